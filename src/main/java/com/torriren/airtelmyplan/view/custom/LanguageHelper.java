package com.torriren.airtelmyplan.view.custom;

import android.content.Context;
import android.content.res.Configuration;

import com.torriren.airtelmyplan.model.utility.UserInformation;

import java.util.Locale;

public class LanguageHelper {

    /**
     * A context whose resources resolve in the stored language ("bn" until one is chosen).
     */
    public static Context onAttach(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(UserInformation.getInstance().getLang(context)));
        return context.createConfigurationContext(configuration);
    }
}
