/*
 * Shows app integrations as icon-and-name cells and forwards taps to a listener, with no drag or
 * swipe support. Each cell's shimmer container is hidden once its icon is settled: right away for
 * a drawable resource chosen by core feature id, or when Glide delivers or fails to load a remote
 * image. Every position gets its own view type, so a holder is only reused for the position it was
 * created for. The name area of each cell is sized to a little under a fifth of the screen width.
 */
package com.selrovio.mobileapp.adapters.home;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.databinding.ViewItemHomeCoreFeaturesBinding;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.views.WindowScreenSize;

import java.util.List;

/**
 * General adapter which shows features in home screen
 */
public class CoreFeaturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so setFeaturesList and clearFeatureList also change the list the caller
     * passed in.
     */
    private List<AppIntegration> mFeatureList;
    private BaseActivity mContext;
    private final OnItemClickListener mListener;

    /**
     * Interface to setItemClickCallback
     */
    public interface OnItemClickListener {
        void onItemClick(AppIntegration item);
    }


    public CoreFeaturesAdapter(List<AppIntegration> featureList, BaseActivity context, OnItemClickListener listener) {
        super();
        this.mFeatureList = featureList;
        this.mContext = context;
        mListener = listener;
    }

    /**
     * A null list is ignored. The list passed in must be a different object from the adapter's own
     * list, because clear() would empty it before addAll copies from it.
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

        ViewItemHomeCoreFeaturesBinding binding = ViewItemHomeCoreFeaturesBinding.inflate(LayoutInflater.from(mContext), parent, false);

        return new HomeCoreFeatureViewHolder(binding);
    }

    /**
     * Displays single item
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppIntegration facility = mFeatureList.get(position);
        // The cast holds because onCreateViewHolder only creates HomeCoreFeatureViewHolder.
        HomeCoreFeatureViewHolder viewHolder = (HomeCoreFeatureViewHolder) holder;
        viewHolder.bind(facility, mContext, mListener);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when no list is held.
        return mFeatureList != null ? mFeatureList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an id follows the index and not the item at that
        // index.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so RecyclerView keeps a
        // separate recycled pool per position and never binds a holder to a different position.
        return position;
    }

    /**
     * ViewHolder class for RecyclerAdapter for View
     */
    static class HomeCoreFeatureViewHolder extends RecyclerView.ViewHolder {
        ViewItemHomeCoreFeaturesBinding featureItemBinding;

        HomeCoreFeatureViewHolder(ViewItemHomeCoreFeaturesBinding binding) {
            super(binding.getRoot());
            this.featureItemBinding = binding;
        }

        /**
         * Sets Data
         * @param feature
         */
        public void bind(AppIntegration feature, BaseActivity mContext, OnItemClickListener listener) {

            // getIconLink must not return null, since equals is called on it; an empty link uses
            // the drawable resource for the core feature id.
            if (feature.getIconLink().equals("")) {
                Drawable drawable = ContextCompat.getDrawable(mContext, Utils.getCoreFeatureDrawableId(feature.getCoreFeatureID()));
                featureItemBinding.ivFeature.setImageDrawable(drawable);
                // No download is needed, so the shimmer is hidden at once.
                featureItemBinding.shimmerViewContainer.setVisibility(View.GONE);
            } else {
                Glide.with(mContext)
                        .asBitmap()
                        .load(feature.getIconLink())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                featureItemBinding.ivFeature.setImageBitmap(resource);
                                featureItemBinding.shimmerViewContainer.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // On failure the shimmer is still hidden, and the image view keeps
                                // whatever it showed before.
                                featureItemBinding.shimmerViewContainer.setVisibility(View.GONE);
                            }
                        });
            }
            // The filter stays on the ImageView, so it also tints a bitmap that arrives after bind
            // returns.
            featureItemBinding.ivFeature.setColorFilter(ResourceUtil.getColor(R.color.colorPrimary));
            ResourceUtil.applyPrimaryColorTintToView(featureItemBinding.ivFeatureBackground);

            featureItemBinding.tvFeatureDisplayName.setText(feature.getDisplayName());

            // Replaced on every bind so the tap reports the item currently shown.
            itemView.setOnClickListener(v -> listener.onItemClick(feature));

            // The cast truncates: a screen 1080 px wide gives 1080 / 5.05 = 213.86, so the name
            // area is 213 px wide.
            int width = (int) (WindowScreenSize.getScreenWidth(mContext)/5.05);

            // New params on every bind; the height wraps the content.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);

            featureItemBinding.llCoreFeatureName.setLayoutParams(layoutParams);

        }
    }
}
