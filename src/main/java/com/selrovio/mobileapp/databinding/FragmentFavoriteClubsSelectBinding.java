/*
 * Base binding for fragment_favorite_clubs_select. It keeps a FrameLayout container and a
 * RecyclerView for picking clubs, both set once by the constructor. Static factories either
 * inflate the layout or wrap a view already inflated from it, and use the default
 * DataBindingComponent when the caller passes none.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentFavoriteClubsSelectBinding extends ViewDataBinding {
  /**
   * Container view from the layout; holds no bound data.
   */
  @NonNull
  public final FrameLayout favoriteClubsContainer;

  /**
   * List view from the layout; adapter and items are supplied by the caller, not by this binding.
   */
  @NonNull
  public final RecyclerView rvSelectClubs;

  /**
   * Views arrive in the order favoriteClubsContainer, then rvSelectClubs; a subclass must pass
   * them in that order.
   */
  protected FragmentFavoriteClubsSelectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout favoriteClubsContainer, RecyclerView rvSelectClubs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteClubsContainer = favoriteClubsContainer;
    this.rvSelectClubs = rvSelectClubs;
  }

  @NonNull
  public static FragmentFavoriteClubsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoriteClubsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params for the inflated root view.
    return (FragmentFavoriteClubsSelectBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_clubs_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteClubsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoriteClubsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent, so the root's layout_ attributes from XML are not applied until the caller adds
    // the view to a parent.
    return (FragmentFavoriteClubsSelectBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_clubs_select, null, false, component);
  }

  public static FragmentFavoriteClubsSelectBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFavoriteClubsSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from fragment_favorite_clubs_select.
    return (FragmentFavoriteClubsSelectBinding)bind(component, view, R.layout.fragment_favorite_clubs_select);
  }
}
