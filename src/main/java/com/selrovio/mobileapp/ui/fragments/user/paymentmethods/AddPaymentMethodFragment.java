/*
 * Hosts a tabbed pager for adding a credit card or a bank account, with one web view per kind of
 * payment method. initData reads the gateway types and the pay-my-bill flag from the arguments,
 * creates helpers only for the gateway types that need them, and registers this fragment as
 * several listeners in the activity-scoped PaymentMethodsViewModel. initViews then builds the tabs
 * and hands each web view to its helper. The create-click callbacks reveal the web view for the
 * selected tab and show toolbar progress while it loads. saveCardInfo and saveBankInfo turn
 * tokenized results into model objects published through that same view model.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.paymentmethods.AddPaymentMethodPagerAdapter;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.BankAccountType;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.databinding.FragmentAddPaymentMethodBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.CreateBankAccountListener;
import com.selrovio.mobileapp.tools.CreateCreditCardListener;
import com.selrovio.mobileapp.tools.Shift4Helper;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.cardconnect.CardConnectFragment;
import com.selrovio.mobileapp.utils.BankAccountUtil;
import com.selrovio.mobileapp.utils.CreditCardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Class for adding credit card/bank account
 */

public class AddPaymentMethodFragment
        extends BaseToolbarFragment<FragmentAddPaymentMethodBinding>
        implements CreateCreditCardListener,
        CreateBankAccountListener,
        ToolbarProgressListener,
        ViewPagerGoBackListener,
        Shift4Helper {

    /**
     * Both gateway types are empty strings when the argument keys are missing, so the
     * equalsIgnoreCase checks below simply fail.
     */
    private String mCCPaymentGatewayType;
    private String mBankPaymentGatewayType;
    private CreditCardUtil mCreditCardUtil;
    private BankAccountUtil mBankAccountUtil;
    private PaymentMethodsViewModel mPaymentMethodsViewModel;
    private CheckoutViewModel mCheckoutViewModel;
    /**
     * When true, the tabs offered depend on the pay-bill preferences instead of always showing
     * both.
     */
    private boolean isFromPayMyBill = false;

    /**
     * Kept as a field because onResume calls it, so initViewPagerFragments must have run before
     * onResume.
     */
    private AddCreditCardFragment addCreditCardFragment;
    private Bundle mBundle;

    @Override
    protected void initData(Bundle args) {
        super.initData(args);
        if (getArguments() != null) {
            mBundle = getArguments();
            isFromPayMyBill = getArguments().getBoolean("FLAG_PAY_MY_BILL", false);
            mCCPaymentGatewayType = mBundle.getString("KEY_ACTIVE_GATEWAY_TYPE", "");
            mBankPaymentGatewayType = mBundle.getString("KEY_ACTIVE_BANK_GATEWAY_TYPE", "");
        }

        // The payment-methods model is scoped to the activity, so its listeners and chosen values
        // are shared beyond this fragment; the checkout model is scoped to this fragment only.
        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);
        mCheckoutViewModel = ViewModelProviders.of(this).get(CheckoutViewModel.class);

        // The credit-card helper is skipped for the gateway type matched here, leaving
        // mCreditCardUtil null; initViews and onCreateCardClicked repeat this same test before
        // touching it.
        if (!mCCPaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            mCreditCardUtil = new CreditCardUtil(this, mCheckoutViewModel, mCCPaymentGatewayType);
        }

        // mBankAccountUtil exists only for this bank gateway type, and initViews uses it under the
        // identical condition.
        if (mBankPaymentGatewayType.equalsIgnoreCase("CashFlowACH")) {
            mBankAccountUtil = new BankAccountUtil(this, mCheckoutViewModel, mBankPaymentGatewayType);
        }

        // Registering this fragment lets any code sharing the activity-scoped model call back into
        // it through these four interfaces.
        mPaymentMethodsViewModel.getToolbarProgressListener().setValue(this);
        mPaymentMethodsViewModel.getCreateCreditCardListener().setValue(this);
        mPaymentMethodsViewModel.getCreateBankAccountListener().setValue(this);
        mPaymentMethodsViewModel.getViewPagerGoBackListener().setValue(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_payment_method;
    }

    @Override
    protected void initViews() {
        super.initViews();

        initViewPager();

        if (!mCCPaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            mCreditCardUtil.getCreditCardAddUrl(mBinding.webViewCreditCard);
        }

        // The bank page request is posted to the main looper with a one-second delay, so it starts
        // after the credit-card request was issued.
        if (mBankPaymentGatewayType.equalsIgnoreCase("CashFlowACH")) {
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> mBankAccountUtil.getBankAccountAddUrl(mBinding.webViewBankAccount), 1000L);
        }
    }

    private void initViewPager() {
        int textColor = ResourceUtil.getColor(R.color.black);
        // Alpha 120 of 255 makes unselected tab text roughly half-opaque black, while the selected
        // tab uses full black.
        int transparentColor = ColorUtils.setAlphaComponent(textColor, 120);

        mBinding.tabLayout.setSelectedTabIndicatorColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.tabLayout.setTabTextColors(transparentColor, textColor);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPagerFragments);

        initViewPagerFragments();
    }

    private void initViewPagerFragments() {
        List<Fragment> fragmentList = new ArrayList<>();

        // Add Credit Card
        addCreditCardFragment = new AddCreditCardFragment();
        // Add Bank Account
        AddBankAccountFragment addBankAccountFragment = new AddBankAccountFragment();

        addCreditCardFragment.setArguments(mBundle);
        addBankAccountFragment.setArguments(mBundle);

        // From pay-my-bill, either tab may be left out. With only bank accounts allowed, the list
        // holds just the bank page at position 0, which is why tab identity is later checked by
        // title rather than by index.
        if (isFromPayMyBill) {
            if (AppAdapter.prefs().isPayBillWithCreaditCard())
                fragmentList.add(addCreditCardFragment);
            if (AppAdapter.prefs().isPayBillWithBankAccount())
                fragmentList.add(addBankAccountFragment);
        } else {
            fragmentList.add(addCreditCardFragment);
            fragmentList.add(addBankAccountFragment);
        }

        AddPaymentMethodPagerAdapter adapter = new AddPaymentMethodPagerAdapter(getChildFragmentManager(), fragmentList);
        mBinding.viewPagerFragments.setAdapter(adapter);
    }

    /**
     * For the gateway type matched here, card entry goes to a separate pushed screen instead of
     * the embedded web view.
     */
    @Override
    public void onCreateCardClicked() {
        if (mCCPaymentGatewayType.equalsIgnoreCase("CardConnect")) {
            mActivity.pushFragments(mActivity.mCurrentTab, new CardConnectFragment(), true, true,
                    CardConnectFragment.class.getName());
            return;
        }

        // A progress value below 100 means the page is still loading, so the toolbar progress is
        // shown until the web view client reacts to the finished load.
        if (mBinding.webViewCreditCard.getProgress() != 100) {
            showToolbarProgress();
        }
        showWebView(true);
        mBinding.webViewCreditCard.setWebViewClient(new AddPaymentMethodWebViewClient(this));
    }

    /**
     * Example: maskedCardNumber "************4242" keeps "4242", the text after the last '*';
     * month "7" and year "29" give "7/29". Without any '*', lastIndexOf returns -1 and the whole
     * string is kept.
     */
    @Override
    public void saveCardInfo(String token, String month, String year,
                             String maskedCardNumber, String cardHolderName) {
        CreditCard creditCard;
        // For this gateway type the token goes in the constructor's last position; otherwise it
        // goes in the fifth position and the last is null.
        if (mCCPaymentGatewayType.equalsIgnoreCase("CashFlow")) {
            creditCard = new CreditCard(null, cardHolderName,
                    maskedCardNumber.substring(maskedCardNumber.lastIndexOf("*") + 1),
                    month + "/" + year, null, false, null, token);
        } else {
            creditCard = new CreditCard(null, cardHolderName,
                    maskedCardNumber.substring(maskedCardNumber.lastIndexOf("*") + 1),
                    month + "/" + year, token, false, null, null);
        }
        creditCard.setMaskedCardNumber(maskedCardNumber);
        mPaymentMethodsViewModel.getChosenCreditCard().setValue(creditCard);
    }

    @Override
    public void saveBankInfo(String bankToken, int type, String checkingAccountNumber, String routingNumber) {
        BankAccount bankAccount = new BankAccount();
        bankAccount.setRoutingNumber(routingNumber);
        bankAccount.setCheckingAccountNumber(checkingAccountNumber);
        // Only type 1 maps to checking; every other value, such as 0 or 2, maps to savings.
        bankAccount.setType(type == 1 ? BankAccountType.CHECKING.label : BankAccountType.SAVINGS.label);
        bankAccount.setBankToken(bankToken);
        mPaymentMethodsViewModel.getTokenizedBankAccount().setValue(bankAccount);
    }

    /**
     * Compares the selected tab's title with the credit-card title, so the correct binding flag is
     * set whatever tabs the pager holds.
     */
    @Override
    public void showWebView(boolean show) {
        //Show/hide with respect to chosen tab (credit card / bank account)
        if (Objects.requireNonNull(mBinding.viewPagerFragments.getAdapter()).getPageTitle(
                mBinding.tabLayout.getSelectedTabPosition()).equals(getResources().getString(R.string.credit_card_title)))
            mBinding.setIsWebViewShown(show);
        else
            mBinding.setIsBankWebViewShown(show);
        // Applies the flag change at once rather than on the next frame, so the visibility checked
        // in isWebViewShown matches right away.
        mBinding.executePendingBindings();
    }

    /**
     * Uses the same title test as showWebView and reads the actual view visibility instead of the
     * binding flag.
     */
    @Override
    public boolean isWebViewShown() {
        if (Objects.requireNonNull(mBinding.viewPagerFragments.getAdapter()).getPageTitle(
                mBinding.tabLayout.getSelectedTabPosition()).equals(getResources().getString(R.string.credit_card_title)))
            return mBinding.webViewCreditCard.getVisibility() == View.VISIBLE;
        else
            return mBinding.webViewBankAccount.getVisibility() == View.VISIBLE;
    }

    @Override
    protected String getTitle() {
        return AppAdapter.resources().getString(R.string.add_payment_method_title);
    }

    /**
     * Because the payment-methods model outlives this fragment, its fields are reset here so later
     * screens don't see stale values.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //Reset fields when leaving fragment
        mPaymentMethodsViewModel.resetFields();
    }

    @Override
    public void goBackFromPagerScreen() {
        String fragmentClassName = "";
        if (mActivity.mStacks != null && mActivity.mStacks.get(mActivity.mCurrentTab) != null) {
            // Takes the class name of the fragment just below the top of the current tab's stack,
            // the screen under this one, and pops back to it; the name stays empty when there is
            // no stack for the tab.
            fragmentClassName = mActivity.mStacks.get(mActivity.mCurrentTab).elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 2).getClass().getName();
        }
        mActivity.popFrag(mActivity.mCurrentTab, fragmentClassName);
    }

    @Override
    public void onResume() {
        super.onResume();

        getToolbarBinding().textViewTitle.setText(getTitle());
        // The card page is made menu-visible even when pay-my-bill settings left it out of the
        // pager.
        addCreditCardFragment.setMenuVisibility(true);
    }

    /**
     * Mirrors onCreateCardClicked for the bank web view, but with no alternate-screen branch.
     */
    @Override
    public void onCreateBankAccountClicked() {
        if (mBinding.webViewBankAccount.getProgress() != 100) {
            showToolbarProgress();
        }
        showWebView(true);
        mBinding.webViewBankAccount.setWebViewClient(new BankAccountWebViewClient(this));
    }
}
