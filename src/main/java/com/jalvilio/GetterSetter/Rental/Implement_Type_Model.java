/*
 * Holds one implement type as three strings fixed by the constructor; id and image can be read
 * back, and toString supplies the title for display.
 */
package com.jalvilio.GetterSetter.Rental;

/**
 * A kind of implement (plough, harrow, ...) as offered in the implement-type spinner.
 */
public class Implement_Type_Model {
    String id, title, image;

    public Implement_Type_Model(String id, String title, String image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * The spinner's ArrayAdapter shows this text.
     */
    @Override
    public String toString() {
        return title;
    }
}
