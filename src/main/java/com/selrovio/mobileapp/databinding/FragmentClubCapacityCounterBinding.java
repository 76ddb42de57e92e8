/*
 * Gives typed access to the single WebView in the club capacity counter fragment's layout. The
 * static inflate overloads either inflate that layout into an optional parent or return it
 * detached, and bind wraps a view already inflated from it. Any overload called without a
 * DataBindingComponent passes the library's default component. Every path ends in a
 * DataBindingUtil or ViewDataBinding call keyed by the same layout resource.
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

public abstract class FragmentClubCapacityCounterBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so a fragment can read it straight after
   * inflate or bind without looking the view up again.
   */
  @NonNull
  public final WebView webViewClubCapacityCounter;

  protected FragmentClubCapacityCounterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WebView webViewClubCapacityCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewClubCapacityCounter = webViewClubCapacityCounter;
  }

  @NonNull
  public static FragmentClubCapacityCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is used only when attachToRoot is true or to supply layout params, and it may be
   * null.
   */
  @NonNull
  public static FragmentClubCapacityCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentClubCapacityCounterBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_club_capacity_counter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClubCapacityCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClubCapacityCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns the root unattached and without parent layout
    // params, leaving placement to the caller.
    return (FragmentClubCapacityCounterBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_club_capacity_counter, null, false, component);
  }

  public static FragmentClubCapacityCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentClubCapacityCounterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Works only on a view inflated from this same layout, because the layout id is what selects
    // the binding class returned here.
    return (FragmentClubCapacityCounterBinding)bind(component, view, R.layout.fragment_club_capacity_counter);
  }
}
