package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.stubs.ClubServer;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramDetailsFragment;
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

/** The start with nobody signed in, and with a token refresh that the server refuses (issue 15). */
@RunWith(RobolectricTestRunner.class)
public class SignedOutStartTest {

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
        StartActivity start = AppTestSupport.launch(null);
        List<String> home = AppTestSupport.texts(AppTestSupport.openTab(start, MenuItem.HOME).getView());
        assertTrue(home.containsAll(Arrays.asList("Classes", "Club News", "Court Booking")));
        List<String> explore = AppTestSupport.texts(AppTestSupport.openTab(start, MenuItem.EXPLORE).getView());
        assertTrue(explore.containsAll(Arrays.asList("Classes", "Club News", "Swim Schedule")));
        assertTrue(AppTestSupport.openTab(start, MenuItem.SCHEDULE) instanceof ScheduleFragment);
        assertTrue(AppTestSupport.texts(AppTestSupport.openTab(start, MenuItem.PROFILE).getView()).contains("Login"));
        assertNull(AppAdapter.prefs().getAuthData());
        assertEquals(2, AppAdapter.database().locationDao().getAllSync().size());
    }

    @Test
    public void programShareLinkOpensTheProgramSignedOut() {
        StartActivity start = AppTestSupport.launch(new Intent(Intent.ACTION_VIEW,
                Uri.parse("selrovio://app.selrovio.example/share/program/id/401/")));
        assertTrue(start.getCurrentVisibleFragment() instanceof ProgramDetailsFragment);
        AppTestSupport.waitFor(() -> AppTestSupport.texts(start.getCurrentVisibleFragment().getView()).contains("Junior Tennis Clinic"));
    }

    @Test
    public void refusedRefreshSignsTheMemberOutAndStartsWithAPublicToken() throws Exception {
        AppTestSupport.signIn(mServer);
        String memberToken = AppAdapter.prefs().getBearerData().getAccess_token();
        AppAdapter.prefs().setZETokenGenerationTime(1);
        ClubServer other = new ClubServer();
        ApiCredentials.setCustomServer(other.start(), other.getClientId(), other.getClientSecret());
        mServer.stop();
        mServer = other;
        StartActivity start = AppTestSupport.launch(null);
        assertNull(AppAdapter.prefs().getAuthData());
        String publicToken = AppAdapter.prefs().getToken();
        assertNotEquals(memberToken, publicToken);
        HttpURLConnection club = (HttpURLConnection) new URL(other.getBaseUrl() + "api/club/details").openConnection();
        club.setRequestProperty("Authorization", "Bearer " + publicToken);
        assertEquals(200, club.getResponseCode());
        assertTrue(AppTestSupport.texts(AppTestSupport.openTab(start, MenuItem.PROFILE).getView()).contains("Login"));
    }
}
