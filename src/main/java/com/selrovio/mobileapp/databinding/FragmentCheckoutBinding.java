/*
 * Provides the typed handle for the checkout fragment layout. Its public final fields hold the
 * layout's views, and its protected @Bindable fields hold the values a concrete subclass writes
 * into those views: item count, money strings, flags and a checkout. Callers get an instance from
 * the static inflate or bind methods, which ask DataBindingUtil to build the binding for
 * R.layout.fragment_checkout and cast the result to this type. The subclass implements each
 * abstract setter so it can record which value changed. Each getter returns only the last value a
 * setter stored.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.views.MaxHeightRecyclerView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class FragmentCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final RecyclerView expandableRecyclerViewCheckoutItems;

  @NonNull
  public final ImageView imageViewShevron;

  @NonNull
  public final View itemsDivider;

  @NonNull
  public final LinearLayout linearLayoutCostContainer;

  @NonNull
  public final LinearLayout linearLayoutInfraContainerExpandable;

  @NonNull
  public final LinearLayout linearLayoutItemsContainer;

  @NonNull
  public final LinearLayout linearLayoutRecyclerContainer;

  /**
   * Declared as a RelativeLayout despite its name; the subclass hides it (GONE) whenever the
   * web-view flag is true.
   */
  @NonNull
  public final RelativeLayout linearLayoutRootContainer;

  @NonNull
  public final LinearLayout linearLayoutSlidingCollapsed;

  @NonNull
  public final LinearLayout linearLayoutTaxContainer;

  @NonNull
  public final LinearLayout linearLayoutTaxContainerExpandable;

  @NonNull
  public final LinearLayout linearLayoutTopContainer;

  @NonNull
  public final LinearLayout linearLayoutTotalContainer;

  @NonNull
  public final LinearLayout llInfra;

  @NonNull
  public final FrameLayout paymentFragment;

  /**
   * Separate from expandableRecyclerViewCheckoutItems; the subclass always gives this list and
   * linearLayoutItemsContainer opposite visibilities, so exactly one of the two is shown.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerViewCheckoutItems;

  @NonNull
  public final View recyclerViewDivider;

  @NonNull
  public final RelativeLayout relativeLayoutExpandedContainer;

  @NonNull
  public final RelativeLayout relativeLayoutSlidingExpanded;

  @NonNull
  public final RelativeLayout secretView;

  @NonNull
  public final View sliderLine;

  /**
   * Panel widget from the sliding-up-panel library; it is held here for callers and no binding
   * expression writes to it.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final TextView textViewDetailsStatus;

  /**
   * Item count driving the count text and the list choice; with 0 or 1 items the subclass shows
   * the recycler list whatever mIsPaidByPackage says.
   */
  @Bindable
  protected int mItemsCount;

  /**
   * Package payment string; null hides its rows, otherwise it is shown with a leading minus sign.
   */
  @Bindable
  protected String mPackagePayment;

  /**
   * Consulted only when there are two or more items; true then shows the recycler list instead of
   * the items container.
   */
  @Bindable
  protected boolean mIsPaidByPackage;

  /**
   * Held for callers through getCheckout; no view is computed from it.
   */
  @Bindable
  protected Checkout mCheckout;

  /**
   * When true the subclass hides linearLayoutRootContainer, and when false it shows it.
   */
  @Bindable
  protected boolean mIsWebViewShown;

  /**
   * The four strings below are shown exactly as given, with no formatting applied here, so callers
   * pass text that is already formatted.
   */
  @Bindable
  protected String mTax;

  @Bindable
  protected String mSubTotal;

  @Bindable
  protected String mTotal;

  @Bindable
  protected String mInfraFeeTitle;

  @Bindable
  protected String mInfraFee;

  /**
   * Receives every view the subclass has already located and stores it; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected FragmentCheckoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button buttonConfirm, RecyclerView expandableRecyclerViewCheckoutItems,
      ImageView imageViewShevron, View itemsDivider, LinearLayout linearLayoutCostContainer,
      LinearLayout linearLayoutInfraContainerExpandable, LinearLayout linearLayoutItemsContainer,
      LinearLayout linearLayoutRecyclerContainer, RelativeLayout linearLayoutRootContainer,
      LinearLayout linearLayoutSlidingCollapsed, LinearLayout linearLayoutTaxContainer,
      LinearLayout linearLayoutTaxContainerExpandable, LinearLayout linearLayoutTopContainer,
      LinearLayout linearLayoutTotalContainer, LinearLayout llInfra, FrameLayout paymentFragment,
      MaxHeightRecyclerView recyclerViewCheckoutItems, View recyclerViewDivider,
      RelativeLayout relativeLayoutExpandedContainer, RelativeLayout relativeLayoutSlidingExpanded,
      RelativeLayout secretView, View sliderLine, SlidingUpPanelLayout slidingLayout,
      TextView textViewDetailsStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.expandableRecyclerViewCheckoutItems = expandableRecyclerViewCheckoutItems;
    this.imageViewShevron = imageViewShevron;
    this.itemsDivider = itemsDivider;
    this.linearLayoutCostContainer = linearLayoutCostContainer;
    this.linearLayoutInfraContainerExpandable = linearLayoutInfraContainerExpandable;
    this.linearLayoutItemsContainer = linearLayoutItemsContainer;
    this.linearLayoutRecyclerContainer = linearLayoutRecyclerContainer;
    this.linearLayoutRootContainer = linearLayoutRootContainer;
    this.linearLayoutSlidingCollapsed = linearLayoutSlidingCollapsed;
    this.linearLayoutTaxContainer = linearLayoutTaxContainer;
    this.linearLayoutTaxContainerExpandable = linearLayoutTaxContainerExpandable;
    this.linearLayoutTopContainer = linearLayoutTopContainer;
    this.linearLayoutTotalContainer = linearLayoutTotalContainer;
    this.llInfra = llInfra;
    this.paymentFragment = paymentFragment;
    this.recyclerViewCheckoutItems = recyclerViewCheckoutItems;
    this.recyclerViewDivider = recyclerViewDivider;
    this.relativeLayoutExpandedContainer = relativeLayoutExpandedContainer;
    this.relativeLayoutSlidingExpanded = relativeLayoutSlidingExpanded;
    this.secretView = secretView;
    this.sliderLine = sliderLine;
    this.slidingLayout = slidingLayout;
    this.textViewDetailsStatus = textViewDetailsStatus;
  }

  /**
   * Abstract so the implementation can mark a dirty bit and schedule a rebind after storing the
   * value; the getter below only reads the field.
   */
  public abstract void setItemsCount(int itemsCount);

  /**
   * Returns 0 until a value has been set, because int fields default to zero.
   */
  public int getItemsCount() {
    return mItemsCount;
  }

  public abstract void setPackagePayment(@Nullable String packagePayment);

  @Nullable
  public String getPackagePayment() {
    return mPackagePayment;
  }

  public abstract void setIsPaidByPackage(boolean isPaidByPackage);

  /**
   * Returns false until set; the subclass still treats false as "show the items container" unless
   * the count is 0 or 1.
   */
  public boolean getIsPaidByPackage() {
    return mIsPaidByPackage;
  }

  public abstract void setCheckout(@Nullable Checkout checkout);

  @Nullable
  public Checkout getCheckout() {
    return mCheckout;
  }

  public abstract void setIsWebViewShown(boolean isWebViewShown);

  public boolean getIsWebViewShown() {
    return mIsWebViewShown;
  }

  public abstract void setTax(@Nullable String tax);

  @Nullable
  public String getTax() {
    return mTax;
  }

  public abstract void setSubTotal(@Nullable String subTotal);

  @Nullable
  public String getSubTotal() {
    return mSubTotal;
  }

  public abstract void setTotal(@Nullable String total);

  @Nullable
  public String getTotal() {
    return mTotal;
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
   * Convenience overload that passes the app-wide default DataBindingComponent.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates the layout and creates the binding registered for it; the cast
    // holds because that layout is bound to this class.
    return (FragmentCheckoutBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container until the caller adds it.
    return (FragmentCheckoutBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_checkout, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from fragment_checkout, using the default
   * component.
   */
  public static FragmentCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCheckoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Delegates to the static ViewDataBinding.bind with this layout id, so a view inflated from
    // another layout will not yield this type.
    return (FragmentCheckoutBinding)bind(component, view, R.layout.fragment_checkout);
  }
}
