/*
 * Tests the login screen under Robolectric. One test types a short number and checks that the
 * screen shows the invalid-number toast and starts nothing. The other taps the two language
 * buttons and compares the login button's label with the log_in string resolved for each locale.
 * JUnit makes a new instance per test, so each test gets a freshly created and resumed screen from
 * the controller field.
 */
package com.torriren.airtelmyplan.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Looper;
import android.widget.TextView;

import com.torriren.airtelmyplan.R;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * setup() creates, starts and resumes the activity, so its views are inflated before any test
     * looks them up.
     */
    private final ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();

    private String logInButtonText() {
        // Looks the view up through controller.get() on every call instead of caching it, so each
        // read sees the screen as it is now.
        return ((TextView) controller.get().findViewById(R.id.logInButton)).getText().toString();
    }

    /**
     * The screen recreates itself on the main looper after a language tap.
     */
    private void tap(int id) {
        controller.get().findViewById(id).performClick();
        // Idling runs the queued recreate before the caller reads the label; without it the old
        // language's text would still be shown.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String logInIn(String lang) {
        // Copies the app's configuration before changing its locale, so the application's own
        // resources keep their locale.
        Configuration configuration = new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        configuration.setLocale(new Locale(lang));
        // The expected text is resolved from the string resources for the locale rather than
        // written into the test.
        return RuntimeEnvironment.getApplication().createConfigurationContext(configuration).getString(R.string.log_in);
    }

    @Test
    public void refusesANumberThatIsNotNineDigits() {
        LoginActivity login = controller.get();
        ((TextView) login.findViewById(R.id.mobileNumber)).setText("12345678");
        login.findViewById(R.id.logInButton).performClick();
        assertEquals(login.getString(R.string.phoneNumberInvalid), ShadowToast.getTextOfLatestToast());
        // No next activity was started, so the refusal happens before any navigation.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void languageButtonsSwitchTheShownStrings() {
        // If both locales resolved to the same text, the later assertions could not tell the
        // languages apart.
        assertNotEquals(logInIn("en"), logInIn("bn"));
        // Before any tap the label already matches the bn string.
        assertEquals(logInIn("bn"), logInButtonText());
        tap(R.id.languageEnglish);
        assertEquals(logInIn("en"), logInButtonText());
        tap(R.id.languageBangla);
        assertEquals(logInIn("bn"), logInButtonText());
    }
}
