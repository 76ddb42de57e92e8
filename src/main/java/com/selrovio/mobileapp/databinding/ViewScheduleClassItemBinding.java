/*
 * Binds the view_schedule_class_item layout, exposing seven views as fields plus four bindable
 * properties: a GroupEx group, a location-visibility flag, instructor names and a first line. The
 * abstract setters are implemented by a subclass that owns the binding logic. The getters here
 * read the protected fields directly. The static inflate and bind overloads create the binding
 * through DataBindingUtil with this layout id.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.GroupEx;

public abstract class ViewScheduleClassItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCta;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewClassName;

  @NonNull
  public final TextView tvInstructorName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStartTime;

  @Bindable
  protected GroupEx mGroup;

  /**
   * A primitive boolean, so it reads false until the subclass stores something else.
   */
  @Bindable
  protected boolean mIsLocationVisible;

  @Bindable
  protected String mInstructorNames;

  @Bindable
  protected String mFirstLine;

  /**
   * Receives the seven views from the implementing subclass in this parameter order and keeps them
   * in final fields.
   */
  protected ViewScheduleClassItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnCta, CardView cardView, RecyclerView recyclerView,
      TextView textViewClassName, TextView tvInstructorName, TextView tvLocation,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCta = btnCta;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.textViewClassName = textViewClassName;
    this.tvInstructorName = tvInstructorName;
    this.tvLocation = tvLocation;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Implemented by the subclass, which decides how the new group reaches the views; getGroup
   * returns whatever it stored in mGroup.
   */
  public abstract void setGroup(@Nullable GroupEx group);

  @Nullable
  public GroupEx getGroup() {
    // Null until the subclass assigns mGroup.
    return mGroup;
  }

  /**
   * The subclass implements this; getIsLocationVisible reports the value held in
   * mIsLocationVisible.
   */
  public abstract void setIsLocationVisible(boolean isLocationVisible);

  public boolean getIsLocationVisible() {
    return mIsLocationVisible;
  }

  /**
   * Implemented by the subclass; the getter below reads mInstructorNames directly.
   */
  public abstract void setInstructorNames(@Nullable String instructorNames);

  @Nullable
  public String getInstructorNames() {
    return mInstructorNames;
  }

  /**
   * Implemented by the subclass; getFirstLine returns mFirstLine, null until assigned.
   */
  public abstract void setFirstLine(@Nullable String firstLine);

  @Nullable
  public String getFirstLine() {
    return mFirstLine;
  }

  @NonNull
  public static ViewScheduleClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewScheduleClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Adds the inflated card to root only when attachToRoot is true; otherwise root just supplies
    // layout params.
    return (ViewScheduleClassItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_schedule_class_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewScheduleClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewScheduleClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, returning a detached root that the caller must attach.
    return (ViewScheduleClassItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_schedule_class_item, null, false, component);
  }

  public static ViewScheduleClassItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewScheduleClassItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view; it must be the root of an inflated view_schedule_class_item layout.
    return (ViewScheduleClassItemBinding)bind(component, view, R.layout.view_schedule_class_item);
  }
}
