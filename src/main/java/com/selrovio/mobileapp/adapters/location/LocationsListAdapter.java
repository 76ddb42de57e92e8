/*
 * Specialises the base location adapter for the main location list. After the base bind, each row
 * gets a black-tinted phone icon and a clickable "view club capacity" text in the primary colour,
 * and the row icon is marked selected when the location has a phone number. Passing
 * LocationsListAdapter's class name as comingFrom turns on the base adapter's toggle-heart mode.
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

public class LocationsListAdapter extends BaseLocationListAdapter {

    public LocationsListAdapter(FragmentActivity activity, List<Location> locations, Callback callback,String comingFrom) {
        super(activity, locations, callback,comingFrom);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        // Runs the base bind first, so the settings below override what the base bind set on the
        // same views.
        super.onBindViewHolder(holder, position);
        LocationsRecyclerViewItemBinding itemBinding = holder.getItemBinding();
        itemBinding.ivPhone.setVisibility(View.VISIBLE);
        itemBinding.ivPhone.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.phone_loc, R.color.black));
        // Selected whenever the phone value is non-null, even if it is an empty string.
        itemBinding.locationsListRowIcon.setSelected(mLocations.get(position).getPhone() != null);

        itemBinding.viewClubCapacity.setText(mActivity.getResources().getString(R.string.view_club_capacity));
        itemBinding.viewClubCapacity.setClickable(true);
        itemBinding.viewClubCapacity.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        itemBinding.setIsFromLocationsIcon(true);
        // The capacity text shows only when the capacity counter pref is on, and only then is the
        // binding told to show the counter.
        if(AppAdapter.prefs().isCapacityCounter()) {
            itemBinding.viewClubCapacity.setVisibility(View.VISIBLE);
            itemBinding.setShouldShowCapacityCounter(true);

        }else{
            itemBinding.viewClubCapacity.setVisibility(View.GONE);
        }
    }

}
