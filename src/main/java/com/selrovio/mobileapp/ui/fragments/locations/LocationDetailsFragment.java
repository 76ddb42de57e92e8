package com.selrovio.mobileapp.ui.fragments.locations;

import androidx.fragment.app.Fragment;

/**
 * Details of one location (argument KEY_LOCATION_ID); only opened so far
 */
public class LocationDetailsFragment extends Fragment {
}
