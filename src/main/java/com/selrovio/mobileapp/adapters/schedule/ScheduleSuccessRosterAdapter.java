/*
 * Lists attendee names as plain padded text rows built in code, with no layout file. The first
 * mRegisteredCount positions are bold, so the caller must put the newly registered members at the
 * start of the list.
 */
package com.selrovio.mobileapp.adapters.schedule;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Attendee;
import com.selrovio.mobileapp.general.AppAdapter;

import java.util.List;

/**
 * The class roster after a sign-up: the members just registered (in bold) first, then the other attendees
 */
public class ScheduleSuccessRosterAdapter extends RecyclerView.Adapter<ScheduleSuccessRosterAdapter.ViewHolder> {

    private final Context mContext;
    private final List<Attendee> mAttendees;
    /**
     * Count of leading rows shown in bold; zero makes none bold, and a count at or above the list
     * size makes all bold.
     */
    private final int mRegisteredCount;

    public ScheduleSuccessRosterAdapter(Context context, List<Attendee> attendees, int registeredCount) {
        mContext = context;
        mAttendees = attendees;
        mRegisteredCount = registeredCount;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(mContext);
        int gap = AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_smedium);
        row.setPadding(gap, gap, gap, gap);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        row.setText(mAttendees.get(position).getName());
        // Set on every bind so a reused bold row turns normal again; with a count of 2 and five
        // names, rows 0 and 1 are bold and rows 2 to 4 normal.
        row.setTypeface(null, position < mRegisteredCount ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public int getItemCount() {
        return mAttendees.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView row) {
            super(row);
        }
    }
}
