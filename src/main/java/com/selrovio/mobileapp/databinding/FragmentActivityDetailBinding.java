/*
 * Holds references to the seven TwoTextViewRow rows of the fragment_activity_detail layout, plus
 * three bindable values the layout reads: a StatementItem, a date string and a status-visibility
 * flag. An instance comes from one of the inflate overloads, which build the view tree from that
 * layout, or from bind, which wraps a view already built from it. Both routes end in a cast to
 * this abstract type. Callers then push data through the abstract setters, which a subclass
 * implements, and read it back through the plain getters.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.billing.StatementItem;
import com.selrovio.mobileapp.views.TwoTextViewRow;

public abstract class FragmentActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final TwoTextViewRow amount;

  @NonNull
  public final TwoTextViewRow date;

  @NonNull
  public final TwoTextViewRow description;

  @NonNull
  public final TwoTextViewRow status;

  @NonNull
  public final TwoTextViewRow transId;

  @NonNull
  public final TwoTextViewRow type;

  @NonNull
  public final TwoTextViewRow userName;

  /**
   * Backing value for getItem; it stays null until something assigns it, and the getter returns it
   * without copying or checking.
   */
  @Bindable
  protected StatementItem mItem;

  @Bindable
  protected String mDate;

  /**
   * Primitive flag, so it reads false until assigned, never null.
   */
  @Bindable
  protected boolean mIsStatusVisible;

  protected FragmentActivityDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TwoTextViewRow amount, TwoTextViewRow date, TwoTextViewRow description,
      TwoTextViewRow status, TwoTextViewRow transId, TwoTextViewRow type, TwoTextViewRow userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.date = date;
    this.description = description;
    this.status = status;
    this.transId = transId;
    this.type = type;
    this.userName = userName;
  }

  /**
   * Returning false means a change reported on an observed local field never marks this binding
   * dirty. New data therefore reaches the rows only through the setters.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Abstract; the concrete subclass decides how the item is stored and when the rows refresh. Null
   * is allowed by the annotation.
   */
  public abstract void setItem(@Nullable StatementItem item);

  @Nullable
  public StatementItem getItem() {
    return mItem;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setIsStatusVisible(boolean isStatusVisible);

  public boolean getIsStatusVisible() {
    return mIsStatusVisible;
  }

  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil currently holds, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout parameters. The cast throws ClassCastException if the layout's binding is of another
    // type.
    return (FragmentActivityDetailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the root's layout parameters are not resolved against any
    // container. The caller must add getRoot() to a parent itself.
    return (FragmentActivityDetailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_activity_detail, null, false, component);
  }

  public static FragmentActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActivityDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Relies on ViewDataBinding's static bind, so view must be the root of a tree inflated from
    // fragment_activity_detail for the cast to succeed.
    return (FragmentActivityDetailBinding)bind(component, view, R.layout.fragment_activity_detail);
  }
}
