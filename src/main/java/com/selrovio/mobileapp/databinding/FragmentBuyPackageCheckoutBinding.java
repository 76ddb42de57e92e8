/*
 * Binds the fragment_buy_package_checkout layout, exposing twenty-seven views and eighteen
 * bindable values. The bindable values are fourteen strings, covering package name, price, date,
 * session, subtotal, tax, infra fee and its title, total, and the full-payment and payment-plan
 * amounts and count, plus four boolean switches. The layout reads the values after the abstract
 * setters, implemented by a subclass, store them, and the getters return whatever is currently
 * held. Every amount arrives as a String, so this binding performs no arithmetic or formatting.
 * Instances come from the inflate overloads or from bind on an existing view of that layout.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
 * All view fields are final and set once in the constructor, in the same order as the constructor
 * parameters.
 */
public abstract class FragmentBuyPackageCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseYourPlan;

  /**
   * Plain View references, not TextViews, so code can only change visibility or layout on them,
   * not text.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividertotal;

  @NonNull
  public final TextView fullPayment;

  @NonNull
  public final TextView fullPaymentAmount;

  /**
   * The full-payment and monthly-payment rows are exposed as RelativeLayout containers, so calling
   * code can attach listeners or change visibility on a whole row.
   */
  @NonNull
  public final RelativeLayout fullPaymentRoot;

  @NonNull
  public final TextView ifFee;

  @NonNull
  public final TextView ifFeeValue;

  @NonNull
  public final LinearLayout linearLayoutSlidingCollapsed;

  @NonNull
  public final LinearLayout llInfra;

  @NonNull
  public final TextView memberPrice;

  @NonNull
  public final TextView monthlyPayment;

  @NonNull
  public final RelativeLayout monthlyPaymentRoot;

  @NonNull
  public final TextView monthsPayment;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView payment;

  /**
   * A FrameLayout container exposed for calling code; the binding itself places nothing inside it.
   */
  @NonNull
  public final FrameLayout paymentFragment;

  @NonNull
  public final TextView paymentPlantCountText;

  @NonNull
  public final TextView paymentPlantPriceText;

  @NonNull
  public final TextView sessions;

  @NonNull
  public final TextView startandexpirationDate;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView subTotalPrice;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView taxPrice;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalPrice;

  /**
   * The infra fee title and value are held separately, so the label and the amount can change
   * independently.
   */
  @Bindable
  protected String mInfraFeeTitle;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mPackagename;

  @Bindable
  protected String mPrice;

  @Bindable
  protected String mMonthlypayment;

  @Bindable
  protected String mSubtotal;

  @Bindable
  protected String mPaymentplanamount;

  /**
   * Because subtotal, tax and total are independent strings, nothing keeps them consistent. If the
   * caller sets subtotal "100.00" and tax "8.00", total still shows whatever string was passed to
   * setTotal, not "108.00".
   */
  @Bindable
  protected String mTotal;

  @Bindable
  protected String mSession;

  @Bindable
  protected String mMonthlypaymentamount;

  /**
   * Primitive flags default to false, so before their setters run, the layout receives false for
   * each of the four switches.
   */
  @Bindable
  protected boolean mMonthlypaymentplan;

  @Bindable
  protected boolean mShouldVisibleTotalAmount;

  @Bindable
  protected String mTax;

  @Bindable
  protected boolean mShouldShowChoosePlanText;

  @Bindable
  protected boolean mShouldShowChoosePlandetails;

  @Bindable
  protected String mInfraFee;

  @Bindable
  protected String mFullpaymentamount;

  @Bindable
  protected String mPaymentplancount;

  /**
   * The parameter list mirrors the field order; swapping two TextView arguments would silently
   * attach the wrong views, because all of them share the same type.
   */
  protected FragmentBuyPackageCheckoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView chooseYourPlan, View divider, View dividertotal,
      TextView fullPayment, TextView fullPaymentAmount, RelativeLayout fullPaymentRoot,
      TextView ifFee, TextView ifFeeValue, LinearLayout linearLayoutSlidingCollapsed,
      LinearLayout llInfra, TextView memberPrice, TextView monthlyPayment,
      RelativeLayout monthlyPaymentRoot, TextView monthsPayment, TextView packageName,
      TextView payment, FrameLayout paymentFragment, TextView paymentPlantCountText,
      TextView paymentPlantPriceText, TextView sessions, TextView startandexpirationDate,
      TextView subTotal, TextView subTotalPrice, TextView tax, TextView taxPrice, TextView total,
      TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseYourPlan = chooseYourPlan;
    this.divider = divider;
    this.dividertotal = dividertotal;
    this.fullPayment = fullPayment;
    this.fullPaymentAmount = fullPaymentAmount;
    this.fullPaymentRoot = fullPaymentRoot;
    this.ifFee = ifFee;
    this.ifFeeValue = ifFeeValue;
    this.linearLayoutSlidingCollapsed = linearLayoutSlidingCollapsed;
    this.llInfra = llInfra;
    this.memberPrice = memberPrice;
    this.monthlyPayment = monthlyPayment;
    this.monthlyPaymentRoot = monthlyPaymentRoot;
    this.monthsPayment = monthsPayment;
    this.packageName = packageName;
    this.payment = payment;
    this.paymentFragment = paymentFragment;
    this.paymentPlantCountText = paymentPlantCountText;
    this.paymentPlantPriceText = paymentPlantPriceText;
    this.sessions = sessions;
    this.startandexpirationDate = startandexpirationDate;
    this.subTotal = subTotal;
    this.subTotalPrice = subTotalPrice;
    this.tax = tax;
    this.taxPrice = taxPrice;
    this.total = total;
    this.totalPrice = totalPrice;
  }

  /**
   * Abstract like every setter here; whether a null string blanks the view depends on the
   * implementing subclass and the layout expression.
   */
  public abstract void setInfraFeeTitle(@Nullable String infraFeeTitle);

  @Nullable
  public String getInfraFeeTitle() {
    return mInfraFeeTitle;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setPackagename(@Nullable String packagename);

  @Nullable
  public String getPackagename() {
    return mPackagename;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  /**
   * mMonthlypayment and mMonthlypaymentamount are separate values with separate setters, so
   * updating one never changes the other.
   */
  public abstract void setMonthlypayment(@Nullable String monthlypayment);

  @Nullable
  public String getMonthlypayment() {
    return mMonthlypayment;
  }

  public abstract void setSubtotal(@Nullable String subtotal);

  @Nullable
  public String getSubtotal() {
    return mSubtotal;
  }

  /**
   * Pairs with setPaymentplancount; both are plain strings, so a count of "3" and an amount of
   * "50.00" are shown as given, not multiplied.
   */
  public abstract void setPaymentplanamount(@Nullable String paymentplanamount);

  @Nullable
  public String getPaymentplanamount() {
    return mPaymentplanamount;
  }

  public abstract void setTotal(@Nullable String total);

  @Nullable
  public String getTotal() {
    return mTotal;
  }

  public abstract void setSession(@Nullable String session);

  @Nullable
  public String getSession() {
    return mSession;
  }

  public abstract void setMonthlypaymentamount(@Nullable String monthlypaymentamount);

  @Nullable
  public String getMonthlypaymentamount() {
    return mMonthlypaymentamount;
  }

  /**
   * The only boolean here tied to the payment-plan choice; the layout reads it as a condition, so
   * set it along with the amount strings to keep the two rows coherent.
   */
  public abstract void setMonthlypaymentplan(boolean monthlypaymentplan);

  public boolean getMonthlypaymentplan() {
    return mMonthlypaymentplan;
  }

  /**
   * Independent of the amount strings; hiding the total does not clear mTotal, and getTotal still
   * returns it.
   */
  public abstract void setShouldVisibleTotalAmount(boolean shouldVisibleTotalAmount);

  public boolean getShouldVisibleTotalAmount() {
    return mShouldVisibleTotalAmount;
  }

  public abstract void setTax(@Nullable String tax);

  @Nullable
  public String getTax() {
    return mTax;
  }

  /**
   * Two separate flags control the choose-plan text and the choose-plan details, so each can be
   * shown without the other.
   */
  public abstract void setShouldShowChoosePlanText(boolean shouldShowChoosePlanText);

  public boolean getShouldShowChoosePlanText() {
    return mShouldShowChoosePlanText;
  }

  public abstract void setShouldShowChoosePlandetails(boolean shouldShowChoosePlandetails);

  public boolean getShouldShowChoosePlandetails() {
    return mShouldShowChoosePlandetails;
  }

  public abstract void setInfraFee(@Nullable String infraFee);

  @Nullable
  public String getInfraFee() {
    return mInfraFee;
  }

  /**
   * Null is accepted here; getFullpaymentamount returns null until a non-null value is stored.
   */
  public abstract void setFullpaymentamount(@Nullable String fullpaymentamount);

  @Nullable
  public String getFullpaymentamount() {
    return mFullpaymentamount;
  }

  public abstract void setPaymentplancount(@Nullable String paymentplancount);

  @Nullable
  public String getPaymentplancount() {
    return mPaymentplancount;
  }

  @NonNull
  public static FragmentBuyPackageCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBuyPackageCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters; the cast fails if the layout
    // binds to another class.
    return (FragmentBuyPackageCheckoutBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_buy_package_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyPackageCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBuyPackageCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
    return (FragmentBuyPackageCheckoutBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_buy_package_checkout, null, false, component);
  }

  public static FragmentBuyPackageCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBuyPackageCheckoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from fragment_buy_package_checkout; any other layout's view
    // does not yield this type.
    return (FragmentBuyPackageCheckoutBinding)bind(component, view, R.layout.fragment_buy_package_checkout);
  }
}
