/*
 * Declares the view fields and three nullable string properties for the childcare confirmation
 * total dialog, plus static factories that inflate or bind its layout. The setters are abstract,
 * so the subclass stores each value and schedules the view update, while the getters only return
 * the stored field. Each factory without a component parameter passes DataBindingUtil's default
 * component to the overload that takes one, and that overload calls into the library with this
 * dialog's layout resource.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class DialogChildcareConfirmScreenTotalBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final TextView tvChildReservation;

    @NonNull
    public final TextView tvFeeAmount;

    @NonNull
    public final TextView tvTax;

    @NonNull
    public final TextView tvTaxAmount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalAmount;

    /**
     * Holds the value last passed to setTotal and stays null until one is set; the getter returns
     * it unchanged.
     */
    @Bindable
    protected String mTotal;

    @Bindable
    protected String mTax;

    @Bindable
    protected String mChildcareReservationFee;

    /**
     * Views arrive already located, so every view field is final and assigned exactly once;
     * _localFieldCount tells the superclass how many observable fields the subclass watches.
     */
    protected DialogChildcareConfirmScreenTotalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCancel, TextView tvChildReservation, TextView tvFeeAmount, TextView tvTax,
            TextView tvTaxAmount, TextView tvTitle, TextView tvTotal, TextView tvTotalAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = ivCancel;
        this.tvChildReservation = tvChildReservation;
        this.tvFeeAmount = tvFeeAmount;
        this.tvTax = tvTax;
        this.tvTaxAmount = tvTaxAmount;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.tvTotalAmount = tvTotalAmount;
    }

    /**
     * The subclass must both store the value and flag it for the next binding pass, or the text
     * view is not refreshed.
     */
    public abstract void setTotal(@Nullable String total);

    @Nullable
    public String getTotal() {
        return mTotal;
    }

    public abstract void setTax(@Nullable String tax);

    @Nullable
    public String getTax() {
        return mTax;
    }

    public abstract void setChildcareReservationFee(@Nullable String childcareReservationFee);

    @Nullable
    public String getChildcareReservationFee() {
        return mChildcareReservationFee;
    }

    @NonNull
    public static DialogChildcareConfirmScreenTotalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout parameters for the inflated root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChildcareConfirmScreenTotalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DialogChildcareConfirmScreenTotalBinding>inflate(inflater, R.layout.dialog_childcare_confirm_screen_total, parent, attachToParent, component);
    }

    @NonNull
    public static DialogChildcareConfirmScreenTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChildcareConfirmScreenTotalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // With no parent the root gets no container layout parameters and is returned unattached.
        return DataBindingUtil.<DialogChildcareConfirmScreenTotalBinding>inflate(inflater, R.layout.dialog_childcare_confirm_screen_total, null, false, component);
    }

    public static DialogChildcareConfirmScreenTotalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogChildcareConfirmScreenTotalBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Calls ViewDataBinding's static bind for a view already inflated from
        // dialog_childcare_confirm_screen_total and casts the result to this type.
        return (DialogChildcareConfirmScreenTotalBinding)bind(component, view, R.layout.dialog_childcare_confirm_screen_total);
    }
}
