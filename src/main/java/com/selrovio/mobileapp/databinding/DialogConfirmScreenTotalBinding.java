/*
 * Declares the confirmation total dialog's view fields and nine bindable properties: one ClassInfo
 * and eight strings for total, tax, InfraFee and its title, and member and guest prices and
 * counts. Each property has a getter that returns its field and an abstract setter left to a
 * subclass, so reading a value never triggers a rebind. The static inflate overloads hand the
 * dialog_confirm_screen_total layout to DataBindingUtil, and the bind overloads cast the result of
 * ViewDataBinding's static bind. Any overload without a component uses the default one.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;

public abstract class DialogConfirmScreenTotalBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivTotalCross;

    @NonNull
    public final RelativeLayout rlClassName;

    @NonNull
    public final RelativeLayout rlGuestFee;

    @NonNull
    public final RelativeLayout rlInfraFee;

    @NonNull
    public final RelativeLayout rlTax;

    @NonNull
    public final TextView textViewSpotsTitle;

    @NonNull
    public final TextView tvClassesName;

    @NonNull
    public final TextView tvHeadingConfirmation;

    @NonNull
    public final TextView tvInfraFeeTitle;

    @NonNull
    public final TextView tvTax;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final RelativeLayout usersBottomSheet;

    /**
     * The getter returns this stored reference as it is.
     */
    @Bindable
    protected ClassInfo mClassInfo;

    /**
     * The eight String properties that follow are held as text only; nothing in this class parses
     * or formats them.
     */
    @Bindable
    protected String mTotal;

    @Bindable
    protected String mTax;

    @Bindable
    protected String mInfraFeeTitle;

    @Bindable
    protected String mInfraFee;

    @Bindable
    protected String mTotalMemberPrice;

    @Bindable
    protected String mTotalGuestPrice;

    /**
     * Counts are strings as well, so a caller converts numbers before setting them.
     */
    @Bindable
    protected String mTotalNoOfMember;

    @Bindable
    protected String mTotalNoOfGuest;

    /**
     * A subclass must pass views in exactly this order; ten of the twelve parameters are TextView
     * or RelativeLayout, so swapping two of the same type still compiles but wires the wrong view.
     */
    protected DialogConfirmScreenTotalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView ivTotalCross, RelativeLayout rlClassName, RelativeLayout rlGuestFee,
            RelativeLayout rlInfraFee, RelativeLayout rlTax, TextView textViewSpotsTitle, TextView tvClassesName,
            TextView tvHeadingConfirmation, TextView tvInfraFeeTitle, TextView tvTax, TextView tvTotal,
            RelativeLayout usersBottomSheet) {
        // The superclass receives the component, the root and the count of locally observed fields
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTotalCross = ivTotalCross;
        this.rlClassName = rlClassName;
        this.rlGuestFee = rlGuestFee;
        this.rlInfraFee = rlInfraFee;
        this.rlTax = rlTax;
        this.textViewSpotsTitle = textViewSpotsTitle;
        this.tvClassesName = tvClassesName;
        this.tvHeadingConfirmation = tvHeadingConfirmation;
        this.tvInfraFeeTitle = tvInfraFeeTitle;
        this.tvTax = tvTax;
        this.tvTotal = tvTotal;
        this.usersBottomSheet = usersBottomSheet;
    }

    /**
     * The abstract setter leaves it to the subclass to decide how a new ClassInfo reaches the
     * views.
     */
    public abstract void setClassInfo(@Nullable ClassInfo classInfo);

    @Nullable
    public ClassInfo getClassInfo() {
        // Returns null until setClassInfo has been called.
        return mClassInfo;
    }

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

    public abstract void setInfraFeeTitle(@Nullable String infraFeeTitle);

    @Nullable
    public String getInfraFeeTitle() {
        return mInfraFeeTitle;
    }

    public abstract void setInfraFee(@Nullable String infraFee);

    @Nullable
    public String getInfraFee() {
        return mInfraFee;
    }

    public abstract void setTotalMemberPrice(@Nullable String totalMemberPrice);

    @Nullable
    public String getTotalMemberPrice() {
        return mTotalMemberPrice;
    }

    public abstract void setTotalGuestPrice(@Nullable String totalGuestPrice);

    @Nullable
    public String getTotalGuestPrice() {
        return mTotalGuestPrice;
    }

    public abstract void setTotalNoOfMember(@Nullable String totalNoOfMember);

    @Nullable
    public String getTotalNoOfMember() {
        return mTotalNoOfMember;
    }

    public abstract void setTotalNoOfGuest(@Nullable String totalNoOfGuest);

    @Nullable
    public String getTotalNoOfGuest() {
        return mTotalNoOfGuest;
    }

    @NonNull
    public static DialogConfirmScreenTotalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogConfirmScreenTotalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
        // The type argument only fixes the static return type; DataBindingUtil chooses the binding
        // class for this layout resource.
        return DataBindingUtil.<DialogConfirmScreenTotalBinding>inflate(inflater, R.layout.dialog_confirm_screen_total, parent, attachToParent, component);
    }

    @NonNull
    public static DialogConfirmScreenTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogConfirmScreenTotalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // A null parent with attachToParent false returns the root unattached and without
        // container layout parameters.
        return DataBindingUtil.<DialogConfirmScreenTotalBinding>inflate(inflater, R.layout.dialog_confirm_screen_total, null, false, component);
    }

    public static DialogConfirmScreenTotalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogConfirmScreenTotalBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // The view must come from dialog_confirm_screen_total for the cast to this type to
        // succeed.
        return (DialogConfirmScreenTotalBinding)bind(component, view, R.layout.dialog_confirm_screen_total);
    }
}
