/*
 * Holds the views and variables of the fragment_try_us layout. A send button, five CaTextField
 * inputs, containers, a Space, a RelativeLayout with an ImageView and a clickable View are all
 * kept as public final fields. Two bindable booleans sit in protected fields whose setters a
 * subclass implements, and the getters here only read them. Static inflate and bind overloads
 * create or attach the binding for this layout. The shorter overloads delegate to a longer one
 * with the default DataBindingComponent.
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
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.textinput.CaTextField;

public abstract class FragmentTryUsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonTryUsSend;

  @NonNull
  public final CaTextField caTextFieldTryUsEmail;

  @NonNull
  public final CaTextField caTextFieldTryUsFirstName;

  @NonNull
  public final CaTextField caTextFieldTryUsLastName;

  @NonNull
  public final CaTextField caTextFieldTryUsLocation;

  @NonNull
  public final CaTextField caTextFieldTryUsPhone;

  @NonNull
  public final FrameLayout frameLayoutTryUsContainer;

  @NonNull
  public final ImageView imageViewCancelRequestProcessing;

  @NonNull
  public final Space keyBoardPadding;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final RelativeLayout relativeLayoutRequestProcessing;

  @NonNull
  public final View viewClickTryUsLocation;

  /**
   * Both booleans start false, so the getters return false until their setters run.
   */
  @Bindable
  protected boolean mIsProgressVisible;

  @Bindable
  protected boolean mIsRequestProcessing;

  protected FragmentTryUsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonTryUsSend, CaTextField caTextFieldTryUsEmail,
      CaTextField caTextFieldTryUsFirstName, CaTextField caTextFieldTryUsLastName,
      CaTextField caTextFieldTryUsLocation, CaTextField caTextFieldTryUsPhone,
      FrameLayout frameLayoutTryUsContainer, ImageView imageViewCancelRequestProcessing,
      Space keyBoardPadding, LinearLayout linearLayoutContainer,
      RelativeLayout relativeLayoutRequestProcessing, View viewClickTryUsLocation) {
    // The base constructor must run first. The twelve views are then fixed, because every view
    // field is final.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTryUsSend = buttonTryUsSend;
    this.caTextFieldTryUsEmail = caTextFieldTryUsEmail;
    this.caTextFieldTryUsFirstName = caTextFieldTryUsFirstName;
    this.caTextFieldTryUsLastName = caTextFieldTryUsLastName;
    this.caTextFieldTryUsLocation = caTextFieldTryUsLocation;
    this.caTextFieldTryUsPhone = caTextFieldTryUsPhone;
    this.frameLayoutTryUsContainer = frameLayoutTryUsContainer;
    this.imageViewCancelRequestProcessing = imageViewCancelRequestProcessing;
    this.keyBoardPadding = keyBoardPadding;
    this.linearLayoutContainer = linearLayoutContainer;
    this.relativeLayoutRequestProcessing = relativeLayoutRequestProcessing;
    this.viewClickTryUsLocation = viewClickTryUsLocation;
  }

  /**
   * Abstract: a subclass stores the value, and getIsProgressVisible below only reads
   * mIsProgressVisible.
   */
  public abstract void setIsProgressVisible(boolean isProgressVisible);

  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  public abstract void setIsRequestProcessing(boolean isRequestProcessing);

  public boolean getIsRequestProcessing() {
    return mIsRequestProcessing;
  }

  @NonNull
  public static FragmentTryUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so this equals the four-argument form called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTryUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on R.layout.fragment_try_us producing a subclass of this type. When
    // attachToRoot is true, the new tree is added to root.
    return (FragmentTryUsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_try_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTryUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTryUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root with attach set to false inflates a detached tree, which the caller must add
    // itself.
    return (FragmentTryUsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_try_us, null, false, component);
  }

  public static FragmentTryUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTryUsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that was already inflated from fragment_try_us instead of inflating a new one.
    return (FragmentTryUsBinding)bind(component, view, R.layout.fragment_try_us);
  }
}
