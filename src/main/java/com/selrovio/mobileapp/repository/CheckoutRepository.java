/*
 * Exposes checkout and payment endpoints as LiveData streams of Resource values. Each public
 * method builds a one-off anonymous NetworkResource. Its createCall forwards the method's
 * arguments to the shared server API, and asLiveData gives the caller something to observe. Every
 * method here returns true from shouldShowProgress and null from getProgressMessage. Only
 * getPaymentOptions stores anything from the response: it copies payment settings and primary
 * selections into app preferences. The others leave saveCallResult empty and just pass the
 * response on.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.response.CheckoutResponse;
import com.selrovio.mobileapp.data.response.CreditCardAddUrlResponse;
import com.selrovio.mobileapp.data.response.PaymentInfrastructurePreviewResponse;
import com.selrovio.mobileapp.data.response.PaymentOptionsResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

import java.util.List;

public class CheckoutRepository {
    /**
     * Handed to every NetworkResource this repository creates; each repository instance makes its
     * own AppExecutors.
     */
    private final AppExecutors appExecutors;

    public CheckoutRepository() {
        appExecutors = new AppExecutors();
    }

    /**
     * The authToken is forwarded as given, with no prefix added here, unlike the header built in
     * getBankAccountAddUrl.
     */
    public LiveData<Resource<CheckoutResponse>> getProgramCheckout(String authToken , List<Integer> users, Integer programId) {

        return new NetworkResource<CheckoutResponse>(appExecutors) {
            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull CheckoutResponse serverResponse) {

            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<CheckoutResponse>> createCall() {

                return AppAdapter.serverApi().getProgramCheckout(authToken,users, programId);
            }
        }.asLiveData();
    }

    /**
     * Same flow as getProgramCheckout, with productId added to the server call.
     */
    public LiveData<Resource<CheckoutResponse>> getClassCheckout(String authToken
            , List<Integer> users, Integer programId, String productId) {
        return new NetworkResource<CheckoutResponse>(appExecutors) {
            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull CheckoutResponse serverResponse) {

            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<CheckoutResponse>> createCall() {

                return AppAdapter.serverApi().getClassCheckout(authToken,users,programId, productId);
            }
        }.asLiveData();
    }

    /**
     * Besides returning the options, this call refreshes the payment values held in preferences,
     * so readers of those values see what the last saved response contained.
     */
    public LiveData<Resource<PaymentOptionsResponse>> getPaymentOptions(String authToken) {
        return new NetworkResource<PaymentOptionsResponse>(appExecutors) {
            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull PaymentOptionsResponse serverResponse) {
                // Overwrites the cached merchant info, card types, infrastructure-fee name and
                // flag, and both gateway names on every save, so these preferences follow the
                // latest server answer.
                AppAdapter.prefs().setMerchantInfo(serverResponse.getData().getMerchantRetailersInfo());
                AppAdapter.prefs().setAvailableCardsType(serverResponse.getData().getAvailableCardsType());
                AppAdapter.prefs().setInfrastrutureFreeName(serverResponse.getData().getInfrastructureFee().getDisplayName());
                AppAdapter.prefs().setInfrastrutureFreeEnabled(serverResponse.getData().getInfrastructureFee().isEnabled());
                AppAdapter.prefs().setActivePaymentGatwayName(serverResponse.getData().getActivePaymentGateway());
                AppAdapter.prefs().setActiveBankPaymentGatwayName(serverResponse.getData().getActiveBankPaymentGateway());
                // A null card list leaves the stored card selection as it was. When several cards
                // are primary, the last one in list order wins, and when none is primary the
                // previous selection is kept.
                if(serverResponse.getData().getCreditCards()!=null){
                    for (CreditCard card : serverResponse.getData().getCreditCards()) {
                        if(card.isPrimary()) {
                            AppAdapter.prefs().setSelectedCreditCardId(card.getId());
                        }
                    }
                }
                // Bank accounts follow the same rule: a null list or no primary account keeps the
                // old selection, and with several primaries the last one stays selected.
                if(serverResponse.getData().getBankAccounts()!=null){
                    for(BankAccount bankAccount:serverResponse.getData().getBankAccounts()){
                        if(bankAccount.isPrimary()){
                            AppAdapter.prefs().setSelectedBankId(bankAccount.getId());
                        }
                    }
                }
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<PaymentOptionsResponse>> createCall() {
                return AppAdapter.serverApi().getPaymentOptions(authToken, true);
            }
        }.asLiveData();
    }


    /**
     * Returns the server's response for adding a card; the three colour strings are passed through
     * unchanged and nothing from the response is stored.
     */
    public LiveData<Resource<CreditCardAddUrlResponse>> getCreditCardAddUrl(String authToken, String buttonTextColor, String buttonBackgroundColor, String inputUnderlineColor) {
        return new NetworkResource<CreditCardAddUrlResponse>(appExecutors) {
            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull CreditCardAddUrlResponse serverResponse) {

            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<CreditCardAddUrlResponse>> createCall() {
                return AppAdapter.serverApi().getCreditCardAddUrl(authToken, buttonTextColor, buttonBackgroundColor, inputUnderlineColor);
            }
        }.asLiveData();
    }

    public LiveData<Resource<CreditCardAddUrlResponse>> getBankAccountAddUrl(String authToken, String buttonTextColor, String buttonBackgroundColor, String inputUnderlineColor) {
        return new NetworkResource<CreditCardAddUrlResponse>(appExecutors) {
            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull CreditCardAddUrlResponse serverResponse) {

            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<CreditCardAddUrlResponse>> createCall() {
                // The header is built from the bearer data saved in preferences, prefixed with
                // Bearer and a space, at the moment the call is created, so it uses whatever token
                // is stored when the request starts.
                String auth = "Bearer " + AppAdapter.prefs().getBearerData().getAccess_token();
                return AppAdapter.serverApi().getBankAccountAddUrl(auth, buttonTextColor, buttonBackgroundColor, inputUnderlineColor);
            }
        }.asLiveData();
    }

    public LiveData<Resource<PaymentInfrastructurePreviewResponse>> getPaymentInfrastructurePreview(String authToken
            , float amount, int userId, String paymentMethodType, int paymentMethodId, String paymentMethodToken, int locationId) {
        return new NetworkResource<PaymentInfrastructurePreviewResponse>(appExecutors) {
            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull PaymentInfrastructurePreviewResponse serverResponse) {

            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<PaymentInfrastructurePreviewResponse>> createCall() {
                // Forwards the amount with the payment method type, id and token and the location
                // id; nothing from the preview is kept.
                return AppAdapter.serverApi().getPaymentInfrastructurePreview(authToken, amount, paymentMethodType, paymentMethodId, paymentMethodToken, locationId);
            }
        }.asLiveData();
    }
}
