/*
 * Concrete binding for fragment_package_history. The id table sends twenty views to slots 1 to 20,
 * with the ScrollView root in slot 0; the constructor passes them to the superclass and marks the
 * binding dirty. No variables or observed fields exist, so a binding pass only clears the single
 * dirty bit and updates no view.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentPackageHistoryBindingImpl extends FragmentPackageHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Each id's number is its slot in the array mapBindings returns. Slot 0 stays for the
        // root, so adding a view means taking 21 and raising the slot count in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPackageLabel, 1);
        sViewsWithIds.put(R.id.packageName, 2);
        sViewsWithIds.put(R.id.lessionType, 3);
        sViewsWithIds.put(R.id.sessions, 4);
        sViewsWithIds.put(R.id.memberPrice, 5);
        sViewsWithIds.put(R.id.sessionType, 6);
        sViewsWithIds.put(R.id.type, 7);
        sViewsWithIds.put(R.id.canBeUsedAt, 8);
        sViewsWithIds.put(R.id.packageEntities, 9);
        sViewsWithIds.put(R.id.purchasedAtDateTime, 10);
        sViewsWithIds.put(R.id.paymentStatus, 11);
        sViewsWithIds.put(R.id.sessionCount, 12);
        sViewsWithIds.put(R.id.sessionsRemaining, 13);
        sViewsWithIds.put(R.id.paymentInfo, 14);
        sViewsWithIds.put(R.id.tvViewInfo, 15);
        sViewsWithIds.put(R.id.usageHistory, 16);
        sViewsWithIds.put(R.id.tvViewUsageHistory, 17);
        sViewsWithIds.put(R.id.aboutPackge, 18);
        sViewsWithIds.put(R.id.tvViewAboutPackage, 19);
        sViewsWithIds.put(R.id.buyAgainButton, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentPackageHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: the root plus the twenty mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPackageHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments follow the superclass's name order, not slot order: slot
        // 18 comes first and slot 20 second, and slot 1 only appears fifteenth.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            );
        // The root is kept privately; the superclass exposes only the twenty mapped views.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag used to recognise the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; it marks one pending pass.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change report is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags is all this pass does; hasPendingBindings then returns
        // false until invalidateAll sets the bit again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
}
