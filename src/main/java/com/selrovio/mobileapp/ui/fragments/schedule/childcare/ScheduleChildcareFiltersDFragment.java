/*
 * Bottom-anchored dialog that narrows childcare results by location, visit duration, attending
 * children and a drop-off time window, and shows a running count of matching room time slots on
 * its Show Results button. Starting values come from activity-scoped view models, local database
 * tables and a preference flag, picked in the same order of precedence for every control once the
 * favourite-location query answers. Location and duration changes re-request data through the view
 * models, while slider and child changes only refilter the cached slot list, first by time and
 * then by children. Show Results publishes the selections to the filters view model, also stores
 * them in the database when the save-as-default toggle is on, and then notifies the host schedule
 * fragment.
 */
package com.selrovio.mobileapp.ui.fragments.schedule.childcare;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleChildren;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleDuration;
import com.selrovio.mobileapp.data.ChildcareFilterSavedData;
import com.selrovio.mobileapp.data.EligibleRoomsAndTimeSlots;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.EligibleRoomsAndTimeSlotsResponse;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareFiltersDBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.ScheduleChildcareFiltersDViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleChildcareListViewModel;
import com.selrovio.mobileapp.views.BubbleButtonChildFilterView;
import com.selrovio.mobileapp.views.WindowScreenSize;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Receives child-chip clicks from the bubble button view through onButtonClicked, which is
 * registered in activeClicks.
 */
public class ScheduleChildcareFiltersDFragment extends DialogFragment implements BubbleButtonChildFilterView.ButtonClickListener {

    FragmentScheduleChildcareFiltersDBinding mBinding;
    /**
     * Formats and parses the slider labels, for example "9:30 AM", and works together with
     * mTimeCalendar in parseIntervalTime and calculateIntervalPosition.
     */
    final SimpleDateFormat _12HourSDF = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
    /**
     * The slider splits a day into 30-minute steps, giving 2 steps per hour and 48 steps in all,
     * so step 48 stands for the end of the day.
     */
    private final int MINUTES_IN_STEP = 30;
    private final int STEPS_IN_HOUR = 2;
    private final int STEPS_COUNT = STEPS_IN_HOUR * 24;
    private int mSelectedLocationId;
    private int mSelectedDuration;
    private ScheduleChildcareFiltersDViewModel mScheduleChildcareFiltersDViewModel;
    private ScheduleChildcareListViewModel mScheduleChildcareListViewModel;
    public List<String> mInEligibleChildrenNames;
    public List<String> mSelectedChildrenNames;
    /**
     * Scratch calendar shared by the slider conversions; only its hour and minute fields are set
     * or read, so the date part it carries has no effect on the labels.
     */
    private Calendar mTimeCalendar;
    private String mEndTime;
    private String mStartTime;
    private List<ChildcareFilterEligibleChildren> mAllUserData;
    private List<ChildcareFilterEligibleChildren> mEligibleChildrenData;
    private ChildcareFilterEligibleDuration mEligibleDurationData;
    /**
     * List from the list view model that the location picker offers and the default selection
     * draws from; sortLocations reorders this list object in place.
     */
    private List<Location> mAllLocations;
    /**
     * Every location in the local table; when mAllLocations holds a single entry, this count
     * decides whether that location is still shown as a read-only row (more than one here) or
     * hidden completely.
     */
    private List<Location> mAllAppLocations;
    private boolean mSaveAsDefaultToggle;
    private int loginMemberId;
    private ProfileInfo loginProfile;
    private ChildcareFilterSavedData mChildcareFilterSavedData;
    /**
     * Filled only when favourites are enabled, and then it holds every location from mAllLocations
     * with favourites first, so index 0 is the first favourite by title.
     */
    private List<Location> mAllFavoriteSortedLocation = new ArrayList<>();
    private List<Integer> mAllFavoriteLocationIds = new ArrayList<>();
    /**
     * Names of the children flagged eligible, used to decide which chips start selected and which
     * start ineligible.
     */
    final List<String> mEligibleChildNamesList = new ArrayList<>();
    /**
     * Names of all authorized children, in the order the view model supplies them; this order sets
     * the order of the chips and the order in which names are added to the selection on restore.
     */
    final List<String> mAuthorizedGuardiansChildNamesList = new ArrayList<>();
    /**
     * Full, unfiltered slot list for the selected date, location and duration; the two filtered
     * lists below are always rebuilt from it.
     */
    private EligibleRoomsAndTimeSlotsResponse mEligibleRoomsAndTimeSlotsResponse;
    /**
     * First filter stage: slots whose start time falls inside the drop-off window, ends included.
     */
    private List<EligibleRoomsAndTimeSlots> filteredEligibleRoomsByTime = new ArrayList<>();
    /**
     * Second filter stage: slots from the time stage that accept the selected children; its size
     * is the count on the Show Results button, and it is what setDataInFilterSync publishes.
     */
    private List<EligibleRoomsAndTimeSlots> filteredEligibleRoomsByChildren = new ArrayList<>();
    /**
     * Formats the selected date as yyyy-MM-dd for the room and time-slot request.
     */
    private final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    private StartActivity mActivity;
    private Location mSelectedLocation;
    private final Fragment mFragment;

    /**
     * Leaves mActivity and mFragment null; initData uses mActivity to obtain the view models and
     * Show Results casts mFragment, so both rely on the two-argument constructor.
     */
    public ScheduleChildcareFiltersDFragment() {
        this(null, null);
    }

    /**
     * mActivity scopes both view models and shows or hides the progress dialog; mFragment is
     * handed to the picker dialogs and is the ScheduleFragment told when results should be shown.
     */
    public ScheduleChildcareFiltersDFragment(StartActivity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    /**
     * Inflates the binding, sizes the dialog window and loads data before the view is returned, so
     * onViewCreated can style the views and attach click handlers to a binding that already holds
     * data.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_filters_d, container, false);

        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Copying the current attributes first keeps the dialog's other window settings; only the
        // height is replaced, with the screen height less 10 dp, so the sheet nearly fills the
        // screen from the bottom edge.
        WindowManager.LayoutParams windowManager = new WindowManager.LayoutParams();
        windowManager.copyFrom(getDialog().getWindow().getAttributes());
        windowManager.height = WindowScreenSize.getScreenHeight(requireContext()) - WindowScreenSize.dpToPx(requireContext(), 10);
        window.setAttributes(windowManager);
        window.setGravity(Gravity.BOTTOM);

        // initData needs mBinding, because initViewsListeners attaches the slider listener while
        // data is loading.
        initData();
        return mBinding.getRoot();
    }

    /**
     * Styling and click handlers are attached here, after initData; the favourite-location
     * callback that fills the controls is only delivered once the fragment is started, so it runs
     * after this method.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        activeClicks();
    }

    /**
     * Loads every starting value in order: view models, the login id, authorized children, the
     * eligible children and duration, and the saved filter row, then kicks off the
     * favourite-location query that fills the controls.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    protected void initData() {
        // Both view models are scoped to the activity, so values written here stay visible to
        // other screens of the same activity and survive this dialog being dismissed.
        mScheduleChildcareFiltersDViewModel = ViewModelProviders.of(mActivity).get(ScheduleChildcareFiltersDViewModel.class);
        mScheduleChildcareListViewModel = ViewModelProviders.of(mActivity).get(ScheduleChildcareListViewModel.class);

        mSelectedChildrenNames = new ArrayList<>();
        mInEligibleChildrenNames = new ArrayList<>();
        loginMemberId = AppAdapter.prefs().getProfileId();
        loginProfile = AppAdapter.database().userDao().findUserByIdSync(loginMemberId);
        // mAllUserData is the lookup table for every id-to-name and name-to-id conversion below,
        // and the loop that follows reads its size, so the authorized-children value must already
        // be loaded.
        mAllUserData = mScheduleChildcareFiltersDViewModel.getAuthorizedChildren().getValue();

        mTimeCalendar = Calendar.getInstance();
        ChildcareFilterSavedData firstSelectedData = AppAdapter.database().childcareFilterSavedDataDao().getSelectedDataSync();
        // Eligible children come from the view model only when a save-as-default row exists for
        // the same logged-in profile; any other case, including a different user, reads the
        // eligibility table directly.
        if (firstSelectedData != null && firstSelectedData.isSaveAsDefaultFilters()) {
            if (firstSelectedData.getLastLoggedInUserId() == AppAdapter.prefs().getProfileId()) {
                mEligibleChildrenData = mScheduleChildcareFiltersDViewModel.getFilteredOldEligibleChildrenSync().getValue();
            } else {
                mEligibleChildrenData = AppAdapter.database().childcareFilterEligibleChildrenDao().getAllSync();
            }
        } else {
            mEligibleChildrenData = AppAdapter.database().childcareFilterEligibleChildrenDao().getAllSync();
        }
        mEligibleDurationData = AppAdapter.database().childcareFilterEligibleDurationDao().getAllSync();
        mChildcareFilterSavedData = AppAdapter.database().childcareFilterSavedDataDao().getSelectedDataSync();

        for (int x = 0; x < mAllUserData.size(); x++) {
            mAuthorizedGuardiansChildNamesList.add(mAllUserData.get(x).getFullName());
        }

        for (int x = 0; x < mEligibleChildrenData.size(); x++) {
            if (mEligibleChildrenData.get(x).isEligible()) {
                mEligibleChildNamesList.add(mEligibleChildrenData.get(x).getFullName());
            }
        }
        // The favourite query calls back after this method returns, so the slot response assigned
        // at the end of initData is already in place when the drop-off check filters it.
        getAllLocations();
        initViewsListeners();
        // Cached full slot response; the time and children filters work from it until a new
        // request replaces it.
        mEligibleRoomsAndTimeSlotsResponse = mScheduleChildcareListViewModel.getAllSavedEligibleRoomsAndTimeSlots().getValue();
    }

    public void initViews() {
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonShowResult);
        ResourceUtil.applyPrimaryColorTintToToggle(mBinding.tbChildCareToggle);

        mBinding.tvStartTime.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.tvEndTime.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.tvResetAll.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonShowResult);
    }

    /**
     * Wires the dialog controls; the Show Results handler relies on mFragment being a
     * ScheduleFragment, because it casts it before dismissing.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void activeClicks() {
        // Showing results also clears the first-use preference flag, so later openings restore
        // from the view model or the saved row instead of computing defaults.
        mBinding.buttonShowResult.setOnClickListener(view -> {
            if (AppAdapter.prefs().childcareFilterNotAccessed()){
                AppAdapter.prefs().setChildcareFilterNotAccessed(false);
            }
            // With the toggle on, each table is cleared before it is written, so the database
            // always holds exactly one eligibility set, one duration set and one saved filter row.
            if (mBinding.tbChildCareToggle.isChecked()) {
                AppAdapter.database().childcareFilterEligibleChildrenDao().clearTable();
                AppAdapter.database().childcareFilterEligibleDurationDao().clearTable();

                AppAdapter.database().childcareFilterEligibleChildrenDao().saveEligibleChildren(mEligibleChildrenData);
                AppAdapter.database().childcareFilterEligibleDurationDao().saveDurations(mEligibleDurationData);

                AppAdapter.database().childcareFilterSavedDataDao().clearTable();

                ChildcareFilterSavedData childcareFilterSavedData = new ChildcareFilterSavedData();
                childcareFilterSavedData.setSelectedLocationId(mSelectedLocationId);
                childcareFilterSavedData.setSelectedTimeDuration(mSelectedDuration);
                childcareFilterSavedData.setSelectedChildrenIds(getChildrenIdsByNames(mSelectedChildrenNames));
                childcareFilterSavedData.setInEligibleChildrenId(getChildrenIdsByNames(mInEligibleChildrenNames));
                childcareFilterSavedData.setSelectedDropOffStartTime(mStartTime);
                childcareFilterSavedData.setSelectedDropOffEndTime(mEndTime);
                childcareFilterSavedData.setSaveAsDefaultFilters(mSaveAsDefaultToggle);
                childcareFilterSavedData.setLastLoggedInUserId(loginMemberId);
                // Every id in mEligibleChildrenData is stored, which holds only eligible children
                // after a location change but the whole table content after a reload from the
                // database.
                List<Integer> integerList = new ArrayList<>();
                for (int x = 0; x < mEligibleChildrenData.size(); x++) {
                    integerList.add(mEligibleChildrenData.get(x).getId());
                }
                childcareFilterSavedData.setAllEligibleChildrenId(integerList);
                AppAdapter.database().childcareFilterSavedDataDao().saveSelectedData(childcareFilterSavedData);
                setDataInFilterSync();
            } else {
                // Both branches update the view model; the host ScheduleFragment is notified only
                // after these database and view-model writes, and then the dialog closes.
                setDataInFilterSync();
            }

            ((ScheduleFragment) mFragment).btnShowResultForAdvanceFilterDialog();
            dismiss();
        });

        // Closing also clears the first-use flag but saves and publishes nothing, so the previous
        // filter stays in effect.
        mBinding.ivClose.setOnClickListener(view -> {
            if (AppAdapter.prefs().childcareFilterNotAccessed()){
                AppAdapter.prefs().setChildcareFilterNotAccessed(false);
            }
            dismiss();
        });

        // Keeps mSaveAsDefaultToggle in step with the switch; setChecked calls made while
        // restoring state also pass through here when they change the state, so the tint and the
        // field stay aligned.
        mBinding.tbChildCareToggle.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                ResourceUtil.applyPrimaryColorTintToToggle(mBinding.tbChildCareToggle);
                mSaveAsDefaultToggle = true;
            } else {
                // Removing the tint list restores the drawable's own colours for the off state;
                // requireNonNull throws if the toggle has no button drawable.
                Objects.requireNonNull(mBinding.tbChildCareToggle.getButtonDrawable()).setTintList(null);
                mSaveAsDefaultToggle = false;
            }
        });

        mBinding.viewETScheduleClassesLocation.setOnClickListener(view -> initSelectLocationDialog());
        mBinding.viewETScheduleChildDuration.setOnClickListener(view -> initSelectDurationDialog());

        mBinding.tvResetAll.setOnClickListener(view -> reset());

        mBinding.chipBubbleButtonsView.setButtonClickListener(this);
    }

    /**
     * Publishes the current selection to the filters view model and the room lists to the list
     * view model. resetFilterSync runs first, and the filtered flag is set to true, which makes
     * the next opening of the dialog restore from these values.
     */
    private void setDataInFilterSync(){
        mScheduleChildcareFiltersDViewModel.resetFilterSync();
        mScheduleChildcareFiltersDViewModel.getFilteredSync().setValue(true);
        mScheduleChildcareFiltersDViewModel.getFilteredLocationSync().setValue(mSelectedLocationId);
        mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().setValue(mSelectedDuration);
        mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().setValue(getChildrenIdsByNames(mSelectedChildrenNames));
        // Ids of every child in mEligibleChildrenData; the names published below are mapped back
        // from these ids through mAllUserData.
        List<Integer> integerList = new ArrayList<>();
        for (int i = 0; i < mEligibleChildrenData.size(); i++) {
            integerList.add(mEligibleChildrenData.get(i).getId());
        }
        mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenIdSync().setValue(integerList);
        mScheduleChildcareFiltersDViewModel.getFilteredInEligibleChildrenIdSync().setValue(getChildrenIdsByNames(mInEligibleChildrenNames));

        mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenNameSync().setValue(mSelectedChildrenNames);
        mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenNameSync().setValue(getChildrenNamesByIds(integerList));
        mScheduleChildcareFiltersDViewModel.getFilteredInEligibleChildrenNameSync().setValue(mInEligibleChildrenNames);

        mScheduleChildcareFiltersDViewModel.getFilteredDropOffStartTimeSync().setValue(mStartTime);
        mScheduleChildcareFiltersDViewModel.getFilteredDropOffEndTimeSync().setValue(mEndTime);
        mScheduleChildcareFiltersDViewModel.getFilteredToggleSync().setValue(mSaveAsDefaultToggle);

        EligibleRoomsAndTimeSlotsResponse response = new EligibleRoomsAndTimeSlotsResponse();
        // With no eligible children, the cached full response is dropped and an empty filtered
        // list is published, so the schedule shows nothing rather than stale slots.
        if (!mEligibleChildrenData.isEmpty()){
            response.setData(filteredEligibleRoomsByChildren);
            mScheduleChildcareListViewModel.getAllSavedFilteredEligibleRoomsAndTimeSlotsList().setValue(response);
            mScheduleChildcareListViewModel.getAllSavedEligibleRoomsAndTimeSlots().setValue(mEligibleRoomsAndTimeSlotsResponse);
        }else {
            filteredEligibleRoomsByChildren.clear();
            mEligibleRoomsAndTimeSlotsResponse = null;
            response.setData(filteredEligibleRoomsByChildren);
            mScheduleChildcareListViewModel.getAllSavedFilteredEligibleRoomsAndTimeSlotsList().setValue(response);
            mScheduleChildcareListViewModel.getAllSavedEligibleRoomsAndTimeSlots().setValue(mEligibleRoomsAndTimeSlotsResponse);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reads both location lists before the favourite query, because the callback sorts and selects
     * from them.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void getAllLocations() {
        mAllAppLocations = AppAdapter.database().locationDao().getAllSync();
        mAllLocations = mScheduleChildcareListViewModel.getMultiAndSingleSiteLocations().getValue();
        getFavoritesData();
    }

    /**
     * One-shot read of the user's favourite location ids; the observer removes itself on the first
     * value, so later database changes do not re-run the restore steps.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void getFavoritesData() {
        LiveData<List<Integer>> liveData = AppAdapter.database().favoriteLocationDao().getFavoriteLocationsIds(loginMemberId);
        liveData.observe(this, favoriteLocationsIds -> {
            liveData.removeObservers(this);
            if (favoriteLocationsIds != null) {
                mAllFavoriteLocationIds = new ArrayList<>();
                mAllFavoriteSortedLocation = new ArrayList<>();
                // Favourites are used only when auth data exists and the favourites preference is
                // on; otherwise the list is still sorted, alphabetically by title, and
                // mAllFavoriteSortedLocation and mAllFavoriteLocationIds stay empty.
                if (AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled()) {
                    mAllFavoriteLocationIds.addAll(favoriteLocationsIds);
                    mAllFavoriteSortedLocation.addAll(sortLocations(mAllLocations, favoriteLocationsIds));
                } else {
                    sortLocations(mAllLocations, new ArrayList<>());
                }
                // The order matters: the children step fills mSelectedChildrenNames, which the
                // drop-off step needs when it computes the result count, so the drop-off step must
                // come after it.
                checkChildcareFilterStateSetLocation();
                checkChildcareFilterStateSetDuration();
                checkChildcareFilterStateSaveAsDefaultToggle();
                checkChildcareFilterStateSetChildren();
                checkChildcareFilterStateSetDropOffTimes();
            }
        });
    }

    /**
     * Sorts the given list in place and returns the same list: favourites before non-favourites,
     * and titles compared in natural String order within each group. With favourites [7], titles
     * B(id 7), A(id 3) and C(id 9) come out as B, A, C.
     */
    private List<Location> sortLocations(List<Location> allLocations, List<Integer> favoriteLocationIds) {
        allLocations.sort((location1, location2) -> {
            boolean isFavorite1 = favoriteLocationIds.contains(location1.getId());
            boolean isFavorite2 = favoriteLocationIds.contains(location2.getId());
            if (isFavorite1 == isFavorite2) {
                return location1.getTitle().compareTo(location2.getTitle());
            }
            return isFavorite1 ? -1 : 1;
        });
        return allLocations;
    }

    /**
     * Precedence used by all five restore steps: first use means defaults; otherwise a filtered
     * flag of true in the view model means the last published values; otherwise a saved row marked
     * save-as-default means that row; anything else means defaults.
     */
    private void checkChildcareFilterStateSetLocation() {
        if (AppAdapter.prefs().childcareFilterNotAccessed()){
            setDefaultOrNotSavedLocationData();
        } else if (mChildcareFilterSavedData != null) {
            if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()!= null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()) {
                setFilterLocationSync();
            } else {
                if (mChildcareFilterSavedData.isSaveAsDefaultFilters()) {
                    // One selectable location: it is shown read-only when the app has more than
                    // one location overall, and the whole location row is hidden when the app has
                    // only this one; the duration label margin follows the row's visibility.
                    if (mAllLocations.size() == 1) {
                        if (mAllAppLocations.size() > 1) {
                            mBinding.tvLocationLabel.setVisibility(View.VISIBLE);
                            mBinding.etChildcareLocation.setVisibility(View.VISIBLE);
                            mBinding.ivLocationRightChevron.setVisibility(View.GONE);
                            mBinding.viewETScheduleClassesLocation.setVisibility(View.GONE);
                            mBinding.viewChildrenScheduleLocation.setVisibility(View.VISIBLE);
                            ViewsUtil.setMargins(mBinding.durationLabel, 0, ViewsUtil.convertDpToPx((BaseActivity) requireActivity(), 30), 0, 0);
                        } else {
                            mBinding.tvLocationLabel.setVisibility(View.GONE);
                            mBinding.etChildcareLocation.setVisibility(View.GONE);
                            mBinding.ivLocationRightChevron.setVisibility(View.GONE);
                            mBinding.viewETScheduleClassesLocation.setVisibility(View.GONE);
                            mBinding.viewChildrenScheduleLocation.setVisibility(View.GONE);
                            ViewsUtil.setMargins(mBinding.durationLabel, 0, 0, 0, 0);
                        }
                        // The saved location is looked up in the local table, so its id must still
                        // exist there or getTitle fails on a null result.
                        mSelectedLocationId = mChildcareFilterSavedData.getSelectedLocationId();
                        Location location = AppAdapter.database().locationDao().findLocationByIdSync(mChildcareFilterSavedData.getSelectedLocationId());
                        mBinding.etChildcareLocation.setText(location.getTitle());
                        mSelectedLocation = location;
                    } else {
                        mBinding.tvLocationLabel.setVisibility(View.VISIBLE);
                        mBinding.etChildcareLocation.setVisibility(View.VISIBLE);
                        mBinding.ivLocationRightChevron.setVisibility(View.VISIBLE);
                        mBinding.viewETScheduleClassesLocation.setVisibility(View.VISIBLE);
                        mBinding.viewChildrenScheduleLocation.setVisibility(View.VISIBLE);
                        ViewsUtil.setMargins(mBinding.durationLabel, 0, ViewsUtil.convertDpToPx((BaseActivity) requireActivity(), 30), 0, 0);
                        mSelectedLocationId = mChildcareFilterSavedData.getSelectedLocationId();
                        Location location = AppAdapter.database().locationDao().findLocationByIdSync(mChildcareFilterSavedData.getSelectedLocationId());
                        mBinding.etChildcareLocation.setText(location.getTitle());
                        mSelectedLocation = location;
                    }

                } else {
                    setDefaultOrNotSavedLocationData();
                }
            }
        } else {
            if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()!= null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()) {
                setFilterLocationSync();
            } else {
                setDefaultOrNotSavedLocationData();
            }
        }
    }

    /**
     * Chooses the starting location. A single entry in mAllLocations is used directly. Otherwise,
     * with favourites on and at least one favourite, the home club (the user's entity id read as a
     * location id) wins only if it exists, has childcare enabled and is a favourite, else the
     * first favourite-sorted location. Without favourites, the home club wins if it exists and has
     * childcare enabled, else the first entry of mAllLocations.
     */
    private void setDefaultOrNotSavedLocationData() {
        if (mAllLocations.size() == 1) {
            if (mAllAppLocations.size() > 1) {
                mBinding.tvLocationLabel.setVisibility(View.VISIBLE);
                mBinding.etChildcareLocation.setVisibility(View.VISIBLE);
                mBinding.ivLocationRightChevron.setVisibility(View.GONE);
                mBinding.viewETScheduleClassesLocation.setVisibility(View.GONE);
                mBinding.viewChildrenScheduleLocation.setVisibility(View.VISIBLE);
                ViewsUtil.setMargins(mBinding.durationLabel, 0, ViewsUtil.convertDpToPx((BaseActivity) requireActivity(), 30), 0, 0);
            } else {
                mBinding.tvLocationLabel.setVisibility(View.GONE);
                mBinding.etChildcareLocation.setVisibility(View.GONE);
                mBinding.ivLocationRightChevron.setVisibility(View.GONE);
                mBinding.viewETScheduleClassesLocation.setVisibility(View.GONE);
                mBinding.viewChildrenScheduleLocation.setVisibility(View.GONE);
                ViewsUtil.setMargins(mBinding.durationLabel, 0, 0, 0, 0);
            }
            mSelectedLocationId = mAllLocations.get(0).getId();
            mBinding.etChildcareLocation.setText(mAllLocations.get(0).getTitle());
            mSelectedLocation = mAllLocations.get(0);
        } else {
            mBinding.tvLocationLabel.setVisibility(View.VISIBLE);
            mBinding.etChildcareLocation.setVisibility(View.VISIBLE);
            mBinding.ivLocationRightChevron.setVisibility(View.VISIBLE);
            mBinding.viewETScheduleClassesLocation.setVisibility(View.VISIBLE);
            mBinding.viewChildrenScheduleLocation.setVisibility(View.VISIBLE);
            ViewsUtil.setMargins(mBinding.durationLabel, 0, ViewsUtil.convertDpToPx((BaseActivity) requireActivity(), 30), 0, 0);

            // The favourite branch reads index 0 of mAllFavoriteSortedLocation, which is filled
            // only under these same favourite conditions in getFavoritesData.
            if (AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled() && mAllFavoriteLocationIds != null && mAllFavoriteLocationIds.size() != 0) {
                // The entity id is parsed as an integer location id, so it has to be numeric text
                // whenever it is not empty.
                if (!TextUtil.isEmpty(AppAdapter.database().userDao().findUserByIdSync(loginMemberId).getEntityId())) {
                    Location defaultLocation = AppAdapter.database().locationDao().findLocationByIdSync(Integer.parseInt(AppAdapter.database().userDao().findUserByIdSync(loginMemberId).getEntityId()));
                    if (defaultLocation != null) {
                        if (defaultLocation.isChildcareEnabled()) {
                            if (isHomeClubFavorite(defaultLocation)) {
                                mSelectedLocationId = defaultLocation.getId();
                                mBinding.etChildcareLocation.setText(defaultLocation.getTitle());
                                mSelectedLocation = defaultLocation;
                            } else {
                                mSelectedLocationId = mAllFavoriteSortedLocation.get(0).getId();
                                mBinding.etChildcareLocation.setText(mAllFavoriteSortedLocation.get(0).getTitle());
                                mSelectedLocation = mAllFavoriteSortedLocation.get(0);
                            }
                        } else {
                            mSelectedLocationId = mAllFavoriteSortedLocation.get(0).getId();
                            mBinding.etChildcareLocation.setText(mAllFavoriteSortedLocation.get(0).getTitle());
                            mSelectedLocation = mAllFavoriteSortedLocation.get(0);
                        }
                    } else {
                        mSelectedLocationId = mAllFavoriteSortedLocation.get(0).getId();
                        mBinding.etChildcareLocation.setText(mAllFavoriteSortedLocation.get(0).getTitle());
                        mSelectedLocation = mAllFavoriteSortedLocation.get(0);
                    }
                } else {
                    mSelectedLocationId = mAllFavoriteSortedLocation.get(0).getId();
                    mBinding.etChildcareLocation.setText(mAllFavoriteSortedLocation.get(0).getTitle());
                    mSelectedLocation = mAllFavoriteSortedLocation.get(0);
                }
            } else {
                if (!TextUtil.isEmpty(AppAdapter.database().userDao().findUserByIdSync(loginMemberId).getEntityId())) {
                    Location defaultLocation = AppAdapter.database().locationDao().findLocationByIdSync(Integer.parseInt(AppAdapter.database().userDao().findUserByIdSync(loginMemberId).getEntityId()));
                    if (defaultLocation != null) {
                        if (defaultLocation.isChildcareEnabled()) {
                            mSelectedLocationId = defaultLocation.getId();
                            mBinding.etChildcareLocation.setText(defaultLocation.getTitle());
                            mSelectedLocation = defaultLocation;
                        } else {
                            mSelectedLocationId = mAllLocations.get(0).getId();
                            mBinding.etChildcareLocation.setText(mAllLocations.get(0).getTitle());
                            mSelectedLocation = mAllLocations.get(0);
                        }
                    } else {
                        mSelectedLocationId = mAllLocations.get(0).getId();
                        mBinding.etChildcareLocation.setText(mAllLocations.get(0).getTitle());
                        mSelectedLocation = mAllLocations.get(0);
                    }
                } else {
                    mSelectedLocationId = mAllLocations.get(0).getId();
                    mBinding.etChildcareLocation.setText(mAllLocations.get(0).getTitle());
                    mSelectedLocation = mAllLocations.get(0);
                }
            }
        }
    }

    /**
     * Same row visibility rules as the default path, but the location comes from the view model's
     * last published id; when that value is null, the previous selection and text stay as they
     * are.
     */
    private void setFilterLocationSync() {
        if (mAllLocations.size() == 1) {
            if (mAllAppLocations.size() > 1) {
                mBinding.tvLocationLabel.setVisibility(View.VISIBLE);
                mBinding.etChildcareLocation.setVisibility(View.VISIBLE);
                mBinding.ivLocationRightChevron.setVisibility(View.GONE);
                mBinding.viewETScheduleClassesLocation.setVisibility(View.GONE);
                mBinding.viewChildrenScheduleLocation.setVisibility(View.VISIBLE);
                ViewsUtil.setMargins(mBinding.durationLabel, 0, ViewsUtil.convertDpToPx((BaseActivity) requireActivity(), 30), 0, 0);
            } else {
                mBinding.tvLocationLabel.setVisibility(View.GONE);
                mBinding.etChildcareLocation.setVisibility(View.GONE);
                mBinding.ivLocationRightChevron.setVisibility(View.GONE);
                mBinding.viewETScheduleClassesLocation.setVisibility(View.GONE);
                mBinding.viewChildrenScheduleLocation.setVisibility(View.GONE);
                ViewsUtil.setMargins(mBinding.durationLabel, 0, 0, 0, 0);
            }
            if (mScheduleChildcareFiltersDViewModel.getFilteredLocationSync().getValue() != null){
                mSelectedLocationId = mScheduleChildcareFiltersDViewModel.getFilteredLocationSync().getValue();
                Location location = AppAdapter.database().locationDao().findLocationByIdSync(mSelectedLocationId);
                mBinding.etChildcareLocation.setText(location.getTitle());
                mSelectedLocation = location;
            }
        } else {
            mBinding.tvLocationLabel.setVisibility(View.VISIBLE);
            mBinding.etChildcareLocation.setVisibility(View.VISIBLE);
            mBinding.ivLocationRightChevron.setVisibility(View.VISIBLE);
            mBinding.viewETScheduleClassesLocation.setVisibility(View.VISIBLE);
            mBinding.viewChildrenScheduleLocation.setVisibility(View.VISIBLE);
            ViewsUtil.setMargins(mBinding.durationLabel, 0, ViewsUtil.convertDpToPx((BaseActivity) requireActivity(), 30), 0, 0);
            if (mScheduleChildcareFiltersDViewModel.getFilteredLocationSync().getValue() != null){
                mSelectedLocationId = mScheduleChildcareFiltersDViewModel.getFilteredLocationSync().getValue();
                Location location = AppAdapter.database().locationDao().findLocationByIdSync(mSelectedLocationId);
                mBinding.etChildcareLocation.setText(location.getTitle());
                mSelectedLocation = location;
            }
        }
    }

    /**
     * Returns true when the location id is in the favourite id list; with an empty list it returns
     * false without checking anything.
     */
    private boolean isHomeClubFavorite(Location location) {

        for (int i = 0; i < mAllFavoriteLocationIds.size(); i++) {
            if (mAllFavoriteLocationIds.contains(location.getId())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Duration restore follows the same precedence as location; the field shows the minutes
     * followed by " Min", for example "60 Min".
     */
    private void checkChildcareFilterStateSetDuration() {
        if (AppAdapter.prefs().childcareFilterNotAccessed()){
            setDefaultOrNotSavedDurationData();
        } else if (mChildcareFilterSavedData != null) {
            if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()!= null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()) {
                setFilterDurationSync();
            } else {
                if (mChildcareFilterSavedData.isSaveAsDefaultFilters()) {
                    mSelectedDuration = mChildcareFilterSavedData.getSelectedTimeDuration();
                    mBinding.etChildcareDuration.setText(mChildcareFilterSavedData.getSelectedTimeDuration() + " Min");
                } else {
                    setDefaultOrNotSavedDurationData();
                }
            }
        } else {
            if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()!= null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()) {
                setFilterDurationSync();
            } else {
                setDefaultOrNotSavedDurationData();
            }
        }
    }

    /**
     * The default comes from the stored eligible-duration data, which is read from the database
     * once for the field and again for the text.
     */
    private void setDefaultOrNotSavedDurationData() {
        mSelectedDuration = AppAdapter.database().childcareFilterEligibleDurationDao().getAllSync().getDefaultDuration();
        mBinding.etChildcareDuration.setText(AppAdapter.database().childcareFilterEligibleDurationDao().getAllSync().getDefaultDuration() + " Min");
    }

    private void setFilterDurationSync() {
        if (mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue() != null){
            mSelectedDuration = mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue();
            mBinding.etChildcareDuration.setText(mSelectedDuration + " Min");
        }
    }

    /**
     * Toggle restore: the defaults and the not-saved case switch save-as-default on, while a saved
     * row restores true only because that branch is entered when the saved flag is already set.
     */
    private void checkChildcareFilterStateSaveAsDefaultToggle() {
        if (AppAdapter.prefs().childcareFilterNotAccessed()){
            setDefaultOrNotSavedToggleData();
        } else if (mChildcareFilterSavedData != null) {
            if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()!= null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()) {
                setFilterToggleSync();
            } else {
                if (mChildcareFilterSavedData.isSaveAsDefaultFilters()) {
                    mSaveAsDefaultToggle = mChildcareFilterSavedData.isSaveAsDefaultFilters();
                    mBinding.tbChildCareToggle.setChecked(mChildcareFilterSavedData.isSaveAsDefaultFilters());
                } else {
                    setDefaultOrNotSavedToggleData();
                }
            }
        } else {
            if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()!= null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()) {
                setFilterToggleSync();
            } else {
                setDefaultOrNotSavedToggleData();
            }
        }
    }

    private void setDefaultOrNotSavedToggleData(){
        mSaveAsDefaultToggle = true;
        mBinding.tbChildCareToggle.setChecked(true);
    }

    private void setFilterToggleSync(){
        if (mScheduleChildcareFiltersDViewModel.getFilteredToggleSync().getValue() != null){
            mSaveAsDefaultToggle = mScheduleChildcareFiltersDViewModel.getFilteredToggleSync().getValue();
            mBinding.tbChildCareToggle.setChecked(mSaveAsDefaultToggle);
        }
    }

    /**
     * Drop-off restore: thumbs are tinted, times are restored, both filter stages run, and a thumb
     * is moved only when its time differs from the default label and is not null, so a default
     * label leaves its thumb where it is.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void checkChildcareFilterStateSetDropOffTimes() {
        if (AppAdapter.prefs().childcareFilterNotAccessed()){
            initTimeInterval();
        } else if (mChildcareFilterSavedData != null) {
            if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()!= null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()) {
                setFilterTimeSync();
            } else {
                if (mChildcareFilterSavedData.isSaveAsDefaultFilters()) {
                    mBinding.timeInterval.getThumb(0).getThumb().setTint(ResourceUtil.getColor(R.color.colorPrimary));
                    mBinding.timeInterval.getThumb(0).getRange().setTint(ResourceUtil.getColor(R.color.colorPrimary));
                    mBinding.timeInterval.getThumb(1).getRange().setTint(ResourceUtil.getColor(R.color.colorPrimary));
                    mBinding.timeInterval.getThumb(1).getThumb().setTint(ResourceUtil.getColor(R.color.colorPrimary));
                    mStartTime = mChildcareFilterSavedData.getSelectedDropOffStartTime();
                    mEndTime = mChildcareFilterSavedData.getSelectedDropOffEndTime();
                    // Times are assigned before filtering, because calEligibleRoomsByDropOff
                    // parses mStartTime and mEndTime.
                    calEligibleRoomsByDropOff();
                    calEligibleRoomsByChildren();
                    if (!AppAdapter.resources().getString(R.string.reservations_screen_default_start_time_interval).equals(mStartTime) && mStartTime != null) {
                        mBinding.tvStartTime.setText(mStartTime);
                        mBinding.timeInterval.getThumb(0).setValue(calculateIntervalPosition(mStartTime, true));
                    }
                    if (!AppAdapter.resources().getString(R.string.reservations_screen_default_end_time_interval).equals(mEndTime) && mEndTime != null) {
                        mBinding.tvEndTime.setText(mEndTime);
                        mBinding.timeInterval.getThumb(1).setValue(calculateIntervalPosition(mEndTime, true));
                    }
                } else {
                    initTimeInterval();
                }
            }
        } else {
            if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()!= null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()) {
                setFilterTimeSync();
            } else {
                initTimeInterval();
            }
        }
    }

    /**
     * Same as the saved-row branch but reads the view model; when either time is null, nothing but
     * the tint changes and no filtering runs.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void setFilterTimeSync() {
        mBinding.timeInterval.getThumb(0).getThumb().setTint(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.timeInterval.getThumb(0).getRange().setTint(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.timeInterval.getThumb(1).getRange().setTint(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.timeInterval.getThumb(1).getThumb().setTint(ResourceUtil.getColor(R.color.colorPrimary));
        if (mScheduleChildcareFiltersDViewModel.getFilteredDropOffStartTimeSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredDropOffEndTimeSync().getValue() != null){
            mStartTime = mScheduleChildcareFiltersDViewModel.getFilteredDropOffStartTimeSync().getValue();
            mEndTime = mScheduleChildcareFiltersDViewModel.getFilteredDropOffEndTimeSync().getValue();
            calEligibleRoomsByDropOff();
            calEligibleRoomsByChildren();
            if (!AppAdapter.resources().getString(R.string.reservations_screen_default_start_time_interval).equals(mStartTime) && mStartTime != null) {
                mBinding.tvStartTime.setText(mStartTime);
                mBinding.timeInterval.getThumb(0).setValue(calculateIntervalPosition(mStartTime, true));
            }
            if (!AppAdapter.resources().getString(R.string.reservations_screen_default_end_time_interval).equals(mEndTime) && mEndTime != null) {
                mBinding.tvEndTime.setText(mEndTime);
                mBinding.timeInterval.getThumb(1).setValue(calculateIntervalPosition(mEndTime, true));
            }
        }
    }

    /**
     * Resets the slider to the full day: 48 steps, the start thumb capped at step 47 and the end
     * thumb kept from step 0, then the default labels and times are set and both filter stages
     * rerun.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void initTimeInterval() {
        mBinding.timeInterval.setMax(STEPS_COUNT);
        mBinding.timeInterval.getThumb(0).getThumb().setTint(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.timeInterval.getThumb(0).getRange().setTint(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.timeInterval.getThumb(1).getRange().setTint(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.timeInterval.getThumb(1).getThumb().setTint(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.timeInterval.getThumb(0).setMax(47);
        mBinding.timeInterval.getThumb(1).setMin(1);
        mBinding.tvStartTime.setText(AppAdapter.resources().getString(R.string.reservations_screen_default_start_time_interval));
        mBinding.tvEndTime.setText(AppAdapter.resources().getString(R.string.reservations_screen_default_end_time_interval));
        mStartTime = AppAdapter.resources().getString(R.string.reservations_screen_default_start_time_interval);
        mEndTime = AppAdapter.resources().getString(R.string.reservations_screen_default_end_time_interval);
        calEligibleRoomsByDropOff();
        calEligibleRoomsByChildren();
    }

    /**
     * Converts a slider step to a label: step 48 gives the default end label, and any other step
     * gives hour value/2 and minute 30 times (value%2). Step 19 gives 9:30 AM, and step 27 gives
     * 13:30, shown as 1:30 PM.
     */
    private String parseIntervalTime(int value) {
        if (value == 48) {
            return getString(R.string.reservations_screen_default_end_time_interval);
        }
        mTimeCalendar.set(Calendar.HOUR_OF_DAY, value / STEPS_IN_HOUR);
        mTimeCalendar.set(Calendar.MINUTE, MINUTES_IN_STEP * (value % STEPS_IN_HOUR));
        return _12HourSDF.format(mTimeCalendar.getTime());
    }

    /**
     * Converts a label back to a step by parsing it as h:mm a; the default end label gives 48 only
     * when isFromProfileData is false. "1:30 PM" gives 2×13 + 30/30 = 27, minutes round down to
     * the step, and text that fails to parse gives 0.
     */
    private int calculateIntervalPosition(String selectedTime, boolean isFromProfileData) {
        if (getString(R.string.reservations_screen_default_end_time_interval).equals(selectedTime) && !isFromProfileData) {
            return STEPS_COUNT;
        }
        Date date;
        int position = 0;
        try {
            date = _12HourSDF.parse(selectedTime);
            mTimeCalendar.setTime(date);
            position = (STEPS_IN_HOUR * mTimeCalendar.get(Calendar.HOUR_OF_DAY)) + mTimeCalendar.get(Calendar.MINUTE) / MINUTES_IN_STEP;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return position;
    }

    /**
     * Each thumb move updates the matching time and label, then reruns both filter stages, so the
     * button count follows the slider.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void initViewsListeners() {
        mBinding.timeInterval.setOnThumbValueChangeListener((multiSlider, thumb, thumbIndex, value) -> {
            String parsedValue = parseIntervalTime(value);
            if (thumbIndex == 0) {
                mStartTime = parsedValue;
                mBinding.tvStartTime.setText(parsedValue);
            } else {
                mEndTime = parsedValue;
                mBinding.tvEndTime.setText(parsedValue);
            }
            calEligibleRoomsByDropOff();
            calEligibleRoomsByChildren();
        });
    }

    /**
     * Children restore: a saved or published selection marks those chips selected, chips in the
     * ineligible list are marked ineligible, and the rest are shown inactive; ids are turned into
     * names through mAllUserData before comparing.
     */
    private void checkChildcareFilterStateSetChildren() {
        if (AppAdapter.prefs().childcareFilterNotAccessed()){
            setDefaultOrNotSavedChildrenDataAndView();
        } else if (mChildcareFilterSavedData != null) {
            if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()!= null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()) {
                setFilterChildrenStateSync();
            } else {
                if (mChildcareFilterSavedData.isSaveAsDefaultFilters()) {
                    List<String> savedChildrenNames = getChildrenNamesByIds(mChildcareFilterSavedData.getSelectedChildrenIds());
                    List<String> inEligibleChildrenIds = getChildrenNamesByIds(mChildcareFilterSavedData.getInEligibleChildrenId());
                    // Chips are always rebuilt from the full authorized list, so a child missing
                    // from mAllUserData cannot appear even when its id was saved.
                    mBinding.chipBubbleButtonsView.setButtonsNames(mAuthorizedGuardiansChildNamesList);
                    for (int x = 0; x < mAuthorizedGuardiansChildNamesList.size(); x++) {
                        if (savedChildrenNames.contains(mAuthorizedGuardiansChildNamesList.get(x))) {
                            mBinding.chipBubbleButtonsView.setButtonEnabled(mAuthorizedGuardiansChildNamesList.get(x), true);
                            mSelectedChildrenNames.add(mAuthorizedGuardiansChildNamesList.get(x));
                        } else if (inEligibleChildrenIds.contains(mAuthorizedGuardiansChildNamesList.get(x))) {
                            mBinding.chipBubbleButtonsView.setIneligibleButtonByIndex(mAuthorizedGuardiansChildNamesList.get(x), true);
                            mInEligibleChildrenNames.add(mAuthorizedGuardiansChildNamesList.get(x));
                        } else {
                            mBinding.chipBubbleButtonsView.activateButtonStateInActive(mAuthorizedGuardiansChildNamesList.get(x));
                        }
                    }
                } else {
                    setDefaultOrNotSavedChildrenDataAndView();
                }
            }
        } else {
            if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()!= null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()) {
                setFilterChildrenStateSync();
            } else {
                setDefaultOrNotSavedChildrenDataAndView();
            }
        }
    }

    /**
     * Default children state: every eligible authorized child starts selected and every other
     * child starts ineligible, in authorized-list order.
     */
    private void setDefaultOrNotSavedChildrenDataAndView() {
        mBinding.chipBubbleButtonsView.setButtonsNames(mAuthorizedGuardiansChildNamesList);
        for (int x = 0; x < mAuthorizedGuardiansChildNamesList.size(); x++) {
            if (mEligibleChildNamesList.contains(mAuthorizedGuardiansChildNamesList.get(x))) {
                mBinding.chipBubbleButtonsView.setButtonEnabled(mAuthorizedGuardiansChildNamesList.get(x), true);
                mSelectedChildrenNames.add(mAuthorizedGuardiansChildNamesList.get(x));
            } else {
                mBinding.chipBubbleButtonsView.setIneligibleButtonByIndex(mAuthorizedGuardiansChildNamesList.get(x), true);
                mInEligibleChildrenNames.add(mAuthorizedGuardiansChildNamesList.get(x));
            }
        }
    }
    
    /**
     * Restores chips only when the selected, eligible and ineligible id lists are all non-null;
     * otherwise the chips are left unset.
     */
    private void setFilterChildrenStateSync() {
        if (mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue()!= null && mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenIdSync().getValue()!= null && mScheduleChildcareFiltersDViewModel.getFilteredInEligibleChildrenIdSync().getValue()!= null) {
            List<String> savedChildrenNames = getChildrenNamesByIds(mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue());
            List<String> inEligibleChildrenIds = getChildrenNamesByIds(mScheduleChildcareFiltersDViewModel.getFilteredInEligibleChildrenIdSync().getValue());
            mBinding.chipBubbleButtonsView.setButtonsNames(mAuthorizedGuardiansChildNamesList);
            for (int x = 0; x < mAuthorizedGuardiansChildNamesList.size(); x++) {
                if (savedChildrenNames.contains(mAuthorizedGuardiansChildNamesList.get(x))) {
                    mBinding.chipBubbleButtonsView.setButtonEnabled(mAuthorizedGuardiansChildNamesList.get(x), true);
                    mSelectedChildrenNames.add(mAuthorizedGuardiansChildNamesList.get(x));
                } else if (inEligibleChildrenIds.contains(mAuthorizedGuardiansChildNamesList.get(x))) {
                    mBinding.chipBubbleButtonsView.setIneligibleButtonByIndex(mAuthorizedGuardiansChildNamesList.get(x), true);
                    mInEligibleChildrenNames.add(mAuthorizedGuardiansChildNamesList.get(x));
                } else {
                    mBinding.chipBubbleButtonsView.activateButtonStateInActive(mAuthorizedGuardiansChildNamesList.get(x));
                }
            }
        }
    }

    /**
     * Toggles a child in the selection. An empty list just takes the name; otherwise an existing
     * name is removed and a new one is inserted where checkWhereToAddChildName places it. Only the
     * children stage is recomputed, because the time window is unchanged.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onButtonClicked(String textButton) {
        if (mSelectedChildrenNames == null || mSelectedChildrenNames.isEmpty()) {
            if (mSelectedChildrenNames != null) {
                mSelectedChildrenNames.add(0, textButton);
            }
        } else {
            if (mSelectedChildrenNames.contains(textButton)) {
                mSelectedChildrenNames.remove(textButton);
            } else {
                int indexPosition = checkWhereToAddChildName(getChildrenIdsByNames(mSelectedChildrenNames), getChildrenIdByName(textButton));
                mSelectedChildrenNames.add(indexPosition, textButton);
            }
        }
        calEligibleRoomsByChildren();
    }

    /**
     * Returns the insert index that keeps ids ascending: the first position holding a larger id,
     * or the end. With [2, 7], clicking id 5 gives 1, id 9 gives 2 and id 1 gives 0; an unknown
     * child (id 0) or an empty list gives 0.
     */
    private int checkWhereToAddChildName(List<Integer> selectedChildrenIds, int clickedId) {
        int returnValue;
        if (clickedId == 0 || selectedChildrenIds == null || selectedChildrenIds.isEmpty()) {
            return 0;
        } else {
            returnValue = 0;
            for (int i = 0; i < selectedChildrenIds.size(); i++) {
                if (clickedId < selectedChildrenIds.get(i)) {
                    returnValue = i;
                    break;
                } else if (i == selectedChildrenIds.size() - 1) {
                    returnValue = selectedChildrenIds.size();
                }
            }
        }
        return returnValue;
    }

    /**
     * Maps ids to full names through mAllUserData, keeping the order of the ids; ids with no match
     * are skipped, and an id matching several entries yields several names.
     */
    public List<String> getChildrenNamesByIds(List<Integer> ids) {
        List<String> names = new ArrayList<>();
        for (int x = 0; x < ids.size(); x++) {
            for (int y = 0; y < mAllUserData.size(); y++) {
                if (mAllUserData.get(y).getId().equals(ids.get(x))) {
                    names.add(mAllUserData.get(y).getFullName());
                }
            }
        }
        return names;
    }

    /**
     * Reverse of getChildrenNamesByIds; two children sharing a full name both contribute their ids
     * for that name.
     */
    public List<Integer> getChildrenIdsByNames(List<String> names) {
        List<Integer> ids = new ArrayList<>();
        for (int x = 0; x < names.size(); x++) {
            for (int y = 0; y < mAllUserData.size(); y++) {
                if (mAllUserData.get(y).getFullName().equals(names.get(x))) {
                    ids.add(mAllUserData.get(y).getId());
                }
            }
        }
        return ids;
    }

    /**
     * Returns the id of the last child whose full name matches, or 0 when none does;
     * checkWhereToAddChildName treats 0 as "put first".
     */
    public int getChildrenIdByName(String name) {
        int id = 0;
        for (int y = 0; y < mAllUserData.size(); y++) {
            if (mAllUserData.get(y).getFullName().equals(name)) {
                id = mAllUserData.get(y).getId();
            }
        }
        return id;
    }

    /**
     * Restores every control to its default and reloads eligibility and duration from the
     * database, then requests slots again when any eligible child remains; otherwise the button
     * shows zero results and the progress dialog is hidden.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void reset() {
        setDefaultOrNotSavedLocationData();
        setDefaultOrNotSavedDurationData();
        setDefaultOrNotSavedToggleData();
        initTimeInterval();
        // Moves the thumbs to the two ends of the day, step 0 and step 48.
        mBinding.timeInterval.getThumb(0).setValue(0);
        mBinding.timeInterval.getThumb(1).setValue(48);
        mSelectedChildrenNames.clear();
        mEligibleChildrenData.clear();
        mInEligibleChildrenNames.clear();
        mEligibleChildNamesList.clear();
        // Reloaded from the database, so the eligibility from a location picked earlier in this
        // dialog is replaced by the stored set.
        mEligibleChildrenData = AppAdapter.database().childcareFilterEligibleChildrenDao().getAllSync();
        mEligibleDurationData = AppAdapter.database().childcareFilterEligibleDurationDao().getAllSync();
        for (int x = 0; x < mEligibleChildrenData.size(); x++) {
            if (mEligibleChildrenData.get(x).isEligible()) {
                mEligibleChildNamesList.add(mEligibleChildrenData.get(x).getFullName());
            }
        }
        setDefaultOrNotSavedChildrenDataAndView();
        if (mEligibleChildrenData == null || mEligibleChildrenData.isEmpty()) {
            mBinding.buttonShowResult.setText("Show 0 Results");
            mActivity.hideProgressDialog();
        } else {
            getEligibleRoomsAndTimeSlotsList(mEligibleChildrenData, "reset");
        }
    }

    /**
     * Shows the location picker as a child dialog, passing the current selection and list; it uses
     * the same tag as the duration picker, so a visible picker of either kind stops a second one
     * from opening.
     */
    private void initSelectLocationDialog() {
        Bundle params = new Bundle();
        ScheduleChildcareSelectLocationFDFragment dialog = new ScheduleChildcareSelectLocationFDFragment(mSelectedLocationId, mSelectedLocation, mAllLocations, mFragment, this);
        dialog.setArguments(params);
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullWidth_Dialog);
        final String tag = "SELECT_DURATION_DIALOG_TAG";

        FragmentManager fm = getChildFragmentManager();
        Fragment prevFragment = fm.findFragmentByTag(tag);
        if (prevFragment == null || !prevFragment.isVisible()) {
            dialog.show(fm, tag);
            // Executing pending transactions makes the dialog exist right away, so the dismiss
            // listener can be attached to it.
            fm.executePendingTransactions();
            if (dialog.getDialog() != null) {
                dialog.getDialog().setOnDismissListener(dialogInterface -> dialog.dismiss());
            }
        }
    }

    /**
     * Applies the chosen location, then refreshes the eligible children and durations for it,
     * which also resets duration and child selection.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void setChooseLocationFromList(int locationId, Location location) {
        mSelectedLocationId = locationId;
        mSelectedLocation = location;
        mBinding.etChildcareLocation.setText(mSelectedLocation.getTitle());
        getEligibleChildAndDurationCall();
    }

    /**
     * Requests eligible children and durations for the current location. Old observers are removed
     * and the value is set to null first, so the new observer does not act on a previous result.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void getEligibleChildAndDurationCall() {
        mScheduleChildcareFiltersDViewModel.getEligibleChildAndDurationData().removeObservers(this);
        mScheduleChildcareFiltersDViewModel.getEligibleChildAndDurationData().setValue(null);
        mScheduleChildcareFiltersDViewModel.getEligibleChildAndDurationData().observe(this, r -> {
            if (r != null) {
                switch (r.status) {
                    case LOADING:
                        mActivity.showProgressDialog("Loading...");
                        break;

                    case SUCCESS:
                        // A success with a payload is handled once: the observer is removed,
                        // authorized children are reloaded, and only dependents flagged eligible
                        // are kept in mEligibleChildrenData.
                        if (r.data != null && r.data.getData() != null) {
                            mScheduleChildcareFiltersDViewModel.getEligibleChildAndDurationData().removeObservers(this);
                            mAllUserData = mScheduleChildcareFiltersDViewModel.getAuthorizedChildren().getValue();
                            List<ChildcareFilterEligibleChildren> eligibleChildrenDataList = r.data.getData().getDependents();
                            if (eligibleChildrenDataList != null) {
                                mEligibleChildrenData.clear();
                                for (int x = 0; x < r.data.getData().getDependents().size(); x++) {
                                    if (r.data.getData().getDependents().get(x).isEligible()) {
                                        mEligibleChildrenData.add(r.data.getData().getDependents().get(x));
                                    }
                                }
                            }
                            // A location change always resets the duration to the location's
                            // default.
                            mEligibleDurationData = r.data.getData().getTimeDuration();
                            mSelectedDuration = mEligibleDurationData.getDefaultDuration();

                            if (mEligibleChildrenData == null || mEligibleChildrenData.isEmpty()) {
                                mBinding.buttonShowResult.setText("Show 0 Results");
                                mActivity.hideProgressDialog();
                            } else {
                                // Passes "location" so the slot request does not open a second
                                // progress dialog; the one shown for this request stays up until
                                // the slot request succeeds or fails.
                                getEligibleRoomsAndTimeSlotsList(mEligibleChildrenData, "location");
                            }

                            List<String> eligibleChildrenNames = new ArrayList<>();
                            List<String> inEligibleChildrenNames = new ArrayList<>();

                            if (!mEligibleChildrenData.isEmpty()) {
                                for (int x = 0; x < mEligibleChildrenData.size(); x++) {
                                    eligibleChildrenNames.add(mEligibleChildrenData.get(x).getFullName());
                                }

                                // Each authorized name is added once for every eligible name it
                                // differs from, so the list can hold duplicates; it is only used
                                // through contains, and the eligible check below runs first.
                                for (int i = 0; i < mAuthorizedGuardiansChildNamesList.size(); i++) {
                                    for (int j = 0; j < eligibleChildrenNames.size(); j++) {
                                        if (!eligibleChildrenNames.get(j).equals(mAuthorizedGuardiansChildNamesList.get(i))) {
                                            inEligibleChildrenNames.add(mAuthorizedGuardiansChildNamesList.get(i));
                                        }
                                    }
                                }

                            } else {
                                inEligibleChildrenNames.addAll(mAuthorizedGuardiansChildNamesList);
                            }

                            mBinding.etChildcareDuration.setText(mEligibleDurationData.getDefaultDuration() + " Min");

                            // The old selection is discarded, and every eligible child of the new
                            // location starts selected.
                            mSelectedChildrenNames.clear();
                            mInEligibleChildrenNames.clear();
                            mBinding.chipBubbleButtonsView.setButtonsNames(mAuthorizedGuardiansChildNamesList);

                            for (int i = 0; i < mAuthorizedGuardiansChildNamesList.size(); i++) {
                                if (eligibleChildrenNames.contains(mAuthorizedGuardiansChildNamesList.get(i))) {
                                    mBinding.chipBubbleButtonsView.setButtonEnabled(mAuthorizedGuardiansChildNamesList.get(i), true);
                                    mSelectedChildrenNames.add(mAuthorizedGuardiansChildNamesList.get(i));
                                } else if (inEligibleChildrenNames.contains(mAuthorizedGuardiansChildNamesList.get(i))) {
                                    mBinding.chipBubbleButtonsView.setIneligibleButtonByIndex(mAuthorizedGuardiansChildNamesList.get(i), true);
                                    mInEligibleChildrenNames.add(mAuthorizedGuardiansChildNamesList.get(i));
                                } else {
                                    mBinding.chipBubbleButtonsView.activateButtonStateInActive(mAuthorizedGuardiansChildNamesList.get(i));
                                }
                            }
                        } else {
                            // A success without a payload hides the progress dialog and shows a
                            // generic error, but keeps the observer attached.
                            mActivity.hideProgressDialog();
                            Toast.makeText(getActivity(), "A system error has occurred. Sorry for any inconvenience this may have caused.", Toast.LENGTH_LONG).show();
                        }
                        break;

                    case ERROR:
                        mScheduleChildcareFiltersDViewModel.getEligibleChildAndDurationData().removeObservers(this);
                        mActivity.hideProgressDialog();
                        Toast.makeText(getActivity(), r.errorMessage, Toast.LENGTH_LONG).show();
                        break;
                }
            }
        });
        // The request is made after the observer is attached, so its LOADING, SUCCESS or ERROR
        // updates reach the handler above.
        mScheduleChildcareFiltersDViewModel.getEligibleChildAndDuration(AppAdapter.prefs().getProfileId(), mSelectedLocationId);
    }

    /**
     * Shows the duration picker with the current value and eligible durations, under the same tag
     * and showing rules as the location picker.
     */
    private void initSelectDurationDialog() {
        Bundle params = new Bundle();
        ScheduleChildcareSelectDurationFDFragment dialog = new ScheduleChildcareSelectDurationFDFragment(mSelectedDuration, mEligibleDurationData, mFragment, this);
        dialog.setArguments(params);
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullWidth_Dialog);

        final String tag = "SELECT_DURATION_DIALOG_TAG";
        FragmentManager fm = getChildFragmentManager();
        Fragment prevFragment = fm.findFragmentByTag(tag);
        if (prevFragment == null || !prevFragment.isVisible()) {
            dialog.show(fm, tag);
            fm.executePendingTransactions();
            if (dialog.getDialog() != null) {
                dialog.getDialog().setOnDismissListener(dialogInterface -> dialog.dismiss());
            }
        }
    }

    /**
     * Applies the chosen duration and asks for slots again with it; with no eligible children, no
     * request is made and the button shows zero results.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void setChooseDurationFromList(int duration) {
        mSelectedDuration = duration;
        mBinding.etChildcareDuration.setText(mSelectedDuration + " Min");
        if (mEligibleChildrenData == null || mEligibleChildrenData.isEmpty()) {
            mBinding.buttonShowResult.setText("Show 0 Results");
        } else {
            getEligibleRoomsAndTimeSlotsList(mEligibleChildrenData, "duration");
        }
    }

    /**
     * Rebuilds the time stage from the full response and empties the children stage, so every
     * caller follows with calEligibleRoomsByChildren. Spaces are removed from the labels before
     * parsing with hh:mmaa, and a label that fails to parse keeps the current date and time from
     * its initialiser.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void calEligibleRoomsByDropOff() {
        filteredEligibleRoomsByTime.clear();
        filteredEligibleRoomsByChildren.clear();
        SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mmaa", Locale.ENGLISH);
        Date startDate = new Date();
        Date endDate = new Date();
        try {
            startDate = displayFormat.parse(mStartTime.replace(" ", ""));
            endDate = displayFormat.parse(mEndTime.replace(" ", ""));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Slot start times are parsed with the same pattern but without removing spaces; a slot
        // whose time fails to parse is logged and skipped. The window includes both ends: with
        // 9:00 AM to 11:00 AM, slots at 10:30AM and 11:00AM are kept.
        if (mEligibleRoomsAndTimeSlotsResponse != null && mEligibleRoomsAndTimeSlotsResponse.getData() != null && !mEligibleRoomsAndTimeSlotsResponse.getData().isEmpty()) {
            for (int x = 0; x < mEligibleRoomsAndTimeSlotsResponse.getData().size(); x++) {
                try {
                    Date xDate = displayFormat.parse(mEligibleRoomsAndTimeSlotsResponse.getData().get(x).getStartTime());
                    if (xDate != null) {
                        if (xDate.compareTo(startDate)==0 || xDate.compareTo(endDate)==0){
                            filteredEligibleRoomsByTime.add(mEligibleRoomsAndTimeSlotsResponse.getData().get(x));
                        } else if (xDate.after(startDate) && xDate.before(endDate)) {
                            filteredEligibleRoomsByTime.add(mEligibleRoomsAndTimeSlotsResponse.getData().get(x));
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the children stage and the button text. No selected child or no slot in the time
     * window gives zero results. With one child, a slot matches when its dependents contain that
     * id, and each slot is added once.
     */
    private void calEligibleRoomsByChildren() {
        filteredEligibleRoomsByChildren.clear();
        List<Integer> selectedChildrenIds = getChildrenIdsByNames(mSelectedChildrenNames);
        if (selectedChildrenIds != null && !selectedChildrenIds.isEmpty()) {
            if (filteredEligibleRoomsByTime != null && !filteredEligibleRoomsByTime.isEmpty()) {
                if (selectedChildrenIds.size() == 1){
                    for (int x = 0; x < filteredEligibleRoomsByTime.size(); x++) {
                        for (int y = 0; y < filteredEligibleRoomsByTime.get(x).getDependents().size(); y++) {
                            if (selectedChildrenIds.contains(filteredEligibleRoomsByTime.get(x).getDependents().get(y))) {
                                if (!filteredEligibleRoomsByChildren.contains(filteredEligibleRoomsByTime.get(x))){
                                    filteredEligibleRoomsByChildren.add(filteredEligibleRoomsByTime.get(x));
                                }
                            }
                        }
                    }
                } else {
                    // A room matches only when it accepts every selected child
                    boolean dependents = false;
                    // With ids [3, 5], a slot with dependents [3, 5, 7] is kept, while [3, 7]
                    // fails on id 5. Setting y to the size stops the loop at the first missing id,
                    // and dependents is set on every pass because the selection is not empty here.
                    for (int x = 0; x < filteredEligibleRoomsByTime.size(); x++) {
                        for (int y = 0; y < selectedChildrenIds.size(); y++) {
                            if (filteredEligibleRoomsByTime.get(x).getDependents().contains(selectedChildrenIds.get(y))) {
                                dependents = true;
                            } else {
                                y = selectedChildrenIds.size();
                                dependents = false;
                            }
                        }
                        if (dependents){
                            filteredEligibleRoomsByChildren.add(filteredEligibleRoomsByTime.get(x));
                        }
                    }
                }
            }
        }
        if (filteredEligibleRoomsByChildren == null || filteredEligibleRoomsByChildren.isEmpty()) {
            mBinding.buttonShowResult.setText("Show 0 Results");
        } else {
            mBinding.buttonShowResult.setText("Show " + filteredEligibleRoomsByChildren.size() + " Results");

        }
    }

    /**
     * Requests slots for all ids in the given children list; call tells where the request comes
     * from, and only "location" skips showing the progress dialog on LOADING.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void getEligibleRoomsAndTimeSlotsList(List<ChildcareFilterEligibleChildren> mEligibleChildrenData, String call) {
        Integer[] userIdArr = new Integer[mEligibleChildrenData.size()];
        for (int x = 0; x < mEligibleChildrenData.size(); x++) {
            userIdArr[x] = mEligibleChildrenData.get(x).getId();
        }

        // Resetting the LiveData to null before observing keeps an earlier response from being
        // applied again by the new observer.
        mScheduleChildcareListViewModel.getEligibleRoomsAndTimeSlotsData().removeObservers(this);
        mScheduleChildcareListViewModel.getEligibleRoomsAndTimeSlotsData().setValue(null);
        mScheduleChildcareListViewModel.getEligibleRoomsAndTimeSlotsData().observe(this, r -> {
            if (r != null) {
                switch (r.status) {
                    case LOADING:
                        if (!call.equals("location")) {
                            mActivity.showProgressDialog("Loading...");
                        }
                        break;

                    // On success, the new response replaces the cache and both stages are
                    // recomputed, so the button count reflects the new data.
                    case SUCCESS:
                        mActivity.hideProgressDialog();
                        mScheduleChildcareListViewModel.getEligibleRoomsAndTimeSlotsData().removeObservers(this);
                        if (r.data != null) {
                            mEligibleRoomsAndTimeSlotsResponse = r.data;
                            calEligibleRoomsByDropOff();
                            calEligibleRoomsByChildren();
                        }
                        break;

                    case ERROR:
                        mScheduleChildcareListViewModel.getEligibleRoomsAndTimeSlotsData().removeObservers(this);
                        mActivity.hideProgressDialog();
                        Toast.makeText(getActivity(), r.errorMessage, Toast.LENGTH_LONG).show();
                        break;
                }
            }
        });
        // Without a selected date, no request is sent and the observer stays attached with a null
        // value.
        if (mScheduleChildcareFiltersDViewModel.getSelectedDate().getValue() != null){
            mScheduleChildcareListViewModel.getEligibleRoomsAndTimeSlots(String.valueOf(DATE_FORMATTER.format(mScheduleChildcareFiltersDViewModel.getSelectedDate().getValue())), mSelectedLocationId, mSelectedDuration, userIdArr);
        }

    }
}
