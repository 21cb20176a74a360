/*
 * Read-only history reply for one pack type. Each Transaction row gives a title, an amount and a
 * date, all as display text. One shape serves every type named in the class comment, so the caller
 * must track which type it requested.
 */
package com.torriren.airtelmyplan.model.response;

import java.util.ArrayList;

/**
 * History of one pack type ("data", "min", "sms" or "transaction").
 */
public class TransactionHistoryModel {
    private String status;
    private String message;
    private ArrayList<Transaction> history;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Transaction> getHistory() {
        return history;
    }

    public static class Transaction {
        private String title;
        private String amount;
        private String date;

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getDate() {
            return date;
        }
    }
}
