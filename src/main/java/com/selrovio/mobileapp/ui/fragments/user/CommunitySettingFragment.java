/*
 * Lists the user profiles returned by the local user DAO in a recycler view under a community
 * settings toolbar. initData captures the activity-scoped profile view model and selected user,
 * then loads the users and orders them. initViews hands that ordered list to
 * CommunitySettingUserListAdapter.
 */
package com.selrovio.mobileapp.ui.fragments.user;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.user.CommunitySettingUserListAdapter;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.CommunitySettingFragmentBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.viewmodel.ProfileViewModel;
import com.selrovio.mobileapp.viewmodel.UserViewModel;

import java.util.Collections;
import java.util.List;

public class CommunitySettingFragment extends BaseToolbarFragment<CommunitySettingFragmentBinding> {

    private CommunitySettingUserListAdapter mUsersAdapter;
    private List<ProfileInfo> mProfileList;
    private ProfileViewModel mProfileViewModel;
    private ProfileInfo profile;

    @Override
    protected int getLayoutId() {
        return R.layout.community_setting_fragment;
    }

    @Override
    protected String getTitle() {
        return AppAdapter.resources().getString(R.string.community_setting_title);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mProfileViewModel = ViewModelProviders.of(getBaseActivity()).get(ProfileViewModel.class);
        UserViewModel userViewModel = ViewModelProviders.of(getBaseActivity()).get(UserViewModel.class);
        profile = userViewModel.getSelectedUser().getValue();
        mProfileList = AppAdapter.database().userDao().getUsers();

        // Two stable sorts run in turn: first secondary profiles move ahead, then primary ones.
        // The final order is primary, then secondary, then the rest, and each group keeps its
        // stored order. For example, [A plain, B secondary, C primary] becomes [B, A, C] and then
        // [C, B, A].
        if (mProfileList != null && !mProfileList.isEmpty()) {
            Collections.sort(mProfileList,
                    (profile1, otherProfile) -> Boolean.compare(otherProfile.isSecondary(), profile1.isSecondary()));

            Collections.sort(mProfileList,
                    (profile1, otherProfile) -> Boolean.compare(otherProfile.isPrimary(), profile1.isPrimary()));
        }
        super.initData(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();

        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        // The adapter receives the sorted list; a null list from the DAO is passed on unchanged.
        mUsersAdapter = new CommunitySettingUserListAdapter(mProfileList, getBaseActivity());
        mBinding.rvUsers.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvUsers.setAdapter(mUsersAdapter);
        mBinding.rvUsers.setNestedScrollingEnabled(true);
        mBinding.executePendingBindings();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the toolbar shows this screen's title after the user
        // returns from a pushed screen.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
