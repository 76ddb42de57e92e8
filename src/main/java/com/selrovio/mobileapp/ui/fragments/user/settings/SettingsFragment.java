/*
 * Settings screen for the member with three text rows: contact us, app feedback and community
 * settings. Each row swaps in its fragment by class name through the base class's replaceFragment.
 * The title comes from a string resource, and the layout from fragment_settings.
 */
package com.selrovio.mobileapp.ui.fragments.user.settings;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentSettingsBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.user.AppFeedbackFragment;
import com.selrovio.mobileapp.ui.fragments.user.CommunitySettingFragment;
import com.selrovio.mobileapp.ui.fragments.user.contactus.ContactUsFragment;

/**
 * The SettingsFragment class - the member's settings: contact us, app feedback and community settings
 */
public class SettingsFragment extends BaseToolbarFragment<FragmentSettingsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.settings);
    }

    @Override
    protected void initViews() {
        // Runs the base class's view setup before the row listeners are attached.
        super.initViews();
        // All three rows make the same call: the target class name, no arguments bundle (null) and
        // true.
        mBinding.tvContactUs.setOnClickListener(v -> replaceFragment(ContactUsFragment.class.getName(), null, true));
        mBinding.tvAppFeedback.setOnClickListener(v -> replaceFragment(AppFeedbackFragment.class.getName(), null, true));
        mBinding.tvCommunitySettings.setOnClickListener(v -> replaceFragment(CommunitySettingFragment.class.getName(), null, true));
    }
}
