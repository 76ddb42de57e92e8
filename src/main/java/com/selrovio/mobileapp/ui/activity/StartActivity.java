/*
 * Hosts the bottom navigation and keeps one Stack of fragments per tab in mStacks, keyed by the
 * tab's toString, with mCurrentTab naming the tab in front. Navigation calls edit a stack and then
 * go through pushFragments or removeUnstacked into showOnly. showOnly adds a fragment to the
 * container once, hides the covered one, re-shows one already added and removes those that left
 * every stack. initViews must run first, because it creates the stacks that the other methods look
 * up. Back presses, activity results and the drawn profile tab icon are handled here too.
 */
package com.selrovio.mobileapp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.ActivityStartBinding;
import com.selrovio.mobileapp.databinding.ViewToolbarBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.ui.fragments.classes.ClassInfoFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesSearchFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.explore.ExploreFragment;
import com.selrovio.mobileapp.ui.fragments.profile.ProfileFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageListFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.PaymentMethodsFragment;
import com.selrovio.mobileapp.utils.Interfaces.OnBackPressed;
import com.selrovio.mobileapp.utils.ResourceUtil;

import org.apache.commons.lang3.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Stack;

/**
 * The StartActivity class - the bottom navigation with one fragment stack per tab
 */
public class StartActivity extends BaseToolbarActivity<ActivityStartBinding> {

    /**
     * This order sets the order of the menu entries and which tabs get a stack; tabsClickHandler
     * ignores any id missing here.
     */
    private static final MenuItem[] TABS = {MenuItem.HOME, MenuItem.EXPLORE, MenuItem.SCHEDULE, MenuItem.PROFILE};
    /**
     * Intent extra keys read by openEvent, which also reuses each key as the argument key of the
     * fragment it opens.
     */
    private static final String EXTRA_CLASS_INFO = "EXTRA_CLASS_INFO";
    private static final String EXTRA_PROGRAM_INFO = "EXTRA_PROGRAM_INFO";
    /**
     * Only results with this request code are forwarded to the visible fragment's tree.
     */
    private static final int GOOGLE_PAY_REQUEST = 991;

    /**
     * One stack per tab, whose last element is the screen shown for that tab; public, so screens
     * and tests read and edit it directly.
     */
    public final HashMap<String, Stack<Fragment>> mStacks = new HashMap<>();
    public String mCurrentTab;
    /**
     * Every fragment this class has added to the container and not yet removed, so showOnly can
     * choose between add and show, and know what to remove, from its own records.
     */
    private final Set<Fragment> mAddedFragments = new LinkedHashSet<>();
    /**
     * The fragment showOnly last made visible; null once it has been removed.
     */
    private Fragment mShownFragment;
    /**
     * Menu id of the tab last picked; onBackPressed compares it with HOME.
     */
    int mSelectedMenuItemId;
    Bitmap profileImageBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public ViewToolbarBinding getToolbarBinding() {
        return getBinding().toolbarContainer;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // screens that the system restores after a re-creation are on no stack: the tabs start anew
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            restored.remove(fragment);
        }
        // commitNow runs the removals at once, so the restored fragments are gone before the tabs
        // add their roots to the same container.
        restored.commitNow();
        Menu menu = getBinding().bottomNavigation.getMenu();
        for (MenuItem tab : TABS) {
            mStacks.put(tab.toString(), new Stack<>());
            menu.add(Menu.NONE, tab.getId(), Menu.NONE, tab.getLabel()).setIcon(tab.getIconResId());
        }
        // A null tint list lets the icons keep their own colors, including the drawn profile icon.
        getBinding().bottomNavigation.setItemIconTintList(null);
        getBinding().bottomNavigation.setOnItemSelectedListener(item -> {
            tabsClickHandler(item.getItemId());
            return true;
        });
        // A positive count of expired cards shows as a number badge on the profile tab; zero shows
        // no badge.
        int expiredCards = AppAdapter.prefs().getExpiredCardCount();
        if (expiredCards > 0) {
            getBinding().bottomNavigation.getOrCreateBadge(MenuItem.PROFILE.getId()).setNumber(expiredCards);
        }
        // Selecting HOME first sets mCurrentTab, so deep-link screens land on the HOME stack above
        // its root; with both extras present, the program screen ends on top.
        tabsClickHandler(MenuItem.HOME.getId());
        openEvent(EXTRA_CLASS_INFO, new ClassInfoFragment());
        openEvent(EXTRA_PROGRAM_INFO, new ProgramDetailsFragment());
    }

    /**
     * Does nothing unless the launching intent carries the extra; otherwise hands the parcel to
     * the fragment under the same key and pushes it, animated, onto the current tab.
     */
    private void openEvent(String extra, Fragment fragment) {
        Parcelable event = getIntent().getParcelableExtra(extra);
        if (event != null) {
            Bundle args = new Bundle();
            args.putParcelable(extra, event);
            fragment.setArguments(args);
            pushFragments(mCurrentTab, fragment, true, true, fragment.getClass().getName());
        }
    }

    /**
     * An empty stack gets its root pushed; a filled one shows its top again without animation, so
     * the tab keeps its history.
     */
    public void tabsClickHandler(int menuItemId) {
        for (MenuItem tab : TABS) {
            if (tab.getId() == menuItemId) {
                mSelectedMenuItemId = menuItemId;
                mCurrentTab = tab.toString();
                Stack<Fragment> stack = mStacks.get(mCurrentTab);
                if (stack.isEmpty()) {
                    Fragment root = createRootFragment(tab);
                    pushFragments(mCurrentTab, root, false, true, root.getClass().getName());
                } else {
                    pushFragments(mCurrentTab, stack.peek(), false, false, null);
                }
                // Each tab switch starts a Glide load with a null source into
                // StartActivityProfileIconTarget.
                GlideApp.with(this).asBitmap().load((String) null).into(new StartActivityProfileIconTarget(this));
            }
        }
    }

    /**
     * HOME and any tab not listed fall to DashboardFragment.
     */
    private static Fragment createRootFragment(MenuItem tab) {
        switch (tab) {
            case EXPLORE:
                return new ExploreFragment();
            case SCHEDULE:
                return new ScheduleFragment();
            case PROFILE:
                return new ProfileFragment();
            default:
                return new DashboardFragment();
        }
    }

    public void updateNavigationCheckedItem(int menuItemId) {
        getBinding().bottomNavigation.setSelectedItemId(menuItemId);
    }

    /**
     * With shouldAdd the fragment goes on top of the stack; without it, it must already be stacked
     * and is only shown. The tag matters only on the first add.
     */
    public void pushFragments(String tab, Fragment fragment, boolean shouldAnimate, boolean shouldAdd, String tag) {
        if (shouldAdd) {
            mStacks.get(tab).push(fragment);
        }
        showOnly(fragment, shouldAnimate, tag);
        // The up arrow appears only when the tab has something to go back to, that is, two or more
        // screens.
        changeBackButton(mStacks.get(tab).size() > 1);
    }

    /**
     * Shows the fragment in the container. The screen it covers, while still on a stack, is hidden and paused
     * with its views kept; every screen that has left the stacks is removed. The navigator decides from its own
     * records, so transactions still pending do not matter.
     */
    private void showOnly(Fragment fragment, boolean shouldAnimate, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (shouldAnimate) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        // Unstacked fragments leave the container and the set; the shown one, if still stacked and
        // not the target, is hidden and held at STARTED. Example: HOME holds [Dashboard] and
        // ClassInfo is pushed, so Dashboard is hidden; after popFragment, ClassInfo is removed
        // here and Dashboard comes back.
        for (Iterator<Fragment> added = mAddedFragments.iterator(); added.hasNext(); ) {
            Fragment other = added.next();
            if (!isStacked(other)) {
                transaction.remove(other);
                added.remove();
            } else if (other == mShownFragment && other != fragment) {
                transaction.hide(other).setMaxLifecycle(other, Lifecycle.State.STARTED);
            }
        }
        // Clearing a just-removed shown fragment lets a later call re-show an added, hidden
        // fragment through the show branch below.
        if (mShownFragment != null && !mAddedFragments.contains(mShownFragment)) {
            mShownFragment = null;
        }
        // Set.add returns false for a fragment already in the container, so it is shown rather
        // than added twice, which the fragment manager rejects.
        if (fragment != null && mAddedFragments.add(fragment)) {
            transaction.add(R.id.fragmentContainer, fragment, tag);
        } else if (fragment != null && fragment != mShownFragment) {
            // Undoes the hide and the STARTED cap applied when the fragment was covered.
            transaction.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        }
        if (fragment != null) {
            mShownFragment = fragment;
        }
        transaction.commit();
    }

    /**
     * Keeps the shown fragment if it is still stacked, otherwise passes null so that only
     * showOnly's removals happen; used when a stack changed without a new screen to show.
     */
    private void removeUnstacked() {
        showOnly(isStacked(mShownFragment) ? mShownFragment : null, false, null);
    }

    private boolean isStacked(Fragment fragment) {
        for (Stack<Fragment> stack : mStacks.values()) {
            if (stack.contains(fragment)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty stack makes pop throw EmptyStackException.
     */
    public void popFragment(String tab) {
        mStacks.get(tab).pop();
        showTopFragment(tab);
    }

    /** Pops the tab back to the screen of that class, or to the screen that shows one as its part (a tab's page). */
    public void popFrag(String tab, String className) {
        Stack<Fragment> stack = mStacks.get(tab);
        for (int i = stack.size() - 1; i >= 0; i--) {
            // This reads as a class match OR (added AND a child with that tag), since && binds
            // tighter. isAdded is checked first because a fragment that is not attached has no
            // child manager to ask.
            if (stack.get(i).getClass().getName().equals(className) || stack.get(i).isAdded()
                    && stack.get(i).getChildFragmentManager().findFragmentByTag(className) != null) {
                // Truncates above the match: [Profile, A, Login, B] searched for Login's class
                // becomes [Profile, A, Login]. With no match the stack is left unchanged.
                stack.setSize(i + 1);
                showTopFragment(tab);
                return;
            }
        }
    }

    /** Shows the top of the tab if it is the current one; on another tab only removes what left its stack. */
    private void showTopFragment(String tab) {
        if (tab.equals(mCurrentTab)) {
            Fragment top = mStacks.get(tab).peek();
            pushFragments(tab, top, true, false, null);
            // the list kept its views: it reloads, as a screen over it may have added, changed or removed a method
            if (top instanceof PaymentMethodsFragment) {
                ((PaymentMethodsFragment) top).refreshPage();
            }
        } else {
            // A background tab: its popped screens leave the container while the visible screen
            // stays, as when sign-in ends on PROFILE while HOME is open.
            removeUnstacked();
        }
    }

    /**
     * If the tab is in front, its visible screen is removed and the container stays empty until
     * the next push or tab switch.
     */
    public void removeAllFrag(String tab) {
        mStacks.get(tab).clear();
        removeUnstacked();
    }

    /**
     * Cuts the feature's screen (and those above it) from the other tab; the schedule tiles (classes, childcare)
     * also bring the SCHEDULE tab back to its root, whose tab they then pick.
     */
    public void clearTwinFragment(@StringRes int feature, String tab) {
        if (feature == R.string.menu_classes) {
            Stack<Fragment> schedule = mStacks.get(MenuItem.SCHEDULE.toString());
            // Cuts SCHEDULE back to its root: a size of 3 becomes 1, and an empty stack stays
            // empty.
            schedule.setSize(Math.min(schedule.size(), 1));
        }
        // Any feature other than the three named maps to the reservations search screen.
        String twin = feature == R.string.menu_classes ? ClassesSearchFragment.class.getName()
                : feature == R.string.menu_programs ? ProgramsSearchFragment.class.getName()
                : feature == R.string.menu_packages ? PackageListFragment.class.getName()
                : ReservationsSearchFragment.class.getName();
        Stack<Fragment> stack = mStacks.get(tab);
        // Starting at 1 means the root is never cut; setSize(i) drops the twin and everything
        // above it, so [Explore, ClassesSearch, ClassInfo] becomes [Explore]. Screens cut only
        // from SCHEDULE leave the container at the next showOnly.
        for (int i = 1; i < stack.size(); i++) {
            if (stack.get(i).getClass().getName().equals(twin)) {
                stack.setSize(i);
                removeUnstacked();
                return;
            }
        }
    }

    public Fragment getNthFragmentFromTopInTab(String tab, int n) {
        Stack<Fragment> stack = mStacks.get(tab);
        // n counts from the top: n = 1 is the top, and n = 2 on a stack of three gives index 1. A
        // stack shorter than n gives null, and n must be at least 1.
        return stack.size() >= n ? stack.get(stack.size() - n) : null;
    }

    public Fragment getNthFragmentFromTop(int n) {
        return getNthFragmentFromTopInTab(mCurrentTab, n);
    }

    public Fragment getTopFragmentOnTab(String tab) {
        return getNthFragmentFromTopInTab(tab, 1);
    }

    public Fragment getCurrentVisibleFragment() {
        return getNthFragmentFromTop(1);
    }

    public void changeBackButton(boolean show) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(show);
    }

    public void enableViews(boolean enable) {
        getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(enable ? View.VISIBLE : View.GONE);
        changeBackButton(enable);
    }

    public void changeBottomNavigationVisibility(boolean visible) {
        getBinding().bottomNavigation.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void removeBadge() {
        getBinding().bottomNavigation.removeBadge(MenuItem.PROFILE.getId());
    }

    /**
     * A screen implementing OnBackPressed takes the press first; otherwise the tab pops, otherwise
     * a non-home tab switches to HOME through the selection listener. Only on HOME's root does the
     * activity itself go back.
     */
    @Override
    public void onBackPressed() {
        Fragment current = getCurrentVisibleFragment();
        if (current instanceof OnBackPressed) {
            ((OnBackPressed) current).onBackPressed();
        } else if (mStacks.get(mCurrentTab).size() > 1) {
            popFragment(mCurrentTab);
        } else if (mSelectedMenuItemId != MenuItem.HOME.getId()) {
            updateNavigationCheckedItem(MenuItem.HOME.getId());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GOOGLE_PAY_REQUEST) {
            passResult(getCurrentVisibleFragment(), requestCode, resultCode, data);
        }
    }

    /**
     * Depth first: the fragment gets the result, then every fragment in its child manager, down
     * all levels.
     */
    private static void passResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            passResult(child, requestCode, resultCode, data);
        }
    }

    /**
     * Returns up to two uppercase initials of the selected profile from the local database, or an
     * empty string if no such user exists.
     */
    String getSelectedUserInitials() {
        ProfileInfo user = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getSelectedProfileId());
        if (user == null) {
            return "";
        }
        // First and last name are joined with a space; when both are missing the result is blank
        // and the login is used instead.
        String name = StringUtils.defaultIfBlank(StringUtils.defaultString(user.getFirstName()) + " "
                + StringUtils.defaultString(user.getLastName()), StringUtils.defaultString(user.getLogin()));
        StringBuilder initials = new StringBuilder();
        // split skips whitespace runs, so only the first two words count: first name "ann marie"
        // with last name "lee" gives "AM".
        for (String part : StringUtils.split(name)) {
            if (initials.length() < 2) {
                initials.append(Character.toUpperCase(part.charAt(0)));
            }
        }
        return initials.toString();
    }

    BitmapDrawable writeOnDrawable(@DrawableRes int drawableId, String text) {
        Bitmap bitmap = createIconBitmap();
        Canvas canvas = new Canvas(bitmap);
        Drawable background = ContextCompat.getDrawable(this, drawableId);
        background.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        background.draw(canvas);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // White text on the profile background drawable, the primary color on any other.
        paint.setColor(drawableId == R.drawable.ic_profile_bg ? Color.WHITE : ResourceUtil.getColor(R.color.colorPrimary));
        paint.setTextSize(bitmap.getHeight() * 0.4f);
        paint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative, so this baseline puts the glyph box's middle, baseline + (ascent +
        // descent) / 2, exactly at half the height.
        canvas.drawText(text, bitmap.getWidth() / 2f, (bitmap.getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
        return new BitmapDrawable(getResources(), bitmap);
    }

    void addBorderToProfileIcon(Bitmap image) {
        Bitmap bitmap = createIconBitmap();
        int size = bitmap.getWidth();
        // On a 24 px icon the border is 2: the picture's radius is 10, and the ring's 2 px stroke
        // centered on radius 11 spans 10 to 12, meeting the picture and ending at the bitmap edge.
        float border = size / 12f;
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Scaling the image to the full square lines it up with the circle; CLAMP only affects
        // points outside the image, which the circle never reaches.
        paint.setShader(new BitmapShader(Bitmap.createScaledBitmap(image, size, size, true),
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f - border, paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(border);
        paint.setColor(ResourceUtil.getColor(R.color.colorPrimary));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f - border / 2f, paint);
        getBinding().bottomNavigation.getMenu().findItem(MenuItem.PROFILE.getId())
                .setIcon(new BitmapDrawable(getResources(), bitmap));
    }

    /**
     * Square ARGB bitmap at the navigation icon size in pixels, used by both icon painters.
     */
    private Bitmap createIconBitmap() {
        int size = getBinding().bottomNavigation.getItemIconSize();
        return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    }
}
