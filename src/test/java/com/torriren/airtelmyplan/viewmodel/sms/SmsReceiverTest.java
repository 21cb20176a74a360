/*
 * Sends an SMS_RECEIVED broadcast carrying a raw 3GPP PDU while the OTP screen is open. It checks
 * that the code from the message lands in the screen's otpNumber field.
 */
package com.torriren.airtelmyplan.viewmodel.sms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Telephony;
import android.widget.TextView;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.activity.LoginOTPActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmsReceiverTest {

    // An SMS-DELIVER from 8801712345678 reading "Your code is 123456".
    private static final String PDU = "00040D91881017325476F800006221719100000013D9775D0E1ABFC965507A0E8AC966B49A0D";

    @Test
    public void theCodeOfAnIncomingSmsFillsTheOtpScreen() {
        LoginOTPActivity otpScreen = Robolectric.buildActivity(LoginOTPActivity.class,
                new Intent().putExtra("mobileNumber", "8801712345678")).setup().get();
        // The hex string becomes bytes two characters at a time, so half its length is the byte
        // count. A pair such as "FF" parses to 255, which the cast stores as -1.
        byte[] pdu = new byte[PDU.length() / 2];
        for (int i = 0; i < pdu.length; i++) {
            pdu[i] = (byte) Integer.parseInt(PDU.substring(2 * i, 2 * i + 2), 16);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{pdu})
                .putExtra("format", "3gpp"));
        // Idling the main looper delivers the broadcast and lets the screen update before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("123456", ((TextView) otpScreen.findViewById(R.id.otpNumber)).getText().toString());
    }
}
