/*
 * Keeps one flat list of payment methods for a RecyclerView: credit cards first, bank accounts
 * after, and the shared add row always last. setData rebuilds the list and refreshes every row,
 * and onBindViewHolder picks each row's contents from the runtime type of its item. A tap on any
 * row, the add row included, hands that item to the listener.
 */
package com.selrovio.mobileapp.adapters.paymentmethods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;
import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's credit cards, then bank accounts, then the row that adds a payment method.
 */
public class PaymentMethodsAdapter extends RecyclerView.Adapter<PaymentMethodsAdapter.ViewHolder> {

    /**
     * Shared placeholder for the add row; it has no id, so a listener can tell it from a saved
     * method by its null id or by it being neither a CreditCard nor a BankAccount.
     */
    private static final PaymentMethodItem ADD_ITEM = new PaymentMethodItem() {
        @Override
        public Integer getId() {
            return null;
        }

        @Override
        public int getPaymentMethodType() {
            return 2;
        }
    };

    private final Context mContext;
    private final OnPaymentMethodClickListener mListener;
    private final List<PaymentMethodItem> mItems = new ArrayList<>();

    public PaymentMethodsAdapter(Context context, OnPaymentMethodClickListener listener) {
        mContext = context;
        mListener = listener;
        // Until setData is called the list holds only the add row, so the screen shows it before
        // any data arrives.
        mItems.add(ADD_ITEM);
    }

    public void setData(List<CreditCard> creditCards, List<BankAccount> bankAccounts) {
        mItems.clear();
        // Null lists are skipped; for example two cards and null accounts give three rows, with
        // the add row at position 2.
        if (creditCards != null) mItems.addAll(creditCards);
        if (bankAccounts != null) mItems.addAll(bankAccounts);
        mItems.add(ADD_ITEM);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_item_payment_method, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PaymentMethodItem item = mItems.get(position);
        boolean expired = false;
        // Icon and second line are reset first because rows are reused; without this a bank
        // account row could keep a card's icon, or a card row could stay without its second line
        // after showing the add row.
        holder.icon.setImageDrawable(null);
        holder.secondLine.setVisibility(View.VISIBLE);
        if (item instanceof CreditCard) {
            CreditCard card = (CreditCard) item;
            holder.title.setText(card.getPaymentMethodTitle());
            holder.secondLine.setText(card.getSecondLine());
            holder.icon.setImageDrawable(card.getPaymentMethodIcon());
            expired = card.isExpired();
        } else if (item instanceof BankAccount) {
            holder.title.setText(((BankAccount) item).getPaymentMethodTitle());
            holder.secondLine.setText(((BankAccount) item).getSecondLine());
        } else {
            holder.title.setText(R.string.add_payment_method_item);
            holder.secondLine.setVisibility(View.GONE);
        }
        // Only credit cards can set the expired flag; every other row hides the label.
        holder.expired.setVisibility(expired ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> mListener.onClick(item));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView secondLine;
        final TextView expired;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_payment_method_icon);
            title = itemView.findViewById(R.id.tv_payment_method_title);
            secondLine = itemView.findViewById(R.id.tv_payment_method_second_line);
            expired = itemView.findViewById(R.id.tv_payment_method_expired);
        }
    }
}
