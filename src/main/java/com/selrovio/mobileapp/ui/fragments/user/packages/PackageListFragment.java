/*
 * Fills two vertical lists with plain text rows. One holds the packages on sale, by name and
 * price. The other holds the selected profile's purchased packages, by name and payment status.
 * Both lists load in onResume from a fragment-scoped PackagesViewModel. Tapping a row pushes
 * PackageListDetailFragment or PackageHistoryFragment on the current tab, with that package's id
 * in the arguments.
 */
package com.selrovio.mobileapp.ui.fragments.user.packages;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.response.PackageListDetailResponse;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackageHistory;
import com.selrovio.mobileapp.databinding.FragmentPackageListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.viewmodel.PackagesViewModel;

/**
 * The packages on sale (open one to buy it) and the member's purchased packages (open one for its history)
 */
public class PackageListFragment extends BaseToolbarFragment<FragmentPackageListBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_package_list;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.packages_to_purchase_title_dynamic, AppAdapter.prefs().getPackagesDisplayName());
    }

    @Override
    public void onResume() {
        super.onResume();
        PackagesViewModel model = ViewModelProviders.of(this).get(PackagesViewModel.class);
        // A new observation starts on every resume with the view lifecycle owner; each success
        // clears the container first, so a repeated delivery rebuilds the list instead of
        // appending to it.
        model.getPackagesList().observe(getViewLifecycleOwner(), resource -> {
            // States other than SUCCESS leave the rows already shown in place.
            if (resource.status == Status.SUCCESS) {
                mBinding.packagesContainer.removeAllViews();
                for (PackageListDetailResponse.DataBean item : resource.data.getData()) {
                    Bundle args = new Bundle();
                    args.putString("KEY_IS_FROM_PACKAGE_ID", String.valueOf(item.getId()));
                    addRow(mBinding.packagesContainer, getString(R.string.package_row, item.getName(), item.getPrice()),
                            new PackageListDetailFragment(), args);
                }
            }
        });
        model.getUsersPurchasedPackages(AppAdapter.prefs().getSelectedProfileId()).observe(getViewLifecycleOwner(), resource -> {
            if (resource.status == Status.SUCCESS) {
                mBinding.purchasedContainer.removeAllViews();
                for (UsersPurchasedPackageHistory item : resource.data.getData()) {
                    Bundle args = new Bundle();
                    // Purchased rows pass the purchased-package id under PACKAGE_ID, while sale
                    // rows use KEY_IS_FROM_PACKAGE_ID.
                    args.putString("PACKAGE_ID", String.valueOf(item.getPurchasedPackageId()));
                    addRow(mBinding.purchasedContainer, getString(R.string.package_row, item.getName(), item.getPaymentStatus()),
                            new PackageHistoryFragment(), args);
                }
            }
        });
    }

    /**
     * Creates one tappable row. The caller builds the target fragment instance up front, and its
     * arguments are attached only when the row is tapped.
     */
    private void addRow(LinearLayout container, String text, Fragment screen, Bundle args) {
        TextView row = new TextView(getActivity());
        // The same dimension pads all four sides of the row.
        int gap = AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_smedium);
        row.setPadding(gap, gap, gap, gap);
        row.setText(text);
        row.setOnClickListener(v -> {
            screen.setArguments(args);
            mActivity.pushFragments(mActivity.mCurrentTab, screen, true, true, screen.getClass().getName());
        });
        container.addView(row);
    }
}
