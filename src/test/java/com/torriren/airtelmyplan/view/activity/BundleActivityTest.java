/*
 * Checks that each button of BundleActivity starts the screen for its pack. The internet, voice
 * combo and SMS buttons pass their pack name in package_type, and the SMS one is also checked to
 * open PackActivity. The custom pack button opens MyNetActivity.
 */
package com.torriren.airtelmyplan.view.activity;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BundleActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachButtonOpensItsScreen() throws Exception {
        ServerSession.signIn(context, "8801512345678");
        BundleActivity activity = Robolectric.buildActivity(BundleActivity.class).setup().get();
        activity.binding.internetPack.performClick();
        // Intents are read from the activity's shadow, and each read removes the one it returns,
        // so every check sees the launch from the tap just before it.
        assertEquals("Internet Pack", shadowOf(activity).getNextStartedActivity().getStringExtra("package_type"));
        activity.binding.voiceComboPack.performClick();
        assertEquals("Voice Combo Pack", shadowOf(activity).getNextStartedActivity().getStringExtra("package_type"));
        activity.binding.smsPack.performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackActivity.class.getName(), sms.getComponent().getClassName());
        assertEquals("SMS Pack", sms.getStringExtra("package_type"));
        activity.binding.createMynetPack.performClick();
        assertEquals(MyNetActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
