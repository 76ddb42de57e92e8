package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.login.AuthData;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.stubs.ClubServer;
import com.selrovio.mobileapp.ui.activity.SplashActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.profile.ProfileFragment;
import com.selrovio.mobileapp.ui.fragments.user.UserActivityFragment;
import com.selrovio.mobileapp.utils.ApiCredentials;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Shared test support: the club server replacement, the app pointed at it, sign-in and the app's start. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts the club server replacement and points the app's server setting at it. */
    public static ClubServer startServer() throws IOException {
        ClubServer server = new ClubServer();
        ApiCredentials.setCustomServer(server.start(), server.getClientId(), server.getClientSecret());
        return server;
    }

    /** Signs the seeded member in through the app's LoginViewModel. */
    public static void signIn(ClubServer server) {
        String[] member = server.getMemberCredentials();
        assertTrue(signIn(member[0], member[1]).status == Status.SUCCESS);
    }

    public static Resource<AuthData> signIn(String login, String password) {
        LoginViewModel viewModel = new LoginViewModel();
        AtomicReference<Resource<AuthData>> result = new AtomicReference<>();
        viewModel.getLoginData().observeForever(r -> {
            if (r.status != Status.LOADING) {
                result.set(r);
            }
        });
        viewModel.login(login, password, "");
        waitFor(() -> result.get() != null);
        return result.get();
    }

    /** Launches SplashActivity (with the given intent, may be null) and the StartActivity it opens. */
    public static StartActivity launch(Intent intent) {
        return start(splash(intent));
    }

    /** Runs SplashActivity until it starts the next activity. */
    public static SplashActivity splash(Intent intent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return splash;
    }

    private static ActivityController<StartActivity> sStart;

    /** Creates the StartActivity that the splash started. */
    public static StartActivity start(SplashActivity splash) {
        sStart = Robolectric.buildActivity(StartActivity.class, shadowOf(splash).getNextStartedActivity());
        return sStart.setup().visible().get();
    }

    /** Turns the screen: the system re-creates the last StartActivity from its saved state; returns the new one. */
    public static StartActivity turn() {
        sStart.recreate();
        idle();
        return sStart.get();
    }

    /** Selects a bottom-navigation tab as the user does and returns the fragment it shows. */
    public static Fragment openTab(StartActivity activity, MenuItem tab) {
        activity.updateNavigationCheckedItem(tab.getId());
        idle();
        return activity.getCurrentVisibleFragment();
    }

    /** Opens the PROFILE tab, taps its entry with the given label and returns the fragment shown then. */
    public static Fragment openProfileEntry(StartActivity activity, @StringRes int label) {
        ViewGroup entries = ((ProfileFragment) openTab(activity, MenuItem.PROFILE)).mBinding.profileEntries;
        String text = activity.getString(label);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (text.equals(((TextView) entries.getChildAt(i)).getText().toString())) {
                entries.getChildAt(i).performClick();
                idle();
                return activity.getCurrentVisibleFragment();
            }
        }
        throw new AssertionError("no profile entry " + text);
    }

    /** Taps My schedule on Home once Home shows the member's next activity; returns My schedule once it has loaded. */
    public static UserActivityFragment openMySchedule(StartActivity activity) {
        TextView entry = ((DashboardFragment) openTab(activity, MenuItem.HOME)).mBinding.toolbarHeaderContainer.tvMySchedule;
        waitFor(() -> entry.getText().toString().contains("\n"));
        entry.performClick();
        idle();
        UserActivityFragment schedule = (UserActivityFragment) activity.getCurrentVisibleFragment();
        waitFor(() -> !schedule.mBinding.getIsProgressVisible());
        return schedule;
    }

    /** Lays the list out on a 1080×1920 screen until a row shows the text, and taps that row. */
    public static void tapRow(RecyclerView list, String text) {
        ArrayList<View> found = new ArrayList<>();
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        View view = found.get(0);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Ticks exactly the named members in the screen's participants picker. */
    public static void pickParticipants(View screen, String... names) {
        ViewGroup picker = screen.findViewById(R.id.participantsPicker);
        for (int i = 0; i < picker.getChildCount(); i++) {
            CheckBox box = (CheckBox) picker.getChildAt(i);
            box.setChecked(Arrays.asList(names).contains(box.getText().toString()));
        }
    }

    /** What the member did elsewhere (another device, the front desk): a POST to the club server with the member's token. */
    public static void post(ClubServer server, String pathAndQuery) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + pathAndQuery
                + "&access_token=" + AppAdapter.prefs().getToken()).openConnection();
        connection.setRequestMethod("POST");
        assertEquals(200, connection.getResponseCode());
    }

    /** Opens a screen on the current tab the way the app's fragments do. */
    public static <F extends Fragment> F push(StartActivity activity, F fragment) {
        activity.pushFragments(activity.mCurrentTab, fragment, true, true, fragment.getClass().getName());
        idle();
        return fragment;
    }

    /** Runs the main looper (advancing its clock) until the condition holds; fails after 20 s. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        idle();
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the visible TextViews (buttons included) under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
