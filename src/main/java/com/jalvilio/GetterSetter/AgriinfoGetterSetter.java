/*
 * Immutable holder whose three strings are set once in the constructor. Unlike the service card,
 * the image is kept as a String rather than a Drawable.
 */
package com.jalvilio.GetterSetter;

/**
 * One agri-info category of the Home row: its picture, title and description (the description is
 * also the category CropsActivity asks the crops of).
 */
public class AgriinfoGetterSetter {
    String image, title, description;

    public AgriinfoGetterSetter(String image, String title, String description) {
        this.image = image;
        this.title = title;
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
