/*
 * Immutable holder for one home service card, filled once by its constructor. The picture is an
 * already loaded Drawable rather than a URL.
 */
package com.jalvilio.GetterSetter;

import android.graphics.drawable.Drawable;

/**
 * One card of the home services row: its title, picture and a short introduction.
 */
public class AgriServiceGetterSetter {
    String name, intro;
    Drawable image;

    public AgriServiceGetterSetter(String name, Drawable image, String intro) {
        this.name = name;
        this.image = image;
        this.intro = intro;
    }

    public String getName() {
        return name;
    }

    public Drawable getImage() {
        return image;
    }

    public String getIntro() {
        return intro;
    }
}
