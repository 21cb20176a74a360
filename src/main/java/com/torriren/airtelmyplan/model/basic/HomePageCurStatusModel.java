package com.torriren.airtelmyplan.model.basic;

/**
 * Size and offset of the current status card, posted once it is laid out.
 */
public class HomePageCurStatusModel {
    private int linearHeight;
    private int linearWidth;
    private int topMargin;

    public HomePageCurStatusModel(int linearHeight, int linearWidth, int topMargin) {
        this.linearHeight = linearHeight;
        this.linearWidth = linearWidth;
        this.topMargin = topMargin;
    }
}
