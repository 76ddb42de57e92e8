/*
 * Robolectric tests for the My schedule screen, run against a stub club server that each test
 * starts and signs into in setUp and stops in tearDown. A test first posts class or program
 * registrations straight to the server, then launches StartActivity, opens My schedule from Home
 * and drives the week strip, list, calendar dialog and detail screens, asserting on their texts.
 * The rows helper forces the list to lay out before reading it. The cell and weekCell helpers find
 * the day views, and openCalendar opens the month dialog. mStart is set only by open, so a test
 * must call open before using the activity.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.ScheduleAddCreditCardFragment;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** My schedule, opened from Home: week strip and day list, month calendar, registering, cancelling and details. */
@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {

    /**
     * TODAY is read once, and every test date is an offset from it. RESERVED is the day the stub
     * server's court reservation is expected on; openCalendar compares months with it because the
     * calendar opens on that day's month.
     */
    private static final LocalDate TODAY = LocalDate.now();
    private static final LocalDate RESERVED = TODAY.plusDays(2);

    /**
     * A new server is created for each test in setUp.
     */
    private ClubServer mServer;
    private StartActivity mStart;

    @Before
    public void setUp() throws Exception {
        // The server must be running before signIn, which takes it as an argument.
        mServer = AppTestSupport.startServer();
        AppTestSupport.signIn(mServer);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void homeOpensTheNextActivitysDayAndTheStripPicksAnother() throws Exception {
        LocalDate next = TODAY.plusDays(1);
        register(next);
        UserActivityFragment schedule = open();
        AppTestSupport.waitFor(() -> !rows(schedule).isEmpty());
        assertEquals("[06:00 PM, Spin Express, Harbor Hills, Cycling • 45 min]", rows(schedule).toString());
        // The empty day must be in the strip's shown week, which starts on Sunday. If next is
        // Sunday, the day before it is in the previous week, so the test uses next plus two days,
        // skipping RESERVED (next plus one), which holds the reservation. Otherwise next minus one
        // is TODAY, which has nothing booked.
        LocalDate empty = next.getDayOfWeek() == DayOfWeek.SUNDAY ? next.plusDays(2) : next.minusDays(1);
        weekCell(schedule, empty).performClick();
        // The empty label appearing means the day has been loaded; rows then reads the list as
        // empty.
        AppTestSupport.waitFor(() -> schedule.mBinding.textViewLabel.isShown());
        assertEquals("[]", rows(schedule).toString());
    }

    @Test
    public void registerFromMyScheduleGoesOnAtTheFirstTap() throws Exception {
        register(TODAY.plusDays(1));
        UserActivityFragment schedule = open();
        registerSam(schedule);
        mStart.onBackPressed();
        AppTestSupport.idle();
        mStart.onBackPressed();
        AppTestSupport.idle();
        // After the two backs from the card page and the class details, Home's bottom navigation
        // is showing again.
        assertTrue(mStart.getBinding().bottomNavigation.isShown());
        registerSam(schedule);
        // A null latest toast means no toast was shown in either round, so each registerSam wait
        // ended on the card page after a single tap.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void calendarMarksDaysWithActivitiesAndMovesTheStrip() throws Exception {
        LocalDate day = RESERVED.plusDays(7);
        // The free day has to be in the same month as day so that both are in the calendar's shown
        // grid. For example, if day is the 31st, free is the 30th.
        LocalDate free = day.plusDays(1).getMonth() == day.getMonth() ? day.plusDays(1) : day.minusDays(1);
        register(day);
        UserActivityFragment schedule = open();
        MaterialCalendarView calendar = openCalendar(day);
        assertTrue(isMarked(cell(calendar, day)));
        assertFalse(isMarked(cell(calendar, free)));
        cell(calendar, day).performClick();
        AppTestSupport.waitFor(() -> rows(schedule).contains("Spin Express"));
        // Subtracting getValue() % 7 gives the Sunday that starts day's week: a Wednesday (3) goes
        // back three days, and a Sunday (7 % 7 = 0) stays put. SimpleDateFormat's yyyy-MM-dd
        // matches LocalDate.toString.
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
        // The week start is kept to check that returning from the details does not move the strip.
        Date week = schedule.mBinding.datePickerTimeLine.getFirstPosDate();
        AppTestSupport.tapRow(schedule.mBinding.recyclerView, "Spin Express");
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof ScheduleClassDetailsScreenFragment);
        mStart.onBackPressed();
        AppTestSupport.idle();
        assertSame(schedule, mStart.getCurrentVisibleFragment());
        assertEquals(week, schedule.mBinding.datePickerTimeLine.getFirstPosDate());
    }

    @Test
    public void classFromMyScheduleShowsItsParticipants() throws Exception {
        register(TODAY.plusDays(1));
        AppTestSupport.tapRow(open().mBinding.recyclerView, "Spin Express");
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof ScheduleClassDetailsScreenFragment);
        ScheduleClassDetailsScreenFragment details = (ScheduleClassDetailsScreenFragment) mStart.getCurrentVisibleFragment();
        assertTrue(details.mBinding.rlAttendees.isShown());
        // The attendee shown is the member registered as user 101 in register.
        assertEquals("Attendees: Alex Morgan", details.mBinding.tvAttendes.getText().toString());
    }

    @Test
    public void cancelReservationRemovesItOnTheServerAndFromTheList() {
        UserActivityFragment schedule = showReservedDay();
        AppTestSupport.tapRow(schedule.mBinding.recyclerView, "Cancel");
        // the question, not the "Please wait" dialog shown before it
        String question = AppAdapter.resources().getString(R.string.cancel_reservation_body);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && question.equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString()));
        MaterialDialog preview = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Confirming the question runs the cancellation.
        preview.getActionButton(DialogAction.POSITIVE).performClick();
        AppTestSupport.waitFor(() -> rows(schedule).isEmpty());
        // Zero left means the stub server's only reservation was the one cancelled.
        assertEquals(0, mServer.getReservations().size());
    }

    @Test
    public void reservationOpensItsDetails() {
        AppTestSupport.tapRow(showReservedDay().mBinding.recyclerView, "Court 3");
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof ReservationDetailsFragment);
        ReservationDetailsFragment details = (ReservationDetailsFragment) mStart.getCurrentVisibleFragment();
        // The expected date is built with the JVM's default locale, in the same pattern the
        // details screen is expected to use.
        assertEquals("[" + RESERVED.format(DateTimeFormatter.ofPattern("EEEE, MMM d, yyyy")) + ", 05:00 PM - 06:00 PM, Harbor Main Club, "
                + "COURT 3 type, Hard court]",
                AppTestSupport.texts(details.mBinding.reservationDetails).toString());
    }

    @Test
    public void programOpensFromMySchedule() throws Exception {
        // Registers user 101 for program 401, charged to the house account, without going through
        // the UI.
        AppTestSupport.post(mServer, "api/v4/program-register?programId=401&usersId%5B%5D=101&paymentOption=houseCharge");
        LocalDate saturday = TODAY.with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY));
        UserActivityFragment schedule = open();
        // The test waits for the Saturday cell to gain a second child view, which it takes as the
        // sign that the program's days have loaded into the strip.
        AppTestSupport.waitFor(() -> weekCell(schedule, saturday).getChildCount() == 2);
        weekCell(schedule, saturday).performClick();
        AppTestSupport.waitFor(() -> rows(schedule).contains("Junior Tennis Clinic"));
        AppTestSupport.tapRow(schedule.mBinding.recyclerView, "Junior Tennis Clinic");
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof ProgramDetailsFragment);
        ProgramDetailsFragment program = (ProgramDetailsFragment) mStart.getCurrentVisibleFragment();
        assertEquals("Junior Tennis Clinic", program.mBinding.textViewProgramName.getText().toString());
        assertEquals("Attendees: Alex Morgan", program.mBinding.tvAttendes.getText().toString());
    }

    private UserActivityFragment open() {
        // A fresh StartActivity each time; the helpers that use mStart depend on this assignment.
        mStart = AppTestSupport.launch(null);
        return AppTestSupport.openMySchedule(mStart);
    }

    /** The reserved court is the member's next activity: My schedule opens on its day. */
    private UserActivityFragment showReservedDay() {
        UserActivityFragment schedule = open();
        // The 05:00 PM row is the reserved court's start time.
        AppTestSupport.waitFor(() -> rows(schedule).contains("05:00 PM"));
        return schedule;
    }

    /** Opens the class from the list, ticks only the dependant and registers; the card page opens. */
    private void registerSam(UserActivityFragment schedule) {
        AppTestSupport.tapRow(schedule.mBinding.recyclerView, "Spin Express");
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof ScheduleClassDetailsScreenFragment);
        View details = mStart.getCurrentVisibleFragment().getView();
        // The date is LocalDate's ISO form, so this holds only when the class was registered for
        // TODAY plus one, as its caller does.
        assertTrue(AppTestSupport.texts(details).containsAll(Arrays.asList(TODAY.plusDays(1) + " 18:00 - 18:45", "w/ Luis Ortega")));
        AppTestSupport.pickParticipants(details, "Sam Morgan");
        details.findViewById(R.id.bottomLayoutText).performClick();
        // The wait ends on either a toast or the card page, so callers check ShadowToast to tell
        // which.
        AppTestSupport.waitFor(() -> ShadowToast.shownToastCount() > 0
                || mStart.getCurrentVisibleFragment() instanceof ScheduleAddCreditCardFragment);
    }

    /** Opens the month calendar from the toolbar (on the month of the reserved day, where My schedule opened) and shows the month of the day. */
    private MaterialCalendarView openCalendar(LocalDate day) {
        // The rightmost toolbar icon opens the calendar dialog, and the calendar is then looked up
        // in the latest dialog.
        mStart.getToolbarBinding().ivRightmost1.performClick();
        AppTestSupport.idle();
        MaterialCalendarView calendar = ShadowDialog.getLatestDialog().findViewById(R.id.calendarView);
        // The header's third child is clicked once to advance a single month, so day must be in
        // RESERVED's month or the next one.
        if (day.getMonth() != RESERVED.getMonth()) {
            ((ViewGroup) calendar.getChildAt(0)).getChildAt(2).performClick();
        }
        // Waiting for the dot also proves the marks have loaded, so this helper only works for
        // days that have an activity.
        AppTestSupport.waitFor(() -> isMarked(cell(calendar, day)));
        return calendar;
    }

    private static TextView cell(MaterialCalendarView calendar, LocalDate day) {
        // Child 1 is the month grid, and its first seven children are the weekday headers, hence
        // the start at 7. The first cell whose text equals the day number is returned.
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
        // A day is marked when its text carries at least one DotSpan.
        return cell.getText() instanceof Spanned
                && ((Spanned) cell.getText()).getSpans(0, cell.length(), DotSpan.class).length > 0;
    }

    /** The week strip's cell of the day (in the shown week). */
    static ViewGroup weekCell(UserActivityFragment schedule, LocalDate day) {
        RecyclerView weeks = schedule.mBinding.datePickerTimeLine.findViewById(R.id.datePickerScrollDayRecyclerView);
        AppTestSupport.waitFor(() -> weeks.getChildCount() > 0);
        // The first child of the strip's RecyclerView is taken as the week now shown.
        ViewGroup days = weeks.getChildAt(0).findViewById(R.id.timeLineDayOfMonthContainer);
        // The modulo maps Sunday (7) to index 0 and Saturday to 6, matching a Sunday-first strip.
        return (ViewGroup) days.getChildAt(day.getDayOfWeek().getValue() % 7);
    }

    private static List<String> rows(UserActivityFragment schedule) {
        RecyclerView list = schedule.mBinding.recyclerView;
        // A hidden list counts as empty, so callers get "[]" while the empty label shows.
        if (!list.isShown()) {
            return new ArrayList<>();
        }
        // Measuring and laying the list out at a fixed 1080x1920 makes the RecyclerView bind its
        // visible rows before their texts are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return AppTestSupport.texts(list);
    }

    private void register(LocalDate day) throws Exception {
        // %5B%5D is the URL-encoded "[]" of the array parameter, and the day is appended in ISO
        // yyyy-MM-dd form.
        AppTestSupport.post(mServer, "api/v4/class-register?classId=302&classDate=" + day + "&usersId%5B%5D=101&paymentOption=houseCharge");
    }
}
