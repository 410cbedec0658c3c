/*
 * Carries one catalogue crop, filled either field by field through the empty constructor and
 * setters or all at once through the five-argument constructor.
 */
package com.jalvilio.GetterSetter;

/**
 * A crop of the catalogue (crop tabs on Home, crop spinners). The spinners show toString(), the
 * name.
 */
public class AllCropsModel {
    String image, id, name, crop_type, sub_type;

    /**
     * Leaves every field null, and toString returns name unchanged, so a spinner shows no crop
     * name until setName runs.
     */
    public AllCropsModel() {
    }

    public AllCropsModel(String image, String id, String name, String crop_type, String sub_type) {
        this.image = image;
        this.id = id;
        this.name = name;
        this.crop_type = crop_type;
        this.sub_type = sub_type;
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

    public String getCrop_type() {
        return crop_type;
    }

    @Override
    public String toString() {
        return name;
    }
}
