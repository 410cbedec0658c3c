/*
 * Holds one market price record as fourteen String fields, filled either all at once through the
 * full constructor or one at a time through setters after the empty constructor. No value is
 * parsed, checked or derived: prices, quantity and date are kept exactly as given, and each getter
 * returns the stored reference, or null if it was never set.
 */
package com.jalvilio.GetterSetter;

public class Mandi_Model {
    /**
     * Fields have package access, so classes in this package can read and write them directly
     * without going through the setters.
     */
    String id,arrival_date,min_price,quantity,avg,source,max_pric,commodity_id,commodity_name,market_name,state_name,crop_id,image,district_name;

    /**
     * Every parameter is a String, so swapping two arguments still compiles; note the order, where
     * max_pric follows source rather than min_price, and district_name comes last after image.
     */
    public Mandi_Model(String id, String arrival_date, String min_price, String quantity, String avg, String source, String max_pric, String commodity_id, String commodity_name, String market_name, String state_name, String crop_id, String image, String district_name) {
        this.id = id;
        this.arrival_date = arrival_date;
        this.min_price = min_price;
        this.quantity = quantity;
        this.avg = avg;
        this.source = source;
        this.max_pric = max_pric;
        this.commodity_id = commodity_id;
        this.commodity_name = commodity_name;
        this.market_name = market_name;
        this.state_name = state_name;
        this.crop_id = crop_id;
        this.image = image;
        this.district_name = district_name;
    }
    /**
     * Leaves all fourteen fields null until the matching setters are called.
     */
    public Mandi_Model(){
    }
    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArrival_date() {
        return arrival_date;
    }

    public void setArrival_date(String arrival_date) {
        this.arrival_date = arrival_date;
    }

    /**
     * Prices are kept as text, so comparing or sorting them needs parsing by the caller; in string
     * order "90" comes after "100".
     */
    public String getMin_price() {
        return min_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getMax_pric() {
        return max_pric;
    }

    public void setMax_pric(String max_pric) {
        this.max_pric = max_pric;
    }

    public String getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(String commodity_id) {
        this.commodity_id = commodity_id;
    }

    public String getCommodity_name() {
        return commodity_name;
    }

    public void setCommodity_name(String commodity_name) {
        this.commodity_name = commodity_name;
    }

    public String getMarket_name() {
        return market_name;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public String getCrop_id() {
        return crop_id;
    }

    public void setCrop_id(String crop_id) {
        this.crop_id = crop_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
