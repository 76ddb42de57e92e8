/*
 * Holds the feature switches that drive the app's menus and builds menu lists from them. Most
 * values arrive through the constructor; ten flags are final, the rest have setters. The list
 * builders combine this object's Programs, Classes, Reservations and Packages switches with
 * sign-in state from AppAdapter.prefs() and a reservation filter read from the database, while
 * getDefaultLoggedInMenu reads only preferences. Each builder returns a new ArrayList, so a caller
 * may change it without touching later results.
 */
package com.selrovio.mobileapp.data;

import com.selrovio.mobileapp.data.reservation.ReservationFilter;
import com.selrovio.mobileapp.general.AppAdapter;

import java.util.ArrayList;
import java.util.List;

public class MenuItems {

    public boolean isPayBillWithCreditCard() {
        return payBillWithCreditCard;
    }

    public boolean isPayBillWithBankAccount() {
        return payBillWithBankAccount;
    }

    public boolean isLocations() {
        return locations;
    }


    /**
     * Final with no setter, like tryUs, login, membershipCard, favorites, locationHours, payBill,
     * both payBill variants and waitlist, so these are fixed once the constructor runs.
     */
    private final boolean locations;

    public Classes getClasses() {
        return classes;
    }

    public void setClasses(Classes classes) {
        this.classes = classes;
    }

    /**
     * Must be non-null before getPositiveFields, getCoreFeatureMenu or isFavoritesInMainMenu runs,
     * since each calls getIsEnabled on it without a null check; programs and reservations need the
     * same, and packages too for the first two.
     */
    private Classes classes;

    public Programs getPrograms() {
        return programs;
    }

    public void setPrograms(Programs programs) {
        this.programs = programs;
    }

    private Programs programs;

    public Reservations getReservations() {
        return reservations;
    }

    public void setReservations(Reservations reservations) {
        this.reservations = reservations;
    }

    private Reservations reservations;

    public Packages getPackages() {
        return packages;
    }

    public void setPackages(Packages packages) {
        this.packages = packages;
    }

    private Packages packages;

    private final boolean tryUs;

    public boolean isTryUs() {
        return tryUs;
    }

    public boolean isLogin() {
        return login;
    }

    private final boolean login;

    public boolean isMembershipCard() {
        return membershipCard;
    }

    private final boolean membershipCard;

    public boolean isFavorites() {
        return favorites;
    }

    private final boolean favorites;

    public boolean isLocationHours() {
        return locationHours;
    }

    private final boolean locationHours;

    public boolean isPayBill() {
        return payBill;
    }

    private final boolean payBill;
    private final boolean payBillWithCreditCard;
    private final boolean payBillWithBankAccount;

    private final boolean waitlist;
    private boolean capacityCounter;

    public ChildcareReservations getChildcareReservations() {
        return childcareReservations;
    }

    public void setChildcareReservations(ChildcareReservations childcareReservations) {
        this.childcareReservations = childcareReservations;
    }

    /**
     * Separate from the boolean childcareReservation; the menu builders here read neither and take
     * childcare state from preferences instead.
     */
    private ChildcareReservations childcareReservations;

    private boolean registerNow;
    private boolean googleApplePay;
    private boolean resourceWaitlist;
    private boolean communityRoster;
    private boolean becomeamember;

    private MembershipConfig membershipConfig;

    /**
     * Takes 24 values by position, many of them adjacent booleans, so swapped arguments still
     * compile; waitlist comes before sso here, unlike the field order, and object arguments are
     * stored as given.
     */
    public MenuItems(boolean locations, boolean locationHours, Programs programs, Classes classes, boolean tryUs, boolean login, boolean membershipCard, boolean favorites, Reservations reservations, Packages packages, boolean waitlist, boolean sso, boolean payBill, boolean payBillWithCreditCard,boolean payBillWithBankAccount, boolean capacityCounter, boolean registerNow,boolean googleApplePay,boolean resourceWaitlist,boolean communityRoster,boolean becomeamember,MembershipConfig membershipConfig,boolean childcareReservation,ChildcareReservations childcareReservations) {
        this.locations = locations;
        this.locationHours = locationHours;
        this.programs = programs;
        this.classes = classes;
        this.tryUs = tryUs;
        this.login = login;
        this.membershipCard = membershipCard;
        this.favorites = favorites;
        this.reservations = reservations;
        this.packages = packages;
        this.sso = sso;
        this.payBill = payBill;
        this.payBillWithCreditCard = payBillWithCreditCard;
        this.payBillWithBankAccount = payBillWithBankAccount;
        this.waitlist = waitlist;
        this.capacityCounter = capacityCounter;
        this.registerNow = registerNow;
        this.googleApplePay = googleApplePay;
        this.resourceWaitlist = resourceWaitlist;
        this.communityRoster = communityRoster;
        this.becomeamember = becomeamember;
        this.membershipConfig = membershipConfig;
        this.childcareReservation = childcareReservation;
        this.childcareReservations = childcareReservations;
    }


    /**
     * Builds HOME, EXPLORE, an optional SCHEDULE, then PROFILE, so the list has three or four
     * entries; nothing on this object is read.
     */
    public List<MenuItem> getDefaultLoggedInMenu() {
        List<MenuItem> defaultLoggedInMenu = new ArrayList<>();
        defaultLoggedInMenu.add(MenuItem.HOME);
        defaultLoggedInMenu.add(MenuItem.EXPLORE);
        // SCHEDULE appears when classes are on, or when childcare reservations are on, the
        // signed-in user is an authorized guardian and getIsMultisiteOnOffForMultisiteClub() is
        // true; for example classes off, childcare on, guardian true and that multisite value
        // false gives no SCHEDULE.
        if (AppAdapter.prefs().isClassesEnabled() || (AppAdapter.prefs().isChildcareReservationEnabled() && AppAdapter.prefs().getIsLoggedInAuthorizedGuardian() && AppAdapter.prefs().getIsMultisiteOnOffForMultisiteClub())) {
            defaultLoggedInMenu.add(MenuItem.SCHEDULE);
        }
        defaultLoggedInMenu.add(MenuItem.PROFILE);

        return defaultLoggedInMenu;
    }


    /**
     * Returns the same four entries in this order on every call, ignoring every switch.
     */
    public List<MenuItem> getTempFeatureList() {
        List<MenuItem> defaultLoggedInMenu = new ArrayList<>();
        defaultLoggedInMenu.add(MenuItem.CLASSES);
        defaultLoggedInMenu.add(MenuItem.PROGRAMS);
        defaultLoggedInMenu.add(MenuItem.RESERVATIONS);
        defaultLoggedInMenu.add(MenuItem.PACKAGES);

        return defaultLoggedInMenu;
    }

    /**
     * Starts with HOME and appends features in a fixed order; PROGRAMS and CLASSES depend only on
     * their switches, while RESERVATIONS, PACKAGES and FAVORITES also need a signed-in user,
     * meaning stored auth data is non-null.
     */
    public List<MenuItem> getPositiveFields() {
        List<MenuItem> defaultLoggedInMenu = new ArrayList<>();
        defaultLoggedInMenu.add(MenuItem.HOME);

        boolean isSignedIn = AppAdapter.prefs().getAuthData() != null;


        if (programs.getIsEnabled()) {
            defaultLoggedInMenu.add(MenuItem.PROGRAMS);
        }
        if (classes.getIsEnabled()) {
            defaultLoggedInMenu.add(MenuItem.CLASSES);
        }

        // The filter comes from a direct call that returns the value, so the lookup runs on the
        // caller's thread, and it is fetched even when the user is signed out.
        ReservationFilter reservationFilter = AppAdapter.database().reservationsDao().getReservationFilterSync();

        // A filter counts only if it exists and areFieldsNull() is false; a stored filter for
        // which areFieldsNull() returns true hides RESERVATIONS just as a missing one does.
        if (isSignedIn && reservations.getIsEnabled() && reservationFilter != null && !reservationFilter.areFieldsNull()) {
            defaultLoggedInMenu.add(MenuItem.RESERVATIONS);
        }
        if (packages.getIsEnabled() && isSignedIn) {
            defaultLoggedInMenu.add(MenuItem.PACKAGES);
        }
        // The size check caps the list at five: HOME plus all four features already makes five, so
        // FAVORITES is added only when one of them is missing; for example HOME, PROGRAMS,
        // CLASSES, PACKAGES has size 4 and gets FAVORITES.
        if (isSignedIn && isFavorites() && defaultLoggedInMenu.size() < 5) {
            defaultLoggedInMenu.add(MenuItem.FAVORITES);
        }

        // Build-time flavor / build type check
        if ("harborFlavor".equals("coreFlavor") && "release".equals("debug")) {
            defaultLoggedInMenu.add(MenuItem.CHANGE_SERVER);
        }
        return defaultLoggedInMenu;
    }

    /**
     * Applies the same feature rules as getPositiveFields but without HOME, FAVORITES or the size
     * cap, so it returns zero to four entries; when changing either method, keep the two sets of
     * conditions matched.
     */
    public List<MenuItem> getCoreFeatureMenu() {
        List<MenuItem> menuItemList = new ArrayList<>();

        boolean isSignedIn = AppAdapter.prefs().getAuthData() != null;

        if (programs.getIsEnabled()) {
            menuItemList.add(MenuItem.PROGRAMS);
        }
        if (classes.getIsEnabled()) {
            menuItemList.add(MenuItem.CLASSES);
        }
        ReservationFilter reservationFilter = AppAdapter.database().reservationsDao().getReservationFilterSync();
        if (isSignedIn && reservations.getIsEnabled() && reservationFilter != null && !reservationFilter.areFieldsNull()) {
            menuItemList.add(MenuItem.RESERVATIONS);
        }
        if (packages.getIsEnabled() && isSignedIn) {
            menuItemList.add(MenuItem.PACKAGES);
        }
        return menuItemList;
    }

    /**
     * Returns true when any one of these holds: programs or classes off, no auth data,
     * reservations off, or no usable reservation filter; packages is not checked. Example: signed
     * in, all three switches on and a filter with fields set gives false, and the same with
     * classes off gives true.
     */
    public boolean isFavoritesInMainMenu() {
        ReservationFilter reservationFilter = AppAdapter.database().reservationsDao().getReservationFilterSync();
        if (!programs.getIsEnabled() || !classes.getIsEnabled() || AppAdapter.prefs().getAuthData() == null || !reservations.getIsEnabled() || reservationFilter == null || reservationFilter.areFieldsNull()) {
            return true;
        } else return false;
    }

    /**
     * Static, so it needs no MenuItems instance and reads no feature switch; HOME is its first
     * entry.
     */
    public static List<MenuItem> getGuestFields() {
        List<MenuItem> defaultLoggedInMenu = new ArrayList<>();

        defaultLoggedInMenu.add(MenuItem.HOME);

        // Build-time flavor / build type check
        if ("harborFlavor".equals("coreFlavor") && "release".equals("debug")) {
            defaultLoggedInMenu.add(MenuItem.CHANGE_SERVER);
        }
        return defaultLoggedInMenu;
    }

    private boolean sso;

    public boolean isSso() {
        return sso;
    }

    public void setSso(boolean sso) {
        this.sso = sso;
    }

    public boolean isCapacityCounter() {
        return capacityCounter;
    }

    public void setCapacityCounter(boolean capacityCounter) {
        this.capacityCounter = capacityCounter;
    }

    /**
     * A non-static inner class, like Programs, Reservations, Packages, ChildcareReservations and
     * MembershipConfig, so building one in code needs an enclosing instance, as in outer.new
     * Classes(); isEnabled starts false and displayName null.
     */
    public class Classes {

        private String displayName;

        private boolean isEnabled;

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public boolean getIsEnabled() {
            return isEnabled;
        }

        public void setIsEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

    }

    public class Programs {

        private String displayName;
        private boolean isEnabled;

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public boolean getIsEnabled() {
            return isEnabled;
        }

        public void setIsEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

    }

    public class Reservations {

        private String displayName;
        private boolean isEnabled;

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public boolean getIsEnabled() {
            return isEnabled;
        }

        public void setIsEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

    }

    public class Packages {

        private String displayName;
        private boolean isEnabled;

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public boolean getIsEnabled() {
            return isEnabled;
        }

        public void setIsEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

    }

    public class ChildcareReservations {
        private String displayName;

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public boolean getIsEnabled() {
            return isEnabled;
        }

        public void setIsEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

        private boolean isEnabled;
    }



    public boolean isGoogleApplePay() {
        return googleApplePay;
    }

    public void setGoogleApplePay(boolean googleApplePay) {
        this.googleApplePay = googleApplePay;
    }

    public boolean isWaitlist() {
        return waitlist;
    }

    public boolean isResourceWaitlist() {
        return resourceWaitlist;
    }

    public void setResourceWaitlist(boolean resourceWaitlist) {
        this.resourceWaitlist = resourceWaitlist;
    }

    public boolean isCommunityRoster() {
        return communityRoster;
    }

    public void setCommunityRoster(boolean communityRoster) {
        this.communityRoster = communityRoster;
    }

    public boolean isBecomeamember() {
        return becomeamember;
    }

    public void setBecomeamember(boolean becomeamember) {
        this.becomeamember = becomeamember;
    }

    /**
     * Backed by a field declared below but assigned in the constructor; it is distinct from
     * childcareReservations, which carries a display name and its own enabled flag.
     */
    public boolean isChildcareReservation() {
        return childcareReservation;
    }

    public void setChildcareReservation(boolean childcareReservation) {
        this.childcareReservation = childcareReservation;
    }

    private boolean childcareReservation;

    public boolean isRegisterNow() {
        return registerNow;
    }

    public void setRegisterNow(boolean registerNow) {
        this.registerNow = registerNow;
    }

    public MembershipConfig getMembershipConfig() {
        return membershipConfig;
    }

    public void setMembershipConfig(MembershipConfig membershipConfig) {
        this.membershipConfig = membershipConfig;
    }

    /**
     * Holds two strings, version and joinOnlineUrl, both null until set; MenuItems only stores
     * this object and returns it through its getter.
     */
    public class MembershipConfig {
        private String version ;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getJoinOnlineUrl() {
            return joinOnlineUrl;
        }

        public void setJoinOnlineUrl(String joinOnlineUrl) {
            this.joinOnlineUrl = joinOnlineUrl;
        }

        private String joinOnlineUrl ;
    }
}
