/*
 * Declares the binding type for the dialog_relogin layout. It holds final references to that
 * layout's buttons, CaTextField inputs, text views and containers, plus protected bindable state:
 * several boolean flags, a version code string and a LoginViewModel. The getters for that state
 * live here, but the setters are abstract, so a concrete subclass decides how each change reaches
 * the views. Callers get an instance through the static inflate or bind methods, which pass
 * R.layout.dialog_relogin to DataBindingUtil. The overloads without a component argument use the
 * default DataBindingComponent.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;

public abstract class DialogReloginBinding extends ViewDataBinding {
    @NonNull
    public final Button becomeMemberButton;
    @NonNull
    public final Button buttonLogin;
    @NonNull
    public final Button buttonSSOLogin;
    @NonNull
    public final Button buttonTryUs;
    @NonNull
    public final TextView contactClubText;
    @NonNull
    public final View emptyView;
    @NonNull
    public final View emptyViewBelowSso;
    @NonNull
    public final FrameLayout frameDialog;
    @NonNull
    public final ImageView ivDialogClose;
    @NonNull
    public final RelativeLayout relativeLayoutRootContainer;
    @NonNull
    public final LinearLayout termsAndPrivacyLayout;
    @NonNull
    public final CaTextField textFieldLogin;
    @NonNull
    public final CaTextField textFieldPassword;
    @NonNull
    public final TextView textViewAnd;
    @NonNull
    public final TextView textViewForgotPassword;
    @NonNull
    public final TextView textViewLabel;
    @NonNull
    public final TextView textViewPrivacy;
    @NonNull
    public final TextView textViewTerms;
    @NonNull
    public final TextView textViewVersionCode;
    @NonNull
    public final TextView tvDontHaveAccount;
    @NonNull
    public final TextView tvRegisterNow;
    /**
     * These state fields are protected so a subclass's setters can write them. Until a setter
     * runs, the getters return the Java defaults: false for the booleans and null for the strings
     * and view model.
     */
    @Bindable
    protected boolean mIsProgressVisible;
    @Bindable
    protected String mVersionCode;
    @Bindable
    protected boolean mIsLoginEnabled;
    @Bindable
    protected boolean mIsSSOLoginEnabled;
    @Bindable
    protected boolean mIsTryUsEnabled;
    @Bindable
    protected boolean mIsRegisterNowEnabled;
    @Bindable
    protected boolean mIsbecomeMemberEnabled;
    @Bindable
    protected LoginViewModel mLoginViewModel;
    /**
     * Stores each view reference exactly as passed. The caller must supply the arguments in this
     * parameter order, because matching same-typed views such as the many TextViews are told apart
     * only by position. _localFieldCount goes straight to ViewDataBinding.
     */
    protected DialogReloginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button becomeMemberButton, Button buttonLogin, Button buttonSSOLogin, Button buttonTryUs, TextView contactClubText, View emptyView, View emptyViewBelowSso, FrameLayout frameDialog, ImageView ivDialogClose, RelativeLayout relativeLayoutRootContainer, LinearLayout termsAndPrivacyLayout, CaTextField textFieldLogin, CaTextField textFieldPassword, TextView textViewAnd, TextView textViewForgotPassword, TextView textViewLabel, TextView textViewPrivacy, TextView textViewTerms, TextView textViewVersionCode, TextView tvDontHaveAccount, TextView tvRegisterNow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.becomeMemberButton = becomeMemberButton;
        this.buttonLogin = buttonLogin;
        this.buttonSSOLogin = buttonSSOLogin;
        this.buttonTryUs = buttonTryUs;
        this.contactClubText = contactClubText;
        this.emptyView = emptyView;
        this.emptyViewBelowSso = emptyViewBelowSso;
        this.frameDialog = frameDialog;
        this.ivDialogClose = ivDialogClose;
        this.relativeLayoutRootContainer = relativeLayoutRootContainer;
        this.termsAndPrivacyLayout = termsAndPrivacyLayout;
        this.textFieldLogin = textFieldLogin;
        this.textFieldPassword = textFieldPassword;
        this.textViewAnd = textViewAnd;
        this.textViewForgotPassword = textViewForgotPassword;
        this.textViewLabel = textViewLabel;
        this.textViewPrivacy = textViewPrivacy;
        this.textViewTerms = textViewTerms;
        this.textViewVersionCode = textViewVersionCode;
        this.tvDontHaveAccount = tvDontHaveAccount;
        this.tvRegisterNow = tvRegisterNow;
    }

    /**
     * Only the contract is defined here. Each subclass implementation chooses which views react to
     * a new value.
     */
    public abstract void setIsProgressVisible(boolean IsProgressVisible);

    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    public abstract void setVersionCode(@Nullable String VersionCode);

    @Nullable
    public String getVersionCode() {
        return mVersionCode;
    }

    public abstract void setIsLoginEnabled(boolean IsLoginEnabled);

    public boolean getIsLoginEnabled() {
        return mIsLoginEnabled;
    }

    public abstract void setIsSSOLoginEnabled(boolean IsSSOLoginEnabled);

    public boolean getIsSSOLoginEnabled() {
        return mIsSSOLoginEnabled;
    }

    public abstract void setIsTryUsEnabled(boolean IsTryUsEnabled);

    public boolean getIsTryUsEnabled() {
        return mIsTryUsEnabled;
    }

    public abstract void setIsRegisterNowEnabled(boolean IsRegisterNowEnabled);

    public boolean getIsRegisterNowEnabled() {
        return mIsRegisterNowEnabled;
    }

    public abstract void setIsbecomeMemberEnabled(boolean IsbecomeMemberEnabled);

    public boolean getIsbecomeMemberEnabled() {
        return mIsbecomeMemberEnabled;
    }

    public abstract void setLoginViewModel(@Nullable LoginViewModel LoginViewModel);

    @Nullable
    public LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }

    @NonNull
    public static DialogReloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload, so every inflate path without a component uses
        // DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogReloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root. When it is false, root is
        // still passed to LayoutInflater, which can use it for layout parameters. The cast depends
        // on dialog_relogin producing this binding type.
        return (DialogReloginBinding)DataBindingUtil.<DialogReloginBinding>inflate(inflater, R.layout.dialog_relogin, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogReloginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogReloginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and no attach, so the inflated view is returned detached and gets no
        // layout parameters from a parent.
        return (DialogReloginBinding)DataBindingUtil.<DialogReloginBinding>inflate(inflater, R.layout.dialog_relogin, null, false, bindingComponent);
    }

    /**
     * Expects a view already inflated from dialog_relogin. It is passed along with that layout id
     * so the binding built matches this type.
     */
    public static DialogReloginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogReloginBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (DialogReloginBinding)bind(bindingComponent, view, R.layout.dialog_relogin);
    }
}
