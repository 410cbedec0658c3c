/*
 * Holds one progressive farmer, built through one of three constructors that differ only in how
 * many fields they fill. The fifteen-value constructor hands the shared twelve to the twelve-value
 * one, so both forms fill those fields the same way. Location names come in English and Hindi
 * pairs, and a caller chooses the getter that matches the language in use.
 */
package com.jalvilio.GetterSetter;

/**
 * One progressive farmer with the location names in English and Hindi. The list gives the first
 * twelve values, the story also created_at, description and mobile; the no-argument form is the
 * blank loading footer of the paged list.
 */
public class Progressive_Farmer_Model {
    /**
     * Fields the chosen constructor leaves out stay null; with the twelve-value form,
     * getCreated_at, getDescription and getMobile all return null.
     */
    String id, name, image, state_id, state_name, state_name_hindi, district_id, district_name, district_name_hindi,
            tehsil_id, tehsil_name, hindi_name, created_at, description, mobile;

    /**
     * Every getter returns null on this object, so code that binds a row must recognise the footer
     * before using any value.
     */
    public Progressive_Farmer_Model() {
    }

    public Progressive_Farmer_Model(String id, String name, String image, String state_id, String state_name, String state_name_hindi,
                                    String district_id, String district_name, String district_name_hindi,
                                    String tehsil_id, String tehsil_name, String hindi_name) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.state_id = state_id;
        this.state_name = state_name;
        this.state_name_hindi = state_name_hindi;
        this.district_id = district_id;
        this.district_name = district_name;
        this.district_name_hindi = district_name_hindi;
        this.tehsil_id = tehsil_id;
        this.tehsil_name = tehsil_name;
        this.hindi_name = hindi_name;
    }

    public Progressive_Farmer_Model(String id, String name, String image, String state_id, String state_name, String state_name_hindi,
                                    String district_id, String district_name, String district_name_hindi,
                                    String tehsil_id, String tehsil_name, String hindi_name,
                                    String created_at, String description, String mobile) {
        // Calling this() first fills the twelve shared fields in one place; a new shared field
        // then needs changing only in the shorter constructor and in this call.
        this(id, name, image, state_id, state_name, state_name_hindi, district_id, district_name, district_name_hindi,
                tehsil_id, tehsil_name, hindi_name);
        this.created_at = created_at;
        this.description = description;
        this.mobile = mobile;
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

    public String getState_name() {
        return state_name;
    }

    public String getState_name_hindi() {
        return state_name_hindi;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getDistrict_name_hindi() {
        return district_name_hindi;
    }

    public String getTehsil_name() {
        return tehsil_name;
    }

    /**
     * The tehsil's Hindi name.
     */
    public String getHindi_name() {
        return hindi_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public String getMobile() {
        return mobile;
    }
}
