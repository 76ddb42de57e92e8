/*
 * Shows the favorite clubs of one profile as a list sorted by title. It shares FavoritesViewModel
 * with its activity. A database query for the profile's favorite locations writes each result into
 * the view model's favorite list. The fragment observes the LiveData returned by
 * parseFavoriteLocations to switch the empty state and refill the adapter. Row taps open location
 * details, and icon taps request a call permission when the location has a phone number.
 */
package com.selrovio.mobileapp.ui.fragments.favorite;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.location.BaseLocationListAdapter;
import com.selrovio.mobileapp.adapters.location.FavoriteLocationListAdapter;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentFavoriteClubsListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.dialogs.ClubCapacityCounterModalDialogFragment;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.ui.fragments.locations.LocationDetailsFragment;
import com.selrovio.mobileapp.utils.PermissionsUtil;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoriteClubsListFragment extends BaseFragment<FragmentFavoriteClubsListBinding> {
    private FavoritesViewModel mFavoritesViewModel;
    private FavoriteLocationListAdapter mAdapter;
    private List<Location> mFavoriteLocations;
    private boolean isFromMainMenu;

    /**
     * Chooses which profile id initViews queries: true uses the signed-in account's profile, false
     * the profile selected in preferences. Call it before the view is built.
     */
    public void setFromMainMenu(boolean fromMainMenu) {
        isFromMainMenu = fromMainMenu;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Scoped to the activity, so other fragments of the same activity get this instance and
        // its favorite list.
        mFavoritesViewModel = ViewModelProviders.of(getBaseActivity()).get(FavoritesViewModel.class);
        // Starts empty and is handed to the adapter; later data reaches the adapter through
        // setLocations.
        mFavoriteLocations = new ArrayList<>();
    }

    @Override
    protected void initViews() {
        super.initViews();

        mBinding.recyclerViewClubsList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
        mBinding.recyclerViewClubsList.setLayoutManager(linearLayoutManager);
        mAdapter = new FavoriteLocationListAdapter(getBaseActivity(), mFavoriteLocations, new BaseLocationListAdapter.Callback() {
            @Override
            public void onTouchRow(Location location) {
                Bundle args = new Bundle();
                args.putInt("KEY_LOCATION_ID", location.getId());
                replaceFragment(LocationDetailsFragment.class.getName(), args, true);
            }

            @Override
            public void onClickIcon(Location location, ImageView view) {
                // Without a phone number, the icon acts like a row tap and opens the details.
                if (location.getPhone() != null) {
                    PermissionsUtil.requestCallPhonePermission(getActivity(), location.getPhone());
                } else {
                    onTouchRow(location);
                }
            }

            @Override
            public void onClickText(Location location, TextView text) {
                new ClubCapacityCounterModalDialogFragment().show(getFragmentManager(), null);
            }

            // Left empty, so heart taps change nothing on this screen.
            @Override
            public void onHeartIconClick(Location location, ImageView favorite, String adapterName) {

            }
        });

        if (mFavoritesViewModel.getFavoriteLocations().getValue() != null) {
            mFavoritesViewModel.parseFavoriteLocations();
        }
        mBinding.recyclerViewClubsList.setAdapter(mAdapter);

        mFavoritesViewModel.parseFavoriteLocations().removeObservers(this);
        mFavoritesViewModel.parseFavoriteLocations().observe(this, locations -> {
            // A null or empty list shows the empty state, and executePendingBindings applies it at
            // once rather than on the next frame.
            mBinding.setIsEmpty(locations == null || locations.isEmpty());
            mBinding.executePendingBindings();
            if (locations != null && !locations.isEmpty() && mAdapter != null) {
                // Sorts the emitted list in place by title, e.g. "Alpha" before "Beta", before it
                // reaches the adapter.
                Collections.sort(locations, (lhs, rhs) -> lhs.getTitle().compareTo(rhs.getTitle()));
                mAdapter.setLocations(locations);
            }
        });

        // For example, with isFromMainMenu false and selected profile 12, the query below loads
        // the favorites of profile 12.
        int profileUserId = isFromMainMenu ? AppAdapter.prefs().getAuthData().getProfileId() : AppAdapter.prefs().getSelectedProfileId();
        // Each non-null result replaces the shared favorite list, and a null result leaves the
        // previous list in place.
        AppAdapter.database().favoriteLocationDao().getFavoriteLocations(profileUserId).observe(this, favoriteLocations -> {
            if (favoriteLocations != null) {
                mFavoritesViewModel.getFavoriteLocations().setValue(favoriteLocations);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite_clubs_list;
    }
}
