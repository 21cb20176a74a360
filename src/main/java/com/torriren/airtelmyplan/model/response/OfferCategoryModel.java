/*
 * One category of offers: a list of subcategories, each holding its own offer list.
 */
package com.torriren.airtelmyplan.model.response;

import java.util.ArrayList;

public class OfferCategoryModel {
    private ArrayList<OfferSubcategoryModel> categoryItem;

    public ArrayList<OfferSubcategoryModel> getCategoryItem() {
        return categoryItem;
    }
}
