/*
 * Shows a success screen after attendees are registered for a class, with a confetti image, the
 * combined attendee roster and four actions: add to calendar, edit the community roster, go back
 * home, and view my schedule. The class, its location and the newly registered attendees come from
 * the fragment arguments, which are read in initViews. The new attendees are merged ahead of the
 * class's existing attendees before the list is given to the adapter. Each navigation action
 * inspects and pops the host activity's per-tab fragment stacks, then uses timed main-thread posts
 * to hide the progress dialog and change the selected navigation item.
 */
package com.selrovio.mobileapp.ui.fragments.schedule;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.ScheduleSuccessRosterAdapter;
import com.selrovio.mobileapp.data.Attendee;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentRosterSuccessScreenBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.profile.ProfileFragment;
import com.selrovio.mobileapp.ui.fragments.user.CommunitySettingFragment;
import com.selrovio.mobileapp.ui.fragments.user.UserActivityFragment;
import com.selrovio.mobileapp.ui.fragments.user.settings.SettingsFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.CalendarUtil;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.Interfaces.OnBackPressed;
import com.selrovio.mobileapp.utils.PermissionsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

public class ScheduleRosterSuccessScreenFragment extends BaseToolbarFragment<FragmentRosterSuccessScreenBinding> implements OnBackPressed {

    /**
     * Filled from the KEY_CLASS_INFO JSON argument; the calendar dialog and the calendar insert
     * both read it, so they assume that argument was present.
     */
    private ClassInfo mClassInfo;
    private Location mLocations;
    /**
     * Attendees registered in this flow; the list is replaced by the KEY_REGISTER_ATTENDEE
     * argument, and its size tells the adapter how many leading rows of the merged list are new.
     */
    private ArrayList<Attendee> mAttendeeList = new ArrayList<>();
    /**
     * Merged roster given to the adapter; it is final and filled in place, so the adapter keeps
     * working on the same list instance.
     */
    private final ArrayList<Attendee> mFinalAttendeeList = new ArrayList<>();
    private String mAnalyticsTitle;
    private String mTitle;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_roster_success_screen;
    }

    @Override
    protected String getTitle() {
        // A missing toolbar-title argument shows as an empty title rather than null.
        return mTitle == null ? "" : mTitle;
    }

    @Override
    public String getAnalyticsScreenName() {
        return mAnalyticsTitle;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        if (getArguments() != null) {
            // Falls back to "Success screen" when no analytics title is supplied; the toolbar
            // title has no default and may stay null.
            mAnalyticsTitle = getArguments().getString("KEY_SUCCESS_SCREEN_ANALYTICS_TITLE", "Success screen");
            mTitle = getArguments().getString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE");
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The same drawable is used for the image, the placeholder and the error, so the confetti
        // shows while loading and also when loading fails.
        GlideApp.with(getActivity())
                .load(R.drawable.croped_success_confetti_gif)
                .placeholder(R.drawable.croped_success_confetti_gif)
                .error(R.drawable.croped_success_confetti_gif)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(mBinding.ACIVScrSuccessLogo);

        if (getArguments()!=null){
            // The roster is built only when class info is supplied, and this block also expects
            // KEY_CLASS_LOCATION and KEY_REGISTER_ATTENDEE to be present alongside it.
            if (getArguments().containsKey("KEY_CLASS_INFO")) {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                JsonObject object = (JsonObject) parser.parse(getArguments().getString("KEY_CLASS_INFO"));
                JsonObject object1 = (JsonObject) parser.parse(getArguments().getString("KEY_CLASS_LOCATION"));
                mClassInfo = gson.fromJson(object, ClassInfo.class);
                mLocations = gson.fromJson(object1, Location.class);
                mAttendeeList = getArguments().getParcelableArrayList("KEY_REGISTER_ATTENDEE");
                mFinalAttendeeList.addAll(mAttendeeList);

                // Existing class attendees are appended after the new ones; for example, 2 new and
                // 3 existing give a 5-row list with the adapter told that the first 2 are new.
                // Inserting at index size() equals appending, so both branches give the same
                // order.
                if (mClassInfo.getAttendees() != null) {
                    if (mFinalAttendeeList.size() != 0) {
                        mFinalAttendeeList.addAll(mFinalAttendeeList.size(), mClassInfo.getAttendees());
                    } else {
                        mFinalAttendeeList.addAll(mClassInfo.getAttendees());
                    }
                }
                initRecyclerView();
            }

            // Primary-colour tinting and all click listeners are set up only when arguments exist,
            // even if class info is absent.
            mBinding.buttonBackToHome.getBackground().setTint(ResourceUtil.getColor(R.color.colorPrimary));
            mBinding.tvViewMySchedule.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
            mBinding.tvEditCommunityRoster.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));

            final ScheduleRosterSuccessScreenFragment rosterSuccessScreenFragment = ScheduleRosterSuccessScreenFragment.this;

            // Logs the analytics event before the permission check, so it is recorded even when
            // only the permission request follows.
            mBinding.tvAddToCalendar.setOnClickListener(v -> {
                AnalyticsUtil.logSimpleEvent(rosterSuccessScreenFragment.requireActivity(), R.string.analytics_event_add_class_to_calendar);
                processCalendarClick(rosterSuccessScreenFragment);
            });

            mBinding.tvEditCommunityRoster.setOnClickListener(v -> {
                rosterSuccessScreenFragment.showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                // When the Profile tab holds more than one fragment, it is first unwound back to
                // ProfileFragment, so that tab starts from its root.
                if (rosterSuccessScreenFragment.mActivity.mStacks != null && rosterSuccessScreenFragment.mActivity.mStacks.get(MenuItem.PROFILE.toString()) != null && rosterSuccessScreenFragment.mActivity.mStacks.get(MenuItem.PROFILE.toString()).size() > 1) {
                    rosterSuccessScreenFragment.mActivity.popFrag(MenuItem.PROFILE.toString(), ProfileFragment.class.getName());
                }

                // elementAt(size - 3) is the third entry from the top of the current tab's stack,
                // the screen this flow began from; this relies on the stack holding at least three
                // fragments. The tab is popped back to that screen's type, and any type other than
                // the two checked falls back to ScheduleFragment.
                Fragment penultimateFragment = rosterSuccessScreenFragment.mActivity.mStacks.get(rosterSuccessScreenFragment.mActivity.mCurrentTab).elementAt(rosterSuccessScreenFragment.mActivity.mStacks.get(rosterSuccessScreenFragment.mActivity.mCurrentTab).size() - 3);
                if (penultimateFragment instanceof UserActivityFragment) {
                    rosterSuccessScreenFragment.mActivity.popFrag(rosterSuccessScreenFragment.mActivity.mCurrentTab, UserActivityFragment.class.getName());
                } else if (penultimateFragment instanceof DashboardFragment) {
                    rosterSuccessScreenFragment.mActivity.popFrag(rosterSuccessScreenFragment.mActivity.mCurrentTab, DashboardFragment.class.getName());
                } else {
                    rosterSuccessScreenFragment.mActivity.popFrag(rosterSuccessScreenFragment.mActivity.mCurrentTab, ScheduleFragment.class.getName());
                }
                // At 1000 ms the dialog is hidden and Profile is selected; at 1200 ms the
                // community settings are pushed. The 200 ms gap keeps the push after the tab
                // change.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    rosterSuccessScreenFragment.hideProgressDialog();
                    rosterSuccessScreenFragment.mActivity.updateNavigationCheckedItem(MenuItem.PROFILE.getId());
                }, 1000);
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    rosterSuccessScreenFragment.loadCommunityRosterSetting();
                }, 1200);

            });

            mBinding.buttonBackToHome.setOnClickListener(v -> {
                rosterSuccessScreenFragment.showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                Fragment penultimateFragment = rosterSuccessScreenFragment.mActivity.mStacks.get(rosterSuccessScreenFragment.mActivity.mCurrentTab).elementAt(rosterSuccessScreenFragment.mActivity.mStacks.get(rosterSuccessScreenFragment.mActivity.mCurrentTab).size() - 3);
                // From the activity list or the dashboard, popping the current tab to
                // DashboardFragment is enough, so the dialog is hidden at once.
                if (penultimateFragment instanceof UserActivityFragment || penultimateFragment instanceof DashboardFragment) {
                    rosterSuccessScreenFragment.mActivity.popFrag(rosterSuccessScreenFragment.mActivity.mCurrentTab, DashboardFragment.class.getName());
                    rosterSuccessScreenFragment.hideProgressDialog();
                } else {
                    // Otherwise the current tab is unwound to ScheduleFragment and the Home tab to
                    // DashboardFragment; Home is selected 800 ms later, when the dialog is also
                    // hidden.
                    rosterSuccessScreenFragment.mActivity.popFrag(rosterSuccessScreenFragment.mActivity.mCurrentTab, ScheduleFragment.class.getName());
                    rosterSuccessScreenFragment.mActivity.popFrag(MenuItem.HOME.toString(), DashboardFragment.class.getName());
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        rosterSuccessScreenFragment.hideProgressDialog();
                        rosterSuccessScreenFragment.mActivity.updateNavigationCheckedItem(MenuItem.HOME.getId());
                    }, 800);
                }
            });

            mBinding.tvViewMySchedule.setOnClickListener(v -> {
                rosterSuccessScreenFragment.showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                Fragment penultimateFragment = rosterSuccessScreenFragment.mActivity.mStacks.get(rosterSuccessScreenFragment.mActivity.mCurrentTab).elementAt(rosterSuccessScreenFragment.mActivity.mStacks.get(rosterSuccessScreenFragment.mActivity.mCurrentTab).size() - 3);
                // Already came from the activity list: popping back to it shows the schedule
                // directly.
                if (penultimateFragment instanceof UserActivityFragment) {
                    rosterSuccessScreenFragment.mActivity.popFrag(rosterSuccessScreenFragment.mActivity.mCurrentTab, UserActivityFragment.class.getName());
                    rosterSuccessScreenFragment.hideProgressDialog();
                } else if (penultimateFragment instanceof DashboardFragment) {
                    rosterSuccessScreenFragment.mActivity.popFrag(rosterSuccessScreenFragment.mActivity.mCurrentTab, DashboardFragment.class.getName());
                    // From the dashboard, a new UserActivityFragment is pushed after popping to
                    // DashboardFragment.
                    rosterSuccessScreenFragment.mActivity.pushFragments(rosterSuccessScreenFragment.mActivity.mCurrentTab, new UserActivityFragment(), true, true, "userActivityFragmentTag");
                    rosterSuccessScreenFragment.hideProgressDialog();
                } else {
                    // From the schedule, Home is selected at 800 ms, and loadMySchedule runs at
                    // 1000 ms to show the activity list in that tab.
                    rosterSuccessScreenFragment.mActivity.popFrag(rosterSuccessScreenFragment.mActivity.mCurrentTab, ScheduleFragment.class.getName());
                    new Handler(Looper.getMainLooper()).postDelayed(() -> rosterSuccessScreenFragment.mActivity.updateNavigationCheckedItem(MenuItem.HOME.getId()), 800);
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        rosterSuccessScreenFragment.hideProgressDialog();
                        rosterSuccessScreenFragment.loadMySchedule();
                    }, 1000);
                }
            });
        }
    }

    private void initRecyclerView() {
        // The count of newly registered attendees is passed so the adapter can tell them apart
        // from the existing ones that follow them in the merged list.
        ScheduleSuccessRosterAdapter mScheduleSuccessRosterAdapter = new ScheduleSuccessRosterAdapter(getContext(), mFinalAttendeeList, mAttendeeList.size());
        mBinding.rvAttendees.setAdapter(mScheduleSuccessRosterAdapter);
        mBinding.rvAttendees.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mActivity != null) {
            // Restores the bottom navigation that onResume hides while this screen is shown.
            mActivity.changeBottomNavigationVisibility(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        enableToolbar(true);

        getToolbarBinding().textViewTitle.setText(getTitle());
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(false);
            // When the fragment two places from the top is the class details screen, the back
            // button is changed through the activity.
            if (mActivity.getNthFragmentFromTop(2) instanceof ScheduleClassDetailsScreenFragment) {
                mActivity.changeBackButton(false);
            }
        }
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Shows UserActivityFragment for the Home tab without stacking duplicates: with one entry in
     * Home a new one is pushed; if it is already on top nothing happens; if it is deeper in the
     * stack the tab pops back to it; otherwise a new one is pushed. Checks read the Home stack
     * while pushes target the current tab, which the callers have just switched to Home.
     */
    private void loadMySchedule(){
        String tab = MenuItem.HOME.toString();
        boolean isUserActivityFragmentAdded = false;
        if (mActivity.mStacks != null && mActivity.mStacks.get(tab) != null && mActivity.mStacks.get(tab).size() == 1) {
            mActivity.pushFragments(mActivity.mCurrentTab, new UserActivityFragment(), true, true, "userActivityFragmentTag");
        } else if (!(mActivity.getNthFragmentFromTopInTab(tab, 1) instanceof UserActivityFragment)) {
            if (mActivity.mStacks.get(tab) != null && mActivity.mStacks.get(tab).size() > 0) {
                for (int i = 0; i < mActivity.mStacks.get(tab).size(); i++) {
                    if (mActivity.mStacks.get(tab).elementAt(i) instanceof UserActivityFragment) {
                        isUserActivityFragmentAdded = true;
                        break;
                    }
                }
            }
            if (isUserActivityFragmentAdded) {
                mActivity.popFrag(tab, UserActivityFragment.class.getName());
            } else {
                mActivity.pushFragments(mActivity.mCurrentTab, new UserActivityFragment(), true, true, "userActivityFragmentTag");
            }
        }
    }

    private void loadCommunityRosterSetting(){
        ScheduleRosterSuccessScreenFragment rosterSuccessScreenFragment = ScheduleRosterSuccessScreenFragment.this;
        // SettingsFragment is pushed first and CommunitySettingFragment on top of it, so back from
        // community settings lands on the general settings.
        rosterSuccessScreenFragment.mActivity.pushFragments(rosterSuccessScreenFragment.mActivity.mCurrentTab, new SettingsFragment(), true, true, SettingsFragment.class.getName());
        rosterSuccessScreenFragment.mActivity.pushFragments(rosterSuccessScreenFragment.mActivity.mCurrentTab, new CommunitySettingFragment(), true, true, CommunitySettingFragment.class.getName());
    }

    public void showCalendarDialog() {
        ScheduleRosterSuccessScreenFragment rosterSuccessScreenFragment = ScheduleRosterSuccessScreenFragment.this;
        // An absent location or location title shows as an empty string in the message; only the
        // "yes" button has a callback, which writes the class and location into the device
        // calendar.
        DialogHelper.createTwoButtonDialog(getContext(), getString(R.string.add_to_calendar_title), getString(R.string.add_to_calendar_text, mClassInfo.getClassName(), mLocations != null && mLocations.getTitle() != null ? mLocations.getTitle() : ""),
                getString(R.string.cancel), getString(R.string.yes), new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        CalendarUtil.addClassToCalendar(mClassInfo, mLocations, rosterSuccessScreenFragment.getActivity());
                    }
                }, null).build().show();
    }

    public void processCalendarClick(Fragment fragment) {
        if (!PermissionsUtil.hasCalendarPermissions(fragment.getActivity())) {
            // Both read and write calendar access are requested with request code 2; on this path
            // no dialog is shown, so the dialog appears from this method only when permission was
            // already granted.
            fragment.requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, 2);
        } else {
            showCalendarDialog();
        }
    }


}
