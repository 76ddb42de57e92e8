/*
 * Sends three server requests, a balance lookup, a bill payment and a payment on account, each
 * wrapped in an anonymous NetworkResource that asks for progress with no message and persists
 * nothing. Each method builds its call through AppAdapter.serverApi, so the current base URL is
 * used. It returns the resource's LiveData, which goes from loading to one success or error value.
 * One AppExecutors serves all three.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PaymentOnAccountResponse;
import com.selrovio.mobileapp.data.response.UserBalanceResponse;
import com.selrovio.mobileapp.data.response.paymybill.PayMyBillResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

/**
 * The member's account balance and its payment: pay my bill and payment on account.
 */
public class PayMyBillNewApiRepository {
    /**
     * Shared by every resource built here; NetworkResource uses only its disk executor, to run the
     * empty saveCallResult before posting success.
     */
    private final AppExecutors appExecutors;

    public PayMyBillNewApiRepository() {
        appExecutors = new AppExecutors();
    }

    public LiveData<Resource<UserBalanceResponse>> getUserBalance(String accessToken, String userId) {
        // Constructed on the caller's thread, and NetworkResource's constructor is main-thread
        // only, so these methods must be called from the main thread.
        return new NetworkResource<UserBalanceResponse>(appExecutors) {
            @Override
            protected boolean shouldShowProgress() {
                // Paired with the null message below, the initial loading value is
                // Resource.loading(null).
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull UserBalanceResponse serverResponse) {

            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<UserBalanceResponse>> createCall() {
                return AppAdapter.serverApi().getUserBalance(accessToken, userId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<PayMyBillResponse>> makePaymentWithPayMyBill(String accessToken, Integer userId,
                                                                         String balanceType, String individualOrCombine,
                                                                         Integer paymentMethodId, String deviceData,
                                                                         String paymentType, String paymentProcessorToken) {
        return new NetworkResource<PayMyBillResponse>(appExecutors) {
            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull PayMyBillResponse serverResponse) {

            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<PayMyBillResponse>> createCall() {
                // All eight values are forwarded unchanged; the call LiveData is created when the
                // resource's constructor calls createCall.
                return AppAdapter.serverApi().payMyBill(accessToken, userId, balanceType, individualOrCombine,
                        paymentMethodId, deviceData, paymentType, paymentProcessorToken);
            }
        }.asLiveData();
    }

    public LiveData<Resource<PaymentOnAccountResponse>> paymentOnAccount(String accessToken, Integer userId, String amount,
                                                                        String paymentType, Integer paymentMethodId) {
        return new NetworkResource<PaymentOnAccountResponse>(appExecutors) {
            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull PaymentOnAccountResponse serverResponse) {

            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<PaymentOnAccountResponse>> createCall() {
                // The final argument is the literal true for this request, and the amount travels
                // as the string it was given.
                return AppAdapter.serverApi().paymentOnAccount(accessToken, userId, amount, paymentType, paymentMethodId, true);
            }
        }.asLiveData();
    }
}
