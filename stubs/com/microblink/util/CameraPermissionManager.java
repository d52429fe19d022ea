/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

/** Tells whether the activity holds the camera permission. */
public class CameraPermissionManager {
    private final Activity activity;

    public CameraPermissionManager(Activity activity) {
        this.activity = activity;
    }

    public boolean hasCameraPermission() {
        return activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
