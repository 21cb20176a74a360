package com.torriren.airtelmyplan;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.torriren.airtelmyplan.model.utility.UserInformation;

import java.util.Locale;

/**
 * The application. It starts in the stored language and switches the shown language on request.
 */
public class CustomApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        updateLanguage(this, UserInformation.getInstance().getLang(this));
    }

    /**
     * lang is "en" or "bn". The application's resources resolve in it afterwards, so a recreated
     * screen shows the new language. A screen's own language context is left as it is: later
     * contexts of its language share its resources.
     */
    public static void updateLanguage(Context context, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources resources = context.getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
