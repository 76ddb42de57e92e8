/*
 * Implements the edit-card binding. The constructor locates every view once into a 30-slot array
 * and hands those views to the parent class. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings takes and clears
 * those bits, derives visibility and text from the five variables, and writes only to the views
 * whose inputs changed. The card-number text depends on both creditCard and isCashFlow, so it is
 * recomputed when either one changes.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;

public class FragmentEditCreditCardBindingImpl extends FragmentEditCreditCardBinding {

  /**
   * No included layouts, so mapBindings has nothing extra to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps resource ids of views that no expression writes to onto array slots 10 to 29; slots 0 to
   * 9 are the views that executeBindings updates.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.scrollView, 10);
    sViewsWithIds.put(R.id.card_Visa, 11);
    sViewsWithIds.put(R.id.card_Discover, 12);
    sViewsWithIds.put(R.id.card_MasterCard, 13);
    sViewsWithIds.put(R.id.amex, 14);
    sViewsWithIds.put(R.id.tv_card_number, 15);
    sViewsWithIds.put(R.id.inputLayoutCardNumber, 16);
    sViewsWithIds.put(R.id.cardNumberClickContainer, 17);
    sViewsWithIds.put(R.id.tvExpDateValidationMessage, 18);
    sViewsWithIds.put(R.id.inputLayoutBillingAddress, 19);
    sViewsWithIds.put(R.id.billingAddressContainer, 20);
    sViewsWithIds.put(R.id.imageViewEditBillingAddress, 21);
    sViewsWithIds.put(R.id.billingAddressClickContainer, 22);
    sViewsWithIds.put(R.id.rootAvailableForUse, 23);
    sViewsWithIds.put(R.id.switchAvailableForUse, 24);
    sViewsWithIds.put(R.id.buttonsContainer, 25);
    sViewsWithIds.put(R.id.cardSaveButton, 26);
    sViewsWithIds.put(R.id.cardview, 27);
    sViewsWithIds.put(R.id.user_activity_layout, 28);
    sViewsWithIds.put(R.id.keyBoardPadding, 29);
  }
  /**
   * The layout's root, kept privately because it has no public field but still needs its tag
   * cleared.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * Only its visibility is driven, by isCashFlow; it has no public field in the parent class.
   */
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView4;

  public FragmentEditCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 30 is the size of the bindings array, covering slots 0 to 29, so it must grow if a slot is
    // added to sViewsWithIds or to the expression views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private FragmentEditCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable objects are watched, which is why onFieldChange has
    // nothing to handle.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[14]
      , (android.view.View) bindings[22]
      , (android.widget.LinearLayout) bindings[20]
      , (android.widget.LinearLayout) bindings[25]
      , (android.widget.Button) bindings[8]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[13]
      , (android.view.View) bindings[17]
      , (android.widget.Button) bindings[26]
      , (android.widget.ImageView) bindings[11]
      , (androidx.cardview.widget.CardView) bindings[27]
      , (com.google.android.material.textfield.TextInputEditText) bindings[5]
      , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[2]
      , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[1]
      , (android.widget.EditText) bindings[3]
      , (android.widget.ImageView) bindings[21]
      , (com.google.android.material.textfield.TextInputLayout) bindings[19]
      , (com.google.android.material.textfield.TextInputLayout) bindings[16]
      , (android.widget.Space) bindings[29]
      , (android.widget.RadioButton) bindings[7]
      , (android.widget.RadioButton) bindings[6]
      , (android.widget.LinearLayout) bindings[23]
      , (android.widget.ScrollView) bindings[10]
      , (android.widget.ToggleButton) bindings[24]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[18]
      , (android.widget.RelativeLayout) bindings[28]
      , (android.webkit.WebView) bindings[9]
      );
    // Clears the tags that these views carried in the layout, which mapBindings used to place them
    // in the bindings array, so the tags are left free for other uses.
    this.cardDeleteButton.setTag(null);
    this.editTextCardExpiryDate.setTag(null);
    this.editTextCardHolderName.setTag(null);
    this.editTextCardNickName.setTag(null);
    this.editTextCardNumber.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.radioButtonBillingAddress.setTag(null);
    this.radioButtonUserBillingAddress.setTag(null);
    this.webViewCreditCard.setTag(null);
    // Stores this binding on the root view so it can be found again from that view later.
    setRootTag(root);
    // Sets only the invalidate-all bit, so the first executeBindings pass writes every driven view
    // even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags goes through this object's lock, because setters and the
    // binding pass may run at different times on different threads.
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts, whether it came from a setter or from invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (152 == variableId) {
      setIsWebViewShown((Boolean) variable);
    }
    else if (10 == variableId) {
      setUserBillingAddress((String) variable);
    }
    else if (231 == variableId) {
      setCreditCard((CreditCard) variable);
    }
    else if (38 == variableId) {
      setIsCashFlow((Boolean) variable);
    }
    else if (108 == variableId) {
      setBillingAddress((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsWebViewShown(@Nullable Boolean IsWebViewShown) {
    // The field is written before its bit is set, so a pass that sees the bit also reads the new
    // value.
    this.mIsWebViewShown = IsWebViewShown;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(152);
    // Schedules a pass rather than running one, so several setters in a row coalesce into one
    // executeBindings.
    super.requestRebind();
  }
  @Override
  public void setUserBillingAddress(@Nullable String UserBillingAddress) {
    this.mUserBillingAddress = UserBillingAddress;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setCreditCard(@Nullable CreditCard CreditCard) {
    this.mCreditCard = CreditCard;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(231);
    super.requestRebind();
  }
  @Override
  public void setIsCashFlow(boolean IsCashFlow) {
    // Takes a primitive, so a null can never reach the field itself.
    this.mIsCashFlow = IsCashFlow;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public void setBillingAddress(@Nullable String BillingAddress) {
    this.mBillingAddress = BillingAddress;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and then zeroes the flags in one locked step; a setter called during the pass sets
    // its bit again and causes a further pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copies the fields into locals so that the whole pass works from one set of values.
    java.lang.Boolean isWebViewShown = mIsWebViewShown;
    java.lang.String userBillingAddress = mUserBillingAddress;
    com.selrovio.mobileapp.data.paymentmethods.CreditCard creditCard = mCreditCard;
    boolean isCashFlow = mIsCashFlow;
    java.lang.String billingAddress = mBillingAddress;
    java.lang.String creditCardNickName = null;
    java.lang.String creditCardNameName = null;
    java.lang.String creditCardExpiration = null;
    java.lang.String creditCardNumberCashFlowCreditCardFormattedCardNumberCashFlow = null;
    boolean creditCardIsEFT = false;
    java.lang.String creditCardNumberCreditCardFormattedCardNumber = null;
    java.lang.String isCashFlowCreditCardFormattedCardNumberCashFlowIsCashFlowCreditCardFormattedCardNumber = null;
    // Zero is View.VISIBLE, but each of these is read only inside a block that has assigned it
    // first.
    int isCashFlowViewVISIBLEViewGONE = 0;
    int isWebViewShownViewVISIBLEViewGONE = 0;
    int creditCardEFTViewGONEViewVISIBLE = 0;

    // 0x21 is the web-view bit or invalidate-all; safeUnbox turns a null into false, so a null
    // flag hides the WebView.
    if ((dirtyFlags & 0x21L) != 0) {

        // read isWebViewShown, treating null as false
        boolean safeUnboxIsWebViewShown = ViewDataBinding.safeUnbox(isWebViewShown);
      if((dirtyFlags & 0x21L) != 0) {
        if(safeUnboxIsWebViewShown) {
            // Branch bits are added only to the local copy after mDirtyFlags was cleared, so they
            // steer later checks in this pass and are never carried over.
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }


      // read isWebViewShown ? View.VISIBLE : View.GONE
      isWebViewShownViewVISIBLEViewGONE = ((safeUnboxIsWebViewShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0x24 is creditCard or invalidate-all. With a null card the strings stay null and EFT stays
    // false, so the texts are cleared and the delete button is shown.
    if ((dirtyFlags & 0x24L) != 0) {

        if (creditCard != null) {
          // read creditCard.EFT
          creditCardIsEFT = creditCard.isEFT();
          // read creditCard.expiration
          creditCardExpiration = creditCard.getExpiration();
          // read creditCard.cardNickName
          creditCardNickName = creditCard.getCardNickName();
          // read creditCard.cardHolderName
          creditCardNameName = creditCard.getCardHolderName();
        }
      if((dirtyFlags & 0x24L) != 0) {
        if(creditCardIsEFT) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }


        // read creditCard.EFT ? View.GONE : View.VISIBLE
        creditCardEFTViewGONEViewVISIBLE = ((creditCardIsEFT) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // 0x2c covers creditCard, isCashFlow or invalidate-all, because the card-number text uses
    // both; the visibility bits at 0x28 depend on isCashFlow alone.
    if ((dirtyFlags & 0x2cL) != 0) {
      if((dirtyFlags & 0x2cL) != 0) {
        if(isCashFlow) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x28L) != 0) {
        if(isCashFlow) {
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x1000L;
        }
      }


      if ((dirtyFlags & 0x28L) != 0) {
        // read isCashFlow ? View.VISIBLE : View.GONE
        isCashFlowViewVISIBLEViewGONE = ((isCashFlow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // Only the formatter on the chosen branch is called. For example, setIsCashFlow(true) sets
    // 0x8, which yields 0x200, so only getFormattedCardNumberCashFlow runs.
    if ((dirtyFlags & 0x300L) != 0) {

      if ((dirtyFlags & 0x200L) != 0) {
        if (creditCard != null) {
          // read creditCard.formattedCardNumberCashFlow
          creditCardNumberCashFlowCreditCardFormattedCardNumberCashFlow = creditCard.getFormattedCardNumberCashFlow();
        }
      }
      if ((dirtyFlags & 0x100L) != 0) {
        if (creditCard != null) {
          // read creditCard.formattedCardNumber
          creditCardNumberCreditCardFormattedCardNumber = creditCard.getFormattedCardNumber();
        }
      }
    }
    // If creditCard is null, both candidates stay null, so the number field is cleared.
    if ((dirtyFlags & 0x2cL) != 0) {

        // read isCashFlow ? creditCard.formattedCardNumberCashFlow : creditCard.formattedCardNumber
        isCashFlowCreditCardFormattedCardNumberCashFlowIsCashFlowCreditCardFormattedCardNumber = ((isCashFlow) ? (creditCardNumberCashFlowCreditCardFormattedCardNumberCashFlow) : (creditCardNumberCreditCardFormattedCardNumber));
    }
    if ((dirtyFlags & 0x24L) != 0) {

      // These four are written together because all of them come from creditCard; the three text
      // fields use plain setText, so they are rewritten whenever the card changes.
      this.cardDeleteButton.setVisibility(creditCardEFTViewGONEViewVISIBLE);
      this.editTextCardExpiryDate.setText(creditCardExpiration);
      this.editTextCardHolderName.setText(creditCardNameName);
      this.editTextCardNickName.setText(creditCardNickName);
    }
    if ((dirtyFlags & 0x2cL) != 0) {

      // TextViewBindingAdapter.setText leaves the field alone when the new text equals the current
      // text, so an unchanged number does not reset the cursor.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCardNumber, isCashFlowCreditCardFormattedCardNumberCashFlowIsCashFlowCreditCardFormattedCardNumber);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      // 0x28 means only isCashFlow or invalidate-all; a cash-flow screen shows this layout,
      // otherwise it is GONE.
      this.mboundView4.setVisibility(isCashFlowViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      // 0x30 is billingAddress or invalidate-all; each radio button's label tracks only its own
      // variable.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonBillingAddress, billingAddress);
    }
    if ((dirtyFlags & 0x22L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonUserBillingAddress, userBillingAddress);
    }
    if ((dirtyFlags & 0x21L) != 0) {

      // GONE rather than INVISIBLE, so a hidden WebView takes no space in the layout.
      this.webViewCreditCard.setVisibility(isWebViewShownViewVISIBLEViewGONE);
    }
  }
  /* dirty flag bits:
      0x1L: isWebViewShown
      0x2L: userBillingAddress
      0x4L: creditCard
      0x8L: isCashFlow
      0x10L: billingAddress
      0x20L: invalidate all
      0x40L / 0x80L: isWebViewShown false / true
      0x100L / 0x200L: isCashFlow false / true (card number text)
      0x400L / 0x800L: creditCard.EFT false / true
      0x1000L / 0x2000L: isCashFlow false / true (visibility)
  */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
