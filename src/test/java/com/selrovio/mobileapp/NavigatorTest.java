/*
 * Robolectric tests of screen navigation in StartActivity, run against a ClubServer stub that is
 * started and signed in before each test and stopped after it. A deep link opens a class screen,
 * and its checkout or back navigation is then driven. The pay-my-bill flow is driven through its
 * dialogs and chooser screens. Each test checks which fragment ends up visible. It also checks
 * that covered screens keep the same view instance and that popped screens are no longer added.
 * The server's recorded payments confirm which payment method was sent.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.stubs.ClubServer;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.checkout.CheckoutFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.CheckoutPaymentFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.ChooseCreditCardFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymybill.BillPaymentFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymybill.ChoosePaymentMethodFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymybill.PayMyBillFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

/** The navigator: covered screens keep their views, pops remove what they cut, one add per screen. */
@RunWith(RobolectricTestRunner.class)
public class NavigatorTest {

    /**
     * Date of the next Monday as an ISO string, computed once per class load;
     * TemporalAdjusters.next is strictly after today, so on a Monday it gives the date seven days
     * on, never today.
     */
    private static final String MONDAY = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)).toString();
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
     * Choosing a card from the chooser opened over checkout must return to the same checkout and
     * the same payment view, with no second payment section added, and the payment must carry the
     * chosen card's id.
     */
    @Test
    public void cardChosenOverTheCheckoutShowsInItsOnlyPaymentSection() throws Exception {
        // The card's server id, kept to compare against the paymentMethodId the checkout finally
        // sends.
        int backup = addCard("Backup Visa", "0007");
        mStart = AppTestSupport.launch(link("class/id/301/" + MONDAY));
        View event = mStart.getCurrentVisibleFragment().getView();
        // The class screen may show either a register button or a bottom text bar; whichever
        // exists is clicked to start checkout.
        event.findViewById(event.findViewById(R.id.buttonRegister) != null ? R.id.buttonRegister : R.id.bottomLayoutText).performClick();
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof CheckoutFragment);
        CheckoutFragment checkout = (CheckoutFragment) mStart.getCurrentVisibleFragment();
        // The payment section is a child of the checkout, looked up by the tag equal to its class
        // name.
        CheckoutPaymentFragment pay = (CheckoutPaymentFragment) checkout.getChildFragmentManager()
                .findFragmentByTag(CheckoutPaymentFragment.class.getName());
        // Wait until a card is loaded so the captured view is the settled one.
        AppTestSupport.waitFor(() -> pay.mBinding.getHasCreditCard());
        // Kept to prove below that returning from the chooser reuses this view rather than
        // inflating a new one.
        View payView = pay.getView();
        pay.mBinding.shevronNewPaymentMethod.performClick();
        AppTestSupport.idle();
        AppTestSupport.tapRow(((ChooseCreditCardFragment) mStart.getCurrentVisibleFragment()).mBinding.recyclerViewCreditCards, "Backup Visa");
        assertSame(checkout, mStart.getCurrentVisibleFragment());
        assertSame(payView, pay.getView());
        // Exactly one child fragment: the card choice updates the existing payment section instead
        // of adding another.
        assertEquals(1, checkout.getChildFragmentManager().getFragments().size());
        assertEquals("Backup Visa", pay.mBinding.getCreditCard().getCardNickName());
        pay.mBinding.buttonCheckoutPay.performClick();
        AppTestSupport.waitFor(() -> mServer.getPayments().size() == 1);
        assertEquals(backup, mServer.getPayments().get(0).path("paymentMethodId").asInt());
    }

    /**
     * A deep link shows only the class screen over a hidden home. After a registration is made on
     * the server, back must pop the class screen and reveal a home that reloads to list the class
     * under reserve again.
     */
    @Test
    public void classLinkShowsOnlyTheClassAndBackShowsAFreshHome() throws Exception {
        mStart = AppTestSupport.launch(link("class/id/301/" + MONDAY));
        // mStacks is keyed by menu item name; the first element of the home stack is the dashboard
        // sitting under the linked class screen.
        DashboardFragment home = (DashboardFragment) mStart.mStacks.get(MenuItem.HOME.toString()).firstElement();
        Fragment classScreen = mStart.getCurrentVisibleFragment();
        assertTrue(home.isHidden());
        assertTrue(classScreen.isVisible());
        // Registration posted straight to the server so the home has a reserve-again entry to show
        // once it reloads.
        AppTestSupport.post(mServer, "api/v4/class-register?classId=301&classDate=" + MONDAY + "&usersId%5B%5D=101&paymentOption=houseCharge");
        mStart.onBackPressed();
        AppTestSupport.waitFor(() -> "Morning Yoga".contentEquals(home.mBinding.reserveAgainContainer.tvReserveAgain.getText()));
        assertTrue(home.isVisible());
        assertFalse(classScreen.isAdded());
    }

    /**
     * A card chosen on one bill payment must not stick: after paying and returning, a new custom
     * payment starts again on the seeded card.
     */
    @Test
    public void secondBillPaymentPreselectsThePrimaryCardAgain() throws Exception {
        // A second card, so the chooser offers a choice that differs from the preselected one.
        addCard("Backup Visa", "0007");
        mStart = AppTestSupport.launch(null);
        PayMyBillFragment bill = (PayMyBillFragment) AppTestSupport.openProfileEntry(mStart, R.string.pay_my_bill);
        BillPaymentFragment first = payCustom(bill, "10");
        first.mBinding.shevronNewPaymentMethod.performClick();
        AppTestSupport.idle();
        AppTestSupport.tapRow(((ChoosePaymentMethodFragment) mStart.getCurrentVisibleFragment()).mBinding.recyclerViewPaymentMethods, "Backup Visa");
        assertEquals("Backup Visa", first.mBinding.getNickName());
        first.mBinding.buttonPay.performClick();
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof SuccessScreenFragment);
        ((SuccessScreenFragment) mStart.getCurrentVisibleFragment()).mBinding.buttonSuccess.performClick();
        AppTestSupport.idle();
        assertSame(bill, mStart.getCurrentVisibleFragment());
        // Either form passes, since the popped screen may still be mid-removal when this runs.
        assertTrue(first.isRemoving() || !first.isAdded());
        // A fresh payment screen opens for 5, and it shows the seeded card, not the Backup Visa
        // chosen for the first payment.
        assertEquals("Everyday Visa", payCustom(bill, "5").mBinding.getNickName());
    }

    /**
     * Opens the pay dialog once the button is enabled, then picks the custom-amount item by its
     * index in the dialog's items. The latest dialog is then the amount input; the amount is typed
     * and confirmed, and the method returns the payment screen that opens.
     */
    private BillPaymentFragment payCustom(PayMyBillFragment bill, String amount) {
        AppTestSupport.waitFor(() -> bill.mBinding.payMyBillButton.isEnabled());
        bill.mBinding.payMyBillButton.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // If the label is not among the items, indexOf gives -1 and a nonexistent item is
        // selected.
        dialog.onItemSelected(dialog, dialog.getView(), dialog.getItems().indexOf(mStart.getString(R.string.pay_custom_amount)), null, false);
        AppTestSupport.idle();
        MaterialDialog input = (MaterialDialog) ShadowDialog.getLatestDialog();
        input.getInputEditText().setText(amount);
        input.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof BillPaymentFragment);
        return (BillPaymentFragment) mStart.getCurrentVisibleFragment();
    }

    /**
     * Posts a non-primary Visa to the server with the nickname's spaces escaped as %20. It returns
     * the id at index 1, so it expects exactly one card to precede the new one in the server's
     * list.
     */
    private int addCard(String nickName, String lastDigits) throws Exception {
        AppTestSupport.post(mServer, "api/payment/credit-card?userId=101&i4goUniqueId=i4go-" + lastDigits + "&ccType=Visa&maskedCardNumber=XXXXXXXXXXXX"
                + lastDigits + "&nickname=" + nickName.replace(" ", "%20") + "&isPrimary=false&cardExpirationMonth=8&cardExpirationYear=2031");
        return mServer.getCreditCards().get(1).path("id").asInt();
    }

    /**
     * Builds an ACTION_VIEW intent for the app's share link with the given path appended, e.g.
     * "class/id/301/<date>".
     */
    private static Intent link(String path) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("selrovio://app.selrovio.example/share/" + path));
    }
}
