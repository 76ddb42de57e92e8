/*
 * Screen for entering a bank account, either to save it as a payment method or to add it and then
 * pay a bill with it. The save button is enabled only while all six fields hold text. A tap either
 * creates the account at once or, when paying with the infrastructure fee enabled, first fetches a
 * fee preview and shows a summary dialog whose confirm button creates the account. Account
 * creation and bill payment are chained through LiveData observers on shared view models: when
 * paying, a successful create passes the new account id to payBill, which opens the success
 * screen. A keyboard height provider resizes a bottom spacer while the fragment is resumed.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.BankAccountType;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.PaymentInfrastructurePreviewResponse;
import com.selrovio.mobileapp.data.response.PaymentMethodItemResponse;
import com.selrovio.mobileapp.databinding.DialogIfPayMyBillSummaryBinding;
import com.selrovio.mobileapp.databinding.FragmentAddBankAccountBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.network.ApiPath;
import com.selrovio.mobileapp.tools.CreateBankAccountListener;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.utils.BalanceDelailsCalculateUtil;
import com.selrovio.mobileapp.utils.BankAccountUtil;
import com.selrovio.mobileapp.utils.EmptyFieldTextWatcher;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightObserver;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightProvider;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.PayMyBillNewApiViewModel;
import com.selrovio.mobileapp.viewmodel.PayMyBillViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class AddBankAccountFragment extends BaseFragment<FragmentAddBankAccountBinding>
        implements KeyboardHeightObserver {

    private CheckoutViewModel mCheckoutViewModel;
    private CreateBankAccountListener mCreateBankAccountListener;

    private KeyboardHeightProvider keyboardHeightProvider;
    private Dialog mPayMyBillSummaryDialog;
    private DialogIfPayMyBillSummaryBinding mPayMyBillSummaryBinding;
    /**
     * Set only by the tokenized-account observer in initClickListeners and sent with
     * createBankAccount; it stays null on the non-tokenized gateway path.
     */
    private String mBankToken = null;
    /**
     * Unmasked account number from the tokenized account; the text field shows it behind a
     * "******" prefix, so createBankAccount sends this value instead of the field text on that
     * path.
     */
    private String mAccountNumber = null;

    private ToolbarProgressListener mToolbarProgressListener;
    private PaymentMethodsViewModel mPaymentMethodsViewModel;
    private ViewPagerGoBackListener mViewPagerGoBackListener;
    private MaterialDialog mMaterialDialog;
    private BankAccountUtil mBankAccountUtil;
    /**
     * True when the caller passed KEY_IS_FROM_CHECKOUT, meaning the new account is used right away
     * to pay a bill.
     */
    private boolean mIsForPay;
    private String mIsFrom;
    private String mBalanceType;
    private String mIndividualOrCombine;
    private List<Integer> mUsersIds;
    private String mAmount;
    private String mActiveBankPaymentGatewayType;
    /**
     * Uses English symbols so output always has a comma for grouping and a dot for decimals, e.g.
     * 1234.5 becomes "1,234.50", which the later split-and-parse code relies on.
     */
    private final DecimalFormat mPrecision = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    /**
     * Balance-summary values from the arguments, shown in the fee summary dialog; the balance
     * strings are later stripped of commas (and of a leading "$" for the statement balance) and
     * parsed as doubles.
     */
    private String payments;
    private String charges;
    private String credits;
    private String previousBalance;
    private String currentBalance;
    private String statementBalance;
    private String paymentType;
    private String previousMonth;
    private String currentMonth;
    /**
     * Fee preview formatted as "$" plus mPrecision output, or "$0.00" when the preview fails.
     */
    private String infraPrice;

    /**
     * Arguments are read before the view models are fetched, so pay-mode fields are set before
     * initViews uses them.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            getArgumentsForPay();
        }
        mCheckoutViewModel = ViewModelProviders.of(this.getBaseActivity()).get(CheckoutViewModel.class);
        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);
        // Both listeners are taken from the activity-scoped view model once, so they must be
        // posted there by the host before this fragment is created.
        mToolbarProgressListener = mPaymentMethodsViewModel.getToolbarProgressListener().getValue();
        mViewPagerGoBackListener = mPaymentMethodsViewModel.getViewPagerGoBackListener().getValue();

        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // Posting to the root container defers start until that view's queue runs, after the
        // current layout pass rather than during initData.
        getActivity().findViewById(R.id.relativeLayoutRootContainer).post(() -> {
            keyboardHeightProvider.start();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_bank_account;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initClickListeners();
        initDropDownIcons();
        initTextChangedListeners();
        // Pay mode binds the amount and a flag the layout uses to show payment-specific content.
        if (mIsForPay) {
            initViewForPay();
        }
        // Account type and bank state are filled only from the choice dialogs, so their fields
        // cannot be typed into.
        mBinding.editTextAccountType.setFocusable(false);
        mBinding.editTextBankState.setFocusable(false);
        // Starts disabled; the text watchers enable it once every field is filled.
        mBinding.bankAccountSaveButton.setEnabled(false);
        buttonViewUpdateForIF();
    }

    /**
     * True only when the active bank gateway name matches the fee-supporting gateway
     * (case-insensitive) and the fee flag in preferences is on.
     */
    private boolean isInfraFeeApplicable() {
        return (AppAdapter.prefs().getActiveBankPaymentGatwayName() != null &&
                AppAdapter.prefs().getActiveBankPaymentGatwayName().equalsIgnoreCase("CashFlowACH")
                && AppAdapter.prefs().isInfrastrutureFreeEnabled());
    }

    /**
     * Picks the button label from two conditions: saving gives the save label, paying without the
     * fee gives the pay label, and paying with the fee gives the review label plus a note naming
     * the fee.
     */
    private void buttonViewUpdateForIF() {
        if (mIsForPay) {
            if (isInfraFeeApplicable()) {
                mBinding.addCardButtonTitle.setText(getResources().getString(R.string.checkout_review_payment_title));
                mBinding.tvInfraFeeTitle.setVisibility(View.VISIBLE);
                mBinding.tvInfraFeeTitle.setText(AppAdapter.resources().getString(R.string.an_infrastructure_fee_may_be_applied_based_on_your_payment_type, AppAdapter.prefs().getInfrastrutureFreeName()));
            } else {
                mBinding.tvInfraFeeTitle.setVisibility(View.GONE);
                mBinding.addCardButtonTitle.setText(getResources().getString(R.string.checkout_pay_title));
            }
        } else {
            mBinding.tvInfraFeeTitle.setVisibility(View.GONE);
            mBinding.addCardButtonTitle.setText(getResources().getString(R.string.save_payment_method_title));
        }
    }


    private void getArgumentsForPay() {
        // Defaults to an empty string, so the gateway comparisons in initClickListeners and
        // createBankAccount get a value when the key is absent.
        mActiveBankPaymentGatewayType = getArguments().getString("KEY_ACTIVE_BANK_GATEWAY_TYPE", "");
        mIsForPay = getArguments().getBoolean("KEY_IS_FROM_CHECKOUT");
        mIsFrom = getArguments().getString("IS_FROM");
        mUsersIds = getArguments().getIntegerArrayList("KEY_USER_ID");
        mBalanceType = getArguments().getString("BALANCE_TYPE");
        mIndividualOrCombine = getArguments().getString("KEY_INDIVIDUALORCOMBINE");


        // Activity-scoped, so the amount set by the previous bill screen is visible here; e.g. a
        // value of 25.00 gives mAmount "$25.00".
        PayMyBillViewModel payMyBillViewModel = ViewModelProviders.of(this.getBaseActivity()).get(PayMyBillViewModel.class);
        if (payMyBillViewModel.getPaymentAmount().getValue() != null)
            mAmount = "$" + payMyBillViewModel.getPaymentAmount().getValue();

        // Every summary key defaults to null when missing; infraCallByPayMyBill and the summary
        // dialog parse these without null checks, so pay-mode callers must supply them.
        payments = getArguments().getString("KEY_PAYMENTS", null);
        charges = getArguments().getString("KEY_CHARGES", null);
        credits = getArguments().getString("KEY_CREDITS", null);
        previousBalance = getArguments().getString("KEY_PREVIOUS_BALANCE", null);
        currentBalance = getArguments().getString("KEY_CURRENT_BALANCE", null);
        statementBalance = getArguments().getString("KEY_STATEMENT_BALANCE", null);
        paymentType = getArguments().getString("PAYMENT_TYPE");
        previousMonth = getArguments().getString("KEY_PREVIOUS_MONTH", null);
        currentMonth = getArguments().getString("KEY_CURRENT_MONTH", null);

    }

    private void initViewForPay() {
        mBinding.setAmount(mAmount);
        mBinding.setIsForPay(true);
    }

    /**
     * Routing and account number taps open the tokenizing flow only for the tokenized gateway; for
     * other gateways those fields are typed in directly.
     */
    private void initClickListeners() {
        mBinding.accountTypeClickContainer.setOnClickListener(v -> onAccountTypeClicked());
        mBinding.bankStateClickContainer.setOnClickListener(v -> onBankStateClicked());
        // Goes through checkForIfSummary so the fee preview can be shown before anything is
        // created.
        mBinding.bankAccountSaveButton.setOnClickListener(v -> checkForIfSummary());
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.bankAccountSaveButton);
        // Gateway type from the arguments decides whether account data comes from the tokenizing
        // flow, so this branch must match the one in createBankAccount.
        if (mActiveBankPaymentGatewayType.equalsIgnoreCase("CashFlowACH")) {
            mCreateBankAccountListener = mPaymentMethodsViewModel.getCreateBankAccountListener().getValue();
            mBinding.setIsCashFlow(true);
            mBinding.routingNumberClickContainer.setOnClickListener(v -> loadWebView());
            mBinding.accountNumberClickContainer.setOnClickListener(v -> loadWebView());
            // Tied to the fragment's lifecycle; each tokenized account posted fills the form, and
            // setting the fields also fires the empty-field check that can enable the save button.
            mPaymentMethodsViewModel.getTokenizedBankAccount().observe(this, bankAccount -> {
                if (bankAccount != null) {
                    mBinding.editTextRoutingNumber.setText(bankAccount.getRoutingNumber());
                    // Only the masked form is displayed; the real number is kept in
                    // mAccountNumber.
                    mBinding.editTextCheckingNumber.setText("******" + bankAccount.getCheckingAccountNumber());
                    mBinding.editTextAccountType.setText(bankAccount.getType());

                    mBankToken = bankAccount.getBankToken();
                    mAccountNumber = bankAccount.getCheckingAccountNumber();
                }
            });
        }
    }

    /**
     * Both picker fields get the same down arrow, scaled to the payment-method icon size.
     */
    private void initDropDownIcons() {
        mBinding.editTextAccountType.getEditText().setCompoundDrawablesWithIntrinsicBounds(null, null, scaleDownArrowIcon(), null);
        mBinding.editTextBankState.getEditText().setCompoundDrawablesWithIntrinsicBounds(null, null, scaleDownArrowIcon(), null);
    }

    /**
     * Builds a new drawable on each call from the arrow bitmap, scaled with filtering to the width
     * and height dimensions; the cast requires the resource to be a bitmap drawable.
     */
    private Drawable scaleDownArrowIcon() {
        Bitmap b = ((BitmapDrawable) ResourceUtil.getDrawable(R.drawable.ic_down_arrow)).getBitmap();
        int width = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_width);
        int height = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_height);
        BitmapDrawable scaledDrawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(b, width, height, true));
        return scaledDrawable;
    }

    private void initTextChangedListeners() {
        // One shared watcher; any edit in any of the six fields re-checks all of them together.
        TextWatcher fieldsTextChangedListener = new EmptyFieldTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkFieldsForEmptyValues();
            }
        };

        mBinding.editTextAccountNickName.getEditText().addTextChangedListener(fieldsTextChangedListener);
        mBinding.editTextAccountType.getEditText().addTextChangedListener(fieldsTextChangedListener);
        mBinding.editTextRoutingNumber.getEditText().addTextChangedListener(fieldsTextChangedListener);
        mBinding.editTextCheckingNumber.getEditText().addTextChangedListener(fieldsTextChangedListener);
        mBinding.editTextBankName.getEditText().addTextChangedListener(fieldsTextChangedListener);
        mBinding.editTextBankState.getEditText().addTextChangedListener(fieldsTextChangedListener);
    }

    /**
     * Called after every text change, so the button state always reflects the current field
     * contents.
     */
    private void checkFieldsForEmptyValues() {
        if (fieldsNotFilled()) {
            mBinding.bankAccountSaveButton.setEnabled(false);
        } else {
            mBinding.bankAccountSaveButton.setEnabled(true);
        }
    }

    /**
     * True if any one of the six fields is empty per TextUtil.isEmpty.
     */
    private boolean fieldsNotFilled() {
        return TextUtil.isEmpty(mBinding.editTextAccountNickName.getValue())
                || TextUtil.isEmpty(mBinding.editTextAccountType.getValue())
                || TextUtil.isEmpty(mBinding.editTextRoutingNumber.getValue())
                || TextUtil.isEmpty(mBinding.editTextCheckingNumber.getValue())
                || TextUtil.isEmpty(mBinding.editTextBankName.getValue())
                || TextUtil.isEmpty(mBinding.editTextBankState.getValue());
    }


    /**
     * Overload for simple pickers: the chosen text is written into the given field and its error
     * cleared.
     */
    private void initSpinnableDialog(String title, String[] list, CaTextField textField) {
        initSpinnableDialog(title, list, (dialog, itemView, position, text) -> {
            textField.clearError();
            textField.getEditText().setText(text.toString());
        });
    }

    /**
     * A still-showing picker is cancelled first, so at most one choice dialog is open at a time.
     */
    private void initSpinnableDialog(String title, String[] list, MaterialDialog.ListCallback listCallback) {
        if (mMaterialDialog != null && mMaterialDialog.isShowing()) {
            mMaterialDialog.cancel();
        }

        mMaterialDialog = new MaterialDialog.Builder(getContext())
                .title(title)
                .items(list)
                .itemsColor(ResourceUtil.getColor(R.color.inactive))
                .itemsCallback(listCallback)
                .show();
    }

    /**
     * The two options are shown with localised strings, but the field stores the BankAccountType
     * label, which createBankAccount turns into the server value.
     */
    private void onAccountTypeClicked() {
        String[] cardTypesList = new String[]{
                getString(R.string.checking_account),
                getString(R.string.savings_account),
        };
        initSpinnableDialog(getString(R.string.dialog_choose_bank_account_type_title), cardTypesList, (dialog, itemView, position, text) -> {
            // Any text other than the checking-account string maps to SAVINGS.
            String bankAccountTypeLabel = text.equals(getString(R.string.checking_account))
                    ? BankAccountType.CHECKING.label : BankAccountType.SAVINGS.label;
            mBinding.editTextAccountType.setText(bankAccountTypeLabel);
        });
    }

    /**
     * The state list comes from Utils and the pick goes straight into the bank state field.
     */
    private void onBankStateClicked() {
        initSpinnableDialog(getString(R.string.dialog_choose_bank_state_title), Utils.getSateListArray(), mBinding.editTextBankState);
    }

    /**
     * The fee summary is shown only when paying and the fee applies; saving, or paying without the
     * fee, creates the account directly.
     */
    private void checkForIfSummary() {
        if (mIsForPay && isInfraFeeApplicable()) {
            infraCallByPayMyBill();
        } else {
            createBankAccount();
        }
    }

    /**
     * Sends the create request and handles its result; on success in pay mode it chains into
     * payBill with the new account id.
     */
    private void createBankAccount() {
        String accountNumber;
        // Tokenized gateway uses the stored unmasked number; other gateways use the typed value.
        if (mActiveBankPaymentGatewayType.equalsIgnoreCase("CashFlowACH")) {
            accountNumber = mAccountNumber;
        } else {
            accountNumber = mBinding.editTextCheckingNumber.getValue();
        }

        // Removing earlier observers before observing again keeps repeated taps from stacking
        // handlers on the same LiveData.
        mPaymentMethodsViewModel.getCreateBankAccountData().removeObservers(this);
        mPaymentMethodsViewModel.getCreateBankAccountData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    // On error the observer is removed and the value reset to null, so a later
                    // observe does not receive this stale error again; the button is re-enabled
                    // for a retry.
                    case ERROR:
                        hideProgressDialog();
                        mToolbarProgressListener.hideToolbarProgress();
                        mPaymentMethodsViewModel.getCreateBankAccountData().removeObservers(AddBankAccountFragment.this);
                        mPaymentMethodsViewModel.getCreateBankAccountData().setValue(null);
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        mBinding.bankAccountSaveButton.setEnabled(true);
                        break;
                    // The result is cleared before branching, so a returning screen does not
                    // replay this success.
                    case SUCCESS:
                        mPaymentMethodsViewModel.getCreateBankAccountData().removeObservers(AddBankAccountFragment.this);
                        mPaymentMethodsViewModel.getCreateBankAccountData().setValue(null);
                        // In pay mode the progress stays visible, since payBill's observer hides
                        // it; if the response lacks an id, no payment is started.
                        if (mIsForPay) {
                            PaymentMethodItemResponse response = (PaymentMethodItemResponse) resource.data;
                            if (response != null && response.getData() != null && response.getData().getId() != null) {
                                payBill(response.getData().getId());
                            }
                        } else {
                            // Saving only: flags a snackbar for the previous screen and returns
                            // from the pager.
                            hideProgressDialog();
                            mToolbarProgressListener.hideToolbarProgress();
                            mPaymentMethodsViewModel.getNeedToShowSnackBar().setValue(true);
                            mViewPagerGoBackListener.goBackFromPagerScreen();
                        }
                        break;
                    // Disabling the button while loading prevents a second create request.
                    case LOADING:
                        mToolbarProgressListener.showToolbarProgress();
                        mBinding.bankAccountSaveButton.setEnabled(false);
                        break;
                }
            }
        });

        // The nickname, type, routing, bank name and state come from the form; the type label is
        // converted to the server value and the country is trimmed from preferences.
        mPaymentMethodsViewModel.createBankAccount(
                AppAdapter.prefs().getToken(),
                AppAdapter.prefs().getSelectedProfileId(),
                mBinding.editTextAccountNickName.getValue(),
                false,
                accountNumber,
                BankAccountType.getServerValue(mBinding.editTextAccountType.getValue()),
                mBinding.editTextRoutingNumber.getValue(),
                mBinding.editTextBankName.getValue(),
                mBinding.editTextBankState.getValue(),
                AppAdapter.prefs().getClubsCountry().trim(),
                mBankToken);
    }

    /**
     * Pays the bill with the newly created account id, using the activity-scoped pay view model
     * that holds the amount and title.
     */
    private void payBill(int id) {
        PayMyBillNewApiViewModel payMyBillViewModel = ViewModelProviders.of(this.getBaseActivity()).get(PayMyBillNewApiViewModel.class);
        // Observed with the view lifecycle owner so the handler is dropped when this fragment's
        // view is destroyed.
        payMyBillViewModel.getPaymentInfo().removeObservers(getViewLifecycleOwner());
        payMyBillViewModel.getPaymentInfo().observe(getViewLifecycleOwner(), resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR: {
                        hideProgressDialog();
                        mToolbarProgressListener.hideToolbarProgress();
                        // The payment result is cleared after use so re-observing does not replay
                        // it.
                        payMyBillViewModel.getPaymentInfo().setValue(null);
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        if (resource.code != null) {
                            resource.code.intValue();
                        }
                        payMyBillViewModel.getPaymentInfo().setValue(null);
                        mBinding.bankAccountSaveButton.setEnabled(true);
                        break;
                    }
                    case SUCCESS: {
                        hideProgressDialog();
                        mToolbarProgressListener.hideToolbarProgress();
                        // The title is read before it is cleared below, because the success screen
                        // uses it as its toolbar title.
                        String orderTitle = payMyBillViewModel.getTitle().getValue();
                        openSuccessScreen(orderTitle);
                        // Clearing amount, title and result keeps later payments from reusing this
                        // bill's values.
                        payMyBillViewModel.getPaymentAmount().setValue(null);
                        payMyBillViewModel.getTitle().setValue(null);
                        payMyBillViewModel.getPaymentInfo().setValue(null);
                        break;
                    }
                    case LOADING: {
                        mToolbarProgressListener.showToolbarProgress();
                        mBinding.bankAccountSaveButton.setEnabled(false);
                        break;
                    }
                }
            }
        });

        // The payment request is sent only when both balance type and the individual/combine
        // choice were passed; otherwise nothing is requested and the progress stays up.
        if (mBalanceType != null && mIndividualOrCombine != null) {
            // The first user id is used, or null when the list is missing or empty; the card
            // argument and last argument are null and the type is the bank-account payment type.
            payMyBillViewModel.makePaymentWithPayMyBill(AppAdapter.prefs().getToken(), mUsersIds != null && !mUsersIds.isEmpty() ? mUsersIds.get(0) : null, mBalanceType, mIndividualOrCombine, id, null, ApiPath.PAYMENT_TYPES.BANK_ACCOUNT.getType(), null);
        }
    }

    /**
     * Requests the infrastructure-fee preview for the amount being paid and, on success, opens the
     * summary dialog.
     */
    private void infraCallByPayMyBill() {
            // Fragment-scoped, unlike the activity-scoped instance in payBill, so preview results
            // stay with this fragment.
            PayMyBillNewApiViewModel mPayMyBillNewApiViewModel = ViewModelProviders.of(this).get(PayMyBillNewApiViewModel.class);

            mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().removeObservers(AddBankAccountFragment.this);
            // Clearing before observing means the new observer first receives null, which only
            // hides any progress dialog.
            mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().setValue(null);
            mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().observe(AddBankAccountFragment.this, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case ERROR:
                            mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                            mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                            // On error the fee shows as "$0.00" and no summary dialog opens.
                            infraPrice = "$0.00";
                            hideProgressDialog();
                            break;
                        case SUCCESS:
                            mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                            mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().setValue(resource);
                            mPayMyBillNewApiViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);

                            // The total rate is formatted with mPrecision, e.g. 2.5 gives "$2.50".
                            infraPrice = "$" + mPrecision.format(((PaymentInfrastructurePreviewResponse) resource.data).getData().getTotalRates());
                            hideProgressDialog();
                            initPayMyBillIFSummaryDialog();
                            break;
                        case LOADING:
                            showProgressDialog(getString(R.string.progress_loading_text));
                            break;
                    }
                }else{
                    hideProgressDialog();
                }
            });

        // The preview is requested only when a tokenized account with a bank token exists;
        // otherwise the observer is set but nothing is fetched.
        if (mPaymentMethodsViewModel.getTokenizedBankAccount().getValue() != null && mPaymentMethodsViewModel.getTokenizedBankAccount().getValue().getBankToken() != null) {
            int selectedProfileId = AppAdapter.prefs().getProfileId();
            ProfileInfo profileInfo = AppAdapter.database().userDao().findUserByIdSync(selectedProfileId);
            // A payment type ending in PAY_CURRENT uses the current balance ("1,000.00" gives
            // 1000.0); otherwise the statement balance must contain "$", e.g. "$1,234.50" splits
            // to "1,234.50" and parses to 1234.5.
            double paymentAmount = paymentType.endsWith("PAY_CURRENT") ? Double.parseDouble(currentBalance.replaceAll(",", "")) : Double.parseDouble(statementBalance.split("\\$")[1].replaceAll(",", ""));
            // The double is converted to float through its string form, and the profile's entity
            // id must parse as an int.
            mPayMyBillNewApiViewModel.getPaymentInfrastructurePreview("Bearer " + AppAdapter.prefs().getBearerData().getAccess_token(),
                    Float.parseFloat(String.valueOf(paymentAmount)),
                    AppAdapter.prefs().getProfileId(), "bank account", 0,
                    mPaymentMethodsViewModel.getTokenizedBankAccount().getValue().getBankToken(),
                    Integer.parseInt(profileInfo.getEntityId()));
        }
    }

    /**
     * Builds the fee summary from the stored balance fields and infraPrice; confirming creates the
     * account, which then chains into payment.
     */
    private void initPayMyBillIFSummaryDialog() {
        mPayMyBillSummaryDialog = new Dialog(getContext(), R.style.ConfrimFullWidth_Dialog);
        mPayMyBillSummaryBinding = DialogIfPayMyBillSummaryBinding.inflate(LayoutInflater.from(mPayMyBillSummaryDialog.getContext()));
        mPayMyBillSummaryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPayMyBillSummaryDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Resets the window to 85% of the screen width, replacing the full-width layout set just
        // above.
        setWidthPercent(85, mPayMyBillSummaryDialog);
        mPayMyBillSummaryDialog.setContentView(mPayMyBillSummaryBinding.getRoot());
        mPayMyBillSummaryDialog.setCancelable(false);
        mPayMyBillSummaryDialog.setCanceledOnTouchOutside(true);


        ResourceUtil.applyViewEnabledPrimaryState(mPayMyBillSummaryBinding.buttonConfirmPayment);

        // The details rows appear only for exactly "PAY_CURRENT"; other types show the statement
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
            // Total is the fee plus the current balance; e.g. infraPrice "$2.50" splits to "2.50",
            // plus "1,000.00" gives 1002.5, shown as "$1,002.50".
            mPayMyBillSummaryBinding.setTotal("$" + mPrecision.format(Double.parseDouble(infraPrice.split("\\$")[1].replaceAll(",", "")) + Double.parseDouble(currentBalance.replaceAll(",", ""))));
        } else {
            mPayMyBillSummaryBinding.setStatementBalanceValue(statementBalance);
            // Same sum with the statement balance, whose "$" prefix is removed by the same split
            // as the fee.
            mPayMyBillSummaryBinding.setTotal("$" + mPrecision.format(Double.parseDouble(infraPrice.split("\\$")[1].replaceAll(",", "")) + Double.parseDouble(statementBalance.split("\\$")[1].replaceAll(",", ""))));
        }

        mPayMyBillSummaryBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName());

        // The cross only closes the dialog; no account is created.
        mPayMyBillSummaryBinding.ivTotalCross.setOnClickListener(v -> {
            mPayMyBillSummaryDialog.dismiss();
        });

        // Shows progress before starting the create request; createBankAccount's observer later
        // hides it.
        mPayMyBillSummaryBinding.buttonConfirmPayment.setOnClickListener(v -> {
            showProgressDialog(getString(R.string.progress_loading_text));
            createBankAccount();
            mPayMyBillSummaryDialog.dismiss();
        });

        mPayMyBillSummaryDialog.show();
    }

    /**
     * Opens the success screen on the current tab with fixed title, subtitle and button text, and
     * the bill title passed in as the toolbar title.
     */
    private void openSuccessScreen(String toolbarTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success_login_info_title));
        bundle.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.success_payment_on_account));
        bundle.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        bundle.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", toolbarTitle);
        bundle.putBoolean("KEY_IS_FROM_PAYMENT",true);

        SuccessScreenFragment successScreenFragment = new SuccessScreenFragment();
        successScreenFragment.setArguments(bundle);

        mActivity.pushFragments(mActivity.mCurrentTab, successScreenFragment, true, true, SuccessScreenFragment.class.getName());
    }

    /**
     * Sets the spacer view's height to the reported keyboard height, e.g. 600 px while the
     * keyboard is shown.
     */
    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        ViewGroup.LayoutParams layoutParams = mBinding.keyBoardPadding.getLayoutParams();
        layoutParams.height = height;
        mBinding.keyBoardPadding.setLayoutParams(layoutParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The observer is attached only while resumed and detached in onPause, so no height
        // updates reach a paused fragment.
        keyboardHeightProvider.setKeyboardHeightObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    /**
     * The provider is closed once when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        keyboardHeightProvider.close();
    }

    /**
     * Hands off to the host's listener, which starts the tokenizing flow whose result arrives
     * through getTokenizedBankAccount.
     */
    private void loadWebView() {
        mCreateBankAccountListener.onCreateBankAccountClicked();
    }

    /**
     * Width comes from the system display metrics, e.g. 85% of 1080 px is 918 px, with the height
     * wrapping the content.
     */
    private void setWidthPercent(int percentage, Dialog dialog) {
        Resources res = Resources.getSystem();
        Rect rect = new Rect(0, 0, res.getDisplayMetrics().widthPixels, res.getDisplayMetrics().heightPixels);

        float percent = (float) percentage / 100;
        int percentWidth = (int) (rect.width() * percent);
        // Skipped when the dialog or its window is null.
        if (dialog != null && dialog.getWindow() != null)
            dialog.getWindow().setLayout(percentWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
