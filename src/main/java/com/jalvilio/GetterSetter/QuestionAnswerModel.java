/*
 * Holds one community question as seventeen strings fixed by the constructor and read through
 * getters. Putting the whole object into an Intent extra works because every field is a String.
 * answer_count and view_count are kept as text, so a caller that compares or adds them must parse
 * them first.
 */
package com.jalvilio.GetterSetter;

import java.io.Serializable;

/**
 * One question of the community Q&A, as questiondashboard lists it; travels to AnswersActivity as
 * the extra "model".
 */
public class QuestionAnswerModel implements Serializable {
    String id, file_type, user_id, title, description, privacy, Attachments, tag, created_at, display_name,
            user_profile_image, answer_count, view_count, ago, tehsil, destric, state;

    /**
     * Seventeen positional strings with no checks: tehsil, destric and state come last in that
     * order, and a swapped pair compiles but shows the place wrongly.
     */
    public QuestionAnswerModel(String id, String file_type, String user_id, String title, String description,
                               String privacy, String Attachments, String tag, String created_at,
                               String display_name, String user_profile_image, String answer_count,
                               String view_count, String ago, String tehsil, String destric, String state) {
        this.id = id;
        this.file_type = file_type;
        this.user_id = user_id;
        this.title = title;
        this.description = description;
        this.privacy = privacy;
        this.Attachments = Attachments;
        this.tag = tag;
        this.created_at = created_at;
        this.display_name = display_name;
        this.user_profile_image = user_profile_image;
        this.answer_count = answer_count;
        this.view_count = view_count;
        this.ago = ago;
        this.tehsil = tehsil;
        this.destric = destric;
        this.state = state;
    }

    public String getId() {
        return id;
    }

    public String getFile_type() {
        return file_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getTitle() {
        return title;
    }

    public String getAttachments() {
        return Attachments;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getUser_profile_image() {
        return user_profile_image;
    }

    /**
     * Returned as text, for example "12"; Integer.parseInt("12") gives 12, while an empty or null
     * count throws when parsed.
     */
    public String getAnswer_count() {
        return answer_count;
    }

    public String getTehsil() {
        return tehsil;
    }

    public String getDestric() {
        return destric;
    }

    public String getState() {
        return state;
    }
}
