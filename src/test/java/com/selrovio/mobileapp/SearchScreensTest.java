/*
 * Robolectric tests that drive the club app's search screens against a stub ClubServer, with a
 * member signed in and StartActivity launched before each test and the server stopped after it.
 * Each test taps through the UI from the Home tiles or the profile menu, waits for asynchronous
 * loads with AppTestSupport.waitFor, and checks the shown texts or what the server recorded. The
 * private helpers chain together: tapHomeTile and showDay reach a screen, chooseLocation filters
 * it, and pay finishes the checkout that registering opens and waits for exactly one registration.
 * registration then flattens that record into one string for comparison.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.stubs.ClubServer;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.checkout.CheckoutFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.CheckoutPaymentFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassInfoFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesSearchFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.locations.LocationDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.locations.LocationsListFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Date;
import java.util.stream.Stream;

/** The programs list, the schedule's classes tab and the location details, from the home tiles. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {

    /**
     * Started fresh for every test; its recorded registrations and payments are what the purchase
     * tests assert on.
     */
    private ClubServer mServer;
    /**
     * Every helper reads this activity's current visible fragment and casts it, so a helper throws
     * ClassCastException if a different screen is showing.
     */
    private StartActivity mStart;

    @Before
    public void setUp() throws Exception {
        mServer = AppTestSupport.startServer();
        // Sign-in comes before the launch so the activity starts as a member.
        AppTestSupport.signIn(mServer);
        mStart = AppTestSupport.launch(null);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void programsFollowTheChosenLocationAndOneIsBought() {
        tapHomeTile("Programs");
        ProgramsSearchFragment programs = (ProgramsSearchFragment) mStart.getCurrentVisibleFragment();
        ViewGroup list = programs.mBinding.programsContainer;
        // Before any location is chosen, both clubs' programs show.
        AppTestSupport.waitFor(() -> list.getChildCount() == 2);
        assertEquals("Junior Tennis Clinic\nSaturday 10:00 AM · Harbor Main Club", AppTestSupport.texts(list).get(0));
        // Narrowing to Harbor Hills leaves one program, which the wait below detects when the row
        // count drops to one.
        chooseLocation(programs.mBinding.textViewLocations, "Harbor Hills");
        AppTestSupport.waitFor(() -> list.getChildCount() == 1);
        assertEquals("Locations: Harbor Hills", programs.mBinding.textViewLocations.getText().toString());
        HomeExploreLocationsTest.tap(list, "Teen Swim Squad\nTuesday, Thursday 04:00 PM · Harbor Hills");
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof ProgramDetailsFragment);
        mStart.getCurrentVisibleFragment().getView().findViewById(R.id.buttonRegister).performClick();
        pay();
        // A program carries no date, so asText(null) yields null and the concatenation prints
        // "null".
        assertEquals("program 402 101 null", registration());
    }

    @Test
    public void classesTabListsTheSessionsOfTheChosenDayAndOneIsBought() {
        // the next Monday, Wednesday or Friday after today: Morning Yoga meets then too, and neither has started
        LocalDate day = Stream.iterate(LocalDate.now().plusDays(1), d -> d.plusDays(1))
                .filter(d -> d.getDayOfWeek().getValue() % 2 == 1 && d.getDayOfWeek().getValue() < 6).findFirst().get();
        // From a Friday, for example, the search above skips Saturday (6) and Sunday (7, odd but
        // not below 6) and lands on Monday (1).
        ClassesSearchFragment classes = showDay(day);
        assertEquals("Classes", ((ScheduleFragment) mStart.getCurrentVisibleFragment()).isTabSelected());
        ViewGroup list = classes.mBinding.classesContainer;
        assertEquals(2, list.getChildCount());
        // Row 1's texts come in this order: location, class, time, instructor and the Register
        // button.
        assertEquals(Arrays.asList("Harbor Hills", "Spin Express", "06:00 PM", "Luis Ortega", "Register"),
                AppTestSupport.texts(list.getChildAt(1)));
        chooseLocation(classes.mBinding.textViewLocations, "Harbor Main Club");
        AppTestSupport.waitFor(() -> list.getChildCount() == 1);
        // Index 1 of the flattened texts is the first row's class name, which follows its
        // location.
        assertEquals("Morning Yoga", AppTestSupport.texts(list).get(1));
        chooseLocation(classes.mBinding.textViewLocations, "Harbor Hills");
        // The count is 1 both before and after switching clubs, so the wait is on the class name
        // appearing rather than on the count.
        AppTestSupport.waitFor(() -> AppTestSupport.texts(list).contains("Spin Express"));
        assertEquals(1, list.getChildCount());
        HomeExploreLocationsTest.tap(list, "Spin Express");
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof ClassInfoFragment);
        mStart.getCurrentVisibleFragment().getView().findViewById(R.id.bottomLayoutText).performClick();
        pay();
        // Unlike the program above, a class registration carries the chosen day as its date.
        assertEquals("class 302 101 " + day, registration());
        // Going Home and tapping Classes again must still land on the schedule screen.
        AppTestSupport.openTab(mStart, MenuItem.HOME);
        tapHomeTile("Classes");
        assertTrue(mStart.getCurrentVisibleFragment() instanceof ScheduleFragment);
    }

    @Test
    public void yesterdaysSessionIsRefusedWithTheServersMessage() {
        LocalDate yesterday = LocalDate.now().minusDays(1);
        HomeExploreLocationsTest.tap(showDay(yesterday).mBinding.classesContainer, "Spin Express");
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof ClassInfoFragment);
        mStart.getCurrentVisibleFragment().getView().findViewById(R.id.bottomLayoutText).performClick();
        // The refusal arrives as a toast once the server answers, so the test waits for one before
        // reading it.
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Spin Express on " + yesterday + " has already started", ShadowToast.getTextOfLatestToast());
        // A total of zero means neither a registration nor a payment was recorded.
        assertEquals(0, mServer.getRegistrations().size() + mServer.getPayments().size());
    }

    @Test
    public void aLocationRowOpensItsDetails() {
        LocationsListFragment locations = (LocationsListFragment) AppTestSupport.openProfileEntry(mStart, MenuItem.LOCATIONS.getLabel());
        HomeExploreLocationsTest.tap(locations.mBinding.scrLocationsList, "Harbor Hills");
        // There is no wait here: the details screen must be current as soon as the tap returns.
        LocationDetailsFragment details = (LocationDetailsFragment) mStart.getCurrentVisibleFragment();
        assertEquals("Harbor Hills", mStart.getToolbarBinding().textViewTitle.getText().toString());
        // The details view shows the address with its city on a second line, then the phone.
        assertEquals(Arrays.asList("42 Hill Road\nBayside, CA 94001", "555-0200"), AppTestSupport.texts(details.getView()));
    }

    /**
     * Only works while Home is showing, because the current fragment is cast to DashboardFragment.
     */
    private void tapHomeTile(String name) {
        HomeExploreLocationsTest.tap(((DashboardFragment) mStart.getCurrentVisibleFragment()).mBinding
                .whatAreYouLookingForContainer.rvCoreFeatures, name);
    }

    /** Opens the locations list from the label, ticks only the named location and confirms. */
    private void chooseLocation(TextView label, String name) {
        label.performClick();
        // Idling lets the locations list replace the current screen before it is cast.
        AppTestSupport.idle();
        LocationsListFragment locations = (LocationsListFragment) mStart.getCurrentVisibleFragment();
        ViewGroup rows = locations.mBinding.scrLocationsList;
        // Both rows, one per club, must be bound before their icons are read.
        AppTestSupport.waitFor(() -> rows.getChildCount() == 2);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View icon = rows.getChildAt(i).findViewById(R.id.locationsListRowIcon);
            // An icon is clicked only where its selected state differs from whether the row names
            // the location. With Harbor Main Club ticked and Harbor Hills wanted, both icons are
            // clicked, leaving just Harbor Hills ticked.
            if (icon.isSelected() != AppTestSupport.texts(rows.getChildAt(i)).contains(name)) {
                icon.performClick();
            }
        }
        // The Okay menu item confirms the choice, and idling lets the filtered screen come back.
        shadowOf(mStart).clickMenuItem(R.id.menuOkay);
        AppTestSupport.idle();
    }

    /** Pays the checkout that the event screen opened with the saved card and waits for the registration. */
    private void pay() {
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof CheckoutFragment);
        // The payment form is a child of the checkout screen, looked up by its class name used as
        // the tag.
        CheckoutPaymentFragment pay = (CheckoutPaymentFragment) mStart.getCurrentVisibleFragment().getChildFragmentManager()
                .findFragmentByTag(CheckoutPaymentFragment.class.getName());
        // The pay tap waits until the binding reports a saved card.
        AppTestSupport.waitFor(() -> pay.mBinding.getHasCreditCard());
        pay.mBinding.buttonCheckoutPay.performClick();
        // Waiting for exactly one registration is what lets registration() read index 0.
        AppTestSupport.waitFor(() -> mServer.getRegistrations().size() == 1);
    }

    /** Opens the classes tab from Home, picks the day in its week strip once today's sessions show, and waits for the day's. */
    private ClassesSearchFragment showDay(LocalDate day) {
        tapHomeTile("Classes");
        ClassesSearchFragment classes = (ClassesSearchFragment) ((ScheduleFragment) mStart.getCurrentVisibleFragment())
                .getChildFragmentManager().findFragmentById(R.id.scheduleContainer);
        ViewGroup list = classes.mBinding.classesContainer;
        // Today's sessions must show first, because their first row is kept to notice when the
        // list is rebuilt.
        AppTestSupport.waitFor(() -> list.getChildCount() > 0);
        View today = list.getChildAt(0);
        // The day becomes a Date at the start of that day in the device's time zone.
        classes.mBinding.datePickerTimeLine.selectDate(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()));
        // A new first row object, rather than a count, marks the chosen day's list, since both
        // days can have the same number of rows.
        AppTestSupport.waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0) != today);
        return classes;
    }

    private String registration() {
        // Reads the first recorded registration. path() returns a missing node rather than null
        // for an absent field, so a missing eventId or userId prints 0.
        JsonNode reg = mServer.getRegistrations().get(0);
        return reg.path("kind").asText() + " " + reg.path("eventId").asInt() + " " + reg.path("userId").asInt()
                + " " + reg.path("date").asText(null);
    }
}
