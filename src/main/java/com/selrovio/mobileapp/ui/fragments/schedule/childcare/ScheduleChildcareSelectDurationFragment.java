/*
 * Shows a bottom-anchored dialog listing selectable durations and commits the chosen one to the
 * shared childcare filter state. onCreateView sizes the window and then calls initData, which
 * picks the starting duration from the activity-scoped filters view model and from the saved
 * filter row in the local database. onViewCreated then runs initViews, so the view model is
 * already resolved when the adapter is built. Each tap in the list reaches DurationChosen, which
 * only updates mSelectedDuration. Apply marks the filter active, stores the duration, notifies the
 * owning ScheduleFragment and dismisses.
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
import com.selrovio.mobileapp.adapters.schedule.childcareadapter.ScheduleSelectDurationAdapter;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleDuration;
import com.selrovio.mobileapp.data.ChildcareFilterSavedData;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareSelectDurationBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ScheduleChildcareFiltersDViewModel;
import com.selrovio.mobileapp.views.WindowScreenSize;

public class ScheduleChildcareSelectDurationFragment extends DialogFragment implements ScheduleSelectDurationAdapter.Callback {
    private final StartActivity mActivity;
    FragmentScheduleChildcareSelectDurationBinding mBinding;
    private ScheduleSelectDurationAdapter mAdapter;
    private ChildcareFilterSavedData mChildcareFilterSavedData;
    private ScheduleChildcareFiltersDViewModel mScheduleChildcareFiltersDViewModel;
    /**
     * Starts at 0 and stays 0 if initData finds no source for a duration. After that it holds the
     * latest choice from the list, which is not yet committed.
     */
    private int mSelectedDuration;
    private final Fragment mFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_select_duration, container, false);
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the dialog's current attributes keeps its other window settings, so only the
        // height set below is overridden.
        layoutParams.copyFrom(getDialog().getWindow().getAttributes());
        // A fixed 558dp height converted to pixels for the current density, e.g. 1674px at a
        // density of 3.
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
        mBinding.buttonApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null flag counts the same as false, so the filter is switched on only when it
                // is not already on.
                if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() == null || !mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()) {
                    mScheduleChildcareFiltersDViewModel.getFilteredSync().setValue(true);
                }
                // The duration is written even if it equals the current one. The mFragment passed
                // in must be a ScheduleFragment for the cast that follows.
                mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().setValue(mSelectedDuration);

                ((ScheduleFragment) mFragment).btnApplyDurationQuickFilterDialog();

                dismiss();
            }
        });
    }

    /**
     * The system recreates fragments through the no-argument constructor, and in that case
     * mActivity and mFragment are null.
     */
    public ScheduleChildcareSelectDurationFragment() {
        this(null, null);
    }

    public ScheduleChildcareSelectDurationFragment(StartActivity activity, Fragment fragment) {
        this.mActivity = activity;
        this.mFragment = fragment;
    }

    protected void initData() {
        // Obtained through mActivity, so this is the same instance that other fragments of that
        // activity get.
        mScheduleChildcareFiltersDViewModel = ViewModelProviders
                .of(mActivity)
                .get(ScheduleChildcareFiltersDViewModel.class);

        // Null here means no saved filter row, which takes the else branch below.
        mChildcareFilterSavedData = AppAdapter.database()
                .childcareFilterSavedDataDao()
                .getSelectedDataSync();

        // An active filter wins over saved defaults, which win over the eligible default duration
        if (mChildcareFilterSavedData != null) {
            if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() == null || !mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()) {
                if (mChildcareFilterSavedData.isSaveAsDefaultFilters()) {
                    // Example: with no active filter and a saved row marked as default whose
                    // duration is 90, the list starts at 90 and the eligible default is ignored.
                    mSelectedDuration = mChildcareFilterSavedData.getSelectedTimeDuration();
                } else {
                    if (mScheduleChildcareFiltersDViewModel.getEligibleDuration().getValue() != null) {
                        mSelectedDuration = mScheduleChildcareFiltersDViewModel.getEligibleDuration().getValue().getDefaultDuration();
                    }
                }
            } else {
                // With a filter active, the saved row is not consulted at all; the last applied
                // duration is reused when it is present.
                if (mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue() != null) {
                    mSelectedDuration = mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue();
                }
            }
        } else {
            // Without a saved row, the choice is only between the eligible default and the active
            // filter value. If both are null, mSelectedDuration is left unchanged.
            if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() == null || !mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()) {
                if (mScheduleChildcareFiltersDViewModel.getEligibleDuration().getValue() != null) {
                    mSelectedDuration = mScheduleChildcareFiltersDViewModel.getEligibleDuration().getValue().getDefaultDuration();
                }
            } else {
                if (mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue() != null) {
                    mSelectedDuration = mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue();
                }
            }
        }
    }

    public void initViews() {
        // The adapter gets the starting selection and the eligible durations as read at this
        // moment; later changes to that view model value do not rebuild it here.
        mAdapter = new ScheduleSelectDurationAdapter(
                mSelectedDuration,
                mScheduleChildcareFiltersDViewModel.getEligibleDuration().getValue(),
                getActivity(),
                this,
                this);
        mBinding.rvDuration.setAdapter(mAdapter);
        mBinding.rvDuration.setLayoutManager(new LinearLayoutManager(getActivity()));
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
    public void DurationChosen(int selectedDuration) {
        mSelectedDuration = selectedDuration;
    }
}
