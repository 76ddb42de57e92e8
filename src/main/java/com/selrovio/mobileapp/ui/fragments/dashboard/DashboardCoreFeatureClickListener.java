/*
 * Routes taps on dashboard core-feature tiles. A nonzero core-feature id opens an in-app section:
 * the schedule tab for classes and childcare, or a search or list fragment pushed on the current
 * tab for programs, packages and reservations. An id of zero falls back to the tile's link type,
 * which opens a web or app link. A tile with neither shows an error. All navigation goes through
 * the owning DashboardFragment and its activity.
 */
package com.selrovio.mobileapp.ui.fragments.dashboard;

import android.os.Handler;
import android.os.Looper;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.home.CoreFeaturesAdapter;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageListFragment;

class DashboardCoreFeatureClickListener implements CoreFeaturesAdapter.OnItemClickListener {

    /**
     * The owning dashboard fragment. Its activity and its open and error helpers carry out every
     * action, so the listener keeps no state of its own.
     */
    final DashboardFragment dashboardFragment;

    DashboardCoreFeatureClickListener(DashboardFragment dashboardFragment) {
        this.dashboardFragment = dashboardFragment;
    }

    @Override
    public void onItemClick(AppIntegration appIntegration) {
        if (appIntegration.getCoreFeatureID() != 0) {
            String explore = MenuItem.EXPLORE.toString();
            // Each id is tested in its own if rather than an else chain. Every branch first calls
            // clearTwinFragment with the section's menu string and the explore tab name.
            if (appIntegration.getCoreFeatureID() == MenuItem.CLASSES.getId()) {
                dashboardFragment.mActivity.clearTwinFragment(R.string.menu_classes, explore);
                // The schedule tab is selected before its top fragment is looked up. If no
                // ScheduleFragment is there yet, the classes display name is not applied.
                dashboardFragment.mActivity.updateNavigationCheckedItem(MenuItem.SCHEDULE.getId());
                ScheduleFragment fragment = (ScheduleFragment) dashboardFragment.mActivity
                        .getTopFragmentOnTab(MenuItem.SCHEDULE.toString());
                if (fragment != null)
                    fragment.setTabValue(AppAdapter.prefs().getClassDisplayName());
            }
            if (appIntegration.getCoreFeatureID() == MenuItem.PROGRAMS.getId()) {
                dashboardFragment.mActivity.clearTwinFragment(R.string.menu_programs, explore);
                // The new fragment is pushed onto the tab that is current at tap time, under a tag
                // naming it in that tab's stack.
                dashboardFragment.mActivity.pushFragments(dashboardFragment.mActivity.mCurrentTab,
                        new ProgramsSearchFragment(), true, true, "programSearchFragmentTag");
            }
            if (appIntegration.getCoreFeatureID() == MenuItem.PACKAGES.getId()) {
                dashboardFragment.mActivity.clearTwinFragment(R.string.menu_packages, explore);
                dashboardFragment.mActivity.pushFragments(dashboardFragment.mActivity.mCurrentTab,
                        new PackageListFragment(), true, true, "packageListFragmentTag");
            }
            if (appIntegration.getCoreFeatureID() == MenuItem.RESERVATIONS.getId()) {
                dashboardFragment.mActivity.clearTwinFragment(R.string.menu_reservation, explore);
                dashboardFragment.mActivity.pushFragments(dashboardFragment.mActivity.mCurrentTab,
                        new ReservationsSearchFragment(), true, true, "reservationsSearchFragmentTag");
            }
            if (appIntegration.getCoreFeatureID() == MenuItem.CHILDCARE.getId()) {
                // Childcare reuses the classes menu string and the schedule tab. It differs only
                // in the display name passed to setTabValue.
                dashboardFragment.mActivity.clearTwinFragment(R.string.menu_classes, explore);
                dashboardFragment.mActivity.updateNavigationCheckedItem(MenuItem.SCHEDULE.getId());
                ScheduleFragment fragment = (ScheduleFragment) dashboardFragment.mActivity
                        .getTopFragmentOnTab(MenuItem.SCHEDULE.toString());
                if (fragment != null) {
                    fragment.setTabValue(AppAdapter.prefs().getChildcareDisplayName());
                } else {
                    // The schedule tab is not created yet; wait for it to become visible
                    int delayMillis = 400;
                    // The retry runs once, 400 ms later on the main thread. It sets the name only
                    // if the fragment visible at that moment is a ScheduleFragment.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        Object visible = dashboardFragment.mActivity.getCurrentVisibleFragment();
                        if (visible instanceof ScheduleFragment)
                            ((ScheduleFragment) visible).setTabValue(AppAdapter.prefs().getChildcareDisplayName());
                    }, delayMillis);
                }
            }
        } else if (appIntegration.getLinkType() != null) {
            // Only the values web and mobile are handled; any other link type falls through the
            // switch and the tap does nothing.
            switch (appIntegration.getLinkType()) {
                case "web":
                    dashboardFragment.openWebUrl(appIntegration);
                    break;
                case "mobile":
                    dashboardFragment.openAppUrl(appIntegration);
                    break;
            }
        } else {
            dashboardFragment.showError(appIntegration);
        }

    }
}
