package com.torriren.airtelmyplan.model.sslcommerz;

import java.util.ArrayList;

/**
 * A payment session: its key, to validate the payment later, and the banks it can be paid
 * through.
 */
public class BasicInformationModel {
    private String status;
    private String message;
    private String sessionkey;
    private ArrayList<Bank> bankList;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getSessionkey() {
        return sessionkey;
    }

    public ArrayList<Bank> getBankList() {
        return bankList;
    }

    public static class Bank {
        private String name;
        private String redirectUrl;
        private String type;

        public String getName() {
            return name;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public String getType() {
            return type;
        }
    }
}
