/*
 * Shared lifecycle and helper code for screens that extend it. onCreate fills displayMetrics,
 * onPostCreate calls viewRelatedTask, and onStart and onStop register and unregister the screen
 * with the default EventBus. checkPermission and onRequestPermissionsResult work as a pair through
 * the permissionListener field and the single request code PERMISSION_REQUEST. A new check
 * replaces the listener of any earlier one still waiting.
 */
package com.torriren.lib.libactivities;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.lib.libinterfaces.PermissionListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.util.ArrayList;

/**
 * Base of every screen. Subclasses set their views in onCreate and wire them in viewRelatedTask,
 * which runs once after onCreate and before onResume. Screens with @Subscribe methods receive
 * EventBus events while started.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static final int PERMISSION_REQUEST = 1;
    /**
     * Filled in onCreate with the default display's size and density, so it is already set when
     * viewRelatedTask runs.
     */
    protected DisplayMetrics displayMetrics;
    private PermissionListener permissionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate follows onStart and state restoration, so restored view state is already in
        // place when subclasses wire their views.
        viewRelatedTask();
    }

    protected abstract void viewRelatedTask();

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // EventBus throws for a subscriber with no @Subscribe method; the catch below absorbs
            // this so such screens still start.
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // The screen has no @Subscribe method.
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Registration may have failed in onStart, so only a registered screen is unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void showToast(String message) {
        ShareInfo.getInstance().showToast(this, message);
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Asks for the permissions not yet granted. The listener hears granted at once when all are
     * held, else after the user answers.
     */
    public void checkPermission(String[] permissions, PermissionListener listener) {
        // Stored before any request so that onRequestPermissionsResult can reach it once the user
        // answers.
        permissionListener = listener;
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When every permission is already held, the listener is called at once, on this call, and
        // no dialog appears.
        if (missing.isEmpty()) {
            listener.permissionGranted();
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored here, as is a result that arrives when no
        // listener is set.
        if (requestCode != PERMISSION_REQUEST || permissionListener == null) {
            return;
        }
        // An empty result means the request was cancelled.
        boolean granted = grantResults.length > 0;
        // The outcome is granted only if every entry is granted: {GRANTED, DENIED} gives false,
        // which leads to permissionDenied.
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            permissionListener.permissionGranted();
        } else {
            // Because of the check above, requestCode here is always PERMISSION_REQUEST, that is
            // 1.
            permissionListener.permissionDenied(requestCode);
        }
    }
}
