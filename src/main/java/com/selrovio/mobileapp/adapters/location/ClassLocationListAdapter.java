package com.selrovio.mobileapp.adapters.location;

import androidx.fragment.app.FragmentActivity;

import com.selrovio.mobileapp.data.location.Location;

import java.util.List;

/**
 * The locations list for the classes search: the member ticks the locations to search in
 */
public class ClassLocationListAdapter extends BaseLocationListAdapter {

    public ClassLocationListAdapter(FragmentActivity activity, List<Location> locations, Callback callback) {
        super(activity, locations, callback);
    }
}
