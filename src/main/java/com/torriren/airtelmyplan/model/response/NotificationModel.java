/*
 * A push message: display text (title, desc, image), its type, a showInBar flag and an info
 * payload with the offer or pack. Every field except info is a string. Both this class and
 * NotificationInfoModel are Serializable, so the whole message can go in an Intent extra.
 */
package com.torriren.airtelmyplan.model.response;

import java.io.Serializable;

public class NotificationModel implements Serializable {
    private String title;
    private String desc;
    private String type;
    private String image;
    private String validity;
    /**
     * A string flag, so callers compare its text rather than reading a boolean.
     */
    private String showInBar;
    private NotificationInfoModel info;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getShowInBar() {
        return showInBar;
    }

    public void setShowInBar(String showInBar) {
        this.showInBar = showInBar;
    }

    public NotificationInfoModel getInfo() {
        return info;
    }

    public void setInfo(NotificationInfoModel info) {
        this.info = info;
    }
}
