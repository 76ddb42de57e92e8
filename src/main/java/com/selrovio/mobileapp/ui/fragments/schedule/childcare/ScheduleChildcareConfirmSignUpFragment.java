/*
 * Bottom-anchored dialog that shows the childcare drop-off being booked and reserves it. Date,
 * times, location, duration, fees, selected rooms and authorized children come from
 * ScheduleChildcareListViewModel and ScheduleChildcareFiltersDViewModel. Both are scoped to the
 * base activity, so the dialog sees the state the earlier screens filled in. The drop-off button
 * builds the request from that same state. On success the dialog closes and a
 * SuccessScreenFragment is pushed onto the current tab of the StartActivity.
 */
package com.selrovio.mobileapp.ui.fragments.schedule.childcare;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleChildren;
import com.selrovio.mobileapp.data.ReserveChildCareDropOff;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.ScheduleChildrenReserveRequestBody;
import com.selrovio.mobileapp.data.SelectedChildrenRooms;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.ChildCareDropOffResponse;
import com.selrovio.mobileapp.data.response.ChildcareCheckoutFeeResponse;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareConfirmSignUpBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ScheduleChildcareFiltersDViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleChildcareListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Childcare confirmation dialog: date, location, duration, children, rooms and fees; reserves the drop-off
 */
public class ScheduleChildcareConfirmSignUpFragment extends DialogFragment {

    /**
     * Receives the success screen; set only through the three-argument constructor.
     */
    private final StartActivity mActivity;
    /**
     * Scope of the shared view models and owner of the progress dialog; onCreateView needs it set.
     */
    private final BaseActivity<?> mBaseActivity;
    private FragmentScheduleChildcareConfirmSignUpBinding mBinding;
    private ScheduleChildcareListViewModel mChildcareListViewModel;
    private ScheduleChildcareFiltersDViewModel mChildcareFiltersDViewModel;

    public ScheduleChildcareConfirmSignUpFragment() {
        this(null, null, null);
    }

    public ScheduleChildcareConfirmSignUpFragment(StartActivity activity, Fragment fragment, BaseActivity<?> baseActivity) {
        mActivity = activity;
        mBaseActivity = baseActivity;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_confirm_sign_up, container, false);
        Window window = getDialog().getWindow();
        // Full width, as tall as its content, pinned to the bottom of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // ViewModelProviders.of(activity) returns the activity's existing instances, so these
        // values are the ones set by the list and filter screens.
        mChildcareListViewModel = ViewModelProviders.of(mBaseActivity).get(ScheduleChildcareListViewModel.class);
        mChildcareFiltersDViewModel = ViewModelProviders.of(mBaseActivity).get(ScheduleChildcareFiltersDViewModel.class);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonDropOff);
        mBinding.setDate(mChildcareListViewModel.getDayDate().getValue());
        // Shown as "start - end" from the two stored times.
        mBinding.setTime(mChildcareListViewModel.getStartTime().getValue() + " - " + mChildcareListViewModel.getEndTime().getValue());
        mBinding.setLocationName(mChildcareListViewModel.getLocation().getValue().getTitle());
        mBinding.setDuration(getString(R.string.childcare_duration, mChildcareListViewModel.getTimeDuration().getValue()));
        Resource<ChildcareCheckoutFeeResponse> fees = mChildcareListViewModel.getChildcareCheckoutFeesData().getValue();
        // The total stays unset until the fee request has delivered data; each level may be null.
        if (fees != null && fees.data != null && fees.data.getData() != null) {
            mBinding.setTotal(fees.data.getData().getTotalFee());
        }
        updateSelectedChildrenNameList();
        mBinding.ivCancel.setOnClickListener(v -> dismiss());
        mBinding.ivRooms.setOnClickListener(v -> new ScheduleChildcareSelectRoomFragment(mActivity, this, mBaseActivity)
                .show(getChildFragmentManager(), "SELECT_ROOM_DIALOG_TAG"));
        mBinding.buttonDropOff.setOnClickListener(v -> reserve());
    }

    /**
     * For each selected room, adds the names of the authorized children whose id equals the room's
     * child id, then the room name. With rooms for children 7 and 9, both lists follow that room
     * order. A child id with no authorized match adds only its room. The names are also written
     * back to the list view model.
     */
    public void updateSelectedChildrenNameList() {
        List<String> names = new ArrayList<>();
        List<String> rooms = new ArrayList<>();
        for (SelectedChildrenRooms room : mChildcareListViewModel.getLocalConfirmationRoomsSelected().getValue()) {
            for (ChildcareFilterEligibleChildren child : mChildcareFiltersDViewModel.getAuthorizedChildren().getValue()) {
                if (child.getId().equals(room.getChildId())) {
                    names.add(child.getFullName());
                }
            }
            rooms.add(room.getRoomName());
        }
        mChildcareListViewModel.getSelectedChildrenName().setValue(names);
        mBinding.setChildrenNames(TextUtils.join(", ", names));
        mBinding.setRoomNames(TextUtils.join(", ", rooms));
    }

    /**
     * The request takes getDate rather than the displayed getDayDate, the drop-off time as start
     * time and the location id as entity id.
     */
    private void reserve() {
        ScheduleChildrenReserveRequestBody body = new ScheduleChildrenReserveRequestBody();
        body.setDate(mChildcareListViewModel.getDate().getValue());
        body.setStartTime(mChildcareListViewModel.getDropOffTime().getValue());
        body.setDuration(mChildcareListViewModel.getTimeDuration().getValue());
        body.setEntityId(mChildcareListViewModel.getLocation().getValue().getId());
        body.setRooms(mChildcareListViewModel.getLocalConfirmationRoomsSelected().getValue());
        // Stays disabled until an answer arrives, so a second tap cannot send a second
        // reservation; only ERROR enables it again.
        mBinding.buttonDropOff.setEnabled(false);
        LiveData<Resource<ChildCareDropOffResponse>> result = mChildcareListViewModel.scheduleChildDropOff(body);
        // Observers are removed on SUCCESS and ERROR, so a later value of the same LiveData cannot
        // repeat the success screen or the toast; LOADING only shows the progress dialog.
        result.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    mBaseActivity.showProgressDialog(getString(R.string.progress_loading_text));
                    break;
                case SUCCESS:
                    result.removeObservers(this);
                    mBaseActivity.hideProgressDialog();
                    openSuccessScreen(resource.data.getData());
                    break;
                case ERROR:
                    result.removeObservers(this);
                    mBaseActivity.hideProgressDialog();
                    mBinding.buttonDropOff.setEnabled(true);
                    Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_LONG).show();
                    break;
            }
        });
    }

    private void openSuccessScreen(List<ReserveChildCareDropOff> reservations) {
        // True when any reservation in the answer failed; an empty list leaves it false.
        boolean partial = false;
        for (ReserveChildCareDropOff reservation : reservations) {
            partial |= !reservation.isSuccess();
        }
        Location location = mChildcareListViewModel.getLocation().getValue();
        String date = mChildcareListViewModel.getDate().getValue();
        String time = mChildcareListViewModel.getStartTime().getValue() + " - " + mChildcareListViewModel.getEndTime().getValue();
        Bundle args = new Bundle();
        args.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.childcare_reserved_title));
        args.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.childcare_reserved_subtitle,
                mChildcareListViewModel.getDayDate().getValue(), time, location.getTitle()));
        args.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.text_my_schedule));
        args.putString("KEY_SUCCESS_SCREEN_SECOND_BUTTON_TEXT", getString(R.string.menu_home));
        args.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", AppAdapter.prefs().getChildcareDisplayName());
        args.putString("IS_FROM", "KEY_IS_FROM_SCHEDULE_CHILD_CARE");
        // The first selected room's id; the selection must not be empty here.
        args.putInt("KEY_CHILDCARE_ROOM_ID", mChildcareListViewModel.getLocalConfirmationRoomsSelected().getValue().get(0).getRoomId());
        args.putString("KEY_CHILDCARE_CALENDAR_TITLE", AppAdapter.prefs().getChildcareDisplayName());
        args.putString("KEY_CHILDCARE_DESC", mBinding.getChildrenNames());
        args.putString("KEY_CHILDCARE_START_TIME", mChildcareListViewModel.getStartTime().getValue());
        args.putString("KEY_CHILDCARE_END_TIME", mChildcareListViewModel.getEndTime().getValue());
        // Date and time are joined with "T" into date-time strings for the start and the end.
        args.putString("KEY_CHILDCARE_DATE_START_TIME", date + "T" + mChildcareListViewModel.getDropOffTime().getValue());
        args.putString("KEY_CHILDCARE_DATE_END_TIME", date + "T" + mChildcareListViewModel.getPickUpTime().getValue());
        // Carries the partial-failure flag from the loop above.
        args.putBoolean("Quentin", partial);
        // The location is passed as a JSON string.
        args.putString("KEY_CHILDCARE_LOCATION", new Gson().toJson(location));
        SuccessScreenFragment fragment = new SuccessScreenFragment();
        fragment.setArguments(args);
        // Dismisses first, so the dialog is gone before the success screen covers the tab.
        dismiss();
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, SuccessScreenFragment.class.getName());
    }
}
