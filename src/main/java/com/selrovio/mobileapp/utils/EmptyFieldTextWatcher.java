package com.selrovio.mobileapp.utils;

import android.text.TextWatcher;

/**
 * A TextWatcher for callers that only react after the text has changed.
 */
public abstract class EmptyFieldTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
