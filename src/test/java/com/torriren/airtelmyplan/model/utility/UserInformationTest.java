/*
 * Tests the stored user values of UserInformation and the logout reset done through
 * StoreInformation.removeAll. Robolectric gives each test a fresh application with empty
 * preferences. The opening assertions depend on this: no session, prepaid and Bangla are the
 * defaults. Every call goes through the shared singletons with the application context.
 */
package com.torriren.airtelmyplan.model.utility;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserInformationTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final UserInformation userInformation = UserInformation.getInstance();

    @Test
    public void keepsSessionNumberAndSimType() {
        // With nothing stored there is no session, and a missing SIM type counts as prepaid.
        assertNull(userInformation.getSession(context));
        assertTrue(userInformation.isPrepaid(context));

        userInformation.insertSession(context, "session-1");
        userInformation.insertMobileNumber(context, "8801711111111");
        userInformation.insertSimType(context, "postpaid");
        assertEquals("session-1", userInformation.getSession(context));
        assertEquals("8801711111111", userInformation.getMobileNumber(context));
        // Only the stored type decides: "postpaid" makes isPrepaid false, and storing "prepaid"
        // makes it true again.
        assertFalse(userInformation.isPrepaid(context));

        userInformation.insertSimType(context, "prepaid");
        assertTrue(userInformation.isPrepaid(context));
    }

    @Test
    public void languageDefaultsToBangla() {
        assertEquals("bn", userInformation.getLang(context));
        userInformation.setLang(context, "en");
        assertEquals("en", userInformation.getLang(context));
    }

    /**
     * Logout calls removeAll: the session goes, the language and the finished onboarding stay.
     */
    @Test
    public void logoutClearsSessionButKeepsLanguageAndOnboarding() {
        userInformation.insertSession(context, "session-1");
        userInformation.insertMobileNumber(context, "8801711111111");
        userInformation.setLang(context, "en");
        // Marks onboarding as done, which getAppFirstLaunch then reports as false.
        userInformation.makeAppFirstLaunch(context);

        StoreInformation.getInstance().removeAll(context);

        // The session and number read back as null, as on a fresh install.
        assertNull(userInformation.getSession(context));
        assertNull(userInformation.getMobileNumber(context));
        assertEquals("en", userInformation.getLang(context));
        assertFalse(userInformation.getAppFirstLaunch(context));
    }
}
