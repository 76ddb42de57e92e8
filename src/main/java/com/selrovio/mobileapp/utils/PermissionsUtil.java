/*
 * Checks runtime permissions with ContextCompat and starts a phone call when the call permission
 * is granted.
 */
package com.selrovio.mobileapp.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission helpers.
 */
public final class PermissionsUtil {

    /**
     * Request code passed with the phone permission request, so the activity's permission result
     * callback can recognize it.
     */
    private static final int REQUEST_CALL_PHONE = 1;

    private PermissionsUtil() {
    }

    public static boolean hasCalendarPermissions(Context context) {
        // Both read and write calendar permissions must be granted. Either one missing gives
        // false.
        return isGranted(context, Manifest.permission.READ_CALENDAR)
                && isGranted(context, Manifest.permission.WRITE_CALENDAR);
    }

    /** Calls the number, asking for the phone permission first when it is not granted yet. */
    public static void requestCallPhonePermission(Activity activity, String phone) {
        // When granted, dials at once with ACTION_CALL. Otherwise it only asks for the permission
        // and makes no call. The number is not kept, so the activity's result callback must call
        // again after the grant.
        if (isGranted(activity, Manifest.permission.CALL_PHONE)) {
            activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
        }
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
