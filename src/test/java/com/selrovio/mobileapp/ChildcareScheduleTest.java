/*
 * Robolectric tests that drive the childcare part of the SCHEDULE tab against a stub club server,
 * which is started and signed into before each test and stopped after it. openSchedule launches
 * the app, switches to the SCHEDULE tab, takes the list fragment and the activity-owned view
 * model, and then polls until the slot data reports SUCCESS. Most tests then close or fill in the
 * filter dialog that the first visit shows, move the date strip to tomorrow, and read rows or
 * dialogs. Dialogs are looked up by tag in the list fragment's child fragment manager and read
 * through their data bindings.
 */
package com.selrovio.mobileapp;

import static com.selrovio.mobileapp.AppTestSupport.texts;
import static com.selrovio.mobileapp.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.selrovio.mobileapp.data.ChildcareFilterSavedData;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareConfirmSignUpBinding;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareFiltersDBinding;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareListBinding;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareSelectChildrenBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.stubs.ClubServer;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.childcare.ScheduleChildCareListFragment;
import com.selrovio.mobileapp.ui.fragments.user.UserActivityFragment;
import com.selrovio.mobileapp.viewmodel.ScheduleChildcareListViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Childcare on the SCHEDULE tab: slots of a day, filters, and reserving a drop-off. */
@RunWith(RobolectricTestRunner.class)
public class ChildcareScheduleTest {

    private ClubServer mServer;
    /**
     * Replaced on every openSchedule call, so after a test reopens the tab, the helpers act on the
     * new fragment rather than the one from the first launch.
     */
    private ScheduleChildCareListFragment mList;
    /**
     * Fetched with the activity as its owner, and polled by waitForSlots through its slot
     * LiveData.
     */
    private ScheduleChildcareListViewModel mViewModel;

    @Before
    public void setUp() throws Exception {
        mServer = AppTestSupport.startServer();
        // Signing in needs the running server, so it must come after startServer.
        AppTestSupport.signIn(mServer);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** Launches the app, opens the SCHEDULE tab and waits for the first list of slots. */
    private void openSchedule() {
        StartActivity activity = AppTestSupport.launch(null);
        ScheduleFragment schedule = (ScheduleFragment) AppTestSupport.openTab(activity, MenuItem.SCHEDULE);
        // The cast expects the childcare list to be the fragment in the schedule container when
        // the tab first opens.
        mList = (ScheduleChildCareListFragment) schedule.getChildFragmentManager().findFragmentById(R.id.scheduleContainer);
        mViewModel = ViewModelProviders.of(activity).get(ScheduleChildcareListViewModel.class);
        waitForSlots();
    }

    private void waitForSlots() {
        // The value is null before the first load, and the status check keeps the wait going
        // through loading or error states until a SUCCESS result arrives.
        waitFor(() -> mViewModel.getEligibleRoomsAndTimeSlotsData().getValue() != null
                && mViewModel.getEligibleRoomsAndTimeSlotsData().getValue().status == Status.SUCCESS);
    }

    /** The filter dialog that the first visit opens. */
    private FragmentScheduleChildcareFiltersDBinding filterDialog() {
        // The same tag names both this filter dialog and the duration picker nested inside it, so
        // the lookup's result depends on which fragment manager is searched.
        return (FragmentScheduleChildcareFiltersDBinding) binding(dialog(mList, "SELECT_DURATION_DIALOG_TAG"));
    }

    private static DialogFragment dialog(Fragment parent, String tag) {
        Fragment f = parent.getChildFragmentManager().findFragmentByTag(tag);
        // Returns null unless the tagged fragment is a DialogFragment whose view already exists,
        // which lets callers pass "dialog(...) != null" to waitFor to wait for a dialog to be
        // fully created.
        return f instanceof DialogFragment && f.getView() != null ? (DialogFragment) f : null;
    }

    private static Object binding(Fragment f) {
        // Returns the data binding attached to the fragment's root view, and callers cast it to
        // the binding class of the dialog they expect.
        return DataBindingUtil.getBinding(f.getView());
    }

    private FragmentScheduleChildcareListBinding list() {
        return mList.mBinding;
    }

    private void showTomorrow() {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // Calendar.add rolls over month and year ends, so on January 31 this selects February 1;
        // waitForSlots then waits for the slot result for that day.
        list().ChlidCaredatePickerTimeLine.selectDate(tomorrow.getTime());
        waitForSlots();
    }

    /** The texts a slot row of the list shows. */
    private List<String> slot(int position) {
        RecyclerView rv = list().recyclerViewChildCare;
        // Creating and binding a fresh holder reads any adapter position, including rows that a
        // laid-out list would not have on screen, such as position 8.
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, position);
        rv.getAdapter().bindViewHolder(holder, position);
        return texts(holder.itemView);
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        // measure(0, 0) passes UNSPECIFIED specs, and the 1000 by 4000 layout gives the list
        // enough room that findViewHolderForAdapterPosition returns holders for the first rows.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    @Test
    public void listShowsTheSlotsTheServerComputes() {
        openSchedule();
        // Closing the filter dialog without changes leaves the default filters, including the 60
        // minute duration that the count below relies on.
        filterDialog().ivClose.performClick();
        showTomorrow();
        // seed: open 08:00-13:00 in 30 min steps; default 60 min; Sam (5) fits both rooms
        assertEquals(9, list().recyclerViewChildCare.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Harbor Main Club", "08:00 AM", "Sam"), slot(0));
        assertEquals("12:00 PM", slot(8).get(1));
    }

    @Test
    public void filtersChangeTheListAndAreRestored() {
        openSchedule();
        FragmentScheduleChildcareFiltersDBinding filters = filterDialog();
        // Opens the duration picker, which is nested in the filter dialog's own child fragment
        // manager under the same tag.
        filters.viewETScheduleChildDuration.performClick();
        AppTestSupport.idle();
        Fragment filterFragment = mList.getChildFragmentManager().findFragmentByTag("SELECT_DURATION_DIALOG_TAG");
        DialogFragment durations = dialog(filterFragment, "SELECT_DURATION_DIALOG_TAG");
        // Clicks the fourth duration entry, which the later assertions read back as 120 minutes.
        laidOut(durations.getView().findViewById(R.id.rvDuration)).findViewHolderForAdapterPosition(3)
                .itemView.findViewById(R.id.clDuration).performClick();
        durations.getView().findViewById(R.id.buttonDone).performClick();
        AppTestSupport.idle();
        // Start thumb value 20 shows as 10:00 AM, as the later assertions check, and each thumb
        // step is 30 minutes (24 shows 12:00 PM in the next test).
        filters.timeInterval.getThumb(0).setValue(20);
        filters.tbChildCareToggle.setChecked(true);
        filters.buttonShowResult.performClick();
        AppTestSupport.idle();
        // The filters were applied before the date changed, so this also checks that the new day's
        // load keeps them: starts at 10:00, 10:30 and 11:00, and 11:00 plus 120 minutes ends at
        // the 13:00 close.
        showTomorrow();
        // 120 min from 10:00 on: 10:00 .. 11:00
        assertEquals(3, list().recyclerViewChildCare.getAdapter().getItemCount());
        // Reading the saved row straight from the app database shows that the filters were
        // persisted and not only held by the view model.
        ChildcareFilterSavedData saved = AppAdapter.database().childcareFilterSavedDataDao().getSelectedDataSync();
        assertEquals(120, (int) saved.getSelectedTimeDuration());
        assertEquals("10:00 AM", saved.getSelectedDropOffStartTime());

        // Relaunches the app, so the restored "120 Min" label and the three rows can only come
        // from the stored filters.
        openSchedule();
        assertEquals("120 Min", list().filterDuration.getText().toString());
        showTomorrow();
        assertEquals(3, list().recyclerViewChildCare.getAdapter().getItemCount());
    }

    @Test
    public void reopenedFiltersKeepTheSliderScale() {
        openSchedule();
        // Thumbs at 20 and 24 select 10:00 AM to 12:00 PM, which the reopened dialog must show
        // again.
        filterDialog().timeInterval.getThumb(0).setValue(20);
        filterDialog().timeInterval.getThumb(1).setValue(24);
        filterDialog().buttonShowResult.performClick();
        AppTestSupport.idle();
        list().llChildCarefilters.performClick();
        waitFor(() -> dialog(mList, "SELECT_DURATION_DIALOG_TAG") != null);
        FragmentScheduleChildcareFiltersDBinding filters = filterDialog();
        assertEquals("10:00 AM 12:00 PM", filters.tvStartTime.getText() + " " + filters.tvEndTime.getText());
        // At its maximum, the end thumb shows the default end label instead of a clock time; after
        // applying, the reopened dialog must show 11:59 PM for that end.
        filters.timeInterval.getThumb(1).setValue(filters.timeInterval.getThumb(1).getMax());
        assertEquals(mList.getString(R.string.reservations_screen_default_end_time_interval), filters.tvEndTime.getText().toString());
        filters.buttonShowResult.performClick();
        AppTestSupport.idle();
        list().llChildCarefilters.performClick();
        waitFor(() -> dialog(mList, "SELECT_DURATION_DIALOG_TAG") != null);
        assertEquals("10:00 AM 11:59 PM", filterDialog().tvStartTime.getText() + " " + filterDialog().tvEndTime.getText());
    }

    @Test
    public void reservingADropOffTakesTheRoom() {
        openSchedule();
        filterDialog().ivClose.performClick();
        FragmentScheduleChildcareConfirmSignUpBinding confirm = confirmFirstSlotTomorrow();
        // The confirm dialog for the 08:00 slot shows the total and the room offered for it.
        assertEquals("$6.00", confirm.tvTotal.getText().toString());
        assertEquals("Little Sailors", confirm.tvRooms.getText().toString());
        confirm.buttonDropOff.performClick();
        // The drop-off request reaches the server asynchronously, so the test polls the server's
        // list of reservations rather than the UI.
        waitFor(() -> mServer.getChildcareReservations().size() == 1);
        JsonNode reservation = mServer.getChildcareReservations().get(0);
        assertEquals(801, reservation.path("roomId").asInt());
        assertEquals(LocalDate.now().plusDays(1).toString(), reservation.path("date").asText());
        // The request carries the start time without the space that the list shows ("08:00 AM").
        assertEquals("08:00AM", reservation.path("startTime").asText());
        // Little Sailors holds one child: the 08:00 slot now offers only the other room
        openSchedule();
        assertEquals("Deckhands", confirmFirstSlotTomorrow().tvRooms.getText().toString());
    }

    @Test
    public void turningTheScreenWithAChildcareDialogOpenGoesBackToHome() {
        openSchedule();
        // Opens the duration picker and then the location picker from the filter dialog before the
        // screen turns.
        filterDialog().viewETScheduleChildDuration.performClick();
        filterDialog().viewETScheduleClassesLocation.performClick();
        AppTestSupport.idle();
        // Each turn returns a new activity whose visible fragment must be Home, so the tab is
        // reopened before the next dialog case.
        assertTrue(AppTestSupport.turn().getCurrentVisibleFragment() instanceof DashboardFragment);
        openSchedule();
        filterDialog().ivClose.performClick();
        // Second case: the duration picker opened from the list itself, with the filter dialog
        // closed.
        list().llChildCareDuration.performClick();
        AppTestSupport.idle();
        assertTrue(AppTestSupport.turn().getCurrentVisibleFragment() instanceof DashboardFragment);
        openSchedule();
        // Third case: the rooms picker opened from the confirm dialog of tomorrow's first slot.
        confirmFirstSlotTomorrow().ivRooms.performClick();
        AppTestSupport.idle();
        assertTrue(AppTestSupport.turn().getCurrentVisibleFragment() instanceof DashboardFragment);
    }

    /**
     * Shared by several tests: shows tomorrow, lays out the list so row 0 has a holder, clicks it,
     * and waits until the confirm dialog's view exists before returning its binding.
     */
    private FragmentScheduleChildcareConfirmSignUpBinding confirmFirstSlotTomorrow() {
        showTomorrow();
        laidOut(list().recyclerViewChildCare).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> dialog(mList, "CHILDCARE_CONFIRM_DIALOG_TAG") != null);
        return (FragmentScheduleChildcareConfirmSignUpBinding) binding(dialog(mList, "CHILDCARE_CONFIRM_DIALOG_TAG"));
    }

    @Test
    public void myScheduleMarksADayWithOnlyDropOffs() {
        openSchedule();
        filterDialog().ivClose.performClick();
        confirmFirstSlotTomorrow().buttonDropOff.performClick();
        // Waits for the success screen, which follows the server's answer to the drop-off, before
        // opening My Schedule.
        waitFor(() -> mList.mActivity.getCurrentVisibleFragment() instanceof SuccessScreenFragment);
        UserActivityFragment schedule = AppTestSupport.openMySchedule(mList.mActivity);
        // Polls tomorrow's cell in the week strip until it holds two child views.
        waitFor(() -> UserActivityTest.weekCell(schedule, LocalDate.now().plusDays(1)).getChildCount() == 2);
    }

    @Test
    public void withNoChildChosenNoSlotCanBeConfirmed() {
        openSchedule();
        filterDialog().ivClose.performClick();
        showTomorrow();
        list().llfilterChildName.performClick();
        AppTestSupport.idle();
        FragmentScheduleChildcareSelectChildrenBinding children =
                (FragmentScheduleChildcareSelectChildrenBinding) binding(dialog(mList, "SELECT_CHILDREN_DIALOG_TAG"));
        // Clicks the first row of the children picker and applies, which leaves no child chosen,
        // so the list must swap its rows for the no-result view.
        laidOut(children.rvChildren).findViewHolderForAdapterPosition(0).itemView.performClick();
        children.buttonApply.performClick();
        AppTestSupport.idle();
        assertEquals(View.VISIBLE, list().tvNoResultFound.getVisibility());
        assertEquals(View.GONE, list().recyclerViewChildCare.getVisibility());
    }
}
