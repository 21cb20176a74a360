/*
 * Checks that the activated-pack details screen shows the stored remaining balances and that its
 * four buttons start the right screens. The test signs in, fetches the subscriber's status
 * straight from the backend through Retrofit, and stores it as JSON in UserInformation before the
 * screen is built, so the screen reads it during setup.
 */
package com.torriren.airtelmyplan.view.activity;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PackageDetailsActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheStoredPackAndOpensHistoryAndCustomPack() throws Exception {
        String msisdn = "8801512345678";
        String session = ServerSession.signIn(context, msisdn);
        // The call runs synchronously with execute(), so the JSON is stored before the activity
        // below is created.
        UserInformation.getInstance().insertUserActivatedPack(context,
                new Gson().toJson(ApiClient.callRetrofit(context).getStatusInfo(session, msisdn, "en", "android").execute().body()));
        PackageDetailsActivity activity = Robolectric.buildActivity(PackageDetailsActivity.class).setup().get();
        // These three values are the remaining internet, minutes and SMS from the backend's status
        // answer.
        assertEquals("1.5 GB", activity.detailsLayoutBinding.availableInternet.getText().toString());
        assertEquals("75 Min", activity.detailsLayoutBinding.availableTalktime.getText().toString());
        assertEquals("30 SMS", activity.detailsLayoutBinding.availavleSms.getText().toString());

        activity.detailsLayoutBinding.internetActivatedPack.performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only the screen
        // started by the click just before it.
        assertEquals("data", shadowOf(activity).getNextStartedActivity().getStringExtra("type"));
        activity.detailsLayoutBinding.talkTimeActivatedPack.performClick();
        assertEquals("min", shadowOf(activity).getNextStartedActivity().getStringExtra("type"));
        activity.detailsLayoutBinding.smsActivatedPack.performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        // Only the SMS intent is also checked for its target, TransactionHistoryActivity; the
        // other two are checked just by their type extra.
        assertEquals(TransactionHistoryActivity.class.getName(), sms.getComponent().getClassName());
        assertEquals("sms", sms.getStringExtra("type"));
        activity.detailsLayoutBinding.buyData.performClick();
        // The buy-data button opens MyNetActivity.
        assertEquals(MyNetActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
