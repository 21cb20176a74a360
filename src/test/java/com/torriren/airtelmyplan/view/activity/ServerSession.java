package com.torriren.airtelmyplan.view.activity;

import android.content.Context;

import com.torriren.airtelmyplan.model.response.LoginResponse;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.viewmodel.network.AllNetworkCalls;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signs a test subscriber in against the backend stand-in and stores the session as the login
 * screen does; waits for Retrofit callbacks on the main looper.
 */
class ServerSession {

    static String signIn(Context context, String msisdn) throws Exception {
        BackendServer.ensureStarted();
        // Each test is a new start of the app: screens of earlier tests no longer hear the event bus.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        AllNetworkCalls calls = ApiClient.callRetrofit(context);
        calls.sendOTP(msisdn, "login", 8, "en", "android").execute();
        calls.checkLoginOtp(msisdn, null, BackendServer.lastOtp(msisdn), "login", "en", "android").execute();
        LoginResponse login = calls.getSessionId(msisdn, "test", "Android", "token", "en", "android").execute().body();
        String session = login.getSessionId();
        UserInformation.getInstance().insertSession(context, session);
        UserInformation.getInstance().insertSimType(context, login.getConnectionType());
        UserInformation.getInstance().insertMobileNumber(context, msisdn);
        UserInformation.getInstance().setLang(context, "en");
        return session;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
