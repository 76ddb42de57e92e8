/*
 * Lists all stored locations in one of four modes set by argument flags: plain browsing, picking
 * one location for the try-us flow, or picking several for the class or program search. Data comes
 * from the location table through getFavoriteData. When a user is signed in and favorites are
 * enabled, the profile's favorite ids are observed, and each change re-sorts the list with
 * favorites first and installs a new adapter. In browse mode, heart taps edit mFavoriteLocationIds
 * and send the ids through FavoritesViewModel; on success, the result goes into the view model and
 * the local favorite table. In the multi-pick modes, picks collect in mAddLocations and go back to
 * the search view model when Okay is pressed.
 */
package com.selrovio.mobileapp.ui.fragments.locations;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.location.BaseLocationListAdapter;
import com.selrovio.mobileapp.adapters.location.ClassLocationListAdapter;
import com.selrovio.mobileapp.adapters.location.LocationsListAdapter;
import com.selrovio.mobileapp.adapters.location.ProgramLocationListAdapter;
import com.selrovio.mobileapp.adapters.location.TryUsLocationListAdapter;
import com.selrovio.mobileapp.data.FavoriteLocation;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentLocationsListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesSearchFragment;
import com.selrovio.mobileapp.ui.fragments.clubcapacity.ClubCapacityCounterModalFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.tryus.TryUsFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.PermissionsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.viewmodel.TryUsViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationsListFragment
        extends BaseToolbarFragment<FragmentLocationsListBinding> {
    /**
     * Mode flags read from the arguments in initData; the menu, title, adapter choice and every
     * callback branch on them.
     */
    private boolean isFromTryUs, isFromPrograms, isFromClasses;
    private FavoritesViewModel mFavoritesViewModel;
    /**
     * Favorite ids of the selected profile. Heart taps edit this list, and sendFavoriteLocations
     * sends it as an array.
     */
    private List<Integer> mFavoriteLocationIds = new ArrayList<>();
    /**
     * mAllLocations stays null until the first database result. mAddLocations holds the picks made
     * in class or program mode, seeded with the choice already stored in the view model.
     */
    private List<Location> mAllLocations, mAddLocations = new ArrayList<>();
    private List<Location> mChosenLocations;
    /**
     * Profile id used for the last favorites load; onResume compares it with preferences to detect
     * a profile switch.
     */
    private int mSelectedProfileUserId = 0;
    /**
     * Kept so getFavoritesData can drop its old observer before subscribing for another profile.
     */
    private LiveData<List<Integer>> mFavoriteLocationIdsLiveData = null;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The Okay button appears only in the two multi-pick modes.
        if (isFromPrograms || isFromClasses) {
            inflater.inflate(R.menu.okay_menu, menu);
            ResourceUtil.colorMenuItem(menu, R.color.black);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Hands the collected picks to the matching view model and pops back to its search screen.
        // The programs path also raises IsFromLocationChoose.
        if (item.getItemId() == R.id.menuOkay) {
            if (isFromClasses) {
                ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class).setChosenLocations(mAddLocations);
                mActivity.popFrag(mActivity.mCurrentTab, ClassesSearchFragment.class.getName());
            } else if (isFromPrograms) {
                ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class).setChosenLocations(mAddLocations);
                ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class).getIsFromLocationChoose().setValue(true);
                mActivity.popFrag(mActivity.mCurrentTab, ProgramsSearchFragment.class.getName());
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            // Missing keys read as false, so a fragment with no arguments runs in browse mode.
            isFromTryUs = getArguments().getBoolean("KEY_REDIRECTED_FROM_TRY_US");
            isFromPrograms = getArguments().getBoolean("KEY_REDIRECTED_FROM_PROGRAMS");
            isFromClasses = getArguments().getBoolean("KEY_REDIRECTED_FROM_CLASSES");
        }
        if (isFromClasses) {
            ClassesViewModel classesViewModel = ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class);
            if (classesViewModel.getChosenLocations().getValue() != null) {
                mChosenLocations = classesViewModel.getChosenLocations().getValue();
                // Copies the earlier choice into the separate mAddLocations list, so later taps
                // change the view model's list only once Okay hands mAddLocations over.
                mAddLocations.addAll(mChosenLocations);
            }
        } else if(isFromPrograms) {
            ProgramsViewModel programsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
            if (programsViewModel.getChosenLocations().getValue() != null) {
                mChosenLocations = programsViewModel.getChosenLocations().getValue();
                mAddLocations.addAll(mChosenLocations);
            }
        }
    }

    @Override
    protected String getTitle() {
        if (isFromTryUs) {
            return this.getString(R.string.select_location);
        } else if(isFromPrograms || isFromClasses){
            return this.getString(R.string.select_locations);
        } else {
            return this.getString(R.string.locations);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Recorded here so onResume can tell when another profile has been selected since.
        mSelectedProfileUserId = AppAdapter.prefs().getSelectedProfileId();
        mBinding.scrLocationsList.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
        mBinding.scrLocationsList.setLayoutManager(linearLayoutManager);

        getFavoriteData();
    }

    private void getFavoriteData() {
        LiveData<List<Location>> allLocationsLiveData = AppAdapter.database().locationDao().getAll();
        allLocationsLiveData.observe(this, allLocations -> {
            // The observer is removed at the first emission, so later location-table changes do
            // not rebuild the list; a null first emission leaves the list unshown.
            allLocationsLiveData.removeObservers(this);
            if (allLocations != null) {
                mAllLocations = allLocations;
                if (AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled()) {
                    getFavoritesData(allLocations);
                } else {
                    // With an empty id list, every pair falls into the same group, so the sort is
                    // by title alone.
                    List<Location> sortedData = new ArrayList<>(sortLocations((allLocations), new ArrayList<>()));
                    setAdapter(sortedData, null);
                }
            }
        });
    }

    /**
     * Builds a new adapter on each call, and the mode decides its type. Only browse mode fetches
     * FavoritesViewModel, which heart taps in that mode need later.
     */
    private void setAdapter(List<Location> items, List<Integer> favoriteIds) {
        BaseLocationListAdapter adapter;
        if (isFromClasses) {
            adapter = new ClassLocationListAdapter(getBaseActivity(), items, getCallBack());
        } else if (isFromPrograms) {
            adapter = new ProgramLocationListAdapter(getBaseActivity(), items, getCallBack());
        } else if (isFromTryUs) {
            adapter = new TryUsLocationListAdapter(getBaseActivity(), items, getCallBack());
        } else {
            mFavoritesViewModel = ViewModelProviders.of(getBaseActivity()).get(FavoritesViewModel.class);
            // The class name given as adapterName is what onHeartIconClick compares against before
            // it accepts a heart tap.
            adapter = new LocationsListAdapter(getBaseActivity(), items, getCallBack(), LocationsListAdapter.class.getName().toString());
        }
        if (favoriteIds != null) {
            adapter.setFavouriteLocationsIds(favoriteIds);
        }
        mBinding.scrLocationsList.setAdapter(adapter);
    }

    private void getFavoritesData(List<Location> items) {
        // On a second call, for example after a profile switch from onResume, drops the previous
        // profile's observer and resets the ids before subscribing again.
        if (mFavoriteLocationIdsLiveData != null) {
            mFavoriteLocationIdsLiveData.removeObservers(this);
            mFavoriteLocationIds = new ArrayList<>();
        }
        mFavoriteLocationIdsLiveData = AppAdapter.database().favoriteLocationDao().getFavoriteLocationsIds(AppAdapter.prefs().getSelectedProfileId());

        // Fires on every change to the profile's favorite ids; each time it sorts the same items
        // list in place and replaces the adapter.
        mFavoriteLocationIdsLiveData.observe(this, profileLocations -> {
            if (profileLocations != null) {
                mFavoriteLocationIds = new ArrayList<>();
                mFavoriteLocationIds.addAll(profileLocations);

                List<Location> sortedData = new ArrayList<>(sortLocations(items, profileLocations));
                setAdapter(sortedData, profileLocations);
            }
        });
    }

    /**
     * Sorts in place and returns the same list: favorites first, then by title within each group.
     * For example, with favorites [3] and locations 1 "Alpha", 2 "Beta" and 3 "Zeta", the order
     * becomes Zeta, Alpha, Beta.
     */
    private List<Location> sortLocations(List<Location> items, List<Integer> favoriteLocations) {
        Collections.sort(items, (lhs, rhs) -> {
            boolean lhsHasA = favoriteLocations.contains(lhs.getId());
            boolean rhsHasA = favoriteLocations.contains(rhs.getId());

            if (lhsHasA == rhsHasA)
                return lhs.getTitle().compareTo(rhs.getTitle());

            // Only one side is a favorite here, so that side goes first: -1 when it is lhs, 1 when
            // it is rhs.
            return lhsHasA ? -1 : 1;
        });

        return items;
    }

    private BaseLocationListAdapter.Callback getCallBack() {
        return new BaseLocationListAdapter.Callback() {
            @Override
            public void onTouchRow(Location location) {
                // Details open only in browse mode; row taps do nothing in the picking modes.
                if (!isFromTryUs && !isFromPrograms && !isFromClasses) {
                    Bundle args = new Bundle();
                    args.putInt("KEY_LOCATION_ID", location.getId());
                    LocationDetailsFragment locationDetailsFragment = new LocationDetailsFragment();
                    locationDetailsFragment.setArguments(args);
                    mActivity.pushFragments(mActivity.mCurrentTab, locationDetailsFragment, true, true, "locationDetailsFragmentTag");
                }
            }

            @Override
            public void onClickIcon(Location location, ImageView add) {
                // Try-us mode takes a single location and returns to its screen at once.
                if (isFromTryUs) {
                    ViewModelProviders.of(getBaseActivity()).get(TryUsViewModel.class).setChosenLocation(location);
                    mActivity.popFrag(mActivity.mCurrentTab, TryUsFragment.class.getName());
                } else if (isFromPrograms || isFromClasses){
                    if (mChosenLocations == null) {
                        mChosenLocations = new ArrayList<>();
                    }
                    if (mAddLocations == null) {
                        mAddLocations = new ArrayList<>();
                    }
                    // The icon's selected state decides add or remove; List.remove(Object) finds
                    // the location by equals.
                    if (!add.isSelected()) {
                        mAddLocations.add(location);
                        add.setBackground(AppAdapter.resources().getDrawable(R.drawable.locations_active_oval));
                        ResourceUtil.applyPrimaryColorTintToView(add);
                        add.setSelected(true);
                    } else if(add.isSelected()){
                        mAddLocations.remove(location);
                        add.setBackground(AppAdapter.resources().getDrawable(R.drawable.locations_inactive_oval));
                        add.setBackgroundTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.inactive)));
                        add.setSelected(false);
                    }
                } else {
                    // Logs an analytics event and asks for call permission, or opens the details
                    // when there is no phone number.
                    if (location.getPhone() != null) {
                        AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_call_location);

                        PermissionsUtil.requestCallPhonePermission(getActivity(), location.getPhone());
                    } else {
                        onTouchRow(location);
                    }
                }
            }

            @Override
            public void onClickText(Location location, TextView text) {
                mActivity.pushFragments(mActivity.mCurrentTab, new ClubCapacityCounterModalFragment(), true,
                        true, ClubCapacityCounterModalFragment.class.getName());
            }

            @Override
            public void onHeartIconClick(Location location, ImageView favorite, String adapterName) {
                // Only taps from the browse adapter, identified by the name it was built with,
                // change favorites.
                if (adapterName.equals(LocationsListAdapter.class.getName().toString())) {
                    if (mFavoriteLocationIds.contains(location.getId())) {
                        // Integer.valueOf makes remove(Object) drop the id value rather than the
                        // element at that index.
                        mFavoriteLocationIds.remove(Integer.valueOf(location.getId()));
                        sendFavoriteLocations(false);
                    } else {
                        mFavoriteLocationIds.add(Integer.valueOf(location.getId()));
                        // The id list changes locally before the request; true asks for the
                        // confirmation dialog, which is shown only when adding.
                        sendFavoriteLocations(true);
                    }
                }
            }
        };
    }

    private void getAllLocations() {
        LiveData<List<Location>> allLocationsLiveData = AppAdapter.database().locationDao().getAll();
        // Loads the locations once, then the selected profile's favorite ids through
        // getFavoriteLocations.
        allLocationsLiveData.observe(this, allLocations -> {
            if (allLocations != null) {
                allLocationsLiveData.removeObservers(this);
                mAllLocations = allLocations;

                getFavoriteLocations();
            }
        });
    }

    private void getFavoriteLocations() {
        // Builds the ids from each FavoriteLocation row's location id, and drops the observer
        // after one result.
        mFavoriteLocationIds = new ArrayList<>();
        LiveData<List<FavoriteLocation>> favoriteLocationsLiveData = AppAdapter.database().favoriteLocationDao().getFavoriteLocations(
                AppAdapter.prefs().getSelectedProfileId());
        favoriteLocationsLiveData.observe(this, favoriteLocations -> {
            favoriteLocationsLiveData.removeObservers(this);
            mFavoriteLocationIds.clear();
            if (favoriteLocations != null) {
                for (FavoriteLocation favoriteLocation : favoriteLocations) {
                    mFavoriteLocationIds.add(favoriteLocation.getLocationId());
                }
            }
        });
    }

    /**
     * The observer is registered before updateFavoriteLocations is called, so that call's status
     * updates reach it.
     */
    private void sendFavoriteLocations(boolean shoul_dialog) {
        // Removes earlier observers so repeated heart taps do not each handle the same status.
        mFavoritesViewModel.getSendFavoriteLocationsData().removeObservers(this);
        mFavoritesViewModel.getSendFavoriteLocationsData().observe(this, data -> {
            if (data != null) {
                switch (data.status) {
                    case LOADING:
                        showToolbarProgress();
                        break;
                    case SUCCESS:
                        // SUCCESS is acted on only once the locations are loaded.
                        if (mAllLocations != null) {
                            hideToolbarProgress();
                            // Rebuilds rows for the selected profile from the full location list
                            // filtered by the ids. For example, ids [2, 5] with locations 1 to 6
                            // give two rows.
                            List<FavoriteLocation> favoriteLocations = new ArrayList<>();
                            for (Location location : mAllLocations) {
                                if (mFavoriteLocationIds.contains(location.getId())) {
                                    favoriteLocations.add(new FavoriteLocation(location, AppAdapter.prefs().getSelectedProfileId()));
                                }
                            }

                            mFavoritesViewModel.getFavoriteLocations().setValue(favoriteLocations);

                            // Clears the profile's table before saving, so the stored rows match
                            // the ids just sent.
                            AppAdapter.database().favoriteLocationDao().clearTable(AppAdapter.prefs().getSelectedProfileId());
                            AppAdapter.database().favoriteLocationDao().saveFavoriteLocations(favoriteLocations);

                            AppAdapter.database().locationDao().getAll().removeObservers(getBaseActivity());

                            // Resetting the value to null before removing the observer stops a
                            // later observer from receiving this SUCCESS again, since LiveData
                            // delivers its latest value to new observers.
                            mFavoritesViewModel.getSendFavoriteLocationsData().setValue(null);
                            mFavoritesViewModel.getSendFavoriteLocationsData().removeObservers(this);

                            if (shoul_dialog){
                                setAsFavouriteDialog();
                            }
                        }
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        Toast.makeText(getContext(), data.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });

        // Sends the token, the selected profile id and the current ids as an Integer array.
        mFavoritesViewModel.updateFavoriteLocations(AppAdapter.prefs().getToken(), AppAdapter.prefs().getSelectedProfileId(),
                mFavoriteLocationIds.toArray(new Integer[mFavoriteLocationIds.size()]));
    }

    private void setAsFavouriteDialog() {
        Bundle bundle = new Bundle();
        LocationConfirmationDialogFragment dialog = new LocationConfirmationDialogFragment(mActivity.getCurrentVisibleFragment());
        dialog.setArguments(bundle);
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullWidth_Dialog);
        FragmentManager fragmentManager = getChildFragmentManager();
        // Returns early when a dialog with this tag is already visible, so quick repeated adds do
        // not stack dialogs.
        Fragment currentFragmentDialog = fragmentManager.findFragmentByTag("SELECT_DURATION_DIALOG_TAG");

        if (currentFragmentDialog != null && currentFragmentDialog.isVisible()) {
            return;
        }

        dialog.show(fragmentManager, "SELECT_DURATION_DIALOG_TAG");
        // Running the pending transaction creates the dialog now, so getDialog can return it for
        // the dismiss listener below.
        fragmentManager.executePendingTransactions();

        if (dialog.getDialog() != null) {
            dialog.getDialog().setOnDismissListener(dialogInterface -> dialog.dismiss());
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_locations_selection);
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());

        // After a profile switch, reloads that profile's favorites over the locations already
        // loaded.
        if (mSelectedProfileUserId != AppAdapter.prefs().getSelectedProfileId()) {
            mSelectedProfileUserId = AppAdapter.prefs().getSelectedProfileId();
            getFavoritesData(mAllLocations);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_locations_list;
    }
}
