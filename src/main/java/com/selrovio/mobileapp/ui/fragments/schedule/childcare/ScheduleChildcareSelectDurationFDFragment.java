/*
 * Shows a full-width dialog anchored at the bottom of the screen that lists eligible childcare
 * durations and lets the user pick one. The constructor supplies the starting selection, the
 * eligible-duration data and the fragments. onCreateView sizes and places the window.
 * onViewCreated builds the list and wires the buttons. The adapter reports each pick through
 * DurationChosen, which only updates the pending value; Done passes that value to the filters
 * fragment, while the close icon dismisses without passing anything back.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.childcareadapter.ScheduleChildcareSelectDurationFDAdapter;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleDuration;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareSelectDurationFDBinding;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.views.WindowScreenSize;

public class ScheduleChildcareSelectDurationFDFragment extends  DialogFragment implements ScheduleChildcareSelectDurationFDAdapter.Callback  {
    private final Fragment mFragment;
    /**
     * Receives the chosen duration on Done, so it must be a ScheduleChildcareFiltersDFragment at
     * that point because it is cast to that type.
     */
    private final Fragment mCurrentFragment;
    ChildcareFilterEligibleDuration mEligibleDurationData;
    FragmentScheduleChildcareSelectDurationFDBinding mBinding;
    private ScheduleChildcareSelectDurationFDAdapter mAdapter;
    /**
     * Pending selection: starts as the constructor value, is overwritten by each adapter pick and
     * is only delivered when Done is tapped.
     */
    private int mSelectedDuration;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_select_duration_f_d, container, false);
        final Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Copying the current attributes first means only the height changes below, and the width
        // set by setLayout is kept.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getDialog().getWindow().getAttributes());
        // Overrides the WRAP_CONTENT height set above with the screen height less 3dp converted to
        // pixels, so the dialog fills almost the whole screen.
        params.height = (WindowScreenSize.getScreenHeight(requireContext())) - WindowScreenSize.dpToPx(requireContext(), 3);
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);

        initData();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonDone);
        // Done hands the latest selection back to the caller fragment, then dismisses.
        mBinding.buttonDone.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View v) {
                ((ScheduleChildcareFiltersDFragment)mCurrentFragment).setChooseDurationFromList(mSelectedDuration);
                dismiss();
            }
        });
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    protected void initData() {       }

    public ScheduleChildcareSelectDurationFDFragment() {
        // Leaves the selection at 0 and the data and both fragments null.
        this(0, null, null, null);
    }

    public ScheduleChildcareSelectDurationFDFragment(int SelectedDuration, ChildcareFilterEligibleDuration EligibleDurationData,
                                                     Fragment fragment, Fragment CurrentFragment) {
        this.mFragment = fragment;
        this.mCurrentFragment = CurrentFragment;
        this.mSelectedDuration = SelectedDuration;
        this.mEligibleDurationData = EligibleDurationData;
    }

    public void initViews() {
        // This fragment is passed to the adapter as its Callback, so row picks arrive in
        // DurationChosen; the adapter also gets the starting selection to show.
        mAdapter = new ScheduleChildcareSelectDurationFDAdapter(mSelectedDuration, mEligibleDurationData, getActivity(), ScheduleChildcareSelectDurationFDFragment.this,
                ScheduleChildcareSelectDurationFDFragment.this);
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
    public void DurationChosen(int duration) {
        mSelectedDuration = duration;
    }
}
