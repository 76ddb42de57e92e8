/*
 * Looks up one stored location by the id in its arguments, then shows its address and phone and
 * makes the phone tappable to place a call.
 */
package com.selrovio.mobileapp.ui.fragments.locations;

import android.os.Bundle;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentLocationDetailsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.PermissionsUtil;

/**
 * Details of one location (argument KEY_LOCATION_ID): its address and phone, which the member can call, under its name
 */
public class LocationDetailsFragment extends BaseToolbarFragment<FragmentLocationDetailsBinding> {

    private Location mLocation;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_location_details;
    }

    @Override
    protected String getTitle() {
        // The title stays null until initData has loaded the location.
        return mLocation == null ? null : mLocation.getTitle();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // requireArguments throws when the fragment was created without arguments.
        mLocation = AppAdapter.database().locationDao().findLocationByIdSync(requireArguments().getInt("KEY_LOCATION_ID"));
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The two address lines are shown one under the other.
        mBinding.textViewAddress.setText(mLocation.getAddress1() + "\n" + mLocation.getAddress2());
        mBinding.textViewPhone.setText(mLocation.getPhone());
        mBinding.textViewPhone.setOnClickListener(v -> {
            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_call_location);
            // Logs the call event, then hands the phone number to the call-permission helper.
            PermissionsUtil.requestCallPhonePermission(getActivity(), mLocation.getPhone());
        });
    }
}
