/*
 * Holds one blog post whose nine strings are fixed by the constructor and read through getters;
 * putting the whole object into an Intent extra works because every field is a String.
 */
package com.jalvilio.GetterSetter;

import java.io.Serializable;

/**
 * One blog post of the "blog" list or the "blogdetail" call (where the full "content" takes the
 * excerpt's place). Serializable, as it travels to BlogDetail in the "model" extra.
 */
public class BlogModel implements Serializable {
    String id, type, slug, url, title, title_plain, attachments, excerpt, date;

    /**
     * Values are assigned by position with no checks; title and title_plain are neighbouring
     * strings, so a swapped call compiles and labels the post wrongly.
     */
    public BlogModel(String id, String type, String slug, String url, String title, String title_plain, String attachments, String excerpt, String date) {
        this.id = id;
        this.type = type;
        this.slug = slug;
        this.url = url;
        this.title = title;
        this.title_plain = title_plain;
        this.attachments = attachments;
        this.excerpt = excerpt;
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The post's image URL.
     */
    public String getAttachments() {
        return attachments;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public String getDate() {
        return date;
    }
}
