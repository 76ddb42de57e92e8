/*
 * Robolectric tests of the payment-methods screens against a ClubServer stub that is started and
 * signed in before each test. Cards and bank accounts are seeded by POSTing to the server with the
 * stored access token, and the list is opened from the profile. Row taps then lead to the add and
 * edit screens. Card data is supplied by calling the hosted page's JavaScript interface directly.
 * Each save or delete is checked against the server's stored records and the list's row count.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.stubs.ClubServer;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddBankAccountFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddCreditCardFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddPaymentMethodFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.EditBankAccountFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.EditBillingAddressFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.EditCreditCardFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.PaymentMethodsFragment;
import com.selrovio.mobileapp.utils.CreditCardUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

/** Payment methods: list, add card and bank account, edit and delete them. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsTest {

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

    /**
     * An expired card and a bank account are seeded. The list must show both cards, marking the
     * old one expired, then the bank account and the add row, and must count one expired card in
     * prefs.
     */
    @Test
    public void listShowsCardsAndBankAccountsAndFlagsTheExpiredCard() throws Exception {
        serverPost("api/payment/credit-card?userId=101&i4goUniqueId=old&maskedCardNumber=XXXX5454&ccType=MasterCard"
                + "&nickname=Old&billingName=Alex&cardExpirationMonth=1&cardExpirationYear=2020");
        addBankOnServer();
        // Four rows: the seeded Visa, the expired card, the bank account and the add row.
        PaymentMethodsFragment list = openList(4);
        // List.toString joins the row texts with ", ", which the expected substrings below rely
        // on.
        String rows = AppTestSupport.texts(rows(list)).toString();
        assertTrue(rows, rows.contains("Everyday Visa •••• 1111, Alex Morgan, exp. 12/2030, Old •••• 5454, Alex, exp. 01/2020, Expired"));
        assertTrue(rows, rows.contains("Harbor Bank ******6789, Household, Checking, Add payment method"));
        assertTrue(list.mBinding.getHasExpiredCard());
        assertEquals(1, AppAdapter.prefs().getExpiredCardCount());
    }

    /**
     * Once the hosted card page has loaded, saveCardInfo is called on its JavaScript interface as
     * the page would. The remaining fields are filled and the card saved. The server must then
     * store every field, and the list must grow to three rows.
     */
    @Test
    public void addCardThroughTheHostedPage() {
        AddPaymentMethodFragment add = openAdd();
        WebView page = add.mBinding.webViewCreditCard;
        AppTestSupport.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        AddCreditCardFragment card = (AddCreditCardFragment) add.getChildFragmentManager().getFragments().get(0);
        card.mBinding.cardNumberClickContainer.performClick();
        ((CreditCardUtil.PageInterface) shadowOf(page).getJavascriptInterface(CreditCardUtil.JS_INTERFACE))
                .saveCardInfo("i4go-mc-4444", "08", "2031", "XXXXXXXXXXXX4444", "MasterCard");
        AppTestSupport.idle();
        card.mBinding.editTextCardHolderName.setText("Alex Morgan");
        // Save stays disabled until the nickname is filled as well.
        assertFalse(card.mBinding.cardSaveButton.isEnabled());
        card.mBinding.editTextCardNickName.setText("Travel");
        card.mBinding.cardSaveButton.performClick();
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof PaymentMethodsFragment);
        // Index 1: the new card follows the seeded one.
        JsonNode saved = mServer.getCreditCards().get(1);
        assertEquals("i4go-mc-4444 Travel 4444 08/2031 MasterCard", saved.path("shift4UniqueId").asText() + " "
                + saved.path("cardNickName").asText() + " " + saved.path("lastFourDigits").asText() + " "
                + saved.path("expiration").asText() + " " + saved.path("type").asText());
        waitForRows((PaymentMethodsFragment) mStart.getCurrentVisibleFragment(), 3);
    }

    /**
     * Saving a bank account becomes possible only once the bank state is filled; the server stores
     * the chosen type in lower case.
     */
    @Test
    public void addBankAccount() {
        AddPaymentMethodFragment add = openAdd();
        add.mBinding.viewPagerFragments.setCurrentItem(1);
        AppTestSupport.idle();
        AddBankAccountFragment bank = (AddBankAccountFragment) add.getChildFragmentManager().getFragments().get(1);
        bank.mBinding.editTextAccountNickName.setText("Household");
        bank.mBinding.editTextAccountType.setText("Savings");
        bank.mBinding.editTextRoutingNumber.setText("021000021");
        bank.mBinding.editTextCheckingNumber.setText("000123456789");
        bank.mBinding.editTextBankName.setText("Harbor Bank");
        assertFalse(bank.mBinding.bankAccountSaveButton.isEnabled());
        bank.mBinding.editTextBankState.setText("CA");
        bank.mBinding.bankAccountSaveButton.performClick();
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof PaymentMethodsFragment);
        JsonNode saved = mServer.getBankAccounts().get(0);
        assertEquals("Household savings 000123456789 021000021 Harbor Bank CA", saved.path("bankNickName").asText() + " "
                + saved.path("type").asText() + " " + saved.path("checkingAccountNumber").asText() + " "
                + saved.path("routingNumber").asText() + " " + saved.path("bankName").asText() + " "
                + saved.path("bankState").asText());
        // Three rows: card, new bank account and add row.
        waitForRows((PaymentMethodsFragment) mStart.getCurrentVisibleFragment(), 3);
    }

    /**
     * Editing the only card replaces its card data, nickname and billing address on the server;
     * deleting it afterwards leaves the server with no cards.
     */
    @Test
    public void editCardExpiryNicknameAndBillingAddressThenDelete() {
        // With two rows, position 0 is the seeded card.
        EditCreditCardFragment edit = (EditCreditCardFragment) tapRow(openList(2), 0);
        AppTestSupport.waitFor(() -> shadowOf(edit.mBinding.webViewCreditCard).getLastLoadedUrl() != null);
        edit.mBinding.cardNumberClickContainer.performClick();
        ((CreditCardUtil.PageInterface) shadowOf(edit.mBinding.webViewCreditCard).getJavascriptInterface(CreditCardUtil.JS_INTERFACE))
                .saveCardInfo("i4go-visa-new", "03", "2032", "XXXXXXXXXXXX1111", "Visa");
        AppTestSupport.idle();
        edit.mBinding.editTextCardNickName.setText("Main card");
        edit.mBinding.radioButtonBillingAddress.performClick();
        edit.mBinding.imageViewEditBillingAddress.performClick();
        AppTestSupport.idle();
        EditBillingAddressFragment address = (EditBillingAddressFragment) mStart.getCurrentVisibleFragment();
        address.mBinding.textFieldAddress1.setText("1 Ocean Ave");
        address.mBinding.textFieldCity.setText("Bayside");
        address.mBinding.textFieldState.setText("CA");
        address.mBinding.textFieldZip.setText("94002");
        address.mBinding.saveButton.performClick();
        // Advances the main looper 100 ms so the work posted when the address screen closes has
        // run before the save button is checked.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(edit.mBinding.cardSaveButton.isEnabled());
        edit.mBinding.cardSaveButton.performClick();
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof PaymentMethodsFragment);
        JsonNode saved = mServer.getCreditCards().get(0);
        assertEquals("i4go-visa-new Main card 03/2032 1 Ocean Ave Bayside 94002", saved.path("shift4UniqueId").asText() + " "
                + saved.path("cardNickName").asText() + " " + saved.path("expiration").asText() + " "
                + saved.path("billingAddress1").asText() + " " + saved.path("billingCity").asText() + " "
                + saved.path("billingZip").asText());
        // Reopens the same card from the reloaded list to delete it.
        EditCreditCardFragment again = (EditCreditCardFragment) tapRow(waitForRows((PaymentMethodsFragment) mStart.getCurrentVisibleFragment(), 2), 0);
        again.mBinding.cardDeleteButton.performClick();
        AppTestSupport.waitFor(() -> mServer.getCreditCards().size() == 0);
    }

    /**
     * The bank account is renamed and its bank changed, keeping its number. An empty nickname
     * disables save. Deleting the account then leaves the server with none.
     */
    @Test
    public void editAndDeleteBankAccount() throws Exception {
        addBankOnServer();
        // With three rows, position 1 is the bank account.
        EditBankAccountFragment edit = (EditBankAccountFragment) tapRow(openList(3), 1);
        edit.mBinding.editTextAccountNickName.setText("");
        AppTestSupport.idle();
        assertFalse(edit.mBinding.bankAccountSaveButton.isEnabled());
        edit.mBinding.editTextAccountNickName.setText("Joint");
        edit.mBinding.editTextBankName.setText("Bay Credit Union");
        edit.mBinding.bankAccountSaveButton.performClick();
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof PaymentMethodsFragment);
        JsonNode saved = mServer.getBankAccounts().get(0);
        assertEquals("Joint Bay Credit Union 000123456789", saved.path("bankNickName").asText() + " "
                + saved.path("bankName").asText() + " " + saved.path("checkingAccountNumber").asText());
        EditBankAccountFragment again = (EditBankAccountFragment) tapRow(waitForRows((PaymentMethodsFragment) mStart.getCurrentVisibleFragment(), 3), 1);
        again.mBinding.bankAccountDeleteButton.performClick();
        AppTestSupport.waitFor(() -> mServer.getBankAccounts().size() == 0);
    }

    /**
     * Renaming a bank account must not overwrite its stored account and routing numbers with the
     * masked ones, and the list must show the masked number and the new nickname.
     */
    @Test
    public void editingTheNicknameKeepsTheFullNumbers() throws Exception {
        addBankOnServer();
        EditBankAccountFragment edit = (EditBankAccountFragment) tapRow(openList(3), 1);
        edit.mBinding.editTextAccountNickName.setText("Joint");
        edit.mBinding.bankAccountSaveButton.performClick();
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof PaymentMethodsFragment);
        JsonNode saved = mServer.getBankAccounts().get(0);
        assertEquals("000123456789 021000021", saved.path("checkingAccountNumber").asText() + " " + saved.path("routingNumber").asText());
        PaymentMethodsFragment list = waitForRows((PaymentMethodsFragment) mStart.getCurrentVisibleFragment(), 3);
        AppTestSupport.waitFor(() -> AppTestSupport.texts(rows(list)).contains("Joint, Checking"));
        assertTrue(AppTestSupport.texts(rows(list)).contains("Harbor Bank ******6789"));
    }

    /**
     * Launches without an intent and opens the list from the profile, returning once it holds the
     * expected row count.
     */
    private PaymentMethodsFragment openList(int rows) {
        mStart = AppTestSupport.launch(null);
        return waitForRows((PaymentMethodsFragment) AppTestSupport.openProfileEntry(mStart, R.string.payment_methods), rows);
    }

    /**
     * Readiness is judged by the adapter's item count, not by what is laid out.
     */
    private PaymentMethodsFragment waitForRows(PaymentMethodsFragment list, int rows) {
        AppTestSupport.waitFor(() -> list.mBinding.recyclerViewPaymentMethods.getAdapter().getItemCount() == rows);
        return list;
    }

    /**
     * With two rows, position 1 is the add row.
     */
    private AddPaymentMethodFragment openAdd() {
        PaymentMethodsFragment list = openList(2);
        return (AddPaymentMethodFragment) tapRow(list, 1);
    }

    /**
     * Measures and lays the list out at a fixed 1080×1920 so its view holders exist before they
     * are looked up.
     */
    private static RecyclerView rows(PaymentMethodsFragment list) {
        RecyclerView rows = list.mBinding.recyclerViewPaymentMethods;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    /** Taps a row (again while the list is still loading) and returns the screen it opens, once set up. */
    private Fragment tapRow(PaymentMethodsFragment list, int position) {
        // The tap is repeated on every check, because a tap made while the list is still loading
        // may not navigate; the check ends once another screen is visible.
        AppTestSupport.waitFor(() -> {
            rows(list).findViewHolderForAdapterPosition(position).itemView.performClick();
            return mStart.getCurrentVisibleFragment() != list;
        });
        // Gives the newly shown screen 100 ms of main-looper time to finish setting up before it
        // is returned.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return mStart.getCurrentVisibleFragment();
    }

    /**
     * Seeds one checking account; its values match those the edit tests expect, and its number is
     * masked to the last four in the list.
     */
    private void addBankOnServer() throws Exception {
        serverPost("api/payment/bank-account?userId=101&nickname=Household&accountNumber=000123456789"
                + "&accountType=checking&routingNumber=021000021&bankName=Harbor%20Bank&bankState=CA&bankToken=t1");
    }

    /**
     * The path must already carry a query string, because the token is appended with "&". Anything
     * but HTTP 200 fails the test.
     */
    private void serverPost(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(mServer.getBaseUrl() + path
                + "&access_token=" + AppAdapter.prefs().getToken()).openConnection();
        connection.setRequestMethod("POST");
        assertEquals(200, connection.getResponseCode());
    }
}
