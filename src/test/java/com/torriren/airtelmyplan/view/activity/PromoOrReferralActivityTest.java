/*
 * Tests the promo and referral screen: adding a code through its dialog, the resulting toast and
 * points, and sharing the subscriber's referral code. Before each test the subscriber signs in,
 * their profile is fetched and stored, and the screen is built, so it can show the stored referral
 * code. The helper addCode fills and confirms the add-code dialog, while points reads the current
 * total straight from the backend for before-and-after comparisons.
 */
package com.torriren.airtelmyplan.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.viewmodel.network.AllNetworkCalls;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PromoOrReferralActivityTest {
    private static final String MSISDN = "8801912345678";
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so these fields are refilled by open every time.
     */
    private AllNetworkCalls calls;
    private String session;
    private PromoOrReferralActivity activity;

    @Before
    public void open() throws Exception {
        session = ServerSession.signIn(context, MSISDN);
        calls = ApiClient.callRetrofit(context);
        // The profile must be stored before the activity is built, since the screen reads the
        // referral code from it during setup.
        UserInformation.getInstance().insertUserProfileInformation(context, new Gson().toJson(
                calls.getUserInformation(session, MSISDN, "token", "en", "android").execute().body().getUser()));
        activity = Robolectric.buildActivity(PromoOrReferralActivity.class).setup().get();
    }

    private void addCode(String code) {
        activity.binding.layoutAddPromoRefCode.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((FrameLayout) dialog.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0)).setText(code);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the click's posted work run, such as a toast or a started request.
        shadowOf(getMainLooper()).idle();
    }

    private int points() throws Exception {
        // parseInt throws if the backend's point value is not a whole number, failing the test.
        return Integer.parseInt(calls.getHomePageBasicInformation(session, MSISDN, "en", "android").execute().body().getUser().getPoint());
    }

    @Test
    public void validCodeAddsItsPoints() throws Exception {
        // The total is read first so the check below depends only on the code's worth; for
        // example, 120 before means 170 is expected.
        int before = points();
        addCode("newyear27");
        // The toast text comes from the server, so this waits for the asynchronous answer rather
        // than checking at once.
        ServerSession.waitFor(() -> "50 points have been added.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 50, points());
    }

    @Test
    public void unknownCodeShowsTheServerMessage() throws Exception {
        addCode("NOSUCHCODE");
        ServerSession.waitFor(() -> "This code is not valid.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptyCodeIsRefusedBeforeAnyCall() {
        // A code made only of spaces counts as empty.
        addCode("  ");
        assertEquals(activity.getString(R.string.promo_code_empty), ShadowToast.getTextOfLatestToast());
        // The latest dialog not being a progress dialog shows that no request was started for the
        // blank code.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void inviteSharesTheUsersCode() {
        assertEquals("NASRIN5678", activity.binding.refCode.getText().toString());
        // The invite button starts a chooser that wraps a plain-text send intent.
        activity.binding.layoutInviteFriends.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must include the same referral code shown on screen.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("NASRIN5678"));
    }
}
