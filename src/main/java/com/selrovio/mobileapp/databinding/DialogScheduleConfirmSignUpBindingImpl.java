/*
 * Fills the confirm sign-up dialog's views from the bindable values declared in the parent class,
 * tracking pending changes in a bit mask. Setters for displayed values store the value, set one
 * bit in mDirtyFlags, notify observers and request a rebind. executeBindings later takes and
 * clears the mask and updates only the views whose inputs changed. invalidateAll sets a bit that
 * every mask includes, which forces a full refresh. The constructor locates the views through
 * mapBindings with the static id table, then calls invalidateAll, so the first pass writes every
 * bound view.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.utils.TextUtil;

public class DialogScheduleConfirmSignUpBindingImpl extends DialogScheduleConfirmSignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 7 are missing
     * because mapBindings finds those views by their binding tags instead; they are the only views
     * executeBindings writes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.class_image, 8);
        sViewsWithIds.put(R.id.tv_heading_confirmation, 9);
        sViewsWithIds.put(R.id.schedule_classes_image, 10);
        sViewsWithIds.put(R.id.sv_confirm, 11);
        sViewsWithIds.put(R.id.tv_confirm_class, 12);
        sViewsWithIds.put(R.id.tv_date_time, 13);
        sViewsWithIds.put(R.id.tv_confirm_instructor, 14);
        sViewsWithIds.put(R.id.tv_confirm_location_resource, 15);
        sViewsWithIds.put(R.id.dividerInstructor, 16);
        sViewsWithIds.put(R.id.relativeLayoutInstructor, 17);
        sViewsWithIds.put(R.id.class_tv_Participants_name, 18);
        sViewsWithIds.put(R.id.tv_participants, 19);
        sViewsWithIds.put(R.id.ivSelectParticipantsChevron, 20);
        sViewsWithIds.put(R.id.view_instructor_bio, 21);
        sViewsWithIds.put(R.id.relativeLayoutPaymentInfo, 22);
        sViewsWithIds.put(R.id.rl_payment_info, 23);
        sViewsWithIds.put(R.id.class_tv_Payment_Info, 24);
        sViewsWithIds.put(R.id.card_icon, 25);
        sViewsWithIds.put(R.id.tv_credit_card_title, 26);
        sViewsWithIds.put(R.id.ivSelectPaymentChevron, 27);
        sViewsWithIds.put(R.id.view_payment_divider, 28);
        sViewsWithIds.put(R.id.relativeLayoutTotal, 29);
        sViewsWithIds.put(R.id.rlTotal, 30);
        sViewsWithIds.put(R.id.class_tv_Total, 31);
        sViewsWithIds.put(R.id.iv_total_amount, 32);
        sViewsWithIds.put(R.id.tvMsgForWaitlistsParticipants, 33);
        sViewsWithIds.put(R.id.tvInfraFeeTitle, 34);
        sViewsWithIds.put(R.id.view_total_divider, 35);
        sViewsWithIds.put(R.id.tv_terms_condition, 36);
        sViewsWithIds.put(R.id.view_instructor, 37);
        sViewsWithIds.put(R.id.buttonDone_confirm, 38);
    }

    /**
     * Bit meanings: 0x1 date, 0x2 isLocationDivider, 0x4 instructors, 0x8 total, 0x40
     * locationName, 0x80 classInfo, 0x100 time, and 0x400 full refresh. The starting value of -1L
     * has every bit set, so no view counts as current before the first pass. The field is read and
     * written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public DialogScheduleConfirmSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the length of the bindings array: slots 0 to 38, where 38 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private DialogScheduleConfirmSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. Each slot is cast to the view type of the matching
        // parameter; for example, slot 38 is the Done button and slot 0 is the root.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[38]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[31]
                , (android.view.View) bindings[16]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ScrollView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.TextView) bindings[26]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.view.View) bindings[37]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[35]
        );
        // Clears the binding tags on the eight bound views (slots 0 to 7), which mapBindings used
        // to find them. For the root, setRootTag then puts a new tag in place.
        this.tvClassInstName.setTag(null);
        this.tvClassInstructorName.setTag(null);
        this.tvClassResource.setTag(null);
        this.tvConfirmDate.setTag(null);
        this.tvConfirmHeading.setTag(null);
        this.tvLocationDivider.setTag(null);
        this.tvTotal.setTag(null);
        this.usersBottomSheet.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // this object.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x400, so
                // this one bit is enough to refresh every bound view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting -1L, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable id to its typed setter and returns false for ids this layout does not
        // declare. A value of the wrong type throws ClassCastException. Null passed for a boolean
        // variable throws NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (182 == variableId) {
            setDate((String) variable);
        }
        else if (202 == variableId) {
            setIsLocationDivider((boolean) variable);
        }
        else if (62 == variableId) {
            setInstructors((String) variable);
        }
        else if (215 == variableId) {
            setTotal((String) variable);
        }
        else if (65 == variableId) {
            setIsWaitListEnabled((boolean) variable);
        }
        else if (193 == variableId) {
            setIsAuthorized((boolean) variable);
        }
        else if (168 == variableId) {
            setLocationName((String) variable);
        }
        else if (138 == variableId) {
            setClassInfo((ClassInfo) variable);
        }
        else if (107 == variableId) {
            setTime((String) variable);
        }
        else if (123 == variableId) {
            setShouldShowInstructorArrow((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDate(@Nullable String Date) {
        // The setters that follow all use this pattern: store the value, set its bit under the
        // lock, notify property observers, then request a rebind. The view changes on the next
        // executeBindings pass, not during the call.
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setIsLocationDivider(boolean IsLocationDivider) {
        this.mIsLocationDivider = IsLocationDivider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setInstructors(@Nullable String Instructors) {
        this.mInstructors = Instructors;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    public void setIsWaitListEnabled(boolean IsWaitListEnabled) {
        // Only stores the value. It sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings does not read it. setIsAuthorized and
        // setShouldShowInstructorArrow behave the same way.
        this.mIsWaitListEnabled = IsWaitListEnabled;
    }
    @Override
    public void setIsAuthorized(boolean IsAuthorized) {
        this.mIsAuthorized = IsAuthorized;
    }
    @Override
    public void setLocationName(@Nullable String LocationName) {
        this.mLocationName = LocationName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    @Override
    public void setClassInfo(@Nullable ClassInfo ClassInfo) {
        this.mClassInfo = ClassInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setShouldShowInstructorArrow(boolean ShouldShowInstructorArrow) {
        this.mShouldShowInstructorArrow = ShouldShowInstructorArrow;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock. A setter that runs during this pass then
            // sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so every view in this pass sees the same values.
        java.lang.String date = mDate;
        boolean isLocationDivider = mIsLocationDivider;
        java.lang.String instructors = mInstructors;
        java.lang.String total = mTotal;
        java.lang.String locationName = mLocationName;
        ClassInfo classInfo = mClassInfo;
        java.lang.String time = mTime;
        java.lang.String dateTimeText = null;
        java.lang.String classInstructorText = null;
        int locationDividerVisibility = 0;
        java.lang.String locationResourceText = null;
        int resourceVisibility = 0;
        java.lang.String className = null;
        boolean instructorsIsEmpty = false;
        java.lang.String resource = null;
        int locationNameVisibility = 0;

        // Mask 0x501 means date, time or a full refresh. For example, date "D" and time "T" give
        // "D T". String concatenation writes a null part as the text null.
        if ((dirtyFlags & 0x501L) != 0) {

                // read date + " " + time
                dateTimeText = date + " " + time;
        }
        // isLocationDivider set to true hides the divider view (GONE); false shows it.
        if ((dirtyFlags & 0x402L) != 0) {

                // read isLocationDivider ? View.GONE: View.VISIBLE
                locationDividerVisibility = ((isLocationDivider) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When instructors changed, the code sets one of two helper bits in the local mask:
        // 0x40000 if TextUtil.isEmpty reports the value empty, 0x20000 otherwise. Only 0x20000 is
        // tested later, to build the "w/" text.
        if ((dirtyFlags & 0x404L) != 0) {

                // read TextUtil.isEmpty(instructors)
                instructorsIsEmpty = TextUtil.isEmpty(instructors);
                if((dirtyFlags & 0x404L) != 0) {
                    if(instructorsIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }
        // The location name view is GONE when TextUtil.isEmpty reports the name empty, and VISIBLE
        // otherwise.
        if ((dirtyFlags & 0x440L) != 0) {

                // read TextUtil.isEmpty(locationName) ? View.GONE: View.VISIBLE
                locationNameVisibility = TextUtil.isEmpty(locationName) ? android.view.View.GONE: android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x480L) != 0) {

                // A null classInfo leaves className and resource null. The heading then gets null
                // text and the resource text becomes " / null", and the view's visibility depends
                // on what TextUtil.isEmpty returns for null.
                if (classInfo != null) {
                    // read classInfo.getClassName()
                    className = classInfo.getClassName();
                    // read classInfo.getResource()
                    resource = classInfo.getResource();
                }

                // read " / " + classInfo.getResource()
                locationResourceText = " / " + resource;

                // read TextUtil.isEmpty(classInfo.getResource()) ? View.GONE: View.VISIBLE
                resourceVisibility = TextUtil.isEmpty(resource) ? android.view.View.GONE: android.view.View.VISIBLE;
        }

        // Reached only when instructors changed and were not empty. For example, "A, B" gives "w/
        // A, B".
        if ((dirtyFlags & 0x20000L) != 0) {

                // read "w/ " + instructors
                classInstructorText = "w/ " + instructors;
        }

        // Empty instructors fall back to the empty_instructor string, read through the view's
        // Resources.
        if ((dirtyFlags & 0x404L) != 0) {

                // read instructorsIsEmpty ? R.string.empty_instructor: classInstructorText
                classInstructorText = instructorsIsEmpty ? this.tvClassInstName.getResources().getString(R.string.empty_instructor): classInstructorText;
        }
        // Each view is written only when its own inputs or the full-refresh bit changed, so
        // setting one value leaves the other views alone.
        if ((dirtyFlags & 0x404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassInstName, classInstructorText);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassInstructorName, locationName);
            this.tvClassInstructorName.setVisibility(locationNameVisibility);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassResource, locationResourceText);
            this.tvClassResource.setVisibility(resourceVisibility);
            // The heading shares the classInfo bit with the resource line, so the two always
            // refresh together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirmHeading, className);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirmDate, dateTimeText);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            this.tvLocationDivider.setVisibility(locationDividerVisibility);
        }
        // Mask 0x408 means total or a full refresh.
        if ((dirtyFlags & 0x408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, total);
        }
    }

    /**
     * No observable objects are registered (the local field count is 0), so there is never a field
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
