/*
 * Abstract binding for the childcare bubble button layout that exposes only its container
 * RelativeLayout and declares no bindable variables. The inflate overloads build
 * R.layout.childcare_bubble_button and the bind overloads wrap a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component, so the four-argument
 * inflate and the two-argument bind do the actual work.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ChildcareBubbleButtonBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bubbleButtonContainer;

  protected ChildcareBubbleButtonBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bubbleButtonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleButtonContainer = bubbleButtonContainer;
  }

  @NonNull
  public static ChildcareBubbleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChildcareBubbleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root may be null; the view is added to it only when attachToRoot is true.
    return (ChildcareBubbleButtonBinding)DataBindingUtil.inflate(inflater, R.layout.childcare_bubble_button, root, attachToRoot, component);
  }

  @NonNull
  public static ChildcareBubbleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChildcareBubbleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the returned view is detached and has no parent layout parameters.
    return (ChildcareBubbleButtonBinding)DataBindingUtil.inflate(inflater, R.layout.childcare_bubble_button, null, false, component);
  }

  public static ChildcareBubbleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChildcareBubbleButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view came from childcare_bubble_button.
    return (ChildcareBubbleButtonBinding)bind(component, view, R.layout.childcare_bubble_button);
  }
}
