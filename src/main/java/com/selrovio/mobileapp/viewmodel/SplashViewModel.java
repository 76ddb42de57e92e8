/*
 * Drives app start. getZERefreshToken refreshes the signed-in member's token. executeRequests then
 * loads the primary color, menu items, profile, locations and app integrations, all into one
 * MediatorLiveData, and each request posts only its final Resource. If nobody is signed in, a
 * public token is first issued from the client credentials. mAuthDataResource tells the splash
 * whether the requests started or the public token failed. The integrations request starts only
 * after the menu items answer.
 */
package com.selrovio.mobileapp.viewmodel;

import android.app.Activity;
import android.util.Base64;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.login.AuthData;
import com.selrovio.mobileapp.data.response.BearerResponse;
import com.selrovio.mobileapp.data.response.MenuItemsResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;
import com.selrovio.mobileapp.repository.LocationRepository;
import com.selrovio.mobileapp.repository.LoginRepository;
import com.selrovio.mobileapp.utils.ApiCredentials;

import java.nio.charset.StandardCharsets;

/**
 * Start-up: refreshes the member's server token (a public one when nobody is signed in) and loads
 * what the app needs before its main screen;
 * each of the 5 start-up requests reports once through getAbstractLiveData()
 */
public class SplashViewModel extends ViewModel {

    /**
     * Sent as the app version argument of every getMenuItems call.
     */
    private static final int APP_VERSION = 2;

    private final LoginRepository mLoginRepository = new LoginRepository();
    private final LocationRepository mLocationRepository = new LocationRepository();
    /**
     * One target for the results of all start-up requests, so its values have different data
     * types.
     */
    private final MediatorLiveData<Resource<?>> mAbstractLiveData = new MediatorLiveData<>();
    private final MutableLiveData<Resource<AuthData>> mAuthDataResource = new MutableLiveData<>();
    private final MediatorLiveData<Resource<BearerResponse>> mZERBearerData = new MediatorLiveData<>();

    @MainThread
    public void getZERefreshToken(String refreshToken, String clientBase64) {
        LiveData<Resource<BearerResponse>> source = mLoginRepository.getZERefreshToken(refreshToken, clientBase64);
        mZERBearerData.addSource(source, response -> {
            // LOADING is ignored, and the source stays attached until the refresh ends.
            if (response.status == Status.LOADING) {
                return;
            }
            mZERBearerData.removeSource(source);
            // A code below 500 means the server answered and refused, for example 401. A null code
            // or 500 and above keeps the session.
            if (response.status == Status.ERROR && response.code != null && response.code < 500) {
                // the server refused the refresh: the member is signed out and the start goes on with a public token
                AppAdapter.prefs().setAuthData(null);
                AppAdapter.prefs().setBearerData(null);
                // The stored auth data, bearer data and user rows are cleared before the public
                // token is requested. If that request then fails, the app is left signed out with
                // no token.
                AppAdapter.database().userDao().deleteAll();
                // The caller's clientBase64 value is reused as the authorization for the public
                // token.
                LiveData<Resource<BearerResponse>> publicToken = mLoginRepository.bearerInfo(null, null, clientBase64, "", true);
                mZERBearerData.addSource(publicToken, issued -> {
                    if (issued.status != Status.LOADING) {
                        mZERBearerData.removeSource(publicToken);
                        // A failed public token posts null, the same as an unsuccessful refresh in
                        // the other branch.
                        mZERBearerData.setValue(issued.status == Status.SUCCESS ? issued : null);
                    }
                });
            } else {
                // no answer or a server error: only a token that the server issued reaches the splash; the stored one keeps its age
                mZERBearerData.setValue(response.status == Status.SUCCESS ? response : null);
            }
        });
    }

    @MainThread
    public void executeRequests(Activity activity, String token) {
        // Both a token and stored auth data are needed to skip the public token. A token without
        // auth data still takes the public path.
        if (token != null && AppAdapter.prefs().getAuthData() != null) {
            runRequests(activity, token);
            return;
        }
        // nobody signed in: the start-up requests run with a public token
        String credentials = ApiCredentials.getClientId() + ":" + ApiCredentials.getClientSecret();
        // The client id and secret are joined with a colon and Base64-encoded with NO_WRAP, so no
        // line break ends up inside the Basic header.
        LiveData<Resource<BearerResponse>> publicToken = mLoginRepository.bearerInfo(null, null,
                "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "", true);
        mAbstractLiveData.addSource(publicToken, response -> {
            if (response.status != Status.LOADING) {
                mAbstractLiveData.removeSource(publicToken);
                if (response.status == Status.SUCCESS) {
                    runRequests(activity, response.data.getAccess_token());
                } else {
                    // On failure no start-up request runs, and the splash learns this only through
                    // getAuthDataResource.
                    mAuthDataResource.setValue(Resource.error(activity.getString(R.string.not_signed_in)));
                }
            }
        });
    }

    private void runRequests(Activity activity, String token) {
        // Posted before any request starts. When the public path led here, getAuthData() may be
        // null, so this success can carry null data.
        mAuthDataResource.setValue(Resource.success(AppAdapter.prefs().getAuthData()));
        addRequest(mLoginRepository.getClubsPrimaryColor());
        LiveData<Resource<MenuItemsResponse>> menuItems = loadMenuItems(token);
        // Menu items get their own handler so that the integrations request can follow their
        // answer.
        mAbstractLiveData.addSource(menuItems, response -> {
            if (response.status != Status.LOADING) {
                mAbstractLiveData.removeSource(menuItems);
                mAbstractLiveData.setValue(response);
                // the integrations begin with the core-feature tiles that the menu items turn on
                addRequest(mLoginRepository.getAppIntegration());
            }
        });
        addRequest(mLoginRepository.getProfile(token));
        // Display density is rounded to an int, so 2.75 becomes 3 and 1.5 becomes 2.
        addRequest(mLocationRepository.loadLocations(token,
                Math.round(activity.getResources().getDisplayMetrics().density)));
    }

    private <T> void addRequest(LiveData<Resource<T>> source) {
        mAbstractLiveData.addSource(source, response -> {
            // LOADING values are dropped. The first final value is posted and the source is then
            // removed.
            if (response.status != Status.LOADING) {
                mAbstractLiveData.removeSource(source);
                mAbstractLiveData.setValue(response);
            }
        });
    }

    static LiveData<Resource<MenuItemsResponse>> loadMenuItems(String token) {
        // Static, and building its own AppExecutors, so a menu-items load does not need this view
        // model instance.
        return new NetworkResource<MenuItemsResponse>(new AppExecutors()) {
            @Override
            protected boolean shouldShowProgress() {
                return false;
            }

            @Override
            protected void saveCallResult(@NonNull MenuItemsResponse item) {
                // A successful body's data replaces the menu items stored in prefs.
                AppAdapter.prefs().setMenuItems(item.getData());
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<MenuItemsResponse>> createCall() {
                // Uses the given token and the stored profile id.
                return AppAdapter.serverApi().getMenuItems(APP_VERSION, AppAdapter.prefs().getProfileId(), token);
            }
        }.asLiveData();
    }

    public LiveData<Resource<?>> getAbstractLiveData() {
        return mAbstractLiveData;
    }

    public LiveData<Resource<AuthData>> getAuthDataResource() {
        return mAuthDataResource;
    }

    public LiveData<Resource<BearerResponse>> getZERBearerData() {
        return mZERBearerData;
    }
}
