/*
 * Holds one rentable implement as fourteen strings fixed by the constructor, combining its own
 * data with its owner's name and its type's id and title. Passing the whole object in extras and
 * arguments works because every field is a String.
 */
package com.jalvilio.GetterSetter.Rental;

import java.io.Serializable;

/**
 * An implement offered for rent, with its owner and its implement type; Serializable so it can
 * travel as the picker's "result" extra and as the edit dialog's "model" argument.
 */
public class ImplementsModel implements Serializable {
    /**
     * image and implementImage are separate fields; getImage returns image, and implementImage has
     * no getter.
     */
    String id, user_id, user_name, implementTypeId, implementTitle, implementImage, hiring_price, image, sort_order,
            specification, added_by, status, lang, created_at;

    public ImplementsModel(String id, String user_id, String user_name, String implementTypeId, String implementTitle, String implementImage, String hiring_price, String image, String sort_order, String specification, String added_by, String status, String lang, String created_at) {
        this.id = id;
        this.user_id = user_id;
        this.user_name = user_name;
        this.implementTypeId = implementTypeId;
        this.implementTitle = implementTitle;
        this.implementImage = implementImage;
        this.hiring_price = hiring_price;
        this.image = image;
        this.sort_order = sort_order;
        this.specification = specification;
        this.added_by = added_by;
        this.status = status;
        this.lang = lang;
        this.created_at = created_at;
    }

    public String getId() {
        return id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getImplementTypeId() {
        return implementTypeId;
    }

    public String getImplementTitle() {
        return implementTitle;
    }

    /**
     * hiring_price is text; a caller that does arithmetic with it must parse it first, and an
     * empty value throws when parsed.
     */
    public String getHiring_price() {
        return hiring_price;
    }

    public String getImage() {
        return image;
    }

    public String getSpecification() {
        return specification;
    }
}
