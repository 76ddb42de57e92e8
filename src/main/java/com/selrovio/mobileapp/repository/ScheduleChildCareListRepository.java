/*
 * Fetches the childcare rooms and free time slots for a day, the fees for a planned drop-off, and
 * submits the drop-off reservation. Each request comes back as LiveData of Resource. Each public
 * method builds an anonymous subclass of the inner Call, and only its createCall differs. Call
 * supplies the shared executors, turns progress on and keeps nothing locally. Each request carries
 * a bearer header that is read from preferences when the call is created.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.ScheduleChildrenReserveRequestBody;
import com.selrovio.mobileapp.data.response.ChildCareDropOffResponse;
import com.selrovio.mobileapp.data.response.ChildcareCheckoutFeeResponse;
import com.selrovio.mobileapp.data.response.EligibleRoomsAndTimeSlotsResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

/**
 * Childcare rooms and free time slots of a day, the fees of a drop-off and its reservation
 */
public class ScheduleChildCareListRepository {
    /**
     * One executor set, created with the repository and handed to every request it builds.
     */
    private final AppExecutors appExecutors;

    public ScheduleChildCareListRepository() {
        appExecutors = new AppExecutors();
    }

    /**
     * Reads the stored access token on each call rather than caching it, so every request uses
     * whatever token preferences hold at that moment.
     */
    private static String auth() {
        return "Bearer " + AppAdapter.prefs().getBearerData().getAccess_token();
    }

    public LiveData<Resource<EligibleRoomsAndTimeSlotsResponse>> getEligibleRoomsAndTimeSlots(String date, int locationId,
                                                                                           int duration, Integer[] dependentIds) {
        // The date, ids and duration are captured by the anonymous class, so createCall sends
        // exactly the values passed here.
        return new Call<EligibleRoomsAndTimeSlotsResponse>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<EligibleRoomsAndTimeSlotsResponse>> createCall() {
                return AppAdapter.serverApi().getEligibleRoomsAndTimeSlots(auth(), date, locationId, duration, dependentIds);
            }
        }.asLiveData();
    }

    public LiveData<Resource<ChildcareCheckoutFeeResponse>> getChildcareCheckoutFees(String date, String startTime,
                                                                                  int duration, Integer[] dependentIds) {
        // Same pattern as the rooms request; here startTime joins the date and duration so the fee
        // is priced for one specific slot.
        return new Call<ChildcareCheckoutFeeResponse>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<ChildcareCheckoutFeeResponse>> createCall() {
                return AppAdapter.serverApi().getChildcareCheckoutFee(auth(), date, startTime, duration, dependentIds);
            }
        }.asLiveData();
    }

    public LiveData<Resource<ChildCareDropOffResponse>> reserveChildCare(ScheduleChildrenReserveRequestBody body) {
        // The request body object is captured and sent as given; this method neither checks nor
        // changes it.
        return new Call<ChildCareDropOffResponse>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<ChildCareDropOffResponse>> createCall() {
                return AppAdapter.serverApi().scheduleDropOff(auth(), body);
            }
        }.asLiveData();
    }

    /**
     * Declared as an inner, non-static class so its constructor can reach the enclosing
     * repository's appExecutors. That means a Call can only be created from inside this
     * repository.
     */
    private abstract class Call<T> extends NetworkResource<T> {
        Call() {
            super(appExecutors);
        }

        @Override
        protected boolean shouldShowProgress() {
            // Every request in this repository asks NetworkResource to show progress while it
            // runs.
            return true;
        }

        /**
         * Left empty, so server answers are only delivered through the LiveData and never written
         * to the database.
         */
        @Override
        protected void saveCallResult(@NonNull T item) {
        }

        @Override
        protected String getProgressMessage() {
            return null;
        }
    }
}
