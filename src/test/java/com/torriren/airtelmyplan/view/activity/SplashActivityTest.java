/*
 * Checks where the splash screen sends the user. With nothing stored it starts the login screen;
 * with both a session and a mobile number stored through UserInformation it starts the home page.
 */
package com.torriren.airtelmyplan.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.torriren.airtelmyplan.model.utility.UserInformation;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private String nextScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the paused main looper two seconds ahead, so a start the splash screen posts with
        // a delay runs before the next started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withNothingStoredLeadsToLogin() {
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void withStoredSessionAndNumberLeadsToHomePage() {
        Context context = RuntimeEnvironment.getApplication();
        UserInformation.getInstance().insertSession(context, "session");
        UserInformation.getInstance().insertMobileNumber(context, "8801812345678");
        assertEquals(HomePageActivity.class.getName(), nextScreen());
    }
}
