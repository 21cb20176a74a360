/*
 * Checks the Realm-backed notification queries against three stored rows: two for one number and
 * one for another. The current number is set through UserInformation. Each query is expected to
 * filter by it, so switching the number between calls changes the results without touching the
 * rows.
 */
package com.torriren.airtelmyplan.viewmodel.db;

import android.content.Context;

import com.torriren.airtelmyplan.model.utility.UserInformation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NotificationRelatedInfoTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationRelatedInfo notificationRelatedInfo = new NotificationRelatedInfo(context);

    /**
     * Stored as FcmMessagingService stores them, through a Realm that is closed before reading.
     */
    @Before
    public void storeRows() {
        Realm realm = RealmConfig.getConfig(context);
        realm.beginTransaction();
        // The first argument is the id and the second the JSON read back by getJsonValue. The last
        // argument, false, leaves each row unseen, which is why both of the current number's rows
        // count at first.
        realm.insertOrUpdate(new NotificationTable(1, "{\"title\":\"first\"}", 2, "8801711111111", false));
        realm.insertOrUpdate(new NotificationTable(2, "{\"title\":\"other\"}", 2, "8801822222222", false));
        realm.insertOrUpdate(new NotificationTable(3, "{\"title\":\"second\"}", 2, "8801711111111", false));
        realm.commitTransaction();
        realm.close();
        UserInformation.getInstance().insertMobileNumber(context, "8801711111111");
    }

    @Test
    public void listsOnlyTheCurrentNumbersRowsNewestFirst() {
        ArrayList<NotificationTable> list = notificationRelatedInfo.getAllAvailableNotification();
        assertEquals(2, list.size());
        // Newest first means highest id first: row 3 precedes row 1, and row 2 is left out because
        // it belongs to the other number.
        assertEquals(3, list.get(0).getId());
        assertEquals("{\"title\":\"second\"}", list.get(0).getJsonValue());
        assertEquals(1, list.get(1).getId());
    }

    @Test
    public void badgeCountsAndMarksSeenOnlyTheCurrentNumbersRows() {
        assertEquals(2, notificationRelatedInfo.getAllNotShowingNotification().size());
        notificationRelatedInfo.makeAllVisible();
        assertEquals(0, notificationRelatedInfo.getAllNotShowingNotification().size());
        assertTrue(notificationRelatedInfo.getAllAvailableNotification().get(0).isShown());
        UserInformation.getInstance().insertMobileNumber(context, "8801822222222");
        // makeAllVisible touched only the first number's rows, so the other number's single row
        // still counts as unseen.
        assertEquals(1, notificationRelatedInfo.getAllNotShowingNotification().size());
    }

    @Test
    public void clearAllDataRemovesEveryRow() {
        notificationRelatedInfo.clearAllData();
        assertEquals(0, notificationRelatedInfo.getAllNotShowingNotification().size());
        UserInformation.getInstance().insertMobileNumber(context, "8801822222222");
        // Switching to the other number shows the clearing was not limited to the current number's
        // rows.
        assertEquals(0, notificationRelatedInfo.getAllAvailableNotification().size());
    }
}
