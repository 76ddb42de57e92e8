/*
 * Binds the fragment_app_integration layout, exposing a WebView and a ProgressBar with no bindable
 * variables. Calling code must load content into the WebView and toggle the ProgressBar itself,
 * since nothing here links the two. Instances come from the inflate overloads or from bind on an
 * existing view of that layout.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Only two view references and no data fields, so this binding serves purely as a typed lookup for
 * the layout.
 */
public abstract class FragmentAppIntegrationBinding extends ViewDataBinding {
  @NonNull
  public final WebView appIntegrationWebView;

  /**
   * Visibility is not bound to any variable here; code that drives page loading has to show and
   * hide it.
   */
  @NonNull
  public final ProgressBar progressBar;

  protected FragmentAppIntegrationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WebView appIntegrationWebView, ProgressBar progressBar) {
    // The local field count goes to ViewDataBinding before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appIntegrationWebView = appIntegrationWebView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentAppIntegrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component and keeps root and attachToRoot
    // as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppIntegrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast throws ClassCastException if fragment_app_integration is bound to another binding
    // class.
    return (FragmentAppIntegrationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_app_integration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppIntegrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses no parent and no attachment, so the returned root must be added to a container by the
    // caller.
    return (FragmentAppIntegrationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_app_integration, null, false, component);
  }

  public static FragmentAppIntegrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAppIntegrationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects view to be the root of a tree inflated from fragment_app_integration.
    return (FragmentAppIntegrationBinding)bind(component, view, R.layout.fragment_app_integration);
  }
}
