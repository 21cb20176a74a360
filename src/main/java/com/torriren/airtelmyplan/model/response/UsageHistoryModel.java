/*
 * Read-only recharge history reply. Each Usage row holds only an amount and a date as strings, and
 * the getter returns the list in the order it was stored.
 */
package com.torriren.airtelmyplan.model.response;

import java.util.ArrayList;

/**
 * Recharge history: one row per recharge.
 */
public class UsageHistoryModel {
    private String status;
    private String message;
    private ArrayList<Usage> usage;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Usage> getUsage() {
        return usage;
    }

    public static class Usage {
        private String amount;
        private String date;

        public String getAmount() {
            return amount;
        }

        public String getDate() {
            return date;
        }
    }
}
