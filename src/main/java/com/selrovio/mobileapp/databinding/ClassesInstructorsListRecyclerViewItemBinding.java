/*
 * Abstract binding for one instructor row in a class list, exposing the row container and a
 * chevron image view. It holds two bindable values, whether to show the instructor arrow and the
 * instructor's name, each stored in a field that its getter returns and set through an abstract
 * setter a subclass implements. Rows come from the inflate overloads for
 * R.layout.classes_instructors_list_recycler_view_item or from bind on an existing view; overloads
 * without a component pass DataBindingUtil's default.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ClassesInstructorsListRecyclerViewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewShevron;

  @NonNull
  public final RelativeLayout relativeLayoutInstructorContainer;

  /**
   * Starts false until setShouldShowInstructorArrow runs.
   */
  @Bindable
  protected boolean mShouldShowInstructorArrow;

  /**
   * Null until set; the setter accepts null.
   */
  @Bindable
  protected String mInstructorName;

  protected ClassesInstructorsListRecyclerViewItemBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView imageViewShevron,
      RelativeLayout relativeLayoutInstructorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewShevron = imageViewShevron;
    this.relativeLayoutInstructorContainer = relativeLayoutInstructorContainer;
  }

  /**
   * Abstract, so storing the flag and applying it to the row's views is left to a subclass.
   */
  public abstract void setShouldShowInstructorArrow(boolean shouldShowInstructorArrow);

  public boolean getShouldShowInstructorArrow() {
    return mShouldShowInstructorArrow;
  }

  public abstract void setInstructorName(@Nullable String instructorName);

  @Nullable
  public String getInstructorName() {
    return mInstructorName;
  }

  @NonNull
  public static ClassesInstructorsListRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassesInstructorsListRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root receives the row only when attachToRoot is true.
    return (ClassesInstructorsListRecyclerViewItemBinding)DataBindingUtil.inflate(inflater, R.layout.classes_instructors_list_recycler_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClassesInstructorsListRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassesInstructorsListRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the row is returned detached.
    return (ClassesInstructorsListRecyclerViewItemBinding)DataBindingUtil.inflate(inflater, R.layout.classes_instructors_list_recycler_view_item, null, false, component);
  }

  public static ClassesInstructorsListRecyclerViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ClassesInstructorsListRecyclerViewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view came from classes_instructors_list_recycler_view_item.
    return (ClassesInstructorsListRecyclerViewItemBinding)bind(component, view, R.layout.classes_instructors_list_recycler_view_item);
  }
}
