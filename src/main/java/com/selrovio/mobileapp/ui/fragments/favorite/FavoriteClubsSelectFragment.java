/*
 * Lets a signed-in member add clubs to their favourites. The current favourites are shown in a
 * child list, and every other stored location is shown below it. The favourite ids in the database
 * drive both the "other clubs" list and mSelectedLocations. Pressing OK sends mSelectedLocations
 * through the activity-scoped FavoritesViewModel and shows progress or an error. isItemsClickable
 * is cleared while a save is running.
 */
package com.selrovio.mobileapp.ui.fragments.favorite;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.location.FavoriteLocationListAdapter;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentFavoriteClubsSelectBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's favourite clubs (FavoriteClubsListFragment) above the other clubs, which the member ticks and
 * saves with OK to add them to the favourites
 */
public class FavoriteClubsSelectFragment extends BaseToolbarFragment<FragmentFavoriteClubsSelectBinding> {

    /**
     * False until the first favourite ids arrive and while a save runs; set again after an error
     * so the member can retry.
     */
    boolean isItemsClickable;
    /**
     * Replaced with a copy of the favourite ids on every database change; its contents are sent on
     * OK.
     */
    List<Integer> mSelectedLocations = new ArrayList<>();
    private FavoriteLocationListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite_clubs_select;
    }

    @Override
    protected String getTitle() {
        return getString(com.selrovio.mobileapp.data.MenuItem.FAVORITES.getLabel());
    }

    @Override
    protected void initViews() {
        super.initViews();
        FavoriteClubsListFragment favoriteClubs = new FavoriteClubsListFragment();
        // The child list gets the main-menu flag.
        favoriteClubs.setFromMainMenu(true);
        getChildFragmentManager().beginTransaction().replace(R.id.favoriteClubsContainer, favoriteClubs).commit();

        mBinding.rvSelectClubs.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mAdapter = new FavoriteLocationListAdapter(getBaseActivity(), new ArrayList<>(), new FavoriteClubsSelectLocationCallback(this));
        mBinding.rvSelectClubs.setAdapter(mAdapter);
        // Reads the profile id from auth data, so this screen needs a signed-in member.
        AppAdapter.database().favoriteLocationDao().getFavoriteLocationsIds(AppAdapter.prefs().getAuthData().getProfileId())
                .observe(getViewLifecycleOwner(), ids -> {
                    mSelectedLocations = new ArrayList<>(ids);
                    List<Location> others = new ArrayList<>();
                    // The list shows all locations minus the favourites: with locations {1, 2, 3}
                    // and favourite {2}, it shows 1 and 3.
                    for (Location location : AppAdapter.database().locationDao().getAllSync()) {
                        if (!ids.contains(location.getId())) {
                            others.add(location);
                        }
                    }
                    mAdapter.setLocations(others);
                    isItemsClickable = true;
                });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.okay_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menuOkay) {
            return super.onOptionsItemSelected(item);
        }
        isItemsClickable = false;
        FavoritesViewModel favoritesViewModel = ViewModelProviders.of(getBaseActivity()).get(FavoritesViewModel.class);
        // Removes this fragment's earlier observers and resets the value to null, so a result from
        // an earlier save is not replayed; the observer skips null.
        favoritesViewModel.getSendFavoriteLocationsData().removeObservers(this);
        favoritesViewModel.getSendFavoriteLocationsData().setValue(null);
        favoritesViewModel.getSendFavoriteLocationsData().observe(this, data -> {
            if (data == null) {
                return;
            }
            switch (data.status) {
                case LOADING:
                    showToolbarProgress();
                    break;
                case SUCCESS:
                    hideToolbarProgress();
                    break;
                case ERROR:
                    hideToolbarProgress();
                    isItemsClickable = true;
                    Toast.makeText(getContext(), data.errorMessage, Toast.LENGTH_SHORT).show();
                    break;
            }
        });
        // Sends the token, the profile id and the collected ids as an array.
        favoritesViewModel.updateFavoriteLocations(AppAdapter.prefs().getToken(), AppAdapter.prefs().getAuthData().getProfileId(),
                mSelectedLocations.toArray(new Integer[0]));
        return true;
    }
}
