/*
 * Holds checkout state for payment screens in one ViewModel. Three fetch methods (payment options,
 * card-add URL and bank-account-add URL) each relay a repository LiveData into their own mediator.
 * Each mediator forwards LOADING, detaches its source on SUCCESS or ERROR, and then posts the
 * final state. The remaining fields are MutableLiveData holders with no logic here: chosen card
 * and method, listeners, the pay-button price, selection flags and a request string. They are
 * returned as mutable objects, so any caller holding this ViewModel can both set and observe them.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;
import com.selrovio.mobileapp.data.response.CreditCardAddUrlResponse;
import com.selrovio.mobileapp.data.response.PaymentOptionsResponse;
import com.selrovio.mobileapp.repository.CheckoutRepository;
import com.selrovio.mobileapp.tools.CreateCreditCardListener;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;

public class CheckoutViewModel extends ViewModel {

    private final CheckoutRepository mCheckoutRepository;

    /**
     * Fed only by getPaymentOptions(String), and read through getPaymentOptionsData().
     */
    private final MediatorLiveData<Resource<PaymentOptionsResponse>> mPaymentOptionsData;

    /**
     * Fed by getCreditCardAddUrl. It is kept apart from the bank-account mediator even though both
     * carry the same response type.
     */
    private final MediatorLiveData<Resource<CreditCardAddUrlResponse>> mCreditCardAddUrlData;

    private final MediatorLiveData<Resource<CreditCardAddUrlResponse>> mBankAccountAddUrlData;

    /**
     * Nothing in this class sets this value; callers write it through the no-argument
     * getPaymentOptions().
     */
    private final MutableLiveData<PaymentOptions> mPaymentOptions;

    private final MutableLiveData<CreditCard> mChosenCreditCard;

    private final MutableLiveData<PaymentMethodItem> mChosenMethod;

    /**
     * These three hold listener objects, so the components using this ViewModel can hand callbacks
     * to each other through it.
     */
    private final MutableLiveData<ToolbarProgressListener> mToolbarProgressListener;

    private final MutableLiveData<CreateCreditCardListener> mCreateCardListener;

    private final MutableLiveData<ViewPagerGoBackListener> mPaymentFinishListener;

    /**
     * The price text is stored as a String, so any formatting is done by whoever sets it.
     */
    private final MutableLiveData<String> mPackagePriceOnPayButton;

    private final MutableLiveData<Boolean> mSelectedFullPaymentPlan;

    private final MutableLiveData<Boolean> mSelectedPaymentMethod;

    private final MutableLiveData<Boolean> mPaymentMethodUpdated;

    private final MutableLiveData<String> mBuyPackageRequest;

    /**
     * All holders start with no value, so observers receive nothing until a fetch posts a state or
     * a caller sets a value.
     */
    public CheckoutViewModel() {
        mCheckoutRepository = new CheckoutRepository();
        mPaymentOptionsData = new MediatorLiveData<>();
        mCreditCardAddUrlData = new MediatorLiveData<>();
        mBankAccountAddUrlData = new MediatorLiveData<>();

        mPaymentOptions = new MutableLiveData<>();
        mChosenCreditCard = new MutableLiveData<>();
        mChosenMethod = new MutableLiveData<>();

        mToolbarProgressListener = new MutableLiveData<>();
        mCreateCardListener = new MutableLiveData<>();
        mPaymentFinishListener = new MutableLiveData<>();
        mBuyPackageRequest = new MutableLiveData<>();
        mPackagePriceOnPayButton = new MutableLiveData<>();
        mSelectedFullPaymentPlan = new MutableLiveData<>();
        mSelectedPaymentMethod = new MutableLiveData<>();
        mPaymentMethodUpdated = new MutableLiveData<>();
    }


    /**
     * Overloads the no-argument getPaymentOptions(). This version starts a fetch into
     * mPaymentOptionsData, while the other returns the separate mPaymentOptions holder.
     */
    @MainThread
    public void getPaymentOptions(final String session) {
        final LiveData<Resource<PaymentOptionsResponse>> listResourceLiveData = mCheckoutRepository.getPaymentOptions(session);
        mPaymentOptionsData.addSource(listResourceLiveData, listResource -> {
            // Null emissions are skipped, so the mediator keeps its previous state.
            if (listResource == null) {
                return;
            }
            switch (listResource.status) {
                case LOADING:
                    mPaymentOptionsData.setValue(Resource.loading(listResource.progressMessage));
                    return;
                case SUCCESS:
                    mPaymentOptionsData.removeSource(listResourceLiveData);
                    // A SUCCESS with null data posts nothing, so the last LOADING value remains
                    // visible.
                    if (listResource.data != null) {
                        mPaymentOptionsData.setValue(Resource.success(listResource.data));
                    }
                    return;
                // ERROR carries only the message forward; any partial data in the repository's
                // resource is dropped.
                case ERROR:
                    mPaymentOptionsData.removeSource(listResourceLiveData);
                    mPaymentOptionsData.setValue(Resource.error(listResource.errorMessage));
            }
        });
    }

    @MainThread
    public void getCreditCardAddUrl(final String customerId, final String returnUrl, final String session, final String locale) {
        final LiveData<Resource<CreditCardAddUrlResponse>> listResourceLiveData = mCheckoutRepository.getCreditCardAddUrl(customerId, returnUrl, session, locale);
        mCreditCardAddUrlData.addSource(listResourceLiveData, listResource -> {
            if (listResource == null) {
                return;
            }
            switch (listResource.status) {
                case LOADING:
                    mCreditCardAddUrlData.setValue(Resource.loading(listResource.progressMessage));
                    return;
                case SUCCESS:
                    mCreditCardAddUrlData.removeSource(listResourceLiveData);
                    if (listResource.data != null) {
                        mCreditCardAddUrlData.setValue(Resource.success(listResource.data));
                    }
                    return;
                case ERROR:
                    mCreditCardAddUrlData.removeSource(listResourceLiveData);
                    mCreditCardAddUrlData.setValue(Resource.error(listResource.errorMessage));
            }
        });
    }

    @MainThread
    public void getBankAccountAddUrl(final String customerId, final String returnUrl, final String session, final String locale) {
        final LiveData<Resource<CreditCardAddUrlResponse>> listResourceLiveData = mCheckoutRepository.getBankAccountAddUrl(customerId, returnUrl, session, locale);
        mBankAccountAddUrlData.addSource(listResourceLiveData, listResource -> {
            if (listResource == null) {
                return;
            }
            switch (listResource.status) {
                case LOADING:
                    mBankAccountAddUrlData.setValue(Resource.loading(listResource.progressMessage));
                    return;
                case SUCCESS:
                    mBankAccountAddUrlData.removeSource(listResourceLiveData);
                    // As with the other fetches, a successful response without data leaves
                    // observers on the LOADING state.
                    if (listResource.data != null) {
                        mBankAccountAddUrlData.setValue(Resource.success(listResource.data));
                    }
                    return;
                case ERROR:
                    mBankAccountAddUrlData.removeSource(listResourceLiveData);
                    mBankAccountAddUrlData.setValue(Resource.error(listResource.errorMessage));
            }
        });
    }

    /**
     * Returned as a MediatorLiveData, so callers could also set values or add sources on it
     * directly.
     */
    public MediatorLiveData<Resource<CreditCardAddUrlResponse>> getCreditCardAddUrlData() {
        return mCreditCardAddUrlData;
    }

    public MediatorLiveData<Resource<CreditCardAddUrlResponse>> getBankAccountAddUrlData() {
        return mBankAccountAddUrlData;
    }

    public MutableLiveData<PaymentOptions> getPaymentOptions() {
        return mPaymentOptions;
    }

    public MediatorLiveData<Resource<PaymentOptionsResponse>> getPaymentOptionsData() {
        return mPaymentOptionsData;
    }

    public MutableLiveData<CreditCard> getChosenCreditCard() {
        return mChosenCreditCard;
    }

    public MutableLiveData<PaymentMethodItem> getChosenMethod() {
        return mChosenMethod;
    }

    public MutableLiveData<ToolbarProgressListener> getToolbarProgressListener() {
        return mToolbarProgressListener;
    }

    public MutableLiveData<CreateCreditCardListener> getCreateCardListener() {
        return mCreateCardListener;
    }

    public MutableLiveData<ViewPagerGoBackListener> getPaymentFinishListener() {
        return mPaymentFinishListener;
    }

    public MutableLiveData<String> getPackagePriceOnPayButton() {
        return mPackagePriceOnPayButton;
    }

    /**
     * Same holder as mSelectedFullPaymentPlan; callers set and observe it through this getter.
     */
    public MutableLiveData<Boolean> getmSelectedFullPaymentPlan() {
        return mSelectedFullPaymentPlan;
    }

    public MutableLiveData<Boolean> getSelectedPaymentMethod() {
        return mSelectedPaymentMethod;
    }

    public MutableLiveData<Boolean> getPaymentMethodUpdated() {
        return mPaymentMethodUpdated;
    }

    public MutableLiveData<String> getmBuyPackageRequest() {
        return mBuyPackageRequest;
    }
}
