package com.selrovio.mobileapp.adapters.location;

import androidx.fragment.app.FragmentActivity;

import com.selrovio.mobileapp.data.location.Location;

import java.util.List;

/**
 * The locations list for the programs search: the member ticks the locations to search in
 */
public class ProgramLocationListAdapter extends BaseLocationListAdapter {

    public ProgramLocationListAdapter(FragmentActivity activity, List<Location> locations, Callback callback) {
        super(activity, locations, callback);
    }
}
