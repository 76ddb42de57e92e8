/*
 * Defines the abstract binding for the dialog_if_pay_my_bill_summary layout. It holds final,
 * non-null references to its row containers and their title and value text views. Its bindable
 * state is one boolean, mIsDetailsVisible, and eleven strings for previous, current and statement
 * balances, payments, charges, credits, InfraFee title and value, and total. Instances come from
 * the static inflate or bind methods, which resolve the layout through DataBindingUtil and cast
 * the result. Data then goes in through abstract setters that a concrete subclass implements,
 * while the getters return only the stored fields.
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

public abstract class DialogIfPayMyBillSummaryBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor from what the subclass passes, and is never
   * reassigned.
   */
  @NonNull
  public final RelativeLayout buttonConfirmPayment;

  @NonNull
  public final ImageView ivTotalCross;

  @NonNull
  public final RelativeLayout rlCharges;

  @NonNull
  public final RelativeLayout rlCredits;

  @NonNull
  public final RelativeLayout rlCurrentBalance;

  @NonNull
  public final RelativeLayout rlInfraFee;

  @NonNull
  public final RelativeLayout rlPayments;

  @NonNull
  public final RelativeLayout rlPreviousBalance;

  @NonNull
  public final RelativeLayout rlStatementBalance;

  @NonNull
  public final RelativeLayout total;

  @NonNull
  public final TextView tvChargesTitle;

  @NonNull
  public final TextView tvCreditsTitle;

  @NonNull
  public final TextView tvCurrentBalanceTitle;

  @NonNull
  public final TextView tvCurrentBalanceValue;

  @NonNull
  public final TextView tvHeadingConfirmation;

  @NonNull
  public final TextView tvInfraFeeTitle;

  @NonNull
  public final TextView tvInfraFeeValue;

  @NonNull
  public final TextView tvPayments;

  @NonNull
  public final TextView tvPreviousBalanceTitle;

  @NonNull
  public final TextView tvPreviousBalanceValue;

  @NonNull
  public final TextView tvStatementBalanceTitle;

  @NonNull
  public final TextView tvStatementBalanceValue;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final RelativeLayout usersBottomSheet;

  /**
   * Defaults to false, so getIsDetailsVisible returns false until the setter runs.
   */
  @Bindable
  protected boolean mIsDetailsVisible;

  /**
   * The string fields default to null, and their getters return null until set.
   */
  @Bindable
  protected String mPreviousBalanceTitle;

  @Bindable
  protected String mPreviousBalanceValue;

  @Bindable
  protected String mCurrentBalanceTitle;

  @Bindable
  protected String mCurrentBalanceValue;

  @Bindable
  protected String mStatementBalanceValue;

  @Bindable
  protected String mPayments;

  @Bindable
  protected String mCharges;

  @Bindable
  protected String mCredits;

  @Bindable
  protected String mInfraFeeTitle;

  @Bindable
  protected String mInfraFee;

  @Bindable
  protected String mTotal;

  /**
   * The subclass must pass views in this exact parameter order. Swapping two same-typed arguments
   * would compile but bind the wrong views. _localFieldCount goes straight to ViewDataBinding.
   */
  protected DialogIfPayMyBillSummaryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout buttonConfirmPayment, ImageView ivTotalCross,
      RelativeLayout rlCharges, RelativeLayout rlCredits, RelativeLayout rlCurrentBalance,
      RelativeLayout rlInfraFee, RelativeLayout rlPayments, RelativeLayout rlPreviousBalance,
      RelativeLayout rlStatementBalance, RelativeLayout total, TextView tvChargesTitle,
      TextView tvCreditsTitle, TextView tvCurrentBalanceTitle, TextView tvCurrentBalanceValue,
      TextView tvHeadingConfirmation, TextView tvInfraFeeTitle, TextView tvInfraFeeValue,
      TextView tvPayments, TextView tvPreviousBalanceTitle, TextView tvPreviousBalanceValue,
      TextView tvStatementBalanceTitle, TextView tvStatementBalanceValue, TextView tvTotal,
      RelativeLayout usersBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirmPayment = buttonConfirmPayment;
    this.ivTotalCross = ivTotalCross;
    this.rlCharges = rlCharges;
    this.rlCredits = rlCredits;
    this.rlCurrentBalance = rlCurrentBalance;
    this.rlInfraFee = rlInfraFee;
    this.rlPayments = rlPayments;
    this.rlPreviousBalance = rlPreviousBalance;
    this.rlStatementBalance = rlStatementBalance;
    this.total = total;
    this.tvChargesTitle = tvChargesTitle;
    this.tvCreditsTitle = tvCreditsTitle;
    this.tvCurrentBalanceTitle = tvCurrentBalanceTitle;
    this.tvCurrentBalanceValue = tvCurrentBalanceValue;
    this.tvHeadingConfirmation = tvHeadingConfirmation;
    this.tvInfraFeeTitle = tvInfraFeeTitle;
    this.tvInfraFeeValue = tvInfraFeeValue;
    this.tvPayments = tvPayments;
    this.tvPreviousBalanceTitle = tvPreviousBalanceTitle;
    this.tvPreviousBalanceValue = tvPreviousBalanceValue;
    this.tvStatementBalanceTitle = tvStatementBalanceTitle;
    this.tvStatementBalanceValue = tvStatementBalanceValue;
    this.tvTotal = tvTotal;
    this.usersBottomSheet = usersBottomSheet;
  }

  /**
   * Returning false means that no change to an observed field triggers a rebind from this class.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * A primitive boolean, so this flag cannot be null, unlike the string properties.
   */
  public abstract void setIsDetailsVisible(boolean isDetailsVisible);

  public boolean getIsDetailsVisible() {
    return mIsDetailsVisible;
  }

  /**
   * The abstract setters leave storing, marking and rebinding to the concrete subclass. The
   * getters only read the field it writes.
   */
  public abstract void setPreviousBalanceTitle(@Nullable String previousBalanceTitle);

  @Nullable
  public String getPreviousBalanceTitle() {
    return mPreviousBalanceTitle;
  }

  public abstract void setPreviousBalanceValue(@Nullable String previousBalanceValue);

  @Nullable
  public String getPreviousBalanceValue() {
    return mPreviousBalanceValue;
  }

  public abstract void setCurrentBalanceTitle(@Nullable String currentBalanceTitle);

  @Nullable
  public String getCurrentBalanceTitle() {
    return mCurrentBalanceTitle;
  }

  public abstract void setCurrentBalanceValue(@Nullable String currentBalanceValue);

  @Nullable
  public String getCurrentBalanceValue() {
    return mCurrentBalanceValue;
  }

  /**
   * Only the statement balance value is bindable here; tvStatementBalanceTitle has no matching
   * property in this class.
   */
  public abstract void setStatementBalanceValue(@Nullable String statementBalanceValue);

  @Nullable
  public String getStatementBalanceValue() {
    return mStatementBalanceValue;
  }

  public abstract void setPayments(@Nullable String payments);

  @Nullable
  public String getPayments() {
    return mPayments;
  }

  public abstract void setCharges(@Nullable String charges);

  @Nullable
  public String getCharges() {
    return mCharges;
  }

  public abstract void setCredits(@Nullable String credits);

  @Nullable
  public String getCredits() {
    return mCredits;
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

  /**
   * The total getter returns mTotal, which is separate from the total RelativeLayout field despite
   * the shared name.
   */
  public abstract void setTotal(@Nullable String total);

  @Nullable
  public String getTotal() {
    return mTotal;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static DialogIfPayMyBillSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIfPayMyBillSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. With false, the caller must add
    // it.
    return (DialogIfPayMyBillSummaryBinding)DataBindingUtil.<DialogIfPayMyBillSummaryBinding>inflate(inflater, R.layout.dialog_if_pay_my_bill_summary, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static DialogIfPayMyBillSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIfPayMyBillSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // A null parent and false attach leave the returned root outside any hierarchy until the
    // caller adds it.
    return (DialogIfPayMyBillSummaryBinding)DataBindingUtil.<DialogIfPayMyBillSummaryBinding>inflate(inflater, R.layout.dialog_if_pay_my_bill_summary, null, false, _bindingComponent);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static DialogIfPayMyBillSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogIfPayMyBillSummaryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The view should be the root of a dialog_if_pay_my_bill_summary layout, because that layout
    // id drives the bind before the cast.
    return (DialogIfPayMyBillSummaryBinding)bind(_bindingComponent, view, R.layout.dialog_if_pay_my_bill_summary);
  }
}
