/*
 * Keeps a member's favourite clubs. loadFavoriteLocations and updateFavoriteLocations send their
 * calls through a NetworkResource. When the body has data, it clears the member's stored
 * favourites and saves the new ones. Favourites that a screen puts into mFavoriteLocations are
 * mapped to stored Location rows by id. Update results are forwarded through
 * mSendFavoriteLocationsData, while load results go straight back to the caller.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.FavoriteLocation;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.FavoriteLocationResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourite clubs of a member: loaded from and sent to the server, and mapped to the club's locations
 */
public class FavoritesViewModel extends ViewModel {

    /**
     * Both requests' NetworkResource instances share these executors.
     */
    private final AppExecutors mAppExecutors = new AppExecutors();
    private final MutableLiveData<List<FavoriteLocation>> mFavoriteLocations = new MutableLiveData<>();
    private final MediatorLiveData<Resource<FavoriteLocationResponse>> mSendFavoriteLocationsData = new MediatorLiveData<>();
    /**
     * Transformations.map runs this on the main thread each time the favourites list changes.
     * findLocationByIdSync returns its result directly, so all the lookups finish before the list
     * is emitted.
     */
    private final LiveData<List<Location>> mParsedFavoriteLocations = Transformations.map(mFavoriteLocations, favorites -> {
        List<Location> locations = new ArrayList<>();
        for (FavoriteLocation favorite : favorites) {
            Location location = AppAdapter.database().locationDao().findLocationByIdSync(favorite.getLocationId());
            // Favourites whose location is not stored are dropped. For example, favourites with
            // ids 3 and 7, where only 3 is stored, give a list of one Location.
            if (location != null) {
                locations.add(location);
            }
        }
        return locations;
    });

    public MutableLiveData<List<FavoriteLocation>> getFavoriteLocations() {
        return mFavoriteLocations;
    }

    /**
     * Returns the same mapped LiveData on every call. It computes only while it is observed.
     */
    public LiveData<List<Location>> parseFavoriteLocations() {
        return mParsedFavoriteLocations;
    }

    public MutableLiveData<Resource<FavoriteLocationResponse>> getSendFavoriteLocationsData() {
        return mSendFavoriteLocationsData;
    }

    /** Reads the member's favourites from the server into the favorite_locations table. */
    @MainThread
    public LiveData<Resource<FavoriteLocationResponse>> loadFavoriteLocations(String token, int userId) {
        return request(AppAdapter.serverApi().getFavoriteLocations(token, userId), userId);
    }

    /** Replaces the member's favourites on the server and in the table; the answer comes through getSendFavoriteLocationsData(). */
    @MainThread
    public void updateFavoriteLocations(String token, int userId, Integer... locationIds) {
        // Unlike publish in ClassesViewModel, an earlier update that is still waiting is not
        // detached. Two quick updates therefore both reach observers, in the order their answers
        // arrive.
        LiveData<Resource<FavoriteLocationResponse>> source =
                request(AppAdapter.serverApi().updateFavoriteLocations(token, userId, locationIds), userId);
        mSendFavoriteLocationsData.addSource(source, resource -> {
            // The first non-LOADING value detaches the source, so later emissions from it are not
            // posted again.
            if (resource.status != Status.LOADING) {
                mSendFavoriteLocationsData.removeSource(source);
            }
            mSendFavoriteLocationsData.setValue(resource);
        });
    }

    private LiveData<Resource<FavoriteLocationResponse>> request(LiveData<ApiResponse<FavoriteLocationResponse>> call, int userId) {
        return new NetworkResource<FavoriteLocationResponse>(mAppExecutors) {
            @Override
            protected boolean shouldShowProgress() {
                // These calls run without a progress indicator and, through getProgressMessage,
                // without a progress message.
                return false;
            }

            @Override
            protected void saveCallResult(@NonNull FavoriteLocationResponse item) {
                // A body without data leaves the table as it was. With data, all of this user's
                // rows are deleted first, so the table holds exactly the server's list rather than
                // a merge with the old one.
                if (item.getData() != null) {
                    AppAdapter.database().favoriteLocationDao().clearTable(userId);
                    AppAdapter.database().favoriteLocationDao().saveFavoriteLocations(item.getData());
                }
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<FavoriteLocationResponse>> createCall() {
                // Returns the call that the caller already built; no new request is created here.
                return call;
            }
        }.asLiveData();
    }
}
