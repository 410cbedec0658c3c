/*
 * Holds one filter option: the constructor fixes id and title, and selected is the only field that
 * can change, through setSelected.
 */
package com.jalvilio.GetterSetter;

/**
 * A brand, product type or crop type of the shop filter, with whether its checkbox is ticked.
 */
public class FilterTypeModel {
    String id, title;
    /**
     * A primitive, so each option starts unticked when built.
     */
    boolean selected;

    public FilterTypeModel(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The brand and crop-type spinners' ArrayAdapter shows this text.
     */
    @Override
    public String toString() {
        return title;
    }
}
