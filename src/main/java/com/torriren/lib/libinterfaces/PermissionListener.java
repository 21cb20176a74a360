package com.torriren.lib.libinterfaces;

/**
 * Outcome of BaseActivity.checkPermission. permissionDenied gets the request code of the request.
 */
public interface PermissionListener {
    void permissionGranted();

    void permissionDenied(int requestCode);
}
