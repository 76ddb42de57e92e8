/*
 * Lists the app's menu entries, each pairing a hand-set numeric id with a string resource for its
 * label and a drawable resource for its icon. Ids do not follow declaration order, so ordinal()
 * and getId() agree only for HOME.
 */
package com.selrovio.mobileapp.data;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.selrovio.mobileapp.R;

public enum MenuItem {
    HOME(0, R.string.menu_home, R.drawable.selected_unselected_home),
    EXPLORE(16, R.string.menu_explore, R.drawable.selected_unselected_explore),
    SCHEDULE(17, R.string.menu_schedule, R.drawable.selected_unselected_schedule),
    PROFILE(15, R.string.menu_profile, R.drawable.ic_profile_paceholder),
    LOCATIONS(1, R.string.menu_locations, R.drawable.ic_menu_locations),
    PACKAGES(14, R.string.menu_packages, R.drawable.ic_packages),
    CHILDCARE(18, R.string.childcare, R.drawable.ic_childcare),
    TRY_US(2, R.string.menu_try_us, R.drawable.menu_tryus_icon),
    MEMBER_SHIP_CARD(3, R.string.menu_card, R.drawable.menu_membershipcard_icon),
    PROGRAMS(4, R.string.menu_programs, R.drawable.ic_programs),
    CLASSES(5, R.string.menu_classes, R.drawable.ic_classes),
    /**
     * LOGOUT and LOGIN share an icon, as do LOCATIONS and CLUB_INFORMATION, and PROFILE and
     * CHANGE_SERVER; only the id and label tell them apart.
     */
    LOGOUT(6, R.string.menu_logout, R.drawable.menu_login_icon),
    LOGIN(7, R.string.menu_login, R.drawable.menu_login_icon),
    CLUB_INFORMATION(8, R.string.menu_club_information, R.drawable.ic_menu_locations),
    MORE(9, R.string.menu_more, R.drawable.ic_menu_more),
    BACK(10, R.string.menu_back, R.drawable.ic_menu_back),
    FAVORITES(11, R.string.menu_favorites, R.drawable.ic_menu_favorites),
    CHANGE_SERVER(12, R.string.menu_change_server, R.drawable.ic_profile_paceholder),
    RESERVATIONS(13, R.string.menu_reservation, R.drawable.ic_reservation);

    private final int id;
    private final int label;
    private final int iconResId;

    MenuItem(int id, @StringRes int label, @DrawableRes int icon) {
        this.id = id;
        this.label = label;
        this.iconResId = icon;
    }

    /**
     * Counts constants, not ids: with 19 constants it returns 18, which equals the highest id
     * (CHILDCARE) only because the ids fill 0 to 18 with no gaps or repeats, so a new constant
     * needs the next unused id to keep that true.
     */
    public static int getLastId() {
        return values().length - 1;
    }

    public int getId() {
        return id;
    }

    public int getLabel() {
        return label;
    }

    public int getIconResId() {
        return iconResId;
    }
}
