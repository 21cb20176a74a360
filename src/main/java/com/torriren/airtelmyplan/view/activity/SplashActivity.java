package com.torriren.airtelmyplan.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.lib.libactivities.BaseActivity;

/**
 * The launcher. After a short pause it opens the home page when a session and number are stored,
 * else the login screen.
 */
public class SplashActivity extends BaseActivity {

    private static final int SPLASH_TIME = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.splash_screen_layout);
    }

    @Override
    protected void viewRelatedTask() {
        // The home page shows the summary popup once per start.
        UserInformation.getInstance().setFirstTimeBundle(this, "true");
        new Handler().postDelayed(() -> {
            if (UserInformation.getInstance().getSession(this) != null && UserInformation.getInstance().getMobileNumber(this) != null) {
                startActivity(new Intent(this, HomePageActivity.class));
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
            finish();
        }, SPLASH_TIME);
    }
}
