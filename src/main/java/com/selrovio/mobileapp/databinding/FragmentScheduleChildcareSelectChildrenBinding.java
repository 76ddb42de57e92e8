/*
 * Gives typed access to the views of the fragment_schedule_childcare_select_children layout: an
 * apply button, a RecyclerView of children, a title, and two plain line views. The static inflate
 * and bind overloads fill in a default DataBindingComponent where none is given, then call
 * DataBindingUtil.inflate or ViewDataBinding.bind with this layout id. The protected constructor
 * just stores the views passed in.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentScheduleChildcareSelectChildrenBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonApply;

  /**
   * The binding sets no adapter or layout manager, so the fragment must attach both before the
   * list shows anything.
   */
  @NonNull
  public final RecyclerView rvChildren;

  @NonNull
  public final TextView tvSelectChildrenTitle;

  /**
   * These are plain Views, not TextViews, so only generic View properties such as visibility or
   * background apply to them.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineBG;

  /**
   * A subclass must pass the views in this order. viewLine and viewLineBG share a type, so
   * swapping them would still compile.
   */
  protected FragmentScheduleChildcareSelectChildrenBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonApply, RecyclerView rvChildren,
      TextView tvSelectChildrenTitle, View viewLine, View viewLineBG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApply = buttonApply;
    this.rvChildren = rvChildren;
    this.tvSelectChildrenTitle = tvSelectChildrenTitle;
    this.viewLine = viewLine;
    this.viewLineBG = viewLineBG;
  }

  /**
   * Inflates detached from any parent, using the default component.
   */
  @NonNull
  public static FragmentScheduleChildcareSelectChildrenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root and false, the caller must attach binding.getRoot() itself.
   */
  @NonNull
  public static FragmentScheduleChildcareSelectChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_select_children, null, false, component);
  }

  /**
   * Passing the container lets the root's layout params be resolved. true also adds the view to
   * it.
   */
  @NonNull
  public static FragmentScheduleChildcareSelectChildrenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, with this layout's id.
   */
  @NonNull
  public static FragmentScheduleChildcareSelectChildrenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_select_children, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  public static FragmentScheduleChildcareSelectChildrenBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes bind returns this layout's binding type for the given layout id.
   */
  public static FragmentScheduleChildcareSelectChildrenBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentScheduleChildcareSelectChildrenBinding)bind(component, view, com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_children);
  }
}
