/*
 * Edit screen for one saved payment card. initData reads the gateway type, EFT permission, allowed
 * card types and caller origin from the arguments, then gets the view models and starts keyboard
 * tracking. initViews observes the chosen card in the activity-scoped PaymentMethodsViewModel to
 * fill the form and billing-address options. After a 50 ms delay it either locks the form (an EFT
 * card without edit permission) or wires the listeners. A new card number comes back through
 * saveCardInfo, which rebuilds mCreditCard and publishes it again. Save and delete send requests
 * and observe their LiveData status, popping back to PaymentMethodsFragment on success.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import static com.selrovio.mobileapp.utils.ResourceUtil.applyCustomColorStateList;
import static com.selrovio.mobileapp.utils.ResourceUtil.applyPrimaryColorTintToToggle;
import static com.selrovio.mobileapp.utils.ResourceUtil.applyViewEnabledPrimaryState;
import static com.selrovio.mobileapp.utils.ResourceUtil.primaryColorStateList;
import static com.selrovio.mobileapp.utils.TextUtil.isEmpty;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.BillingAddressType;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentEditCreditCardBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.Shift4Helper;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.cardconnect.CardConnectFragment;
import com.selrovio.mobileapp.utils.CreditCardUtil;
import com.selrovio.mobileapp.utils.EmptyFieldTextWatcher;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightObserver;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightProvider;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

/**
 * Implements the keyboard observer, to resize a padding view, and the helper interface that hands
 * back card data entered in the embedded web view.
 */
public class EditCreditCardFragment extends BaseToolbarFragment<FragmentEditCreditCardBinding> implements
        KeyboardHeightObserver, Shift4Helper {

    /**
     * Gateway type from the arguments, or "" when the key is absent. It is compared
     * case-insensitively throughout to choose the binding's isCashFlow mode, the
     * CardConnectFragment path or the web-view path.
     */
    private String mPaymentGatewayType;

    /**
     * Card under edit. The chosen-card observer sets it, saveCardInfo replaces it wholesale, and
     * updateCreditCard writes it back to the view model.
     */
    private CreditCard mCreditCard;
    /**
     * Taken from the activity's ViewModelProvider, so its LiveData outlives this fragment and
     * other fragments of the same activity can reach it.
     */
    private PaymentMethodsViewModel mPaymentMethodsViewModel;
    /**
     * Scoped to this fragment; its only use is as an argument to CreditCardUtil.
     */
    private CheckoutViewModel mCheckoutViewModel;
    /**
     * Created only for gateways other than the CardConnectFragment one, and every use sits behind
     * the same gateway check.
     */
    private CreditCardUtil mCreditCardUtil;
    private KeyboardHeightProvider keyboardHeightProvider;

    /**
     * The expiry field's key listener sets this just before the text watcher runs. When the last
     * key was delete, onTextChanged trims the text instead of inserting a slash.
     */
    private boolean mKeyDel;
    private String mKeyForm;
    /**
     * Card-type labels compared with string resources to decide which brand icons are visible.
     */
    private ArrayList<String> mAvilableCardType;
    /**
     * Current switch state. It starts from the card, the switch listener updates it, and it is
     * sent with the update request and copied into the card by updateCreditCard.
     */
    private boolean mAvailableOnPos;

    /**
     * Id of the chosen card, kept apart from mCreditCard because saveCardInfo builds a new
     * CreditCard that must keep the same id.
     */
    private Integer cardID;
    //Flag to initialize address radio button on fragment creation

    private boolean isNeedToSetUpAddress = true;

    /**
     * Set by the chosen-card observer and read by the delayed block in initViews. The lock
     * decision therefore depends on the observer having delivered a card within those 50 ms.
     */
    private boolean isEFT;
    

    //flag to check whether user can EDIT an EFT card
    private boolean isCanEditOwnEftPaymentMethod;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Base setup runs first, and getArguments may be null, in which case the defaults on the
        // fields stay.
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            mPaymentGatewayType = bundle.getString("KEY_ACTIVE_GATEWAY_TYPE", "");
            isCanEditOwnEftPaymentMethod = bundle.getBoolean("KEY_CAN_EDIT_OWN_EFT_PAYMENT_METHOD", false);
            mAvilableCardType = bundle.getStringArrayList("KEY_AVILABLE_CARD_TYPE");
            mKeyForm = bundle.getString("IS_FROM","");
        }
        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);
        // Scoped to this fragment, unlike the payment-methods model, so its state is dropped when
        // the fragment goes.
        mCheckoutViewModel = ViewModelProviders.of(this).get(CheckoutViewModel.class);
        if (!mPaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            mCreditCardUtil = new CreditCardUtil(this, mCheckoutViewModel, mPaymentGatewayType);
        }
        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // Starting is posted to the root container so it runs after that view is attached and laid
        // out, not during initData.
        getActivity().findViewById(R.id.relativeLayoutRootContainer).post(() -> keyboardHeightProvider.start());
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Gives the save button its primary-colour enabled and disabled look. Whether it is
        // enabled comes from checkFieldsForEmptyValues.
        applyViewEnabledPrimaryState(mBinding.cardSaveButton);
        mBinding.setIsCashFlow(mPaymentGatewayType.equalsIgnoreCase("CashFlow"));
        // Fires with the current value once the lifecycle is active and again on every setValue,
        // including those from updateCreditCard and saveCardInfo. The icons, switch and billing
        // rows refresh each time, while isNeedToSetUpAddress keeps the radio choice from being
        // redone.
        mPaymentMethodsViewModel.getChosenCreditCard().observe(this, creditCard -> {
            if (creditCard != null) {
                mCreditCard = creditCard;
                cardID = mCreditCard.getId();
                mBinding.setCreditCard(mCreditCard);
                mAvailableOnPos = mCreditCard.isAvailableOnPos();
                // The toggle gets the primary tint only when checked. Clearing the tint list
                // restores the drawable's default colours, and requireNonNull throws if the switch
                // has no button drawable.
                if (mAvailableOnPos) {
                    applyPrimaryColorTintToToggle(mBinding.switchAvailableForUse);
                    mBinding.switchAvailableForUse.setChecked(true);
                } else {
                    mBinding.switchAvailableForUse.setChecked(false);
                    Objects.requireNonNull(mBinding.switchAvailableForUse.getButtonDrawable()).setTintList(null);
                }
                initCardNumberIcons();
                initBillingAddress(creditCard);
                isEFT = mCreditCard.isEFT();
            }
            // Runs even when the card is null. Each brand icon is shown only when its localized
            // label is in the allowed card-type list.
            if (mAvilableCardType.contains(getString(R.string.amex_card))) {
                mBinding.amex.setVisibility(View.VISIBLE);
            } else {
                mBinding.amex.setVisibility(View.GONE);
            }

            if (mAvilableCardType.contains(getString(R.string.master_card))) {
                mBinding.cardMasterCard.setVisibility(View.VISIBLE);
            } else {
                mBinding.cardMasterCard.setVisibility(View.GONE);
            }
            if (mAvilableCardType.contains(getString(R.string.visa))) {
                mBinding.cardVisa.setVisibility(View.VISIBLE);
            } else {
                mBinding.cardVisa.setVisibility(View.GONE);
            }
            if (mAvilableCardType.contains(getString(R.string.discover))) {
                mBinding.cardDiscover.setVisibility(View.VISIBLE);
            } else {
                mBinding.cardDiscover.setVisibility(View.GONE);
            }

        });
        Log.v("1------>EditCreditcard", ":::mCreditCard.isEFT()" + isEFT);
        // Posted 50 ms later on a Handler bound to the current (main) looper. An EFT card without
        // edit permission gets a read-only form, and every other case gets listeners and the
        // card-entry web page.
        new Handler().postDelayed(() -> {

            if (isEFT) {
                // Read-only mode disables every input, hides save, delete, the availability row
                // and the separate-address option, and shows the card view. No listeners are
                // attached, so no field can reach save.
                if (!isCanEditOwnEftPaymentMethod) {
                    Log.v("1------>EditCreditcard", ":::isCanEditOwnEftPaymentMethod" + isCanEditOwnEftPaymentMethod);
                    //don't allow User to edit his CARD
                    mBinding.editTextCardNickName.setEnabled(false);
                    mBinding.editTextCardHolderName.setEnabled(false);
                    mBinding.editTextCardNumber.setEnabled(false);
                    mBinding.editTextCardExpiryDate.setEnabled(false);
                    mBinding.editTextCardExpiryDate.setClickable(false);
                    mBinding.inputLayoutCardNumber.setEnabled(false);
                    mBinding.inputLayoutCardNumber.setClickable(false);
                    mBinding.radioButtonUserBillingAddress.setEnabled(false);
                    mBinding.radioButtonBillingAddress.setEnabled(false);
                    mBinding.switchAvailableForUse.setEnabled(false);
                    mBinding.buttonsContainer.setEnabled(false);
                    mBinding.buttonsContainer.setVisibility(View.GONE);
                    mBinding.cardSaveButton.setVisibility(View.GONE);
                    mBinding.cardDeleteButton.setVisibility(View.GONE);
                    mBinding.rootAvailableForUse.setVisibility(View.GONE);
                    mBinding.imageViewEditBillingAddress.setEnabled(false);
                    mBinding.radioButtonBillingAddress.setVisibility(View.GONE);
                    mBinding.imageViewEditBillingAddress.setVisibility(View.GONE);
                    mBinding.cardview.setVisibility(View.VISIBLE);
                    removeRadioButtonIconForProfile();
                } else {
                    Log.v("2------>EditCreditcard", ":::isCanEditOwnEftPaymentMethod" + isCanEditOwnEftPaymentMethod);
                    // EFT with permission is set up like the non-EFT branch, but the card view is
                    // hidden as well.
                    initClickListeners();
                    initTextChangedListeners();
                    if (!mPaymentGatewayType.equalsIgnoreCase("CardConnect")) {
                        mCreditCardUtil.getCreditCardAddUrl(mBinding.webViewCreditCard);
                    }
                    // The card number cannot be typed into. It changes only through the click
                    // container and onChangeCardNumberClicked, or stays inert in isCashFlow mode.
                    mBinding.editTextCardNumber.setFocusable(false);
                    mBinding.cardview.setVisibility(View.GONE);
                }
            } else {
                initClickListeners();
                initTextChangedListeners();
                if (!mPaymentGatewayType.equalsIgnoreCase("CardConnect")) {
                    mCreditCardUtil.getCreditCardAddUrl(mBinding.webViewCreditCard);
                }
                mBinding.editTextCardNumber.setFocusable(false);
            }
        }, 50);

        mBinding.editTextCardHolderName.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        // On Done the soft keyboard is toggled, and returning true consumes the action so no
        // default handling follows.
        mBinding.editTextCardHolderName.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                handled = true;
            }
            return handled;
        });
    }

    @Override
    protected String getTitle() {
        return getString(R.string.edit_payment_method_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_credit_card;
    }

    private void initCardNumberIcons() {
        // Brand icon goes on the left and lock icon on the right. scaleCardIcon may return null,
        // leaving the left slot empty.
        mBinding.editTextCardNumber.setCompoundDrawablesWithIntrinsicBounds(scaleCardIcon(), null, scaleLockIcon(), null);
        mBinding.editTextCardNumber.setCompoundDrawablePadding(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_12));
    }

    /**
     * Reads the selected profile synchronously from the local database on the observer's thread.
     * The contact-address option appears only when the profile has valid address fields that
     * differ from the card's billing address. Otherwise the separate-address radio loses its icon
     * and is disabled through removeRadioButtonIcon.
     */
    private void initBillingAddress(CreditCard creditCard) {
        ProfileInfo profile = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getSelectedProfileId());
        if (profile != null && profile.areAddressFieldsValid() && !areAddressesSame(profile, creditCard)) {
            mBinding.radioButtonUserBillingAddress.setVisibility(View.VISIBLE);
            mBinding.setUserBillingAddress(profile.getFormattedAddress());
        } else {
            removeRadioButtonIcon();
        }
        // Called on every card delivery, so the formatted-address label is observed from here.
        initCustomBillingAddress();
        //setup address only on initial fragment creation
        if (isNeedToSetUpAddress) {
            isNeedToSetUpAddress = false;
            if (creditCard.isUseContactAddress()) {
                // The contact radio is enabled unless removeRadioButtonIconForProfile has run.
                if (mBinding.radioButtonUserBillingAddress.isEnabled()) {
                    mBinding.radioButtonUserBillingAddress.setChecked(true);
                    // A contact address that is missing or formats to empty falls back to the
                    // separate-address path through initEmptyContactBillingAddress.
                    if (profile != null && profile.areAddressFieldsValid() && !isEmpty(profile.getFormattedAddress())) {
                        selectBillingAddress(mBinding.radioButtonUserBillingAddress);
                    } else {
                        initEmptyContactBillingAddress();
                    }
                }
            } else {
                // The card's own billing fields are copied into the view model first, so the
                // separate-address label and isCustomAddressValid reflect them.
                mPaymentMethodsViewModel.initAddressFromCard(creditCard);
                mBinding.radioButtonBillingAddress.setChecked(true);
                selectBillingAddress(mBinding.radioButtonBillingAddress);
            }
        }
    }

    /**
     * Turns the separate-address radio into a plain, disabled label with a small left inset. The
     * cast requires the container to sit in a LinearLayout.
     */
    private void removeRadioButtonIcon() {
        mBinding.radioButtonBillingAddress.setButtonDrawable(null);
        mBinding.radioButtonBillingAddress.setEnabled(false);
        mBinding.radioButtonBillingAddress.setPadding(AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_xsmall), 0, 0, 0);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.billingAddressContainer.getLayoutParams();
        params.bottomMargin = AppAdapter.resources().getDimensionPixelSize(R.dimen.radio_box_no_image_bottom_margin);
        mBinding.billingAddressContainer.setLayoutParams(params);
    }

    private void initCustomBillingAddress() {
        // An empty or null address shows a prompt in upper case. The "different" wording is used
        // when the contact-address option is visible.
        mPaymentMethodsViewModel.getFormattedCreditCardAddress().observe(this, address -> {
            if (address != null && !isEmpty(address)) {
                mBinding.setBillingAddress(address);
            } else {
                if (mBinding.radioButtonUserBillingAddress.getVisibility() == View.VISIBLE) {
                    mBinding.setBillingAddress(getResources().getString(R.string.add_different_billing_address).toUpperCase());
                } else {
                    mBinding.setBillingAddress(getResources().getString(R.string.add_billing_address).toUpperCase());
                }
            }
        });
    }

    private void initClickListeners() {
        // isCashFlow mode greys out the card number, with the icon alpha set to 100 of 255, and
        // registers no click handler, so the number cannot be changed there.
        if (mBinding.getIsCashFlow()) {
            mBinding.editTextCardNumber.setEnabled(false);
            mBinding.editTextCardNumber.setClickable(false);
            mBinding.inputLayoutCardNumber.setEnabled(false);
            mBinding.inputLayoutCardNumber.setClickable(false);
            mBinding.editTextCardNumber.setTextColor(AppAdapter.resources().getColor(R.color.black_alpha20));
            mBinding.editTextCardNumber.setBackgroundTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.black_alpha20)));
            mBinding.tvCardNumber.setAlpha(0.3f);
            Drawable cardIcon = mBinding.editTextCardNumber.getCompoundDrawables()[0];
            if (cardIcon != null) {
                cardIcon.setAlpha(100);
            }
        } else {
            mBinding.cardNumberClickContainer.setOnClickListener(v -> onChangeCardNumberClicked());
        }
        mBinding.imageViewEditBillingAddress.setOnClickListener(v -> {
            // The form values are written into the card before navigating, so they are still there
            // when the chosen-card observer fires on return.
            updateCreditCard();
            mActivity.pushFragments(mActivity.mCurrentTab, new EditBillingAddressFragment(), true, true, EditBillingAddressFragment.class.getName());
        });
        // Both radios share one handler, which keeps them mutually exclusive by hand.
        mBinding.radioButtonUserBillingAddress.setOnClickListener(this::selectBillingAddress);
        mBinding.radioButtonBillingAddress.setOnClickListener(this::selectBillingAddress);
        mBinding.switchAvailableForUse.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                Objects.requireNonNull(mBinding.switchAvailableForUse.getButtonDrawable()).setTintList(null);
            } else {
                applyPrimaryColorTintToToggle(mBinding.switchAvailableForUse);
            }
            // Only the local flag changes here. It reaches the server on save, or the card through
            // updateCreditCard.
            mAvailableOnPos = isChecked;
        });
        mBinding.cardSaveButton.setOnClickListener(v -> saveCreditCard());
        mBinding.cardDeleteButton.setOnClickListener(v -> deleteCreditCard());
    }

    private void initTextChangedListeners() {
        // Recomputes the save button state after each edit of holder name, nickname or card
        // number.
        EmptyFieldTextWatcher watcher = new EmptyFieldTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkFieldsForEmptyValues();
            }
        };
        EmptyFieldTextWatcher cardExpirationDateWatcher = new EmptyFieldTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkFieldsForEmptyValues();
            }

            // Auto-formats month entry. Examples: typing 1 then 5 gives "15", which becomes
            // "01/5"; 1 then 2 gives "12/"; 0 then 7 gives "07/". Each setText re-enters this
            // watcher with length 3 or 4, so the length-2 branch does not repeat.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String enteredText = s.toString();
                if (enteredText.length() == 2 && !mKeyDel) {
                    if (!enteredText.startsWith("0")) {
                        if (enteredText.equals("10") || enteredText.equals("11") || enteredText.equals("12")) {
                            String newValue = enteredText + "/";
                            mBinding.editTextCardExpiryDate.setText(newValue);
                            mBinding.editTextCardExpiryDate.setSelection(mBinding.editTextCardExpiryDate.getText().length());
                        } else {
                            String newValue = "0" + enteredText.charAt(0) + "/" + enteredText.charAt(1);
                            mBinding.editTextCardExpiryDate.setText(newValue);
                            mBinding.editTextCardExpiryDate.setSelection(mBinding.editTextCardExpiryDate.getText().length());
                        }
                    } else {
                        String newValue = enteredText + "/";
                        mBinding.editTextCardExpiryDate.setText(newValue);
                        mBinding.editTextCardExpiryDate.setSelection(mBinding.editTextCardExpiryDate.getText().length());
                    }
                } else {
                    // Deleting back to two characters, for example "07/" to "07", drops to the
                    // first digit "0" so the slash is not re-added at once.
                    if (enteredText.length() == 2 && mKeyDel) {
                        String newValue = enteredText.substring(0, 1);
                        mBinding.editTextCardExpiryDate.setText(newValue);
                        mBinding.editTextCardExpiryDate.setSelection(mBinding.editTextCardExpiryDate.getText().length());
                    }
                }
            }
        };
        // Returns false so the key still reaches the field after mKeyDel is recorded.
        mBinding.editTextCardExpiryDate.setOnKeyListener((v, keyCode, event) -> {
            mKeyDel = keyCode == KeyEvent.KEYCODE_DEL;
            return false;
        });
        mBinding.editTextCardHolderName.getEditText().addTextChangedListener(watcher);
        mBinding.editTextCardNickName.getEditText().addTextChangedListener(watcher);
        mBinding.editTextCardNumber.addTextChangedListener(watcher);
        mBinding.editTextCardExpiryDate.addTextChangedListener(cardExpirationDateWatcher);
        mBinding.editTextCardExpiryDate.setOnFocusChangeListener((v, hasFocus) -> {
            // Any focus change resets the underline to the primary tint, clearing a red error
            // tint. Nulling it first makes the new list apply.
            mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(primaryColorStateList());
        });
        mBinding.editTextCardExpiryDate.requestFocus();
        mBinding.editTextCardExpiryDate.clearFocus();
    }

    /**
     * Save is enabled only when fieldsNotFilled is false. Any expiry length other than 7, the
     * length of "MM/YYYY" such as "05/2027", hides the error message and restores the tint, so an
     * error stays only until the length changes.
     */
    private void checkFieldsForEmptyValues() {
        if (fieldsNotFilled()) {
            mBinding.cardSaveButton.setEnabled(false);
        } else {
            mBinding.cardSaveButton.setEnabled(true);
        }
        if (mBinding.editTextCardExpiryDate.getText().length() != 7) {
            mBinding.tvExpDateValidationMessage.setVisibility(View.GONE);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(primaryColorStateList());
        }
    }

    /**
     * Holder name, nickname and card number must be non-empty, and expiry and billing address must
     * pass their checks.
     */
    private boolean fieldsNotFilled() {
        return isEmpty(mBinding.editTextCardHolderName.getValue())
                || isEmpty(mBinding.editTextCardNickName.getValue())
                || isEmpty(mBinding.editTextCardNumber.getText())
                || !cardExpiryDateFilled() || !isBillingAddressValid();
    }

    /**
     * Only the isCashFlow gateway needs an expiry here: non-empty, exactly 7 characters and
     * containing '/'. Other gateways always pass.
     */
    private boolean cardExpiryDateFilled() {
        if (mPaymentGatewayType.equalsIgnoreCase("CashFlow")) {
            return isEmpty(mBinding.editTextCardExpiryDate.getText()) || mBinding.editTextCardExpiryDate.getText().length() != 7 || !mBinding.editTextCardExpiryDate.getText().toString().contains("/") ? false : true;
        } else {
            return true;
        }
    }

    /**
     * When the separate address is selected, it needs a non-empty formatted address and a valid
     * custom address in the view model. When it is not selected, the check passes.
     */
    private boolean isBillingAddressValid() {
        if (mBinding.radioButtonBillingAddress.isChecked() && isEmpty(mPaymentMethodsViewModel.getFormattedCreditCardAddress().getValue())) {
            return false;
        } else
            return !mBinding.radioButtonBillingAddress.isChecked() || mPaymentMethodsViewModel.isCustomAddressValid();
    }

    /**
     * Stores the chosen address type in the view model, unchecks the other radio and enables the
     * edit icon only for the separate address. It then rechecks the save state, since address
     * validity depends on the choice.
     */
    private void selectBillingAddress(View v) {
        switch (v.getId()) {
            case R.id.radioButtonBillingAddress:
                mPaymentMethodsViewModel.getSelectedAddressType().setValue(BillingAddressType.SEPARATE.toString());
                mBinding.radioButtonUserBillingAddress.setChecked(false);
                mBinding.imageViewEditBillingAddress.setEnabled(true);
                checkFieldsForEmptyValues();
                break;
            case R.id.radioButtonUserBillingAddress:
                mPaymentMethodsViewModel.getSelectedAddressType().setValue(BillingAddressType.AS_CONTACT.toString());
                mBinding.radioButtonBillingAddress.setChecked(false);
                mBinding.imageViewEditBillingAddress.setEnabled(false);
                checkFieldsForEmptyValues();
                break;
        }
    }

    /**
     * Used when the card uses the contact address but the profile has none. The separate address
     * is selected so the user can enter one.
     */
    private void initEmptyContactBillingAddress() {
        mPaymentMethodsViewModel.getSelectedAddressType().setValue(BillingAddressType.SEPARATE.toString());
        mBinding.radioButtonBillingAddress.setChecked(true);
        mBinding.imageViewEditBillingAddress.setEnabled(true);
        checkFieldsForEmptyValues();
    }

    /**
     * Copies nickname, holder name and availability, plus the expiry in isCashFlow mode, into
     * mCreditCard. setValue then publishes it, which re-runs the chosen-card observer in
     * initViews.
     */
    private void updateCreditCard() {
        mCreditCard.setCardNickName(mBinding.editTextCardNickName.getValue());
        mCreditCard.setCardHolderName(mBinding.editTextCardHolderName.getValue());
        mCreditCard.setAvailableOnPos(mAvailableOnPos);
        if (mPaymentGatewayType.equalsIgnoreCase("CashFlow")) {
            mCreditCard.setExpiration(mBinding.editTextCardExpiryDate.getText().toString());
        }
        mPaymentMethodsViewModel.getChosenCreditCard().setValue(mCreditCard);

    }

    private void saveCreditCard() {
        // An invalid expiry stops the save and leaves the error message shown. A valid one is
        // written into the card, because the update call below takes no expiry.
        if (mPaymentGatewayType.equalsIgnoreCase("CashFlow")) {
            if (!isExpDateValid()) {
                return;
            }
            mCreditCard.setExpiration(mBinding.editTextCardExpiryDate.getText().toString());
            mPaymentMethodsViewModel.getChosenCreditCard().setValue(mCreditCard);
        }
        // Old observers are removed first, so repeated taps never stack handlers on the same
        // LiveData.
        mPaymentMethodsViewModel.getUpdateCardData().removeObservers(this);
        mPaymentMethodsViewModel.getUpdateCardData().observe(this, booleanResource -> {
            if (booleanResource != null) {
                switch (booleanResource.status) {
                    case ERROR:
                        hideToolbarProgress();
                        mPaymentMethodsViewModel.getUpdateCardData().removeObservers(this);
                        // Resetting to null keeps LiveData from replaying this result to a later
                        // observer, which would otherwise show the toast or pop at once.
                        mPaymentMethodsViewModel.getUpdateCardData().setValue(null);
                        Toast.makeText(getContext(), booleanResource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        mPaymentMethodsViewModel.getUpdateCardData().removeObservers(this);
                        mPaymentMethodsViewModel.getUpdateCardData().setValue(null);
                        mActivity.popFrag(mActivity.mCurrentTab, PaymentMethodsFragment.class.getName());
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        // The request carries the token, cardID, nickname, holder name and availability flag.
        // Progress and the outcome arrive through the observer above.
        mPaymentMethodsViewModel.updateCreditCard(AppAdapter.prefs().getToken(), cardID,mBinding.editTextCardNickName.getValue(),mBinding.editTextCardHolderName.getValue(), mAvailableOnPos);
    }

    /**
     * Splits "MM/YYYY". fieldsNotFilled guarantees 7 characters with '/' before save is enabled.
     * Example with the current date in March of year Y: "02/Y" is past, "03/Y" is valid, "13/Y" is
     * a bad month, and a year of Y+20 or later is too far ahead.
     */
    private boolean isExpDateValid() {
        Calendar c = Calendar.getInstance();
        int currentMonth = c.get(Calendar.MONTH) + 1;
        int currentYear = c.get(Calendar.YEAR);
        // Exclusive upper bound, so years up to the current one plus 19 are accepted.
        int maxRangeForExpDate = currentYear + 20;

        String expirationTxt = mBinding.editTextCardExpiryDate.getText().toString();
        String[] array = expirationTxt.split("/");

        if (isEmpty(array[0]) || array[0].equals("00") || Integer.parseInt(array[0]) > 12) {
            mBinding.tvExpDateValidationMessage.setText(getResources().getText(R.string.valid_month_date_validation_message));
            mBinding.tvExpDateValidationMessage.setVisibility(View.VISIBLE);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(applyCustomColorStateList(R.color.field_validation_red));
            return false;
        } else {
            if (Integer.parseInt(array[1]) < currentYear) {
                mBinding.tvExpDateValidationMessage.setText(getResources().getText(R.string.expire_past_date_validation_message));
                mBinding.tvExpDateValidationMessage.setVisibility(View.VISIBLE);
                mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
                mBinding.editTextCardExpiryDate.setBackgroundTintList(applyCustomColorStateList(R.color.field_validation_red));
                return false;
            } else if (Integer.parseInt(array[1]) >= maxRangeForExpDate) {
                mBinding.tvExpDateValidationMessage.setText(getResources().getText(R.string.expire_future_date_validation_message));
                mBinding.tvExpDateValidationMessage.setVisibility(View.VISIBLE);
                mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
                mBinding.editTextCardExpiryDate.setBackgroundTintList(applyCustomColorStateList(R.color.field_validation_red));
                return false;
            } else {
                // Within the current year, a month before the current one counts as expired, while
                // the current month itself is accepted.
                if (Integer.parseInt(array[1]) == currentYear && Integer.parseInt(array[0]) < currentMonth) {
                    mBinding.tvExpDateValidationMessage.setText(getResources().getText(R.string.expire_past_date_validation_message));
                    mBinding.tvExpDateValidationMessage.setVisibility(View.VISIBLE);
                    mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
                    mBinding.editTextCardExpiryDate.setBackgroundTintList(applyCustomColorStateList(R.color.field_validation_red));
                    return false;
                } else {
                    mBinding.tvExpDateValidationMessage.setVisibility(View.GONE);
                    return true;
                }
            }
        }
    }

    private void deleteCreditCard() {
        // Same observe, request and reset pattern as saveCreditCard, using the delete LiveData.
        mPaymentMethodsViewModel.getDeleteCardData().removeObservers(this);
        mPaymentMethodsViewModel.getDeleteCardData().observe(this, booleanResource -> {
            if (booleanResource != null) {
                switch (booleanResource.status) {
                    case ERROR:
                        hideToolbarProgress();
                        mPaymentMethodsViewModel.getDeleteCardData().removeObservers(this);
                        mPaymentMethodsViewModel.getDeleteCardData().setValue(null);
                        Toast.makeText(getContext(), booleanResource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        mPaymentMethodsViewModel.getDeleteCardData().removeObservers(this);
                        mPaymentMethodsViewModel.getDeleteCardData().setValue(null);
                        mActivity.popFrag(mActivity.mCurrentTab, PaymentMethodsFragment.class.getName());
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        mPaymentMethodsViewModel.deleteCreditCard(AppAdapter.prefs().getToken(), mCreditCard.getId());
    }
    /**
     * The addresses match only if all five fields match, with null and empty treated as equal.
     */
    private boolean areAddressesSame(ProfileInfo profile, CreditCard creditCard) {
        return isAddressFieldsEqual(profile.getAddress1(), creditCard.getBillingAddress1()) &&
                isAddressFieldsEqual(profile.getAddress2(), creditCard.getBillingAddress2()) &&
                isAddressFieldsEqual(profile.getCity(), creditCard.getBillingCity()) &&
                isAddressFieldsEqual(profile.getState(), creditCard.getBillingState()) &&
                isAddressFieldsEqual(profile.getZip(), creditCard.getBillingZip());
    }

    /**
     * Example: null against "" counts as equal through the second clause, while "A" against "a"
     * does not.
     */
    private boolean isAddressFieldsEqual(String firstAddressField, String secondAddressField) {
        return Objects.equals(firstAddressField, secondAddressField)
                || (TextUtil.isEmpty(firstAddressField) && TextUtil.isEmpty(secondAddressField));
    }

    /**
     * The card icon must be a BitmapDrawable for the cast. It is scaled to the card-icon
     * dimensions, and null is returned when the card has no icon.
     */
    private Drawable scaleCardIcon() {
        Drawable localImage = mCreditCard.getPaymentMethodIcon();
        if (localImage != null) {
            Bitmap b = ((BitmapDrawable) localImage).getBitmap();
            int width = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_card_icon_width);
            int height = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_card_icon_height);
            Bitmap bitmapResized = Bitmap.createScaledBitmap(b, width, height, true);
            return new BitmapDrawable(getResources(), bitmapResized);
        }
        return null;
    }

    private Drawable scaleLockIcon() {
        // isCashFlow mode gets the filled lock and other gateways the outline one. Both are scaled
        // to the edit-icon size.
        Drawable lockIcon = mPaymentGatewayType.equalsIgnoreCase("CashFlow") ? ResourceUtil.getDrawable(R.drawable.ic_lock_filled) : ResourceUtil.getDrawable(R.drawable.ic_locker);
        Bitmap b = ((BitmapDrawable) lockIcon).getBitmap();
        int width = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_width);
        int height = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_height);
        Bitmap bitmapResized = Bitmap.createScaledBitmap(b, width, height, true);
        return new BitmapDrawable(getResources(), bitmapResized);
    }

    /**
     * Callback with card data entered in the web view. The new card keeps cardID and takes the
     * digits after the last '*' as the short number, so "************4242" gives "4242". The card
     * type goes into a different constructor slot for each gateway. updateCreditCard then
     * overwrites nickname and holder name with the form values and publishes the card.
     */
    @Override
    public void saveCardInfo(String cardType, String expirationMonth, String expirationYear, String cardNumber, String cardNickName) {
        if (mPaymentGatewayType.equalsIgnoreCase("CashFlow")) {
            mCreditCard = new CreditCard(cardID, cardNickName, cardNumber.substring(cardNumber.lastIndexOf("*") + 1),
                    expirationMonth + "/" + expirationYear, null, false, null, cardType);
        } else {
            mCreditCard = new CreditCard(cardID, cardNickName, cardNumber.substring(cardNumber.lastIndexOf("*") + 1),
                    expirationMonth + "/" + expirationYear, cardType, false, null, null);
        }

        mCreditCard.setMaskedCardNumber(cardNumber);
        updateCreditCard();

    }

    private void onChangeCardNumberClicked() {
        // The CardConnectFragment gateway opens its own screen with the current form values. Other
        // gateways show the embedded web view, with toolbar progress while its page is not fully
        // loaded (progress below 100).
        if (mPaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            CardConnectFragment cardConnectFragment = new CardConnectFragment();
            cardConnectFragment.setArguments(argumentsForAddCreditCardFragment());
            mActivity.pushFragments(mActivity.mCurrentTab, cardConnectFragment, true, true, CardConnectFragment.class.getName());
        } else {
            if (mBinding.webViewCreditCard.getProgress() != 100) {
                showToolbarProgress();
            }
            showWebView(true);
            mBinding.webViewCreditCard.setWebViewClient(new EditCreditCardWebViewClient(this));
        }
    }

    /**
     * Passes the form's names, the card id as a string and the caller origin on to
     * CardConnectFragment.
     */
    private Bundle argumentsForAddCreditCardFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("cardHolderName", mBinding.editTextCardHolderName.getValue());
        bundle.putString("nickName", mBinding.editTextCardNickName.getValue());
        bundle.putString("cardID", String.valueOf(cardID));
        bundle.putString("IS_FROM", mKeyForm);
        return bundle;
    }

    @Override
    public void saveBankInfo(String bankName, int accountType, String routingNumber, String accountNumber) {

    }

    @Override
    public void showWebView(boolean isShown) {
        // executePendingBindings applies the change at once, so isWebViewShown reads the new
        // visibility right after this call.
        mBinding.setIsWebViewShown(isShown);
        mBinding.executePendingBindings();
    }

    @Override
    public boolean isWebViewShown() {
        return mBinding.webViewCreditCard.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onKeyboardHeightChanged(int height, int keyboardOffset) {
        // A padding view grows to the keyboard height so the content above it can scroll clear of
        // the keyboard.
        ViewGroup.LayoutParams layoutParams = mBinding.keyBoardPadding.getLayoutParams();
        layoutParams.height = height;
        mBinding.keyBoardPadding.setLayoutParams(layoutParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The observer is registered only while resumed and removed in onPause. The save state is
        // recomputed because fields may have changed on another screen.
        keyboardHeightProvider.setKeyboardHeightObserver(this);
        getToolbarBinding().textViewTitle.setText(getTitle());
        checkFieldsForEmptyValues();
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops keyboard tracking and clears the shared view model's fields. Because that model is
        // scoped to the activity, its edit state would otherwise carry over to the next screen.
        keyboardHeightProvider.close();
        mPaymentMethodsViewModel.resetFields();
    }

    /**
     * Same treatment as removeRadioButtonIcon, but for the contact-address radio. It is used only
     * in the read-only EFT mode, and it also makes the isEnabled check in initBillingAddress fail.
     */
    private void removeRadioButtonIconForProfile() {
        mBinding.radioButtonUserBillingAddress.setButtonDrawable(null);
        mBinding.radioButtonUserBillingAddress.setEnabled(false);
        mBinding.radioButtonUserBillingAddress.setPadding(AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_xsmall), 0, 0, 0);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.billingAddressContainer.getLayoutParams();
        params.bottomMargin = AppAdapter.resources().getDimensionPixelSize(R.dimen.radio_box_no_image_bottom_margin);
        mBinding.billingAddressContainer.setLayoutParams(params);
    }

}
