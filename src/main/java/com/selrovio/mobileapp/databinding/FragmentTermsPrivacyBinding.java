/*
 * Gives typed access to the views of R.layout.fragment_terms_privacy: two ImageViews, two
 * RelativeLayout containers and a TextView, plus one bindable String for the version code. The
 * static inflate methods build the tree and the bind methods wrap an existing one. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and forwards to the fuller
 * form. The version string enters only through the abstract setVersionCode, so how it is applied
 * to the views rests with the concrete subclass.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentTermsPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTermsPrivacyItem;

  @NonNull
  public final ImageView ivTermsPrivacyItem;

  @NonNull
  public final RelativeLayout relativeLayoutPrivacyContainer;

  @NonNull
  public final RelativeLayout relativeLayoutTermsContainer;

  @NonNull
  public final TextView textViewVersionCode;

  @Bindable
  protected String mVersionCode;

  /**
   * Each view is stored once in a final field, so a binding points at the same view objects for
   * its whole lifetime.
   */
  protected FragmentTermsPrivacyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgTermsPrivacyItem, ImageView ivTermsPrivacyItem,
      RelativeLayout relativeLayoutPrivacyContainer, RelativeLayout relativeLayoutTermsContainer,
      TextView textViewVersionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTermsPrivacyItem = imgTermsPrivacyItem;
    this.ivTermsPrivacyItem = ivTermsPrivacyItem;
    this.relativeLayoutPrivacyContainer = relativeLayoutPrivacyContainer;
    this.relativeLayoutTermsContainer = relativeLayoutTermsContainer;
    this.textViewVersionCode = textViewVersionCode;
  }

  /**
   * Returns false for every callback because this binding observes no fields, so a field change
   * never requests a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public abstract void setVersionCode(@Nullable String versionCode);

  @Nullable
  public String getVersionCode() {
    return mVersionCode;
  }

  @NonNull
  public static FragmentTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentTermsPrivacyBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_terms_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false yields a detached root without parent layout
    // parameters.
    return (FragmentTermsPrivacyBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_terms_privacy, null, false, component);
  }

  public static FragmentTermsPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTermsPrivacyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // DataBindingUtil reuses a binding already attached to this view; otherwise it builds one for
    // R.layout.fragment_terms_privacy.
    return (FragmentTermsPrivacyBinding)bind(component, view, R.layout.fragment_terms_privacy);
  }
}
