/*
 * Shows or hides two WebViews, one for credit cards and one for bank accounts, from two nullable
 * Boolean properties. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * lock, notifies listeners and requests a rebind. executeBindings then takes and clears the bits
 * and sets visibility only for a WebView whose bit, or the full-refresh bit 0x4, is set. A null
 * property counts as false, so its WebView is GONE.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentAddPaymentMethodBindingImpl extends FragmentAddPaymentMethodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 are found by view id. Slots 0 to 2, the root FrameLayout and the two
        // WebViews, are cast in the constructor without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutSlidingCollapsed, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPagerFragments, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAddPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, one past the highest slot 5 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.selrovio.mobileapp.views.NonSwipeableViewPager) bindings[5]
            , (android.webkit.WebView) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webViewBankAccount.setTag(null);
        this.webViewCreditCard.setTag(null);
        setRootTag(root);
        // Runs last, after all view fields are set, so the first pass writes both WebViews'
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x5 and 0x6, so this one bit refreshes both WebViews.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 152 and 76 are the same ids the matching setters pass to notifyPropertyChanged, and any
        // other id returns false. A non-Boolean argument throws ClassCastException, while null is
        // accepted and later read as false.
        if (152 == variableId) {
            setIsWebViewShown((java.lang.Boolean) variable);
        }
        else if (76 == variableId) {
            setIsBankWebViewShown((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsWebViewShown(@Nullable java.lang.Boolean IsWebViewShown) {
        // The field is written before the bit is set. Because executeBindings reads the fields
        // only after clearing the bits, a change made during a pass still leaves a bit for the
        // next one.
        this.mIsWebViewShown = IsWebViewShown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setIsBankWebViewShown(@Nullable java.lang.Boolean IsBankWebViewShown) {
        this.mIsBankWebViewShown = IsBankWebViewShown;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, matching the 0 count given to the base constructor,
        // so this reports no change for any call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock keeps a concurrent setter's bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsWebViewShown = mIsWebViewShown;
        java.lang.Boolean IsBankWebViewShown = mIsBankWebViewShown;
        boolean booleanReadViewDataBindingSafeUnboxIsWebViewShown = false;
        int IsBankWebViewShownViewVISIBLEViewGONE = 0;
        boolean booleanReadViewDataBindingSafeUnboxIsBankWebViewShown = false;
        int IsWebViewShownViewVISIBLEViewGONE = 0;

        // safeUnbox turns a null Boolean into false; for example, setIsWebViewShown(null) leaves
        // webViewCreditCard GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read ViewDataBinding.safeUnbox(IsWebViewShown)
                    booleanReadViewDataBindingSafeUnboxIsWebViewShown = androidx.databinding.ViewDataBinding.safeUnbox(IsWebViewShown);
                if((dirtyFlags & 0x5L) != 0) {
                    if(booleanReadViewDataBindingSafeUnboxIsWebViewShown) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(IsWebViewShown) ? View.VISIBLE : View.GONE
                    IsWebViewShownViewVISIBLEViewGONE = ((booleanReadViewDataBindingSafeUnboxIsWebViewShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same steps for the bank WebView: mask 0x6 is isBankWebViewShown (0x2) plus full refresh
        // (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                    // read ViewDataBinding.safeUnbox(IsBankWebViewShown)
                    booleanReadViewDataBindingSafeUnboxIsBankWebViewShown = androidx.databinding.ViewDataBinding.safeUnbox(IsBankWebViewShown);
                if((dirtyFlags & 0x6L) != 0) {
                    if(booleanReadViewDataBindingSafeUnboxIsBankWebViewShown) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(IsBankWebViewShown) ? View.VISIBLE : View.GONE
                    IsBankWebViewShownViewVISIBLEViewGONE = ((booleanReadViewDataBindingSafeUnboxIsBankWebViewShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only when bit 0x2 or 0x4 is set, so a credit-card change leaves the bank
            // WebView untouched.
            this.webViewBankAccount.setVisibility(IsBankWebViewShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only when bit 0x1 or 0x4 is set, so a bank change leaves the credit-card
            // WebView untouched.
            this.webViewCreditCard.setVisibility(IsWebViewShownViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isWebViewShown
        flag 1 (0x2L): isBankWebViewShown
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewDataBinding.safeUnbox(IsWebViewShown) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): ViewDataBinding.safeUnbox(IsWebViewShown) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): ViewDataBinding.safeUnbox(IsBankWebViewShown) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ViewDataBinding.safeUnbox(IsBankWebViewShown) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
