/*
 * Resolves the club server URL, client id and client secret. A stored custom value is used when it
 * is set; otherwise the getter falls back to the string resource.
 */
package com.selrovio.mobileapp.utils;

import android.text.TextUtils;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;

/**
 * The club server and the app's client credentials: the custom server setting, or the defaults in resources
 */
public final class ApiCredentials {

    private ApiCredentials() {
    }

    public static String getBaseUrl() {
        return valueOrDefault(AppAdapter.prefs().getServerUrl(), R.string.club_server_url);
    }

    public static String getClientId() {
        return valueOrDefault(AppAdapter.prefs().getServerClientId(), R.string.club_client_id);
    }

    public static String getClientSecret() {
        return valueOrDefault(AppAdapter.prefs().getServerClientSecret(), R.string.club_client_secret);
    }

    /**
     * Writes all three values in one call. The getters then pick them up on their next read.
     */
    public static void setCustomServer(String baseUrl, String clientId, String clientSecret) {
        AppAdapter.prefs().setServer(baseUrl, clientId, clientSecret);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. Each getter resolves on its own, so a custom URL
     * can be paired with default client credentials.
     */
    private static String valueOrDefault(String value, int defaultRes) {
        return TextUtils.isEmpty(value) ? AppAdapter.resources().getString(defaultRes) : value;
    }
}
