/*
 * Getter-and-setter holder for one offer, with every value, prices included, kept as a string.
 * Nothing here parses or validates the values, so callers convert prices or flags themselves.
 * Being Serializable, a whole offer can go in an Intent or Bundle extra. SummaryModel.Popup and
 * OfferSubcategoryModel reuse it to carry offers.
 */
package com.torriren.airtelmyplan.model.response;

import java.io.Serializable;

public class BasicOfferModel implements Serializable {
    private String id;
    private String category;
    private String subCategory;
    private String title;
    private String details;
    private String priceIncluding;
    private String priceExcluding;
    /**
     * Free text as received; nothing in this class parses it into days or dates.
     */
    private String validity;
    private String ussdCode;
    /**
     * Kept as a string rather than a boolean, so callers must compare its text.
     */
    private String isPointPack;
    /**
     * Also a string, and unrelated to the two money prices above in this class.
     */
    private String pointPrice;
    private String offerImage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getPriceIncluding() {
        return priceIncluding;
    }

    public void setPriceIncluding(String priceIncluding) {
        this.priceIncluding = priceIncluding;
    }

    public String getPriceExcluding() {
        return priceExcluding;
    }

    public void setPriceExcluding(String priceExcluding) {
        this.priceExcluding = priceExcluding;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public void setUssdCode(String ussdCode) {
        this.ussdCode = ussdCode;
    }

    public String getIsPointPack() {
        return isPointPack;
    }

    public void setIsPointPack(String isPointPack) {
        this.isPointPack = isPointPack;
    }

    public String getPointPrice() {
        return pointPrice;
    }

    public void setPointPrice(String pointPrice) {
        this.pointPrice = pointPrice;
    }

    public String getOfferImage() {
        return offerImage;
    }

    public void setOfferImage(String offerImage) {
        this.offerImage = offerImage;
    }
}
