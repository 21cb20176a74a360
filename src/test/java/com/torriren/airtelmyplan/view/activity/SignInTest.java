package com.torriren.airtelmyplan.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.StartApp;
import com.torriren.airtelmyplan.model.utility.UserInformation;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private static final String NUMBER = "8801812345678";

    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * The default selector is captured when the test object is created and put back after each
     * test.
     */
    private final ProxySelector network = ProxySelector.getDefault();
    private Intent next;
    private Process otherServer;

    @Before
    public void startServer() throws Exception {
        BackendServer.ensureStarted();
        // The signing certificate and the SMS permission are set up before any screen starts.
        StartApp.installSigningCertificate(application);
        shadowOf(application).grantPermissions(Manifest.permission.RECEIVE_SMS);
        UserInformation.getInstance().setLang(application, "en");
    }

    /**
     * Carries the app's connections to another server process, started with the settings, as a
     * network would carry them to another gateway.
     */
    private void throughOtherServer(String... settings) throws Exception {
        int port;
        // Binding to port 0 makes the system pick a free port; the socket is closed so the server
        // process can bind that port itself.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Each process logs to its own file under target, named by its port.
        otherServer = BackendServer.start(port, Paths.get("target", "server-" + port + ".log"), settings);
        ProxySelector.setDefault(ProxySelector.of(new InetSocketAddress(InetAddress.getLoopbackAddress(), port)));
    }

    @After
    public void stopOtherServer() {
        ProxySelector.setDefault(network);
        // Only tests that called throughOtherServer have a process to destroy.
        if (otherServer != null) otherServer.destroy();
    }

    /** Waits for the screen that the shown one starts and starts it as Android would. */
    private Activity next() throws Exception {
        // Clearing next first means the wait below cannot succeed on an intent from an earlier
        // step.
        next = null;
        // getNextStartedActivity removes what it returns, so it is assigned to next at once, and
        // the first check skips polling again once an intent has been taken.
        ServerSession.waitFor(() -> next != null || (next = shadowOf(application).getNextStartedActivity()) != null);
        // The class named in the intent's component is loaded and built with that intent, so the
        // caller gets whichever screen was started.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    private LoginActivity launch() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Two seconds of looper time let the splash screen's delayed start of the login screen
        // fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return (LoginActivity) next();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private void logIn() throws Exception {
        LoginActivity login = launch();
        // Only the national part is typed: 8801812345678 minus its first four characters is
        // 812345678.
        type(login, R.id.mobileNumber, NUMBER.substring(4));
        click(login, R.id.logInButton);
    }

    private LoginOTPActivity otpScreen() throws Exception {
        logIn();
        return (LoginOTPActivity) next();
    }

    private Activity signIn() throws Exception {
        LoginOTPActivity otp = otpScreen();
        // The code the backend last issued for the number is typed in, as the user would read it
        // from the SMS.
        type(otp, R.id.otpNumber, BackendServer.lastOtp(NUMBER));
        click(otp, R.id.logInButton);
        return next();
    }

    @Test
    public void firstSignInStoresTheSessionAndOpensTheAssistantUpToTheHomePage() throws Exception {
        AssistantActivity assistant = (AssistantActivity) signIn();
        assertEquals(NUMBER, UserInformation.getInstance().getMobileNumber(application));
        assertNotEquals(null, UserInformation.getInstance().getSession(application));
        ViewPager slider = assistant.findViewById(R.id.slider);
        // Three assistant pages are each checked in turn, and no screen may start until continue
        // is tapped on the last one.
        for (int page = 0; page < 3; page++) {
            assertEquals(page, slider.getCurrentItem());
            assertNull(shadowOf(application).getNextStartedActivity());
            click(assistant, R.id.continueBtn);
        }
        assertEquals(HomePageActivity.class, next().getClass());
    }

    @Test
    public void laterSignInOpensTheHomePage() throws Exception {
        UserInformation.getInstance().makeAppFirstLaunch(application);
        // After makeAppFirstLaunch, sign-in leads straight to the home page instead of the
        // assistant.
        assertEquals(HomePageActivity.class, signIn().getClass());
        // In a task of its own, so back from the home page does not return to the sign-in screens.
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Both flags must be set on the intent that opened the home page, which next still holds.
        assertEquals(newTask, next.getFlags() & newTask);
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndStoresNoSession() throws Exception {
        LoginOTPActivity otp = otpScreen();
        // Appending a digit makes a code the backend does not accept.
        type(otp, R.id.otpNumber, BackendServer.lastOtp(NUMBER) + "0");
        click(otp, R.id.logInButton);
        ServerSession.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The code is wrong or has expired.", ShadowToast.getTextOfLatestToast());
        assertNull(UserInformation.getInstance().getSession(application));
        // No screen may start after the rejected code.
        assertNull(shadowOf(application).getNextStartedActivity());
    }

    @Test
    public void resendingSendsANewCode() throws Exception {
        LoginOTPActivity otp = otpScreen();
        // The first code is kept so the resent one can be shown to differ.
        String first = BackendServer.lastOtp(NUMBER);
        click(otp, R.id.resendOtp);
        ServerSession.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(otp.getString(R.string.otp_send_again), ShadowToast.getTextOfLatestToast());
        assertNotEquals(first, BackendServer.lastOtp(NUMBER));
    }

    @Test
    public void autoLoginSignsInTheServersLine() throws Exception {
        // Auto login uses the line the backend reports for the connection, so no number is typed.
        click(launch(), R.id.loginWith3g);
        assertEquals(AssistantActivity.class, next().getClass());
        assertEquals("8801712345678", UserInformation.getInstance().getMobileNumber(application));
    }

    @Test
    public void autoLoginWithoutTheServersLineShowsItsMessage() throws Exception {
        // The second server runs with the SERVER_AUTO_LOGIN_MSISDN setting given as null, so it
        // reports no line.
        throughOtherServer("SERVER_AUTO_LOGIN_MSISDN", null);
        click(launch(), R.id.loginWith3g);
        ServerSession.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Your number could not be detected. Turn on mobile data or sign in with your number.", ShadowToast.getTextOfLatestToast());
        // No session may be stored when the line is not detected.
        assertNull(UserInformation.getInstance().getSession(application));
    }

    @Test
    public void oldVersionAnswerOpensTheUpdateDialog() throws Exception {
        // The backend's stub data is read and its lowestAppVersion raised to 9.
        JsonObject data = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), UTF_8), JsonObject.class);
        data.addProperty("lowestAppVersion", 9);
        // Files.write returns the path it wrote, which becomes the SERVER_DATA setting of the
        // second server.
        throughOtherServer("SERVER_DATA", Files.write(Paths.get("target", "data-lowest-9.json"), data.toString().getBytes(UTF_8)).toString());
        logIn();
        // The wait holds until the latest dialog contains the update button, since another dialog
        // may be showing first.
        ServerSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.updateNow) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // While the update dialog shows, the flow must not move on to another screen.
        assertNull(shadowOf(application).getNextStartedActivity());
    }
}
