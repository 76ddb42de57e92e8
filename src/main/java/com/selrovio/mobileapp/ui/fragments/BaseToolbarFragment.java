/*
 * Fragment that uses the activity's toolbar for its title, menu and progress. On every resume it
 * makes the toolbar and action bar visible and sets the title. Progress may be routed to a parent
 * BaseFragment. openWhenLoaded ties a one-shot load result to opening another screen.
 */
package com.selrovio.mobileapp.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MediatorLiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;

/**
 * The BaseToolbarFragment class - a screen with a title and menu in the activity toolbar
 */
public abstract class BaseToolbarFragment<B extends ViewDataBinding> extends BaseFragment<B> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done in onCreate so this fragment takes part in the options menu from the start.
        enableToolbar(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on every resume, so the toolbar is visible again when returning from a screen
        // above.
        getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.VISIBLE);
        getBaseActivity().getSupportActionBar().show();
        String title = getTitle();
        // A null title leaves whatever text the toolbar already had.
        if (title != null) {
            getToolbarBinding().textViewTitle.setText(title);
        }
    }

    protected abstract String getTitle();

    public void showToolbarProgress(String message) {
        showToolbarProgress();
        // The message is only used as the spinner's content description, which screen readers
        // announce; it is not shown as text.
        getToolbarBinding().progressBar.setContentDescription(message);
    }

    protected void showParentToolBarProgress() {
        progressOwner().showToolbarProgress();
    }

    protected void hideParentToolBarProgress() {
        progressOwner().hideToolbarProgress();
    }

    /** Once the loaded event answers, opens the screen with it under the extra that a share link uses. */
    protected <T extends Parcelable> void openWhenLoaded(MediatorLiveData<Resource<T>> event, String extra, Fragment screen,
                                                         Runnable load) {
        // Clears any earlier value first, so observing does not immediately react to an old
        // result; the observer ignores null. Because setValue is used, this must run on the main
        // thread.
        event.setValue(null);
        event.observe(getViewLifecycleOwner(), resource -> {
            if (resource == null || resource.status == Status.LOADING) {
                return;
            }
            // One-shot: the first final result removes every observer this view registered on the
            // event.
            event.removeObservers(getViewLifecycleOwner());
            hideToolbarProgress();
            if (resource.status == Status.ERROR) {
                Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                return;
            }
            Bundle args = new Bundle();
            args.putParcelable(extra, resource.data);
            screen.setArguments(args);
            mActivity.pushFragments(mActivity.mCurrentTab, screen, true, true, screen.getClass().getName());
        });
        // The observer is attached before load runs, so even a result delivered at once is caught.
        showToolbarProgress();
        load.run();
    }

    /**
     * Progress goes to the parent when the parent is a BaseFragment; otherwise it stays with this
     * fragment.
     */
    private BaseFragment<?> progressOwner() {
        Fragment parent = getParentFragment();
        return parent instanceof BaseFragment ? (BaseFragment<?>) parent : this;
    }
}
