/*
 * Lists the childcare drop-off slots a member can book for a chosen day and location, and starts
 * checkout when a slot is tapped. On setup it loads the locations and reads the favorite location
 * ids once from the database. It then picks a location and requests which children are eligible
 * and which durations are allowed. From there one of three paths requests the rooms and time
 * slots: defaults, the filter values held in the shared filter view model, or the saved-default
 * filter row in the database. Each response is first narrowed to a drop-off time window, then to
 * the selected children, and the result is handed to the adapter. Both view models are scoped to
 * the activity, so their LiveData values are the state this class shares with its dialogs.
 */
package com.selrovio.mobileapp.ui.fragments.schedule.childcare;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.childcareadapter.ChildCareListAdapter;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleChildren;
import com.selrovio.mobileapp.data.ChildcareFilterSavedData;
import com.selrovio.mobileapp.data.EligibleDependentsRooms;
import com.selrovio.mobileapp.data.EligibleRooms;
import com.selrovio.mobileapp.data.EligibleRoomsAndTimeSlots;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.SelectedChildrenRooms;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.EligibleChildAndDurationResponse;
import com.selrovio.mobileapp.data.response.EligibleRoomsAndTimeSlotsResponse;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.ScheduleChildcareFiltersDViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleChildcareListViewModel;
import com.selrovio.mobileapp.views.timeline.OnDateSelectedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The fragment receives date changes from the timeline view and slot taps from the list adapter.
 * Its public apply and show-result methods, and the quick-filter setters, read the filter view
 * model's values when they run, so those values must be written before the methods are called.
 */
public class ScheduleChildCareListFragment extends BaseToolbarFragment<FragmentScheduleChildcareListBinding> implements OnDateSelectedListener, ChildCareListAdapter.OnItemClickListener {


    /**
     * These three values tell calEligibleRoomsByDropOff where to get the drop-off window.
     * DEFAULT_CALL uses the whole day, SYNC_CALL uses the start and end times in the filter view
     * model, and SAVED_CALL uses the saved filter row.
     */
    private static final int DEFAULT_CALL = 0;
    private static final int SYNC_CALL = 1;
    private static final int SAVED_CALL = 2;
    /**
     * Every format here is static and uses Locale.ENGLISH, so month names and the AM/PM markers
     * parse and print the same whatever the device language is. This one produces the
     * year-month-day string that the rooms and checkout requests take.
     */
    private static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * The 12-hour pattern needs a space before the marker, for example "10:30 AM". It parses a
     * tapped slot's start time and formats the computed end time.
     */
    private static final SimpleDateFormat END_TIME_FORMATTER = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
    /**
     * Used for the day label on the confirmation screen: short weekday, short month name and
     * two-digit day, followed by a trailing comma.
     */
    private static final SimpleDateFormat DATE_FORMATTER_FOR_CHECKOUT = new SimpleDateFormat("EEE, MMM dd,", Locale.ENGLISH);
    /**
     * The 24-hour pattern with seconds turns a parsed "01:15 PM" into "13:15:00" for the checkout
     * drop-off and pick-up times.
     */
    private static final SimpleDateFormat TIME_FORMATTER_FOR_CHECKOUT = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
    /**
     * Holds the day picked in the timeline and starts at the current moment. onDateSelected
     * overwrites it, time of day included.
     */
    private final Calendar mCalendar = Calendar.getInstance();
    private boolean isDateChanged;
    /**
     * A snapshot of the authorized children, taken when the eligibility request succeeds.
     * callForDefaultData and callForSavedFilterData read it to work out which children are
     * ineligible, so it must be filled before either one runs.
     */
    private List<ChildcareFilterEligibleChildren> mAllUserData;
    private int loginMemberId;
    /**
     * Set by setDefaultOrNotSavedLocationData before the eligibility request is made. Saved
     * filters are compared against it to decide whether their location still applies.
     */
    private int mSelectedLocationId;
    /**
     * Collections.sort in sortLocations reorders this list in place, so after favorites load,
     * index 0 is the first favorite, or otherwise the first location by title.
     */
    private List<Location> mAllLocations;
    private ChildCareListAdapter mChildCareAdapter;
    private ScheduleChildcareFiltersDViewModel mScheduleChildcareFiltersDViewModel;
    private ScheduleChildcareListViewModel mScheduleChildcareListViewModel;
    /**
     * Stays null until the filter dialog is first built. Both auto-open checks treat null as "the
     * first-time dialog has not been shown yet".
     */
    private ScheduleChildcareFiltersDFragment mFilterDialogFragment;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule_childcare_list;
    }

    @Override
    protected String getTitle() {
        return null;
    }
    /**
     * Becomes true once callAndOpenFilterDialog has run after a load. Until then
     * checkFilterAccessedOrNot does not open the dialog.
     */
    private boolean isFilterDataFetched = false;
    /**
     * Set when the filter icon is tapped. It is consumed in callAndOpenFilterDialog or cleared
     * when the rooms request fails, so a later reload does not reopen the dialog by itself.
     */
    private boolean isClickOnFilterIcon = false;

    /**
     * Filled only when favorites are enabled and auth data exists; otherwise it stays empty.
     */
    private List<Integer> mAllFavoriteLocationIds =  new ArrayList<>();
    /**
     * Holds the locations ordered favorites first, then by title. Its first entry is the fallback
     * location when the home club is not a favorite.
     */
    private List<Location> mAllFavoriteSortedLocation = new ArrayList<>();
    /**
     * An intermediate list: the slots whose start time falls inside the drop-off window.
     * calEligibleRoomsByChildren reads it.
     */
    private List<EligibleRoomsAndTimeSlots> filteredEligibleRoomsByTime = new ArrayList<>();
    /**
     * The final list shown by the adapter. buttonShowResultForAdvanceFilter can replace it with
     * the list stored in the list view model.
     */
    private List<EligibleRoomsAndTimeSlots> filteredEligibleRoomsByChildren = new ArrayList<>();

    public ScheduleChildCareListFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // ViewModelProviders.of with the activity scopes both view models to the activity, so
        // every fragment of that activity that asks for them gets the same instances and the same
        // filter state.
        mScheduleChildcareFiltersDViewModel = ViewModelProviders.of(getBaseActivity()).get(ScheduleChildcareFiltersDViewModel.class);
        mScheduleChildcareListViewModel = ViewModelProviders.of(getBaseActivity()).get(ScheduleChildcareListViewModel.class);
        loginMemberId = AppAdapter.prefs().getProfileId();
        // Starts the loading chain: locations, then favorites, then location choice, then
        // eligibility, then rooms.
        getAllLocations();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The listener is registered before the first date is selected, so any selection callback
        // from the timeline reaches onDateSelected.
        mBinding.ChlidCaredatePickerTimeLine.setListener(this);
        mBinding.ChlidCaredatePickerTimeLine.selectDate(mCalendar.getTime());
        setDropOffList();
        activeClicks();
    }
    private void setDropOffList() {
        // A null item animator turns off RecyclerView item animations, so a whole result list can
        // be replaced without items animating.
        mBinding.recyclerViewChildCare.setItemAnimator(null);
        mBinding.recyclerViewChildCare.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter is built only once and kept in the field. A recreated view binds the
        // existing adapter again instead of starting from an empty one.
        if (mChildCareAdapter == null) {
            mChildCareAdapter = new ChildCareListAdapter(getContext(),null,0, new ArrayList<>(),new ArrayList<>(), this);
        }
        mBinding.recyclerViewChildCare.setAdapter(mChildCareAdapter);
    }
    private void activeClicks() {
        mBinding.llfilterChildName.setOnClickListener(v -> initSelectQuickChildrenDialog());
        mBinding.llChildCareDuration.setOnClickListener(v -> initSelectQuickDurationDialog());
        // The flag is set before reloading so that the dialog opens only when the reload finishes.
        // If mAllLocations is still null the tap does nothing, but the flag stays set.
        mBinding.llChildCarefilters.setOnClickListener(v -> {
            isClickOnFilterIcon = true;
            if (mAllLocations != null) {
                // With several locations, the favorites are read again, which picks a location
                // again and repeats the eligibility request. With one location, the whole chain
                // starts over from getAllLocations.
                if (mAllLocations.size() != 1){
                    getFavoritesData();
                }else {
                    getAllLocations();
                }
            }
        });
    }

    @Override
    public void onDateSelected(Date date) {

        // The full date, time of day included, is kept, because the comparison below uses this
        // exact instant.
        mCalendar.setTime(date);

        mBinding.ChlidCaredatePickerTimeLine.setMonthView(date);
        // Date.equals compares milliseconds, so the same day picked again at a different time
        // still counts as a change. A null stored date always counts as a change.
        if (mScheduleChildcareFiltersDViewModel.getSelectedDate().getValue() == null || !mScheduleChildcareFiltersDViewModel.getSelectedDate().getValue().equals(mCalendar.getTime())){
            mScheduleChildcareFiltersDViewModel.getSelectedDate().setValue(mCalendar.getTime());
            // A new request is made only while filter values are active. Otherwise the new date is
            // only stored, and the next rooms request reads it.
            if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()){
                showToolbarProgress();
                callForFilterSyncData("quick_filter_date");
            }
        }

    }
    @Override
    public void onViewScrolledByUser() {
        // Records that the user scrolled the timeline by hand.
        isDateChanged = true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /*Checkout API*/
    @Override
    public void onItemClicked(Location location, String time, int duration, List<String> childName, EligibleRoomsAndTimeSlots eligibleRoomsAndTimeSlots) {
        // The adapter gives child names. They are mapped back to ids by exact full-name match
        // against the authorized children, then copied into an array for the checkout request.
        List<Integer> selectedChildrenIds = getChildrenIdsByNames(childName);
        Integer[] selectedChildrenIdArray = new Integer[selectedChildrenIds.size()];
        for (int i = 0; i < selectedChildrenIds.size(); i++){
            selectedChildrenIdArray[i] = selectedChildrenIds.get(i);
        }
        // Anything after the AM or PM marker is dropped and a single space is put back before the
        // marker. For example "10:30AM" becomes "10:30 AM", which fits END_TIME_FORMATTER. Text
        // with neither marker is used as it is.
        String startTime = "";
        if (time.contains("AM")){
            startTime = time.split("AM")[0] + " AM";
        }else if (time.contains("PM")){
            startTime = time.split("PM")[0] + " PM";
        }else {
            startTime = time;
        }
        try {
            // Despite its name, this holds the slot's start time in 24-hour form, for example
            // "10:30:00".
            String dropOffDate = String.valueOf(TIME_FORMATTER_FOR_CHECKOUT.format(END_TIME_FORMATTER.parse(startTime)));
            Calendar calendar = Calendar.getInstance();
            // End time is start plus the duration in minutes. For example, "10:30 AM" plus 90
            // gives "12:00 PM". The pick-up argument below reparses that as "12:00:00".
            calendar.setTime(END_TIME_FORMATTER.parse(startTime));
            calendar.add(Calendar.MINUTE, duration);
            String endTime = String.valueOf(END_TIME_FORMATTER.format(calendar.getTime()));
            // The selected date in the filter view model has to be set here, because formatting a
            // null date throws.
            String dayDate = String.valueOf(DATE_FORMATTER_FOR_CHECKOUT.format(mScheduleChildcareFiltersDViewModel.getSelectedDate().getValue()));
            getChildcareCheckoutFeeApiData(location, startTime, endTime, String.valueOf(TIME_FORMATTER_FOR_CHECKOUT.format(END_TIME_FORMATTER.parse(endTime))), String.valueOf(DATE_FORMATTER.format(mScheduleChildcareFiltersDViewModel.getSelectedDate().getValue())), dropOffDate, dayDate,duration, selectedChildrenIdArray, childName, eligibleRoomsAndTimeSlots);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    private boolean isTermsAndWaiversClicked = false;
    /**
     * Called when terms and waivers are opened from the confirmation dialog, so the next back
     * press restores this screen and shows the confirmation again.
     */
    public void clickTermsAndWaiversFromConfirmation() {
        isTermsAndWaiversClicked = true;
    }
    /**
     * Does nothing unless the terms flag is set. When it is set, it restores the toolbar, the
     * action bar and the bottom navigation, reopens the confirmation dialog and clears the flag,
     * so only one back press is handled this way.
     */
    public void onBackPressed(){
        if (isTermsAndWaiversClicked){
            getToolbarBinding().toolbarView.setVisibility(View.GONE);
            getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.VISIBLE);
            // requireNonNull throws if the activity has no support action bar at this point.
            Objects.requireNonNull(getBaseActivity().getSupportActionBar()).show();
            enableToolbar(true);
            getBaseActivity().getSupportActionBar().setDisplayShowHomeEnabled(false);
            getToolbarBinding().textViewTitle.setVisibility(View.GONE);
            if ((getActivity() != null && getActivity() instanceof StartActivity)){
                ((StartActivity)getActivity()).changeBottomNavigationVisibility(true);
            }
            initConfirmDialog();
            isTermsAndWaiversClicked = false;
        }
    }
    /**
     * Builds the confirmation dialog. The values it displays are those stored in the list view
     * model by the checkout response.
     */
    private void initConfirmDialog() {
        Bundle args = new Bundle();
        ScheduleChildcareConfirmSignUpFragment dialog = new ScheduleChildcareConfirmSignUpFragment(mActivity, mActivity.getCurrentVisibleFragment(), getBaseActivity());
        dialog.setArguments(args);
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullWidth_Dialog);
        FragmentManager fm = getChildFragmentManager();
        String confirmationDialogTag = "CHILDCARE_CONFIRM_DIALOG_TAG";
        final Fragment confirmationDialog = fm.findFragmentByTag(confirmationDialogTag);
        // A tagged dialog that is already visible blocks a second copy. One that exists but is not
        // visible does not block it.
        if (confirmationDialog != null && confirmationDialog.isVisible()) {
            return;
        }
        dialog.show(fm, confirmationDialogTag);
        // executePendingTransactions makes show take effect right away, so getDialog below can
        // return the new dialog and receive the dismiss listener.
        fm.executePendingTransactions();
        if (dialog.getDialog() != null) {
            dialog.getDialog().setOnDismissListener(dialog1 -> dialog.dismiss());
        }
    }
    /* Core Method*/
    private void initFilterDialog() {
        Bundle args = new Bundle();
        // The field is assigned before the visibility check. So even when the method returns
        // early, mFilterDialogFragment is non-null, and the first-time auto-open will not try
        // again.
        mFilterDialogFragment = new ScheduleChildcareFiltersDFragment(mActivity, mActivity.getCurrentVisibleFragment());
        mFilterDialogFragment.setArguments(args);
        mFilterDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullWidth_Dialog);
        FragmentManager fm = getChildFragmentManager();
        // This tag is the same one the duration dialog uses. A visible duration dialog therefore
        // stops the filter dialog from opening, and the reverse is also true.
        String confirmationDialogTag = "SELECT_DURATION_DIALOG_TAG";
        final Fragment confirmationDialog = fm.findFragmentByTag(confirmationDialogTag);
        if (confirmationDialog != null && confirmationDialog.isVisible()) {
            return;
        }
        mFilterDialogFragment.show(fm, confirmationDialogTag);
        fm.executePendingTransactions();
        if (mFilterDialogFragment.getDialog() != null) {
            mFilterDialogFragment.getDialog().setOnDismissListener(dialog1 -> {
               // Closing the filter dialog records that the filter has been seen.
               // callAndOpenFilterDialog and checkFilterAccessedOrNot then stop opening it on
               // their own.
               if (AppAdapter.prefs().childcareFilterNotAccessed()){
                    AppAdapter.prefs().setChildcareFilterNotAccessed(false);
                }
                mFilterDialogFragment.dismiss();
            });
        }
    }
    private void initSelectQuickDurationDialog() {
        Bundle args = new Bundle();
        ScheduleChildcareSelectDurationFragment dialog = new ScheduleChildcareSelectDurationFragment(mActivity, mActivity.getCurrentVisibleFragment());
        dialog.setArguments(args);
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullWidth_Dialog);
        FragmentManager fm = getChildFragmentManager();
        // Sharing this tag with the filter dialog means only one of the two can be visible at a
        // time.
        String confirmationDialogTag = "SELECT_DURATION_DIALOG_TAG";
        final Fragment confirmationDialog = fm.findFragmentByTag(confirmationDialogTag);
        if (confirmationDialog != null && confirmationDialog.isVisible()) {
            return;
        }
        dialog.show(fm, confirmationDialogTag);
        fm.executePendingTransactions();
        if (dialog.getDialog() != null) {
            dialog.getDialog().setOnDismissListener(dialog1 -> dialog.dismiss());
        }
    }
    /**
     * Opens the child picker dialog. The same tag check and dismiss handling apply as in the other
     * dialog builders.
     */
    private void initSelectQuickChildrenDialog() {
        Bundle args = new Bundle();
        ScheduleChildcareSelectChildrenFragment dialog = new ScheduleChildcareSelectChildrenFragment(getBaseActivity(), mActivity.getCurrentVisibleFragment());
        dialog.setArguments(args);
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullWidth_Dialog);
        FragmentManager fm = getChildFragmentManager();
        String confirmationDialogTag = "SELECT_CHILDREN_DIALOG_TAG";
        final Fragment confirmationDialog = fm.findFragmentByTag(confirmationDialogTag);
        if (confirmationDialog != null && confirmationDialog.isVisible()) {
            return;
        }
        dialog.show(fm, confirmationDialogTag);
        fm.executePendingTransactions();
        if (dialog.getDialog() != null) {
            dialog.getDialog().setOnDismissListener(dialog1 -> dialog.dismiss());
        }
    }

    /**
     * Shows the chosen duration text and switches the chip to the selected look: a primary-color
     * tint, a 1dp primary stroke, and primary text and arrow.
     */
    public void setDurationQuickFilter(String selectedTimeDuration) {
        mBinding.filterDuration.setText(selectedTimeDuration);
        // The cast needs the chip's background to be a GradientDrawable. The drawable is changed
        // directly, then set back on the view.
        GradientDrawable shape = (GradientDrawable) mBinding.llChildCareDuration.getBackground();
        ColorStateList colorStateList = ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)).withAlpha(26); // 10% opacity
        shape.setColor(colorStateList);
        shape.setStroke(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_1), ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.llChildCareDuration.setBackground(shape);
        mBinding.filterDuration.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.ivArrowDownChildDuration.setColorFilter(ResourceUtil.getColor(R.color.colorPrimary));
    }

    /**
     * Joins the names with ", " and capitalizes the first letter of each. For example ["ann",
     * "bob"] becomes "Ann, Bob". Every name must have at least one character, because substring(0,
     * 1) is called on it.
     */
    public void setChildrenQuickFilter(List<String> selectedChildrenNames) {
        StringBuilder childrenName = new StringBuilder();
        for (int i = 0; i < selectedChildrenNames.size(); i++) {
            // The first name starts the builder and each later name is appended with a comma in
            // front.
            if (childrenName.toString().equals("")){
                childrenName = new StringBuilder(selectedChildrenNames.get(i).substring(0, 1).toUpperCase() + selectedChildrenNames.get(i).substring(1));
            }else {
                childrenName.append(", ").append(selectedChildrenNames.get(i).substring(0, 1).toUpperCase()).append(selectedChildrenNames.get(i).substring(1));
            }
        }
        mBinding.tvfilterChildCare.setText(childrenName.toString());
        GradientDrawable shape = (GradientDrawable) mBinding.llfilterChildName.getBackground();
        ColorStateList colorStateList = ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)).withAlpha(26); // 10% opacity
        shape.setColor(colorStateList);
        shape.setStroke(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_1), ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.llfilterChildName.setBackground(shape);
        mBinding.tvfilterChildCare.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.ivArrowDownChildName.setColorFilter(ResourceUtil.getColor(R.color.colorPrimary));
    }
    /**
     * Puts the children chip back to its unselected state: placeholder text, a white tint, the
     * hint-line stroke, the normal text color and a black arrow.
     */
    public void resetChildrenQuickFilter() {
        mBinding.tvfilterChildCare.setText("Choose Children");
        GradientDrawable shape = (GradientDrawable) mBinding.llfilterChildName.getBackground();
        ColorStateList colorStateList = ColorStateList.valueOf(ResourceUtil.getColor(R.color.white)).withAlpha(26); // 10% opacity
        shape.setColor(colorStateList);
        shape.setStroke(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_1), ResourceUtil.getColor(R.color.hint_text_line_color));
        mBinding.llfilterChildName.setBackground(shape);
        mBinding.tvfilterChildCare.setTextColor(ResourceUtil.getColor(R.color.textColor));
        mBinding.ivArrowDownChildName.setColorFilter(ResourceUtil.getColor(R.color.black));
    }

    /**
     * Counts the active filters for the badge. One is added when there is more than one location,
     * one is always added, one when children are selected, and one when the drop-off window
     * differs from the default start or end. For example, several locations with two children
     * chosen and a changed start time gives 4.
     */
    private void setFilterCount() {
        int number = 0, numberToShow;
        // The saved filter row is read synchronously, on whatever thread calls this method.
        ChildcareFilterSavedData existingData = AppAdapter.database().childcareFilterSavedDataDao().getSelectedDataSync();
        if (!AppAdapter.prefs().isSingleLocation()){
            number = number + 1;
        }
        number = number + 1;
        // Active filter view model values take priority. The saved-default row is counted only
        // when no filter is active and the row is marked save-as-default.
        if ((mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null) && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()){
            /*Select Children logic*/
            if (mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue() != null && (!mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue().isEmpty())){
                number = number + 1;
            }
            /*Show Time logic*/
            if ((mScheduleChildcareFiltersDViewModel.getFilteredDropOffStartTimeSync().getValue() != null && (!AppAdapter.resources().getString(R.string.reservations_screen_default_start_time_interval).equals(mScheduleChildcareFiltersDViewModel.getFilteredDropOffStartTimeSync().getValue()))) ||
                    (mScheduleChildcareFiltersDViewModel.getFilteredDropOffEndTimeSync().getValue() != null && (!AppAdapter.resources().getString(R.string.reservations_screen_default_end_time_interval).equals(mScheduleChildcareFiltersDViewModel.getFilteredDropOffEndTimeSync().getValue())))){
                number = number + 1;
            }
        } else if (existingData != null && existingData.isSaveAsDefaultFilters()){
            /*Select Children logic*/
            if (!existingData.getSelectedChildrenIds().isEmpty()){
                number = number + 1;
            }
            /*Show Time logic*/
            if (((!AppAdapter.resources().getString(R.string.reservations_screen_default_start_time_interval).equals(existingData.getSelectedDropOffStartTime())) && (existingData.getSelectedDropOffStartTime() != null)) ||
                    (((!AppAdapter.resources().getString(R.string.reservations_screen_default_end_time_interval).equals(existingData.getSelectedDropOffEndTime())) && (existingData.getSelectedDropOffEndTime() != null)))){
                number = number + 1;
            }
        }
           // Because one is always added above, the number is at least 1. The "1" branch therefore
           // shows the same count the first branch would show.
           if (number > 1){
               mBinding.tvCount.setText(getString(R.string.filter_count, String.valueOf(number)));
           }else {
               mBinding.tvCount.setText(getString(R.string.filter_count, "1"));
            }
    }
    /**
     * Brings the chips, the result list and the count up to date from whatever filter state
     * exists. Active view model values come first, then the saved defaults. The list shown is the
     * already-filtered one stored in the list view model; no new request is made.
     */
    public void buttonShowResultForAdvanceFilter() {
        ChildcareFilterSavedData existingData = AppAdapter.database().childcareFilterSavedDataDao().getSelectedDataSync();
        if ((mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null) && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()){
            if (mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue() != null){
                setDurationQuickFilter(mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue() + " Min");
            }
            if (mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue() != null && (!mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue().isEmpty())){
                List<String> data = new ArrayList<>(getChildrenNamesByIds(mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue()));
                setChildrenQuickFilter(getChildrenFirstName(data));
            }else {
                resetChildrenQuickFilter();
            }
        }else if (existingData != null && existingData.isSaveAsDefaultFilters()){
            setDurationQuickFilter(existingData.getSelectedTimeDuration()+ " Min");
            if (!existingData.getSelectedChildrenIds().isEmpty()){
                List<String> data = new ArrayList<>(getChildrenNamesByIds(existingData.getSelectedChildrenIds()));
                setChildrenQuickFilter(getChildrenFirstName(data));
            }else {
                resetChildrenQuickFilter();
            }
        }
        // Replaces the field with the view model's filtered list, but only when both the resource
        // and its data are non-null. Otherwise the current list is kept.
        if (mScheduleChildcareListViewModel.getAllSavedFilteredEligibleRoomsAndTimeSlotsList().getValue() != null &&
                mScheduleChildcareListViewModel.getAllSavedFilteredEligibleRoomsAndTimeSlotsList().getValue().getData() != null) {
            filteredEligibleRoomsByChildren = mScheduleChildcareListViewModel.getAllSavedFilteredEligibleRoomsAndTimeSlotsList().getValue().getData();
        }
        updateAdapterData();
        setFilterCount();
    }

    /**
     * Duration is a parameter of the rooms request, so changing it needs a new request through
     * callForFilterSyncData. updateAdapterData runs straight away with the current list, before
     * the response arrives.
     */
    public void btnApplyDurationQuickFilterDialog() {
        setDurationQuickFilter(mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue() + " Min");
        showToolbarProgress();
        callForFilterSyncData("quick_filter");
        updateAdapterData();
        setFilterCount();
    }
    /**
     * The selected-children list in the filter view model must be non-null here, because isEmpty
     * is called on it directly.
     */
    public void btnApplyChildrenQuickFilterDialog() {
       if (!mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue().isEmpty()){
           List<String> data = new ArrayList<>(getChildrenNamesByIds(mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue()));
           setChildrenQuickFilter(getChildrenFirstName(data));
       }else {
           resetChildrenQuickFilter();
       }
        setFilterCount();
        // Changing children only filters the cached response again, with no new request. The time
        // window from the view model is applied first. That step also clears the children list, so
        // an empty selection ends in the no-results state.
        calEligibleRoomsByDropOff(SYNC_CALL, mScheduleChildcareListViewModel.getAllSavedEligibleRoomsAndTimeSlots().getValue());
        if (mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue() != null){
            List<Integer> mChildrenIds =  mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue();
            // The children filter runs only for a non-empty selection, narrowing the time-filtered
            // slots before the adapter is updated.
            if (mChildrenIds != null && !mChildrenIds.isEmpty()) {
                Integer[] selectedIdsArray = new Integer[mChildrenIds.size()];
                for (int i = 0; i < mChildrenIds.size(); i++) {
                    selectedIdsArray[i] = mChildrenIds.get(i);
                }
                calEligibleRoomsByChildren(mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue());
            }
        }
        updateAdapterData();
    }

    /**
     * Every network call here follows the same pattern: remove old observers, set the LiveData to
     * null so a stale value is not delivered at once, observe, then start the request. The
     * observer removes itself on success or error, so each request is handled once.
     */
    private void getEligibleChildAndDurationCall() {
        mScheduleChildcareFiltersDViewModel.getEligibleChildAndDurationData().removeObservers(this);
        mScheduleChildcareFiltersDViewModel.getEligibleChildAndDurationData().setValue(null);
        mScheduleChildcareFiltersDViewModel.getEligibleChildAndDurationData().observe(this, eligibleChildAndDurationFirstResponse -> {
            if (eligibleChildAndDurationFirstResponse != null) {
                switch (eligibleChildAndDurationFirstResponse.status) {
                    case SUCCESS:
                        mScheduleChildcareFiltersDViewModel.getEligibleChildAndDurationData().removeObservers(this);
                        // Read before the tables are cleared, so the comparisons with the
                        // saved-default filter below see the row as it was.
                        ChildcareFilterSavedData existingData = AppAdapter.database().childcareFilterSavedDataDao().getSelectedDataSync();
                        if (eligibleChildAndDurationFirstResponse.data != null){
                            // Builds the previous eligible-children list before the tables are
                            // replaced. It comes from the active filter values or, if none are
                            // active, from the saved-default row for the same profile.
                            List<ChildcareFilterEligibleChildren> oldIds = new ArrayList<>();
                            if ((AppAdapter.database().childcareFilterEligibleChildrenDao().getAllSync() != null) && AppAdapter.database().childcareFilterEligibleChildrenDao().getAllSync() != null){
                                if ((mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null) && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()){
                                    if (mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenIdSync().getValue() != null){
                                        for (int i = 0; i < mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenIdSync().getValue().size(); i++) {
                                            ChildcareFilterEligibleChildren data = new ChildcareFilterEligibleChildren();
                                            data.setId(mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenIdSync().getValue().get(i));
                                            // getChildrenIdByName returns the child's full name
                                            // for an id, or an empty string when the id isn't
                                            // found.
                                            data.setFullName(getChildrenIdByName(mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenIdSync().getValue().get(i)));
                                            data.setEligible(true);
                                            oldIds.add(data);
                                        }
                                    }
                                } else if (existingData != null && existingData.isSaveAsDefaultFilters()){
                                    // A saved-default row counts only when it belongs to the
                                    // profile logged in now.
                                    if (existingData.getLastLoggedInUserId() == AppAdapter.prefs().getProfileId()) {
                                        for (int i = 0; i < existingData.getAllEligibleChildrenId().size(); i++) {
                                            ChildcareFilterEligibleChildren data = new ChildcareFilterEligibleChildren();
                                            data.setId(existingData.getAllEligibleChildrenId().get(i));
                                            data.setFullName(getChildrenIdByName(existingData.getAllEligibleChildrenId().get(i)));
                                            data.setEligible(true);
                                            oldIds.add(data);
                                        }
                                    }
                                }
                            }
                            /* new api data saving*/
                            AppAdapter.database().childcareFilterEligibleChildrenDao().clearTable();
                            AppAdapter.database().childcareFilterEligibleDurationDao().clearTable();
                            if (eligibleChildAndDurationFirstResponse.data.getData() != null){
                                // Takes the authorized children now; the default and saved paths
                                // below depend on this snapshot.
                                mAllUserData = mScheduleChildcareFiltersDViewModel.getAuthorizedChildren().getValue();
                                List<ChildcareFilterEligibleChildren> eligibleChildren = new ArrayList<>();
                                if (eligibleChildAndDurationFirstResponse.data.getData().getDependents() != null) {
                                    for (int i = 0; i < eligibleChildAndDurationFirstResponse.data.getData().getDependents().size(); i++) {
                                        // Only dependents flagged eligible are stored and used.
                                        if (eligibleChildAndDurationFirstResponse.data.getData().getDependents().get(i).isEligible()) {
                                            eligibleChildren.add(eligibleChildAndDurationFirstResponse.data.getData().getDependents().get(i));
                                        }
                                    }
                                AppAdapter.database().childcareFilterEligibleChildrenDao().saveEligibleChildren(eligibleChildren);
                                    // Publishes the previous eligible list for the filter dialog.
                                    // If filter values are active, or the same-profile saved
                                    // defaults apply, the snapshot taken above is published. If
                                    // neither applies, the fresh eligible list is published
                                    // instead.
                                    if ((AppAdapter.database().childcareFilterEligibleChildrenDao().getAllSync() != null) && AppAdapter.database().childcareFilterEligibleChildrenDao().getAllSync() != null){
                                        if ((mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null) && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()){
                                            mScheduleChildcareFiltersDViewModel.getFilteredOldEligibleChildrenSync().setValue(oldIds);
                                        } else if (existingData != null && existingData.isSaveAsDefaultFilters()){
                                            if (existingData.isSaveAsDefaultFilters() && existingData.getLastLoggedInUserId() == AppAdapter.prefs().getProfileId()){
                                                mScheduleChildcareFiltersDViewModel.getFilteredOldEligibleChildrenSync().setValue(oldIds);
                                            }
                                        }else {
                                            mScheduleChildcareFiltersDViewModel.getFilteredOldEligibleChildrenSync().setValue(eligibleChildren);
                                        }
                                    }
                                }
                                // The rooms request starts only when both durations and dependents
                                // came back. If either is missing, only the tables and the count
                                // are updated.
                                if (eligibleChildAndDurationFirstResponse.data.getData().getTimeDuration() != null) {
                                    AppAdapter.database().childcareFilterEligibleDurationDao().saveDurations(eligibleChildAndDurationFirstResponse.data.getData().getTimeDuration());
                                    if (eligibleChildAndDurationFirstResponse.data.getData().getDependents() != null) {
                                        // The saved defaults are followed only for the same
                                        // profile, and active filter values win over them. If the
                                        // saved row belongs to another profile, it is removed when
                                        // this profile has eligible children, and the defaults are
                                        // used.
                                        if (existingData != null && existingData.isSaveAsDefaultFilters()){
                                            if (existingData.getLastLoggedInUserId() == AppAdapter.prefs().getProfileId()){
                                                if ((mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null) && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()){
                                                    callForFilterSyncData("main_filter");
                                                }else {
                                                    callForSavedFilterData(eligibleChildAndDurationFirstResponse, existingData);
                                                }
                                            }else {
                                                if (eligibleChildren.size() != 0){
                                                    AppAdapter.database().childcareFilterSavedDataDao().clearTable();
                                                }
                                                callForDefaultData(eligibleChildAndDurationFirstResponse);
                                            }
                                        }else {
                                            if ((mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null) && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()){
                                                callForFilterSyncData("main_filter");
                                            }else {
                                                callForDefaultData(eligibleChildAndDurationFirstResponse);
                                            }
                                        }
                                    }
                                }
                            }
                            // Runs on every successful response with data, whatever path was
                            // taken.
                            setFilterCount();
                        }
                        break;
                    case ERROR:
                        // Removing the observer on error means a later retry starts with a fresh
                        // observer.
                        mScheduleChildcareFiltersDViewModel.getEligibleChildAndDurationData().removeObservers(this);
                        hideProgressDialog();
                        Toast.makeText(getActivity(), eligibleChildAndDurationFirstResponse.errorMessage, Toast.LENGTH_LONG).show();
                        break;
                    case LOADING:
                        showProgressDialog("Loading...");
                        break;
                }
            }
        });
        // mSelectedLocationId must already be chosen. getFavoritesData makes sure of this by
        // running setDefaultOrNotSavedLocationData first.
        mScheduleChildcareFiltersDViewModel.getEligibleChildAndDuration(AppAdapter.prefs().getProfileId(),mSelectedLocationId);
    }

    /**
     * The default path: every eligible child is selected, the default duration is used and the
     * drop-off window is the whole day. These are then written as the active filter values.
     */
    private void callForDefaultData(Resource<EligibleChildAndDurationResponse> eligibleChildAndDurationFirstResponse) {

        List<Integer> newIds = new ArrayList<>();
        List<Integer> inEligibleChildrenIds = new ArrayList<>();
        List<Integer> AllUserId = new ArrayList<>();
        List<Integer> realListingIds = new ArrayList<>();
        List<ChildcareFilterEligibleChildren> eligibleChildren = new ArrayList<>();
        // Needs mAllUserData to be non-null; it is the full authorized list that the eligible
        // children are subtracted from.
        for (int i = 0; i < mAllUserData.size(); i++) {
            AllUserId.add(mAllUserData.get(i).getId());
        }
        for (int i = 0; i < eligibleChildAndDurationFirstResponse.data.getData().getDependents().size(); i++) {
            if (eligibleChildAndDurationFirstResponse.data.getData().getDependents().get(i).isEligible()) {
                eligibleChildren.add(eligibleChildAndDurationFirstResponse.data.getData().getDependents().get(i));
            }
        }
        if (eligibleChildren.size() != 0){
            Integer[] realListingUsingIds = new Integer[eligibleChildren.size()];
            for (int i = 0; i < eligibleChildren.size(); i++) {
                realListingIds.add(eligibleChildren.get(i).getId());
                realListingUsingIds[i] = eligibleChildren.get(i).getId();
            }
            /*real Listing Call*/
            getEligibleRoomsAndTimeSlotsList(DEFAULT_CALL,mSelectedLocationId, eligibleChildAndDurationFirstResponse.data.getData().getTimeDuration().getDefaultDuration(), realListingUsingIds,realListingIds);
            /*Set Duration*/
            setDurationQuickFilter(eligibleChildAndDurationFirstResponse.data.getData().getTimeDuration().getDefaultDuration() +" Min");
            /*Set Children*/
            List<String> childrenName = new ArrayList<>();
            if (!eligibleChildren.isEmpty()){
                for (int i = 0; i < eligibleChildren.size(); i++) {
                    childrenName.add(eligibleChildren.get(i).getFullName());
                }
                setChildrenQuickFilter(getChildrenFirstName(childrenName));
            }else {
                resetChildrenQuickFilter();
            }
            for (int i = 0; i < eligibleChildren.size(); i++) {
                newIds.add(eligibleChildren.get(i).getId());
            }
        }else {
            // With no eligible children, no request is made. Only the duration chip is set and the
            // children chip is reset, and then the filter dialog is offered.
            setDurationQuickFilter(eligibleChildAndDurationFirstResponse.data.getData().getTimeDuration().getDefaultDuration() +" Min");
            List<String> childrenName = new ArrayList<>();
            if (!eligibleChildren.isEmpty()){
                for (int i = 0; i < eligibleChildren.size(); i++) {
                    childrenName.add(eligibleChildren.get(i).getFullName());
                }
                setChildrenQuickFilter(getChildrenFirstName(childrenName));
            }else {
                resetChildrenQuickFilter();
            }
            hideProgressDialog();
            callAndOpenFilterDialog();
        }
        // The ineligible ids are the authorized ids not in the eligible list. For example,
        // authorized [3, 5, 8] with eligible [3, 8] gives [5].
        for (int i = 0; i < AllUserId.size(); i++) {
            if (!newIds.contains(AllUserId.get(i))){
                inEligibleChildrenIds.add(AllUserId.get(i));
            }
        }
        /*FilterSync Data*/
        initSetFilterSyncData(mSelectedLocationId, eligibleChildAndDurationFirstResponse.data.getData().getTimeDuration().getDefaultDuration(), newIds, newIds, inEligibleChildrenIds, getString(R.string.reservations_screen_default_start_time_interval),getString(R.string.reservations_screen_default_end_time_interval), true);
        // When a request was made, its observer refreshes the list. Only when there was no request
        // is the list refreshed here.
        if (eligibleChildren.size() == 0){
            updateAdapterData();
        }
    }

    /**
     * The type decides the follow-up. "main_filter" also refreshes the children chip.
     * "main_filter" and "quick_filter_date" each handle an empty eligible list in their own way.
     * Nothing runs at all unless all four filter values are non-null.
     */
    private void callForFilterSyncData(String type) {
            if ((mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenIdSync().getValue() != null) &&
                (mScheduleChildcareFiltersDViewModel.getFilteredLocationSync().getValue() != null) &&
                (mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue() != null) &&
                (mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue() != null)){
            // The request covers all eligible children. The selected ones are passed separately
            // and applied locally in calEligibleRoomsByChildren.
            List<Integer> mChildrenIds =  mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenIdSync().getValue();
            Integer[] selectedIdsArray = new Integer[mChildrenIds.size()];
            for (int i = 0; i < mChildrenIds.size(); i++) {
                selectedIdsArray[i] = mChildrenIds.get(i);
            }

            if (!mChildrenIds.isEmpty()){
                getEligibleRoomsAndTimeSlotsList(SYNC_CALL, mScheduleChildcareFiltersDViewModel.getFilteredLocationSync().getValue(),
                        mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue(), selectedIdsArray,
                        mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue());
            }
            // The duration chip is refreshed whether or not a request was sent.
            setDurationQuickFilter(mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue() +" Min");
                if (type.equals("main_filter")){
                    if (!mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue().isEmpty()){
                        List<String> data = new ArrayList<>(getChildrenNamesByIds(mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue()));
                        setChildrenQuickFilter(getChildrenFirstName(data));
                    }else {
                        resetChildrenQuickFilter();
                    }
                }
            // With no eligible children there is no response to wait for, so the progress that
            // matches the type is hidden and the empty list is shown here.
            if (mChildrenIds.isEmpty()){
                if (type.equals("main_filter")){
                    hideProgressDialog();
                    updateAdapterData();
                    callAndOpenFilterDialog();
                }else if (type.equals("quick_filter_date")){
                    hideToolbarProgress();
                    updateAdapterData();
                }
            }
        }
    }

    /**
     * Applies the saved-default filter. There are three cases. If its location is the one selected
     * now, the saved values are used as they are. If its location is no longer in the list, the
     * new eligible children, the default duration and the current location are used. If its
     * location exists but differs from the current one, the saved location, duration and children
     * are kept.
     */
    private void callForSavedFilterData(Resource<EligibleChildAndDurationResponse> eligibleChildAndDurationFirstResponse, ChildcareFilterSavedData existingData) {

        List<Integer> inEligibleChildrenIds = new ArrayList<>();
        List<Integer> AllUserId = new ArrayList<>();
        // Checked before anything else, because both the cases and the database write below depend
        // on it.
        boolean isOldSavedLocationExists = isSavedLocationExistsInLocation(existingData.getSelectedLocationId());
        List<ChildcareFilterEligibleChildren> eligibleChildren = new ArrayList<>();
        for (int i = 0; i < mAllUserData.size(); i++) {
            AllUserId.add(mAllUserData.get(i).getId());
        }
        for (int i = 0; i < eligibleChildAndDurationFirstResponse.data.getData().getDependents().size(); i++) {
            if (eligibleChildAndDurationFirstResponse.data.getData().getDependents().get(i).isEligible()) {
                eligibleChildren.add(eligibleChildAndDurationFirstResponse.data.getData().getDependents().get(i));
            }
        }
        /*save New ID for future*/
        List<Integer> newIds = new ArrayList<>();
        // A fresh copy of the saved row is read, so only the eligible-children ids change before
        // it might be saved.
        ChildcareFilterSavedData data = AppAdapter.database().childcareFilterSavedDataDao().getSelectedDataSync();
        for (int i = 0; i < eligibleChildren.size(); i++) {
            newIds.add(eligibleChildren.get(i).getId());
        }
        data.setAllEligibleChildrenId(newIds);
        /*Data saving*/
        if (!isCheckCurrentLegalLocation(existingData.getSelectedLocationId()) && isOldSavedLocationExists){
            AppAdapter.database().childcareFilterSavedDataDao().saveSelectedData(data);
        }
        /*Api Call */
        List<Integer> realListingUsingIds;
        // Chooses which children go in the request body, using the same three cases as the request
        // further down.
        if (isCheckCurrentLegalLocation(existingData.getSelectedLocationId())) {
            realListingUsingIds = existingData.getAllEligibleChildrenId();
        } else if (!isOldSavedLocationExists) {
            realListingUsingIds = newIds;
        } else {
            realListingUsingIds = existingData.getAllEligibleChildrenId();
        }
        if ( realListingUsingIds != null && !realListingUsingIds.isEmpty()) {
            Integer[] realListingArray = new Integer[realListingUsingIds.size()];
            for (int i = 0; i < realListingUsingIds.size(); i++) {
                realListingArray[i] = realListingUsingIds.get(i);
            }
            if (isCheckCurrentLegalLocation(existingData.getSelectedLocationId())) {
                getEligibleRoomsAndTimeSlotsList(SAVED_CALL, existingData.getSelectedLocationId(), existingData.getSelectedTimeDuration(), realListingArray, existingData.getSelectedChildrenIds());
                /*Set Filter Data*/
                /*Set Duration*/
                setDurationQuickFilter(existingData.getSelectedTimeDuration() + " Min");
                /*Set Children*/
                if (!existingData.getSelectedChildrenIds().isEmpty()){
                    List<String> mNames = new ArrayList<>(getChildrenNamesByIds(existingData.getSelectedChildrenIds()));
                    setChildrenQuickFilter(getChildrenFirstName(mNames));
                }else {
                    resetChildrenQuickFilter();
                }
            } else if (!isOldSavedLocationExists) {
                getEligibleRoomsAndTimeSlotsList(SAVED_CALL, mSelectedLocationId, eligibleChildAndDurationFirstResponse.data.getData().getTimeDuration().getDefaultDuration(), realListingArray, newIds);
                /*Set Filter Data*/
                /*Set Duration*/
                setDurationQuickFilter(eligibleChildAndDurationFirstResponse.data.getData().getTimeDuration().getDefaultDuration() + " Min");
                /*Set Children*/
                if (!newIds.isEmpty()){
                    List<String> mNames = new ArrayList<>(getChildrenNamesByIds(newIds));
                    setChildrenQuickFilter(getChildrenFirstName(mNames));
                }else {
                    resetChildrenQuickFilter();
                }
            } else {
                // Builds the array from the saved eligible ids. If that list is missing or empty,
                // the array stays null.
                Integer[] realListingUsingId = null;
                if ((existingData.getAllEligibleChildrenId() != null) && !existingData.getAllEligibleChildrenId().isEmpty()) {
                    realListingUsingId = new Integer[existingData.getAllEligibleChildrenId().size()];
                    for (int i = 0; i < existingData.getAllEligibleChildrenId().size(); i++) {
                        realListingUsingId[i] = existingData.getAllEligibleChildrenId().get(i);
                    }
                }
                getEligibleRoomsAndTimeSlotsList(SAVED_CALL, existingData.getSelectedLocationId(), existingData.getSelectedTimeDuration(), realListingUsingId, existingData.getSelectedChildrenIds());
                /*Set Filter Data*/
                /*Set Duration*/
                setDurationQuickFilter(existingData.getSelectedTimeDuration() + " Min");
                /*Set Children*/
                if (!existingData.getSelectedChildrenIds().isEmpty()) {
                    List<String> mNames = new ArrayList<>(getChildrenNamesByIds(existingData.getSelectedChildrenIds()));
                    setChildrenQuickFilter(getChildrenFirstName(mNames));
                } else {
                    resetChildrenQuickFilter();
                }
            }
        }else {
            /*Set Filter Data*/
            if (isCheckCurrentLegalLocation(existingData.getSelectedLocationId())){
                /*Set Duration*/
                setDurationQuickFilter(existingData.getSelectedTimeDuration() + " Min");
                /*Set Children*/
                if (!existingData.getSelectedChildrenIds().isEmpty()){
                    List<String> mNames = new ArrayList<>(getChildrenNamesByIds(existingData.getSelectedChildrenIds()));
                    setChildrenQuickFilter(getChildrenFirstName(mNames));
                }else {
                    resetChildrenQuickFilter();
                }
            } else if (!isOldSavedLocationExists) {
                /*Set Duration*/
                setDurationQuickFilter(eligibleChildAndDurationFirstResponse.data.getData().getTimeDuration().getDefaultDuration() + " Min");
                /*Set Children*/
                if (!newIds.isEmpty()){
                    List<String> mNames = new ArrayList<>(getChildrenNamesByIds(newIds));
                    setChildrenQuickFilter(getChildrenFirstName(mNames));
                }else {
                    resetChildrenQuickFilter();
                }
            } else {
                /*Set Duration*/
                setDurationQuickFilter(existingData.getSelectedTimeDuration() + " Min");
                /*Set Children*/
                if (!existingData.getSelectedChildrenIds().isEmpty()) {
                    List<String> mNames = new ArrayList<>(getChildrenNamesByIds(existingData.getSelectedChildrenIds()));
                    setChildrenQuickFilter(getChildrenFirstName(mNames));
                } else {
                    resetChildrenQuickFilter();
                }
            }
            hideProgressDialog();
            callAndOpenFilterDialog();
        }
        // Same subtraction as in the default path: the authorized ids that are not newly eligible.
        for (int i = 0; i < AllUserId.size(); i++) {
            if (!newIds.contains(AllUserId.get(i))){
                inEligibleChildrenIds.add(AllUserId.get(i));
            }
        }
        /*FilterSync Data*/
        if (isCheckCurrentLegalLocation(existingData.getSelectedLocationId())) {
            initSetFilterSyncData(existingData.getSelectedLocationId(), existingData.getSelectedTimeDuration(), existingData.getSelectedChildrenIds(), existingData.getAllEligibleChildrenId(), existingData.getInEligibleChildrenId(), existingData.getSelectedDropOffStartTime(), existingData.getSelectedDropOffEndTime(),true);
        } else if (!isOldSavedLocationExists) {
            List<Integer> inEligibleChildrenIdsSaved = new ArrayList<>();
            for (int i = 0; i < AllUserId.size(); i++) {
                if (!newIds.contains(AllUserId.get(i))){
                    inEligibleChildrenIdsSaved.add(AllUserId.get(i));
                }
            }
            initSetFilterSyncData(mSelectedLocationId, eligibleChildAndDurationFirstResponse.data.getData().getTimeDuration().getDefaultDuration(), newIds, newIds, inEligibleChildrenIdsSaved, existingData.getSelectedDropOffStartTime(), existingData.getSelectedDropOffEndTime(),true);
        } else {
            initSetFilterSyncData(existingData.getSelectedLocationId(), existingData.getSelectedTimeDuration(), existingData.getSelectedChildrenIds(), existingData.getAllEligibleChildrenId(), existingData.getInEligibleChildrenId(), existingData.getSelectedDropOffStartTime(), existingData.getSelectedDropOffEndTime(),true);
        }
        // The list is refreshed here only when no request was made.
        if (realListingUsingIds == null || realListingUsingIds.isEmpty()) {
            updateAdapterData();
        }
    }

    /**
     * Scans the whole list and reports whether any location has the given id.
     */
    private boolean isSavedLocationExistsInLocation(int locationId) {
        boolean isExists = false;
        for (int i = 0; i < mAllLocations.size(); i++) {
            if (mAllLocations.get(i).getId() == locationId) {
                isExists = true;
            }
        }
        return isExists;
    }
    /**
     * Compares the selected location with the given id. The argument is unboxed, so it must not be
     * null.
     */
    private boolean isCheckCurrentLegalLocation(Integer locationId) {
        return mSelectedLocationId == locationId;
    }

    /**
     * Replaces all active filter values together. Setting the synced flag to true is what the rest
     * of this class checks before trusting the other values. The name lists come from
     * getChildrenNamesByIds, so the authorized children must already be loaded.
     */
    private void initSetFilterSyncData(Integer locationId, Integer timeDuration, List<Integer> selectedChildrenIds, List<Integer> eligibleChildrenId, List<Integer> inEligibleChildrenIds, String dropOffStartTime, String dropOffEndTime, boolean saveAsDefault) {
        mScheduleChildcareFiltersDViewModel.resetFilterSync();
        mScheduleChildcareFiltersDViewModel.getFilteredSync().setValue(true);
        mScheduleChildcareFiltersDViewModel.getFilteredLocationSync().setValue(locationId);
        mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().setValue(timeDuration);
        mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().setValue(selectedChildrenIds);
        mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenIdSync().setValue(eligibleChildrenId);
        mScheduleChildcareFiltersDViewModel.getFilteredInEligibleChildrenIdSync().setValue(inEligibleChildrenIds);
        mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenNameSync().setValue(getChildrenNamesByIds(selectedChildrenIds));
        mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenNameSync().setValue(getChildrenNamesByIds(eligibleChildrenId));
        mScheduleChildcareFiltersDViewModel.getFilteredInEligibleChildrenNameSync().setValue(getChildrenNamesByIds(inEligibleChildrenIds));
        mScheduleChildcareFiltersDViewModel.getFilteredDropOffStartTimeSync().setValue(dropOffStartTime);
        mScheduleChildcareFiltersDViewModel.getFilteredDropOffEndTimeSync().setValue(dropOffEndTime);
        mScheduleChildcareFiltersDViewModel.getFilteredToggleSync().setValue(saveAsDefault);
    }

    /**
     * Keeps the text before the first space of each name. For example "Ann Marie Lee" becomes
     * "Ann".
     */
    private List<String> getChildrenFirstName(List<String> names) {
        List<String> updatedList = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            String[] splitStr = names.get(i).split(" ");
            updatedList.add(splitStr[0]);
        }
        return updatedList;
    }
    /**
     * Opens the filter dialog the first time only once results have loaded, the filter has never
     * been seen, and no dialog has been built yet.
     */
    public void checkFilterAccessedOrNot() {
        if (mActivity != null && (AppAdapter.prefs().childcareFilterNotAccessed() && mFilterDialogFragment == null && isFilterDataFetched)){
            initFilterDialog();
        }
    }


    /*Base Call */
    private void getAllLocations() {
        // Publishes the location list in the list view model, then reads the favorites.
        mAllLocations = Utils.locationListMultisiteChildcareOnForMultisiteClub();
        mScheduleChildcareListViewModel.getMultiAndSingleSiteLocations().setValue(mAllLocations);
        getFavoritesData();
    }
    private void getFavoritesData() {
        LiveData<List<Integer>> allFavoriteLocations = AppAdapter.database().favoriteLocationDao().getFavoriteLocationsIds(loginMemberId);
        allFavoriteLocations.observe(this, favoriteLocationsIds -> {
            // Observers are removed on the first value, so later changes to the favorites table
            // don't start the chain again. If that first value is null, the chain stops there.
            allFavoriteLocations.removeObservers(this);
            if (favoriteLocationsIds != null) {
                mAllFavoriteLocationIds = new ArrayList<>();
                mAllFavoriteSortedLocation = new ArrayList<>();
                if (AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled()){
                    mAllFavoriteLocationIds.addAll(favoriteLocationsIds);
                    mAllFavoriteSortedLocation.addAll(sortLocations(mAllLocations, favoriteLocationsIds));
                }else {
                    // With favorites turned off, an empty id list sorts the locations by title
                    // only. The sort happens in place, so the return value isn't needed.
                    sortLocations(mAllLocations, new ArrayList<>());
                }
                // Picks the location before the eligibility request, which uses it.
                setDefaultOrNotSavedLocationData();
                getEligibleChildAndDurationCall();
            }
        });
    }
    /**
     * Puts favorites first and orders each group by title. For example, with favorite ids [7] and
     * locations titled B (id 7), A (id 2) and C (id 9), the result is B, A, C. The given list is
     * sorted in place and returned.
     */
    private List<Location> sortLocations(List<Location> locations, List<Integer> favoritesIds) {
        Collections.sort(locations, (location1, location2) -> {
            boolean isFavorite1 = favoritesIds.contains(location1.getId());
            boolean isFavorite2 = favoritesIds.contains(location2.getId());
            if (isFavorite1 == isFavorite2) {
                return location1.getTitle().compareTo(location2.getTitle());
            } else {
                return isFavorite1 ? -1 : 1;
            }
        });
        return locations;
    }
    /**
     * With one location, that location is used. Otherwise the home club, taken from the user's
     * entity id, is preferred when it has childcare enabled, and with favorites on it must also be
     * a favorite. Otherwise the first favorite is used. A home club without childcare falls back
     * to the first location in the sorted list.
     */
    private void setDefaultOrNotSavedLocationData() {
        if (mAllLocations.size() == 1){
            mSelectedLocationId = mAllLocations.get(0).getId();
        }else {
            if (AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled()){
                if (mAllFavoriteLocationIds != null && mAllFavoriteLocationIds.size() != 0){
                    // The user row must exist for loginMemberId, and a non-empty entity id must
                    // parse as an integer; otherwise parseInt throws.
                    if (!TextUtil.isEmpty(AppAdapter.database().userDao().findUserByIdSync(loginMemberId).getEntityId())) {
                        Location homeClub = AppAdapter.database().locationDao().findLocationByIdSync(Integer.parseInt(AppAdapter.database().userDao().findUserByIdSync(loginMemberId).getEntityId()));
                        if (homeClub != null) {
                            if (homeClub.isChildcareEnabled()){
                                if (isHomeClubFavorite(homeClub)){
                                    mSelectedLocationId = homeClub.getId();
                                }else {
                                    // This fallback needs at least one favorite location, which
                                    // the branch condition above guarantees through the favorite
                                    // id list.
                                    mSelectedLocationId = mAllFavoriteSortedLocation.get(0).getId();
                                }
                            }else {
                                mSelectedLocationId = mAllLocations.get(0).getId();
                            }
                        } else {
                            mSelectedLocationId = mAllFavoriteSortedLocation.get(0).getId();
                        }
                    } else { // Handle case where homeclub is null
                        mSelectedLocationId =  mAllFavoriteSortedLocation.get(0).getId();
                    }
                }else {
                    if (!TextUtil.isEmpty(AppAdapter.database().userDao().findUserByIdSync(loginMemberId).getEntityId())) {
                        Location homeClub = AppAdapter.database().locationDao().findLocationByIdSync(Integer.parseInt(AppAdapter.database().userDao().findUserByIdSync(loginMemberId).getEntityId()));
                        if (homeClub != null) {
                            if (homeClub.isChildcareEnabled()){
                                mSelectedLocationId = homeClub.getId();
                            }else {
                                mSelectedLocationId = mAllLocations.get(0).getId();
                            }
                        } else {
                            mSelectedLocationId =mAllLocations.get(0).getId();
                        }
                    } else { // Handle case where homeclub is null
                        mSelectedLocationId = mAllLocations.get(0).getId();
                    }
                }
            }else {
                if (!TextUtil.isEmpty(AppAdapter.database().userDao().findUserByIdSync(loginMemberId).getEntityId())) {
                    Location homeClub = AppAdapter.database().locationDao().findLocationByIdSync(Integer.parseInt(AppAdapter.database().userDao().findUserByIdSync(loginMemberId).getEntityId()));
                    if (homeClub != null) {
                        if (homeClub.isChildcareEnabled()){
                            mSelectedLocationId = homeClub.getId();
                        }else {
                            mSelectedLocationId = mAllLocations.get(0).getId();
                        }
                    } else {
                        mSelectedLocationId =mAllLocations.get(0).getId();
                    }
                } else { // Handle case where homeclub is null
                    mSelectedLocationId =mAllLocations.get(0).getId();
                }
            }
        }
    }
    /**
     * True when the favorite id list is non-empty and contains the home club's id.
     */
    private boolean isHomeClubFavorite(Location homeClub) {
        for (int i = 0; i < mAllFavoriteLocationIds.size(); i++) {
          if (mAllFavoriteLocationIds.contains(homeClub.getId())){
              return true;
          }
        }
        return false;
    }
    /**
     * The type picks the drop-off window source. newIds are the children the slots are filtered
     * by. The selected date in the filter view model supplies the request date.
     */
    private void getEligibleRoomsAndTimeSlotsList(int type, int locationID, Integer duration, Integer[] realListingUsingIds, List<Integer> newIds) {
        mScheduleChildcareListViewModel.getEligibleRoomsAndTimeSlotsData().removeObservers(this);
        mScheduleChildcareListViewModel.getEligibleRoomsAndTimeSlotsData().setValue(null);
        mScheduleChildcareListViewModel.getEligibleRoomsAndTimeSlotsData().observe(this, eligibleRoomsAndTimeSlotsListFormResponse -> {
            if (eligibleRoomsAndTimeSlotsListFormResponse != null) {
                switch (eligibleRoomsAndTimeSlotsListFormResponse.status) {
                    case SUCCESS:
                        hideToolbarProgress();
                        hideProgressDialog();
                        mScheduleChildcareListViewModel.getEligibleRoomsAndTimeSlotsData().removeObservers(this);
                        if (eligibleRoomsAndTimeSlotsListFormResponse.data != null){
                            // The raw response is kept so that a later change to the children
                            // filter can filter it again without a new request.
                            mScheduleChildcareListViewModel.getAllSavedEligibleRoomsAndTimeSlots().setValue(eligibleRoomsAndTimeSlotsListFormResponse.data);
                            // The order matters: the children filter reads the time-filtered list
                            // that the first call builds.
                            calEligibleRoomsByDropOff(type, eligibleRoomsAndTimeSlotsListFormResponse.data);
                            calEligibleRoomsByChildren(newIds);
                            updateAdapterData();
                            // Each successful load may open the filter dialog: either the first
                            // time, or after a tap on the filter icon.
                            callAndOpenFilterDialog();
                        }
                        break;
                    case ERROR:
                        mScheduleChildcareListViewModel.getEligibleRoomsAndTimeSlotsData().removeObservers(this);
                        hideProgressDialog();
                        hideToolbarProgress();
                        Toast.makeText(getActivity(), eligibleRoomsAndTimeSlotsListFormResponse.errorMessage, Toast.LENGTH_LONG).show();
                        // Clearing the cached response stops a later children quick filter from
                        // reusing results from before the failure.
                        mScheduleChildcareListViewModel.getAllSavedEligibleRoomsAndTimeSlots().setValue(null);
                        mBinding.tvNoResultFound.setVisibility(View.VISIBLE);
                        mBinding.tvNoResultFoundDes.setVisibility(View.VISIBLE);
                        mBinding.recyclerViewChildCare.setVisibility(View.GONE);
                        isClickOnFilterIcon = false;
                        break;
                    default:
                        break;
                }
            }
        });
        // With no selected date the observer stays attached but no request is sent.
        if (mScheduleChildcareFiltersDViewModel.getSelectedDate().getValue() != null) {
            mScheduleChildcareListViewModel.getEligibleRoomsAndTimeSlots(String.valueOf(DATE_FORMATTER.format(mScheduleChildcareFiltersDViewModel.getSelectedDate().getValue())), locationID,duration,realListingUsingIds);
        }
    }
    /**
     * Shows the no-results views when the filtered list is empty. Otherwise the adapter needs both
     * the filtered location and the duration to be set; if either is null, nothing visible
     * changes.
     */
    private void updateAdapterData() {
        if (filteredEligibleRoomsByChildren == null || filteredEligibleRoomsByChildren.isEmpty()){
            mBinding.tvNoResultFound.setVisibility(View.VISIBLE);
            mBinding.tvNoResultFoundDes.setVisibility(View.VISIBLE);
            mBinding.recyclerViewChildCare.setVisibility(View.GONE);
        }else {
            if (mScheduleChildcareFiltersDViewModel.getFilteredLocationSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue() != null){
                // findMyLocation returns null when the filtered location id is not in
                // mAllLocations.
                mChildCareAdapter.updateData(findMyLocation(mScheduleChildcareFiltersDViewModel.getFilteredLocationSync().getValue()), mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue(), mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenNameSync().getValue(), filteredEligibleRoomsByChildren);
                mBinding.tvNoResultFound.setVisibility(View.GONE);
                mBinding.tvNoResultFoundDes.setVisibility(View.GONE);
                mBinding.recyclerViewChildCare.setVisibility(View.VISIBLE);
                ((LinearLayoutManager)mBinding.recyclerViewChildCare.getLayoutManager()).setSmoothScrollbarEnabled(true);
                ((LinearLayoutManager)mBinding.recyclerViewChildCare.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            }
        }
    }
    /**
     * Fills filteredEligibleRoomsByTime with the slots whose start time lies in the window, both
     * ends included. It also empties the children list, so calEligibleRoomsByChildren must run
     * afterwards to fill it again.
     */
    private void calEligibleRoomsByDropOff(int type, EligibleRoomsAndTimeSlotsResponse mLocalData) {
        ChildcareFilterSavedData existingData = AppAdapter.database().childcareFilterSavedDataDao().getSelectedDataSync();
        filteredEligibleRoomsByTime.clear();
        filteredEligibleRoomsByChildren.clear();
        // The pattern has no space before the marker. Window strings have their spaces removed
        // first, and slot start times must already look like "09:30AM".
        SimpleDateFormat scheduleDropOffDate = new SimpleDateFormat("hh:mmaa", Locale.ENGLISH);
        // A bound that isn't set, or fails to parse, keeps the current instant rather than a time
        // on the parsed epoch day.
        Date scheduleTime1 = new Date();
        Date scheduleTime2 = new Date();
        try {
            if (type == DEFAULT_CALL){
                // The default window covers the whole day: "12:00AM" parses to midnight and
                // "11:59PM" to the last minute.
                scheduleTime1 = scheduleDropOffDate.parse("12:00 AM".replace(" ", ""));
                scheduleTime2 = scheduleDropOffDate.parse("11:59 PM".replace(" ", ""));
            }else  if (type == SYNC_CALL){
                if (mScheduleChildcareFiltersDViewModel.getFilteredDropOffStartTimeSync().getValue() != null) {
                    scheduleTime1 = scheduleDropOffDate.parse(mScheduleChildcareFiltersDViewModel.getFilteredDropOffStartTimeSync().getValue().replace(" ", ""));
                }
                if (mScheduleChildcareFiltersDViewModel.getFilteredDropOffEndTimeSync().getValue() != null) {
                    scheduleTime2 = scheduleDropOffDate.parse(mScheduleChildcareFiltersDViewModel.getFilteredDropOffEndTimeSync().getValue().replace(" ", ""));
                }

            }else if (type == SAVED_CALL){
                // The saved row must exist for SAVED_CALL, because its getters are called without
                // a null check.
                if (existingData.getSelectedDropOffStartTime() != null) {
                    scheduleTime1 = scheduleDropOffDate.parse(existingData.getSelectedDropOffStartTime().replace(" ", ""));
                }
                if (existingData.getSelectedDropOffEndTime() != null) {
                    scheduleTime2 = scheduleDropOffDate.parse(existingData.getSelectedDropOffEndTime().replace(" ", ""));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (mLocalData != null){
            if ((mLocalData.getData() != null) && !mLocalData.getData().isEmpty()){
                for (int i = 0; i < mLocalData.getData().size(); i++) {
                    try {
                        Date todayDate = scheduleDropOffDate.parse(mLocalData.getData().get(i).getStartTime());
                        if (todayDate != null) {
                            // Both ends are included. For example, with a window from 09:00AM to
                            // 11:00AM, the slots at 09:00AM, 10:15AM and 11:00AM are kept and the
                            // one at 11:30AM is dropped.
                            if (todayDate.compareTo(scheduleTime1) == 0 || todayDate.compareTo(scheduleTime2) == 0){
                                filteredEligibleRoomsByTime.add(mLocalData.getData().get(i));
                            }else {
                                if (todayDate.after(scheduleTime1) && todayDate.before(scheduleTime2)){
                                    filteredEligibleRoomsByTime.add(mLocalData.getData().get(i));
                                }
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
    /**
     * With one child, a slot is kept if it lists that child. With several children, a slot is kept
     * only if it lists every one of them. The result is then stored in the list view model.
     */
    private void calEligibleRoomsByChildren(List<Integer> combinedIds) {
        filteredEligibleRoomsByChildren.clear();
        // The copy is made before the null check, so the argument must not be null.
        List<Integer> mChildrenId = new ArrayList<>(combinedIds);
        if ((combinedIds != null) && (!combinedIds.isEmpty()) && (filteredEligibleRoomsByTime != null) && (!filteredEligibleRoomsByTime.isEmpty())){
            if (mChildrenId.size() == 1){
                for (int i = 0; i < filteredEligibleRoomsByTime.size(); i++) {
                    for (int j = 0; j < filteredEligibleRoomsByTime.get(i).getDependents().size(); j++) {
                        if (mChildrenId.contains(filteredEligibleRoomsByTime.get(i).getDependents().get(j))){
                            // The contains check keeps a slot from being added twice.
                            if (!(filteredEligibleRoomsByChildren.contains(filteredEligibleRoomsByTime.get(i)))){
                                filteredEligibleRoomsByChildren.add(filteredEligibleRoomsByTime.get(i));
                            }
                        }
                    }
                }
            }else {
                for (int i = 0; i < filteredEligibleRoomsByTime.size(); i++) {
                    boolean isAll = false;
                    for (int j = 0; j < mChildrenId.size(); j++) {
                        if (filteredEligibleRoomsByTime.get(i).getDependents().contains(mChildrenId.get(j))){
                            isAll = true;
                        }else {
                            // Setting j to the size ends the inner loop at the first missing
                            // child. For example, ids [3, 5] against a slot listing [3, 4] ends
                            // with isAll false, so the slot is dropped.
                            j = mChildrenId.size();
                            isAll = false;
                        }
                    }
                    if (isAll){
                        filteredEligibleRoomsByChildren.add(filteredEligibleRoomsByTime.get(i));
                    }
                }
            }
        }
        // Wraps the filtered list in a new response object so buttonShowResultForAdvanceFilter can
        // read it back later.
        EligibleRoomsAndTimeSlotsResponse filterData = new EligibleRoomsAndTimeSlotsResponse();
        filterData.setData(filteredEligibleRoomsByChildren);
        mScheduleChildcareListViewModel.getAllSavedFilteredEligibleRoomsAndTimeSlotsList().setValue(filterData);
    }

    private void callAndOpenFilterDialog(){
                    // Only opens the dialog when the schedule fragment is visible with the
                    // childcare tab selected; it compares the tab's name with the childcare
                    // display name.
                    if (mActivity != null && mActivity.getCurrentVisibleFragment() instanceof ScheduleFragment && ((ScheduleFragment)mActivity.getCurrentVisibleFragment()).isTabSelected().equals(AppAdapter.prefs().getChildcareDisplayName())){
                        if (AppAdapter.prefs().childcareFilterNotAccessed()){
                            if (mFilterDialogFragment == null){
                                initFilterDialog();
                            }
                        }else {
                            if (isClickOnFilterIcon){
                                isClickOnFilterIcon = false;
                                initFilterDialog();
                            }
                        }
                    }
                    // Set whether or not a dialog opened, so checkFilterAccessedOrNot may open it
                    // later.
                    isFilterDataFetched = true;
    }


    /**
     * The output follows the order of the input ids, and ids with no match are skipped. For
     * example, ids [5, 3] with authorized {3: "Ann Lee", 5: "Bo Kim"} gives ["Bo Kim", "Ann Lee"].
     * The authorized list must already be loaded.
     */
    public List<String> getChildrenNamesByIds(List<Integer> mSelectedId) {
        List<ChildcareFilterEligibleChildren> allChildrenData = mScheduleChildcareFiltersDViewModel.getAuthorizedChildren().getValue();
        List<String> mSelectedChildrenName = new ArrayList<>();
        for (int i = 0; i < mSelectedId.size(); i++) {
            for (int j = 0; j < allChildrenData.size(); j++) {
                if (allChildrenData.get(j).getId().equals(mSelectedId.get(i))){
                    mSelectedChildrenName.add(allChildrenData.get(j).getFullName());
                }
            }
        }
        return mSelectedChildrenName;
    }
    /**
     * Matches exact full names. Two children with the same full name both add their ids.
     */
    public List<Integer> getChildrenIdsByNames(List<String> mSelectedChildrenName) {
        List<ChildcareFilterEligibleChildren> allChildrenData = mScheduleChildcareFiltersDViewModel.getAuthorizedChildren().getValue();
        List<Integer> mSelectedId = new ArrayList<>();
        for (int i = 0; i < mSelectedChildrenName.size(); i++) {
            for (int j = 0; j < allChildrenData.size(); j++) {
                if (allChildrenData.get(j).getFullName().equals(mSelectedChildrenName.get(i))){
                    mSelectedId.add(allChildrenData.get(j).getId());
                }
            }
        }
        return mSelectedId;
    }
    /**
     * When several entries share the id, the last match is returned; when none match, an empty
     * string is returned.
     */
    public String getChildrenIdByName(Integer mSelectedId) {
        List<ChildcareFilterEligibleChildren> allChildrenData = mScheduleChildcareFiltersDViewModel.getAuthorizedChildren().getValue();
        String mSelectedChildrenName = "";
        for (int i = 0; i < allChildrenData.size(); i++) {
                if (allChildrenData.get(i).getId().equals(mSelectedId)){
                    mSelectedChildrenName = allChildrenData.get(i).getFullName();
                }
        }
        return mSelectedChildrenName;
    }
    /**
     * Returns the first location with the id, or null.
     */
    public Location findMyLocation(Integer id) {
        for (int i = 0; i < mAllLocations.size(); i++) {
            if (mAllLocations.get(i).getId() == id) {
                return mAllLocations.get(i);
            }
        }
        return null;
    }

    /*Checkout API*/
    private void getChildcareCheckoutFeeApiData(Location location, String startTime, String endTime, String pickUpTime, String dateString, String dropOffDate, String dayDate, int duration, Integer[] selectedChildrenIdArray, List<String> childName, EligibleRoomsAndTimeSlots eligibleRoomsAndTimeSlots) {
        mScheduleChildcareListViewModel.getChildcareCheckoutFeesData().removeObservers(this);
        mScheduleChildcareListViewModel.getChildcareCheckoutFeesData().setValue(null);
        mScheduleChildcareListViewModel.getChildcareCheckoutFeesData().observe(this, responseResource -> {
            if (responseResource != null) {
                switch (responseResource.status) {
                    case SUCCESS:
                        hideProgressDialog();
                        mScheduleChildcareListViewModel.getChildcareCheckoutFeesData().removeObservers(this);
                        if (responseResource.data != null){
                            // The earlier confirmation data is reset before the new values are
                            // written, and the flag marks the stored data as ready to confirm.
                            mScheduleChildcareListViewModel.resetConfirmationData();
                            mScheduleChildcareListViewModel.getIsDataForConfirmation().setValue(true);
                            mScheduleChildcareListViewModel.getLocation().setValue(location);
                            mScheduleChildcareListViewModel.getStartTime().setValue(startTime);
                            mScheduleChildcareListViewModel.getEndTime().setValue(endTime);
                            mScheduleChildcareListViewModel.getDropOffTime().setValue(dropOffDate);
                            mScheduleChildcareListViewModel.getPickUpTime().setValue(pickUpTime);
                            mScheduleChildcareListViewModel.getDayDate().setValue(dayDate);
                            mScheduleChildcareListViewModel.getDate().setValue(dateString);
                            mScheduleChildcareListViewModel.getTimeDuration().setValue(duration);
                            mScheduleChildcareListViewModel.getSelectedChildrenIds().setValue(selectedChildrenIdArray);
                            mScheduleChildcareListViewModel.getSelectedChildrenName().setValue(childName);
                            mScheduleChildcareListViewModel.getFilteredRoomsList().setValue(eligibleRoomsAndTimeSlots);

                            /*Selected rooms Data Saved*/
                            List<SelectedChildrenRooms> localData = new ArrayList<>();
                            List<Integer> selectedChildrenIds = new ArrayList<>();
                            // The children come from the active filter values. With none set, the
                            // list is empty and no rooms are stored.
                            if (mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue() != null){
                                selectedChildrenIds = mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue();
                            }
                            // j always equals the current size, so add(j, data) adds to the end
                            // and the rooms keep the order of the selected children.
                            int j = 0;
                            for (int i = 0; i < selectedChildrenIds.size(); i++) {
                                for (int k = 0; k < eligibleRoomsAndTimeSlots.getEligibleDependents().size(); k++) {
                                    if (selectedChildrenIds.get(i).equals(eligibleRoomsAndTimeSlots.getEligibleDependents().get(k).getDependentId())){
                                        /*Adding at j position in localData*/
                                        SelectedChildrenRooms data = new SelectedChildrenRooms();
                                        data.setChildId(eligibleRoomsAndTimeSlots.getEligibleDependents().get(k).getDependentId());
                                        // Each matched dependent's first room is taken, so its
                                        // room list must not be empty.
                                        data.setRoomId(eligibleRoomsAndTimeSlots.getEligibleDependents().get(k).getRooms().get(0).getId());
                                        data.setRoomName(eligibleRoomsAndTimeSlots.getEligibleDependents().get(k).getRooms().get(0).getName());
                                        localData.add(j, data);
                                        j = j + 1;
                                    }
                                }
                            }
                            mScheduleChildcareListViewModel.getLocalConfirmationRoomsSelected().setValue(localData);
                            // The confirmation dialog opens only after every value above has been
                            // written.
                            initConfirmDialog();
                        }
                        break;
                    case ERROR:
                        mScheduleChildcareListViewModel.getChildcareCheckoutFeesData().removeObservers(this);
                        hideProgressDialog();
                        Toast.makeText(getActivity(), responseResource.errorMessage, Toast.LENGTH_LONG).show();
                        break;
                    case LOADING:
                       showProgressDialog("Loading...");
                        break;
                }
            }
        });
        // The request starts only when a date is selected; the observer is still attached either
        // way.
        if (mScheduleChildcareFiltersDViewModel.getSelectedDate().getValue() != null) {
            mScheduleChildcareListViewModel.getChildcareCheckoutFees(dateString, dropOffDate, duration, selectedChildrenIdArray);
        }
    }
}
