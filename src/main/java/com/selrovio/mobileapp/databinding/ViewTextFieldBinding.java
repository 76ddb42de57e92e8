/*
 * Holds typed references to the three views of the view_text_field layout and one bindable string,
 * and offers static factories that either inflate that layout or wrap a view that is already
 * inflated. Every inflate overload ends in DataBindingUtil.inflate with R.layout.view_text_field,
 * and both bind overloads end in ViewDataBinding's bind with the same id. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ViewTextFieldBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonEditText;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @Bindable
  protected String mText;

  protected ViewTextFieldBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonEditText, TextInputEditText editText,
      TextInputLayout textInputLayout) {
    // The view arguments are assigned by position, so a caller must pass them in exactly this
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEditText = buttonEditText;
    this.editText = editText;
    this.textInputLayout = textInputLayout;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ViewTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new view is added to root; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ViewTextFieldBinding)DataBindingUtil.inflate(inflater, R.layout.view_text_field, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ViewTextFieldBinding)DataBindingUtil.inflate(inflater, R.layout.view_text_field, null, false, component);
  }

  public static ViewTextFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewTextFieldBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ViewTextFieldBinding)bind(component, view, R.layout.view_text_field);
  }
}
