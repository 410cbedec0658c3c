/*
 * Plain data holder for one blog search result, filled through its setters. Only id, title and
 * attachments have getters, so type, slug, url and title_plain can be set but not read back
 * through this class.
 */
package com.jalvilio.Model;

/**
 * A blog post found by the search; attachments is its image URL, url the post's web address.
 */
public class BlogModel {
    /**
     * Package-private fields with no initial values, so any field whose setter is never called
     * stays null.
     */
    String id, type, slug, url, title, title_plain, attachments;

    public BlogModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_plain(String title_plain) {
        this.title_plain = title_plain;
    }

    public String getAttachments() {
        return attachments;
    }

    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }
}
