/*
 * Binds seven boolean variables to the visibility of seven toolbar views. Each setter that marks
 * the binding sets one bit from 0x1 to 0x80 and requests a rebind, and invalidateAll sets 0x100.
 * executeBindings turns each dirty boolean into one of two extra bits in a local copy of the
 * flags, then derives VISIBLE or GONE from the true bit. It calls setVisibility only on views
 * whose input bit or 0x100 is set. The five views found by id are held but not bound.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class ViewToolbarBindingImpl extends ViewToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 8 to 12. Slots 0 to 7 are filled from binding tags on the root
        // ConstraintLayout and the seven views whose visibility is bound, and the constructor
        // clears those tags afterwards.
        sViewsWithIds.put(R.id.global_toolbar_layout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.textViewTitle, 10);
        sViewsWithIds.put(R.id.notification_badge, 11);
        sViewsWithIds.put(R.id.toolbar_view, 12);
    }

    public ViewToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots for indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.ivFavHeart.setTag(null);
        this.ivHomeButton.setTag(null);
        this.ivRightmost1.setTag(null);
        this.ivRightmost2.setTag(null);
        this.ivShare.setTag(null);
        this.progressBar.setTag(null);
        this.relativeLayoutToolbarContainer.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Because the constructor requests a full refresh, the first pass applies all seven
        // visibilities. Each is GONE until its setter stores true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask in executeBindings, so this makes the next pass
                // rewrite all seven visibilities.
                mDirtyFlags = 0x100L;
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
        // Every known id takes a boolean. Passing null throws NullPointerException on unboxing,
        // and a non-Boolean throws ClassCastException. Unknown ids return false.
        if (101 == variableId) {
            setIsShowToolbarIcon5((boolean) variable);
        }
        else if (73 == variableId) {
            setIsVisible((boolean) variable);
        }
        else if (112 == variableId) {
            setIsShowToolbarIcon3((boolean) variable);
        }
        else if (110 == variableId) {
            setIsShowToolbarIcon4((boolean) variable);
        }
        else if (115 == variableId) {
            setIsShowToolbarIcon1((boolean) variable);
        }
        else if (173 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else if (114 == variableId) {
            setIsShowToolbarIcon2((boolean) variable);
        }
        else if (36 == variableId) {
            setIsCancelVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowToolbarIcon5(boolean IsShowToolbarIcon5) {
        // All the setters that mark the binding follow one pattern: store the value first, OR its
        // bit under the lock, notify the property id, then request a rebind. Icon5 uses 0x1, and
        // the other bits are listed in the flag mapping below.
        this.mIsShowToolbarIcon5 = IsShowToolbarIcon5;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
    }
    @Override
    public void setIsShowToolbarIcon3(boolean IsShowToolbarIcon3) {
        this.mIsShowToolbarIcon3 = IsShowToolbarIcon3;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setIsShowToolbarIcon4(boolean IsShowToolbarIcon4) {
        this.mIsShowToolbarIcon4 = IsShowToolbarIcon4;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setIsShowToolbarIcon1(boolean IsShowToolbarIcon1) {
        this.mIsShowToolbarIcon1 = IsShowToolbarIcon1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    @Override
    public void setIsShowToolbarIcon2(boolean IsShowToolbarIcon2) {
        this.mIsShowToolbarIcon2 = IsShowToolbarIcon2;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setIsCancelVisible(boolean IsCancelVisible) {
        this.mIsCancelVisible = IsCancelVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(36);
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
            // Snapshot and clear under the lock. The extra bits added below exist only in this
            // local copy and are never written back to mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowToolbarIcon5 = mIsShowToolbarIcon5;
        boolean isShowToolbarIcon3 = mIsShowToolbarIcon3;
        boolean isShowToolbarIcon4 = mIsShowToolbarIcon4;
        boolean isShowToolbarIcon1 = mIsShowToolbarIcon1;
        boolean isProgressVisible = mIsProgressVisible;
        boolean isShowToolbarIcon2 = mIsShowToolbarIcon2;
        boolean isCancelVisible = mIsCancelVisible;
        int ivFavHeartVisibilityInt = 0;
        int ivRightmost1VisibilityVMIsShowToolbarIcon3ViewVISIBLEViewGONE = 0;
        int ivShareVisibilityInt = 0;
        int ivHomeButtonVisibilityInt = 0;
        int progressBarVisibilityInt = 0;
        int ivRightmost2VisibilityVMIsShowToolbarIcon2ViewVISIBLEViewGONE = 0;
        int tvCancelVisibilityInt = 0;

            // A value whose own bit and 0x100 are both clear is forced to false. Its view is not
            // updated in that pass, so the forced value is never applied.
            isShowToolbarIcon1 = ((dirtyFlags & 0x110L) != 0) ? isShowToolbarIcon1 : false;
            isProgressVisible = ((dirtyFlags & 0x120L) != 0) ? isProgressVisible : false;
            isShowToolbarIcon3 = ((dirtyFlags & 0x104L) != 0) ? isShowToolbarIcon3 : false;
            isShowToolbarIcon2 = ((dirtyFlags & 0x140L) != 0) ? isShowToolbarIcon2 : false;
            isShowToolbarIcon4 = ((dirtyFlags & 0x108L) != 0) ? isShowToolbarIcon4 : false;
            isShowToolbarIcon5 = ((dirtyFlags & 0x101L) != 0) ? isShowToolbarIcon5 : false;
        // record each flag's value as a separate dirty bit
        if((dirtyFlags & 0x101L) != 0) {
            // Icon5 true adds 0x400000 and false adds 0x200000. Each pair below works the same
            // way, with the higher bit for true and the lower bit for false.
            if(isShowToolbarIcon5) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        if((dirtyFlags & 0x104L) != 0) {
            if(isShowToolbarIcon3) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x108L) != 0) {
            if(isShowToolbarIcon4) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x110L) != 0) {
            if(isShowToolbarIcon1) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        if((dirtyFlags & 0x120L) != 0) {
            if(isProgressVisible) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if((dirtyFlags & 0x140L) != 0) {
            if(isShowToolbarIcon2) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        if((dirtyFlags & 0x180L) != 0) {
            // isCancelVisible has no forcing line above. Its bits are still only added when 0x80
            // or 0x100 is set, so the outcome matches the others.
            if(isCancelVisible) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
            // Only the true bits are tested, so false and not-dirty both give GONE, which removes
            // the view from layout space instead of just hiding it. Icon5 drives ivFavHeart, icon3
            // ivRightmost1, icon4 ivShare, icon1 ivHomeButton, and icon2 ivRightmost2. Example:
            // with flags 0x4 and icon3 true, 0x4000 is set, so ivRightmost1 gets VISIBLE.
            ivFavHeartVisibilityInt = ((dirtyFlags & 0x400000L) != 0) ? android.view.View.VISIBLE : android.view.View.GONE;
            ivRightmost1VisibilityVMIsShowToolbarIcon3ViewVISIBLEViewGONE = ((dirtyFlags & 0x4000L) != 0) ? android.view.View.VISIBLE : android.view.View.GONE;
            ivShareVisibilityInt = ((dirtyFlags & 0x1000L) != 0) ? android.view.View.VISIBLE : android.view.View.GONE;
            ivHomeButtonVisibilityInt = ((dirtyFlags & 0x100000L) != 0) ? android.view.View.VISIBLE : android.view.View.GONE;
            progressBarVisibilityInt = ((dirtyFlags & 0x10000L) != 0) ? android.view.View.VISIBLE : android.view.View.GONE;
            ivRightmost2VisibilityVMIsShowToolbarIcon2ViewVISIBLEViewGONE = ((dirtyFlags & 0x40000L) != 0) ? android.view.View.VISIBLE : android.view.View.GONE;
            tvCancelVisibilityInt = ((dirtyFlags & 0x400L) != 0) ? android.view.View.VISIBLE : android.view.View.GONE;
        // Each view is updated only when its input bit or 0x100 is set. In the 0x4 example, only
        // ivRightmost1 receives setVisibility, and the other six views keep whatever visibility
        // they already had.
        if ((dirtyFlags & 0x101L) != 0) {

            this.ivFavHeart.setVisibility(ivFavHeartVisibilityInt);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.ivHomeButton.setVisibility(ivHomeButtonVisibilityInt);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.ivRightmost1.setVisibility(ivRightmost1VisibilityVMIsShowToolbarIcon3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.ivRightmost2.setVisibility(ivRightmost2VisibilityVMIsShowToolbarIcon2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.ivShare.setVisibility(ivShareVisibilityInt);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.progressBar.setVisibility(progressBarVisibilityInt);
        }
        // Example: after invalidateAll with every value false, 0x100 matches all seven masks, so
        // every view, tvCancel included, is set to GONE.
        if ((dirtyFlags & 0x180L) != 0) {

            this.tvCancel.setVisibility(tvCancelVisibilityInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowToolbarIcon5
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): isShowToolbarIcon3
        flag 3 (0x8L): isShowToolbarIcon4
        flag 4 (0x10L): isShowToolbarIcon1
        flag 5 (0x20L): isProgressVisible
        flag 6 (0x40L): isShowToolbarIcon2
        flag 7 (0x80L): isCancelVisible
        flag 8 (0x100L): null
    flag mapping end*/
}
