package com.selrovio.mobileapp.ui.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * The BaseToolbarFragment class - a screen with a title and menu in the activity toolbar
 */
public abstract class BaseToolbarFragment<B extends ViewDataBinding> extends BaseFragment<B> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableToolbar(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        String title = getTitle();
        if (title != null) {
            getToolbarBinding().textViewTitle.setText(title);
        }
    }

    protected abstract String getTitle();

    public void showToolbarProgress(String message) {
        showToolbarProgress();
        getToolbarBinding().progressBar.setContentDescription(message);
    }

    protected void showParentToolBarProgress() {
        progressOwner().showToolbarProgress();
    }

    protected void hideParentToolBarProgress() {
        progressOwner().hideToolbarProgress();
    }

    private BaseFragment<?> progressOwner() {
        Fragment parent = getParentFragment();
        return parent instanceof BaseFragment ? (BaseFragment<?>) parent : this;
    }
}
