/*
 * Holds the last custom pack bought, with every amount kept as a string. Status, message and the
 * pack amounts are read-only. The three bonus pairs also have setters, so they can be overwritten
 * after the object is built. Each bonus amount comes with a method string; the class only stores
 * both and leaves applying the method to callers. Being Serializable, it can travel as one extra,
 * and SummaryModel.Popup carries one as customPack.
 */
package com.torriren.airtelmyplan.model.response;

import java.io.Serializable;

/**
 * The last custom pack bought: amounts as numeric strings (MB, minutes, SMS, days) and the bonus
 * rules that go with it.
 */
public class LastCustomPackModel implements Serializable {
    /**
     * Status and message arrive in the same object as the pack, so one instance is both the reply
     * and its payload.
     */
    private String status;
    private String message;
    private String data;
    private String minute;
    private String sms;
    private String validity;
    /**
     * Each bonus amount is followed by its method field: data, minute, then sms.
     */
    private String dataBonus;
    private String dataBonusMethod;
    private String minuteBonus;
    private String minuteBonusMethod;
    private String smsBonus;
    private String smsBonusMethod;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public String getMinute() {
        return minute;
    }

    public String getSms() {
        return sms;
    }

    public String getValidity() {
        return validity;
    }

    public String getDataBonus() {
        return dataBonus;
    }

    public void setDataBonus(String dataBonus) {
        this.dataBonus = dataBonus;
    }

    public String getDataBonusMethod() {
        return dataBonusMethod;
    }

    public void setDataBonusMethod(String dataBonusMethod) {
        this.dataBonusMethod = dataBonusMethod;
    }

    public String getMinuteBonus() {
        return minuteBonus;
    }

    public void setMinuteBonus(String minuteBonus) {
        this.minuteBonus = minuteBonus;
    }

    public String getMinuteBonusMethod() {
        return minuteBonusMethod;
    }

    public void setMinuteBonusMethod(String minuteBonusMethod) {
        this.minuteBonusMethod = minuteBonusMethod;
    }

    public String getSmsBonus() {
        return smsBonus;
    }

    public void setSmsBonus(String smsBonus) {
        this.smsBonus = smsBonus;
    }

    public String getSmsBonusMethod() {
        return smsBonusMethod;
    }

    public void setSmsBonusMethod(String smsBonusMethod) {
        this.smsBonusMethod = smsBonusMethod;
    }
}
