/*
 * Shows app integrations as icon-and-name rows in a RecyclerView, lets the user reorder them by
 * dragging, and forwards taps to a listener. The adapter works directly on the list it was given,
 * so setFeaturesList, clearFeatureList, moves and dismissals all change that same list object.
 * Each move reorders the list with neighbour swaps and then passes the whole list to the
 * ExploreFragment through newFeatureList. Binding shows either a drawable resource chosen by core
 * feature id or a remote image loaded by Glide, and tints both with the primary colour.
 */
package com.selrovio.mobileapp.adapters.explore;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.databinding.ViewItemExploreAppIntergrationBinding;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.fragments.explore.ExploreFragment;
import com.selrovio.mobileapp.utils.Interfaces.ItemTouchHelperAdapter;
import com.selrovio.mobileapp.utils.Interfaces.ItemTouchHelperViewHolder;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.Utils;

import java.util.Collections;
import java.util.List;

/**
 * General adapter which shows features in explore screen
 */
public class ExploreAppIntegrationCoreFeatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {

    /**
     * Held by reference rather than copied, so edits made here are seen by whoever passed the list
     * in, and the other way round.
     */
    private List<AppIntegration> mFeatureList;
    private BaseActivity mContext;
    private final OnItemClickListener mListner;
    /**
     * Receives the reordered list after each drag move.
     */
    private ExploreFragment classContext;


    /**
     * Interface to setItemClickCallback
     */
    public interface OnItemClickListener {
        void onItemClick(AppIntegration item);
    }


    public ExploreAppIntegrationCoreFeatureAdapter(List<AppIntegration> featureList, BaseActivity context, ExploreFragment classContext, OnItemClickListener listener) {
        super();
        this.mFeatureList = featureList;
        this.mContext = context;
        mListner = listener;
        this.classContext = classContext;
    }

    /**
     * A null list is ignored and the current items stay. The list passed in must be a different
     * object from the adapter's own list, because clear() would empty it before addAll copies from
     * it.
     */
    public void setFeaturesList(List<AppIntegration> list) {
        if (null != list) {
            mFeatureList.clear();
            mFeatureList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clearFeatureList() {
        mFeatureList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewItemExploreAppIntergrationBinding binding = ViewItemExploreAppIntergrationBinding.inflate(LayoutInflater.from(mContext), parent, false);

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
        viewHolder.bind(facility, mContext, mListner);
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
        // If either position is not below the list size, nothing is reordered or animated, but the
        // fragment is still given the list below.
        if (fromPosition < mFeatureList.size() && toPosition < mFeatureList.size()) {
            // Moves one item by swapping neighbours step by step: moving from 1 to 3 swaps (1,2)
            // then (2,3), so the item lands at 3 and the items that were at 2 and 3 shift to 1 and
            // 2; moving upward walks the other way.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(mFeatureList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(mFeatureList, i, i - 1);
                }
            }
            // One move notification matches the net effect of all the swaps, so RecyclerView
            // animates a single item.
            notifyItemMoved(fromPosition, toPosition);
        }
        // Runs on every call, so the fragment sees the current order after each drag step.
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
        ViewItemExploreAppIntergrationBinding featureItemBinding;

        HomeCoreFeatureViewHolder(ViewItemExploreAppIntergrationBinding binding) {
            super(binding.getRoot());
            this.featureItemBinding = binding;
        }

        /**
         * Sets Data
         * @param feature
         */
        public void bind(AppIntegration feature, BaseActivity mContext, OnItemClickListener listener) {

            // getIconLink must not return null, since equals is called on it; an empty link falls
            // back to the drawable resource chosen by core feature id.
            if (feature.getIconLink().equals("")) {
                Drawable drawable = ContextCompat.getDrawable(mContext, Utils.getCoreFeatureDrawableId(feature.getCoreFeatureID()));
                featureItemBinding.ivFeature.setImageDrawable(drawable);
            } else {
                // Glide loads the remote icon asynchronously straight into the ImageView.
                Glide.with(mContext)
                        .asBitmap()
                        .load(feature.getIconLink())
                        .into(featureItemBinding.ivFeature);
            }
            // The colour filter stays on the ImageView, so it also tints a bitmap that Glide
            // delivers after bind returns.
            featureItemBinding.ivFeature.setColorFilter(ResourceUtil.getColor(R.color.colorPrimary));
            ResourceUtil.applyPrimaryColorTintToView(featureItemBinding.ivFeatureBackground);

            featureItemBinding.tvFeatureDisplayName.setText(feature.getDisplayName());

            // Set again on every bind so a recycled holder reports the item it now shows, not the
            // one it showed before.
            itemView.setOnClickListener(v -> {
                listener.onItemClick(feature);
            });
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
            // Zero is a fully transparent colour, which removes the highlight.
            itemView.setBackgroundColor(0);
        }
    }
}
