/*
 * Shared helpers for the app's screens: input checks, toast and progress-dialog display, price
 * formatting and parsing of Bengali-digit amounts, display-unit conversion, reading the app's
 * signing-certificate SHA-1, vibration, logout, and a set of string getters implemented in a
 * native library. Most helpers are static or stateless. The mutable state is the progressDialog
 * field on the singleton returned by getInstance, so showProgressDialog and dismissProgressDialog
 * must be called on that same instance. The native library is loaded when the class is
 * initialised, before any native getter can run, and logout clears the default preference file
 * through StoreInformation before restarting at the login screen.
 */
package com.torriren.airtelmyplan.model.utility;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import com.facebook.login.widget.ProfilePictureView;
import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.activity.LoginActivity;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class ShareInfo {
    /**
     * Eagerly created singleton; instance methods such as the dialog helpers keep their state on
     * it, so callers go through getInstance.
     */
    private static final ShareInfo ourInstance = new ShareInfo();

    public static ShareInfo getInstance() {
        return ourInstance;
    }

    public static final String NUMBER_PREFIX = "01";

    /**
     * Store-listing URL prefix; it ends in an id parameter, so a package id is appended directly
     * after it.
     */
    public static final String PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=";

    public static final String SOURCE_VALUE = "android";

    /**
     * Holds the dialog currently or last shown by showProgressDialog; it stays referenced after
     * dismissal and is replaced on the next show.
     */
    public ProgressDialog progressDialog;

    static {
        // Loads the native library at class initialisation so the native getters at the end of the
        // class can be bound.
        System.loadLibrary("native-lib");
    }

    //checks whether the email is valid or not
    public static boolean isValidEmail(String email) {
        // Null is rejected before matching, and matches() requires the whole string to fit the
        // platform email pattern, so surrounding spaces make an address invalid.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();

    }

    //checks whether the number is a valid robi number or not
    public boolean isValidRobiNumber(String number) {
        // matches() must cover the whole string, so this accepts any value starting with 8801:
        // 8801712345678 gives true and 01712345678 gives false; number must not be null.
        if (number.matches("8801(.*)")) {
            return true;
        } else {
            return false;
        }

    }

    public void showProgressDialog(Context context, String message, boolean isCancelable) {

        try {
            // A dialog already on screen is kept as it is, so repeated calls do not stack dialogs
            // and the new message is ignored.
            if (progressDialog != null && progressDialog.isShowing()) {
                return;
            }
            // If show() throws, for example because the context has no window, the catch below
            // dismisses the new dialog so it is not left half shown.
            progressDialog = new ProgressDialog(context, R.style.CustomProgress);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(isCancelable);
            progressDialog.show();
        } catch (Exception e) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    // dismiss ProgressDialog
    public void dismissProgressDialog() {
        try {
            // Checking isShowing avoids a second dismiss; any exception, such as one from a dialog
            // whose window is gone, is only logged.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToast(Context context, String message) {
        showToast(context, message, false);
    }

    public void showToast(Context context, String message, boolean isLongTime) {
        int time = Toast.LENGTH_SHORT;

        if (isLongTime) {
            time = Toast.LENGTH_LONG;
        }

        // Failures while building or showing the toast are swallowed, so this call never throws to
        // the caller.
        try {
            Toast.makeText(context, message, time).show();
        } catch (Exception e) {
        }
    }

    public String getPriceFormat(String number) {
        try {

            // en-US symbols give comma grouping and a dot decimal point whatever the device
            // locale; with at most two fraction digits, "1234.567" becomes "1,234.57" and "1500"
            // becomes "1,500".
            NumberFormat numberFormat = NumberFormat.getInstance(new Locale("en", "US"));
            numberFormat.setMaximumFractionDigits(2);

            DecimalFormat decimalFormat = (DecimalFormat) numberFormat;
            Log.e(ProfilePictureView.TAG, "getPriceFormat: " + decimalFormat.format(Double.parseDouble(number)));

            return decimalFormat.format(Double.parseDouble(number));
        } catch (Exception e) {
            Log.e(ProfilePictureView.TAG, "getPriceFormat: " + e.getMessage());
            // Input that does not parse as a double is returned unchanged, so callers always get a
            // displayable string.
            return number;
        }
    }

    public double getPriceFormatInEnglish(String number) {
        // Each Bengali digit is replaced by its ASCII digit and grouping commas are dropped before
        // parsing, so "১,২৩৪.৫" becomes "1234.5" and yields 1234.5; any other character stays in
        // place, parseDouble then throws, and the exception reaches the caller.
        number = number.replaceAll("০", "0").replaceAll("১", "1").replaceAll("২", "2").replaceAll("৩", "3")
                .replaceAll("৪", "4").replaceAll("৫", "5").replaceAll("৬", "6").replaceAll("৭", "7")
                .replaceAll("৮", "8").replaceAll("৯", "9").replaceAll(",", "");

        return Double.parseDouble(number);
    }

    public String getTwoDecimal(String decimalAmount) {
        // No grouping and at most two decimals, with trailing zeros dropped: "12.50" gives "12.5"
        // and "1234.567" gives "1234.57"; a value that does not parse throws.
        DecimalFormat df = new DecimalFormat("########.##");
        return df.format(Double.parseDouble(decimalAmount));
    }

    //getting the dp from pixel according to display density
    public static int getPxToDp(int value) {
        // Divides by the system display density and truncates toward zero: 100 px at density 2.0
        // gives 50 dp, and 101 px at 3.0 gives 33.
        return (int) (value / Resources.getSystem().getDisplayMetrics().density);
    }

    // getting the pixel from dp according to display density
    public static int dpToPx(int value) {
        // Multiplies by the density and truncates: 16 dp at density 2.75 gives 44 px.
        return (int) (value * Resources.getSystem().getDisplayMetrics().density);
    }

    // getting sp to pixel
    public static int spToPx(float sp) {
        // scaledDensity also includes the user's font-size setting, so the result grows when
        // larger text is selected.
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity);
    }

    //getting the certificate SHA1 Fingerprint
    public static String getCertificateSHA1Fingerprint(Context context) {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only the first signature is used; packageInfo is set only when the package lookup above
        // succeeded.
        Signature[] signatures = packageInfo.signatures;
        byte[] cert = signatures[0].toByteArray();
        InputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            // The raw signature bytes are parsed as an X.509 certificate, so getEncoded below
            // yields its encoded form for hashing.
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        String hexString = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // The whole encoded certificate is hashed; any exception in this block leaves
            // hexString null, and the method then returns that null.
            byte[] publicKey = md.digest(c.getEncoded());
            hexString = byte2HexFormatted(publicKey);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return hexString;
    }

    /**
     * Formats bytes as uppercase two-digit hex pairs joined by colons: {0x0A, (byte) 0xFF} becomes
     * "0A:FF", and an empty array gives an empty string.
     */
    private static String byte2HexFormatted(byte[] arr) {
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            // toHexString widens the signed byte, so a negative byte comes out as eight digits (-1
            // gives "ffffffff") and only the last two are kept; a single digit gets a leading
            // zero.
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1) h = "0" + h;
            if (l > 2) h = h.substring(l - 2, l);
            str.append(h.toUpperCase());
            if (i < (arr.length - 1)) str.append(':');
        }
        return str.toString();
    }

    public static void goToLogout(Context context) {
        // Only the default preference file is cleared; values kept in other files through the
        // named overloads, such as the language and first-launch flags, survive logout.
        StoreInformation.getInstance().removeAll(context);
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK lets this start from a non-activity context, and CLEAR_TASK finishes every
        // activity of the existing task, so Back cannot return to signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void createVibration(Context context, int milliSeconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // From API 26 the duration goes through a one-shot VibrationEffect at default strength;
        // older releases use the plain duration call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliSeconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(milliSeconds);
        }
    }

    /**
     * These getters return strings produced by the native library loaded in the static block;
     * their values come from native code only.
     */
    public native String getBaseUrl();

    public native String getAutoLoginUrl();

    public native String getFinalSuccessUrl();

    public native String getSSLCommerzApi();

    public native String getSSLCommerzStoreId();

    public native String getSSLCommerzStorePassword();

}
