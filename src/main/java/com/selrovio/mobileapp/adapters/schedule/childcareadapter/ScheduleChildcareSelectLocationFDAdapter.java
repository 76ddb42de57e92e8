/*
 * Lists every location by title and ticks the one whose id equals the selected location id. A tap
 * stores that id, passes both the id and the Location to Callback.LocationChosen and redraws every
 * row so only the new choice is ticked. mSelectedLocationId and mAllLocations are public, so
 * callers can read the current choice or the list directly. A change to the list only shows after
 * a notify call.
 */
package com.selrovio.mobileapp.adapters.schedule.childcareadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.ScheduleChildcareSelectLocationFDAdapterBinding;
import com.selrovio.mobileapp.ui.fragments.schedule.childcare.ScheduleChildcareSelectLocationFDFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.List;

public class ScheduleChildcareSelectLocationFDAdapter extends RecyclerView.Adapter<ScheduleChildcareSelectLocationFDAdapter.ViewHolder> {
    private final ScheduleChildcareSelectLocationFDFragment mFragment;
    private final FragmentActivity mBaseActivity;


    /**
     * Holds a location id, not a position. An id found in no location leaves every row unticked.
     */
    public int mSelectedLocationId;
    private final Callback mCallback;
    public List<Location> mAllLocations;


    public ScheduleChildcareSelectLocationFDAdapter(final int passedLocation, final List<Location> allLocations,
                                                    final FragmentActivity baseActivity, final ScheduleChildcareSelectLocationFDFragment fragment,
                                                    final Callback callback) {
        mSelectedLocationId = passedLocation;
        mAllLocations = allLocations;
        mBaseActivity = baseActivity;
        mFragment = fragment;
        mCallback = callback;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mBaseActivity),
                R.layout.schedule_childcare_select_location_f_d_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResourceUtil.applyPrimaryColorTintToImage(holder.itemView.ivTick);
        // The match is by id, so two locations with the same id would both be ticked.
        if (mAllLocations.get(position).getId() == mSelectedLocationId) {
            holder.itemView.ivTick.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.ivTick.setVisibility(View.GONE);
        }
        holder.itemView.tvLocationName.setText(mAllLocations.get(position).getTitle());

        holder.itemView.clLocation.setOnClickListener(
                v -> {
                    // Stores the new id before the callback runs, so the adapter already holds the
                    // new selection when the callback is notified.
                    mSelectedLocationId = mAllLocations.get(position).getId();
                    mCallback.LocationChosen(mAllLocations.get(position).getId(), mAllLocations.get(position));
                    // Rebinds all rows so the old tick is hidden and the new one shown.
                    notifyDataSetChanged();
                }
        );
    }

    @Override
    public int getItemCount() {
        // Row count follows the location list; an empty list shows no rows.
        return mAllLocations.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ScheduleChildcareSelectLocationFDAdapterBinding itemView;

        ViewHolder(ScheduleChildcareSelectLocationFDAdapterBinding itemView) {
            super(itemView.getRoot());
            this.itemView = itemView;
        }
    }

    /**
     * Gets the id and the full Location object for the tapped row.
     */
    public interface Callback {
        void LocationChosen(final int locationId, final Location selectedLocationObject);
    }
}
