/*
 * Sign-in screen: the button sends the trimmed login and the password to LoginViewModel, and the
 * observed result disables the button while loading, shows the error, or on success pops the
 * PROFILE stack.
 */
package com.selrovio.mobileapp.ui.fragments.login;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.databinding.FragmentLoginBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;

/**
 * The sign-in screen: username and password; back to the previous screen once signed in
 */
public class LoginFragment extends BaseToolbarFragment<FragmentLoginBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected String getTitle() {
        return getString(MenuItem.LOGIN.getLabel());
    }

    @Override
    protected void initViews() {
        super.initViews();
        LoginViewModel loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        loginViewModel.getLoginData().observe(getViewLifecycleOwner(), resource -> {
            // The button is enabled again on both SUCCESS and ERROR.
            mBinding.buttonLogin.setEnabled(resource.status != Status.LOADING);
            if (resource.status == Status.SUCCESS) {
                // Pops PROFILE by name rather than the current tab, so sign-in still closes this
                // screen if the user has switched tabs meanwhile.
                mActivity.popFragment(MenuItem.PROFILE.toString());
            } else if (resource.status == Status.ERROR) {
                mBinding.textViewError.setText(resource.errorMessage);
            }
        });
        mBinding.buttonLogin.setOnClickListener(v -> {
            // Clears an earlier error before each attempt; only the login is trimmed, and the
            // password goes as typed.
            mBinding.textViewError.setText(null);
            loginViewModel.login(mBinding.editTextLogin.getText().toString().trim(),
                    mBinding.editTextPassword.getText().toString(), "");
        });
    }
}
