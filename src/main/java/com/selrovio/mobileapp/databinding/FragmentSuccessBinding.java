/*
 * Gives typed access to the views of the layout fragment_success and carries four bindable
 * strings: a title, a subtitle and the texts of two buttons. The setters are abstract, so a
 * concrete subclass stores each value and schedules the update to the matching view. The getters
 * only read the protected fields and return null before any setter has run. A binding comes from
 * the inflate overloads or from bind. The overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() through.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSecondSuccess;

  @NonNull
  public final Button buttonSuccess;

  @NonNull
  public final RelativeLayout rlAddToCalendar;

  @NonNull
  public final FrameLayout scrSuccessBottomSecond;

  @NonNull
  public final ImageView scrSuccessLogo;

  @NonNull
  public final TextView tvAddToCalendar;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected String mButtonSecondText;

  /**
   * Receives the six views with their ids in the layout. The views that show the title and
   * subtitle are not exposed here, so callers can change that text only through the setters.
   */
  protected FragmentSuccessBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonSecondSuccess, Button buttonSuccess,
      RelativeLayout rlAddToCalendar, FrameLayout scrSuccessBottomSecond, ImageView scrSuccessLogo,
      TextView tvAddToCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSecondSuccess = buttonSecondSuccess;
    this.buttonSuccess = buttonSuccess;
    this.rlAddToCalendar = rlAddToCalendar;
    this.scrSuccessBottomSecond = scrSuccessBottomSecond;
    this.scrSuccessLogo = scrSuccessLogo;
    this.tvAddToCalendar = tvAddToCalendar;
  }

  /**
   * Abstract, so the subclass stores the title and schedules the rebind. Assigning mTitle directly
   * changes nothing on screen.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Returns the last stored title, or null before setTitle has run.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  /**
   * Stores the text shown on the second button; it stays null until this is called.
   */
  public abstract void setButtonSecondText(@Nullable String buttonSecondText);

  @Nullable
  public String getButtonSecondText() {
    return mButtonSecondText;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout parameters. The cast holds because DataBindingUtil builds the binding for this layout
    // id.
    return (FragmentSuccessBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentSuccessBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_success, null, false, component);
  }

  public static FragmentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already contains this layout; all four strings are still null afterwards.
   */
  public static FragmentSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentSuccessBinding)bind(component, view, R.layout.fragment_success);
  }
}
