/*
 * Lists home screen feature names, held as plain strings, so the user can reorder them by dragging
 * or remove them by swiping. The adapter edits the string list it was constructed with in place;
 * each move reorders it with neighbour swaps and hands the whole list to
 * DashboardCustomizationFragment through newFeatureList, while a dismissal only removes the entry
 * and animates it out. Rows are light grey while selected and transparent once released.
 */
package com.selrovio.mobileapp.adapters.home;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.databinding.ViewItemDashboardCustomizationBinding;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardCustomizationFragment;
import com.selrovio.mobileapp.utils.Interfaces.ItemTouchHelperAdapter;
import com.selrovio.mobileapp.utils.Interfaces.ItemTouchHelperViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * Adapter which shows the home screen features for customization
 */
public class DashboardCustomizationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {

    /**
     * The caller's own list; moves and dismissals change it in place.
     */
    private final List<String> mHomeFeatureList;
    private final BaseActivity mContext;
    /**
     * Receives the reordered list after each move.
     */
    private final DashboardCustomizationFragment classContext;


    /**
     * Interface to setItemClickCallback
     */
    public interface OnItemClickListener {
        void onItemClick(AppIntegration item);
    }


    public DashboardCustomizationAdapter(List<String> homeFeature, BaseActivity context, DashboardCustomizationFragment classContext) {
        super();
        this.mHomeFeatureList = homeFeature;
        this.mContext = context;
        this.classContext = classContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewItemDashboardCustomizationBinding binding = ViewItemDashboardCustomizationBinding.inflate(LayoutInflater.from(mContext), parent, false);

        return new HomeFeatureViewHolder(binding);
    }

    /**
     * Displays single item
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String homeFeature = mHomeFeatureList.get(position);
        // The cast holds because onCreateViewHolder only creates HomeFeatureViewHolder.
        HomeFeatureViewHolder viewHolder = (HomeFeatureViewHolder) holder;
        viewHolder.bind(homeFeature);
    }

    @Override
    public int getItemCount() {
        return mHomeFeatureList.size();
    }


    /**
     * Moves an item on drag and reports the new order
     * @param fromPosition From position.
     * @param toPosition   To position.
     * @return always true
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // If either position is not below the list size, nothing is reordered or animated, but the
        // fragment is still given the list below.
        if (fromPosition < mHomeFeatureList.size() && toPosition < mHomeFeatureList.size()) {
            if (fromPosition < toPosition) {
                // Moving from 0 to 2 swaps (0,1) then (1,2): the dragged name ends at 2 and the
                // two names after it shift up by one; moving upward walks the other way.
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(mHomeFeatureList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(mHomeFeatureList, i, i - 1);
                }
            }
            // One move notification stands for all the swaps, so a single row is animated.
            notifyItemMoved(fromPosition, toPosition);
        }
        // Called on every move, so the fragment always has the current order.
        classContext.newFeatureList(mHomeFeatureList);
        return true;
    }

    /**
     * Shows onSwipe action
     * @param position The position of the item dismissed.
     */
    @Override
    public void onItemDismiss(int position) {
        // position must be inside the list, or List.remove throws IndexOutOfBoundsException.
        mHomeFeatureList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * ViewHolder class for RecyclerAdapter for View
     */
    static class HomeFeatureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemTouchHelperViewHolder{
        ViewItemDashboardCustomizationBinding featureItemBinding;

        HomeFeatureViewHolder(ViewItemDashboardCustomizationBinding binding) {
            super(binding.getRoot());
            this.featureItemBinding = binding;
        }

        /**
         * Sets Data
         * @param feature
         */
        public void bind(String feature) {
            // The string itself is the text shown in the row.
            featureItemBinding.tvFeatureDisplayName.setText(feature);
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
