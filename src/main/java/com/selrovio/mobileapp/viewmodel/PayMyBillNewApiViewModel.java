/*
 * Runs two payment requests for the UI and exposes their progress as observable state: submitting
 * a bill payment and fetching a fee preview. Each request method takes the LiveData returned by a
 * repository and attaches it as a source of a long-lived MediatorLiveData, forwarding loading,
 * error and success states. Error and success detach that source. Observers of the getters
 * therefore see the results of every call in one stream. The amount and title holders are only
 * passed out, never written here.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.InfrastructurePreview;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PaymentInfrastructurePreviewResponse;
import com.selrovio.mobileapp.data.response.paymybill.PayMyBillResponse;
import com.selrovio.mobileapp.repository.CheckoutRepository;
import com.selrovio.mobileapp.repository.PayMyBillNewApiRepository;

public class PayMyBillNewApiViewModel extends ViewModel {

    private final PayMyBillNewApiRepository mRepository = new PayMyBillNewApiRepository();

    private final MutableLiveData<String> mAmount = new MutableLiveData<>();
    private final MutableLiveData<String> mTitle = new MutableLiveData<>();

    /**
     * Shared output for every payment submission. It is not reset between calls, so a new observer
     * first receives the last published state.
     */
    private final MediatorLiveData<Resource<PayMyBillResponse>> mPaymentInfoLiveData
            = new MediatorLiveData<>();

    private final MediatorLiveData<Resource<PaymentInfrastructurePreviewResponse>>
                            mPaymentInfrastructurePreviewData = new MediatorLiveData<>();

    private final CheckoutRepository mCheckoutRepository;

    public PayMyBillNewApiViewModel() {
        mCheckoutRepository = new CheckoutRepository();
    }

    /**
     * Must run on the main thread because MediatorLiveData.addSource and setValue both require it.
     */
    @MainThread
    public void makePaymentWithPayMyBill(String paymentMethodUuid, Integer cardId, String payMyBillId,
                                         String payMyBillToken, Integer payFullAmount, String about,
                                         String posterType, String posterId) {

        final LiveData<Resource<PayMyBillResponse>> source
                = mRepository.makePaymentWithPayMyBill(paymentMethodUuid, cardId, payMyBillId, payMyBillToken,
                payFullAmount, about, posterType, posterId);

        // The lambda re-wraps each repository state in a fresh Resource rather than passing the
        // object through. Only status, errorMessage, progressMessage and data are carried over.
        mPaymentInfoLiveData.addSource(source, result -> {
            if (result == null) {
                return;
            }
            switch (result.status) {
                case ERROR:
                    // The source is removed before publishing, so any later emission from the
                    // repository LiveData is ignored after an error.
                    mPaymentInfoLiveData.removeSource(source);
                    mPaymentInfoLiveData.setValue(Resource.error(result.errorMessage));
                    break;
                case SUCCESS:
                    mPaymentInfoLiveData.removeSource(source);
                    // A SUCCESS with null data still detaches the source but publishes nothing, so
                    // observers keep the last LOADING state.
                    if (result.data != null) {
                        mPaymentInfoLiveData.setValue(Resource.success(result.data));
                    }
                    break;
                case LOADING:
                    // LOADING leaves the source attached so the final ERROR or SUCCESS can still
                    // arrive.
                    mPaymentInfoLiveData.setValue(Resource.loading(result.progressMessage));
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Fetches the fee preview for one payment method and amount through the checkout repository.
     * On success it publishes the rates, hash and their summed fee.
     */
    @MainThread
    public void getPaymentInfrastructurePreview(String authToken, float amount, int userId,
                                                String paymentMethodType, int paymentMethodId, String paymentMethodToken,
                                                int locationId) {

        final LiveData<Resource<PaymentInfrastructurePreviewResponse>> source =
                mCheckoutRepository.getPaymentInfrastructurePreview(authToken, amount, userId,
                        paymentMethodType, paymentMethodId, paymentMethodToken, locationId);

        mPaymentInfrastructurePreviewData.addSource(source,
                response -> {
                    if (response == null) {
                        return;
                    }
                    switch (response.status) {
                        case SUCCESS:
                            mPaymentInfrastructurePreviewData.removeSource(source);
                            // If the response, its inner data or its rates list is null, the
                            // source is dropped and nothing is published.
                            if (response.data != null
                                    && response.data.getData() != null
                                    && response.data.getData().getRates() != null) {
                                // Sums each rate's total applicable fee. For example, fees of 1.5
                                // and 2.25 give 3.75, and an empty rates list gives 0.
                                double totalRates = 0;
                                for (int i = 0; i < response.data.getData().getRates().size(); i++) {
                                    totalRates += response.data.getData().getRates().get(i).getTotalApplicableFee();
                                }
                                // A new response object is built with only rates, hash and the
                                // computed total, so other fields of the server's data are not
                                // carried into the published value.
                                InfrastructurePreview infrastructurePreview = new InfrastructurePreview();
                                infrastructurePreview.setRates(response.data.getData().getRates());
                                infrastructurePreview.setHash(response.data.getData().getHash());
                                infrastructurePreview.setTotalRates(totalRates);
                                PaymentInfrastructurePreviewResponse infrastructurePreviewResponse
                                        = new PaymentInfrastructurePreviewResponse();
                                infrastructurePreviewResponse.setData(infrastructurePreview);
                                mPaymentInfrastructurePreviewData
                                        .setValue(Resource.success(infrastructurePreviewResponse));
                            }
                            break;
                        case ERROR:
                            mPaymentInfrastructurePreviewData.removeSource(source);
                            mPaymentInfrastructurePreviewData.setValue(Resource.error(response.errorMessage));
                            break;
                        case LOADING:
                            mPaymentInfrastructurePreviewData.setValue(Resource.loading(response.progressMessage));
                            break;
                        default:
                            break;
                    }
                });
    }

    /**
     * Returns the mediator itself rather than a read-only LiveData, so callers can also set values
     * on it.
     */
    public MediatorLiveData<Resource<PayMyBillResponse>> getPaymentInfo() {
        return mPaymentInfoLiveData;
    }

    public MediatorLiveData<Resource<PaymentInfrastructurePreviewResponse>> getPaymentInfrastructurePreviewData() {
        return mPaymentInfrastructurePreviewData;
    }

    /**
     * Holds the amount as a string for views to share. This class never sets it.
     */
    public MutableLiveData<String> getPaymentAmount() {
        return mAmount;
    }

    public MutableLiveData<String> getTitle() {
        return mTitle;
    }
}
