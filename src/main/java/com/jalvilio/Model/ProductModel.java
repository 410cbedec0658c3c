/*
 * Plain data holder for one product search result, holding only an id, a name and a feature image
 * URL, each with a getter and setter.
 */
package com.jalvilio.Model;

/**
 * A product found by the search.
 */
public class ProductModel {
    String id, name, feature_image;

    public ProductModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFeature_image() {
        return feature_image;
    }

    public void setFeature_image(String feature_image) {
        this.feature_image = feature_image;
    }
}
