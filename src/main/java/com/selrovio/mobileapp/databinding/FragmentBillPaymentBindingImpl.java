/*
 * Binds a bill-payment screen's layout to settable strings and flags for balances, totals, fee
 * text, card digits, card type, payment state, Google Pay availability and expanded details. Each
 * typed setter stores its value, ORs its own bit into mDirtyFlags under the object lock, notifies
 * listeners and asks for a rebind. setVariable routes integer ids to the same setters.
 * executeBindings later takes and clears those bits, works out visibilities, margins and formatted
 * strings, and writes only to views whose inputs changed. Bit 0x8000 stands for every input at
 * once, so the constructor's call to invalidateAll makes the first pass fill every view.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.DataBindingAdapters;
import com.selrovio.mobileapp.views.TwoTextViewRow;

/**
 * The view fields set through super and the m-prefixed value fields read in executeBindings live
 * in the superclass; this class adds the lookup tables, the views held privately and the dirty-bit
 * logic.
 */
public class FragmentBillPaymentBindingImpl extends FragmentBillPaymentBinding  {

    /**
     * No other layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 21 to 29 of the 30-slot bindings array so mapBindings can place views
     * that have an id but never receive a bound value; slots 0 to 20 hold the views that do.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previousStatementBalance, 21);
        sViewsWithIds.put(R.id.linearLayoutCardRowContainer, 22);
        sViewsWithIds.put(R.id.clickableRowPaymentMethod, 23);
        sViewsWithIds.put(R.id.shevronNewPaymentMethod, 24);
        sViewsWithIds.put(R.id.radioButtonGPay, 25);
        sViewsWithIds.put(R.id.imageViewGPayIcon, 26);
        sViewsWithIds.put(R.id.textGPay, 27);
        sViewsWithIds.put(R.id.tvInfraFeeTitle1, 28);
        sViewsWithIds.put(R.id.viewCreditCardFirstDivider, 29);
    }
    /**
     * Views from slots 0, 1, 11, 12, 15, 8 and 9 take bound values but are not passed to the
     * superclass, so only this class holds them.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final View mboundView12;
    @NonNull
    private final TableLayout mboundView15;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // bits 0x1..0x4000 mark changed variables, 0x8000 forces a full rebind
    private long mDirtyFlags = -1L;

    public FragmentBillPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 30-element array indexed by
        // slot, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentBillPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the number of observable fields this binding tracks; each cast must
        // match the view type at that slot in the layout or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (Button) bindings[20]
            , (TwoTextViewRow) bindings[3]
            , (LinearLayout) bindings[23]
            , (TwoTextViewRow) bindings[4]
            , (TwoTextViewRow) bindings[5]
            , (ImageView) bindings[26]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (TwoTextViewRow) bindings[6]
            , (TwoTextViewRow) bindings[2]
            , (TwoTextViewRow) bindings[21]
            , (RadioButton) bindings[25]
            , (RadioButton) bindings[13]
            , (ImageView) bindings[24]
            , (TextView) bindings[27]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[28]
            , (View) bindings[29]
            );
        // Every view that receives a bound value gets its tag reset to null here.
        this.buttonPay.setTag(null);
        this.chargesTextView.setTag(null);
        this.creditsTextView.setTag(null);
        this.currentBalance.setTag(null);
        this.imageViewPaymentIcon.setTag(null);
        this.linearGPayRowContainer.setTag(null);
        this.linearLayoutInfraContainerExpandable.setTag(null);
        this.linearLayoutTotalContainer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (TableLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.payCustomAmount.setTag(null);
        this.paymentsTextView.setTag(null);
        this.radioButtonPaymentMethod.setTag(null);
        this.textViewCardNumber.setTag(null);
        this.textViewExpirationDate.setTag(null);
        this.textViewNewPaymentMethod.setTag(null);
        // The root is tagged with this binding, then invalidateAll queues the first full pass so
        // no view keeps its layout defaults.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8000 alone passes every mask test in executeBindings
                // (each mask includes 0x8000), so any per-variable bits already set are not
                // needed.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because mDirtyFlags begins as -1 (all bits set) and stays nonzero until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes nothing. A value of the wrong type fails the
        // cast with a ClassCastException, and a null Boolean fails with a NullPointerException
        // when it is unboxed for the boolean setters.
        boolean variableSet = true;
        if (118 == variableId) {
            setInfraFeeTitle((String) variable);
        }
        else if (71 == variableId) {
            setNickName((String) variable);
        }
        else if (93 == variableId) {
            setPreviousMonth((String) variable);
        }
        else if (148 == variableId) {
            setIsCC((Boolean) variable);
        }
        else if (11 == variableId) {
            setCurrentBalance((String) variable);
        }
        else if (75 == variableId) {
            setMonth((String) variable);
        }
        else if (191 == variableId) {
            setPreviousBalance((String) variable);
        }
        else if (215 == variableId) {
            setTotal((String) variable);
        }
        else if (126 == variableId) {
            setIsInfraApplicable((Boolean) variable);
        }
        else if (82 == variableId) {
            setIsPaymentEmpty((Boolean) variable);
        }
        else if (211 == variableId) {
            setIsDetailsVisible((Boolean) variable);
        }
        else if (142 == variableId) {
            setCustomAmount((String) variable);
        }
        else if (176 == variableId) {
            setCanPayUsingGPay((Boolean) variable);
        }
        else if (165 == variableId) {
            setInfraFee((String) variable);
        }
        else if (43 == variableId) {
            setLastDigits((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfraFeeTitle(@Nullable String InfraFeeTitle) {
        // Store first, then mark bit 0x1 under the lock, so a rebind that reads the flag also sees
        // the new string; the lock guards only the flags, not the field write.
        this.mInfraFeeTitle = InfraFeeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners receive the same id that setVariable uses for this value, here 118.
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setNickName(@Nullable String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setPreviousMonth(@Nullable String PreviousMonth) {
        this.mPreviousMonth = PreviousMonth;
    }
    @Override
    public void setIsCC(boolean IsCC) {
        // Bit 0x8 drives the card-number text: with the bit set, executeBindings decides again
        // between the formatted card string and the raw digits.
        this.mIsCC = IsCC;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setCurrentBalance(@Nullable String CurrentBalance) {
        this.mCurrentBalance = CurrentBalance;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setMonth(@Nullable String Month) {
        this.mMonth = Month;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setPreviousBalance(@Nullable String PreviousBalance) {
        this.mPreviousBalance = PreviousBalance;
    }
    @Override
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    public void setIsInfraApplicable(boolean IsInfraApplicable) {
        this.mIsInfraApplicable = IsInfraApplicable;
    }
    @Override
    public void setIsPaymentEmpty(boolean IsPaymentEmpty) {
        // Bit 0x200 feeds the payment-icon, table, new-method, radio-button and pay-button
        // decisions.
        this.mIsPaymentEmpty = IsPaymentEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setIsDetailsVisible(boolean IsDetailsVisible) {
        // Bit 0x400 makes executeBindings recompute every details visibility and every margin
        // together.
        this.mIsDetailsVisible = IsDetailsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    @Override
    public void setCustomAmount(@Nullable String CustomAmount) {
        this.mCustomAmount = CustomAmount;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setCanPayUsingGPay(boolean CanPayUsingGPay) {
        // Bit 0x1000 affects both the Google Pay row and the radio/pay button pair, which also
        // depends on isPaymentEmpty.
        this.mCanPayUsingGPay = CanPayUsingGPay;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setInfraFee(@Nullable String InfraFee) {
        this.mInfraFee = InfraFee;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setLastDigits(@Nullable String LastDigits) {
        this.mLastDigits = LastDigits;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter that runs while views
        // are being written sets a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read into locals once so the whole pass uses one consistent set, even if a
        // setter changes a field mid-pass.
        String infraFeeTitle = mInfraFeeTitle;
        String nickName = mNickName;
        boolean isCC = mIsCC;
        String currentBalance = mCurrentBalance;
        String month = mMonth;
        String total = mTotal;
        boolean isPaymentEmpty = mIsPaymentEmpty;
        boolean isDetailsVisible = mIsDetailsVisible;
        String customAmount = mCustomAmount;
        boolean canPayUsingGPay = mCanPayUsingGPay;
        String infraFee = mInfraFee;
        String lastDigits = mLastDigits;

        // These defaults are only used for branches that the current dirty bits skip, and the
        // matching view write is skipped too.
        String currentBalanceTitle = null;
        boolean hasPaymentMethod = false;
        boolean hidePayButton = false;
        int newPaymentMethodVisibility = 0;
        int gPayRowVisibility = 0;
        int paymentIconVisibility = 0;
        int detailsVisibility = 0;
        float infraContainerTopMargin = 0;
        float mboundView12TopMargin = 0;
        float mboundView12BottomMargin = 0;
        float mboundView1TopMargin = 0;
        float mboundView1BottomMargin = 0;
        float totalContainerBottomMargin = 0;
        String checkoutCardNumber = null;
        String cardNumberText = null;
        int radioButtonPaymentMethodVisibility = 0;
        int buttonPayVisibility = 0;

        // Bits from 0x10000 upward exist only in this local copy and record which branch a value
        // took; 0x80000 (isCC true) is checked later to decide whether the formatted card string
        // is built.
        if ((dirtyFlags & 0xc008L) != 0) {
                if (isCC) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            // The title is built from a string resource formatted with month, so changing month
            // rebuilds only the title, never the balance value.
            currentBalanceTitle = this.currentBalance.getResources().getString(R.string.current_balance_title, month);
        }
        // Branch bits set here are read further down: 0x8000000 (isPaymentEmpty true) gates the
        // hidePayButton step, and 0x2000000 (canPayUsingGPay true) gates the hasPaymentMethod
        // step.
        if ((dirtyFlags & 0x9200L) != 0) {
            if ((dirtyFlags & 0x9200L) != 0) {
                    if (isPaymentEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
            }
            if ((dirtyFlags & 0x8200L) != 0) {
                    if (isPaymentEmpty) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
            }
            if ((dirtyFlags & 0x9200L) != 0) {
                    if (canPayUsingGPay) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
            }
            if ((dirtyFlags & 0x9000L) != 0) {
                    if (canPayUsingGPay) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
            }
            if ((dirtyFlags & 0x8200L) != 0) {
                    hasPaymentMethod = !isPaymentEmpty;
                    // The payment icon and its table show only when a payment exists; the
                    // new-method text below takes the opposite state, so exactly one of the two is
                    // visible.
                    paymentIconVisibility = (isPaymentEmpty) ? View.GONE : View.VISIBLE;
                    if (hasPaymentMethod) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                    newPaymentMethodVisibility = (hasPaymentMethod) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x9000L) != 0) {
                    // The Google Pay row depends on canPayUsingGPay alone, so isPaymentEmpty does
                    // not affect it.
                    gPayRowVisibility = (canPayUsingGPay) ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            if (((dirtyFlags & 0x8400L) != 0)) {
                if(isDetailsVisible) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x100000000000L;
                }
            }

            // One flag drives four visibilities and five margins. Visible: infra top gap_small,
            // view 12 top gap_medium and bottom gap_small, view 1 top gap_small and bottom
            // gap_medium, total bottom dp_0. Hidden: dp_0, gap_small/gap_medium, dp_0/dp_0 and
            // gap_small.
            detailsVisibility = (isDetailsVisible) ? View.VISIBLE : View.GONE;
            // getDimension returns the resource size in pixels as a float, and that float is what
            // reaches the margin adapters.
            infraContainerTopMargin = (isDetailsVisible) ? this.linearLayoutInfraContainerExpandable.getResources().getDimension(R.dimen.gap_small) : this.linearLayoutInfraContainerExpandable.getResources().getDimension(R.dimen.dp_0);
            if (isDetailsVisible) {
                mboundView12TopMargin = this.mboundView12.getResources().getDimension(R.dimen.gap_medium);
            } else {
                mboundView12TopMargin = this.mboundView12.getResources().getDimension(R.dimen.gap_small);
            }
            if (isDetailsVisible) {
                mboundView12BottomMargin = this.mboundView12.getResources().getDimension(R.dimen.gap_small);
            } else {
                mboundView12BottomMargin = this.mboundView12.getResources().getDimension(R.dimen.gap_medium);
            }
            if (isDetailsVisible) {
                mboundView1TopMargin = this.mboundView1.getResources().getDimension(R.dimen.gap_small);
            } else {
                mboundView1TopMargin = this.mboundView1.getResources().getDimension(R.dimen.dp_0);
            }
            if (isDetailsVisible) {
                mboundView1BottomMargin = this.mboundView1.getResources().getDimension(R.dimen.gap_medium);
            } else {
                mboundView1BottomMargin = this.mboundView1.getResources().getDimension(R.dimen.dp_0);
            }
            if (isDetailsVisible) {
                totalContainerBottomMargin = this.linearLayoutTotalContainer.getResources().getDimension(R.dimen.dp_0);
            } else {
                totalContainerBottomMargin = this.linearLayoutTotalContainer.getResources().getDimension(R.dimen.gap_small);
            }
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
                // Runs only when isPaymentEmpty is true, so the pay button is hidden only when
                // Google Pay is also unavailable; otherwise hidePayButton keeps its false default.
                hidePayButton = !canPayUsingGPay;
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
                // Runs only when Google Pay is available, giving hasPaymentMethod =
                // !isPaymentEmpty even when bit 0x200 was clean and the earlier assignment was
                // skipped.
                hasPaymentMethod = !isPaymentEmpty;
                if ((dirtyFlags & 0x8200L) != 0) {
                        if (hasPaymentMethod) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                }
        }
        if (((dirtyFlags & 0xc0000L) != 0) && ((dirtyFlags & 0x80000L) != 0)) {
                // The formatted string is built only on the isCC branch, because the other branch
                // shows lastDigits unchanged and would never use it.
                checkoutCardNumber = this.textViewCardNumber.getResources().getString(R.string.checkout_card_number, lastDigits);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
                // For example, isCC true with lastDigits "1234" shows the checkout_card_number
                // resource formatted with "1234"; isCC false shows "1234" as is.
                cardNumberText = (isCC) ? checkoutCardNumber : lastDigits;
        }
        if ((dirtyFlags & 0x9200L) != 0) {
                // radio button only when a saved method exists and GPay is available
                if (!canPayUsingGPay) {
                        hasPaymentMethod = false;
                }
                // pay button hidden only when there is neither a saved method nor GPay
                if (!isPaymentEmpty) {
                        hidePayButton = false;
                }
                if ((dirtyFlags & 0x9200L) != 0) {
                        if (hasPaymentMethod) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                }
                if ((dirtyFlags & 0x9200L) != 0) {
                        if (hidePayButton) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                }
                // Traced results: saved method and Google Pay give radio VISIBLE and pay VISIBLE;
                // no saved method but Google Pay gives radio GONE and pay VISIBLE; no saved method
                // and no Google Pay give both GONE.
                radioButtonPaymentMethodVisibility = (hasPaymentMethod) ? View.VISIBLE : View.GONE;
                buttonPayVisibility = (hidePayButton) ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x9200L) != 0) {
            // Both views are written whenever either input changed, because each result depends on
            // isPaymentEmpty and canPayUsingGPay together.
            this.buttonPay.setVisibility(buttonPayVisibility);
            this.radioButtonPaymentMethod.setVisibility(radioButtonPaymentMethodVisibility);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            // Every details-dependent view is updated in this block, so a view left out here would
            // keep its state from the previous toggle.
            this.chargesTextView.setVisibility(detailsVisibility);
            this.creditsTextView.setVisibility(detailsVisibility);
            this.currentBalance.setVisibility(detailsVisibility);
            DataBindingAdapters.setTopMargin(this.linearLayoutInfraContainerExpandable, infraContainerTopMargin);
            DataBindingAdapters.setBottomMargin(this.linearLayoutTotalContainer, totalContainerBottomMargin);
            DataBindingAdapters.setBottomMargin(this.mboundView1, mboundView1BottomMargin);
            DataBindingAdapters.setTopMargin(this.mboundView1, mboundView1TopMargin);
            this.mboundView1.setVisibility(detailsVisibility);
            DataBindingAdapters.setBottomMargin(this.mboundView12, mboundView12BottomMargin);
            DataBindingAdapters.setTopMargin(this.mboundView12, mboundView12TopMargin);
            this.paymentsTextView.setVisibility(detailsVisibility);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            // The current-balance row takes its title and its value in two separate writes under
            // separate masks: month changes only the title, currentBalance only the value.
            TwoTextViewRow.setRowTitle(this.currentBalance, currentBalanceTitle);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            TwoTextViewRow.setRowValue(this.currentBalance, currentBalance);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            // mboundView15 shares the icon's visibility value, so the icon and the table always
            // show and hide together.
            this.imageViewPaymentIcon.setVisibility(paymentIconVisibility);
            this.mboundView15.setVisibility(paymentIconVisibility);
            this.textViewNewPaymentMethod.setVisibility(newPaymentMethodVisibility);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            // Written only when bit 0x1000 or 0x8000 is set; a change to isPaymentEmpty alone
            // leaves this row untouched.
            this.linearGPayRowContainer.setVisibility(gPayRowVisibility);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            // Text writes go through TextViewBindingAdapter.setText, one per value, each under its
            // own bit so an unchanged string is not written again.
            TextViewBindingAdapter.setText(this.mboundView11, total);
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, infraFeeTitle);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            // The infra fee text and its title in mboundView8 update independently, under bits
            // 0x2000 and 0x1 respectively.
            TextViewBindingAdapter.setText(this.mboundView9, infraFee);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            TwoTextViewRow.setRowValue(this.payCustomAmount, customAmount);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // The 0xc008 mask covers both isCC and lastDigits, so a change to either re-derives
            // and rewrites the card text.
            TextViewBindingAdapter.setText(this.textViewCardNumber, cardNumberText);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            // The view named textViewExpirationDate shows nickName, under bit 0x2.
            TextViewBindingAdapter.setText(this.textViewExpirationDate, nickName);
        }
    }
}
