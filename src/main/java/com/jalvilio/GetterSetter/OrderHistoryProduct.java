/*
 * Holds one line of a past order as seven Strings, set together through the only constructor and
 * changed later through setters; nothing is computed between the quantity, price and amount
 * fields.
 */
package com.jalvilio.GetterSetter;

public class OrderHistoryProduct {
 /**
  * Quantity and Amount start with capitals, so the constructor assigns them without this, since
  * their parameters differ only in case.
  */
 String Quantity,Amount,name,feature_image,selling_price,unit_price_mrp,total_amount;

    /**
     * There is no empty constructor, so every instance must be given all seven values in this
     * order, though null is accepted for any of them.
     */
    public OrderHistoryProduct(String quantity, String amount, String name, String feature_image, String selling_price, String unit_price_mrp, String total_amount) {
        Quantity = quantity;
        Amount = amount;
        this.name = name;
        this.feature_image = feature_image;
        this.selling_price = selling_price;
        this.unit_price_mrp = unit_price_mrp;
        this.total_amount = total_amount;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFeature_image() {
        return feature_image;
    }

    public void setFeature_image(String feature_image) {
        this.feature_image = feature_image;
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

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }
}
