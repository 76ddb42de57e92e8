package com.selrovio.mobileapp.utils;

import android.content.Context;
import android.os.Build;
import android.webkit.MimeTypeMap;

import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.MenuItems;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.general.AppAdapter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * General helpers: device info, core feature tiles, club locations and US states.
 */
public final class Utils {

    /**
     * Two-letter codes of the 50 states plus DC, ordered by state name.
     */
    private static final String[] US_STATES = {"AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE", "DC", "FL",
            "GA", "HI", "ID", "IL", "IN", "IA", "KS", "KY", "LA", "ME", "MD", "MA", "MI", "MN", "MS", "MO",
            "MT", "NE", "NV", "NH", "NJ", "NM", "NY", "NC", "ND", "OH", "OK", "OR", "PA", "RI", "SC", "SD",
            "TN", "TX", "UT", "VT", "VA", "WA", "WV", "WI", "WY"};

    private Utils() {
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getEmojiByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }

    /** The file extension of a link, e.g. "pdf"; empty when it has none. */
    public static String getExtention(String url) {
        // Lower-cased so "PDF" and "pdf" compare equal.
        return MimeTypeMap.getFileExtensionFromUrl(url).toLowerCase();
    }

    public static String[] getSateListArray() {
        // Returns the shared array itself; a caller that changes an entry changes it for every
        // later caller.
        return US_STATES;
    }

    public static <T> List<T> removeDuplicates(List<T> list) {
        // Keeps the first of each set of equal elements, in list order; equality follows equals
        // and hashCode.
        return new ArrayList<>(new LinkedHashSet<>(list));
    }

    public static void showAlertMessage(Context context, String message) {
        DialogHelper.createAlert(context, message);
    }

    /** The club's enabled core features (programs, classes, reservations, packages, childcare) as tiles. */
    public static List<AppIntegration> getCoreFeatureMenu() {
        List<AppIntegration> tiles = new ArrayList<>();
        MenuItems menuItems = AppAdapter.prefs().getMenuItems();
        // Without stored menu items the list starts empty, so childcare is the only tile that can
        // appear.
        List<MenuItem> features = menuItems == null ? new ArrayList<>() : menuItems.getCoreFeatureMenu();
        if (isChildcareOffered()) {
            features.add(MenuItem.CHILDCARE);
        }
        for (MenuItem feature : features) {
            AppIntegration tile = new AppIntegration();
            tile.setCoreFeatureID(feature.getId());
            String clubName = menuItems == null ? null : clubDisplayName(menuItems, feature);
            // The club's own name wins; a missing or empty one falls back to the feature's
            // built-in label.
            tile.setDisplayName(clubName == null || clubName.isEmpty()
                    ? AppAdapter.resources().getString(feature.getLabel()) : clubName);
            // Tiles get an empty icon link rather than null.
            tile.setIconLink("");
            tiles.add(tile);
        }
        return tiles;
    }

    /** Childcare is offered to a signed-in authorized guardian where the club has it on (MenuItems.getDefaultLoggedInMenu). */
    public static boolean isChildcareOffered() {
        return AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isChildcareReservationEnabled()
                && AppAdapter.prefs().getIsLoggedInAuthorizedGuardian() && AppAdapter.prefs().getIsMultisiteOnOffForMultisiteClub();
    }

    /** The name the club gives a core feature in its menu items, or null where it gives none. */
    private static String clubDisplayName(MenuItems menuItems, MenuItem feature) {
        switch (feature) {
            case CLASSES:
                return menuItems.getClasses().getDisplayName();
            case PROGRAMS:
                return menuItems.getPrograms().getDisplayName();
            case RESERVATIONS:
                return menuItems.getReservations().getDisplayName();
            case PACKAGES:
                return menuItems.getPackages().getDisplayName();
            case CHILDCARE:
                return menuItems.getChildcareReservations().getDisplayName();
            default:
                return null;
        }
    }

    /**
     * An id with no MenuItem throws instead of returning a zero resource id.
     */
    public static int getCoreFeatureDrawableId(int coreFeatureId) {
        for (MenuItem item : MenuItem.values()) {
            if (item.getId() == coreFeatureId) {
                return item.getIconResId();
            }
        }
        throw new IllegalArgumentException("No core feature " + coreFeatureId);
    }

    /** The club locations that offer childcare. */
    public static List<Location> locationListMultisiteChildcareOnForMultisiteClub() {
        List<Location> childcareLocations = new ArrayList<>();
        // Keeps the order the location table returns; an empty table gives an empty list.
        for (Location location : AppAdapter.database().locationDao().getAllSync()) {
            if (location.isChildcareEnabled()) {
                childcareLocations.add(location);
            }
        }
        return childcareLocations;
    }

    /** True when childcare is offered at a location of the club (the childcare list starts on one of them). */
    public static boolean isMultisiteChildcareOnForMultisiteClub() {
        // Builds the whole filtered list only to test it for emptiness.
        return !locationListMultisiteChildcareOnForMultisiteClub().isEmpty();
    }
}
