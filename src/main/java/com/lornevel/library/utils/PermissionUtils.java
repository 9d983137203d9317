/*
 * Asks for Android runtime permissions and reports the outcome through a callback that a static
 * field holds between the request and the system's answer. requestPermissions either calls
 * onGranted at once or stores the callback and asks. The hosting activity must forward the answer
 * to onRequestPermissionsResult, as BaseActivity does, which then calls the stored callback.
 */
package com.lornevel.library.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

public class PermissionUtils {

    /**
     * Holds one pending request at a time; a second request made before the answer replaces the
     * first callback.
     */
    private static PermissionCallback pendingCallback;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions, PermissionCallback callback) {
        for (String permission : permissions) {
            // One missing permission is enough to ask for the whole array again.
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                pendingCallback = callback;
                activity.requestPermissions(permissions, requestCode);
                return;
            }
        }
        callback.onGranted();
    }

    public static void onRequestPermissionsResult(int[] grantResults) {
        // An empty array skips the loop and counts as granted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                pendingCallback.onDenied();
                return;
            }
        }
        pendingCallback.onGranted();
    }

    public static void showPermissionDeniedDialog(Activity activity, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("The permission was refused.")
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }
}
