/*
 * Static helpers that read the context's display metrics: screen height and width in pixels, plus
 * a dp-to-pixel conversion.
 */
package com.selrovio.mobileapp.views;

import android.content.Context;

/**
 * Screen size and unit helpers.
 */
public final class WindowScreenSize {

    private WindowScreenSize() {
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, int dp) {
        // At density 2.625, 20 dp gives 52.5, which Math.round turns into 53 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
