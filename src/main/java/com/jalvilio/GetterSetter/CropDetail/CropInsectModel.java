/*
 * Holds one crop pest record as six text fields, set by the constructor and exposed through plain
 * getters and setters. Because it is Serializable, the whole object can be passed on through Java
 * serialization with every value intact.
 */
package com.jalvilio.GetterSetter.CropDetail;

import java.io.Serializable;

public class CropInsectModel implements Serializable {
    /**
     * Package-private fields, which other classes in this package can reach directly.
     */
    String id,crop_id,insects_name,insects_damage,management,picture;

    /**
     * Stores each argument as is, by position; all six are strings, so swapping two arguments
     * still compiles without error.
     */
    public CropInsectModel(String id, String crop_id, String insects_name, String insects_damage, String management, String picture) {
        this.id = id;
        this.crop_id = crop_id;
        this.insects_name = insects_name;
        this.insects_damage = insects_damage;
        this.management = management;
        this.picture = picture;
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

    public String getInsects_name() {
        return insects_name;
    }

    public void setInsects_name(String insects_name) {
        this.insects_name = insects_name;
    }

    public String getInsects_damage() {
        return insects_damage;
    }

    public void setInsects_damage(String insects_damage) {
        this.insects_damage = insects_damage;
    }

    public String getManagement() {
        return management;
    }

    public void setManagement(String management) {
        this.management = management;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
