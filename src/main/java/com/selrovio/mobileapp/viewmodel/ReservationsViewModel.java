package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.reservation.response.CancelReservationInfoResponse;
import com.selrovio.mobileapp.data.reservation.response.CancelReservationResponse;
import com.selrovio.mobileapp.data.response.CancelChildcareReservationResponse;
import com.selrovio.mobileapp.data.response.CancelChildcareReserveInfoResponse;
import com.selrovio.mobileapp.data.response.ReservationData;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

/**
 * Reservations of the member's schedule: reservation details, and the preview and cancellation of court and
 * childcare reservations
 */
public class ReservationsViewModel extends ViewModel {

    private final AppExecutors mAppExecutors = new AppExecutors();

    private final MediatorLiveData<Resource<ReservationData>> mReservationInfoOnHome = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<CancelReservationInfoResponse>> mCancelReservationDetails = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<CancelReservationResponse>> mCancelReservation = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<CancelChildcareReserveInfoResponse>> mCancelChildcareReservationDetails = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<CancelChildcareReservationResponse>> mCancelChildcareReservation = new MediatorLiveData<>();

    @MainThread
    public void getReservationInfoOnHomeScreen(String date, int eventId, String authToken, int userId) {
        publish(mReservationInfoOnHome, Transformations.map(
                fetch(AppAdapter.serverApi().getReservationInfoOnHome(date, eventId, userId, authToken)),
                input -> new Resource<>(input.status, input.data == null ? null : input.data.getData(),
                        input.errorMessage, input.progressMessage, input.code)));
    }

    @MainThread
    public void getCancelReservationDetails(String authToken, int eventId) {
        publish(mCancelReservationDetails, fetch(AppAdapter.serverApi().getCancelReservationInfo(authToken, eventId)));
    }

    @MainThread
    public void cancelReservation(String authToken, int eventId) {
        publish(mCancelReservation, fetch(AppAdapter.serverApi().cancelReservation(authToken, eventId)));
    }

    @MainThread
    public void getCancelChildcareReservationDetails(int reservationId) {
        publish(mCancelChildcareReservationDetails,
                fetch(AppAdapter.serverApi().getCancelChildcareReservationInfo(bearer(), reservationId)));
    }

    @MainThread
    public void cancelChildcareReservation(int reservationId) {
        publish(mCancelChildcareReservation, fetch(AppAdapter.serverApi().cancelChildcareReservation(bearer(), reservationId)));
    }

    private static String bearer() {
        return "Bearer " + AppAdapter.prefs().getToken();
    }

    private static <T> void publish(MediatorLiveData<Resource<T>> target, LiveData<Resource<T>> source) {
        target.addSource(source, resource -> {
            if (resource.status != Status.LOADING) {
                target.removeSource(source);
            }
            target.setValue(resource);
        });
    }

    private <T> LiveData<Resource<T>> fetch(LiveData<ApiResponse<T>> call) {
        return new NetworkResource<T>(mAppExecutors) {
            @Override
            protected boolean shouldShowProgress() {
                return false;
            }

            @Override
            protected void saveCallResult(@NonNull T item) {
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<T>> createCall() {
                return call;
            }
        }.asLiveData();
    }

    public MediatorLiveData<Resource<ReservationData>> getReservationInfoOnHome() {
        return mReservationInfoOnHome;
    }

    public MediatorLiveData<Resource<CancelReservationInfoResponse>> getCancelReservationReservationDetails() {
        return mCancelReservationDetails;
    }

    public MediatorLiveData<Resource<CancelReservationResponse>> getCancelReservation() {
        return mCancelReservation;
    }

    public MediatorLiveData<Resource<CancelChildcareReserveInfoResponse>> getCancelChildcareReservationReservationDetails() {
        return mCancelChildcareReservationDetails;
    }

    public MediatorLiveData<Resource<CancelChildcareReservationResponse>> getCancelChildcareReservation() {
        return mCancelChildcareReservation;
    }
}
