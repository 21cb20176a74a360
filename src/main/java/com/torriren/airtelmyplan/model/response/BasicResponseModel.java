/*
 * Reply carrying just a status string and a server message, both read-only.
 */
package com.torriren.airtelmyplan.model.response;

public class BasicResponseModel {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
