/*
 * Implements the checkout binding: views are located once, each bindable value owns one bit in
 * mDirtyFlags, and executeBindings recomputes only the view properties whose inputs changed. A
 * setter stores its value, ORs in its bit under the object lock, notifies observers with its id
 * and asks for a rebind. executeBindings later takes and clears the flags in one locked step,
 * derives visibilities and strings, and writes them into the views. The constructor ends with
 * invalidateAll, which sets the 0x400 all-bindings bit, so the first pass writes every view.
 * setVariable maps numeric variable ids onto the same setters.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Checkout;

public class FragmentCheckoutBindingImpl extends FragmentCheckoutBinding {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have an android:id but no expression to their slots 18 to 38 in the
     * bindings array; slots 0 to 17 hold the views tagged for expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutTopContainer, 18);
        sViewsWithIds.put(R.id.imageViewShevron, 19);
        sViewsWithIds.put(R.id.textViewDetailsStatus, 20);
        sViewsWithIds.put(R.id.itemsDivider, 21);
        sViewsWithIds.put(R.id.sliding_layout, 22);
        sViewsWithIds.put(R.id.linearLayoutSlidingCollapsed, 23);
        sViewsWithIds.put(R.id.paymentFragment, 24);
        sViewsWithIds.put(R.id.relativeLayoutSlidingExpanded, 25);
        sViewsWithIds.put(R.id.linearLayoutRecyclerContainer, 26);
        sViewsWithIds.put(R.id.expandableRecyclerViewCheckoutItems, 27);
        sViewsWithIds.put(R.id.recyclerViewDivider, 28);
        sViewsWithIds.put(R.id.linearLayoutTaxContainerExpandable, 29);
        sViewsWithIds.put(R.id.linearLayoutInfraContainerExpandable, 30);
        sViewsWithIds.put(R.id.secretView, 31);
        sViewsWithIds.put(R.id.relativeLayoutExpandedContainer, 32);
        sViewsWithIds.put(R.id.sliderLine, 33);
        sViewsWithIds.put(R.id.buttonConfirm, 34);
        sViewsWithIds.put(R.id.linearLayoutCostContainer, 35);
        sViewsWithIds.put(R.id.linearLayoutTaxContainer, 36);
        sViewsWithIds.put(R.id.llInfra, 37);
        sViewsWithIds.put(R.id.linearLayoutTotalContainer, 38);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Pairs showing the same value: 10 and 14 package text, 11 and 17 total, 12 and 6 tax, 15 and
     * 7 infra fee title, 16 and 8 infra fee; 13 and 9 take the package rows' visibility, 3 the
     * count text and 4 the subtotal.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;

    /* flag mapping
        0x1L: infraFeeTitle
        0x2L: isWebViewShown
        0x4L: total
        0x10L: tax
        0x20L: subTotal
        0x40L: packagePayment
        0x80L: itemsCount
        0x100L: infraFee
        0x200L: isPaidByPackage
        0x400L: all bindings
    */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills an Object[39], one slot per index 0 to 38,
     * from the expression tags and sViewsWithIds.
     */
    public FragmentCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the superclass field expects; a layout whose view types differ
     * fails here with ClassCastException.
     */
    private FragmentCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable objects are tracked, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[34]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (android.widget.ImageView) bindings[19]
                , (android.view.View) bindings[21]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.FrameLayout) bindings[24]
                , (com.selrovio.mobileapp.views.MaxHeightRecyclerView) bindings[5]
                , (android.view.View) bindings[28]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[31]
                , (android.view.View) bindings[33]
                , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[22]
                , (android.widget.TextView) bindings[20]
        );
        // Clears the tags that mapBindings used to find the expression-bound views, so they are
        // not left on the views for other code to read.
        this.linearLayoutItemsContainer.setTag(null);
        this.linearLayoutRootContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerViewCheckoutItems.setTag(null);
        // Stores this binding on the root so later lookups of the binding for this view return
        // this instance.
        setRootTag(root);
        // Requests the first full pass; without it the views would keep their layout defaults
        // until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x400 alone suffices, because every mask tested in
            // executeBindings includes 0x400.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a setter or invalidateAll ran after the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare. Passing null for the Boolean or
        // Integer ids throws NullPointerException on unboxing, and a value of another type throws
        // ClassCastException.
        boolean variableSet = true;
        if (118 == variableId) {
            setInfraFeeTitle((String) variable);
        } else if (152 == variableId) {
            setIsWebViewShown((Boolean) variable);
        } else if (215 == variableId) {
            setTotal((String) variable);
        } else if (94 == variableId) {
            setCheckout((Checkout) variable);
        } else if (199 == variableId) {
            setTax((String) variable);
        } else if (189 == variableId) {
            setSubTotal((String) variable);
        } else if (196 == variableId) {
            setPackagePayment((String) variable);
        } else if (2 == variableId) {
            setItemsCount((Integer) variable);
        } else if (165 == variableId) {
            setInfraFee((String) variable);
        } else if (104 == variableId) {
            setIsPaidByPackage((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the field first, then marks bit 0x1 under the lock, so the pass that consumes the bit
     * reads the new title; notifyPropertyChanged informs property observers, and requestRebind
     * schedules executeBindings.
     */
    @Override
    public void setInfraFeeTitle(@Nullable String InfraFeeTitle) {
        this.mInfraFeeTitle = InfraFeeTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setIsWebViewShown(boolean IsWebViewShown) {
        this.mIsWebViewShown = IsWebViewShown;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    /**
     * Only assigns the field: no dirty bit, no notification and no rebind, so the views do not
     * change.
     */
    @Override
    public void setCheckout(@Nullable Checkout Checkout) {
        this.mCheckout = Checkout;
    }

    @Override
    public void setTax(@Nullable String Tax) {
        this.mTax = Tax;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    public void setSubTotal(@Nullable String SubTotal) {
        this.mSubTotal = SubTotal;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public void setPackagePayment(@Nullable String PackagePayment) {
        this.mPackagePayment = PackagePayment;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    /**
     * Bit 0x80 feeds both the count text (mask 0x480) and the list-visibility choice (mask 0x680).
     */
    @Override
    public void setItemsCount(int ItemsCount) {
        this.mItemsCount = ItemsCount;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setInfraFee(@Nullable String InfraFee) {
        this.mInfraFee = InfraFee;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    /**
     * Bit 0x200 appears only in mask 0x680, so changing it recomputes the two list visibilities
     * and nothing else.
     */
    @Override
    public void setIsPaidByPackage(boolean IsPaidByPackage) {
        this.mIsPaidByPackage = IsPaidByPackage;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a setter running during this pass sets
        // fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies fields into locals so a single pass works on one set of values even if a setter
        // runs concurrently.
        java.lang.String infraFeeTitle = mInfraFeeTitle;
        boolean isWebViewShown = mIsWebViewShown;
        java.lang.String total = mTotal;
        java.lang.String tax = mTax;
        java.lang.String subTotal = mSubTotal;
        java.lang.String packagePayment = mPackagePayment;
        int itemsCount = mItemsCount;
        java.lang.String infraFee = mInfraFee;
        boolean isPaidByPackage = mIsPaidByPackage;
        int rootContainerVisibility = 0;
        java.lang.String packagePaymentText = null;
        int packagePaymentVisibility = 0;
        boolean itemsCountIsZero = false;
        java.lang.String itemsCountText = null;
        boolean itemsCountIsOne = false;
        boolean singleOrNoItems = false;
        int itemsContainerVisibility = 0;
        int recyclerVisibility = 0;

        // 0x402 is the isWebViewShown bit or the all-bindings bit; the extra bits set inside
        // record only which branch was taken.
        if ((dirtyFlags & 0x402L) != 0) {
            if ((dirtyFlags & 0x402L) != 0) {
                if (isWebViewShown) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }

            // read isWebViewShown ? View.GONE : View.VISIBLE
            rootContainerVisibility = (isWebViewShown) ? (View.GONE) : (View.VISIBLE);
        }

        // 0x440 is the packagePayment bit or all-bindings.
        if ((dirtyFlags & 0x440L) != 0) {

            // read packagePayment == null
            boolean packagePaymentIsNull = (packagePayment) == (null);
            // Concatenation turns null into "-null" while the null check hides mboundView13 and
            // mboundView9; for example, "12.00" becomes "-12.00" and both rows are VISIBLE.
            packagePaymentText = "-" + packagePayment;
            if ((dirtyFlags & 0x440L) != 0) {
                if (packagePaymentIsNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            // read packagePayment == null ? View.GONE : View.VISIBLE
            packagePaymentVisibility = (packagePaymentIsNull) ? (View.GONE) : (View.VISIBLE);
        }

        // The visibility pair depends on both itemsCount and isPaidByPackage, so either bit (0x80
        // or 0x200) or all-bindings reopens this block.
        if ((dirtyFlags & 0x680L) != 0) {

            // read itemsCount == 0
            itemsCountIsZero = ((itemsCount) == (0));
            if ((dirtyFlags & 0x680L) != 0) {
                if (itemsCountIsZero) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            // The count text needs only itemsCount, so a change to isPaidByPackage alone skips the
            // string lookup.
            if ((dirtyFlags & 0x480L) != 0) {
                // read mboundView3.getResources().getString(R.string.checkout_items_count, itemsCount)
                itemsCountText = mboundView3.getResources().getString(R.string.checkout_items_count, itemsCount);
            }
        }
        // 0x2000 was set just above only when the count is nonzero, so the ==1 test runs only
        // then; at count 0 the result is not needed.
        if ((dirtyFlags & 0x2000L) != 0) {

            // read itemsCount == 1
            itemsCountIsOne = ((itemsCount) == (1));
        }
        // True for exactly 0 or 1 items; for a negative count or two or more, the outcome falls to
        // isPaidByPackage.
        if ((dirtyFlags & 0x680L) != 0) {

            // read itemsCount == 0 ? true : itemsCount == 1
            singleOrNoItems = ((itemsCountIsZero) ? (true) : (itemsCountIsOne));
            if ((dirtyFlags & 0x680L) != 0) {
                if (singleOrNoItems) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // read singleOrNoItems ? true : isPaidByPackage
            isPaidByPackage = ((singleOrNoItems) ? (true) : (isPaidByPackage));
            if ((dirtyFlags & 0x680L) != 0) {
                if (isPaidByPackage) {
                    dirtyFlags |= 0x40000L | 0x100000L;
                } else {
                    dirtyFlags |= 0x20000L | 0x80000L;
                }
            }

            // read isPaidByPackage ? View.VISIBLE : View.GONE
            recyclerVisibility = ((isPaidByPackage) ? (View.VISIBLE) : (View.GONE));
            // read isPaidByPackage ? View.GONE : View.VISIBLE
            itemsContainerVisibility = ((isPaidByPackage) ? (View.GONE) : (View.VISIBLE));
        }
        // Written together with the same mask, so the two containers never get out of step.
        if ((dirtyFlags & 0x680L) != 0) {
            this.linearLayoutItemsContainer.setVisibility(itemsContainerVisibility);
            this.recyclerViewCheckoutItems.setVisibility(recyclerVisibility);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.linearLayoutRootContainer.setVisibility(rootContainerVisibility);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, packagePaymentText);
            this.mboundView13.setVisibility(packagePaymentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, packagePaymentText);
            this.mboundView9.setVisibility(packagePaymentVisibility);
        }
        // 0x404 is the total bit or all-bindings; the same string goes to both total views.
        if ((dirtyFlags & 0x404L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, total);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, total);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, tax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, tax);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, infraFeeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infraFeeTitle);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, infraFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, infraFee);
        }
        // Uses mask 0x480, matching the block that built itemsCountText, so a null text is never
        // written when only 0x200 changed.
        if ((dirtyFlags & 0x480L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemsCountText);
        }
        // 0x420 is the subTotal bit or all-bindings; the subtotal has a single target view.
        if ((dirtyFlags & 0x420L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, subTotal);
        }
    }

    /**
     * No observable fields are registered (local field count 0), so no change reaches here; false
     * means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
