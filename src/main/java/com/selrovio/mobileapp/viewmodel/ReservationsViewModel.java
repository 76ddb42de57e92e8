/*
 * Runs reservation requests for the home and schedule screens through ClassesViewModel.fetch and
 * publish. A repeated request on the same target drops the earlier one if it has not answered.
 * Court reservations use the auth token passed in. Childcare reservations use a bearer header
 * built from the stored token. The details of the reservation last loaded are also kept in a plain
 * field, so they can still be read after the published Resource has changed.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.reservation.response.CancelReservationInfoResponse;
import com.selrovio.mobileapp.data.reservation.response.CancelReservationResponse;
import com.selrovio.mobileapp.data.response.CancelChildcareReservationResponse;
import com.selrovio.mobileapp.data.response.CancelChildcareReserveInfoResponse;
import com.selrovio.mobileapp.data.response.ReservationData;
import com.selrovio.mobileapp.general.AppAdapter;

/**
 * Reservations of the member's schedule: reservation details, and the preview and cancellation of court and
 * childcare reservations
 */
public class ReservationsViewModel extends ViewModel {

    private final MediatorLiveData<Resource<ReservationData>> mReservationInfoOnHome = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<CancelReservationInfoResponse>> mCancelReservationDetails = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<CancelReservationResponse>> mCancelReservation = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<CancelChildcareReserveInfoResponse>> mCancelChildcareReservationDetails = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<CancelChildcareReservationResponse>> mCancelChildcareReservation = new MediatorLiveData<>();
    /**
     * Written inside the mapping function, so it changes only while mReservationInfoOnHome is
     * observed. It holds the data of the last answer that had a body and is not reset by an error
     * without one.
     */
    private ReservationData mReservationInfo;

    @MainThread
    public void getReservationInfoOnHomeScreen(String date, int eventId, String authToken, int userId) {
        // The map unwraps the response to its inner ReservationData, keeping the status, messages
        // and code, as loadClassInfo does.
        ClassesViewModel.publish(mReservationInfoOnHome, Transformations.map(
                ClassesViewModel.fetch(AppAdapter.serverApi().getReservationInfoOnHome(date, eventId, userId, authToken)),
                input -> {
                    // The field is written on every emission that has a body, whatever its status.
                    if (input.data != null) {
                        mReservationInfo = input.data.getData();
                    }
                    return new Resource<>(input.status, input.data == null ? null : input.data.getData(),
                            input.errorMessage, input.progressMessage, input.code);
                }));
    }

    @MainThread
    public void getCancelReservationDetails(String authToken, int eventId) {
        ClassesViewModel.publish(mCancelReservationDetails, ClassesViewModel.fetch(AppAdapter.serverApi().getCancelReservationInfo(authToken, eventId)));
    }

    @MainThread
    public void cancelReservation(String authToken, int eventId) {
        // Cancelling publishes into its own target, apart from the details preview, so a preview
        // and a cancellation do not drop each other.
        ClassesViewModel.publish(mCancelReservation, ClassesViewModel.fetch(AppAdapter.serverApi().cancelReservation(authToken, eventId)));
    }

    @MainThread
    public void getCancelChildcareReservationDetails(int reservationId) {
        // Childcare requests take only the reservation id; their authorization comes from
        // bearer().
        ClassesViewModel.publish(mCancelChildcareReservationDetails,
                ClassesViewModel.fetch(AppAdapter.serverApi().getCancelChildcareReservationInfo(bearer(), reservationId)));
    }

    @MainThread
    public void cancelChildcareReservation(int reservationId) {
        ClassesViewModel.publish(mCancelChildcareReservation, ClassesViewModel.fetch(AppAdapter.serverApi().cancelChildcareReservation(bearer(), reservationId)));
    }

    private static String bearer() {
        // The header uses the stored token from getToken(), not the bearer data's access token
        // that PackagesViewModel uses.
        return "Bearer " + AppAdapter.prefs().getToken();
    }

    /** The reservation last loaded for its details screen (My schedule clears the published result once it opens it). */
    public ReservationData getReservationInfo() {
        return mReservationInfo;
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
