/*
 * Callbacks for an image request: success receives the file and bitmap, failure a status string.
 */
package com.torriren.airtelmyplan.viewmodel.listener;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileNotFoundException;

public interface ImageGetListener {
    void successfullyGetImage(File imageFile,Bitmap bitmap) throws FileNotFoundException;
    void failToGetImage(String status);
}
