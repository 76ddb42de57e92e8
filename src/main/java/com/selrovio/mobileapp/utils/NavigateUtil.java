/*
 * Starts StartActivity from the given activity with a plain explicit intent. No flags or extras
 * are set.
 */
package com.selrovio.mobileapp.utils;

import android.app.Activity;
import android.content.Intent;

import com.selrovio.mobileapp.ui.activity.StartActivity;

/**
 * Opens the app's activities.
 */
public final class NavigateUtil {

    private NavigateUtil() {
    }

    public static void goToStartActivity(Activity activity) {
        activity.startActivity(new Intent(activity, StartActivity.class));
    }
}
