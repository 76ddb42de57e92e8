package com.selrovio.mobileapp.ui.fragments.schedule;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentScheduleBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesSearchFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.childcare.ScheduleChildCareListFragment;

import java.util.Objects;

/**
 * The SCHEDULE tab root: the classes and childcare tabs under the club's names for them; shows the selected one
 */
public class ScheduleFragment extends BaseToolbarFragment<FragmentScheduleBinding> {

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
        String[] names = {AppAdapter.prefs().getClassDisplayName(), AppAdapter.prefs().getChildcareDisplayName()};
        for (String name : names) {
            mBinding.scheduleTabs.addTab(mBinding.scheduleTabs.newTab().setText(name), false);
        }
        mBinding.scheduleTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!Objects.equals(names[tab.getPosition()], mTabValue)) {
                    setTabValue(names[tab.getPosition()]);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showTab();
    }

    /** A member who signed in or out meanwhile gets the childcare list given or taken away. */
    @Override
    public void onResume() {
        super.onResume();
        boolean hasList = getChildFragmentManager().findFragmentById(R.id.scheduleContainer) instanceof ScheduleChildCareListFragment;
        if (hasList == (AppAdapter.prefs().getAuthData() == null)) {
            showTab();
        }
    }

    public void setTabValue(String tabValue) {
        mTabValue = tabValue;
        if (getView() != null) {
            getToolbarBinding().textViewTitle.setText(tabValue);
            showTab();
        }
    }

    public String isTabSelected() {
        return mTabValue;
    }

    private void showTab() {
        Fragment current = getChildFragmentManager().findFragmentById(R.id.scheduleContainer);
        boolean classes = Objects.equals(mTabValue, AppAdapter.prefs().getClassDisplayName());
        mBinding.scheduleTabs.selectTab(mBinding.scheduleTabs.getTabAt(classes ? 0 : 1));
        if (classes) {
            if (!(current instanceof ClassesSearchFragment)) {
                getChildFragmentManager().beginTransaction().replace(R.id.scheduleContainer, new ClassesSearchFragment(),
                        ClassesSearchFragment.class.getName()).commitNow();
            }
        } else if (AppAdapter.prefs().getAuthData() == null) {
            // the childcare list needs a signed-in member
            if (current != null) {
                getChildFragmentManager().beginTransaction().remove(current).commitNow();
            }
        } else if (current instanceof ScheduleChildCareListFragment) {
            ((ScheduleChildCareListFragment) current).checkFilterAccessedOrNot();
        } else {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.scheduleContainer, new ScheduleChildCareListFragment()).commitNow();
        }
    }

    private ScheduleChildCareListFragment childcareList() {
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
