/*
 * Holds the amounts and talk-time type of a pack under construction. The internet, talk-time and
 * SMS getters are @Bindable so layouts can read them. The setters only assign and never call
 * notifyPropertyChanged, so bound views show a new value only when the binding is refreshed some
 * other way. Being Serializable, a whole instance can go in an Intent or Bundle extra.
 */
package com.torriren.airtelmyplan.model.basic;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * The custom pack being built: amounts as numeric strings, starting as an empty pack for one day.
 * An empty validity counts as the first step.
 */
public class MyNetModel extends BaseObservable implements Serializable {
    private String internetPack = "0";
    private String talkTimePack = "0";
    private String smsPack = "0";
    private String validityPack = "1";
    /**
     * Has no default, so it stays null until set.
     */
    private String talkTimeType;

    @Bindable
    public String getInternetPack() {
        return internetPack;
    }

    public void setInternetPack(String internetPack) {
        this.internetPack = internetPack;
    }

    @Bindable
    public String getTalkTimePack() {
        return talkTimePack;
    }

    public void setTalkTimePack(String talkTimePack) {
        this.talkTimePack = talkTimePack;
    }

    @Bindable
    public String getSmsPack() {
        return smsPack;
    }

    public void setSmsPack(String smsPack) {
        this.smsPack = smsPack;
    }

    public String getValidityPack() {
        return validityPack;
    }

    public void setValidityPack(String validityPack) {
        this.validityPack = validityPack;
    }

    public String getTalkTimeType() {
        return talkTimeType;
    }

    public void setTalkTimeType(String talkTimeType) {
        this.talkTimeType = talkTimeType;
    }
}
