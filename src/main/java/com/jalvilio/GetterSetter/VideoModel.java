/*
 * Holds one video as nine strings fixed by the constructor; only title, thumbnail, date and video
 * id have getters, and the no-argument form leaves every field null.
 */
package com.jalvilio.GetterSetter;

/**
 * One agri video. attachments is the thumbnail URL and videoid the YouTube id the video is played
 * by; the no-argument form is the blank loading footer of the paged list.
 */
public class VideoModel {
    String id, title, attachments, excerpt, date, video_link, video_duration, video_view, video_id;

    /**
     * All getters return null on this object, so a bound row must recognise the footer before
     * reading any value.
     */
    public VideoModel() {
    }

    public VideoModel(String id, String title, String attachments, String excerpt, String date, String video_link, String video_duration, String video_view, String video_id) {
        this.id = id;
        this.title = title;
        this.attachments = attachments;
        this.excerpt = excerpt;
        this.date = date;
        this.video_link = video_link;
        this.video_duration = video_duration;
        this.video_view = video_view;
        this.video_id = video_id;
    }

    public String getTitle() {
        return title;
    }

    public String getAttachments() {
        return attachments;
    }

    public String getDate() {
        return date;
    }

    public String getVideo_id() {
        return video_id;
    }
}
