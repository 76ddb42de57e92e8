/*
 * Publishes a LiveData of Resource that first shows loading, then uses the first stored value to
 * decide through shouldFetch whether to call the server. With no fetch it relays each later stored
 * value as success. With a fetch, a successful response is saved on the disk executor and
 * loadFromDb is queried again on the main thread. A failed response republishes the stored value
 * marked as error, with the server's message and code.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;

/**
 * A resource kept locally and refreshed from the server: the stored value is fetched when
 * shouldFetch says so, the response saved, and the stored value reloaded
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {

    private final AppExecutors mAppExecutors;
    private final MediatorLiveData<Resource<ResultType>> mResult = new MediatorLiveData<>();

    @MainThread
    NetworkBoundResource(AppExecutors appExecutors) {
        mAppExecutors = appExecutors;
        mResult.setValue(Resource.loading(null));
        LiveData<ResultType> dbSource = loadFromDb();
        mResult.addSource(dbSource, data -> {
            // Dropping the source after its first value makes the decision run once; the source is
            // added again afterwards so later database changes are still relayed.
            mResult.removeSource(dbSource);
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource);
            } else {
                mResult.addSource(dbSource, newData -> mResult.setValue(Resource.success(newData)));
            }
        });
    }

    private void fetchFromNetwork(LiveData<ResultType> dbSource) {
        LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        mResult.addSource(apiResponse, response -> {
            mResult.removeSource(apiResponse);
            if (response.isSuccessful()) {
                mAppExecutors.diskIO().execute(() -> {
                    saveCallResult(response.body);
                    // addSource must be called on the main thread, so the reload is posted back
                    // there once the save on the disk thread has finished.
                    mAppExecutors.mainThread().execute(() -> mResult.addSource(loadFromDb(), newData ->
                            mResult.setValue(new Resource<>(Status.SUCCESS, newData, null, null, response.code))));
                });
            } else {
                // On failure the existing stored data is still published, paired with the error
                // message and HTTP code.
                mResult.addSource(dbSource, newData ->
                        mResult.setValue(new Resource<>(Status.ERROR, newData, response.errorMessage, null, response.code)));
            }
        });
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return mResult;
    }

    protected abstract void saveCallResult(@NonNull RequestType item);

    protected abstract boolean shouldFetch(@Nullable ResultType data);

    @NonNull
    protected abstract LiveData<ResultType> loadFromDb();

    @NonNull
    protected abstract LiveData<ApiResponse<RequestType>> createCall();
}
