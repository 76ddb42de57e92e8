/*
 * Holds process-wide singletons that onCreate sets up: the instance itself, the preferences, the
 * database and a lazily built server API. The static accessors read these fields, so they give
 * null, or fail on the instance, until onCreate has run. serverApi rebuilds its Retrofit client
 * whenever the base URL from ApiCredentials differs from the one it was last built for.
 */
package com.selrovio.mobileapp.general;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selrovio.mobileapp.db.AppDatabase;
import com.selrovio.mobileapp.network.IClubApi;
import com.selrovio.mobileapp.network.LiveDataCallAdapterFactory;
import com.selrovio.mobileapp.prefs.PreferencesManager;
import com.selrovio.mobileapp.utils.ApiCredentials;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * The application; gives access to the server API, preferences, database, resources and context
 */
public class AppAdapter extends Application {

    private static AppAdapter sInstance;
    private static PreferencesManager sPrefs;
    private static AppDatabase sDatabase;
    private static IClubApi sServerApi;
    private static String sServerUrl;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        sPrefs = new PreferencesManager(this);
        sDatabase = AppDatabase.getInstance(this);
        // Clearing both makes the first serverApi call build a client, since baseUrl.equals(null)
        // is false.
        sServerApi = null;
        sServerUrl = null;
    }

    /**
     * Synchronized so two threads that see a changed URL cannot both rebuild and leave the client
     * and its URL out of step.
     */
    public static synchronized IClubApi serverApi() {
        String baseUrl = ApiCredentials.getBaseUrl();
        if (!baseUrl.equals(sServerUrl)) {
            // Unknown JSON properties are ignored, so extra fields in a server response do not
            // fail deserialization.
            ObjectMapper mapper = new ObjectMapper()
                    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            sServerApi = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(JacksonConverterFactory.create(mapper))
                    .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                    .build()
                    .create(IClubApi.class);
            sServerUrl = baseUrl;
        }
        return sServerApi;
    }

    public static PreferencesManager prefs() {
        return sPrefs;
    }

    public static AppDatabase database() {
        return sDatabase;
    }

    public static Resources resources() {
        return sInstance.getResources();
    }

    public static Context context() {
        return sInstance;
    }
}
