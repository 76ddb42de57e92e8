/*
 * Resolves colors and drawables from the application context and applies them as tints, state
 * lists and check box backgrounds. Every primary-color path goes through getColor, which swaps
 * R.color.colorPrimary for the club's stored primary color when one is set. Color state lists list
 * the specific state before the empty catch-all set, because the first matching state set wins.
 */
package com.selrovio.mobileapp.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.TextViewCompat;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;

/**
 * Colors and drawables of the app. R.color.colorPrimary resolves to the club's own primary color
 * once the club details are loaded.
 */
public final class ResourceUtil {

    private ResourceUtil() {
    }

    public static int getColor(@ColorRes int colorRes) {
        // Only colorPrimary is overridden. Every other resource reads the stored club color as
        // null and takes the resource value.
        String clubColor = colorRes == R.color.colorPrimary ? AppAdapter.prefs().getClubsPrimaryColor() : null;
        // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on any other non-empty text.
        return TextUtil.isEmpty(clubColor)
                ? ContextCompat.getColor(AppAdapter.context(), colorRes) : Color.parseColor(clubColor);
    }

    public static Drawable getDrawable(@DrawableRes int drawableRes) {
        return ContextCompat.getDrawable(AppAdapter.context(), drawableRes);
    }

    public static Drawable getDrawableWithTint(@DrawableRes int drawableRes, @ColorRes int colorRes) {
        // Goes through tint, so the returned drawable is mutated and does not recolor other users
        // of the same drawable resource.
        return tint(getDrawable(drawableRes), getColor(colorRes));
    }

    public static ColorStateList primaryColorStateList() {
        return applyCustomColorStateList(R.color.colorPrimary);
    }

    public static ColorStateList applyCustomColorStateList(@ColorRes int colorRes) {
        // A single-color list, so the same color shows in every state.
        return ColorStateList.valueOf(getColor(colorRes));
    }

    public static void applyPrimaryColorTintToView(View view) {
        ViewCompat.setBackgroundTintList(view, primaryColorStateList());
    }

    public static void applyPrimaryColorTintToImage(ImageView imageView) {
        ImageViewCompat.setImageTintList(imageView, primaryColorStateList());
    }

    /** Primary background while checked, inactive otherwise. */
    public static void applyPrimaryColorTintToToggle(CompoundButton toggle) {
        // Tints the toggle's background, not its button, from the checked state list.
        ViewCompat.setBackgroundTintList(toggle, checkedStateList());
    }

    public static void applyPrimaryColorTintToRadio(RadioButton radioButton) {
        // Unlike the toggle, this tints the radio's button drawable.
        CompoundButtonCompat.setButtonTintList(radioButton, checkedStateList());
    }

    /** Primary background while enabled, the hint line color while disabled. */
    public static void applyViewEnabledPrimaryState(View view) {
        // The enabled spec comes first. The empty spec matches any state, so it must come last to
        // serve as the disabled fallback.
        ViewCompat.setBackgroundTintList(view, new ColorStateList(
                new int[][]{{android.R.attr.state_enabled}, {}},
                new int[]{getColor(R.color.colorPrimary), getColor(R.color.hint_text_line_color)}));
    }

    /** Square check box image: filled with the primary color when selected, outlined otherwise. */
    public static void applyPrimaryColorToCheckBoxes(ImageView checkBox, int strokeWidth) {
        // Both drawables are plain rectangles, since no shape is set.
        GradientDrawable selected = new GradientDrawable();
        selected.setColor(getColor(R.color.colorPrimary));
        GradientDrawable unselected = new GradientDrawable();
        unselected.setColor(getColor(R.color.white));
        // strokeWidth is in pixels and outlines only the unselected state, which has a white fill.
        unselected.setStroke(strokeWidth, getColor(R.color.colorPrimary));
        StateListDrawable background = new StateListDrawable();
        // The selected state is added before the empty catch-all for the same reason as in the
        // other state lists: the first match wins.
        background.addState(new int[]{android.R.attr.state_selected}, selected);
        background.addState(new int[]{}, unselected);
        checkBox.setBackground(background);
    }

    public static void colorMenuItem(Menu menu, @ColorRes int colorRes) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Items without an icon are skipped. Every other icon is replaced by a tinted, mutated
            // copy.
            if (item.getIcon() != null) {
                item.setIcon(tint(item.getIcon(), getColor(colorRes)));
            }
        }
    }

    public static void setTextViewDrawableColorPrimary(TextView textView) {
        // Tints all compound drawables of the TextView with the club's primary color.
        TextViewCompat.setCompoundDrawableTintList(textView, primaryColorStateList());
    }

    private static Drawable tint(Drawable drawable, int color) {
        // mutate() keeps the tint from spreading through the shared drawable state. Wrapping gives
        // DrawableCompat a tintable drawable on older API levels.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    private static ColorStateList checkedStateList() {
        // The primary color applies while checked, and the inactive color in every other state,
        // from the empty spec listed last.
        return new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{getColor(R.color.colorPrimary), getColor(R.color.inactive)});
    }
}
