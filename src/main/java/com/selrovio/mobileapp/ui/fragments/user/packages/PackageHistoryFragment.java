/*
 * Shows the details of one purchased package for the selected profile. initData reads the purchase
 * id and status from the arguments, creates a PackagesViewModel and observes its history request.
 * ERROR shows a toast, LOADING shows toolbar progress, and SUCCESS caches the response and calls
 * bindData. initViews disables the three detail rows and the buy-again button, and bindData
 * enables them once data arrives. bindData also fills the text from the first history entry and
 * keeps packageId, price and sessionCount for goToBuyPackageAgain, while goToViewAll sends that
 * same first entry and a section key to PackageHistoryViewAllFragment.
 */
package com.selrovio.mobileapp.ui.fragments.user.packages;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackageHistory;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackageHistoryResponse;
import com.selrovio.mobileapp.databinding.FragmentPackageHistoryBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.PackagesViewModel;

import java.text.DecimalFormat;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class PackageHistoryFragment extends BaseToolbarFragment<FragmentPackageHistoryBinding>{
    private PackagesViewModel mPackagesViewModel;
    /**
     * Taken from the "PACKAGE_ID" argument and parsed to int for the history request.
     */
    private String purchasedId;
    /**
     * Holds the last SUCCESS response that had data; goToViewAll reads it.
     */
    private UsersPurchasedPackageHistoryResponse usersPurchasedPackageHistoryResponse;
    private String packageId;
    /**
     * Holds the price as String.valueOf of the double, e.g. 1234.5 gives "1234.5", not the
     * formatted text.
     */
    private String price;
    private String sessionCount;
    /**
     * Status from "KEY_PACKAGE_STATUS", 0 when absent; bindData compares it with 4.
     */
    private int mPackageStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_package_history;
    }

    @Override
    protected String getTitle() {

        // The title inserts the packages display name stored in prefs into the
        // package_history_dynamic format string.
        if (getContext() != null)
            return getString(R.string.package_history_dynamic, AppAdapter.prefs().getPackagesDisplayName());
        return getString(R.string.package_history_dynamic, AppAdapter.prefs().getPackagesDisplayName());

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        if (getArguments() != null) {
            // The value must be a numeric string, because Integer.parseInt below throws
            // NumberFormatException for the "" default or any non-digit text.
            purchasedId = getArguments().getString("PACKAGE_ID", "");
            mPackageStatus = getArguments().getInt("KEY_PACKAGE_STATUS", 0);
        }
        //ViewModel creation
        mPackagesViewModel = new ViewModelFactory(getBaseActivity(), this).create(PackagesViewModel.class);


        //call Get User Package
        mPackagesViewModel.getUsersPurchasedPackageHistory(AppAdapter.prefs().getSelectedProfileId(), Integer.parseInt(purchasedId)).observe(getActivity(), resource -> {
            // The observer is bound to the activity's lifecycle, not the fragment's, and null
            // resources are ignored.
            if (resource != null) {
                switch (resource.status) {

                    case ERROR:
                        Timber.e("ERROR");
                        hideToolbarProgress();
                        Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case LOADING:
                        Timber.e("LOADING");
                        showToolbarProgress("Loading...");
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        // Both the response and its data list must be non-null; binding also waits
                        // until the fragment is attached to a context.
                        if (resource.data != null && resource.data.getData() != null) {
                            usersPurchasedPackageHistoryResponse = resource.data;

                            if (getContext() != null) {
                                bindData(usersPurchasedPackageHistoryResponse);
                            }

                        }
                        break;
                    default:
                        break;

                }

            }
        });

    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.tvPackageLabel.setText(getString(R.string.package_about_dynamic, AppAdapter.prefs().getPackagesDisplayName()));
        mBinding.tvViewAboutPackage.setText(getString(R.string.package_about_view_all_dynamic, AppAdapter.prefs().getPackagesDisplayName()));
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        mBinding.tvViewInfo.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.tvViewUsageHistory.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.tvViewAboutPackage.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        // The rows and the button stay disabled until bindData enables them, so taps before the
        // data loads do not open anything.
        mBinding.paymentInfo.setEnabled(false);
        mBinding.usageHistory.setEnabled(false);
        mBinding.aboutPackge.setEnabled(false);
        mBinding.buyAgainButton.setEnabled(false);

        mBinding.buyAgainButton.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buyAgainButton);
        //Listeners
        initListeners();


    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());

    }

    private void initListeners() {
        // Each row opens the same view-all screen, and the string key picks the section it shows.
        mBinding.paymentInfo.setOnClickListener(v -> {
            goToViewAll("PACKAGE_PAYMENT_INFO");
        });
        mBinding.usageHistory.setOnClickListener(v -> {
            goToViewAll("PACKAGE_HISTORY");
        });
        mBinding.aboutPackge.setOnClickListener(v -> {
            goToViewAll("PACKAGE_ABOUT");
        });

        mBinding.buyAgainButton.setOnClickListener(v -> goToBuyPackageAgain());
    }

    private void goToViewAll(String packaageViewAll) {
        // Any exception while building or pushing the screen is logged and navigation is skipped,
        // for example when the response has not arrived yet.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_PACKAGE_VIEW_ALL", packaageViewAll);
            if (usersPurchasedPackageHistoryResponse.getData() != null)
                bundle.putParcelable("packageHistory", usersPurchasedPackageHistoryResponse.getData().get(0));

            PackageHistoryViewAllFragment mFragment = new PackageHistoryViewAllFragment();
            mFragment.setArguments(bundle);
            mActivity.pushFragments(mActivity.mCurrentTab, mFragment, true, true,
                    PackageHistoryViewAllFragment.class.getName());
        } catch (Exception e) {
            Timber.d("Exception : goToViewAll()", usersPurchasedPackageHistoryResponse.getData());
        }
    }

    private void bindData(UsersPurchasedPackageHistoryResponse usersPurchasedPackageHistoryResponse) {
        if (usersPurchasedPackageHistoryResponse != null) {
            mBinding.paymentInfo.setEnabled(true);
            mBinding.usageHistory.setEnabled(true);
            mBinding.aboutPackge.setEnabled(true);
            mBinding.buyAgainButton.setEnabled(true);
            // Only the first entry of the list is shown; the list must be non-empty.
            UsersPurchasedPackageHistory historyData = usersPurchasedPackageHistoryResponse.getData().get(0);
            packageId = historyData.getPackageId();

            mBinding.lessionType.setText(historyData.getDepartmentName() + " - " + historyData.getPackageTypeName());
            // The mobile package name is preferred, and the plain name is used when it is null or
            // empty.
            if (historyData.getMobilePackageName() != null && !historyData.getMobilePackageName().isEmpty())
                mBinding.packageName.setText(historyData.getMobilePackageName());
            else
                mBinding.packageName.setText(historyData.getName());
            if (historyData.getSessionCount() == null) {
                mBinding.sessions.setText(getBaseActivity().getResources().getString(R.string.not_available));

            } else {
                sessionCount = historyData.getSessionCount();
                // The singular label is used only for exactly "1", e.g. "1 session"; "0" and "5"
                // get the plural label.
                if (historyData.getSessionCount().equals("1")) {
                    mBinding.sessions.setText(historyData.getSessionCount() + " " + getResources().getString(R.string.session_txt));
                } else {
                    mBinding.sessions.setText(historyData.getSessionCount() + " " + getString(R.string.sessions_txt));

                }

            }
            // Formats with grouping and two decimals, e.g. 1234.5 gives "1,234.50"; a negative
            // price is shown as the currency sign followed by "0.00".
            DecimalFormat priceFormat = new DecimalFormat("#,##0.00");

            if (historyData.getPackagePrice() >= 0.0) {
                mBinding.memberPrice.setText(String.format("%s%s", getBaseActivity().getResources().getString(R.string.dollor_sign), priceFormat.format(historyData.getPackagePrice())));
            } else {
                mBinding.memberPrice.setText(String.format("%s0.00", getBaseActivity().getResources().getString(R.string.dollor_sign)));
            }
            price = String.valueOf(historyData.getPackagePrice());
            // Both branches hide the buy-again button, so it stays hidden for every status value.
            if (mPackageStatus == 4) {
                mBinding.buyAgainButton.setVisibility(View.GONE);
            } else {
                mBinding.buyAgainButton.setVisibility(View.GONE);
            }

            if (historyData.getPurchasedAtDateTime() != null)
                mBinding.purchasedAtDateTime.setText(historyData.getPurchasedAtDateTime());
            if (historyData.getPaymentStatus() != null) {
                mBinding.paymentStatus.setText(StringUtils.capitalize(historyData.getPaymentStatus()));
            }
            if (historyData.getSessionCount() != null)
                mBinding.sessionCount.setText(historyData.getSessionCount());
            if (historyData.getSessionsRemaining() != null)
                mBinding.sessionsRemaining.setText(historyData.getSessionsRemaining());
            StringBuilder stringBuilder = new StringBuilder();
            String type = "";
            // Joins the types with ",  ", e.g. ["Yoga", "Pilates"] gives "Yoga,  Pilates,  ", trim
            // gives "Yoga,  Pilates," and the last comma is dropped, giving "Yoga,  Pilates".
            if (historyData.getTypes() != null && historyData.getTypes().size() > 0) {
                if (historyData.getTypes() != null) {
                    for (String data : historyData.getTypes()) {
                        stringBuilder.append(data).append(",  ");
                    }
                }
                type = stringBuilder.toString().trim();
                if (type.endsWith(",")) {
                    type = type.substring(0, type.length() - 1);
                }
            }

            // An empty type string hides both the label and the value.
            if (!type.isEmpty()) {
                mBinding.type.setVisibility(View.VISIBLE);
                mBinding.sessionType.setVisibility(View.VISIBLE);
                mBinding.type.setText(type);
            } else {
                mBinding.type.setVisibility(View.GONE);
                mBinding.sessionType.setVisibility(View.GONE);
            }
            String entityList = "";
            // Works the same as the types list; after trim the text always ends with a comma,
            // which is cut off, e.g. ["Downtown"] gives "Downtown".
            if (historyData.getPackageEntities() != null && historyData.getPackageEntities().size() > 0) {
                StringBuilder sbEntities = new StringBuilder();
                if (historyData.getPackageEntities() != null) {
                    for (String data : historyData.getPackageEntities()) {
                        sbEntities.append(data).append(",  ");
                    }
                }
                entityList = sbEntities.toString().trim();
                entityList = entityList.substring(0, entityList.length() - 1);


            }

            // Shows or hides the "can be used at" label together with the entity list.
            if (entityList != null && !entityList.isEmpty()) {

                mBinding.canBeUsedAt.setVisibility(View.VISIBLE);
                mBinding.packageEntities.setVisibility(View.VISIBLE);

                mBinding.packageEntities.setText(entityList);
            } else {
                mBinding.canBeUsedAt.setVisibility(View.GONE);
                mBinding.packageEntities.setVisibility(View.GONE);

            }

        }


    }

    private void goToBuyPackageAgain() {
        // These three values are null until bindData has run, so the next screen gets nulls if
        // data never loaded.
        Bundle bundle = new Bundle();
        bundle.putString("KEY_IS_FROM_PACKAGE_ID", packageId);
        bundle.putString("KEY_IS_PRICE", price);
        bundle.putString("KEY_IS_SESSION_COUNT", sessionCount);
        PackageListDetailFragment mFragment = new PackageListDetailFragment();
        mFragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, mFragment, true, true,
                PackageListDetailFragment.class.getName());

    }


}
