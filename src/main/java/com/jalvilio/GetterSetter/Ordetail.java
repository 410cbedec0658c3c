/*
 * Holds one ordered product as six strings fixed by the constructor, each with a getter and none
 * changeable afterwards; every line carries its order's id and date itself.
 */
package com.jalvilio.GetterSetter;

/**
 * One product line of an order, with the order's number and date, as OrderList_Activity shows it.
 */
public class Ordetail {
    String completeorderId, orderdate, name, totalAmount, quantity, featureImage;

    public Ordetail(String completeorderId, String orderdate, String name, String totalAmount, String quantity, String featureImage) {
        this.completeorderId = completeorderId;
        this.orderdate = orderdate;
        this.name = name;
        this.totalAmount = totalAmount;
        this.quantity = quantity;
        this.featureImage = featureImage;
    }

    public String getCompleteorderId() {
        return completeorderId;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public String getName() {
        return name;
    }

    /**
     * totalAmount is text, not a number; any sum across lines needs parsing first, and a
     * non-numeric value throws when parsed.
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getFeatureImage() {
        return featureImage;
    }
}
