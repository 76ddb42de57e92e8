/*
 * Binds the fragment_change_password layout, exposing a call-to-action Button, a Space used as
 * keyboard padding, a container RelativeLayout and three CaTextField inputs for login, current
 * password and new password. The single bindable value is a progress-visibility flag that the
 * layout reads after the abstract setter stores it. Calling code reads the three fields and
 * toggles the flag, for example setting it true before a request and false when the result
 * arrives. Instances come from the inflate overloads or from bind on an existing view of that
 * layout.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.textinput.CaTextField;

/**
 * Final view fields are assigned once in the constructor and never change for the binding's
 * lifetime.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button cta;

  /**
   * A Space view, so it draws nothing; code can change its height to push content above the
   * keyboard.
   */
  @NonNull
  public final Space keyBoardPadding;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  /**
   * Three CaTextField fields share one type, so the constructor argument order alone decides which
   * view ends up in which field.
   */
  @NonNull
  public final CaTextField textFieldCurrentPassword;

  @NonNull
  public final CaTextField textFieldLogin;

  @NonNull
  public final CaTextField textFieldNewPassword;

  /**
   * Primitive, so it starts false, and the layout sees no progress until the setter stores true.
   */
  @Bindable
  protected boolean mIsProgressVisible;

  protected FragmentChangePasswordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button cta, Space keyBoardPadding,
      RelativeLayout relativeLayoutContainer, CaTextField textFieldCurrentPassword,
      CaTextField textFieldLogin, CaTextField textFieldNewPassword) {
    // ViewDataBinding needs the component, root and local field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cta = cta;
    this.keyBoardPadding = keyBoardPadding;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textFieldCurrentPassword = textFieldCurrentPassword;
    this.textFieldLogin = textFieldLogin;
    this.textFieldNewPassword = textFieldNewPassword;
  }

  /**
   * Abstract; the subclass decides how the flag reaches the layout, and getIsProgressVisible
   * returns the stored value.
   */
  public abstract void setIsProgressVisible(boolean isProgressVisible);

  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true the tree is added to root at once; otherwise root only supplies
    // layout parameters.
    return (FragmentChangePasswordBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation with no parent, so the caller must attach getRoot() itself.
    return (FragmentChangePasswordBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Requires a view from fragment_change_password; the result is cast to this binding type.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
