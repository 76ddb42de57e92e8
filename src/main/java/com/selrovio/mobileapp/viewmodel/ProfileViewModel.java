package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The profile screens' model, shared by the screens of the activity
 */
public class ProfileViewModel extends ViewModel {
}
