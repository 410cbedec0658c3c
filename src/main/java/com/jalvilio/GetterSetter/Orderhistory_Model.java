/*
 * Groups one past order, meaning its identifiers, date and total, with the list of product lines
 * it contains, all passed in through the constructor.
 */
package com.jalvilio.GetterSetter;

import java.util.List;

public class Orderhistory_Model {

 String Id,OrderId,DateAdded,total_amount;
    /**
     * Stored as the caller's own list, so later changes to that list, or to the one returned by
     * getProducts, show up in this object.
     */
    List<OrderHistoryProduct> products;

    public Orderhistory_Model(String id, String orderId, String dateAdded, String total_amount, List<OrderHistoryProduct> products) {
        Id = id;
        OrderId = orderId;
        DateAdded = dateAdded;
        // total_amount is stored as given and not summed from the products.
        this.total_amount = total_amount;
        this.products = products;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getDateAdded() {
        return DateAdded;
    }

    public void setDateAdded(String dateAdded) {
        DateAdded = dateAdded;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public List<OrderHistoryProduct>  getProducts() {
        return products;
    }

    public void setProducts(List<OrderHistoryProduct>  products) {
        this.products = products;
    }
}
