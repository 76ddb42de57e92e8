/*
 * Abstract binding for the splash layout that exposes its progress bar and bottom view as fields
 * and keeps one bindable flag, showWelcomeText, whose setter a subclass implements. The inflate
 * overloads build the views from R.layout.activity_splash, while the bind overloads wrap a view
 * already inflated from that layout. Overloads without a component forward DataBindingUtil's
 * default component to the ones that take it. After creating the binding, callers set the flag so
 * the views follow it on the next rebind.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final View fakeBottomView;

  @NonNull
  public final ProgressBar splashProgress;

  /**
   * Starts false; getShowWelcomeText returns this stored value, not anything read back from the
   * views.
   */
  @Bindable
  protected boolean mShowWelcomeText;

  protected ActivitySplashBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View fakeBottomView, ProgressBar splashProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeBottomView = fakeBottomView;
    this.splashProgress = splashProgress;
  }

  public abstract void setShowWelcomeText(boolean showWelcomeText);

  public boolean getShowWelcomeText() {
    return mShowWelcomeText;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout parameters and receives the inflated view only when attachToRoot is
    // true; root may be null.
    return (ActivitySplashBinding)DataBindingUtil.inflate(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent, so the returned root view is detached and has no parent layout parameters.
    return (ActivitySplashBinding)DataBindingUtil.inflate(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
