/*
 * Typed getters and setters for the signed-in user's data, each a thin call into StoreInformation
 * under one of the key constants below. Session id, mobile number, SIM type and similar values are
 * kept as plain strings, while user, profile and activated-pack objects are stored as JSON text
 * and parsed with Gson into model classes on each read. Most keys go to the default preference
 * file, but the language and the first-launch flag live in their own files, "language" and
 * "assistant", so the removeAll in ShareInfo.goToLogout does not reset them. Nothing is cached;
 * every getter reads the preference file again.
 */
package com.torriren.airtelmyplan.model.utility;

import android.content.Context;

import com.google.gson.Gson;
import com.torriren.airtelmyplan.model.response.CurrentStatusModel;
import com.torriren.airtelmyplan.model.response.SummaryModel;
import com.torriren.airtelmyplan.model.response.UserInfoModel;

public class UserInformation {
    /**
     * Eager singleton with no instance fields, so every method works only through the preference
     * files.
     */
    private static UserInformation userInformation = new UserInformation();
    public static final String SESSION_ID = "session_id";
    public static final String USER_INFO = "user_information";
    public static final String USER_PROFILE_INFO = "user_profile_information";
    public static final String MOBILE_NUMBER = "mobile_number";
    public static final String LANG_INFO = "language";
    private static final String FIRST_LAUNCH = "first_launch";
    public static final String SIM_TYPE = "sim_type";
    public static final String USER_ACTIVATED_PACK = "user_activated_pack";
    public static final String LAST_UPDATE_TIME = "lastUpdateTime";
    private static final String FIRST_TIME_BUNDLE_AD = "first_time_bundle_ad";

    public static UserInformation getInstance() {
        return userInformation;
    }

    public boolean insertSession(Context context, String data) {
        return StoreInformation.getInstance().setData(context, SESSION_ID, data);
    }

    public boolean insertSimType(Context context, String data) {
        return StoreInformation.getInstance().setData(context, SIM_TYPE, data);
    }

    /**
     * Only the exact stored value "postpaid" counts as postpaid; a missing SIM type or any other
     * text, including "Postpaid", is treated as prepaid.
     */
    public boolean isPrepaid(Context context) {
        String sim_type = StoreInformation.getInstance().getData(context, SIM_TYPE);
        if (sim_type != null && sim_type.equals("postpaid")) {
            return false;
        } else {
            return true;
        }
    }

    public boolean insertUserInformation(Context context, String jsonData) {
        return StoreInformation.getInstance().setData(context, USER_INFO, jsonData);
    }

    public boolean insertUserProfileInformation(Context context, String jsonData) {
        return StoreInformation.getInstance().setData(context, USER_PROFILE_INFO, jsonData);
    }

    public SummaryModel getUserInformation(Context context) {
        // A missing key gives null rather than an empty model; otherwise the stored JSON is read a
        // second time for parsing, and malformed JSON makes Gson throw to the caller.
        if (StoreInformation.getInstance().getData(context, USER_INFO) == null) {
            return null;
        } else {
            SummaryModel usrInfo = new Gson().fromJson(StoreInformation.getInstance().getData(context, USER_INFO), SummaryModel.class);
            return usrInfo;
        }
    }

    public UserInfoModel getUserProfileInformation(Context context) {
        // Same null-or-parse pattern as getUserInformation, parsing the profile JSON into
        // UserInfoModel.
        if (StoreInformation.getInstance().getData(context, USER_PROFILE_INFO) == null) {
            return null;
        } else {
            UserInfoModel usrInfo = new Gson().fromJson(StoreInformation.getInstance().getData(context, USER_PROFILE_INFO), UserInfoModel.class);
            return usrInfo;
        }
    }

    public boolean insertMobileNumber(Context context, String mobileNumber) {
        return StoreInformation.getInstance().setData(context, MOBILE_NUMBER, mobileNumber);
    }

    public boolean insertUserActivatedPack(Context context, String jsonData) {
        return StoreInformation.getInstance().setData(context, USER_ACTIVATED_PACK, jsonData);
    }

    public CurrentStatusModel getUserActivatedPack(Context context) {
        // Same null-or-parse pattern for the activated pack, parsed into CurrentStatusModel.
        if (StoreInformation.getInstance().getData(context, USER_ACTIVATED_PACK) == null) {
            return null;
        } else {
            CurrentStatusModel usrInfo = new Gson().fromJson(StoreInformation.getInstance().getData(context, USER_ACTIVATED_PACK), CurrentStatusModel.class);
            return usrInfo;
        }
    }

    public boolean getAppFirstLaunch(Context context) {
        // Returns true until makeAppFirstLaunch stores a value under FIRST_LAUNCH in the
        // "assistant" file; clearing the default file does not reset it.
        if (StoreInformation.getInstance().getData(context, "assistant", FIRST_LAUNCH) == null) {
            return true;
        } else {
            return false;
        }
    }

    public void setLang(Context context, String value) {
        // Stored in the separate "language" file, so it must be read back with that same file
        // name, as getLang does.
        StoreInformation.getInstance().setData(context, "language", LANG_INFO, value);
    }

    public String getLang(Context context) {
        // With no saved choice, the language defaults to "bn".
        if (StoreInformation.getInstance().getData(context, "language", LANG_INFO) == null) {
            return "bn";
        } else {
            return StoreInformation.getInstance().getData(context, "language", LANG_INFO);
        }
    }

    public void makeAppFirstLaunch(Context context) {
        // Any non-null value ends the first-launch state, since getAppFirstLaunch only checks for
        // null.
        StoreInformation.getInstance().setData(context, "assistant", FIRST_LAUNCH, "done");
    }

    public String getSession(Context context) {
        // Null when no session has been stored, or after logout has cleared the default file.
        String sessionInfo = StoreInformation.getInstance().getData(context, SESSION_ID);
        return sessionInfo;
    }

    public String getMobileNumber(Context context) {
        String mobileNumber = StoreInformation.getInstance().getData(context, MOBILE_NUMBER);
        return mobileNumber;
    }

    public String getLastUpdateDate(Context context) {
        // The update time is returned exactly as the caller stored it; no date parsing happens
        // here, and null means it was never set.
        return StoreInformation.getInstance().getData(context, LAST_UPDATE_TIME);
    }

    public boolean setLastUpdateDate(Context context, String value) {
        return StoreInformation.getInstance().setData(context, LAST_UPDATE_TIME, value);
    }

    public boolean setFirstTimeBundle(Context context, String value) {
        // Stored in the default file, so logout clears this value along with the session.
        return StoreInformation.getInstance().setData(context, FIRST_TIME_BUNDLE_AD, value);
    }

    public String getFirstTimeBundle(Context context) {
        return StoreInformation.getInstance().getData(context, FIRST_TIME_BUNDLE_AD);
    }
}
