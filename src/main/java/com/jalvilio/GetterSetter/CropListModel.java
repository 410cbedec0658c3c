/*
 * Holds a crop's id, name and image as three strings fixed by the constructor; all three have
 * getters and none can be changed afterwards.
 */
package com.jalvilio.GetterSetter;

/**
 * One crop of an agri-info category, shown as a tile by CroplistRecyclerAdapter.
 */
public class CropListModel {
    String id, name, image;

    public CropListModel(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
