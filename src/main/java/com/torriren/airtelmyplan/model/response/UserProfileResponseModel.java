/*
 * Profile reply wrapping a UserInfoModel with the usual status and message strings.
 */
package com.torriren.airtelmyplan.model.response;

public class UserProfileResponseModel {
    private String status;
    private String message;
    private UserInfoModel user;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UserInfoModel getUser() {
        return user;
    }
}
