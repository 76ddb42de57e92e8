package com.selrovio.mobileapp.repository;

import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.BuyPackageResponse;
import com.selrovio.mobileapp.general.AppAdapter;

import java.util.HashMap;

/**
 * Package purchase: sends the purchase (in full or with its payment plan) for a member
 */
public class BuyPackagePaymentPlanRepository {

    public LiveData<Resource<BuyPackageResponse>> getChargeId(Integer userId, HashMap request) {
        return ProgramsRepository.fetch(AppAdapter.serverApi().buyPackage(userId, request,
                "Bearer " + AppAdapter.prefs().getBearerData().getAccess_token()));
    }
}
