/*
 * Wraps one named, private SharedPreferences file with typed getters and setters keyed by string.
 * Scalars and string sets are written straight through. Objects and lists are turned into JSON
 * strings with Gson and parsed back on read. Most writes use commit, which blocks until the file
 * is written. The two list savers use apply, which returns at once and writes in the background.
 * getSettings exposes the underlying preferences to outside code.
 */
package com.selrovio.mobileapp.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.StringRes;

import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.general.AppAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@SuppressLint("CommitPrefEdits, ApplySharedPref")
class BasePreferencesManager {

    private final SharedPreferences mSettings;
    private final Gson mGson;

    BasePreferencesManager(Context ctx, String prefsName) {
        mGson = new Gson();
        mSettings = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    void saveObject(String key, Object object) {
        SharedPreferences.Editor editor = mSettings.edit();
        editor.remove(key);
        editor.putString(key, mGson.toJson(object));
        editor.commit();
    }

    /**
     * A missing key yields the empty string, which Gson parses to null, so callers get null rather
     * than an exception when nothing was saved.
     */
    Object getObject(String key, Class cls) {
        String sObject = mSettings.getString(key, "");
        return mGson.fromJson(sObject, cls);
    }

    public void saveAppIntergrationList(ArrayList<AppIntegration> appIntegrationList, String keyPrefs){
        SharedPreferences.Editor editor = mSettings.edit();
        editor.remove(keyPrefs);
        editor.putString(keyPrefs, new Gson().toJson(appIntegrationList));
        editor.apply();
    }

    public ArrayList<AppIntegration> getAppIntegrationList(String keyPrefs){
        String sObject = mSettings.getString(keyPrefs, "");
        // The TypeToken keeps the generic element type, which a plain Class cannot carry, so Gson
        // builds AppIntegration objects instead of generic maps. As in getObject, a missing key
        // gives null.
        Type type = new TypeToken<ArrayList<AppIntegration>>() {}.getType();
        return mGson.fromJson(sObject, type);
    }

    public void saveHomeFeatureList(ArrayList<String> featureList, String keyPrefs){
        SharedPreferences.Editor editor = mSettings.edit();
        editor.remove(keyPrefs);
        editor.putString(keyPrefs, new Gson().toJson(featureList));
        editor.apply();
    }

    public ArrayList<String> getHomeFeatureList(String keyPrefs){
        String sObject = mSettings.getString(keyPrefs, "");
        Type type = new TypeToken<ArrayList<String>>() {}.getType();
        return mGson.fromJson(sObject, type);
    }

    void setString(String key, String value) {
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(key, value);
        editor.commit();
    }

    void setInt(String key, int value) {
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    void setBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    void setFloat(String key, float value) {
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    void setLong(String key, long value) {
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    private void setStringSet(String key, Set<String> stringSet) {
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putStringSet(key, stringSet);
        editor.commit();
    }

    void addToStringSet(String key, String value) {
        // Reading with a null default lets the absent-key case be told apart from an empty stored
        // set.
        Set<String> stringSet = getStringSet(key, null);
        if (stringSet == null) {
            stringSet = new HashSet<>();
        } else {
            // The stored set must not be modified in place, or the change is not persisted
            stringSet = new HashSet<>(stringSet);
        }
        stringSet.add(value);
        setStringSet(key, stringSet);
    }

    /**
     * Does nothing when the key has never been written; otherwise it writes back a copy without
     * the value, even if the value was not in the set.
     */
    void deleteFromStringSet(String key, String value) {
        Set<String> stringSet = getStringSet(key, null);
        if (stringSet != null) {
            stringSet = new HashSet<>(stringSet);
            stringSet.remove(value);
            setStringSet(key, stringSet);
        }
    }

    /**
     * SharedPreferences has no double type, so the 64 IEEE bits are stored as a long; for example
     * 1.0 is saved as 0x3FF0000000000000 and read back unchanged by getDouble.
     */
    void setDouble(String key, double value) {
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putLong(key, Double.doubleToRawLongBits(value));
        editor.commit();
    }

    String getString(String key, String defValue) {
        return mSettings.getString(key, defValue);
    }

    /**
     * Looks up the string resource and uses its text as the key, returning null if nothing is
     * stored under it.
     */
    String getString(@StringRes int stringId) {
        return getString(AppAdapter.resources().getString(stringId), null);
    }

    int getInt(String key, int defValue) {
        return mSettings.getInt(key, defValue);
    }

    boolean getBoolean(String key, boolean defValue) {
        return mSettings.getBoolean(key, defValue);
    }

    float getFloat(String key, float defValue) {
        return mSettings.getFloat(key, defValue);
    }

    long getLong(String key, long defValue) {
        return mSettings.getLong(key, defValue);
    }

    private Set<String> getStringSet(String key, Set<String> defValue) {
        return mSettings.getStringSet(key, defValue);
    }

    /**
     * The default is encoded the same way before lookup, so an absent key decodes back to exactly
     * defValue.
     */
    double getDouble(String key, double defValue) {
        return Double.longBitsToDouble(mSettings.getLong(key, Double.doubleToLongBits(defValue)));
    }

    void drop(String key) {
        mSettings.edit().remove(key).commit();
    }

    /**
     * Clears every key in this one preferences file; files opened by other instances under other
     * names are untouched.
     */
    void dropAll() {
        SharedPreferences.Editor editor = mSettings.edit();
        editor.clear();
        editor.commit();
    }

    public SharedPreferences getSettings() {
        return mSettings;
    }

}
