package com.torriren.airtelmyplan.model.response;

public class UserInfoModel {
    private String name;
    private String profilePic;

    public String getName() {
        return name;
    }

    public String getProfilePic() {
        return profilePic;
    }
}
