/*
 * Abstract binding for an account activity screen with a week timeline picker, a progress bar, a
 * RecyclerView and a label. It holds three bindable flags, hasExpiredCard, isProgressVisible and
 * isDataEmpty, kept in fields that the getters return and set through abstract setters a subclass
 * implements. At this level onFieldChange returns false for every field, so updates come only
 * through those setters. Instances come from the inflate overloads for
 * R.layout.fragment_activity_account or from bind on an existing view, with overloads without a
 * component using DataBindingUtil's default.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.timeline.WeekTimelineView;

public abstract class FragmentActivityAccountBinding extends ViewDataBinding {
  /**
   * A custom view type from the app's timeline package, held like the other layout views.
   */
  @NonNull
  public final WeekTimelineView datePickerTimeLine;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewLabel;

  /**
   * All three flags start false until their setters run.
   */
  @Bindable
  protected boolean mHasExpiredCard;

  @Bindable
  protected boolean mIsProgressVisible;

  @Bindable
  protected boolean mIsDataEmpty;

  protected FragmentActivityAccountBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WeekTimelineView datePickerTimeLine, ProgressBar progressBar,
      RecyclerView recyclerView, TextView textViewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerTimeLine = datePickerTimeLine;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewLabel = textViewLabel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public abstract void setHasExpiredCard(boolean hasExpiredCard);

  public boolean getHasExpiredCard() {
    return mHasExpiredCard;
  }

  public abstract void setIsProgressVisible(boolean isProgressVisible);

  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  public abstract void setIsDataEmpty(boolean isDataEmpty);

  public boolean getIsDataEmpty() {
    return mIsDataEmpty;
  }

  @NonNull
  public static FragmentActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root receives the view only when attachToRoot is true.
    return (FragmentActivityAccountBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_activity_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the view is returned detached.
    return (FragmentActivityAccountBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_activity_account, null, false, component);
  }

  public static FragmentActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActivityAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view came from fragment_activity_account.
    return (FragmentActivityAccountBinding)bind(component, view, R.layout.fragment_activity_account);
  }
}
