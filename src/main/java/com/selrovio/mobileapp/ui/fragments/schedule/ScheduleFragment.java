/*
 * Root of the schedule tab: a TabLayout above a child container that shows either
 * ClassesSearchFragment or ScheduleChildCareListFragment. mTabValue holds the current tab's
 * display name. setTabValue stores it, forcing classes when childcare is not offered, then sets
 * the toolbar title and calls showTab. showTab rebuilds the tabs if the offered count changed,
 * selects the matching tab and swaps the child fragment. The three filter methods forward to the
 * childcare list and need it to be the current child.
 */
package com.selrovio.mobileapp.ui.fragments.schedule;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentScheduleBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesSearchFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.childcare.ScheduleChildCareListFragment;
import com.selrovio.mobileapp.utils.Utils;

import java.util.Objects;

/**
 * The SCHEDULE tab root: the classes and childcare tabs under the club's names for them; shows the selected one
 */
public class ScheduleFragment extends BaseToolbarFragment<FragmentScheduleBinding> {

    /**
     * Index 0 is classes and 1 is childcare, matching tab positions; the names are read from prefs
     * once, when the fragment is constructed.
     */
    private final String[] mNames = {AppAdapter.prefs().getClassDisplayName(), AppAdapter.prefs().getChildcareDisplayName()};
    /**
     * Starts on childcare; setTabValue falls back to classes where childcare is not offered.
     */
    private String mTabValue = AppAdapter.prefs().getChildcareDisplayName();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule;
    }

    @Override
    protected String getTitle() {
        return mTabValue;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.scheduleTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Comparing names skips the work when selectTab in showTab fires this listener for
                // the tab already current.
                if (!Objects.equals(mNames[tab.getPosition()], mTabValue)) {
                    setTabValue(mNames[tab.getPosition()]);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        setTabValue(mTabValue);
    }

    /** A member who signed in or out meanwhile gets the childcare tab given or taken away. */
    @Override
    public void onResume() {
        super.onResume();
        // The tabs are rebuilt only when their count differs from what is now offered.
        if (mBinding.scheduleTabs.getTabCount() != offeredTabs()) {
            setTabValue(mTabValue);
        }
    }

    /** Shows the tab of that name; the classes tab where childcare is not offered. */
    public void setTabValue(String tabValue) {
        mTabValue = Utils.isChildcareOffered() ? tabValue : mNames[0];
        // Before the view exists, only the value is stored; initViews applies it later.
        if (getView() != null) {
            getToolbarBinding().textViewTitle.setText(mTabValue);
            showTab();
        }
    }

    /**
     * Returns the display name of the current tab.
     */
    public String isTabSelected() {
        return mTabValue;
    }

    /** The classes tab, and the childcare tab where childcare is offered. */
    private static int offeredTabs() {
        // 2 with childcare, otherwise 1, which is also how many names from mNames are used.
        return Utils.isChildcareOffered() ? 2 : 1;
    }

    private void showTab() {
        int tabs = offeredTabs();
        // Tabs are added unselected, so building them does not trigger onTabSelected; the
        // selectTab call below picks one.
        if (mBinding.scheduleTabs.getTabCount() != tabs) {
            mBinding.scheduleTabs.removeAllTabs();
            for (int i = 0; i < tabs; i++) {
                mBinding.scheduleTabs.addTab(mBinding.scheduleTabs.newTab().setText(mNames[i]), false);
            }
        }
        Fragment current = getChildFragmentManager().findFragmentById(R.id.scheduleContainer);
        // Any name other than the classes name selects position 1 and the childcare list.
        boolean classes = Objects.equals(mTabValue, AppAdapter.prefs().getClassDisplayName());
        mBinding.scheduleTabs.selectTab(mBinding.scheduleTabs.getTabAt(classes ? 0 : 1));
        if (classes) {
            // Replaced only when a different fragment is showing, so an existing child keeps its
            // state; commitNow puts it in place at once.
            if (!(current instanceof ClassesSearchFragment)) {
                getChildFragmentManager().beginTransaction().replace(R.id.scheduleContainer, new ClassesSearchFragment(),
                        ClassesSearchFragment.class.getName()).commitNow();
            }
        } else if (current instanceof ScheduleChildCareListFragment) {
            ((ScheduleChildCareListFragment) current).checkFilterAccessedOrNot();
        } else {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.scheduleContainer, new ScheduleChildCareListFragment()).commitNow();
        }
    }

    private ScheduleChildCareListFragment childcareList() {
        // Callers must use this only while the childcare list is the current child, because of the
        // cast.
        return (ScheduleChildCareListFragment) getChildFragmentManager().findFragmentById(R.id.scheduleContainer);
    }

    public void btnApplyChildrenQuickFilterDialog() {
        childcareList().btnApplyChildrenQuickFilterDialog();
    }

    public void btnApplyDurationQuickFilterDialog() {
        childcareList().btnApplyDurationQuickFilterDialog();
    }

    public void btnShowResultForAdvanceFilterDialog() {
        childcareList().buttonShowResultForAdvanceFilter();
    }
}
