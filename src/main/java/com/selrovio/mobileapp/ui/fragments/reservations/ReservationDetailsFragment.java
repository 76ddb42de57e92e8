/*
 * Shows a reservation as a column of text rows. The toolbar title comes from the arguments. The
 * date and time come from ReservationsViewModel, but only when its reservation's id equals
 * RESERVATION_ID; the location and the room type label and value come from the arguments. addRow
 * skips empty text, so missing values leave no gap.
 */
package com.selrovio.mobileapp.ui.fragments.reservations;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.ReservationData;
import com.selrovio.mobileapp.databinding.FragmentReservationDetailsBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.ReservationsViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A reservation's details: its title, date and time, location and court or room type
 */
public class ReservationDetailsFragment extends BaseToolbarFragment<FragmentReservationDetailsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reservation_details;
    }

    @Override
    protected String getTitle() {
        return requireArguments().getString("EXTRA_RESERVATION_TITLE");
    }

    @Override
    protected void initViews() {
        super.initViews();
        ReservationData reservation = ViewModelProviders.of(getBaseActivity()).get(ReservationsViewModel.class).getReservationInfo();
        // The id check keeps another reservation left in the activity-scoped view model from
        // showing here; without a match, only the argument rows appear.
        if (reservation != null && reservation.getId() == requireArguments().getInt("RESERVATION_ID")) {
            try {
                // Parses yyyy-MM-dd with the English locale, then formats it as full weekday,
                // short month, day and year in the device locale; text that does not parse is
                // shown as it came.
                addRow(new SimpleDateFormat("EEEE, MMM d, yyyy", Locale.getDefault())
                        .format(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(reservation.getDate())));
            } catch (ParseException e) {
                addRow(reservation.getDate());
            }
            addRow(reservation.getTime());
        }
        addRow(requireArguments().getString("EXTRA_RESERVATION_LOCATION_VALUE"));
        addRow(requireArguments().getString("EXTRA_RESERVATION_ROOM_TYPE_LABEL"));
        addRow(requireArguments().getString("EXTRA_RESERVATION_ROOM_TYPE_VALUE"));
    }

    private void addRow(String text) {
        // Text that TextUtil.isEmpty reports as empty adds no view.
        if (!TextUtil.isEmpty(text)) {
            TextView row = new TextView(requireContext());
            row.setText(text);
            mBinding.reservationDetails.addView(row);
        }
    }
}
