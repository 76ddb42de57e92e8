/*
 * Lists the allowed childcare durations in minutes as single-choice rows, with a tick on the
 * chosen one. mSelectedDuration starts at the constructor's durationId, and a row shows its tick
 * when its duration equals that value. A tap stores the row's duration, passes it to
 * Callback.DurationChosen and rebinds every row, so the tick moves to the tapped row.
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
import com.selrovio.mobileapp.databinding.ViewDurationListScheduleBinding;
import com.selrovio.mobileapp.ui.fragments.schedule.childcare.ScheduleChildcareSelectDurationFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;

public class ScheduleSelectDurationAdapter extends RecyclerView.Adapter<ScheduleSelectDurationAdapter.ViewHolder> {
    private final FragmentActivity mBaseActivity;
    private final ScheduleChildcareSelectDurationFragment mFragment;
    private final Callback mCallback;
    ChildcareFilterEligibleDuration mEligibleDurationData;
    private int mSelectedDuration;

    public ScheduleSelectDurationAdapter(int durationId, ChildcareFilterEligibleDuration childcareFilterEligibleDuration, FragmentActivity mBaseActivity,
                                         ScheduleChildcareSelectDurationFragment mFragment, Callback mCallback) {
        this.mSelectedDuration = durationId;
        this.mEligibleDurationData = childcareFilterEligibleDuration;
        this.mBaseActivity = mBaseActivity;
        this.mFragment = mFragment;
        this.mCallback = mCallback;
    }

    @NonNull
    @Override
    public ScheduleSelectDurationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDurationListScheduleBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mBaseActivity),
                R.layout.view_duration_list_schedule, parent, false);
        return new ScheduleSelectDurationAdapter.ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(ScheduleSelectDurationAdapter.ViewHolder holder, int position) {
        ResourceUtil.applyPrimaryColorTintToImage(holder.itemView.ivTick);
        // The duration value itself is compared, so every row holding that value is ticked. If
        // durationId matches no duration, no row starts ticked.
        if (mEligibleDurationData.getDurations().get(position) == mSelectedDuration) {
            holder.itemView.ivTick.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.ivTick.setVisibility(View.GONE);
        }
        // The label is the number followed by " Min", so 30 shows as "30 Min".
        holder.itemView.tvDurationName.setText(String.valueOf(mEligibleDurationData.getDurations().get(position) + " Min"));

        holder.itemView.clDuration.setOnClickListener(view -> {
            // The stored value is the duration itself, not the row position, and it is the value
            // the next bind compares against.
            mSelectedDuration = mEligibleDurationData.getDurations().get(position);

            mCallback.DurationChosen(mEligibleDurationData.getDurations().get(position));
            // Rebinding every row clears the tick on the previously chosen row.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // mEligibleDurationData and its durations list must be non-null, since both are
        // dereferenced here and while binding.
        return mEligibleDurationData.getDurations().size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDurationListScheduleBinding itemView;

        ViewHolder(ViewDurationListScheduleBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemView = itemBinding;
        }
    }


    public interface Callback {
        void DurationChosen(int durationId);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are only reused for the same row.
        return position;
    }
}
