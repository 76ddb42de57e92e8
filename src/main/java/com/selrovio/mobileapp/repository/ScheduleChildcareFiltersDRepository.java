/*
 * Loads which of a member's children may use childcare at a location and which durations are
 * offered, as LiveData of Resource. The call is built as a one-off NetworkResource that shows
 * progress, stores nothing and builds its bearer header from the stored access token.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.EligibleChildAndDurationResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

/**
 * The member's children that may use childcare at a location, and the durations offered
 */
public class ScheduleChildcareFiltersDRepository {
    private final AppExecutors appExecutors;

    public ScheduleChildcareFiltersDRepository() {
        appExecutors = new AppExecutors();
    }

    public LiveData<Resource<EligibleChildAndDurationResponse>> getEligibleChildAndDuration(int userId, int locationId) {
        // A new resource is made on each call, so every call to this method fires a fresh request.
        return new NetworkResource<EligibleChildAndDurationResponse>(appExecutors) {
            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            // Empty on purpose in effect: the answer reaches the caller only through the returned
            // LiveData.
            @Override
            protected void saveCallResult(@NonNull EligibleChildAndDurationResponse serverResponse) {

            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<EligibleChildAndDurationResponse>> createCall() {
                // The token is read when the call is created, and userId and locationId are sent
                // unchanged.
                return AppAdapter.serverApi().getEligibleChildAndDuration(
                        "Bearer " + AppAdapter.prefs().getBearerData().getAccess_token(), userId, locationId);
            }
        }.asLiveData();
    }
}
