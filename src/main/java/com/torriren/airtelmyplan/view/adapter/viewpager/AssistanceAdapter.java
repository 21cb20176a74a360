/*
 * Pages through a fixed array of image resource ids, creating one fragment per id. The fragment is
 * an ImageView sized as a full page.
 */
package com.torriren.airtelmyplan.view.adapter.viewpager;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One onboarding page per image.
 */
public class AssistanceAdapter extends FragmentPagerAdapter {

    /**
     * The page count comes from this array's length, and each entry is a drawable resource id.
     */
    private int[] imageId;

    public AssistanceAdapter(FragmentManager fragmentManager, int[] imageId) {
        super(fragmentManager);
        this.imageId = imageId;
    }

    @Override
    public Fragment getItem(int position) {
        // The id is passed in the fragment's arguments, which the system keeps when it recreates
        // the fragment.
        Bundle bundle = new Bundle();
        bundle.putInt("image", imageId[position]);
        Fragment fragment = new ImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return imageId.length;
    }

    /**
     * Public and static with a default constructor, as the fragment framework needs in order to
     * create it again after a restart.
     */
    public static class ImageFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView imageView = new ImageView(getContext());
            // Assumes the arguments were set by getItem; the key "image" must match the one
            // written there.
            imageView.setImageResource(getArguments().getInt("image"));
            return imageView;
        }
    }
}
