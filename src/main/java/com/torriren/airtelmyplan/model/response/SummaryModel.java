/*
 * Read-only home page reply nesting three parts. User holds the msisdn and points. Balance holds
 * the amount, validity, last recharge, and credit limit and outstanding figures. Popup's type
 * string picks which payload applies, as its comment describes, so callers check type before
 * reading bundle or customPack. A first-time activation flag and message sit alongside, and
 * nothing in the class converts any of these strings.
 */
package com.torriren.airtelmyplan.model.response;

/**
 * The home page summary: the subscriber, the balance and an optional popup.
 */
public class SummaryModel {
    private String status;
    private String message;
    private User user;
    private Balance balance;
    private Popup popup;
    /**
     * Flag kept as text; firstTimeActivationMessage holds the message that goes with it.
     */
    private String isfirstTimeActivation;
    private String firstTimeActivationMessage;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public User getUser() {
        return user;
    }

    public Balance getBalance() {
        return balance;
    }

    public Popup getPopup() {
        return popup;
    }

    public String getIsfirstTimeActivation() {
        return isfirstTimeActivation;
    }

    public String getFirstTimeActivationMessage() {
        return firstTimeActivationMessage;
    }

    public static class User {
        private String msisdn;
        /**
         * Points come back as a string and need parsing before any arithmetic.
         */
        private String point;

        public String getMsisdn() {
            return msisdn;
        }

        public String getPoint() {
            return point;
        }
    }

    /**
     * For postpaid numbers validity holds the next bill date.
     */
    public static class Balance {
        private String amount;
        private String validity;
        private String lastRechargeAmount;
        private String lastRechargeDate;
        /**
         * Postpaid figures, kept as unparsed strings like every balance value.
         */
        private String totalCreditLimit;
        private String totalOutstandingAmt;

        public String getAmount() {
            return amount;
        }

        public String getValidity() {
            return validity;
        }

        public String getLastRechargeAmount() {
            return lastRechargeAmount;
        }

        public String getLastRechargeDate() {
            return lastRechargeDate;
        }

        public String getTotalCreditLimit() {
            return totalCreditLimit;
        }

        public String getTotalOutstandingAmt() {
            return totalOutstandingAmt;
        }
    }

    /**
     * type "1" carries an offer in bundle, "5" a custom pack in customPack; "2" to "4" are shown on
     * the home page.
     */
    public static class Popup {
        private String id;
        private String title;
        private String desc;
        private String type;
        private String image;
        /**
         * Reuses the offer model, so a popup offer can be handled like any listed offer.
         */
        private BasicOfferModel bundle;
        /**
         * Reuses the last-pack model, bonus pairs included.
         */
        private LastCustomPackModel customPack;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getType() {
            return type;
        }

        public String getImage() {
            return image;
        }

        public BasicOfferModel getBundle() {
            return bundle;
        }

        public LastCustomPackModel getCustomPack() {
            return customPack;
        }
    }
}
