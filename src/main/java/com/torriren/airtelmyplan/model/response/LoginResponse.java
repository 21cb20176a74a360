/*
 * Read-only login reply with status and message, plus the session id, connection type and msisdn
 * of the number that logged in.
 */
package com.torriren.airtelmyplan.model.response;

public class LoginResponse {
    private String status;
    private String message;
    private String sessionId;
    private String connectionType;
    private String msisdn;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getConnectionType() {
        return connectionType;
    }

    public String getMsisdn() {
        return msisdn;
    }
}
