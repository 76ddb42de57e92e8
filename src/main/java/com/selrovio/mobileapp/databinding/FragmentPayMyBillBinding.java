/*
 * Gives typed access to the bill payment layout: balance rows built from TwoTextViewRow, a tab
 * strip with its underline view, a RecyclerView, a pay button and a text view used as a link.
 * Alongside the views it stores eleven bindable values, six strings for dates, months and balances
 * and five booleans for data state, progress, balance sign and payment route. Callers push each
 * value through its abstract setter, which a concrete subclass implements. The getters return the
 * last stored value: null for strings and false for booleans until set.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.TwoTextViewRow;

public abstract class FragmentPayMyBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountBalanceTitle;

  @NonNull
  public final LinearLayout balanceDetails;

  @NonNull
  public final TwoTextViewRow chargesTextView;

  @NonNull
  public final TwoTextViewRow creditsTextView;

  /**
   * currentBalance is a TwoTextViewRow view. The String mCurrentBalance below is a separate
   * bindable value, and setCurrentBalance updates only the string field.
   */
  @NonNull
  public final TwoTextViewRow currentBalance;

  @NonNull
  public final ImageView dropdownChevron;

  @NonNull
  public final TextView goToActivityButton;

  @NonNull
  public final Button payMyBillButton;

  @NonNull
  public final TwoTextViewRow paymentsTextView;

  @NonNull
  public final TwoTextViewRow previousStatementBalance;

  /**
   * The RecyclerView's adapter and layout manager are not set here. The caller attaches them after
   * inflating.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tablayoutUnderline;

  @NonNull
  public final TextView textViewBalance;

  /**
   * False until setIsDataFilled runs. It is a plain flag and is not worked out from whether the
   * string fields hold values.
   */
  @Bindable
  protected boolean mIsDataFilled;

  /**
   * The date, month and balance values are plain Strings stored exactly as given. Any formatting,
   * such as currency symbols or month names, must be done before calling the setter.
   */
  @Bindable
  protected String mDate;

  @Bindable
  protected String mPreviousMonth;

  @Bindable
  protected String mCurrentBalance;

  @Bindable
  protected String mMonth;

  @Bindable
  protected String mPreviousBalance;

  /**
   * mIsPayBillWithBankAccount and mIsPayBillWithCreaditCard are independent booleans. This class
   * does not stop both being true, so callers set them together.
   */
  @Bindable
  protected boolean mIsPayBillWithBankAccount;

  @Bindable
  protected boolean mIsProgressVisible;

  @Bindable
  protected boolean mIsPayBillWithCreaditCard;

  @Bindable
  protected String mStatementBalance;

  /**
   * Stored apart from the balance strings and not recomputed when they change. Setting a new
   * balance string leaves this flag as it was.
   */
  @Bindable
  protected boolean mIsBalancePositive;

  protected FragmentPayMyBillBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView accountBalanceTitle, LinearLayout balanceDetails,
      TwoTextViewRow chargesTextView, TwoTextViewRow creditsTextView, TwoTextViewRow currentBalance,
      ImageView dropdownChevron, TextView goToActivityButton, Button payMyBillButton,
      TwoTextViewRow paymentsTextView, TwoTextViewRow previousStatementBalance,
      RecyclerView recyclerView, TabLayout tabLayout, View tablayoutUnderline,
      TextView textViewBalance) {
    // Each view parameter is stored into its same-named final field. Adding a view means extending
    // the parameters and the assignments in matching order.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBalanceTitle = accountBalanceTitle;
    this.balanceDetails = balanceDetails;
    this.chargesTextView = chargesTextView;
    this.creditsTextView = creditsTextView;
    this.currentBalance = currentBalance;
    this.dropdownChevron = dropdownChevron;
    this.goToActivityButton = goToActivityButton;
    this.payMyBillButton = payMyBillButton;
    this.paymentsTextView = paymentsTextView;
    this.previousStatementBalance = previousStatementBalance;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tablayoutUnderline = tablayoutUnderline;
    this.textViewBalance = textViewBalance;
  }

  /**
   * Abstract like every setter in this class. Only the subclass decides which views each value
   * changes.
   */
  public abstract void setIsDataFilled(boolean isDataFilled);

  public boolean getIsDataFilled() {
    return mIsDataFilled;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setPreviousMonth(@Nullable String previousMonth);

  @Nullable
  public String getPreviousMonth() {
    return mPreviousMonth;
  }

  /**
   * Updates the bindable String, not the currentBalance row field. The two share a name but hold
   * different things.
   */
  public abstract void setCurrentBalance(@Nullable String currentBalance);

  @Nullable
  public String getCurrentBalance() {
    return mCurrentBalance;
  }

  public abstract void setMonth(@Nullable String month);

  @Nullable
  public String getMonth() {
    return mMonth;
  }

  public abstract void setPreviousBalance(@Nullable String previousBalance);

  @Nullable
  public String getPreviousBalance() {
    return mPreviousBalance;
  }

  public abstract void setIsPayBillWithBankAccount(boolean isPayBillWithBankAccount);

  public boolean getIsPayBillWithBankAccount() {
    return mIsPayBillWithBankAccount;
  }

  public abstract void setIsProgressVisible(boolean isProgressVisible);

  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  public abstract void setIsPayBillWithCreaditCard(boolean isPayBillWithCreaditCard);

  public boolean getIsPayBillWithCreaditCard() {
    return mIsPayBillWithCreaditCard;
  }

  public abstract void setStatementBalance(@Nullable String statementBalance);

  @Nullable
  public String getStatementBalance() {
    return mStatementBalance;
  }

  /**
   * Abstract. Because the flag is separate from the strings, a call with a new balance string
   * should come with a call here if the sign changed.
   */
  public abstract void setIsBalancePositive(boolean isBalancePositive);

  public boolean getIsBalancePositive() {
    return mIsBalancePositive;
  }

  @NonNull
  public static FragmentPayMyBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPayMyBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on DataBindingUtil returning the binding registered for
    // fragment_pay_my_bill. With attachToRoot false, root supplies only layout parameters.
    return (FragmentPayMyBillBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_pay_my_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPayMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent layout parameters. All bindable values start at their
    // defaults.
    return (FragmentPayMyBillBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_pay_my_bill, null, false, component);
  }

  public static FragmentPayMyBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPayMyBillBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from this layout for the cast to succeed.
    return (FragmentPayMyBillBinding)bind(component, view, R.layout.fragment_pay_my_bill);
  }
}
