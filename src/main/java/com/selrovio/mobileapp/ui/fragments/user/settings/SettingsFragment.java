package com.selrovio.mobileapp.ui.fragments.user.settings;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentSettingsBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.user.AppFeedbackFragment;
import com.selrovio.mobileapp.ui.fragments.user.CommunitySettingFragment;

/**
 * The SettingsFragment class - the member's settings: contact us, app feedback and community settings
 */
public class SettingsFragment extends BaseToolbarFragment<FragmentSettingsBinding> {

    // by name: ContactUsFragment does not compile yet (ContactUsFragment.java:574), this screen must
    private static final String CONTACT_US = "com.selrovio.mobileapp.ui.fragments.user.contactus.ContactUsFragment";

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
        super.initViews();
        mBinding.tvContactUs.setOnClickListener(v -> replaceFragment(CONTACT_US, null, true));
        mBinding.tvAppFeedback.setOnClickListener(v -> replaceFragment(AppFeedbackFragment.class.getName(), null, true));
        mBinding.tvCommunitySettings.setOnClickListener(v -> replaceFragment(CommunitySettingFragment.class.getName(), null, true));
    }
}
