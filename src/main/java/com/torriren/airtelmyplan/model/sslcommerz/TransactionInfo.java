/*
 * Payment result reply holding only a status and a message, both read-only.
 */
package com.torriren.airtelmyplan.model.sslcommerz;

public class TransactionInfo {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
