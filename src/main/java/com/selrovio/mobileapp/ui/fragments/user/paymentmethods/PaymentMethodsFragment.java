/*
 * Lists the user's credit cards and bank accounts and routes taps to edit or add screens.
 * getPaymentOptionsData requests payment options and observes the response. On success it
 * publishes the options to the shared CheckoutViewModel, whose observer set up in initData loads
 * the adapter. It also caches gateway types, the EFT edit flag and card types, picks a chosen
 * card, and records expired cards in the binding and prefs. isProcessing blocks taps until a
 * response arrives. onClick stores the tapped item in PaymentMethodsViewModel and pushes an edit
 * or add fragment with arguments built from the cached values.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.paymentmethods.PaymentMethodsAdapter;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;
import com.selrovio.mobileapp.databinding.FragmentPaymentMethodsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodsFragment extends BaseToolbarFragment<FragmentPaymentMethodsBinding> implements OnPaymentMethodClickListener {

    private PaymentMethodsViewModel mPaymentMethodsViewModel;
    private PaymentMethodsAdapter mAdapter;
    private CheckoutViewModel mCheckoutViewModel;
    /**
     * These three values are copied from the latest PaymentOptions and forwarded to every pushed
     * fragment.
     */
    private String mActiveCCPaymentGatewayType;
    private String mActiveBankPaymentGatewayType;
    private boolean isCanEditOwnEftPaymentMethod;
    /**
     * True from the request until a SUCCESS or ERROR response; onClick ignores taps while it is
     * set.
     */
    private boolean isProcessing;

    /**
     * Kept so that refreshPage can rerun initData with the original state.
     */
    private Bundle savedInstanceState;
    private boolean isEFT;
    /**
     * Card types from the last successful response; the list stays empty until then.
     */
    private List<String> avilableCardType = new ArrayList<>();


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.savedInstanceState = savedInstanceState;

        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        // Existing observers are removed first, so calling initData again through refreshPage does
        // not stack duplicate observers.
        mCheckoutViewModel.getPaymentOptions().removeObservers(this);
        mCheckoutViewModel.getPaymentOptions().observe(this, paymentOptions -> {
            if (paymentOptions != null) {
                // mAdapter is created in initViews, so this relies on initAdapter having run
                // before the first non-null value arrives.
                mAdapter.setData(paymentOptions.getCreditCards(), paymentOptions.getBankAccounts());
                mActiveCCPaymentGatewayType = paymentOptions.getActivePaymentGateway();
                mActiveBankPaymentGatewayType = paymentOptions.getActiveBankPaymentGateway();
                isCanEditOwnEftPaymentMethod = paymentOptions.isCanEditOwnEftPaymentMethod();
            }
        });
        AppAdapter.prefs().setHasPaymentOptionsViewed(true);
    }

    @Override
    protected void initViews() {
        super.initViews();
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        initAdapter();
        getPaymentOptionsData();
        showRegistrationTopSnackbar();
        // Dismissing the expired-card banner restores the normal list padding (small top, medium
        // bottom) in place of the expired-card padding set in getPaymentOptionsData.
        mBinding.ivCross.setOnClickListener(view -> {
            mBinding.setHasExpiredCard(false);
            mBinding.recyclerViewPaymentMethods.setPadding(0,
                    AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_small), 0, AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_medium));
        });
    }

    private void initAdapter() {
        mAdapter = new PaymentMethodsAdapter(getContext(), this);
        mBinding.recyclerViewPaymentMethods.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerViewPaymentMethods.setAdapter(mAdapter);
    }

    private void getPaymentOptionsData() {
        isProcessing = true;
        // Removed before observing for the same reason as in initData, since refreshPage calls
        // this again.
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
        mCheckoutViewModel.getPaymentOptionsData().observe(this, responseResource -> {
            if (responseResource != null) {
                switch (responseResource.status) {
                    case SUCCESS:
                        isProcessing = false;
                        hideToolbarProgress();
                        if (responseResource.data != null && responseResource.data.getData() != null) {
                            PaymentOptions paymentOptions = responseResource.data.getData();
                            avilableCardType = paymentOptions.getAvailableCardsType();
                            // Setting this fires the observer registered in initData, which fills
                            // the adapter.
                            mCheckoutViewModel.getPaymentOptions().setValue(paymentOptions);
                            mActiveCCPaymentGatewayType = paymentOptions.getActivePaymentGateway();
                            mActiveBankPaymentGatewayType = paymentOptions.getActiveBankPaymentGateway();
                            isCanEditOwnEftPaymentMethod = paymentOptions.isCanEditOwnEftPaymentMethod();
                            // After one response is handled, the observer is dropped and the value
                            // is reset to null, so a later observer does not replay this response.
                            mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
                            mCheckoutViewModel.getPaymentOptionsData().setValue(null);
                            CreditCard creditCard = null;
                            boolean hasExpiredCard = false;
                            int cardExpiredCount = 0;
                            // Counts expired cards and picks the primary card; if several are
                            // primary, the last one wins. For example, with cards [A expired, B
                            // primary, C expired], the count is 2, the expired flag is set and B
                            // becomes the chosen card.
                            for (CreditCard card : paymentOptions.getCreditCards()) {
                                if (card.isExpired()) {
                                    cardExpiredCount++;
                                    hasExpiredCard = true;
                                }
                                if (card.isPrimary()) {
                                    mCheckoutViewModel.getChosenCreditCard().setValue(card);
                                    creditCard = card;
                                }
                            }
                            // With no primary card, the first card in the list is chosen; with no
                            // cards at all, the chosen card is left unchanged.
                            if (creditCard == null && !paymentOptions.getCreditCards().isEmpty()) {
                                mCheckoutViewModel.getChosenCreditCard().setValue(paymentOptions.getCreditCards().get(0));
                            }
                            mBinding.setHasExpiredCard(hasExpiredCard);
                            AppAdapter.prefs().setHasCardExpired(hasExpiredCard);
                            // Expired cards get extra padding (medium top, dp_80 bottom) to leave
                            // room for the banner; without expired cards the activity badge is
                            // removed.
                            if (hasExpiredCard) {
                                mBinding.recyclerViewPaymentMethods.setPadding(0,
                                        AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_medium), 0, AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_80));
                            } else {
                                ((StartActivity) getBaseActivity()).removeBadge();
                            }
                            AppAdapter.prefs().setExpiredCardCount(cardExpiredCount);
                        }
                        break;
                    // On error no data is updated; only the loading state and the stored response
                    // are cleared.
                    case ERROR:
                        isProcessing = false;
                        hideToolbarProgress();
                        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
                        mCheckoutViewModel.getPaymentOptionsData().setValue(null);
                        break;
                    // isProcessing is already true from the start of this method, so loading only
                    // needs to show the progress.
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });

        // The request is issued after the observer is attached, so the loading state and the
        // result both reach it.
        mCheckoutViewModel.getPaymentOptions(AppAdapter.prefs().getToken());
    }

    private void showRegistrationTopSnackbar() {
        // The null check guards the unboxing. The value is reset to false afterwards, so the
        // snackbar shows once per request.
        if (mPaymentMethodsViewModel.getNeedToShowSnackBar().getValue() != null &&
                mPaymentMethodsViewModel.getNeedToShowSnackBar().getValue()) {
            ViewsUtil.showPaymentMethodSnackbar(mBinding.coordinatorLayoutRootContainer, R.string.payment_method_added_successful_text);
            mPaymentMethodsViewModel.getNeedToShowSnackBar().setValue(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_methods;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.payment_methods_title);
    }

    @Override
    public void onClick(PaymentMethodItem paymentMethodItem) {
        // Any tap removes the badge, but only when no payment-options request is pending.
        if (!isProcessing) {
            // 0 = credit card, 1 = bank account, 2 = blank "add" item
            if (paymentMethodItem.getPaymentMethodType() == 0) {
                // The tapped item is stored in the activity-scoped view model before the push.
                mPaymentMethodsViewModel.getChosenCreditCard().setValue((CreditCard) paymentMethodItem);
                EditCreditCardFragment editCreditCardFragment = new EditCreditCardFragment();
                Bundle bundle = argumentsForAddCreditCardFragment();
                editCreditCardFragment.setArguments(bundle);
                mActivity.pushFragments(mActivity.mCurrentTab, editCreditCardFragment, true, true, EditCreditCardFragment.class.getName());
            } else if (paymentMethodItem.getPaymentMethodType() == 1) {
                mPaymentMethodsViewModel.getChosenBankAccount().setValue((BankAccount) paymentMethodItem);
                EditBankAccountFragment editBankAccountFragment = new EditBankAccountFragment();
                Bundle bundle = argumentsForAddCreditCardFragment();
                editBankAccountFragment.setArguments(bundle);

                mActivity.pushFragments(mActivity.mCurrentTab, editBankAccountFragment, true, true, EditBankAccountFragment.class.getName());
            } else if (paymentMethodItem.getPaymentMethodType() == 2) {
                AddPaymentMethodFragment addPaymentMethodFragment = new AddPaymentMethodFragment();
                Bundle bundle = argumentsForAddCreditCardFragment();
                addPaymentMethodFragment.setArguments(bundle);

                mActivity.pushFragments(mActivity.mCurrentTab, addPaymentMethodFragment, true, true, AddPaymentMethodFragment.class.getName());
            }
            ((StartActivity) getBaseActivity()).removeBadge();
        }
    }

    /**
     * Despite its name, the same bundle is sent to all three pushed fragments. The card-type list
     * is cast to ArrayList because Bundle only accepts that type.
     */
    private Bundle argumentsForAddCreditCardFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("IS_FROM", "PaymentMethodsFragment");
        bundle.putString("KEY_ACTIVE_GATEWAY_TYPE", mActiveCCPaymentGatewayType);
        bundle.putString("KEY_ACTIVE_BANK_GATEWAY_TYPE", mActiveBankPaymentGatewayType);
        bundle.putBoolean("KEY_CAN_EDIT_OWN_EFT_PAYMENT_METHOD", isCanEditOwnEftPaymentMethod);

        bundle.putStringArrayList("KEY_AVILABLE_CARD_TYPE", (ArrayList<String>) avilableCardType);
        return bundle;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Shows the bottom navigation again when this screen's view goes away.
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(true);
        }
        ((StartActivity) getBaseActivity()).removeBadge();
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());
    }

    /**
     * Reruns both setup steps. Observers are re-registered after the old ones are removed, the
     * adapter is recreated and payment options are requested again.
     */
    public void refreshPage() {
        initData(savedInstanceState);
        initViews();
    }
}
