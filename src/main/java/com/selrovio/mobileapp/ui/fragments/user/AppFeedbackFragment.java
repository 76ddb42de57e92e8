/*
 * Shows the "help us improve" menu with two entries. Each entry pushes an
 * AppFeedbackDetailsFragment onto the current tab with KEY_FEEDBACK_TYPE set to "reportAProblem"
 * or "suggestAFeature". The detail screen compares against those exact strings to pick its texts
 * and title.
 */
package com.selrovio.mobileapp.ui.fragments.user;

import android.os.Bundle;
import android.view.View;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentAppFeedbackBinding;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;

public class AppFeedbackFragment extends BaseToolbarFragment<FragmentAppFeedbackBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_feedback;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.user_help_us_improve);
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((StartActivity) getBaseActivity()).enableViews(true);
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        ResourceUtil.applyPrimaryColorTintToImage(mBinding.ivTitle);
        mBinding.tvTitle.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));

        mBinding.tvReportAProblem.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Must match the value AppFeedbackDetailsFragment checks; a different string leaves
            // that screen without a tailored hint, description or title.
            bundle.putString("KEY_FEEDBACK_TYPE", "reportAProblem");
            AppFeedbackDetailsFragment fragment = new AppFeedbackDetailsFragment();
            fragment.setArguments(bundle);
            mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true,
                    AppFeedbackDetailsFragment.class.getName());
        });

        mBinding.tvSuggestAFeature.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_FEEDBACK_TYPE", "suggestAFeature");
            AppFeedbackDetailsFragment fragment = new AppFeedbackDetailsFragment();
            fragment.setArguments(bundle);
            mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true,
                    AppFeedbackDetailsFragment.class.getName());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, including when the user returns from a pushed detail screen.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
