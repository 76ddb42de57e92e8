/*
 * Declares the typed handle for the dashboard layout. It holds nine non-null view references, five
 * bindings of included sub-layouts, and one bindable flag that says whether all dashboard data is
 * empty. Callers get an instance through the static inflate or bind factories, which pass the
 * layout id to DataBindingUtil and cast the result. A concrete subclass such as
 * FragmentDashboardBindingImpl fills these fields. That subclass also applies the flag to view
 * visibility on the rebind that setIsAllDataEmpty requests.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final Button btGetStarted;

  /**
   * Binding of an included sub-layout. Its root view is hidden when the dashboard has no data.
   */
  @NonNull
  public final HomeYourFavouriteBinding favouriteContainer;

  @NonNull
  public final RelativeLayout getStartedCtn;

  @NonNull
  public final ImageView ivReorder;

  @NonNull
  public final ConstraintLayout mainDashboardContainer;

  @NonNull
  public final ImageView newUserEmptyImage;

  @NonNull
  public final TextView newUserMessage;

  @NonNull
  public final HomeReserveAgainBinding reserveAgainContainer;

  @NonNull
  public final RelativeLayout rlButtonReorderHomeScreen;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final HomeHeaderLayoutBinding toolbarHeaderContainer;

  @NonNull
  public final TextView tvHomeCustomize;

  @NonNull
  public final HomeCoreFeaturesBinding whatAreYouLookingForContainer;

  @NonNull
  public final HomeWhatHappeningBinding whatsHappeningContainer;

  /**
   * Backing value for the bindable isAllDataEmpty property. It starts false and changes only
   * through setIsAllDataEmpty, whose implementation also marks it dirty so the next rebind
   * recomputes the visibilities.
   */
  @Bindable
  protected boolean mIsAllDataEmpty;

  protected FragmentDashboardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btGetStarted, HomeYourFavouriteBinding favouriteContainer,
      RelativeLayout getStartedCtn, ImageView ivReorder, ConstraintLayout mainDashboardContainer,
      ImageView newUserEmptyImage, TextView newUserMessage,
      HomeReserveAgainBinding reserveAgainContainer, RelativeLayout rlButtonReorderHomeScreen,
      NestedScrollView scroll, HomeHeaderLayoutBinding toolbarHeaderContainer,
      TextView tvHomeCustomize, HomeCoreFeaturesBinding whatAreYouLookingForContainer,
      HomeWhatHappeningBinding whatsHappeningContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGetStarted = btGetStarted;
    this.favouriteContainer = favouriteContainer;
    // Links the included binding to this one as its container, so its rebinds are driven from this
    // parent. Each of the five included bindings gets the same call right after it is assigned.
    setContainedBinding(this.favouriteContainer);
    this.getStartedCtn = getStartedCtn;
    this.ivReorder = ivReorder;
    this.mainDashboardContainer = mainDashboardContainer;
    this.newUserEmptyImage = newUserEmptyImage;
    this.newUserMessage = newUserMessage;
    this.reserveAgainContainer = reserveAgainContainer;
    setContainedBinding(this.reserveAgainContainer);
    this.rlButtonReorderHomeScreen = rlButtonReorderHomeScreen;
    this.scroll = scroll;
    this.toolbarHeaderContainer = toolbarHeaderContainer;
    setContainedBinding(this.toolbarHeaderContainer);
    this.tvHomeCustomize = tvHomeCustomize;
    this.whatAreYouLookingForContainer = whatAreYouLookingForContainer;
    setContainedBinding(this.whatAreYouLookingForContainer);
    this.whatsHappeningContainer = whatsHappeningContainer;
    setContainedBinding(this.whatsHappeningContainer);
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind. The view
   * visibilities change only on the following executeBindings pass, not inside this call.
   */
  public abstract void setIsAllDataEmpty(boolean isAllDataEmpty);

  public boolean getIsAllDataEmpty() {
    return mIsAllDataEmpty;
  }

  /**
   * With attachToRoot false, a non-null root is used only to compute layout parameters for the
   * inflated views. The view is not added to it.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentDashboardBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters until it
   * is added to a container.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentDashboardBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, using the default binding
   * component. The view must be the root of a fragment_dashboard layout.
   */
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
