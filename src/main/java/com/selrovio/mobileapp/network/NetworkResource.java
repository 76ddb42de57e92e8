/*
 * Turns one server call into a LiveData of Resource that starts as loading and ends with one
 * success or error value. Subclasses supply the call, whether progress text is shown and what to
 * persist. The success value is posted only after saveCallResult finishes on the disk executor.
 */
package com.selrovio.mobileapp.network;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.general.AppExecutors;

/**
 * A resource that comes from the server only: loading, then the saved result or the error
 */
public abstract class NetworkResource<T> {

    private final MediatorLiveData<Resource<T>> mResult = new MediatorLiveData<>();

    @MainThread
    public NetworkResource(AppExecutors appExecutors) {
        // setValue requires the main thread, which is why the constructor is marked @MainThread.
        mResult.setValue(Resource.loading(shouldShowProgress() ? getProgressMessage() : null));
        LiveData<ApiResponse<T>> apiResponse = createCall();
        mResult.addSource(apiResponse, response -> {
            // Removing the source at once makes the mediator react to the first response only.
            mResult.removeSource(apiResponse);
            if (response.isSuccessful()) {
                appExecutors.diskIO().execute(() -> {
                    saveCallResult(response.body);
                    mResult.postValue(new Resource<>(Status.SUCCESS, response.body, null, null, response.code));
                });
            } else {
                mResult.setValue(new Resource<>(Status.ERROR, null, response.errorMessage, null, response.code));
            }
        });
    }

    public LiveData<Resource<T>> asLiveData() {
        return mResult;
    }

    protected abstract boolean shouldShowProgress();

    protected abstract void saveCallResult(@NonNull T item);

    protected abstract String getProgressMessage();

    @NonNull
    protected abstract LiveData<ApiResponse<T>> createCall();
}
