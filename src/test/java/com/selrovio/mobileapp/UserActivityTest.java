package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.stubs.ClubServer;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.UserActivityFragment;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** My schedule (issue 9): week strip and day list, month calendar, cancelling and details. */
@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {

    private static final LocalDate TODAY = LocalDate.now();
    private static final LocalDate RESERVED = TODAY.plusDays(2);

    private ClubServer mServer;
    private StartActivity mStart;

    @Before
    public void setUp() throws Exception {
        mServer = AppTestSupport.startServer();
        AppTestSupport.signIn(mServer);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void stripAndListShowTheDayPicked() throws Exception {
        LocalDate day = TODAY.getDayOfWeek() == DayOfWeek.SATURDAY ? TODAY.minusDays(1) : TODAY.plusDays(1);
        register(day);
        UserActivityFragment schedule = open();
        assertEquals("[]", rows(schedule).toString());
        assertTrue(schedule.mBinding.textViewLabel.isShown());
        AppTestSupport.waitFor(() -> weekCell(schedule, day).getChildCount() == 2);
        weekCell(schedule, day).performClick();
        AppTestSupport.waitFor(() -> !rows(schedule).isEmpty());
        assertEquals("[06:00 PM, Spin Express, Harbor Hills, Cycling • 45 min]", rows(schedule).toString());
    }

    @Test
    public void calendarMarksDaysWithActivitiesAndMovesTheStrip() throws Exception {
        LocalDate day = TODAY.plusDays(1).getMonth() == TODAY.getMonth() ? TODAY.plusDays(1) : TODAY.minusDays(1);
        register(day);
        UserActivityFragment schedule = open();
        MaterialCalendarView calendar = openCalendar(day);
        assertTrue(isMarked(cell(calendar, day)));
        assertFalse(isMarked(cell(calendar, TODAY)));
        cell(calendar, day).performClick();
        AppTestSupport.waitFor(() -> !rows(schedule).isEmpty());
        assertTrue(rows(schedule).contains("Spin Express"));
        assertEquals(day.minusDays(day.getDayOfWeek().getValue() % 7).toString(),
                new SimpleDateFormat("yyyy-MM-dd").format(schedule.mBinding.datePickerTimeLine.getFirstPosDate()));
    }

    @Test
    public void classOpenedFromACalendarDayComesBackToItsWeek() throws Exception {
        LocalDate day = TODAY.plusDays(8);
        register(day);
        UserActivityFragment schedule = open();
        cell(openCalendar(day), day).performClick();
        AppTestSupport.waitFor(() -> rows(schedule).contains("Spin Express"));
        Date week = schedule.mBinding.datePickerTimeLine.getFirstPosDate();
        tap(schedule, "Spin Express");
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof ScheduleClassDetailsScreenFragment);
        mStart.onBackPressed();
        AppTestSupport.idle();
        assertSame(schedule, mStart.getCurrentVisibleFragment());
        assertEquals(week, schedule.mBinding.datePickerTimeLine.getFirstPosDate());
    }

    @Test
    public void cancelReservationRemovesItOnTheServerAndFromTheList() {
        UserActivityFragment schedule = showReservedDay();
        tap(schedule, "Cancel");
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog preview = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(AppAdapter.resources().getString(R.string.cancel_reservation_body), preview.getContentView().getText().toString());
        preview.getActionButton(DialogAction.POSITIVE).performClick();
        AppTestSupport.waitFor(() -> rows(schedule).isEmpty());
        assertEquals(0, mServer.getReservations().size());
    }

    @Test
    public void reservationOpensItsDetails() {
        tap(showReservedDay(), "Court 3");
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof ReservationDetailsFragment);
        ReservationDetailsFragment details = (ReservationDetailsFragment) mStart.getCurrentVisibleFragment();
        assertEquals("[Harbor Main Club, COURT 3 type, Hard court]",
                AppTestSupport.texts(details.mBinding.reservationDetails).toString());
    }

    @Test
    public void programOpensFromMySchedule() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(mServer.getBaseUrl() + "api/v4/program-register?programId=401"
                + "&usersId%5B%5D=101&paymentOption=houseCharge&access_token=" + AppAdapter.prefs().getToken()).openConnection();
        connection.setRequestMethod("POST");
        assertEquals(200, connection.getResponseCode());
        LocalDate saturday = TODAY.with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY));
        UserActivityFragment schedule = open();
        AppTestSupport.waitFor(() -> weekCell(schedule, saturday).getChildCount() == 2);
        weekCell(schedule, saturday).performClick();
        AppTestSupport.waitFor(() -> rows(schedule).contains("Junior Tennis Clinic"));
        tap(schedule, "Junior Tennis Clinic");
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof ProgramDetailsFragment);
        assertEquals("Junior Tennis Clinic",
                ((ProgramDetailsFragment) mStart.getCurrentVisibleFragment()).mBinding.textViewProgramName.getText().toString());
    }

    private UserActivityFragment open() {
        mStart = AppTestSupport.launch(null);
        UserActivityFragment schedule = (UserActivityFragment) AppTestSupport.openProfileEntry(mStart, R.string.text_my_schedule);
        AppTestSupport.waitFor(() -> !schedule.mBinding.getIsProgressVisible());
        return schedule;
    }

    private UserActivityFragment showReservedDay() {
        UserActivityFragment schedule = open();
        cell(openCalendar(RESERVED), RESERVED).performClick();
        AppTestSupport.waitFor(() -> rows(schedule).contains("05:00 PM"));
        return schedule;
    }

    /** Opens the month calendar from the toolbar and shows the month of the day. */
    private MaterialCalendarView openCalendar(LocalDate day) {
        mStart.getToolbarBinding().ivRightmost1.performClick();
        AppTestSupport.idle();
        MaterialCalendarView calendar = ShadowDialog.getLatestDialog().findViewById(R.id.calendarView);
        if (day.getMonth() != TODAY.getMonth()) {
            ((ViewGroup) calendar.getChildAt(0)).getChildAt(2).performClick();
        }
        AppTestSupport.waitFor(() -> isMarked(cell(calendar, day)));
        return calendar;
    }

    private static TextView cell(MaterialCalendarView calendar, LocalDate day) {
        ViewGroup grid = (ViewGroup) calendar.getChildAt(1);
        for (int i = 7; i < grid.getChildCount(); i++) {
            TextView cell = (TextView) grid.getChildAt(i);
            if (cell.getText().toString().equals(String.valueOf(day.getDayOfMonth()))) {
                return cell;
            }
        }
        throw new AssertionError("no day " + day);
    }

    private static boolean isMarked(TextView cell) {
        return cell.getText() instanceof Spanned
                && ((Spanned) cell.getText()).getSpans(0, cell.length(), DotSpan.class).length > 0;
    }

    /** The week strip's cell of the day (in the shown week). */
    private static ViewGroup weekCell(UserActivityFragment schedule, LocalDate day) {
        RecyclerView weeks = schedule.mBinding.datePickerTimeLine.findViewById(R.id.datePickerScrollDayRecyclerView);
        AppTestSupport.waitFor(() -> weeks.getChildCount() > 0);
        ViewGroup days = weeks.getChildAt(0).findViewById(R.id.timeLineDayOfMonthContainer);
        return (ViewGroup) days.getChildAt(day.getDayOfWeek().getValue() % 7);
    }

    private static List<String> rows(UserActivityFragment schedule) {
        RecyclerView list = schedule.mBinding.recyclerView;
        if (!list.isShown()) {
            return new ArrayList<>();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return AppTestSupport.texts(list);
    }

    private static void tap(UserActivityFragment schedule, String text) {
        rows(schedule);
        ArrayList<View> found = new ArrayList<>();
        schedule.mBinding.recyclerView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private void register(LocalDate day) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(mServer.getBaseUrl() + "api/v4/class-register?classId=302&classDate="
                + day + "&usersId%5B%5D=101&paymentOption=houseCharge&access_token=" + AppAdapter.prefs().getToken()).openConnection();
        connection.setRequestMethod("POST");
        assertEquals(200, connection.getResponseCode());
    }
}
