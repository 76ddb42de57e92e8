/*
 * Exposes the four views of the fragment_app_feedback_details layout: a submit Button, a message
 * EditText, a character-counter TextView and a title-description TextView. No bindable variables
 * exist, so calling code updates the counter and reads the message itself, for example by watching
 * etMessage and writing its length into tvMessageCharCounter. Instances come from the inflate
 * overloads or from bind on an existing view of that layout.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Every field is final and assigned only in the constructor, so references stay valid for as long
 * as the binding lives.
 */
public abstract class FragmentAppFeedbackDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSubmit;

  /**
   * The only input view here; its text is not mirrored into any binding variable, so read it
   * directly when submitting.
   */
  @NonNull
  public final EditText etMessage;

  /**
   * Nothing in this class updates the counter; the text stays as set in the layout until code
   * writes to it.
   */
  @NonNull
  public final TextView tvMessageCharCounter;

  @NonNull
  public final TextView tvTitleDesc;

  protected FragmentAppFeedbackDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonSubmit, EditText etMessage, TextView tvMessageCharCounter,
      TextView tvTitleDesc) {
    // The super call must run first so ViewDataBinding records the root view and component before
    // the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.etMessage = etMessage;
    this.tvMessageCharCounter = tvMessageCharCounter;
    this.tvTitleDesc = tvTitleDesc;
  }

  @NonNull
  public static FragmentAppFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload, using DataBindingUtil's default component, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated tree joins root at once; when false, root only
    // provides layout parameters.
    return (FragmentAppFeedbackDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_app_feedback_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, leaving the root unattached and without parent-derived layout
    // parameters.
    return (FragmentAppFeedbackDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_app_feedback_details, null, false, component);
  }

  public static FragmentAppFeedbackDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAppFeedbackDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Succeeds only for a view inflated from fragment_app_feedback_details; otherwise no matching
    // binding results.
    return (FragmentAppFeedbackDetailsBinding)bind(component, view, R.layout.fragment_app_feedback_details);
  }
}
