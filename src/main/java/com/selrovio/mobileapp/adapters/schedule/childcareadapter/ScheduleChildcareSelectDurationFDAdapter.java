/*
 * Lists the eligible durations as rows labelled in minutes and ticks the row equal to the selected
 * duration. A tap stores that duration as selected, hands it to Callback.DurationChosen and
 * redraws every row, so the tick moves to the new choice. The starting selection comes from the
 * constructor. If it matches no listed duration, no row is ticked.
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
import com.selrovio.mobileapp.data.ChildcareFilterEligibleDuration;
import com.selrovio.mobileapp.databinding.ScheduleChildcareSelectDurationFDAdapterBinding;
import com.selrovio.mobileapp.ui.fragments.schedule.childcare.ScheduleChildcareSelectDurationFDFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;

public class ScheduleChildcareSelectDurationFDAdapter extends RecyclerView.Adapter<ScheduleChildcareSelectDurationFDAdapter.ViewHolder> {
    private final ScheduleChildcareSelectDurationFDFragment mFragment;
    private final FragmentActivity mBaseActivity;
    ChildcareFilterEligibleDuration mEligibleDurationData;
    /**
     * Holds a duration value, not a position, and is compared against each listed value when a row
     * is bound.
     */
    private int mSelectedDuration;
    private final Callback mCallback;


    public ScheduleChildcareSelectDurationFDAdapter(final int passedDuration, final ChildcareFilterEligibleDuration eligibleDurationData,
                                                    final FragmentActivity baseActivity, final ScheduleChildcareSelectDurationFDFragment fragment,
                                                    final Callback callback) {
        mSelectedDuration = passedDuration;
        mEligibleDurationData = eligibleDurationData;
        mBaseActivity = baseActivity;
        mFragment = fragment;
        mCallback = callback;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mBaseActivity),
                R.layout.schedule_childcare_select_duration_f_d_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Tints the tick on every bind, so redrawn rows keep the primary colour.
        ResourceUtil.applyPrimaryColorTintToImage(holder.itemView.ivTick);
        if (mEligibleDurationData.getDurations().get(position) == mSelectedDuration) {
            holder.itemView.ivTick.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.ivTick.setVisibility(View.GONE);
        }
        // A duration of 30 is shown as "30 Min".
        holder.itemView.tvDurationName.setText((mEligibleDurationData.getDurations().get(position) + " Min"));
        holder.itemView.clDuration.setOnClickListener(
                v -> {
                    // Uses the position captured when the row was bound to read the tapped
                    // duration.
                    mSelectedDuration = mEligibleDurationData.getDurations().get(position);
                    mCallback.DurationChosen(mEligibleDurationData.getDurations().get(position));
                    // Rebinding all rows is what clears the tick from the previously selected row.
                    notifyDataSetChanged();
                }
        );
    }

    @Override
    public int getItemCount() {
        // The row count follows the duration list, so that list must not be null.
        return mEligibleDurationData.getDurations().size();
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
        final ScheduleChildcareSelectDurationFDAdapterBinding itemView;

        ViewHolder(ScheduleChildcareSelectDurationFDAdapterBinding itemView) {
            super(itemView.getRoot());
            this.itemView = itemView;
        }
    }

    /**
     * Receives the tapped duration value itself, not a row index.
     */
    public interface Callback {
        void DurationChosen(final int selectedDurationId);
    }
}
