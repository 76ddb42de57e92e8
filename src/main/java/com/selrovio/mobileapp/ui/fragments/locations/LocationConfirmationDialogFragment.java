/*
 * Shows a one-message alert whose OK button only closes it.
 */
package com.selrovio.mobileapp.ui.fragments.locations;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.selrovio.mobileapp.R;

/**
 * Tells the member that the location they marked is now one of their favourite clubs
 */
public class LocationConfirmationDialogFragment extends DialogFragment {

    public LocationConfirmationDialogFragment() {
    }

    public LocationConfirmationDialogFragment(Fragment parent) {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null listener on the positive button leaves the dialog's default dismiss as the only
        // action.
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.location_set_as_favorite)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
