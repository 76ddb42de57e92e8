/*
 * Shows the saved app integrations as a two-column grid and opens each one when it is tapped. An
 * item with a non-zero core feature id routes to a built-in screen through the host activity. An
 * item with id 0 is an external link, opened in an in-app web view or in another app. Dragging
 * reorders the grid, and newFeatureList writes each new order straight to preferences. onResume
 * reloads the list from preferences, so an order saved on the customization screen shows up when
 * the user returns.
 */
package com.selrovio.mobileapp.ui.fragments.explore;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.explore.ExploreAppIntegrationCoreFeatureAdapter;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.databinding.FragmentExploreBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.EditItemTouchHelperCallback;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageListFragment;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.Interfaces.OnStartDragListener;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;

import java.util.ArrayList;
import java.util.List;

public class ExploreFragment extends BaseToolbarFragment<FragmentExploreBinding> implements OnStartDragListener
{
    /**
     * Kept as a field so onResume can hand it a freshly loaded list.
     */
    ExploreAppIntegrationCoreFeatureAdapter mAdapter;
    private List<AppIntegration> mAppIntegrationList;

    @Override
    protected void initData(Bundle extras)
    {
        super.initData(extras);

        // If preferences return null, the list stays unset here; onResume makes the same check and
        // keeps any list it already has.
        ArrayList<AppIntegration> items = AppAdapter.prefs().getAppIntegrationItems();

        if (items != null)
        {
            this.mAppIntegrationList = items;
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_explore;
    }

    @Override
    protected String getTitle()
    {
        return "";
    }

    @Override
    protected void initViews()
    {
        super.initViews();

        mBinding.exploreAppIntegrationContainer.tvCustomize.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        ResourceUtil.setTextViewDrawableColorPrimary(mBinding.exploreAppIntegrationContainer.tvCustomize);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mBinding.exploreAppIntegrationContainer.rvAppIntegration.setLayoutManager(gridLayoutManager);
        mBinding.exploreAppIntegrationContainer.rvAppIntegration.setNestedScrollingEnabled(false);

        // Core feature ids are checked with separate ifs against the MenuItem ids, so one item
        // starts each route whose id it matches.
        mAdapter = new ExploreAppIntegrationCoreFeatureAdapter(mAppIntegrationList, getBaseActivity(), this, new ExploreAppIntegrationCoreFeatureAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(AppIntegration item)
            {
                // An id of 0 marks an external link and is handled by the else branch below.
                if(item.getCoreFeatureID()!= 0){
                    String mHomeTab = MenuItem.HOME.toString();
                    if(item.getCoreFeatureID() == MenuItem.CLASSES.getId()){
                        mActivity.clearTwinFragment(R.string.menu_classes, mHomeTab);
                        mActivity.updateNavigationCheckedItem(MenuItem.SCHEDULE.getId());
                        // The schedule screen is already on its tab, so it is switched straight to
                        // the classes section by its configured display name.
                        Fragment fragment = mActivity.getTopFragmentOnTab(MenuItem.SCHEDULE.toString());

                        if(fragment != null) {
                            ((ScheduleFragment) fragment).setTabValue(AppAdapter.prefs().getClassDisplayName());
                        }

                    }
                    if(item.getCoreFeatureID() == MenuItem.PROGRAMS.getId()){
                        mActivity.clearTwinFragment(R.string.menu_programs, mHomeTab);
                        // Programs, packages and reservations each clear the twin entry from the
                        // home tab and then push their search or list screen onto the current tab.
                        mActivity.pushFragments(mActivity.mCurrentTab, new ProgramsSearchFragment(), true, true, "programSearchFragmentTag");
                    }
                    if(item.getCoreFeatureID() == MenuItem.PACKAGES.getId()){
                        mActivity.clearTwinFragment(R.string.menu_packages, mHomeTab);
                        mActivity.pushFragments(mActivity.mCurrentTab, new PackageListFragment(), true, true, "packageListFragmentTag");
                    }
                    if(item.getCoreFeatureID() == MenuItem.RESERVATIONS.getId()){
                        mActivity.clearTwinFragment(R.string.menu_reservation, mHomeTab);
                        mActivity.pushFragments(mActivity.mCurrentTab, new ReservationsSearchFragment(), true, true,  "reservationsSearchFragmentTag");
                    }
                    // Childcare is shown inside the schedule screen, which is why it clears the
                    // classes entry and selects the schedule tab rather than a tab of its own.
                    if(item.getCoreFeatureID() == MenuItem.CHILDCARE.getId()){
                        mActivity.clearTwinFragment(R.string.menu_classes, mHomeTab);
                        mActivity.updateNavigationCheckedItem(MenuItem.SCHEDULE.getId());
                        Fragment fragment = mActivity.getTopFragmentOnTab(MenuItem.SCHEDULE.toString());

                        if(fragment != null) {
                            ((ScheduleFragment) fragment).setTabValue(AppAdapter.prefs().getChildcareDisplayName());
                        }else{
                            // schedule fragment is not on the tab yet; wait until it becomes visible
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {

                                // After 400 ms on the main thread the currently visible fragment
                                // is checked; if it is not a ScheduleFragment by then, the
                                // childcare section is never selected.
                                Fragment visibleFragment = mActivity.getCurrentVisibleFragment();
                                if (visibleFragment instanceof ScheduleFragment) {
                                    ((ScheduleFragment) visibleFragment).setTabValue(AppAdapter.prefs().getChildcareDisplayName());
                                }
                            }, 400);
                        }
                    }

                }else{
                    // Only "web" and "mobile" link types are handled; any other value, or a null
                    // type, does nothing.
                    if(item.getLinkType() != null) {

                        switch (item.getLinkType()) {
                            case "web":
                                openWebUrl(item);
                                break;
                            case "mobile":
                                openAppUrl(item);
                                break;
                        }
                    }
                }
            }
        });
        // The grid adapter is passed in the callback's first slot, unlike the customization list,
        // which uses the second.
        ItemTouchHelper.Callback callback = new EditItemTouchHelperCallback(mAdapter, null, null);
        final ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(mBinding.exploreAppIntegrationContainer.rvAppIntegration);
        mBinding.exploreAppIntegrationContainer.rvAppIntegration.setAdapter(mAdapter);

        mBinding.exploreAppIntegrationContainer.tvCustomize.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The bottom navigation is hidden here, and the customization screen shows it
                // again when it is destroyed.
                if(mActivity != null){
                    mActivity.changeBottomNavigationVisibility(false);
                }

                mActivity.pushFragments(mActivity.mCurrentTab, new ExploreCustomizationFragment(), true, true, ExploreCustomizationFragment.class.getName());
            }
        });
    }

    /**
     * Opens the link in an in-app web view if it is non-empty and valid as a web URL; in every
     * other case the item's error is shown.
     */
    public void openWebUrl(AppIntegration item)
    {
        if (item.getWebLink() != null && !item.getWebLink().isEmpty())
        {
            if (ViewsUtil.isValidUrl(item.getWebLink(),false))
            {
                mActivity.pushFragments(mActivity.mCurrentTab, new WebIntegrationFragment(item), true, true, "webAppIntegrationTag");
            }
            else
            {
                showError(item);
            }
        }
        else
        {
            showError(item);
        }
    }

    /**
     * Launches another installed app, or opens the link itself if that app is not installed; a
     * null, empty or invalid link shows the item's error.
     */
    public void openAppUrl(AppIntegration item)
    {
        if (item.getAndroidLink() != null && !item.getAndroidLink().isEmpty())
        {
            if (ViewsUtil.isValidUrl(item.getAndroidLink(),true))
            {
                // The package name is whatever follows the last "="; for example
                // "...details?id=com.example.app" gives "com.example.app". A link with no "=" is
                // used whole.
                String[] arr = item.getAndroidLink().split("=");
                String packageName = arr[arr.length - 1];
                // This returns null if no installed app by that name has a launcher activity.
                Intent launchIntent = requireActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                try
                {
                    if (launchIntent != null)
                    {
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    else
                    {
                        // Falls back to a view intent on the link itself, so the system chooses
                        // what handles the address.
                        launchIntent = new Intent(Intent.ACTION_VIEW);
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        launchIntent.setData(Uri.parse(item.getAndroidLink()));
                    }
                    startActivity(launchIntent);
                }
                catch (Exception ex)
                {
                    // Any failure to start the activity, such as no app being able to handle the
                    // intent, is shown as an alert with the exception message.
                    DialogHelper.createAlert(getBaseActivity(), ex.getLocalizedMessage());
                }
            }
            else
            {
                showError(item);
            }
        }
        else
        {
            showError(item);
        }
    }

    /**
     * Falls back to a generic error string when the item has no display name.
     */
    public void showError(AppIntegration item)
    {
        if (item.getDisplayName() != null)
        {
            ViewsUtil.showAppIntegrationError(getBaseActivity(), item.getDisplayName());
        }
        else
        {
            ViewsUtil.showAppIntegrationError(getBaseActivity(), getResources().getString(R.string.error));
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // getTitle returns an empty string, so this clears whatever title the previous screen left
        // in the shared toolbar.
        getToolbarBinding().textViewTitle.setText(getTitle());

        ArrayList<AppIntegration> items = AppAdapter.prefs().getAppIntegrationItems();

        if (items != null)
        {
            this.mAppIntegrationList = items;
        }


        // Called on every resume, so the grid reflects the last saved order even if the user has
        // just come back from customization.
        mAdapter.setFeaturesList(this.mAppIntegrationList);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder)
    {
        Log.d("dragging start","ok");
    }

    /**
     * Copies the reported order into a new list and saves it to preferences right away, so a
     * reorder on this grid needs no confirming step.
     */
    public void newFeatureList(List<AppIntegration> items)
    {
        ArrayList<AppIntegration> finalAppIntegration = new ArrayList<>();
        finalAppIntegration.addAll(items);

        AppAdapter.prefs().setAppIntegrationItems(finalAppIntegration);
    }
}
