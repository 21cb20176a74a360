/*
 * Turns a list of offer subcategories into pager tabs. getItem passes the offers of the
 * subcategory at a position to a new InternetPackFragment in its arguments, and getPageTitle uses
 * the same subcategory's name. As a FragmentStatePagerAdapter, it may destroy fragments far from
 * the current tab and rebuild them through getItem, keeping only their saved state.
 */
package com.torriren.airtelmyplan.view.adapter.viewpager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.torriren.airtelmyplan.model.response.OfferSubcategoryModel;
import com.torriren.airtelmyplan.view.fragment.InternetPackFragment;

import java.util.ArrayList;

/**
 * One tab per subcategory, titled with its name and listing its offers.
 */
public class InternetPackListAdapter extends FragmentStatePagerAdapter {

    private ArrayList<OfferSubcategoryModel> subcategoryList;
    /**
     * The caller supplies this value and it is used as the tab count. It must not exceed the
     * list's size, or getItem and getPageTitle would ask the list for an index past its end.
     */
    private int dataSize;

    public InternetPackListAdapter(FragmentManager fragmentManager, ArrayList<OfferSubcategoryModel> subcategoryList, int dataSize) {
        super(fragmentManager);
        this.subcategoryList = subcategoryList;
        this.dataSize = dataSize;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // The fragment receives the offers under the key "offer_list", so the value must be
        // Serializable.
        bundle.putSerializable("offer_list", subcategoryList.get(position).getSubCategoryItem());
        Fragment fragment = new InternetPackFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return dataSize;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return subcategoryList.get(position).getSubCategoryName();
    }
}
