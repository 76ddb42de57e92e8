/*
 * Robolectric tests that drive the app's class, program and package checkouts against a ClubServer
 * and then read back what the server recorded. Each test gets a fresh server and a signed-in
 * member from setUp. It opens the app through one of three paths: checkout uses a shared event
 * link, packageCheckout goes through the package list, and openScheduleAddCard goes through My
 * schedule. The test then taps views and waits on the main looper until the expected screen shows.
 * The final checks compare the server's payments, registrations, ledger, purchases and cards,
 * flattened into short strings so a mismatch shows every field at once.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.databinding.FragmentAddCreditCardBinding;
import com.selrovio.mobileapp.databinding.FragmentScheduleAddcreditCardBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.stubs.ClubServer;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.checkout.CheckoutFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.CheckoutPaymentFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.ChooseCreditCardFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassInfoFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.profile.ProfileFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleRosterSuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.CommunitySettingFragment;
import com.selrovio.mobileapp.ui.fragments.user.UserActivityFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.BuyPackageCheckoutFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageHistoryFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageListDetailFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageListFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddCreditCardFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.ScheduleAddCreditCardFragment;
import com.selrovio.mobileapp.utils.CreditCardUtil;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.Locale;

/** Class and program checkout, sign-up with a new card, packages and success screens. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    /**
     * TemporalAdjusters.next never returns today, so this is the Monday strictly after today in
     * ISO form: on a Wednesday it is five days ahead, on a Monday seven. It is computed once per
     * class load and used as the class date in shared class links.
     */
    private static final String MONDAY = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)).toString();
    /**
     * Created in setUp and stopped in tearDown, so each test sees only its own payments,
     * registrations and cards.
     */
    private ClubServer mServer;
    /**
     * Null until checkout, packageCheckout or openScheduleAddCard runs; every test reaches one of
     * them before reading it.
     */
    private StartActivity mStart;

    @Before
    public void setUp() throws Exception {
        // The server must be started and the app pointed at it before signIn, because the login
        // request goes to that server.
        mServer = AppTestSupport.startServer();
        // signIn asserts SUCCESS, so a failed login fails every test here before its body runs.
        AppTestSupport.signIn(mServer);
    }

    @After
    public void tearDown() {
        // Stops this test's server so the next setUp starts from a new one.
        mServer.stop();
    }

    @Test
    public void programCheckoutPaidWithTheSavedCard() {
        // false means no dependant is ticked, so only the member (user 101) registers; the saved
        // card is already preselected.
        CheckoutPaymentFragment pay = checkout("program/id/401/", false);
        pay.mBinding.buttonCheckoutPay.performClick();
        // The checkout closes back to the program's screen once payment and registration finish.
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof ProgramDetailsFragment);
        assertConfirmedOnce();
        JsonNode payment = mServer.getPayments().get(0);
        // Method, card id and amount are joined into one string, for example "creditCard 501
        // 172.8", so a wrong field shows alongside the others.
        assertEquals("creditCard 501 172.8", payment.path("method").asText() + " " + payment.path("paymentMethodId").asInt()
                + " " + payment.path("amount").asDouble());
        // registration returns "kind eventId userId": here the program 401 for user 101.
        assertEquals("program 401 101", registration(0));
    }

    @Test
    public void thePreselectedCardShowsChosen() {
        CheckoutPaymentFragment pay = checkout("class/id/301/" + MONDAY, false);
        // checkout has already waited for getHasCreditCard, so the radio buttons are read after
        // the saved card arrived.
        assertTrue(pay.mBinding.radioButtonPaymentMethod.isChecked());
        assertFalse(pay.mBinding.radioButtonChargeHouse.isChecked());
    }

    @Test
    public void classPaidByCardIsChargedWhatTheCheckoutShowed() {
        CheckoutPaymentFragment pay = checkout("class/id/301/" + MONDAY, false);
        // The total is read before paying because the visible fragment changes once the checkout
        // closes.
        String shown = ((CheckoutFragment) mStart.getCurrentVisibleFragment()).mBinding.getTotal();
        pay.mBinding.buttonCheckoutPay.performClick();
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof ClassInfoFragment);
        // the closed checkout leaves no observer on the class it was for
        assertFalse(ViewModelProviders.of(mStart).get(ClassesViewModel.class).getClassInfo().hasObservers());
        JsonNode payment = mServer.getPayments().get(0);
        // The charge is amount plus fee in the default locale's "$%.2f" form; amount 30.0 with fee
        // 2.4 would give "$32.40", which must equal what the checkout showed.
        assertEquals("creditCard " + shown, payment.path("method").asText() + " "
                + String.format("$%.2f", payment.path("amount").asDouble() + payment.path("fee").asDouble()));
    }

    @Test
    public void convenienceFeeIsAddedToTheClassTotalInACommaDecimalLocale() {
        // Set before the app starts, so the checkout loads these gateways and the fee that goes
        // with them.
        mServer.setPaymentGateways("CashFlow", "Shift4");
        Locale locale = Locale.getDefault();
        // The German locale uses a comma as the decimal separator; the finally block restores the
        // old default so later tests in the same JVM are not affected.
        Locale.setDefault(Locale.GERMANY);
        try {
            CheckoutPaymentFragment pay = checkout("class/id/301/" + MONDAY, false);
            CheckoutFragment checkout = (CheckoutFragment) mStart.getCurrentVisibleFragment();
            // Waits for the fee before reading the total, since a total read earlier may not
            // include it yet.
            AppTestSupport.waitFor(() -> checkout.mBinding.getInfraFee() != null);
            String shown = checkout.mBinding.getTotal();
            pay.mBinding.buttonCheckoutPay.performClick();
            AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof ClassInfoFragment);
            JsonNode payment = mServer.getPayments().get(0);
            // The expected value is formatted with Locale.ENGLISH, so the shown total must use a
            // dot even under the German default, for example "$32.40" rather than "$32,40".
            assertEquals(shown, String.format(Locale.ENGLISH, "$%.2f", payment.path("amount").asDouble() + payment.path("fee").asDouble()));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void classCheckoutForMemberAndDependantOnAccount() {
        // true ticks both the member and the dependant on the class screen before registering.
        CheckoutPaymentFragment pay = checkout("class/id/301/" + MONDAY, true);
        // Selects the house-charge option, so the class goes on the member's account instead of a
        // card.
        pay.mBinding.linearLayoutHouseCharge.performClick();
        pay.mBinding.buttonCheckoutPay.performClick();
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof ClassInfoFragment);
        assertConfirmedOnce();
        View info = mStart.getCurrentVisibleFragment().getView();
        // Waits until the reloaded class screen shows the text "10" before reading the server's
        // records.
        AppTestSupport.waitFor(() -> AppTestSupport.texts(info).contains("10"));
        // Registrations are kept in the order made: the member 101 first, then the dependant 102.
        assertEquals("class 301 101", registration(0));
        assertEquals("class 301 102", registration(1));
        // The newest ledger entry is the house charge for this checkout.
        JsonNode charge = mServer.getLedger().get(mServer.getLedger().size() - 1);
        assertEquals("Morning Yoga 32.4", charge.path("description").asText() + " " + charge.path("amount").asDouble());
    }

    @Test
    public void googlePayUnpaidRegistersNothing() {
        CheckoutPaymentFragment pay = checkout("program/id/401/", false);
        // Selects the Google Pay row instead of the saved card.
        pay.mBinding.linearGPayRowContainer.performClick();
        pay.mBinding.buttonCheckoutPay.performClick();
        // Waiting for the pay button to be enabled again gives the attempt time to finish before
        // the server is checked.
        AppTestSupport.waitFor(() -> pay.mBinding.buttonCheckoutPay.isEnabled());
        assertEquals(0, mServer.getRegistrations().size());
        assertTrue(mStart.getCurrentVisibleFragment() instanceof CheckoutFragment);
    }

    @Test
    public void addCardAndPayNowFromCheckout() {
        CheckoutPaymentFragment pay = checkout("program/id/401/", false);
        // The chevron opens the card chooser, whose add-new-card entry leads to the card form.
        pay.mBinding.shevronNewPaymentMethod.performClick();
        AppTestSupport.idle();
        ((ChooseCreditCardFragment) mStart.getCurrentVisibleFragment()).mBinding.textViewAddNewCard.performClick();
        AppTestSupport.idle();
        FragmentAddCreditCardBinding card = ((AddCreditCardFragment) mStart.getCurrentVisibleFragment()).mBinding;
        // enterCard fills the card through the page's JavaScript interface and types the holder
        // name and nickname.
        enterCard(card.webViewCreditCard, card.cardNumberClickContainer, card.editTextCardHolderName, card.editTextCardNickName);
        card.switchSaveForFutureUse.setChecked(true);
        card.cardSaveButton.performClick();
        // Two cards means the saved card plus the new one kept for future use; exactly one
        // registration must come with it.
        AppTestSupport.waitFor(() -> mServer.getCreditCards().size() == 2 && mServer.getRegistrations().size() == 1);
        // A card entered on this form is paid with its token rather than a saved card id.
        assertEquals("creditCardToken", mServer.getPayments().get(0).path("method").asText());
    }

    @Test
    public void signUpFromMyScheduleThenEditTheCommunityRoster() throws Exception {
        signUpFromMySchedule().mBinding.tvEditCommunityRoster.performClick();
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof CommunitySettingFragment);
        // Editing the community roster switches the activity to the PROFILE tab.
        assertEquals(MenuItem.PROFILE.toString(), mStart.mCurrentTab);
    }

    @Test
    public void signUpFromMyScheduleThenGoHome() throws Exception {
        signUpFromMySchedule().mBinding.buttonBackToHome.performClick();
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof DashboardFragment);
        // Going home must leave no dialog from the sign-up still showing, and the bottom
        // navigation visible.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(mStart.getBinding().bottomNavigation.isShown());
    }

    @Test
    public void toolbarShowsAgainAfterTheScheduleAddCardScreenCloses() throws Exception {
        ScheduleRosterSuccessScreenFragment roster = signUpFromMySchedule();
        assertTrue(mStart.getToolbarBinding().toolbar.isShown());
        // The roster success screen sets the toolbar title to the class-registered string.
        assertEquals(mStart.getString(R.string.class_registered_title), mStart.getToolbarBinding().textViewTitle.getText().toString());
        roster.mBinding.tvViewMySchedule.performClick();
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof UserActivityFragment);
        assertTrue(mStart.getToolbarBinding().toolbar.isShown());
        // Opens Settings from the PROFILE tab to check the toolbar stays visible after a tab
        // change as well.
        AppTestSupport.openProfileEntry(mStart, R.string.settings);
        assertTrue(mStart.getToolbarBinding().toolbar.isShown());
    }

    @Test
    public void buyPackageInFullThenSeeItInTheListShownAgainAndItsHistory() {
        buyPackage(false);
        // purchase returns "paymentStatus planEntries": paying in full records no payment-plan
        // entries.
        assertEquals("Paid 0", purchase());
        ((SuccessScreenFragment) mStart.getCurrentVisibleFragment()).mBinding.buttonSuccess.performClick();
        // After the success button, the HOME tab is expected to show the package list again.
        PackageListFragment list = (PackageListFragment) AppTestSupport.openTab(mStart, MenuItem.HOME);
        // The list is reloaded, so the test waits for the one purchased package to appear before
        // tapping it.
        AppTestSupport.waitFor(() -> list.mBinding.purchasedContainer.getChildCount() == 1);
        list.mBinding.purchasedContainer.getChildAt(0).performClick();
        AppTestSupport.idle();
        PackageHistoryFragment history = (PackageHistoryFragment) mStart.getCurrentVisibleFragment();
        AppTestSupport.waitFor(() -> "Paid".contentEquals(history.mBinding.paymentStatus.getText()));
        // Session count and sessions remaining are joined: a new package has used none of its 10
        // sessions.
        assertEquals("10 10", history.mBinding.sessionCount.getText() + " " + history.mBinding.sessionsRemaining.getText());
    }

    @Test
    public void buyPackageOnMonthlyPlanThenOkOpensTheProfileTab() {
        buyPackage(true);
        // The monthly option records the purchase with three payment-plan entries.
        assertEquals("Payment plan 3", purchase());
        ((SuccessScreenFragment) mStart.getCurrentVisibleFragment()).mBinding.buttonSuccess.performClick();
        AppTestSupport.idle();
        // The PROFILE stack holds only its root fragment, so the success screen leaves nothing
        // stacked above it.
        assertEquals(1, mStart.mStacks.get(MenuItem.PROFILE.toString()).size());
        assertTrue(mStart.getCurrentVisibleFragment() instanceof ProfileFragment && mStart.getCurrentVisibleFragment().isVisible());
    }

    @Test
    public void buyPackageWithAnotherSavedCard() throws Exception {
        // Adds a second saved card, nicknamed Travel, on the server before the app starts, as if
        // the member had added it elsewhere.
        AppTestSupport.post(mServer, "api/payment/credit-card?i4goUniqueId=i4go-mc-4444&maskedCardNumber=XXXXXXXXXXXX4444"
                + "&ccType=MasterCard&nickname=Travel&cardExpirationMonth=8&cardExpirationYear=2031");
        CheckoutPaymentFragment pay = packageCheckout(false);
        pay.mBinding.shevronNewPaymentMethod.performClick();
        AppTestSupport.idle();
        // Picks the Travel row in the chooser; the payment part must then hold that card.
        AppTestSupport.tapRow(((ChooseCreditCardFragment) mStart.getCurrentVisibleFragment()).mBinding.recyclerViewCreditCards, "Travel");
        assertEquals("Travel", pay.mBinding.getCreditCard().getCardNickName());
        pay.mBinding.buttonPackageCheckoutPayLayout.performClick();
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof SuccessScreenFragment);
        // Index 1 is the card added by the POST above, so the payment must use its id and not the
        // preselected card.
        assertEquals(mServer.getCreditCards().get(1).path("id").asInt(), mServer.getPayments().get(0).path("paymentMethodId").asInt());
    }

    /**
     * Completes a package purchase and waits for the success screen; monthly selects the payment
     * plan first.
     */
    private void buyPackage(boolean monthly) {
        packageCheckout(monthly).mBinding.buttonPackageCheckoutPayLayout.performClick();
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof SuccessScreenFragment);
    }

    /** The package list → the first package → Buy; returns the payment part once it shows the saved card. */
    private CheckoutPaymentFragment packageCheckout(boolean monthly) {
        // A null intent starts the app normally, without opening an event.
        mStart = AppTestSupport.launch(null);
        // Pushes the package list onto the current tab the same way the app's fragments open
        // screens.
        PackageListFragment list = AppTestSupport.push(mStart, new PackageListFragment());
        // The test waits for both packages to load before tapping the first.
        AppTestSupport.waitFor(() -> list.mBinding.packagesContainer.getChildCount() == 2);
        list.mBinding.packagesContainer.getChildAt(0).performClick();
        AppTestSupport.idle();
        PackageListDetailFragment detail = (PackageListDetailFragment) mStart.getCurrentVisibleFragment();
        // The Buy button becomes enabled only after the package details have loaded.
        AppTestSupport.waitFor(() -> detail.mBinding.btnBuy.isEnabled());
        detail.mBinding.btnBuy.performClick();
        AppTestSupport.idle();
        BuyPackageCheckoutFragment buy = (BuyPackageCheckoutFragment) mStart.getCurrentVisibleFragment();
        // The monthly option is chosen before the payment part is read, so its state reflects the
        // plan.
        if (monthly) {
            buy.mBinding.monthlyPaymentRoot.performClick();
        }
        // The package checkout hosts the payment part as its first child fragment.
        CheckoutPaymentFragment pay = (CheckoutPaymentFragment) buy.getChildFragmentManager().getFragments().get(0);
        // Returns only after the saved card has loaded, so callers can pay at once.
        AppTestSupport.waitFor(() -> pay.mBinding.getHasCreditCard());
        return pay;
    }

    @Test
    public void classScreenShowsItsToolbarAfterBackFromTheScheduleAddCardScreen() throws Exception {
        openScheduleAddCard();
        // Navigating up from the add-card screen must return to the class details screen with its
        // toolbar and title restored.
        mStart.onSupportNavigateUp();
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof ScheduleClassDetailsScreenFragment);
        assertTrue(mStart.getToolbarBinding().toolbar.isShown());
        assertEquals("Spin Express", mStart.getToolbarBinding().textViewTitle.getText().toString());
    }

    /** Home → My schedule (the member's class tomorrow) → the class → Sam registered with a new card; the roster shows. */
    private ScheduleRosterSuccessScreenFragment signUpFromMySchedule() throws Exception {
        // Reaches the add-card screen with Sam ticked, then saves a new card for future use, which
        // also completes the registration.
        FragmentScheduleAddcreditCardBinding card = openScheduleAddCard();
        enterCard(card.webViewCreditCard, card.cardNumberClickContainer, card.editTextCardHolderName, card.editTextCardNickName);
        card.switchSaveForFutureUse.setChecked(true);
        card.cardSaveButton.performClick();
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof ScheduleRosterSuccessScreenFragment);
        // Index 0 is the member's registration made by the POST in openScheduleAddCard, so Sam
        // (user 102) is at index 1.
        assertEquals("class 302 102", registration(1));
        ScheduleRosterSuccessScreenFragment roster = (ScheduleRosterSuccessScreenFragment) mStart.getCurrentVisibleFragment();
        // The roster list is laid out first so its rows exist, then its names are read in layout
        // order.
        assertEquals("[Sam Morgan, Alex Morgan]", AppTestSupport.texts(laidOut(roster.mBinding.rvAttendees)).toString());
        return roster;
    }

    /** Home → My schedule (the member's class tomorrow) → the class → Sam ticked → the add-card screen. */
    private FragmentScheduleAddcreditCardBinding openScheduleAddCard() throws Exception {
        // Registers the member (101) for class 302 tomorrow on house charge, so My schedule has
        // that class to tap; usersId%5B%5D is "usersId[]" URL-encoded.
        AppTestSupport.post(mServer, "api/v4/class-register?classId=302&classDate=" + LocalDate.now().plusDays(1)
                + "&usersId%5B%5D=101&paymentOption=houseCharge");
        mStart = AppTestSupport.launch(null);
        // openMySchedule waits until Home and My schedule have loaded, and tapRow lays out the
        // list until the Spin Express row appears.
        AppTestSupport.tapRow(AppTestSupport.openMySchedule(mStart).mBinding.recyclerView, "Spin Express");
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof ScheduleClassDetailsScreenFragment);
        ScheduleClassDetailsScreenFragment details = (ScheduleClassDetailsScreenFragment) mStart.getCurrentVisibleFragment();
        // Ticks only Sam; the member is already registered by the POST above.
        AppTestSupport.pickParticipants(details.getView(), "Sam Morgan");
        // Continuing with a new participant and no saved card leads to the schedule add-card
        // screen.
        details.mBinding.bottomLayoutText.performClick();
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof ScheduleAddCreditCardFragment);
        return ((ScheduleAddCreditCardFragment) mStart.getCurrentVisibleFragment()).mBinding;
    }

    /** Back on the event's screen after paying: the confirmation shows, and only this once. */
    private void assertConfirmedOnce() {
        // Runs pending main-looper work so the confirmation is on screen before the texts are
        // read.
        AppTestSupport.idle();
        // The title is searched in the whole window's visible texts, not only the current
        // fragment's.
        assertTrue(AppTestSupport.texts(mStart.getWindow().getDecorView()).contains(mStart.getString(R.string.class_registered_title)));
        // Both snackbar flags must be cleared once shown, otherwise the confirmation would appear
        // again on a later visit.
        assertFalse(AppAdapter.prefs().getNeedToShowClassRegistrationSnackbar() || AppAdapter.prefs().getNeedToShowProgramRegistrationSnackbar());
    }

    private String purchase() {
        JsonNode purchase = mServer.getPurchases().get(0);
        // Jackson's path returns a missing node of size 0 when paymentPlan is absent, so a full
        // payment reads as 0.
        return purchase.path("paymentStatus").asText() + " " + purchase.path("paymentPlan").size();
    }

    /** Opens the event by its shared link, picks the dependant too if asked, registers and returns the payment part. */
    private CheckoutPaymentFragment checkout(String link, boolean withDependant) {
        // The shared link opens the event straight from the launch intent, past the splash screen.
        mStart = AppTestSupport.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("selrovio://app.selrovio.example/share/" + link)));
        View event = mStart.getCurrentVisibleFragment().getView();
        if (withDependant) {
            AppTestSupport.pickParticipants(event, "Alex Morgan", "Sam Morgan");
        }
        // Class and program screens use different register buttons: buttonRegister is used when
        // present, otherwise bottomLayoutText.
        event.findViewById(event.findViewById(R.id.buttonRegister) != null ? R.id.buttonRegister : R.id.bottomLayoutText).performClick();
        AppTestSupport.waitFor(() -> mStart.getCurrentVisibleFragment() instanceof CheckoutFragment);
        // The payment part is found by its class name, which is the tag it was added under.
        CheckoutPaymentFragment pay = (CheckoutPaymentFragment) mStart.getCurrentVisibleFragment().getChildFragmentManager()
                .findFragmentByTag(CheckoutPaymentFragment.class.getName());
        AppTestSupport.waitFor(() -> pay.mBinding.getHasCreditCard());
        return pay;
    }

    private void enterCard(WebView page, View cardNumber, TextView holder, TextView nickName) {
        // Waits until the card page has loaded, so its JavaScript interface is registered before
        // it is called.
        AppTestSupport.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        cardNumber.performClick();
        ((CreditCardUtil.PageInterface) shadowOf(page).getJavascriptInterface(CreditCardUtil.JS_INTERFACE))
                .saveCardInfo("i4go-mc-4444", "08", "2031", "XXXXXXXXXXXX4444", "MasterCard");
        // Runs the main looper so any work posted by the card callback is handled before the text
        // fields are filled.
        AppTestSupport.idle();
        holder.setText("Alex Morgan");
        nickName.setText("Travel");
    }

    private String registration(int i) {
        JsonNode reg = mServer.getRegistrations().get(i);
        // Flattens one recorded registration to "kind eventId userId", for example "class 301
        // 102".
        return reg.path("kind").asText() + " " + reg.path("eventId").asInt() + " " + reg.path("userId").asInt();
    }

    /**
     * RecyclerView creates no rows until it is measured and laid out; the exact 1080×1920 size
     * matches the one tapRow uses.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
