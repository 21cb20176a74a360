/*
 * Tests the offer details screen for one signed-in account. Offers are opened either from the pack
 * list through PackActivityTest.openOffer or from a "custom_offer" notification extra, and open()
 * waits for the loading area to hide. The tests cover activation with enough balance, a recharge
 * of the missing amount followed by activation on return, a recharge pack that leaves activation
 * to the recharge, and a failed activation that shows the server's message.
 */
package com.torriren.airtelmyplan.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.model.response.NotificationInfoModel;
import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OfferDetailsActivityTest {
    private static final String MSISDN = "8801612345678";
    private final Context context = RuntimeEnvironment.getApplication();

    private static <T extends View> T view(OfferDetailsActivity activity, int id) {
        // Views are looked up under baseBinding.mainContent, the part of the screen where the
        // offer is shown.
        return activity.baseBinding.mainContent.findViewById(id);
    }

    private static OfferDetailsActivity open(Intent intent) throws Exception {
        OfferDetailsActivity activity = Robolectric.buildActivity(OfferDetailsActivity.class, intent).setup().get();
        // The loading area hides once the screen has finished loading.
        ServerSession.waitFor(() -> view(activity, R.id.loadingArea).getVisibility() == View.GONE);
        return activity;
    }

    private double balance(String session) throws Exception {
        return Double.parseDouble(ApiClient.callRetrofit(context).getHomePageBasicInformation(session, MSISDN, "en", "android")
                .execute().body().getBalance().getAmount());
    }

    private void activatedOnto(OfferDetailsActivity activity) throws Exception {
        // Activation shows this toast and then moves to the home page.
        ServerSession.waitFor(() -> "The pack has been activated.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(HomePageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void enoughBalanceActivatesTheOfferChosenFromTheList() throws Exception {
        String session = ServerSession.signIn(context, MSISDN);
        double balance = balance(session);
        int sms = Integer.parseInt(ApiClient.callRetrofit(context).getStatusInfo(session, MSISDN, "en", "android").execute().body().getSms().getTotal());
        OfferDetailsActivity activity = open(PackActivityTest.openOffer("SMS Pack", 0, 0));
        // The offer titled "300 SMS" costs 15 and adds 300 SMS, as the checks below show.
        assertEquals("300 SMS", ((TextView) view(activity, R.id.offerTitle)).getText().toString());
        // With enough balance the recharge button is hidden.
        assertEquals(View.GONE, view(activity, R.id.rechargeBalance).getVisibility());
        view(activity, R.id.activeBtn).performClick();
        activatedOnto(activity);
        assertEquals(balance - 15, balance(session), 0.001);
        assertEquals(sms + 300, Integer.parseInt(ApiClient.callRetrofit(context).getStatusInfo(session, MSISDN, "en", "android").execute().body().getSms().getTotal()));
    }

    @Test
    public void lowBalanceAsksForTheMissingAmountAndActivatesOnceRecharged() throws Exception {
        String session = ServerSession.signIn(context, MSISDN);
        // The Internet Pack offer costs 98, so the missing amount is 98 minus the balance.
        double missing = 98 - balance(session);
        OfferDetailsActivity activity = open(PackActivityTest.openOffer("Internet Pack", 1, 0));
        // While short, the activate button is hidden.
        assertEquals(View.GONE, view(activity, R.id.activeBtn).getVisibility());
        // The summary names the missing amount, formatted by ShareInfo.
        assertEquals(activity.getString(R.string.offer_payment_recharge_text, ShareInfo.getInstance().getPriceFormat(String.valueOf(missing))),
                ((TextView) view(activity, R.id.paymentSummeryText)).getText().toString());
        view(activity, R.id.rechargeBalance).performClick();
        Intent recharge = shadowOf(activity).getNextStartedActivity();
        assertEquals(RechargeBalanceActivity.class.getName(), recharge.getComponent().getClassName());
        // payingData carries the missing amount.
        assertEquals(missing, Double.parseDouble(recharge.getStringExtra("payingData")), 0.001);

        BackendServer.topUp(MSISDN, "100");
        shadowOf(activity).receiveResult(recharge, Activity.RESULT_OK, null);
        activatedOnto(activity);
        // For example, a balance of 60 gives missing 38; topping up 100 gives 160, and paying 98
        // leaves 62, which is 100 - 38.
        assertEquals(100 - missing, balance(session), 0.001);
    }

    @Test
    public void rechargePackLeavesItsActivationToTheRecharge() throws Exception {
        ServerSession.signIn(context, MSISDN);
        OfferDetailsActivity activity = open(PackActivityTest.openOffer("Hot Deal", 0, 1));
        // The recharge pack offers 10 GB for a recharge of 198.
        assertEquals("Recharge 198, get 10 GB", ((TextView) view(activity, R.id.offerTitle)).getText().toString());
        view(activity, R.id.rechargeBalance).performClick();
        Intent recharge = shadowOf(activity).getNextStartedActivity();
        // payingData is the price formatted as a double: "198.0".
        assertEquals("198.0", recharge.getStringExtra("payingData"));
        // Back from the recharge no balance check runs, so nothing can activate the pack again.
        shadowOf(activity).receiveResult(recharge, Activity.RESULT_OK, null);
        // After the return the screen is unchanged: not loading, activate hidden, recharge still
        // shown.
        assertEquals(View.GONE, view(activity, R.id.loadingArea).getVisibility());
        assertEquals(View.GONE, view(activity, R.id.activeBtn).getVisibility());
        assertEquals(View.VISIBLE, view(activity, R.id.rechargeBalance).getVisibility());
    }

    @Test
    public void failedActivationShowsTheServerMessage() throws Exception {
        ServerSession.signIn(context, MSISDN);
        NotificationInfoModel ended = new Gson().fromJson("{\"id\": \"E1\", \"category\": \"Internet Pack\", \"title\": \"Eid 10 GB\", \"details\": \"10 GB for Eid\","
                + " \"priceIncluding\": \"1\", \"priceExcluding\": \"0.78\", \"validity\": \"3 Days\", \"isPointPack\": \"0\", \"pointPrice\": \"0\"}", NotificationInfoModel.class);
        // An offer built from JSON and passed the way a notification passes it.
        OfferDetailsActivity activity = open(new Intent(context, OfferDetailsActivity.class).putExtra("custom_offer", ended));
        assertEquals("Eid 10 GB", ((TextView) view(activity, R.id.offerTitle)).getText().toString());
        view(activity, R.id.activeBtn).performClick();
        // The server's refusal is shown as a toast.
        ServerSession.waitFor(() -> "This offer is not available.".equals(ShadowToast.getTextOfLatestToast()));
        // The content stays visible and the screen stays open after the failure.
        assertEquals(View.VISIBLE, view(activity, R.id.mainContentArea).getVisibility());
        assertFalse(activity.isFinishing());
    }
}
