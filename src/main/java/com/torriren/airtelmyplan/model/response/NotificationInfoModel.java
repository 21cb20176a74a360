/*
 * Read-only, serializable push payload that merges two shapes in one class. The first group of
 * fields mirrors BasicOfferModel's offer fields. The second group holds custom-pack amounts and
 * bonus pairs like LastCustomPackModel's. The message type named in the class comment tells which
 * group to read. No setters exist, so the values come only from the object as built, and
 * Serializable lets the whole payload go in an Intent extra.
 */
package com.torriren.airtelmyplan.model.response;

import java.io.Serializable;

/**
 * The "info" payload of a push message: an offer (type "1") or a custom pack (type "5").
 */
public class NotificationInfoModel implements Serializable {
    /**
     * Offer fields, with the same names as BasicOfferModel.
     */
    private String id;
    private String category;
    private String subCategory;
    private String title;
    private String details;
    private String priceIncluding;
    private String priceExcluding;
    private String validity;
    private String ussdCode;
    private String isPointPack;
    private String pointPrice;
    private String offerImage;

    /**
     * Custom-pack amounts. They are named internet, talktime, sms and duration, not data, minute,
     * sms and validity as in LastCustomPackModel, so copying between the two needs explicit
     * mapping.
     */
    private String internet;
    private String talktime;
    private String sms;
    private String duration;
    /**
     * Each bonus amount is followed by its method string, as in LastCustomPackModel.
     */
    private String dataBonus;
    private String dataBonusMethod;
    private String minuteBonus;
    private String minuteBonusMethod;
    private String smsBonus;
    private String smsBonusMethod;

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }

    public String getPriceIncluding() {
        return priceIncluding;
    }

    public String getPriceExcluding() {
        return priceExcluding;
    }

    public String getValidity() {
        return validity;
    }

    public String getUssdCode() {
        return ussdCode;
    }

    public String getIsPointPack() {
        return isPointPack;
    }

    public String getPointPrice() {
        return pointPrice;
    }

    public String getOfferImage() {
        return offerImage;
    }

    public String getInternet() {
        return internet;
    }

    public String getTalktime() {
        return talktime;
    }

    public String getSms() {
        return sms;
    }

    public String getDuration() {
        return duration;
    }

    public String getDataBonus() {
        return dataBonus;
    }

    public String getDataBonusMethod() {
        return dataBonusMethod;
    }

    public String getMinuteBonus() {
        return minuteBonus;
    }

    public String getMinuteBonusMethod() {
        return minuteBonusMethod;
    }

    public String getSmsBonus() {
        return smsBonus;
    }

    public String getSmsBonusMethod() {
        return smsBonusMethod;
    }
}
