/*
 * Robolectric tests of HomePageActivity against the test server. After ServerSession.signIn the
 * page runs its load chain, and loaded waits until that chain has stored a last-update date.
 * Expected values are fetched straight from the API with the same session, so they match whatever
 * the server holds for each line. Other tests cover the offer slider, the status ring, manual and
 * pull refresh, a rejected session, and HTTP 500 with and without a cached summary. They also
 * cover replies that reach the tabs after the page is gone, using a second server from
 * ServerSession.answering.
 */
package com.torriren.airtelmyplan.view.activity;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.model.basic.EventBusFragmentLoadListener;
import com.torriren.airtelmyplan.model.response.CurrentStatusModel;
import com.torriren.airtelmyplan.model.response.SummaryModel;
import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.view.fragment.CurrentStatusFragment;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * The session token from the latest signIn, reused for direct API calls.
     */
    private String session;

    private HomePageActivity open(String msisdn) throws Exception {
        session = ServerSession.signIn(context, msisdn);
        return loaded(context);
    }

    /** A started home page once its load chain has finished. */
    static HomePageActivity loaded(Application context) throws Exception {
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // A stored last-update date is taken as the sign that the whole chain has finished.
        ServerSession.waitFor(() -> UserInformation.getInstance().getLastUpdateDate(context) != null);
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int count(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void loadChainFillsTheHomePageAndItsTabs() throws Exception {
        HomePageActivity activity = open("8801912345678");
        // The summary is read from the server itself, so the balance check follows its data
        // instead of a fixed figure.
        SummaryModel summary = ApiClient.callRetrofit(context).getHomePageBasicInformation(session, "8801912345678", "en", "android").execute().body();
        assertEquals("+8801912345678", text(activity, R.id.mobileNumber));
        assertEquals("Nasrin Akter", text(activity, R.id.userName));
        assertEquals(ShareInfo.getInstance().getPriceFormat(summary.getBalance().getAmount()) + " Tk", text(activity, R.id.balance));
        assertEquals("Last update: " + UserInformation.getInstance().getLastUpdateDate(context), text(activity, R.id.lastUpdateDate));
        // No animation on the refresh button means its spinning has been stopped.
        assertNull(activity.findViewById(R.id.refreshBtn).getAnimation());
        // One of today's offers is for prepaid lines only: a single slide, no arrows.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.offerSlider)).getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.nextButton).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.previousButton).getVisibility());
        assertEquals(1, count(activity, R.id.usageHistory));
        assertEquals(2, count(activity, R.id.offerList));
        CurrentStatusModel status = ApiClient.callRetrofit(context).getStatusInfo(session, "8801912345678", "en", "android").execute().body();
        assertEquals(status.getData().getExpiry(), text(activity, R.id.validityDate));
    }

    @Test
    public void todayOffersSlideBothWaysAndWrapAround() throws Exception {
        HomePageActivity activity = open("8801712345678");
        ViewPager slider = activity.findViewById(R.id.offerSlider);
        // With two slides the arrows wrap. Next goes from 0 to 1, next again wraps from 1 back to
        // 0, and previous from 0 wraps to 1.
        assertEquals(2, slider.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.previousButton).getVisibility());
        activity.findViewById(R.id.nextButton).performClick();
        assertEquals(1, slider.getCurrentItem());
        activity.findViewById(R.id.nextButton).performClick();
        assertEquals(0, slider.getCurrentItem());
        activity.findViewById(R.id.previousButton).performClick();
        assertEquals(1, slider.getCurrentItem());
    }

    @Test
    public void statusButtonsSwitchTheRingAndOpenTheirHistory() throws Exception {
        HomePageActivity activity = open("8801712345678");
        CurrentStatusModel status = ApiClient.callRetrofit(context).getStatusInfo(session, "8801712345678", "en", "android").execute().body();
        View page = null;
        // The status page is the view of the CurrentStatusFragment found among the fragments the
        // activity holds.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CurrentStatusFragment) page = fragment.getView();
        }
        // Each row pairs the type extra the history screen gets with the button id, kept as text
        // so both fit in one String array. The stats array holds the matching pack status at the
        // same index.
        String[][] kinds = {{"min", String.valueOf(R.id.tvMin)}, {"sms", String.valueOf(R.id.tvSms)}, {"data", String.valueOf(R.id.tvData)}};
        CurrentStatusModel.PackStatus[] stats = {status.getVoice(), status.getSms(), status.getData()};
        for (int i = 0; i < kinds.length; i++) {
            page.findViewById(Integer.parseInt(kinds[i][1])).performClick();
            assertEquals(stats[i].getExpiry(), ((TextView) page.findViewById(R.id.validityDate)).getText().toString());
            page.findViewById(R.id.packageInformationLayout).performClick();
            assertEquals(kinds[i][0], shadowOf(context).getNextStartedActivity().getStringExtra("type"));
        }
        // Minutes left are total less used, so a total of 300 with 120 used shows 180 Min.
        int minutes = Integer.parseInt(status.getVoice().getTotal()) - Integer.parseInt(status.getVoice().getUsed());
        page.findViewById(R.id.tvMin).performClick();
        assertEquals(minutes + " Min", ((TextView) page.findViewById(R.id.tvHasAmount)).getText().toString());
    }

    @Test
    public void refreshButtonAndPullToRefreshLoadAgain() throws Exception {
        HomePageActivity activity = open("8801812345678");
        // Setting a marker date lets the wait tell when the refresh has written a new one.
        UserInformation.getInstance().setLastUpdateDate(context, "before");
        activity.findViewById(R.id.refreshBtn).performClick();
        ServerSession.waitFor(() -> !"before".equals(UserInformation.getInstance().getLastUpdateDate(context))
                && activity.findViewById(R.id.refreshBtn).getAnimation() == null);

        UserInformation.getInstance().setLastUpdateDate(context, "before");
        SwipeRefreshLayout pull = activity.findViewById(R.id.pullToRefresh);
        // Setting refreshing and then calling the listener in the layout's private mListener field
        // does what a pull gesture would, since the test cannot perform the gesture. The wait then
        // needs both a new date and the spinner turned off.
        pull.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(pull, "mListener").onRefresh();
        ServerSession.waitFor(() -> !"before".equals(UserInformation.getInstance().getLastUpdateDate(context)) && !pull.isRefreshing());
    }

    @Test
    public void unauthorizedLeadsToTheLoginScreen() throws Exception {
        ServerSession.signIn(context, "8801812345678");
        // Replacing the session with one the server does not accept makes the page's first call
        // come back unauthorized.
        UserInformation.getInstance().insertSession(context, "ended");
        Robolectric.buildActivity(HomePageActivity.class).setup();
        // peek waits without taking the intent, so the next line can still read it.
        ServerSession.waitFor(() -> shadowOf(context).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(context).getNextStartedActivity().getComponent().getClassName());
        assertNull(UserInformation.getInstance().getSession(context));
    }

    /** The server answers the summary of this line with HTTP 500. */
    @Test
    public void httpErrorWithACachedSummaryShowsItAtOnceAndLoadsTheRest() throws Exception {
        ServerSession.signIn(context, "8801012345678");
        // A summary is cached before the page starts, so its balance of 12.5 is on screen before
        // any reply. It stays after the failed request, while the rest of the chain fills in the
        // name and offers.
        UserInformation.getInstance().insertUserInformation(context,
                "{\"status\":\"success\",\"user\":{\"msisdn\":\"8801012345678\",\"point\":\"5\"},\"balance\":{\"amount\":\"12.5\"}}");
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        assertEquals("12.5 Tk", text(activity, R.id.balance));
        ServerSession.waitFor(() -> UserInformation.getInstance().getLastUpdateDate(context) != null);
        assertEquals("Jamal Hossain", text(activity, R.id.userName));
        assertEquals("12.5 Tk", text(activity, R.id.balance));
        assertEquals(2, count(activity, R.id.offerList));
    }

    @Test
    public void httpErrorWithoutACachedSummaryLeavesTheScreen() throws Exception {
        ServerSession.signIn(context, "8801012345678");
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // With nothing cached, the failure closes the screen after a server error toast and leaves
        // the refresh spinner stopped.
        ServerSession.waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
        assertNull(activity.findViewById(R.id.refreshBtn).getAnimation());
    }

    /** The pages whose loads have reported. */
    public static class Reports {
        /**
         * Indices of pages whose load report arrived; a set, so repeated reports count once.
         */
        final Set<Integer> pages = new HashSet<>();

        @Subscribe
        public void onReport(EventBusFragmentLoadListener report) {
            pages.add(report.getFragment());
        }
    }

    @Test
    public void httpErrorsReachingTheTabsAfterTheScreenIsLeftShowNothing() throws Exception {
        ServerSession.signIn(context, "8801812345678");
        Reports reports = new Reports();
        // The subscriber is registered on the default bus before the page starts, so no report is
        // missed.
        EventBus.getDefault().register(reports);
        CountDownLatch left = new CountDownLatch(1);
        HttpServer server = ServerSession.answering(500, "", left);
        try {
            // The page goes through its whole life, up to destroy, before the latch given to the
            // server is counted down.
            Robolectric.buildActivity(HomePageActivity.class).setup().pause().stop().destroy();
            left.countDown();
            // All three tab pages, 0 to 2, must still report after the page is gone.
            ServerSession.waitFor(() -> reports.pages.containsAll(Arrays.asList(0, 1, 2)));
        } finally {
            // The server is stopped even when the wait fails.
            ServerSession.stop(server);
        }
    }

    @Test
    public void refreshRefusedByTheServerStopsTheSpinner() throws Exception {
        HomePageActivity activity = open("8801812345678");
        // A 200 reply whose status is failed, with a latch that is already at zero.
        HttpServer server = ServerSession.answering(200, "{\"status\": \"failed\", \"message\": \"Try again later.\"}", new CountDownLatch(0));
        try {
            activity.findViewById(R.id.refreshBtn).performClick();
            // The server's message is shown as a toast, and the spinner must be stopped as well.
            ServerSession.waitFor(() -> "Try again later.".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(activity.findViewById(R.id.refreshBtn).getAnimation());
        } finally {
            ServerSession.stop(server);
        }
    }
}
