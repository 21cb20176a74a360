/*
 * Builds a NotificationModel from the string fields of a data message and uses Gson to parse its
 * info field and to store the whole model as JSON in a NotificationTable row. The type field does
 * double duty: sendNotification picks the target screen from it, and onMessageReceived stores it
 * as the row's integer type. Every system notification uses notification id 0 and request code 0,
 * so a new one takes the place of the previous one.
 */
package com.torriren.airtelmyplan.viewmodel.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.model.response.NotificationInfoModel;
import com.torriren.airtelmyplan.model.response.NotificationModel;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.view.activity.MyNetActivity;
import com.torriren.airtelmyplan.view.activity.NotificationDetailsActivity;
import com.torriren.airtelmyplan.view.activity.OfferDetailsActivity;
import com.torriren.airtelmyplan.viewmodel.db.NotificationTable;
import com.torriren.airtelmyplan.viewmodel.db.RealmConfig;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles FCM data messages. It may show a system notification, always stores the message, then
 * posts the current number's stored rows over EventBus.
 */
public class FcmMessagingService extends FirebaseMessagingService {

    private String TAG = "FcmMessagingService";

    /**
     * Shared by the channel created on Android O and later and by the notification builder; the
     * two must match for the notification to post on those versions.
     */
    String NOTIFICATION_CHANNEL_ID = "my_channel_id_01";


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Each field is read from the data map by key, and a missing key yields null.
        NotificationModel notificationModel = new NotificationModel();
        notificationModel.setTitle(remoteMessage.getData().get("title"));
        notificationModel.setType(remoteMessage.getData().get("type"));
        notificationModel.setImage(remoteMessage.getData().get("image"));
        notificationModel.setDesc(remoteMessage.getData().get("desc"));
        notificationModel.setValidity(remoteMessage.getData().get("validity"));
        // The info value holds JSON parsed into NotificationInfoModel, which sendNotification
        // later puts into the offer and pack intents.
        notificationModel.setInfo(new Gson().fromJson(remoteMessage.getData().get("info"), NotificationInfoModel.class));
        notificationModel.setShowInBar(remoteMessage.getData().get("isShowInBar"));

        // The comparison ignores case, so "Show" or "SHOW" also posts a system notification; any
        // other value only stores the message.
        if (notificationModel.getShowInBar().toLowerCase().equals("show"))
            sendNotification(notificationModel);
        Realm realm = RealmConfig.getConfig(this);
        ArrayList<NotificationTable> list = new ArrayList<>();
        // Closed in finally, so a message that fails below leaves no Realm open.
        try {
            RealmQuery<NotificationTable> query = realm.where(NotificationTable.class);
            RealmResults<NotificationTable> result = query.findAll();
            // The new id is one more than the count of all rows across every number; for example,
            // three stored rows give id 4.
            int lastId = result.size();
            // Integer.parseInt throws NumberFormatException for a non-numeric type, and then
            // nothing is stored or posted, though the finally block still closes the Realm. New
            // rows start as not shown.
            NotificationTable notificationTable = new NotificationTable(lastId + 1, new Gson().toJson(notificationModel), Integer.parseInt(notificationModel.getType()), UserInformation.getInstance().getMobileNumber(this), false);
            realm.beginTransaction();
            // insertOrUpdate replaces any row already holding this id.
            realm.insertOrUpdate(notificationTable);
            realm.commitTransaction();

            // Copies are made before realm.close() because EventBus subscribers read them afterwards.
            // Only the current number's rows are copied, each with its own type, as
            // NotificationRelatedInfo matches them.
            query = realm.where(NotificationTable.class);
            result = query.equalTo("mobileNumber", UserInformation.getInstance().getMobileNumber(this) == null ? "" : UserInformation.getInstance().getMobileNumber(this)).findAll();
            for (NotificationTable storedNotification : result) {
                list.add(new NotificationTable(storedNotification.getId(), storedNotification.getJsonValue(), storedNotification.getType(), storedNotification.getMobileNumber(),
                        storedNotification.isShown()));
            }
        } finally {
            realm.close();
        }
        // Reversed before posting.
        Collections.reverse(list);
        // Subscribers receive the list on the default bus by its ArrayList event type.
        EventBus.getDefault().post(list);
    }

    private void sendNotification(NotificationModel notificationModel) {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            CharSequence adminChannelName = "My Notifications";
            String adminChannelDescription = "Channel description";
            // High importance lets the notification appear as a heads-up on Android O and later.
            int adminChannelImportance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel adminChannel;
            adminChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, adminChannelName, adminChannelImportance);
            adminChannel.setDescription(adminChannelDescription);
            adminChannel.enableLights(true);
            adminChannel.setLightColor(Color.RED);
            // The pattern alternates off and on times in milliseconds: wait 0, vibrate 1000, pause
            // 500, vibrate 1000.
            adminChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            adminChannel.enableVibration(true);
            // Creating a channel whose id already exists does not add a second channel, so
            // repeating this on every message is harmless.
            notificationManager.createNotificationChannel(adminChannel);
        }


        Intent intent;
        // Only types "1" and "5" get a dedicated screen with just the info object; every other
        // type, unknown ones included, falls back to the details screen with the whole model.
        if (notificationModel.getType().equals("1")) {
            intent = new Intent(this, OfferDetailsActivity.class);
            intent.putExtra("custom_offer", notificationModel.getInfo());
        } else if (notificationModel.getType().equals("5")) {
            intent = new Intent(this, MyNetActivity.class);
            intent.putExtra("custom_pack", notificationModel.getInfo());
        } else {
            intent = new Intent(this, NotificationDetailsActivity.class);
            intent.putExtra("notificationModel", notificationModel);
        }
        // CLEAR_TOP reuses an instance of the target activity already in the back stack and
        // finishes the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT lets this PendingIntent fire only once; FLAG_UPDATE_CURRENT gives an unused
        // one of an earlier message this message's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.notificaiton_icon)
                        .setContentTitle(notificationModel.getTitle())
                        .setContentText(notificationModel.getDesc())
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        // With the fixed id 0, each notification replaces the one this service posted before
        // instead of stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
