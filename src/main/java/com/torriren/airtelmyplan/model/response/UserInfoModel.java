package com.torriren.airtelmyplan.model.response;

public class UserInfoModel {
    private String name;
    private String profilePic;
    private String referralCode;

    public String getName() {
        return name;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getReferralCode() {
        return referralCode;
    }
}
