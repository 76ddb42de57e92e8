/*
 * Lists the saved credit cards and bank accounts from the activity-scoped CheckoutViewModel,
 * keeping only the kinds the preferences allow for bill payment. Tapping the add item pushes
 * AddPaymentMethodFragment with this screen's arguments. Tapping a saved method stores it as the
 * chosen method in the shared view model, pops this screen and refreshes BillPaymentFragment if
 * that is now visible.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymybill;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.paymentmethods.PaymentMethodsAdapter;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;
import com.selrovio.mobileapp.databinding.FragmentPaymentMethodsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddPaymentMethodFragment;
import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;

/**
 * Chooses the saved card or bank account that pays the bill, or adds a new payment method.
 */
public class ChoosePaymentMethodFragment extends BaseToolbarFragment<FragmentPaymentMethodsBinding>
        implements OnPaymentMethodClickListener {

    private CheckoutViewModel mCheckoutViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_methods;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.payment_methods_title);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Activity scope gives this screen the same payment options and chosen method that the
        // bill screens hold.
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        PaymentMethodsAdapter adapter = new PaymentMethodsAdapter(getContext(), this);
        PaymentOptions options = mCheckoutViewModel.getPaymentOptions().getValue();
        // If the options have not loaded, setData is never called and the list stays empty; a kind
        // the preferences disallow is passed as null.
        if (options != null) {
            adapter.setData(AppAdapter.prefs().isPayBillWithCreaditCard() ? options.getCreditCards() : null,
                    AppAdapter.prefs().isPayBillWithBankAccount() ? options.getBankAccounts() : null);
        }
        mBinding.recyclerViewPaymentMethods.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerViewPaymentMethods.setAdapter(adapter);
    }

    @Override
    public void onClick(PaymentMethodItem paymentMethodItem) {
        // 0 = credit card, 1 = bank account, 2 = blank "add" item
        if (paymentMethodItem.getPaymentMethodType() == 2) {
            AddPaymentMethodFragment fragment = new AddPaymentMethodFragment();
            // The add screen receives the same arguments this screen received, unchanged.
            fragment.setArguments(getArguments());
            mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, AddPaymentMethodFragment.class.getName());
        } else {
            // The choice is stored before popping, so the bill screen can find it when it
            // refreshes.
            mCheckoutViewModel.getChosenMethod().setValue(paymentMethodItem);
            mActivity.popFragment(mActivity.mCurrentTab);
            // the bill under this screen kept its views: let it show the chosen method
            if (mActivity.getCurrentVisibleFragment() instanceof BillPaymentFragment) {
                ((BillPaymentFragment) mActivity.getCurrentVisibleFragment()).initPaymentFragment();
            }
        }
    }
}
