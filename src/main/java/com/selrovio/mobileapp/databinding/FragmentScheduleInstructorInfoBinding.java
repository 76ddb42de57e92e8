/*
 * Gives typed access to the views of the layout fragment_schedule_instructor_info, including the
 * toolbar, the back and home controls, the instructor image and name, the section titles and the
 * scroll view. It also carries one bindable InstructorInfo for the layout's expressions.
 * setInstructor is abstract, so a concrete subclass stores the value and schedules the view
 * update, while getInstructor only reads the stored field and returns null until it is set. A
 * binding comes from an inflate overload or from bind, and the overloads without a
 * DataBindingComponent forward the default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.InstructorInfo;

public abstract class FragmentScheduleInstructorInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout coordinatorLayoutRootContainer;

  @NonNull
  public final ImageView ivHomeButton;

  @NonNull
  public final ImageView ivInstructorImage;

  @NonNull
  public final LinearLayout llInstructorImage;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlClassHeading;

  @NonNull
  public final RelativeLayout rlInstructorName;

  @NonNull
  public final ScrollView svInstructorInfo;

  @NonNull
  public final TextView textViewContactTitle;

  @NonNull
  public final TextView textViewExperienceTitle;

  @NonNull
  public final TextView textViewResourceTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInstructorHeading;

  @NonNull
  public final TextView tvInstructorName;

  @NonNull
  public final View viewBelowToolbar;

  @Bindable
  protected InstructorInfo mInstructor;

  /**
   * Receives the fifteen resolved views in the layout's argument order. The superclass holds the
   * component, the root and the observed local field count, and mInstructor starts as null.
   */
  protected FragmentScheduleInstructorInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout coordinatorLayoutRootContainer, ImageView ivHomeButton,
      ImageView ivInstructorImage, LinearLayout llInstructorImage, RelativeLayout rlBack,
      RelativeLayout rlClassHeading, RelativeLayout rlInstructorName, ScrollView svInstructorInfo,
      TextView textViewContactTitle, TextView textViewExperienceTitle,
      TextView textViewResourceTitle, Toolbar toolbar, TextView tvInstructorHeading,
      TextView tvInstructorName, View viewBelowToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutRootContainer = coordinatorLayoutRootContainer;
    this.ivHomeButton = ivHomeButton;
    this.ivInstructorImage = ivInstructorImage;
    this.llInstructorImage = llInstructorImage;
    this.rlBack = rlBack;
    this.rlClassHeading = rlClassHeading;
    this.rlInstructorName = rlInstructorName;
    this.svInstructorInfo = svInstructorInfo;
    this.textViewContactTitle = textViewContactTitle;
    this.textViewExperienceTitle = textViewExperienceTitle;
    this.textViewResourceTitle = textViewResourceTitle;
    this.toolbar = toolbar;
    this.tvInstructorHeading = tvInstructorHeading;
    this.tvInstructorName = tvInstructorName;
    this.viewBelowToolbar = viewBelowToolbar;
  }

  /**
   * Abstract, so a subclass stores the instructor and requests a rebind. Assigning mInstructor
   * directly skips the view refresh.
   */
  public abstract void setInstructor(@Nullable InstructorInfo instructor);

  /**
   * Returns the field as last stored, or null before setInstructor has run.
   */
  @Nullable
  public InstructorInfo getInstructor() {
    return mInstructor;
  }

  @NonNull
  public static FragmentScheduleInstructorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated root is added to root; with false, root only supplies
   * layout parameters. The cast relies on DataBindingUtil producing the binding for this layout
   * id.
   */
  @NonNull
  public static FragmentScheduleInstructorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentScheduleInstructorInfoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_instructor_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleInstructorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root has no container layout parameters until it is
   * attached.
   */
  @NonNull
  public static FragmentScheduleInstructorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentScheduleInstructorInfoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_instructor_info, null, false, component);
  }

  public static FragmentScheduleInstructorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of this layout instead of inflating; mInstructor is still null
   * afterwards.
   */
  public static FragmentScheduleInstructorInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentScheduleInstructorInfoBinding)bind(component, view, R.layout.fragment_schedule_instructor_info);
  }
}
