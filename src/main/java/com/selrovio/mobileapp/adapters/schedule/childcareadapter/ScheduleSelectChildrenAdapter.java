/*
 * Shows a checklist of children by first name for the childcare scheduling flow and keeps a
 * working selection of their ids and full names. The constructor copies the passed selected ids
 * and names into two temporary lists, and taps change only those copies. Each row's look comes
 * from the temporary names and the ineligible names. A tap toggles the child in or out of the
 * copies, reports both lists through Callback, and rebinds every row. Ids are found for a row by
 * comparing its full name with getFullName of each ChildcareFilterEligibleChildren entry.
 */
package com.selrovio.mobileapp.adapters.schedule.childcareadapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleChildren;
import com.selrovio.mobileapp.databinding.ViewChildrenListScheduleBinding;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.fragments.schedule.childcare.ScheduleChildcareSelectChildrenFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;

import java.util.ArrayList;
import java.util.List;

public class ScheduleSelectChildrenAdapter extends RecyclerView.Adapter<ScheduleSelectChildrenAdapter.ViewHolder> {
    private final FragmentActivity mBaseActivity;
    private final ScheduleChildcareSelectChildrenFragment mFragment;
    private final List<String> mAuthorizedGuardiansChildNamesLists;
    private final Callback mCallback;
    private final List<Integer> mAllEligibleChildrenId;
    private final List<Integer> mSelectedChildrenIdss;
    private final List<Integer> mInEligibleChildrenId;
    private final List<String> mAllEligibleChildNameList;
    private final List<String> mSelectedChildrenNameLists;
    private final List<String> mInEligibleChildrenNameLists;
    private List<ChildcareFilterEligibleChildren> mAllUserDatas;
    /**
     * The working selection is two parallel lists, ids and full names, kept in the same order.
     * They are handed to Callback by reference after each tap, so the receiver also sees later
     * edits.
     */
    List<String> mTempSelectedChildrenNameList;
    List<Integer> mTempSelectedChildrenId;

    public ScheduleSelectChildrenAdapter(List<ChildcareFilterEligibleChildren> mAllUserDatas, List<String> authorizedGuardiansChildNamesLists, List<Integer> mAllEligibleChildrenId, List<Integer> mSelectedChildrenIdss, List<Integer> mInEligibleChildrenId, List<String> mAllEligibleChildNameList, List<String> mSelectedChildrenNameLists, List<String> mInEligibleChildrenNameLists, FragmentActivity mBaseActivity, ScheduleChildcareSelectChildrenFragment mFragment, Callback callback) {
        this.mBaseActivity = mBaseActivity;
        this.mFragment = mFragment;
        this.mAllUserDatas = mAllUserDatas;
        this.mAuthorizedGuardiansChildNamesLists = authorizedGuardiansChildNamesLists;
        this.mAllEligibleChildrenId = mAllEligibleChildrenId;
        this.mSelectedChildrenIdss = mSelectedChildrenIdss;
        this.mInEligibleChildrenId = mInEligibleChildrenId;
        this.mAllEligibleChildNameList = mAllEligibleChildNameList;
        this.mSelectedChildrenNameLists = mSelectedChildrenNameLists;
        this.mInEligibleChildrenNameLists = mInEligibleChildrenNameLists;
        this.mCallback = callback;
        // These are copies, so the caller's selected lists keep the values passed in while taps
        // change only the working lists.
        this.mTempSelectedChildrenId =new ArrayList<>(mSelectedChildrenIdss);
        this.mTempSelectedChildrenNameList =new ArrayList<>(mSelectedChildrenNameLists);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewChildrenListScheduleBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mBaseActivity),
                R.layout.view_children_list_schedule, parent, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    private String getFirstName(String authorizedGuardianChildName) {
        String necessaryName;

        // Null or empty input gives an empty label. Otherwise the text before the first space is
        // used, so "Ann Marie Lee" shows as "Ann" and a name without spaces is shown whole.
        if (authorizedGuardianChildName != null && !authorizedGuardianChildName.isEmpty()) {
            necessaryName = authorizedGuardianChildName;

            if (necessaryName.contains(" ")) {
                String[] parts = necessaryName.split(" ");
                necessaryName = parts[0];
            }
        } else {
            necessaryName = "";
        }
        return necessaryName;

    }

    private void enableItem(ViewChildrenListScheduleBinding binding, boolean isSelected) {
        binding.ivCheck.setVisibility(View.VISIBLE);
        binding.ivCheck.setImageTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.white)));
        binding.ivCheck.setBackground(ResourceUtil.getDrawable(R.drawable.location_square));
        // The host activity must be a BaseActivity, or this cast throws ClassCastException. The
        // 2dp value is converted to pixels before the primary color is applied.
        ResourceUtil.applyPrimaryColorToCheckBoxes(binding.ivCheck, ViewsUtil.convertDpToPx((BaseActivity) mBaseActivity, 2));

        binding.ivCheck.setSelected(isSelected);

    }

    private void disableItem(ViewChildrenListScheduleBinding binding) {
        // Only the check icon loses its listener. The row container's listener set in bind still
        // fires, and the click handler's ineligible check is what stops the child from being
        // selected.
        binding.ivCheck.setOnClickListener(null);
        binding.ivCheck.setImageTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.eftBg)));
        binding.ivCheck.setBackground(ResourceUtil.getDrawable(R.drawable.square_active_backgroud));

    }

    @Override
    public int getItemCount() {
        // Rows follow the guardian's child names list, not mAllUserDatas. A name with no matching
        // entry still gets a row, but selecting it adds nothing.
        return mAuthorizedGuardiansChildNamesLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ViewChildrenListScheduleBinding itemView;
        ViewHolder(ViewChildrenListScheduleBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemView = itemBinding;
        }

        public void bind(int position) {

            itemView.tvChildName.setText(getFirstName(mAuthorizedGuardiansChildNamesLists.get(position)));

            // Selected is checked before ineligible, so a name in both lists shows as enabled and
            // checked.
            if(mTempSelectedChildrenNameList.contains(mAuthorizedGuardiansChildNamesLists.get(position)))
            {
                enableItem(itemView, true);
            }
            else if(mInEligibleChildrenNameLists.contains(mAuthorizedGuardiansChildNamesLists.get(position)))
            {
                disableItem(itemView);
            }
            else
            {
                enableItem(itemView, false);
            }
            itemView.childrenContainer.setOnClickListener(view -> {
                // Membership of the row's name decides the toggle. Deselecting removes the name
                // once and every id whose entry's full name equals it. Selecting is skipped for
                // ineligible names.
                boolean isCheckEnable =mTempSelectedChildrenNameList.contains(mAuthorizedGuardiansChildNamesLists.get(position));
                if(isCheckEnable){
                    mTempSelectedChildrenNameList.remove(mAuthorizedGuardiansChildNamesLists.get(position));
                    for(int i=0;i<mAllUserDatas.size();i++) {
                        if(mAuthorizedGuardiansChildNamesLists.get(position).equals(mAllUserDatas.get(i).getFullName())) {
                            mTempSelectedChildrenId.remove(Integer.valueOf(mAllUserDatas.get(i).getId()));
                        }
                    }
                } else {
                    if(!mInEligibleChildrenNameLists.contains(mAuthorizedGuardiansChildNamesLists.get(position))){
                        for(int i=0;i<mAllUserDatas.size();i++) {
                            if(mAuthorizedGuardiansChildNamesLists.get(position).equals(mAllUserDatas.get(i).getFullName())) {
                                // The name is inserted at the id's sorted index so both lists keep
                                // the same order. For example, with ids [3, 9] and new id 5, both
                                // lists insert at index 1.
                                int idToAddIndex = checkWhereToAddChildName(mTempSelectedChildrenId, mAllUserDatas.get(i).getId());
                                mTempSelectedChildrenId.add(idToAddIndex, mAllUserDatas.get(i).getId());
                                mTempSelectedChildrenNameList.add(idToAddIndex, mAuthorizedGuardiansChildNamesLists.get(position));
                            }
                        }
                    }
                }
                mCallback.SelectedChildren(mTempSelectedChildrenId, mTempSelectedChildrenNameList);
                // A full rebind is needed because the check state of the tapped row changes and
                // every row reads the shared working lists.
                notifyDataSetChanged();
            });
        }
    }

    // Index at which target goes to keep the id list in ascending order
    private int checkWhereToAddChildName(List<Integer> array, int target) {
        // A null or empty list gives 0. Otherwise the first index holding a larger id is returned,
        // or the size when none is larger. For example, with [3, 7, 9] a target of 8 gives 2 and a
        // target of 10 gives 3.
        if(array == null || array.isEmpty()){
            return 0;
        }

        for(int i = 0; i < array.size(); i++) {
            if(array.get(i) > target){
                return i;
            }
            if(i == array.size()-1){
                return array.size();
            }
        }
        return 0;
    }

    public interface Callback {
        void SelectedChildren(List<Integer> selectedChildrenIds, List<String> selectedChildrenNames);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // row position.
        return position;
    }
}
