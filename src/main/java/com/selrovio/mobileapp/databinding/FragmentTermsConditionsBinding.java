/*
 * Gives typed access to the views of R.layout.fragment_terms_conditions, here a single WebView,
 * plus one bindable String. An instance comes from a static inflate method, which builds the view
 * tree, or from bind, which wraps a tree that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the explicit ones. The String enters only
 * through the abstract setText, so how it reaches the views rests with the concrete subclass.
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

public abstract class FragmentTermsConditionsBinding extends ViewDataBinding {
  @NonNull
  public final WebView webViewTermsConditions;

  @Bindable
  protected String mText;

  protected FragmentTermsConditionsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WebView webViewTermsConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewTermsConditions = webViewTermsConditions;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentTermsConditionsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_terms_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and carries
    // no parent layout parameters.
    return (FragmentTermsConditionsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_terms_conditions, null, false, component);
  }

  public static FragmentTermsConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTermsConditionsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentTermsConditionsBinding)bind(component, view, R.layout.fragment_terms_conditions);
  }
}
