/*
 * Declares the views and six bindable strings of the dialog_if_classes_summary layout, leaving it
 * to a subclass to push the strings into views. The public view fields are assigned once, in the
 * constructor, from views its caller supplies. The getters return the stored strings, while every
 * setter is abstract. The static inflate overloads fill in a default component, a null parent and
 * no attachment, and all end in DataBindingUtil.inflate with this layout; the bind overloads wrap
 * a view that has already been inflated.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class DialogIfClassesSummaryBinding extends ViewDataBinding {
  /**
   * Views are final and assigned only in the constructor, so they stay fixed for the life of the
   * binding.
   */
  @NonNull
  public final RelativeLayout buttonConfirmPayment;

  @NonNull
  public final ImageView ivTotalCross;

  @NonNull
  public final RelativeLayout rlClassName;

  @NonNull
  public final RelativeLayout rlInfraFee;

  @NonNull
  public final RelativeLayout rlTax;

  @NonNull
  public final RelativeLayout total;

  @NonNull
  public final TextView tvClassesName;

  @NonNull
  public final TextView tvHeadingConfirmation;

  @NonNull
  public final TextView tvInfraFeeTitle;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final RelativeLayout usersBottomSheet;

  /**
   * Protected so that subclass setters can write the value before rebinding. Each getter returns
   * the last value stored, or null before the first set.
   */
  @Bindable
  protected String mClassName;

  @Bindable
  protected String mClassPrice;

  @Bindable
  protected String mTotal;

  @Bindable
  protected String mTax;

  @Bindable
  protected String mInfraFeeTitle;

  @Bindable
  protected String mInfraFee;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged and sets how many observed fields the
   * binding tracks.
   */
  protected DialogIfClassesSummaryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttonConfirmPayment, ImageView ivTotalCross, RelativeLayout rlClassName,
      RelativeLayout rlInfraFee, RelativeLayout rlTax, RelativeLayout total,
      TextView tvClassesName, TextView tvHeadingConfirmation, TextView tvInfraFeeTitle,
      TextView tvTax, TextView tvTotal, RelativeLayout usersBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirmPayment = buttonConfirmPayment;
    this.ivTotalCross = ivTotalCross;
    this.rlClassName = rlClassName;
    this.rlInfraFee = rlInfraFee;
    this.rlTax = rlTax;
    this.total = total;
    this.tvClassesName = tvClassesName;
    this.tvHeadingConfirmation = tvHeadingConfirmation;
    this.tvInfraFeeTitle = tvInfraFeeTitle;
    this.tvTax = tvTax;
    this.tvTotal = tvTotal;
    this.usersBottomSheet = usersBottomSheet;
  }

  /**
   * Left abstract because a subclass must also mark the value dirty and schedule a rebind; writing
   * the field alone would not update any view.
   */
  public abstract void setClassName(@Nullable String className);

  @Nullable
  public String getClassName() {
    return mClassName;
  }

  public abstract void setClassPrice(@Nullable String classPrice);

  @Nullable
  public String getClassPrice() {
    return mClassPrice;
  }

  public abstract void setTotal(@Nullable String total);

  @Nullable
  public String getTotal() {
    return mTotal;
  }

  public abstract void setTax(@Nullable String tax);

  @Nullable
  public String getTax() {
    return mTax;
  }

  public abstract void setInfraFeeTitle(@Nullable String infraFeeTitle);

  @Nullable
  public String getInfraFeeTitle() {
    return mInfraFeeTitle;
  }

  public abstract void setInfraFee(@Nullable String infraFee);

  @Nullable
  public String getInfraFee() {
    return mInfraFee;
  }

  @NonNull
  public static DialogIfClassesSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component was installed through DataBindingUtil.setDefaultComponent, which may
    // be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIfClassesSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns the view detached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static DialogIfClassesSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIfClassesSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil.inflate returns the binding class registered for this
    // layout id.
    return (DialogIfClassesSummaryBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_if_classes_summary, root, attachToRoot, component);
  }

  public static DialogIfClassesSummaryBinding bind(@NonNull View view) {
    // The view must have been inflated from dialog_if_classes_summary, or the cast in the
    // two-argument overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogIfClassesSummaryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (DialogIfClassesSummaryBinding)bind(component, view, R.layout.dialog_if_classes_summary);
  }
}
