/*
 * Runs the add-card screen, which either saves a card as a payment method or pays by card at
 * checkout for a program, class, package or bill. initData reads the bundle arguments and
 * activity-scoped view models, and initViews then wires fields, validation and listeners using the
 * mode fields initData filled. Card details reach the shared chosen-card LiveData of
 * PaymentMethodsViewModel from saveCardInfo or from another screen. The save button validates
 * input and then saves the card, or at checkout may preview an infrastructure fee in a summary
 * dialog first. processPayment then sends the registration, purchase or bill request, after which
 * the card may be saved and a success or previous screen shown.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.packages.BuyPackage;
import com.selrovio.mobileapp.data.packages.PaymentPlan;
import com.selrovio.mobileapp.data.packages.PaymentPlanPayment;
import com.selrovio.mobileapp.data.paymentmethods.BillingAddressType;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.PaymentMethodItemResponse;
import com.selrovio.mobileapp.databinding.DialogIfClassesSummaryBinding;
import com.selrovio.mobileapp.databinding.DialogIfPackagesSummaryBinding;
import com.selrovio.mobileapp.databinding.DialogIfPayMyBillSummaryBinding;
import com.selrovio.mobileapp.databinding.DialogIfProgramSummaryBinding;
import com.selrovio.mobileapp.databinding.FragmentAddCreditCardBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.network.ApiPath;
import com.selrovio.mobileapp.tools.CreateCreditCardListener;
import com.selrovio.mobileapp.tools.Shift4Helper;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.cardconnect.CardConnectFragment;
import com.selrovio.mobileapp.utils.BalanceDelailsCalculateUtil;
import com.selrovio.mobileapp.utils.CreditCardUtil;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.EmptyFieldTextWatcher;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightObserver;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightProvider;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.BuyPackageChargeIDViewModel;
import com.selrovio.mobileapp.viewmodel.BuyPackageCheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.PayMyBillNewApiViewModel;
import com.selrovio.mobileapp.viewmodel.PayMyBillViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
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
 * Serves as three callbacks: the keyboard height observer that resizes a padding view, the
 * create-card listener that initDataForCheckout hands back to this fragment at checkout, and a
 * Shift4Helper whose methods take card data, switch the web view and drive toolbar progress;
 * onCreateCardClicked passes this fragment to the web view client.
 */
public class AddCreditCardFragment extends BaseFragment<FragmentAddCreditCardBinding> implements KeyboardHeightObserver, CreateCreditCardListener, Shift4Helper {

    /**
     * Started in initData once the root container's pending layout has run, given an observer only
     * between onResume and onPause, and closed in onDestroy, so height callbacks reach only a
     * resumed fragment.
     */
    private KeyboardHeightProvider keyboardHeightProvider;
    //---Credit card
    private CreditCard mCreditCard;
    /**
     * Created only in initDataForCheckout; saveCardInfo appends to it only when mIsFromCheckout is
     * true, so outside checkout it stays null and is never touched.
     */
    private List<CreditCard> mCreditCardsList;
    /**
     * Together with mNickName and mNameOnCard, holds text typed before the edit-address screen
     * opens; saveFieldValues fills them and updateFieldValues pushes them back into the binding
     * when initViews runs again.
     */
    private String mCardExpiryDate;
    /**
     * Mirrors the available-for-use switch and is sent to createCreditCard; it starts true and
     * initDataForCheckout sets it true again for checkout.
     */
    private boolean mAvailableOnPos = true;
    private CheckoutViewModel mCheckoutViewModel;
    private PaymentMethodsViewModel mPaymentMethodsViewModel;
    private CreateCreditCardListener mCreateCreditCardListener;
    private ViewPagerGoBackListener mViewPagerGoBackListener;
    private ToolbarProgressListener mToolbarProgressListener;
    private String mNickName;
    private String mNameOnCard;
    /**
     * Lets initBillingAddress pick the default billing-address radio only on its first run, so
     * coming back from the edit-address screen keeps the choice the user made.
     */
    private boolean isNeedToSetUpAddress = true;
    private CreditCardUtil mCreditCardUtil;
    /**
     * Filled asynchronously by the users observer in initData; the delayed task in initViews reads
     * it to decide whether saving for future use is offered, and a still-null value takes the same
     * branch as a primary profile.
     */
    ProfileInfo baseProfileInfo = null;
    private boolean mIsFromCheckout;
    /**
     * Source screen from the "IS_FROM" argument; the code branches on "PROGRAM", "CLASSES",
     * "KEY_IS_FROM_PACKAGE", "BILL" and "PaymentMethodsFragment".
     */
    private String mIsFrom;
    /**
     * Set by the expiry field's key listener to whether the last key was delete; the expiry
     * watcher reads it to tell typing from deleting when the text is two characters long.
     */
    private boolean mKeyDel;
    private Dialog mProgramSummaryDialog;
    private Dialog mClassesSummaryDialog;
    private Dialog mPackageSummaryDialog;
    private DialogIfProgramSummaryBinding mProgramSummaryBinding;
    private DialogIfClassesSummaryBinding mClassesSummaryBinding;
    private DialogIfPackagesSummaryBinding mPackageSummaryBinding;
    /**
     * Fee from the preview call formatted with a leading "$", or "$0.00" when the preview fails;
     * the summary dialogs take the text after "$" to add the fee to a price.
     */
    private String infraPrice;
    private String eventName;
    /**
     * Amount text shown on the pay button; initViewForCheckout fills it per source, and the
     * program, class and package summary dialogs return without showing while it is null.
     */
    private String mAmount;
    private String eventPrice;
    private String tax;
    /**
     * "$"-prefixed sum of price, tax and fee, computed by the fee preview callbacks and shown by
     * the program, class and single-payment package summaries.
     */
    private String total;
    /**
     * "PAY_CURRENT" selects the current-balance figures in the bill fee preview and bill summary;
     * any other value uses the statement balance.
     */
    private String paymentType;
    private Dialog mPayMyBillSummaryDialog;
    private DialogIfPayMyBillSummaryBinding mPayMyBillSummaryBinding;
    private String previousMonth;
    private String currentMonth;
    private String previousBalance;
    private String statementBalance;
    private String currentBalance;
    private String payments;
    private String charges;
    private String credits;
    private String mClassDate;
    private int mEventId;
    private List<Integer> mUsersIds;
    private String mIndividualOrCombine;
    private String mBalanceType;
    private String mExpirationDate;
    private boolean mIsPaymentPlanAllowed;
    private boolean mSelectedFullPaymentPlan;
    /**
     * Number of package installments; 0, or a full-plan selection, means a single charge, while
     * any count above 0 with a split plan divides the package price by it.
     */
    private int mPaymentPlanCount;
    /**
     * Base installment rounded to two places by buyPackageCheckoutCall; createPaymentPlan
     * overwrites it with the remainder for the last installment, and buyPackageCheckoutCall
     * computes it afresh before each plan is built.
     */
    private double mMonthlyPaymentAmtToSendAPI;
    private double mPackagePriceWithoutTax;
    private double mPackagePriceWithTax;
    private double mTaxOnPackagePrice;
    /**
     * Package purchase request decoded from the "buyPackageRequestString" argument;
     * createPaymentPlan and createCheckoutData fill plan, dates and payment fields before
     * getBuyPackageChargeId sends it.
     */
    private BuyPackage mBuyPackageRequestObject;
    /**
     * Defaults to "" when the argument is missing; checks compare it with "CashFlow" or
     * "CardConnect", and any other value takes the web view path through CreditCardUtil.
     */
    private String mActivePaymentGatewayType;
    /**
     * mCardConnectToken is copied from the chosen card when returning in the "CardConnect" flow
     * and is sent by payBill with the card id.
     */
    private String mCardConnectToken, mCashFlowToken;
    /**
     * Assigned by observeProcessBillPayment, which processPayment calls before saveCreditCard in
     * the bill flow, so payBill finds it set when the saved card's id arrives.
     */
    private PayMyBillNewApiViewModel mPayMyBillViewModel;
    /**
     * Brand names from the "KEY_AVILABLE_CARD_TYPE" argument; the delayed task in initViews shows
     * a brand icon only when the matching string resource is in this list.
     */
    private ArrayList<String> mAvailableCardTypes;

    /**
     * Parses and formats package dates with the yyyy-MM-dd pattern and the English locale, so the
     * text sent and compared does not vary with the device locale.
     */
    private final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Money format with grouping and two decimals, for example 1234.5 becomes "1,234.50"; English
     * symbols keep "." as the decimal point, so callers can strip commas and read the text back
     * with Double.parseDouble.
     */
    private final DecimalFormat mPrecision = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        AppAdapter.database().userDao().getAllUsers()
                .observe(this, list -> {
                    // With several stored users, the one whose id equals the stored profile id is
                    // taken; a single stored user is taken as is, and an empty or null list leaves
                    // baseProfileInfo null.
                    if (list != null && !list.isEmpty()) {
                        if (list.size() > 1) {
                            int currentUserId = AppAdapter.prefs().getProfileId();
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getUserId() == currentUserId) {
                                    baseProfileInfo = list.get(i);
                                }
                            }
                        } else if (list.get(0) != null) {
                            baseProfileInfo = list.get(0);
                        }
                    }
                });
        // All mode fields, including mIsFromCheckout and mActivePaymentGatewayType, are read only
        // from the arguments.
        if (getArguments() != null) {
            getArgumentsFromCheckout();

        }
        // Both view models are scoped to the activity, so the chosen card, listeners and results
        // they hold are shared with other screens of the same activity.
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);
        // Read once here; the Shift4Helper progress methods check it for null before use.
        mToolbarProgressListener = mPaymentMethodsViewModel.getToolbarProgressListener().getValue();
        // At checkout this fragment becomes the create-card listener; elsewhere the create-card
        // listener and back navigation are read from PaymentMethodsViewModel.
        if (mIsFromCheckout) {
            initDataForCheckout();
            setToolbarTitle();
        } else {
            mCreateCreditCardListener = mPaymentMethodsViewModel.getCreateCreditCardListener().getValue();
            mViewPagerGoBackListener = mPaymentMethodsViewModel.getViewPagerGoBackListener().getValue();
        }
        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());

        // Posting runs start only after the root container's pending layout pass instead of during
        // initData.
        getActivity().findViewById(R.id.relativeLayoutRootContainer).post(() -> keyboardHeightProvider.start());
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The save-for-future row depends on baseProfileInfo, which the users observer from
        // initData fills asynchronously; this task runs 50 ms later and works with whatever value
        // has arrived by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mIsFrom != null)
                    if (mIsFrom.equals("PROGRAM") || mIsFrom.equals("CLASSES") || mIsFrom.equals("PaymentMethodsFragment") || mIsFrom.equals("KEY_IS_FROM_PACKAGE") || mIsFrom.equals("BILL")) {
                        // A non-primary profile never gets the option: the row is hidden and the
                        // switch unchecked and disabled, so the checkout paths that test the
                        // switch do not save the card for it.
                        if (baseProfileInfo != null && !baseProfileInfo.isPrimary()) {
                            mBinding.rowSaveForFutureUse.setVisibility(View.GONE);
                            // Clearing the tint list gives the switch its plain unchecked look;
                            // the checked-change listener applies the primary tint again when it
                            // is turned on.
                            Objects.requireNonNull(mBinding.switchSaveForFutureUse.getButtonDrawable()).setTintList(null);
                            mBinding.switchSaveForFutureUse.setChecked(false);
                            mBinding.switchSaveForFutureUse.setEnabled(false);
                        } else {
                            // For this source the switch is hidden and off as well; when
                            // mIsFromCheckout is false, cardSaveButtonClicked calls saveCreditCard
                            // without reading the switch.
                            if (mIsFrom.equals("PaymentMethodsFragment")) {
                                Objects.requireNonNull(mBinding.switchSaveForFutureUse.getButtonDrawable()).setTintList(null);
                                mBinding.rowSaveForFutureUse.setVisibility(View.GONE);
                                mBinding.switchSaveForFutureUse.setChecked(false);
                                mBinding.switchSaveForFutureUse.setEnabled(false);
                            } else {
                                mBinding.switchSaveForFutureUse.setEnabled(true);
                                mBinding.rowSaveForFutureUse.setVisibility(View.VISIBLE);
                                Objects.requireNonNull(mBinding.switchSaveForFutureUse.getButtonDrawable()).setTintList(null);

                            }

                            // Each brand icon shows only if its string resource, such as
                            // R.string.amex_card, appears in mAvailableCardTypes, so the argument
                            // list must use the same strings; these icons are set only in this
                            // branch, for a primary profile or one not loaded yet.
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


                        }
                    }
            }
        }, 50);

        // Order matters: updateFieldValues restores saved text before initTextChangedListeners
        // attaches the watchers, and initViewForCheckout needs the CreditCardUtil that
        // initDataForCheckout created.
        updateFieldValues();
        initCreditCardNumber();
        initBillingAddress();
        initClickListeners();
        initTextChangedListeners();
        buttonViewUpdateForIF();
        if (mIsFromCheckout) {
            initViewForCheckout();
        }
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.cardSaveButton);
        // Switch state and tint follow mAvailableOnPos, which is true unless the user turned the
        // switch off earlier in this fragment's life.
        if (mAvailableOnPos) {
            ResourceUtil.applyPrimaryColorTintToToggle(mBinding.switchAvailableForUse);
            mBinding.switchAvailableForUse.setChecked(true);
        } else {
            mBinding.switchAvailableForUse.setChecked(false);
            Objects.requireNonNull(mBinding.switchAvailableForUse.getButtonDrawable()).setTintList(null);

        }
        mBinding.editTextCardHolderName.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // On the last field the Done action toggles the soft keyboard and consumes the event, so
        // the IME's default Done handling does not run.
        mBinding.editTextCardHolderName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                return true; // consume.
            }
            return false;
        });
        // Binding flag true when the gateway is "CashFlow" in any case; cardExpiryDateFilled and
        // cardSaveButtonClicked use the same test to require and apply the typed expiry date.
        mBinding.setIsCashFlow(mActivePaymentGatewayType.equalsIgnoreCase("CashFlow"));
        // The fee notice appears only for the four checkout sources and only while
        // isInfraFeeApplicable holds; the "PaymentMethodsFragment" source never shows it.
        if (mIsFrom.equals("CLASSES") || mIsFrom.equals("PROGRAM") || mIsFrom.equals("KEY_IS_FROM_PACKAGE") || mIsFrom.equals("BILL")) {
            if (isInfraFeeApplicable()) {
                mBinding.tvInfraFeeTitle.setVisibility(View.VISIBLE);
                mBinding.tvInfraFeeTitle.setText(AppAdapter.resources().getString(R.string.an_infrastructure_fee_may_be_applied_based_on_your_payment_type, AppAdapter.prefs().getInfrastrutureFreeName()));
            } else {
                mBinding.tvInfraFeeTitle.setVisibility(View.GONE);
            }
        } else {
            mBinding.tvInfraFeeTitle.setVisibility(View.GONE);
        }
    }

    /**
     * The button text matches what a tap does: with a fee at checkout the amount is hidden because
     * the tap opens a review dialog whose total includes the fee; without a fee it pays the shown
     * amount; outside checkout it saves.
     */
    private void buttonViewUpdateForIF() {
        if (mIsFromCheckout) {

            if (isInfraFeeApplicable()) {
                mBinding.addCardButtonTitle.setText(getResources().getString(R.string.checkout_review_payment_title));
                mBinding.buttonAmount.setVisibility(View.GONE);

            } else {
                mBinding.addCardButtonTitle.setText(getResources().getString(R.string.checkout_pay_title));
                mBinding.buttonAmount.setVisibility(View.VISIBLE);


            }
        } else {
            mBinding.addCardButtonTitle.setText(getResources().getString(R.string.save_payment_method_title));
            mBinding.buttonAmount.setVisibility(View.GONE);


        }
    }

    /**
     * Reads the gateway name and fee switch from stored preferences, not from
     * mActivePaymentGatewayType. For a package, a pay-button price of exactly "$0.00" turns the
     * fee off, so a free package goes straight to processPayment; when no package price is stored,
     * the general rule applies.
     */
    private boolean isInfraFeeApplicable() {
        CheckoutViewModel viewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        if (mIsFrom.equals("KEY_IS_FROM_PACKAGE") && viewModel.getPackagePriceOnPayButton().getValue() != null) {
            return !viewModel.getPackagePriceOnPayButton().getValue().equals("$0.00") && AppAdapter.prefs().getActivePaymentGatwayName() != null && AppAdapter.prefs().getActivePaymentGatwayName().equalsIgnoreCase("CashFlow") && AppAdapter.prefs().isInfrastrutureFreeEnabled();
        } else {
            return AppAdapter.prefs().getActivePaymentGatwayName() != null && AppAdapter.prefs().getActivePaymentGatwayName().equalsIgnoreCase("CashFlow") && AppAdapter.prefs().isInfrastrutureFreeEnabled();
        }
    }

    /**
     * Storing this fragment and reading the same LiveData back means that outside the bill flow
     * mCreateCreditCardListener is this fragment, so a tap on the card number reaches
     * onCreateCardClicked here; the bill flow uses the listener held by PaymentMethodsViewModel.
     */
    private void initDataForCheckout() {
        mCheckoutViewModel.getCreateCardListener().setValue(this);
        mViewPagerGoBackListener = mCheckoutViewModel.getPaymentFinishListener().getValue();
        // CreditCardUtil exists for every gateway except "CardConnect"; initViewForCheckout calls
        // it under exactly the opposite test, so both checks must stay in step.
        if (!mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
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

    /**
     * Only called at checkout, after initData has cached the toolbar listener, which this hide
     * call uses.
     */
    private void setToolbarTitle() {
        getActivity().setTitle(getResources().getString(R.string.add_payment_method_title));
        mToolbarProgressListener.hideToolbarProgress();
    }

    /**
     * Missing keys give null, false or 0 except where a default is passed, such as "" for the
     * gateway type and the package end date.
     */
    private void getArgumentsFromCheckout() {
        mIsFromCheckout = getArguments().getBoolean("KEY_IS_FROM_CHECKOUT");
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
        String data = getArguments().getString("buyPackageRequestString");
        // Gson returns null for a null string, so mBuyPackageRequestObject is null when no request
        // string was passed; only the package path reads it.
        mBuyPackageRequestObject = new Gson().fromJson(data, BuyPackage.class);
        mPackagePriceWithoutTax = getArguments().getDouble("KEY_PACKAGE_PRICE_WITHOUT_TAX");
        mPackagePriceWithTax = getArguments().getDouble("KEY_PACKAGE_PRICE_WITH_TAX");
        eventName = getArguments().getString("eventName");
        eventPrice = getArguments().getString("eventPrice");
        tax = getArguments().getString("tax");
        payments = getArguments().getString("KEY_PAYMENTS", null);
        charges = getArguments().getString("KEY_CHARGES", null);
        credits = getArguments().getString("KEY_CREDITS", null);
        previousBalance = getArguments().getString("KEY_PREVIOUS_BALANCE", null);
        currentBalance = getArguments().getString("KEY_CURRENT_BALANCE", null);
        statementBalance = getArguments().getString("KEY_STATEMENT_BALANCE", null);

        paymentType = getArguments().getString("PAYMENT_TYPE");
        previousMonth = getArguments().getString("KEY_PREVIOUS_MONTH", null);
        currentMonth = getArguments().getString("KEY_CURRENT_MONTH", null);
        mActivePaymentGatewayType = getArguments().getString("KEY_ACTIVE_GATEWAY_TYPE", "");
        mAvailableCardTypes = getArguments().getStringArrayList("KEY_AVILABLE_CARD_TYPE");
    }

    /**
     * Picks the pay-button amount per source: a bill gets "$" prepended to the bill view model's
     * amount, while program, class and package amounts are used as stored. With no stored value
     * mAmount stays null.
     */
    private void initViewForCheckout() {
        if (mIsFrom.equals("BILL")) {
            PayMyBillViewModel payBillViewModel = ViewModelProviders.of(getBaseActivity()).get(PayMyBillViewModel.class);
            if (payBillViewModel.getPaymentAmount().getValue() != null)
                mAmount = "$" + payBillViewModel.getPaymentAmount().getValue();
            mBinding.setIsBill(true);
        } else {
            mBinding.setIsBill(false);
            ProgramsViewModel programsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
            ClassesViewModel classesViewModel = ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class);
            CheckoutViewModel checkoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
            if (mIsFrom.equals("PROGRAM") && programsViewModel.getCheckoutValue().getValue() != null) {
                mAmount = programsViewModel.getCheckoutValue().getValue().getTotal();
            } else if (mIsFrom.equals("CLASSES") && classesViewModel.getCheckoutValue().getValue() != null) {
                mAmount = classesViewModel.getCheckoutValue().getValue().getTotal();

            } else if (mIsFrom.equals("KEY_IS_FROM_PACKAGE") && checkoutViewModel.getPackagePriceOnPayButton().getValue() != null) {
                mAmount = checkoutViewModel.getPackagePriceOnPayButton().getValue();
            }
        }
        // Other gateways load the card-entry page into the web view now, ready for
        // onCreateCardClicked; "CardConnect" instead takes the card already chosen in the checkout
        // view model.
        if (!mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            mCreditCardUtil.getCreditCardAddUrl(mBinding.webViewCreditCard);
        } else {
            mCreditCard = mCheckoutViewModel.getChosenCreditCard().getValue();
        }
        mBinding.setIsFromCheckout(true);
        mBinding.setAmount(mAmount);
    }

    /**
     * Called before opening the edit-address screen so typed text is kept in fields;
     * updateFieldValues restores it when the view is built again.
     */
    private void saveFieldValues() {
        mNickName = mBinding.editTextCardNickName.getText().toString();
        mNameOnCard = mBinding.editTextCardHolderName.getText().toString();
        mCardExpiryDate = mBinding.editTextCardExpiryDate.getText().toString();
    }

    private void updateFieldValues() {
        mBinding.setNickName(mNickName);
        mBinding.setCardHolderName(mNameOnCard);
        mBinding.setCardExpiryDate(mCardExpiryDate);
        mBinding.switchAvailableForUse.setChecked(mAvailableOnPos);
    }

    /**
     * The number field is never typed into: it cannot take focus, taps go to
     * cardNumberClickContainer, and its text comes only from the chosen-card LiveData.
     */
    private void initCreditCardNumber() {
        mBinding.rlCardNumber.setFocusable(false);
        mBinding.editTextCardNumber.setFocusable(false);
        // Fires whenever the shared chosen card is set, for example by saveCardInfo or
        // cardSaveButtonClicked, and once on observe when a card is already stored.
        mPaymentMethodsViewModel.getChosenCreditCard().observe(this, creditCard -> {
            if (creditCard != null) {
                // For "CashFlow" the expiry field is filled from the card too, because
                // cardExpiryDateFilled requires a full two-digit month, slash and four-digit year
                // before saving with that gateway.
                if (mActivePaymentGatewayType.equalsIgnoreCase("CashFlow")) {
                    mBinding.setCardNumber(creditCard.getFormattedCardNumberCashFlow());
                    mBinding.setCardExpiryDate(creditCard.getExpiration());
                } else {
                    mBinding.setCardNumber(creditCard.getFormattedCardNumber());
                }
                initCardNumberIcon(creditCard.getPaymentMethodIcon());
                // For "CardConnect", non-null holder name and nickname in the view model, posted
                // before leaving for CardConnectFragment, mark a return from that screen; only
                // then are both names and the token taken from the card, and payBill later sends
                // that token.
                if (mActivePaymentGatewayType.equalsIgnoreCase("CardConnect") && mPaymentMethodsViewModel != null && mPaymentMethodsViewModel.mCardHolderName.getValue() != null && mPaymentMethodsViewModel.mCardHolderNickName.getValue() != null) {
                    mBinding.setNickName(creditCard.getCardNickName());
                    mBinding.setCardHolderName(creditCard.getCardHolderName());
                    mCardConnectToken = creditCard.getCardConnectToken();
                }
            }
        });
    }

    /**
     * Fee preview for classes. Clearing old observers and the stored value first stops a result
     * from an earlier tap from being delivered to the new observer when it subscribes. The
     * observer removes itself after SUCCESS or ERROR, so one tap opens at most one summary.
     */
    private void infraCallByClasses() {
        ClassesViewModel viewModel = ViewModelProviders.of(this).get(ClassesViewModel.class);
        viewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
        viewModel.getPaymentInfrastructurePreviewData().setValue(null);
        viewModel.getPaymentInfrastructurePreviewData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        viewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        viewModel.getPaymentInfrastructurePreviewData().setValue(resource);
                        viewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        infraPrice = "$" + mPrecision.format(resource.data.getData().getTotalRates());
                        // Worked example: eventPrice "$20.00", tax "$1.60" and totalRates 0.75
                        // give infraPrice "$0.75" and total "$22.35". Both strings must start with
                        // "$", because the number is taken as the text after it.
                        total = "$" + mPrecision.format((Double.parseDouble(eventPrice.split("\\$")[1]) + Double.parseDouble(tax.split("\\$")[1])) + resource.data.getData().getTotalRates());

                        hideProgressDialog();
                        initIFSummary();

                        break;
                    case LOADING:
                        showProgressDialog(getString(R.string.progress_loading_text));
                        break;
                    // On failure the fee counts as zero and total is price plus tax, but no
                    // summary opens; the user has to tap the button again.
                    case ERROR:
                        viewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        viewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        infraPrice = "$0.00";
                        total = "$" + mPrecision.format(Double.parseDouble(eventPrice.split("\\$")[1]) + Double.parseDouble(tax.split("\\$")[1]));
                        hideProgressDialog();
                        break;

                    default:
                        break;
                }
            } else {
                hideProgressDialog();
            }
        });
        // The preview is requested only for a card with a cash-flow token; without one the
        // observer stays attached and nothing is sent. The amount sent is the event price without
        // tax, and this call passes 0 where the program call passes the profile id.
        if (mCreditCard.getCashFlowToken() != null) {
            int currentUserId = AppAdapter.prefs().getProfileId();
            ProfileInfo currentUser = AppAdapter.database().userDao().findUserByIdSync(currentUserId);
            viewModel.getPaymentInfrastructurePreview("Bearer" + " " + AppAdapter.prefs().getBearerData().getAccess_token(), Float.parseFloat(eventPrice.split("\\$")[1]), 0, "credit card", 0, mCreditCard.getCashFlowToken(), Integer.parseInt(currentUser.getEntityId()));
        }
    }

    /**
     * Same flow as infraCallByClasses, except that the request passes the current profile id as
     * its third argument.
     */
    private void infraCallByProgram() {
        ProgramsViewModel viewModel = ViewModelProviders.of(this).get(ProgramsViewModel.class);
        viewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
        viewModel.getPaymentInfrastructurePreviewData().setValue(null);
        viewModel.getPaymentInfrastructurePreviewData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        viewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        viewModel.getPaymentInfrastructurePreviewData().setValue(resource);
                        viewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        infraPrice = "$" + mPrecision.format(resource.data.getData().getTotalRates());
                        total = "$" + mPrecision.format((Double.parseDouble(eventPrice.split("\\$")[1]) + Double.parseDouble(tax.split("\\$")[1])) + resource.data.getData().getTotalRates());
                        hideProgressDialog();
                        initIFSummary();
                        break;
                    case LOADING:
                        showProgressDialog(getString(R.string.progress_loading_text));
                        break;
                    case ERROR:
                        viewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        viewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        infraPrice = "$0.00";
                        total = "$" + mPrecision.format(Double.parseDouble(eventPrice.split("\\$")[1]) + Double.parseDouble(tax.split("\\$")[1]));
                        hideProgressDialog();
                        break;

                    default:
                        break;
                }
            } else {
                hideProgressDialog();
            }
        });
        if (mCreditCard.getCashFlowToken() != null) {
            int currentUserId = AppAdapter.prefs().getProfileId();

            ProfileInfo currentUser = AppAdapter.database().userDao().findUserByIdSync(currentUserId);
            viewModel.getPaymentInfrastructurePreview("Bearer" + " " + AppAdapter.prefs().getBearerData().getAccess_token(), Float.parseFloat(eventPrice.split("\\$")[1]), AppAdapter.prefs().getProfileId(), "credit card", 0, mCreditCard.getCashFlowToken(), Integer.parseInt(currentUser.getEntityId()));
        }
    }

    private void infraCallByPackage() {
        BuyPackageCheckoutViewModel viewModel = ViewModelProviders.of(this).get(BuyPackageCheckoutViewModel.class);
        viewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
        viewModel.getPaymentInfrastructurePreviewData().setValue(null);
        viewModel.getPaymentInfrastructurePreviewData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        viewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        viewModel.getPaymentInfrastructurePreviewData().setValue(resource);
                        viewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        infraPrice = "$" + mPrecision.format(resource.data.getData().getTotalRates());
                        // Package variant: the total adds the fee to mPackagePriceWithTax instead
                        // of parsing eventPrice and tax.
                        total = "$" + mPrecision.format((mPackagePriceWithTax) + resource.data.getData().getTotalRates());
                        hideProgressDialog();
                        initIFSummary();

                        break;
                    case LOADING:
                        showProgressDialog(getString(R.string.progress_loading_text));
                        break;
                    case ERROR:
                        viewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        viewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        infraPrice = "$0.00";
                        total = "$" + mPrecision.format(Double.parseDouble(eventPrice.split("\\$")[1]) + Double.parseDouble(tax.split("\\$")[1]));
                        hideProgressDialog();
                        break;

                    default:
                        break;
                }
            } else {
                hideProgressDialog();
            }
        });
        if (mCreditCard.getCashFlowToken() != null) {
            int currentUserId = AppAdapter.prefs().getProfileId();
            ProfileInfo currentUser = AppAdapter.database().userDao().findUserByIdSync(currentUserId);
            double amountToSend;
            // With a split plan the fee is previewed on one installment: 120.00 with tax over 3
            // installments sends 40.0. Otherwise the full taxed price is sent.
            if (mPaymentPlanCount > 0 && !mSelectedFullPaymentPlan) {
                amountToSend = (mPackagePriceWithTax) / (mPaymentPlanCount);
            } else {
                amountToSend = (mPackagePriceWithTax);

            }
            viewModel.getPaymentInfrastructurePreview("Bearer" + " " + AppAdapter.prefs().getBearerData().getAccess_token(), Float.parseFloat(String.valueOf((amountToSend))), AppAdapter.prefs().getProfileId(), "credit card", 0, mCreditCard.getCashFlowToken(), Integer.parseInt(currentUser.getEntityId()));
        }
    }

    /**
     * Bill variant: the preview sets only infraPrice, and initPayMyBillIFSummaryDialog computes
     * the total itself; the card comes from the PaymentMethodsViewModel chosen card instead of
     * mCreditCard.
     */
    private void infraCallByPayMyBill() {
        PayMyBillNewApiViewModel viewModel = ViewModelProviders.of(this).get(PayMyBillNewApiViewModel.class);
        viewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
        viewModel.getPaymentInfrastructurePreviewData().setValue(null);
        viewModel.getPaymentInfrastructurePreviewData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        viewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        viewModel.getPaymentInfrastructurePreviewData().setValue(resource);
                        viewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        infraPrice = "$" + mPrecision.format(resource.data.getData().getTotalRates());
                        hideProgressDialog();
                        initIFSummary();

                        break;
                    case LOADING:
                        showProgressDialog(getString(R.string.progress_loading_text));
                        break;
                    case ERROR:
                        viewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        viewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        infraPrice = "$0.00";
                        hideProgressDialog();
                        break;

                    default:
                        break;
                }
            } else {
                hideProgressDialog();
            }
        });
        if (mPaymentMethodsViewModel.getChosenCreditCard().getValue() != null && mPaymentMethodsViewModel.getChosenCreditCard().getValue().getCashFlowToken() != null) {
            int currentUserId = AppAdapter.prefs().getProfileId();
            ProfileInfo currentUser = AppAdapter.database().userDao().findUserByIdSync(currentUserId);
            double amountToSend;
            // PAY_CURRENT sends the current balance, held without "$", so "1,250.00" becomes
            // 1250.0; other types send the statement balance, held with "$", so "$1,250.00" also
            // becomes 1250.0.
            if (paymentType.endsWith("PAY_CURRENT")) {
                amountToSend = Double.parseDouble(currentBalance.replaceAll(",", ""));
            } else {
                amountToSend = Double.parseDouble(statementBalance.split("\\$")[1].replaceAll(",", ""));

            }
            viewModel.getPaymentInfrastructurePreview("Bearer" + " " + AppAdapter.prefs().getBearerData().getAccess_token(), Float.parseFloat(String.valueOf((amountToSend))), AppAdapter.prefs().getProfileId(), "credit card", 0, mPaymentMethodsViewModel.getChosenCreditCard().getValue().getCashFlowToken(), Integer.parseInt(currentUser.getEntityId()));
        }
    }

    /**
     * Scales the lock bitmap to the edit-icon dimensions. The cast requires ic_locker to be a
     * bitmap resource; a vector drawable would throw ClassCastException.
     */
    private Drawable scaleLockIcon() {
        Drawable lockIcon = ResourceUtil.getDrawable(R.drawable.ic_locker);
        Bitmap bitmap = ((BitmapDrawable) lockIcon).getBitmap();
        int width = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_width);
        int height = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_height);
        return new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, width, height, true));
    }

    /**
     * Same scaling for the brand icon with card-icon dimensions; a null icon gives null, and any
     * other drawable than a bitmap fails the cast.
     */
    private Drawable scaleCardIcon(Drawable creditCardIcon) {
        if (creditCardIcon != null) {
            Bitmap bitmap = ((BitmapDrawable) creditCardIcon).getBitmap();
            int width = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_card_icon_width);
            int height = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_card_icon_height);
            return new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, width, height, true));
        } else {
            return null;
        }
    }

    /**
     * Puts the brand icon at the start and the lock at the end of the number field; with no icon
     * the field keeps the drawables it already had.
     */
    private void initCardNumberIcon(Drawable creditCardIcon) {
        if (creditCardIcon != null) {
            mBinding.editTextCardNumber.setCompoundDrawablesWithIntrinsicBounds(scaleCardIcon(creditCardIcon),
                    null,
                    scaleLockIcon(),
                    null);
            mBinding.editTextCardNumber.setCompoundDrawablePadding(AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_smedium));
        }
    }

    /**
     * Loads the stored profile synchronously and offers its address only when the address fields
     * are valid. On the first run it also checks a default: the profile address when usable,
     * otherwise the custom address.
     */
    private void initBillingAddress() {
        ProfileInfo user = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getProfileId());
        if (user != null && user.areAddressFieldsValid()) {
            mBinding.radioButtonUserBillingAddress.setVisibility(View.VISIBLE);
            if (isNeedToSetUpAddress) {
                isNeedToSetUpAddress = false;
                mBinding.radioButtonUserBillingAddress.setChecked(true);
                selectBillingAddress(mBinding.radioButtonUserBillingAddress);
            }
            mBinding.setUserBillingAddress(user.getFormattedAddress());
        } else {
            if (isNeedToSetUpAddress) {
                isNeedToSetUpAddress = false;
                mBinding.radioButtonBillingAddress.setChecked(true);
                selectBillingAddress(mBinding.radioButtonBillingAddress);
            }
            removeRadioButtonIcon();
        }
        // An empty custom address is replaced by an uppercase prompt whose wording depends on
        // whether a usable profile address exists, so it reads as adding a different address or
        // adding the first one.
        mPaymentMethodsViewModel.getFormattedCreditCardAddress().observe(this, address -> {
            if (TextUtil.isEmpty(address)) {
                if (user != null && user.areAddressFieldsValid()) {
                    address = getString(R.string.add_different_billing_address).toUpperCase();
                } else {
                    address = getString(R.string.add_billing_address).toUpperCase();
                }
            }
            mBinding.setBillingAddress(address);
        });
    }

    /**
     * Without a usable profile address the custom-address radio is the only choice, so its button
     * image is removed and it is disabled to act as a label; padding and the container's bottom
     * margin are adjusted for the missing image.
     */
    private void removeRadioButtonIcon() {
        mBinding.radioButtonBillingAddress.setButtonDrawable(null);
        mBinding.radioButtonBillingAddress.setEnabled(false);
        mBinding.radioButtonBillingAddress.setPadding(AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_xsmall), 0, 0, 0);
        LinearLayout.LayoutParams addressLayoutParams = (LinearLayout.LayoutParams) mBinding.billingAddressContainer.getLayoutParams();
        addressLayoutParams.bottomMargin = AppAdapter.resources().getDimensionPixelSize(R.dimen.radio_box_no_image_bottom_margin);
        mBinding.billingAddressContainer.setLayoutParams(addressLayoutParams);
    }

    private void initClickListeners() {
        mBinding.cardNumberClickContainer.setOnClickListener(v -> {
            if (mCreateCreditCardListener != null) {
                // Before leaving for the "CardConnect" screen, the typed names are posted to the
                // view model, with "" when blank, so initCreditCardNumber can put them back when
                // the chosen card returns. postValue applies them later on the main thread.
                if (mActivePaymentGatewayType.equals("CardConnect")) {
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
        // Field text is saved first because opening the edit-address screen replaces this view;
        // updateFieldValues restores it on return.
        mBinding.imageViewEditBillingAddress.setOnClickListener(v -> {
            saveFieldValues();
            mActivity.pushFragments(mActivity.mCurrentTab, new EditBillingAddressFragment(), true, true, EditBillingAddressFragment.class.getName());
        });
        mBinding.radioButtonUserBillingAddress.setOnClickListener(this::selectBillingAddress);
        mBinding.radioButtonBillingAddress.setOnClickListener(this::selectBillingAddress);
        // Keeps the tint and mAvailableOnPos in step with the switch; saveCreditCard sends the
        // flag with the new card.
        mBinding.switchAvailableForUse.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!isChecked) {
                Objects.requireNonNull(mBinding.switchAvailableForUse.getButtonDrawable()).setTintList(null);
            } else {
                ResourceUtil.applyPrimaryColorTintToToggle(mBinding.switchAvailableForUse);
            }
            mAvailableOnPos = isChecked;
        });
        //---Future Use
        mBinding.switchSaveForFutureUse.setOnCheckedChangeListener((compoundButton, state) -> {
            if (!state) {
                Objects.requireNonNull(mBinding.switchSaveForFutureUse.getButtonDrawable()).setTintList(null);
            } else {
                ResourceUtil.applyPrimaryColorTintToToggle(mBinding.switchSaveForFutureUse);
            }
        });
        mBinding.cardSaveButton.setOnClickListener(v -> cardSaveButtonClicked());

    }

    /**
     * The shared watcher re-runs the save-button check after every edit of name, nickname and
     * number; the expiry watcher does the same and also inserts the slash while typing.
     */
    private void initTextChangedListeners() {
        EmptyFieldTextWatcher textWatcher = new EmptyFieldTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkFieldsForEmptyValues();
            }
        };
        EmptyFieldTextWatcher expiryWatcher = new EmptyFieldTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkFieldsForEmptyValues();

            }

            // Runs before afterTextChanged. setText here fires the watcher again, but the new text
            // has three or four characters, so the length-two branches do not run a second time.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                // Cases at length two while typing: "05" becomes "05/", "12" becomes "12/", and
                // "45" becomes "04/5" because 45 is no month; "13" likewise becomes "01/3".
                if ((str.length() == 2) && (!mKeyDel)) {
                    // ex: 05 -> "05/"
                    if (str.startsWith("0")) {
                        str += "/";
                        mBinding.editTextCardExpiryDate.setText(str);
                        mBinding.editTextCardExpiryDate.setSelection(mBinding.editTextCardExpiryDate.getText().length());
                    } else {
                        if (str.equals("10") || str.equals("11") || str.equals("12")) {
                            str += "/";
                            mBinding.editTextCardExpiryDate.setText(str);
                            mBinding.editTextCardExpiryDate.setSelection(mBinding.editTextCardExpiryDate.getText().length());
                        } else {
                            // ex: 45 -> "04/5"
                            str = "0" + str.charAt(0) + "/" + str.charAt(1);
                            mBinding.editTextCardExpiryDate.setText(str);
                            mBinding.editTextCardExpiryDate.setSelection(mBinding.editTextCardExpiryDate.getText().length());
                        }
                    }
                }
                // delete date with slash
                else if (str.length() == 2 && mKeyDel) {
                    // When delete brings the text back to two characters, as from "05/" to "05",
                    // the second month digit is dropped too, leaving "0", so one delete removes
                    // both the slash and a digit.
                    String date = str.substring(0, 1);
                    mBinding.editTextCardExpiryDate.setText(date);
                    mBinding.editTextCardExpiryDate.setSelection(mBinding.editTextCardExpiryDate.getText().length());
                }
            }
        };
        // Returning false lets the key reach the field; the listener only records whether it was
        // delete.
        mBinding.editTextCardExpiryDate.setOnKeyListener((v, keyCode, event) -> {
            mKeyDel = (keyCode == KeyEvent.KEYCODE_DEL);
            return false;
        });
        mBinding.editTextCardHolderName.addTextChangedListener(textWatcher);
        mBinding.editTextCardNickName.addTextChangedListener(textWatcher);
        mBinding.editTextCardNumber.addTextChangedListener(textWatcher);
        mBinding.editTextCardExpiryDate.addTextChangedListener(expiryWatcher);

        // The focus listener resets the underline to the primary tint whether focus is gained or
        // lost, clearing any red error tint. The requestFocus and clearFocus pair that follows
        // fires it twice at setup, so the field starts with the primary tint and keeps no focus.
        mBinding.editTextCardNickName.setOnFocusChangeListener((v, hasFocus) -> {
            mBinding.editTextCardNickName.setBackgroundTintList(null);
            mBinding.editTextCardNickName.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        });
        mBinding.editTextCardNickName.requestFocus();
        mBinding.editTextCardNickName.clearFocus();

        mBinding.editTextCardHolderName.setOnFocusChangeListener((v, hasFocus) -> {
            mBinding.editTextCardHolderName.setBackgroundTintList(null);
            mBinding.editTextCardHolderName.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        });
        mBinding.editTextCardHolderName.requestFocus();
        mBinding.editTextCardHolderName.clearFocus();

        mBinding.editTextCardExpiryDate.setOnFocusChangeListener((v, hasFocus) -> {
            mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
            mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.primaryColorStateList());
        });
        mBinding.editTextCardExpiryDate.requestFocus();
        mBinding.editTextCardExpiryDate.clearFocus();

    }

    /**
     * The save button is enabled exactly when fieldsNotFilled is false. While the expiry text is
     * not seven characters long, the expiry error is hidden and the red tint reset, so editing a
     * rejected date clears the error.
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
            mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.primaryColorStateList());

        }
    }

    /**
     * Required: holder name, nickname, a number shown from the chosen card, a complete expiry for
     * "CashFlow", and a usable billing address.
     */
    private boolean fieldsNotFilled() {
        return (TextUtil.isEmpty(mBinding.editTextCardHolderName.getText().toString())
                || TextUtil.isEmpty(mBinding.editTextCardNickName.getText().toString())
                || TextUtil.isEmpty(mBinding.editTextCardNumber.getText())
                || !cardExpiryDateFilled()
                || !isBillingAddressValid());
    }

    /**
     * For "CashFlow" the expiry must be exactly seven characters and contain a slash, the
     * two-digit month, slash and four-digit year the watcher builds; for other gateways this check
     * always passes.
     */
    private boolean cardExpiryDateFilled() {
        if (mActivePaymentGatewayType.equalsIgnoreCase("CashFlow")) {
            return !(TextUtil.isEmpty(mBinding.editTextCardExpiryDate.getText())
                    || mBinding.editTextCardExpiryDate.getText().length() != 7
                    || !mBinding.editTextCardExpiryDate.getText().toString().contains("/")
            );
        } else {
            return true;
        }
    }

    /**
     * With the profile address chosen this is always true; with the custom address chosen, the
     * formatted address must be non-empty and the view model must accept the custom address.
     */
    private boolean isBillingAddressValid() {
        if (mBinding.radioButtonBillingAddress.isChecked() && TextUtil.isEmpty(mPaymentMethodsViewModel.getFormattedCreditCardAddress().getValue())) {
            return false;
        }
        return !mBinding.radioButtonBillingAddress.isChecked() || mPaymentMethodsViewModel.isCustomAddressValid();
    }

    /**
     * Each radio unchecks the other by hand, stores its address type in the view model and enables
     * the edit icon only for the separate address; the save check runs again because validity
     * depends on which is chosen.
     */
    private void selectBillingAddress(View view) {
        switch (view.getId()) {
            case R.id.radioButtonUserBillingAddress: {
                mPaymentMethodsViewModel.getSelectedAddressType().setValue(BillingAddressType.AS_CONTACT.toString());
                mBinding.radioButtonBillingAddress.setChecked(false);
                mBinding.imageViewEditBillingAddress.setEnabled(false);
                checkFieldsForEmptyValues();
                break;
            }
            case R.id.radioButtonBillingAddress: {
                mPaymentMethodsViewModel.getSelectedAddressType().setValue(BillingAddressType.SEPARATE.toString());
                mBinding.radioButtonUserBillingAddress.setChecked(false);
                mBinding.imageViewEditBillingAddress.setEnabled(true);
                checkFieldsForEmptyValues();
                break;
            }
        }
    }

    /**
     * For "CashFlow" the typed expiry is validated and written into the shared chosen card, and
     * setting the LiveData again notifies its observers, including initCreditCardNumber. At
     * checkout a fee preview for the source runs when a fee applies and its summary calls
     * processPayment; without a fee processPayment runs at once; outside checkout the card is only
     * saved.
     */
    private void cardSaveButtonClicked() {
        if (mActivePaymentGatewayType.equalsIgnoreCase("CashFlow")) {
            // Validate and apply the entered expiration date.
            if (!isExpDateValid()) {
                return;
            }
            CreditCard creditCard = mPaymentMethodsViewModel.getChosenCreditCard().getValue();
            creditCard.setExpiration(mBinding.editTextCardExpiryDate.getText().toString());
            mPaymentMethodsViewModel.getChosenCreditCard().setValue(creditCard);
        }
        if (mIsFromCheckout) {
            if (isInfraFeeApplicable()) {
                if (mIsFrom.equals("PROGRAM")) {

                    infraCallByProgram();
                } else if (mIsFrom.equals("CLASSES")) {
                    infraCallByClasses();
                } else if (mIsFrom.equals("KEY_IS_FROM_PACKAGE")) {
                    infraCallByPackage();
                } else if (mIsFrom.equals("BILL")) {
                    infraCallByPayMyBill();
                }
            } else {
                processPayment();
            }
        } else {
            saveCreditCard();
        }
    }

    /**
     * Runs only after a successful fee preview; an unknown source shows nothing.
     */
    private void initIFSummary() {
        switch (mIsFrom) {

            case "PROGRAM": {
                initProgramIFSummaryDialog();
                break;
            }

            case "CLASSES": {
                initClassesIFSummaryDialog();
                break;
            }

            case "KEY_IS_FROM_PACKAGE": {
                initPackagesIFSummaryDialog();
                break;
            }

            case "BILL": {
                initPayMyBillIFSummaryDialog();
                break;
            }

            default:
                break;
        }
    }

    /**
     * Returns without showing when mAmount is null. The confirm button starts processPayment and
     * closes the dialog; closing with the cross sends nothing.
     */
    private void initProgramIFSummaryDialog() {
        if (mAmount == null) {
            return;
        }
        mProgramSummaryDialog = new Dialog(getContext(), R.style.ConfrimFullWidth_Dialog);
        mProgramSummaryBinding = DialogIfProgramSummaryBinding.inflate(LayoutInflater.from(mProgramSummaryDialog.getContext()));
        mProgramSummaryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mProgramSummaryDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // setWidthPercent replaces the MATCH_PARENT width set just before with 85 percent of the
        // display width.
        setWidthPercent(85, mProgramSummaryDialog);
        mProgramSummaryDialog.setContentView(mProgramSummaryBinding.getRoot());
        mProgramSummaryDialog.setCancelable(false);
        mProgramSummaryDialog.setCanceledOnTouchOutside(true);
        ResourceUtil.applyViewEnabledPrimaryState(mProgramSummaryBinding.buttonConfirmPayment);
        mProgramSummaryBinding.setProgramName(eventName);
        mProgramSummaryBinding.setProgramPrice(eventPrice);
        // The tax is re-formatted from the text after "$", so "$1.6" shows as "$1.60".
        mProgramSummaryBinding.setTax("$" + mPrecision.format(Double.parseDouble(tax.split("\\$")[1])));
        mProgramSummaryBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName());
        mProgramSummaryBinding.setInfraFee(infraPrice);
        mProgramSummaryBinding.setTotal(total);
        mProgramSummaryBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName());
        mProgramSummaryBinding.ivTotalCross.setOnClickListener(v -> mProgramSummaryDialog.dismiss());
        // The progress dialog is shown before processPayment and left for the payment observers to
        // hide, while this summary closes at once.
        mProgramSummaryBinding.buttonConfirmPayment.setOnClickListener(v -> {
            showProgressDialog(getString(R.string.progress_loading_text));
            processPayment();
            mProgramSummaryDialog.dismiss();
        });
        mProgramSummaryDialog.show();
    }

    /**
     * Same as the program summary, with class labels.
     */
    private void initClassesIFSummaryDialog() {
        if (mAmount == null) {
            return;
        }
        mClassesSummaryDialog = new Dialog(getContext(), R.style.ConfrimFullWidth_Dialog);
        mClassesSummaryBinding = DialogIfClassesSummaryBinding.inflate(LayoutInflater.from(mClassesSummaryDialog.getContext()));
        mClassesSummaryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mClassesSummaryDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setWidthPercent(85, mClassesSummaryDialog);
        mClassesSummaryDialog.setContentView(mClassesSummaryBinding.getRoot());
        mClassesSummaryDialog.setCancelable(false);
        mClassesSummaryDialog.setCanceledOnTouchOutside(true);
        ResourceUtil.applyViewEnabledPrimaryState(mClassesSummaryBinding.buttonConfirmPayment);
        mClassesSummaryBinding.setClassName(eventName);
        mClassesSummaryBinding.setClassPrice(eventPrice);
        mClassesSummaryBinding.setTax("$" + mPrecision.format(Double.parseDouble(tax.split("\\$")[1])));
        mClassesSummaryBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName());
        mClassesSummaryBinding.setInfraFee(infraPrice);
        mClassesSummaryBinding.setTotal(total);
        mClassesSummaryBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName());
        mClassesSummaryBinding.ivTotalCross.setOnClickListener(v -> mClassesSummaryDialog.dismiss());
        mClassesSummaryBinding.buttonConfirmPayment.setOnClickListener(v -> {
            showProgressDialog(getString(R.string.progress_loading_text));
            processPayment();
            mClassesSummaryDialog.dismiss();
        });
        mClassesSummaryDialog.show();

    }

    /**
     * Package summary, whose rows depend on whether a split payment plan was chosen.
     */
    private void initPackagesIFSummaryDialog() {
        if (mAmount == null) {
            return;
        }

        mPackageSummaryDialog = new Dialog(getContext(), R.style.ConfrimFullWidth_Dialog);
        mPackageSummaryBinding = DialogIfPackagesSummaryBinding.inflate(LayoutInflater.from(mPackageSummaryDialog.getContext()));
        mPackageSummaryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPackageSummaryDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setWidthPercent(85, mPackageSummaryDialog);
        mPackageSummaryDialog.setContentView(mPackageSummaryBinding.getRoot());
        mPackageSummaryDialog.setCancelable(false);
        mPackageSummaryDialog.setCanceledOnTouchOutside(true);
        ResourceUtil.applyViewEnabledPrimaryState(mPackageSummaryBinding.buttonConfirmPayment);
        mPackageSummaryBinding.setPackageName(eventName);
        mPackageSummaryBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName());
        mPackageSummaryBinding.setInfraFee(infraPrice);
        // With a split plan the tax row is hidden and the total is the fee plus one installment:
        // 120.00 with tax over 3 installments and a fee of "$1.20" give a monthly price of 40.00
        // and a total of "$41.20".
        if (mPaymentPlanCount > 0 && !mSelectedFullPaymentPlan) {
            mPackageSummaryBinding.rlTax.setVisibility(View.INVISIBLE);
            mPackageSummaryBinding.rlMonthlyPaymentPlan.setVisibility(View.VISIBLE);
            mPackageSummaryBinding.setPackagePrice("$" + mPrecision.format(mPackagePriceWithTax));
            mPackageSummaryBinding.setMonthlyPaymentTitle(getString(R.string.monthly_payment_plan_title_summary_text, String.valueOf(mPaymentPlanCount)));
            mPackageSummaryBinding.setMonthlyPaymentPrice(getString(R.string.monthly_payment_plan_price_summary_text, mPrecision.format((mPackagePriceWithTax / mPaymentPlanCount))));
            mPackageSummaryBinding.setTotal("$" + mPrecision.format(Double.parseDouble(infraPrice.split("\\$")[1]) + (mPackagePriceWithTax / (mPaymentPlanCount))));
        } else {
            // For a single payment the tax row is shown and the total comes from the fee preview,
            // which added the fee to mPackagePriceWithTax.
            mPackageSummaryBinding.rlTax.setVisibility(View.VISIBLE);
            mPackageSummaryBinding.rlMonthlyPaymentPlan.setVisibility(View.INVISIBLE);
            mPackageSummaryBinding.setTax("$" + mPrecision.format(Double.parseDouble(tax.split("\\$")[1])));
            mPackageSummaryBinding.setPackagePrice(eventPrice);
            mPackageSummaryBinding.setTotal(total);
        }
        mPackageSummaryBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName());
        mPackageSummaryBinding.ivTotalCross.setOnClickListener(v -> mPackageSummaryDialog.dismiss());
        mPackageSummaryBinding.buttonConfirmPayment.setOnClickListener(v -> {
            showProgressDialog(getString(R.string.progress_loading_text));
            processPayment();
            mPackageSummaryDialog.dismiss();
        });
        mPackageSummaryDialog.show();
    }

    private void initPayMyBillIFSummaryDialog() {
        mPayMyBillSummaryDialog = new Dialog(getContext(), R.style.ConfrimFullWidth_Dialog);
        mPayMyBillSummaryBinding = DialogIfPayMyBillSummaryBinding.inflate(LayoutInflater.from(mPayMyBillSummaryDialog.getContext()));
        mPayMyBillSummaryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPayMyBillSummaryDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setWidthPercent(85, mPayMyBillSummaryDialog);
        mPayMyBillSummaryDialog.setContentView(mPayMyBillSummaryBinding.getRoot());
        mPayMyBillSummaryDialog.setCancelable(false);
        mPayMyBillSummaryDialog.setCanceledOnTouchOutside(true);
        ResourceUtil.applyViewEnabledPrimaryState(mPayMyBillSummaryBinding.buttonConfirmPayment);
        // Balance details are shown only for "PAY_CURRENT"; other types show only the statement
        // balance.
        mPayMyBillSummaryBinding.setIsDetailsVisible(paymentType.equals("PAY_CURRENT"));
        mPayMyBillSummaryBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName());
        mPayMyBillSummaryBinding.setInfraFee(infraPrice);
        if (paymentType.equals("PAY_CURRENT")) {
            mPayMyBillSummaryBinding.setPreviousBalanceTitle(getResources().getString(R.string.previous_balance).concat(" ( " + previousMonth + " )"));
            mPayMyBillSummaryBinding.setPreviousBalanceValue(previousBalance);
            mPayMyBillSummaryBinding.setPayments(BalanceDelailsCalculateUtil.addDollar(payments));
            mPayMyBillSummaryBinding.setCharges(BalanceDelailsCalculateUtil.addDollar(charges));
            mPayMyBillSummaryBinding.setCredits(BalanceDelailsCalculateUtil.addDollar(credits));
            mPayMyBillSummaryBinding.setCurrentBalanceTitle(getResources().getString(R.string.current_balance_title, currentMonth));
            mPayMyBillSummaryBinding.setCurrentBalanceValue("$" + currentBalance);
            // Total is the fee plus the current balance: "$1.50" and "1,250.00" give "$1,251.50".
            // Commas are removed before parsing because the balances carry grouping.
            mPayMyBillSummaryBinding.setTotal("$" + mPrecision.format(Double.parseDouble(infraPrice.split("\\$")[1].replaceAll(",", "")) + (Double.parseDouble(currentBalance.replaceAll(",", "")))));

        } else {
            mPayMyBillSummaryBinding.setStatementBalanceValue(statementBalance);
            // The statement balance carries its own "$", so its number is taken after "$" before
            // commas are removed.
            mPayMyBillSummaryBinding.setTotal("$" + mPrecision.format(Double.parseDouble(infraPrice.split("\\$")[1].replaceAll(",", "")) + (Double.parseDouble(statementBalance.split("\\$")[1].replaceAll(",", "")))));

        }
        mPayMyBillSummaryBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName());
        mPayMyBillSummaryBinding.ivTotalCross.setOnClickListener(v -> mPayMyBillSummaryDialog.dismiss());
        mPayMyBillSummaryBinding.buttonConfirmPayment.setOnClickListener(v -> {
            showProgressDialog(getString(R.string.progress_loading_text));
            processPayment();
            mPayMyBillSummaryDialog.dismiss();
        });
        mPayMyBillSummaryDialog.show();
    }

    /**
     * Checks the month, slash and year text that cardExpiryDateFilled has already shaped. The
     * month must be present, not "00" and below 13; the year from the current one up to nineteen
     * years ahead; in the current year the month may not be earlier than today's. In month 6, "05"
     * of this year is rejected as past, "06" accepted, and a year twenty ahead rejected as too
     * far. Each failure shows its message and a red tint.
     */
    private boolean isExpDateValid() {
        Calendar calendar = Calendar.getInstance();
        // Calendar months count from zero, so one is added to compare with the typed 1 to 12.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentYear = calendar.get(Calendar.YEAR);
        int after20YearsYear = calendar.get(Calendar.YEAR) + 20;
        String currentPosition = mBinding.editTextCardExpiryDate.getText().toString();
        String[] separated;
        separated = currentPosition.split("/");
        if (!TextUtil.isEmpty(separated[0]) && !separated[0].equals("00") && Integer.parseInt(separated[0]) < 13) {
            if (Integer.parseInt(separated[1]) >= currentYear) {
                if (Integer.parseInt(separated[1]) < after20YearsYear) {
                    if (Integer.parseInt(separated[1]) == currentYear) {
                        if (Integer.parseInt(separated[0]) < currentMonth) {
                            mBinding.tvExpDateValidationMessage.setText(getResources().getText(R.string.expire_past_date_validation_message));
                            mBinding.tvExpDateValidationMessage.setVisibility(View.VISIBLE);
                            mBinding.editTextCardExpiryDate.setBackgroundTintList(null);
                            mBinding.editTextCardExpiryDate.setBackgroundTintList(ResourceUtil.applyCustomColorStateList(R.color.field_validation_red));
                            return false;
                        }
                    }
                    mBinding.tvExpDateValidationMessage.setVisibility(View.GONE);
                    return true;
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

    /**
     * Observes the create-card result before starting the request, with old observers removed so
     * each call has one observer. On SUCCESS the next step depends on the mode: reload payment
     * options when a fee applied at checkout, otherwise pay the bill with the new card id, open
     * the package success screen, or flag a snackbar and go back.
     */
    private void saveCreditCard() {
        mPaymentMethodsViewModel.getCreateCardData().removeObservers(this);
        mPaymentMethodsViewModel.getCreateCardData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case LOADING: {
                        mToolbarProgressListener.showToolbarProgress();
                        mBinding.cardSaveButton.setEnabled(false);
                        break;
                    }

                    // The observer is removed and the value cleared so the result is not replayed
                    // to an observer added by a later call.
                    case SUCCESS: {
                        mToolbarProgressListener.hideToolbarProgress();
                        mPaymentMethodsViewModel.getCreateCardData().removeObservers(this);
                        mPaymentMethodsViewModel.getCreateCardData().setValue(null);
                        // At checkout with a fee, payment options are reloaded and a card chosen
                        // before the flow continues; the response is passed on so the bill flow
                        // can take the new card id from it.
                        if (mIsFromCheckout && isInfraFeeApplicable()) {
                            getPaymentMethods(resource.data, true);
                        } else {
                            // For a bill, saving is what yields the card id payBill needs; a
                            // response without an id pays nothing.
                            if (mIsFrom != null && mIsFrom.equals("BILL")) {
                                PaymentMethodItemResponse response = resource.data;
                                if (response != null && response.getData() != null && response.getData().getId() != null) {
                                    payBill(response.getData().getId());
                                }
                            } else if (mIsFrom != null && mIsFrom.equals("KEY_IS_FROM_PACKAGE")) {
                                hideProgressDialog();
                                openSuccessScreen(getBaseActivity().getResources().getString(R.string.package_buy_title));
                            } else {
                                hideProgressDialog();
                                mPaymentMethodsViewModel.getNeedToShowSnackBar().setValue(true);
                                mToolbarProgressListener.hideToolbarProgress();
                                mViewPagerGoBackListener.goBackFromPagerScreen();
                            }
                        }
                        break;
                    }

                    // On failure the stored result is cleared and the server message shown; only
                    // outside checkout is the save button enabled again.
                    case ERROR: {
                        hideProgressDialog();
                        mToolbarProgressListener.hideToolbarProgress();
                        mPaymentMethodsViewModel.getCreateCardData().removeObservers(this);
                        mPaymentMethodsViewModel.getCreateCardData().setValue(null);
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        if (!mIsFromCheckout) {
                            mBinding.cardSaveButton.setEnabled(true);
                        }
                        break;
                    }

                    default:
                        break;
                }
            }
        });
        // The request carries the session token, profile id, nickname, the available-for-use flag,
        // holder name and gateway type.
        mPaymentMethodsViewModel.createCreditCard(AppAdapter.prefs().getToken(),
                AppAdapter.prefs().getProfileId(),
                mBinding.editTextCardNickName.getText().toString(),
                mAvailableOnPos,
                mBinding.editTextCardHolderName.getText().toString(),
                mActivePaymentGatewayType);
    }

    /**
     * Reloads payment options into the checkout view model and chooses a card: a primary card if
     * present, otherwise the first one. Expired cards are counted and the count stored in
     * preferences. needToProceedWithPayment true continues as after a saved card; false only
     * finishes with the package success screen or by going back.
     */
    private void getPaymentMethods(BaseResponse response, boolean needToProceedWithPayment) {
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
        mCheckoutViewModel.getPaymentOptionsData().setValue(null);
        mCheckoutViewModel.getPaymentOptionsData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS: {
                        if (resource.data != null && resource.data.getData() != null) {
                            PaymentOptions paymentOptions = resource.data.getData();
                            mCheckoutViewModel.getPaymentOptions().setValue(paymentOptions);
                            boolean hasExpiredCard = false;
                            CreditCard primaryCard = null;
                            int expiredCardCount = 0;
                            if (paymentOptions != null) {
                                // If several cards are marked primary, the last one seen ends up
                                // chosen, because the value is set on each match.
                                for (CreditCard creditCard : paymentOptions.getCreditCards()) {
                                    if (creditCard.isExpired()) {
                                        hasExpiredCard = true;
                                        expiredCardCount++;
                                    }
                                    if (creditCard.isPrimary()) {
                                        primaryCard = creditCard;
                                        mCheckoutViewModel.getChosenCreditCard().setValue(creditCard);
                                    }
                                }
                                // A list without a primary card picks its first card; an empty
                                // list leaves the previous chosen card as it was.
                                if (primaryCard == null && !paymentOptions.getCreditCards().isEmpty()) {
                                    mCheckoutViewModel.getChosenCreditCard().setValue(paymentOptions.getCreditCards().get(0));
                                }
                            }
                            if (needToProceedWithPayment) {
                                if (mIsFrom != null && mIsFrom.equals("BILL")) {
                                    // The cast relies on saveCreditCard being the only caller that
                                    // passes a non-null response, and that response is the
                                    // create-card result.
                                    PaymentMethodItemResponse response1 = (PaymentMethodItemResponse) response;
                                    if (response1 != null && response1.getData() != null && response1.getData().getId() != null) {
                                        payBill(response1.getData().getId());
                                    }
                                } else if (mIsFrom != null && mIsFrom.equals("KEY_IS_FROM_PACKAGE")) {
                                    hideProgressDialog();
                                    openSuccessScreen(getBaseActivity().getResources().getString(R.string.package_buy_title));
                                } else {
                                    hideProgressDialog();
                                    mPaymentMethodsViewModel.getNeedToShowSnackBar().setValue(true);
                                    mToolbarProgressListener.hideToolbarProgress();
                                    mViewPagerGoBackListener.goBackFromPagerScreen();
                                }

                            } else {

                                // With no payment to continue, the flow ends here: the package
                                // source opens its success screen and every other source goes
                                // back.
                                hideProgressDialog();
                                if (mIsFrom != null && mIsFrom.equals("KEY_IS_FROM_PACKAGE")) {
                                    openSuccessScreen(getBaseActivity().getResources().getString(R.string.package_buy_title));
                                } else {
                                    mViewPagerGoBackListener.goBackFromPagerScreen();
                                }
                            }
                            // The expired-card flag and count are stored only when the response
                            // carried data; the observer is removed and the value cleared either
                            // way.
                            AppAdapter.prefs().setHasCardExpired(hasExpiredCard);
                            AppAdapter.prefs().setExpiredCardCount(expiredCardCount);
                        }
                        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
                        mCheckoutViewModel.getPaymentOptionsData().setValue(null);
                        break;
                    }

                    case LOADING: {
                        break;
                    }

                    case ERROR: {
                        hideProgressDialog();
                        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
                        mCheckoutViewModel.getPaymentOptionsData().setValue(null);
                        break;
                    }

                    default:
                        break;
                }
            }
        });
        mCheckoutViewModel.getPaymentOptions(AppAdapter.prefs().getToken());

    }

    /**
     * Sends the payment request for the current source. For "CardConnect" the card is taken from
     * the shared chosen card when one is set; other gateways use mCreditCard as left by
     * saveCardInfo.
     */
    private void processPayment() {
        if (mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            CreditCard creditCard = mPaymentMethodsViewModel.getChosenCreditCard().getValue();
            if (creditCard != null) {
                mCreditCard = creditCard;
            }
        }
        switch (mIsFrom) {
            case "PROGRAM": {

                ProgramsViewModel viewModel = ViewModelProviders.of(this).get(ProgramsViewModel.class);
                viewModel.getProgramRegisterData().removeObservers(this);
                // The observer is replaced before each request so one registration result is
                // handled once per tap.
                viewModel.getProgramRegisterData().observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case LOADING: {
                                mToolbarProgressListener.showToolbarProgress();
                                break;
                            }

                            case SUCCESS: {
                                mToolbarProgressListener.hideToolbarProgress();
                                AppAdapter.prefs().setNeedToShowProgramRegistrationSnackbar(true);
                                // After a paid registration a checked save switch hands over to
                                // saveCreditCard, whose result decides the next screen; otherwise
                                // payment options are reloaded when a fee applied, or the chosen
                                // card is cleared and the screen goes back.
                                if (mIsFromCheckout) {
                                    if (mBinding.switchSaveForFutureUse.isChecked()) {
                                        saveCreditCard();
                                    } else {
                                        if (mIsFromCheckout && isInfraFeeApplicable()) {
                                            getPaymentMethods(null, false);
                                        } else {
                                            hideProgressDialog();
                                            mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                            mViewPagerGoBackListener.goBackFromPagerScreen();

                                        }
                                    }
                                }
                                break;
                            }

                            // On failure the save button is enabled again, the stored result and
                            // the chosen card are cleared, and the server message is shown.
                            case ERROR: {
                                hideProgressDialog();
                                mBinding.cardSaveButton.setEnabled(true);
                                mToolbarProgressListener.hideToolbarProgress();
                                viewModel.getProgramRegisterData().setValue(null);
                                mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                                break;
                            }

                            default:
                                break;
                        }
                    }
                });
                // Payment kind in priority order: a stored card id is sent as "creditCard";
                // otherwise the first present of getShift4UniqueId, the card-connect token and the
                // cash-flow token is sent as "creditCardToken" in the last argument. A card with
                // none of these sends no request.
                if (mCreditCard != null) {

                    if (mCreditCard.getId() != null) {
                        viewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds, "creditCard", mCreditCard.getId(), null, null, null);
                    } else if (mCreditCard.getShift4UniqueId() != null) {
                        viewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds, "creditCardToken", null, null, null, mCreditCard.getShift4UniqueId());
                    } else if (mCreditCard.getCardConnectToken() != null) {
                        // Pay with card
                        viewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds, "creditCardToken", null, null, null, mCreditCard.getCardConnectToken());
                    } else if (mCreditCard.getCashFlowToken() != null) {
                        // Pay with card
                        viewModel.registerForProgram(AppAdapter.prefs().getToken(), mEventId, mUsersIds, "creditCardToken", null, null, null, mCreditCard.getCashFlowToken());
                    }

                }
                break;
            }
            // Same as the program case, with the class date added to the request and the class
            // snackbar flag set.
            case "CLASSES": {

                ClassesViewModel viewModel = ViewModelProviders.of(this).get(ClassesViewModel.class);
                viewModel.getClassRegistrationData().removeObservers(this);
                viewModel.getClassRegistrationData().observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case LOADING: {
                                mToolbarProgressListener.showToolbarProgress();
                                break;
                            }

                            case SUCCESS: {
                                mToolbarProgressListener.hideToolbarProgress();
                                AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(true);
                                if (mIsFromCheckout) {
                                    if (mBinding.switchSaveForFutureUse.isChecked()) {
                                        saveCreditCard();
                                    } else {
                                        if (mIsFromCheckout && isInfraFeeApplicable()) {
                                            getPaymentMethods(null, false);
                                        } else {
                                            hideProgressDialog();
                                            mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                            mViewPagerGoBackListener.goBackFromPagerScreen();

                                        }
                                    }
                                }
                                break;
                            }

                            case ERROR: {
                                hideProgressDialog();
                                mBinding.cardSaveButton.setEnabled(true);
                                mToolbarProgressListener.hideToolbarProgress();
                                viewModel.getClassRegistrationData().setValue(null);
                                mCheckoutViewModel.getChosenCreditCard().setValue(null);
                                Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();

                                break;
                            }

                            default:
                                break;
                        }
                    }
                });

                if (mCreditCard != null) {
                    if (mCreditCard.getId() != null) {
                        viewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "creditCard", mCreditCard.getId(), null, null, null);

                    } else if (mCreditCard.getShift4UniqueId() != null) {
                        viewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "creditCardToken", null, null, null, mCreditCard.getShift4UniqueId());

                    } else if (mCreditCard.getCardConnectToken() != null) {
                        // Pay with card
                        viewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "creditCardToken", null, null, null, mCreditCard.getCardConnectToken());
                    } else if (mCreditCard.getCashFlowToken() != null) {
                        // Pay with card
                        viewModel.registerForClass(AppAdapter.prefs().getToken(), mEventId, mClassDate, mUsersIds, "creditCardToken", null, null, null, mCreditCard.getCashFlowToken());

                    }

                }
                break;
            }


            // A bill is paid only through a saved card: the payment observer is attached first,
            // then saveCreditCard produces the card id that payBill sends. With the save switch
            // off no payment is made and a warning dialog with the save-card message appears.
            case "BILL": {
                observeProcessBillPayment();
                if (mBinding.switchSaveForFutureUse.isChecked()) {
                    saveCreditCard();
                } else {
                    hideProgressDialog();
                    DialogHelper.createSingleButtonDialog(getActivity(),
                            getResources().getString(R.string.warning) + " " + Utils.getEmojiByUnicode(128556),
                            getResources().getString(R.string.save_card_error_message),
                            getResources().getString(R.string.ok), (dialog, which) -> dialog.dismiss()).build().show();
                }
                break;
            }

            case "KEY_IS_FROM_PACKAGE": {
                buyPackageCheckoutCall();
                break;
            }

        }

    }

    /**
     * Scoped to the activity and observed with the view lifecycle as owner, so the observer ends
     * with the view. On SUCCESS the success screen takes its title from the view model before
     * amount, title and result are cleared for the next visit.
     */
    private void observeProcessBillPayment() {
        mPayMyBillViewModel = ViewModelProviders.of(getBaseActivity()).get(PayMyBillNewApiViewModel.class);
        mPayMyBillViewModel.getPaymentInfo().removeObservers(getViewLifecycleOwner());
        mPayMyBillViewModel.getPaymentInfo().observe(getViewLifecycleOwner(), resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case LOADING:
                        mToolbarProgressListener.showToolbarProgress();
                        mBinding.cardSaveButton.setEnabled(false);
                        break;

                    case SUCCESS:
                        hideProgressDialog();

                        // Page toolbar progress.
                        mToolbarProgressListener.hideToolbarProgress();
                        openSuccessScreen(mPayMyBillViewModel.getTitle().getValue());
                        mPayMyBillViewModel.getPaymentAmount().setValue(null);
                        mPayMyBillViewModel.getTitle().setValue(null);
                        mPayMyBillViewModel.getPaymentInfo().setValue(null);
                        break;

                    // On failure the result is cleared, the message shown and the save button
                    // enabled again for another try.
                    case ERROR:
                        hideProgressDialog();
                        mToolbarProgressListener.hideToolbarProgress();
                        mPayMyBillViewModel.getPaymentInfo().setValue(null);
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        if (resource.code != null) {
                            resource.code.intValue();
                        }
                        mPayMyBillViewModel.getPaymentInfo().setValue(null);

                        mBinding.cardSaveButton.setEnabled(true);
                        break;
                }
            }
        });
    }

    private void payBill(int creditCardId) {
        // Balance type and the individual-or-combined choice are both required; without either
        // nothing is paid. The first user id is sent, or null when there is none.
        if (mBalanceType == null || mIndividualOrCombine == null) {
            return;
        }
        // "CardConnect" sends its own payment type with mCardConnectToken; other gateways send the
        // credit-card type with no token.
        if (mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            // Pay with card
            mPayMyBillViewModel.makePaymentWithPayMyBill(AppAdapter.prefs().getToken(),
                    mUsersIds != null && !mUsersIds.isEmpty() ? mUsersIds.get(0) : null,
                    mBalanceType,
                    mIndividualOrCombine,
                    creditCardId,
                    null,
                    ApiPath.PAYMENT_TYPES.CARD_CONNECT.getType(),
                    mCardConnectToken);
        } else {
            mPayMyBillViewModel.makePaymentWithPayMyBill(AppAdapter.prefs().getToken(),
                    mUsersIds != null && !mUsersIds.isEmpty() ? mUsersIds.get(0) : null,
                    mBalanceType,
                    mIndividualOrCombine,
                    creditCardId,
                    null,
                    ApiPath.PAYMENT_TYPES.CREDIT_CARD.getType(),
                    null);
        }
    }

    /**
     * The padding view takes the keyboard's height so content can scroll above it; orientation is
     * not used.
     */
    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        ViewGroup.LayoutParams layoutParams = mBinding.keyBoardPadding.getLayoutParams();
        layoutParams.height = height;
        mBinding.keyBoardPadding.setLayoutParams(layoutParams);
    }

    /**
     * Fields are checked again on resume because values such as the billing address can change on
     * another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        keyboardHeightProvider.setKeyboardHeightObserver(this);
        requireActivity().setTitle(getResources().getString(R.string.add_payment_method_title));
        checkFieldsForEmptyValues();
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    /**
     * resetFields on the shared payment-methods view model runs when this fragment is destroyed,
     * not when it only pauses.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        keyboardHeightProvider.close();
        mPaymentMethodsViewModel.resetFields();
    }

    /**
     * Reached through the card-number tap at checkout. "CardConnect" opens its own screen; other
     * gateways show the web view loaded by initViewForCheckout, with toolbar progress while the
     * page is below 100, and give the web view client this fragment.
     */
    @Override
    public void onCreateCardClicked() {
        if (mActivePaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            mActivity.pushFragments(mActivity.mCurrentTab, new CardConnectFragment(), true, true, CardConnectFragment.class.getName());
        } else {
            // getProgress reports 100 once the page has loaded, so progress is shown only while
            // loading is still under way.
            if (mBinding.webViewCreditCard.getProgress() != 100) {
                showToolbarProgress();
            }
            showWebView(true);
            mBinding.webViewCreditCard.setWebViewClient(new AddCreditCardWebViewClient(this));
        }
    }

    /**
     * Builds a card from the data passed in. The last digits are the text after the last "*":
     * "************4242" gives "4242", and with no "*" the whole number is kept. The expiry
     * becomes month, "/" and year, so "05" and a four-digit year give the seven-character form.
     */
    @Override
    public void saveCardInfo(String token, String month, String year, String cardNumber, String nameOnCard) {
        if (mActivePaymentGatewayType.equalsIgnoreCase("CashFlow")) {
            // For "CashFlow" the token goes to the last constructor argument, otherwise to the
            // fifth; processPayment later uses whichever token getter returns a value.
            mCreditCard = new CreditCard(null, nameOnCard, cardNumber.substring(cardNumber.lastIndexOf("*") + 1), month + "/" + year, null, false, null, token);

        } else {
            mCreditCard = new CreditCard(null, nameOnCard, cardNumber.substring(cardNumber.lastIndexOf("*") + 1), month + "/" + year, token, false, null, null);

        }
        // Setting the shared chosen card fires the observer from initCreditCardNumber, which fills
        // the number and icon.
        mCreditCard.setMaskedCardNumber(cardNumber);
        mPaymentMethodsViewModel.getChosenCreditCard().setValue(mCreditCard);
        if (mIsFromCheckout) {
            mCreditCardsList.add(mCreditCard);
        }
    }

    @Override
    public void saveBankInfo(String accountNumber, int routingNumber, String accountType, String nameOnAccount) {

    }

    /**
     * executePendingBindings applies the visibility at once, so isWebViewShown, which reads the
     * view itself, sees the change right away.
     */
    @Override
    public void showWebView(boolean isShown) {
        mBinding.setIsWebViewShown(isShown);
        mBinding.executePendingBindings();
    }

    @Override
    public boolean isWebViewShown() {
        return mBinding.webViewCreditCard.getVisibility() == View.VISIBLE;
    }

    /**
     * Both progress methods do nothing when no toolbar listener was found in initData.
     */
    @Override
    public void hideToolbarProgress() {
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

    /**
     * Opens the success screen in the current tab; the subtitle is the package text for package
     * purchases and the account-payment text otherwise, and the source is forwarded as "IS_FROM".
     */
    private void openSuccessScreen(String toolbartitle) {
        Bundle args = new Bundle();
        args.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success_login_info_title));
        if (mIsFrom.equals("KEY_IS_FROM_PACKAGE")) {
            args.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.success_payment_on_package_purchase));
        } else {
            args.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.success_payment_on_account));
        }
        args.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        args.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", toolbartitle);
        args.putBoolean("KEY_IS_FROM_PAYMENT", true);
        args.putString("IS_FROM", mIsFrom);

        SuccessScreenFragment successScreenFragment = new SuccessScreenFragment();
        successScreenFragment.setArguments(args);
        mActivity.pushFragments(mActivity.mCurrentTab, successScreenFragment, true, true, SuccessScreenFragment.class.getName());
    }
    //------- Buy Package method --------------

    private void buyPackageCheckoutCall() {

        //Calculate monthly payment amount to send on api
        if (mPaymentPlanCount > 0) {
            // The base installment is the untaxed price divided by the count, rounded to two
            // places: 100.00 over 3 gives 33.33. The format adds grouping commas, so they are
            // removed before Double.valueOf reads it back.
            mMonthlyPaymentAmtToSendAPI = (mPackagePriceWithoutTax / mPaymentPlanCount);
            mMonthlyPaymentAmtToSendAPI = Double.valueOf(mPrecision.format((mMonthlyPaymentAmtToSendAPI)).replace(",", ""));
        }
        // date2 is today and date1 the package end date; a parse failure is only logged and leaves
        // date1 null.
        Date date1 = null;
        Date date2 = null;

        try {
            if (mExpirationDate != null && !mExpirationDate.equals(""))
                date1 = mSimpleDateFormat.parse(mExpirationDate);
            date2 = mSimpleDateFormat.parse(getCurrentDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String startDate = getCurrentDate();

        // No end date means no expiration is sent; an end date strictly after today is sent; an
        // end date of today or earlier, or one that did not parse, stops the purchase with a
        // toast.
        if (mExpirationDate.isEmpty()) {
            mBuyPackageRequestObject.setExpirationDate(null);
            createCheckoutData(startDate);
        } else if (date1 != null && (date2.compareTo(date1) < 0)) {
            mBuyPackageRequestObject.setExpirationDate(mExpirationDate);
            createCheckoutData(startDate);
        } else {
            Toast.makeText(getActivity(), "Expiration Date must be greater than start date!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Today's date in the shared yyyy-MM-dd format, used as the start date and for the end-date
     * comparison.
     */
    private String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        return mSimpleDateFormat.format((date));

    }

    private void createCheckoutData(String currentDate) {

        //Create payment plan
        createPaymentPlan(currentDate);
        // Without mCreditCard nothing is sent. A stored card id is sent as payment method id with
        // "Credit card"; otherwise the first present token goes in as processor token with "credit
        // card token", and the method id is cleared.
        if (mCreditCard != null) {
            if (mCreditCard.getId() != null) {
                mBuyPackageRequestObject.setPaymentMethodId(mCreditCard.getId().toString());
                mBuyPackageRequestObject.setPaymentType("Credit card");
            } else if (mCreditCard.getShift4UniqueId() != null) {
                // The getShift4UniqueId path also clears the device data.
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
            // The request is sent only after the plan and payment fields are both set, since
            // getBuyPackageChargeId converts the whole object at once.
            getBuyPackageChargeId();
        }

    }

    private void getBuyPackageChargeId() {
        // Jackson converts the request object into a map for the call, so every field set earlier,
        // including null ones left by the payment branches, goes in as it stands.
        HashMap<String, Object> map = new ObjectMapper().convertValue(mBuyPackageRequestObject, HashMap.class);
        BuyPackageChargeIDViewModel viewModel = ViewModelProviders.of(getActivity()).get(BuyPackageChargeIDViewModel.class);
        // Each call returns LiveData that is observed for this fragment's lifecycle; LOADING shows
        // a progress dialog that the SUCCESS and ERROR branches hide.
        viewModel.getBuyPackageChargeId(AppAdapter.prefs().getProfileId(), map).observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        Timber.e("PAC_ERROR");
                        hideToolbarProgress();
                        hideProgressDialog();
                        DialogHelper.createSingleButtonDialog(getActivity(), "Error", resource.errorMessage, getResources().getString(R.string.ok), (dialog, which) -> dialog.dismiss()).build().show();
                        break;

                    case LOADING:
                        Timber.e("PAC_LOADING");
                        showProgressDialog(getResources().getString(R.string.loading_please_wait));
                        break;

                    case SUCCESS:
                        if (resource.data != null) {

                            // After a successful charge a checked save switch continues in
                            // saveCreditCard; otherwise payment options are reloaded when a fee
                            // applied at checkout, and the success screen opens when none did.
                            if (resource.data.isSuccessFull()) {
                                Timber.e("PAC_SUCCESS" + resource.data.toString());
                                if (mBinding.switchSaveForFutureUse.isChecked()) {

                                    saveCreditCard();
                                } else {
                                    if (mIsFromCheckout && isInfraFeeApplicable()) {
                                        getPaymentMethods(null, false);
                                    } else {
                                        hideProgressDialog();
                                        openSuccessScreen(getResources().getString(R.string.package_buy_title));

                                    }
                                }

                            } else {
                                // A charge the server refused shows the first error message from
                                // the response.
                                hideProgressDialog();
                                DialogHelper.createSingleButtonDialog(getActivity(), "Error", resource.data.getBuyPackageError().get(0).getMessage(), getResources().getString(R.string.ok), (dialog, which) -> dialog.dismiss()).build().show();
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Sets up the payment plan on the package request before the payment fields are filled.
     */
    private void createPaymentPlan(String startDate) {
        PaymentPlan paymentPlan = new PaymentPlan();
        List<PaymentPlanPayment> paymentList = new ArrayList<>();
        paymentPlan.setSplitType("$");
        // A split plan gets one payment per installment, 30 days apart from today: today, today
        // plus 30, today plus 60. All use the base amount except the last, which takes the
        // remainder so the sum equals mPackagePriceWithoutTax: 100.00 over 3 gives 33.33, 33.33
        // and 33.34.
        if (mIsPaymentPlanAllowed && !mSelectedFullPaymentPlan) {
            for (int i = 0; i < mPaymentPlanCount; i++) {
                try {
                    PaymentPlanPayment paymentPlanPayment = new PaymentPlanPayment();
                    Calendar calendar = Calendar.getInstance();
                    // From the second payment on, startDate is parsed, moved 30 calendar days and
                    // written back, so each date builds on the one before.
                    if (i != 0) {
                        try {
                            calendar.setTime(mSimpleDateFormat.parse(startDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        calendar.add(Calendar.DATE, 30);
                        startDate = mSimpleDateFormat.format(calendar.getTime());
                    }
                    // Last installment: 100.00 - 33.33 * 2 = 33.34. This overwrites the field,
                    // which buyPackageCheckoutCall computes afresh before the next plan.
                    if (i == mPaymentPlanCount - 1) {
                        mMonthlyPaymentAmtToSendAPI = mPackagePriceWithoutTax - mMonthlyPaymentAmtToSendAPI * i;
                    }
                    paymentPlanPayment.setDate(startDate);
                    // Rounded to two places again and commas removed, so an amount such as
                    // "1,033.33" parses.
                    paymentPlanPayment.setAmount(Double.valueOf(mPrecision.format((mMonthlyPaymentAmtToSendAPI)).replace(",", "")));
                    paymentList.add(paymentPlanPayment);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            paymentPlan.setPayments(paymentList);
            mBuyPackageRequestObject.setPaymentPlan(paymentPlan);
        } else {
            // Without a split plan the split type set above is not attached; only the start date
            // goes on the request.
            mBuyPackageRequestObject.setPaymentPlan(null);
            mBuyPackageRequestObject.setStartDate(startDate);
        }
    }

    /**
     * Fields are checked again when this fragment's menu becomes visible, as when it becomes the
     * shown page; the binding check skips calls made before the view exists.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible && mBinding != null) {
            checkFieldsForEmptyValues();

        }
    }

    private void setWidthPercent(int percentage, Dialog mDialog) {
        Rect percent = new Rect(0, 0, Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
        // Uses the full display width from system metrics: 85 percent of 1080 pixels gives a
        // 918-pixel dialog, with height wrapping its content.
        int per = (int) (percent.width() * (percentage / 100.0f));
        if (mDialog != null && mDialog.getWindow() != null)
            mDialog.getWindow().setLayout(per, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_credit_card;
    }
}
