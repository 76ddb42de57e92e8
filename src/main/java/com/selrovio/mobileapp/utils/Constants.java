/*
 * Holds one fixed text, the auto-renew notice for packages. The class cannot be instantiated.
 */
package com.selrovio.mobileapp.utils;

/**
 * Fixed texts of the app.
 */
public final class Constants {

    public static final String autoRenewText =
            "This package renews automatically at the end of each term until you cancel it.";

    private Constants() {
    }
}
