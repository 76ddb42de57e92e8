package com.selrovio.mobileapp.utils;

import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;

/**
 * Callback interfaces shared by screens and adapters.
 */
public final class Interfaces {

    private Interfaces() {
    }

    /** A screen that handles the back key itself. */
    public interface OnBackPressed {
        void onBackPressed();
    }

    /** Told when the user starts dragging a list row. */
    public interface OnStartDragListener {
        void onStartDrag(RecyclerView.ViewHolder viewHolder);
    }

    /** An adapter whose rows can be moved or dismissed by touch. */
    public interface ItemTouchHelperAdapter {
        boolean onItemMove(int fromPosition, int toPosition);

        void onItemDismiss(int position);
    }

    /** A row that shows when it is picked up and dropped. */
    public interface ItemTouchHelperViewHolder {
        void onItemSelected();

        void onItemClear();
    }

    /** Told when a payment method row is tapped. */
    public interface OnPaymentMethodClickListener {
        void onClick(PaymentMethodItem paymentMethodItem);
    }
}
