/*
 * Holds one answer the user has written, fixed once by the twelve-argument constructor; only the
 * question title, the answer text and its age have getters, so those three are all a caller can
 * read back.
 */
package com.jalvilio.GetterSetter;

/**
 * One of the user's own answers, as AllAnswers lists it; title is the question answered.
 */
public class All_Answer_Model {
    String id, user_id, quistion_id, title, description, privacy, attachment, created_at, user_nicename,
            display_name, ago, Attachments;

    /**
     * Values are assigned by position with no checks, so callers must pass them in exactly this
     * order; swapping two strings compiles but puts values in the wrong fields.
     */
    public All_Answer_Model(String id, String user_id, String quistion_id, String title, String description,
                            String privacy, String attachment, String created_at, String user_nicename,
                            String display_name, String ago, String Attachments) {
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
        this.ago = ago;
        this.Attachments = Attachments;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAgo() {
        return ago;
    }
}
