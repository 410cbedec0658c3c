/*
 * Plain data holder for one crop search result. Only id, name and image have getters; crop_type
 * and sub_type can be set but not read back through this class.
 */
package com.jalvilio.Model;

/**
 * A crop found by the search.
 */
public class CropModel {
    /**
     * Fields start as null and stay null until their setter runs.
     */
    String id, name, image, crop_type, sub_type;

    public CropModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setCrop_type(String crop_type) {
        this.crop_type = crop_type;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }
}
