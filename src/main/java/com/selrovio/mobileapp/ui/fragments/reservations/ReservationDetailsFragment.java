package com.selrovio.mobileapp.ui.fragments.reservations;

import android.widget.TextView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentReservationDetailsBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.TextUtil;

/**
 * A reservation's details: its title, location and court or room type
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
        addRow(requireArguments().getString("EXTRA_RESERVATION_LOCATION_VALUE"));
        addRow(requireArguments().getString("EXTRA_RESERVATION_ROOM_TYPE_LABEL"));
        addRow(requireArguments().getString("EXTRA_RESERVATION_ROOM_TYPE_VALUE"));
    }

    private void addRow(String text) {
        if (!TextUtil.isEmpty(text)) {
            TextView row = new TextView(requireContext());
            row.setText(text);
            mBinding.reservationDetails.addView(row);
        }
    }
}
