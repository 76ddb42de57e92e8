/*
 * Observer that bundles a LoginViewModel with twelve LiveData sources of login-time data. Whenever
 * a LiveData it observes emits, it passes the view model, all twelve sources and the new value as
 * a Resource to the static LoginViewModel.onLoginDataChanged, so one handler can inspect the whole
 * login state together. The same instance can be attached to several sources and reacts the same
 * way to each.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.selrovio.mobileapp.data.Resource;

public final class LoginDataObserver implements Observer {
    private final LoginViewModel mViewModel;
    private final LiveData mAuth;
    private final LiveData mBearer;
    private final LiveData mProfile;
    private final LiveData mLocations;
    private final LiveData mMenuItems;
    private final LiveData mClubDetails;
    private final LiveData mAppIntegrations;
    private final LiveData mContactUsSubjects;
    private final LiveData mReserveAgain;
    private final LiveData mPaymentOptions;
    private final LiveData mFavoriteLocations;
    private final LiveData mPrograms;

    /**
     * Argument order matches the order in which onChanged passes the sources on; swapping two
     * would hand the handler the wrong data.
     */
    public LoginDataObserver(LoginViewModel loginViewModel, LiveData auth, LiveData bearer, LiveData profile, LiveData locations, LiveData menuItems, LiveData clubDetails, LiveData appIntegrations, LiveData contactUsSubjects, LiveData reserveAgain, LiveData paymentOptions, LiveData favoriteLocations, LiveData programs) {
        this.mViewModel = loginViewModel;
        this.mAuth = auth;
        this.mBearer = bearer;
        this.mProfile = profile;
        this.mLocations = locations;
        this.mMenuItems = menuItems;
        this.mClubDetails = clubDetails;
        this.mAppIntegrations = appIntegrations;
        this.mContactUsSubjects = contactUsSubjects;
        this.mReserveAgain = reserveAgain;
        this.mPaymentOptions = paymentOptions;
        this.mFavoriteLocations = favoriteLocations;
        this.mPrograms = programs;
    }

    /**
     * Emitted values must be Resource objects, since the raw Observer type lets any value through
     * to the cast.
     */
    @Override
    public final void onChanged(Object obj) {
        LoginViewModel.onLoginDataChanged(this.mViewModel, this.mAuth, this.mBearer, this.mProfile, this.mLocations, this.mMenuItems, this.mClubDetails, this.mAppIntegrations, this.mContactUsSubjects, this.mReserveAgain, this.mPaymentOptions, this.mFavoriteLocations, this.mPrograms, (Resource) obj);
    }
}
