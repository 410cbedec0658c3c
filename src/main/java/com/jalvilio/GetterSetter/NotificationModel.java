/*
 * Holds one notification as six strings fixed by the constructor; title, message and image are for
 * display, and type together with type_value names its target.
 */
package com.jalvilio.GetterSetter;

/**
 * One notification. type is "product", "news" or empty; type_value is the id of the product or
 * news item it leads to.
 */
public class NotificationModel {
    String title, subtitle, message, image, type, type_value;

    public NotificationModel(String title, String subtitle, String message, String image, String type, String type_value) {
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.image = image;
        this.type = type;
        this.type_value = type_value;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returned exactly as given, with no normalisation, so "Product" and "product" are different
     * values.
     */
    public String getType() {
        return type;
    }

    public String getType_value() {
        return type_value;
    }
}
