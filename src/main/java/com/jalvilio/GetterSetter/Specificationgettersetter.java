/*
 * Holds one specification line as six strings fixed by the constructor; only label and value can
 * be read back, while key, id, custom_id and crop_id are stored with them.
 */
package com.jalvilio.GetterSetter;

import java.io.Serializable;

/**
 * One line of a product's specification (alldetail of productdetail): a label and its value.
 * Serializable because Product_DetailModel keeps a list of them.
 */
public class Specificationgettersetter implements Serializable {
    String id, custom_id, crop_id, key, value, label;

    public Specificationgettersetter(String id, String custom_id, String crop_id, String key, String value, String label) {
        this.id = id;
        this.custom_id = custom_id;
        this.crop_id = crop_id;
        this.key = key;
        this.value = value;
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
