/*
 * An ItemTouchHelper callback that lets the user drag items to reorder them, forwarding each move
 * or swipe to whichever of three adapters was supplied. It also tells view holders when a drag
 * starts and ends. The constructor picks the first non-null adapter in the order grid, explore,
 * dashboard. Only the grid may be dragged in all four directions; the others move only up and
 * down. Swiping is switched off, and long-press dragging keeps the Callback default of enabled.
 */
package com.selrovio.mobileapp.tools;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.adapters.explore.ExploreAppIntegrationCoreFeatureAdapter;
import com.selrovio.mobileapp.adapters.explore.ExploreCustomizationAdapter;
import com.selrovio.mobileapp.adapters.home.DashboardCustomizationAdapter;
import com.selrovio.mobileapp.utils.Interfaces.ItemTouchHelperAdapter;
import com.selrovio.mobileapp.utils.Interfaces.ItemTouchHelperViewHolder;

/**
 * Reorders items by long-press drag: in every direction in the explore grid, vertically in the
 * customization lists.
 */
public class EditItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * At least one constructor argument must be non-null, since onMove and onSwiped call this
     * field without a check.
     */
    private final ItemTouchHelperAdapter mAdapter;
    private final int mDragFlags;

    public EditItemTouchHelperCallback(ExploreAppIntegrationCoreFeatureAdapter gridAdapter,
                                       ExploreCustomizationAdapter exploreAdapter,
                                       DashboardCustomizationAdapter dashboardAdapter) {
        mAdapter = gridAdapter != null ? gridAdapter : exploreAdapter != null ? exploreAdapter : dashboardAdapter;
        // If the grid adapter is given, the flags are UP|DOWN|LEFT|RIGHT. With only the explore or
        // dashboard adapter, they are UP|DOWN.
        mDragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | (gridAdapter != null ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // A swipe flag of 0 means user swipes never start, so onSwiped is not reached through a
        // gesture.
        return makeMovementFlags(mDragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // The adapter's boolean tells ItemTouchHelper whether the move happened. A true result
        // lets the dragged item carry on from its new position.
        return mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only a drag or swipe that is starting is reported. An idle call, which may carry a null
        // holder, is skipped before super runs.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // super resets the view's drag state first, and then the holder is told the drag ended so
        // it can undo its selected look.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemClear();
        }
    }
}
