/*
 * Rebuilds the profile entry list on every resume, with the set of entries depending on sign-in
 * state and flags in prefs. Entries are plain text views that open a screen by class name. Logout
 * clears stored credentials and the user table, then redraws the list. The change-server dialog
 * edits the base URL, client id and secret through ApiCredentials.
 */
package com.selrovio.mobileapp.ui.fragments.profile;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.DialogCustomServerBinding;
import com.selrovio.mobileapp.databinding.FragmentProfileBinding;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.favorite.FavoriteClubsSelectFragment;
import com.selrovio.mobileapp.ui.fragments.locations.LocationsListFragment;
import com.selrovio.mobileapp.ui.fragments.login.LoginFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.PaymentMethodsFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymybill.PayMyBillFragment;
import com.selrovio.mobileapp.ui.fragments.user.settings.SettingsFragment;
import com.selrovio.mobileapp.utils.ApiCredentials;
import com.selrovio.mobileapp.viewmodel.SplashViewModel;

import okhttp3.HttpUrl;

/**
 * The PROFILE tab root: a list of entries leading to the member's screens and the app settings
 */
public class ProfileFragment extends BaseToolbarFragment<FragmentProfileBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    protected String getTitle() {
        return getString(MenuItem.PROFILE.getLabel());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the entries follow sign-in changes made on other screens.
        showEntries();
    }

    /** Lists the entries for the signed-in or signed-out member; again each time the tab shows. */
    private void showEntries() {
        // Removes the old entries first, so rebuilding does not duplicate them.
        mBinding.profileEntries.removeAllViews();
        if (AppAdapter.prefs().getAuthData() == null) {
            addEntry(MenuItem.LOGIN.getLabel(), v -> replaceFragment(LoginFragment.class.getName(), null, true));
        } else {
            addEntry(R.string.settings, v -> replaceFragment(SettingsFragment.class.getName(), null, true));
            addEntry(R.string.payment_methods, v -> replaceFragment(PaymentMethodsFragment.class.getName(), null, true));
            // Pay my bill appears only when menu items are stored and enable it.
            if (AppAdapter.prefs().getMenuItems() != null && AppAdapter.prefs().getMenuItems().isPayBill()) {
                addEntry(R.string.pay_my_bill, v -> replaceFragment(PayMyBillFragment.class.getName(), null, true));
            }
            if (AppAdapter.prefs().isFavoritesEnabled()) {
                addEntry(MenuItem.FAVORITES.getLabel(), v -> replaceFragment(FavoriteClubsSelectFragment.class.getName(), null, true));
            }
            addEntry(MenuItem.LOGOUT.getLabel(), v -> logout());
        }
        // Locations and change server are shown whether or not the member is signed in.
        addEntry(MenuItem.LOCATIONS.getLabel(), v -> replaceFragment(LocationsListFragment.class.getName(), null, true));
        addEntry(MenuItem.CHANGE_SERVER.getLabel(), v -> showCustomServerDialog());
    }

    /**
     * Adds a padded, clickable text row to the end of the entry list.
     */
    private void addEntry(@StringRes int label, View.OnClickListener listener) {
        TextView entry = new TextView(requireContext());
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_16);
        entry.setPadding(padding, padding, padding, padding);
        entry.setText(label);
        entry.setOnClickListener(listener);
        mBinding.profileEntries.addView(entry);
    }

    private void logout() {
        // Clears auth data, bearer data, the token time and stored users; showEntries then redraws
        // the list in its signed-out form.
        AppAdapter.prefs().setAuthData(null);
        AppAdapter.prefs().setBearerData(null);
        AppAdapter.prefs().setZETokenGenerationTime(0);
        AppAdapter.database().userDao().deleteAll();
        showEntries();
        // the guest goes on as the signed-out start does: a public token, the club's data and the guest's tiles
        SplashViewModel start = ViewModelProviders.of(requireActivity()).get(SplashViewModel.class);
        start.getAbstractLiveData().observe(getViewLifecycleOwner(), loaded -> { });
        start.executeRequests(requireActivity(), null);
    }

    /**
     * The fields start with the current credentials. The connect button is enabled through
     * isFilled only when all three fields are non-empty.
     */
    private void showCustomServerDialog() {
        DialogCustomServerBinding binding = DialogCustomServerBinding.inflate(getLayoutInflater());
        binding.urlEditText.setText(ApiCredentials.getBaseUrl());
        binding.clientIdEditText.setText(ApiCredentials.getClientId());
        binding.secretEditText.setText(ApiCredentials.getClientSecret());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.setIsFilled(!TextUtils.isEmpty(binding.urlEditText.getText())
                        && !TextUtils.isEmpty(binding.clientIdEditText.getText())
                        && !TextUtils.isEmpty(binding.secretEditText.getText()));
            }
        };
        binding.urlEditText.addTextChangedListener(watcher);
        binding.clientIdEditText.addTextChangedListener(watcher);
        binding.secretEditText.addTextChangedListener(watcher);
        // Sets the initial enabled state from the prefilled text; the watcher ignores its
        // argument, so null is enough.
        watcher.afterTextChanged(null);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(MenuItem.CHANGE_SERVER.getLabel())
                .setView(binding.getRoot())
                .show();
        binding.connectButton.setOnClickListener(v -> {
            String url = binding.urlEditText.getText().toString().trim();
            // HttpUrl.parse returns null for a malformed or non-HTTP(S) URL; the dialog then stays
            // open with an error on the field.
            if (HttpUrl.parse(url) == null) {
                binding.urlInput.setError(getString(R.string.custom_server_invalid_url));
                return;
            }
            // A trailing slash is added when missing, so a URL ending in /api is stored ending in
            // /api/; the dialog closes only after the server is set.
            ApiCredentials.setCustomServer(url.endsWith("/") ? url : url + "/",
                    binding.clientIdEditText.getText().toString(), binding.secretEditText.getText().toString());
            dialog.dismiss();
        });
    }
}
