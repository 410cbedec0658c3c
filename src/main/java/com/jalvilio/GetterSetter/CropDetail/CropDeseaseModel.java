/*
 * Holds one crop disease record as six text fields, filled once by the constructor and readable or
 * replaceable through paired getters and setters. It implements Serializable, so a whole instance
 * can be carried through Java serialization with all six values intact.
 */
package com.jalvilio.GetterSetter.CropDetail;

import java.io.Serializable;

public class CropDeseaseModel implements Serializable {
    /**
     * These fields are package-private, so other classes in this package can read and write them
     * directly without going through the accessors.
     */
    String id,crop_id,desease_name,cause_nature_damage,management,picture;

    /**
     * Arguments are stored in order with no checks, and null or empty strings are kept exactly as
     * given.
     */
    public CropDeseaseModel(String id, String crop_id, String desease_name, String cause_nature_damage, String management, String picture) {
        this.id = id;
        this.crop_id = crop_id;
        this.desease_name = desease_name;
        this.cause_nature_damage = cause_nature_damage;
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

    public String getDesease_name() {
        return desease_name;
    }

    public void setDesease_name(String desease_name) {
        this.desease_name = desease_name;
    }

    public String getCause_nature_damage() {
        return cause_nature_damage;
    }

    public void setCause_nature_damage(String cause_nature_damage) {
        this.cause_nature_damage = cause_nature_damage;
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
