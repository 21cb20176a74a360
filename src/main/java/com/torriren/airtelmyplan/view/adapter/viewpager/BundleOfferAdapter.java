/*
 * Pages through the home slider's offers, one CurrentStatusOfferPageFragment per offer, with the
 * offer passed as a Serializable argument named "offer". As a FragmentStatePagerAdapter, it
 * removes pages that go off screen and keeps only their saved state.
 */
package com.torriren.airtelmyplan.view.adapter.viewpager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.torriren.airtelmyplan.model.response.BasicOfferModel;
import com.torriren.airtelmyplan.view.fragment.CurrentStatusOfferPageFragment;

import java.util.ArrayList;

/**
 * One page per offer of the home page slider.
 */
public class BundleOfferAdapter extends FragmentStatePagerAdapter {

    private ArrayList<BasicOfferModel> offerList;

    public BundleOfferAdapter(FragmentManager fragmentManager, ArrayList<BasicOfferModel> offerList) {
        super(fragmentManager);
        this.offerList = offerList;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // putSerializable places the offer in the arguments Bundle, so the fragment gets it back
        // after it is recreated.
        bundle.putSerializable("offer", offerList.get(position));
        Fragment fragment = new CurrentStatusOfferPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // The caller's list is read directly, so the page count follows it; a change to it shows
        // only after notifyDataSetChanged.
        return offerList.size();
    }
}
