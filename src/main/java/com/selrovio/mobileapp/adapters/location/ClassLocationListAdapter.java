package com.selrovio.mobileapp.adapters.location;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;

import java.util.List;

/**
 * The locations list for the classes search: the member ticks the locations to search in; the chosen ones show ticked
 */
public class ClassLocationListAdapter extends BaseLocationListAdapter {

    public ClassLocationListAdapter(FragmentActivity activity, List<Location> locations, Callback callback) {
        super(activity, locations, callback);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        tickChosen(holder, mLocations.get(position),
                ViewModelProviders.of(mActivity).get(ClassesViewModel.class).getChosenLocations().getValue());
    }

    /** Shows the location ticked, as the locations list does on a tap, when it is among the chosen ones. */
    static void tickChosen(LocationViewHolder holder, Location location, List<Location> chosen) {
        if (chosen != null && chosen.contains(location)) {
            ImageView icon = holder.getItemBinding().locationsListRowIcon;
            icon.setBackground(AppAdapter.resources().getDrawable(R.drawable.locations_active_oval));
            ResourceUtil.applyPrimaryColorTintToView(icon);
            icon.setSelected(true);
        }
    }
}
