/*
 * Named group of offers inside a category; subCategoryItem lists its BasicOfferModel entries.
 */
package com.torriren.airtelmyplan.model.response;

import java.util.ArrayList;

public class OfferSubcategoryModel {
    private String subCategoryName;
    private ArrayList<BasicOfferModel> subCategoryItem;

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public ArrayList<BasicOfferModel> getSubCategoryItem() {
        return subCategoryItem;
    }
}
