package com.torriren.lib.libmodel;

import android.app.Activity;
import android.content.Context;

public class UtilityClass {

    /**
     * Called right after startActivity: the next page fades in over the current one. Contexts that
     * are not activities have no transition.
     */
    public static void goNextPage(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
