/*
 * Drives FcmMessagingService the way Firebase delivers a data message, then checks what the
 * service stores in Realm and posts to the notification bar. receive builds the MESSAGING_EVENT
 * intent with the message fields as extras and runs the service's start command on it. tapTarget
 * reads back the intent saved in the first posted notification's PendingIntent. Stored rows are
 * read through NotificationRelatedInfo, so they are filtered by the number signIn sets before each
 * test, and their JSON is parsed with Gson into NotificationModel.
 */
package com.torriren.airtelmyplan.viewmodel.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.torriren.airtelmyplan.model.response.NotificationInfoModel;
import com.torriren.airtelmyplan.model.response.NotificationModel;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.view.activity.MyNetActivity;
import com.torriren.airtelmyplan.view.activity.NotificationDetailsActivity;
import com.torriren.airtelmyplan.view.activity.OfferDetailsActivity;
import com.torriren.airtelmyplan.viewmodel.db.NotificationRelatedInfo;
import com.torriren.airtelmyplan.viewmodel.db.NotificationTable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FcmMessagingServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Delivers a data message as FCM does, through the service's MESSAGING_EVENT intent; its image
     * is the file named after the title in the files folder.
     */
    public static void receive(String title, String type, String isShowInBar, String info) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", title).putExtra("type", type).putExtra("desc", title + " text")
                .putExtra("image", Uri.fromFile(new File(RuntimeEnvironment.getApplication().getFilesDir(), title + ".png")).toString()).putExtra("validity", "7 days")
                .putExtra("info", info).putExtra("isShowInBar", isShowInBar);
        // create followed by startCommand(0, 1) delivers the intent through onStartCommand, with
        // flags 0 and start id 1, the path a started service takes.
        Robolectric.buildService(FcmMessagingService.class, message).create().startCommand(0, 1);
    }

    /**
     * The intent that a tap on the bar notification starts.
     */
    public static Intent tapTarget() {
        NotificationManager notificationManager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the first posted notification is read, so after two messages it must already carry
        // the latest message's intent.
        return shadowOf(shadowOf(notificationManager).getAllNotifications().get(0).contentIntent).getSavedIntent();
    }

    private ArrayList<NotificationTable> stored() {
        return new NotificationRelatedInfo(context).getAllAvailableNotification();
    }

    private String storedTitle(int index) {
        return new Gson().fromJson(stored().get(index).getJsonValue(), NotificationModel.class).getTitle();
    }

    @Before
    public void signIn() {
        UserInformation.getInstance().insertMobileNumber(context, "8801812345678");
    }

    @Test
    public void messageIsStoredForTheNumberAndItsNotificationOpensTheDetails() {
        receive("Eid", "2", "show", null);
        assertEquals(1, stored().size());
        assertEquals("Eid", storedTitle(0));
        Notification notification = shadowOf(notificationManager).getAllNotifications().get(0);
        assertEquals("Eid", shadowOf(notification).getContentTitle());
        assertEquals("Eid text", shadowOf(notification).getContentText());
        Intent target = tapTarget();
        assertEquals(NotificationDetailsActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("Eid", ((NotificationModel) target.getSerializableExtra("notificationModel")).getTitle());
        UserInformation.getInstance().insertMobileNumber(context, "8801912345678");
        // The stored row belongs to the number that was current when it arrived, so another number
        // sees no rows.
        assertEquals(0, stored().size());
    }

    @Test
    public void tappedNotificationOpensTheLatestMessage() {
        receive("First of two", "2", "show", null);
        receive("Second of two", "2", "show", null);
        // The tap must open the second of two messages, so the first message's extras must not
        // remain in the tap intent.
        assertEquals("Second of two", ((NotificationModel) tapTarget().getSerializableExtra("notificationModel")).getTitle());
    }

    @Test
    public void offerNotificationOpensTheOfferDetails() {
        // Type 1 with an info JSON carrying an id routes the tap to the offer details screen, with
        // the parsed info passed as "custom_offer".
        receive("Offer", "1", "show", "{\"id\":\"T1\",\"title\":\"2 GB at 49\"}");
        Intent target = tapTarget();
        assertEquals(OfferDetailsActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("T1", ((NotificationInfoModel) target.getSerializableExtra("custom_offer")).getId());
    }

    @Test
    public void customPackNotificationOpensTheCustomPack() {
        // Type 5 routes to the custom pack screen. "Show" is capitalised here and "show"
        // elsewhere, yet both post a notification, and the internet value arrives as the string
        // "1024".
        receive("Pack", "5", "Show", "{\"internet\":\"1024\",\"sms\":\"50\"}");
        Intent target = tapTarget();
        assertEquals(MyNetActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("1024", ((NotificationInfoModel) target.getSerializableExtra("custom_pack")).getInternet());
    }

    @Test
    public void messageNotForTheBarIsStoredWithoutNotification() {
        // With "hide" the message is still stored, but nothing is posted, so the manager holds
        // zero notifications.
        receive("Quiet", "3", "hide", null);
        assertEquals(1, stored().size());
        assertEquals(0, shadowOf(notificationManager).size());
    }

    @Test
    public void secondMessageIsKeptBesideTheFirst() {
        receive("First", "2", "hide", null);
        receive("Second", "4", "hide", null);
        assertEquals(2, stored().size());
        // Rows come back newest first, so the later message sits at index 0 even though the two
        // types differ.
        assertEquals("Second", storedTitle(0));
        assertEquals("First", storedTitle(1));
    }
}
