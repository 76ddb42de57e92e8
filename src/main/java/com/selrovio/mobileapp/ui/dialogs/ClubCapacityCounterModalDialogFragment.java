/*
 * A dialog fragment that shows the server's "capacity-status" page in a WebView, with JavaScript
 * and DOM storage turned on. The page is built from the configured base URL.
 */
package com.selrovio.mobileapp.ui.dialogs;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.selrovio.mobileapp.databinding.FragmentClubCapacityCounterBinding;
import com.selrovio.mobileapp.utils.ApiCredentials;

/**
 * The club capacity page of the club server in a dialog over the favourite clubs
 */
public class ClubCapacityCounterModalDialogFragment extends DialogFragment {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentClubCapacityCounterBinding binding = FragmentClubCapacityCounterBinding.inflate(inflater, container, false);
        // JavaScript and DOM storage are enabled together, so the page's scripts can run and keep
        // local storage for as long as this WebView lives.
        binding.webViewClubCapacityCounter.getSettings().setJavaScriptEnabled(true);
        binding.webViewClubCapacityCounter.getSettings().setDomStorageEnabled(true);
        // The path is appended without a separator, so the base URL must end in "/". Otherwise the
        // last segment of the base runs straight into "capacity-status".
        binding.webViewClubCapacityCounter.loadUrl(ApiCredentials.getBaseUrl() + "capacity-status");
        return binding.getRoot();
    }
}
