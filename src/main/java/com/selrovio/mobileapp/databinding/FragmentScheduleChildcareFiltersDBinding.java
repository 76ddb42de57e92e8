/*
 * Gives typed access to each view with an id in the fragment_schedule_childcare_filters_d layout,
 * and offers static factories that inflate or bind that layout. Each inflate overload that takes
 * no DataBindingComponent gets the default one and hands off to the overload that does, so every
 * path ends in DataBindingUtil.inflate or ViewDataBinding.bind with the same layout resource. The
 * protected constructor only stores the views it is given. The Impl subclass fills them from an
 * array built by mapping the view tree, and they stay fixed for the binding's lifetime.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.BubbleButtonChildFilterView;

import io.apptik.widget.MultiSlider;

/**
 * Callers get an instance through inflate or bind. The concrete type returned is decided by
 * DataBindingUtil for this layout, not by this class.
 */
public abstract class FragmentScheduleChildcareFiltersDBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonShowResult;

  @NonNull
  public final TextView childrenLabel;

  /**
   * A custom app view. Like every other field, it is typed from the layout, so changing the
   * element type in the XML changes this field's type.
   */
  @NonNull
  public final BubbleButtonChildFilterView chipBubbleButtonsView;

  @NonNull
  public final TextView dropOffLabel;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final EditText etChildcareDuration;

  @NonNull
  public final EditText etChildcareLocation;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLocationRightChevron;

  @NonNull
  public final ScrollView scrollChild;

  @NonNull
  public final ToggleButton tbChildCareToggle;

  /**
   * A slider from the io.apptik widget library. It is exposed as-is, so the fragment reads and
   * sets its values directly.
   */
  @NonNull
  public final MultiSlider timeInterval;

  /**
   * The field is named tvEndTime, but the layout id is tv_endTime, as the Impl's id table shows.
   * Search by the id when tracing it in XML.
   */
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFilterLabel;

  @NonNull
  public final TextView tvLocationLabel;

  @NonNull
  public final TextView tvResetAll;

  /**
   * This field is likewise bound from the id tv_startTime.
   */
  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View viewChildDropoffTime;

  @NonNull
  public final View viewChildrenScheduleLocation;

  @NonNull
  public final View viewClickChildSchedule;

  @NonNull
  public final View viewETScheduleChildDuration;

  @NonNull
  public final View viewETScheduleClassesLocation;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineBG;

  /**
   * Parameter order is a contract with the Impl, which passes array slots positionally. Swapping
   * two arguments of the same type, such as two TextViews, would still compile but would wire the
   * wrong views. _localFieldCount sizes the base class's observable tracking.
   */
  protected FragmentScheduleChildcareFiltersDBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonShowResult, TextView childrenLabel,
      BubbleButtonChildFilterView chipBubbleButtonsView, TextView dropOffLabel,
      TextView durationLabel, EditText etChildcareDuration, EditText etChildcareLocation,
      ImageView ivClose, ImageView ivLocationRightChevron, ScrollView scrollChild,
      ToggleButton tbChildCareToggle, MultiSlider timeInterval, TextView tvEndTime,
      TextView tvFilterLabel, TextView tvLocationLabel, TextView tvResetAll, TextView tvStartTime,
      View viewChildDropoffTime, View viewChildrenScheduleLocation, View viewClickChildSchedule,
      View viewETScheduleChildDuration, View viewETScheduleClassesLocation, View viewLine,
      View viewLineBG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShowResult = buttonShowResult;
    this.childrenLabel = childrenLabel;
    this.chipBubbleButtonsView = chipBubbleButtonsView;
    this.dropOffLabel = dropOffLabel;
    this.durationLabel = durationLabel;
    this.etChildcareDuration = etChildcareDuration;
    this.etChildcareLocation = etChildcareLocation;
    this.ivClose = ivClose;
    this.ivLocationRightChevron = ivLocationRightChevron;
    this.scrollChild = scrollChild;
    this.tbChildCareToggle = tbChildCareToggle;
    this.timeInterval = timeInterval;
    this.tvEndTime = tvEndTime;
    this.tvFilterLabel = tvFilterLabel;
    this.tvLocationLabel = tvLocationLabel;
    this.tvResetAll = tvResetAll;
    this.tvStartTime = tvStartTime;
    this.viewChildDropoffTime = viewChildDropoffTime;
    this.viewChildrenScheduleLocation = viewChildrenScheduleLocation;
    this.viewClickChildSchedule = viewClickChildSchedule;
    this.viewETScheduleChildDuration = viewETScheduleChildDuration;
    this.viewETScheduleClassesLocation = viewETScheduleClassesLocation;
    this.viewLine = viewLine;
    this.viewLineBG = viewLineBG;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container. The
   * result must be attached by the caller.
   */
  @NonNull
  public static FragmentScheduleChildcareFiltersDBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null root and false means the view is created detached. The returned binding's root
   * is the layout's top view.
   */
  @NonNull
  public static FragmentScheduleChildcareFiltersDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_filters_d, null, false, component);
  }

  /**
   * Use this overload inside onCreateView, passing the container and usually false, so the layout
   * params fit the parent.
   */
  @NonNull
  public static FragmentScheduleChildcareFiltersDBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. The binding returned still
   * describes the layout, not root.
   */
  @NonNull
  public static FragmentScheduleChildcareFiltersDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_filters_d, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentScheduleChildcareFiltersDBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that bind, given this layout id, returns a binding of this class. A view
   * inflated from another layout would not fit that assumption.
   */
  public static FragmentScheduleChildcareFiltersDBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentScheduleChildcareFiltersDBinding)bind(component, view, com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_filters_d);
  }
}
