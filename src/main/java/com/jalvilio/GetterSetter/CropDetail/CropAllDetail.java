/*
 * Holds one label and value pair for a crop, fixed by the constructor; id and crop_id are stored
 * alongside, but only key and value can be read back.
 */
package com.jalvilio.GetterSetter.CropDetail;

import java.io.Serializable;

/**
 * One key/value row of a crop's overview tab; Serializable because the list travels in a Bundle.
 */
public class CropAllDetail implements Serializable {
    String id, crop_id, key, value;

    public CropAllDetail(String id, String crop_id, String key, String value) {
        this.id = id;
        this.crop_id = crop_id;
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
