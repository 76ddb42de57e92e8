/*
 * Posts the member's feedback to the server and exposes the request's progress and outcome as
 * LiveData. Each call to sendFeedback builds a new NetworkResource whose hooks are filled in here:
 * createCall passes all twelve arguments unchanged to the server API, saveCallResult keeps
 * nothing, and a progress indicator is asked for without a message. Observers must therefore
 * subscribe to the LiveData that each call returns.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.TryUsResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

/**
 * Sends the member's app feedback (a problem or a feature wish) with the club, reporter and device data
 */
public class UserFeedbackViewModel extends ViewModel {

    /**
     * Executors handed to every NetworkResource this view model creates.
     */
    private final AppExecutors mAppExecutors = new AppExecutors();

    @MainThread
    public LiveData<Resource<TryUsResponse>> sendFeedback(String accessToken, String feedbackType, String message,
                                                          String clubName, String location, String reporterName,
                                                          String reporterEmail, String appVersion, String platformName,
                                                          String osVersion, String manufacturerName, String modelName) {
        return new NetworkResource<TryUsResponse>(mAppExecutors) {
            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            // Nothing is persisted; the response reaches the screen only through the returned
            // LiveData.
            @Override
            protected void saveCallResult(@NonNull TryUsResponse item) {
            }

            @Override
            protected String getProgressMessage() {
                // No message text is supplied for the progress indicator.
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<TryUsResponse>> createCall() {
                return AppAdapter.serverApi().sendFeedback(accessToken, feedbackType, message, clubName, location,
                        reporterName, reporterEmail, appVersion, platformName, osVersion, manufacturerName, modelName);
            }
        }.asLiveData();
    }
}
