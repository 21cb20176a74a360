/*
 * Drives the balance recharge screen against the backend: entering an amount and email, picking a
 * bank, an unpaid return from the bank page, the input checks and an amount locked by the caller.
 * The helper signIn stores only the session and number, payNow fills the form and taps pay, and
 * openBankPage waits for the bank list and opens the first mobile option's web page. Language is
 * set to English before each test, so toast texts match the English strings.
 */
package com.torriren.airtelmyplan.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.RechargeBalanceLayoutBinding;
import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.viewmodel.network.AllNetworkCalls;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RechargeBalanceActivityTest {
    private static final String MSISDN = "8801712345678";
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        // The backend runs once for the class; ensureStarted is called before any test signs in.
        BackendServer.ensureStarted();
    }

    @Before
    public void english() {
        UserInformation.getInstance().setLang(context, "en");
    }

    private String signIn() throws Exception {
        AllNetworkCalls calls = ApiClient.callRetrofit(context);
        // The OTP must be requested before lastOtp can return it, and it must be checked before a
        // session is issued.
        calls.sendOTP(MSISDN, "login", 8, "en", "android").execute();
        calls.checkLoginOtp(MSISDN, null, BackendServer.lastOtp(MSISDN), "login", "en", "android").execute();
        String session = calls.getSessionId(MSISDN, "test", "Android", "token", "en", "android").execute().body().getSessionId();
        UserInformation.getInstance().insertSession(context, session);
        UserInformation.getInstance().insertMobileNumber(context, MSISDN);
        return session;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The loop stops early once the condition holds, and each round sleeps 50 ms and then runs
        // the main looper's queued callbacks.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        // After 100 rounds, about five seconds, a condition still false fails the test.
        assertTrue(done.getAsBoolean());
    }

    private static RechargeBalanceLayoutBinding payNow(RechargeBalanceActivity activity, String amount, String email) {
        activity.rechargeBinding.amount.setText(amount);
        activity.rechargeBinding.userEmailAddress.setText(email);
        activity.rechargeBinding.payNow.performClick();
        shadowOf(getMainLooper()).idle();
        // The binding is returned so callers can go on to fields such as the bank list.
        return activity.rechargeBinding;
    }

    private WebView openBankPage(RechargeBalanceActivity activity) throws Exception {
        final RecyclerView banks = payNow(activity, "100", "user@example.com").bankListShow;
        // Five banks are listed in all once the payment request has been answered.
        waitFor(() -> banks.getAdapter() != null && banks.getAdapter().getItemCount() == 5);
        activity.rechargeBinding.mobileTab.performClick();
        // The mobile tab narrows the same adapter to two entries.
        assertEquals(2, banks.getAdapter().getItemCount());
        banks.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        banks.layout(0, 0, 480, 800);
        // Tapping the first mobile entry loads its payment page into the bank page WebView.
        banks.getChildAt(0).performClick();
        return activity.bankPageBinding.bankPage;
    }

    @Test
    public void payNowWithTypedAmountOpensTheChosenBankPage() throws Exception {
        signIn();
        RechargeBalanceActivity activity = Robolectric.buildActivity(RechargeBalanceActivity.class).setup().get();
        // The phone field shows the stored number without its first four digits: 8801712345678
        // becomes 712345678.
        assertEquals("712345678", activity.rechargeBinding.userPhoneNumber.getText().toString());
        WebView page = openBankPage(activity);
        // The page's address must be the gateway's bank process path carrying a session and ending
        // with the chosen bank.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("gwprocess/v3/bank/?session=") && shadowOf(page).getLastLoadedUrl().endsWith("bank=bKash"));
    }

    private String balance(String session) throws Exception {
        return ApiClient.callRetrofit(context).getHomePageBasicInformation(session, MSISDN, "en", "android")
                .execute().body().getBalance().getAmount();
    }

    @Test
    public void unpaidPaymentShowsItsMessageAndChangesNoBalance() throws Exception {
        String session = signIn();
        String balance = balance(session);
        RechargeBalanceActivity activity = Robolectric.buildActivity(RechargeBalanceActivity.class).setup().get();
        WebView page = openBankPage(activity);
        // Calling the client's onPageStarted with the final success address and a transaction id
        // mimics the gateway sending the user back.
        shadowOf(page).getWebViewClient().onPageStarted(page, ShareInfo.getInstance().getFinalSuccessUrl() + "?tran=1", null);
        waitFor(() -> activity.getString(R.string.payment_not_made).equals(ShadowToast.getTextOfLatestToast()));
        // An unpaid return keeps the screen open, and the balance read afterward must equal the
        // one read before.
        assertFalse(activity.isFinishing());
        assertEquals(balance, balance(session));
    }

    @Test
    public void inputChecksShowTheirMessages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The screen is reached from the login screen without signing in, and the drawer icon is
        // hidden there.
        login.findViewById(R.id.rechargeBalance).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        RechargeBalanceActivity activity = Robolectric.buildActivity(RechargeBalanceActivity.class, intent).setup().get();
        assertEquals(View.GONE, activity.baseBinding.drawerClickIcon.getVisibility());
        payNow(activity, "", "user@example.com");
        assertEquals(activity.getString(R.string.amount_empty), ShadowToast.getTextOfLatestToast());
        // Zero gets the same message as an empty amount.
        payNow(activity, "0", "user@example.com");
        assertEquals(activity.getString(R.string.amount_empty), ShadowToast.getTextOfLatestToast());
        payNow(activity, "50", "user@example.com");
        // With a valid amount, the phone field is checked next, and as opened here it does not
        // hold a valid number.
        assertEquals(activity.getString(R.string.phoneNumberInvalid), ShadowToast.getTextOfLatestToast());
        activity.rechargeBinding.userPhoneNumber.setText("812345678");
        // An address without a dot in its domain, user@example, fails the email check.
        payNow(activity, "50", "user@example");
        assertEquals(activity.getString(R.string.email_invalid), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lockedAmountComesFromTheCaller() {
        Intent intent = new Intent(context, RechargeBalanceActivity.class).putExtra("payingData", "70.0")
                .putExtra("goBackToPreviousPage", true).putExtra("canNotChangeAmount", true);
        RechargeBalanceActivity activity = Robolectric.buildActivity(RechargeBalanceActivity.class, intent).setup().get();
        // The amount text is parsed with getPriceFormatInEnglish and must equal 70 exactly, with a
        // delta of 0.
        assertEquals(70, ShareInfo.getInstance().getPriceFormatInEnglish(activity.rechargeBinding.amount.getText().toString()), 0);
        // With canNotChangeAmount set, both the amount field and the fixed 50 button are disabled.
        assertFalse(activity.rechargeBinding.amount.isEnabled() || activity.rechargeBinding.balance50.isEnabled());
    }
}
