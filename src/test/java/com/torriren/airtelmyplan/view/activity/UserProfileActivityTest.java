/*
 * Runs the profile screen against the server in four ways: showing a stored profile, saving edits
 * that then appear on the home page, refusing a malformed email, and uploading a picked picture.
 * open signs the number in and starts the activity with an "isFirstTime" extra. It returns once
 * the progress dialog held by ShareInfo is no longer showing, which marks the end of the profile
 * load. The upload test fetches the stored picture back over HTTP and compares its bytes.
 */
package com.torriren.airtelmyplan.view.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {
    private final Application context = RuntimeEnvironment.getApplication();

    private UserProfileActivity open(String msisdn, boolean firstTime) throws Exception {
        ServerSession.signIn(context, msisdn);
        Intent intent = new Intent(context, UserProfileActivity.class).putExtra("isFirstTime", firstTime);
        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        ServerSession.waitFor(() -> !ShareInfo.getInstance().progressDialog.isShowing());
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProfileFromTheServer() throws Exception {
        UserProfileActivity activity = open("8801912345678", false);
        assertEquals("Nasrin Akter", text(activity, R.id.userName));
        assertEquals("+8801912345678", text(activity, R.id.mobileNumber));
        assertEquals("nasrin@example.com", text(activity, R.id.email));
        assertEquals("1985-11-02", text(activity, R.id.birthday));
    }

    @Test
    public void savedProfileShowsOnTheHomePage() throws Exception {
        UserProfileActivity activity = open("8801812345678", true);
        // System.nanoTime makes the name differ on each run, so the home page check cannot pass on
        // a name saved by an earlier run.
        String name = "Karim " + System.nanoTime();
        ((EditText) activity.findViewById(R.id.name)).setText(name);
        ((EditText) activity.findViewById(R.id.email)).setText("karim@example.com");
        activity.findViewById(R.id.saveProfile).performClick();
        // Peeking leaves the intent queued, so the getNextStartedActivity call below can still
        // take it.
        ServerSession.waitFor(() -> shadowOf(context).peekNextStartedActivity() != null);
        Intent home = shadowOf(context).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());

        HomePageActivity homePage = Robolectric.buildActivity(HomePageActivity.class, home).setup().get();
        // The home page is built from the very intent the save started. The test ends once its
        // user name view shows the saved name.
        ServerSession.waitFor(() -> text(homePage, R.id.userName).equals(name));
    }

    @Test
    public void invalidEmailIsRefusedBeforeAnyCall() throws Exception {
        UserProfileActivity activity = open("8801712345678", true);
        EditText email = activity.findViewById(R.id.email);
        // The domain has no dot. The screen must set the field's error and leave the progress
        // dialog hidden, which means no request started.
        email.setText("rahim@example");
        activity.findViewById(R.id.saveProfile).performClick();
        assertEquals(activity.getString(R.string.invalid_email), email.getError().toString());
        assertFalse(ShareInfo.getInstance().progressDialog.isShowing());
    }

    @Test
    public void pickedPictureIsUploadedWithItsProgress() throws Exception {
        UserProfileActivity activity = open("8801712345678", false);
        File picture = File.createTempFile("picked", ".png");
        picture.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 64 by 48 PNG is written to a temporary file and later returned as the picked
            // content through a file URI.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.userImage).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // receiveResult hands the pick result to the activity as if the chooser had returned it.
        // The upload dialog's progress bar is then read from the latest dialog.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ProgressBar progress = ShadowDialog.getLatestDialog().findViewById(R.id.uploadProgress);
        ServerSession.waitFor(() -> "Your profile has been saved.".equals(ShadowToast.getTextOfLatestToast()));
        // Once the saved toast appears, the bar must stand at 100.
        assertEquals(100, progress.getProgress());

        String address = ApiClient.callRetrofit(context).getUserInformation(UserInformation.getInstance().getSession(context), "8801712345678", "token", "en", "android")
                .execute().body().getUser().getProfilePic();
        byte[] uploaded = new OkHttpClient().newCall(new Request.Builder().url(address).build()).execute().body().bytes();
        // The bytes served at the profile picture address must equal photo.jpg in the activity's
        // cache folder.
        assertArrayEquals(Files.readAllBytes(new File(activity.getCacheDir(), "photo.jpg").toPath()), uploaded);
    }
}
