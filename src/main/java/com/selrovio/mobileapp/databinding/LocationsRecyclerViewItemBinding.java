/*
 * Gives typed access to one row of R.layout.locations_recycler_view_item: a SwipeLayout, title and
 * two address TextViews, several icons, two LinearLayout containers and a capacity TextView. It
 * also carries three bindable variables, a Location and two booleans. Each variable has an
 * abstract setter and a plain getter over its protected field, so a subclass decides how a new
 * value becomes view changes, and the getters report only what was last stored. The static inflate
 * and bind methods create or wrap the row, forwarding DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.views.SwipeLayout;

public abstract class LocationsRecyclerViewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewSmallStar;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout linearLayoutItemContainer;

  @NonNull
  public final ImageView locationsIcon;

  @NonNull
  public final TextView locationsListRowAddress1;

  @NonNull
  public final TextView locationsListRowAddress2;

  @NonNull
  public final ImageView locationsListRowIcon;

  @NonNull
  public final ImageView locationsListRowImage;

  @NonNull
  public final TextView locationsListRowTitle;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView viewClubCapacity;

  @Bindable
  protected Location mLocation;

  /**
   * Defaults to false, so getIsFromLocationsIcon reports false until the setter runs.
   */
  @Bindable
  protected boolean mIsFromLocationsIcon;

  /**
   * Also false by default, and read back unchanged by getShouldShowCapacityCounter.
   */
  @Bindable
  protected boolean mShouldShowCapacityCounter;

  /**
   * Takes every view as a separate argument in a fixed order and keeps each in a final field.
   * Callers must keep this exact order, because several arguments share a type: ivPhone and
   * locationsIcon are both ImageView, so swapping them would compile but bind the wrong views.
   */
  protected LocationsRecyclerViewItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewSmallStar, ImageView ivPhone,
      LinearLayout linearLayoutItemContainer, ImageView locationsIcon,
      TextView locationsListRowAddress1, TextView locationsListRowAddress2,
      ImageView locationsListRowIcon, ImageView locationsListRowImage,
      TextView locationsListRowTitle, SwipeLayout swipeLayout, LinearLayout titleContainer,
      TextView viewClubCapacity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewSmallStar = imageViewSmallStar;
    this.ivPhone = ivPhone;
    this.linearLayoutItemContainer = linearLayoutItemContainer;
    this.locationsIcon = locationsIcon;
    this.locationsListRowAddress1 = locationsListRowAddress1;
    this.locationsListRowAddress2 = locationsListRowAddress2;
    this.locationsListRowIcon = locationsListRowIcon;
    this.locationsListRowImage = locationsListRowImage;
    this.locationsListRowTitle = locationsListRowTitle;
    this.swipeLayout = swipeLayout;
    this.titleContainer = titleContainer;
    this.viewClubCapacity = viewClubCapacity;
  }

  /**
   * LocationsRecyclerViewItemBindingImpl implements this by storing the value, setting a dirty bit
   * and requesting a rebind; null is allowed by the annotation.
   */
  public abstract void setLocation(@Nullable Location location);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  public abstract void setIsFromLocationsIcon(boolean isFromLocationsIcon);

  public boolean getIsFromLocationsIcon() {
    return mIsFromLocationsIcon;
  }

  public abstract void setShouldShowCapacityCounter(boolean shouldShowCapacityCounter);

  public boolean getShouldShowCapacityCounter() {
    return mShouldShowCapacityCounter;
  }

  @NonNull
  public static LocationsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocationsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LocationsRecyclerViewItemBinding)DataBindingUtil.inflate(inflater, R.layout.locations_recycler_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static LocationsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocationsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LocationsRecyclerViewItemBinding)DataBindingUtil.inflate(inflater, R.layout.locations_recycler_view_item, null, false, component);
  }

  public static LocationsRecyclerViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LocationsRecyclerViewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding already attached to view when there is one; otherwise it builds one for
    // R.layout.locations_recycler_view_item.
    return (LocationsRecyclerViewItemBinding)bind(component, view, R.layout.locations_recycler_view_item);
  }
}
