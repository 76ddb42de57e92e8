/*
 * Shows a confirmation screen after a finished flow (package, waitlist, password change, class or
 * childcare booking, becoming a member, app feedback, payment), driven by its arguments Bundle.
 * initData reads the toolbar and analytics titles, and initViews binds texts, decodes optional
 * class and location JSON, and picks button styling and click routing from the IS_FROM string. The
 * two button listeners rearrange the host activity's per-tab fragment stacks (mStacks,
 * mCurrentTab) through popFrag, pushFragments and tabsClickHandler, some with delayed main-thread
 * posts. The calendar link checks calendar permissions first, then confirms in a two-button dialog
 * before CalendarUtil writes the event. When the view is destroyed, bottom navigation is restored
 * and the back stack is cleared unless the flow came from a payment.
 */
package com.selrovio.mobileapp.ui.fragments.login;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentSuccessBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.ui.activity.BaseFragmentActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.registration.SuccessScreenBecomeMemberFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.ui.fragments.user.UserActivityFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageListFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymybill.PayMyBillFragment;
import com.selrovio.mobileapp.ui.fragments.user.settings.SettingsFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.CalendarUtil;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.Interfaces.OnBackPressed;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.PermissionsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Objects;

/**
 * Implements OnBackPressed with an empty body, so back presses do nothing here and the buttons are
 * the way to leave.
 */
public class SuccessScreenFragment extends BaseToolbarFragment<FragmentSuccessBinding> implements OnBackPressed {
    /**
     * Toolbar title from KEY_SUCCESS_SCREEN_TOOLBAR_TITLE; it may be null, which getTitle turns
     * into "".
     */
    private String mTitle;
    private String mAnalyticsTitle;
    private ISuccessScreenButtonListener listener;
    /**
     * Read from arguments, then set to false by most button branches before they navigate;
     * onDestroyView reads it, and the back stack is kept only while it is still true.
     */
    private boolean isFromPayment;
    /**
     * Source flow key, defaulting to "" so the equals checks never see null; it is only assigned
     * when arguments exist, and every listener that compares it is installed in that same branch.
     */
    private String isFrom;
    private ClassInfo mClassInfo;
    /**
     * Filled from the childcare location JSON or the class location JSON; if both keys are
     * present, the class location overwrites it. It may stay null, and showCalendarDialog then
     * falls back to an empty title.
     */
    private Location mLocations;

    //childcare
    private String childcareCalTitle;
    private String childcareCalDesc;
    private String childcareStartTime;
    private String childcareEndTime;
    /**
     * getInt yields 0 when KEY_CHILDCARE_ROOM_ID is absent.
     */
    private int childcareRoomEventId;
    /**
     * Drop-off and pickup strings passed to CalendarUtil.addChildcareToCalendar; both default to
     * "".
     */
    private String childcareDateDropOffTime;
    private String childcareDatePickupTime;


    @Override
    protected String getTitle() {
        return mTitle == null ? "" : mTitle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_success;
    }


    @Override
    protected void initViews() {
        super.initViews();

        // Uses the same confetti resource as placeholder and error image, so the view shows that
        // image whichever state Glide ends in; DiskCacheStrategy.ALL caches both source and
        // decoded data.
        GlideApp.with(getActivity())
                .load(R.drawable.croped_success_confetti_gif)
                .placeholder(R.drawable.croped_success_confetti_gif)
                .error(R.drawable.croped_success_confetti_gif)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(mBinding.scrSuccessLogo);

        if (getArguments() != null) {
            mBinding.setTitle(getArguments().getString("KEY_SUCCESS_SCREEN_TITLE"));
            mBinding.setSubtitle(getArguments().getString("KEY_SUCCESS_SCREEN_SUBTITLE"));
            mBinding.setButtonText(getArguments().getString("KEY_SUCCESS_SCREEN_BUTTON_TEXT"));
            mBinding.setButtonSecondText(getArguments().getString("KEY_SUCCESS_SCREEN_SECOND_BUTTON_TEXT"));

            // Defaults to false, which makes onDestroyView clear the back stack.
            isFromPayment = getArguments().getBoolean("KEY_IS_FROM_PAYMENT", false);
            // Optional callback; it only takes effect in the fallback branch of the main button,
            // where it wins over the payment and auth checks.
            listener = getArguments().getParcelable("KEY_SUCCESS_SCREEN_BUTTON_CALLBACK");
            isFrom = getArguments().getString("IS_FROM", "");

            //childcare
            childcareRoomEventId = getArguments().getInt("KEY_CHILDCARE_ROOM_ID");
            childcareCalTitle = getArguments().getString("KEY_CHILDCARE_CALENDAR_TITLE", "");
            childcareCalDesc = getArguments().getString("KEY_CHILDCARE_DESC", "");
            childcareStartTime = getArguments().getString("KEY_CHILDCARE_START_TIME", "");
            childcareEndTime = getArguments().getString("KEY_CHILDCARE_END_TIME", "");

            childcareDateDropOffTime = getArguments().getString("KEY_CHILDCARE_DATE_START_TIME", "");
            childcareDatePickupTime = getArguments().getString("KEY_CHILDCARE_DATE_END_TIME", "");

            // flag set when only part of the childcare reservations succeeded
            if (isFrom.equals("KEY_IS_FROM_SCHEDULE_CHILD_CARE") && getArguments().getBoolean("Quentin", false)) {
                showErrorDialogForChildNotGetSuccess();
            }

            // The cast assumes the stored JSON is a top-level object; a JSON array or primitive
            // would throw ClassCastException.
            if (isFrom.equals("KEY_IS_FROM_SCHEDULE_CHILD_CARE") && getArguments().containsKey("KEY_CHILDCARE_LOCATION")) {
                String locationInfo = getArguments().getString("KEY_CHILDCARE_LOCATION");
                Gson gsonLocation = new Gson();
                JsonObject jsonObjectLocation = (JsonObject) new JsonParser().parse(locationInfo);
                mLocations = gsonLocation.fromJson(jsonObjectLocation, Location.class);
            }

            // Presence of KEY_CLASS_INFO implies KEY_CLASS_LOCATION is also set, since both are
            // parsed together here.
            if (getArguments().containsKey("KEY_CLASS_INFO")) {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                JsonObject jsonObject = (JsonObject) parser.parse(getArguments().getString("KEY_CLASS_INFO"));
                JsonObject locationObject = (JsonObject) parser.parse(getArguments().getString("KEY_CLASS_LOCATION"));
                mClassInfo = gson.fromJson(jsonObject, ClassInfo.class);
                mLocations = gson.fromJson(locationObject, Location.class);
            }

            // The calendar row starts hidden and disabled; only the class-detail and childcare
            // sources below turn it back on.
            mBinding.tvAddToCalendar.setEnabled(false);
            mBinding.tvAddToCalendar.setClickable(false);
            mBinding.rlAddToCalendar.setVisibility(View.GONE);

            // Class detail and childcare get the same styling: the calendar link is enabled, the
            // primary button is tinted, and the second button row is shown. They differ only in
            // the analytics event logged.
            if (isFrom.equals("KEY_IS_FROM_SCHEDULE_CLASS_DETAIL")) {
                mBinding.rlAddToCalendar.setVisibility(View.VISIBLE);
                mBinding.tvAddToCalendar.setTextColor(ResourceUtil.getColor(R.color.add_calendar));
                mBinding.tvAddToCalendar.setEnabled(true);
                mBinding.tvAddToCalendar.setClickable(true);
                mBinding.tvAddToCalendar.setOnClickListener(v -> {

                    //analytic call
                    AnalyticsUtil.logSimpleEvent(requireActivity(),R.string.analytics_event_add_class_to_calendar);

                    processCalendarClick(this);
                });

                mBinding.buttonSuccess.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
                mBinding.buttonSuccess.setBackgroundResource(R.drawable.button_main_bubble);
                ViewCompat.setBackgroundTintList(mBinding.buttonSuccess, ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
                mBinding.scrSuccessBottomSecond.setVisibility(View.VISIBLE);
                mBinding.buttonSecondSuccess.getBackground().setTint(ResourceUtil.getColor(R.color.colorPrimary));
            } else if (isFrom.equals("KEY_IS_FROM_SCHEDULE_CHILD_CARE")) {
                mBinding.rlAddToCalendar.setVisibility(View.VISIBLE);
                mBinding.tvAddToCalendar.setTextColor(ResourceUtil.getColor(R.color.add_calendar));
                mBinding.tvAddToCalendar.setEnabled(true);
                mBinding.tvAddToCalendar.setClickable(true);
                mBinding.tvAddToCalendar.setOnClickListener(v -> {

                    AnalyticsUtil.logSimpleEvent(requireActivity(),R.string.analytics_event_add_childcare_to_calendar);

                    processCalendarClick(this);
                });
                mBinding.buttonSuccess.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
                mBinding.buttonSuccess.setBackgroundResource(R.drawable.button_main_bubble);
                ViewCompat.setBackgroundTintList(mBinding.buttonSuccess, ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
                mBinding.scrSuccessBottomSecond.setVisibility(View.VISIBLE);
                mBinding.buttonSecondSuccess.getBackground().setTint(ResourceUtil.getColor(R.color.colorPrimary));
            } else if (isFrom.equals("KEY_IS_FROM_APP_FEEDBACK")) {
                mBinding.buttonSuccess.setVisibility(View.GONE);
                mBinding.scrSuccessBottomSecond.setVisibility(View.VISIBLE);
                mBinding.buttonSecondSuccess.getBackground().setTint(ResourceUtil.getColor(R.color.colorPrimary));
            }

            // Routes by source flow. Sources that match no branch fall through to the listener,
            // payment or auth-based fallback at the end.
            mBinding.buttonSuccess.setOnClickListener(v -> {
                // Package and waitlist both save isFrom to prefs and then switch to the profile
                // tab.
                if (isFrom.equals("KEY_IS_FROM_PACKAGE") || isFrom.equals("RESOURCE_WAITLIST_CONFIRMATION")) {
                    AppAdapter.prefs().setIsFrom(isFrom);
                    isFromPayment = false;

                    if (isFrom.equals("KEY_IS_FROM_PACKAGE")) {
                        // Package only: pops the current tab back to PackageListFragment, then
                        // empties the profile tab stack before switching to it.
                        mActivity.popFrag(mActivity.mCurrentTab, PackageListFragment.class.getName());
                        mActivity.removeAllFrag(MenuItem.PROFILE.toString());
                    }
                    mActivity.tabsClickHandler(MenuItem.PROFILE.getId());
                    mActivity.updateNavigationCheckedItem(MenuItem.PROFILE.getId());
                } else if (isFrom.equals("KEY_IS_FROM_CHANGE_PASSWORD")) {
                    isFromPayment = false;
                    // Empties the home, profile, schedule and explore stacks, then selects home.
                    mActivity.removeAllFrag(MenuItem.HOME.toString());
                    mActivity.removeAllFrag(MenuItem.PROFILE.toString());
                    mActivity.removeAllFrag(MenuItem.SCHEDULE.toString());
                    mActivity.removeAllFrag(MenuItem.EXPLORE.toString());
                    mActivity.tabsClickHandler(MenuItem.HOME.getId());
                    mActivity.updateNavigationCheckedItem(MenuItem.HOME.getId());
                } else if (isFrom.equals("KEY_IS_FROM_SCHEDULE_CLASS_DETAIL")) {
                    isFromPayment = false;
                    showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));

                    // Reads the entry three from the top of the current tab, so the stack must
                    // hold at least three entries. With a stack of size 5, size - 3 = 2, two below
                    // this screen at index 4.
                    Fragment classDetailsParentFragment = mActivity.mStacks.get(mActivity.mCurrentTab).
                            elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 3);
                    // If the parent is UserActivityFragment, it pops back to it. If it is
                    // DashboardFragment, it pops to the dashboard and pushes a new
                    // UserActivityFragment. Otherwise it pops to ScheduleFragment, marks home
                    // checked after 800 ms and runs loadMySchedule after 1000 ms.
                    if (classDetailsParentFragment instanceof UserActivityFragment) {
                        mActivity.popFrag(mActivity.mCurrentTab, UserActivityFragment.class.getName());
                    } else if (classDetailsParentFragment instanceof DashboardFragment) {
                        mActivity.popFrag(mActivity.mCurrentTab, DashboardFragment.class.getName());
                        mActivity.pushFragments(mActivity.mCurrentTab, new UserActivityFragment(), true, true, "userActivityFragmentTag");
                    } else {
                        mActivity.popFrag(mActivity.mCurrentTab, ScheduleFragment.class.getName());
                        new Handler(Looper.getMainLooper()).postDelayed(() -> mActivity.updateNavigationCheckedItem(MenuItem.HOME.getId()), 800);

                        new Handler(Looper.getMainLooper()).postDelayed(() -> loadMySchedule(), 1000);
                    }
                } else if (isFrom.equals("KEY_IS_FROM_SCHEDULE_CHILD_CARE")) {
                    isFromPayment = false;
                    showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));

                    // The childcare flow looks only two from the top (size - 2), one entry below
                    // this screen, so the stack needs at least two entries; the routing that
                    // follows matches the class-detail branch.
                    Fragment classDetailsParentFragment = mActivity.mStacks.get(mActivity.mCurrentTab).
                            elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 2);
                    if (classDetailsParentFragment instanceof UserActivityFragment) {
                        mActivity.popFrag(mActivity.mCurrentTab, UserActivityFragment.class.getName());
                    } else if (classDetailsParentFragment instanceof DashboardFragment) {
                        mActivity.popFrag(mActivity.mCurrentTab, DashboardFragment.class.getName());
                        mActivity.pushFragments(mActivity.mCurrentTab, new UserActivityFragment(), true, true, "userActivityFragmentTag");
                    } else {
                        mActivity.popFrag(mActivity.mCurrentTab, ScheduleFragment.class.getName());
                        new Handler(Looper.getMainLooper()).postDelayed(() -> mActivity.updateNavigationCheckedItem(MenuItem.HOME.getId()), 800);

                        new Handler(Looper.getMainLooper()).postDelayed(() -> loadMySchedule(), 1000);
                    }
                } else if (isFrom.equals(SuccessScreenBecomeMemberFragment.class.getName())) {
                    isFromPayment = false;
                    mActivity.popFrag(mActivity.mCurrentTab, SuccessScreenBecomeMemberFragment.class.getName());
                } else {
                    // Fallback order: a supplied listener first, then the payment return, then
                    // navigation chosen by sign-in state.
                    if (listener != null) {
                        listener.onSuccessButtonClicked();
                    } else if (isFromPayment) {
                        backToPayMyBill();
                    } else {
                        // With no auth data it goes to home; if the fragment at position 2 from
                        // the top is PasswordRecoveryFragment, it pops to the dashboard; otherwise
                        // it opens the profile tab.
                        if (AppAdapter.prefs().getAuthData() == null) {
                            mActivity.tabsClickHandler(MenuItem.HOME.getId());
                            mActivity.updateNavigationCheckedItem(MenuItem.HOME.getId());
                        } else if (mActivity.getNthFragmentFromTop(2) instanceof PasswordRecoveryFragment) {
                            mActivity.popFrag(mActivity.mCurrentTab, DashboardFragment.class.getName());
                        } else {
                            mActivity.tabsClickHandler(MenuItem.PROFILE.getId());
                            mActivity.updateNavigationCheckedItem(MenuItem.PROFILE.getId());
                        }
                    }
                }
            });

            // The second button handles only class detail, childcare and feedback; it does nothing
            // for other sources.
            mBinding.buttonSecondSuccess.setOnClickListener(v -> {
                if (isFrom.equals("KEY_IS_FROM_SCHEDULE_CLASS_DETAIL")) {
                    isFromPayment = false;
                    showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                    // Same index rule as the primary button: size - 3, so at least three stack
                    // entries.
                    Fragment classDetailsParentFragment = mActivity.mStacks.get(mActivity.mCurrentTab).
                            elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 3);

                    // A UserActivityFragment or DashboardFragment parent both lead to a pop to
                    // DashboardFragment in the current tab.
                    if (classDetailsParentFragment instanceof UserActivityFragment ||
                            classDetailsParentFragment instanceof DashboardFragment) {
                        mActivity.popFrag(mActivity.mCurrentTab, DashboardFragment.class.getName());
                    } else {
                        // Pops the current tab to ScheduleFragment and the home tab to
                        // DashboardFragment, then after 800 ms hides the progress dialog and marks
                        // home checked.
                        mActivity.popFrag(mActivity.mCurrentTab, ScheduleFragment.class.getName());
                        mActivity.popFrag(MenuItem.HOME.toString(), DashboardFragment.class.getName());

                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            hideProgressDialog();
                            mActivity.updateNavigationCheckedItem(MenuItem.HOME.getId());
                        }, 800);
                    }
                } else if (isFrom.equals("KEY_IS_FROM_SCHEDULE_CHILD_CARE")) {
                    isFromPayment = false;
                    showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));

                    // Childcare again looks at size - 2, one entry below this screen.
                    Fragment classDetailsParentFragment = mActivity.mStacks.get(mActivity.mCurrentTab).
                            elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 2);

                    if (classDetailsParentFragment instanceof UserActivityFragment ||
                            classDetailsParentFragment instanceof DashboardFragment) {
                        mActivity.popFrag(mActivity.mCurrentTab, DashboardFragment.class.getName());
                    } else {
                        mActivity.popFrag(mActivity.mCurrentTab, ScheduleFragment.class.getName());
                        mActivity.popFrag(MenuItem.HOME.toString(), DashboardFragment.class.getName());

                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            hideProgressDialog();
                            mActivity.updateNavigationCheckedItem(MenuItem.HOME.getId());
                        }, 800);
                    }
                } else if (isFrom.equals("KEY_IS_FROM_APP_FEEDBACK")) {
                    // Saves the feedback source to prefs before popping back to SettingsFragment.
                    AppAdapter.prefs().setIsFrom(isFrom);

                    isFromPayment = false;
                    mActivity.popFrag(mActivity.mCurrentTab, SettingsFragment.class.getName());
                }
            });
        }

        // Runs whether or not arguments exist, so the primary button always gets the primary tint.
        mBinding.buttonSuccess.getBackground().setTint(ResourceUtil.getColor(R.color.colorPrimary));
    }

    /**
     * Shown from initViews when the partial-success flag is set for childcare. It hides the
     * keyboard, loads the title and body fonts, and logs any exception thrown while building or
     * showing the dialog instead of propagating it.
     */
    private void showErrorDialogForChildNotGetSuccess() {
        KeyboardUtil.hideKeyboard(getActivity());

        final String content = getString(R.string.partial_reservations_childcare_dialog);
        final Typeface semiboldFont = ResourcesCompat.getFont(getBaseActivity(), R.font.semibold);
        final Typeface sfproFont = ResourcesCompat.getFont(getBaseActivity(), R.font.sfpro);

        try {
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.oh_no)
                    .titleGravity(GravityEnum.CENTER)
                    .content(content)
                    .positiveText(R.string.ok)
                    .positiveColor(ResourceUtil.getColor(R.color.colorPrimary))
                    .typeface(semiboldFont, sfproFont)
                    .show();
        } catch (Exception e) {
            Log.i("Quentin", Objects.requireNonNull(e.getLocalizedMessage()));
        }
    }

    /**
     * Takes the fragment so the permission request goes through that fragment; callers here pass
     * this. When permissions are missing, it only requests WRITE_CALENDAR and READ_CALENDAR with
     * request code 2, and this call does not show the dialog.
     */
    public void processCalendarClick(Fragment fragment) {
        if (!PermissionsUtil.hasCalendarPermissions(fragment.getActivity())) {
            fragment.requestPermissions(new String[]{"android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"}, 2);
        } else {
            showCalendarDialog();
        }
    }

    /**
     * Chooses content by isFrom; any other source shows no dialog. The class branch dereferences
     * mClassInfo, so it depends on KEY_CLASS_INFO having been supplied.
     */
    public void showCalendarDialog() {
        if (isFrom.equals("KEY_IS_FROM_SCHEDULE_CLASS_DETAIL")) {
            // The nested ternary yields "" when mLocations or its title is null. Yes adds the
            // class event, and no handler is set for the other button.
            DialogHelper.createTwoButtonDialog(getContext(),
                    getString(R.string.add_to_calendar_title),
                    getString(R.string.add_to_calendar_text,
                            mClassInfo.getClassName(),
                            mLocations != null ? mLocations.getTitle() != null ? mLocations.getTitle() : "" : ""),
                    getString(R.string.cancel), getString(R.string.yes), (dialog, which) -> CalendarUtil.addClassToCalendar(mClassInfo, mLocations, getActivity()),
                    null)
                    .build()
                    .show();
        } else if (isFrom.equals("KEY_IS_FROM_SCHEDULE_CHILD_CARE")) {
            // Childcare uses childcareCalTitle as the event name and passes the room id,
            // description, drop-off and pickup strings to CalendarUtil.
            DialogHelper.createTwoButtonDialog(getContext(),
                    getString(R.string.add_to_calendar_title),
                    getString(R.string.add_to_calendar_text,
                            childcareCalTitle,
                            mLocations != null ? mLocations.getTitle() != null ? mLocations.getTitle() : "" : ""),
                    getString(R.string.cancel), getString(R.string.yes), (dialog, which) -> CalendarUtil.addChildcareToCalendar(childcareRoomEventId, childcareCalTitle, childcareCalDesc, childcareDateDropOffTime, childcareDatePickupTime, mLocations, getActivity()),
                    null)
                    .build()
                    .show();

        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            mAnalyticsTitle = getArguments().getString("KEY_SUCCESS_SCREEN_ANALYTICS_TITLE", "Success screen");
            mTitle = getArguments().getString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(true);
        }
        if (!isFromPayment) {
            ((BaseFragmentActivity) getBaseActivity()).clearBackStack();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(false);
            if (mActivity.getNthFragmentFromTop(2) instanceof ScheduleClassDetailsScreenFragment) {
                mActivity.changeBackButton(false);
            }
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return mAnalyticsTitle;
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Clears both the field and the toolbar text so getTitle returns "" on later resumes, hides
     * the back button, and pops the current tab to ScheduleFragment.
     */
    private void backToScheduleList() {
        mTitle = "";
        getToolbarBinding().textViewTitle.setText("");
        if (mActivity != null) {
            mActivity.changeBackButton(false);
        }
        mActivity.popFrag(mActivity.mCurrentTab, ScheduleFragment.class.getName());
    }

    /**
     * Used when isFromPayment is true and no listener was given. Because isFromPayment stays true,
     * onDestroyView keeps the back stack during this pop to PayMyBillFragment.
     */
    private void backToPayMyBill() {
        mActivity.changeBackButton(true);
        mActivity.popFrag(mActivity.mCurrentTab, PayMyBillFragment.class.getName());
    }

    /**
     * Uses the home tab stack as "my schedule". If it holds one entry, it pushes a
     * UserActivityFragment; if its top is already one, it does nothing; otherwise it scans for one
     * and pops home back to it, or pushes a new one. New fragments go on the current tab, not on
     * home.
     */
    private void loadMySchedule() {
        boolean containUserActivityScreen = false;

        String MY_SCHEDULE = MenuItem.HOME.toString();
        if (mActivity.mStacks != null && mActivity.mStacks.get(MY_SCHEDULE) != null && mActivity.mStacks.get(MY_SCHEDULE).size() == 1) {
            mActivity.pushFragments(mActivity.mCurrentTab, new UserActivityFragment(),
                    true, true, "userActivityFragmentTag");
            return;
        } else if (mActivity.getNthFragmentFromTopInTab(MY_SCHEDULE, 1) instanceof UserActivityFragment) {
            return;
        } else {
            // Example: a home stack [Dashboard, X, UserActivity, Y] has Y on top, so the scan
            // stops at index 2 and the home tab pops back to UserActivity.
            if (mActivity.mStacks.get(MY_SCHEDULE) != null && mActivity.mStacks.get(MY_SCHEDULE).size() > 0) {
                for (int i = 0; i < mActivity.mStacks.get(MY_SCHEDULE).size(); i++)
                    if (mActivity.mStacks.get(MY_SCHEDULE).elementAt(i) instanceof UserActivityFragment) {
                        containUserActivityScreen = true;
                        break;
                    }
            }

            if (containUserActivityScreen) {
                mActivity.popFrag(MY_SCHEDULE, UserActivityFragment.class.getName());
            } else {
                mActivity.pushFragments(mActivity.mCurrentTab, new UserActivityFragment(),
                        true, true, "userActivityFragmentTag");
            }
        }
    }
}
