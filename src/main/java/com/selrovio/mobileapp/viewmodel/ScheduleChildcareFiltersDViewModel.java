/*
 * Holds the state of the childcare filter screen and loads the eligible children and time
 * durations for a site and location. getEligibleChildAndDuration attaches the repository's
 * LiveData to a mediator. On success it splits the response into the duration, all dependents and
 * the eligible-only dependents before it publishes the result. The remaining holders keep the
 * filter selections that the screen reads and writes through the getters. resetFilterSync swaps
 * those holders for new objects, so callers must fetch them again through the getters and observe
 * them again.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.ChildcareFilterEligibleChildren;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleDuration;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.EligibleChildAndDurationResponse;
import com.selrovio.mobileapp.repository.ScheduleChildcareFiltersDRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScheduleChildcareFiltersDViewModel extends ViewModel {

    /**
     * The constructor creates the repository directly, so each ViewModel instance talks to its own
     * repository.
     */
    private final ScheduleChildcareFiltersDRepository mScheduleChildcareFiltersRepository;
    /**
     * Forwards the LOADING, SUCCESS and ERROR states of the latest fetch. Each call to
     * getEligibleChildAndDuration adds one more source to it.
     */
    private final MediatorLiveData<Resource<EligibleChildAndDurationResponse>> mEligibleChildAndDurationData;
    private final MutableLiveData<ChildcareFilterEligibleDuration> mDurationList;
    /**
     * Only the dependents whose isEligible() is true, filled by the success branch of the fetch.
     */
    private final MutableLiveData<List<ChildcareFilterEligibleChildren>> mChildrenList;
    /**
     * Every dependent from the response, with ineligible ones included. It is a superset of
     * mChildrenList.
     */
    private final MutableLiveData<List<ChildcareFilterEligibleChildren>> mAuthorizedChildrenList;
    private final MutableLiveData<Date> mSelectedDate;
    /**
     * These filter holders are not final because resetFilterSync replaces each of them with a new
     * instance.
     */
    private MutableLiveData<Boolean> isFilteredSync;
    private MutableLiveData<Integer> filteredLocationSync;
    private MutableLiveData<Integer> filteredTimeDurationSync;
    private MutableLiveData<List<Integer>> filteredSelectedChildrenIdSync;
    private MutableLiveData<List<Integer>> filteredInEligibleChildrenIdSync;
    private MutableLiveData<List<Integer>> filteredEligibleChildrenIdSync;
    private MutableLiveData<List<String>> filteredSelectedChildrenNameSync;
    private MutableLiveData<List<String>> filteredInEligibleChildrenNameSync;
    private MutableLiveData<List<String>> filteredEligibleChildrenNameSync;
    private MutableLiveData<String> filteredDropOffStartTimeSync;
    private MutableLiveData<String> filteredDropOffEndTimeSync;
    private MutableLiveData<Boolean> isFilteredToggleSync;
    private MutableLiveData<List<ChildcareFilterEligibleChildren>> filteredOldEligibleChildrenSync;


    /**
     * Every holder starts out with no value, so observers get nothing until a fetch succeeds or a
     * caller sets a value.
     */
    public ScheduleChildcareFiltersDViewModel() {
        mScheduleChildcareFiltersRepository = new ScheduleChildcareFiltersDRepository();
        mEligibleChildAndDurationData = new MediatorLiveData<>();
        mDurationList = new MutableLiveData<>();
        mChildrenList = new MutableLiveData<>();
        mAuthorizedChildrenList = new MutableLiveData<>();
        mSelectedDate = new MutableLiveData<>();

        isFilteredSync = new MutableLiveData<>();
        filteredLocationSync = new MutableLiveData<>();
        filteredTimeDurationSync = new MutableLiveData<>();
        filteredSelectedChildrenIdSync = new MutableLiveData<>();
        filteredInEligibleChildrenIdSync = new MutableLiveData<>();

        filteredEligibleChildrenIdSync = new MutableLiveData<>();
        filteredSelectedChildrenNameSync = new MutableLiveData<>();
        filteredInEligibleChildrenNameSync = new MutableLiveData<>();
        filteredEligibleChildrenNameSync = new MutableLiveData<>();
        filteredDropOffStartTimeSync = new MutableLiveData<>();
        filteredDropOffEndTimeSync = new MutableLiveData<>();
        isFilteredToggleSync = new MutableLiveData<>();
        filteredOldEligibleChildrenSync = new MutableLiveData<>();
    }

    /**
     * Marked main-thread because MediatorLiveData.addSource and LiveData.setValue must both run on
     * the main thread.
     */
    @MainThread
    public void getEligibleChildAndDuration(int siteId, int locationId) {
        final LiveData<Resource<EligibleChildAndDurationResponse>> eligibleChildAndDuration =
                mScheduleChildcareFiltersRepository.getEligibleChildAndDuration(siteId, locationId);

        // The lambda runs for each value the repository source emits. MediatorLiveData only
        // listens to its sources while it has active observers, so nothing is forwarded until the
        // screen observes the mediator.
        mEligibleChildAndDurationData.addSource(eligibleChildAndDuration, result -> {
            if (result != null) {
                switch (result.status) {
                    case SUCCESS:
                        // Removing the source on SUCCESS, and on ERROR below, makes each fetch
                        // one-shot. LOADING keeps the source attached so the final result still
                        // arrives.
                        mEligibleChildAndDurationData.removeSource(eligibleChildAndDuration);
                        // If data is null, the source has already been removed but nothing is
                        // published, so the mediator keeps its previous value.
                        if (result.data != null) {
                            // The duration and child lists are set before the success value.
                            // setValue dispatches at once, so an observer that reacts to success
                            // already finds these lists filled.
                            getEligibleDuration().setValue(result.data.getData().getTimeDuration());
                            getAuthorizedChildren().setValue(result.data.getData().getDependents());
                            // Example: dependents [A eligible, B not eligible, C eligible] give
                            // eligible children [A, C], while getAuthorizedChildren() still holds
                            // [A, B, C].
                            List<ChildcareFilterEligibleChildren> eligibleChildren = new ArrayList<>();
                            for (int i = 0; i < result.data.getData().getDependents().size(); i++) {
                                if (result.data.getData().getDependents().get(i).isEligible()) {
                                    eligibleChildren.add(result.data.getData().getDependents().get(i));
                                }
                            }
                            getEligibleChildren().setValue(eligibleChildren);
                            mEligibleChildAndDurationData.setValue(Resource.success(result.data));
                        }
                        break;
                    case LOADING:
                        mEligibleChildAndDurationData.setValue(Resource.loading(result.progressMessage));
                        break;
                    case ERROR:
                        mEligibleChildAndDurationData.removeSource(eligibleChildAndDuration);
                        mEligibleChildAndDurationData.setValue(Resource.error(result.errorMessage));
                        break;
                }
            }
        });
    }

    /**
     * Returns the one mediator instance for the whole ViewModel lifetime, because it is final and
     * never replaced.
     */
    public MediatorLiveData<Resource<EligibleChildAndDurationResponse>> getEligibleChildAndDurationData() {
        return mEligibleChildAndDurationData;
    }

    /**
     * The duration, children and authorized-children holders are final, so resetFilterSync leaves
     * them and their values untouched.
     */
    public MutableLiveData<ChildcareFilterEligibleDuration> getEligibleDuration() {
        return this.mDurationList;
    }

    public MutableLiveData<List<ChildcareFilterEligibleChildren>> getEligibleChildren() {
        return this.mChildrenList;
    }

    public MutableLiveData<List<ChildcareFilterEligibleChildren>> getAuthorizedChildren() {
        return this.mAuthorizedChildrenList;
    }


    /**
     * Replaces the filter holders instead of clearing their values. Observers still attached to
     * the old objects stay on the discarded instances and never see later values, so the screen
     * must call the getters again and observe the new instances. The selected date and the fetched
     * lists are kept.
     */
    public void resetFilterSync() {
        this.isFilteredSync = new MutableLiveData<>();
        this.filteredLocationSync = new MutableLiveData<>();
        this.filteredTimeDurationSync = new MutableLiveData<>();
        this.filteredSelectedChildrenIdSync = new MutableLiveData<>();
        this.filteredInEligibleChildrenIdSync = new MutableLiveData<>();
        this.filteredEligibleChildrenIdSync = new MutableLiveData<>();
        this.filteredSelectedChildrenNameSync = new MutableLiveData<>();
        this.filteredInEligibleChildrenNameSync = new MutableLiveData<>();
        this.filteredEligibleChildrenNameSync = new MutableLiveData<>();
        this.filteredDropOffStartTimeSync = new MutableLiveData<>();
        this.filteredDropOffEndTimeSync = new MutableLiveData<>();
        this.isFilteredToggleSync = new MutableLiveData<>();
        this.filteredOldEligibleChildrenSync = new MutableLiveData<>();
    }

    /**
     * Only callers write this value; neither the fetch nor resetFilterSync changes it.
     */
    public MutableLiveData<Date> getSelectedDate() {
        return this.mSelectedDate;
    }

    /**
     * Each filter getter returns whatever instance the field holds now, and after resetFilterSync
     * that is a different object from the one returned before.
     */
    public MutableLiveData<Boolean> getFilteredSync() {
        return this.isFilteredSync;
    }

    public MutableLiveData<Integer> getFilteredLocationSync() {
        return this.filteredLocationSync;
    }

    public MutableLiveData<Integer> getFilteredTimeDurationSync() {
        return this.filteredTimeDurationSync;
    }

    public MutableLiveData<List<Integer>> getFilteredSelectedChildrenIdSync() {
        return this.filteredSelectedChildrenIdSync;
    }

    public MutableLiveData<List<Integer>> getFilteredEligibleChildrenIdSync() {
        return this.filteredEligibleChildrenIdSync;
    }

    public MutableLiveData<List<Integer>> getFilteredInEligibleChildrenIdSync() {
        return this.filteredInEligibleChildrenIdSync;
    }

    public MutableLiveData<List<String>> getFilteredSelectedChildrenNameSync() {
        return this.filteredSelectedChildrenNameSync;
    }

    public MutableLiveData<List<String>> getFilteredEligibleChildrenNameSync() {
        return this.filteredEligibleChildrenNameSync;
    }

    public MutableLiveData<List<String>> getFilteredInEligibleChildrenNameSync() {
        return this.filteredInEligibleChildrenNameSync;
    }

    public MutableLiveData<String> getFilteredDropOffStartTimeSync() {
        return this.filteredDropOffStartTimeSync;
    }

    public MutableLiveData<String> getFilteredDropOffEndTimeSync() {
        return this.filteredDropOffEndTimeSync;
    }

    public MutableLiveData<Boolean> getFilteredToggleSync() {
        return this.isFilteredToggleSync;
    }

    /**
     * Replaced by resetFilterSync like the other filter holders, unlike the final mChildrenList.
     */
    public MutableLiveData<List<ChildcareFilterEligibleChildren>> getFilteredOldEligibleChildrenSync() {
        return this.filteredOldEligibleChildrenSync;
    }
}
