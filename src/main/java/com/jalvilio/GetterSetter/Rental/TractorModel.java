/*
 * Carries one tractor rental listing as eighteen string fields: owner details, machine specs,
 * price, image, ordering, status, language and creation time. The constructor sets every field at
 * once, and each field then has its own getter and setter; nothing is derived or validated. Being
 * Serializable, a whole listing can move through Java serialization in one piece.
 */
package com.jalvilio.GetterSetter.Rental;

import java.io.Serializable;

public class TractorModel implements Serializable {
    /**
     * Values that look numeric, such as tractor_hp, manufacturing_year, hours_run and
     * hiring_price, are stored as text. Callers must parse them before doing arithmetic, and a
     * non-numeric string fails only at that point.
     */
    String id,user_id,user_name,tractor_brand,tractor_hp,manufacturing_year,hours_run,tractor_condition,ownership,hiring_price,image,sort_order,description,
            added_by,status,lang,created_at,tractor_model;

    /**
     * Takes eighteen strings by position. Because every parameter has the same type, passing
     * tractor_model and user_name in the wrong slots compiles cleanly and produces a wrong object
     * without any error. Note that user_name is the third argument while tractor_model is the
     * last.
     */
    public TractorModel(String id, String user_id, String user_name, String tractor_brand, String tractor_hp, String manufacturing_year, String hours_run, String tractor_condition, String ownership, String hiring_price, String image, String sort_order, String description, String added_by, String status, String lang, String created_at, String tractor_model) {
        this.id = id;
        this.user_id = user_id;
        this.user_name = user_name;
        this.tractor_brand = tractor_brand;
        this.tractor_hp = tractor_hp;
        this.manufacturing_year = manufacturing_year;
        this.hours_run = hours_run;
        this.tractor_condition = tractor_condition;
        this.ownership = ownership;
        this.hiring_price = hiring_price;
        this.image = image;
        this.sort_order = sort_order;
        this.description = description;
        this.added_by = added_by;
        this.status = status;
        this.lang = lang;
        this.created_at = created_at;
        this.tractor_model = tractor_model;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTractor_brand() {
        return tractor_brand;
    }

    public void setTractor_brand(String tractor_brand) {
        this.tractor_brand = tractor_brand;
    }

    public String getTractor_hp() {
        return tractor_hp;
    }

    public void setTractor_hp(String tractor_hp) {
        this.tractor_hp = tractor_hp;
    }

    public String getManufacturing_year() {
        return manufacturing_year;
    }

    public void setManufacturing_year(String manufacturing_year) {
        this.manufacturing_year = manufacturing_year;
    }

    public String getHours_run() {
        return hours_run;
    }

    public void setHours_run(String hours_run) {
        this.hours_run = hours_run;
    }

    public String getTractor_condition() {
        return tractor_condition;
    }

    public void setTractor_condition(String tractor_condition) {
        this.tractor_condition = tractor_condition;
    }

    public String getOwnership() {
        return ownership;
    }

    public void setOwnership(String ownership) {
        this.ownership = ownership;
    }

    public String getHiring_price() {
        return hiring_price;
    }

    public void setHiring_price(String hiring_price) {
        this.hiring_price = hiring_price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returned as text, so sorting on it directly compares lexically: "10" sorts before "9" unless
     * the caller first parses it to a number.
     */
    public String getSort_order() {
        return sort_order;
    }

    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAdded_by() {
        return added_by;
    }

    public void setAdded_by(String added_by) {
        this.added_by = added_by;
    }

    /**
     * Status is free text; this class gives it no meaning and does not restrict its values.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    /**
     * created_at is an opaque string here; this class does no date parsing or time zone handling.
     */
    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getTractor_model() {
        return tractor_model;
    }

    public void setTractor_model(String tractor_model) {
        this.tractor_model = tractor_model;
    }

    /**
     * The accessors for user_name come last, even though the field is third in the constructor.
     */
    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
