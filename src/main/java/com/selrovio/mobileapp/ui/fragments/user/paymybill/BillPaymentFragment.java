/*
 * Runs a bill-payment screen. It reads the balance kind and amounts from the fragment arguments,
 * shows a breakdown for a statement, current or custom payment, and submits the payment with a
 * saved card, a bank account or a Google Pay token. initData reads the arguments and the
 * activity-scoped view models before initViews lays out the details, picks a payment method and
 * wires the clicks. The chosen method is kept in CheckoutViewModel, where updatePaymentMethodItem
 * reads it back, and onDestroy clears it. When a fee applies, infraCall fetches a fee preview for
 * the selected method and updateViewWithIfFee shows the fee and the total. Payment results arrive
 * through a LiveData watched by observeProcessPayment, which opens a success screen or shows the
 * error.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymybill;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.InfrastructurePreview;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.CreditCardType;
import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.PaymentInfrastructurePreviewResponse;
import com.selrovio.mobileapp.databinding.FragmentBillPaymentBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.network.ApiPath;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddPaymentMethodFragment;
import com.selrovio.mobileapp.utils.BalanceDelailsCalculateUtil;
import com.selrovio.mobileapp.utils.PaymentsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.PayMyBillNewApiViewModel;
import com.selrovio.mobileapp.viewmodel.PayMyBillViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lets the user pay the statement, current or a custom balance with a saved payment method
 * or Google Pay, showing the balance details and an infrastructure fee where it applies.
 */
public class BillPaymentFragment extends BaseToolbarFragment<FragmentBillPaymentBinding> implements  ToolbarProgressListener {

    /**
     * Read from the FLAG_PAY_MY_BILL argument and passed on unchanged to the chooser and
     * add-method screens.
     */
    boolean isFromPayMyBill =false;
    /**
     * Last method read from CheckoutViewModel in updatePaymentMethodItem.
     */
    private PaymentMethodItem        mPaymentMethod;
    private CheckoutViewModel        mCheckoutViewModel;
    private CreditCard               mCreditCard;
    /**
     * Holds one entry, the selected profile id. The first entry is sent as the user id with every
     * payment request, and the whole list goes to the next screens.
     */
    private ArrayList<Integer>       mUsersIds;
    /**
     * Compared with PaymentMethodItem.getPaymentMethodType() and also used as the icon selector in
     * setPaymentMethodIcon.
     */
    private static final int TYPE_CREDIT_CARD = 0;
    private static final int TYPE_BANK_ACCOUNT = 1;
    private PayMyBillNewApiViewModel mPayMyBillNewApiViewModel;
    private PayMyBillViewModel mPayMyBillViewModel;
    private BankAccount mBankAccount;
    /**
     * Display amount with a dollar sign, such as "$1,234.56". infraCall and updateViewWithIfFee
     * split it on "$" and strip commas, and processGPayPayment strips "$" and commas, so it must
     * hold "$" followed by the number. The statement case copies statementBalance as given, so
     * that argument has to carry the sign already.
     */
    private String mAmount;
    //bundle varible
    private String paymentType;
    private String previousMonth;
    private String currentMonth;
    private String currentBalance;
    private String previousBalance;
    private String statementBalance;
    private String customAmount;
    private String payments;
    private String charges;
    private String credits;
    private String title;
    /**
     * balanceType and individualOrCombine default to "" when their keys are missing. They stay
     * null only when there are no arguments, and in that case every payment call is skipped.
     */
    private String balanceType;
    private String individualOrCombine;
    private ViewModelProvider mProvider;
    private PaymentsClient paymentsClient;
    private ArrayList<String> mAvailableCardTypes;
    /**
     * Set by checkRadioButton. processPayment routes to the Google Pay flow when it is true.
     */
    private boolean mIsGPayChosen;
    /**
     * Snapshot taken from CheckoutViewModel in initData. When it is null, initPaymentSection picks
     * nothing; argumentsForAddCreditCardFragment dereferences it.
     */
    private PaymentOptions mPaymentOptions;
    /**
     * Fee total from the latest preview, reset to 0 on a preview error, and added to the amount
     * for the displayed total.
     */
    private Double mIfFeePrice = (double) 0;
    /**
     * Formats with grouping and two decimals, so 1234.5 becomes "1,234.50".
     */
    private final DecimalFormat mPrecision = new DecimalFormat("#,##0.00");


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill_payment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registers this fragment as the toolbar progress listener on both view models, which lets
        // them drive the progress indicator shown here.
        ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class).getToolbarProgressListener().setValue(this);
        ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class).getToolbarProgressListener().setValue(this);
        mProvider = ViewModelProviders.of(getBaseActivity());
        mPayMyBillNewApiViewModel = ViewModelProviders.of(getBaseActivity()).get(PayMyBillNewApiViewModel.class);
        mPayMyBillViewModel = mProvider.get(PayMyBillViewModel.class);
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        // Cleared before initDetailsView sets the amount and title for this payment type, so a
        // later read never sees the previous screen's values.
        mPayMyBillNewApiViewModel.getPaymentAmount().setValue(null);
        mPayMyBillNewApiViewModel.getTitle().setValue(null);
        mPaymentOptions = mCheckoutViewModel.getPaymentOptions().getValue();
        mUsersIds = new ArrayList<>();
        // The selected profile id becomes the single user id for the payment calls below.
        mUsersIds.add(AppAdapter.prefs().getSelectedProfileId());

        if(getArguments()!=null){
            isFromPayMyBill = getArguments().getBoolean("FLAG_PAY_MY_BILL", false);
            paymentType = getArguments().getString("PAYMENT_TYPE");
            mAvailableCardTypes = getArguments().getStringArrayList("KEY_AVILABLE_CARD_TYPE");
            balanceType  = getArguments().getString("BALANCE_TYPE","");
            individualOrCombine  = getArguments().getString("KEY_INDIVIDUALORCOMBINE","");
            Log.v("---BillPaymentFragment", "balanceType::"+balanceType);
            Log.v("---BillPaymentFragment", "individualOrCombine::"+individualOrCombine);
             previousBalance = getArguments().getString("KEY_PREVIOUS_BALANCE", null);
             statementBalance = getArguments().getString("KEY_STATEMENT_BALANCE", null);
             currentBalance = getArguments().getString("KEY_CURRENT_BALANCE", null);
             // The custom amount arrives as a double, defaults to 0 and is formatted by the helper
             // into text without a dollar sign.
             customAmount = BalanceDelailsCalculateUtil.formatDouble(getArguments().getDouble("KEY_CUSTOM_AMOUNT", 0));
             currentMonth = getArguments().getString("KEY_CURRENT_MONTH", null);
             previousMonth = getArguments().getString("KEY_PREVIOUS_MONTH", null);
             payments = getArguments().getString("KEY_PAYMENTS", null);
             charges = getArguments().getString("KEY_CHARGES", null);
             credits = getArguments().getString("KEY_CREDITS", null);
            // PAYMENT_TYPE must be present, because equals is called on it. Any value other than
            // the two named here is treated as custom. For example, currentBalance "45.00" gives
            // mAmount "$45.00".
            if(paymentType.equals("PAY_STATEMENT")) {
                mAmount = statementBalance;
            } else if(paymentType.equals("PAY_CURRENT")) {
                mAmount = ("$" + currentBalance);
            }
            else {
                mAmount = ("$" + customAmount);
            }
        }

    }

    /**
     * True only when all of these hold: an amount is set and is not exactly "$0.00" (compared as
     * text), at least one gateway name is stored, the card gateway or the bank gateway matches one
     * of the two names checked here (ignoring case), and the fee flag is on.
     * updatePaymentMethodItem and initPaymentSection call it again before each fee preview.
     */
    private boolean isInfraFeeApplicable() {
        return mAmount != null &&
                !mAmount.equals("$0.00") &&
                (AppAdapter.prefs().getActivePaymentGatwayName() != null || AppAdapter.prefs().getActiveBankPaymentGatwayName() != null) &&
                ("CashFlow".equalsIgnoreCase(AppAdapter.prefs().getActivePaymentGatwayName()) || "CashFlowACH".equalsIgnoreCase(AppAdapter.prefs().getActiveBankPaymentGatwayName())) &&
                AppAdapter.prefs().isInfrastrutureFreeEnabled();
    }

    @Override
    protected void initViews() {
        // The order matters. initDetailsView fills the title and amount, then initPaymentFragment
        // may start infraCall, which parses mAmount, and only then are the click handlers
        // attached.
        super.initViews();
        initDetailsView();
        initPaymentFragment();
        initClickListeners();

        //Infra fee
        if(isInfraFeeApplicable()){
            mBinding.tvInfraFeeTitle1.setVisibility(View.VISIBLE);
            mBinding.tvInfraFeeTitle1.setText(AppAdapter.resources().getString(R.string.an_infrastructure_fee_may_be_applied_based_on_your_payment_type, AppAdapter.prefs().getInfrastrutureFreeName()));
            mBinding.setIsInfraApplicable(true);
        }else {
            mBinding.tvInfraFeeTitle1.setVisibility(View.GONE);
            mBinding.setIsInfraApplicable(false);
        }
    }

    /**
     * The Google Pay row is shown through the binding flag only when Google Pay is enabled in
     * prefs. The saved method is then resolved by updatePaymentMethodItem.
     */
    public void initPaymentFragment() {

        mBinding.imageViewGPayIcon.setImageDrawable(AppAdapter.resources().getDrawable(R.drawable.ic_gpay));
        mBinding.setCanPayUsingGPay(AppAdapter.prefs().isGooglePayEnabled());
        updatePaymentMethodItem();
    }

    /**
     * Runs only when no method is stored in CheckoutViewModel, and picks the primary saved method
     * allowed for bill payments. When cards and bank accounts are both allowed, cards win whenever
     * any exist, and accounts are used only when there are no cards. If the list has no primary
     * entry, the field keeps its previous value, the update methods then show nothing for a null
     * field, and no fee preview is requested.
     */
    private void initPaymentSection() {
        if (mPaymentOptions != null) {
            if (AppAdapter.prefs().isPayBillWithCreaditCard() && AppAdapter.prefs().isPayBillWithBankAccount()) {
                if (mPaymentOptions.getCreditCards() != null && !mPaymentOptions.getCreditCards().isEmpty()) {
                    for (CreditCard creditCard : mPaymentOptions.getCreditCards()) {
                        if (creditCard.isPrimary()) {
                            mCreditCard = creditCard;
                            mCheckoutViewModel.getChosenMethod().setValue(mCreditCard);
                            break;
                        }
                    }
                    updateCreditCard();
                    // A fee preview is requested only for an actual primary card, passing its id
                    // and the "credit card" type.
                    if (isInfraFeeApplicable() && mCreditCard != null) {
                        infraCall(mCreditCard.getId(), "credit card");
                    }
                } else if (mPaymentOptions.getBankAccounts() != null && !mPaymentOptions.getBankAccounts().isEmpty()) {
                    for (BankAccount bankAccount : mPaymentOptions.getBankAccounts()) {
                        if (bankAccount.isPrimary()) {
                            mBankAccount = bankAccount;
                            mCheckoutViewModel.getChosenMethod().setValue(mBankAccount);
                            break;
                        }
                    }
                    updateBankAccount();
                    if (isInfraFeeApplicable() && mBankAccount != null) {
                        infraCall(mBankAccount.getId(), "bank account");
                    }
                } else {
                    // Empty state. The Pay button is disabled, and the chevron then opens the
                    // add-method screen instead of the chooser.
                    mBinding.setIsPaymentEmpty(true);
                    mBinding.buttonPay.setEnabled(false);
                }
            } else if (AppAdapter.prefs().isPayBillWithCreaditCard()) {
                if (mPaymentOptions.getCreditCards() != null && !mPaymentOptions.getCreditCards().isEmpty()) {
                    for (CreditCard creditCard : mPaymentOptions.getCreditCards()) {
                        if (creditCard.isPrimary()) {
                            mCreditCard = creditCard;
                            mCheckoutViewModel.getChosenMethod().setValue(mCreditCard);
                            break;
                        }
                    }
                    updateCreditCard();
                    if (isInfraFeeApplicable() && mCreditCard != null) {
                        infraCall(mCreditCard.getId(), "credit card");
                    }
                }
            } else {
                if (mPaymentOptions.getBankAccounts() != null && !mPaymentOptions.getBankAccounts().isEmpty()) {
                    for (BankAccount bankAccount : mPaymentOptions.getBankAccounts()) {
                        if (bankAccount.isPrimary()) {
                            mBankAccount = bankAccount;
                            mCheckoutViewModel.getChosenMethod().setValue(mBankAccount);
                            break;
                        }
                    }
                    updateBankAccount();
                    if (isInfraFeeApplicable() && mBankAccount != null) {
                        infraCall(mBankAccount.getId(), "bank account");
                    }
                } else {
                    if (AppAdapter.prefs().isPayBillWithBankAccount()) {
                        mBinding.setIsPaymentEmpty(true);
                        mBinding.buttonPay.setEnabled(false);
                    }
                }
            }
        }
    }

    /**
     * Shows the method already stored in CheckoutViewModel, or falls back to initPaymentSection
     * when none is stored. The Pay button and the method row are enabled only when prefs allow
     * bill payment with that kind of method, and the row is hidden otherwise.
     */
    private void updatePaymentMethodItem() {
        if (mCheckoutViewModel != null && mCheckoutViewModel.getChosenMethod() != null && mCheckoutViewModel.getChosenMethod().getValue() != null) {
            mPaymentMethod = mCheckoutViewModel.getChosenMethod().getValue();
            if (mPaymentMethod != null) {
                // Unknown method types fall through to the empty default, which leaves the view
                // unchanged.
                switch (mPaymentMethod.getPaymentMethodType()) {
                    case TYPE_CREDIT_CARD:
                        // The cast depends on the stored item's type code matching its class, with
                        // TYPE_CREDIT_CARD meaning CreditCard and TYPE_BANK_ACCOUNT meaning
                        // BankAccount.
                        CreditCard creditCard = (CreditCard) mPaymentMethod;
                        mCreditCard = creditCard;
                        updateCreditCard();
                        // The fee preview is requested before the allowed-kind check, so it runs
                        // even when the row is then hidden.
                        if (isInfraFeeApplicable()) {
                            infraCall(mCreditCard.getId(), "credit card");
                        }
                        if (!AppAdapter.prefs().isPayBillWithCreaditCard()) {
                            mBinding.buttonPay.setEnabled(false);
                            mBinding.linearLayoutCardRowContainer.setVisibility(View.GONE);
                        } else {
                            mBinding.buttonPay.setEnabled(true);
                            mBinding.linearLayoutCardRowContainer.setVisibility(View.VISIBLE);
                        }
                        break;

                    case TYPE_BANK_ACCOUNT:
                        BankAccount account = (BankAccount) mPaymentMethod;
                        mBankAccount = account;
                        updateBankAccount();
                        if (isInfraFeeApplicable()) {
                            infraCall(mBankAccount.getId(), "bank account");
                        }
                        if (!AppAdapter.prefs().isPayBillWithBankAccount()) {
                            mBinding.buttonPay.setEnabled(false);
                            mBinding.linearLayoutCardRowContainer.setVisibility(View.GONE);
                        } else {
                            mBinding.buttonPay.setEnabled(true);
                            mBinding.linearLayoutCardRowContainer.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                }
            }
        }else {
            initPaymentSection();
        }
    }

    /**
     * Fills the binding for a card. executePendingBindings applies the values at once instead of
     * on the next frame; a null card leaves the row unchanged.
     */
    private void updateCreditCard() {
        if (mCreditCard != null) {
            mBinding.setIsCC(true);
            mBinding.setNickName(mCreditCard.getCardNickName());
            mBinding.setLastDigits(mCreditCard.getLastFourDigits());
            setPaymentMethodIcon(TYPE_CREDIT_CARD);
            mBinding.executePendingBindings();
        }
    }

    private void updateBankAccount() {
        if (mBankAccount != null) {
            mBinding.setIsCC(false);
            mBinding.setNickName(mBankAccount.getBankNickName());
            // The account number goes into the same slot that holds the card's last digits.
            mBinding.setLastDigits(mBankAccount.getCheckingAccountNumber());
            setPaymentMethodIcon(TYPE_BANK_ACCOUNT);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Picks the icon by matching the card type string against CreditCardType names. An unknown or
     * null type leaves the current icon in place, while bank accounts always get the same icon.
     */
    private void setPaymentMethodIcon(int paymentMethodType) {
        switch (paymentMethodType) {
            case TYPE_CREDIT_CARD:
                String creditCardType = mCreditCard.getType();
                if (creditCardType != null) {
                    Drawable drawable = null;
                    if (creditCardType.equals(CreditCardType.MASTER_CARD.toString())) {
                        drawable = AppAdapter.resources().getDrawable(R.drawable.icon_mastercard);
                    } else if (creditCardType.equals(CreditCardType.VISA.toString())) {
                        drawable = AppAdapter.resources().getDrawable(R.drawable.icon_visa);
                    } else if (creditCardType.equals(CreditCardType.AMERICAN_EXPRESS.toString())) {
                        drawable = AppAdapter.resources().getDrawable(R.drawable.icon_amex);
                    } else if (creditCardType.equals(CreditCardType.DISCOVER.toString())) {
                        drawable = AppAdapter.resources().getDrawable(R.drawable.icon_discover);
                    }
                    if (drawable != null) {
                        mBinding.imageViewPaymentIcon.setImageDrawable(drawable);
                    }
                }
                break;
            case TYPE_BANK_ACCOUNT:
                //For bankaccount always put the same image
                Drawable drawable = AppAdapter.resources().getDrawable(R.drawable.ic_bank_account);
                mBinding.imageViewPaymentIcon.setImageDrawable(drawable);
                break;
        }
    }

    /**
     * Sets the toolbar title and the payment amount in the shared view model for each payment
     * type. Statement and current amounts have their dollar sign removed by dollarRemove, while
     * the custom amount is already plain text. An unknown type sets neither value.
     */
    private void initDetailsView() {
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.buttonPay);
        mBinding.setPreviousBalance(statementBalance);
        mBinding.setPreviousMonth(previousMonth);
        mBinding.previousStatementBalance.setWeight(3,1);
        switch (paymentType){
            case "PAY_STATEMENT":
                mPayMyBillNewApiViewModel.getTitle().setValue(getResources().getString(R.string.pay_statement_balance));
                mPayMyBillNewApiViewModel.getPaymentAmount().setValue(BalanceDelailsCalculateUtil.dollarRemove(statementBalance));
                initDetailsViewForStatement();
                break;
            case "PAY_CURRENT":
                mPayMyBillNewApiViewModel.getTitle().setValue(getResources().getString(R.string.pay_current_balance));
                mPayMyBillNewApiViewModel.getPaymentAmount().setValue(BalanceDelailsCalculateUtil.dollarRemove(currentBalance));
                initDetailsViewForCurrent();
               break;
            case "PAY_CUSTOM":
                mPayMyBillNewApiViewModel.getTitle().setValue(getResources().getString(R.string.pay_custom_amount));
                mPayMyBillNewApiViewModel.getPaymentAmount().setValue(customAmount);
                initDetailsViewForCustom();
                // Runs after initDetailsViewForCustom sets this flag to true, so custom payments
                // end with the breakdown hidden.
                mBinding.setIsDetailsVisible(false);
                break;
        }

    }

    /**
     * Only the statement row is shown, in bold, with the statement balance text as received.
     */
    private void initDetailsViewForStatement() {
        getActivity().setTitle(getResources().getString(R.string.pay_statement_balance));
        title =  getResources().getString(R.string.pay_statement_balance);
        mBinding.previousStatementBalance.setBoldStyle();
        mBinding.previousStatementBalance.setRowTitle(getResources().getString(R.string.statement_balance_title_checkout));
        mBinding.previousStatementBalance.setRowValue(statementBalance);
    }

    private void initDetailsViewForCurrent() {
        setupCurrentState();
        getActivity().setTitle(getResources().getString(R.string.pay_current_balance));
        title =  getResources().getString(R.string.pay_current_balance);
        mBinding.setIsDetailsVisible(true);
        mBinding.currentBalance.setBoldStyle();
        mBinding.currentBalance.setPadding(0, getResources().getDimensionPixelSize(R.dimen.gap_small), 0, 0);
        // Retitles the shared top row with the previous month in parentheses and shows the
        // previous balance instead of the statement balance.
        mBinding.previousStatementBalance.setRowTitle(getResources().getString(R.string.previous_balance).concat(" ( "+previousMonth+" )"));
        mBinding.previousStatementBalance.setRowValue(previousBalance);
    }

    private void initDetailsViewForCustom() {
        setupCurrentState();
        getActivity().setTitle(getResources().getString(R.string.pay_custom_amount));
        title =  getResources().getString(R.string.pay_custom_amount);
        mBinding.setIsDetailsVisible(true);
        mBinding.payCustomAmount.setBoldStyle();
        mBinding.payCustomAmount.setVisibility(View.VISIBLE);
        mBinding.setCustomAmount("$" + customAmount);
    }

    /**
     * Shared by the current and custom layouts. It fills payments, charges and credits through
     * addDollar and shows the current balance with a "$" prefix.
     */
    private void setupCurrentState(){
        mBinding.currentBalance.setWeight(3, 1);
        mBinding.paymentsTextView.setRowValue(BalanceDelailsCalculateUtil.addDollar(payments));
        mBinding.chargesTextView.setRowValue(BalanceDelailsCalculateUtil.addDollar(charges));
        mBinding.creditsTextView.setRowValue(BalanceDelailsCalculateUtil.addDollar(credits));
        mBinding.setCurrentBalance("$" + currentBalance);
        mBinding.setMonth(currentMonth);
    }

    private void initClickListeners() {
        mBinding.clickableRowPaymentMethod.setOnClickListener(view -> checkRadioButton(view));

        mBinding.linearGPayRowContainer.setOnClickListener( view -> checkRadioButton(view));

        // The chevron opens the chooser when saved methods exist and the add-method screen when
        // the list is empty. Both receive the same argument bundle.
        mBinding.shevronNewPaymentMethod.setOnClickListener(view -> {
            if(!mBinding.getIsPaymentEmpty()){
                //Update Payment Method
                ChoosePaymentMethodFragment fragment = new ChoosePaymentMethodFragment();
                fragment.setArguments(argumentsForAddCreditCardFragment());
                mActivity.pushFragments(mActivity.mCurrentTab, fragment,true, true, ChoosePaymentMethodFragment.class.getName());
            } else{
                //Add new Payment Method
                AddPaymentMethodFragment fragment = new AddPaymentMethodFragment();
                fragment.setArguments(argumentsForAddCreditCardFragment());
                mActivity.pushFragments(mActivity.mCurrentTab, fragment,true, true, AddPaymentMethodFragment.class.getName());
            }
        });

        mBinding.buttonPay.setOnClickListener(view -> processPayment());
    }

    /**
     * Google Pay takes precedence over any saved method. Otherwise the stored method's type
     * decides which id is sent. The observer is attached before the request so that the LOADING
     * state reaches it. A request is skipped with no message when the id, balanceType or
     * individualOrCombine is null.
     */
    private void processPayment() {
        if (mIsGPayChosen) {
            processGPayPayment();
        } else if (mCheckoutViewModel !=null && mCheckoutViewModel.getChosenMethod()!=null && mCheckoutViewModel.getChosenMethod().getValue() != null) {
            PaymentMethodItem paymentMethod = mCheckoutViewModel.getChosenMethod().getValue();
            int methodType = paymentMethod.getPaymentMethodType();
            observeProcessPayment();
            switch (methodType) {
                case TYPE_CREDIT_CARD:
                    if(mCreditCard != null && mCreditCard.getId() != null && balanceType != null && individualOrCombine != null)
                    mPayMyBillNewApiViewModel.makePaymentWithPayMyBill(AppAdapter.prefs().getToken(),mUsersIds != null &&!mUsersIds.isEmpty() ? mUsersIds.get(0) :null , balanceType, individualOrCombine, mCreditCard.getId(),null, ApiPath.PAYMENT_TYPES.CREDIT_CARD.getType(),null);
                    break;
                case TYPE_BANK_ACCOUNT:
                    if(mBankAccount !=null && mBankAccount.getId() != null && balanceType != null && individualOrCombine != null)
                    mPayMyBillNewApiViewModel.makePaymentWithPayMyBill(AppAdapter.prefs().getToken(),mUsersIds != null &&!mUsersIds.isEmpty() ? mUsersIds.get(0) :null , balanceType, individualOrCombine, mBankAccount.getId(),null,ApiPath.PAYMENT_TYPES.BANK_ACCOUNT.getType(),null);
                    break;

            }
        }

    }

    private void observeProcessPayment() {
        // Removes the earlier observers first, so repeated Pay taps do not stack handlers.
        mPayMyBillNewApiViewModel.getPaymentInfo().removeObservers(getViewLifecycleOwner());
        mPayMyBillNewApiViewModel.getPaymentInfo().observe(getViewLifecycleOwner(), resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        hideToolbarProgress();
                        // The title is read before being cleared, and the success screen uses it
                        // as its toolbar title.
                        openSuccessScreen(mPayMyBillNewApiViewModel.getTitle().getValue());
                        // All three values are reset after success so that a later observer does
                        // not replay this result.
                        mPayMyBillNewApiViewModel.getPaymentAmount().setValue(null);
                        mPayMyBillNewApiViewModel.getTitle().setValue(null);
                        mPayMyBillNewApiViewModel.getPaymentInfo().setValue(null);
                        break;
                    case LOADING:
                        mBinding.buttonPay.setEnabled(false);
                        showToolbarProgress();
                        break;
                    // LiveData hands its last value to new observers. Resetting to null makes the
                    // next observe call hit the null check instead of repeating this error. The
                    // Pay button is enabled again so the user can retry.
                    case ERROR:
                        hideToolbarProgress();
                        mPayMyBillNewApiViewModel.getPaymentInfo().setValue(null);
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        mBinding.buttonPay.setEnabled(true);
                        mPayMyBillNewApiViewModel.getPaymentInfo().setValue(null);
                        break;
                }
            }
        });
    }

    /**
     * Builds the arguments for the chooser and add-method screens. It passes this screen's balance
     * arguments, the user ids, the allowed card types and both gateway names from mPaymentOptions,
     * which therefore must be non-null.
     */
    private Bundle argumentsForAddCreditCardFragment() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("FLAG_PAY_MY_BILL", isFromPayMyBill);
        bundle.putBoolean("KEY_IS_FROM_CHECKOUT", true);
        bundle.putString("IS_FROM", "BILL");
        bundle.putIntegerArrayList("KEY_USER_ID", mUsersIds);
        bundle.putStringArrayList("KEY_AVILABLE_CARD_TYPE",mAvailableCardTypes);
        bundle.putString("BALANCE_TYPE",balanceType);
        bundle.putString("KEY_INDIVIDUALORCOMBINE",individualOrCombine);
        bundle.putString("KEY_ACTIVE_GATEWAY_TYPE",mPaymentOptions.getActivePaymentGateway());
        bundle.putString("KEY_ACTIVE_BANK_GATEWAY_TYPE",mPaymentOptions.getActiveBankPaymentGateway());
        bundle.putString("KEY_PAYMENTS", payments);
        bundle.putString("KEY_CHARGES", charges);
        bundle.putString("KEY_CREDITS", credits);
        bundle.putString("KEY_PREVIOUS_BALANCE", previousBalance);
        bundle.putString("KEY_CURRENT_BALANCE", currentBalance);
        bundle.putString("KEY_STATEMENT_BALANCE", statementBalance);
        bundle.putString("PAYMENT_TYPE", paymentType);
        bundle.putString("KEY_PREVIOUS_MONTH", previousMonth);
        bundle.putString("KEY_CURRENT_MONTH", currentMonth);
        
        return bundle;
    }
    /**
     * Pushes the success screen with fixed texts and the payment title as its toolbar title.
     * KEY_IS_FROM_PAYMENT is set to true.
     */
    private void openSuccessScreen(String title){
        Bundle bundle = new Bundle();
        bundle.putString("KEY_SUCCESS_SCREEN_TITLE",getString(R.string.success_login_info_title));
        bundle.putString("KEY_SUCCESS_SCREEN_SUBTITLE",getString(R.string.success_payment_on_account));
        bundle.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT",getString(R.string.ok));
        bundle.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", title);
        bundle.putBoolean("KEY_IS_FROM_PAYMENT", true);
        SuccessScreenFragment fragment = new SuccessScreenFragment();
        fragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, fragment,true, true, SuccessScreenFragment.class.getName());
    }

    /**
     * Makes the saved-method row and the Google Pay row act as one radio group. The saved-method
     * row ignores taps while no method exists. Choosing Google Pay disables the chevron unless
     * there are no saved methods, in which case adding one stays possible.
     */
    private void checkRadioButton(View view) {
        switch(view.getId()) {
            case R.id.clickableRowPaymentMethod:
                if(!mBinding.getIsPaymentEmpty()) {
                    mBinding.buttonPay.setEnabled(true);
                    mBinding.radioButtonPaymentMethod.setChecked(true);
                    mBinding.radioButtonGPay.setChecked(false);
                    mBinding.shevronNewPaymentMethod.setEnabled(true);
                    mIsGPayChosen = false;
                }
                break;
            case R.id.linearGPayRowContainer:
                    mBinding.buttonPay.setEnabled(true);
                    mBinding.radioButtonGPay.setChecked(true);
                    mBinding.radioButtonPaymentMethod.setChecked(false);
                    mIsGPayChosen = true;
                    if (mBinding.getIsPaymentEmpty()) {
                        mBinding.shevronNewPaymentMethod.setEnabled(true);
                    }else {
                        mBinding.shevronNewPaymentMethod.setEnabled(false);
                    }
        }
    }

    public void processGPayPayment() {
        mBinding.buttonPay.setEnabled(false);
        // Converts the display amount to minor units. For example, "$1,234.56" becomes 1234.56,
        // which is multiplied by PaymentsUtil.CENTS_IN_A_UNIT and rounded with Math.round. The Pay
        // button is disabled first, and when no request JSON is built the method returns with the
        // button still disabled.
        Optional<JSONObject> paymentDataRequestJson = PaymentsUtil.getPaymentDataRequest(Math.round(Double.parseDouble(mAmount.replaceAll("[$,]", "").trim()) * PaymentsUtil.CENTS_IN_A_UNIT.longValue()));
        if (!paymentDataRequestJson.isPresent()) {
            return;
        }
        PaymentDataRequest request = PaymentDataRequest.fromJson(paymentDataRequestJson.get().toString());
        if (request != null) {
            paymentsClient = PaymentsUtil.createPaymentsClient(getActivity());
            // 991 is the request code that onActivityResult matches to pick up the Google Pay
            // result.
            AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), getActivity(), 991);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only the Google Pay request code is handled. On success the token is sent for payment, a
        // cancel does nothing, and an error logs the status code.
        switch (requestCode) {
            case 991: // load payment data request
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        processGPayToken(paymentData);
                        break;

                    case Activity.RESULT_CANCELED:
                        break;

                    case AutoResolveHelper.RESULT_ERROR:
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        String error = String.format("Error code: %d", status.getStatusCode());
                        Log.w("loadPaymentData failed", error);
                        break;
                    default:
                }
            default:
        }
    }

    /**
     * Reads paymentMethodData.tokenizationData.token from the PaymentData JSON and sends it with
     * the GOOGLE_PAY type and no saved-method id. A missing key raises JSONException, which is
     * rethrown as an unchecked exception.
     */
    private void processGPayToken(PaymentData paymentData) {
        String paymentInfo = paymentData.toJson();
        if (paymentInfo == null) {
            return;
        }

        try {
            JSONObject paymentMethodData = new JSONObject(paymentInfo).getJSONObject("paymentMethodData");

            JSONObject info = paymentMethodData.getJSONObject("tokenizationData");
            final String token = info.getString("token");
            observeProcessPayment();
            if (balanceType != null && individualOrCombine != null)
                mPayMyBillNewApiViewModel.makePaymentWithPayMyBill(AppAdapter.prefs().getToken(),mUsersIds != null &&!mUsersIds.isEmpty() ? mUsersIds.get(0) :null , balanceType, individualOrCombine, null, token, ApiPath.PAYMENT_TYPES.GOOGLE_PAY.getType(), null);

        } catch (JSONException e) {
            throw new RuntimeException("The selected garment cannot be parsed from the list of elements");
        }
    }

    private void infraCall(Integer id, String type) {
        // Drops the earlier observers and resets the value, so only the result of this request
        // reaches the handler below. The observer is tied to the fragment's lifecycle, not the
        // view's.
        mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
        mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().setValue(null);
        mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case LOADING:
                        showProgressDialog(getString(R.string.progress_loading_text));
                        break;
                    case SUCCESS:
                        mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        // The resource is stored back and the observer removed before it is read.
                        // Later writes to this LiveData then no longer reach this handler.
                        mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().setValue(resource);
                        mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        PaymentInfrastructurePreviewResponse data = mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().getValue().data;
                        // The preview's total rates become the fee, and the fee and total rows are
                        // shown.
                        mIfFeePrice = data.getData().getTotalRates();
                        updateViewWithIfFee();
                        mBinding.linearLayoutInfraContainerExpandable.setVisibility(View.VISIBLE);
                        mBinding.linearLayoutTotalContainer.setVisibility(View.VISIBLE);
                        hideProgressDialog();
                        break;
                    case ERROR:
                        mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        // On error the fee counts as zero, and the fee and total rows are hidden.
                        mIfFeePrice = (double) 0;
                        updateViewWithIfFee();
                        PaymentInfrastructurePreviewResponse p = new PaymentInfrastructurePreviewResponse();
                        InfrastructurePreview preview = new InfrastructurePreview();
                        preview.setTotalRates((double) 0);
                        p.setData(preview);
                        mBinding.linearLayoutInfraContainerExpandable.setVisibility(View.GONE);
                        mBinding.linearLayoutTotalContainer.setVisibility(View.GONE);
                        hideProgressDialog();
                        break;
                }
            } else {
                hideProgressDialog();
            }
        });

        // Looks up the profile synchronously to get its entity id. The profile must exist, and its
        // entity id must parse as an integer.
        int profileId = AppAdapter.prefs().getProfileId();
        ProfileInfo profileInfo =  AppAdapter.database().userDao().findUserByIdSync(profileId);

        // The amount sent is parsed from mAmount. For example, "$1,234.56" split on "$" gives ""
        // and "1,234.56", and index 1 without commas parses to 1234.56f.
        mPayMyBillNewApiViewModel.getPaymentInfrastructurePreview("Bearer " + AppAdapter.prefs().getBearerData().getAccess_token(),
                Float.parseFloat(mAmount.split("\\$")[1].replaceAll(",", "")),
                AppAdapter.prefs().getProfileId(),
                type,
                id,
                "",
                Integer.parseInt(profileInfo.getEntityId()));
    }
    /**
     * Shows the fee and the total of the fee plus the amount. For example, mAmount "$1,200.00"
     * with a fee of 3.5 gives "$3.50" and "$1,203.50".
     */
    private void updateViewWithIfFee() {
        final String INFRA_FEE_TEXT = "$" + mPrecision.format(mIfFeePrice);
        mBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName());
        mBinding.setInfraFee(INFRA_FEE_TEXT);
        final String TOTAL_WITH_INFRAFEE = "$" + mPrecision.format(mIfFeePrice+ Double.parseDouble(mAmount.split("\\$")[1].replaceAll(",", "")));
        mBinding.setTotal(TOTAL_WITH_INFRAFEE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the toolbar title on every resume from the title chosen in the
        // initDetailsViewFor methods.
        getToolbarBinding().textViewTitle.setText(title);
    }

    @Override
    public void onDestroy() {
        // Shows the bottom navigation again and clears the chosen method. The next bill payment
        // screen then starts from initPaymentSection and its primary-method choice.
        super.onDestroy();
        if (mActivity != null)
            mActivity.changeBottomNavigationVisibility(true);
        mCheckoutViewModel.getChosenMethod().setValue(null);
    }

    /**
     * Returns no title; onResume sets the toolbar title directly instead.
     */
    @Override
    protected String getTitle() {
        return null;
    }
}
