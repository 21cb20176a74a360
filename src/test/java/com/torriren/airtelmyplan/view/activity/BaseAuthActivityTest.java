/*
 * Robolectric tests for the screens built on BaseAuthActivity: the navigation drawer and top bar,
 * the language dialog, logout and the notification list. Each test signs a line in through
 * ServerSession and lets HomePageActivityTest.loaded start the home page and wait for its load
 * chain. It then taps views and reads the Intent the application recorded as started. Because
 * getNextStartedActivity removes the intent it returns, each helper call sees only the launch its
 * own tap caused. Notifications are fed in by running FcmMessagingService with a hand-built
 * message.
 */
package com.torriren.airtelmyplan.view.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.model.response.NotificationInfoModel;
import com.torriren.airtelmyplan.model.response.NotificationModel;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.viewmodel.fcm.FcmMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.torriren.airtelmyplan.view.activity.HomePageActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseAuthActivityTest {
    private final Application context = RuntimeEnvironment.getApplication();

    private HomePageActivity open() throws Exception {
        ServerSession.signIn(context, "8801812345678");
        return HomePageActivityTest.loaded(context);
    }

    /**
     * Runs the drawer item's handler as if it were tapped, without opening the drawer, and returns
     * the intent it started, or null when it started none.
     */
    private Intent select(BaseAuthActivity activity, int item) {
        ((NavigationView) activity.findViewById(R.id.navView)).getMenu().performIdentifierAction(item, 0);
        return shadowOf(context).getNextStartedActivity();
    }

    private Intent click(BaseAuthActivity activity, int view) {
        activity.findViewById(view).performClick();
        return shadowOf(context).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * A RecyclerView makes its rows only in a layout pass, and nothing triggers one here, so the
     * list is measured and laid out at a fixed 480 by 1200 before the child at the position is
     * taken.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1200);
        return list.getChildAt(position);
    }

    @Test
    public void drawerAndTopBarOpenTheirScreens() throws Exception {
        HomePageActivity activity = open();
        assertEquals(RechargeBalanceActivity.class.getName(), screen(select(activity, R.id.recharge_balance)));
        Intent history = select(activity, R.id.transaction_history);
        assertEquals(TransactionHistoryActivity.class.getName(), screen(history));
        assertEquals("transaction", history.getStringExtra("type"));
        assertEquals(PromoOrReferralActivity.class.getName(), screen(select(activity, R.id.promoOrReferral)));
        // Terms and privacy open as https pages in an outside viewer rather than as a screen of
        // the app, so only the action and scheme are checked.
        for (int link : new int[]{R.id.nav_terms, R.id.nav_privacy}) {
            Intent page = select(activity, link);
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals("https", page.getData().getScheme());
        }
        assertEquals(FeedbackActivity.class.getName(), screen(click(activity, R.id.navFeedback)));
        Intent points = click(activity, R.id.pointLayout);
        assertEquals(PackActivity.class.getName(), screen(points));
        assertEquals("pointPack", points.getStringExtra("package_type"));
        // Choosing home while already on the home page starts nothing, so the next started intent
        // is null.
        assertNull(select(activity, R.id.nav_home));

        // The intent from the balance-info tap starts BalanceDetailsInformationActivity, so home
        // and the logo can be tried from a screen other than the home page.
        BaseAuthActivity details = Robolectric.buildActivity(BalanceDetailsInformationActivity.class, click(activity, R.id.balanceInfo)).setup().get();
        assertEquals(HomePageActivity.class.getName(), screen(select(details, R.id.nav_home)));
        assertEquals(HomePageActivity.class.getName(), screen(click(details, R.id.logo)));
    }

    @Test
    public void changeLanguageBringsTheHomePageBackInTheChosenLanguage() throws Exception {
        HomePageActivity activity = open();
        select(activity, R.id.changeLanguage);
        assertTrue(activity.languageChangeDialog.isShowing());
        // Row 1 of the language list picks Bangla: the dialog closes, the stored language becomes
        // bn and the home page is started again, here rebuilt from that intent to read its label
        // in the new language.
        row(activity.languageChangeDialog.findViewById(R.id.areaDivisionList), 1).performClick();
        assertFalse(activity.languageChangeDialog.isShowing());
        assertEquals("bn", UserInformation.getInstance().getLang(context));
        HomePageActivity bangla = Robolectric.buildActivity(HomePageActivity.class, shadowOf(context).getNextStartedActivity()).setup().get();
        assertEquals("বান্ডেল", text(bangla, R.id.customTextView3));

        select(bangla, R.id.changeLanguage);
        // Row 0 switches back to English the same way.
        row(bangla.languageChangeDialog.findViewById(R.id.areaDivisionList), 0).performClick();
        assertEquals("en", UserInformation.getInstance().getLang(context));
        HomePageActivity english = Robolectric.buildActivity(HomePageActivity.class, shadowOf(context).getNextStartedActivity()).setup().get();
        assertEquals("Bundles", text(english, R.id.customTextView3));
    }

    @Test
    public void logoutClearsStoredDataAndOpensLogin() throws Exception {
        HomePageActivity activity = open();
        assertEquals(LoginActivity.class.getName(), screen(click(activity, R.id.logout)));
        assertNull(UserInformation.getInstance().getSession(context));
        assertNull(UserInformation.getInstance().getUserInformation(context));
    }

    /**
     * Delivers one push message. The extras give its type, title and JSON info, a description that
     * is the title plus a full stop, and isShowInBar set to hide. The main looper is then idled so
     * that work the service posted to it runs before the caller checks the page.
     */
    private void push(String type, String title, String info) {
        Intent message = new Intent().putExtra("type", type).putExtra("title", title).putExtra("desc", title + ".")
                .putExtra("isShowInBar", "hide").putExtra("info", info);
        Robolectric.buildService(FcmMessagingService.class, message).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView openNotifications(HomePageActivity activity) {
        activity.findViewById(R.id.notificationIconLayout).performClick();
        return ShadowDialog.getLatestDialog().findViewById(R.id.notificationList);
    }

    @Test
    public void notificationsShowTheirCountOpenByTypeAndClear() throws Exception {
        ServerSession.signIn(context, "8801812345678");
        // The first push goes in before the home page is built, so a count of 1 must come from
        // notifications stored before the page opened.
        push("1", "2 GB at 49", "{\"id\":\"T1\",\"title\":\"2 GB at 49\"}");
        HomePageActivity activity = HomePageActivityTest.loaded(context);
        assertEquals("1", text(activity, R.id.notificationCount));
        // The second push arrives while the page is open, and the count rises to 2 without a
        // reload.
        push("3", "Your bill is ready", null);
        assertEquals("2", text(activity, R.id.notificationCount));

        RecyclerView list = openNotifications(activity);
        assertEquals(2, list.getAdapter().getItemCount());
        // Opening the list hides the count badge.
        assertEquals(View.GONE, activity.findViewById(R.id.notificationCountLayout).getVisibility());
        // Rows run newest first. Row 0 is the type 3 bill, which opens NotificationDetailsActivity
        // with the whole model. Row 1 is the type 1 offer, whose info JSON reaches
        // OfferDetailsActivity as the custom_offer with id T1.
        row(list, 0).performClick();
        Intent details = shadowOf(context).getNextStartedActivity();
        assertEquals(NotificationDetailsActivity.class.getName(), screen(details));
        assertEquals("Your bill is ready", ((NotificationModel) details.getSerializableExtra("notificationModel")).getTitle());
        row(openNotifications(activity), 1).performClick();
        Intent offer = shadowOf(context).getNextStartedActivity();
        assertEquals(OfferDetailsActivity.class.getName(), screen(offer));
        assertEquals("T1", ((NotificationInfoModel) offer.getSerializableExtra("custom_offer")).getId());

        openNotifications(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clearing closes the dialog; the list opened afterwards has no rows and shows the empty
        // message.
        dialog.findViewById(R.id.clearData).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, openNotifications(activity).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.notificationMessage).getVisibility());
    }
}
