/*
 * Binds the fragment_checkin_history layout, exposing a text input, a filter icon, from-date and
 * to-date containers with their TextViews, a RecyclerView and a SwipeRefreshLayout wrapping the
 * list. It also holds two bindable flags, one general visibility flag and one progress flag, which
 * the layout reads after the abstract setters store them. Calling code supplies the adapter,
 * refresh listener and date-picker clicks itself, since none are wired here. Instances come from
 * the inflate overloads or from bind on an existing view of that layout.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.selrovio.mobileapp.R;

/**
 * Each view reference is final and set once in the constructor.
 */
public abstract class FragmentCheckinHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final AppCompatImageView imageViewFilter;

  /**
   * The from-date and to-date rows are exposed as LinearLayout containers, separate from the
   * TextViews that show the chosen dates, so clicks can go on the whole row.
   */
  @NonNull
  public final LinearLayout linearLayoutFromDate;

  @NonNull
  public final LinearLayout linearLayoutToDate;

  /**
   * No adapter or layout manager is set by this binding; the caller must attach both before items
   * can appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Exposed so the caller can register a refresh listener and clear the spinner, which this
   * binding never does itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView textViewFromDate;

  @NonNull
  public final TextView textViewToDate;

  /**
   * Two independent flags; setting one never changes the other, and both start false because they
   * are primitives.
   */
  @Bindable
  protected boolean mIsVisible;

  @Bindable
  protected boolean mIsProgressVisible;

  protected FragmentCheckinHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText editText, AppCompatImageView imageViewFilter,
      LinearLayout linearLayoutFromDate, LinearLayout linearLayoutToDate, RecyclerView recyclerView,
      SwipeRefreshLayout swipeToRefresh, TextView textViewFromDate, TextView textViewToDate) {
    // The super call runs first so ViewDataBinding has its root and component before the fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageViewFilter = imageViewFilter;
    this.linearLayoutFromDate = linearLayoutFromDate;
    this.linearLayoutToDate = linearLayoutToDate;
    this.recyclerView = recyclerView;
    this.swipeToRefresh = swipeToRefresh;
    this.textViewFromDate = textViewFromDate;
    this.textViewToDate = textViewToDate;
  }

  /**
   * Abstract; the subclass decides how the flag is applied, and getIsVisible returns the last
   * stored value, false by default.
   */
  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  /**
   * Separate from the SwipeRefreshLayout's own spinner; toggling this flag does not start or stop
   * a refresh.
   */
  public abstract void setIsProgressVisible(boolean isProgressVisible);

  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  @NonNull
  public static FragmentCheckinHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckinHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast throws ClassCastException if fragment_checkin_history binds to a different class.
    return (FragmentCheckinHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_checkin_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and unattached, so the caller places getRoot() in a container.
    return (FragmentCheckinHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_checkin_history, null, false, component);
  }

  public static FragmentCheckinHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCheckinHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Only a view inflated from fragment_checkin_history yields this binding; the result is cast
    // to this type.
    return (FragmentCheckinHistoryBinding)bind(component, view, R.layout.fragment_checkin_history);
  }
}
