/*
 * Implements ViewModelProvider.Factory without constructing the model itself: create asks a second
 * provider for it. That provider is bound to mOwner's store and the stock AndroidViewModelFactory
 * for the activity's application, and returns the owner's kept instance or creates one.
 */
package com.selrovio.mobileapp.general;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Gives the ViewModel of a class kept by the given owner, created for the activity's application
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Activity mActivity;
    private final ViewModelStoreOwner mOwner;

    public ViewModelFactory(Activity activity, ViewModelStoreOwner owner) {
        mActivity = activity;
        mOwner = owner;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return new ViewModelProvider(mOwner,
                ViewModelProvider.AndroidViewModelFactory.getInstance(mActivity.getApplication())).get(modelClass);
    }
}
