/*
 * Immutable value for one pack option: the constructor fixes all five strings, getId and getSku
 * give what the cart needs, and toString builds the spinner label.
 */
package com.jalvilio.GetterSetter;

import java.io.Serializable;

/**
 * One pack size of a product: the product id and sku sent to the cart, and its weight in the
 * product's unit. Serializable because Product_DetailModel keeps a list of them.
 */
public class AllSKUModel implements Serializable {
    String id, sku, weight, parent_sku_product, uom;

    public AllSKUModel(String id, String sku, String weight, String parent_sku_product, String uom) {
        this.id = id;
        this.sku = sku;
        this.weight = weight;
        this.parent_sku_product = parent_sku_product;
        this.uom = uom;
    }

    public String getId() {
        return id;
    }

    public String getSku() {
        return sku;
    }

    /**
     * The pack-size spinner of ProductInformation shows this text, for example "10 kg".
     */
    @Override
    public String toString() {
        // Concatenates without checks, so a missing weight or uom shows up as the text "null", for
        // example "null kg".
        return weight + " " + uom;
    }
}
