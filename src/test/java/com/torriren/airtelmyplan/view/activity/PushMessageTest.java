/*
 * Checks that a received push message raises the home page's notification badge and is still
 * listed after the app starts again. Messages are delivered through
 * FcmMessagingServiceTest.receive, and the badge helper reads the count only while its layout is
 * visible. The second test restarts through the splash screen and opens the notification dialog to
 * read its list.
 */
package com.torriren.airtelmyplan.view.activity;

import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.viewmodel.fcm.FcmMessagingServiceTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private final Application context = RuntimeEnvironment.getApplication();

    private static String badge(HomePageActivity homePage) {
        View count = homePage.findViewById(R.id.notificationCountLayout);
        // A hidden count layout is reported as an empty string, so no count and a shown count are
        // told apart.
        return count.getVisibility() == View.VISIBLE ? ((TextView) homePage.findViewById(R.id.notificationCount)).getText().toString() : "";
    }

    @Test
    public void homePageBadgeCountsANewMessageAtOnce() throws Exception {
        ServerSession.signIn(context, "8801812345678");
        HomePageActivity homePage = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        assertEquals("", badge(homePage));
        // The page is already open when the message arrives, so the badge must update without
        // rebuilding the activity.
        FcmMessagingServiceTest.receive("Eid", "2", "show", null);
        // Idling runs the work the message posted to the main thread before the badge is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", badge(homePage));
    }

    @Test
    public void messagesAreStillThereWhenTheAppStartsAgain() throws Exception {
        ServerSession.signIn(context, "8801812345678");
        // The message arrives before any screen exists, so the later count can come only from what
        // was kept.
        FcmMessagingServiceTest.receive("Eid", "2", "hide", null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of looper time let the splash screen's delayed start of the next screen
        // fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The home page is built from the intent the splash screen started, as on a real start.
        HomePageActivity homePage = Robolectric.buildActivity(HomePageActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertEquals("1", badge(homePage));
        homePage.findViewById(R.id.notificationIconLayout).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.notificationList);
        // The list is measured and laid out so its rows exist before the first one is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Eid", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
    }
}
