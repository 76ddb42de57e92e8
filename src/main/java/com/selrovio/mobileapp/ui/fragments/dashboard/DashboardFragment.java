/*
 * Builds the Home screen and reloads its data each time it resumes. arrangeSections stacks the
 * sections by chaining their ConstraintLayout top constraints in the order held in prefs. loadData
 * then starts the repository and database requests. The observe helper passes only successful
 * results to handlers that fill the My schedule line, the feature tiles and the three text
 * sections. Each section sets a has-data flag, and updateIsAllDataEmpty combines the flags to
 * toggle the empty state in the binding. The public open and error methods serve the core-feature
 * tiles.
 */
package com.selrovio.mobileapp.ui.fragments.dashboard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.home.CoreFeaturesAdapter;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.home.ClubAnnouncement;
import com.selrovio.mobileapp.data.home.ReserveAgain;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.data.response.UserUpcomingEvent;
import com.selrovio.mobileapp.databinding.FragmentDashboardBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.LoginRepository;
import com.selrovio.mobileapp.repository.UserActivityRepository;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.explore.WebIntegrationFragment;
import com.selrovio.mobileapp.ui.fragments.user.UserActivityFragment;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;
import com.selrovio.mobileapp.viewmodel.SplashViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The HOME tab root: My schedule with the member's next activity, core-feature tiles, reserve again, what's
 * happening and favourite clubs, in the section order that the member chose in DashboardCustomizationFragment
 */
public class DashboardFragment extends BaseToolbarFragment<FragmentDashboardBinding> {

    /**
     * Event dates are compared as strings in this zero-padded year-month-day form, where string
     * order matches date order.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private final LoginRepository mLoginRepository = new LoginRepository();
    private final UserActivityRepository mUserActivityRepository = new UserActivityRepository();
    /**
     * Set by showNextActivity and read by openMySchedule; null means no upcoming activity is
     * known.
     */
    private Date mNextActivity;
    private CoreFeaturesAdapter mCoreFeaturesAdapter;
    /**
     * One flag per text section, set when that section has any text; updateIsAllDataEmpty combines
     * them.
     */
    private boolean mHasReserveAgain, mHasAnnouncements, mHasFavorites;
    /**
     * Kept so that loadData can drop the previous observers before subscribing again on the next
     * resume.
     */
    private LiveData<List<Integer>> mFavoriteIds;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dashboard;
    }

    @Override
    protected String getTitle() {
        return getString(MenuItem.HOME.getLabel());
    }

    @Override
    protected void initViews() {
        super.initViews();
        // On first run, stores the default section order; arrangeSections matches these same label
        // strings.
        if (AppAdapter.prefs().getHomeFeatureItems() == null) {
            AppAdapter.prefs().setHomeFeatureItems(new ArrayList<>(Arrays.asList(getString(R.string.home_section_features),
                    getString(R.string.home_section_reserve_again), getString(R.string.home_section_whats_happening),
                    getString(R.string.home_section_favourites))));
        }
        mBinding.getStartedCtn.getViewTreeObserver().addOnGlobalLayoutListener(new DashboardGetStartedLayoutListener(this));
        // Shared by the "customize" text and the reorder icon; the bottom navigation is hidden
        // before the customisation screen is pushed.
        View.OnClickListener customize = v -> {
            mActivity.changeBottomNavigationVisibility(false);
            mActivity.pushFragments(mActivity.mCurrentTab, new DashboardCustomizationFragment(), true, true,
                    DashboardCustomizationFragment.class.getName());
        };
        mBinding.tvHomeCustomize.setOnClickListener(customize);
        mBinding.ivReorder.setOnClickListener(customize);
        // Get started switches the bottom navigation to the Explore tab.
        mBinding.btGetStarted.setOnClickListener(v -> mActivity.updateNavigationCheckedItem(MenuItem.EXPLORE.getId()));
        mBinding.toolbarHeaderContainer.tvMySchedule.setOnClickListener(v -> openMySchedule());

        // Five tiles per row, with nested scrolling off so the grid scrolls with the page.
        mBinding.whatAreYouLookingForContainer.rvCoreFeatures.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mBinding.whatAreYouLookingForContainer.rvCoreFeatures.setNestedScrollingEnabled(false);
        mCoreFeaturesAdapter = new CoreFeaturesAdapter(new ArrayList<>(), getBaseActivity(), new DashboardCoreFeatureClickListener(this));
        mBinding.whatAreYouLookingForContainer.rvCoreFeatures.setAdapter(mCoreFeaturesAdapter);
        // the tiles follow the start-up requests that Logout runs for the guest (ProfileFragment)
        ViewModelProviders.of(getBaseActivity()).get(SplashViewModel.class).getAbstractLiveData().observe(getViewLifecycleOwner(),
                loaded -> mCoreFeaturesAdapter.setFeaturesList(AppAdapter.prefs().getAppIntegrationItems()));
    }

    /**
     * Arranges and reloads the sections each time Home shows, so a screen closed over it leaves it fresh; a screen
     * that sends the member home leaves its loading dialog to Home.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideProgressDialog();
        arrangeSections();
        mCoreFeaturesAdapter.setFeaturesList(AppAdapter.prefs().getAppIntegrationItems());
        loadData();
    }

    /**
     * Starting under the toolbar header, each listed section is constrained below the previous
     * one, followed by the reorder button and then Get started. For the order [favourites,
     * features], favourites goes under the header, features under favourites, then the button,
     * then Get started. Unknown labels are skipped, and sections that are not listed keep their
     * current constraint.
     */
    private void arrangeSections() {
        List<View> order = new ArrayList<>();
        for (String feature : AppAdapter.prefs().getHomeFeatureItems()) {
            if (feature.equals(getString(R.string.home_section_features))) {
                order.add(mBinding.whatAreYouLookingForContainer.getRoot());
            } else if (feature.equals(getString(R.string.home_section_reserve_again))) {
                order.add(mBinding.reserveAgainContainer.getRoot());
            } else if (feature.equals(getString(R.string.home_section_whats_happening))) {
                order.add(mBinding.whatsHappeningContainer.getRoot());
            } else if (feature.equals(getString(R.string.home_section_favourites))) {
                order.add(mBinding.favouriteContainer.getRoot());
            }
        }
        order.add(mBinding.rlButtonReorderHomeScreen);
        order.add(mBinding.getStartedCtn);
        View above = mBinding.toolbarHeaderContainer.getRoot();
        for (View section : order) {
            // Assumes every section sits directly in a ConstraintLayout.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) section.getLayoutParams();
            params.topToBottom = above.getId();
            // Setting the params again makes the layout apply the new constraint.
            section.setLayoutParams(params);
            above = section;
        }
    }

    /**
     * A signed-out member gets empty sections and no requests. A signed-in member gets requests
     * for upcoming events, integrations, reserve again, announcements and favourites, each handled
     * when it succeeds.
     */
    private void loadData() {
        mBinding.toolbarHeaderContainer.tvMySchedule.setVisibility(AppAdapter.prefs().getAuthData() == null ? View.GONE : View.VISIBLE);
        // Without this, each resume would add another observer to the favourites LiveData.
        if (mFavoriteIds != null) {
            mFavoriteIds.removeObservers(getViewLifecycleOwner());
        }
        if (AppAdapter.prefs().getAuthData() == null) {
            // a member who signed out leaves none of their data on Home; a guest is offered Get started
            mBinding.reserveAgainContainer.tvReserveAgain.setText(null);
            mBinding.whatsHappeningContainer.tvWhatHappening.setText(null);
            mBinding.favouriteContainer.tvYourFavourite.setText(null);
            mHasReserveAgain = mHasAnnouncements = mHasFavorites = false;
            updateIsAllDataEmpty();
            return;
        }
        // Shows the plain My schedule label until the events arrive.
        showNextActivity(null);
        // Looks for events from now to one month ahead for the selected profile.
        Calendar monthAhead = Calendar.getInstance();
        monthAhead.add(Calendar.MONTH, 1);
        observe(mUserActivityRepository.getUserUpcomingEvents(new Date(), monthAhead.getTime(),
                String.valueOf(AppAdapter.prefs().getSelectedProfileId())), data -> {
            String today = DAY.format(new Date());
            String next = null;
            for (UserUpcomingEvent event : data.getData() != null ? data.getData() : new ArrayList<UserUpcomingEvent>()) {
                // Keeps the earliest date that is not before today. For events on yesterday, in
                // three days and tomorrow, tomorrow wins.
                if (event.getDate().compareTo(today) >= 0 && (next == null || event.getDate().compareTo(next) < 0)) {
                    next = event.getDate();
                }
            }
            try {
                // A date that fails to parse leaves just the plain label.
                showNextActivity(next == null ? null : DAY.parse(next));
            } catch (ParseException e) {
                showNextActivity(null);
            }
        });
        // The response itself is ignored; the tiles are re-read from prefs once the request
        // succeeds.
        observe(mLoginRepository.getAppIntegration(), data ->
                mCoreFeaturesAdapter.setFeaturesList(AppAdapter.prefs().getAppIntegrationItems()));
        int userId = AppAdapter.prefs().getSelectedProfileId();
        observe(mLoginRepository.getClubReserveAgainData(userId, AppAdapter.prefs().getToken()), data -> {
            StringBuilder text = new StringBuilder();
            for (ReserveAgain item : data.getData()) {
                text.append(item.getItemName()).append('\n');
            }
            mHasReserveAgain = text.length() > 0;
            // Trimming drops the trailing newline after the last item.
            mBinding.reserveAgainContainer.tvReserveAgain.setText(text.toString().trim());
            updateIsAllDataEmpty();
        });
        ProfileInfo member = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getProfileId());
        // Announcements are requested only when a stored member record exists; its entity id must
        // parse as an int.
        if (member != null) {
            observe(mLoginRepository.getClubAnnouncementData(Integer.parseInt(member.getEntityId()), 10, 1), data -> {
                StringBuilder text = new StringBuilder();
                // A missing announcements block counts as no announcements.
                List<ClubAnnouncement> announcements = data.getAnnouncements() != null
                        ? data.getAnnouncements().getAnnouncements() : new ArrayList<>();
                for (ClubAnnouncement announcement : announcements) {
                    text.append(announcement.getTitle()).append('\n');
                }
                mHasAnnouncements = text.length() > 0;
                mBinding.whatsHappeningContainer.tvWhatHappening.setText(text.toString().trim());
                updateIsAllDataEmpty();
            });
        }
        // The success handler does nothing; the favourites text comes from the database ids
        // observed below.
        observe(ViewModelProviders.of(getBaseActivity()).get(FavoritesViewModel.class)
                .loadFavoriteLocations(AppAdapter.prefs().getToken(), userId), data -> { });
        mFavoriteIds = AppAdapter.database().favoriteLocationDao().getFavoriteLocationsIds(userId);
        mFavoriteIds.observe(getViewLifecycleOwner(), this::showFavorites);
    }

    /**
     * Turns each favourite id into a location title; ids with no stored location are skipped.
     */
    private void showFavorites(List<Integer> ids) {
        StringBuilder text = new StringBuilder();
        for (Integer id : ids) {
            Location location = AppAdapter.database().locationDao().findLocationByIdSync(id);
            if (location != null) {
                text.append(location.getTitle()).append('\n');
            }
        }
        mHasFavorites = text.length() > 0;
        mBinding.favouriteContainer.tvYourFavourite.setText(text.toString().trim());
        updateIsAllDataEmpty();
    }

    private void showNextActivity(Date next) {
        mNextActivity = next;
        String label = getString(R.string.text_my_schedule);
        // Adds a second line with the next activity's short date in the device locale.
        mBinding.toolbarHeaderContainer.tvMySchedule.setText(next == null ? label
                : label + "\n" + getString(R.string.home_next_activity, new SimpleDateFormat("EEE, MMM d", Locale.getDefault()).format(next)));
    }

    /** My schedule, on the day of the member's next activity when there is one (as UserActivityFragment reads it). */
    private void openMySchedule() {
        UserActivityFragment schedule = new UserActivityFragment();
        if (mNextActivity != null) {
            Bundle args = new Bundle();
            args.putString("IS_FROM", "KEY_IS_FROM_DASHBOAD");
            args.putString("KEY_SELECTED_UPCOMING_EVENT_DATE",
                    new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH).format(mNextActivity));
            schedule.setArguments(args);
        }
        mActivity.pushFragments(mActivity.mCurrentTab, schedule, true, true, UserActivityFragment.class.getName());
    }

    /**
     * Passes data on only for SUCCESS with non-null data; LOADING and ERROR results are dropped.
     */
    private <T> void observe(LiveData<Resource<T>> source, Observer<T> onSuccess) {
        source.observe(getViewLifecycleOwner(), resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                onSuccess.onChanged(resource.data);
            }
        });
    }

    private void updateIsAllDataEmpty() {
        // True only when all three sections are empty, as after signing out.
        mBinding.setIsAllDataEmpty(!mHasReserveAgain && !mHasAnnouncements && !mHasFavorites);
    }

    public void openWebUrl(AppIntegration item) {
        // A valid web link opens inside the app in WebIntegrationFragment; anything else shows the
        // tile's error.
        if (item.getWebLink() != null && ViewsUtil.isValidUrl(item.getWebLink(), false)) {
            mActivity.pushFragments(mActivity.mCurrentTab, new WebIntegrationFragment(item), true, true, "webAppIntegrationTag");
        } else {
            showError(item);
        }
    }

    public void openAppUrl(AppIntegration item) {
        if (item.getAndroidLink() == null || !ViewsUtil.isValidUrl(item.getAndroidLink(), true)) {
            showError(item);
            return;
        }
        // The package name is the text after the last "=", so "a=b=c" gives "c". When no app is
        // installed for it, the link is opened as a plain view intent.
        String[] parts = item.getAndroidLink().split("=");
        Intent launchIntent = requireActivity().getPackageManager().getLaunchIntentForPackage(parts[parts.length - 1]);
        if (launchIntent == null) {
            launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getAndroidLink()));
        }
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(launchIntent);
        } catch (Exception ex) {
            // A launch failure shows the exception's message in an alert.
            DialogHelper.createAlert(getBaseActivity(), ex.getLocalizedMessage());
        }
    }

    public void showError(AppIntegration item) {
        ViewsUtil.showAppIntegrationError(getBaseActivity(),
                item.getDisplayName() != null ? item.getDisplayName() : getString(R.string.error));
    }
}
