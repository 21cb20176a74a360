/*
 * Read-only profile of a user: name, email, gender, birthday, religion, profile picture and
 * referral code. All are strings with no parsing or validation here. UserProfileResponseModel
 * wraps it as its user.
 */
package com.torriren.airtelmyplan.model.response;

public class UserInfoModel {
    private String name;
    private String email;
    private String gender;
    private String birthday;
    private String religion;
    private String profilePic;
    private String referralCode;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getReligion() {
        return religion;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getReferralCode() {
        return referralCode;
    }
}
