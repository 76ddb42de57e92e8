/*
 * Static helpers for views: converting dp to pixels, setting margins, reading the system
 * navigation bar height, building a gradient from the primary color, checking web and app links,
 * and showing an integration error alert or a payment snackbar. Each method stands alone and keeps
 * no state. Resources come through AppAdapter and ResourceUtil, so those must be ready before the
 * helpers that use them are called.
 */
package com.selrovio.mobileapp.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.annotation.StringRes;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.snackbar.Snackbar;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.views.WindowScreenSize;

/**
 * View helpers.
 */
public final class ViewsUtil {

    private ViewsUtil() {
    }

    public static int convertDpToPx(Context context, int dp) {
        // Delegates to WindowScreenSize.dpToPx with the given context, so the pixel count follows
        // that context's display.
        return WindowScreenSize.dpToPx(context, dp);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // The cast throws ClassCastException when the view's layout params are not
        // MarginLayoutParams. With no params set it fails at setMargins, so the view must already
        // have params from a parent or from inflation.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        // Setting the params again makes the view request a new layout, which is what applies the
        // changed margins.
        view.setLayoutParams(params);
    }

    /** Height of the system navigation bar, from the framework dimension. */
    public static int getNavBarHeight() {
        // The framework dimension is looked up by name in the android package. getIdentifier
        // returns 0 when it is absent, so the height then falls back to 0.
        int id = AppAdapter.resources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? AppAdapter.resources().getDimensionPixelSize(id) : 0;
    }

    /** A gradient from the club's primary color to a darker shade of it. */
    public static GradientDrawable generateGradient(int width, int height, boolean vertical) {
        int primary = ResourceUtil.getColor(R.color.colorPrimary);
        // The second color blends the primary color 40% toward the app's black color resource, so
        // the gradient ends in a darker shade of the same hue.
        GradientDrawable gradient = new GradientDrawable(
                vertical ? GradientDrawable.Orientation.TOP_BOTTOM : GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{primary, ColorUtils.blendARGB(primary, ResourceUtil.getColor(R.color.black), 0.4f)});
        // setSize gives the drawable an intrinsic size, which is used when it is drawn without
        // bounds of its own.
        gradient.setSize(width, height);
        return gradient;
    }

    /** A web link must be a well-formed http(s) URL; an app link must carry the app id ("…id=package"). */
    public static boolean isValidUrl(String url, boolean isAppLink) {
        if (isAppLink) {
            // Any scheme combined with an "id=" substring anywhere in the string passes. The
            // string is not checked against the web pattern.
            return Uri.parse(url).getScheme() != null && url.contains("id=");
        }
        return URLUtil.isNetworkUrl(url) && Patterns.WEB_URL.matcher(url).matches();
    }

    public static void showAppIntegrationError(Context context, String integrationName) {
        // The integration name fills the placeholder in the app_integration_error string before
        // the alert is built.
        DialogHelper.createAlert(context, context.getString(R.string.app_integration_error, integrationName));
    }

    public static void showPaymentMethodSnackbar(View view, @StringRes int message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
