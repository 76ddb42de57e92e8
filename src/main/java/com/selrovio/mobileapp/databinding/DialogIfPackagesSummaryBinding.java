/*
 * Defines the abstract binding for the dialog_if_packages_summary layout. It holds final
 * references to views taken from the inflated tree, and eight bindable strings: package name,
 * package price, total, tax, InfraFee title and value, and monthly payment title and price.
 * Callers get an instance through the static inflate or bind methods, which pass the layout id to
 * DataBindingUtil and cast the result to this type. Text is then pushed through the abstract
 * setters, whose concrete implementation stores each value and schedules a rebind. The getters
 * only read the protected fields, so before any setter runs they return null.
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

public abstract class DialogIfPackagesSummaryBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the array slot the subclass passes,
   * and is never reassigned.
   */
  @NonNull
  public final RelativeLayout buttonConfirmPayment;

  @NonNull
  public final ImageView ivTotalCross;

  @NonNull
  public final TextView monthlyPaymentPrice;

  @NonNull
  public final TextView monthlyPaymentTitle;

  @NonNull
  public final RelativeLayout rlInfraFee;

  @NonNull
  public final RelativeLayout rlMonthlyPaymentPlan;

  @NonNull
  public final RelativeLayout rlPackageName;

  @NonNull
  public final RelativeLayout rlTax;

  @NonNull
  public final RelativeLayout total;

  @NonNull
  public final TextView tvHeadingConfirmation;

  @NonNull
  public final TextView tvInfraFeeTitle;

  @NonNull
  public final TextView tvInfraFeeValue;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final RelativeLayout usersBottomSheet;

  /**
   * The bindable fields are written by the subclass setters and read by its executeBindings, which
   * copies them into text views.
   */
  @Bindable
  protected String mPackageName;

  @Bindable
  protected String mPackagePrice;

  @Bindable
  protected String mTotal;

  @Bindable
  protected String mTax;

  @Bindable
  protected String mInfraFeeTitle;

  @Bindable
  protected String mInfraFee;

  @Bindable
  protected String mMonthlyPaymentTitle;

  @Bindable
  protected String mMonthlyPaymentPrice;

  /**
   * The subclass passes the views in exactly this parameter order, so reordering parameters here
   * without changing the caller would put views into the wrong fields. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected DialogIfPackagesSummaryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttonConfirmPayment, ImageView ivTotalCross, TextView monthlyPaymentPrice,
      TextView monthlyPaymentTitle, RelativeLayout rlInfraFee, RelativeLayout rlMonthlyPaymentPlan,
      RelativeLayout rlPackageName, RelativeLayout rlTax, RelativeLayout total,
      TextView tvHeadingConfirmation, TextView tvInfraFeeTitle, TextView tvInfraFeeValue,
      TextView tvPackageName, TextView tvPackagePrice, TextView tvTax, TextView tvTotal,
      RelativeLayout usersBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirmPayment = buttonConfirmPayment;
    this.ivTotalCross = ivTotalCross;
    this.monthlyPaymentPrice = monthlyPaymentPrice;
    this.monthlyPaymentTitle = monthlyPaymentTitle;
    this.rlInfraFee = rlInfraFee;
    this.rlMonthlyPaymentPlan = rlMonthlyPaymentPlan;
    this.rlPackageName = rlPackageName;
    this.rlTax = rlTax;
    this.total = total;
    this.tvHeadingConfirmation = tvHeadingConfirmation;
    this.tvInfraFeeTitle = tvInfraFeeTitle;
    this.tvInfraFeeValue = tvInfraFeeValue;
    this.tvPackageName = tvPackageName;
    this.tvPackagePrice = tvPackagePrice;
    this.tvTax = tvTax;
    this.tvTotal = tvTotal;
    this.usersBottomSheet = usersBottomSheet;
  }

  /**
   * Setting a value does not change the screen at once. The implementation marks the value dirty
   * and requests a rebind, and the text view updates when the pending bindings execute.
   */
  public abstract void setPackageName(@Nullable String packageName);

  /**
   * Returns whatever the last setter stored, including null.
   */
  @Nullable
  public String getPackageName() {
    return mPackageName;
  }

  public abstract void setPackagePrice(@Nullable String packagePrice);

  @Nullable
  public String getPackagePrice() {
    return mPackagePrice;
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

  public abstract void setMonthlyPaymentTitle(@Nullable String monthlyPaymentTitle);

  @Nullable
  public String getMonthlyPaymentTitle() {
    return mMonthlyPaymentTitle;
  }

  public abstract void setMonthlyPaymentPrice(@Nullable String monthlyPaymentPrice);

  @Nullable
  public String getMonthlyPaymentPrice() {
    return mMonthlyPaymentPrice;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static DialogIfPackagesSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIfPackagesSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. With false, root is passed along
    // but the caller must add the view itself.
    return (DialogIfPackagesSummaryBinding)DataBindingUtil.<DialogIfPackagesSummaryBinding>inflate(inflater, R.layout.dialog_if_packages_summary, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static DialogIfPackagesSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIfPackagesSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // A null parent and false attach mean the returned root view is not in any hierarchy until the
    // caller adds it.
    return (DialogIfPackagesSummaryBinding)DataBindingUtil.<DialogIfPackagesSummaryBinding>inflate(inflater, R.layout.dialog_if_packages_summary, null, false, _bindingComponent);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static DialogIfPackagesSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogIfPackagesSummaryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The view should be the root of a dialog_if_packages_summary layout, because the layout id is
    // passed to ViewDataBinding.bind for this cast.
    return (DialogIfPackagesSummaryBinding)bind(_bindingComponent, view, R.layout.dialog_if_packages_summary);
  }
}
