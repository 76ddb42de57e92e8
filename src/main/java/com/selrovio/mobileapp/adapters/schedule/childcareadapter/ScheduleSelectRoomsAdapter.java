/*
 * Shows the rooms one child can be placed in as radio buttons and tracks that child's chosen room.
 * mSelectedChildrenRoomsList holds the current choice, and a row is checked when its room id
 * equals that choice's room id. A tap replaces the choice with a new SelectedChildrenRooms
 * carrying mDependentId and the tapped room's id and name. It then informs OnRoomItemClickListener
 * and rebinds every row, so only the new room stays checked.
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
import com.selrovio.mobileapp.data.EligibleRooms;
import com.selrovio.mobileapp.data.SelectedChildrenRooms;
import com.selrovio.mobileapp.databinding.ViewRoomListScheduleBinding;
import com.selrovio.mobileapp.ui.fragments.schedule.childcare.ScheduleChildcareSelectRoomFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.List;

public class ScheduleSelectRoomsAdapter extends RecyclerView.Adapter<ScheduleSelectRoomsAdapter.ViewHolder> {
    private final List<EligibleRooms> mClickItemRoomsList;
    private final Integer mDependentId;
    private final FragmentActivity mBaseActivity;
    private final ScheduleChildcareSelectRoomFragment mFragment;
    private final OnRoomItemClickListener mOnRoomItemClickListener;
    /**
     * This starts as the object passed in and is reassigned on each tap. It must be non-null when
     * rows bind, because bind reads its room id.
     */
    private SelectedChildrenRooms mSelectedChildrenRoomsList;

    public ScheduleSelectRoomsAdapter(List<EligibleRooms> roomsList, Integer dependentId, SelectedChildrenRooms selectedChildrenRoom, FragmentActivity mBaseActivity,
                                      ScheduleChildcareSelectRoomFragment mFragment,
                                      OnRoomItemClickListener onRoomItemClickListener) {
        this.mBaseActivity = mBaseActivity;
        this.mFragment = mFragment;
        this.mClickItemRoomsList = roomsList;
        this.mDependentId = dependentId;
        this.mSelectedChildrenRoomsList = selectedChildrenRoom;
        this.mOnRoomItemClickListener = onRoomItemClickListener;
    }

    @NonNull
    @Override
    public ScheduleSelectRoomsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewRoomListScheduleBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mBaseActivity),
                R.layout.view_room_list_schedule, parent, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mClickItemRoomsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ViewRoomListScheduleBinding itemView;

        ViewHolder(ViewRoomListScheduleBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemView = itemBinding;
        }

        public void bind(int position) {
            ResourceUtil.applyPrimaryColorTintToRadio(itemView.rbRoom);
            itemView.rbRoom.setText(mClickItemRoomsList.get(position).getName());
            // getId() is unboxed here, so a room with a null id throws NullPointerException while
            // binding.
            itemView.rbRoom.setChecked(mClickItemRoomsList.get(position).getId().intValue() == mSelectedChildrenRoomsList.getRoomId());
            itemView.rbRoom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new object is built instead of editing the passed one, so the instance
                    // given to the constructor keeps its old values. The listener receives the
                    // dependent id and the tapped room, not this object.
                    mSelectedChildrenRoomsList = new SelectedChildrenRooms();
                    mSelectedChildrenRoomsList.setChildId(mDependentId);
                    mSelectedChildrenRoomsList.setRoomId(mClickItemRoomsList.get(position).getId());
                    mSelectedChildrenRoomsList.setRoomName(mClickItemRoomsList.get(position).getName());
                    mOnRoomItemClickListener.onRoomItemClicked(mDependentId, mClickItemRoomsList.get(position));
                    // Rebinding every row unchecks the previously chosen radio button, because
                    // each row recomputes its checked state from the new choice.
                    notifyDataSetChanged();
                }
            });

        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder bound for one room is not reused for
        // another position.
        return position;
    }

    public interface OnRoomItemClickListener {
        void onRoomItemClicked(Integer dependentId, EligibleRooms example);
    }
}
