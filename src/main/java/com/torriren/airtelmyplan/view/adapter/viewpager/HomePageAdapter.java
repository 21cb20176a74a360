/*
 * Supplies the three home page tabs to a pager: getItem builds a fragment for a position, and
 * getPageTitle resolves the string resource at the same index of titles. The order of titles must
 * therefore match the order of the branches in getItem. As a FragmentPagerAdapter, it keeps the
 * fragments it has made and calls getItem only for a position that has no fragment yet.
 */
package com.torriren.airtelmyplan.view.adapter.viewpager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.fragment.CurrentStatusFragment;
import com.torriren.airtelmyplan.view.fragment.HotDealFragment;
import com.torriren.airtelmyplan.view.fragment.RechargeHistoryFragment;

/**
 * The home page tabs: 0 recharge history, 1 current status, 2 hot deals.
 */
public class HomePageAdapter extends FragmentPagerAdapter {

    /**
     * Its length sets the tab count through getCount.
     */
    private int[] titles = {R.string.recharge_history, R.string.current_status, R.string.hot_deal};
    private Context context;

    public HomePageAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new RechargeHistoryFragment();
        } else if (position == 1) {
            return new CurrentStatusFragment();
        }
        // Any position other than 0 or 1 lands here, so 2 gives the hot deals tab.
        return new HotDealFragment();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(titles[position]);
    }
}
