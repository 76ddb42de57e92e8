/*
 * Extends the shared location list so each favourite row, after the base binding, also shows the
 * club capacity link in the primary colour, visible only when the saved preference turns the
 * capacity counter on.
 */
package com.selrovio.mobileapp.adapters.location;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.LocationsRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.List;

/**
 * The member's favourite clubs, with the link to the club capacity when the club shows it
 */
public class FavoriteLocationListAdapter extends BaseLocationListAdapter {

    public FavoriteLocationListAdapter(FragmentActivity activity, List<Location> locations, Callback callback) {
        super(activity, locations, callback);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        // The base class binds the common row first; the lines below then override the capacity
        // link text and colour for this list only.
        super.onBindViewHolder(holder, position);
        LocationsRecyclerViewItemBinding itemBinding = holder.getItemBinding();
        itemBinding.viewClubCapacity.setText(R.string.view_club_capacity);
        itemBinding.viewClubCapacity.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        itemBinding.setShouldShowCapacityCounter(AppAdapter.prefs().isCapacityCounter());
        // Applies the binding changes at once so a reused row never shows the previous row's
        // capacity state.
        itemBinding.executePendingBindings();
    }
}
