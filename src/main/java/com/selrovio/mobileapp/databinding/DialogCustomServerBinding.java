/*
 * Abstract binding for a dialog with edit texts for a server URL, a client id and a secret, plus a
 * connect button. It exposes those views and the URL's TextInputLayout, and holds two bindable
 * flags, isProgressVisible and isFilled, which a subclass's setters store and apply to the layout.
 * The binding comes from the inflate overloads for R.layout.dialog_custom_server or from bind on a
 * view already inflated from it; overloads without a component use DataBindingUtil's default.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrovio.mobileapp.R;

public abstract class DialogCustomServerBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText clientIdEditText;

  @NonNull
  public final Button connectButton;

  @NonNull
  public final TextInputEditText secretEditText;

  @NonNull
  public final TextInputEditText urlEditText;

  @NonNull
  public final TextInputLayout urlInput;

  /**
   * Both flags start false; the getters return these stored values without reading the views.
   */
  @Bindable
  protected boolean mIsProgressVisible;

  @Bindable
  protected boolean mIsFilled;

  protected DialogCustomServerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText clientIdEditText, Button connectButton,
      TextInputEditText secretEditText, TextInputEditText urlEditText, TextInputLayout urlInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientIdEditText = clientIdEditText;
    this.connectButton = connectButton;
    this.secretEditText = secretEditText;
    this.urlEditText = urlEditText;
    this.urlInput = urlInput;
  }

  /**
   * Abstract, so storing each flag and applying it to the layout is left to a subclass.
   */
  public abstract void setIsProgressVisible(boolean isProgressVisible);

  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  public abstract void setIsFilled(boolean isFilled);

  public boolean getIsFilled() {
    return mIsFilled;
  }

  @NonNull
  public static DialogCustomServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root receives the dialog view only when attachToRoot is true.
    return (DialogCustomServerBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_custom_server, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the returned view is detached.
    return (DialogCustomServerBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_custom_server, null, false, component);
  }

  public static DialogCustomServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCustomServerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view came from dialog_custom_server.
    return (DialogCustomServerBinding)bind(component, view, R.layout.dialog_custom_server);
  }
}
