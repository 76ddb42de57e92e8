package com.selrovio.mobileapp.ui.fragments.schedule;

import androidx.fragment.app.Fragment;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentScheduleBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.childcare.ScheduleChildCareListFragment;

import java.util.Objects;

/**
 * The SCHEDULE tab root: shows the selected schedule tab (childcare) under its name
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
        showTab();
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
        if (!Objects.equals(mTabValue, AppAdapter.prefs().getChildcareDisplayName()) || AppAdapter.prefs().getAuthData() == null) {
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
