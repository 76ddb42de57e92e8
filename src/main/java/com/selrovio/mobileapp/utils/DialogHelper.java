/*
 * Builds MaterialDialog builders in layers. The positive-button builder is the base, and the
 * single-button and two-button variants add to it. Most methods return the builder, so the caller
 * must call show(). Only createAlert shows the dialog itself.
 */
package com.selrovio.mobileapp.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;

/**
 * Builds the app's message dialogs.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /**
     * Sets the title, content, positive label and positive callback. Cancelability is left at the
     * library default.
     */
    public static MaterialDialog.Builder createPositiveButtonDialog(Context context, String title, String content,
                                                                    String positiveText,
                                                                    MaterialDialog.SingleButtonCallback onPositive) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText(positiveText)
                .onPositive(onPositive);
    }

    /** A dialog that can only be closed with its button. */
    public static MaterialDialog.Builder createSingleButtonDialog(Context context, String title, String content,
                                                                  String positiveText,
                                                                  MaterialDialog.SingleButtonCallback onPositive) {
        // cancelable(false) stops back presses and outside taps from closing the dialog, so only
        // the button can close it.
        return createPositiveButtonDialog(context, title, content, positiveText, onPositive).cancelable(false);
    }

    /**
     * Note the argument order: negativeText comes before positiveText, but onPositive comes before
     * onNegative.
     */
    public static MaterialDialog.Builder createTwoButtonDialog(Context context, String title, String content,
                                                               String negativeText, String positiveText,
                                                               MaterialDialog.SingleButtonCallback onPositive,
                                                               MaterialDialog.SingleButtonCallback onNegative) {
        return createPositiveButtonDialog(context, title, content, positiveText, onPositive)
                .negativeText(negativeText)
                .onNegative(onNegative);
    }

    /**
     * No title and no callback, so pressing OK only closes the dialog. context must be non-null
     * because it supplies the OK label.
     */
    public static void createAlert(Context context, String message) {
        createPositiveButtonDialog(context, null, message, context.getString(R.string.ok), null).show();
    }
}
