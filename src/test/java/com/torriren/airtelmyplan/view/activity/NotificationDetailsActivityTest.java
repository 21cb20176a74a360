/*
 * Tests the notification details screen as a notification tap opens it. open() signs in, has
 * FcmMessagingServiceTest deliver a message titled "Eid" of the given type, and builds the
 * activity from that notification's tap Intent. The tests check the title, text and image the
 * screen shows, and what its action button does for types 3 and 4.
 */
package com.torriren.airtelmyplan.view.activity;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.viewmodel.fcm.FcmMessagingServiceTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationDetailsActivityTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Receives a message for the bar and opens the screen its notification's tap opens.
     */
    private NotificationDetailsActivity open(String type) throws Exception {
        // Signs in before the message is received.
        ServerSession.signIn(context, "8801812345678");
        FcmMessagingServiceTest.receive("Eid", type, "show", null);
        // The activity is built from the Intent the notification's tap would fire.
        return Robolectric.buildActivity(NotificationDetailsActivity.class, FcmMessagingServiceTest.tapTarget()).setup().get();
    }

    @Test
    public void showsTitleTextAndImage() throws Exception {
        // Writes a 40 by 30 PNG named Eid.png, matching the title, before the message arrives.
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "Eid.png"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        NotificationDetailsActivity activity = open("2");
        assertEquals("Eid", ((TextView) activity.findViewById(R.id.notificationTitle)).getText().toString());
        assertEquals("Eid text", ((TextView) activity.findViewById(R.id.notificationDescription)).getText().toString());
        ImageView image = activity.findViewById(R.id.notificationImage);
        // The image loads off the main thread; each poll advances the main looper 200 ms, so
        // delayed posts run until a drawable appears.
        ServerSession.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return image.getDrawable() != null;
        });
        // An intrinsic width of 40 shows that the file written above is the one that loaded.
        assertEquals(40, image.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void buttonGoesBackForAnAnnouncement() throws Exception {
        NotificationDetailsActivity activity = open("3");
        TextView button = activity.findViewById(R.id.notificationActionButton);
        // For type 3 the button reads go_back.
        assertEquals(activity.getString(R.string.go_back), button.getText().toString());
        assertFalse(activity.isFinishing());
        button.performClick();
        // Pressing it finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buttonGoesHomeForType4() throws Exception {
        NotificationDetailsActivity activity = open("4");
        activity.findViewById(R.id.notificationActionButton).performClick();
        // For type 4 the button starts the home page.
        assertEquals(HomePageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
