/*
 * Backs the childcare list and confirmation screens: it loads eligible rooms and time slots, loads
 * checkout fees and submits a drop-off reservation. The two loads feed repository LiveData into
 * mediators. Each source stays attached through LOADING and is removed on SUCCESS or ERROR, so a
 * request delivers its result once. The reservation call returns the repository's LiveData
 * directly. The remaining holders keep the user's selections for confirmation, and
 * resetConfirmationData swaps them for new objects.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.EligibleRoomsAndTimeSlots;
import com.selrovio.mobileapp.data.ReserveChildCareDropOff;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.ScheduleChildrenReserveRequestBody;
import com.selrovio.mobileapp.data.SelectedChildrenRooms;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.ChildCareDropOffResponse;
import com.selrovio.mobileapp.data.response.ChildcareCheckoutFeeResponse;
import com.selrovio.mobileapp.data.response.EligibleRoomsAndTimeSlotsResponse;
import com.selrovio.mobileapp.repository.ScheduleChildCareListRepository;

import java.util.List;

public class ScheduleChildcareListViewModel extends ViewModel {

    /**
     * The constructor creates the repository directly, so each ViewModel owns its own instance.
     */
    private final ScheduleChildCareListRepository mScheduleChildcareListRepository;

    /**
     * Forwards the status of the latest rooms-and-time-slots fetch. Each call to
     * getEligibleRoomsAndTimeSlots adds one more source to it.
     */
    private final MediatorLiveData<Resource<EligibleRoomsAndTimeSlotsResponse>> mEligibleRoomsAndTimeSlotsData;
    private final MediatorLiveData<EligibleRoomsAndTimeSlotsResponse> mAllEligibleRoomsAndTimeSlots;
    private final MediatorLiveData<EligibleRoomsAndTimeSlotsResponse> mAllSavedFilteredEligibleRoomsAndTimeSlotsList;
    /**
     * Forwards the status of the latest checkout-fee fetch in the same one-shot way.
     */
    private final MediatorLiveData<Resource<ChildcareCheckoutFeeResponse>> mChildcareCheckoutFeesData;
    private final MediatorLiveData<Resource<List<ReserveChildCareDropOff>>> mChildrenReserveData;

    /**
     * resetConfirmationData leaves this holder in place, so the location list outlives a reset.
     */
    private MutableLiveData<List<Location>> multiAndSingleSiteLocations;
    /**
     * The confirmation holders are not final because resetConfirmationData replaces each of them.
     */
    private MutableLiveData<List<SelectedChildrenRooms>> localConfirmationRoomsSelected;
    private MutableLiveData<Boolean> isDataForConfirmation;
    private MutableLiveData<Location> location;
    private MutableLiveData<String> startTime;
    private MutableLiveData<String> endTime;
    private MutableLiveData<String> dropOffTime;
    private MutableLiveData<String> pickUpTime;
    private MutableLiveData<String> dayDate;
    private MutableLiveData<String> date;
    private MutableLiveData<Integer> timeDuration;
    /**
     * LiveData holds the array reference, so changing an element in place does not notify
     * observers. Only setValue or postValue with an array does.
     */
    private MutableLiveData<Integer[]> selectedChildrenIds;
    private MutableLiveData<List<String>> selectedChildrenName;
    private MutableLiveData<EligibleRoomsAndTimeSlots> filteredRoomsList;

    /**
     * Every holder starts with no value, so observers receive nothing until a fetch result arrives
     * or a caller sets one.
     */
    public ScheduleChildcareListViewModel() {

        mScheduleChildcareListRepository = new ScheduleChildCareListRepository();

        mEligibleRoomsAndTimeSlotsData = new MediatorLiveData<>();
        mAllEligibleRoomsAndTimeSlots = new MediatorLiveData<>();
        mAllSavedFilteredEligibleRoomsAndTimeSlotsList = new MediatorLiveData<>();
        mChildcareCheckoutFeesData = new MediatorLiveData<>();
        mChildrenReserveData = new MediatorLiveData<>();

        multiAndSingleSiteLocations = new MutableLiveData<>();
        localConfirmationRoomsSelected = new MutableLiveData<>();
        isDataForConfirmation = new MutableLiveData<>();
        location = new MutableLiveData<>();
        startTime = new MutableLiveData<>();
        endTime = new MutableLiveData<>();
        dropOffTime = new MutableLiveData<>();
        pickUpTime = new MutableLiveData<>();
        dayDate = new MutableLiveData<>();
        date = new MutableLiveData<>();
        timeDuration = new MutableLiveData<>();
        selectedChildrenIds = new MutableLiveData<>();
        selectedChildrenName = new MutableLiveData<>();
        filteredRoomsList = new MutableLiveData<>();
    }

    public MediatorLiveData<Resource<EligibleRoomsAndTimeSlotsResponse>> getEligibleRoomsAndTimeSlotsData() {
        return mEligibleRoomsAndTimeSlotsData;
    }

    public MediatorLiveData<EligibleRoomsAndTimeSlotsResponse> getAllSavedEligibleRoomsAndTimeSlots() {
        return mAllEligibleRoomsAndTimeSlots;
    }

    public MediatorLiveData<EligibleRoomsAndTimeSlotsResponse> getAllSavedFilteredEligibleRoomsAndTimeSlotsList() {
        return mAllSavedFilteredEligibleRoomsAndTimeSlotsList;
    }

    public MediatorLiveData<Resource<ChildcareCheckoutFeeResponse>> getChildcareCheckoutFeesData() {
        return mChildcareCheckoutFeesData;
    }

    /**
     * Passes the start time, duration, location and dependent ids to the repository unchanged. It
     * must run on the main thread because addSource and setValue require it.
     */
    @MainThread
    public void getEligibleRoomsAndTimeSlots(String startTime, int timeDuration, int locationId, Integer[] dependentIds) {
        final LiveData<Resource<EligibleRoomsAndTimeSlotsResponse>> eligibleChildAndDuration =
                mScheduleChildcareListRepository.getEligibleRoomsAndTimeSlots(startTime, timeDuration,
                        locationId, dependentIds);

        // The callback runs only while the mediator has an active observer, because
        // MediatorLiveData listens to its sources only in that state.
        mEligibleRoomsAndTimeSlotsData.addSource(eligibleChildAndDuration, result -> {
            if (result != null) {
                switch (result.status) {
                    case SUCCESS:
                        // Detaching on SUCCESS and on ERROR ends this request's forwarding. A
                        // later call adds a fresh source.
                        mEligibleRoomsAndTimeSlotsData.removeSource(eligibleChildAndDuration);
                        // When data is null on SUCCESS, the source is gone but nothing is
                        // published, so observers keep the previous value.
                        if (result.data != null) {
                            mEligibleRoomsAndTimeSlotsData.setValue(Resource.success(result.data));
                        }
                        break;
                    case LOADING:
                        mEligibleRoomsAndTimeSlotsData.setValue(Resource.loading(result.progressMessage));
                        break;
                    case ERROR:
                        mEligibleRoomsAndTimeSlotsData.removeSource(eligibleChildAndDuration);
                        mEligibleRoomsAndTimeSlotsData.setValue(Resource.error(result.errorMessage));
                        break;
                }
            }
        });
    }

    /**
     * Passes the times, duration and selected days to the repository unchanged and relays the
     * result through mChildcareCheckoutFeesData with the same status handling as the rooms fetch.
     */
    @MainThread
    public void getChildcareCheckoutFees(String fromTime, String toTime, int timeDuration, Integer[] daysSelected) {
        final LiveData<Resource<ChildcareCheckoutFeeResponse>> childcareFees =
                mScheduleChildcareListRepository.getChildcareCheckoutFees(fromTime, toTime, timeDuration, daysSelected);

        mChildcareCheckoutFeesData.addSource(childcareFees, result -> {
            if (result != null) {
                switch (result.status) {
                    case SUCCESS:
                        mChildcareCheckoutFeesData.removeSource(childcareFees);
                        // On a null payload nothing is published, so the fee observers keep their
                        // previous value.
                        if (result.data != null) {
                            mChildcareCheckoutFeesData.setValue(Resource.success(result.data));
                        }
                        break;
                    case LOADING:
                        mChildcareCheckoutFeesData.setValue(Resource.loading(result.progressMessage));
                        break;
                    case ERROR:
                        mChildcareCheckoutFeesData.removeSource(childcareFees);
                        mChildcareCheckoutFeesData.setValue(Resource.error(result.errorMessage));
                        break;
                }
            }
        });
    }

    /**
     * No mediator sits in between, so the caller observes the repository's LiveData directly and
     * handles LOADING, SUCCESS and ERROR itself.
     */
    @MainThread
    public LiveData<Resource<ChildCareDropOffResponse>> scheduleChildDropOff(ScheduleChildrenReserveRequestBody scheduleChildrenReserveRequestBody) {
        return this.mScheduleChildcareListRepository.reserveChildCare(scheduleChildrenReserveRequestBody);
    }

    /**
     * Returns the mediator held in mChildrenReserveData; calling this starts no request.
     */
    public MediatorLiveData<Resource<List<ReserveChildCareDropOff>>> confirmDropOff() {
        return this.mChildrenReserveData;
    }

    /**
     * Replaces the thirteen confirmation holders with empty instances instead of clearing their
     * values. Observers on the old objects stay on the discarded instances, so the screen must
     * call the getters again and observe the new ones. The mediators and the location list are
     * kept.
     */
    public void resetConfirmationData() {
        this.isDataForConfirmation = new MutableLiveData<>();
        this.location = new MutableLiveData<>();
        this.startTime = new MutableLiveData<>();
        this.endTime = new MutableLiveData<>();
        this.dropOffTime = new MutableLiveData<>();
        this.pickUpTime = new MutableLiveData<>();
        this.dayDate = new MutableLiveData<>();
        this.date = new MutableLiveData<>();
        this.timeDuration = new MutableLiveData<>();
        this.selectedChildrenIds = new MutableLiveData<>();
        this.selectedChildrenName = new MutableLiveData<>();
        this.filteredRoomsList = new MutableLiveData<>();
        this.localConfirmationRoomsSelected = new MutableLiveData<>();
    }

    /**
     * Each confirmation getter returns the instance the field holds now, and that changes after
     * resetConfirmationData.
     */
    public MutableLiveData<Boolean> getIsDataForConfirmation() {
        return this.isDataForConfirmation;
    }

    public MutableLiveData<Location> getLocation() {
        return this.location;
    }

    public MutableLiveData<String> getStartTime() {
        return this.startTime;
    }

    public MutableLiveData<String> getEndTime() {
        return this.endTime;
    }

    public MutableLiveData<String> getDropOffTime() {
        return this.dropOffTime;
    }

    public MutableLiveData<String> getPickUpTime() {
        return this.pickUpTime;
    }

    public MutableLiveData<String> getDayDate() {
        return this.dayDate;
    }

    public MutableLiveData<String> getDate() {
        return this.date;
    }

    public MutableLiveData<Integer> getTimeDuration() {
        return this.timeDuration;
    }

    /**
     * Callers should set a new array rather than edit the returned one in place, so that observers
     * are notified.
     */
    public MutableLiveData<Integer[]> getSelectedChildrenIds() {
        return this.selectedChildrenIds;
    }

    public MutableLiveData<List<String>> getSelectedChildrenName() {
        return this.selectedChildrenName;
    }

    public MutableLiveData<EligibleRoomsAndTimeSlots> getFilteredRoomsList() {
        return this.filteredRoomsList;
    }

    public MutableLiveData<List<SelectedChildrenRooms>> getLocalConfirmationRoomsSelected() {
        return this.localConfirmationRoomsSelected;
    }

    /**
     * Unlike the other holders, this one keeps its identity across resetConfirmationData.
     */
    public MutableLiveData<List<Location>> getMultiAndSingleSiteLocations() {
        return this.multiAndSingleSiteLocations;
    }
}
