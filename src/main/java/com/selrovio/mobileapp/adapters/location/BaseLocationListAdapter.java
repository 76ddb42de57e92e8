/*
 * Adapts a list of Location objects to data-bound RecyclerView rows, filling each row's image,
 * title and favourite heart, and sending taps back through a Callback. The holder's bind reads
 * three adapter fields: the location list, the favourite id list and the comingFrom tag. The tag
 * picks how the heart is shown. When it equals LocationsListAdapter's class name, every row shows
 * a toggle heart, filled or empty; otherwise a tinted heart appears only on favourite rows. Either
 * mode applies only when stored auth data exists and favourites are enabled in prefs. setLocations
 * and setData replace the rows and trigger a full rebind.
 */
package com.selrovio.mobileapp.adapters.location;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.location.LocationImage;
import com.selrovio.mobileapp.databinding.LocationsRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseLocationListAdapter extends RecyclerView.Adapter<BaseLocationListAdapter.LocationViewHolder> {

    /**
     * The caller's list is stored as is, and setLocations clears and refills this same object, so
     * the list passed to the constructor is changed in place.
     */
    final List<Location> mLocations;
    final FragmentActivity mActivity;
    /**
     * Defaults to "other", so an adapter built without a tag always uses the favourites-only heart
     * mode.
     */
    private String comingFrom = "other";
    private final Callback mCallback;

    /**
     * Receives row taps. The holder wires the row, three icon views, the capacity text and the
     * heart to these methods.
     */
    public interface Callback {
        void onClickIcon(Location location, ImageView view);
        void onClickText(Location location, TextView view);
        void onTouchRow(Location location);

        void onHeartIconClick(Location location, ImageView imageView, String comingFrom);
    }

    /**
     * Starts empty. bind checks it with contains() to decide whether a location is a favourite.
     */
    private final List<Integer> mFavouriteLocationsIds;

    BaseLocationListAdapter(FragmentActivity activity, List<Location> locations, Callback callback) {
        mLocations = locations;
        mCallback = callback;
        mActivity = activity;
        mFavouriteLocationsIds = new ArrayList<>();
    }

    BaseLocationListAdapter(FragmentActivity activity, List<Location> locations, Callback callback, String comingFrom) {
        mLocations = locations;
        mCallback = callback;
        mActivity = activity;
        this.comingFrom = comingFrom;
        mFavouriteLocationsIds = new ArrayList<>();
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LocationViewHolder(LocationsRecyclerViewItemBinding.inflate(LayoutInflater.from(mActivity), parent, false));
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        holder.bind(mLocations.get(position));
    }

    /**
     * Copies the given items into the held list and rebinds every row. An empty list leaves the
     * adapter with no rows.
     */
    public void setLocations(List<Location> locations) {
        mLocations.clear();
        mLocations.addAll(locations);
        notifyDataSetChanged();
    }

    /**
     * Appends the ids to those already held, unlike setFavouriteLocationsIds, which replaces them.
     * It then loads the locations, and the rebind makes the new favourites visible.
     */
    public void setData(List<Location> locations, List<Integer> favouriteLocationsIds) {
        mFavouriteLocationsIds.addAll(favouriteLocationsIds);
        setLocations(locations);
    }

    /**
     * Replaces the ids without notifying the adapter, so rows show the change only when they are
     * next bound.
     */
    public void setFavouriteLocationsIds(List<Integer> favouriteLocationsIds) {
        mFavouriteLocationsIds.clear();
        mFavouriteLocationsIds.addAll(favouriteLocationsIds);
    }

    @Override
    public int getItemCount() {
        return mLocations.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so a holder is only recycled for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class LocationViewHolder extends RecyclerView.ViewHolder {

        private final LocationsRecyclerViewItemBinding mItemBinding;

        public LocationViewHolder(LocationsRecyclerViewItemBinding binding) {
            super(binding.getRoot());
            mItemBinding = binding;
        }

        /**
         * The binding variable is set first, and pending bindings are flushed at the end so the
         * row shows the new location at once.
         */
        public void bind(Location location) {
            mItemBinding.setLocation(location);
            initAutoSizeTextViews();
            // Only the first image is used. With a null or empty list, the placeholder drawable
            // itself is loaded into the row image.
            List<LocationImage> locationImages = location.getImages();
            if (locationImages != null && !locationImages.isEmpty()) {
                GlideApp.with(mActivity)
                        .load(locationImages.get(0).getSrc())
                        .fitCenter()
                        .centerCrop()
                        .placeholder(R.drawable.image_placeholder)
                        .into(mItemBinding.locationsListRowImage);
            } else {
                GlideApp.with(mActivity)
                        .load(R.drawable.image_placeholder)
                        .fitCenter()
                        .centerCrop()
                        .into(mItemBinding.locationsListRowImage);
            }
            // Example: with ids [3, 7], a location with id 7 gets VISIBLE and one with id 5 gets
            // GONE.
            boolean isFavourite = mFavouriteLocationsIds != null && mFavouriteLocationsIds.contains(location.getId());
            int favoriteVisibility = isFavourite ? View.VISIBLE : View.GONE;
            if (AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled()) {
                // In LocationsListAdapter mode the heart is always visible as a toggle, and the
                // title container gets 27 dp of right padding to leave room for it.
                if (comingFrom.equals(LocationsListAdapter.class.getName())) {
                    mItemBinding.imageViewSmallStar.setVisibility(View.VISIBLE);
                    if (favoriteVisibility == View.VISIBLE) {
                        updateHeartIcon(mItemBinding, true);
                    } else {
                        updateHeartIcon(mItemBinding, false);
                    }
                    // The cast requires the activity to be a BaseActivity; any other
                    // FragmentActivity throws ClassCastException here.
                    mItemBinding.titleContainer.setPadding(0, 0,
                            ViewsUtil.convertDpToPx((BaseActivity) mActivity, 27), 0);

                } else {
                    // Other modes show the tinted heart only on favourites, and add the title
                    // padding only in that case.
                    mItemBinding.imageViewSmallStar.setColorFilter(AppAdapter.resources()
                            .getColor(R.color.heart_fill));
                    mItemBinding.imageViewSmallStar.setVisibility(favoriteVisibility);
                    if (favoriteVisibility == View.VISIBLE) {
                        mItemBinding.titleContainer.setPadding(0, 0,
                                ViewsUtil.convertDpToPx((BaseActivity) mActivity, 27), 0);
                    }
                }
            } else {
                // When signed out or with favourites disabled, no row shows a heart in either
                // mode.
                mItemBinding.imageViewSmallStar.setVisibility(View.GONE);
            }
            mItemBinding.swipeLayout.setSwipeEnabled(false);
            // Each listener captures this row's location and reads the callback, and for the heart
            // also the tag, through the outer adapter at click time.
            mItemBinding.linearLayoutItemContainer.setOnClickListener(v -> getAdapter().mCallback.onTouchRow(location));
            mItemBinding.locationsListRowIcon.setOnClickListener(v -> getAdapter().mCallback.onClickIcon(location, (ImageView) v));
            mItemBinding.locationsIcon.setOnClickListener(v -> getAdapter().mCallback.onClickIcon(location, (ImageView) v));
            mItemBinding.ivPhone.setOnClickListener(v -> getAdapter().mCallback.onClickIcon(location, (ImageView) v));
            mItemBinding.viewClubCapacity.setOnClickListener(v -> getAdapter().mCallback.onClickText(location, (TextView) v));
            mItemBinding.imageViewSmallStar.setOnClickListener(v -> getAdapter().mCallback.onHeartIconClick
                    (location, (ImageView) v, getAdapter().comingFrom));
            mItemBinding.executePendingBindings();
        }

        /**
         * Forces the title and both address lines onto a single line, cut with an ellipsis at the
         * end.
         */
        private void initAutoSizeTextViews(){
            mItemBinding.locationsListRowTitle.setMaxLines(1);
            mItemBinding.locationsListRowTitle.setEllipsize( TextUtils.TruncateAt.END);
            mItemBinding.locationsListRowTitle.setHorizontallyScrolling(false);
            mItemBinding.locationsListRowTitle.setSingleLine();
            mItemBinding.locationsListRowAddress1.setMaxLines(1);
            mItemBinding.locationsListRowAddress1.setEllipsize( TextUtils.TruncateAt.END);
            mItemBinding.locationsListRowAddress1.setSingleLine();
            mItemBinding.locationsListRowAddress2.setMaxLines(1);
            mItemBinding.locationsListRowAddress2.setEllipsize( TextUtils.TruncateAt.END);
            mItemBinding.locationsListRowAddress2.setSingleLine();
        }

        public LocationsRecyclerViewItemBinding getItemBinding() {
            return mItemBinding;
        }

        private BaseLocationListAdapter getAdapter() {
            return BaseLocationListAdapter.this;
        }
    }

    /**
     * Picks the filled heart for a favourite and the empty one otherwise, then tints either with
     * the heart_fill colour.
     */
    private void updateHeartIcon(LocationsRecyclerViewItemBinding itemBinding, boolean status) {
        Drawable icon = status ? ResourceUtil.getDrawable(R.drawable.heart_filled) :
                ResourceUtil.getDrawable(R.drawable.heart_unfilled);
        itemBinding.imageViewSmallStar.setImageDrawable(icon);
        itemBinding.imageViewSmallStar
                .setColorFilter(AppAdapter.resources()
                        .getColor(R.color.heart_fill));
    }

}
