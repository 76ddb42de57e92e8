/*
 * Binds the package history "view all" layout to a typed handle whose only view reference is the
 * details text view. The static inflate overloads build a new view tree from
 * R.layout.fragment_package_history_view_all, optionally under a parent. The bind overloads wrap a
 * tree that already exists. Overloads that take no component pass along DataBindingUtil's default
 * component. No bindable variables are declared, so there is nothing to set before textViewDetails
 * is read.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentPackageHistoryViewAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewDetails;

  protected FragmentPackageHistoryViewAllBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView textViewDetails) {
    // The field is final and set once here, so it keeps pointing at the same view for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDetails = textViewDetails;
  }

  @NonNull
  public static FragmentPackageHistoryViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageHistoryViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning the binding type registered for this layout id.
    // With attachToRoot false, root supplies only layout parameters and the caller attaches the
    // view later.
    return (FragmentPackageHistoryViewAllBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_package_history_view_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageHistoryViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageHistoryViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false, the new root gets no container layout parameters and is not
    // attached to anything.
    return (FragmentPackageHistoryViewAllBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_package_history_view_all, null, false, component);
  }

  public static FragmentPackageHistoryViewAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPackageHistoryViewAllBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from this same layout. A view from another layout yields a different
    // binding type and the cast fails.
    return (FragmentPackageHistoryViewAllBinding)bind(component, view, R.layout.fragment_package_history_view_all);
  }
}
