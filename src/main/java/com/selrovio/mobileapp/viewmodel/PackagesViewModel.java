/*
 * Builds read-only server requests for packages and wraps each one with ClassesViewModel.fetch.
 * Every method returns a new LiveData, and the view model keeps no state between calls. Each
 * request carries a bearer header built from the stored bearer data's access token.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PackageListDetailResponse;
import com.selrovio.mobileapp.data.response.PackageListResponse;
import com.selrovio.mobileapp.data.response.UsersPurchasedPackagesResponse;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackageHistoryResponse;
import com.selrovio.mobileapp.general.AppAdapter;

/**
 * Packages: the ones on sale, one package's details, and the member's purchased packages with their history
 */
public class PackagesViewModel extends ViewModel {

    public LiveData<Resource<PackageListResponse>> getPackagesList() {
        // Each call starts a new request, so calling again gives a fresh LiveData rather than the
        // earlier result.
        return ClassesViewModel.fetch(AppAdapter.serverApi().getPackagesList(null, null, AppAdapter.prefs().getProfileId(),
                "mobile", true, false, bearer()));
    }

    public LiveData<Resource<PackageListDetailResponse>> getPackageDetail(String packageId) {
        return ClassesViewModel.fetch(AppAdapter.serverApi().getPackagesListDetail(packageId, bearer()));
    }

    public LiveData<Resource<UsersPurchasedPackagesResponse>> getUsersPurchasedPackages(Integer userId) {
        return ClassesViewModel.fetch(AppAdapter.serverApi().getUsersPurchasedPackages(userId, bearer()));
    }

    public LiveData<Resource<UsersPurchasedPackageHistoryResponse>> getUsersPurchasedPackageHistory(Integer userId, Integer purchasedPackageId) {
        return ClassesViewModel.fetch(AppAdapter.serverApi().getUsersPurchasedPackageHistory(userId, purchasedPackageId, bearer()));
    }

    private static String bearer() {
        // getBearerData() must not be null, or this throws NullPointerException. The header is
        // "Bearer " followed by the access token.
        return "Bearer " + AppAdapter.prefs().getBearerData().getAccess_token();
    }
}
