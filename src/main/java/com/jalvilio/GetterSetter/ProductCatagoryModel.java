/*
 * Holds one sub-category as eight strings fixed by the constructor; id, parent_id and cat_name can
 * be read back, and toString supplies the name for display.
 */
package com.jalvilio.GetterSetter;

/**
 * A sub-category of the shop, as getchildcatagory answers it: a tab of SeedsFragment and an entry
 * of Agrimart's sub-category spinner.
 */
public class ProductCatagoryModel {
    String id, parent_id, parent_lang, cat_type, cat_name, description, lang, status;

    /**
     * Assigned by position; parent_id, parent_lang, cat_type and cat_name are neighbouring
     * strings, so a swapped argument compiles and shows the wrong label.
     */
    public ProductCatagoryModel(String id, String parent_id, String parent_lang, String cat_type, String cat_name, String description, String lang, String status) {
        this.id = id;
        this.parent_id = parent_id;
        this.parent_lang = parent_lang;
        this.cat_type = cat_type;
        this.cat_name = cat_name;
        this.description = description;
        this.lang = lang;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    /**
     * The sub-category spinner's ArrayAdapter shows this text.
     */
    @Override
    public String toString() {
        return cat_name;
    }
}
