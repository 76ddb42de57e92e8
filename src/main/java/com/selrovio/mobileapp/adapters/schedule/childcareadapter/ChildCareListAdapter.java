/*
 * Shows one row per eligible room and time slot, with the slot's start time, the location title
 * and the first names of the selected children, and reports a tapped row through
 * OnItemClickListener. The location, duration and child names are shared by every row. updateData
 * swaps them along with the slot list and redraws all rows at once. Because getItemViewType
 * returns the position, every row has its own view type, so a holder is only reused for the
 * position it was made for.
 */
package com.selrovio.mobileapp.adapters.schedule.childcareadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EligibleRoomsAndTimeSlots;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.ViewScheduleChildcareItemBinding;

import java.util.List;

/**
 * Adapter for the childcare time slots available to the selected children
 */
public class ChildCareListAdapter extends RecyclerView.Adapter<ChildCareListAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * May be null; rows are then bound without setting the location text.
     */
    private Location mLocation;
    private int mDuration;
    private List<String> mSelectedChildNamesList;
    private final OnItemClickListener mOnItemClickListener;
    private List<EligibleRoomsAndTimeSlots> mFilteredData;

    public interface OnItemClickListener {
        void onItemClicked(
                Location location, String startTime, int duration, List<String> selectedChildNamesList, EligibleRoomsAndTimeSlots startingTime);
    }

    public ChildCareListAdapter(final Context context, final Location mLocation, final int mDuration, final List<String> selectedChildrenList, final List<EligibleRoomsAndTimeSlots> filteredDate,
                                final OnItemClickListener onItemClickListener) {
        mContext = context;
        this.mLocation = mLocation;
        this.mDuration = mDuration;
        this.mSelectedChildNamesList = selectedChildrenList;
        mFilteredData = filteredDate;
        mOnItemClickListener = onItemClickListener;
    }

    public void updateData(final Location location, final int duration, List<String> selectedChildrenList, List<EligibleRoomsAndTimeSlots> filteredDate) {
        mLocation = location;
        mDuration = duration;
        this.mSelectedChildNamesList = selectedChildrenList;
        mFilteredData = filteredDate;
        // Redraws every row, since the shared location, duration and names appear in all of them.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mFilteredData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.view_schedule_childcare_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EligibleRoomsAndTimeSlots item = mFilteredData.get(position);
        // Keeps the text before the first AM or PM marker and puts the marker back after a space,
        // so "9:00AM" shows as "9:00 AM". A start time with neither marker leaves the text view as
        // it was.
        if (item.getStartTime().contains("AM")) {
            String[] startTime = item.getStartTime().split("AM");
            holder.itemView.tvStartTime.setText(startTime[0] + " AM");
        } else if (item.getStartTime().contains("PM")) {
            String[] startTime = item.getStartTime().split("PM");
            holder.itemView.tvStartTime.setText(startTime[0] + " PM");
        }
        if (mLocation != null) {
            holder.itemView.tvChildCareLocation.setText(mLocation.getTitle());
        }
        // Joins the first names with commas, so ["Sam Lee", "Max"] gives "Sam, Max". An empty
        // first name leaves the builder empty, so the next name starts it without a comma.
        StringBuilder combineName = new StringBuilder();
        if (mSelectedChildNamesList != null) {
            for (int i = 0; i < mSelectedChildNamesList.size(); i++) {
                if (combineName.toString().equals("")) {
                    combineName = new StringBuilder(getFirstName(mSelectedChildNamesList.get(i)));
                } else {
                    combineName.append(", ").append(getFirstName(mSelectedChildNamesList.get(i)));
                }
            }
            holder.itemView.tvChildName.setText(combineName);
        }
        // The click passes the raw start time, not the reformatted text. The location, duration
        // and names are read from the fields when the tap happens, so they reflect the latest
        // updateData call.
        holder.itemView.getRoot().setOnClickListener(
                view -> {
                    mOnItemClickListener.onItemClicked(mLocation, item.getStartTime(),
                            mDuration, mSelectedChildNamesList, item);
                });
    }

    /**
     * Returns the text before the first space, the whole name if it has no space, and an empty
     * string for null or empty input.
     */
    private String getFirstName(String name) {
        return name == null || name.isEmpty() ? "" : name.contains(" ") ? name.split(" ")[0] : name;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewScheduleChildcareItemBinding itemView;

        public ViewHolder(ViewScheduleChildcareItemBinding itemView) {
            super(itemView.getRoot());
            this.itemView = itemView;
        }
    }
}
