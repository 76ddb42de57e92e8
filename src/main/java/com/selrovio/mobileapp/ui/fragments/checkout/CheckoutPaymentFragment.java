/*
 * Runs the last step of checkout for programs, classes, bill payments and packages, letting the
 * user pay with a saved card, house charge, Google Pay or no payment. newInstance packs the
 * parameters into arguments, initData reads them back into fields, and initViews wires the row
 * clicks and observes the activity-scoped CheckoutViewModel for payment options, the price shown
 * on the pay button and the full-plan flag. A row click sets mIsHouseChargeChoosed or
 * mIsGPayChosen. processPayment (programs, classes, bills) and createCheckoutData (packages) read
 * those flags to build and send the request. Google Pay interrupts that path: processGPayPayment
 * opens the sheet, onActivityResult receives the result under request code 991, and
 * processGPayToken resumes the same registration or package submission with the returned token.
 * The package request object is changed step by step and written back to the view model in
 * onDestroy.
 */
package com.selrovio.mobileapp.ui.fragments.checkout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.packages.BuyPackage;
import com.selrovio.mobileapp.data.packages.PaymentPlan;
import com.selrovio.mobileapp.data.packages.PaymentPlanPayment;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.CreditCardType;
import com.selrovio.mobileapp.databinding.FragmentCheckoutPaymentBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.network.ApiPath;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddCreditCardFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.Constants;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.PaymentsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.BuyPackageChargeIDViewModel;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.PayMyBillViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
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
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * mBinding and mActivity are inherited. The binding's boolean variables (hasCreditCard,
 * isHouseCharge, canPayUsingGPay, isPaymentNotRequired) also serve as the state that
 * setPayButtonEnable reads back.
 */
public class CheckoutPaymentFragment extends BaseToolbarFragment<FragmentCheckoutPaymentBinding> {

    /**
     * Read once from CheckoutViewModel in initData and used to show and hide the toolbar spinner
     * around each network call. It stays null if the view model does not hold a listener when this
     * fragment initializes.
     */
    private ToolbarProgressListener mToolbarProgressListener;

    private CheckoutViewModel mCheckoutViewModel;
    /**
     * Read from CheckoutViewModel as well; it is called to leave the pager once a program or class
     * registration is accepted.
     */
    private ViewPagerGoBackListener mViewPagerGoBackListener;

    // Param properties
    private String isFrom;
    private String mClassDate;
    /**
     * Static, so all instances share one value. newInstance overwrites it and initViews reads it,
     * so the most recent newInstance call decides whether the infrastructure-fee line shows.
     */
    private static boolean isInfraTextVisible = false;

    private int mEventId;
    private String mEventName;
    private String mEventPrice;
    private String mTaxPrice;
    private List<Integer> mChargeIds;
    private String mAmount;
    private String mPackageType;
    private String mExpirationDate;
    /**
     * Selection flags set by checkRadioButton; no row sets both to true. When both are false, the
     * payment paths fall through to the saved card.
     */
    private boolean mIsHouseChargeChoosed;
    private boolean mIsGPayChosen;
    private boolean mIsPaymentPlanAllowed;
    /**
     * Number of installments. buyPackageCheckoutCall divides the pre-tax price by it,
     * createPaymentPlan emits that many payments, and processGPayPayment divides the taxed price
     * by it.
     */
    private int mPaymentPlanCount;
    /**
     * Read from KEY_PACKAGE_PAYMENT_STATUS_ID. For packages, the values 0, 1 and 2 decide how the
     * house-charge row appears. A value of 0 also makes the plain pay button open the success
     * screen without calling processPayment.
     */
    private int mPaymentTypeID;
    private ArrayList<Integer> mUsersIds;
    /**
     * Kept in step with CheckoutViewModel.getmSelectedFullPaymentPlan by an observer in initViews.
     * When true, no installment plan is built and Google Pay charges the full taxed price.
     */
    private boolean mSelectedFullPaymentPlan;

    private String mBuyPackageJsonString;
    /**
     * Rebuilt from JSON in initData, then filled in by createPaymentPlan, createCheckoutData and
     * processGPayToken before getBuyPackageChargeId sends it.
     */
    private BuyPackage mBuyPackageRequestObject; // package params to complete purchase

    // Buy Package Params
    private Double mPackagePriceWithoutTax;
    private Double mPackagePriceWithTax;
    /**
     * Per-installment amount rounded to cents. It is computed in buyPackageCheckoutCall and
     * overwritten for the last installment inside createPaymentPlan, so it has to be recomputed
     * before every plan build.
     */
    private Double mMonthlyPaymentAmtToSendAPI;

    // Card properties
    private CreditCard mCreditCard;

    // Payment options properties
    private List<CreditCard> mCreditCardsList;
    /**
     * Latest payment options from the server; updateCreditCard and the house-charge logic in
     * getPaymentOption read it.
     */
    private PaymentOptions mPaymentOptions;
    private String mActivePaymentGateway;
    /**
     * Card types accepted by the active gateway. It is replaced from the payment options and
     * passed to the card screens as an ArrayList.
     */
    private List<String> avilableCardType = new ArrayList<>();

    private PaymentsClient paymentsClient;
    /**
     * Static so that the static newInstance can serialize the BuyPackage into the arguments before
     * any instance exists.
     */
    private static Gson mGson = new Gson();
    /**
     * Kept so refreshPage can run initData again with the same bundle.
     */
    private Bundle savedInstanceState;

    /**
     * English-locale year-month-day format used for the expiration date, today's date and every
     * plan payment date, so parsing and formatting stay consistent.
     */
    private final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.ENGLISH);
    /**
     * Two-decimal formatter fixed to English symbols, so the output always uses a dot and
     * Double.valueOf can parse it back. DecimalFormat rounds half-even by default, so 33.3333
     * becomes 33.33.
     */
    private final DecimalFormat mPrecision = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));


    public CheckoutPaymentFragment() {
        // Required empty public constructor
    }

    /**
     * Extra args are copied in first, so the explicit keys below override any duplicates.
     * Package-only keys such as prices, plan count, plan allowance and end date reach initData
     * only through args. The BuyPackage is stored as a Gson string under buyPackageRequestString
     * and left out when null.
     */
    public static CheckoutPaymentFragment newInstance(String isFrom,
                                                      int eventID,
                                                      ArrayList<Integer> usersIds,
                                                      String classDate,
                                                      int PackageRegStatusId,
                                                      String amount,
                                                      BuyPackage buyPackageData,
                                                      Bundle args,
                                                      boolean isInfraVisible,
                                                      String eventName,
                                                      String eventPrice,
                                                      String tax) {
        // Stored in the static field rather than in the bundle, so initData never reads it.
        isInfraTextVisible = isInfraVisible;
        Bundle bundle = new Bundle();
        if (args != null) {
            bundle.putAll(args);
        }
        bundle.putString("IS_FROM", isFrom);
        bundle.putInt("KEY_EVENT_ID", eventID);
        bundle.putIntegerArrayList("KEY_USER_ID", usersIds);
        bundle.putString("KEY_CLASS_DATE", classDate);
        bundle.putInt("KEY_PACKAGE_PAYMENT_STATUS_ID", PackageRegStatusId);
        bundle.putString("KEY_GPAY_AMOUNT", amount);
        if (buyPackageData != null) {
            bundle.putString("buyPackageRequestString", mGson.toJson(buyPackageData));
        }
        bundle.putString("eventName", eventName);
        bundle.putString("eventPrice", eventPrice);
        bundle.putString("tax", tax);
        CheckoutPaymentFragment fragment = new CheckoutPaymentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // Scoped to the activity, so this is the same instance the other checkout screens use to
        // supply the listeners and values observed here.
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);

        mToolbarProgressListener = mCheckoutViewModel.getToolbarProgressListener().getValue();
        mViewPagerGoBackListener = mCheckoutViewModel.getPaymentFinishListener().getValue();
        if (getArguments() != null) {
            isFrom = getArguments().getString("IS_FROM");
            mEventId = getArguments().getInt("KEY_EVENT_ID");
            mUsersIds = getArguments().getIntegerArrayList("KEY_USER_ID");
            mClassDate = getArguments().getString("KEY_CLASS_DATE");
            mPaymentTypeID = getArguments().getInt("KEY_PACKAGE_PAYMENT_STATUS_ID");
            // requireNonNull throws if no amount was passed. The trimmed string later has '$' and
            // ',' stripped before Google Pay uses it.
            mAmount = Objects.requireNonNull(requireArguments().getString("KEY_GPAY_AMOUNT")).trim();
            mExpirationDate = (getArguments().getString("KEY_PACKAGE_END_DATE", ""));
            mPackageType = (getArguments().getString("KEY_PACKAGE_TYPE", ""));
            mPaymentPlanCount = getArguments().getInt("KEY_PACKAGE_PAYMENTPLAN_COUNT", 0);
            mBuyPackageJsonString = getArguments().getString("buyPackageRequestString", "");
            mPackagePriceWithoutTax = getArguments().getDouble("KEY_PACKAGE_PRICE_WITHOUT_TAX");
            mPackagePriceWithTax = getArguments().getDouble("KEY_PACKAGE_PRICE_WITH_TAX");
            mIsPaymentPlanAllowed = getArguments().getBoolean("KEY_PACKAGE_PAYMENTPLAN_ALLOWED", false);
            // Creates a fresh request object from the JSON so later steps can change it without
            // touching the caller's instance.
            mBuyPackageRequestObject = mGson.fromJson(mBuyPackageJsonString, BuyPackage.class);
            mEventName = getArguments().getString("eventName");
            mEventPrice = getArguments().getString("eventPrice");
            mTaxPrice = getArguments().getString("tax");

        }
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.checkout_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkout_payment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initClickListeners();
        if (isFrom.equals("KEY_IS_FROM_PACKAGE")) {
            mBinding.buttonCheckoutPay.setVisibility(View.GONE);
            mBinding.buttonPackageCheckoutPayLayout.setVisibility(View.VISIBLE);
            // Starts from the current value; the observer registered below keeps the text in step
            // afterwards.
            mBinding.paymentPackageAmount.setText(mCheckoutViewModel.getPackagePriceOnPayButton().getValue());
            mBinding.buttonPackageCheckoutPayLayout.setMinimumWidth(
                    ViewsUtil.convertDpToPx(getBaseActivity(), 300)
            );
            mBinding.setShouldHideDivider(true);
            mBinding.setShouldShowAutoRenew(true);
            String autoRenewText = Constants.autoRenewText;
            mBinding.setAutoRenew(autoRenewText);
        } else {
            ResourceUtil.applyViewEnabledPrimaryState(mBinding.buttonCheckoutPay);
            mBinding.buttonCheckoutPay.setVisibility(View.VISIBLE);
            mBinding.buttonPackageCheckoutPayLayout.setVisibility(View.GONE);
            mBinding.setIsPaymentNotRequired(false);
            mBinding.setShouldHideDivider(false);
            mBinding.setShouldShowAutoRenew(false);
        }
        // Google Pay availability has to be set before the payment options arrive, because
        // setPayButtonEnable reads canPayUsingGPay.
        setSettingsForGooglePay();
        getPaymentOption();
        mCheckoutViewModel.getPackagePriceOnPayButton().observe(this, s -> mBinding.paymentPackageAmount.setText(s));
        mCheckoutViewModel.getmSelectedFullPaymentPlan().observe(this, b -> {
            mSelectedFullPaymentPlan = b;
        });
        if (isInfraTextVisible) {
            // The fee notice fills in the infrastructure-fee display name from preferences.
            mBinding.tvInfraFeeTitle.setVisibility(View.VISIBLE);
            mBinding.tvInfraFeeTitle.setText(AppAdapter.resources().getString(R.string.an_infrastructure_fee_may_be_applied_based_on_your_payment_type, AppAdapter.prefs().getInfrastrutureFreeName()));
        } else {
            mBinding.tvInfraFeeTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the Google Pay row only when the preference enables it. The same binding flag counts
     * as an available method in setPayButtonEnable.
     */
    private void setSettingsForGooglePay() {
        mBinding.imageViewGPayIcon.
                setImageDrawable(AppAdapter.resources().getDrawable(R.drawable.ic_gpay));

        mBinding.setCanPayUsingGPay(AppAdapter.prefs().isGooglePayEnabled());
    }

    /**
     * Governs only the package button. With the card row checked, it needs a saved card. Otherwise
     * any available method is enough: card, Google Pay, house charge or no payment. The plain pay
     * button is toggled directly by the row handlers instead.
     */
    private void setPayButtonEnable() {
        if (mBinding.radioButtonPaymentMethod.isChecked()) {
            if (!mBinding.getHasCreditCard()) {
                mBinding.buttonPackageCheckoutPayLayout.setClickable(false);
                mBinding.buttonPackageCheckoutPayLayout.setEnabled(false);
            } else {
                mBinding.buttonPackageCheckoutPayLayout.setClickable(true);
                mBinding.buttonPackageCheckoutPayLayout.setEnabled(true);
            }
        } else if (mBinding.getHasCreditCard() || mBinding.getCanPayUsingGPay() || mBinding.getIsHouseCharge() || mBinding.getIsPaymentNotRequired()) {
            mBinding.buttonPackageCheckoutPayLayout.setClickable(true);
            mBinding.buttonPackageCheckoutPayLayout.setEnabled(true);
        } else {
            mBinding.buttonPackageCheckoutPayLayout.setClickable(false);
            mBinding.buttonPackageCheckoutPayLayout.setEnabled(false);
        }
    }

    /**
     * Observes the server payment options. Earlier observers are removed first so a repeated call
     * does not stack duplicate callbacks.
     */
    private void getPaymentOption() {
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
        mCheckoutViewModel.getPaymentOptionsData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        mToolbarProgressListener.hideToolbarProgress();
                        // resource.data wraps the response; getData yields the PaymentOptions,
                        // which may be null.
                        mPaymentOptions = resource.data.getData();
                        if (mPaymentOptions != null) {
                            // When cards exist, the accepted types and the list are stored and a
                            // card is picked. Otherwise the card row is marked as having no card.
                            if (mPaymentOptions.getCreditCards() != null && !mPaymentOptions.getCreditCards().isEmpty()) {
                                avilableCardType = mPaymentOptions.getAvailableCardsType();
                                mCreditCardsList = mPaymentOptions.getCreditCards();
                                updateCreditCard();
                            } else {
                                mBinding.setHasCreditCard(false);
                            }
                            /*Here , we are hiding and seeting our package complete puchase for house charge as per applied other payment type for packages*/
                            if (isFrom.equals("KEY_IS_FROM_PACKAGE")) {
                                // For packages the status id decides the house-charge row: 0
                                // forces it on, 1 forces it off, and 2 follows the server flag.
                                // Any other id leaves the binding as it was.
                                switch (mPaymentTypeID) {
                                    case 0:
                                        mBinding.setIsPaymentNotRequired(false);
                                        mBinding.setIsHouseCharge(true);
                                        mBinding.buttonCheckoutPay.setEnabled(true);
                                        break;
                                    case 1:
                                        mBinding.setIsPaymentNotRequired(false);
                                        mBinding.setIsHouseCharge(false);
                                        break;
                                    case 2:
                                        mBinding.setIsPaymentNotRequired(false);
                                        mBinding.setIsHouseCharge(mPaymentOptions.isHouseCharge());
                                        break;
                                }
                            } else {
                                mBinding.setIsHouseCharge(mPaymentOptions.isHouseCharge());
                            }
                            mActivePaymentGateway = mPaymentOptions.getActivePaymentGateway();
                            // Tells observers of the view model that the payment methods have been
                            // refreshed.
                            mCheckoutViewModel.getPaymentMethodUpdated().setValue(true);
                        }
                        if (!isFrom.equals("KEY_IS_FROM_PACKAGE")) {
                            // When the house-charge or Google Pay rows appear, the card row and
                            // fee text sit flush. Otherwise they get side insets of 18/12 dp and
                            // 23/28 dp.
                            if (mBinding.getIsHouseCharge() || AppAdapter.prefs().isGooglePayEnabled()) {
                                ViewsUtil.setMargins(mBinding.linearLayoutCardRowContainer, 0, 0, 0, 0);
                                ViewsUtil.setMargins(mBinding.tvInfraFeeTitle, 0, 0, 0, 0);
                            } else {
                                ViewsUtil.setMargins(mBinding.linearLayoutCardRowContainer,
                                        ViewsUtil.convertDpToPx(getBaseActivity(), 18),
                                        0,
                                        ViewsUtil.convertDpToPx(getBaseActivity(), 12),
                                        0);

                                ViewsUtil.setMargins(mBinding.tvInfraFeeTitle,
                                        ViewsUtil.convertDpToPx(getBaseActivity(), 23),
                                        0,
                                        ViewsUtil.convertDpToPx(getBaseActivity(), 28),
                                        0);
                            }
                        }
                        // The options container is shown on both success and error, so the user
                        // can still pick a method after a failed load.
                        mBinding.paymentOptionsContainer.setVisibility(View.VISIBLE);
                        setPayButtonEnable();
                        // Pushes the binding changes to the views right away instead of waiting
                        // for the next frame.
                        mBinding.executePendingBindings();
                        break;
                    case LOADING:
                        mToolbarProgressListener.showToolbarProgress();
                        break;
                    case ERROR:
                        mToolbarProgressListener.hideToolbarProgress();
                        mBinding.paymentOptionsContainer.setVisibility(View.VISIBLE);
                        mBinding.executePendingBindings();
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        setPayButtonEnable();
                        break;
                }
            }
        });
    }

    /**
     * Picks a card in this order: a card already chosen on the view model; else the first primary
     * card, which is also stored as the chosen card; else the first card in the list, which is not
     * stored. With cards [A, B] where B is primary and nothing is chosen, B is picked. A picked
     * card fills the card row and enables the plain pay button.
     */
    private void updateCreditCard() {
        if (mCheckoutViewModel == null || mCheckoutViewModel.getChosenCreditCard() == null || mCheckoutViewModel.getChosenCreditCard().getValue() == null) {
            // Determine whether any of the user's existing credit cards are marked as "default"
            for (CreditCard card : mPaymentOptions.getCreditCards()) {
                if (card.isPrimary()) {
                    mCreditCard = card;
                    mCheckoutViewModel.getChosenCreditCard().setValue(mCreditCard);
                    break;
                }
            }
            // If the user does not have a default card, simply use their first card
            if (mCreditCard == null && !mCreditCardsList.isEmpty()) {
                mCreditCard = mCreditCardsList.get(0);
            }
        } else {
            mCreditCard = mCheckoutViewModel.getChosenCreditCard().getValue();
        }
        if (mCreditCard != null) {
            mBinding.setCreditCard(mCreditCard);
            mBinding.setHasCreditCard(true);
            setCreditCardIcon(mCreditCard);
            mBinding.buttonCheckoutPay.setEnabled(true);
            mBinding.executePendingBindings();
        }

    }

    /**
     * Compares the card type string with the CreditCardType enum names. A null or unmatched type
     * leaves whatever icon is already shown.
     */
    private void setCreditCardIcon(CreditCard creditCard) {
        String creditCardType = creditCard.getType();
        if (creditCardType != null) {
            Drawable iconDrawable = null;
            if (creditCardType.equals(CreditCardType.MASTER_CARD.toString())) {
                iconDrawable = AppAdapter.resources().getDrawable(R.drawable.icon_mastercard);
            } else if (creditCardType.equals(CreditCardType.VISA.toString())) {
                iconDrawable = AppAdapter.resources().getDrawable(R.drawable.icon_visa);
            } else if (creditCardType.equals(CreditCardType.AMERICAN_EXPRESS.toString())) {
                iconDrawable = AppAdapter.resources().getDrawable(R.drawable.icon_amex);
            } else if (creditCardType.equals(CreditCardType.DISCOVER.toString())) {
                iconDrawable = AppAdapter.resources().getDrawable(R.drawable.icon_discover);
            }
            if (iconDrawable != null) {
                mBinding.imageViewCardIcon.setImageDrawable(iconDrawable);
            }
        }
    }

    /**
     * Handles a tap on a payment row. It updates the two selection flags, the radio checks, the
     * chevron and the package button caption, then re-evaluates the package button through
     * setPayButtonEnable.
     */
    private void checkRadioButton(View view) {
        switch (view.getId()) {
            // Card row: the plain pay button is enabled only if a card was picked, and the view
            // model is told that a card method is selected.
            case R.id.clickableRowPaymentMethod:
                mIsHouseChargeChoosed = false;
                mIsGPayChosen = false;
                if (mCreditCard == null) {
                    mBinding.buttonCheckoutPay.setEnabled(false);
                } else {
                    mBinding.buttonCheckoutPay.setEnabled(true);
                }
                if (isFrom.equals("KEY_IS_FROM_PACKAGE")) {
                    mBinding.paymentPackageAmount.setVisibility(View.VISIBLE);
                    mBinding.buttonPackageCheckoutPayText.setText(R.string.checkout_pay_title);
                    mBinding.paymentPackageAmount.setText(mCheckoutViewModel.getPackagePriceOnPayButton().getValue());
                }
                mBinding.radioButtonPaymentMethod.setChecked(true);
                mBinding.radioButtonChargeHouse.setChecked(false);
                mBinding.radioButtonGPay.setChecked(false);
                mBinding.shevronNewPaymentMethod.setEnabled(true);
                mCheckoutViewModel.getSelectedPaymentMethod().setValue(true);
                break;
            // The no-payment row checks only its own radio and leaves the other radios as they
            // were.
            case R.id.linearLayoutNoPaymentRequired:
                mIsHouseChargeChoosed = false;
                mIsGPayChosen = false;

                mBinding.buttonCheckoutPay.setEnabled(true);

                mBinding.radioButtonNoPayment.setChecked(true);

                break;
            // House charge: the package caption switches to complete purchase and the price is
            // hidden. The chevron is disabled so the card picker cannot be opened.
            case R.id.linearLayoutHouseCharge:
                mIsHouseChargeChoosed = true;
                mIsGPayChosen = false;
                mBinding.buttonCheckoutPay.setEnabled(true);
                if (isFrom.equals("KEY_IS_FROM_PACKAGE")) {
                    mBinding.buttonPackageCheckoutPayText.setText(R.string.package_complete_purchase);
                    mBinding.paymentPackageAmount.setVisibility(View.GONE);
                    mBinding.buttonPackageCheckoutPayLayout.setMinimumWidth(
                            ViewsUtil.convertDpToPx(getBaseActivity(), 300)
                    );
                    mBinding.buttonPackageCheckoutPayLayout.setMinimumWidth(
                            ViewsUtil.convertDpToPx(getBaseActivity(), 300)
                    );
                }
                mBinding.radioButtonChargeHouse.setChecked(true);
                mBinding.radioButtonPaymentMethod.setChecked(false);
                mBinding.radioButtonGPay.setChecked(false);
                mBinding.shevronNewPaymentMethod.setEnabled(false);
                mCheckoutViewModel.getSelectedPaymentMethod().setValue(false);
                break;
            // Google Pay: shows the same caption and price as the card row, but leaves the view
            // model's selected-method value untouched.
            case R.id.linearGPayRowContainer:
                mIsGPayChosen = true;
                mIsHouseChargeChoosed = false;
                if (isFrom.equals("KEY_IS_FROM_PACKAGE")) {
                    mBinding.paymentPackageAmount.setVisibility(View.VISIBLE);
                    mBinding.buttonPackageCheckoutPayText.setText(R.string.checkout_pay_title);
                    mBinding.paymentPackageAmount.setText(mCheckoutViewModel.getPackagePriceOnPayButton().getValue());
                }
                mBinding.buttonCheckoutPay.setEnabled(true);
                mBinding.radioButtonGPay.setChecked(true);
                mBinding.radioButtonChargeHouse.setChecked(false);
                mBinding.radioButtonPaymentMethod.setChecked(false);
                mBinding.shevronNewPaymentMethod.setEnabled(false);
                break;
            default:
                break;
        }
        setPayButtonEnable();
    }

    private void initClickListeners() {

        mBinding.clickableRowPaymentMethod.setOnClickListener(v -> checkRadioButton(v));

        mBinding.linearLayoutHouseCharge.setOnClickListener(v -> checkRadioButton(v));

        mBinding.linearLayoutNoPaymentRequired.setOnClickListener(v -> checkRadioButton(v));

        mBinding.linearGPayRowContainer.setOnClickListener(v -> checkRadioButton(v));

        // Opens the add-card screen when there are no saved cards, otherwise the card chooser.
        // Both receive the same checkout-state bundle.
        mBinding.shevronNewPaymentMethod.setOnClickListener(v -> {
            if (mCreditCardsList == null || mCreditCardsList.isEmpty()) {
                AddCreditCardFragment addCreditCardFragment = new AddCreditCardFragment();
                addCreditCardFragment.setArguments(argumentsForAddCreditCardFragment());
                mActivity.pushFragments(mActivity.mCurrentTab, addCreditCardFragment, true, true, AddCreditCardFragment.class.getName());
            } else {
                ChooseCreditCardFragment chooseCreditCardFragment = new ChooseCreditCardFragment();
                chooseCreditCardFragment.setArguments(argumentsForAddCreditCardFragment());
                mActivity.pushFragments(mActivity.mCurrentTab, chooseCreditCardFragment, true, true, ChooseCreditCardFragment.class.getName());
            }
        });

        // Logs analytics for the program and class flows. A payment status id of 0 then goes
        // straight to the success screen; any other id runs processPayment.
        mBinding.buttonCheckoutPay.setOnClickListener(v -> {
            if (isFrom.equals("PROGRAM")) {
                AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_pay_credit_card_click_on_program_checkout);
            } else if (isFrom.equals("CLASSES")) {
                AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_pay_credit_card_click_on_class_checkout);
            }

            if (mPaymentTypeID == 0)
                openSuccessScreen(getString(R.string.package_buy_title_dynamic, AppAdapter.prefs().getPackagesDisplayName()), true);
            else
                processPayment();
        });

        // Package button: starts the chain buyPackageCheckoutCall, then createCheckoutData, then
        // getBuyPackageChargeId, passing through Google Pay when that row is chosen.
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.buttonPackageCheckoutPayLayout);
        mBinding.buttonPackageCheckoutPayLayout.setOnClickListener(v -> {
            buyPackageCheckoutCall();
        });
    }

    /**
     * Packs the current checkout state under the same keys initData reads, plus the checkout flag,
     * accepted card types and active gateway. The request object is serialized again so any
     * changes made so far go with it. putDouble unboxes the two price fields, which initData sets
     * whenever arguments exist.
     */
    private Bundle argumentsForAddCreditCardFragment() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_IS_FROM_CHECKOUT", true);
        bundle.putString("IS_FROM", isFrom);
        bundle.putInt("KEY_EVENT_ID", mEventId);
        bundle.putIntegerArrayList("KEY_USER_ID", mUsersIds);
        bundle.putString("KEY_CLASS_DATE", mClassDate);
        bundle.putStringArrayList("KEY_AVILABLE_CARD_TYPE", (ArrayList<String>) avilableCardType);
        bundle.putString("KEY_ACTIVE_GATEWAY_TYPE", mActivePaymentGateway);
        bundle.putBoolean("isSelectedFullPlan", mSelectedFullPaymentPlan);
        bundle.putBoolean("KEY_PACKAGE_PAYMENTPLAN_ALLOWED", mIsPaymentPlanAllowed);
        bundle.putInt("KEY_PACKAGE_PAYMENTPLAN_COUNT", mPaymentPlanCount);
        bundle.putDouble("KEY_PACKAGE_PRICE_WITHOUT_TAX", mPackagePriceWithoutTax);
        bundle.putDouble("KEY_PACKAGE_PRICE_WITH_TAX", mPackagePriceWithTax);
        bundle.putString("buyPackageRequestString", mGson.toJson(mBuyPackageRequestObject));
        bundle.putString("eventName", mEventName);
        bundle.putString("eventPrice", mEventPrice);
        bundle.putString("tax", mTaxPrice);
        return bundle;
    }


    /**
     * Sends a program registration, class registration or bill payment depending on isFrom. Each
     * branch attaches its result observer before making the call. Any other isFrom value,
     * including the package flow, does nothing here.
     */
    private void processPayment() {
        switch (isFrom) {
            case "PROGRAM":
                // Fragment-scoped. processGPayToken gets the same instance from the same owner, so
                // this observer also receives the Google Pay registration result.
                ProgramsViewModel programsViewModel = ViewModelProviders.of(this).get(ProgramsViewModel.class);
                // Drops the handler from an earlier tap so one result does not trigger several
                // navigations.
                programsViewModel.getProgramRegisterData().removeObservers(this);
                programsViewModel.getProgramRegisterData().observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case SUCCESS:
                                mToolbarProgressListener.hideToolbarProgress();
                                AppAdapter.prefs().setNeedToShowProgramRegistrationSnackbar(true);
                                mBinding.buttonCheckoutPay.setEnabled(true);
                                mViewPagerGoBackListener.goBackFromPagerScreen();
                                break;
                            case LOADING:
                                mBinding.buttonCheckoutPay.setEnabled(false);
                                mToolbarProgressListener.showToolbarProgress();
                                break;
                            case ERROR:
                                mToolbarProgressListener.hideToolbarProgress();
                                // Resetting to null clears the stored error so it is not delivered
                                // again later; the null check above ignores the reset itself.
                                programsViewModel.getProgramRegisterData().setValue(null);
                                Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                                if (resource.code != null) {
                                    // An error status that still carries HTTP 200 counts as a completed registration
                                    if (200 == resource.code) {
                                        AppAdapter.prefs().setNeedToShowProgramRegistrationSnackbar(true);
                                        mViewPagerGoBackListener.goBackFromPagerScreen();
                                    }
                                }
                                mBinding.buttonCheckoutPay.setEnabled(true);
                                break;
                        }
                    }
                });
                // Payment choice order: house charge first, then Google Pay, which finishes
                // asynchronously through onActivityResult, then the saved card.
                if (mIsHouseChargeChoosed) {
                    programsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds, "houseCharge", null, null, null, null);
                } else if (mIsGPayChosen) {
                    processGPayPayment();
                } else {
                    // A saved card with an id is sent as 'creditCard' with that id. Otherwise the
                    // first non-null gateway token is sent as 'creditCardToken'. A card with
                    // neither sends nothing.
                    if (mCreditCard != null) {
                        if (mCreditCard.getId() != null) {
                            programsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds, "creditCard", mCreditCard.getId(), null, null, null);
                        } else if (mCreditCard.getShift4UniqueId() != null) {
                            programsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds, "creditCardToken", null, null, null, mCreditCard.getShift4UniqueId());
                        } else if (mCreditCard.getCardConnectToken() != null) {
                            programsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds, "creditCardToken", null, null, null, mCreditCard.getCardConnectToken());
                        } else if (mCreditCard.getCashFlowToken() != null) {
                            programsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds, "creditCardToken", null, null, null, mCreditCard.getCashFlowToken());
                        }
                    }
                }
                break;
            case "CLASSES":
                // Follows the same sequence as the program branch; the registration call also
                // carries the class date.
                ClassesViewModel classesViewModel = ViewModelProviders.of(this).get(ClassesViewModel.class);
                classesViewModel.getClassRegistrationData().removeObservers(this);
                classesViewModel.getClassRegistrationData().observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case SUCCESS:
                                mToolbarProgressListener.hideToolbarProgress();
                                AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(true);
                                mBinding.buttonCheckoutPay.setEnabled(true);
                                mViewPagerGoBackListener.goBackFromPagerScreen();
                                break;
                            case LOADING:
                                mBinding.buttonCheckoutPay.setEnabled(false);
                                mToolbarProgressListener.showToolbarProgress();
                                break;
                            case ERROR:
                                mToolbarProgressListener.hideToolbarProgress();
                                // Cleared to null for the same reason as in the program branch.
                                classesViewModel.getClassRegistrationData().setValue(null);
                                Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                                if (resource.code != null) {
                                    // An error status that still carries HTTP 200 counts as a completed registration
                                    if (200 == resource.code) {
                                        mViewPagerGoBackListener.goBackFromPagerScreen();
                                    }
                                }
                                mBinding.buttonCheckoutPay.setEnabled(true);
                                break;
                        }
                    }
                });
                if (mIsHouseChargeChoosed) {
                    classesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "houseCharge", null, null, null, null);
                } else if (mIsGPayChosen) {
                    processGPayPayment();
                } else {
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
                }
                break;
            case "BILL":
                // Activity-scoped, so the amount and title are read from the instance shared
                // across the activity. The result observer is tied to the view lifecycle.
                PayMyBillViewModel payMyBillViewModel = ViewModelProviders.of(getBaseActivity()).get(PayMyBillViewModel.class);
                String amount = payMyBillViewModel.getPaymentAmount().getValue();
                payMyBillViewModel.getPaymentInfo().removeObservers(getViewLifecycleOwner());
                payMyBillViewModel.getPaymentInfo().observe(getViewLifecycleOwner(), resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case SUCCESS:
                                mToolbarProgressListener.hideToolbarProgress();
                                mBinding.buttonCheckoutPay.setEnabled(true);
                                // After the success screen opens, the amount, title and result are
                                // cleared so the next bill payment starts empty.
                                openSuccessScreen(payMyBillViewModel.getTitle().getValue(), true);

                                payMyBillViewModel.getPaymentAmount().setValue(null);
                                payMyBillViewModel.getTitle().setValue(null);
                                payMyBillViewModel.getPaymentInfo().setValue(null);
                                break;
                            case LOADING:
                                mBinding.buttonCheckoutPay.setEnabled(false);
                                mToolbarProgressListener.showToolbarProgress();
                                break;
                            case ERROR:
                                mToolbarProgressListener.hideToolbarProgress();
                                payMyBillViewModel.getPaymentInfo().setValue(null);

                                Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                                if (resource.code != null) {
                                    if (200 == resource.code) {
                                    }
                                }
                                mBinding.buttonCheckoutPay.setEnabled(true);
                                payMyBillViewModel.getPaymentInfo().setValue(null);
                                break;
                        }
                    }
                });
                // Pays on behalf of the first user id, or null when no ids were passed, using the
                // CREDIT_CARD type and the card's id.
                if (mCreditCard != null) {
                    if (mCreditCard.getId() != null) {
                        payMyBillViewModel.makePaymentOnAccount(AppAdapter.prefs().getToken(), mUsersIds != null && !mUsersIds.isEmpty() ? mUsersIds.get(0) : null, amount,
                                ApiPath.PAYMENT_TYPES.CREDIT_CARD.getType(), mCreditCard.getId());
                    } else if (mCreditCard.getShift4UniqueId() != null) {
                    }

                }
                break;
        }
    }

    /**
     * Only the toolbar title changes between calls. Title, subtitle and button text are fixed
     * resources, and isFrom is forwarded to the success screen.
     */
    private void openSuccessScreen(String title, boolean isFromPayment) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success_login_info_title));
        bundle.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.success_payment_on_package_purchase));
        bundle.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        bundle.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", title);
        bundle.putBoolean("KEY_IS_FROM_PAYMENT", isFromPayment);
        bundle.putString("IS_FROM", isFrom);
        SuccessScreenFragment fragment = new SuccessScreenFragment();
        fragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, SuccessScreenFragment.class.getName());
    }

    /**
     * Works out the charge and launches the Google Pay sheet; both pay buttons stay disabled until
     * onActivityResult re-enables them. A package on an installment plan charges one installment
     * of the taxed price: 120.00 over 4 payments sends 30.00. Otherwise the full taxed price is
     * charged. Other flows strip '$' and ',' from mAmount, so '$1,234.50' becomes 1234.50.
     */
    public void processGPayPayment() {
        mBinding.buttonCheckoutPay.setEnabled(false);
        mBinding.buttonPackageCheckoutPayLayout.setEnabled(false);
        double amountToSend = 0d;
        if (isFrom.equals("KEY_IS_FROM_PACKAGE")) {
            if (mIsPaymentPlanAllowed && !mSelectedFullPaymentPlan) {
                amountToSend = Double.parseDouble(String.valueOf(mPackagePriceWithTax / (double) mPaymentPlanCount));
            } else {
                amountToSend = Double.parseDouble(String.valueOf(mPackagePriceWithTax));
            }

        } else {
            amountToSend = Double.parseDouble(mAmount.replaceAll("[$,]", "").trim());
        }
        Optional<JSONObject> paymentDataRequestJsonParams =
                PaymentsUtil.getPaymentDataRequest(
                        Math.round(amountToSend * PaymentsUtil.CENTS_IN_A_UNIT.longValue()));

        // If no request JSON was produced, the sheet is not opened.
        if (!paymentDataRequestJsonParams.isPresent()) {
            return;
        }
        PaymentDataRequest request =
                PaymentDataRequest.fromJson(paymentDataRequestJsonParams.get().toString());

        if (request != null) {
            paymentsClient = PaymentsUtil.createPaymentsClient(getActivity());
            // The outcome is reported to the activity under request code 991, which must match the
            // case handled in onActivityResult.
            AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), getActivity(), 991);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // value passed in AutoResolveHelper
            case 991:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        processGPayToken(paymentData);
                        break;
                    case Activity.RESULT_CANCELED:
                        // Nothing to do here - the user cancelled without selecting a
                        // payment method.
                        break;
                    case AutoResolveHelper.RESULT_ERROR:
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        // Log the status for debugging.
                        Log.w("loadPaymentData failed", String.format("Error code: %d",
                                status.getStatusCode()));
                        break;
                    default:
                        // Do nothing.
                }
                mBinding.buttonCheckoutPay.setEnabled(true);
                mBinding.buttonPackageCheckoutPayLayout.setEnabled(true);
                break;
        }
    }

    /**
     * Reads paymentMethodData.tokenizationData.token from the Google Pay JSON and resumes the flow
     * that opened the sheet. Programs and classes register with type 'googlePay'; for packages the
     * token goes into the request's device data before submission. A JSON field that cannot be
     * read raises JSONException, which is rethrown as a RuntimeException.
     */
    private void processGPayToken(PaymentData paymentData) {
        String token = null;
        String paymentInfo = paymentData.toJson();
        if (paymentInfo == null) {
            return;
        }
        try {
            JSONObject paymentMethodData = new JSONObject(paymentInfo).getJSONObject("paymentMethodData");

            // To access the device data
            token = paymentMethodData.getJSONObject("tokenizationData").getString("token");
            switch (isFrom) {
                case "PROGRAM":
                    ProgramsViewModel programsViewModel = ViewModelProviders.of(this).get(ProgramsViewModel.class);
                    programsViewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds, "googlePay", null, null, token, null);
                    break;
                case "CLASSES":
                    ClassesViewModel classesViewModel = ViewModelProviders.of(this).get(ClassesViewModel.class);
                    classesViewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "googlePay", null, null, token, null);
                    break;
                case "KEY_IS_FROM_PACKAGE":
                    // createCheckoutData already set the Google Pay payment type and a null method
                    // id before opening the sheet.
                    mBuyPackageRequestObject.setDeviceData(token);
                    getBuyPackageChargeId();
                    break;
            }

        } catch (JSONException e) {
            throw new RuntimeException("The selected garment cannot be parsed from the list of elements");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCheckoutViewModel.getmBuyPackageRequest().setValue(mGson.toJson(mBuyPackageRequestObject));
    }

    /**
     * Checks the expiration date and starts the package checkout. The installment amount is the
     * pre-tax price divided by the count and rounded to cents: 100.00 over 3 gives 33.33. An empty
     * expiration date means none is sent. A date strictly after today is sent. Today, a past date
     * or an unparsable one shows a toast and stops.
     */
    private void buyPackageCheckoutCall() {
        if (mPaymentPlanCount > 0) {
            mMonthlyPaymentAmtToSendAPI = (mPackagePriceWithoutTax / mPaymentPlanCount);
            mMonthlyPaymentAmtToSendAPI = Double.valueOf(mPrecision.format(mMonthlyPaymentAmtToSendAPI));
        }

        // date1 holds the expiration date and date2 holds today.
        Date date1 = null, date2 = null;
        try {
            if (mExpirationDate == null || mExpirationDate.equals("")) {
                date1 = null;
            } else {
                date1 = mSimpleDateFormat.parse(mExpirationDate);
            }
            // Today is formatted and parsed back, so both dates are midnight values and compare by
            // day only.
            date2 = mSimpleDateFormat.parse(getCurrentDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Today's date string becomes the start date of the plan or of the package.
        String randomDate = getCurrentDate();

        // Without installments the amount is never computed, so it defaults to 0.0 before the plan
        // builder reads it.
        if (mMonthlyPaymentAmtToSendAPI == null)
            mMonthlyPaymentAmtToSendAPI = 0.0;

        if (mExpirationDate.isEmpty()) {
            mBuyPackageRequestObject.setExpirationDate(null);
            createCheckoutData(randomDate);
        } else if (date1 != null && date2.compareTo(date1) < 0) {
            mBuyPackageRequestObject.setExpirationDate(mExpirationDate);
            createCheckoutData(randomDate);
        } else {
            Toast.makeText(getActivity(), "Expiration Date must be greater than start date!", Toast.LENGTH_SHORT).show();
        }
    }

    private String getCurrentDate() {
        Calendar currentCalendar = Calendar.getInstance();
        Date cDate = currentCalendar.getTime();
        return mSimpleDateFormat.format(cDate);
    }

    /**
     * Builds the plan, then sets the payment type and method for the chosen row. House charge and
     * card submit at once. Google Pay submits later, from processGPayToken. For a card, its id
     * takes priority; failing that, each gateway token in turn is used, sent as 'credit card
     * token' with a null method id.
     */
    private void createCheckoutData(String randomDate) {
        createPaymentPlan(randomDate);

        if (mIsHouseChargeChoosed) {
            mBuyPackageRequestObject.setPaymentType("House charge");
            mBuyPackageRequestObject.setPaymentMethodId("0000");
            getBuyPackageChargeId();
        } else if (mIsGPayChosen) {
            mBuyPackageRequestObject.setPaymentType(ApiPath.PAYMENT_TYPES.GOOGLE_PAY.getType());
            mBuyPackageRequestObject.setPaymentMethodId(null);
            processGPayPayment();
        } else {            // DIRECT CARD PAYMENT
            if (mCreditCard != null) {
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
            }
            // Called even when no card is set, in which case the request goes out with its payment
            // fields as they were.
            getBuyPackageChargeId();
        }
    }

    /**
     * Converts the request object into a map with Jackson and sends it with the profile id through
     * an activity-scoped view model. The returned LiveData is observed with this fragment as
     * owner. Loading shows a blocking progress dialog. A successful body opens the package success
     * screen. An unsuccessful body shows its first error message, and a transport error shows
     * errorMessage.
     */
    private void getBuyPackageChargeId() {
        ObjectMapper oMapper = new ObjectMapper();
        // object -> Map
        @SuppressWarnings("unchecked")
        HashMap<String, Object> map = oMapper.convertValue(mBuyPackageRequestObject, HashMap.class);
        BuyPackageChargeIDViewModel buyPackageChargeIDViewModel = ViewModelProviders.of(getActivity()).get(BuyPackageChargeIDViewModel.class);

        buyPackageChargeIDViewModel.getBuyPackageChargeId(AppAdapter.prefs().getProfileId(),
                map).observe(this, response -> {
            if (response != null) {
                switch (response.status) {
                    case SUCCESS:
                        hideProgressDialog();
                        if (response.data != null) {
                            if (response.data.isSuccessFull()) {
                                Timber.e("PAC_SUCCESS" + response.data.toString());
                                openSuccessScreen(getString(R.string.package_buy_title_dynamic, AppAdapter.prefs().getPackagesDisplayName()), true);
                            } else {
                                DialogHelper.createSingleButtonDialog(
                                        getActivity(),
                                        "Error",
                                        response.data.getBuyPackageError().get(0).getMessage(),
                                        getResources().getString(R.string.ok),
                                        ((dialog, action) -> dialog.dismiss())).build().show();
                            }
                        }
                        break;

                    case LOADING:
                        Timber.e("PAC_LOADING");
                        showProgressDialog(getResources().getString(R.string.loading_please_wait));
                        break;

                    case ERROR:
                        Timber.e("PAC_ERROR");
                        hideToolbarProgress();
                        hideProgressDialog();
                        DialogHelper.createSingleButtonDialog(
                                getActivity(),
                                "Error",
                                response.errorMessage,
                                getResources().getString(R.string.ok),
                                ((dialog, action) -> dialog.dismiss())).build().show();
                        break;
                }
            }
        });
    }

    /**
     * When a plan is allowed and the user has not chosen to pay in full, this builds
     * mPaymentPlanCount payments with split type '$'. The first payment falls on startDate and
     * each later one 30 days after the previous. The last payment absorbs the rounding: 100.00
     * over 3 gives 33.33, 33.33 and 100.00 − 2×33.33 = 33.34. Otherwise the plan is cleared and
     * only the start date is set.
     */
    private void createPaymentPlan(String startDate) {
        PaymentPlan plan = new PaymentPlan();
        List<PaymentPlanPayment> listPayments = new ArrayList<>();

        plan.setSplitType("$");

        if (mIsPaymentPlanAllowed && !mSelectedFullPaymentPlan) {
            for (int i = 0; i < mPaymentPlanCount; i++) {
                try {
                    PaymentPlanPayment payment = new PaymentPlanPayment();
                    Calendar calendar = Calendar.getInstance();

                    // The first payment falls on the start date, each later one 30 days after the previous
                    if (i != 0) {
                        try {
                            calendar.setTime(mSimpleDateFormat.parse(startDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        calendar.add(Calendar.DATE, 30);
                        // startDate is reassigned so the next iteration counts on from this
                        // payment's date.
                        startDate = mSimpleDateFormat.format(calendar.getTime());
                    }
                    if (i == mPaymentPlanCount - 1) {
                        // Uses the rounded per-payment amount times the i earlier payments before
                        // overwriting the field with the remainder.
                        mMonthlyPaymentAmtToSendAPI = (mPackagePriceWithoutTax - (mMonthlyPaymentAmtToSendAPI * (i)));
                    }

                    payment.setDate(startDate);
                    // Rounded again so the remainder also has two decimals; a floating result such
                    // as 33.340000000000003 becomes 33.34.
                    payment.setAmount(Double.valueOf(mPrecision.format(mMonthlyPaymentAmtToSendAPI)));
                    listPayments.add(payment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            plan.setPayments(listPayments);
            mBuyPackageRequestObject.setPaymentPlan(plan);
        } else {
            mBuyPackageRequestObject.setPaymentPlan(null);
            mBuyPackageRequestObject.setStartDate(startDate);
        }
    }

    /**
     * Reads the arguments again and reruns the view setup. setOnClickListener replaces the earlier
     * click listeners, and getPaymentOption drops its earlier observer before observing again.
     */
    public void refreshPage() {
        initData(savedInstanceState);
        initViews();
    }
}
