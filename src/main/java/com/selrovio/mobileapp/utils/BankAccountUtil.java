/*
 * Shows the bank account entry page in a WebView by reusing CreditCardUtil's page setup and
 * JavaScript bridge for a different URL request. The fragment must be a Shift4Helper so the page's
 * result reaches it.
 */
package com.selrovio.mobileapp.utils;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.Shift4Helper;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;

/**
 * Shows the ACH gateway's hosted bank account entry page in a WebView; the page hands the
 * tokenized account back through {@link CreditCardUtil.PageInterface#saveBankInfo}.
 */
public class BankAccountUtil {

    /**
     * The bank page reuses CreditCardUtil for the WebView settings, the JS bridge and URL loading.
     * Only the LiveData source and the request differ.
     */
    private final CreditCardUtil mPage;
    private final CheckoutViewModel mCheckoutViewModel;

    public <F extends Fragment & Shift4Helper> BankAccountUtil(F fragment, CheckoutViewModel checkoutViewModel,
                                                               String gatewayType) {
        mPage = new CreditCardUtil(fragment, checkoutViewModel, gatewayType);
        mCheckoutViewModel = checkoutViewModel;
    }

    public void getBankAccountAddUrl(WebView webView) {
        // showPage attaches the bridge and observes the URL LiveData before the request is sent.
        // When the request finishes, the observer loads the returned URL or shows an error alert.
        mPage.showPage(webView, mCheckoutViewModel.getBankAccountAddUrlData());
        // Colors go as RRGGBB strings: white, then the primary color twice. The primary color
        // follows the club's stored color through ResourceUtil.getColor.
        mCheckoutViewModel.getBankAccountAddUrl(AppAdapter.prefs().getToken(), CreditCardUtil.hexColor(R.color.white),
                CreditCardUtil.hexColor(R.color.colorPrimary), CreditCardUtil.hexColor(R.color.colorPrimary));
    }
}
