package com.selrovio.mobileapp.utils;

import android.content.Context;

import androidx.annotation.StringRes;

import com.selrovio.mobileapp.general.AppAdapter;

import timber.log.Timber;

/**
 * Records user events. The app has no analytics SDK, so events go to the log.
 */
public final class AnalyticsUtil {

    private AnalyticsUtil() {
    }

    public static void logSimpleEvent(Context context, @StringRes int eventName) {
        Timber.i("Analytics event: %s", AppAdapter.resources().getString(eventName));
    }
}
