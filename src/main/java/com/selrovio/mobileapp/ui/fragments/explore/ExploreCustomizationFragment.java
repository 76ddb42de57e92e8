/*
 * Shows the saved app integrations in a vertical list that the user can reorder by dragging, and
 * saves the new order only when Done is tapped. The list is read from preferences in initData and
 * handed to the adapter in initViews. The adapter is expected to report each new order through
 * newFeatureList, which keeps a copy in finalAppIntegrationForDone. While this screen is shown,
 * the shared toolbar container is collapsed to zero height, and onDestroy restores it along with
 * the bottom navigation.
 */
package com.selrovio.mobileapp.ui.fragments.explore;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.explore.ExploreCustomizationAdapter;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.databinding.FragmentExploreCustomizationBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.EditItemTouchHelperCallback;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.Interfaces.OnStartDragListener;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class ExploreCustomizationFragment extends BaseToolbarFragment<FragmentExploreCustomizationBinding>
        implements OnStartDragListener
{
    /**
     * Holds the list as read from preferences; if preferences return null it stays unset and the
     * adapter receives null.
     */
    private List<AppIntegration> mAppIntegrationList;
    /**
     * Latest order reported through newFeatureList; it stays empty until a reorder is reported, so
     * Done then writes nothing.
     */
    ArrayList<AppIntegration> finalAppIntegrationForDone = new ArrayList<>();

    @Override
    protected void initData(Bundle extras)
    {
        super.initData(extras);

        ArrayList<AppIntegration> items = AppAdapter.prefs().getAppIntegrationItems();

        if (items != null)
        {
            this.mAppIntegrationList = items;
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_explore_customization;
    }

    @Override
    protected String getTitle()
    {
        return null;
    }

    @Override
    protected void initViews()
    {
        super.initViews();

        mBinding.tvDone.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mBinding.rvAppIntegration.setLayoutManager(linearLayoutManager);
        // Nested scrolling is off so the list scrolls together with its parent layout rather than
        // on its own.
        mBinding.rvAppIntegration.setNestedScrollingEnabled(false);

        ExploreCustomizationAdapter mAdapter = new ExploreCustomizationAdapter(mAppIntegrationList, getBaseActivity(), this);
        // Unlike the Explore grid, this list's adapter is passed in the callback's second slot, so
        // drag events reach the customization adapter.
        ItemTouchHelper.Callback callback = new EditItemTouchHelperCallback(null, mAdapter, null);
        final ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(mBinding.rvAppIntegration);
        mBinding.rvAppIntegration.setAdapter(mAdapter);

        mBinding.tvDone.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                // Only a reported order is saved; tapping Done with no reorder leaves the stored
                // list untouched.
                if (!ExploreCustomizationFragment.this.finalAppIntegrationForDone.isEmpty())
                    AppAdapter.prefs().setAppIntegrationItems(ExploreCustomizationFragment.this.finalAppIntegrationForDone);

                getBaseActivity().onBackPressed();
            }
        });

        // The back arrow leaves without saving, so any reorder is dropped.
        mBinding.ivBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getBaseActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Setting the height to zero hides the shared toolbar for as long as this screen is
        // showing.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getToolbarBinding().relativeLayoutToolbarContainer.getLayoutParams();
        layoutParams.height = 0;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Explore hides the bottom navigation before opening this screen; this brings it back.
        if(mActivity != null){
            mActivity.changeBottomNavigationVisibility(true);
        }

        // Gives the toolbar its normal wrap-content height again for the screens that follow.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getToolbarBinding().relativeLayoutToolbarContainer.getLayoutParams();
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder)
    {
        Log.d("dragging start","ok");
    }

    /**
     * Copies the items rather than keeping the caller's list, so later changes to that list do not
     * alter what Done saves.
     */
    public void newFeatureList(List<AppIntegration> items)
    {
        finalAppIntegrationForDone.clear();
        finalAppIntegrationForDone.addAll(items);
    }
}
