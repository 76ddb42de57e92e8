/*
 * Wraps six payment-method server requests (add, update and delete for credit cards and for bank
 * accounts) as observable LiveData streams of Resource values. Each public method builds an
 * anonymous NetworkResource on the repository's shared AppExecutors. Its createCall forwards the
 * method's arguments unchanged to the matching AppAdapter.serverApi() endpoint, and the method
 * returns asLiveData() for the caller to observe. The two add methods yield a
 * PaymentMethodItemResponse; the update and delete methods yield a BaseResponse. Every request
 * returns true from shouldShowProgress.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.PaymentMethodItemResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class PaymentMethodsRepository {

    /**
     * Created once per repository and handed to every NetworkResource built here, so all six
     * requests share the same executors.
     */
    private final AppExecutors appExecutors;

    /**
     * Each new repository builds its own AppExecutors instead of receiving one from outside.
     */
    public PaymentMethodsRepository() {
        this.appExecutors = new AppExecutors();
    }

    /**
     * Edits an existing card, identified by cardId. Unlike addCreditCard it takes no userId or
     * ccType. The token parameter is not declared final, but the anonymous class below captures
     * it, so it must stay effectively final: reassigning it in this method would stop the code
     * compiling.
     */
    public LiveData<Resource<BaseResponse>> updateCreditCard(
            String token,
            final Integer cardId,
            final String nickName,
            final Boolean availableOnPos,
            final String billingName,
            final String billingAddressType,
            final Boolean useContactAddress,
            final String billingAddress1,
            final String billingAddress2,
            final String billingCity,
            final String billingState,
            final String billingCountry,
            final String billingZip,
            final Boolean isPrimary,
            final String cardNumber,
            final String i4GoId,
            final Integer cardExpirationMonth,
            final Integer cardExpirationYear) {

        // The anonymous subclass captures the method parameters. The LiveData from asLiveData() is
        // what callers observe for this request's Resource states.
        return new NetworkResource<BaseResponse>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                // Arguments are passed by position, so their order must match the serverApi
                // declaration exactly. Many neighbours share a type (for example billingAddress1
                // and billingAddress2, or the Boolean flags), so swapping two of them would still
                // compile but would send wrong values.
                return AppAdapter.serverApi().updateCreditCard(
                        token,
                        cardId, nickName,
                        availableOnPos,
                        billingName,
                        billingAddressType,
                        useContactAddress,
                        billingAddress1,
                        billingAddress2,
                        billingCity,
                        billingState,
                        billingCountry,
                        billingZip,
                        isPrimary,
                        cardNumber,
                        i4GoId,
                        cardExpirationMonth,
                        cardExpirationYear
                );
            }

            @Override
            protected String getProgressMessage() {
                return "";
            }

            // Returning true asks NetworkResource to show a progress indicator for this request;
            // all six requests here do the same.
            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull BaseResponse item) {

            }
        }.asLiveData();
    }

    /**
     * Creates a card for the account given by userId, not a card id, and adds ccType as the last
     * argument. The result type is PaymentMethodItemResponse rather than BaseResponse, so the
     * caller gets the created item back.
     */
    public LiveData<Resource<PaymentMethodItemResponse>> addCreditCard(
            String token,
            final Integer userId,
            final String nickName,
            final Boolean availableOnPos,
            final String billingName,
            final String billingAddressType,
            final Boolean useContactAddress,
            final String billingAddress1,
            final String billingAddress2,
            final String billingCity,
            final String billingState,
            final String billingCountry,
            final String billingZip,
            final Boolean isPrimary,
            final String cardNumber,
            final String i4GoId,
            final Integer cardExpirationMonth,
            final Integer cardExpirationYear,
            final String ccType) {

        return new NetworkResource<PaymentMethodItemResponse>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<PaymentMethodItemResponse>> createCall() {
                // Same positional forwarding as updateCreditCard, with userId in second place and
                // ccType appended after the expiration year; the endpoint's parameter order must
                // match.
                return AppAdapter.serverApi().addCreditCard(
                        token,
                        userId, nickName,
                        availableOnPos,
                        billingName,
                        billingAddressType,
                        useContactAddress,
                        billingAddress1,
                        billingAddress2,
                        billingCity,
                        billingState,
                        billingCountry,
                        billingZip,
                        isPrimary,
                        cardNumber,
                        i4GoId,
                        cardExpirationMonth,
                        cardExpirationYear,
                        ccType
                );
            }

            @Override
            protected String getProgressMessage() {
                return "";
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull PaymentMethodItemResponse item) {

            }
        }.asLiveData();
    }

    /**
     * Needs only the token and the card's id; the result is a plain BaseResponse.
     */
    public LiveData<Resource<BaseResponse>> deleteCreditCard(
            String token,
            final Integer cardId) {

        return new NetworkResource<BaseResponse>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                return AppAdapter.serverApi().deleteCreditCard(
                        token,
                        cardId
                );
            }

            @Override
            protected String getProgressMessage() {
                return "";
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull BaseResponse item) {

            }
        }.asLiveData();
    }

    /**
     * Bank-account counterpart of updateCreditCard: the account is identified by bankId, with nine
     * fields passed along with the token.
     */
    public LiveData<Resource<BaseResponse>> updateBankAccount(
            String token,
            final Integer bankId, final String nickName, final Boolean isPrimary, final String accountNumber, final String accountType,
            final String routingNumber, final String bankName, final String bankState, final String bankCountry) {

        return new NetworkResource<BaseResponse>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                // The eight String fields are next to each other here, so positional order matters
                // even more: swapping accountNumber and routingNumber, for example, would compile
                // without complaint.
                return AppAdapter.serverApi().updateBankAccount(
                        token,
                        bankId, nickName, isPrimary, accountNumber, accountType,
                        routingNumber, bankName, bankState, bankCountry
                );
            }

            @Override
            protected String getProgressMessage() {
                return "";
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull BaseResponse item) {

            }
        }.asLiveData();
    }

    /**
     * Takes userId in place of bankId and appends bankToken after bankCountry. Like addCreditCard,
     * it yields a PaymentMethodItemResponse.
     */
    public LiveData<Resource<PaymentMethodItemResponse>> addBankAccount(
            String token,
            final Integer userId, final String nickName, final Boolean isPrimary, final String accountNumber, final String accountType,
            final String routingNumber, final String bankName, final String bankState, final String bankCountry,
            final String bankToken) {

        return new NetworkResource<PaymentMethodItemResponse>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<PaymentMethodItemResponse>> createCall() {
                return AppAdapter.serverApi().addBankAccount(
                        token,
                        userId, nickName, isPrimary, accountNumber, accountType,
                        routingNumber, bankName, bankState, bankCountry,
                        bankToken
                );
            }

            @Override
            protected String getProgressMessage() {
                return "";
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull PaymentMethodItemResponse item) {

            }
        }.asLiveData();
    }

    /**
     * Mirror of deleteCreditCard for bank accounts: only the token and bankId are sent.
     */
    public LiveData<Resource<BaseResponse>> deleteBankAccount(
            String token,
            final Integer bankId) {

        return new NetworkResource<BaseResponse>(appExecutors) {
            @NonNull
            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                // As in every method here, serverApi() is looked up inside createCall, so it runs
                // whenever NetworkResource invokes createCall and not when the repository is
                // constructed.
                return AppAdapter.serverApi().deleteBankAccount(
                        token,
                        bankId
                );
            }

            @Override
            protected String getProgressMessage() {
                return "";
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull BaseResponse item) {

            }
        }.asLiveData();
    }
}
