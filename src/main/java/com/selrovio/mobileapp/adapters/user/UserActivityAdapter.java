/*
 * Shows a day's activities as rows of start time and two text lines. The activity list and the
 * favourite class ids are swapped in separately through their setters, each redrawing every row.
 * Per row, the favourite mark depends on both, the cancel action on the activity's own
 * canBeCancelled. Taps go to two listeners: the cancel label to the cancel listener, the rest of
 * the row to the view listener.
 */
package com.selrovio.mobileapp.adapters.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.UserActivity;
import com.selrovio.mobileapp.ui.fragments.user.UserActivityFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's activities of a day: time, what and where; favourite classes are marked, reservations and
 * childcare drop-offs that may be cancelled offer a cancel action
 */
public class UserActivityAdapter extends RecyclerView.Adapter<UserActivityAdapter.ViewHolder> {

    /**
     * Told when the cancel action of an activity is tapped.
     */
    public interface OnCancelClickListener {
        void onCancelClick(UserActivity activity);
    }

    /**
     * Held as given, not copied, and replaced whole by setActivities.
     */
    private List<UserActivity> mActivities;
    /**
     * Starts empty so rows can bind, with no favourite marks, before setFavoriteClassesIds is
     * called.
     */
    private List<Integer> mFavoriteClassesIds = new ArrayList<>();
    private final Context mContext;
    private final OnCancelClickListener mOnCancelClickListener;
    private final UserActivityFragment.OnActivityViewClickListener mOnViewClickListener;

    public UserActivityAdapter(List<UserActivity> activities, Context context, OnCancelClickListener onCancelClickListener,
                               UserActivityFragment.OnActivityViewClickListener onViewClickListener) {
        mActivities = activities;
        mContext = context;
        mOnCancelClickListener = onCancelClickListener;
        mOnViewClickListener = onViewClickListener;
    }

    public void setActivities(List<UserActivity> activities) {
        mActivities = activities;
        notifyDataSetChanged();
    }

    public void setFavoriteClassesIds(List<Integer> favoriteClassesIds) {
        mFavoriteClassesIds = favoriteClassesIds;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserActivity activity = mActivities.get(position);
        holder.time.setText(activity.getStartTime());
        holder.line1.setText(activity.getLine1());
        holder.line2.setText(activity.getLine2());
        // The mark needs both a group event type and the event id in the favourite ids; putting
        // the literal first also copes with a null event type, which hides the mark.
        holder.favorite.setVisibility("group".equals(activity.getEventType())
                && mFavoriteClassesIds.contains(activity.getEventId()) ? View.VISIBLE : View.GONE);
        holder.cancel.setVisibility(activity.canBeCancelled() ? View.VISIBLE : View.GONE);
        // Listeners are set again on each bind because rows are reused; each captures the activity
        // at this position.
        holder.cancel.setOnClickListener(v -> mOnCancelClickListener.onCancelClick(activity));
        holder.itemView.setOnClickListener(v -> mOnViewClickListener.onViewClick(activity));
    }

    @Override
    public int getItemCount() {
        return mActivities.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView time;
        final TextView line1;
        final TextView line2;
        final ImageView favorite;
        final TextView cancel;

        ViewHolder(View view) {
            super(view);
            time = view.findViewById(R.id.textViewTime);
            line1 = view.findViewById(R.id.textViewLine1);
            line2 = view.findViewById(R.id.textViewLine2);
            favorite = view.findViewById(R.id.imageViewFavorite);
            cancel = view.findViewById(R.id.textViewCancel);
        }
    }
}
