/*
 * Exposes thirteen views of the view_toolbar layout as final fields, plus eight boolean binding
 * variables, each with an abstract setter and a getter that reads its protected field. A concrete
 * subclass implements the setters, so each getter reflects only what that subclass has stored. The
 * static inflate and bind overloads follow the same pattern as the other layout bindings: the
 * short forms add DataBindingUtil.getDefaultComponent(), and every form ends in a call keyed by
 * R.layout.view_toolbar whose result is cast to this type.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ViewToolbarBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout globalToolbarLayout;

  @NonNull
  public final ImageView ivFavHeart;

  @NonNull
  public final ImageView ivHomeButton;

  @NonNull
  public final ImageView ivRightmost1;

  @NonNull
  public final ImageView ivRightmost2;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout relativeLayoutToolbarContainer;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarView;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected boolean mIsShowToolbarIcon5;

  @Bindable
  protected boolean mIsVisible;

  @Bindable
  protected boolean mIsShowToolbarIcon3;

  @Bindable
  protected boolean mIsShowToolbarIcon4;

  @Bindable
  protected boolean mIsShowToolbarIcon1;

  @Bindable
  protected boolean mIsProgressVisible;

  @Bindable
  protected boolean mIsShowToolbarIcon2;

  @Bindable
  protected boolean mIsCancelVisible;

  /**
   * Four ImageView and three TextView parameters share a type. Swapping two of them at a call site
   * still compiles but wires the wrong view into the field, because the assignments below are
   * purely positional.
   */
  protected ViewToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout globalToolbarLayout, ImageView ivFavHeart,
      ImageView ivHomeButton, ImageView ivRightmost1, ImageView ivRightmost2, ImageView ivShare,
      TextView notificationBadge, ProgressBar progressBar,
      ConstraintLayout relativeLayoutToolbarContainer, TextView textViewTitle, Toolbar toolbar,
      View toolbarView, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.globalToolbarLayout = globalToolbarLayout;
    this.ivFavHeart = ivFavHeart;
    this.ivHomeButton = ivHomeButton;
    this.ivRightmost1 = ivRightmost1;
    this.ivRightmost2 = ivRightmost2;
    this.ivShare = ivShare;
    this.notificationBadge = notificationBadge;
    this.progressBar = progressBar;
    this.relativeLayoutToolbarContainer = relativeLayoutToolbarContainer;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
    this.toolbarView = toolbarView;
    this.tvCancel = tvCancel;
  }

  /**
   * Only declared here; any storing or view update it performs lives in the concrete subclass, and
   * getIsShowToolbarIcon5 reads the field that subclass is expected to write.
   */
  public abstract void setIsShowToolbarIcon5(boolean isShowToolbarIcon5);

  public boolean getIsShowToolbarIcon5() {
    return mIsShowToolbarIcon5;
  }

  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setIsShowToolbarIcon3(boolean isShowToolbarIcon3);

  public boolean getIsShowToolbarIcon3() {
    return mIsShowToolbarIcon3;
  }

  public abstract void setIsShowToolbarIcon4(boolean isShowToolbarIcon4);

  public boolean getIsShowToolbarIcon4() {
    return mIsShowToolbarIcon4;
  }

  public abstract void setIsShowToolbarIcon1(boolean isShowToolbarIcon1);

  public boolean getIsShowToolbarIcon1() {
    return mIsShowToolbarIcon1;
  }

  /**
   * getIsProgressVisible, like every getter here, returns the field without looking at
   * progressBar. It therefore reports the last bound value, not the view's current visibility.
   */
  public abstract void setIsProgressVisible(boolean isProgressVisible);

  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  public abstract void setIsShowToolbarIcon2(boolean isShowToolbarIcon2);

  public boolean getIsShowToolbarIcon2() {
    return mIsShowToolbarIcon2;
  }

  public abstract void setIsCancelVisible(boolean isCancelVisible);

  public boolean getIsCancelVisible() {
    return mIsCancelVisible;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot true with a non-null root adds the toolbar to that parent; otherwise
    // the parent, if one is given, only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ViewToolbarBinding)DataBindingUtil.inflate(inflater, R.layout.view_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root view has no layout parameters until a caller adds
    // it to a container.
    return (ViewToolbarBinding)DataBindingUtil.inflate(inflater, R.layout.view_toolbar, null, false, component);
  }

  public static ViewToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // R.layout.view_toolbar tells the library which binding to build for the view, and the result
    // is cast to this type.
    return (ViewToolbarBinding)bind(component, view, R.layout.view_toolbar);
  }
}
