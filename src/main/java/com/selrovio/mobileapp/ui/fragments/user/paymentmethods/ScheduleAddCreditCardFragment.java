/*
 * Lets the user enter a new credit card and then either save it to their profile or pay with it at
 * once for a program, a class, a scheduled class, a bill or a package. How card details arrive
 * depends on the gateway type read from the arguments. For "CardConnect" a CardConnectFragment is
 * pushed. For other gateways a web view prepared by CreditCardUtil calls back into saveCardInfo,
 * which builds a CreditCard and publishes it as PaymentMethodsViewModel's chosen card. The
 * arguments also set the mode: checkout and schedule modes register this fragment as
 * CheckoutViewModel's create-card listener and take the amount shown from the matching view model.
 * The save button routes to processPayment in checkout mode and to saveCreditCard otherwise, and
 * each request is tracked through a LiveData resource in LOADING, SUCCESS and ERROR states.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.packages.BuyPackage;
import com.selrovio.mobileapp.data.packages.PaymentPlan;
import com.selrovio.mobileapp.data.packages.PaymentPlanPayment;
import com.selrovio.mobileapp.data.paymentmethods.BillingAddressType;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.BuyPackageResponse;
import com.selrovio.mobileapp.data.response.PaymentMethodItemResponse;
import com.selrovio.mobileapp.data.response.packages.BuyPackageError;
import com.selrovio.mobileapp.databinding.FragmentScheduleAddcreditCardBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.network.ApiPath;
import com.selrovio.mobileapp.tools.CreateCreditCardListener;
import com.selrovio.mobileapp.tools.Shift4Helper;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.activity.BaseToolbarActivity;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.cardconnect.CardConnectFragment;
import com.selrovio.mobileapp.utils.CreditCardUtil;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.EmptyFieldTextWatcher;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightObserver;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightProvider;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.BuyPackageChargeIDViewModel;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.PayMyBillNewApiViewModel;
import com.selrovio.mobileapp.viewmodel.PayMyBillViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

/**
 * The listener interfaces let CreditCardUtil, the web view client and the shared view models call
 * back into this fragment when card data, web view visibility or toolbar progress change.
 */
public class ScheduleAddCreditCardFragment extends BaseFragment<FragmentScheduleAddcreditCardBinding> implements KeyboardHeightObserver, CreateCreditCardListener, Shift4Helper {
    /**
     * Mirrors switchAvailableForUse and is sent with createCreditCard. It starts true and is
     * forced back to true in checkout mode.
     */
    private boolean mAvailableOnPos = true;
    private ToolbarProgressListener mToolbarProgressListener;
    private ViewPagerGoBackListener mViewPagerGoBackListener;
    /**
     * Receives taps on the card number row. In plain mode it comes from PaymentMethodsViewModel.
     * In checkout mode it is this fragment itself, read back from CheckoutViewModel, except for
     * BILL, where PaymentMethodsViewModel supplies it.
     */
    private CreateCreditCardListener mCreateCreditCardListener;
    private CheckoutViewModel mCheckoutViewModel;
    private PayMyBillNewApiViewModel mPayMyBillViewModel;
    /**
     * mNickName, mNameOnCard and mCardExpiryDate cache the typed text. They are filled by
     * saveFieldValues before the billing address editor is pushed, and restored into the rebuilt
     * view by updateFieldValues.
     */
    private String mNickName;
    private String mNameOnCard;
    private String mCardExpiryDate;
    private CreateCreditCardListener mCreditCardListener;
    /**
     * Makes the default billing address radio selection happen once per fragment instance, so a
     * choice the user made survives the view being rebuilt after the address editor returns.
     */
    private boolean isNeedToSetUpAddress = true;
    private KeyboardHeightProvider keyboardHeightProvider;
    private PaymentMethodsViewModel mPaymentMethodsViewModel;
    private CreditCardUtil mCreditCardUtil;
    /**
     * Text bound to the pay amount. For BILL it is "$" plus the bill amount; otherwise it is the
     * total from the matching view model. It stays null when that value is missing.
     */
    private String mAmount;
    /**
     * Collects cards produced by saveCardInfo, but only in checkout or schedule mode, where
     * initDataForCheckout creates the list.
     */
    private List<CreditCard> mCreditCardsList;
    private boolean mIsFromCheckout;
    private boolean mIsFromSchedulePayment;
    /**
     * Filled asynchronously by the user list observer in initData. It is still null until the
     * database emits, and the delayed runnable in initViews treats null like a primary profile.
     */
    ProfileInfo baseProfileInfo = null;
    private String mBalanceType;
    private String mIndividualOrCombine;
    private String mIsFrom;
    private CreditCard mCreditCard;
    /**
     * Set by the expiry field's key listener before the text changes, so the expiry watcher can
     * tell a delete from a typed digit.
     */
    private boolean mKeyDel;
    private String mActivePaymentGatewayType;
    /**
     * Card type names from the arguments. A brand icon is shown only when its localized name
     * string appears in this list.
     */
    private ArrayList<String> mAvailableCardTypes;
    private boolean mIsPaymentPlanAllowed;
    private boolean mSelectedFullPaymentPlan;
    private double mPackagePriceWithoutTax;
    private String mExpirationDate;
    private BuyPackage mBuyPackageRequestObject;
    /**
     * Amount of one installment, rounded to two decimals. createPaymentPlan overwrites it with the
     * remainder for the last installment.
     */
    private double mMonthlyPaymentAmtToSendAPI;
    /**
     * Number of installments. Zero skips the per-installment division in buyPackageCheckoutCall.
     */
    private int mPaymentPlanCount;
    private String mClassDate;
    private int mEventId;
    private List<Integer> mUsersIds;
    /**
     * CardConnect token copied from the chosen card in initCreditCardNumber and sent by payBill
     * when the gateway is "CardConnect".
     */
    private String mCardConnectToken;
    private String mCashFlowToken;
    /**
     * One day-precision pattern is used for parsing the package end date and for formatting today
     * and every installment date, so all of them compare and serialize alike. Locale.ENGLISH keeps
     * the digits ASCII.
     */
    private final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private ScheduleClassesViewModel mScheduleClassesViewModel;
    /**
     * English symbols make the decimal separator a dot, so the formatted text can be parsed back
     * by Double.valueOf whatever the device locale is.
     */
    private final DecimalFormat mPrecision = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH)); // to display 0.66666666... as rounded 0.67

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule_addcredit_card;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        enableToolbar(true);

        // With several local users, the one whose id matches the stored profile id is chosen; if
        // none matches, baseProfileInfo keeps its previous value. With exactly one user, that user
        // is taken. An empty or null list leaves the field unchanged.
        AppAdapter.database().userDao().getAllUsers().observe(this, userList -> {
            if (userList != null && !userList.isEmpty()) {
                if (userList.size() > 1) {
                    int userId = AppAdapter.prefs().getProfileId();
                    for (int j = 0; j < userList.size(); j++) {
                        if (userList.get(j).getUserId() == userId) {
                            baseProfileInfo = userList.get(j);
                        }
                    }

                } else {
                    if (userList.get(0) != null) {
                        baseProfileInfo = userList.get(0);
                    }
                }
            }
        });

        // Without arguments, mActivePaymentGatewayType stays null and the later gateway
        // comparisons throw, so this screen expects to be opened with a bundle.
        if (getArguments() != null) {
            getArgumentsFromCheckout();
        }

        // Both view models are scoped to the activity, so the chosen card, listeners and address
        // state here are shared with the other screens of the same activity.
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);
        // The listener is read once. A value set on the view model later is not seen, and
        // hideToolbarProgress and showToolbarProgress then do nothing if this was null.
        mToolbarProgressListener = mPaymentMethodsViewModel.getToolbarProgressListener().getValue();

        // Plain mode takes both listeners from PaymentMethodsViewModel. Checkout and schedule
        // modes wire themselves through CheckoutViewModel instead.
        if (!mIsFromCheckout && !mIsFromSchedulePayment) {
            mCreateCreditCardListener = mPaymentMethodsViewModel.getCreateCreditCardListener().getValue();
            mViewPagerGoBackListener = mPaymentMethodsViewModel.getViewPagerGoBackListener().getValue();
        } else {
            initDataForCheckout();
        }

        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // Starting the provider is posted to the root container so that it runs after the current
        // layout work, not during initData.
        getActivity().findViewById(R.id.relativeLayoutRootContainer).post(() -> keyboardHeightProvider.start());
    }

    private void initDataForCheckout() {
        // Registers this fragment first, so the non-BILL branch below reads this same fragment
        // back as mCreateCreditCardListener.
        mCheckoutViewModel.getCreateCardListener().setValue(this);
        mViewPagerGoBackListener = mCheckoutViewModel.getPaymentFinishListener().getValue();
        // CreditCardUtil is created only for non-CardConnect gateways. For "CardConnect"
        // mCreditCardUtil stays null, and initViewForCheckout takes the branch that does not use
        // it.
        if (!mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")){
            mCreditCardUtil = new CreditCardUtil(this, mCheckoutViewModel, mActivePaymentGatewayType);
        }
        mCreditCardsList = new ArrayList<>();
        mAvailableOnPos = true;
        if (mIsFrom.equals("BILL")) {
            mCreateCreditCardListener = mPaymentMethodsViewModel.getCreateCreditCardListener().getValue();
        } else {
            mCreateCreditCardListener = mCheckoutViewModel.getCreateCardListener().getValue();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        ((BaseToolbarActivity) requireActivity()).getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.VISIBLE);
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).show();
        getBaseActivity().getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Runs 50 ms later and reads baseProfileInfo at that moment. If the user observer has not
        // emitted yet, the profile counts as primary and the brand icons are configured.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (mIsFrom != null && (
                        mIsFrom.equals("PROGRAM")
                                || mIsFrom.equals("CLASSES")
                                || mIsFrom.equals("PaymentMethodsFragment") || mIsFrom.equals("KEY_IS_FROM_PACKAGE")
                                || mIsFrom.equals("BILL") || mIsFrom.equals("scheduleFragmentTag"))) {
                    // Primary or unknown profile: the save-for-future-use row stays hidden, and
                    // the switch is disabled and unchecked only when opened from
                    // PaymentMethodsFragment. Non-primary profile: the switch is always unchecked
                    // and disabled.
                    if (baseProfileInfo == null || baseProfileInfo.isPrimary()) {
                        if (mIsFrom.equals("PaymentMethodsFragment")) {
                            Objects.requireNonNull(mBinding.switchSaveForFutureUse.getButtonDrawable()).setTintList(null);
                            mBinding.rowSaveForFutureUse.setVisibility(View.GONE);
                            mBinding.switchSaveForFutureUse.setChecked(false);
                            mBinding.switchSaveForFutureUse.setEnabled(false);
                        } else {
                            mBinding.switchSaveForFutureUse.setEnabled(true);
                            mBinding.rowSaveForFutureUse.setVisibility(View.GONE);

                            Objects.requireNonNull(mBinding.switchSaveForFutureUse.getButtonDrawable()).setTintList(null);
                        }

                        // The four brand checks match the strings that getString returns, so the
                        // argument list must use the same localized text for an icon to appear.
                        if (mAvailableCardTypes.contains(getString(R.string.amex_card))) {
                            mBinding.amex.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.amex.setVisibility(View.GONE);
                        }

                        if (mAvailableCardTypes.contains(getString(R.string.master_card))) {
                            mBinding.masterCard.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.masterCard.setVisibility(View.GONE);
                        }

                        if (mAvailableCardTypes.contains(getString(R.string.visa))) {
                            mBinding.visa.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.visa.setVisibility(View.GONE);
                        }

                        if (mAvailableCardTypes.contains(getString(R.string.discover))) {
                            mBinding.discover.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.discover.setVisibility(View.GONE);
                        }

                    } else {
                        mBinding.rowSaveForFutureUse.setVisibility(View.GONE);
                        Objects.requireNonNull(mBinding.switchSaveForFutureUse.getButtonDrawable()).setTintList(null);
                        mBinding.switchSaveForFutureUse.setChecked(false);
                        mBinding.switchSaveForFutureUse.setEnabled(false);
                    }


                }


            }
        }, 50);

        // Cached text is restored first. The card observer, the address defaults, the listeners
        // and the watchers are then attached before the checkout-specific amount and web view
        // setup.
        updateFieldValues();
        initCreditCardNumber();
        initBillingAddress();
        initClickListeners();
        initTextChangedListeners();

        // Amount, bill flag and card source are only configured in checkout or schedule mode.
        if (mIsFromCheckout || mIsFromSchedulePayment) {
            initViewForCheckout();
        }

        ResourceUtil.applyViewEnabledPrimaryState(mBinding.cardSaveButton);

        // Tint follows the state: the primary tint when on, no tint when off. This matches what
        // the switch listener does on later toggles.
        if (mAvailableOnPos) {
            ResourceUtil.applyPrimaryColorTintToToggle(mBinding.switchAvailableForUse);
            mBinding.switchAvailableForUse.setChecked(true);
        } else {
            mBinding.switchAvailableForUse.setChecked(false);
            Objects.requireNonNull(mBinding.switchAvailableForUse.getButtonDrawable()).setTintList(null);

        }

        mBinding.editTextCardHolderName.setImeOptions(EditorInfo.IME_ACTION_DONE);


        // The Done key toggles the soft keyboard, and returning true stops the default Done
        // handling.
        mBinding.editTextCardHolderName.setOnEditorActionListener((textView, actionId, event) -> {
            boolean isHandled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                isHandled = true;
            }
            return isHandled;
        });

        // Layout flag for the CashFlow gateway, the only one for which cardExpiryDateFilled
        // requires a typed expiry date.
        mBinding.setIsCashFlow(mActivePaymentGatewayType.equalsIgnoreCase("CashFlow"));
    }

    private void setToolbarTitle() {
        requireActivity().setTitle(getResources().getString(R.string.add_payment_method_title));
    }

    /**
     * Absent keys fall back to defaults: false for the flags, 0 for the id and installment count,
     * 0.0 for the price, and "" for the end date and gateway type. The other strings can be null.
     */
    private void getArgumentsFromCheckout() {
        mIsFromCheckout = getArguments().getBoolean("KEY_IS_FROM_CHECKOUT");
        mIsFromSchedulePayment = getArguments().getBoolean("KEY_IS_FROM_SCHEDULE");
        mIsFrom = getArguments().getString("IS_FROM");
        mEventId = getArguments().getInt("KEY_EVENT_ID");
        mUsersIds = getArguments().getIntegerArrayList("KEY_USER_ID");
        mClassDate = getArguments().getString("KEY_CLASS_DATE");
        mBalanceType = getArguments().getString("BALANCE_TYPE");
        mIndividualOrCombine = getArguments().getString("KEY_INDIVIDUALORCOMBINE");
        mExpirationDate = getArguments().getString("KEY_PACKAGE_END_DATE", "");
        mIsPaymentPlanAllowed = getArguments().getBoolean("KEY_PACKAGE_PAYMENTPLAN_ALLOWED", false);
        mSelectedFullPaymentPlan = getArguments().getBoolean("isSelectedFullPlan", false);
        mPaymentPlanCount = getArguments().getInt("KEY_PACKAGE_PAYMENTPLAN_COUNT", 0);
        String packageRequestData = getArguments().getString("buyPackageRequestString");
        // Gson returns null when packageRequestData is null, so mBuyPackageRequestObject exists
        // only when the caller passed the serialized request.
        mBuyPackageRequestObject = new Gson().fromJson(packageRequestData, BuyPackage.class);
        mPackagePriceWithoutTax = getArguments().getDouble("KEY_PACKAGE_PRICE_WITHOUT_TAX");
        mActivePaymentGatewayType = getArguments().getString("KEY_ACTIVE_GATEWAY_TYPE", "");
        mAvailableCardTypes = getArguments().getStringArrayList("KEY_AVILABLE_CARD_TYPE");
    }

    private void initViewForCheckout() {
        // BILL reads the amount from PayMyBillViewModel. Every other origin picks the view model
        // that matches mIsFrom, and the amount stays null if that value is missing or the origin
        // is unknown.
        if (mIsFrom.equals("BILL")) {
            PayMyBillViewModel payMyBillViewModel = ViewModelProviders.of(getBaseActivity()).get(PayMyBillViewModel.class);

            if (payMyBillViewModel.getPaymentAmount().getValue() != null) {
                mAmount = "$" + payMyBillViewModel.getPaymentAmount().getValue();
            }

            mBinding.setIsBill(true);

        } else {
            mBinding.setIsBill(false);
            ProgramsViewModel viewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
            ClassesViewModel classesViewModel = ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class);
            CheckoutViewModel checkoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
            ScheduleClassesViewModel scheduleClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ScheduleClassesViewModel.class);

            if (mIsFrom.equals("PROGRAM") && viewModel.getCheckoutValue().getValue() != null) {
                mAmount = viewModel.getCheckoutValue().getValue().getTotal();
            } else if (mIsFrom.equals("CLASSES") && classesViewModel.getCheckoutValue().getValue() != null) {
                mAmount = classesViewModel.getCheckoutValue().getValue().getTotal();
            } else if (mIsFrom.equals("KEY_IS_FROM_PACKAGE") && checkoutViewModel.getPackagePriceOnPayButton().getValue() != null) {
                mAmount = checkoutViewModel.getPackagePriceOnPayButton().getValue();
            } else if (mIsFrom.equals("scheduleFragmentTag") && scheduleClassesViewModel.getCheckoutValue().getValue() != null) {
                {
                    mAmount = scheduleClassesViewModel.getCheckoutValue().getValue().getTotal();
                }

            }
        }

        // Non-CardConnect gateways start loading the add-card page into the web view now, so it
        // can already be loaded when the user taps the card row. CardConnect reuses the card
        // already chosen in CheckoutViewModel.
        if (!mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")){
            mCreditCardUtil.getCreditCardAddUrl(mBinding.webViewCreditCard);
        } else {
           mCreditCard = mCheckoutViewModel.getChosenCreditCard().getValue();
        }

        mBinding.setIsFromCheckout(true);
        mBinding.setAmount(mAmount);
    }

    private void saveFieldValues() {
        // Reads from the live fields, so it must run while the view exists, before the navigation
        // that destroys it.
        mNickName = mBinding.editTextCardNickName.getText().toString();
        mNameOnCard = mBinding.editTextCardHolderName.getText().toString();
        mCardExpiryDate = mBinding.editTextCardExpiryDate.getText().toString();
    }

    private void updateFieldValues() {
        // Pushes the cached values back through the binding. The values are null on first
        // creation, which leaves the fields as the layout defines them.
        mBinding.setNickName(mNickName);
        mBinding.setCardHolderName(mNameOnCard);
        mBinding.setCardExpiryDate(mCardExpiryDate);
        mBinding.switchAvailableForUse.setChecked(mAvailableOnPos);
    }

    private void initCreditCardNumber() {
        // The number field cannot be focused or typed into. It only shows the chosen card, and
        // taps go through cardNumberClickContainer instead.
        mBinding.rlCardNumber.setFocusable(false);
        mBinding.editTextCardNumber.setFocusable(false);
        // Fires on every change to the shared chosen card, including the setValue calls in
        // saveCardInfo and cardSaveButtonClicked, and a card chosen on the CardConnect screen.
        mPaymentMethodsViewModel.getChosenCreditCard().observe(this, creditCard -> {
            if (creditCard != null) {
                // CashFlow shows its own number format and also copies the card's expiration into
                // the expiry field. Other gateways show the standard formatted number.
                if (mActivePaymentGatewayType.equalsIgnoreCase("CashFlow")) {
                    mBinding.setCardNumber(creditCard.getFormattedCardNumberCashFlow());
                    mBinding.setCardExpiryDate(creditCard.getExpiration());
                } else {
                    mBinding.setCardNumber(creditCard.getFormattedCardNumber());
                }
                initCardNumberIcon(creditCard.getPaymentMethodIcon());
                // The CardConnect name and nickname are restored only when both values stashed by
                // the card row click are non-null. The click handler posts "" for blank fields so
                // this condition can hold.
                if (mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")
                        && mPaymentMethodsViewModel != null
                        && mPaymentMethodsViewModel.mCardHolderName.getValue() != null
                        && mPaymentMethodsViewModel.mCardHolderNickName.getValue() != null) {
                    mBinding.setNickName(creditCard.getCardNickName());
                    mBinding.setCardHolderName(creditCard.getCardHolderName());
                    mCardConnectToken = creditCard.getCardConnectToken();
                }
            }
        });
    }

    private Drawable scaleLockIcon() {
        // The cast requires ic_locker to resolve to a BitmapDrawable. It is rescaled to the edit
        // icon dimensions with filtering.
        Bitmap bitmap = ((BitmapDrawable) ResourceUtil.getDrawable(R.drawable.ic_locker)).getBitmap();
        int width = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_width);
        int height = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_height);
        return new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, width, height, true));
    }

    private Drawable scaleCardIcon(Drawable drawable) {
        // A null icon passes through as null. A non-null icon must be a BitmapDrawable, and it is
        // scaled to the card icon dimensions.
        if (drawable != null) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            int width = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_card_icon_width);
            int height = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_card_icon_height);
            return new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, width, height, true));
        } else {
            return null;
        }
    }

    private void initCardNumberIcon(Drawable cardIcon) {
        // Card icon on the left and lock icon on the right. With a null icon nothing changes, and
        // whatever drawables the field already had remain.
        if (cardIcon != null) {
            mBinding.editTextCardNumber.setCompoundDrawablesWithIntrinsicBounds(scaleCardIcon(cardIcon), null, scaleLockIcon(), null);
            mBinding.editTextCardNumber.setCompoundDrawablePadding(AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_smedium));
        }
    }

    private void initBillingAddress() {
        // A synchronous database read on the stored profile id. If the profile has a complete
        // address, the "same as contact" option is offered and made the default once.
        ProfileInfo profileInfo = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getProfileId());
        if (profileInfo != null && profileInfo.areAddressFieldsValid()) {
            mBinding.radioButtonUserBillingAddress.setVisibility(View.VISIBLE);
            if (isNeedToSetUpAddress) {
                isNeedToSetUpAddress = false;
                mBinding.radioButtonUserBillingAddress.setChecked(true);
                selectBillingAddress(mBinding.radioButtonUserBillingAddress);
            }
            mBinding.setUserBillingAddress(profileInfo.getFormattedAddress());
        } else {
            // Without a usable profile address, the separate address becomes the only choice. It
            // is selected once, and its radio graphic is removed.
            if (isNeedToSetUpAddress) {
                isNeedToSetUpAddress = false;
                mBinding.radioButtonBillingAddress.setChecked(true);
                selectBillingAddress(mBinding.radioButtonBillingAddress);
            }
            removeRadioButtonIcon();
        }

        // A blank custom address is replaced by a prompt. The prompt asks for a different address
        // when the profile has a valid one, and for an address otherwise.
        mPaymentMethodsViewModel.getFormattedCreditCardAddress().observe(this, formattedAddress -> {
            if (TextUtil.isEmpty(formattedAddress)) {
                formattedAddress = (profileInfo != null && profileInfo.areAddressFieldsValid()) ?
                        getString(R.string.add_different_billing_address).toUpperCase() : getString(R.string.add_billing_address).toUpperCase();
            }
            mBinding.setBillingAddress(formattedAddress);
        });
    }

    private void removeRadioButtonIcon() {
        // The separate-address radio is the only option here, so its button image is dropped, it
        // is disabled so it cannot be unchecked, and the padding and margin are adjusted to line
        // up without the icon.
        mBinding.radioButtonBillingAddress.setButtonDrawable(null);
        mBinding.radioButtonBillingAddress.setEnabled(false);
        mBinding.radioButtonBillingAddress.setPadding(AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_xsmall), 0, 0, 0);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.billingAddressContainer.getLayoutParams();
        params.bottomMargin = AppAdapter.resources().getDimensionPixelSize(R.dimen.radio_box_no_image_bottom_margin);
        mBinding.billingAddressContainer.setLayoutParams(params);
    }

    private void initClickListeners() {
        mBinding.cardNumberClickContainer.setOnClickListener(view -> {
            // Does nothing when no listener was set. For CardConnect, the typed name and nickname
            // are posted to the view model so initCreditCardNumber can restore them when the card
            // comes back.
            if (mCreateCreditCardListener != null) {
                if(mActivePaymentGatewayType.equals("CardConnect")) {
                    if (!TextUtil.isEmpty(mBinding.editTextCardHolderName.getText())) {
                        mPaymentMethodsViewModel.mCardHolderName.postValue(mBinding.editTextCardHolderName.getText().toString());
                    } else {
                        mPaymentMethodsViewModel.mCardHolderName.postValue("");
                    }

                    if (!TextUtil.isEmpty(mBinding.editTextCardNickName.getText())) {
                        mPaymentMethodsViewModel.mCardHolderNickName.postValue(mBinding.editTextCardNickName.getText().toString());
                    } else {
                        mPaymentMethodsViewModel.mCardHolderNickName.postValue("");
                    }
                }
                mCreateCreditCardListener.onCreateCardClicked();
            }
        });

        // The text is saved first because the view is rebuilt when the address editor returns, and
        // updateFieldValues restores it from these fields.
        mBinding.imageViewEditBillingAddress.setOnClickListener(view -> {
            saveFieldValues();
            mActivity.pushFragments(mActivity.mCurrentTab, new EditBillingAddressFragment(), true, true, EditBillingAddressFragment.class.getName());
        });

        // Both radios call selectBillingAddress, which unchecks the other one, so the pair acts as
        // a single choice.
        mBinding.radioButtonUserBillingAddress.setOnClickListener(view -> selectBillingAddress(view));
        mBinding.radioButtonBillingAddress.setOnClickListener(view -> selectBillingAddress(view));

        // Keeps mAvailableOnPos in step with the switch, and swaps between the primary tint and no
        // tint.
        mBinding.switchAvailableForUse.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (!isChecked) {
                Objects.requireNonNull(mBinding.switchAvailableForUse.getButtonDrawable()).setTintList(null);
            } else {
                ResourceUtil.applyPrimaryColorTintToToggle(mBinding.switchAvailableForUse);
            }

            mAvailableOnPos = isChecked;
        });

        // Only the tint changes here. The checked state is read later, in the payment success
        // paths, to decide whether to save the card.
        mBinding.switchSaveForFutureUse.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                Objects.requireNonNull(mBinding.switchSaveForFutureUse.getButtonDrawable()).setTintList(null);
            } else {
                ResourceUtil.applyPrimaryColorTintToToggle(mBinding.switchSaveForFutureUse);
            }
        });

        mBinding.cardSaveButton.setOnClickListener(view -> cardSaveButtonClicked());
    }

    private void initTextChangedListeners() {
        // Re-evaluates the save button after each edit of the name, nickname or number.
        EmptyFieldTextWatcher emptyFieldTextWatcher = new EmptyFieldTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkFieldsForEmptyValues();
            }
        };

        // Auto-formats the month. Typing "4" then "5" gives "45", which becomes "04/5". "1" then
        // "3" becomes "01/3". "07" becomes "07/" and "12" becomes "12/". A delete that leaves two
        // characters, such as "07/" to "07", trims the text to "0". The setText calls re-enter
        // this watcher, but the new length is never 2, so the reformatting does not loop.
        EmptyFieldTextWatcher expiryDateTextWatcher = new EmptyFieldTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkFieldsForEmptyValues();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String value = s.toString();
                if (value.length() == 2 && !mKeyDel) {
                    if (!value.startsWith("0") && !value.equals("10") && !value.equals("11") && !value.equals("12")) {
                        value = 0 + "" + value.charAt(0) + "/" + value.charAt(1);
                        mBinding.editTextCardExpiryDate.setText(value);
                        mBinding.editTextCardExpiryDate.setSelection(mBinding.editTextCardExpiryDate.getText().length());
                    } else if(value.startsWith("0")){
                        value += "/";
                        mBinding.editTextCardExpiryDate.setText(value);
                        mBinding.editTextCardExpiryDate.setSelection(mBinding.editTextCardExpiryDate.getText().length());
                    } else if (value.equals("10") || value.equals("11") || value.equals("12")) {
                        value += "/";
                        mBinding.editTextCardExpiryDate.setText(value);
                        mBinding.editTextCardExpiryDate.setSelection(mBinding.editTextCardExpiryDate.getText().length());
                    }
                } else if (value.length() == 2 && mKeyDel) {

                    value = value.substring(0, 1);
                    mBinding.editTextCardExpiryDate.setText(value);
                    mBinding.editTextCardExpiryDate.setSelection(mBinding.editTextCardExpiryDate.getText().length());
                }
            }
        };


        // Records for every key event whether it was the delete key. Returning false lets the
        // field still process the key.
        mBinding.editTextCardExpiryDate.setOnKeyListener((view, i, keyEvent) -> {
            mKeyDel = i == KeyEvent.KEYCODE_DEL;
            return false;
        });

        mBinding.editTextCardHolderName.addTextChangedListener(emptyFieldTextWatcher);
        mBinding.editTextCardNickName.addTextChangedListener(emptyFieldTextWatcher);
        mBinding.editTextCardNumber.addTextChangedListener(emptyFieldTextWatcher);
        mBinding.editTextCardExpiryDate.addTextChangedListener(expiryDateTextWatcher);

        // Any focus change resets the underline to the primary tint, which also clears a red
        // validation tint.
        mBinding.editTextCardNickName.setOnFocusChangeListener((view, b) -> {
            mBinding.editTextCardNickName.setBackgroundTintList(null);
            mBinding.editTextCardNickName.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        });

        mBinding.editTextCardNickName.requestFocus();
        mBinding.editTextCardNickName.clearFocus();


        mBinding.editTextCardHolderName.setOnFocusChangeListener((view, b) -> {
            mBinding.editTextCardHolderName.setBackgroundTintList(null);
            mBinding.editTextCardHolderName.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        });

        mBinding.editTextCardHolderName.requestFocus();
        mBinding.editTextCardHolderName.clearFocus();



        mBinding.editTextCardExpiryDate.setOnFocusChangeListener((view, b) -> {
            mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        });

        mBinding.editTextCardExpiryDate.requestFocus();
        mBinding.editTextCardExpiryDate.clearFocus();

    }

    private void checkFieldsForEmptyValues() {
        // The button is enabled only when every required field, the expiry rule and the billing
        // address pass.
        if (fieldsNotFilled()) {
            mBinding.cardSaveButton.setEnabled(false);
        } else {
            mBinding.cardSaveButton.setEnabled(true);
        }

        // A complete "MM/YYYY" entry is 7 characters. While it is any other length, a previous
        // expiry error is cleared so it does not linger during editing.
        if (mBinding.editTextCardExpiryDate.getText().length() != 7) {
            mBinding.tvExpDateValidationMessage.setVisibility(View.GONE);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        }

    }

    private boolean fieldsNotFilled() {
        // Name, nickname and number must all be non-empty; the number is filled only by the chosen
        // card observer.
        return TextUtil.isEmpty(mBinding.editTextCardHolderName.getText().toString()) ||
               TextUtil.isEmpty(mBinding.editTextCardNickName.getText().toString()) ||
               TextUtil.isEmpty(mBinding.editTextCardNumber.getText()) ||
               !cardExpiryDateFilled() ||
               !isBillingAddressValid();
    }

    private boolean cardExpiryDateFilled() {
        // For CashFlow the expiry must be exactly 7 characters and contain a slash, as in
        // "04/2030". Other gateways return true because the expiry comes with the card.
        if (mActivePaymentGatewayType.equalsIgnoreCase("CashFlow")) {
            return !(TextUtil.isEmpty(mBinding.editTextCardExpiryDate.getText()) || mBinding.editTextCardExpiryDate.getText().length() != 7
                    || !mBinding.editTextCardExpiryDate.getText().toString().contains("/"));
        } else {
            return true;
        }
    }

    private boolean isBillingAddressValid() {
        // The profile address choice always passes. The separate address needs a non-empty
        // formatted address and isCustomAddressValid from the view model.
        if (mBinding.radioButtonBillingAddress.isChecked() && TextUtil.isEmpty(mPaymentMethodsViewModel.getFormattedCreditCardAddress().getValue())) {
            return false;
        }
        return !mBinding.radioButtonBillingAddress.isChecked() || mPaymentMethodsViewModel.isCustomAddressValid();
    }

    private void selectBillingAddress(View view) {
        // Stores the address type in the shared view model, unchecks the other radio, enables the
        // edit pencil only for the separate address, and re-checks the button.
        int id = view.getId();
        if (id == R.id.radioButtonUserBillingAddress) {
            mPaymentMethodsViewModel.getSelectedAddressType().setValue(BillingAddressType.AS_CONTACT.toString());
            mBinding.radioButtonBillingAddress.setChecked(false);
            mBinding.imageViewEditBillingAddress.setEnabled(false);
            checkFieldsForEmptyValues();
        } else if (id == R.id.radioButtonBillingAddress) {
            mPaymentMethodsViewModel.getSelectedAddressType().setValue(BillingAddressType.SEPARATE.toString());
            mBinding.radioButtonUserBillingAddress.setChecked(false);
            mBinding.imageViewEditBillingAddress.setEnabled(true);
            checkFieldsForEmptyValues();
        }
    }

    private void cardSaveButtonClicked() {
        // For CashFlow, an invalid expiry stops here. Otherwise the typed expiry is written into
        // the chosen card and set again, which also re-runs the card observer.
        if (mActivePaymentGatewayType.equalsIgnoreCase("CashFlow")) {
            if (!isExpDateValid()) {
                return;
            }
            CreditCard creditCard = mPaymentMethodsViewModel.getChosenCreditCard().getValue();
            creditCard.setExpiration(mBinding.editTextCardExpiryDate.getText().toString());
            mPaymentMethodsViewModel.getChosenCreditCard().setValue(creditCard);
        }

        // Only full checkout pays here. Every other mode, schedule mode included, goes through
        // saveCreditCard.
        if (mIsFromCheckout) {
            processPayment();
        } else {
            saveCreditCard();
        }
    }

    private boolean isExpDateValid() {
        // Calendar months are zero-based, so 1 is added to compare with the typed month.
        Calendar calendar = Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentYear = calendar.get(Calendar.YEAR);
        // Exclusive upper bound. In year Y, a year up to Y+19 is accepted and Y+20 is refused as
        // too far ahead.
        int invalidYear = (calendar.get(Calendar.YEAR)) + 20;

        // "04/2030" splits into "04" and "2030". The month must be 01 to 12, and the year is
        // checked next.
        String[] dateExp = mBinding.editTextCardExpiryDate.getText().toString().split("/");

        // In month 5 of year Y: "04/Y" is refused as past, "05/Y" passes, "01/Y+1" passes, and any
        // year below Y is refused. Each refusal shows its message and turns the underline red.
        if (!TextUtil.isEmpty(dateExp[0]) && !dateExp[0].equals("00") && Integer.parseInt(dateExp[0]) < 13) {
            if (Integer.parseInt(dateExp[1]) >= currentYear) {
                if (Integer.parseInt(dateExp[1]) < invalidYear) {
                    if (Integer.parseInt(dateExp[1]) == currentYear) {
                        if (Integer.parseInt(dateExp[0]) >= currentMonth) {
                            mBinding.tvExpDateValidationMessage.setVisibility(View.GONE);
                            return true;
                        } else {
                            mBinding.tvExpDateValidationMessage.setText(getResources().getText(R.string.expire_past_date_validation_message));
                            mBinding.tvExpDateValidationMessage.setVisibility(View.VISIBLE);
                            mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
                            mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.applyCustomColorStateList(R.color.field_validation_red));
                            return false;
                        }
                    } else {
                        mBinding.tvExpDateValidationMessage.setVisibility(View.GONE);
                        return true;
                    }
                } else {
                    mBinding.tvExpDateValidationMessage.setText(getResources().getText(R.string.expire_future_date_validation_message));
                    mBinding.tvExpDateValidationMessage.setVisibility(View.VISIBLE);
                    mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
                    mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.applyCustomColorStateList(R.color.field_validation_red));
                    return false;
                }
            } else {
                mBinding.tvExpDateValidationMessage.setText(getResources().getText(R.string.expire_past_date_validation_message));
                mBinding.tvExpDateValidationMessage.setVisibility(View.VISIBLE);
                mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
                mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.applyCustomColorStateList(R.color.field_validation_red));
                return false;
            }
        } else {
            mBinding.tvExpDateValidationMessage.setText(getResources().getText(R.string.valid_month_date_validation_message));
            mBinding.tvExpDateValidationMessage.setVisibility(View.VISIBLE);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.applyCustomColorStateList(R.color.field_validation_red));
            return false;
        }
    }

    private void saveCreditCard() {
        // Earlier observers are removed before observing again, so repeated taps do not stack
        // handlers. The observer is attached before createCreditCard so the LOADING state is seen.
        mPaymentMethodsViewModel.getCreateCardData().removeObservers(this);
        mPaymentMethodsViewModel.getCreateCardData().observe(this, res -> {
            if (res != null) {
                switch (res.status) {
                    case SUCCESS:
                        mPaymentMethodsViewModel.getCreateCardData().removeObservers(this);
                        // The result is cleared to null after it is handled, so an observer
                        // attached later does not get the old success replayed by LiveData.
                        mPaymentMethodsViewModel.getCreateCardData().setValue(null);
                        // BILL pays immediately with the new card's id, which is needed because
                        // processPayment's BILL branch only pays after the card is saved. Package
                        // purchases open the success screen, and the other origins flag a
                        // snackbar.
                        if (mIsFrom != null && mIsFrom.equals("BILL")) {
                            PaymentMethodItemResponse response = (PaymentMethodItemResponse) res.data;
                            if (response != null && response.getData() != null && response.getData().getId() != null) {
                                payBill(response.getData().getId());
                            }
                        } else if (mIsFrom != null && mIsFrom.equals("KEY_IS_FROM_PACKAGE")) {
                            openSuccessScreen(getBaseActivity().getResources().getString(R.string.package_buy_title));
                        } else {
                            mPaymentMethodsViewModel.getNeedToShowSnackBar().setValue(true);
                        }

                        // The fragment second from the top of the current tab's stack is cast to
                        // ScheduleClassDetailsScreenFragment and flagged as having a new card. The
                        // tab is then popped back to that fragment's class name.
                        ScheduleClassDetailsScreenFragment scheduleClassDetailsScreenFragment
                                = (ScheduleClassDetailsScreenFragment) mActivity.mStacks.get(mActivity.mCurrentTab)
                                                                                        .elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 2);
                        scheduleClassDetailsScreenFragment.isNewCardAdded = true;
                        String str = "";
                        if (mActivity.mStacks != null && mActivity.mStacks.get(mActivity.mCurrentTab) != null) {
                            str = mActivity.mStacks.get(mActivity.mCurrentTab).elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 2).getClass()
                                                                                                         .getName();
                        }
                        enableToolbar(false);
                        mActivity.popFrag(mActivity.mCurrentTab, str);

                        break;
                    case ERROR:

                        hideProgressDialog();

                        mPaymentMethodsViewModel.getCreateCardData().removeObservers(this);
                        // The result is cleared so it does not replay, the error is shown, and the
                        // save button is re-enabled for a retry.
                        mPaymentMethodsViewModel.getCreateCardData().setValue(null);
                        Toast.makeText(getContext(), res.errorMessage, Toast.LENGTH_SHORT).show();
                        if (!mIsFromCheckout || !mIsFromSchedulePayment) {
                            mBinding.cardSaveButton.setEnabled(true);
                        }

                        break;
                    case LOADING:
                        showProgressDialog(getString(R.string.progress_loading_text));
                        mBinding.cardSaveButton.setEnabled(false);
                        break;
                    default:
                        break;
                }
            }
        });
        // The request is built from the live name and nickname fields and the switch state. The
        // card itself was already captured by the view model through the chosen card.
        String authToken = AppAdapter.prefs().getToken();
        int userId = AppAdapter.prefs().getProfileId();
        String cardNickName = mBinding.editTextCardNickName.getText().toString();
        String cardHolderName = mBinding.editTextCardHolderName.getText().toString();
        mPaymentMethodsViewModel.createCreditCard(authToken, userId, cardNickName, mAvailableOnPos, cardHolderName, mActivePaymentGatewayType);
    }

    private void processPayment() {
        // For CardConnect, a card chosen since initViewForCheckout replaces the earlier one. If
        // none was chosen, the card from CheckoutViewModel is kept.
        if (mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            CreditCard creditCard = mPaymentMethodsViewModel.getChosenCreditCard().getValue();
            if (creditCard != null) {
                mCreditCard = creditCard;
            }
        }

        // Dispatches on the origin string; an unknown origin does nothing.
        switch (mIsFrom) {
            case "PROGRAM":
                // This view model is scoped to the fragment, unlike the activity-scoped ones, so
                // its registration result lives only as long as this screen.
                ProgramsViewModel viewModel = ViewModelProviders.of(this).get(ProgramsViewModel.class);
                viewModel.getProgramRegisterData().removeObservers(this);
                viewModel.getProgramRegisterData().observe(this, res -> {
                    if (res != null) {
                        switch (res.status) {
                            case SUCCESS:
                                // After a paid registration, the card is saved too when the save
                                // switch is on. Otherwise the chosen checkout card is cleared and
                                // the pager goes back.
                                mToolbarProgressListener.hideToolbarProgress();
                                AppAdapter.prefs().setNeedToShowProgramRegistrationSnackbar(true);
                                if (mIsFromCheckout) {
                                    if (mBinding.switchSaveForFutureUse.isChecked()) {
                                        saveCreditCard();
                                    } else {
                                        mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                        mViewPagerGoBackListener.goBackFromPagerScreen();
                                    }
                                }
                                break;
                            case ERROR:
                                mBinding.cardSaveButton.setEnabled(true);
                                mToolbarProgressListener.hideToolbarProgress();
                                viewModel.getProgramRegisterData().setValue(null);
                                mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                Toast.makeText(getContext(), res.errorMessage, Toast.LENGTH_SHORT).show();
                                break;
                            case LOADING:
                                mToolbarProgressListener.showToolbarProgress();
                                break;
                            default:
                                break;
                        }
                    }
                });
                // The card reference is picked in order: the saved id, sent as "creditCard", and
                // then the first non-null token among the Shift4, CardConnect and CashFlow ones,
                // sent as "creditCardToken". If the card is null or has none of these, no request
                // is sent.
                if (mCreditCard != null) {
                    if (mCreditCard.getId() != null) {
                        viewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds, "creditCard", mCreditCard.getId(), null, null, null);

                    } else if (mCreditCard.getShift4UniqueId() != null) {
                        viewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds, "creditCardToken", null, null, null, mCreditCard.getShift4UniqueId());

                    } else if (mCreditCard.getCardConnectToken() != null) {
                        viewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds, "creditCardToken", null, null, null, mCreditCard.getCardConnectToken());

                    } else if (mCreditCard.getCashFlowToken() != null) {
                        viewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds, "creditCardToken", null, null, null, mCreditCard.getCashFlowToken());
                    }
                }
                break;
            case "CLASSES":

                // Same flow as programs, with the class date added to the request.
                ClassesViewModel classesViewModel = ViewModelProviders.of(this).get(ClassesViewModel.class);
                classesViewModel.getClassRegistrationData().removeObservers(this);
                classesViewModel.getClassRegistrationData().observe(this, res -> {
                    if (res != null) {
                        switch (res.status) {
                            case SUCCESS:
                                mToolbarProgressListener.hideToolbarProgress();
                                AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(true);
                                if (mIsFromCheckout) {
                                    if (mBinding.switchSaveForFutureUse.isChecked()) {
                                        saveCreditCard();
                                    } else {
                                        mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                        mViewPagerGoBackListener.goBackFromPagerScreen();
                                    }
                                }
                                break;
                            case ERROR:
                                mBinding.cardSaveButton.setEnabled(true);
                                mToolbarProgressListener.hideToolbarProgress();
                                classesViewModel.getClassRegistrationData().setValue(null);
                                mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                Toast.makeText(getContext(), res.errorMessage, Toast.LENGTH_SHORT).show();
                                break;
                            case LOADING:
                                mToolbarProgressListener.showToolbarProgress();
                                break;
                            default:
                                break;
                        }
                    }
                });
                if (mCreditCard != null) {
                    if (mCreditCard.getId() != null) {
                        classesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "creditCard", mCreditCard.getId(), null, null, null);
                    } else if (mCreditCard.getShift4UniqueId() != null) {
                        classesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "creditCardToken", null, null, null, mCreditCard.getShift4UniqueId());
                    } else if (mCreditCard.getCardConnectToken() != null) {
                        classesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "creditCardToken", null, null, null, mCreditCard.getCardConnectToken());
                    } else if (mCreditCard.getCashFlowToken() != null) {
                        classesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "creditCardToken", null, null, null, mCreditCard.getCashFlowToken());
                    }
                }
                break;
            case "scheduleFragmentTag":
                // Same as the class flow, but the success handling is gated on schedule mode
                // instead of checkout mode.
                ScheduleClassesViewModel scheduleClassesViewModel = ViewModelProviders.of(this).get(ScheduleClassesViewModel.class);
                scheduleClassesViewModel.getClassRegistrationData().removeObservers(this);
                scheduleClassesViewModel.getClassRegistrationData().observe(this, res -> {
                    if (res != null) {
                        switch (res.status) {
                            case SUCCESS:
                                mToolbarProgressListener.hideToolbarProgress();
                                AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(true);
                                if (mIsFromSchedulePayment) {
                                    if (mBinding.switchSaveForFutureUse.isChecked()) {
                                        saveCreditCard();
                                    } else {
                                        mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                        mViewPagerGoBackListener.goBackFromPagerScreen();
                                    }
                                }
                                break;
                            case ERROR:
                                mBinding.cardSaveButton.setEnabled(true);
                                mToolbarProgressListener.hideToolbarProgress();
                                scheduleClassesViewModel.getClassRegistrationData().setValue(null);
                                mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                Toast.makeText(getContext(), res.errorMessage, Toast.LENGTH_SHORT).show();
                                break;
                            case LOADING:
                                mToolbarProgressListener.showToolbarProgress();
                                break;
                            default:
                                break;
                        }
                    }
                });

                if (mCreditCard != null) {
                    if (mCreditCard.getId() != null) {
                        scheduleClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "creditCard", mCreditCard.getId(), null, null, null);
                    } else if (mCreditCard.getShift4UniqueId() != null) {
                        scheduleClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "creditCardToken", null, null, null, mCreditCard.getShift4UniqueId());
                    } else if (mCreditCard.getCardConnectToken() != null) {
                        scheduleClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "creditCardToken", null, null, null, mCreditCard.getCardConnectToken());
                    } else if (mCreditCard.getCashFlowToken() != null) {
                        scheduleClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "creditCardToken", null, null, null, mCreditCard.getCashFlowToken());
                    }
                }
                break;
            case "BILL":
                // The bill payment observer is attached before saving. The payment itself is made
                // by payBill once the card save succeeds, so a bill cannot be paid without saving
                // the card, and the dialog says so.
                observeProcessBillPayment();
                if (mBinding.switchSaveForFutureUse.isChecked()) {
                    saveCreditCard();
                } else {
                    String saveCardErrorMsg = getResources().getString(R.string.save_card_error_message);
                    // The dialog title appends an emoji built from a code point by Utils.
                    DialogHelper.createSingleButtonDialog(getActivity(), getResources().getString(R.string.warning) + " " + Utils.getEmojiByUnicode(0x1F62C), saveCardErrorMsg, getResources().getString(R.string.ok), (dialog, which) -> dialog.dismiss())
                                .build()
                                .show();
                }
                break;
            case "KEY_IS_FROM_PACKAGE":
                // Package purchases go through the charge request built in buyPackageCheckoutCall.
                buyPackageCheckoutCall();
                break;

            default:
                break;
        }
    }

    private void observeProcessBillPayment() {

        // Scoped to the activity, so the amount and title set by the bill screen are readable
        // here. The observer is tied to the view lifecycle, and earlier ones are removed first.
        mPayMyBillViewModel = ViewModelProviders.of(getBaseActivity()).get(PayMyBillNewApiViewModel.class);
        mPayMyBillViewModel.getPaymentInfo().removeObservers(getViewLifecycleOwner());
        mPayMyBillViewModel.getPaymentInfo().observe(getViewLifecycleOwner(), res -> {
            if (res != null) {
                switch (res.status) {
                    case SUCCESS:
                        mToolbarProgressListener.hideToolbarProgress();
                        // The success screen takes its toolbar title from the view model before
                        // the amount, title and result are cleared, so none of them replay to a
                        // later observer.
                        openSuccessScreen(mPayMyBillViewModel.getTitle().getValue());
                        mPayMyBillViewModel.getPaymentAmount().setValue(null);
                        mPayMyBillViewModel.getTitle().setValue(null);
                        mPayMyBillViewModel.getPaymentInfo().setValue(null);
                        break;
                    case ERROR:
                        mToolbarProgressListener.hideToolbarProgress();
                        mPayMyBillViewModel.getPaymentInfo().setValue(null);
                        Toast.makeText(getContext(), res.errorMessage, Toast.LENGTH_SHORT).show();
                        if (res.code != null) {
                            res.code.intValue();
                        }
                        mPayMyBillViewModel.getPaymentInfo().setValue(null);
                        mBinding.cardSaveButton.setEnabled(true);
                        break;
                    case LOADING:
                        mToolbarProgressListener.showToolbarProgress();
                        mBinding.cardSaveButton.setEnabled(false);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void payBill(int creditCardId) {
        // Nothing is sent unless both the balance type and the individual-or-combine value came in
        // the arguments. The user id is the first of mUsersIds, or null if there are none.
        if (mBalanceType != null && mIndividualOrCombine != null) {
            // CardConnect sends its own payment type together with the token captured from the
            // chosen card. Other gateways send the plain credit card type and no token.
            if (mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
                mPayMyBillViewModel.makePaymentWithPayMyBill(AppAdapter.prefs().getToken(), mUsersIds != null && !mUsersIds.isEmpty() ? mUsersIds.get(0) : null,
                                                             mBalanceType, mIndividualOrCombine, creditCardId, null, ApiPath.PAYMENT_TYPES.CARD_CONNECT.getType(), mCardConnectToken);
            } else {
                mPayMyBillViewModel.makePaymentWithPayMyBill(AppAdapter.prefs().getToken(),
                                                             mUsersIds != null && !mUsersIds.isEmpty() ? mUsersIds.get(0) : null,
                                                             mBalanceType, mIndividualOrCombine, creditCardId, null, ApiPath.PAYMENT_TYPES.CREDIT_CARD.getType(), null);
            }
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // A spacer view grows to the keyboard height, which pushes the form above the keyboard. A
        // height of 0 collapses it.
        ViewGroup.LayoutParams layoutParams = mBinding.keyBoardPadding.getLayoutParams();
        layoutParams.height = height;
        mBinding.keyBoardPadding.setLayoutParams(layoutParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The observer is attached only while resumed and detached in onPause, so keyboard
        // callbacks never touch the view while paused. The title and button state are refreshed on
        // each return.
        keyboardHeightProvider.setKeyboardHeightObserver(this);
        setToolbarTitle();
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
        // Stops keyboard tracking and resets the fields of the activity-scoped
        // PaymentMethodsViewModel, so the next visit starts without this screen's entries.
        keyboardHeightProvider.close();
        mPaymentMethodsViewModel.resetFields();
        // the screen shown now (after Back or a sign-up) has already shown its own toolbar on resume
        if (mActivity.getCurrentVisibleFragment() instanceof BaseToolbarFragment) {
            return;
        }

        ((BaseToolbarActivity) requireActivity()).getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.GONE);
        // Reached only when the next visible screen is not a toolbar screen, and undoes what
        // initViews turned on.
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).hide();
        getBaseActivity().getSupportActionBar().setDisplayShowHomeEnabled(false);
    }

    @Override
    public void onCreateCardClicked() {
        // Hides the keyboard only when a focused view with a window token exists.
        if (getActivity() != null && getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }

        // CardConnect collects the card on a separate pushed screen, flagged as opened from
        // schedule class details. Other gateways reveal the web view prepared earlier.
        if (mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            CardConnectFragment cardConnectFragment = new CardConnectFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("KEY_IS_FROM_SCHEDULE_CLASS_DETAIL", true);
            cardConnectFragment.setArguments(bundle);
            mActivity.pushFragments(mActivity.mCurrentTab, cardConnectFragment, true, true, CardConnectFragment.class.getName());
        } else {

            // WebView progress runs from 0 to 100, so the toolbar spinner is shown only while the
            // add-card page is still loading.
            if (mBinding.webViewCreditCard.getProgress() != 100) {
                showToolbarProgress();
            }
            showWebView(true);
            mBinding.webViewCreditCard.setWebViewClient(new ScheduleAddCreditCardWebViewClient(this));

        }
    }

    @Override
    public void saveCardInfo(String saleResponseToken, String corporateExpiration, String corporateExpirationYear, String maskedNumber, String cardType) {
        // For CashFlow the sale token goes into the constructor's last argument and the processor
        // token is null. Other gateways put the sale token in as the processor token.
        if (mActivePaymentGatewayType.equalsIgnoreCase("CashFlow")) {
            Integer cardId = null;
            String cardNickname = cardType;
            String cardNumber = maskedNumber.substring(maskedNumber.lastIndexOf("*") + 1);
            String expiration = corporateExpiration + "/" + corporateExpirationYear;
            String paymentProcessorToken = null;
            boolean hasUser = false;
            String ebt = null;

            mCreditCard = new CreditCard(cardId, cardNickname, cardNumber, expiration,
                                         paymentProcessorToken, hasUser, ebt, saleResponseToken);
        } else {
            Integer cardId = null;
            String cardNickname = cardType;
            String cardNumber = maskedNumber.substring(maskedNumber.lastIndexOf("*") + 1);
            String expiration = corporateExpiration + "/" + corporateExpirationYear;
            String paymentProcessorToken = saleResponseToken;
            boolean hasUser = false;
            String ebt = null;

            mCreditCard = new CreditCard(cardId, cardNickname, cardNumber, expiration,
                                         paymentProcessorToken, hasUser, ebt, null);
        }

        // Publishing the card as the shared chosen card triggers initCreditCardNumber's observer,
        // which fills the number field and icon.
        mCreditCard.setMaskedCardNumber(maskedNumber);
        mPaymentMethodsViewModel.getChosenCreditCard().setValue(mCreditCard);
        if (mIsFromCheckout || mIsFromSchedulePayment) {
            mCreditCardsList.add(mCreditCard);
        }
    }

    @Override
    public void showWebView(boolean showWebView) {
        // executePendingBindings applies the visibility change at once rather than on the next
        // frame. This lets isWebViewShown read the new state straight away.
        mBinding.setIsWebViewShown(showWebView);
        mBinding.executePendingBindings();
    }

    @Override
    public boolean isWebViewShown() {
        // Reads the real visibility of the view, not the binding variable.
        return mBinding.webViewCreditCard.getVisibility() == View.VISIBLE;
    }

    @Override
    public void hideToolbarProgress() {
        // Both progress calls are no-ops when the view model held no progress listener at
        // initData.
        if (mToolbarProgressListener != null) {
            mToolbarProgressListener.hideToolbarProgress();
        }
    }

    @Override
    public void showToolbarProgress() {
        if (mToolbarProgressListener != null) {
            mToolbarProgressListener.showToolbarProgress();
        }
    }

    private void openSuccessScreen(String toolbarTitle) {
        // The subtitle depends on whether a package or an account payment succeeded. The origin is
        // passed on so the success screen knows where it came from.
        Bundle args = new Bundle();
        args.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success_login_info_title));

        if (mIsFrom.equals("KEY_IS_FROM_PACKAGE"))
            args.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.success_payment_on_package_purchase));
        else
            args.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.success_payment_on_account));

        args.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        args.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", toolbarTitle);
        args.putBoolean("KEY_IS_FROM_PAYMENT", true);
        args.putString("IS_FROM", mIsFrom);
        SuccessScreenFragment successScreenFragment = new SuccessScreenFragment();
        successScreenFragment.setArguments(args);
        mActivity.pushFragments(mActivity.mCurrentTab, successScreenFragment, true, true, SuccessScreenFragment.class.getName());
    }

    private void buyPackageCheckoutCall() {

        Date startDate = null;
        Date endDate = null;

//               if package have payment plan then
        if (mPaymentPlanCount > 0) {
            {
                mMonthlyPaymentAmtToSendAPI = mPackagePriceWithoutTax / mPaymentPlanCount;
            }
            mMonthlyPaymentAmtToSendAPI = Double.valueOf(mPrecision.format(mMonthlyPaymentAmtToSendAPI));

        }

        try {
            // The parsed package end date goes into startDate and today goes into endDate. A parse
            // failure is only printed and leaves the dates null.
            if (mExpirationDate != null && !mExpirationDate.equals("")) {
                startDate = mSimpleDateFormat.parse(mExpirationDate);
            } else {
                startDate = null;
            }

            endDate = mSimpleDateFormat.parse(getCurrentDate());
        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        String paymentStartDate = getCurrentDate();

        // With no end date, the request is sent without one. Otherwise the end date must be
        // strictly after today, so an end date of today is refused with a toast and no request is
        // made.
        if (mExpirationDate.isEmpty()) {
            mBuyPackageRequestObject.setExpirationDate(null);
            createCheckoutData(paymentStartDate);
        } else if (startDate != null && endDate.compareTo(startDate) < 0) {
            mBuyPackageRequestObject.setExpirationDate(mExpirationDate);
            createCheckoutData(paymentStartDate);
        } else {
            Toast.makeText(getActivity(), "Expiration Date must be greater than start date!", Toast.LENGTH_SHORT).show();
            return;
        }

    }

    private String getCurrentDate() {

        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        return mSimpleDateFormat.format(date);
    }

    private void createCheckoutData(String paymentStartDate) {
//        1. set payment plan Data

        createPaymentPlan(paymentStartDate);

        if (mCreditCard != null) {

            // The same precedence as registration: a saved id first, then the Shift4, CardConnect
            // and CashFlow tokens. The Shift4 branch also clears the device data.
            if (mCreditCard.getId() != null) {
                mBuyPackageRequestObject.setPaymentMethodId(mCreditCard.getId().toString());
                mBuyPackageRequestObject.setPaymentType("Credit card");
            } else if (mCreditCard.getShift4UniqueId() != null) {
                mBuyPackageRequestObject.setDeviceData(null);
                mBuyPackageRequestObject.setPaymentMethodId(null);
                mBuyPackageRequestObject.setPaymentProcessorToken(mCreditCard.getShift4UniqueId());
                mBuyPackageRequestObject.setPaymentType("credit card token");
            } else if (mCreditCard.getCardConnectToken() != null) {
                mBuyPackageRequestObject.setPaymentMethodId(null);
                mBuyPackageRequestObject.setPaymentProcessorToken(mCreditCard.getCardConnectToken());
                mBuyPackageRequestObject.setPaymentType("credit card token");
            } else if (mCreditCard.getCashFlowToken() != null) {
                mBuyPackageRequestObject.setPaymentMethodId(null);
                mBuyPackageRequestObject.setPaymentProcessorToken(mCreditCard.getCashFlowToken());
                mBuyPackageRequestObject.setPaymentType("credit card token");
            }

            getBuyPackageChargeId();
        }

    }

    private void getBuyPackageChargeId() {


        // Jackson turns the request object into a map, which becomes the request body.
        ObjectMapper oMapper = new ObjectMapper();
        HashMap<String, Object> requestBodyMap = oMapper.convertValue(mBuyPackageRequestObject, HashMap.class);

        BuyPackageChargeIDViewModel buyPackageChargeIDViewModel = ViewModelProviders.of(getActivity()).get(BuyPackageChargeIDViewModel.class);
        // The returned LiveData is observed for this call, and its SUCCESS, LOADING and ERROR
        // states drive the progress dialog.
        buyPackageChargeIDViewModel.getBuyPackageChargeId(AppAdapter.prefs().getProfileId(), requestBodyMap).observe(this, res -> {
            if (res != null) {
                switch (res.status) {
                    case SUCCESS:
                        hideProgressDialog();
                        if (res.data != null) {
                            BuyPackageResponse buyPackageResponse = (BuyPackageResponse) res.data;
                            // On a successful purchase, the card is saved first when the switch is
                            // on, and saveCreditCard then opens the package success screen.
                            // Otherwise the success screen opens here. A refused purchase shows
                            // the message of the first error returned.
                            if ((buyPackageResponse).isSuccessFull()) {
                                Timber.e("PAC_SUCCESS" + buyPackageResponse.toString());
                                if (mBinding.switchSaveForFutureUse.isChecked()) {
                                    saveCreditCard();
                                } else {
                                    openSuccessScreen(getResources().getString(R.string.package_buy_title));
                                }
                            } else {
                                List<BuyPackageError> errors = buyPackageResponse.getBuyPackageError();
                                BuyPackageError error = errors.get(0);
                                DialogHelper
                                        .createSingleButtonDialog(getActivity(), "Error", error.getMessage(), getResources().getString(R.string.ok), (dialog, which) -> dialog.dismiss())
                                        .build()
                                        .show();

                            }
                        }
                        break;

                    case LOADING:
                        Timber.e("PAC_LOADING");
                        showProgressDialog(getResources().getString(R.string.loading_please_wait));
                        break;
                    case ERROR:
                        Timber.e("PAC_ERROR");
                        hideProgressDialog();
                        DialogHelper
                                .createSingleButtonDialog(getActivity(), "Error", res.errorMessage, getResources().getString(R.string.ok), (dialog, which) -> dialog.dismiss())
                                .build()
                                .show();

                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void createPaymentPlan(String paymentStartDate) {
        // The split type is always "$". Installments are built only when a plan is allowed and the
        // full-payment option was not chosen.
        PaymentPlan paymentPlan = new PaymentPlan();
        List<PaymentPlanPayment> paymentPlanPaymentList = new ArrayList<>();
        paymentPlan.setSplitType("$");

//               if package have payment plan then
        if (mIsPaymentPlanAllowed && !mSelectedFullPaymentPlan) {

            for (int i = 0; i < mPaymentPlanCount; i++) {
                try {

                    //              Create payments
                    PaymentPlanPayment paymentPlanPayment = new PaymentPlanPayment();

                    Calendar calendar = Calendar.getInstance();

                    // The first installment is dated on the start date. Each later one parses the
                    // previous date and adds 30 days, which is a fixed 30 days rather than a
                    // calendar month.
                    if (i != 0) {
                        try {
                            calendar.setTime(mSimpleDateFormat.parse(paymentStartDate));
                        } catch (ParseException ex) {
                            ex.printStackTrace();
                        }
                        calendar.add(Calendar.DATE, 30);
                        paymentStartDate = mSimpleDateFormat.format(calendar.getTime());
                    }

//                   if last payment of payment plan then fill balance of amountTotal at last payment
                    if (i == mPaymentPlanCount - 1) {
                        mMonthlyPaymentAmtToSendAPI = mPackagePriceWithoutTax - mMonthlyPaymentAmtToSendAPI * i;
                    }
                    paymentPlanPayment.setDate(paymentStartDate);
                    paymentPlanPayment.setAmount(Double.valueOf(mPrecision.format(mMonthlyPaymentAmtToSendAPI)));
                    paymentPlanPaymentList.add(paymentPlanPayment);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            paymentPlan.setPayments(paymentPlanPaymentList);
            mBuyPackageRequestObject.setPaymentPlan(paymentPlan);

        } else {
            // Without a plan, the whole price is paid on the start date, which is today.
            mBuyPackageRequestObject.setPaymentPlan(null);
            mBuyPackageRequestObject.setStartDate(paymentStartDate);
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        if (menuVisible && this.mBinding != null) {
            checkFieldsForEmptyValues();
        }
    }

    @Override
    public void saveBankInfo(String routingNumber, int accountType, String accountNumber, String nameOnAccount) {

    }
}
