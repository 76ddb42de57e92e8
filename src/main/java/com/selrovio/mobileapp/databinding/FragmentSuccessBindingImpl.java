/*
 * Puts the four success-screen strings on their views through one dirty-flag word. The flag bits
 * are 0x1 for the title, 0x2 for the subtitle, 0x4 for the first button text, 0x8 for the second
 * button text and 0x10 for a full refresh. Each setter stores its value, sets its bit and requests
 * a rebind. executeBindings then takes the flags and clears them under the lock, and it writes
 * only the views whose bit, or 0x10, was set. The constructor finds the views by index in the
 * bindings array, clears their tags and ends by calling invalidateAll, so the first pass fills
 * every view.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentSuccessBindingImpl extends FragmentSuccessBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view ids that carry no binding expression to their slots 5 to 8 in the bindings
        // array. Slots 0 to 4 are the views that mapBindings finds by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrSuccessLogo, 5);
        sViewsWithIds.put(R.id.rlAddToCalendar, 6);
        sViewsWithIds.put(R.id.tvAddToCalendar, 7);
        sViewsWithIds.put(R.id.scrSuccessBottomSecond, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array, covering slots 0 to 8, which the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes buttonSecondSuccess before buttonSuccess, so slot 4 goes to the
        // second button and slot 3 to the first. The 0 means that no observable local fields are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that mapBindings used to find this view, which leaves the tag free for
        // other uses.
        this.buttonSecondSuccess.setTag(null);
        this.buttonSuccess.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes all four texts, even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone already matches every mask tested in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed. Right after construction this returns
            // true, because of 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter reports through notifyPropertyChanged. A value of the
        // wrong type fails at the cast with ClassCastException.
        if (261 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (147 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (262 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (263 == variableId) {
            setButtonSecondText((java.lang.String) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Stores before flagging, so the pass that the rebind request triggers reads the new
        // title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }
    @Override
    public void setButtonSecondText(@Nullable java.lang.String ButtonSecondText) {
        this.mButtonSecondText = ButtonSecondText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    /**
     * With a local field count of 0, nothing is observed, so no field change can mark this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        java.lang.String buttonText = mButtonText;
        java.lang.String buttonSecondText = mButtonSecondText;

        // 0x11 matches the title bit or the full-refresh bit. For example, after only setSubtitle
        // the flags are 0x2, so this test fails and just the 0x12 block below updates mboundView2.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subtitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSuccess, buttonText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSecondSuccess, buttonSecondText);
        }
    }
}
