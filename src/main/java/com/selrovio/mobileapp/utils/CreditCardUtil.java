package com.selrovio.mobileapp.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.ColorRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.response.CreditCardAddUrlResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.Shift4Helper;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;

import timber.log.Timber;

/**
 * Shows the payment gateway's hosted card entry page in a WebView. The page is styled with the
 * club's colors and hands the tokenized card back through the JavaScript interface
 * {@link #JS_INTERFACE} ({@link PageInterface}), which reaches {@link Shift4Helper}.
 */
public class CreditCardUtil {

    public static final String JS_INTERFACE = "Android";

    private final Fragment mFragment;
    private final Shift4Helper mHelper;
    private final CheckoutViewModel mCheckoutViewModel;
    private final String mGatewayType;

    public <F extends Fragment & Shift4Helper> CreditCardUtil(F fragment, CheckoutViewModel checkoutViewModel,
                                                              String gatewayType) {
        mFragment = fragment;
        mHelper = fragment;
        mCheckoutViewModel = checkoutViewModel;
        mGatewayType = gatewayType;
    }

    public void getCreditCardAddUrl(WebView webView) {
        showPage(webView, mCheckoutViewModel.getCreditCardAddUrlData());
        mCheckoutViewModel.getCreditCardAddUrl(AppAdapter.prefs().getToken(), hexColor(R.color.white),
                hexColor(R.color.colorPrimary), hexColor(R.color.colorPrimary));
    }

    /** Loads the page URL that the request delivers into the WebView. */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    void showPage(WebView webView, LiveData<Resource<CreditCardAddUrlResponse>> pageUrl) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(new PageInterface(mHelper), JS_INTERFACE);
        pageUrl.removeObservers(mFragment);
        pageUrl.observe(mFragment, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                Timber.d("%s entry page %s", mGatewayType, resource.data.getData());
                webView.loadUrl(resource.data.getData());
            } else if (resource.status == Status.ERROR) {
                DialogHelper.createAlert(webView.getContext(), resource.errorMessage);
            }
        });
    }

    /** Color as the page's query parameters take it: "RRGGBB". */
    static String hexColor(@ColorRes int colorRes) {
        return String.format("%06X", ResourceUtil.getColor(colorRes) & 0xFFFFFF);
    }

    /**
     * Called by the hosted page (on the WebView's JavaScript thread) with the tokenized result;
     * passes it to the screen on the main thread and closes the page.
     */
    public static final class PageInterface {

        private final Shift4Helper mHelper;
        private final Handler mMainHandler = new Handler(Looper.getMainLooper());

        PageInterface(Shift4Helper helper) {
            mHelper = helper;
        }

        @JavascriptInterface
        public void saveCardInfo(String token, String expirationMonth, String expirationYear,
                                 String maskedCardNumber, String cardHolderName) {
            onMainThread(() -> mHelper.saveCardInfo(token, expirationMonth, expirationYear, maskedCardNumber, cardHolderName));
        }

        @JavascriptInterface
        public void saveBankInfo(String bankToken, int accountType, String accountNumber, String routingNumber) {
            onMainThread(() -> mHelper.saveBankInfo(bankToken, accountType, accountNumber, routingNumber));
        }

        private void onMainThread(Runnable save) {
            mMainHandler.post(() -> {
                save.run();
                mHelper.showWebView(false);
            });
        }
    }
}
