/*
 * Concrete splash binding that maps the layout's views into slots, records which inputs changed in
 * a bit mask, and applies them in executeBindings. Setting showWelcomeText sets bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2 to force a full refresh. Each pass copies and
 * clears the mask under the lock, then shows or hides the welcome text view whenever either bit
 * was set.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only views found by id: slot 2 is the progress bar and slot 3 the bottom view,
        // while slots 0 and 1, the root and the text view, are not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splashProgress, 2);
        sViewsWithIds.put(R.id.fakeBottomView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * All bits set at first; the constructor's invalidateAll then narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 sizes the bindings array for slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 245 is the same id setShowWelcomeText notifies for this flag; any other id returns
        // false, and a null value would throw when unboxed to boolean.
        if (245 == variableId) {
            setShowWelcomeText((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowWelcomeText(boolean ShowWelcomeText) {
        this.mShowWelcomeText = ShowWelcomeText;
        synchronized(this) {
            // Set under the lock before the rebind request so the pending pass sees this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means a change arriving mid-pass sets a fresh bit and
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showWelcomeText = mShowWelcomeText;
        int showWelcomeTextViewVISIBLEViewGONE = 0;

        // 0x3 covers the flag bit and the full-refresh bit; for example, right after construction
        // the mask is 0x2, so visibility is still applied even though the flag was never set.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(showWelcomeText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // false uses GONE, so the text takes no space in the layout rather than leaving a
                // blank gap.
                showWelcomeTextViewVISIBLEViewGONE = showWelcomeText ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(showWelcomeTextViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): showWelcomeText
        flag 1 (0x2L): null
        flag 2 (0x4L): showWelcomeText ? View.VISIBLE : View.GONE
        flag 3 (0x8L): showWelcomeText ? View.VISIBLE : View.GONE
    flag mapping end*/
}
