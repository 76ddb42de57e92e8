/*
 * Lists app integrations by display name only so the user can reorder them by dragging or remove
 * them by swiping. The adapter edits the list it was constructed with in place; each drag move
 * reorders it with neighbour swaps and passes the whole list to ExploreCustomizationFragment
 * through newFeatureList, while a swipe dismissal only removes the row and animates it out. Rows
 * show a light grey background while selected and a transparent one once released.
 */
package com.selrovio.mobileapp.adapters.explore;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.databinding.ViewItemExploreCustomizationBinding;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.fragments.explore.ExploreCustomizationFragment;
import com.selrovio.mobileapp.utils.Interfaces.ItemTouchHelperAdapter;
import com.selrovio.mobileapp.utils.Interfaces.ItemTouchHelperViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * Adapter which shows the explore features for customization
 */
public class ExploreCustomizationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {

    /**
     * Same object the caller passed in; moves and dismissals change it in place, so the caller's
     * list follows every edit.
     */
    private List<AppIntegration> mFeatureList;
    private BaseActivity mContext;
    /**
     * Gets the reordered list after every move.
     */
    private ExploreCustomizationFragment classContext;


    /**
     * Interface to setItemClickCallback
     */
    public interface OnItemClickListener {
        void onItemClick(AppIntegration item);
    }


    public ExploreCustomizationAdapter(List<AppIntegration> featureList, BaseActivity context, ExploreCustomizationFragment classContext) {
        super();
        this.mFeatureList = featureList;
        this.mContext = context;
        this.classContext = classContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewItemExploreCustomizationBinding binding = ViewItemExploreCustomizationBinding.inflate(LayoutInflater.from(mContext), parent, false);

        return new HomeCoreFeatureViewHolder(binding);
    }

    /**
     * Displays single item
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppIntegration facility = mFeatureList.get(position);
        // The cast holds because onCreateViewHolder only creates HomeCoreFeatureViewHolder.
        HomeCoreFeatureViewHolder viewHolder = (HomeCoreFeatureViewHolder) holder;
        viewHolder.bind(facility, mContext);
    }

    @Override
    public int getItemCount() {
        return mFeatureList.size();
    }


    /**
     * Moves an item on drag and reports the new order
     * @param fromPosition From position.
     * @param toPosition   To position.
     * @return always true
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // If either position is not below the list size, the list is left as it is and no move is
        // animated, yet the fragment is still called below.
        if (fromPosition < mFeatureList.size() && toPosition < mFeatureList.size()) {
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(mFeatureList, i, i + 1);
                }
            } else {
                // Moving from 4 to 1 swaps (4,3), (3,2), (2,1): the item ends at 1 and the items
                // that were at 1 to 3 shift to 2 to 4.
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(mFeatureList, i, i - 1);
                }
            }
            // A single move notification matches the net result of the swaps.
            notifyItemMoved(fromPosition, toPosition);
        }
        // Called on every move, so the fragment always holds the latest order.
        classContext.newFeatureList(mFeatureList);
        return true;
    }

    /**
     * Shows onSwipe action
     * @param position The position of the item dismissed.
     */
    @Override
    public void onItemDismiss(int position) {
        // position must be inside the list, or List.remove throws IndexOutOfBoundsException.
        mFeatureList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * ViewHolder class for RecyclerAdapter for View
     */
    static class HomeCoreFeatureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemTouchHelperViewHolder {
        ViewItemExploreCustomizationBinding featureItemBinding;

        HomeCoreFeatureViewHolder(ViewItemExploreCustomizationBinding binding) {
            super(binding.getRoot());
            this.featureItemBinding = binding;
        }

        /**
         * Sets Data
         * @param feature
         */
        public void bind(AppIntegration feature, BaseActivity mContext) {

            // Only the display name is shown in this row.
            featureItemBinding.tvFeatureDisplayName.setText(feature.getDisplayName());

        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public void onItemSelected() {
            // Light grey marks the row while it is selected.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            // Zero is a fully transparent colour, clearing the highlight.
            itemView.setBackgroundColor(0);
        }
    }
}
