/*
 * Robolectric tests of how StartActivity begins without a signed-in member: as a guest, after
 * Logout from a member session, after failed or refused token refreshes, and from program share
 * links. setUp only starts the stub ClubServer, so each test signs in itself when it needs a
 * member. tearDown stops whatever server mServer holds at the end. The tests read state both from
 * the UI and from AppAdapter's stored preferences and database, such as auth data, tokens and the
 * token generation time.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.stubs.ClubServer;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesSearchFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.explore.ExploreFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.utils.ApiCredentials;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/** The start with nobody signed in, after Logout, and with a token refresh that the server refuses, doesn't answer or answers with a server error. */
@RunWith(RobolectricTestRunner.class)
public class SignedOutStartTest {

    /**
     * Replaced in refusedRefreshSignsTheMemberOutAndStartsWithAPublicToken, so tearDown stops the
     * server that test switched to.
     */
    private ClubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void signedOutStartLoadsTheClubWithAPublicTokenAndOpensEachTab() {
        // With no sign-in, the club is loaded as a guest.
        StartActivity start = AppTestSupport.launch(null);
        List<String> home = AppTestSupport.texts(AppTestSupport.openTab(start, MenuItem.HOME).getView());
        assertTrue(home.containsAll(Arrays.asList("Classes", "Club News", "Court Booking")));
        // Childcare must not be among a guest's tiles.
        assertFalse(home.contains("Childcare"));
        List<String> explore = AppTestSupport.texts(AppTestSupport.openTab(start, MenuItem.EXPLORE).getView());
        assertTrue(explore.containsAll(Arrays.asList("Classes", "Club News", "Swim Schedule")));
        ScheduleFragment schedule = (ScheduleFragment) AppTestSupport.openTab(start, MenuItem.SCHEDULE);
        // The Schedule tab opens on its classes search.
        assertTrue(schedule.getChildFragmentManager().findFragmentById(R.id.scheduleContainer) instanceof ClassesSearchFragment);
        assertTrue(AppTestSupport.texts(AppTestSupport.openTab(start, MenuItem.PROFILE).getView()).contains("Login"));
        // Nothing signed in is stored, yet both club locations reach the database.
        assertNull(AppAdapter.prefs().getAuthData());
        assertEquals(2, AppAdapter.database().locationDao().getAllSync().size());
    }

    @Test
    public void logoutGivesTheGuestsTilesAndTheClubsProgramsAndSignInGivesTheMembersBack() {
        AppTestSupport.signIn(mServer);
        StartActivity start = AppTestSupport.launch(null);
        // While signed in, Explore shows Packages.
        assertTrue(AppTestSupport.texts(AppTestSupport.openTab(start, MenuItem.EXPLORE).getView()).contains("Packages"));
        AppTestSupport.openProfileEntry(start, MenuItem.LOGOUT.getLabel());
        // Logout counts as finished once the stored app integration items no longer include
        // Packages.
        AppTestSupport.waitFor(() -> AppAdapter.prefs().getAppIntegrationItems().stream().noneMatch(t -> t.getDisplayName().equals("Packages")));
        ExploreFragment explore = (ExploreFragment) AppTestSupport.openTab(start, MenuItem.EXPLORE);
        assertFalse(AppTestSupport.texts(explore.getView()).contains("Packages"));
        // Programs still opens for a guest and lists both clubs' programs.
        AppTestSupport.tapRow(explore.mBinding.exploreAppIntegrationContainer.rvAppIntegration, "Programs");
        AppTestSupport.idle();
        ViewGroup programs = ((ProgramsSearchFragment) start.getCurrentVisibleFragment()).mBinding.programsContainer;
        AppTestSupport.waitFor(() -> programs.getChildCount() == 2);
        List<String> home = AppTestSupport.texts(AppTestSupport.openTab(start, MenuItem.HOME).getView());
        // Neither the Packages tile nor any Harbor Main Club text is left on the guest's Home.
        assertFalse(home.contains("Packages") || home.contains("Harbor Main Club"));
        AppTestSupport.signIn(mServer);
        AppTestSupport.openTab(start, MenuItem.PROFILE);
        View member = AppTestSupport.openTab(start, MenuItem.HOME).getView();
        // After signing in again, Home brings Packages back; this can take a reload, hence the
        // wait.
        AppTestSupport.waitFor(() -> AppTestSupport.texts(member).contains("Packages"));
    }

    @Test
    public void homeRightAfterLogoutFollowsTheGuestsTilesAndShowsGetStarted() {
        AppTestSupport.signIn(mServer);
        StartActivity start = AppTestSupport.launch(null);
        DashboardFragment home = (DashboardFragment) start.getCurrentVisibleFragment();
        // The member's favourites title must load before Logout, so the guest Home below replaces
        // a fully loaded member Home.
        AppTestSupport.waitFor(() -> home.mBinding.favouriteContainer.tvYourFavourite.length() > 0);
        AppTestSupport.openProfileEntry(start, MenuItem.LOGOUT.getLabel());
        AppTestSupport.openTab(start, MenuItem.HOME);
        // Home keeps the same fragment. The wait passes once its tiles are the guest's: Club News
        // present, Packages and Childcare absent.
        AppTestSupport.waitFor(() -> {
            List<String> texts = AppTestSupport.texts(home.getView());
            return texts.contains("Club News") && !texts.contains("Packages") && !texts.contains("Childcare");
        });
        assertEquals(View.VISIBLE, home.mBinding.getStartedCtn.getVisibility());
    }

    @Test
    public void guestHomeShowsGetStartedWhichOpensExploreAndSignInShowsTheSections() {
        StartActivity start = AppTestSupport.launch(null);
        DashboardFragment home = (DashboardFragment) start.getCurrentVisibleFragment();
        // A guest sees no reserve-again section.
        assertEquals(View.GONE, home.mBinding.reserveAgainContainer.getRoot().getVisibility());
        home.mBinding.btGetStarted.performClick();
        AppTestSupport.idle();
        // Get started leads to Explore.
        assertTrue(start.getCurrentVisibleFragment() instanceof ExploreFragment);
        AppTestSupport.signIn(mServer);
        AppTestSupport.openTab(start, MenuItem.HOME);
        // After sign-in, the same Home hides Get started and shows reserve again.
        AppTestSupport.waitFor(() -> home.mBinding.getStartedCtn.getVisibility() == View.GONE
                && home.mBinding.reserveAgainContainer.getRoot().getVisibility() == View.VISIBLE);
    }

    @Test
    public void refreshAnsweredWithAServerErrorKeepsTheMemberSignedInAndTheTokensAge() {
        AppTestSupport.signIn(mServer);
        // A generation time of 1 makes the launch below attempt a refresh; still reading 1
        // afterwards shows that no new token was stored.
        AppAdapter.prefs().setZETokenGenerationTime(1);
        // The authorize endpoint answers with a server error.
        mServer.setUnavailable("/client/auth/authorize");
        StartActivity start = AppTestSupport.launch(null);
        assertEquals(1, AppAdapter.prefs().getZETokenGenerationTime());
        DashboardFragment home = (DashboardFragment) start.getCurrentVisibleFragment();
        // My schedule stays visible in the header, so the member is still signed in.
        assertEquals(View.VISIBLE, home.mBinding.toolbarHeaderContainer.tvMySchedule.getVisibility());
    }

    @Test
    public void refreshWithNoAnswerKeepsTheTokensAgeAndTheNextStartRefreshesIt() throws Exception {
        AppTestSupport.signIn(mServer);
        AppAdapter.prefs().setZETokenGenerationTime(1);
        // Kept to prove further down that the successful refresh replaced it.
        String refreshToken = AppAdapter.prefs().getRefreshToken();
        // A server is started only to obtain a URL and then stopped, so the launch gets no answer
        // at that address.
        ClubServer gone = new ClubServer();
        ApiCredentials.setCustomServer(gone.start(), mServer.getClientId(), mServer.getClientSecret());
        gone.stop();
        AppTestSupport.launch(null);
        assertEquals(1, AppAdapter.prefs().getZETokenGenerationTime());
        // Pointing back at the running server lets the next launch refresh: the generation time
        // rises above 1 and the refresh token changes.
        ApiCredentials.setCustomServer(mServer.getBaseUrl(), mServer.getClientId(), mServer.getClientSecret());
        AppTestSupport.launch(null);
        assertTrue(AppAdapter.prefs().getZETokenGenerationTime() > 1);
        assertNotEquals(refreshToken, AppAdapter.prefs().getRefreshToken());
    }

    @Test
    public void programShareLinkOpensTheProgramSignedOut() {
        // The path's trailing slash is accepted; the next test checks the same link without it.
        StartActivity start = AppTestSupport.launch(new Intent(Intent.ACTION_VIEW,
                Uri.parse("selrovio://app.selrovio.example/share/program/id/401/")));
        assertTrue(start.getCurrentVisibleFragment() instanceof ProgramDetailsFragment);
        // The program's name loads with nobody signed in.
        AppTestSupport.waitFor(() -> AppTestSupport.texts(start.getCurrentVisibleFragment().getView()).contains("Junior Tennis Clinic"));
    }

    @Test
    public void programShareLinkEndingInTheIdOpensTheProgram() {
        StartActivity start = AppTestSupport.launch(new Intent(Intent.ACTION_VIEW,
                Uri.parse("selrovio://app.selrovio.example/share/program/id/401")));
        assertTrue(start.getCurrentVisibleFragment() instanceof ProgramDetailsFragment);
    }

    @Test
    public void refusedRefreshSignsTheMemberOutAndStartsWithAPublicToken() throws Exception {
        AppTestSupport.signIn(mServer);
        String memberToken = AppAdapter.prefs().getBearerData().getAccess_token();
        AppAdapter.prefs().setZETokenGenerationTime(1);
        // The refresh goes to a second server with its own client id and secret, which is expected
        // to refuse it and sign the member out.
        ClubServer other = new ClubServer();
        ApiCredentials.setCustomServer(other.start(), other.getClientId(), other.getClientSecret());
        mServer.stop();
        // Swapped so that tearDown stops the server still running.
        mServer = other;
        StartActivity start = AppTestSupport.launch(null);
        assertNull(AppAdapter.prefs().getAuthData());
        String publicToken = AppAdapter.prefs().getToken();
        // The public token must differ from the member's access token.
        assertNotEquals(memberToken, publicToken);
        // A plain HTTP call proves the new server's club details endpoint accepts the public
        // token.
        HttpURLConnection club = (HttpURLConnection) new URL(other.getBaseUrl() + "api/club/details").openConnection();
        club.setRequestProperty("Authorization", "Bearer " + publicToken);
        assertEquals(200, club.getResponseCode());
        assertTrue(AppTestSupport.texts(AppTestSupport.openTab(start, MenuItem.PROFILE).getView()).contains("Login"));
    }
}
