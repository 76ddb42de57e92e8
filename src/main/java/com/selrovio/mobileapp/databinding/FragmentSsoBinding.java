/*
 * Gives typed access to the WebView of the layout fragment_sso and carries a bindable
 * LoginViewModel for the layout's expressions. setLoginViewModel is abstract, so a concrete
 * subclass stores the model and schedules the rebind, while the getter only reads the field.
 * Instances come from the inflate overloads or from bind. The overloads without a
 * DataBindingComponent pass the default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;

public abstract class FragmentSsoBinding extends ViewDataBinding {
  @NonNull
  public final WebView ssoWebView;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  protected FragmentSsoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WebView ssoWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ssoWebView = ssoWebView;
  }

  /**
   * Abstract: the subclass must store the model and request a rebind. Writing mLoginViewModel
   * directly would leave the views stale.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  /**
   * Returns null until setLoginViewModel has stored a model.
   */
  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static FragmentSsoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated root to root, and false uses root only for layout
   * parameters. The cast depends on DataBindingUtil building the binding for this layout id.
   */
  @NonNull
  public static FragmentSsoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentSsoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_sso, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentSsoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_sso, null, false, component);
  }

  public static FragmentSsoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of this layout; the view model is still unset afterwards.
   */
  public static FragmentSsoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentSsoBinding)bind(component, view, R.layout.fragment_sso);
  }
}
