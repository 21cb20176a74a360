/*
 * Records two purchases on the server through the app's own Retrofit calls, then opens the
 * transaction history screen with each "type" extra and reads the titles its list shows. open
 * builds the activity and returns once the list's adapter is set. titles measures and lays out the
 * RecyclerView at a fixed size, so rows exist as child views to read. Each filtered list is
 * checked against the combined "transaction" list.
 */
package com.torriren.airtelmyplan.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torriren.airtelmyplan.viewmodel.network.AllNetworkCalls;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private TransactionHistoryActivity open(String type) throws Exception {
        TransactionHistoryActivity activity = Robolectric.buildActivity(TransactionHistoryActivity.class,
                new Intent(context, TransactionHistoryActivity.class).putExtra("type", type)).setup().get();
        ServerSession.waitFor(() -> activity.binding.basicList.getAdapter() != null);
        return activity;
    }

    private List<String> titles(String type) throws Exception {
        RecyclerView list = open(type).binding.basicList;
        // Only rows that fit in the 2000-pixel height become child views, so titles returns the
        // first rows shown rather than every item.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
        }
        return titles;
    }

    @Test
    public void eachTypeListsWhatTheServerRecorded() throws Exception {
        String msisdn = "8801912345678";
        String session = ServerSession.signIn(context, msisdn);
        AllNetworkCalls calls = ApiClient.callRetrofit(context);
        assertEquals("success", calls.activateOffer(session, msisdn, "S1", "en", "android").execute().body().getStatus());
        assertEquals("success", calls.confirmPurchase(session, msisdn, "100", "10", "0", "7", "any", "20", null, "en", "android").execute().body().getStatus());
        String custom = "Custom pack 100 MB, 10 min, 0 SMS, 7 days";

        // The custom pack was bought after the "300 SMS" offer was activated, and it comes first,
        // so the newest record leads. subList keeps the check to those two rows, whatever else the
        // list holds.
        assertEquals(Arrays.asList(custom, "300 SMS"), titles("transaction").subList(0, 2));
        List<String> data = titles("data"), sms = titles("sms");
        assertEquals(custom, data.get(0));
        // The custom pack has data and minutes but no SMS. So it leads the data and min lists and
        // is missing from sms, and the SMS offer is missing from data.
        assertFalse(data.contains("300 SMS"));
        assertEquals(custom, titles("min").get(0));
        assertEquals("300 SMS", sms.get(0));
        assertFalse(sms.contains(custom));
    }

    @Test
    public void emptyHistoryShowsItsMessage() throws Exception {
        // This number makes no purchase in the test, so its minutes history is expected to be
        // empty with the empty message visible.
        ServerSession.signIn(context, "8801812345678");
        TransactionHistoryActivity activity = open("min");
        assertEquals(0, activity.binding.basicList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.binding.emptyMessage.getVisibility());
    }
}
