/*
 * Inflates rows for the totals list on the childcare confirm screen. The row count is fixed at
 * five whatever the stored children list holds, and binding writes no data, so each row shows the
 * layout as inflated.
 */
package com.selrovio.mobileapp.adapters.schedule.childcareadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.ViewScheduleChildcareConfirmScreenTotalBinding;
import com.selrovio.mobileapp.ui.fragments.schedule.childcare.ScheduleChildcareConfirmSignUpFragment;

import java.util.List;

/**
 * Adapter for the list of totals on the childcare confirm screen
 */

public class ScheduleChildcareConfirmScreenTotalAdapter extends RecyclerView.Adapter<ScheduleChildcareConfirmScreenTotalAdapter.ViewHolder> {

    private final ScheduleChildcareConfirmSignUpFragment mFragment;
    private final FragmentActivity mBaseActivity;
    /**
     * Public and set from the constructor; it does not affect how many rows are shown.
     */
    public List<String> mChildrenList;

    public ScheduleChildcareConfirmScreenTotalAdapter(List<String> childrenList, final FragmentActivity baseActivity,
                                                      final ScheduleChildcareConfirmSignUpFragment fragment) {
        mChildrenList = childrenList;
        mBaseActivity = baseActivity;
        mFragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the activity as the layout context and without attaching to the parent, as
        // RecyclerView expects of a new holder view.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mBaseActivity),
                R.layout.view_schedule_childcare_confirm_screen_total, parent, false));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are not shared between positions.
        return position;
    }

    /**
     * Sets nothing on the holder, so row content comes only from the layout resource.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Fixed count: an empty or longer children list still yields five rows.
        return 5;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewScheduleChildcareConfirmScreenTotalBinding itemView;

        ViewHolder(ViewScheduleChildcareConfirmScreenTotalBinding itemView) {
            super(itemView.getRoot());
            this.itemView = itemView;
        }
    }
}
