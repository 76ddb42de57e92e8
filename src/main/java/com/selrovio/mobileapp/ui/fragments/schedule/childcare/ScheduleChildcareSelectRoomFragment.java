/*
 * Shows a bottom dialog for assigning rooms to the children picked in the childcare filter, and
 * returns the result to the confirm sign-up screen. The constructor fetches the list and filters
 * view models scoped to the given BaseActivity, so both exist before onCreateView runs initData.
 * initData narrows the eligible dependents' room entries to the selected child ids and loads any
 * rooms already confirmed. The adapter then reports every change as a full list through
 * onItemClicked. Apply stores that list in the list view model and asks
 * ScheduleChildcareConfirmSignUpFragment to refresh its names, while back discards it.
 */
package com.selrovio.mobileapp.ui.fragments.schedule.childcare;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.childcareadapter.ScheduleRoomsChildrenAdapter;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleChildren;
import com.selrovio.mobileapp.data.EligibleDependentsRooms;
import com.selrovio.mobileapp.data.EligibleRooms;
import com.selrovio.mobileapp.data.EligibleRoomsAndTimeSlots;
import com.selrovio.mobileapp.data.SelectedChildrenRooms;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareSelectRoomBinding;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ScheduleChildcareFiltersDViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleChildcareListViewModel;
import com.selrovio.mobileapp.views.WindowScreenSize;

import java.util.ArrayList;
import java.util.List;

public class ScheduleChildcareSelectRoomFragment extends DialogFragment implements ScheduleRoomsChildrenAdapter.OnItemClickListener {
    FragmentScheduleChildcareSelectRoomBinding mBinding;

    private ScheduleRoomsChildrenAdapter mAdapter;
    private final StartActivity mActivity;
    private final Fragment mFragment;
    private List<ChildcareFilterEligibleChildren> allUserData;
    /**
     * Starts empty, so the adapter gets an empty list rather than null when no rooms data is
     * available.
     */
    private List<EligibleDependentsRooms> mClickItemRoomsList = new ArrayList<>();
    private List<SelectedChildrenRooms> mSelectedChildrenRoomsList;
    private Integer mDependentId;
    /**
     * The pending selection that Apply writes back. Until the adapter reports a change, it is the
     * same list object as mSelectedChildrenRoomsList.
     */
    private List<SelectedChildrenRooms> mNewUpdatedSelectedChildrenRoomsList;
    private ScheduleChildcareListViewModel mChildcareListViewModel;
    private ScheduleChildcareFiltersDViewModel mChildcareFiltersDViewModel;
    private final BaseActivity mBaseActivity;
    private EligibleRooms mSelectedEligibleRooms;

    /**
     * Used when the system recreates the fragment; all three references stay null and no view
     * models are fetched.
     */
    public ScheduleChildcareSelectRoomFragment() {
        this.mActivity = null;
        this.mFragment = null;
        this.mBaseActivity = null;
    }

    public ScheduleChildcareSelectRoomFragment(StartActivity activity, Fragment fg, BaseActivity baseActivity) {
        this.mActivity = activity;
        this.mFragment = fg;
        this.mBaseActivity = baseActivity;
        // Fetched here rather than in a lifecycle method, so baseActivity must not be null.
        mChildcareListViewModel = ViewModelProviders
                .of(mBaseActivity)
                .get(ScheduleChildcareListViewModel.class);
        mChildcareFiltersDViewModel = ViewModelProviders
                .of(mBaseActivity)
                .get(ScheduleChildcareFiltersDViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_select_room, container, false);
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getDialog().getWindow().getAttributes());
        layoutParams.height = WindowScreenSize.dpToPx(getContext(), 558);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);

        initData();

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonApply);

        activeClicks();

    }

    protected void initData() {
        // The authorized children are read once; later updates to that value do not reach this
        // dialog.
        allUserData = mChildcareFiltersDViewModel.getAuthorizedChildren().getValue();
        // Without a filtered rooms list, the loop is skipped and mClickItemRoomsList stays empty.
        if (mChildcareListViewModel.getFilteredRoomsList().getValue() != null) {
            // Defaults to an empty list, so a missing id selection simply skips the loop.
            List<Integer> selectedChildrenIdList = new ArrayList<>();

            if (mChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue() != null) {
                selectedChildrenIdList = mChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue();
            }

            // Collect the room entries of the dependents currently selected in the filter
            for (int i = 0; i < selectedChildrenIdList.size(); i++) {
                for (int j = 0; j < mChildcareListViewModel.getFilteredRoomsList().getValue().getEligibleDependents().size(); j++) {
                    // equals compares the Integer values, which == on boxed ids would not reliably
                    // do. Example: selected ids [4, 7] against dependents 7, 4, 9 add the entries
                    // for 4 and then 7, following the selected-id order. An id listed twice adds
                    // its entry twice.
                    if (selectedChildrenIdList.get(i).equals(mChildcareListViewModel.getFilteredRoomsList().getValue().getEligibleDependents().get(j).getDependentId())) {
                        mClickItemRoomsList.add(mChildcareListViewModel.getFilteredRoomsList().getValue().getEligibleDependents().get(j));
                    }
                }
            }
        }
        if (mChildcareListViewModel.getLocalConfirmationRoomsSelected().getValue() != null) {
            // Both fields share one reference. When the confirmed value is null, both stay null
            // and Apply would store null.
            mSelectedChildrenRoomsList = mChildcareListViewModel.getLocalConfirmationRoomsSelected().getValue();
            mNewUpdatedSelectedChildrenRoomsList = mSelectedChildrenRoomsList;
        }
    }

    public void initViews() {
        mAdapter = new ScheduleRoomsChildrenAdapter(
                allUserData,
                mClickItemRoomsList,
                mSelectedChildrenRoomsList,
                getActivity(),
                this,
                this);
        mBinding.rvRoomChildren.setAdapter(mAdapter);
        mBinding.rvRoomChildren.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void activeClicks() {
        // Back dismisses without touching the view model, dropping any picks made in the list.
        mBinding.ivBack.setOnClickListener(v -> {
            dismiss();
        });
        // mFragment must be a ScheduleChildcareConfirmSignUpFragment for the cast. The new list is
        // stored first, and only then is the fragment's name refresh called.
        mBinding.buttonApply.setOnClickListener(v -> {
            mChildcareListViewModel.getLocalConfirmationRoomsSelected().setValue(mNewUpdatedSelectedChildrenRoomsList);
            ((ScheduleChildcareConfirmSignUpFragment) mFragment).updateSelectedChildrenNameList();
            dismiss();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClicked(List<SelectedChildrenRooms> selectedChildrenRooms) {
        mNewUpdatedSelectedChildrenRoomsList = selectedChildrenRooms;
    }
}
