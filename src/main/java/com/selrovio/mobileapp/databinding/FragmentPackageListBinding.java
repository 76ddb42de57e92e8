/*
 * Gives typed access to the package list layout: two LinearLayout containers and the title text
 * view of the purchased section, so callers can fill and label them directly. Instances come from
 * the static inflate and bind overloads, which all resolve R.layout.fragment_package_list through
 * DataBindingUtil. Overloads without a component delegate to
 * DataBindingUtil.getDefaultComponent(). The layout declares no bindable variables, so it holds no
 * state beyond the three view references.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentPackageListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout packagesContainer;

  @NonNull
  public final LinearLayout purchasedContainer;

  @NonNull
  public final TextView textViewPurchasedTitle;

  protected FragmentPackageListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout packagesContainer, LinearLayout purchasedContainer,
      TextView textViewPurchasedTitle) {
    // _localFieldCount goes to ViewDataBinding unchanged. The three view fields are final and
    // assigned once, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.packagesContainer = packagesContainer;
    this.purchasedContainer = purchasedContainer;
    this.textViewPurchasedTitle = textViewPurchasedTitle;
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, so the layout id and cast live in one place for the
    // attaching path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the new root is added to root. With false, root only supplies layout
    // parameters.
    return (FragmentPackageListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_package_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false give a detached root with no container layout parameters. The caller
    // must attach it.
    return (FragmentPackageListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_package_list, null, false, component);
  }

  public static FragmentPackageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPackageListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view tree that is already inflated instead of creating one. The cast holds only if
    // the view came from fragment_package_list.
    return (FragmentPackageListBinding)bind(component, view, R.layout.fragment_package_list);
  }
}
