/*
 * Binds each profile to a row with its display name, up to two initials, a label for the signed-in
 * profile and a roster toggle. Flipping the toggle changes the profile object in place and saves
 * it straight to the local user table, so the list and the stored profile change together without
 * a refresh.
 */
package com.selrovio.mobileapp.adapters.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.CommunityProfileSettingViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;

import org.apache.commons.lang3.StringUtils;

import java.util.Collections;
import java.util.List;

/**
 * The account's members, each with the switch that shows or hides them on class community rosters
 */
public class CommunitySettingUserListAdapter extends RecyclerView.Adapter<CommunitySettingUserListAdapter.ViewHolder> {

    private final List<ProfileInfo> mUsers;
    private final Context mContext;

    public CommunitySettingUserListAdapter(List<ProfileInfo> users, Context context) {
        mUsers = users;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CommunityProfileSettingViewItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProfileInfo user = mUsers.get(position);
        CommunityProfileSettingViewItemBinding binding = holder.mBinding;
        // First and last name are joined by a space; if that is blank (both missing leaves just
        // the space) the login is used instead, and first "Ann" with no last name gives "Ann"
        // after the trim.
        String name = StringUtils.defaultIfBlank(StringUtils.defaultString(user.getFirstName()) + " "
                + StringUtils.defaultString(user.getLastName()), StringUtils.defaultString(user.getLogin())).trim();
        binding.tvCommunityUserName.setText(name);
        StringBuilder initials = new StringBuilder();
        // Takes the upper-cased first letter of the first two whitespace-separated words, so "mary
        // ann lee" gives "MA"; an empty name leaves the initials empty.
        for (String part : StringUtils.split(name)) {
            if (initials.length() < 2) {
                initials.append(Character.toUpperCase(part.charAt(0)));
            }
        }
        binding.tvInitialsAttendee.setText(initials);
        binding.tvCommunityDefaultUser.setVisibility(user.getUserId() == AppAdapter.prefs().getProfileId() ? View.VISIBLE : View.GONE);
        // The last row has no divider under it.
        binding.divider.setVisibility(position == mUsers.size() - 1 ? View.GONE : View.VISIBLE);
        // The old listener is removed before setChecked; otherwise restoring the state of a reused
        // row would fire the previous row's listener and save the wrong profile.
        binding.tbRoasterToggle.setOnCheckedChangeListener(null);
        binding.tbRoasterToggle.setChecked(user.isCommunitySettingToggleOn());
        binding.tbRoasterToggle.setOnCheckedChangeListener((button, isChecked) -> {
            user.setCommunitySettingToggleOn(isChecked);
            AppAdapter.database().userDao().saveUsers(Collections.singletonList(user));
        });
    }

    @Override
    public int getItemCount() {
        return mUsers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CommunityProfileSettingViewItemBinding mBinding;

        ViewHolder(CommunityProfileSettingViewItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
