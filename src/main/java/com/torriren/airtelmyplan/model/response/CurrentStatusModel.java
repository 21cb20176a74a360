/*
 * Read-only reply for the current packs: a status and a message, plus one PackStatus each for
 * data, voice and SMS. Each PackStatus keeps total, used, expiry and unit as strings, so any
 * arithmetic such as total minus used needs parsing by the caller.
 */
package com.torriren.airtelmyplan.model.response;

/**
 * Current packs: data in MB, voice and SMS with their unit. Amounts are whole-number strings.
 */
public class CurrentStatusModel {
    private String status;
    private String message;
    private PackStatus data;
    private PackStatus voice;
    private PackStatus sms;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public PackStatus getData() {
        return data;
    }

    public PackStatus getVoice() {
        return voice;
    }

    public PackStatus getSms() {
        return sms;
    }

    public static class PackStatus {
        private String total;
        private String used;
        /**
         * Kept as unparsed text.
         */
        private String expiry;
        private String unit;

        public String getTotal() {
            return total;
        }

        public String getUsed() {
            return used;
        }

        public String getExpiry() {
            return expiry;
        }

        public String getUnit() {
            return unit;
        }
    }
}
