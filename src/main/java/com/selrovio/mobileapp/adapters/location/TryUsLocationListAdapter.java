package com.selrovio.mobileapp.adapters.location;

import androidx.fragment.app.FragmentActivity;

import com.selrovio.mobileapp.data.location.Location;

import java.util.List;

/**
 * The locations list for the try-us: the member picks the one location to visit
 */
public class TryUsLocationListAdapter extends BaseLocationListAdapter {

    public TryUsLocationListAdapter(FragmentActivity activity, List<Location> locations, Callback callback) {
        super(activity, locations, callback);
    }
}
