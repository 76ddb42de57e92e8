/*
 * Shows a checkout's registrants in a RecyclerView, one padded TextView row per registrant, with
 * the user name, item name and price filled into a string resource. The list is read from the held
 * Checkout on every bind and count, so setData replaces the whole checkout and redraws all rows.
 */
package com.selrovio.mobileapp.adapters.checkout;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.EventRegistrant;
import com.selrovio.mobileapp.general.AppAdapter;

/**
 * The checkout's registrants: who signs up for what, at which price
 */
public class CheckoutAdapter extends RecyclerView.Adapter<CheckoutAdapter.ViewHolder> {

    private Checkout mCheckout;
    private final Context mContext;

    public CheckoutAdapter(Checkout checkout, Context context) {
        mCheckout = checkout;
        mContext = context;
    }

    public void setData(Checkout checkout) {
        mCheckout = checkout;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(mContext);
        // The padding is one dimension resource, read through the app-wide resources and used on
        // all four sides.
        int gap = AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_smedium);
        row.setPadding(gap, gap, gap, gap);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EventRegistrant registrant = mCheckout.getRegistrants().get(position);
        ((TextView) holder.itemView).setText(mContext.getString(R.string.checkout_registrant_row,
                registrant.getUserName(), registrant.getItemName(), registrant.getPrice()));
    }

    @Override
    public int getItemCount() {
        // A null registrant list counts as empty, so no bind runs; onBindViewHolder does no null
        // check and relies on this.
        return mCheckout.getRegistrants() == null ? 0 : mCheckout.getRegistrants().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView row) {
            super(row);
        }
    }
}
