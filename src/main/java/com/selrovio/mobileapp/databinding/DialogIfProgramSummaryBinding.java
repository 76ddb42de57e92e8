/*
 * Declares the views and six bindable strings of a program summary dialog, together with static
 * ways to get an instance. Subclasses must implement the six setters, and the getters return the
 * protected fields those setters write. Every inflate overload ends in DataBindingUtil.inflate
 * with R.layout.dialog_if_program_summary, and every bind overload ends in ViewDataBinding.bind
 * with the same layout. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract, so only a subclass that implements the setters can be created, and only through the
 * inflate and bind methods.
 */
public abstract class DialogIfProgramSummaryBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout buttonConfirmPayment;

  @NonNull
  public final ImageView ivTotalCross;

  @NonNull
  public final RelativeLayout rlInfraFee;

  @NonNull
  public final RelativeLayout rlProgram;

  @NonNull
  public final RelativeLayout rlTax;

  @NonNull
  public final RelativeLayout total;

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

  @NonNull
  public final View viewProgramSepration;

  @NonNull
  public final View viewTotalSepration;

  /**
   * Bindable fields hold the last value given to the matching setter, and the getters read them
   * directly; each is null until set.
   */
  @Bindable
  protected String mProgramName;

  @Bindable
  protected String mProgramPrice;

  @Bindable
  protected String mTotal;

  @Bindable
  protected String mTax;

  @Bindable
  protected String mInfraFeeTitle;

  @Bindable
  protected String mInfraFee;

  protected DialogIfProgramSummaryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttonConfirmPayment, ImageView ivTotalCross, RelativeLayout rlInfraFee,
      RelativeLayout rlProgram, RelativeLayout rlTax, RelativeLayout total,
      TextView tvHeadingConfirmation, TextView tvInfraFeeTitle, TextView tvTax, TextView tvTotal,
      RelativeLayout usersBottomSheet, View viewProgramSepration, View viewTotalSepration) {
    // Forwards the local field count unchanged, then keeps each view for callers to reach
    // directly.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirmPayment = buttonConfirmPayment;
    this.ivTotalCross = ivTotalCross;
    this.rlInfraFee = rlInfraFee;
    this.rlProgram = rlProgram;
    this.rlTax = rlTax;
    this.total = total;
    this.tvHeadingConfirmation = tvHeadingConfirmation;
    this.tvInfraFeeTitle = tvInfraFeeTitle;
    this.tvTax = tvTax;
    this.tvTotal = tvTotal;
    this.usersBottomSheet = usersBottomSheet;
    this.viewProgramSepration = viewProgramSepration;
    this.viewTotalSepration = viewTotalSepration;
  }

  /**
   * Implementations store the value in mProgramName, and the getter below returns it.
   */
  public abstract void setProgramName(@Nullable String ProgramName);

  @Nullable
  public String getProgramName() {
    return mProgramName;
  }

  public abstract void setProgramPrice(@Nullable String ProgramPrice);

  @Nullable
  public String getProgramPrice() {
    return mProgramPrice;
  }

  public abstract void setTotal(@Nullable String Total);

  @Nullable
  public String getTotal() {
    return mTotal;
  }

  public abstract void setTax(@Nullable String Tax);

  @Nullable
  public String getTax() {
    return mTax;
  }

  public abstract void setInfraFeeTitle(@Nullable String InfraFeeTitle);

  @Nullable
  public String getInfraFeeTitle() {
    return mInfraFeeTitle;
  }

  public abstract void setInfraFee(@Nullable String InfraFee);

  @Nullable
  public String getInfraFee() {
    return mInfraFee;
  }

  @NonNull
  public static DialogIfProgramSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the view is inflated with a null root and not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIfProgramSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only while this layout maps to this binding type.
    return (DialogIfProgramSummaryBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_if_program_summary, null, false, bindingComponent);
  }

  @NonNull
  public static DialogIfProgramSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; the returned binding is the same
    // either way.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIfProgramSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogIfProgramSummaryBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_if_program_summary, root, attachToRoot, bindingComponent);
  }

  public static DialogIfProgramSummaryBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from dialog_if_program_summary.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogIfProgramSummaryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Calls ViewDataBinding.bind, naming this layout, then casts the result to this type.
    return (DialogIfProgramSummaryBinding)bind(bindingComponent, view, R.layout.dialog_if_program_summary);
  }
}
