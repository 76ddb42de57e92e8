/*
 * Robolectric tests of app start against a stub ClubServer that each test starts in setUp and
 * stops in tearDown. They cover the splash and its token refresh, deep links into StartActivity,
 * signing in and out from the profile tab, a failed sign-in and switching to another server.
 * AppTestSupport helpers sign in, launch activities, open tabs and profile entries, and wait for
 * conditions.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.databinding.FragmentLoginBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.stubs.ClubServer;
import com.selrovio.mobileapp.ui.activity.SplashActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.classes.ClassInfoFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesSearchFragment;
import com.selrovio.mobileapp.ui.fragments.login.LoginFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.childcare.ScheduleChildCareListFragment;
import com.selrovio.mobileapp.utils.ApiCredentials;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start of the app: splash, token refresh, deep links, sign-in, change server. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Replaced in the change-server test, so tearDown stops whichever server is current.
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
    public void turningTheScreenDuringTheSplashStartsTheTabsOnce() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Recreating mimics a rotation while the splash is still working.
        splash.recreate();
        AppTestSupport.waitFor(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        // After the first start, waits 3 s more so that any start queued by the destroyed splash
        // has time to appear.
        long settled = System.currentTimeMillis() + 3000;
        AppTestSupport.waitFor(() -> System.currentTimeMillis() > settled);
        // getNextStartedActivity consumes the queue: the first call finds one start, the second
        // finds none.
        assertNotNull(shadowOf(splash.get()).getNextStartedActivity());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void coldStartRunsTheSplashRequestsAndShowsTheTabs() {
        AppTestSupport.signIn(mServer);
        String refreshToken = AppAdapter.prefs().getRefreshToken();
        SplashActivity splash = AppTestSupport.splash(null);
        ProgressBar progress = splash.getBinding().splashProgress;
        // A full progress bar shows that the splash finished its requests.
        assertEquals(progress.getMax(), progress.getProgress());
        Menu menu = AppTestSupport.start(splash).getBinding().bottomNavigation.getMenu();
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            tabs.add(menu.getItem(i).getTitle().toString());
        }
        // Titles come in the order of StartActivity.TABS.
        assertEquals(Arrays.asList("Home", "Explore", "Schedule", "Profile"), tabs);
        // A fresh token is not refreshed by the splash.
        assertEquals(refreshToken, AppAdapter.prefs().getRefreshToken());
    }

    @Test
    public void splashRefreshesATokenCloseToExpiry() {
        AppTestSupport.signIn(mServer);
        long expiresIn = AppAdapter.prefs().getZETokenExpiresInTime();
        // Moves the generation time back so the token has 1800 s left. With expiresIn 7200 s,
        // generated is 5400 s ago and generated + 3600 s is 1800 s ago, which a refresh made now
        // passes.
        long generated = System.currentTimeMillis() - (expiresIn - 1800) * 1000;
        AppAdapter.prefs().setZETokenGenerationTime(generated);
        String refreshToken = AppAdapter.prefs().getRefreshToken();
        AppTestSupport.launch(null);
        assertTrue(AppAdapter.prefs().getZETokenGenerationTime() > generated + 3600 * 1000);
        assertEquals(expiresIn, AppAdapter.prefs().getZETokenExpiresInTime());
        // The refresh keeps the lifetime but issues a new refresh token.
        assertNotEquals(refreshToken, AppAdapter.prefs().getRefreshToken());
    }

    @Test
    public void classDeepLinkOpensTheClass() {
        AppTestSupport.signIn(mServer);
        // The date of the next Monday after today goes into the link path.
        String monday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)).toString();
        StartActivity start = AppTestSupport.launch(deepLink("class/id/301/" + monday));
        // The intent carries the parsed class under the key openEvent reads, and ClassInfoFragment
        // ends on top of the current tab.
        assertEquals(301, (int) start.getIntent().<ClassInfo>getParcelableExtra("EXTRA_CLASS_INFO").getClassId());
        assertTrue(start.getCurrentVisibleFragment() instanceof ClassInfoFragment);
    }

    @Test
    public void programDeepLinkOpensTheProgram() {
        AppTestSupport.signIn(mServer);
        StartActivity start = AppTestSupport.launch(deepLink("program/id/401/"));
        assertEquals(401, (int) start.getIntent().<ProgramInfo>getParcelableExtra("EXTRA_PROGRAM_INFO").getItemId());
        assertTrue(start.getCurrentVisibleFragment() instanceof ProgramDetailsFragment);
    }

    @Test
    public void signInFromTheProfileTabThenSignOut() {
        StartActivity start = AppTestSupport.launch(null);
        // Index 1 of the member credentials is the password that works; openLogin fills index 0 as
        // the login.
        openLogin(start, mServer.getMemberCredentials()[1]);
        AppTestSupport.waitFor(() -> !(start.getCurrentVisibleFragment() instanceof LoginFragment));
        assertNotNull(AppAdapter.prefs().getToken());
        // Signed in as profile 101, with two users stored in the local database.
        assertEquals(101, AppAdapter.prefs().getProfileId());
        assertEquals(2, AppAdapter.database().userDao().getUsers().size());
        Fragment schedule = AppTestSupport.openTab(start, MenuItem.SCHEDULE);
        // While signed in, the schedule tab's container holds the childcare list.
        assertTrue(schedule.getChildFragmentManager().findFragmentById(R.id.scheduleContainer) instanceof ScheduleChildCareListFragment);
        AppTestSupport.openProfileEntry(start, MenuItem.LOGOUT.getLabel());
        assertNull(AppAdapter.prefs().getAuthData());
        // After sign-out, the visible profile screen offers Login again.
        assertTrue(AppTestSupport.texts(start.getCurrentVisibleFragment().getView()).contains("Login"));
        AppTestSupport.openTab(start, MenuItem.SCHEDULE);
        // The same schedule fragment instance, kept on its stack, now shows the classes search
        // with a single tab.
        assertTrue(schedule.getChildFragmentManager().findFragmentById(R.id.scheduleContainer) instanceof ClassesSearchFragment);
        assertEquals(1, ((ScheduleFragment) schedule).mBinding.scheduleTabs.getTabCount());
    }

    @Test
    public void signInGoesOnWhileAnotherTabIsOpen() {
        StartActivity start = AppTestSupport.launch(null);
        openLogin(start, mServer.getMemberCredentials()[1]);
        // Switches away at once, so the sign-in answer arrives while PROFILE is in the background.
        Fragment home = AppTestSupport.openTab(start, MenuItem.HOME);
        // The login screen leaves PROFILE, which returns to its root, while HOME stays visible.
        AppTestSupport.waitFor(() -> start.mStacks.get(MenuItem.PROFILE.toString()).size() == 1);
        assertEquals(home, start.getCurrentVisibleFragment());
        assertEquals(101, AppAdapter.prefs().getProfileId());
        View profile = AppTestSupport.openTab(start, MenuItem.PROFILE).getView();
        assertTrue(AppTestSupport.texts(profile).contains(start.getString(MenuItem.LOGOUT.getLabel())));
    }

    @Test
    public void wrongPasswordShowsTheServerErrorAndStaysSignedOut() {
        FragmentLoginBinding login = openLogin(AppTestSupport.launch(null), "wrong");
        AppTestSupport.waitFor(() -> login.textViewError.length() > 0);
        // The server's message is shown as given, and no auth data is stored.
        assertEquals("Invalid username or password", login.textViewError.getText().toString());
        assertNull(AppAdapter.prefs().getAuthData());
    }

    @Test
    public void changeServerStoresTheSettingAndTheNextRequestGoesThere() throws Exception {
        StartActivity start = AppTestSupport.launch(null);
        ClubServer other = new ClubServer();
        String url = other.start();
        AppTestSupport.openProfileEntry(start, MenuItem.CHANGE_SERVER.getLabel());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView urlText = dialog.findViewById(R.id.urlEditText);
        // An unparsable address puts an error on the URL field instead of connecting.
        urlText.setText("not a url");
        dialog.findViewById(R.id.connectButton).performClick();
        assertNotNull(dialog.<TextInputLayout>findViewById(R.id.urlInput).getError());
        urlText.setText(url);
        dialog.<TextView>findViewById(R.id.clientIdEditText).setText(other.getClientId());
        dialog.<TextView>findViewById(R.id.secretEditText).setText(other.getClientSecret());
        dialog.findViewById(R.id.connectButton).performClick();
        // The valid address, with the other server's client id and secret, is stored as the base
        // URL.
        assertEquals(url, ApiCredentials.getBaseUrl());
        mServer.stop();
        mServer = other;
        // Signing in against the new server works only if the next requests go to its address.
        AppTestSupport.signIn(other);
    }

    /**
     * Opens the login entry from the profile tab, fills in the member login and the given
     * password, and taps the button without waiting for the answer.
     */
    private FragmentLoginBinding openLogin(StartActivity start, String password) {
        LoginFragment fragment = (LoginFragment) AppTestSupport.openProfileEntry(start, MenuItem.LOGIN.getLabel());
        fragment.mBinding.editTextLogin.setText(mServer.getMemberCredentials()[0]);
        fragment.mBinding.editTextPassword.setText(password);
        fragment.mBinding.buttonLogin.performClick();
        return fragment.mBinding;
    }

    /**
     * Wraps the path into a VIEW intent for the app's custom-scheme share link.
     */
    private static Intent deepLink(String path) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("selrovio://app.selrovio.example/share/" + path));
    }
}
