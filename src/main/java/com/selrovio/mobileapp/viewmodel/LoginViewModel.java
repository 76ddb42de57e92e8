/*
 * Signs a member in as a chain of LiveData requests merged into one MediatorLiveData. The login
 * call runs first. Once it succeeds, a bearer-token call follows with Basic client credentials.
 * After that, twelve sources load in parallel and must all settle before success is published.
 * Observers of getLoginData first see loading, then one of three outcomes: the error from the
 * login step, the error from the bearer step, or success carrying the AuthData of the first call.
 * Each stage removes its sources once they leave LOADING, so later emissions cannot run a stage
 * twice. login must run on the main thread because every update uses setValue.
 */
package com.selrovio.mobileapp.viewmodel;

import android.util.Base64;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.login.AuthData;
import com.selrovio.mobileapp.data.response.BearerResponse;
import com.selrovio.mobileapp.data.response.FavoriteLocationResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;
import com.selrovio.mobileapp.repository.CheckoutRepository;
import com.selrovio.mobileapp.repository.LocationRepository;
import com.selrovio.mobileapp.repository.LoginRepository;
import com.selrovio.mobileapp.repository.ProgramsRepository;
import com.selrovio.mobileapp.utils.ApiCredentials;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

/**
 * Sign-in: the member's auth data and server token, then the member's data the app keeps
 */
public class LoginViewModel extends ViewModel {

    private final LoginRepository mLoginRepository = new LoginRepository();
    private final LocationRepository mLocationRepository = new LocationRepository();
    private final CheckoutRepository mCheckoutRepository = new CheckoutRepository();
    private final ProgramsRepository mProgramsRepository = new ProgramsRepository();
    /**
     * This is the single result stream and also the mediator through which every intermediate
     * source is observed. As a MediatorLiveData it observes its sources only while it has an
     * active observer, so the requests advance only while getLoginData is observed.
     */
    private final MediatorLiveData<Resource<AuthData>> mLoginData = new MediatorLiveData<>();

    @MainThread
    public void login(String userName, String password, String ssoUserId) {
        // Loading is emitted with null data before any request starts, so an observer can show
        // progress at once.
        mLoginData.setValue(Resource.loading(null));
        LiveData<Resource<AuthData>> auth = mLoginRepository.login(userName, password, ssoUserId);
        // LOADING emissions are ignored, so only the first settled value of the login call drives
        // the next step.
        mLoginData.addSource(auth, authResource -> {
            if (authResource.status == Status.LOADING) {
                return;
            }
            // The source is detached before anything else, so a later emission of the same
            // LiveData cannot start a second bearer request.
            mLoginData.removeSource(auth);
            if (authResource.status == Status.ERROR) {
                // An auth error is forwarded unchanged, keeping its message and any data.
                mLoginData.setValue(authResource);
                return;
            }
            String credentials = ApiCredentials.getClientId() + ":" + ApiCredentials.getClientSecret();
            // For example, a client id "a" and secret "b" give "a:b", which encodes to "YTpi", so
            // the header is "Basic YTpi". NO_WRAP keeps the value on one line with no trailing
            // newline.
            String basicAuth = "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            LiveData<Resource<BearerResponse>> bearer = mLoginRepository.bearerInfo(userName, password, basicAuth, ssoUserId, false);
            mLoginData.addSource(bearer, bearerResource -> {
                if (bearerResource.status == Status.LOADING) {
                    return;
                }
                mLoginData.removeSource(bearer);
                if (bearerResource.status == Status.ERROR) {
                    // Only the message is kept, because the stream carries AuthData and not
                    // BearerResponse.
                    mLoginData.setValue(Resource.error(bearerResource.errorMessage));
                    return;
                }
                // The generation time is stored in milliseconds next to expires_in as the server
                // sent it. AppStartTest treats expires_in as seconds counted from this time.
                AppAdapter.prefs().setZETokenGenerationTime(Calendar.getInstance().getTimeInMillis());
                AppAdapter.prefs().setZETokenExpiresInTime(bearerResource.data.getExpires_in());
                // Both settled sources are passed on so the final check can read their values
                // again and take the AuthData from auth.
                loadMemberData(auth, bearer);
            });
        });
    }

    private void loadMemberData(LiveData<Resource<AuthData>> auth, LiveData<Resource<BearerResponse>> bearer) {
        // Token and profile id are read once, here, after the bearer step. Every request below
        // uses these values.
        String token = AppAdapter.prefs().getToken();
        int profileId = AppAdapter.prefs().getProfileId();
        // The array order is relied on: the observer receives the sources by position 0 to 11, and
        // auth must stay first because the result is taken from it. Auth and bearer already hold
        // settled values, so they pass the all-settled check at once. The density is rounded, e.g.
        // 2.75 becomes 3.
        LiveData<?>[] sources = {
                auth,
                bearer,
                mLoginRepository.getProfile(token),
                mLocationRepository.loadLocations(token,
                        Math.round(AppAdapter.resources().getDisplayMetrics().density)),
                SplashViewModel.loadMenuItems(token),
                mLoginRepository.getClubsPrimaryColor(),
                mLoginRepository.getAppIntegration(),
                mLoginRepository.getSubjectContactUs(token),
                mLoginRepository.getClubReserveAgainData(profileId, token),
                mCheckoutRepository.getPaymentOptions(token),
                loadFavoriteLocations(token, profileId),
                mProgramsRepository.getPrograms(token, null, null)};
        // One observer instance is shared by all twelve sources, so whichever source emits, the
        // same check over all of them runs.
        Observer observer = new LoginDataObserver(this,
                sources[0], sources[1], sources[2], sources[3], sources[4], sources[5],
                sources[6], sources[7], sources[8], sources[9], sources[10], sources[11]);
        for (LiveData<?> source : sources) {
            mLoginData.addSource(source, observer);
        }
    }

    @SuppressWarnings("unchecked")
    static void onLoginDataChanged(LoginViewModel viewModel, LiveData auth, LiveData bearer, LiveData profile,
                                   LiveData locations, LiveData menuItems, LiveData clubDetails,
                                   LiveData appIntegrations, LiveData contactUsSubjects, LiveData reserveAgain,
                                   LiveData paymentOptions, LiveData favoriteLocations, LiveData programs,
                                   Resource resource) {
        // A LOADING emission can never complete the set, so the method returns before scanning.
        if (resource.status == Status.LOADING) {
            return;
        }
        LiveData[] sources = {auth, bearer, profile, locations, menuItems, clubDetails, appIntegrations,
                contactUsSubjects, reserveAgain, paymentOptions, favoriteLocations, programs};
        // Every source must hold a non-null value whose status is not LOADING. A source that has
        // not emitted yet is still null and defers the result. A source that ends in ERROR counts
        // as settled, so it neither blocks nor fails the sign-in.
        for (LiveData source : sources) {
            Resource value = (Resource) source.getValue();
            if (value == null || value.status == Status.LOADING) {
                return;
            }
        }
        // All sources are detached before success is set, so further emissions cannot publish
        // success again.
        for (LiveData source : sources) {
            viewModel.mLoginData.removeSource(source);
        }
        // The success result carries the AuthData from the login step; the other sources add
        // nothing to it.
        viewModel.mLoginData.setValue(Resource.success(((Resource<AuthData>) auth.getValue()).data));
    }

    /**
     * Loads the profile's favourite locations without a progress message. On a response, the
     * profile's stored rows are cleared before the new list is saved, so the old favourites are
     * replaced rather than merged.
     */
    private static LiveData<Resource<FavoriteLocationResponse>> loadFavoriteLocations(String token, int profileId) {
        return new NetworkResource<FavoriteLocationResponse>(new AppExecutors()) {
            @Override
            protected boolean shouldShowProgress() {
                return false;
            }

            @Override
            protected void saveCallResult(@NonNull FavoriteLocationResponse item) {
                AppAdapter.database().favoriteLocationDao().clearTable(profileId);
                AppAdapter.database().favoriteLocationDao().saveFavoriteLocations(item.getData());
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<FavoriteLocationResponse>> createCall() {
                return AppAdapter.serverApi().getFavoriteLocations(token, profileId);
            }
        }.asLiveData();
    }

    /**
     * The mediator is exposed only as LiveData, so callers can observe it but cannot set values.
     */
    public LiveData<Resource<AuthData>> getLoginData() {
        return mLoginData;
    }
}
