/*
 * Plain data holder for one news search result. Only id, title and image have getters, so link,
 * description, created and type are write-only through this class.
 */
package com.jalvilio.Model;

/**
 * A news item found by the search.
 */
public class NewsModel {
    /**
     * Package-private fields with no initial values; each stays null until its setter is called.
     */
    String id, title, link, description, image, created, type;

    public NewsModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setType(String type) {
        this.type = type;
    }
}
