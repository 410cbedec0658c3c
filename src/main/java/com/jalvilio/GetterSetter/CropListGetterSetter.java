/*
 * Holds one selectable crop filled through setters; isselected is the state a picker toggles
 * through setIsselected and reads through getIsselected.
 */
package com.jalvilio.GetterSetter;

/**
 * One crop of the crop pickers (sign-up and my crops). isselected is the checkbox state, false
 * until the user or the stored profile picks the crop.
 */
public class CropListGetterSetter {
    String id, name, image, crop_type;
    /**
     * Being a primitive it is never null, so getIsselected can go straight into a condition.
     */
    boolean isselected;

    public CropListGetterSetter() {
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

    /**
     * image has only a setter here, so it is stored but cannot be read back through this class.
     */
    public void setImage(String image) {
        this.image = image;
    }

    public String getCrop_type() {
        return crop_type;
    }

    public void setCrop_type(String crop_type) {
        this.crop_type = crop_type;
    }

    public boolean getIsselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }
}
