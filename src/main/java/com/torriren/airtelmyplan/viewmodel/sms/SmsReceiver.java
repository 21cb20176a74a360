package com.torriren.airtelmyplan.viewmodel.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.torriren.airtelmyplan.model.basic.OTPModel;

import org.greenrobot.eventbus.EventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Takes the code (the first standalone run of 4 to 8 digits) out of each incoming SMS and posts it
 * as an OTPModel to the screen waiting for it.
 */
public class SmsReceiver extends BroadcastReceiver {

    private static final Pattern CODE = Pattern.compile("\\b\\d{4,8}\\b");

    @Override
    public void onReceive(Context context, Intent intent) {
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            Matcher matcher = CODE.matcher(message.getMessageBody());
            if (matcher.find()) {
                EventBus.getDefault().post(new OTPModel(matcher.group()));
            }
        }
    }
}
