/*
 * Loads the list of club locations by combining the database copy with a refresh from the server.
 * It builds a NetworkBoundResource that reads locations through the location DAO, decides whether
 * to fetch, and calls the server. On a response it replaces the stored table and updates
 * location-related preferences.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.LocationsListResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.utils.NetworkUtil;
import com.selrovio.mobileapp.utils.Utils;

import java.util.List;

public class LocationRepository {

    private final AppExecutors appExecutors;

    public LocationRepository() {
        appExecutors = new AppExecutors();
    }

    public LiveData<Resource<List<Location>>> loadLocations(String authToken , int scale) {
        return new NetworkBoundResource<List<Location>, LocationsListResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull LocationsListResponse serverResponse) {
                // The table is cleared before saving so locations no longer sent by the server do
                // not linger; the count stored in preferences is the size of this new list.
                AppAdapter.database().locationDao().clearTable();
                AppAdapter.database().locationDao().saveLocations(serverResponse.getData());
                AppAdapter.prefs().setLocationsCount(serverResponse.getData().size());
                AppAdapter.prefs().setIsMultisiteOnOffForMultisiteClub(Utils.isMultisiteChildcareOnForMultisiteClub());
            }

            @Override
            protected boolean shouldFetch(@Nullable List<Location> data) {
                // Ignores the cached list and decides by network availability alone, so every load
                // while online asks the server.
                return NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<List<Location>> loadFromDb() {
                return AppAdapter.database().locationDao().getAll();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<LocationsListResponse>> createCall() {
                return AppAdapter.serverApi().getLocationsList(authToken,scale);
            }
        }.asLiveData();
    }
}
