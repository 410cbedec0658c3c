/*
 * Holds one news item as seven strings fixed by the constructor; putting the whole object into an
 * Intent extra works because every field is a String.
 */
package com.jalvilio.GetterSetter;

import java.io.Serializable;

/**
 * One news item of the "news" and "newsdetail" calls. Serializable, as it travels to NewsDetail
 * in the "model" extra.
 */
public class NewsGetterSetter implements Serializable {
    String id, title, link, description, image, created, type;

    /**
     * Values are assigned in parameter order without checks; id and type are stored but have no
     * getter.
     */
    public NewsGetterSetter(String id, String title, String link, String description, String image, String created, String type) {
        this.id = id;
        this.title = title;
        this.link = link;
        this.description = description;
        this.image = image;
        this.created = created;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getCreated() {
        return created;
    }
}
