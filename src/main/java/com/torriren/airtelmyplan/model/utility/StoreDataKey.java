/*
 * Shared key-name constants, kept in one place so that code writing a value and code reading it
 * use the same string.
 */
package com.torriren.airtelmyplan.model.utility;

public class StoreDataKey {

    public static final String BALANCE_DETAILS = "balance_details";
    public static final String VERSION_CODE = "version_code";
    public static final String IS_SHOW_PROFILE_PAGE = "show_profile_page";
    public static final String MY_CURRENT_STATUS = "my_current_status";
    public static final String MY_USAGE = "my_usage";
    public static final String MY_OFFER = "my_offer";
}
