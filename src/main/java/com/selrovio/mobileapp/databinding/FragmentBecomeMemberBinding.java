/*
 * Binds the fragment_become_member layout, whose only exposed view is a WebView and which has no
 * bindable variables. Callers obtain it through inflate or bind and then drive the WebView
 * directly.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * The binding adds no data wiring, so page loading and WebView settings are entirely up to the
 * calling code.
 */
public abstract class FragmentBecomeMemberBinding extends ViewDataBinding {
  @NonNull
  public final WebView becomeMemberWebView;

  protected FragmentBecomeMemberBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WebView becomeMemberWebView) {
    // The super call registers the root and component before the single view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.becomeMemberWebView = becomeMemberWebView;
  }

  @NonNull
  public static FragmentBecomeMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null, then forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBecomeMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root still shapes the layout parameters but does not receive the
    // view.
    return (FragmentBecomeMemberBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_become_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBecomeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBecomeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation with no parent; the caller attaches getRoot() where needed.
    return (FragmentBecomeMemberBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_become_member, null, false, component);
  }

  public static FragmentBecomeMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBecomeMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Works only on a view inflated from fragment_become_member; the result is cast to this type.
    return (FragmentBecomeMemberBinding)bind(component, view, R.layout.fragment_become_member);
  }
}
