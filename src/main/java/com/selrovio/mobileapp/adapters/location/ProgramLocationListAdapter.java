package com.selrovio.mobileapp.adapters.location;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;

import java.util.List;

/**
 * The locations list for the programs search: the member ticks the locations to search in; the chosen ones show ticked
 */
public class ProgramLocationListAdapter extends BaseLocationListAdapter {

    public ProgramLocationListAdapter(FragmentActivity activity, List<Location> locations, Callback callback) {
        super(activity, locations, callback);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ClassLocationListAdapter.tickChosen(holder, mLocations.get(position),
                ViewModelProviders.of(mActivity).get(ProgramsViewModel.class).getChosenLocations().getValue());
    }
}
