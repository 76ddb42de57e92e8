/*
 * Shows one text block about a purchased package that arrives in the arguments. The
 * KEY_PACKAGE_VIEW_ALL argument picks the text: payment status, price and purchase time; sessions
 * remaining against the session count; or the package's name, types and entities.
 */
package com.selrovio.mobileapp.ui.fragments.user.packages;

import android.text.TextUtils;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackageHistory;
import com.selrovio.mobileapp.databinding.FragmentPackageHistoryViewAllBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;

/**
 * All of one part of a purchased package: its payment, its usage or what it is
 */
public class PackageHistoryViewAllFragment extends BaseToolbarFragment<FragmentPackageHistoryViewAllBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_package_history_view_all;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.package_history_dynamic, AppAdapter.prefs().getPackagesDisplayName());
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Needs non-null arguments with a parcelable under packageHistory, and a non-null
        // KEY_PACKAGE_VIEW_ALL string, because switching on a null String throws
        // NullPointerException.
        UsersPurchasedPackageHistory item = getArguments().getParcelable("packageHistory");
        switch (getArguments().getString("KEY_PACKAGE_VIEW_ALL")) {
            case "PACKAGE_PAYMENT_INFO":
                mBinding.textViewDetails.setText(getString(R.string.package_payment_details, item.getPaymentStatus(),
                        item.getPackagePrice(), item.getPurchasedAtDateTime()));
                break;
            case "PACKAGE_HISTORY":
                mBinding.textViewDetails.setText(getString(R.string.package_usage_details, item.getSessionsRemaining(),
                        item.getSessionCount()));
                break;
            // Any key other than the two above falls through to the about text; types and entities
            // are joined with a comma and a space, so [Tennis, Swim] becomes "Tennis, Swim".
            default:
                mBinding.textViewDetails.setText(getString(R.string.package_about_details, item.getName(),
                        TextUtils.join(", ", item.getTypes()), TextUtils.join(", ", item.getPackageEntities())));
                break;
        }
    }
}
