package com.torriren.airtelmyplan.view.activity;

import android.content.Context;

import com.torriren.airtelmyplan.model.response.LoginResponse;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.viewmodel.network.AllNetworkCalls;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;

import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static android.os.Looper.getMainLooper;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signs a test subscriber in against the backend stand-in and stores the session as the login
 * screen does; waits for Retrofit callbacks on the main looper.
 */
class ServerSession {

    private static final ProxySelector NETWORK = ProxySelector.getDefault();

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

    /**
     * Carries the app's connections to a server of the test's own, which answers every request
     * with the code and body once the latch is open, as a backend in trouble would.
     */
    static HttpServer answering(int code, String body, CountDownLatch open) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try {
                open.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            byte[] bytes = body.getBytes(UTF_8);
            exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        ProxySelector.setDefault(ProxySelector.of(server.getAddress()));
        return server;
    }

    /** Stops the test's server; the app's connections go straight to the backend again. */
    static void stop(HttpServer server) {
        ProxySelector.setDefault(NETWORK);
        server.stop(0);
    }
}
