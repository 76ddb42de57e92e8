/*
 * An activity that installs the toolbar binding as its action bar and copies the activity title
 * into the toolbar's own title text view.
 */
package com.selrovio.mobileapp.ui.activity;

import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.databinding.ViewToolbarBinding;

/**
 * The BaseToolbarActivity class - an activity whose toolbar is its action bar
 */
public abstract class BaseToolbarActivity<B extends ViewDataBinding> extends BaseFragmentActivity<B> {

    public abstract ViewToolbarBinding getToolbarBinding();

    @Override
    protected void initViews() {
        super.initViews();
        // Runs inside initViews, after the layout is bound, so the subclass can already return its
        // toolbar binding. The built-in title is hidden so the title appears only in
        // textViewTitle.
        setSupportActionBar(getToolbarBinding().toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        getToolbarBinding().textViewTitle.setText(title);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }
}
