/*
 * Robolectric tests that start the stub club server, sign in and launch StartActivity before each
 * test, then drive the Home, Explore, Locations and favourite-club screens. They check the UI, the
 * order stored in preferences, favourite rows in the app database, and pages served by the server.
 * The helpers row and tap find a list row by its text and click the clickable view in it that
 * shows that text, so the tests name items by label rather than by position.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.stubs.ClubServer;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.clubcapacity.ClubCapacityCounterModalFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardCustomizationFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.explore.ExploreCustomizationFragment;
import com.selrovio.mobileapp.ui.fragments.explore.ExploreFragment;
import com.selrovio.mobileapp.ui.fragments.explore.WebIntegrationFragment;
import com.selrovio.mobileapp.ui.fragments.favorite.FavoriteClubsSelectFragment;
import com.selrovio.mobileapp.ui.fragments.locations.LocationsListFragment;
import com.selrovio.mobileapp.utils.Interfaces.ItemTouchHelperAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Scanner;

/** Home, explore, locations and favourite clubs, from the app's start against the club server. */
@RunWith(RobolectricTestRunner.class)
public class HomeExploreLocationsTest {

    private ClubServer mServer;
    private StartActivity mStart;

    @Before
    public void setUp() throws Exception {
        mServer = AppTestSupport.startServer();
        AppTestSupport.signIn(mServer);
        // Launched once per test; a test that changes the server's data first relaunches, because
        // this activity has already loaded the old values.
        mStart = AppTestSupport.launch(null);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void homeTilesComeFromTheServerAndOpenTheirScreens() {
        // Tapping the Club News tile must open the web integration screen, and the WebView shadow
        // records the URL it last loaded.
        tap(((DashboardFragment) mStart.getCurrentVisibleFragment()).mBinding.whatAreYouLookingForContainer.rvCoreFeatures, "Club News");
        WebIntegrationFragment web = (WebIntegrationFragment) mStart.getCurrentVisibleFragment();
        assertEquals("https://news.harbor.example/", shadowOf(web.mBinding.appIntegrationWebView).getLastLoadedUrl());
        // After going back, the visible fragment is fetched again before the second tap.
        mStart.onBackPressed();
        tap(((DashboardFragment) mStart.getCurrentVisibleFragment()).mBinding.whatAreYouLookingForContainer.rvCoreFeatures, "Classes");
        // The Classes tile does not open a screen of its own but switches the current tab to
        // SCHEDULE.
        assertEquals(MenuItem.SCHEDULE.toString(), mStart.mCurrentTab);
    }

    @Test
    public void homeTileBearsTheClubsNameForItsClasses() {
        // Renames the classes menu item on the server, so the relaunched Home must label the tile
        // with the new name.
        mServer.setMenuItemDisplayName("classes", "Group Exercise");
        mStart = AppTestSupport.launch(null);
        tap(((DashboardFragment) mStart.getCurrentVisibleFragment()).mBinding.whatAreYouLookingForContainer.rvCoreFeatures, "Group Exercise");
        assertEquals(MenuItem.SCHEDULE.toString(), mStart.mCurrentTab);
    }

    @Test
    public void draggingAHomeSectionStoresAndShowsTheNewOrder() {
        ((DashboardFragment) mStart.getCurrentVisibleFragment()).mBinding.tvHomeCustomize.performClick();
        AppTestSupport.idle();
        DashboardCustomizationFragment customize = (DashboardCustomizationFragment) mStart.getCurrentVisibleFragment();
        ((ItemTouchHelperAdapter) customize.mBinding.rvAppIntegration.getAdapter()).onItemMove(0, 3);
        customize.mBinding.tvDone.performClick();
        AppTestSupport.idle();
        assertEquals(Arrays.asList("Reserve again", "What's happening", "Your favourites", "What are you looking for?"),
                AppAdapter.prefs().getHomeFeatureItems());
        DashboardFragment home = (DashboardFragment) mStart.getCurrentVisibleFragment();
        View features = home.mBinding.whatAreYouLookingForContainer.getRoot();
        // The features section must now be constrained below the favourites container, which shows
        // that the layout was rebuilt from the stored order and not just the list.
        assertEquals(R.id.favouriteContainer, ((ConstraintLayout.LayoutParams) features.getLayoutParams()).topToBottom);
    }

    @Test
    public void exploreOpensWebIntegrationsAndReportsOneWithoutLink() {
        ExploreFragment explore = (ExploreFragment) AppTestSupport.openTab(mStart, MenuItem.EXPLORE);
        tap(explore.mBinding.exploreAppIntegrationContainer.rvAppIntegration, "Swim Schedule");
        // An integration without a link opens a dialog naming it instead of a web screen.
        assertEquals("Swim Schedule cannot be opened.",
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        tap(explore.mBinding.exploreAppIntegrationContainer.rvAppIntegration, "Club News");
        WebIntegrationFragment web = (WebIntegrationFragment) mStart.getCurrentVisibleFragment();
        assertEquals("https://news.harbor.example/", shadowOf(web.mBinding.appIntegrationWebView).getLastLoadedUrl());
        // the screen turns: the tabs start anew on Home
        StartActivity turned = AppTestSupport.turn();
        assertTrue(turned.getCurrentVisibleFragment() instanceof DashboardFragment);
        // After the turn, no web integration fragment is restored under its tag.
        assertNull(turned.getSupportFragmentManager().findFragmentByTag("webAppIntegrationTag"));
    }

    @Test
    public void exploreCustomizationOrderIsStoredAndShown() {
        ExploreFragment explore = (ExploreFragment) AppTestSupport.openTab(mStart, MenuItem.EXPLORE);
        explore.mBinding.exploreAppIntegrationContainer.tvCustomize.performClick();
        AppTestSupport.idle();
        ExploreCustomizationFragment customize = (ExploreCustomizationFragment) mStart.getCurrentVisibleFragment();
        // Moves the last item to the top; the assertions show that Swim Schedule was last.
        int last = customize.mBinding.rvAppIntegration.getAdapter().getItemCount() - 1;
        ((ItemTouchHelperAdapter) customize.mBinding.rvAppIntegration.getAdapter()).onItemMove(last, 0);
        customize.mBinding.tvDone.performClick();
        AppTestSupport.idle();
        assertEquals("Swim Schedule", AppAdapter.prefs().getAppIntegrationItems().get(0).getDisplayName());
        ViewGroup grid = ((ExploreFragment) mStart.getCurrentVisibleFragment()).mBinding.exploreAppIntegrationContainer.rvAppIntegration;
        // The Explore grid is filled after the screen returns, so the test waits for its children
        // before reading the first label.
        AppTestSupport.waitFor(() -> grid.getChildCount() > 0);
        assertEquals("Swim Schedule", AppTestSupport.texts(grid).get(0));
    }

    @Test
    public void capacityModalLoadsTheServersPage() throws Exception {
        LocationsListFragment locations = (LocationsListFragment) AppTestSupport.openProfileEntry(mStart, MenuItem.LOCATIONS.getLabel());
        tap(locations.mBinding.scrLocationsList, "View club capacity");
        String url = shadowOf(((ClubCapacityCounterModalFragment) mStart.getCurrentVisibleFragment())
                .mBinding.webViewClubCapacityCounter).getLastLoadedUrl();
        assertEquals(mServer.getBaseUrl() + "capacity-status", url);
        // Fetches the capacity page from the server directly; the "\\A" delimiter makes Scanner
        // return the whole stream as one token.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new Scanner(in).useDelimiter("\\A").next().contains("Harbor Main Club: 42 of 150"));
        }
    }

    @Test
    public void aLocationMarkedFavouriteStaysMarkedAfterAReloadFromTheServer() {
        LocationsListFragment locations = (LocationsListFragment) AppTestSupport.openProfileEntry(mStart, MenuItem.LOCATIONS.getLabel());
        row(locations.mBinding.scrLocationsList, "Harbor Hills").findViewById(R.id.imageViewSmallStar).performClick();
        // Starring a second club must give user 101 two favourite ids in the local table.
        AppTestSupport.waitFor(() -> AppAdapter.database().favoriteLocationDao().getFavoriteLocationsIdsSync(101).size() == 2);
        // Clearing the local table and then opening Home must refill it with two ids, which can
        // only come from the server's copy of the favourites.
        AppAdapter.database().favoriteLocationDao().clearTable(101);
        AppTestSupport.openTab(mStart, MenuItem.HOME);
        AppTestSupport.waitFor(() -> AppAdapter.database().favoriteLocationDao().getFavoriteLocationsIdsSync(101).size() == 2);
        // The PROFILE tab opens on the locations list here, and the starred club must be listed
        // first.
        locations = (LocationsListFragment) AppTestSupport.openTab(mStart, MenuItem.PROFILE);
        ViewGroup list = locations.mBinding.scrLocationsList;
        AppTestSupport.waitFor(() -> list.getChildCount() == 2);
        assertEquals("Harbor Hills", AppTestSupport.texts(list).get(0));
    }

    @Test
    public void favouriteClubsAreListedAndTheSelectScreenAddsOne() {
        // Waits for the favourites to load before opening the select screen, so the existing
        // favourite shows in its container.
        AppTestSupport.waitFor(() -> !AppAdapter.database().favoriteLocationDao().getFavoriteLocationsIdsSync(101).isEmpty());
        FavoriteClubsSelectFragment select = (FavoriteClubsSelectFragment) AppTestSupport.openProfileEntry(mStart, MenuItem.FAVORITES.getLabel());
        AppTestSupport.waitFor(() -> AppTestSupport.texts(select.mBinding.favoriteClubsContainer).contains("Harbor Main Club"));
        row(select.mBinding.rvSelectClubs, "Harbor Hills").findViewById(R.id.locationsListRowIcon).performClick();
        // The toolbar's okay menu item saves the selection; Harbor Hills must then join the
        // favourites and leave the list of clubs to add.
        shadowOf(mStart).clickMenuItem(R.id.menuOkay);
        AppTestSupport.waitFor(() -> AppTestSupport.texts(select.mBinding.favoriteClubsContainer).contains("Harbor Hills"));
        assertEquals(0, select.mBinding.rvSelectClubs.getChildCount());
    }

    /**
     * Waits until some child row shows the text, then returns the first such row; the second loop
     * has no end condition and relies on a match being present when it runs.
     */
    static View row(ViewGroup list, String text) {
        AppTestSupport.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppTestSupport.texts(list.getChildAt(i)).contains(text)) {
                    return true;
                }
            }
            return false;
        });
        for (int i = 0; ; i++) {
            if (AppTestSupport.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
    }

    static void tap(ViewGroup list, String text) {
        java.util.List<View> touchables = row(list, text).getTouchables();
        // Searches the row's touchable views from last to first and clicks the first one that has
        // a click listener and shows the text, then idles so that the click's effects run; at
        // least one such view must exist.
        for (int i = touchables.size() - 1; ; i--) {
            if (touchables.get(i).hasOnClickListeners() && AppTestSupport.texts(touchables.get(i)).contains(text)) {
                touchables.get(i).performClick();
                AppTestSupport.idle();
                return;
            }
        }
    }
}
