/*
 * Drives the package checkout screen. initData reads the package arguments, derives the pre-tax
 * price, the rounded tax and the total, fills a BuyPackage request and adds a child
 * CheckoutPaymentFragment. initViews, which needs those values and so must run after initData,
 * binds the summary labels and publishes the pay-button amount and plan choice to the
 * activity-scoped CheckoutViewModel. Observers on the payment-method LiveData request
 * infrastructure-fee previews, first for the full payment and then for one monthly instalment, and
 * fold the returned fees into the displayed and payable amounts.
 */
package com.selrovio.mobileapp.ui.fragments.user.packages;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.InfrastructurePreview;
import com.selrovio.mobileapp.data.packages.BuyPackage;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.PaymentInfrastructurePreviewResponse;
import com.selrovio.mobileapp.databinding.FragmentBuyPackageCheckoutBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.CheckoutPaymentFragment;
import com.selrovio.mobileapp.viewmodel.BuyPackageCheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BuyPackageCheckoutFragment extends BaseToolbarFragment<FragmentBuyPackageCheckoutBinding> implements ToolbarProgressListener, ViewPagerGoBackListener {
    private ViewModelProvider mProvider;
    /**
     * Read from the KEY_PACKAGE_TAX_AMOUNT argument but used as a percentage of the pre-tax price,
     * not as an amount.
     */
    private Double mTaxPercent;
    /**
     * Tax in currency units, rounded to two decimals in initData before it is added to the total.
     */
    private Double mTaxAmount;
    private String mPackageId;
    private String mPackageName;
    private String mPackageType;
    private String mSessionCount;
    /**
     * Price text whose first character is dropped before parsing, so a value like "$50.00" yields
     * 50.00.
     */
    private String mPackagePrice;
    private CheckoutViewModel mCheckoutViewModel;
    private int mRateId;
    private String mPaymentTypeId;
    private String mStartDate;
    private String mAutoRenewTxt;
    private String mAutoRenewType;
    private String mExpirationDate;
    private int mPaymentPlanCount;
    /**
     * Overwritten in initData with "$" plus Double.toString of the total, so it is not grouped
     * like mPrecision output; the full-payment fee preview later splits it on "$" to get the
     * number.
     */
    private String mAmount;
    /**
     * Starts on the full-payment plan; it is not reset by refreshPage, so a refresh keeps the
     * user's last choice.
     */
    private boolean mSelectedFullPaymentPlan = true;
    private boolean mIsPaymentPlanAllowed;
    /**
     * Adds grouping and always two decimals, e.g. 1234.5 becomes "1,234.50"; every amount shown on
     * screen goes through it.
     */
    private final DecimalFormat mPrecision = new DecimalFormat("#,##0.00");
    private Double mPackagePriceWithTax;
    /**
     * Assigned only in initViews when the monthly option is shown, so it stays null otherwise;
     * readers guard on getShouldShowChoosePlandetails.
     */
    private Double mMonthlyPaymentAmt;
    private Double mPackagePriceWithoutTax;
    /**
     * Final and reused across refreshes, so values from an earlier pass stay unless overwritten in
     * initPaymentFragment.
     */
    private final BuyPackage mBuyPackageRequest = new BuyPackage();
    private CheckoutPaymentFragment mCheckoutPaymentFragment;
    private List<Integer> mUsersId;
    /**
     * Fees default to zero so totals are unchanged until a preview succeeds, and the error path
     * resets them to zero.
     */
    private Double mMonthlyPlanIfFee = 0.0d;
    private Double mFullPaymentPlanIfFee = 0.0d;

    /**
     * Tells the shared preview observer which request a response answers: false for the
     * full-payment fee, true for the monthly fee.
     */
    private boolean isMonthlyIfPreviewCall;
    /**
     * Kept so refreshPage can rerun initData with the same bundle.
     */
    private Bundle savedInstanceState;
    private BuyPackageCheckoutViewModel mBuyPackageCheckoutViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_package_checkout;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setToolbarTitle();
        if (getArguments() != null) {
            mBinding.setPackagename(mPackageName);
            // Empty count shows the not-available text; exactly "1" uses the singular label and
            // any other value the plural, e.g. "5" gives "5" plus the plural label.
            mBinding.setSession(mSessionCount.isEmpty() ? getString(R.string.not_available)
                    : mSessionCount + " " + getString("1".equals(mSessionCount) ? R.string.session_txt : R.string.sessions_txt));
        }
        setDate();
        mBinding.setPrice("$" + mPrecision.format(mPackagePriceWithoutTax));
        mBinding.setSubtotal("$" + mPrecision.format(mPackagePriceWithoutTax));

        // mTaxAmount is unboxed for the comparison; a zero tax shows the literal "$0.00".
        if (mTaxAmount != 0.00) {
            mBinding.setTax("$" + mPrecision.format(mTaxAmount));
        } else {
            mBinding.setTax("$0.00");
        }

        mBinding.setTotal("$" + mPrecision.format(mPackagePriceWithTax));
        mBinding.setFullpaymentamount("$" + mPrecision.format(mPackagePriceWithTax));

        // Publishes the current plan choice to the shared view model so other screens sharing it
        // see it.
        mCheckoutViewModel.getmSelectedFullPaymentPlan().setValue(mSelectedFullPaymentPlan);
        // Monthly option appears only when allowed and the count exceeds one; e.g. total 54.12
        // over 3 payments gives 18.04, shown as "$18.04/month".
        if (mIsPaymentPlanAllowed && mPaymentPlanCount > 1) {
            mBinding.setMonthlypayment(mPaymentPlanCount + " " + getResources().getString(R.string.text_monthy_payment));
            mMonthlyPaymentAmt = mPackagePriceWithTax / mPaymentPlanCount;
            mBinding.setMonthlypaymentamount("$" + mPrecision.format(mMonthlyPaymentAmt) + "/month");
            mBinding.setShouldShowChoosePlanText(true);
            mBinding.setShouldShowChoosePlandetails(true);
        } else {
            mBinding.setMonthlypaymentplan(false);
            mBinding.setShouldShowChoosePlanText(false); // Monthly Payment Plan Textview
            mBinding.setShouldShowChoosePlandetails(false); //Monthly Payment Plan Layout
        }
        mBinding.setPaymentplancount("Total");
        mBinding.setPaymentplanamount("$" + mPrecision.format(mPackagePriceWithTax));
        // Restores the selection, which matters on refreshPage; the pay-button amount set here
        // excludes any infrastructure fee until a preview updates it.
        if (!mSelectedFullPaymentPlan) {
            mBinding.monthlyPaymentRoot.setSelected(true);
            mBinding.fullPaymentRoot.setSelected(false);
            mCheckoutViewModel.getPackagePriceOnPayButton().setValue("$" + mPrecision.format(mMonthlyPaymentAmt));
        } else {
            mBinding.fullPaymentRoot.setSelected(true);
            mBinding.monthlyPaymentRoot.setSelected(false);
            mCheckoutViewModel.getPackagePriceOnPayButton().setValue("$" + mPrecision.format(mPackagePriceWithTax));
        }
        // Registers the one-shot payment-updated observer that may start the fee preview chain.
        setObservationSelectedPayment();
        mBinding.monthlyPaymentRoot.setOnClickListener(view -> {
            monthlyViewClicked();
        });
        mBinding.fullPaymentRoot.setOnClickListener(view -> {
            fullViewClicked();
        });
        setToolbarTitle();
    }

    /**
     * Recomputes the instalment from the total instead of reading mMonthlyPaymentAmt, adding the
     * monthly fee only when the fee applies; e.g. 18.04 plus a 0.55 fee gives "$18.59".
     */
    private void monthlyViewClicked() {
        mSelectedFullPaymentPlan = false;
        Double price = mPackagePriceWithTax / mPaymentPlanCount;
        if (isInfraFeeApplicable()) {
            String totalPrice = "$" + mPrecision.format(price + mMonthlyPlanIfFee);
            mCheckoutViewModel.getPackagePriceOnPayButton().setValue(totalPrice);
        } else {
            mCheckoutViewModel.getPackagePriceOnPayButton().setValue("$" + mPrecision.format(price));
        }
        mCheckoutViewModel.getmSelectedFullPaymentPlan().setValue(mSelectedFullPaymentPlan);
        mBinding.monthlyPaymentRoot.setSelected(true);
        mBinding.fullPaymentRoot.setSelected(false);
    }

    /**
     * Mirrors monthlyViewClicked for the full plan: total plus the full-plan fee when applicable,
     * else the plain total.
     */
    private void fullViewClicked() {
        mSelectedFullPaymentPlan = true;
        if (isInfraFeeApplicable()) {
            String totalPrice = "$" + mPrecision.format(mPackagePriceWithTax + mFullPaymentPlanIfFee);
            mCheckoutViewModel.getPackagePriceOnPayButton().setValue(totalPrice);
        } else {
            mCheckoutViewModel.getPackagePriceOnPayButton().setValue("$" + mPrecision.format(mPackagePriceWithTax));
        }
        mCheckoutViewModel.getmSelectedFullPaymentPlan().setValue(mSelectedFullPaymentPlan);
        mBinding.monthlyPaymentRoot.setSelected(false);
        mBinding.fullPaymentRoot.setSelected(true);
    }

    @Override
    protected String getTitle() {
        // The toolbar title is set directly by setToolbarTitle rather than through this hook.
        return null;
    }

    @Override
    public void goBackFromPagerScreen() {
        goToEventDetails();
    }

    private void goToEventDetails() {
        setToolbarTitle();
        // Pops back to the package list within the current tab.
        mActivity.popFrag(mActivity.mCurrentTab, PackageListFragment.class.getName());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        setToolbarTitle();
        // Activity-scoped provider, so the view models obtained here are shared with the child
        // payment fragment and other fragments of the activity.
        mProvider = ViewModelProviders.of(getBaseActivity());
        if (getArguments() != null) {
            mPackageId = getArguments().getString("KEY_IS_FROM_PACKAGE_ID", "");
            mPackageType = getArguments().getString("KEY_PACKAGE_TYPE");
            mPackagePrice = getArguments().getString("KEY_IS_PRICE", "");
            mSessionCount = getArguments().getString("KEY_IS_SESSION_COUNT", "");
            mPackageName = getArguments().getString("PACKAGE_NAME", "");
            mStartDate = getArguments().getString("KEY_PACKAGE_START_DATE", "");
            mExpirationDate = getArguments().getString("KEY_PACKAGE_END_DATE", "");
            // getInt without a default yields 0 when the key is absent, giving "0" here.
            mPaymentTypeId = String.valueOf(getArguments().getInt("KEY_PACKAGE_PAYMENT_STATUS_ID"));
            mRateId = getArguments().getInt("KEY_PACKAGE_RATE_ID", 0);
            // Defaults to 0, which hides the monthly option in initViews because it requires a
            // count above one.
            mPaymentPlanCount = getArguments().getInt("KEY_PACKAGE_PAYMENTPLAN_COUNT", 0);
            mAmount = getArguments().getString("KEY_GPAY_AMOUNT", "");
            mAutoRenewTxt = getArguments().getString("KEY_PACKAGE_AUTORENEW_TEXT", "");
            mTaxPercent = getArguments().getDouble("KEY_PACKAGE_TAX_AMOUNT", 0);
            mAutoRenewType = getArguments().getString("KEY_PACKAGE_AUTORENEW_TYPE", "");
            mIsPaymentPlanAllowed = getArguments().getBoolean("KEY_PACKAGE_PAYMENTPLAN_ALLOWED", false);
        }

        ViewModelProvider provider = ViewModelProviders.of(getBaseActivity());
        // Registers this fragment as toolbar-progress and payment-finish listener on the shared
        // view models, replacing any earlier listener.
        provider.get(PaymentMethodsViewModel.class).getToolbarProgressListener().setValue(this);
        provider.get(CheckoutViewModel.class).getToolbarProgressListener().setValue(this);
        provider.get(CheckoutViewModel.class).getPaymentFinishListener().setValue(this);
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        mBuyPackageCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(BuyPackageCheckoutViewModel.class);
        mUsersId = new ArrayList<>();
        // The purchase targets a single user, the current profile.
        mUsersId.add(AppAdapter.prefs().getProfileId());

        // Requires a non-empty price argument; the default "" would make substring(1) throw.
        mPackagePriceWithoutTax = Double.parseDouble(mPackagePrice.substring(1));
        // E.g. 50.00 at 8.25 percent gives 4.125, which BigDecimal HALF_EVEN rounds to 4.12, so
        // the total is 54.12 and mAmount becomes "$54.12".
        mTaxAmount = mPackagePriceWithoutTax * mTaxPercent / 100;
        if (mTaxAmount != 0.00) {
            mTaxAmount = BigDecimal.valueOf(mTaxAmount).setScale(2, RoundingMode.HALF_EVEN).doubleValue();
        } else {
            mTaxAmount = Double.parseDouble("0.00");
        }
        mPackagePriceWithTax = mPackagePriceWithoutTax + mTaxAmount;
        mAmount = "$" + mPackagePriceWithTax.toString();
        // Must follow the price computation because the child fragment receives the totals and
        // mAmount.
        initPaymentFragment();

    }


    private void setToolbarTitle() {
        if (getActivity() != null) {
            getActivity().setTitle(getResources().getString(R.string.checkout_title));
        }
    }

    private void initPaymentFragment() {
        // Integer.valueOf throws if the package id argument is missing, since its default is "".
        mBuyPackageRequest.setPackageId(Integer.valueOf(mPackageId));
        // Rate id is sent only for "individual" packages; mPackageType has no default, so the
        // argument must be present.
        if (mPackageType.equals("individual")) {
            mBuyPackageRequest.setRateId(mRateId);
        } else {
            mBuyPackageRequest.setRateId(null);
        }
        if (mStartDate != null && !mStartDate.isEmpty()) {
            mBuyPackageRequest.setStartDate(mStartDate);
        }
        mBuyPackageRequest.setAutoRenewType(null);
        mBuyPackageRequest.setPackagePaymentPlanType("mobile");
        // Values the child payment fragment reads for its own plan and total handling.
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_PACKAGE_PAYMENTPLAN_COUNT", mPaymentPlanCount);
        bundle.putString("KEY_PACKAGE_TYPE", mPackageType);
        bundle.putString("KEY_PACKAGE_END_DATE", mExpirationDate);
        bundle.putDouble("KEY_PACKAGE_PRICE_WITHOUT_TAX", mPackagePriceWithoutTax);
        bundle.putDouble("KEY_PACKAGE_PRICE_WITH_TAX", mPackagePriceWithTax);
        bundle.putBoolean("KEY_PACKAGE_PAYMENTPLAN_ALLOWED", mIsPaymentPlanAllowed);

        // On a later call, such as from refreshPage, the existing child is refreshed instead of
        // added again; it is taken as the first fragment in the child manager.
        if (mCheckoutPaymentFragment != null) {
            CheckoutPaymentFragment checkoutPaymentFragment = (CheckoutPaymentFragment) getChildFragmentManager().getFragments().get(0);
            checkoutPaymentFragment.refreshPage();
        } else {
            // The tax string uses Double.toString rather than mPrecision, e.g. "$4.12", while the
            // pre-tax price is formatted with grouping.
            mCheckoutPaymentFragment = CheckoutPaymentFragment.newInstance("KEY_IS_FROM_PACKAGE", -1,
                    (ArrayList<Integer>) mUsersId, mStartDate, Integer.parseInt(mPaymentTypeId), mAmount,
                    mBuyPackageRequest, bundle, isInfraFeeApplicable(), mPackageName,
                    "$" + mPrecision.format(mPackagePriceWithoutTax), "$" + mTaxAmount);
            getChildFragmentManager().beginTransaction().add(R.id.paymentFragment, mCheckoutPaymentFragment,
                    CheckoutPaymentFragment.class.getName()).commit();
        }
    }

    /**
     * True only when the formatted total is not "$0.00", the stored active gateway name matches a
     * specific name ignoring case, and the stored fee flag is enabled; a total of 0.004 formats to
     * "$0.00" and so does not qualify.
     */
    private boolean isInfraFeeApplicable() {
        String bookingAmount = "$" + mPrecision.format(mPackagePriceWithTax);
        boolean isInfraApplicable = false;
        if (            !bookingAmount.equals("$0.00") &&
                AppAdapter.prefs().getActivePaymentGatwayName() != null &&
                AppAdapter.prefs().getActivePaymentGatwayName().equalsIgnoreCase("CashFlow") &&
                AppAdapter.prefs().isInfrastrutureFreeEnabled()) {
            isInfraApplicable = true;
        }
        return isInfraApplicable;
    }

    /**
     * Turns "yyyy-MM-dd" text into "MMM dd,yyyy" in the default locale; a null, empty or
     * unparsable input returns the sentinel "00-00-0000 00:00", which setDate tests for.
     */
    private static String convertDateFormat(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd,yyyy");
        String outputDateString = "00-00-0000 00:00";


        try {
            Date inputText = inputFormat.parse(date);
            outputDateString = outputFormat.format(inputText);
        } catch (Exception e) {
        }
        return outputDateString;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(true);
        }
        if (getActivity() != null) {
            getActivity().setTitle(getString(R.string.packages_to_purchase_title_dynamic,
                    AppAdapter.prefs().getPackagesDisplayName()));
        }
    }

    /**
     * Shows a range when both dates parse, only the one that parses, or an empty string when
     * neither does.
     */
    private void setDate() {
        String mStartDateTxt = convertDateFormat(mStartDate);
        String mExpirationDateTxt = convertDateFormat(mExpirationDate);
        if (mStartDateTxt.equalsIgnoreCase("00-00-0000 00:00") && mExpirationDateTxt.equalsIgnoreCase("00-00-0000 00:00")) {
            mBinding.setDate("");
        } else if (mExpirationDateTxt.equalsIgnoreCase("00-00-0000 00:00")) {
            mBinding.setDate(mStartDateTxt);
        } else if (mStartDateTxt.equalsIgnoreCase("00-00-0000 00:00")) {
            mBinding.setDate(mExpirationDateTxt);
        } else {
            mBinding.setDate(mStartDateTxt + "-" + mExpirationDateTxt);
        }
    }


    private void fetchFullPaymentInfraFee() {
        // This local resolves to the same activity-scoped instance as the field it shadows.
        CheckoutViewModel mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData();
        // Drops earlier observers and clears the stale value, because LiveData would otherwise
        // hand the last result straight to the new observer.
        mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
        mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().setValue(null);

        // One observer serves both chained requests, with isMonthlyIfPreviewCall telling them
        // apart.
        mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().setValue(resource);
                        // The first success carries the full-payment fee; the second, started
                        // below, carries the fee for one monthly instalment.
                        if (isMonthlyIfPreviewCall) {
                            mMonthlyPlanIfFee = mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().getValue().
                                    data.getData().getTotalRates();
                            updateViewWithIfFee();
                        } else {
                            Double infrafee = mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().getValue().
                                    data.getData().getTotalRates();
                            mBinding.setInfraFee("$" + mPrecision.format(infrafee));
                            mFullPaymentPlanIfFee = infrafee;
                            mBinding.setPaymentplanamount("$" + mPrecision.format(
                                    (mPackagePriceWithTax + infrafee)));
                        }

                        // After the full-plan fee, the monthly fee is requested when the monthly
                        // layout is shown; otherwise the chain ends, the flag resets, the observer
                        // is removed, the fee row is shown and progress hides.
                        if (mBinding.getShouldShowChoosePlandetails() && !isMonthlyIfPreviewCall) {
                            isMonthlyIfPreviewCall = true;
                            fetchMonthlyPaymentInfraFee();
                        } else {
                            isMonthlyIfPreviewCall = false;
                            updateViewWithIfFee();
                            mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                            mBinding.llInfra.setVisibility(View.VISIBLE);
                            hideProgressDialog();
                        }
                        break;
                    case LOADING:
                        showProgressDialog(getString(R.string.progress_loading_text));
                        break;
                    // On failure both fees drop to zero, the fee row hides and amounts revert to
                    // the plain totals.
                    case ERROR:
                        mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        mFullPaymentPlanIfFee = 0.0;
                        mMonthlyPlanIfFee = 0.0;
                        PaymentInfrastructurePreviewResponse previewResponse = new PaymentInfrastructurePreviewResponse();
                        InfrastructurePreview dataObject = new InfrastructurePreview();
                        dataObject.setTotalRates(0.0);
                        previewResponse.setData(dataObject);
                        mBinding.llInfra.setVisibility(View.GONE);
                        mBinding.setPaymentplanamount("$" + mPrecision.format(mPackagePriceWithTax));
                        updateViewWithIfFee();
                        hideProgressDialog();
                        break;
                }
            } else {
                // A null value, such as the reset set just before observing, only hides the
                // progress dialog.
                hideProgressDialog();
            }
        });


        // The request is sent only when a saved card matches the loaded options; otherwise no
        // response arrives and the observer stays registered.
        if (isCardSelected(mCheckoutViewModel)) {
            int entityId = AppAdapter.prefs().getProfileId();
            // Looks up the local profile synchronously on the calling thread to get its entity id
            // for the request.
            ProfileInfo profileDetails = AppAdapter.database().userDao().findUserByIdSync(entityId);

            // Amount is parsed from the text after "$" in mAmount, e.g. "$54.12" gives 54.12f.
            mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreview("Bearer " + AppAdapter.prefs().getBearerData().getAccess_token(),
                    Float.parseFloat(mAmount.split("\\$")[1]), AppAdapter.prefs().getProfileId(),
                    "credit card",
                    mCheckoutViewModel.getChosenCreditCard().getValue().getId(), "",
                    Integer.parseInt(profileDetails.getEntityId()));
        }
    }

    private void fetchMonthlyPaymentInfraFee() {
        CheckoutViewModel mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        // Clearing the value does not remove the chain's observer, which then receives this null
        // first.
        mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().setValue(null);
        if (isCardSelected(mCheckoutViewModel)) {
            int entityId = AppAdapter.prefs().getProfileId();
            ProfileInfo profileDetails = AppAdapter.database().userDao().findUserByIdSync(entityId);
            // Sends one instalment, e.g. 54.12 / 3 = 18.04, through String.valueOf and parseFloat.
            mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreview("Bearer " + AppAdapter.prefs().getBearerData().getAccess_token(),
                    Float.parseFloat(String.valueOf(mPackagePriceWithTax / mPaymentPlanCount)),
                    AppAdapter.prefs().getProfileId(),
                    "credit card",
                    mCheckoutViewModel.getChosenCreditCard().getValue().getId(), "",
                    Integer.parseInt(profileDetails.getEntityId()));
        }
    }

    /**
     * True when the stored selected-card id is non-zero and equals the id of any card in the
     * loaded payment options; the loop keeps scanning after a match without changing the result.
     */
    private boolean isCardSelected(CheckoutViewModel mCheckoutViewModel) {
        boolean isCardSelected = false;
        if (mCheckoutViewModel.getPaymentOptions() != null &&
                mCheckoutViewModel.getPaymentOptions().getValue() != null &&
                mCheckoutViewModel.getPaymentOptions().getValue().getCreditCards() != null &&
                mCheckoutViewModel.getPaymentOptions().getValue().getCreditCards() != null &&
                AppAdapter.prefs().getSelectedCreditCardId() != 0) {
            for (CreditCard tempCard : mCheckoutViewModel.getPaymentOptions().getValue().getCreditCards()) {
                if (tempCard.getId() == AppAdapter.prefs().getSelectedCreditCardId()) {
                    isCardSelected = true;
                }
            }
        }
        return isCardSelected;
    }

    /**
     * Full total gets the full-plan fee and the monthly figure the monthly fee; the pay button
     * takes whichever root is selected, so with the monthly root selected but its layout hidden it
     * gets an empty string.
     */
    private void updateViewWithIfFee() {
        String displayPrice = "";
        String totalPrice = "$" + mPrecision.format(mPackagePriceWithTax + mFullPaymentPlanIfFee);
        mBinding.setFullpaymentamount(totalPrice);
        if (mBinding.getShouldShowChoosePlandetails()) {
            displayPrice = "$" + mPrecision.format(mMonthlyPaymentAmt + mMonthlyPlanIfFee);
            mBinding.setMonthlypaymentamount(displayPrice + "/month");
        }
        if (mBinding.fullPaymentRoot.isSelected()) {
            mCheckoutViewModel.getPackagePriceOnPayButton().setValue(totalPrice);
        } else {
            mCheckoutViewModel.getPackagePriceOnPayButton().setValue(displayPrice);
        }
    }

    /**
     * Same update as updateViewWithIfFee with both fees left out.
     */
    private void updateViewWithoutIfFee() {
        String displayPrice = "";
        String totalPrice = "$" + mPrecision.format(mPackagePriceWithTax);
        mBinding.setFullpaymentamount(totalPrice);
        if (mBinding.getShouldShowChoosePlandetails()) {
            displayPrice = "$" + mPrecision.format(mMonthlyPaymentAmt);
            mBinding.setMonthlypaymentamount(displayPrice + "/month");
        }
        if (mBinding.fullPaymentRoot.isSelected()) {
            mCheckoutViewModel.getPackagePriceOnPayButton().setValue(totalPrice);
        } else {
            mCheckoutViewModel.getPackagePriceOnPayButton().setValue(displayPrice);
        }
    }

    /**
     * One-shot observer: it removes itself after the first value delivered, null included, so each
     * initViews pass reacts to at most one payment-updated event.
     */
    private void setObservationSelectedPayment() {
        MutableLiveData<Boolean> isPaymentUpdated = mProvider.get(CheckoutViewModel.class).getPaymentMethodUpdated();
        isPaymentUpdated.removeObservers(this);
        isPaymentUpdated.observe(this, isPaymentUpdated1 -> {
            if (isPaymentUpdated1 != null) {
                if (isPaymentUpdated1) {
                    if (isInfraFeeApplicable()) {
                        fetchFullPaymentInfraFee();
                    } else {
                        mBinding.llInfra.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.llInfra.setVisibility(View.GONE);
                }
            }
            isPaymentUpdated.removeObservers(this);
        });
    }

    /**
     * Re-reads the arguments and rebinds; initPaymentFragment then refreshes the existing child
     * rather than adding another.
     */
    public void refreshPage() {
        initData(savedInstanceState);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle();
        // The fee row title comes from stored preferences and is refreshed on each resume.
        mBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName());
        CheckoutViewModel checkoutViewModel = mProvider.get(CheckoutViewModel.class);
        // Removing first keeps repeated resumes from stacking duplicate observers.
        checkoutViewModel.getSelectedPaymentMethod().removeObservers(this);
        checkoutViewModel.getSelectedPaymentMethod().observe(this, selectedPaymentMethod -> {
            if (selectedPaymentMethod != null) {
                if (selectedPaymentMethod) {
                    // Fee amounts are shown only when the fee applies and the last preview
                    // returned positive rates; otherwise a true value leaves the view unchanged.
                    if (isInfraFeeApplicable() && showIFPriceAndText()) {
                        mBinding.llInfra.setVisibility(View.VISIBLE);
                        mBinding.setPaymentplanamount("$" + mPrecision.format(mPackagePriceWithTax + mFullPaymentPlanIfFee));
                        updateViewWithIfFee();
                    }
                } else {
                    mBinding.llInfra.setVisibility(View.GONE);
                    mBinding.setPaymentplanamount("$" + mPrecision.format(mPackagePriceWithTax));
                    updateViewWithoutIfFee();
                }
            }
        });
    }

    /**
     * True only for a positive total plus a stored preview result whose total rates exceed zero.
     */
    private boolean showIFPriceAndText() {
        boolean isIFTextVisible = false;
        if (       mPackagePriceWithTax > 0 &&
                mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData() != null &&
                mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().getValue() != null &&
                mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().getValue().data != null &&
                mBuyPackageCheckoutViewModel.getPaymentInfrastructurePreviewData().getValue().data.getData().getTotalRates() > 0){
            isIFTextVisible = true;
        }
        return isIFTextVisible;
    }
}
