/*
 * Shows the confirmation screen after a contact-us request: a subtitle, a confetti image loaded
 * with Glide, and the name, address and optional phone of a location read from a JSON fragment
 * argument. initViews fills the views, loads the location with getlocationData and wires two
 * clicks: one pops back to SettingsFragment in the current tab, the other logs an analytics event
 * and asks for call-phone permission with the location's number. onResume hides the bottom
 * navigation and sets a white status bar and toolbar, and onDestroyView shows the bottom
 * navigation again.
 */
package com.selrovio.mobileapp.ui.fragments.user.contactus;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentSuccessScreenContactUsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.user.settings.SettingsFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.Interfaces.OnBackPressed;
import com.selrovio.mobileapp.utils.PermissionsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class SuccessScreenContactUsFragment extends BaseToolbarFragment<FragmentSuccessScreenContactUsBinding> implements OnBackPressed {
    /**
     * Set only by getlocationData, and only when the location argument is present; callClub reads
     * its phone.
     */
    private Location mLocation;
    @Override
    protected String getTitle() {
        return AppAdapter.resources().getString(R.string.contact_us);
    }

    @Override
    public String getAnalyticsScreenName() {
        return AppAdapter.resources().getString(R.string.contact_us);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_success_screen_contact_us;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.setSubtitle(AppAdapter.resources().getString(R.string.contact_us_success_subtitle));
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonBackToSetting);
        ResourceUtil.applyPrimaryColorTintToView(mBinding.constLocation);
        // Runs before the phone click listener is attached, so mLocation is filled before the icon
        // can be tapped.
        getlocationData();
        // The same drawable is the placeholder and the error image, so the view shows the same
        // picture even if the load fails; DiskCacheStrategy.ALL caches both the source and the
        // transformed result.
        GlideApp.with(getActivity())
                .load(R.drawable.croped_success_confetti_gif)
                .placeholder(R.drawable.croped_success_confetti_gif)
                .error(R.drawable.croped_success_confetti_gif)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(mBinding.scrSuccessLogo);
        mBinding.buttonBackToSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.popFrag(mActivity.mCurrentTab,
                        SettingsFragment.class.getName());


            }
        });
        mBinding.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callClub();
            }
        });
    }

    private void getlocationData() {
        // Without this key mLocation stays null and the name, address and phone icon keep their
        // layout defaults.
        if (getArguments() != null && getArguments().containsKey("KEY_CLASS_LOCATION")) {
            // The argument holds the Location as JSON text; it is parsed into a JsonObject, then
            // Gson maps it onto Location.
            mLocation = new Gson().fromJson((JsonObject) new JsonParser().parse(getArguments().getString("KEY_CLASS_LOCATION")), Location.class);
            if (mLocation.getPhone() != null && !mLocation.getPhone().isEmpty()) {
                mBinding.ivPhone.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the icon's space in the layout, unlike GONE.
                mBinding.ivPhone.setVisibility(View.INVISIBLE);
            }
            mBinding.setLocationName(mLocation.getTitle());
            // Joins both address lines with one space, e.g. "12 Main St" and "Suite 4" give "12
            // Main St Suite 4"; if only one is non-empty it is used alone, and if both are empty
            // the address is not set.
            if ((mLocation.getAddress1() != null && !mLocation.getAddress1().isEmpty()) && (mLocation.getAddress2() != null && !mLocation.getAddress2().isEmpty())) {
                mBinding.setLocationAdd(mLocation.getAddress1() + " " + mLocation.getAddress2());

            } else if ((mLocation.getAddress1() != null && !mLocation.getAddress1().isEmpty()) && (mLocation.getAddress2() == null || mLocation.getAddress2().isEmpty())) {
                mBinding.setLocationAdd(mLocation.getAddress1());

            } else if ((mLocation.getAddress1() == null || mLocation.getAddress1().isEmpty()) && (mLocation.getAddress2() != null && !mLocation.getAddress2().isEmpty())) {
                mBinding.setLocationAdd(mLocation.getAddress2());

            }

        }


    }

    private void callClub() {
        // Only null is filtered here; the icon itself is shown only when the phone is non-empty.
        if (mLocation.getPhone() != null) {
            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_call_location);
            PermissionsUtil.requestCallPhonePermission(getActivity(), mLocation.getPhone());
        }
    }


    @Override

    public void onBackPressed() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mActivity can be null here; when present, it undoes the hiding done in onResume.
        if (mActivity != null) {

            mActivity.changeBottomNavigationVisibility(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so the white colors and title come back after returning from
        // another screen.
        getBaseActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        getToolbarBinding().toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        getToolbarBinding().textViewTitle.setText(getTitle());
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(false);
            mActivity.changeBackButton(false);
        }
    }

}
