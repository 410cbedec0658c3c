/*
 * Immutable: the constructor sets all six strings once and each has a getter, so the sender id,
 * name, age, media kind, media address and text can be read back but never changed.
 */
package com.jalvilio.GetterSetter;

/**
 * One message of the Chaupal group: image is the kind of file it carries ("image", "audio",
 * "video", or empty for a text message) and image_url the file's address.
 */
public class ChopalModel {
    String uid, display_name, ago, image, image_url, message;

    public ChopalModel(String uid, String display_name, String ago, String image, String image_url, String message) {
        this.uid = uid;
        this.display_name = display_name;
        this.ago = ago;
        this.image = image;
        this.image_url = image_url;
        this.message = message;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getAgo() {
        return ago;
    }

    /**
     * Compare the kind with equals rather than ==, as these are separate String objects; a null
     * kind makes a call like getImage().equals(...) throw.
     */
    public String getImage() {
        return image;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getMessage() {
        return message;
    }
}
