package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The view model of the package list's location filter; the filter layout binds it as a variable.
 */
public class PackageLocationListViewModel extends ViewModel {
}
