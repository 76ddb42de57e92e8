/*
 * Loads one package on sale by the id in KEY_IS_FROM_PACKAGE_ID and binds its department, type,
 * name, session count and price to the layout. The buy button stays disabled until the detail
 * arrives. Clicking it starts the payment-options request on the activity-scoped CheckoutViewModel
 * and pushes BuyPackageCheckoutFragment with the package's id, price, sessions, installments, tax
 * and payment-plan flag in its arguments. A load error only shows a toast.
 */
package com.selrovio.mobileapp.ui.fragments.user.packages;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.response.PackageListDetailResponse;
import com.selrovio.mobileapp.databinding.FragmentPackageListDetailsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.PackagesViewModel;

/**
 * One package on sale: what it holds and its price; buying it opens the package checkout
 */
public class PackageListDetailFragment extends BaseToolbarFragment<FragmentPackageListDetailsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_package_list_details;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.packages_to_purchase_title_dynamic, AppAdapter.prefs().getPackagesDisplayName());
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The button stays disabled until bind runs, so it cannot be pressed before the package
        // data exists.
        mBinding.btnBuy.setEnabled(false);
        // The view model is scoped to this fragment, and observing with the view lifecycle owner
        // drops the observer when the view is destroyed.
        ViewModelProviders.of(this).get(PackagesViewModel.class)
                .getPackageDetail(getArguments().getString("KEY_IS_FROM_PACKAGE_ID")).observe(getViewLifecycleOwner(), resource -> {
                    switch (resource.status) {
                        case SUCCESS:
                            bind(resource.data.getData());
                            break;
                        case ERROR:
                            Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                            break;
                        // Other states, such as LOADING, leave the screen as it is.
                        default:
                            break;
                    }
                });
    }

    /** Loads the payment options for the checkout as the class and program checkout does: the card choice reads them. */
    private void initPaymentData() {
        // Activity scope lets the options outlive this screen once the checkout is pushed over it.
        CheckoutViewModel model = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        // Earlier observers are cleared first, so repeated Buy taps do not stack several observers
        // on the same data.
        model.getPaymentOptionsData().removeObservers(this);
        model.getPaymentOptionsData().observe(this, resource -> {
            // Only a successful response that carries data is copied into getPaymentOptions; an
            // error or a loading state leaves the previous options unchanged.
            if (resource != null && resource.status == Status.SUCCESS && resource.data != null && resource.data.getData() != null) {
                model.getPaymentOptions().setValue(resource.data.getData());
            }
        });
        // The request is issued after observe, so the observer is already in place when the
        // response is posted.
        model.getPaymentOptions(AppAdapter.prefs().getToken());
    }

    private void bind(PackageListDetailResponse.DataBean item) {
        mBinding.setUser(item);
        mBinding.setShouldShowbuybtn(true);
        mBinding.lessionType.setText(item.getDepartmentName() + " - " + item.getPackageTypeName());
        mBinding.packageName.setText(item.getMobilePackageName() == null || item.getMobilePackageName().isEmpty()
                ? item.getName() : item.getMobilePackageName());
        // The session count is a string: null shows the not-available text, "1" gives the singular
        // session text, and any other value, such as "10", gives "10" followed by the plural text.
        mBinding.sessions.setText(item.getSessionCount() == null ? getString(R.string.not_available)
                : item.getSessionCount() + " " + getString("1".equals(item.getSessionCount())
                ? R.string.session_txt : R.string.sessions_txt));
        mBinding.memberPrice.setText(item.getPrice());
        mBinding.btnBuy.setText(R.string.package_buy_title);
        mBinding.btnBuy.setEnabled(true);
        mBinding.btnBuy.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putString("KEY_IS_FROM_PACKAGE_ID", String.valueOf(item.getId()));
            args.putString("KEY_PACKAGE_TYPE", item.getPackageTypeName());
            args.putString("KEY_IS_PRICE", item.getPrice());
            args.putString("KEY_IS_SESSION_COUNT", item.getSessionCount());
            args.putString("PACKAGE_NAME", item.getName());
            // The same constant status id is sent for every package.
            args.putInt("KEY_PACKAGE_PAYMENT_STATUS_ID", 2);
            args.putInt("KEY_PACKAGE_PAYMENTPLAN_COUNT", item.getInstallments());
            args.putDouble("KEY_PACKAGE_TAX_AMOUNT", item.getTaxPercent());
            args.putBoolean("KEY_PACKAGE_PAYMENTPLAN_ALLOWED", item.isPaymentPlanAllowed());
            // Starts the payment-options load just before the checkout is pushed, so the options
            // may still be on their way when the checkout appears.
            initPaymentData();
            BuyPackageCheckoutFragment checkout = new BuyPackageCheckoutFragment();
            checkout.setArguments(args);
            mActivity.pushFragments(mActivity.mCurrentTab, checkout, true, true, BuyPackageCheckoutFragment.class.getName());
        });
    }
}
