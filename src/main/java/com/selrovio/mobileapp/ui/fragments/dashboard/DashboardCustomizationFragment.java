/*
 * Lets the user reorder the home screen features by dragging rows, and saves the order when Done
 * is tapped. The list read from preferences in initData is handed to a
 * DashboardCustomizationAdapter that is wired to an ItemTouchHelper. Reordered lists arrive
 * through newFeatureList and are held until Done writes them back. While the screen is shown,
 * onResume hides the regular toolbar and action bar, and onDestroy restores them.
 */
package com.selrovio.mobileapp.ui.fragments.dashboard;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.home.DashboardCustomizationAdapter;
import com.selrovio.mobileapp.databinding.FragmentDashboardCustomizationBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.EditItemTouchHelperCallback;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.Interfaces.OnStartDragListener;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class DashboardCustomizationFragment extends BaseToolbarFragment<FragmentDashboardCustomizationBinding>
        implements OnStartDragListener {

    private List<String> mHomeFeatureList;
    /**
     * The pending order to save. It stays empty until newFeatureList is called, and because the
     * field is final the same list object is refilled rather than replaced.
     */
    private final ArrayList<String> finalHomeFeatureForDone = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        ArrayList<String> homeFeatureItems = AppAdapter.prefs().getHomeFeatureItems();
        if (homeFeatureItems != null) {
            mHomeFeatureList = homeFeatureItems;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.tvDone.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.rvAppIntegration.setLayoutManager(layoutManager);
        mBinding.rvAppIntegration.setNestedScrollingEnabled(false);
        DashboardCustomizationAdapter dashboardCustomizationAdapter =
                new DashboardCustomizationAdapter(mHomeFeatureList, getBaseActivity(), this);

        // The same adapter instance backs both the drag callback and the RecyclerView.
        EditItemTouchHelperCallback edit = new EditItemTouchHelperCallback(null, null, dashboardCustomizationAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(edit);
        touchHelper.attachToRecyclerView(mBinding.rvAppIntegration);
        mBinding.rvAppIntegration.setAdapter(dashboardCustomizationAdapter);

        mBinding.tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty pending list leaves the saved order in preferences unchanged. Otherwise
                // the last list given to newFeatureList is saved before leaving the screen.
                if (!finalHomeFeatureForDone.isEmpty())
                    AppAdapter.prefs().setHomeFeatureItems(finalHomeFeatureForDone);
                getBaseActivity().onBackPressed();
            }
        });

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBaseActivity().onBackPressed();
            }
        });
    }


    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().toolbarView.setVisibility(View.GONE);
        getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.VISIBLE);
        // On every resume the action bar is hidden and the toolbar container is shrunk to zero
        // height, so the screen's own back and Done views take their place.
        getBaseActivity().getSupportActionBar().hide();
        enableToolbar(false);
        getBaseActivity().getSupportActionBar().setDisplayShowHomeEnabled(false);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getToolbarBinding()
                                           .relativeLayoutToolbarContainer.getLayoutParams();
        // The height is changed in place on the existing layout params, without a setLayoutParams
        // call, so it takes effect when the container is next laid out.
        layoutParams.height = 0;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reverses each onResume change: the toolbar becomes visible, the action bar and home icon
        // come back, bottom navigation is shown if the activity is still set, and the container
        // height returns to WRAP_CONTENT.
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.VISIBLE);
        getBaseActivity().getSupportActionBar().show();
        enableToolbar(true);
        getBaseActivity().getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (mActivity != null)
            mActivity.changeBottomNavigationVisibility(true);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getToolbarBinding()
                .relativeLayoutToolbarContainer.getLayoutParams();
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dashboard_customization;
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        Log.d("dragging start", "ok");
    }

    public void newFeatureList(List list) {
        // Clearing before adding keeps one list whose contents match only the most recent call.
        finalHomeFeatureForDone.clear();
        finalHomeFeatureForDone.addAll(list);
    }
}
