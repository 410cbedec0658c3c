/*
 * Holds one crop water and sowing record, linking a crop id to water text, a state, districts and
 * a sowing time, all kept as strings with getters and setters. It is Serializable, so it can move
 * whole through Java serialization.
 */
package com.jalvilio.GetterSetter.CropDetail;

import java.io.Serializable;

public class CropWaterMgtModel implements Serializable {
    /**
     * Package-private, so classes in the same package may read or change these directly.
     */
    String id,crop_id,water,state,districts,sowing_time;

    /**
     * Arguments are copied into the fields in order, with no null or format checks.
     */
    public CropWaterMgtModel(String id, String crop_id, String water, String state, String districts, String sowing_time) {
        this.id = id;
        this.crop_id = crop_id;
        this.water = water;
        this.state = state;
        this.districts = districts;
        this.sowing_time = sowing_time;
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

    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDistricts() {
        return districts;
    }

    public void setDistricts(String districts) {
        this.districts = districts;
    }

    public String getSowing_time() {
        return sowing_time;
    }

    public void setSowing_time(String sowing_time) {
        this.sowing_time = sowing_time;
    }
}
