/*
 * Gives typed access to four views of the fragment_app_feedback layout: a title image, a title
 * text and two text entries for reporting a problem and suggesting a feature. It carries no
 * bindable variables, so it only locates views for calling code, which must attach its own click
 * handling. Instances come from the inflate overloads or from bind on an existing view of that
 * layout.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentAppFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvReportAProblem;

  @NonNull
  public final TextView tvSuggestAFeature;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its observed-field
   * tracking from it.
   */
  protected FragmentAppFeedbackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTitle, TextView tvReportAProblem, TextView tvSuggestAFeature,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.tvReportAProblem = tvReportAProblem;
    this.tvSuggestAFeature = tvSuggestAFeature;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAppFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, possibly null, and then delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast to FragmentAppFeedbackBinding fails at runtime if the layout resource binds to a
    // different class.
    return (FragmentAppFeedbackBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_app_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation: a null parent and false for attachToRoot, so the caller must add
    // getRoot() to its container.
    return (FragmentAppFeedbackBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_app_feedback, null, false, component);
  }

  public static FragmentAppFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAppFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view already created from fragment_app_feedback; passing a view from another layout
    // will not give this binding.
    return (FragmentAppFeedbackBinding)bind(component, view, R.layout.fragment_app_feedback);
  }
}
