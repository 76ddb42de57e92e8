/*
 * Builds two text views in code: a title on the left and a right-aligned value, each with weight 1
 * so that they split the width equally. The rowTitle attribute is read once in the constructor.
 * Two static binding adapters let data binding set rowTitle and rowValue through the same setters
 * that code calls. setBoldStyle and setWeight change the already-added children in place.
 */
package com.selrovio.mobileapp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.selrovio.mobileapp.R;

/**
 * A row with a title on the left and its value on the right; the title may be set in the layout (rowTitle).
 */
public class TwoTextViewRow extends LinearLayout {

    private final TextView mTitle;
    private final TextView mValue;

    public TwoTextViewRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mTitle = new TextView(context);
        mValue = new TextView(context);
        // The value text sits against the row's end edge.
        mValue.setGravity(Gravity.END);
        // Zero width plus weight 1 on both views gives equal halves, whatever the text lengths.
        addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mValue, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TwoTextViewRow);
        // getString gives null when the layout has no rowTitle, and the title then shows empty.
        mTitle.setText(typedArray.getString(R.styleable.TwoTextViewRow_rowTitle));
        typedArray.recycle();
    }

    /**
     * The binding form of rowTitle; whenever the binding runs, it replaces the text read in the
     * constructor.
     */
    @BindingAdapter("rowTitle")
    public static void setRowTitle(TwoTextViewRow row, String title) {
        row.setRowTitle(title);
    }

    @BindingAdapter("rowValue")
    public static void setRowValue(TwoTextViewRow row, String value) {
        row.setRowValue(value);
    }

    public void setRowTitle(String title) {
        mTitle.setText(title);
    }

    public void setRowValue(String value) {
        mValue.setText(value);
    }

    public void setBoldStyle() {
        // Keeps each view's current typeface family and adds bold; nothing here removes it again.
        mTitle.setTypeface(mTitle.getTypeface(), Typeface.BOLD);
        mValue.setTypeface(mValue.getTypeface(), Typeface.BOLD);
    }

    /** Shares the row width between title and value in the given proportion. */
    public void setWeight(int titleWeight, int valueWeight) {
        ((LayoutParams) mTitle.getLayoutParams()).weight = titleWeight;
        ((LayoutParams) mValue.getLayoutParams()).weight = valueWeight;
        // New weights take effect only at the next layout pass; setWeight(2, 1) gives the title
        // two thirds of the width.
        requestLayout();
    }
}
