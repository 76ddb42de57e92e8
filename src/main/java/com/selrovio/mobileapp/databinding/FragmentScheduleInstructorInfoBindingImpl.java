/*
 * Fills the instructor profile screen from one InstructorInfo. setInstructor stores it, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then reads the full name, description,
 * experience, certifications and contact and writes them into the views. Each of the four optional
 * texts also controls its surrounding container and divider views, which are shown only when that
 * text is non-null. invalidateAll uses bit 0x2, so a full refresh follows the same path as an
 * instructor change, and mDirtyFlags is guarded by locking on this.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.InstructorInfo;

public class FragmentScheduleInstructorInfoBindingImpl extends FragmentScheduleInstructorInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The fourteen views reached by id occupy slots 12 to 25. Slots 1 to 11 are the views
        // written by the binding and are not in this map, and slot 0 is the root, so mapBindings
        // gets an array size of 26.
        sViewsWithIds.put(R.id.coordinatorLayoutRootContainer, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.rl_class_heading, 14);
        sViewsWithIds.put(R.id.tvInstructorHeading, 15);
        sViewsWithIds.put(R.id.rlBack, 16);
        sViewsWithIds.put(R.id.iv_home_button, 17);
        sViewsWithIds.put(R.id.viewBelowToolbar, 18);
        sViewsWithIds.put(R.id.sv_instructorInfo, 19);
        sViewsWithIds.put(R.id.llInstructorImage, 20);
        sViewsWithIds.put(R.id.ivInstructorImage, 21);
        sViewsWithIds.put(R.id.rlInstructorName, 22);
        sViewsWithIds.put(R.id.textViewExperienceTitle, 23);
        sViewsWithIds.put(R.id.textViewResourceTitle, 24);
        sViewsWithIds.put(R.id.textViewContactTitle, 25);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Each mboundView field holds the slot named by its number, covering slots 0 and 2 to 11. Slot
     * 1 is the parent's tvInstructorName.
     */
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final View mboundView9;

    public FragmentScheduleInstructorInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleInstructorInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the id-tagged views and tvInstructorName (slot 1) to the parent in its parameter
        // order. The other bound views are kept in this class's own fields.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[12]
            , (ImageView) bindings[17]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[20]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[22]
            , (ScrollView) bindings[19]
            , (TextView) bindings[25]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (Toolbar) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            , (View) bindings[18]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Each bound view's tag is cleared after lookup, and tvInstructorName gets the same
        // treatment below.
        this.mboundView0.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvInstructorName.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, so the requested rebind can write into all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. executeBindings tests the mask 0x3, so this and an
                // instructor change (0x1) take the same path.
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
        if (203 == variableId) {
            // Only id 203 is handled. A value that is not an InstructorInfo throws
            // ClassCastException, and any other id returns false.
            setInstructor((InstructorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstructor(@Nullable InstructorInfo Instructor) {
        this.mInstructor = Instructor;
        synchronized(this) {
            // The bit is set before the rebind is requested so that the next executeBindings sees
            // the change. notifyPropertyChanged informs observers of this binding's instructor
            // property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.selrovio.mobileapp.BR.instructor);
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a setInstructor call during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String instructorCertifications = null;
        java.lang.String instructorDescription = null;
        java.lang.Boolean instructorContactisNull778488234 = false;
        java.lang.String instructorContact = null;
        int instructorExperienceisNull268909291ViewGONEViewVISIBLE = 0;
        int instructorDescriptionisNull1386691913ViewGONEViewVISIBLE = 0;
        java.lang.String instructorFullName = null;
        java.lang.Boolean instructorExperienceisNull268909291 = false;
        java.lang.Boolean instructorCertificationsisNull765550274 = false;
        int instructorCertificationsisNull765550274ViewGONEViewVISIBLE = 0;
        java.lang.String instructorExperience = null;
        int instructorContactisNull778488234ViewGONEViewVISIBLE = 0;
        InstructorInfo instructor = mInstructor;
        java.lang.Boolean instructorDescriptionisNull1386691913 = false;

        // Bits 0x1 and 0x2 are the only ones set from outside, so this test passes after every
        // setInstructor or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null instructor skips every getter and leaves all five strings null. All four
                // optional sections then go GONE, and the name view gets null text.
                if (instructor != null) {
                    // read instructor.certifications
                    instructorCertifications = instructor.getCertifications();
                    // read instructor.fullName
                    instructorFullName = instructor.getFullName();
                    // read instructor.description
                    instructorDescription = instructor.getDescription();
                    // read instructor.contact
                    instructorContact = instructor.getContactInfo();
                    // read instructor.experience
                    instructorExperience = instructor.getExperience();
                }


                // read instructor.certifications == null
                instructorCertificationsisNull765550274 = (instructorCertifications) == (null);
                // read instructor.description == null
                instructorDescriptionisNull1386691913 = (instructorDescription) == (null);
                // read instructor.contact == null
                instructorContactisNull778488234 = (instructorContact) == (null);
                // read instructor.experience == null
                instructorExperienceisNull268909291 = (instructorExperience) == (null);
            // These branch bits go only into the local copy. The visibility values below are
            // computed directly from the null checks.
            if((dirtyFlags & 0x3L) != 0) {
                if(instructorCertificationsisNull765550274) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(instructorDescriptionisNull1386691913) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(instructorContactisNull778488234) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(instructorExperienceisNull268909291) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read instructor.certifications != null ? View.VISIBLE : View.GONE
                instructorCertificationsisNull765550274ViewGONEViewVISIBLE = ((instructorCertificationsisNull765550274) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read instructor.description != null ? View.VISIBLE : View.GONE
                instructorDescriptionisNull1386691913ViewGONEViewVISIBLE = ((instructorDescriptionisNull1386691913) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read instructor.contact != null ? View.VISIBLE : View.GONE
                instructorContactisNull778488234ViewGONEViewVISIBLE = ((instructorContactisNull778488234) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read instructor.experience != null ? View.VISIBLE : View.GONE
                instructorExperienceisNull268909291ViewGONEViewVISIBLE = ((instructorExperienceisNull268909291) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: the description is "Yoga", the contact is null, and experience and
        // certifications are set. Views 2 and 3 become VISIBLE and view 3 shows "Yoga". View 10
        // becomes GONE and view 11's text is set to null. Views 4 to 6 and 7 to 9 are shown, with
        // their texts in views 5 and 8.
        if ((dirtyFlags & 0x3L) != 0) {

            // Contact pairs container 10 with text view 11. Description drives views 2 and 3,
            // experience drives views 4 to 6, and certifications drive views 7 to 9.
            this.mboundView10.setVisibility(instructorContactisNull778488234ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView11, instructorContact);
            this.mboundView2.setVisibility(instructorDescriptionisNull1386691913ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView3, instructorDescription);
            this.mboundView3.setVisibility(instructorDescriptionisNull1386691913ViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(instructorExperienceisNull268909291ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView5, instructorExperience);
            this.mboundView6.setVisibility(instructorExperienceisNull268909291ViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(instructorCertificationsisNull765550274ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView8, instructorCertifications);
            this.mboundView9.setVisibility(instructorCertificationsisNull765550274ViewGONEViewVISIBLE);
            // The name is written on every pass that reaches here, and no visibility rule is tied
            // to it.
            TextViewBindingAdapter.setText(this.tvInstructorName, instructorFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): instructor
        flag 1 (0x2L): null
    flag mapping end*/
}
