/*
 * Drives the offers list screen through Robolectric against the backend started by
 * ServerSession.signIn, checking its tabs, rows, title and empty message. The helper open builds a
 * screen from an intent and waits until either the content area or the not-found area is visible.
 * The helper offers selects a tab, takes that tab's fragment list and lays it out so its rows
 * exist. The helper openOffer chains both and taps a row's price button, returning the intent that
 * tap started. Each test signs in first, and one redirects the app's connections through a one-off
 * server so it can supply its own offer groups.
 */
package com.torriren.airtelmyplan.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.torriren.airtelmyplan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PackActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    static PackActivity open(Intent intent) throws Exception {
        PackActivity activity = Robolectric.buildActivity(PackActivity.class, intent).setup().visible().get();
        // ServerSession.waitFor polls up to 100 times, sleeping 50 ms and idling the main looper
        // between checks, so this fails the test if neither area shows within about five seconds.
        ServerSession.waitFor(() -> activity.binding.mainContentArea.getVisibility() == View.VISIBLE
                || activity.binding.itemNotFoundArea.getVisibility() == View.VISIBLE);
        return activity;
    }

    /** The tab's offer rows, laid out. */
    static RecyclerView offers(PackActivity activity, int tab) {
        ViewPager pager = activity.binding.viewPager;
        // The false argument switches tabs without smooth scrolling, so no animation has to run
        // before the fragment is asked for.
        pager.setCurrentItem(tab, false);
        // Idling runs the pager's pending work, so the fragment for the tab exists and has a view
        // before its list is looked up.
        shadowOf(getMainLooper()).idle();
        // The adapter is asked for the fragment at the tab's position, and that fragment's view is
        // searched for its RecyclerView.
        RecyclerView list = ((Fragment) pager.getAdapter().instantiateItem(pager, tab)).getView().findViewById(R.id.recyclerView);
        // A RecyclerView creates child rows only during layout, so without this measure and the
        // layout below, getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /** Opens the category's list and taps the offer's price button, as the user does; returns the details screen's intent. */
    static Intent openOffer(String category, int tab, int row) throws Exception {
        PackActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), PackActivity.class).putExtra("package_type", category));
        // Clicking the row's btn_activate is what starts the details screen; the row index counts
        // laid-out children from the top.
        offers(activity, tab).getChildAt(row).findViewById(R.id.btn_activate).performClick();
        // The result is null if the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void internetPacksShowATabPerSubcategoryWithItsOffers() throws Exception {
        ServerSession.signIn(context, "8801512345678");
        BundleActivity bundle = Robolectric.buildActivity(BundleActivity.class).setup().get();
        // The internet area of the bundle screen starts PackActivity, and its intent is taken from
        // the shadow and used to build the screen.
        bundle.binding.internetPack.performClick();
        PackActivity activity = open(shadowOf(bundle).getNextStartedActivity());
        TabLayout tabs = activity.binding.tabLayout;
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // Three tabs are expected, one per subcategory in the backend's internet offers; the
        // second, at index 1, must be the weekly one.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Weekly", tabs.getTabAt(1).getText().toString());
        // The icon is checked by the drawable resource it was created from, not by comparing
        // bitmaps.
        assertEquals(R.drawable.ic_weekly, shadowOf(tabs.getTabAt(1).getIcon()).getCreatedFromResId());
        RecyclerView weekly = offers(activity, 1);
        // The first laid-out row of the weekly list must carry the backend's first weekly offer.
        assertEquals("3 GB", ((TextView) weekly.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("98", ((TextView) weekly.getChildAt(0).findViewById(R.id.price)).getText().toString());
    }

    @Test
    public void pointsAreaOpensThePointPacks() throws Exception {
        ServerSession.signIn(context, "8801512345678");
        BundleActivity bundle = Robolectric.buildActivity(BundleActivity.class).setup().get();
        // The points area lives on the shared base layout, which is why baseBinding is used rather
        // than binding.
        bundle.baseBinding.pointLayout.performClick();
        PackActivity activity = open(shadowOf(bundle).getNextStartedActivity());
        assertEquals(activity.getString(R.string.point_pack), activity.binding.bundleTitle.getText().toString());
        // For point packs the tab strip is hidden, and the offers sit in the list at tab 0.
        assertEquals(View.GONE, activity.binding.tabLayout.getVisibility());
        assertEquals("1 GB for points", ((TextView) offers(activity, 0).getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void onlyTheFirstOfSeveralOfferGroupsMakesTheTabs() throws Exception {
        ServerSession.signIn(context, "8801512345678");
        // A latch of zero lets the one-off server answer at once; sign-in above still reached the
        // real backend, since the redirect starts only here.
        HttpServer server = ServerSession.answering(200, "{\"status\": \"success\", \"offerDataModel\": ["
                + "{\"categoryItem\": [{\"subCategoryName\": \"Daily\", \"subCategoryItem\": []}, {\"subCategoryName\": \"Weekly\", \"subCategoryItem\": []}]},"
                + "{\"categoryItem\": [{\"subCategoryName\": \"Monthly\", \"subCategoryItem\": []}]}]}", new CountDownLatch(0));
        try {
            PackActivity activity = open(new Intent(context, PackActivity.class).putExtra("package_type", "Internet Pack"));
            assertEquals(View.VISIBLE, activity.binding.mainContentArea.getVisibility());
            // Two tabs means only the first group's subcategories were used, and Monthly from the
            // second group is ignored.
            assertEquals(2, activity.binding.tabLayout.getTabCount());
            assertEquals("Weekly", activity.binding.tabLayout.getTabAt(1).getText().toString());
        } finally {
            // Stopping in finally restores the default proxy selector even when an assertion
            // fails, so later tests reach the backend again.
            ServerSession.stop(server);
        }
    }

    @Test
    public void emptyCategoryShowsItsMessage() throws Exception {
        ServerSession.signIn(context, "8801512345678");
        // The server has no offers in this category.
        PackActivity activity = open(new Intent(context, PackActivity.class).putExtra("package_type", "Night Pack"));
        assertEquals(View.GONE, activity.binding.mainContentArea.getVisibility());
        // The message is the category name from the intent, a space, and the not-available string.
        assertEquals("Night Pack " + activity.getString(R.string.is_not_available), activity.binding.contentNotFoundMessage.getText().toString());
    }
}
