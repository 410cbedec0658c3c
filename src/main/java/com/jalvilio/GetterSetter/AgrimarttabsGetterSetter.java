/*
 * Holds one top shop category built through setters: id identifies it, cat_name is its display
 * text, and lang is kept with them.
 */
package com.jalvilio.GetterSetter;

/**
 * A top product category of the shop: one tab of Agrimart and one entry of its category spinner.
 */
public class AgrimarttabsGetterSetter {
    /**
     * All three stay null until their setters run.
     */
    String id, cat_name, lang;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    /**
     * The category spinner's ArrayAdapter shows this text.
     */
    @Override
    public String toString() {
        return cat_name;
    }
}
