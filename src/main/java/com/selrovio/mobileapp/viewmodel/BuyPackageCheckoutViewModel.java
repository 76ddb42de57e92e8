/*
 * View model for a package checkout screen. It passes charge-id requests straight through from the
 * payment plan repository, and relays fee previews from the checkout repository into one
 * long-lived MediatorLiveData that the screen observes. Each preview request attaches a new
 * repository source to that mediator. Loading states are forwarded, while an error or a success
 * detaches the source; a success is also republished with the rates' summed fee.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.InfrastructurePreview;
import com.selrovio.mobileapp.data.InfrastructurePreviewRate;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.BuyPackageResponse;
import com.selrovio.mobileapp.data.response.PaymentInfrastructurePreviewResponse;
import com.selrovio.mobileapp.repository.BuyPackagePaymentPlanRepository;
import com.selrovio.mobileapp.repository.CheckoutRepository;

import java.util.HashMap;

public class BuyPackageCheckoutViewModel extends ViewModel {

    private final CheckoutRepository mCheckoutRepository;

    private final BuyPackagePaymentPlanRepository buyPackagePaymentPlanRepository;

    /**
     * One mediator is shared by every preview request, so observers subscribe once and see results
     * from later requests too.
     */
    private final MediatorLiveData<Resource<PaymentInfrastructurePreviewResponse>> mPaymentInfrastructurePreviewData;

    public BuyPackageCheckoutViewModel() {
        mCheckoutRepository = new CheckoutRepository();
        mPaymentInfrastructurePreviewData = new MediatorLiveData<>();
        buyPackagePaymentPlanRepository = new BuyPackagePaymentPlanRepository();
    }

    /**
     * Returns the repository's LiveData unchanged, so each call gives the caller a separate
     * stream.
     */
    public LiveData<Resource<BuyPackageResponse>> getBuyPackageChargeId(final Integer employeeId, final HashMap request) {
        return buyPackagePaymentPlanRepository.getChargeId(employeeId, request);
    }

    public MediatorLiveData<Resource<PaymentInfrastructurePreviewResponse>> getPaymentInfrastructurePreviewData() {
        return mPaymentInfrastructurePreviewData;
    }

    /**
     * Must run on the main thread because addSource and setValue require it; sources only deliver
     * while the mediator has an active observer.
     */
    @MainThread
    public void getPaymentInfrastructurePreview(final String authToken, final float amount, final int userId, final String paymentMethodType, final int paymentMethodId, final String paymentMethodToken,final int locationId) {
        final LiveData<Resource<PaymentInfrastructurePreviewResponse>> listResourceLiveData = mCheckoutRepository.getPaymentInfrastructurePreview(authToken, amount, userId, paymentMethodType, paymentMethodId, paymentMethodToken, locationId);
        // A source attached while an earlier one is still loading stays attached as well, and both
        // post into the mediator until each finishes.
        mPaymentInfrastructurePreviewData.addSource(listResourceLiveData, listResource -> {
            if (listResource == null) {
                return;
            }
            switch (listResource.status) {
                case LOADING:
                    mPaymentInfrastructurePreviewData.setValue(Resource.loading(listResource.progressMessage));
                    return;
                case SUCCESS:
                    mPaymentInfrastructurePreviewData.removeSource(listResourceLiveData);

                    // If the data or rates are missing, the success is dropped after detaching,
                    // and the mediator keeps its previous value.
                    if (listResource.data != null && listResource.data.getData() != null && listResource.data.getData().getRates() != null) {
                        double totalRates = 0;
                        // For example, fees of 1.5 and 2.25 give a totalRates of 3.75; an empty
                        // list gives 0.
                        for (int i = 0; i < listResource.data.getData().getRates().size(); i++) {
                            totalRates += listResource.data.getData().getRates().get(i).getTotalApplicableFee();
                        }
                        InfrastructurePreview infrastructurePreview = new InfrastructurePreview();
                        infrastructurePreview.setRates(listResource.data.getData().getRates());
                        infrastructurePreview.setHash(listResource.data.getData().getHash());
                        infrastructurePreview.setTotalRates(totalRates);

                        // Only the rates, hash and total are carried into this new response.
                        final PaymentInfrastructurePreviewResponse response = new PaymentInfrastructurePreviewResponse();
                        response.setData(infrastructurePreview);

                        mPaymentInfrastructurePreviewData.setValue(Resource.success(response));
                    }
                    return;
                case ERROR:
                    mPaymentInfrastructurePreviewData.removeSource(listResourceLiveData);
                    mPaymentInfrastructurePreviewData.setValue(Resource.error(listResource.errorMessage));
            }
        });
    }


}
