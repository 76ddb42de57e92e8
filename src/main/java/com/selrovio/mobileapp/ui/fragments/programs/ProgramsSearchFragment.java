/*
 * Lists the programs found for the chosen locations, lets the member change the locations, and
 * opens a program. initViews observes the shared ProgramsViewModel's search data and runs a first
 * search. Locations are picked on LocationsListFragment; on return, onResume searches again only
 * while the view model's isFromLocationChoose flag is true, and clears the flag first. Each result
 * becomes a tappable text row; a tap loads the full program and opens ProgramDetailsFragment with
 * it.
 */
package com.selrovio.mobileapp.ui.fragments.programs;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ProgramSearched;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.ProgramSearchResponse;
import com.selrovio.mobileapp.databinding.FragmentProgramsSearchBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.locations.LocationsListFragment;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Programs search: the programs at the chosen locations (at all when none is chosen); the member chooses the
 * locations and opens a program
 */
public class ProgramsSearchFragment extends BaseToolbarFragment<FragmentProgramsSearchBinding> {

    /**
     * Activity-scoped, so the chosen locations and search results are the same instances the
     * locations and details screens use.
     */
    private ProgramsViewModel mProgramsViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_programs_search;
    }

    @Override
    protected String getTitle() {
        // The title is the club's configured display name for programs, read from prefs.
        return AppAdapter.prefs().getMenuItems().getPrograms().getDisplayName();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mProgramsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.textViewLocations.setOnClickListener(v -> {
            Bundle args = new Bundle();
            // The locations list is pushed with this flag set, on the same tab, with the class
            // name as its tag.
            args.putBoolean("KEY_REDIRECTED_FROM_PROGRAMS", true);
            LocationsListFragment locations = new LocationsListFragment();
            locations.setArguments(args);
            mActivity.pushFragments(mActivity.mCurrentTab, locations, true, true, LocationsListFragment.class.getName());
        });
        // Tied to the view lifecycle, so a recreated view does not keep observers from the old
        // one.
        mProgramsViewModel.getProgramsSearchData().observe(getViewLifecycleOwner(), this::showPrograms);
        search();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Boolean.TRUE.equals treats a null flag as false. Resetting it before searching keeps a
        // later resume, for example back from program details, from searching again.
        if (Boolean.TRUE.equals(mProgramsViewModel.getIsFromLocationChoose().getValue())) {
            mProgramsViewModel.getIsFromLocationChoose().setValue(false);
            search();
        }
    }

    private void search() {
        // The label is rebuilt on every search from the locations chosen at that moment.
        mBinding.textViewLocations.setText(locationsLabel(mProgramsViewModel.getChosenLocations().getValue()));
        mProgramsViewModel.searchPrograms();
    }

    /** "Locations: " with the names of the chosen locations, or all of them when none is chosen. */
    public static String locationsLabel(List<Location> chosen) {
        List<String> names = new ArrayList<>();
        // A null list counts as empty. Example: locations titled North and Pool give "North, Pool"
        // inside search_locations; no locations give the search_all_locations text instead.
        for (Location location : chosen == null ? new ArrayList<Location>() : chosen) {
            names.add(location.getTitle());
        }
        return AppAdapter.context().getString(R.string.search_locations, names.isEmpty()
                ? AppAdapter.context().getString(R.string.search_all_locations) : TextUtils.join(", ", names));
    }

    private void showPrograms(Resource<ProgramSearchResponse> resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case LOADING:
                showToolbarProgress();
                break;
            case SUCCESS:
                hideToolbarProgress();
                // Old rows are removed, so each success replaces the list instead of appending to
                // it.
                mBinding.programsContainer.removeAllViews();
                for (ProgramSearched program : resource.data.getData()) {
                    // Each row fills program_row with the name, the days joined by ", ", the start
                    // time and the location; the listener keeps that iteration's program.
                    addRow(getString(R.string.program_row, program.getProgramName(), TextUtils.join(", ", program.getDayOfWeek()),
                            program.getStartTime(), program.getLocationName())).setOnClickListener(v -> open(program));
                }
                // An empty result gets a single row with no click listener.
                if (resource.data.getData().isEmpty()) {
                    addRow(getString(R.string.programs_no_result));
                }
                break;
            case ERROR:
                hideToolbarProgress();
                Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Rows are plain TextViews padded by gap_smedium on all four sides; the row is returned so the
     * caller can attach a click listener.
     */
    private TextView addRow(String text) {
        TextView row = new TextView(getActivity());
        int gap = AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_smedium);
        row.setPadding(gap, gap, gap, gap);
        row.setText(text);
        mBinding.programsContainer.addView(row);
        return row;
    }

    /** Loads the program and opens it as a shared link does. */
    private void open(ProgramSearched program) {
        // Hands over the chosen-program live data, the argument key that ProgramDetailsFragment
        // reads in initData, and the request that loads the program by its item id.
        openWhenLoaded(mProgramsViewModel.getChosenSearchedProgram(), "EXTRA_PROGRAM_INFO", new ProgramDetailsFragment(),
                () -> mProgramsViewModel.getProgramInfo(AppAdapter.prefs().getToken(), program.getItemId()));
    }
}
