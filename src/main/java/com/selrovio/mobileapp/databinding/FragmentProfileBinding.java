/*
 * Gives typed access to the profile layout, whose one exposed view is the LinearLayout
 * profileEntries. Every static inflate and bind overload funnels into DataBindingUtil or
 * ViewDataBinding.bind with R.layout.fragment_profile. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Each result is cast to this abstract type, so the
 * binding registered for that layout id must be a subclass of it, or the cast throws
 * ClassCastException.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout profileEntries;

  protected FragmentProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout profileEntries) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the subclass's constructor argument, so the field keeps pointing at the
    // same view for the life of the binding.
    this.profileEntries = profileEntries;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return (FragmentProfileBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the caller decides where the returned root
    // view goes.
    return (FragmentProfileBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that already exists instead of inflating one; the cast holds only if that view
    // came from fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
