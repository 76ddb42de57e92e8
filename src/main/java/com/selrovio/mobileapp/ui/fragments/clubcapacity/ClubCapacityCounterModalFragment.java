/*
 * Shows the club capacity status page in a WebView under the shared toolbar. Before loading, any
 * stored cookies are removed and the WebView's cache, history and form data are cleared.
 * JavaScript and DOM storage are then turned on and the page is loaded from the API base URL.
 * onResume sets the toolbar title again each time the fragment returns.
 */
package com.selrovio.mobileapp.ui.fragments.clubcapacity;

import android.annotation.SuppressLint;
import android.webkit.CookieManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentClubCapacityCounterBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ApiCredentials;

public class ClubCapacityCounterModalFragment extends BaseToolbarFragment<FragmentClubCapacityCounterBinding> {
    @Override
    protected String getTitle() {
        return getString(R.string.club_capacity_title);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        super.initViews();
        CookieManager cookieManager = CookieManager.getInstance();
        // Cookies, cache, history and form data are cleared only when the shared CookieManager
        // holds cookies. Otherwise the WebView's cache and history are left as they are.
        if (cookieManager.hasCookies()) {
            cookieManager.removeAllCookies(value -> getBaseActivity());
            cookieManager.flush();

            mBinding.webViewClubCapacityCounter.clearCache(true);
            mBinding.webViewClubCapacityCounter.clearHistory();
            mBinding.webViewClubCapacityCounter.clearFormData();
        }

        mBinding.webViewClubCapacityCounter.getSettings().setJavaScriptEnabled(true);
        mBinding.webViewClubCapacityCounter.getSettings().setDomStorageEnabled(true);
        mBinding.webViewClubCapacityCounter.setVerticalScrollBarEnabled(true);
        mBinding.webViewClubCapacityCounter.setHorizontalScrollBarEnabled(true);
        mBinding.webViewClubCapacityCounter.loadUrl(ApiCredentials.getBaseUrl() + "capacity-status");
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_club_capacity_counter;
    }
}
