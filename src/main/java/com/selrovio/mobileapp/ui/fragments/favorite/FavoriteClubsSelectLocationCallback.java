/*
 * Adapter callback for the favorite-club selection screen. It keeps the fragment's list of
 * selected location ids in step with each icon's selected state. It reads and writes the
 * fragment's isItemsClickable and mSelectedLocations fields directly. Text taps show the capacity
 * dialog, and row and heart taps do nothing.
 */
package com.selrovio.mobileapp.ui.fragments.favorite;

import android.widget.ImageView;
import android.widget.TextView;

import com.selrovio.mobileapp.adapters.location.BaseLocationListAdapter;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.ui.dialogs.ClubCapacityCounterModalDialogFragment;

import java.util.ArrayList;

class FavoriteClubsSelectLocationCallback implements BaseLocationListAdapter.Callback {
    final FavoriteClubsSelectFragment fragment;

    FavoriteClubsSelectLocationCallback(FavoriteClubsSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTouchRow(Location location) {

    }

    @Override
    public void onClickIcon(Location location, ImageView view) {
        // When the fragment disables clicks, the icon keeps its state and the id list stays
        // untouched.
        if (fragment.isItemsClickable) {
            // Toggles the icon first, then adds the id if it is absent or removes it if present.
            // For example, tapping location 7 twice gives [7] and then [].
            view.setSelected(!view.isSelected());
            if (fragment.mSelectedLocations == null) {
                fragment.mSelectedLocations = new ArrayList<>();
            }
            if (!fragment.mSelectedLocations.contains(location.getId())) {
                fragment.mSelectedLocations.add(location.getId());
            } else {
                if (fragment.mSelectedLocations.indexOf(location.getId()) != -1) {
                    // indexOf yields a position, so this call removes by index rather than
                    // treating the id as a value.
                    fragment.mSelectedLocations.remove(fragment.mSelectedLocations.indexOf(location.getId()));
                }
            }
        }
    }

    @Override
    public void onClickText(Location location, TextView text) {
        new ClubCapacityCounterModalDialogFragment().show(fragment.getFragmentManager(), null);
    }

    @Override
    public void onHeartIconClick(Location location, ImageView favorite, String adapterName) {
    }
}
