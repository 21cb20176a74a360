/*
 * Reads, marks and deletes NotificationTable rows in the Realm opened by RealmConfig.getConfig.
 * Each read and the mark are limited to the mobile number that UserInformation reports for the
 * stored context, and a null number is matched as the empty string. Every method opens its own
 * Realm and closes it before returning. The read methods therefore return detached copies built by
 * getArrayList rather than live results, in reverse query order.
 */
package com.torriren.airtelmyplan.viewmodel.db;

import android.content.Context;

import com.torriren.airtelmyplan.model.utility.UserInformation;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;

public class NotificationRelatedInfo {
    private Context context;


    /**
     * The context is kept both for opening the Realm and for looking up the current mobile number
     * on every call.
     */
    public NotificationRelatedInfo(Context context) {
        this.context = context;
    }


    public ArrayList<NotificationTable> getAllAvailableNotification() {
        Realm realm = RealmConfig.getConfig(context);
        RealmQuery<NotificationTable> query = realm.where(NotificationTable.class);
        // The number is fetched once for the null check and again for the query; with no current
        // number, only rows stored with an empty mobileNumber match.
        RealmResults<NotificationTable> result = query.equalTo("mobileNumber", UserInformation.getInstance().getMobileNumber(context) == null ? "" : UserInformation.getInstance().getMobileNumber(context)).findAll();
        ArrayList<NotificationTable> list = getArrayList(result);

        // The list holds unmanaged copies, so it stays readable after the Realm is closed.
        realm.close();
        return list;
    }

    /**
     * Unseen rows of the current mobile number, matched as in getAllAvailableNotification().
     */
    public ArrayList<NotificationTable> getAllNotShowingNotification() {
        Realm realm = RealmConfig.getConfig(context);
        RealmQuery<NotificationTable> query = realm.where(NotificationTable.class);
        RealmResults<NotificationTable> result = query.equalTo("mobileNumber", UserInformation.getInstance().getMobileNumber(context) == null ? "" : UserInformation.getInstance().getMobileNumber(context)).equalTo("isShown", false).findAll();
        ArrayList<NotificationTable> list = getArrayList(result);

        realm.close();
        return list;
    }

    /**
     * Marks the current mobile number's rows seen. setShown runs on managed rows, so it must stay
     * inside the transaction.
     */
    public void makeAllVisible() {
        Realm realm = RealmConfig.getConfig(context);
        realm.beginTransaction();
        RealmQuery<NotificationTable> query = realm.where(NotificationTable.class);
        RealmResults<NotificationTable> result = query.equalTo("mobileNumber", UserInformation.getInstance().getMobileNumber(context) == null ? "" : UserInformation.getInstance().getMobileNumber(context)).findAll();
        // setShown already changes the managed row; insertOrUpdate then writes it again under the
        // same primary key id, so no new rows appear.
        for (NotificationTable notificationTable : result) {
            notificationTable.setShown(true);
            realm.insertOrUpdate(notificationTable);
        }
        realm.commitTransaction();
        realm.close();

    }

    /**
     * Deletes every row of every mobile number, not only the current one's, in a single
     * transaction.
     */
    public void clearAllData() {
        Realm realm = RealmConfig.getConfig(context);
        realm.beginTransaction();
        RealmQuery<NotificationTable> query = realm.where(NotificationTable.class);
        RealmResults<NotificationTable> result = query.findAll();
        result.deleteAllFromRealm();
        realm.commitTransaction();

        realm.close();
    }


    /**
     * Copies each managed row into a new unmanaged NotificationTable, then reverses the list; for
     * example, query order ids 1, 2, 3 comes back as 3, 2, 1. Each copy takes id, jsonValue and
     * isShown from the stored row. It is given type 1 and the current mobile number (empty if
     * null), whatever the stored row holds.
     */
    private ArrayList<NotificationTable> getArrayList(RealmResults<NotificationTable> result) {
        ArrayList<NotificationTable> list = new ArrayList<>();
        NotificationTable notificationTable;
        for (NotificationTable storedNotification : result) {
            notificationTable = new NotificationTable(storedNotification.getId(), storedNotification.getJsonValue(), 1,
                    UserInformation.getInstance().getMobileNumber(context) == null ? "" : UserInformation.getInstance().getMobileNumber(context),
                    storedNotification.isShown());
            list.add(notificationTable);
        }
        Collections.reverse(list);
        return list;
    }

}
