/*
 * Shows the class sessions for one picked day as a list of cards, and reloads them whenever the
 * day changes or the screen comes back into view. A date timeline sets mDate. search() passes that
 * date to the activity-scoped ClassesViewModel, and the result comes back through the LiveData
 * observed in initViews to showClasses, which rebuilds the list. The locations label opens the
 * locations list. A tapped card loads that class for the same day and opens ClassInfoFragment.
 */
package com.selrovio.mobileapp.ui.fragments.classes;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Instructor;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.GroupEx;
import com.selrovio.mobileapp.data.response.GroupsExResponse;
import com.selrovio.mobileapp.databinding.FragmentClassesSearchBinding;
import com.selrovio.mobileapp.databinding.ViewScheduleClassItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.locations.LocationsListFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramsSearchFragment;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.views.timeline.OnDateSelectedListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The classes tab of the schedule: the class sessions of the picked day at the chosen locations (at all when none is
 * chosen); the member chooses the locations and opens a class. The locations list pops back to the schedule screen
 * that shows it (its tag is its class name).
 */
public class ClassesSearchFragment extends BaseToolbarFragment<FragmentClassesSearchBinding> implements OnDateSelectedListener {

    /**
     * Obtained from the activity rather than this fragment, so its search results and chosen
     * locations outlive this fragment and are shared with other screens of the same activity.
     */
    private ClassesViewModel mClassesViewModel;
    /**
     * The day being searched: today at first, then whatever onDateSelected receives; search() and
     * open() both read it.
     */
    private Date mDate = new Date();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classes_search;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Highlights the day held in mDate on the timeline.
        mBinding.datePickerTimeLine.selectDate(mDate);
        mBinding.datePickerTimeLine.setListener(this, ClassesSearchFragment.class.getSimpleName());
        mBinding.textViewLocations.setOnClickListener(v -> {
            Bundle args = new Bundle();
            // Flags the locations list as opened from the classes tab.
            args.putBoolean("KEY_REDIRECTED_FROM_CLASSES", true);
            LocationsListFragment locations = new LocationsListFragment();
            locations.setArguments(args);
            // The class name serves as the back-stack tag, and the locations list pops back to the
            // screen under that tag.
            mActivity.pushFragments(mActivity.mCurrentTab, locations, true, true, LocationsListFragment.class.getName());
        });
        // Bound to the view's lifecycle, so the observer goes away when the view is destroyed and
        // is not added twice when the view is rebuilt.
        mClassesViewModel.getClassesSearchData().observe(getViewLifecycleOwner(), this::showClasses);
    }

    /** Searches when shown, so the list follows the locations chosen meanwhile. */
    @Override
    public void onResume() {
        super.onResume();
        search();
    }

    @Override
    public void onDateSelected(Date date) {
        mDate = date;
        search();
    }

    @Override
    public void onViewScrolledByUser() {
    }

    /**
     * Moves the timeline to the month of mDate, refreshes the label from the chosen locations,
     * then starts the search; results arrive later through the observer set in initViews.
     */
    private void search() {
        mBinding.datePickerTimeLine.setMonthView(mDate);
        mBinding.textViewLocations.setText(ProgramsSearchFragment.locationsLabel(mClassesViewModel.getChosenLocations().getValue()));
        mClassesViewModel.searchClasses(mDate);
    }

    /**
     * On LOADING only the toolbar spinner shows and the old rows stay; on ERROR the spinner hides
     * and a toast shows the message; on SUCCESS the rows are rebuilt.
     */
    private void showClasses(Resource<GroupsExResponse> resource) {
        switch (resource.status) {
            case LOADING:
                showToolbarProgress();
                break;
            case SUCCESS:
                hideToolbarProgress();
                // Clears the previous rows first, so repeated searches replace the list instead of
                // appending to it.
                mBinding.classesContainer.removeAllViews();
                for (GroupEx group : resource.data.getData()) {
                    // Passing true attaches each inflated row to the container directly, so no
                    // addView call is needed.
                    ViewScheduleClassItemBinding row = ViewScheduleClassItemBinding.inflate(getLayoutInflater(),
                            mBinding.classesContainer, true);
                    row.setGroup(group);
                    row.setInstructorNames(instructorNames(group.getInstructors()));
                    row.setFirstLine(getString(R.string.register_button));
                    // Applies the bound values now rather than on the next frame.
                    row.executePendingBindings();
                    row.cardView.setOnClickListener(v -> open(group));
                }
                // An empty result gets a padded "no result" message in place of rows.
                if (resource.data.getData().isEmpty()) {
                    TextView empty = new TextView(getActivity());
                    int gap = AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_smedium);
                    empty.setPadding(gap, gap, gap, gap);
                    empty.setText(R.string.classes_no_result);
                    mBinding.classesContainer.addView(empty);
                }
                break;
            case ERROR:
                hideToolbarProgress();
                Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Joins instructor names with a comma and a space, so two instructors give "A, B"; a null or
     * empty list gives an empty string.
     */
    private static String instructorNames(List<Instructor> instructors) {
        List<String> names = new ArrayList<>();
        for (Instructor instructor : instructors == null ? new ArrayList<Instructor>() : instructors) {
            names.add(instructor.getName());
        }
        return TextUtils.join(", ", names);
    }

    /** Loads the class on the picked day and opens it as a shared link does. */
    private void open(GroupEx group) {
        // Passes mDate, so the opened class is the session on the day picked in the timeline.
        openWhenLoaded(mClassesViewModel.getClassInfoData(), "EXTRA_CLASS_INFO", new ClassInfoFragment(),
                () -> mClassesViewModel.loadClassInfo(group.getClassId(), mDate));
    }
}
