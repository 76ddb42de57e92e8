/*
 * Passes a package purchase request to BuyPackagePaymentPlanRepository.getChargeId and returns
 * that LiveData unchanged. The view model holds only its own repository, which is created once per
 * instance.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.BuyPackageResponse;
import com.selrovio.mobileapp.repository.BuyPackagePaymentPlanRepository;

import java.util.HashMap;

/**
 * Package purchase from the payment screens
 */
public class BuyPackageChargeIDViewModel extends ViewModel {

    private final BuyPackagePaymentPlanRepository mRepository = new BuyPackagePaymentPlanRepository();

    public LiveData<Resource<BuyPackageResponse>> getBuyPackageChargeId(Integer userId, HashMap request) {
        return mRepository.getChargeId(userId, request);
    }
}
