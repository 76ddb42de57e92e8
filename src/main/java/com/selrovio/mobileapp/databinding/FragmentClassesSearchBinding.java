/*
 * Gives typed access to the three views of the fragment_classes_search layout, a LinearLayout, a
 * project-defined WeekTimelineView and a TextView, and holds no bindable values. Callers obtain it
 * from inflate, which builds the tree, or from bind, which wraps an existing one; overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.timeline.WeekTimelineView;

public abstract class FragmentClassesSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout classesContainer;

  /**
   * Typed as WeekTimelineView from com.selrovio.mobileapp.views.timeline, so callers reach that
   * view's own methods without a cast.
   */
  @NonNull
  public final WeekTimelineView datePickerTimeLine;

  @NonNull
  public final TextView textViewLocations;

  /**
   * Stores the three views in parameter order; the base constructor must run first, as Java
   * requires.
   */
  protected FragmentClassesSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout classesContainer, WeekTimelineView datePickerTimeLine, TextView textViewLocations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classesContainer = classesContainer;
    this.datePickerTimeLine = datePickerTimeLine;
    this.textViewLocations = textViewLocations;
  }

  @NonNull
  public static FragmentClassesSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassesSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentClassesSearchBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_classes_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and a false attach flag leave the top view detached and without parent layout
    // parameters.
    return (FragmentClassesSearchBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_classes_search, null, false, component);
  }

  public static FragmentClassesSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentClassesSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentClassesSearchBinding)bind(component, view, R.layout.fragment_classes_search);
  }
}
