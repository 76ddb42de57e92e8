/*
 * Keeps the payment screens' amount and title strings and runs two calls through
 * PayMyBillNewApiRepository. getUserBalance returns the repository's LiveData straight to the
 * caller. makePaymentOnAccount forwards its result into mPaymentInfoLiveData, which screens
 * observe through getPaymentInfo.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.response.PaymentOnAccountResponse;
import com.selrovio.mobileapp.data.response.UserBalanceResponse;
import com.selrovio.mobileapp.repository.PayMyBillNewApiRepository;

/**
 * The member's balance, the amount and title of the payment being made, and payment on account.
 */
public class PayMyBillViewModel extends ViewModel {

    private final PayMyBillNewApiRepository mRepository = new PayMyBillNewApiRepository();

    private final MutableLiveData<String> mAmount = new MutableLiveData<>();
    private final MutableLiveData<String> mTitle = new MutableLiveData<>();

    private final MediatorLiveData<Resource<PaymentOnAccountResponse>> mPaymentInfoLiveData = new MediatorLiveData<>();

    /** The balance of one member, or of the whole household when userId is null. */
    public LiveData<Resource<UserBalanceResponse>> getUserBalance(String accessToken, Integer userId) {
        // The id is sent as its decimal string, so 42 becomes "42", while null stays null.
        return mRepository.getUserBalance(accessToken, userId == null ? null : String.valueOf(userId));
    }

    @MainThread
    public void makePaymentOnAccount(String accessToken, Integer userId, String amount, String paymentType,
                                     Integer paymentMethodId) {
        final LiveData<Resource<PaymentOnAccountResponse>> source
                = mRepository.paymentOnAccount(accessToken, userId, amount, paymentType, paymentMethodId);

        // A null result is skipped and leaves the source attached. A LOADING result is forwarded,
        // and the first other status detaches the source. Calls are not deduplicated, so a second
        // payment started before the first ends adds a second source, and both results are
        // forwarded.
        mPaymentInfoLiveData.addSource(source, result -> {
            if (result == null) {
                return;
            }
            if (result.status != Status.LOADING) {
                mPaymentInfoLiveData.removeSource(source);
            }
            mPaymentInfoLiveData.setValue(result);
        });
    }

    public MediatorLiveData<Resource<PaymentOnAccountResponse>> getPaymentInfo() {
        return mPaymentInfoLiveData;
    }

    public MutableLiveData<String> getPaymentAmount() {
        return mAmount;
    }

    public MutableLiveData<String> getTitle() {
        return mTitle;
    }
}
