/*
 * Converts amount strings to and from the "$" display form. Dollar signs and commas are stripped,
 * the text is parsed, and it is reformatted with two decimals.
 */
package com.selrovio.mobileapp.utils;

import java.util.Locale;

/**
 * Formats the money amounts of the balance details.
 */
public final class BalanceDelailsCalculateUtil {

    private BalanceDelailsCalculateUtil() {
    }

    /** "12.5" becomes "$12.50", "-3" becomes "-$3.00". */
    public static String addDollar(String amount) {
        if (TextUtil.isEmpty(amount)) {
            return amount;
        }
        // Text that is not numeric once cleaned, such as "abc", makes Double.parseDouble throw
        // NumberFormatException.
        double value = Double.parseDouble(dollarRemove(amount));
        return (value < 0 ? "-$" : "$") + formatDouble(Math.abs(value));
    }

    /** "$1,234.50" becomes "1234.50". */
    public static String dollarRemove(String amount) {
        return amount.replaceAll("[$,]", "").trim();
    }

    public static String formatDouble(double value) {
        // Locale.US keeps "." as the decimal point on any device, and no grouping is added. For
        // example, 1234.5 gives "1234.50".
        return String.format(Locale.US, "%.2f", value);
    }
}
