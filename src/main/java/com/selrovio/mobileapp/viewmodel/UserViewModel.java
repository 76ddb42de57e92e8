package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.general.AppAdapter;

/**
 * The account member whose data the screens show (the signed-in member unless another one is chosen)
 */
public class UserViewModel extends ViewModel {

    private final MutableLiveData<ProfileInfo> mSelectedUser = new MutableLiveData<>();

    public LiveData<ProfileInfo> getSelectedUser() {
        mSelectedUser.setValue(AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getSelectedProfileId()));
        return mSelectedUser;
    }
}
