/*
 * Wraps the view_text_field binding. The constructor inflates it into this frame and copies the
 * android:hint attribute to the TextInputLayout as its label. Text is written through the
 * binding's text variable but read straight from the edit text, while the TextInputLayout carries
 * any error.
 */
package com.selrovio.mobileapp.views.textinput;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.selrovio.mobileapp.databinding.ViewTextFieldBinding;

/**
 * A labelled text field (view_text_field): an edit text inside a TextInputLayout that shows errors.
 */
public class CaTextField extends FrameLayout {

    private final ViewTextFieldBinding mBinding;

    public CaTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToParent is true, so the inflated layout becomes this frame's child.
        mBinding = ViewTextFieldBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray label = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        // getText gives null when no hint is set, which leaves the label empty; styled hint text
        // is kept.
        mBinding.textInputLayout.setHint(label.getText(0));
        label.recycle();
    }

    public EditText getEditText() {
        return mBinding.editText;
    }

    /** The entered text without surrounding white space. */
    public String getValue() {
        return mBinding.editText.getText().toString().trim();
    }

    public void setText(String text) {
        mBinding.setText(text);
        // Applies the binding at once, so getValue called right after already sees the new text.
        mBinding.executePendingBindings();
    }

    public void clearError() {
        mBinding.textInputLayout.setError(null);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // setEnabled on a FrameLayout does not reach its children, so the edit text is switched
        // explicitly.
        mBinding.editText.setEnabled(enabled);
    }
}
