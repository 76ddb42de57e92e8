/*
 * Shows a bottom dialog almost the height of the screen that lists the locations handed to its
 * constructor and lets the user pick one. The adapter reports each tap through LocationChosen,
 * which keeps the id and the Location in fields. Done passes them to the
 * ScheduleChildcareFiltersDFragment given as currentFragment, while the close icon dismisses
 * without reporting anything. All data comes from the constructor, so nothing is loaded when the
 * view is created.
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
import com.selrovio.mobileapp.adapters.schedule.childcareadapter.ScheduleChildcareSelectLocationFDAdapter;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareSelectLocationFDBinding;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.views.WindowScreenSize;

import java.util.List;

public class ScheduleChildcareSelectLocationFDFragment extends DialogFragment implements ScheduleChildcareSelectLocationFDAdapter.Callback {
    FragmentScheduleChildcareSelectLocationFDBinding mBinding;

    private ScheduleChildcareSelectLocationFDAdapter mAdapter;
    private final Fragment mFragment;
    private final Fragment mCurrentFragment;
    /**
     * Id and object of the current pick. They start from the constructor values and are replaced
     * together on each tap.
     */
    private int mSelectedLocationId;
    private List<Location> mAllLocations;
    private Location mSelectedLocation;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_select_location_f_d, container, false);
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getDialog().getWindow().getAttributes());
        // Leaves a 3dp gap below the full screen height, e.g. a 2000px screen at density 3 gives
        // 2000 - 9 = 1991px.
        layoutParams.height = WindowScreenSize.getScreenHeight(requireContext()) - WindowScreenSize.dpToPx(requireContext(), 3);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);

        initData();

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();

        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonDone);
        // The cast requires mCurrentFragment to be a ScheduleChildcareFiltersDFragment. The values
        // sent are whatever the last tap, or else the constructor, left in the fields.
        mBinding.buttonDone.setOnClickListener(new View.OnClickListener() {
            // Marks this handler for lint as needing API level 26 or above.
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View v) {
                ((ScheduleChildcareFiltersDFragment) mCurrentFragment).setChooseLocationFromList(mSelectedLocationId, mSelectedLocation);
                dismiss();
            }
        });
        // Closing skips the hand-back, so any taps made in the list are discarded.
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public ScheduleChildcareSelectLocationFDFragment() {
        // Used when the system recreates the fragment; the id is 0 and the list and both fragments
        // are null.
        this(0, null, null, null, null);
    }

    /**
     * The Location parameter has the same name as the field, so the assignment below must go
     * through this to reach the field.
     */
    public ScheduleChildcareSelectLocationFDFragment(int selectedLocationId, Location mSelectedLocation, List<Location> allLocations, Fragment fg, Fragment currentFragment) {
        this.mFragment = fg;
        this.mCurrentFragment = currentFragment;
        this.mSelectedLocationId = selectedLocationId;
        this.mAllLocations = allLocations;
        this.mSelectedLocation = mSelectedLocation;
    }

    protected void initData() {

    }

    public void initViews() {
        // The adapter receives the starting id and the full list, and taps come back through
        // LocationChosen.
        mAdapter = new ScheduleChildcareSelectLocationFDAdapter(
                mSelectedLocationId,
                mAllLocations,
                getActivity(),
                this,
                this);
        mBinding.rvLocation.setAdapter(mAdapter);
        mBinding.rvLocation.setLayoutManager(new LinearLayoutManager(getActivity()));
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
    public void LocationChosen(int selectedLocationId, Location selectedLocation) {
        // Only updates the fields; the owner sees the choice only after Done is pressed.
        mSelectedLocationId = selectedLocationId;
        mSelectedLocation = selectedLocation;
    }
}
