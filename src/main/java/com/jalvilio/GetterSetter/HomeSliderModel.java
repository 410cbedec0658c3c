/*
 * Holds one slide as eight strings fixed by the constructor; callers read slider_image for the
 * picture and the type and type_value pair for the tap target.
 */
package com.jalvilio.GetterSetter;

/**
 * One slide of the home screen slider. type names the screen a tap opens (product, crop,
 * sevaKendra, news, mandi) and type_value is the id handed to that screen.
 */
public class HomeSliderModel {
    String id, title, image, created_at, sort_order, slider_image, type_value, type;

    public HomeSliderModel(String id, String title, String image, String created_at, String sort_order, String slider_image, String type_value, String type) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.created_at = created_at;
        this.sort_order = sort_order;
        this.slider_image = slider_image;
        this.type_value = type_value;
        this.type = type;
    }

    public String getSlider_image() {
        return slider_image;
    }

    /**
     * type is plain text, so a caller matching it against names such as "product" must use the
     * exact spelling and case.
     */
    public String getType() {
        return type;
    }

    public String getType_value() {
        return type_value;
    }
}
