/*
 * Tests the balance details screen for a prepaid and a postpaid number. open signs in, loads the
 * home page, clicks its balance area and builds the activity from the intent that click started.
 * It also fetches the same summary directly, so the expected balance values come from the server
 * rather than from constants. Each test then checks the fields that differ by SIM type.
 */
package com.torriren.airtelmyplan.view.activity;

import android.app.Application;
import android.view.View;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.model.response.SummaryModel;
import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.torriren.airtelmyplan.view.activity.HomePageActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BalanceDetailsInformationActivityTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * The balance from the last open call, kept so the postpaid test can read the outstanding
     * amount.
     */
    private SummaryModel.Balance balance;

    /** Opened from the home page's balance area once the summary is in. */
    private BalanceDetailsInformationActivity open(String msisdn) throws Exception {
        String session = ServerSession.signIn(context, msisdn);
        HomePageActivityTest.loaded(context).findViewById(R.id.balanceInfo).performClick();
        // A second request for the summary the home page loaded; execute runs it on this thread,
        // and body is the parsed response.
        balance = ApiClient.callRetrofit(context).getHomePageBasicInformation(session, msisdn, "en", "android").execute().body().getBalance();
        // Built from the intent the click started, so the screen receives whatever the home page
        // passed it.
        BalanceDetailsInformationActivity activity = Robolectric.buildActivity(BalanceDetailsInformationActivity.class,
                shadowOf(context).getNextStartedActivity()).setup().get();
        assertEquals(ShareInfo.getInstance().getPriceFormat(balance.getAmount()), text(activity, R.id.balanceAmount));
        // Only the text before the first space of the validity is shown.
        assertEquals(balance.getValidity().split(" ")[0], text(activity, R.id.balanceValidity));
        return activity;
    }

    @Test
    public void prepaidShowsTheValidity() throws Exception {
        // In the prepaid case the title reads Validity and both postpaid rows are hidden.
        BalanceDetailsInformationActivity activity = open("8801812345678");
        assertEquals("Validity", text(activity, R.id.balanceValidityTitle));
        assertEquals(View.GONE, activity.findViewById(R.id.creditLimitLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.totalOutstandingLayout).getVisibility());
    }

    @Test
    public void postpaidShowsTheNextBillDateCreditLimitAndOutstanding() throws Exception {
        BalanceDetailsInformationActivity activity = open("8801912345678");
        assertEquals("Next bill date", text(activity, R.id.balanceValidityTitle));
        // The credit limit is checked against a fixed value, while the outstanding amount comes
        // from the fetched summary.
        assertEquals("1500", text(activity, R.id.creditLimit));
        assertEquals(balance.getTotalOutstandingAmt(), text(activity, R.id.totalOutstanding));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.totalOutstandingLayout).getVisibility());
    }
}
