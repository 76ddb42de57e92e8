package com.selrovio.mobileapp.ui.fragments.reservations;

import androidx.fragment.app.Fragment;

/**
 * Reservations search; only opened so far
 */
public class ReservationsSearchFragment extends Fragment {
}
