/*
 * Runs the app inside Robolectric from its launcher activity to the screen it settles on, then
 * prints that screen's visible texts and saves a picture of it. The start test prepares the
 * backend and the signing certificate, then builds each activity that the previous screen started
 * until none is left. It hands the last screen to printTexts and draws its decor view into a
 * bitmap. Native graphics mode makes that drawing produce real pixels for the PNG.
 */
package com.torriren.airtelmyplan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Host of the README's start command: starts the app as a device does and shows where it lands.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * A device's package manager knows the certificate the package was signed with.
     */
    public static void installSigningCertificate(Application application) throws Exception {
        // The certificate is read from the root of the test classpath and replaces the package's
        // signatures, so code that reads them finds a signature as on a signed install.
        try (InputStream input = StartApp.class.getResourceAsStream("/signing.cer")) {
            shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName())
                    .signatures = new Signature[]{new Signature(input.readAllBytes())};
        }
    }

    @Test
    public void start() throws Exception {
        BackendServer.ensureStarted();
        Application application = RuntimeEnvironment.getApplication();
        installSigningCertificate(application);
        // The launcher activity declared in the manifest, which is where a device starts the app.
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Activity activity = null;
        // Each screen's timers run out; a screen it starts is started next, as Android would.
        while (intent != null && intent.getComponent() != null) {
            // setup takes the activity through create, start, post-create and resume, and makes it
            // visible.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Advances the main looper's clock by five seconds so that delayed tasks, such as
            // timers that open the next screen, run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Returns the oldest started-activity intent not yet taken, or null when there is
            // none, which ends the loop.
            intent = shadowOf(application).getNextStartedActivity();
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The decor view's laid-out size sets the image size, with ARGB 8888 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream output = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect. The path is relative to
            // the working directory.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        }
        System.out.println("Saved target/screen.png");
    }

    private static void printTexts(View view) {
        // Hidden views and everything under them are skipped, since isShown is false for any view
        // with a hidden ancestor.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Falls back to the hint when the text is empty, so an empty input field still prints
            // what it asks for.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
