/*
 * Typed accessors over one named preferences store, each pairing a key constant with a get or set
 * call on BasePreferencesManager. Simple values go through the string, int, long and boolean
 * helpers. Whole objects such as sign-in data, bearer tokens, menu items and merchant info go
 * through saveObject and getObject, and several getters derive their answers from those objects,
 * for example feature flags from the stored MenuItems. The selected profile falls back to the
 * signed-in profile, so dropping it restores that profile.
 */
package com.selrovio.mobileapp.prefs;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selrovio.mobileapp.data.MenuItems;
import com.selrovio.mobileapp.data.MerchantRetailersInfo;
import com.selrovio.mobileapp.data.login.AuthData;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.data.response.BearerResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings: server, sign-in data, club configuration and UI state
 */
public class PreferencesManager extends BasePreferencesManager {

    /**
     * Passed to the base constructor as the store name; every key below is read and written within
     * that one store.
     */
    private static final String PREFS_NAME = "selrovio_prefs";
    private static final String KEY_SERVER_URL = "server_url";
    private static final String KEY_SERVER_CLIENT_ID = "server_client_id";
    private static final String KEY_SERVER_CLIENT_SECRET = "server_client_secret";
    private static final String KEY_AUTH_DATA = "auth_data";
    private static final String KEY_BEARER_DATA = "bearer_data";
    /**
     * The two ZE token values are kept as plain longs, apart from the bearer object, and each
     * reads 0 when never written.
     */
    private static final String KEY_ZE_TOKEN_GENERATION_TIME = "ze_token_generation_time";
    private static final String KEY_ZE_TOKEN_EXPIRES_IN = "ze_token_expires_in";
    /**
     * While this key is absent, getSelectedProfileId falls back to the signed-in profile;
     * clearTempUser removes it.
     */
    private static final String KEY_SELECTED_PROFILE_ID = "selected_profile_id";
    private static final String KEY_MENU_ITEMS = "menu_items";
    private static final String KEY_APP_INSTALLED = "app_installed";
    private static final String KEY_APP_INTEGRATION_ITEMS = "app_integration_items";
    private static final String KEY_HOME_FEATURE_ITEMS = "home_feature_items";
    private static final String KEY_CHILDCARE_FILTER_NOT_ACCESSED = "childcare_filter_not_accessed";
    private static final String KEY_ACTIVE_PAYMENT_GATEWAY = "active_payment_gateway";
    private static final String KEY_ACTIVE_BANK_PAYMENT_GATEWAY = "active_bank_payment_gateway";
    private static final String KEY_AVAILABLE_CARDS_TYPE = "available_cards_type";
    private static final String KEY_MERCHANT_INFO = "merchant_info";
    private static final String KEY_INFRASTRUCTURE_FEE_NAME = "infrastructure_fee_name";
    private static final String KEY_INFRASTRUCTURE_FEE_ENABLED = "infrastructure_fee_enabled";
    private static final String KEY_SELECTED_CREDIT_CARD_ID = "selected_credit_card_id";
    private static final String KEY_SELECTED_BANK_ID = "selected_bank_id";
    private static final String KEY_EXPIRED_CARD_COUNT = "expired_card_count";
    private static final String KEY_HAS_CARD_EXPIRED = "has_card_expired";
    private static final String KEY_HAS_PAYMENT_OPTIONS_VIEWED = "has_payment_options_viewed";
    private static final String KEY_CLUBS_COUNTRY = "clubs_country";
    private static final String KEY_CLUBS_PRIMARY_COLOR = "clubs_primary_color";
    private static final String KEY_HERO_IMAGE_URL = "hero_image_url";
    /**
     * Read only by isSingleLocation, which compares the stored count with one.
     */
    private static final String KEY_LOCATIONS_COUNT = "locations_count";
    private static final String KEY_MULTISITE_CHILDCARE_ON = "multisite_childcare_on";
    private static final String KEY_LOGGED_IN_AUTHORIZED_GUARDIAN = "logged_in_authorized_guardian";
    private static final String KEY_IS_FROM = "is_from";
    private static final String KEY_CLASS_REGISTRATION_SNACKBAR = "class_registration_snackbar";
    private static final String KEY_PROGRAM_REGISTRATION_SNACKBAR = "program_registration_snackbar";
    private static final String KEY_UPLOAD_LAST_POSITION_IN_CALENDAR = "upload_last_position_in_calendar";

    public PreferencesManager(Context context) {
        super(context, PREFS_NAME);
    }

    /**
     * The three server getters pass null as the default, so each returns null until setServer has
     * stored a value.
     */
    public String getServerUrl() {
        return getString(KEY_SERVER_URL, null);
    }

    public String getServerClientId() {
        return getString(KEY_SERVER_CLIENT_ID, null);
    }

    public String getServerClientSecret() {
        return getString(KEY_SERVER_CLIENT_SECRET, null);
    }

    /**
     * Writes all three entries in one call, so the URL and the credentials are replaced together.
     */
    public void setServer(String url, String clientId, String clientSecret) {
        setString(KEY_SERVER_URL, url);
        setString(KEY_SERVER_CLIENT_ID, clientId);
        setString(KEY_SERVER_CLIENT_SECRET, clientSecret);
    }

    public AuthData getAuthData() {
        return (AuthData) getObject(KEY_AUTH_DATA, AuthData.class);
    }

    public void setAuthData(AuthData authData) {
        saveObject(KEY_AUTH_DATA, authData);
    }

    /**
     * Wraps a snapshot of the stored AuthData taken at call time; a later setAuthData does not
     * reach observers of the returned LiveData.
     */
    public LiveData<AuthData> getAuthLiveData() {
        return new MutableLiveData<>(getAuthData());
    }


    public int getProfileId() {
        AuthData authData = getAuthData();
        // A missing AuthData gives profile id 0 rather than a null dereference.
        return authData == null ? 0 : authData.getProfileId();
    }

    /**
     * The signed-in profile id is the default, so with nothing selected this equals getProfileId.
     * Example: signed in as 42 with no selection it returns 42; once 57 is stored under the key it
     * returns 57 until clearTempUser.
     */
    public int getSelectedProfileId() {
        return getInt(KEY_SELECTED_PROFILE_ID, getProfileId());
    }

    /**
     * Removing the key, rather than storing a value, is what lets getSelectedProfileId fall back
     * to the signed-in profile.
     */
    public void clearTempUser() {
        drop(KEY_SELECTED_PROFILE_ID);
    }

    /**
     * Access and refresh tokens live together in this one stored object, which getToken and
     * getRefreshToken both read.
     */
    public BearerResponse getBearerData() {
        return (BearerResponse) getObject(KEY_BEARER_DATA, BearerResponse.class);
    }

    public void setBearerData(BearerResponse bearerData) {
        saveObject(KEY_BEARER_DATA, bearerData);
    }

    /**
     * A snapshot taken at call time, like getAuthLiveData.
     */
    public LiveData<BearerResponse> getBearerLiveData() {
        return new MutableLiveData<>(getBearerData());
    }

    /**
     * Returns null when no bearer object is stored, as getRefreshToken does, so callers must
     * handle a null token.
     */
    public String getToken() {
        BearerResponse bearerData = getBearerData();
        return bearerData == null ? null : bearerData.getAccess_token();
    }

    public String getRefreshToken() {
        BearerResponse bearerData = getBearerData();
        return bearerData == null ? null : bearerData.getRefresh_token();
    }

    public long getZETokenGenerationTime() {
        return getLong(KEY_ZE_TOKEN_GENERATION_TIME, 0);
    }

    public void setZETokenGenerationTime(long time) {
        setLong(KEY_ZE_TOKEN_GENERATION_TIME, time);
    }

    public long getZETokenExpiresInTime() {
        return getLong(KEY_ZE_TOKEN_EXPIRES_IN, 0);
    }

    public void setZETokenExpiresInTime(long expiresIn) {
        setLong(KEY_ZE_TOKEN_EXPIRES_IN, expiresIn);
    }

    /**
     * Stores the whole MenuItems object; every feature check below derives its answer from this
     * one value.
     */
    public void setMenuItems(MenuItems menuItems) {
        saveObject(KEY_MENU_ITEMS, menuItems);
    }

    /**
     * Each call goes back to getObject, so every MenuItems check below does its own read of the
     * store.
     */
    public MenuItems getMenuItems() {
        return (MenuItems) getObject(KEY_MENU_ITEMS, MenuItems.class);
    }

    /**
     * Like the other MenuItems checks below, this answers false when no MenuItems is stored, and
     * the display-name getters answer null in that case.
     */
    public boolean isClassesEnabled() {
        MenuItems menuItems = getMenuItems();
        return menuItems != null && menuItems.getClasses().getIsEnabled();
    }

    public String getClassDisplayName() {
        MenuItems menuItems = getMenuItems();
        return menuItems == null ? null : menuItems.getClasses().getDisplayName();
    }

    public String getPackagesDisplayName() {
        MenuItems menuItems = getMenuItems();
        return menuItems == null ? null : menuItems.getPackages().getDisplayName();
    }

    public boolean isChildcareReservationEnabled() {
        MenuItems menuItems = getMenuItems();
        return menuItems != null && menuItems.isChildcareReservation();
    }

    public String getChildcareDisplayName() {
        MenuItems menuItems = getMenuItems();
        return menuItems == null ? null : menuItems.getChildcareReservations().getDisplayName();
    }

    public boolean isFavoritesEnabled() {
        MenuItems menuItems = getMenuItems();
        return menuItems != null && menuItems.isFavorites();
    }

    public boolean isGooglePayEnabled() {
        MenuItems menuItems = getMenuItems();
        return menuItems != null && menuItems.isGoogleApplePay();
    }

    public boolean isCapacityCounter() {
        MenuItems menuItems = getMenuItems();
        return menuItems != null && menuItems.isCapacityCounter();
    }

    public boolean isPayBillWithCreaditCard() {
        MenuItems menuItems = getMenuItems();
        return menuItems != null && menuItems.isPayBillWithCreditCard();
    }

    public boolean isPayBillWithBankAccount() {
        MenuItems menuItems = getMenuItems();
        return menuItems != null && menuItems.isPayBillWithBankAccount();
    }

    /**
     * Defaults to true, so a store that has never had this key written reports the app as
     * installed.
     */
    public boolean appInstalled() {
        return getBoolean(KEY_APP_INSTALLED, true);
    }

    public void setAppInstalled(boolean appInstalled) {
        setBoolean(KEY_APP_INSTALLED, appInstalled);
    }

    /**
     * Lists go through dedicated base helpers, one per element type, rather than saveObject.
     */
    public ArrayList<AppIntegration> getAppIntegrationItems() {
        return getAppIntegrationList(KEY_APP_INTEGRATION_ITEMS);
    }

    public void setAppIntegrationItems(ArrayList<AppIntegration> items) {
        saveAppIntergrationList(items, KEY_APP_INTEGRATION_ITEMS);
    }

    public ArrayList<String> getHomeFeatureItems() {
        return getHomeFeatureList(KEY_HOME_FEATURE_ITEMS);
    }

    public void setHomeFeatureItems(ArrayList<String> items) {
        saveHomeFeatureList(items, KEY_HOME_FEATURE_ITEMS);
    }

    /**
     * Defaults to true: the filter counts as not yet accessed until false has been stored.
     */
    public boolean childcareFilterNotAccessed() {
        return getBoolean(KEY_CHILDCARE_FILTER_NOT_ACCESSED, true);
    }

    public void setChildcareFilterNotAccessed(boolean notAccessed) {
        setBoolean(KEY_CHILDCARE_FILTER_NOT_ACCESSED, notAccessed);
    }

    /**
     * Both gateway names read null until a name has been stored.
     */
    public String getActivePaymentGatwayName() {
        return getString(KEY_ACTIVE_PAYMENT_GATEWAY, null);
    }

    public void setActivePaymentGatwayName(String name) {
        setString(KEY_ACTIVE_PAYMENT_GATEWAY, name);
    }

    public String getActiveBankPaymentGatwayName() {
        return getString(KEY_ACTIVE_BANK_PAYMENT_GATEWAY, null);
    }

    public void setActiveBankPaymentGatwayName(String name) {
        setString(KEY_ACTIVE_BANK_PAYMENT_GATEWAY, name);
    }

    /**
     * The list is stored as a single object through saveObject, not through the list helpers.
     */
    public void setAvailableCardsType(List<String> cardsType) {
        saveObject(KEY_AVAILABLE_CARDS_TYPE, cardsType);
    }

    public void setMerchantInfo(MerchantRetailersInfo merchantInfo) {
        saveObject(KEY_MERCHANT_INFO, merchantInfo);
    }

    public String getInfrastrutureFreeName() {
        return getString(KEY_INFRASTRUCTURE_FEE_NAME, null);
    }

    public void setInfrastrutureFreeName(String name) {
        setString(KEY_INFRASTRUCTURE_FEE_NAME, name);
    }

    /**
     * Defaults to false, so the fee stays off until true is stored.
     */
    public boolean isInfrastrutureFreeEnabled() {
        return getBoolean(KEY_INFRASTRUCTURE_FEE_ENABLED, false);
    }

    public void setInfrastrutureFreeEnabled(boolean enabled) {
        setBoolean(KEY_INFRASTRUCTURE_FEE_ENABLED, enabled);
    }

    /**
     * Returns 0 while no card id is stored.
     */
    public int getSelectedCreditCardId() {
        return getInt(KEY_SELECTED_CREDIT_CARD_ID, 0);
    }

    public void setSelectedCreditCardId(int id) {
        setInt(KEY_SELECTED_CREDIT_CARD_ID, id);
    }

    public void setSelectedBankId(int id) {
        setInt(KEY_SELECTED_BANK_ID, id);
    }

    /**
     * Returns 0 while no count is stored.
     */
    public int getExpiredCardCount() {
        return getInt(KEY_EXPIRED_CARD_COUNT, 0);
    }

    public void setExpiredCardCount(int count) {
        setInt(KEY_EXPIRED_CARD_COUNT, count);
    }

    public void setHasCardExpired(boolean hasCardExpired) {
        setBoolean(KEY_HAS_CARD_EXPIRED, hasCardExpired);
    }

    public void setHasPaymentOptionsViewed(boolean viewed) {
        setBoolean(KEY_HAS_PAYMENT_OPTIONS_VIEWED, viewed);
    }

    /**
     * Country and primary color default to an empty string rather than null, so string calls on
     * the result need no null check.
     */
    public String getClubsCountry() {
        return getString(KEY_CLUBS_COUNTRY, "");
    }

    public void setClubsCountry(String country) {
        setString(KEY_CLUBS_COUNTRY, country);
    }

    public String getClubsPrimaryColor() {
        return getString(KEY_CLUBS_PRIMARY_COLOR, "");
    }

    public void setClubsPrimaryColor(String color) {
        setString(KEY_CLUBS_PRIMARY_COLOR, color);
    }

    public void setHeroImageUrl(String url) {
        setString(KEY_HERO_IMAGE_URL, url);
    }

    public void setLocationsCount(int count) {
        setInt(KEY_LOCATIONS_COUNT, count);
    }

    /**
     * True only for a stored count of exactly one: a count of 0, which is also the value when
     * never set, or a count of 3 both give false.
     */
    public boolean isSingleLocation() {
        return getInt(KEY_LOCATIONS_COUNT, 0) == 1;
    }

    /**
     * Reads false until true has been stored.
     */
    public boolean getIsMultisiteOnOffForMultisiteClub() {
        return getBoolean(KEY_MULTISITE_CHILDCARE_ON, false);
    }

    public void setIsMultisiteOnOffForMultisiteClub(boolean on) {
        setBoolean(KEY_MULTISITE_CHILDCARE_ON, on);
    }

    /**
     * False until true has been stored.
     */
    public boolean getIsLoggedInAuthorizedGuardian() {
        return getBoolean(KEY_LOGGED_IN_AUTHORIZED_GUARDIAN, false);
    }

    public void setIsLoggedInAuthorizedGuardian(boolean authorizedGuardian) {
        setBoolean(KEY_LOGGED_IN_AUTHORIZED_GUARDIAN, authorizedGuardian);
    }

    public void setIsFrom(String isFrom) {
        setString(KEY_IS_FROM, isFrom);
    }

    /**
     * The two snackbar flags and the calendar upload flag all default to false, so each reads
     * false until true is stored.
     */
    public boolean getNeedToShowClassRegistrationSnackbar() {
        return getBoolean(KEY_CLASS_REGISTRATION_SNACKBAR, false);
    }

    public void setNeedToShowClassRegistrationSnackbar(boolean show) {
        setBoolean(KEY_CLASS_REGISTRATION_SNACKBAR, show);
    }

    public boolean getNeedToShowProgramRegistrationSnackbar() {
        return getBoolean(KEY_PROGRAM_REGISTRATION_SNACKBAR, false);
    }

    public void setNeedToShowProgramRegistrationSnackbar(boolean show) {
        setBoolean(KEY_PROGRAM_REGISTRATION_SNACKBAR, show);
    }

    public boolean getNeedToUploadLastPositionInCalendar() {
        return getBoolean(KEY_UPLOAD_LAST_POSITION_IN_CALENDAR, false);
    }

    public void setNeedToUploadLastPositionInCalendar(boolean need) {
        setBoolean(KEY_UPLOAD_LAST_POSITION_IN_CALENDAR, need);
    }
}
