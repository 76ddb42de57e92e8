/*
 * Abstract binding for one row of a credit card chooser list, exposing the card icon, the
 * checkmark, the container and two text views. It holds three bindable values, a nickname, an isCC
 * flag and the last digits, each kept in a field its getter returns. The setters are abstract, so
 * a subclass stores each value and applies it to the views. Rows are built by the inflate
 * overloads for R.layout.choose_credit_card_recycler_view_item or attached to an existing row view
 * with bind; overloads without a component use DataBindingUtil's default.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ChooseCreditCardRecyclerViewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCardIcon;

  @NonNull
  public final ImageView imageViewCreditCardCheckmark;

  @NonNull
  public final LinearLayout linearLayoutCreditCardContainer;

  @NonNull
  public final TextView textViewCardNumber;

  @NonNull
  public final TextView textViewExpirationDate;

  /**
   * Null until setNickName runs, and may be set back to null.
   */
  @Bindable
  protected String mNickName;

  /**
   * false until setIsCC runs.
   */
  @Bindable
  protected boolean mIsCC;

  /**
   * A String, so leading zeros in the digits are kept exactly as given.
   */
  @Bindable
  protected String mLastDigits;

  protected ChooseCreditCardRecyclerViewItemBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView imageViewCardIcon,
      ImageView imageViewCreditCardCheckmark, LinearLayout linearLayoutCreditCardContainer,
      TextView textViewCardNumber, TextView textViewExpirationDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCardIcon = imageViewCardIcon;
    this.imageViewCreditCardCheckmark = imageViewCreditCardCheckmark;
    this.linearLayoutCreditCardContainer = linearLayoutCreditCardContainer;
    this.textViewCardNumber = textViewCardNumber;
    this.textViewExpirationDate = textViewExpirationDate;
  }

  /**
   * Abstract, so storing the value and applying it to the row's views is left to a subclass.
   */
  public abstract void setNickName(@Nullable String nickName);

  @Nullable
  public String getNickName() {
    return mNickName;
  }

  public abstract void setIsCC(boolean isCC);

  public boolean getIsCC() {
    return mIsCC;
  }

  public abstract void setLastDigits(@Nullable String lastDigits);

  @Nullable
  public String getLastDigits() {
    return mLastDigits;
  }

  @NonNull
  public static ChooseCreditCardRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseCreditCardRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root is used for layout parameters and gets the row only when attachToRoot is true.
    return (ChooseCreditCardRecyclerViewItemBinding)DataBindingUtil.inflate(inflater, R.layout.choose_credit_card_recycler_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseCreditCardRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseCreditCardRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the row gets no layout parameters from one.
    return (ChooseCreditCardRecyclerViewItemBinding)DataBindingUtil.inflate(inflater, R.layout.choose_credit_card_recycler_view_item, null, false, component);
  }

  public static ChooseCreditCardRecyclerViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChooseCreditCardRecyclerViewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view came from choose_credit_card_recycler_view_item.
    return (ChooseCreditCardRecyclerViewItemBinding)bind(component, view, R.layout.choose_credit_card_recycler_view_item);
  }
}
