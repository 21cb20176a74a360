/*
 * Wraps SharedPreferences for string values stored in private-mode preference files. Each
 * operation has an overload taking a file name and a shorter one that uses the default file held
 * in GENERIC_PREF_NAME, and a value is found again only through the same file name and key it was
 * written with. setData writes with commit, while clearData and removeAll use apply. getInstance
 * builds a fresh object on each call, and since the only per-object state is the constant file
 * name, every instance reads and writes the same files.
 */
package com.torriren.airtelmyplan.model.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

 public class StoreInformation {

    private String GENERIC_PREF_NAME = "RobiMynet";

    private static final StoreInformation ourInstance = new StoreInformation();

    public static StoreInformation getInstance() {
        return new StoreInformation();
    }


    private SharedPreferences getPref(Context context, String PREF_NAME) {
        // MODE_PRIVATE limits the file to this app; the platform keeps one preferences object per
        // file name, so repeated lookups see each other's writes.
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }


    public boolean setData(Context context, String key, String content) {
        return setData(context, GENERIC_PREF_NAME, key, content);
    }

    public boolean setData(Context context, String PREF_NAME, String key, String content) {
        try {
            SharedPreferences.Editor editor = getPref(context, PREF_NAME).edit();
            // commit writes to disk before returning, but its boolean result is discarded, so true
            // here only means no exception was thrown.
            editor.putString(key, content).commit();
            return true;
        } catch (Exception e) {
            Log.e("ContentValues", "setData: " + e.getMessage());
            return false;
        }
    }

    public String getData(Context context, String key) {
        return getData(context, GENERIC_PREF_NAME, key);
    }

    public String getData(Context context, String PREF_NAME, String key) {
        String content = null;
        try {
            // Null is returned both for a missing key and for a lookup that threw, so callers
            // cannot tell the two apart.
            content = getPref(context, PREF_NAME).getString(key, null);
        } catch (Exception e) {
            Log.e("ContentValues", "getData: " + e.getMessage());
            content = null;
        }
        return content;
    }

    /*
     * <p>Used to clear data from SharedPreferences</p>
     * @param context is an actual context of the caller and {@param key} is the variable name to be deleted.
     * @return boolean responses as true if deletion completed successfully. On failure returns false
     * */

    public boolean clearData(Context context, String key) {
        return clearData(context, GENERIC_PREF_NAME, key);
    }

    public boolean clearData(Context context, String PREF_NAME, String key) {
        try {
            SharedPreferences.Editor editor = getPref(context, PREF_NAME).edit();
            // apply updates memory at once and writes to disk in the background, so a following
            // getData already sees the key as gone.
            editor.remove(key).apply();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean removeAll(Context context) {
        return removeAll(context, GENERIC_PREF_NAME);
    }

    public boolean removeAll(Context context, String PREF_NAME) {
        // Clears every key in the named file only, and returns true without reporting the write
        // result.
        getPref(context, PREF_NAME).edit().clear().apply();
        return true;
    }

}
