/*
 * Holds one improved crop variety as seven text fields, with getters and setters and a toString
 * that reduces the object to its variety text. Serializable lets the whole record travel through
 * Java serialization.
 */
package com.jalvilio.GetterSetter.CropDetail;

import java.io.Serializable;

public class CropVaritiesModel implements Serializable {
    /**
     * Yield and maturity period are kept as strings, so any arithmetic on them needs parsing by
     * the caller.
     */
    String id,crop_id,improved_varieties,characteristics,maturity_period,average_yield,special_features;

    /**
     * All seven parameters are strings assigned by position without checks, so a swapped argument
     * is not caught.
     */
    public CropVaritiesModel(String id, String crop_id, String improved_varieties, String characteristics, String maturity_period, String average_yield, String special_features) {
        this.id = id;
        this.crop_id = crop_id;
        this.improved_varieties = improved_varieties;
        this.characteristics = characteristics;
        this.maturity_period = maturity_period;
        this.average_yield = average_yield;
        this.special_features = special_features;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCrop_id() {
        return crop_id;
    }

    public void setCrop_id(String crop_id) {
        this.crop_id = crop_id;
    }

    public String getImproved_varieties() {
        return improved_varieties;
    }

    public void setImproved_varieties(String improved_varieties) {
        this.improved_varieties = improved_varieties;
    }

    public String getCharacteristics() {
        return characteristics;
    }

    public void setCharacteristics(String characteristics) {
        this.characteristics = characteristics;
    }

    public String getMaturity_period() {
        return maturity_period;
    }

    public void setMaturity_period(String maturity_period) {
        this.maturity_period = maturity_period;
    }

    public String getAverage_yield() {
        return average_yield;
    }

    public void setAverage_yield(String average_yield) {
        this.average_yield = average_yield;
    }

    public String getSpecial_features() {
        return special_features;
    }

    public void setSpecial_features(String special_features) {
        this.special_features = special_features;
    }

    /**
     * Returns only improved_varieties, so anything that lists or prints the object through
     * toString, such as an Android ArrayAdapter, shows that text alone. A null field makes this
     * method return null.
     */
    @Override
    public String toString() {
        return improved_varieties;
    }
}
