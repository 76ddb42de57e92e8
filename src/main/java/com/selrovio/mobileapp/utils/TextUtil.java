package com.selrovio.mobileapp.utils;

/**
 * Text helpers.
 */
public final class TextUtil {

    private TextUtil() {
    }

    /** True for null and for text made only of white space. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static String makeUpperCaseFirst(String text) {
        return isEmpty(text) ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    public static String removeNonDigits(String text) {
        return text.replaceAll("\\D", "");
    }
}
