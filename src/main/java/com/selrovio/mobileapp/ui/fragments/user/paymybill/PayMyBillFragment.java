/*
 * Shows a balance summary and starts payment of it. The summary covers the selected profile alone
 * or, on the second tab, the combined balance. Both view models are activity-scoped, so the
 * payment options and the amount and title set here stay in them for the screen pushed next. The
 * balance and the payment options load independently, and the pay button enables only when both
 * are present. Choosing a payment goes through a dialog to BillPaymentFragment, which gets the
 * balance figures in its arguments.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymybill;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.billing.UserBalance;
import com.selrovio.mobileapp.data.response.UserBalanceResponse;
import com.selrovio.mobileapp.databinding.FragmentPayMyBillBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.PayMyBillViewModel;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import static com.selrovio.mobileapp.utils.BalanceDelailsCalculateUtil.addDollar;
import static com.selrovio.mobileapp.utils.BalanceDelailsCalculateUtil.formatDouble;

/**
 * The account balance (statement and current balance, this month's payments, charges and credits) of the member alone
 * or, on the second tab, of the household combined; pays the statement balance, the current balance or a custom amount
 * of it on BillPaymentFragment.
 */
public class PayMyBillFragment extends BaseToolbarFragment<FragmentPayMyBillBinding> {

    private PayMyBillViewModel mPayMyBillViewModel;
    private CheckoutViewModel mCheckoutViewModel;
    /**
     * Null while a balance loads or after a failed load; choosePayment and openBillPayment read
     * it, and the pay button stays disabled while it is null.
     */
    private UserBalance mBalance;
    /**
     * Kept so the previous request's observer can be removed before a new one starts, so a slow
     * answer for the other tab cannot overwrite the current tab's figures.
     */
    private LiveData<Resource<UserBalanceResponse>> mBalanceData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_my_bill;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.pay_my_bill);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Both are scoped to the activity, so their data outlives this fragment and is shared with
        // the payment screens it pushes.
        mPayMyBillViewModel = ViewModelProviders.of(getBaseActivity()).get(PayMyBillViewModel.class);
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.paymentsTextView.setRowTitle(getString(R.string.pay_my_bill_payments));
        mBinding.chargesTextView.setRowTitle(getString(R.string.pay_my_bill_charges));
        mBinding.creditsTextView.setRowTitle(getString(R.string.pay_my_bill_credits));
        // Today's date, fixed when the views are built, in US month/day/year form with two-digit
        // month and day.
        mBinding.setDate(new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date()));
        mBinding.dropdownChevron.setOnClickListener(v -> mBinding.balanceDetails.setVisibility(
                mBinding.balanceDetails.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        mBinding.payMyBillButton.setOnClickListener(v -> choosePayment());
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(R.string.pay_my_bill_individual));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(R.string.pay_my_bill_combined));
        // The tabs appear only when the local database holds more than one user; with the tabs
        // hidden, the first tab stays selected, so only the member's own balance is loaded.
        mBinding.tabLayout.setVisibility(AppAdapter.database().userDao().getUsers().size() > 1 ? View.VISIBLE : View.GONE);
        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab triggers no load; onResume does the first load.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab reloads the balance; reselecting the current tab does nothing.
                loadBalance();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Payment options are requested once per view creation, while the balance reloads on every
        // resume.
        loadPaymentOptions();
    }

    /** Shown again after a payment: the balance is loaded anew. */
    @Override
    public void onResume() {
        super.onResume();
        loadBalance();
    }

    private boolean isCombined() {
        // Position 1 is the second, combined tab; position 0, or -1 when nothing is selected,
        // means the member's own balance.
        return mBinding.tabLayout.getSelectedTabPosition() == 1;
    }

    /** Loads the balance of the chosen tab: the member's own, or the household's (no user given). */
    private void loadBalance() {
        // The old balance is cleared and the pay button disabled first, so the button cannot be
        // pressed with the other tab's figures while the new ones load.
        mBalance = null;
        updatePayButton();
        mBinding.setIsProgressVisible(true);
        if (mBalanceData != null) {
            mBalanceData.removeObservers(getViewLifecycleOwner());
        }
        mBalanceData = mPayMyBillViewModel.getUserBalance(AppAdapter.prefs().getToken(),
                isCombined() ? null : AppAdapter.prefs().getSelectedProfileId());
        mBalanceData.observe(getViewLifecycleOwner(), resource -> {
            switch (resource.status) {
                case SUCCESS:
                    mBinding.setIsProgressVisible(false);
                    showBalance(resource.data.getData());
                    break;
                case ERROR:
                    mBinding.setIsProgressVisible(false);
                    Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    break;
                // Loading leaves the spinner showing; after an error, earlier figures stay on
                // screen but mBalance remains null, so paying stays disabled.
                default:
            }
        });
    }

    private void showBalance(UserBalance balance) {
        mBalance = balance;
        // The current balance feeds both the headline and the current-balance row; each amount
        // goes through formatDouble, then addDollar, to become the shown money text.
        mBinding.textViewBalance.setText(addDollar(formatDouble(balance.getCurrentBalance())));
        mBinding.setPreviousMonth(balance.getPreviousMonth());
        mBinding.setPreviousBalance(addDollar(formatDouble(balance.getStatementBalance())));
        mBinding.setMonth(balance.getCurrentMonth());
        mBinding.setCurrentBalance(addDollar(formatDouble(balance.getCurrentBalance())));
        mBinding.paymentsTextView.setRowValue(addDollar(formatDouble(balance.getPayments())));
        mBinding.chargesTextView.setRowValue(addDollar(formatDouble(balance.getCharges())));
        mBinding.creditsTextView.setRowValue(addDollar(formatDouble(balance.getCredits())));
        mBinding.setIsDataFilled(true);
        updatePayButton();
    }

    private void loadPaymentOptions() {
        // Observers of this owner are removed before a new one is added, so a recreated view does
        // not leave a second observer behind.
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(getViewLifecycleOwner());
        mCheckoutViewModel.getPaymentOptionsData().observe(getViewLifecycleOwner(), resource -> {
            // Handles the first non-loading result only once: it detaches itself and resets the
            // shared data to null, so a later observer does not receive this stale result again.
            if (resource != null && resource.status != Status.LOADING) {
                mCheckoutViewModel.getPaymentOptionsData().removeObservers(getViewLifecycleOwner());
                mCheckoutViewModel.getPaymentOptionsData().setValue(null);
                // A result with data copies the options into getPaymentOptions and may enable the
                // pay button; any result without data shows its error message as a toast.
                if (resource.data != null && resource.data.getData() != null) {
                    mCheckoutViewModel.getPaymentOptions().setValue(resource.data.getData());
                    updatePayButton();
                } else {
                    Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Fires the request after the observer is in place.
        mCheckoutViewModel.getPaymentOptions(AppAdapter.prefs().getToken());
    }

    /**
     * Called after each of the two loads, and when a balance reload starts, because either load
     * may finish first.
     */
    private void updatePayButton() {
        mBinding.payMyBillButton.setEnabled(mBalance != null && mCheckoutViewModel.getPaymentOptions().getValue() != null);
    }

    private void choosePayment() {
        // Insertion order fixes the dialog order (statement, current, then custom), and the shown
        // labels double as keys back to the payment type.
        Map<String, String> choices = new LinkedHashMap<>();
        // A balance of zero or less hides its option: a statement balance of 0 with a current
        // balance of 45.50 leaves only current and custom, and the custom option is always
        // offered.
        if (mBalance.getStatementBalance() > 0) {
            choices.put(getString(R.string.pay_statement_balance), "PAY_STATEMENT");
        }
        if (mBalance.getCurrentBalance() > 0) {
            choices.put(getString(R.string.pay_current_balance), "PAY_CURRENT");
        }
        choices.put(getString(R.string.pay_custom_amount), "PAY_CUSTOM");
        new MaterialDialog.Builder(requireContext())
                .title(R.string.pay_my_bill)
                .items(choices.keySet())
                .itemsCallback((dialog, itemView, position, text) -> {
                    // The tapped label is looked up in the map to get its payment type.
                    String paymentType = choices.get(text.toString());
                    if ("PAY_CUSTOM".equals(paymentType)) {
                        askCustomAmount();
                    } else {
                        // Fixed balances pass 0 as the custom amount, because openBillPayment
                        // takes their amount from mBalance.
                        openBillPayment(paymentType, 0);
                    }
                })
                .show();
    }

    /** Asks for the amount to pay; an empty or zero amount keeps the pay button disabled. */
    private void askCustomAmount() {
        new MaterialDialog.Builder(requireContext())
                .title(R.string.pay_custom_amount)
                .inputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .alwaysCallInputCallback()
                .input("0.00", null, false, (dialog, input) ->
                        dialog.getActionButton(DialogAction.POSITIVE).setEnabled(amountOf(input) > 0))
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> openBillPayment("PAY_CUSTOM", amountOf(dialog.getInputEditText().getText())))
                .show();
    }

    /**
     * Parses the text and rounds to cents: "12.346" becomes 1234.6 when multiplied by 100, rounds
     * to 1235 and gives 12.35, while "0.004" rounds to 0. Text that does not parse, such as an
     * empty field or ".", returns 0, which counts as no amount.
     */
    private static double amountOf(CharSequence input) {
        try {
            return Math.round(Double.parseDouble(input.toString()) * 100) / 100.0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void openBillPayment(String paymentType, double customAmount) {
        String amount;
        String title;
        String balanceType;
        // Statement and current payments take their amount from the loaded balance; any other type
        // is treated as custom and uses the amount passed in.
        switch (paymentType) {
            case "PAY_STATEMENT":
                amount = formatDouble(mBalance.getStatementBalance());
                title = getString(R.string.pay_statement_balance);
                balanceType = "statement";
                break;
            case "PAY_CURRENT":
                amount = formatDouble(mBalance.getCurrentBalance());
                title = getString(R.string.pay_current_balance);
                balanceType = "current";
                break;
            default:
                amount = formatDouble(customAmount);
                title = getString(R.string.pay_custom_amount);
                // For a custom payment, the balance type carries the formatted amount itself
                // instead of a label.
                balanceType = amount;
        }
        // The amount and title go into the activity-scoped view model as well as the arguments, so
        // they stay readable after this screen is left.
        mPayMyBillViewModel.getPaymentAmount().setValue(amount);
        mPayMyBillViewModel.getTitle().setValue(title);
        PaymentOptions paymentOptions = mCheckoutViewModel.getPaymentOptions().getValue();
        Bundle bundle = new Bundle();
        bundle.putBoolean("FLAG_PAY_MY_BILL", true);
        bundle.putString("PAYMENT_TYPE", paymentType);
        bundle.putString("BALANCE_TYPE", balanceType);
        bundle.putString("KEY_INDIVIDUALORCOMBINE", isCombined() ? "combine" : "individual");
        // Copied into an ArrayList because putStringArrayList takes one, and a missing list is
        // passed as null; paymentOptions is set by this point because the pay button enables only
        // once the options have loaded.
        bundle.putStringArrayList("KEY_AVILABLE_CARD_TYPE", paymentOptions.getAvailableCardsType() == null ? null
                : new ArrayList<>(paymentOptions.getAvailableCardsType()));
        // The previous and statement balances carry a dollar sign, while the current balance and
        // the monthly figures are sent as plain formatted numbers.
        bundle.putString("KEY_PREVIOUS_BALANCE", addDollar(formatDouble(mBalance.getPreviousBalance())));
        bundle.putString("KEY_STATEMENT_BALANCE", addDollar(formatDouble(mBalance.getStatementBalance())));
        bundle.putString("KEY_CURRENT_BALANCE", formatDouble(mBalance.getCurrentBalance()));
        bundle.putDouble("KEY_CUSTOM_AMOUNT", customAmount);
        bundle.putString("KEY_PAYMENTS", formatDouble(mBalance.getPayments()));
        bundle.putString("KEY_CHARGES", formatDouble(mBalance.getCharges()));
        bundle.putString("KEY_CREDITS", formatDouble(mBalance.getCredits()));
        bundle.putString("KEY_CURRENT_MONTH", mBalance.getCurrentMonth());
        bundle.putString("KEY_PREVIOUS_MONTH", mBalance.getPreviousMonth());
        BillPaymentFragment fragment = new BillPaymentFragment();
        fragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, BillPaymentFragment.class.getName());
    }
}
