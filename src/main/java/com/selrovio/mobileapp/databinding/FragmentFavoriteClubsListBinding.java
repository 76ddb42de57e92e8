/*
 * Base binding for fragment_favorite_clubs_list. It exposes the clubs RecyclerView and a bindable
 * isEmpty flag whose setter is left to the implementation. Static factories inflate the layout or
 * bind an existing view of it, and fill in DataBindingUtil's default component when none is
 * passed.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentFavoriteClubsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewClubsList;

  @Bindable
  protected boolean mIsEmpty;

  /**
   * The RecyclerView comes from the implementation's slot array; the observed-field count passed
   * there is 0.
   */
  protected FragmentFavoriteClubsListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewClubsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewClubsList = recyclerViewClubsList;
  }

  /**
   * Abstract so the implementation can record the change and schedule a rebind, not just store the
   * value.
   */
  public abstract void setIsEmpty(boolean isEmpty);

  /**
   * Returns the last value set; before any call it is false, Java's default for a boolean field.
   */
  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static FragmentFavoriteClubsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoriteClubsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // params.
    return (FragmentFavoriteClubsListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_clubs_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteClubsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoriteClubsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached and with no parent; the caller attaches the returned root.
    return (FragmentFavoriteClubsListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_clubs_list, null, false, component);
  }

  public static FragmentFavoriteClubsListBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFavoriteClubsListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view already inflated from fragment_favorite_clubs_list.
    return (FragmentFavoriteClubsListBinding)bind(component, view, R.layout.fragment_favorite_clubs_list);
  }
}
