/*
 * Base activity that inflates its data-binding layout and then runs the initData and initViews
 * hooks in that order. It also owns at most one non-cancelable progress dialog, which it dismisses
 * when the activity is destroyed.
 */
package com.selrovio.mobileapp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * The BaseActivity class - binds the activity layout and shows the progress dialog
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    private B mBinding;
    private MaterialDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set before the hooks run, so subclasses can call getBinding inside
        // initData and initViews.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        initData(savedInstanceState);
        initViews();
    }

    protected abstract int getLayoutId();

    protected void initData(Bundle savedState) {
    }

    protected void initViews() {
    }

    public B getBinding() {
        return mBinding;
    }

    public void showProgressDialog(String message) {
        // Any dialog already showing is dismissed first, so a second call swaps the message
        // instead of stacking dialogs.
        hideProgressDialog();
        // progress(true, 0) gives an indeterminate spinner; cancelable(false) means only
        // hideProgressDialog can close it.
        mProgressDialog = new MaterialDialog.Builder(this)
                .content(message)
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    public void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before the window goes away, so it is not left attached to a
        // destroyed activity.
        hideProgressDialog();
        super.onDestroy();
    }
}
