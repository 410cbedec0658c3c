/*
 * Holds one answer together with its author's display name, profile image and tehsil, district and
 * state, all fixed by the fifteen-argument constructor and read back only through getters.
 */
package com.jalvilio.GetterSetter;

/**
 * One answer to a question, as questionsDetail lists it (with the answerer's picture and place).
 */
public class AnswerModel {
    String id, user_id, quistion_id, title, description, privacy, attachment, created_at, user_nicename,
            display_name, user_profile_image, ago, tehsil, district, state;

    /**
     * All fifteen values are plain strings assigned in parameter order; nothing is parsed or
     * checked, so a null argument stays null and comes back unchanged from its getter.
     */
    public AnswerModel(String id, String user_id, String quistion_id, String title, String description,
                       String privacy, String attachment, String created_at, String user_nicename,
                       String display_name, String user_profile_image, String ago, String tehsil,
                       String district, String state) {
        this.id = id;
        this.user_id = user_id;
        this.quistion_id = quistion_id;
        this.title = title;
        this.description = description;
        this.privacy = privacy;
        this.attachment = attachment;
        this.created_at = created_at;
        this.user_nicename = user_nicename;
        this.display_name = display_name;
        this.user_profile_image = user_profile_image;
        this.ago = ago;
        this.tehsil = tehsil;
        this.district = district;
        this.state = state;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getUser_profile_image() {
        return user_profile_image;
    }

    public String getAgo() {
        return ago;
    }

    /**
     * The three place parts come back separately; a caller that joins them must deal with any that
     * are empty or null itself.
     */
    public String getTehsil() {
        return tehsil;
    }

    public String getDistrict() {
        return district;
    }

    public String getState() {
        return state;
    }
}
