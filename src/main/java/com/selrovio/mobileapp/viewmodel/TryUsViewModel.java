package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.location.Location;

/**
 * Try us: the location that the visitor chose in the locations list
 */
public class TryUsViewModel extends ViewModel {

    private final MutableLiveData<Location> mChosenLocation = new MutableLiveData<>();

    public void setChosenLocation(Location location) {
        mChosenLocation.setValue(location);
    }
}
