/*
 * Holds one cart line as twelve strings fixed by the constructor; callers read the product id,
 * sku, per-pack amount, quantity, name, image and selling price through getters.
 */
package com.jalvilio.GetterSetter;

/**
 * One line of the user's cart, as cartlist answers it: amount is the price of one pack.
 */
public class CartModel {
    String id, user_id, product_id, sku, amount, quantity, status, created_at, modified_at, name, feature_image, selling_price;

    /**
     * Arguments are assigned in order with no validation, so a null value stays null.
     */
    public CartModel(String id, String user_id, String product_id, String sku, String amount, String quantity, String status, String created_at, String modified_at, String name, String feature_image, String selling_price) {
        this.id = id;
        this.user_id = user_id;
        this.product_id = product_id;
        this.sku = sku;
        this.amount = amount;
        this.quantity = quantity;
        this.status = status;
        this.created_at = created_at;
        this.modified_at = modified_at;
        this.name = name;
        this.feature_image = feature_image;
        this.selling_price = selling_price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getSku() {
        return sku;
    }

    /**
     * Returned as text; a caller that multiplies it by getQuantity must parse both, for example
     * "120" and "3" give 360, and a non-numeric value throws when parsed.
     */
    public String getAmount() {
        return amount;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getName() {
        return name;
    }

    public String getFeature_image() {
        return feature_image;
    }

    public String getSelling_price() {
        return selling_price;
    }
}
