/*
 * Sends a contact-us message to the server and exposes the outcome as LiveData of a Resource. The
 * request is an anonymous NetworkResource that returns true from shouldShowProgress, stores
 * nothing from the BaseResponse, and adds the Bearer prefix itself.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.contactus.ContactUsRequestBody;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class ContactUsRepository {
    private final AppExecutors appExecutors;

    public ContactUsRepository() {
        appExecutors = new AppExecutors();
    }

    public LiveData<Resource<BaseResponse>> sendContactUsRequest(@NonNull String bearerToken, @NonNull ContactUsRequestBody contactUsRequestBody) {
        return new NetworkResource<BaseResponse>(appExecutors) {
            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull BaseResponse serverResponse) {

            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                // Callers pass the bare token; the method prepends Bearer and a space, so a token
                // that already has the prefix would be sent with it twice.
                return AppAdapter.serverApi().sendContactUs("Bearer " + bearerToken, contactUsRequestBody);
            }
        }.asLiveData();
    }
}
