/*
 * Realm model for one stored notification: the message serialized as JSON, whether it has been
 * shown, a numeric type and the mobile number it belongs to. Realm fills instances through the
 * no-argument constructor, while detached copies are built with the five-argument one.
 */
package com.torriren.airtelmyplan.viewmodel.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NotificationTable extends RealmObject {

    /**
     * As the primary key, id makes insertOrUpdate with an existing id replace that row instead of
     * adding one.
     */
    @PrimaryKey
    private int id;
    private String  jsonValue;
    private boolean isShown;
    private int type;//notification type
    private String  mobileNumber;


    public NotificationTable() {
    }

    /**
     * The isVisible argument is stored as isShown.
     */
    public NotificationTable(int id,String jsonValue,int type,String mobileNumber, boolean isVisible) {
        this.id=id;
        this.jsonValue = jsonValue;
        this.type=type;
        this.mobileNumber = mobileNumber;
        this.isShown=isVisible;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }



    public String getJsonValue() {
        return jsonValue;
    }

    public void setJsonValue(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    public boolean isShown() {
        return isShown;
    }

    public void setShown(boolean shown) {
        isShown = shown;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
