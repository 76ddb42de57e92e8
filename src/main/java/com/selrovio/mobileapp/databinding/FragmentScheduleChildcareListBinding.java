/*
 * Gives typed access to the views of the fragment_schedule_childcare_list layout, and provides the
 * same set of inflate and bind factories as the other binding classes. The views cover a custom
 * timeline, a horizontally scrolling row of filter controls, a RecyclerView for results, and text
 * views for a count and for the no-results state. Every inflate path without a component uses the
 * default DataBindingComponent and ends in DataBindingUtil.inflate with this layout. The protected
 * constructor only stores the views passed by its subclass, in a fixed parameter order.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.timeline.schedule.childcare.ChildCareTimeLineView;

public abstract class FragmentScheduleChildcareListBinding extends ViewDataBinding {
  /**
   * The field name is spelled ChlidCaredatePickerTimeLine, matching the layout id exactly.
   * Renaming one without the other breaks the link between them.
   */
  @NonNull
  public final ChildCareTimeLineView ChlidCaredatePickerTimeLine;

  /**
   * Bound from the layout id filter_duration. The field name is its camel-case form.
   */
  @NonNull
  public final TextView filterDuration;

  @NonNull
  public final HorizontalScrollView hscroll;

  @NonNull
  public final ImageView ivArrowDownChildDuration;

  @NonNull
  public final ImageView ivArrowDownChildName;

  @NonNull
  public final LinearLayout llChildCareDuration;

  @NonNull
  public final LinearLayout llChildCarefilters;

  @NonNull
  public final LinearLayout llfilterChildName;

  /**
   * The fragment must set a layout manager and adapter on this view itself, because the binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView recyclerViewChildCare;

  @NonNull
  public final RelativeLayout rlChildCarefilter;

  /**
   * Bound from the layout id tv_count.
   */
  @NonNull
  public final TextView tvCount;

  /**
   * This view and tvNoResultFoundDes are plain fields, so showing or hiding the empty state is
   * left to the fragment.
   */
  @NonNull
  public final TextView tvNoResultFound;

  @NonNull
  public final TextView tvNoResultFoundDes;

  @NonNull
  public final TextView tvfilterChildCare;

  /**
   * The Impl passes its array slots in exactly this order. Four of the parameters are TextViews
   * and three are LinearLayouts, so a misordered argument would compile without error.
   */
  protected FragmentScheduleChildcareListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ChildCareTimeLineView ChlidCaredatePickerTimeLine,
      TextView filterDuration, HorizontalScrollView hscroll, ImageView ivArrowDownChildDuration,
      ImageView ivArrowDownChildName, LinearLayout llChildCareDuration,
      LinearLayout llChildCarefilters, LinearLayout llfilterChildName,
      RecyclerView recyclerViewChildCare, RelativeLayout rlChildCarefilter, TextView tvCount,
      TextView tvNoResultFound, TextView tvNoResultFoundDes, TextView tvfilterChildCare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ChlidCaredatePickerTimeLine = ChlidCaredatePickerTimeLine;
    this.filterDuration = filterDuration;
    this.hscroll = hscroll;
    this.ivArrowDownChildDuration = ivArrowDownChildDuration;
    this.ivArrowDownChildName = ivArrowDownChildName;
    this.llChildCareDuration = llChildCareDuration;
    this.llChildCarefilters = llChildCarefilters;
    this.llfilterChildName = llfilterChildName;
    this.recyclerViewChildCare = recyclerViewChildCare;
    this.rlChildCarefilter = rlChildCarefilter;
    this.tvCount = tvCount;
    this.tvNoResultFound = tvNoResultFound;
    this.tvNoResultFoundDes = tvNoResultFoundDes;
    this.tvfilterChildCare = tvfilterChildCare;
  }

  /**
   * Inflates detached from any parent, with the default component.
   */
  @NonNull
  public static FragmentScheduleChildcareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with false means the layout params are not resolved against a container.
   */
  @NonNull
  public static FragmentScheduleChildcareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_list, null, false, component);
  }

  /**
   * Pass the fragment's container here so the root gets proper layout params. Pass true only if
   * the view should be added right away.
   */
  @NonNull
  public static FragmentScheduleChildcareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads converge here.
   */
  @NonNull
  public static FragmentScheduleChildcareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_list, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view from this layout.
   */
  public static FragmentScheduleChildcareListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on bind returning this layout's binding type for the given layout id.
   */
  public static FragmentScheduleChildcareListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentScheduleChildcareListBinding)bind(component, view, com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_list);
  }
}
