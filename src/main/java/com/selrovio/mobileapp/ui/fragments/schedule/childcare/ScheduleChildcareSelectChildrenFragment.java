/*
 * Shows a dialog anchored to the bottom of the screen in which the user picks which authorized
 * children a childcare schedule filter covers, and writes the choice back to a ViewModel scoped to
 * the host activity. onCreateView sizes the window and runs initData. initData fills three
 * parallel id and name lists (eligible, selected, ineligible) from one of three sources: the
 * active filter in the ViewModel, the saved default filter in the database, or the ViewModel's
 * eligible children. onViewCreated then hands all of these lists to the adapter. The adapter
 * reports the selection through SelectedChildren, and the apply button publishes the selected
 * lists, marks the filter as active and dismisses.
 */
package com.selrovio.mobileapp.ui.fragments.schedule.childcare;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.childcareadapter.ScheduleSelectChildrenAdapter;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleChildren;
import com.selrovio.mobileapp.data.ChildcareFilterSavedData;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareSelectChildrenBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ScheduleChildcareFiltersDViewModel;
import com.selrovio.mobileapp.views.WindowScreenSize;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter callback so the adapter can hand its current selection back into the
 * selected id and name fields.
 */
public class ScheduleChildcareSelectChildrenFragment extends DialogFragment implements ScheduleSelectChildrenAdapter.Callback {

    private final BaseActivity mActivity;
    private final Fragment mFragment;
    FragmentScheduleChildcareSelectChildrenBinding mBinding;
    private ScheduleSelectChildrenAdapter mAdapter;
    /**
     * Full names of every child in the authorized-children list, in that list's order; filled once
     * in initData and used to split children into selected and ineligible.
     */
    final List<String> mAuthorizedGuardiansChildNamesList = new ArrayList<>();//all authorized children
    List<String> mAllEligibleChildNameList = new ArrayList<>();//Only eligible children
    List<String> mSelectedChildrenNameList = new ArrayList<>();//Only Authorized, eligible and selected children
    List<String> mInEligibleChildrenNameList = new ArrayList<>();
    /**
     * Each id list pairs with the name list of the same category; depending on the initData
     * branch, one side is read directly and the other is derived through getChildrenIdsByNames or
     * getChildrenNamesByIds.
     */
    private List<Integer> mAllEligibleChildrenId = new ArrayList<>();//Only eligible children
    private List<Integer> mSelectedChildrenId = new ArrayList<>();//Only Authorized, eligible and selected childrens
    private List<Integer> mInEligibleChildrenId = new ArrayList<>();

    /**
     * Authorized children from the ViewModel and the lookup table for every id and name
     * conversion, so it must hold a value when initData runs.
     */
    private List<ChildcareFilterEligibleChildren> allUserData;
    private ScheduleChildcareFiltersDViewModel mScheduleChildcareFiltersDViewModel;
    private ChildcareFilterSavedData mChildcareFilterSavedData;
    private int loginMemberId;
    private ProfileInfo loginProfile;


    /**
     * The framework uses this constructor when it recreates the fragment, leaving mActivity and
     * mFragment null.
     */
    public ScheduleChildcareSelectChildrenFragment() {
        this(null, null);
    }

    public ScheduleChildcareSelectChildrenFragment(BaseActivity activity, Fragment fragment) {
        this.mActivity = activity;
        this.mFragment = fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_select_children, container, false);
        final Window window = getDialog().getWindow();
        // Full width is set here; the height passed now is replaced by the fixed 558dp applied
        // below.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copies the current attributes so that only the height changes when they are reapplied.
        params.copyFrom(getDialog().getWindow().getAttributes());
        params.height = WindowScreenSize.dpToPx(getContext(), 558);
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        // Runs before the view is returned so the lists are filled by the time onViewCreated
        // builds the adapter from them.
        initData();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonApply);
        mBinding.buttonApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null flag counts as not filtered; the null check comes first, so the Boolean
                // is never unboxed while null.
                if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() == null || mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() == false) {
                    mScheduleChildcareFiltersDViewModel.getFilteredSync().setValue(true);
                }
                // Only the selected lists are set here; this handler leaves the eligible and
                // ineligible values in the ViewModel untouched.
                mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().setValue(mSelectedChildrenId);
                mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenNameSync().setValue(mSelectedChildrenNameList);
                // False when the dialog was built with the no-arg constructor, because mFragment
                // is then null.
                if (mFragment instanceof ScheduleFragment) {
                    ((ScheduleFragment)mFragment).btnApplyChildrenQuickFilterDialog();
                }
                dismiss();
            }
        });
    }


    /**
     * Sources are tried in priority order: an active filter in the ViewModel, then a saved row
     * marked as default, then the ViewModel's eligible children. The active-filter branch appears
     * twice so it applies whether or not a saved row exists. A saved row that is not a default
     * falls through to the eligible-children computation, just as a missing row does.
     */
    protected void initData(){
        // Scoped to the activity, so the values read here are the ones set by other screens of the
        // same activity.
        mScheduleChildcareFiltersDViewModel = ViewModelProviders.of(getActivity()).get(ScheduleChildcareFiltersDViewModel.class);
        allUserData = mScheduleChildcareFiltersDViewModel.getAuthorizedChildren().getValue();
        loginMemberId = AppAdapter.prefs().getProfileId();
        loginProfile = AppAdapter.database().userDao().findUserByIdSync(loginMemberId);
        // size() is called directly, so the authorized-children value must have been set before
        // this dialog is created.
        for (int i =0; i<allUserData.size(); i++){
            mAuthorizedGuardiansChildNamesList.add(allUserData.get(i).getFullName());
        }
        mChildcareFilterSavedData = AppAdapter.database().childcareFilterSavedDataDao().getSelectedDataSync();
        if (mChildcareFilterSavedData != null){
            // Each list is taken as returned when non-null; a null value leaves that list at its
            // empty default.
            if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() == true){
                if (mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenIdSync().getValue() != null){
                    mAllEligibleChildrenId = mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenIdSync().getValue();
                }
                if (mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue() != null){
                    mSelectedChildrenId = mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue();
                }
                if (mScheduleChildcareFiltersDViewModel.getFilteredInEligibleChildrenIdSync().getValue() != null){
                    mInEligibleChildrenId = mScheduleChildcareFiltersDViewModel.getFilteredInEligibleChildrenIdSync().getValue();
                }
                if (mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenNameSync().getValue() != null){
                    mAllEligibleChildNameList = mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenNameSync().getValue();
                }
                if (mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenNameSync().getValue() != null){
                    mSelectedChildrenNameList = mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenNameSync().getValue();
                }
                if (mScheduleChildcareFiltersDViewModel.getFilteredInEligibleChildrenNameSync().getValue() != null){
                    mInEligibleChildrenNameList = mScheduleChildcareFiltersDViewModel.getFilteredInEligibleChildrenNameSync().getValue();
                }
            }
            else if (mChildcareFilterSavedData.isSaveAsDefaultFilters()){
                // The saved row supplies ids only; names are rebuilt from allUserData, so a saved
                // id with no matching authorized child yields no name.
                mAllEligibleChildrenId  = mChildcareFilterSavedData.getAllEligibleChildrenId();
                mSelectedChildrenId = mChildcareFilterSavedData.getSelectedChildrenIds();
                mInEligibleChildrenId = mChildcareFilterSavedData.getInEligibleChildrenId();

                mAllEligibleChildNameList.addAll(getChildrenNamesByIds(mAllEligibleChildrenId));
                mSelectedChildrenNameList.addAll(getChildrenNamesByIds(mSelectedChildrenId));
                mInEligibleChildrenNameList.addAll(getChildrenNamesByIds(mInEligibleChildrenId));
            }
            else if (mScheduleChildcareFiltersDViewModel.getEligibleChildren().getValue() != null){
                getEligibleAndSelectedAndInEligibleChildrenNameList();
            }
        }
        else if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() == true){
            if (mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenIdSync().getValue() != null){
                mAllEligibleChildrenId = mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenIdSync().getValue();
            }
            if (mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue() != null){
                mSelectedChildrenId = mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue();
            }
            if (mScheduleChildcareFiltersDViewModel.getFilteredInEligibleChildrenIdSync().getValue() != null){
                mInEligibleChildrenId = mScheduleChildcareFiltersDViewModel.getFilteredInEligibleChildrenIdSync().getValue();
            }

            if (mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenNameSync().getValue() != null){
                mAllEligibleChildNameList = mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenNameSync().getValue();
            }
            if (mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenNameSync().getValue() != null){
                mSelectedChildrenNameList = mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenNameSync().getValue();
            }
            if (mScheduleChildcareFiltersDViewModel.getFilteredInEligibleChildrenNameSync().getValue() != null){
                mInEligibleChildrenNameList = mScheduleChildcareFiltersDViewModel.getFilteredInEligibleChildrenNameSync().getValue();
            }
        }
        else {
            if (mScheduleChildcareFiltersDViewModel.getEligibleChildren().getValue() != null){
                getEligibleAndSelectedAndInEligibleChildrenNameList();
            }
        }
    }

    /**
     * Appends to the lists, so it relies on them still being empty. An authorized child whose full
     * name appears among the eligible names is selected, and every other authorized child is
     * ineligible, so all eligible authorized children start selected. Ids are then derived from
     * the finished name lists. Example: authorized Ann (id 1) and Ben (id 2), with only Ann
     * eligible, gives selected [Ann] and ineligible [Ben], then ids [1] and [2].
     */
    public void getEligibleAndSelectedAndInEligibleChildrenNameList(){
        // Callers only reach this after checking that the eligible-children value is non-null.
        List<ChildcareFilterEligibleChildren> list = mScheduleChildcareFiltersDViewModel.getEligibleChildren().getValue();
        for (int i =0; i<list.size(); i++){
            mAllEligibleChildNameList.add(list.get(i).getFullName());
        }
        for (int j =0; j<mAuthorizedGuardiansChildNamesList.size(); j++) {
            if (mAllEligibleChildNameList.contains(mAuthorizedGuardiansChildNamesList.get(j))) {
                mSelectedChildrenNameList.add(mAuthorizedGuardiansChildNamesList.get(j));
            }
            else {
                mInEligibleChildrenNameList.add(mAuthorizedGuardiansChildNamesList.get(j));
            }
        }
        mAllEligibleChildrenId.addAll(getChildrenIdsByNames(mAllEligibleChildNameList));
        mSelectedChildrenId.addAll(getChildrenIdsByNames(mSelectedChildrenNameList));
        mInEligibleChildrenId.addAll(getChildrenIdsByNames(mInEligibleChildrenNameList));
    }

    /**
     * Output order follows the input ids; an id absent from allUserData is skipped, and an id held
     * by two records adds two names. The cost is ids times children.
     */
    public List<String> getChildrenNamesByIds(List<Integer> myIdList){
        List<String> myNameList = new ArrayList<>();
        for (int j=0; j<myIdList.size(); j++){
            for (int i =0; i<allUserData.size(); i++){
                if (allUserData.get(i).getId().equals(myIdList.get(j))){
                    myNameList.add(allUserData.get(i).getFullName());
                }
            }
        }
        return myNameList;
    }

    /**
     * Matches by full name, so every record sharing a name contributes its id: two children named
     * Sam with ids 3 and 4 turn one "Sam" into [3, 4]. A name with no match is skipped.
     */
    public List<Integer> getChildrenIdsByNames(List<String> myNameList){
        List<Integer> myIdList = new ArrayList<>();
        for (int j=0; j<myNameList.size(); j++){
            for (int i =0; i<allUserData.size(); i++){
                if (allUserData.get(i).getFullName().equals(myNameList.get(j))){
                    myIdList.add(allUserData.get(i).getId());
                }
            }
        }
        return myIdList;
    }

    /**
     * Passes the field lists themselves to the adapter, so this must run after initData has
     * settled which list objects the fields hold.
     */
    public void initViews() {
        mAdapter = new ScheduleSelectChildrenAdapter(allUserData, mAuthorizedGuardiansChildNamesList,
                mAllEligibleChildrenId, mSelectedChildrenId, mInEligibleChildrenId, mAllEligibleChildNameList,
                mSelectedChildrenNameList, mInEligibleChildrenNameList, getActivity(), ScheduleChildcareSelectChildrenFragment.this,
                ScheduleChildcareSelectChildrenFragment.this);
        mBinding.rvChildren.setAdapter(mAdapter);
        mBinding.rvChildren.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Replaces both selected fields with the adapter's lists; the apply button reads these fields,
     * so the last selection reported is the one published.
     */
    @Override
    public void SelectedChildren(List<Integer> mSelectedChildrenId, List<String> mSelectedChildrenNameList) {
        this.mSelectedChildrenId=mSelectedChildrenId;
        this.mSelectedChildrenNameList=mSelectedChildrenNameList;
    }
}
