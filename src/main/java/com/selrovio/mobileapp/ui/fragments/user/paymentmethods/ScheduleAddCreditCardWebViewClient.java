/*
 * Web view client for ScheduleAddCreditCardFragment that hides the fragment's toolbar progress one
 * second after a page finishes, posting to the main looper so the call runs on the UI thread.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ScheduleAddCreditCardWebViewClient extends WebViewClient {
    final ScheduleAddCreditCardFragment fragment;

    ScheduleAddCreditCardWebViewClient(ScheduleAddCreditCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(fragment::hideToolbarProgress, 1000);
    }
}
