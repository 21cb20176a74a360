/*
 * Tests the dialogs HomePageActivity shows over its page. The welcome dialog for a first-time line
 * leads to the language dialog and later to a profile prompt. The popup armed when the app starts
 * from SplashActivity opens an offer, a custom pack or a notification. Dialogs are found among
 * everything ShadowDialog has recorded, by a view they contain and their title. Server replies are
 * awaited with ServerSession.waitFor, while a local wait also moves the looper clock forward for
 * delayed image work.
 */
package com.torriren.airtelmyplan.view.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.model.response.BasicOfferModel;
import com.torriren.airtelmyplan.model.response.LastCustomPackModel;
import com.torriren.airtelmyplan.model.response.NotificationModel;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomePageDialogsTest {
    private final Application context = RuntimeEnvironment.getApplication();

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The showing dialog that has the view, with the title if one is given. */
    private Dialog showing(int view, String title) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing count. A null title matches any dialog that has the view;
            // otherwise the title is read from statusTitle.
            if (dialog.isShowing() && dialog.findViewById(view) != null && (title == null || title.equals(text(dialog, R.id.statusTitle)))) return dialog;
        }
        return null;
    }

    /** Waits with the clock running, as Picasso hands a loaded image over after a delay. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms real sleep plus 50 ms of looper time, about 5 seconds,
        // before the final check fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /** The load chain's late reports show the welcome dialog again until all are in. */
    private Dialog waitForWelcome() throws InterruptedException {
        ServerSession.waitFor(() -> showing(R.id.statusTitle, "Welcome") != null);
        // Idles the looper for about a second so that later reports can dismiss and reshow the
        // dialog. The welcome dialog is then looked up again, as the one first found may no longer
        // be showing.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Dialog welcome = showing(R.id.statusTitle, "Welcome");
        assertEquals("Welcome! Take your free welcome pack.", text(welcome, R.id.statusMessage));
        return welcome;
    }

    @Test
    public void welcomeDialogSkipsOrActivatesThenAsksLanguageAndLaterTheProfile() throws Exception {
        String session = ServerSession.signIn(context, "8801112345678");
        ActivityController<HomePageActivity> controller = Robolectric.buildActivity(HomePageActivity.class).setup();
        Dialog welcome = waitForWelcome();
        // Skipping closes the welcome dialog and opens the language dialog.
        welcome.findViewById(R.id.cancelButton).performClick();
        assertFalse(welcome.isShowing());
        assertTrue(controller.get().languageChangeDialog.isShowing());
        controller.get().languageChangeDialog.dismiss();

        // Pausing and resuming brings up the profile prompt, whose button opens
        // UserProfileActivity marked as a first visit.
        controller.pause().resume();
        Dialog profile = showing(R.id.statusTitle, "Complete your profile");
        profile.findViewById(R.id.statusButton).performClick();
        Intent intent = shadowOf(context).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isFirstTime", false));
        profile.findViewById(R.id.cancelButton).performClick();
        assertFalse(profile.isShowing());
        // The first page is torn down before a second is built for the same line. The welcome
        // dialog shows again, since the pack was skipped rather than taken.
        controller.pause().stop().destroy();

        HomePageActivity again = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        welcome = waitForWelcome();
        // Activating shows the success toast, closes the dialog and opens the language dialog. The
        // server then reports the line's first-time flag as 0.
        welcome.findViewById(R.id.statusButton).performClick();
        ServerSession.waitFor(() -> "The pack has been activated.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(welcome.isShowing());
        assertTrue(again.languageChangeDialog.isShowing());
        assertEquals("0", ApiClient.callRetrofit(context).getHomePageBasicInformation(session, "8801112345678", "en", "android")
                .execute().body().getIsfirstTimeActivation());
    }

    /** Started from the launcher, which arms the popup once per start; taps its button. */
    private Intent popupOpens(String msisdn, String title) throws Exception {
        ServerSession.signIn(context, msisdn);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of looper time let the splash screen start its next activity, whose intent
        // then starts the home page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Robolectric.buildActivity(HomePageActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        // The local wait is used because the popup can depend on an image that Picasso hands over
        // after a delay.
        waitFor(() -> showing(R.id.offerButton, null) != null);
        Dialog popup = showing(R.id.offerButton, null);
        assertEquals(title, text(popup, R.id.notificationTitle));
        // Once the popup has shown, the stored first-time bundle flag reads false.
        assertEquals("false", UserInformation.getInstance().getFirstTimeBundle(context));
        popup.findViewById(R.id.offerButton).performClick();
        assertFalse(popup.isShowing());
        return shadowOf(context).getNextStartedActivity();
    }

    @Test
    public void offerPopupOpensTheOfferDetails() throws Exception {
        Intent intent = popupOpens("8801712345678", "Today's pick");
        // The offer popup's intent carries the offer as offerModel, and the details screen built
        // from it shows that offer's title.
        assertEquals("T1", ((BasicOfferModel) intent.getSerializableExtra("offerModel")).getId());
        OfferDetailsActivity details = Robolectric.buildActivity(OfferDetailsActivity.class, intent).setup().get();
        assertEquals("2 GB at 49", ((TextView) details.findViewById(R.id.offerTitle)).getText().toString());
    }

    @Test
    public void customPackPopupOpensTheCustomPack() throws Exception {
        Intent intent = popupOpens("8801812345678", "Make your own pack");
        // The custom pack popup passes the last custom pack as data, here one whose data value is
        // 2048.
        assertEquals(MyNetActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2048", ((LastCustomPackModel) intent.getSerializableExtra("data")).getData());
    }

    @Test
    public void textPopupShowsNoImageAndOpensTheNotificationDetails() throws Exception {
        Intent intent = popupOpens("8801912345678", "Your bill is ready");
        // A popup with no image hides its image view and shows its detail text, and its button
        // opens NotificationDetailsActivity with the notification.
        Dialog popup = ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog.findViewById(R.id.offerButton) != null).findFirst().get();
        assertEquals(View.GONE, popup.findViewById(R.id.notificationOfferImage).getVisibility());
        assertEquals("Pay your bill before the due date", text(popup, R.id.notificationOfferDetail));
        assertEquals(NotificationDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Your bill is ready", ((NotificationModel) intent.getSerializableExtra("notificationModel")).getTitle());
    }
}
