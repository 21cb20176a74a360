/*
 * Tests FeedbackActivity. A filled form goes to the server and closes the screen with a thank-you
 * toast. A form with no rating or a blank message is refused with a toast, and the screen stays
 * open. The server's request log in target/server.log is read back to see exactly what was sent.
 */
package com.torriren.airtelmyplan.view.activity;

import android.content.Context;

import com.torriren.airtelmyplan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private FeedbackActivity activity;

    @Before
    public void open() throws Exception {
        ServerSession.signIn(context, "8801712345678");
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    private void send(int rating, String message) {
        activity.binding.feedbackRating.setRating(rating);
        activity.binding.feedbackMessage.setText(message);
        activity.binding.submitFeedback.performClick();
    }

    @Test
    public void sentFeedbackReachesTheServer() throws Exception {
        // The nanosecond suffix makes the message unique, so the log match cannot come from an
        // earlier run.
        String message = "Pages load slowly " + System.nanoTime();
        // Spinner index 1 is sent as the feedback type Complaint.
        activity.binding.feedbackType.setSelection(1);
        send(4, message);
        // The screen finishing is the sign that the request has been answered.
        ServerSession.waitFor(activity::isFinishing);
        assertEquals("Thank you for your feedback.", ShadowToast.getTextOfLatestToast());
        String log = new String(Files.readAllBytes(Paths.get("target", "server.log")), StandardCharsets.UTF_8);
        assertTrue(log.contains("\"msisdn\":\"8801712345678\",\"feedbackType\":\"Complaint\",\"rating\":\"4\",\"message\":\"" + message + "\""));
    }

    @Test
    public void missingRatingOrMessageIsRefused() {
        send(0, "Good app");
        assertEquals(activity.getString(R.string.feedback_rating_empty), ShadowToast.getTextOfLatestToast());
        // A single space counts as an empty message.
        send(3, " ");
        assertEquals(activity.getString(R.string.feedback_message_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
