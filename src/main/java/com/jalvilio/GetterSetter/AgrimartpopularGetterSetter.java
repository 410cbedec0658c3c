/*
 * Mutable holder built empty and then filled through one setter per field. Every field is a
 * String, so prices and stock status are kept as text, exactly as the list calls set them, with no
 * parsing or formatting here.
 */
package com.jalvilio.GetterSetter;

/**
 * One product card of the shop lists (popular, category, related and home rows): filled through
 * the setters from the list calls, shown by the product adapters.
 */
public class AgrimartpopularGetterSetter {
    /**
     * All seven fields stay null until their setters run.
     */
    String id, name, stock_status, feature_image, buying_price, selling_price, unit_price_mrp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStock_status() {
        return stock_status;
    }

    public void setStock_status(String stock_status) {
        this.stock_status = stock_status;
    }

    public String getFeature_image() {
        return feature_image;
    }

    public void setFeature_image(String feature_image) {
        this.feature_image = feature_image;
    }

    public void setBuying_price(String buying_price) {
        this.buying_price = buying_price;
    }

    public String getSelling_price() {
        return selling_price;
    }

    public void setSelling_price(String selling_price) {
        this.selling_price = selling_price;
    }

    public String getUnit_price_mrp() {
        return unit_price_mrp;
    }

    public void setUnit_price_mrp(String unit_price_mrp) {
        this.unit_price_mrp = unit_price_mrp;
    }
}
