/*
 * Robolectric tests that drive Pay my bill from the profile screen and compare the amounts the app
 * shows with the balances and payments the stub server records. openBill relaunches StartActivity,
 * opens the entry and waits until the pay button is enabled, and it is the only place that sets
 * mStart, so each test calls it (directly or through choose or openNewBankAccount) before using
 * the activity. choose and pick select an option from the pay dialog by its label string, tapRow
 * picks a row in the payment-method list, and waitForSuccess and lastPayment read the outcome.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fasterxml.jackson.databind.JsonNode;
import com.selrovio.mobileapp.databinding.DialogIfPayMyBillSummaryBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.stubs.ClubServer;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddBankAccountFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddPaymentMethodFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymybill.BillPaymentFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymybill.ChoosePaymentMethodFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymybill.PayMyBillFragment;
import com.selrovio.mobileapp.utils.CreditCardUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/** Pay my bill: statement, current or custom balance, own or household, by card, bank account or Google Pay. */
@RunWith(RobolectricTestRunner.class)
public class PayMyBillTest {

    private ClubServer mServer;
    private StartActivity mStart;

    @Before
    public void setUp() throws Exception {
        mServer = AppTestSupport.startServer();
        AppTestSupport.signIn(mServer);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void payStatementBalanceThenItIsZeroAndTheCurrentBalanceAddsUp() {
        PayMyBillFragment bill = openBill();
        // amount reads the last text of each row, so a shown "$1,234.50" becomes 1234.50.
        double statement = amount(bill.mBinding.previousStatementBalance);
        double current = amount(bill.mBinding.currentBalance);
        assertTrue(statement > 0);
        // The payment screen opens with the member's default method, whose nickname is checked
        // next.
        BillPaymentFragment pay = choose(bill, R.string.pay_statement_balance);
        assertEquals("Everyday Visa", pay.mBinding.getNickName());
        pay.mBinding.buttonPay.performClick();
        waitForSuccess();
        ((SuccessScreenFragment) mStart.getCurrentVisibleFragment()).mBinding.buttonSuccess.performClick();
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() == bill);
        AppTestSupport.waitFor(() -> bill.mBinding.payMyBillButton.isEnabled());
        // Paying the statement balance must zero it and lower the current balance by the same
        // amount: statement 30 and current 80 give 0 and 50, both on screen and on the server.
        assertEquals(0, amount(bill.mBinding.previousStatementBalance), 0.001);
        assertEquals(current - statement, amount(bill.mBinding.currentBalance), 0.001);
        assertEquals(current - statement, mServer.getBalance(101), 0.001);
        bill.mBinding.payMyBillButton.performClick();
        // With no statement balance left, the pay dialog no longer offers that option.
        assertFalse(((MaterialDialog) ShadowDialog.getLatestDialog()).getItems().contains(mStart.getString(R.string.pay_statement_balance)));
        pick(R.string.pay_current_balance);
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof BillPaymentFragment);
        pay = (BillPaymentFragment) mStart.getCurrentVisibleFragment();
        // The payment screen's current balance must equal previous plus charges minus payments
        // minus credits, for example 50 + 20 − 10 − 5 = 55.
        assertEquals(amount(pay.mBinding.previousStatementBalance) + amount(pay.mBinding.chargesTextView)
                - amount(pay.mBinding.paymentsTextView) - amount(pay.mBinding.creditsTextView), amount(pay.mBinding.currentBalance), 0.001);
    }

    @Test
    public void householdTabShowsAndPaysTheCombinedBalance() {
        PayMyBillFragment bill = openBill();
        // The household total is the sum of the two members' server balances.
        double household = mServer.getBalance(101) + mServer.getBalance(102);
        // The second tab switches the bill to the household view, which reloads it before the
        // button is enabled again.
        bill.mBinding.tabLayout.getTabAt(1).view.performClick();
        AppTestSupport.waitFor(() -> bill.mBinding.payMyBillButton.isEnabled());
        assertEquals(household, amount(bill.mBinding.textViewBalance), 0.001);
        choose(bill, R.string.pay_current_balance).mBinding.buttonPay.performClick();
        waitForSuccess();
        // One payment covers the whole household total and zeroes both members' balances.
        assertEquals(household, lastPayment().path("amount").asDouble(), 0.001);
        assertEquals(0, mServer.getBalance(101), 0.001);
        assertEquals(0, mServer.getBalance(102), 0.001);
    }

    @Test
    public void payCustomAmountWithBankAccountRefusingEmptyOrZero() throws Exception {
        // Adds a bank account with a direct POST to the server, using the app's stored token,
        // before the app is opened, so it appears in the payment-method list.
        HttpURLConnection add = (HttpURLConnection) new URL(mServer.getBaseUrl() + "api/payment/bank-account?userId=101"
                + "&nickname=Household&accountNumber=000123456789&accountType=checking&routingNumber=021000021"
                + "&bankName=Harbor%20Bank&bankState=CA&access_token=" + AppAdapter.prefs().getToken()).openConnection();
        add.setRequestMethod("POST");
        assertEquals(200, add.getResponseCode());
        double before = mServer.getBalance(101);
        openBill().mBinding.payMyBillButton.performClick();
        pick(R.string.pay_custom_amount);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        View ok = dialog.getActionButton(DialogAction.POSITIVE);
        // The custom-amount dialog keeps OK disabled for empty input and for 0, and enables it for
        // 20.
        assertFalse(ok.isEnabled());
        dialog.getInputEditText().setText("0");
        assertFalse(ok.isEnabled());
        dialog.getInputEditText().setText("20");
        ok.performClick();
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof BillPaymentFragment);
        BillPaymentFragment pay = (BillPaymentFragment) mStart.getCurrentVisibleFragment();
        pay.mBinding.shevronNewPaymentMethod.performClick();
        // The second row of the method list is the bank account added above, shown with its
        // nickname and only the last four digits.
        tapRow(1);
        pay = (BillPaymentFragment) mStart.getCurrentVisibleFragment();
        assertEquals("Household", pay.mBinding.getNickName());
        assertEquals("******6789", pay.mBinding.textViewCardNumber.getText().toString());
        pay.mBinding.buttonPay.performClick();
        waitForSuccess();
        // The success screen keeps the custom-amount title in the toolbar.
        assertEquals(mStart.getString(R.string.pay_custom_amount), mStart.getToolbarBinding().textViewTitle.getText().toString());
        assertEquals(before - 20, mServer.getBalance(101), 0.001);
        // The payment must reference the added bank account's server id.
        assertEquals(mServer.getBankAccounts().get(0).path("id").asInt(), lastPayment().path("paymentMethodId").asInt());
    }

    @Test
    public void infrastructureFeeIsShownAndCharged() {
        // With these gateways configured, the payment screen loads an infrastructure fee, and the
        // test waits for it before paying.
        mServer.setPaymentGateways("CashFlow", "Shift4");
        BillPaymentFragment pay = choose(openBill(), R.string.pay_current_balance);
        AppTestSupport.waitFor(() -> pay.mBinding.getInfraFee() != null);
        pay.mBinding.buttonPay.performClick();
        waitForSuccess();
        JsonNode payment = lastPayment();
        assertTrue(payment.path("fee").asDouble() > 0);
        // The shown fee and total must match the server's record: an amount of 50.00 with a fee of
        // 1.50 shows "$1.50" and "$51.50".
        assertEquals(String.format("$%.2f", payment.path("fee").asDouble()), pay.mBinding.getInfraFee());
        assertEquals(String.format("$%.2f", payment.path("amount").asDouble() + payment.path("fee").asDouble()),
                pay.mBinding.getTotal());
    }

    @Test
    public void addBankAccountAndPayNow() {
        AddBankAccountFragment bank = openNewBankAccount();
        bank.mBinding.editTextAccountNickName.setText("Household");
        bank.mBinding.editTextAccountType.setText("Checking");
        bank.mBinding.editTextRoutingNumber.setText("021000021");
        bank.mBinding.editTextCheckingNumber.setText("000123456789");
        bank.mBinding.editTextBankName.setText("Harbor Bank");
        bank.mBinding.editTextBankState.setText("CA");
        bank.mBinding.bankAccountSaveButton.performClick();
        waitForSuccess();
        assertEquals("Household", mServer.getBankAccounts().get(0).path("bankNickName").asText());
        // The balance is zero after saving because openNewBankAccount started from paying the
        // current balance, so saving the account also pays it.
        assertEquals(0, mServer.getBalance(101), 0.001);
    }

    @Test
    public void achFeeIsAddedToTheBillTotalInACommaDecimalLocale() {
        mServer.setPaymentGateways("Shift4", "CashFlowACH");
        Locale locale = Locale.getDefault();
        // A German default locale writes decimals with a comma; the finally block restores the old
        // default so later tests are unaffected.
        Locale.setDefault(Locale.GERMANY);
        try {
            AddBankAccountFragment bank = openNewBankAccount();
            AddPaymentMethodFragment add = (AddPaymentMethodFragment) mStart.getCurrentVisibleFragment();
            // The bank details come from a page in a WebView, so the test waits until it has
            // loaded a URL before using its interface.
            AppTestSupport.waitFor(() -> shadowOf(add.mBinding.webViewBankAccount).getLastLoadedUrl() != null);
            bank.mBinding.routingNumberClickContainer.performClick();
            ((CreditCardUtil.PageInterface) shadowOf(add.mBinding.webViewBankAccount).getJavascriptInterface(CreditCardUtil.JS_INTERFACE))
                    .saveBankInfo("ach-6789", 1, "6789", "021000021");
            AppTestSupport.idle();
            bank.mBinding.editTextAccountNickName.setText("Household");
            bank.mBinding.editTextBankName.setText("Harbor Bank");
            bank.mBinding.editTextBankState.setText("CA");
            bank.mBinding.bankAccountSaveButton.performClick();
            // The summary dialog's content appears asynchronously, so the test polls until its
            // first child carries the summary binding.
            AppTestSupport.waitFor(() -> DataBindingUtil.getBinding(summary()) instanceof DialogIfPayMyBillSummaryBinding);
            DialogIfPayMyBillSummaryBinding summary = DataBindingUtil.getBinding(summary());
            String shown = summary.getTotal();
            summary.buttonConfirmPayment.performClick();
            waitForSuccess();
            JsonNode payment = lastPayment();
            // The expected text is formatted with Locale.ENGLISH, so the shown total must use a
            // decimal point despite the German default: an amount of 12.50 with a fee of 0.34 must
            // show "$12.84", not "$12,84".
            assertEquals(shown, String.format(Locale.ENGLISH, "$%.2f", payment.path("amount").asDouble() + payment.path("fee").asDouble()));
        } finally {
            Locale.setDefault(locale);
        }
    }

    /**
     * Returns null when no dialog exists or its content frame has no children, so the polling
     * above keeps waiting.
     */
    private static View summary() {
        ViewGroup content = ShadowDialog.getLatestDialog() == null ? null
                : ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        return content == null || content.getChildCount() == 0 ? null : content.getChildAt(0);
    }

    @Test
    public void googlePayAnswersUnpaidAndTheBalanceStays() {
        double before = mServer.getBalance(101);
        BillPaymentFragment pay = choose(openBill(), R.string.pay_current_balance);
        pay.mBinding.linearGPayRowContainer.performClick();
        pay.mBinding.buttonPay.performClick();
        AppTestSupport.idle();
        // With Google Pay answering unpaid, the app stays on the payment screen and the server
        // records no payment.
        assertTrue(mStart.getCurrentVisibleFragment() instanceof BillPaymentFragment);
        assertEquals(before, mServer.getBalance(101), 0.001);
        assertEquals(0, mServer.getPayments().size());
    }

    private PayMyBillFragment openBill() {
        mStart = AppTestSupport.launch(null);
        PayMyBillFragment bill = (PayMyBillFragment) AppTestSupport.openProfileEntry(mStart, R.string.pay_my_bill);
        // The pay button is enabled only once the bill has loaded, so callers can read balances
        // right away.
        AppTestSupport.waitFor(() -> bill.mBinding.payMyBillButton.isEnabled());
        return bill;
    }

    /** Pays the current balance with a new payment method: returns the add-payment screen's bank account page. */
    private AddBankAccountFragment openNewBankAccount() {
        BillPaymentFragment pay = choose(openBill(), R.string.pay_current_balance);
        pay.mBinding.shevronNewPaymentMethod.performClick();
        tapRow(1);
        AddPaymentMethodFragment add = (AddPaymentMethodFragment) mStart.getCurrentVisibleFragment();
        // The second page of the add-payment pager is the bank account form; the fragment lookup
        // below assumes the child fragments are in page order.
        add.mBinding.viewPagerFragments.setCurrentItem(1);
        AppTestSupport.idle();
        return (AddBankAccountFragment) add.getChildFragmentManager().getFragments().get(1);
    }

    private BillPaymentFragment choose(PayMyBillFragment bill, int label) {
        bill.mBinding.payMyBillButton.performClick();
        pick(label);
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof BillPaymentFragment);
        return (BillPaymentFragment) mStart.getCurrentVisibleFragment();
    }

    private void pick(int label) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Selects the option by calling the dialog's item callback with the label's index in its
        // items, and then idles so that the next screen opens.
        dialog.onItemSelected(dialog, dialog.getView(), dialog.getItems().indexOf(mStart.getString(label)), null, false);
        AppTestSupport.idle();
    }

    private void tapRow(int position) {
        AppTestSupport.idle();
        RecyclerView rows = ((ChoosePaymentMethodFragment) mStart.getCurrentVisibleFragment()).mBinding.recyclerViewPaymentMethods;
        // Exact 1080 by 1920 measure and layout specs give the list real bounds, so
        // findViewHolderForAdapterPosition returns a holder for the row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppTestSupport.idle();
    }

    private void waitForSuccess() {
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof SuccessScreenFragment);
    }

    private JsonNode lastPayment() {
        JsonNode payments = mServer.getPayments();
        // Returns the most recent payment, so at least one payment must have been recorded.
        return payments.get(payments.size() - 1);
    }

    /** The amount a row or text shows (its last text). */
    private static double amount(View view) {
        java.util.List<String> texts = AppTestSupport.texts(view);
        return Double.parseDouble(texts.get(texts.size() - 1).replaceAll("[$,]", ""));
    }
}
