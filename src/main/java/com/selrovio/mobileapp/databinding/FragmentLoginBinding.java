/*
 * Base binding for fragment_login. It exposes a button, two EditTexts and an error TextView, and
 * binds no data to them: reading input and showing errors is left to the code that holds the
 * binding. Static factories inflate the layout or bind an existing view of it, using the default
 * DataBindingComponent when none is given.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Click handling is attached by the caller; the binding sets none.
   */
  @NonNull
  public final Button buttonLogin;

  /**
   * Input field; its text is read by the caller.
   */
  @NonNull
  public final EditText editTextLogin;

  /**
   * Second input field, read by the caller like the first.
   */
  @NonNull
  public final EditText editTextPassword;

  /**
   * Text and visibility are managed by the caller.
   */
  @NonNull
  public final TextView textViewError;

  /**
   * Views arrive in ASCII name order: buttonLogin, editTextLogin, editTextPassword, textViewError.
   * Both EditTexts share a type, so a swap would still compile.
   */
  protected FragmentLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonLogin, EditText editTextLogin, EditText editTextPassword,
      TextView textViewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.editTextLogin = editTextLogin;
    this.editTextPassword = editTextPassword;
    this.textViewError = textViewError;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params.
    return (FragmentLoginBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Parentless inflation; the caller must attach the root view.
    return (FragmentLoginBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
