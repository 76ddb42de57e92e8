/*
 * Base fragment that inflates its data-binding layout and, once the view exists, runs initData and
 * then initViews. It keeps the hosting StartActivity so subclasses can push fragments onto the
 * current tab and reach the toolbar. Progress dialogs are sent to the host BaseActivity, and
 * toolbar progress to the toolbar binding.
 */
package com.selrovio.mobileapp.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.selrovio.mobileapp.databinding.ViewToolbarBinding;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.activity.BaseToolbarActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;

/**
 * The BaseFragment class - binds the fragment layout; gives the navigator, the toolbar and the progress
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    /**
     * Public so subclasses and other code can use the binding directly. It is set in onCreateView
     * and is only valid while the view exists.
     */
    public B mBinding;
    /**
     * Null when the host is not a StartActivity. In that case replaceFragment and subclass
     * navigation through this field fail.
     */
    public StartActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The check avoids a ClassCastException on other hosts and leaves the field null instead.
        mActivity = context instanceof StartActivity ? (StartActivity) context : null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView so the hooks see a fully created view and a set
        // mBinding.
        initData(savedInstanceState);
        initViews();
    }

    protected abstract int getLayoutId();

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initViews() {
    }

    public String getAnalyticsScreenName() {
        return getClass().getSimpleName();
    }

    public BaseActivity<?> getBaseActivity() {
        return (BaseActivity<?>) getActivity();
    }

    protected ViewToolbarBinding getToolbarBinding() {
        // When there is no StartActivity, the host is cast to BaseToolbarActivity. So the host
        // must be one of the two, or a ClassCastException follows.
        return (mActivity != null ? mActivity : (BaseToolbarActivity<?>) requireActivity()).getToolbarBinding();
    }

    protected void enableToolbar(boolean enable) {
        // Turns options-menu participation on or off, which decides whether this fragment adds
        // items to the toolbar menu.
        setHasOptionsMenu(enable);
    }

    public void showToolbarProgress() {
        getToolbarBinding().setIsProgressVisible(true);
    }

    public void hideToolbarProgress() {
        getToolbarBinding().setIsProgressVisible(false);
    }

    public void showProgressDialog(String message) {
        // Not null-checked, unlike hideProgressDialog, so this may only be called while attached
        // to a BaseActivity.
        getBaseActivity().showProgressDialog(message);
    }

    public void hideProgressDialog() {
        // Null-checked because hiding may happen after the fragment has detached, for example when
        // a late response arrives.
        if (getBaseActivity() != null) {
            getBaseActivity().hideProgressDialog();
        }
    }

    protected void replaceFragment(String className, Bundle args, boolean addToBackStack) {
        // Builds the fragment by class name with the given arguments and pushes it on the current
        // tab. The class name is also used as the tag, and mActivity must be non-null.
        mActivity.pushFragments(mActivity.mCurrentTab, Fragment.instantiate(requireContext(), className, args),
                true, addToBackStack, className);
    }
}
