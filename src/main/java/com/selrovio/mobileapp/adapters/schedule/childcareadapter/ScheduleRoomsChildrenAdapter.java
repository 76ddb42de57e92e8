/*
 * Shows one row per child from the eligible rooms list. Each row has the child's first name and a
 * nested ScheduleSelectRoomsAdapter of that child's rooms. This adapter is the nested adapters'
 * room-click listener: onRoomItemClicked rebuilds the selection list with the tapped room set for
 * that child and passes the whole list to OnItemClickListener. The selection entry at a row's
 * position is handed to that row's nested adapter, so the selection list needs at least as many
 * entries as the rooms list.
 */
package com.selrovio.mobileapp.adapters.schedule.childcareadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleChildren;
import com.selrovio.mobileapp.data.EligibleDependentsRooms;
import com.selrovio.mobileapp.data.EligibleRooms;
import com.selrovio.mobileapp.data.SelectedChildrenRooms;
import com.selrovio.mobileapp.databinding.ViewRoomsChildrenListScheduleBinding;
import com.selrovio.mobileapp.ui.fragments.schedule.childcare.ScheduleChildcareSelectRoomFragment;

import java.util.ArrayList;
import java.util.List;

public class ScheduleRoomsChildrenAdapter extends RecyclerView.Adapter<ScheduleRoomsChildrenAdapter.ViewHolder> implements ScheduleSelectRoomsAdapter.OnRoomItemClickListener {

    private final FragmentActivity mBaseActivity;
    private final ScheduleChildcareSelectRoomFragment mFragment;
    /**
     * Holds only the nested adapter created by the most recent bind.
     */
    private ScheduleSelectRoomsAdapter mAdapter;
    private final List<EligibleDependentsRooms> mClickItemRoomsList;
    private List<ChildcareFilterEligibleChildren> mAllUserData;
    /**
     * Replaced by a new list on every room tap. The list given in the constructor is not changed
     * by this class.
     */
    private List<SelectedChildrenRooms> mSelectedChildrenRoomsList;
    private final OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClicked(final List<SelectedChildrenRooms> selectedChildrenRoomsList);
    }

    public ScheduleRoomsChildrenAdapter(final List<ChildcareFilterEligibleChildren> allUserDetails,
                                        final List<EligibleDependentsRooms> clickItemRoomsList,
                                        final List<SelectedChildrenRooms> selectedChildrenRoomsList,
                                        final FragmentActivity baseActivity, final ScheduleChildcareSelectRoomFragment fragment,
                                        final OnItemClickListener onItemClickListener) {
        mBaseActivity = baseActivity;
        mFragment = fragment;
        mAllUserData = allUserDetails;
        mClickItemRoomsList = clickItemRoomsList;
        mSelectedChildrenRoomsList = selectedChildrenRoomsList;
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mBaseActivity),
                R.layout.view_rooms_children_list_schedule, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Passes this adapter so each nested room list reports taps back to onRoomItemClicked.
        holder.bind(position, this);
    }

    @Override
    public int getItemCount() {
        return mClickItemRoomsList.size();
    }

    private String getFirstName(String name) {
        return name == null || name.isEmpty() ? "" : name.contains(" ") ? name.split(" ")[0] : name;
    }

    /**
     * Scans every child and returns the full name of the last one whose id equals dependentId, or
     * an empty string when none matches.
     */
    public String getChildrenNameById(Integer dependentId) {
        String name = "";
        for (int i = 0; i < mAllUserData.size(); i++) {
            if (mAllUserData.get(i).getId().equals(dependentId)) {
                name = mAllUserData.get(i).getFullName();
            }
        }
        return name;
    }


    @Override
    public void onRoomItemClicked(Integer childId, EligibleRooms eligibleRooms) {
        // Builds a fresh list in the same order: entries for the tapped child take the room's id
        // and name, and others are copied. With (child 1, room 10) and (child 2, room 20), tapping
        // room 30 for child 2 gives (1, 10) and (2, 30).
        List<SelectedChildrenRooms> selectedChildrenRoomsList = new ArrayList<>();
        for (int i = 0; i < mSelectedChildrenRoomsList.size(); i++) {
            SelectedChildrenRooms selectedChildrenRooms = new SelectedChildrenRooms();
            if (mSelectedChildrenRoomsList.get(i).getChildId() == childId.intValue()) {
                selectedChildrenRooms.setChildId(childId);
                selectedChildrenRooms.setRoomId(eligibleRooms.getId());
                selectedChildrenRooms.setRoomName(eligibleRooms.getName());
            } else {
                selectedChildrenRooms.setChildId(mSelectedChildrenRoomsList.get(i).getChildId());
                selectedChildrenRooms.setRoomId(mSelectedChildrenRoomsList.get(i).getRoomId());
                selectedChildrenRooms.setRoomName(mSelectedChildrenRoomsList.get(i).getRoomName());
            }
            // Index i always equals the current list size here, so this appends.
            selectedChildrenRoomsList.add(i, selectedChildrenRooms);
        }
        // No rows are rebound, so nested adapters keep the entry object they were given at bind
        // time. The listener receives the adapter's own list rather than a copy.
        mSelectedChildrenRoomsList = new ArrayList<>();
        mSelectedChildrenRoomsList.addAll(selectedChildrenRoomsList);
        mOnItemClickListener.onItemClicked(mSelectedChildrenRoomsList);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ViewRoomsChildrenListScheduleBinding itemView;

        ViewHolder(ViewRoomsChildrenListScheduleBinding itemView) {
            super(itemView.getRoot());
            this.itemView = itemView;
        }

        public void bind(int position, ScheduleRoomsChildrenAdapter listener) {
            // Looks up the full name by dependent id, then shows only its first name. An unknown
            // id shows an empty name.
            itemView.tvChildName.setText(getFirstName(getChildrenNameById(mClickItemRoomsList.get(position).getDependentId())));
            // A new nested adapter and layout manager are created on every bind, so the room list
            // uses the selection entry held at this position when the row is bound.
            mAdapter = new ScheduleSelectRoomsAdapter(mClickItemRoomsList.get(position).getRooms(), mClickItemRoomsList.get(position).getDependentId(),
                    mSelectedChildrenRoomsList.get(position), mBaseActivity, mFragment, listener);
            itemView.rvRoom.setAdapter(mAdapter);
            itemView.rvRoom.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        }
    }
}
