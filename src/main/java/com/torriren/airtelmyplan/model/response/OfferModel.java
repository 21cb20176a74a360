/*
 * Offer catalogue reply nesting category, then subcategory, then BasicOfferModel. The getter
 * returns the stored list itself, not a copy.
 */
package com.torriren.airtelmyplan.model.response;

import java.util.ArrayList;

public class OfferModel {
    private String status;
    private String message;
    private ArrayList<OfferCategoryModel> offerDataModel;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<OfferCategoryModel> getOfferDataModel() {
        return offerDataModel;
    }
}
