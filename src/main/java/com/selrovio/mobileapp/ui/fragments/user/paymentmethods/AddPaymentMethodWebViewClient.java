/*
 * WebViewClient for the add-payment-method page that ignores page starts and, after each page
 * finishes loading, asks its fragment to hide the toolbar progress one second later, posted to the
 * main looper.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class AddPaymentMethodWebViewClient extends WebViewClient {
    final AddPaymentMethodFragment fragment;

    AddPaymentMethodWebViewClient(AddPaymentMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        //Hide progress if adding page is finished
        new Handler(Looper.getMainLooper())
                .postDelayed(fragment::hideToolbarProgress, 1000L);
    }
}
