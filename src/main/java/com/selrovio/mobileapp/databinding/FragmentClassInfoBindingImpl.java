/*
 * Binds nine values of a class detail screen (date, fee, instructors, wait-list flag,
 * authorization flag, location name, a ClassInfo record, time and the instructor-arrow flag) to
 * the views of the inflated layout. Each setter stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. Later, executeBindings takes and clears those bits, works out texts and
 * VISIBLE/GONE states only for the dirty inputs, and writes them to the views. The field values
 * and mDirtyFlags are shared between the setters and executeBindings, and access to the flags is
 * guarded by synchronizing on this.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentClassInfoBindingImpl extends FragmentClassInfoBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; these views are located by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots here run 27 to 42, which fits inside the 43-slot array requested in the public
        // constructor; the lower slots are filled by mapBindings from views the layout marks for
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvClassLable, 27);
        sViewsWithIds.put(R.id.linearLayoutFavoriteButtonContainer, 28);
        sViewsWithIds.put(R.id.imageViewFavorite, 29);
        sViewsWithIds.put(R.id.imageViewCalendar, 30);
        sViewsWithIds.put(R.id.imageViewShare, 31);
        sViewsWithIds.put(R.id.textViewSpotsTitle, 32);
        sViewsWithIds.put(R.id.textViewWaitListSpotsTitle, 33);
        sViewsWithIds.put(R.id.textViewDateTitle, 34);
        sViewsWithIds.put(R.id.textViewTimeTitle, 35);
        sViewsWithIds.put(R.id.textViewDepartmentTitle, 36);
        sViewsWithIds.put(R.id.textViewClubTitle, 37);
        sViewsWithIds.put(R.id.textViewLocationTitle, 38);
        sViewsWithIds.put(R.id.textViewNonMemberFeeTitle, 39);
        sViewsWithIds.put(R.id.textViewInstructorTitle, 40);
        sViewsWithIds.put(R.id.relativeLayoutBottom, 41);
        sViewsWithIds.put(R.id.bottomLayoutText, 42);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Each mboundViewN field holds bindings[N], a view with no id of its own that executeBindings
     * writes to directly.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Inflation entry point: mapBindings walks the root view and returns a 43-element array
     * indexed as described by sViewsWithIds and the layout's binding tags.
     */
    public FragmentClassInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the array into the superclass's named view fields and the private mboundView fields,
     * and then schedules the first full bind.
     */
    private FragmentClassInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange never has anything to
        // react to; the casts must match the view types in the layout or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[42]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[21]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[30]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tags mapBindings used to find these views, so the views' tags are left empty
        // once binding is set up.
        this.coordinatorLayoutRootContainer.setTag(null);
        this.dividerInstructor.setTag(null);
        this.imageViewInstructorShevron.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.relativeLayoutInstructor.setTag(null);
        this.textViewAboutTitle.setTag(null);
        this.textViewMemberFeeTitle.setTag(null);
        this.tvDescription.setTag(null);
        // Links the root view to this binding so it can be looked up again from the view.
        setRootTag(root);
        // Must come last, after every view field is assigned, because the scheduled rebind writes
        // to all of them.
        invalidateAll();
    }

    /**
     * Sets only bit 0x200, replacing any pending bits; every test in executeBindings except the
     * 0x1000 one includes 0x200, so the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the 0x200 left by the constructor until the first
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false and changes nothing for an unknown id. The boolean casts unbox, so a null
     * value for those ids throws NullPointerException, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (182 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (188 == variableId) {
            setFee((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setInstructors((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setIsWaitListEnabled((boolean) variable);
        }
        else if (193 == variableId) {
            setIsAuthorized((boolean) variable);
        }
        else if (168 == variableId) {
            setLocationName((java.lang.String) variable);
        }
        else if (138 == variableId) {
            setClassInfo((com.selrovio.mobileapp.data.ClassInfo) variable);
        }
        else if (107 == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (123 == variableId) {
            setShouldShowInstructorArrow((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the nine setters follows the same pattern: store the field, set its own bit (0x1
     * here, then 0x2, 0x4 and so on up to 0x100), notify listeners of the id, and request a
     * rebind. The field is written before the bit, so a pass that sees the bit also sees the new
     * value.
     */
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter, so observers of this binding hear
        // about the change.
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setFee(@Nullable java.lang.String Fee) {
        this.mFee = Fee;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setInstructors(@Nullable java.lang.String Instructors) {
        this.mInstructors = Instructors;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setIsWaitListEnabled(boolean IsWaitListEnabled) {
        this.mIsWaitListEnabled = IsWaitListEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsAuthorized(boolean IsAuthorized) {
        this.mIsAuthorized = IsAuthorized;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    @Override
    public void setLocationName(@Nullable java.lang.String LocationName) {
        this.mLocationName = LocationName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    @Override
    public void setClassInfo(@Nullable com.selrovio.mobileapp.data.ClassInfo ClassInfo) {
        this.mClassInfo = ClassInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setShouldShowInstructorArrow(boolean ShouldShowInstructorArrow) {
        this.mShouldShowInstructorArrow = ShouldShowInstructorArrow;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so a field change never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on a rebind request and recomputes only the values whose inputs are dirty. For example,
     * after setTime alone the flags are 0x80, so only the blocks testing 0x280 run, and only the
     * time row's visibility and its text are written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock, so a setter called during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one consistent set of
        // values.
        java.lang.String date = mDate;
        java.lang.String fee = mFee;
        java.lang.String instructors = mInstructors;
        boolean isWaitListEnabled = mIsWaitListEnabled;
        boolean isAuthorized = mIsAuthorized;
        java.lang.String locationName = mLocationName;
        com.selrovio.mobileapp.data.ClassInfo classInfo = mClassInfo;
        java.lang.String time = mTime;
        boolean shouldShowInstructorArrow = mShouldShowInstructorArrow;
        int feeVisibility = 0;
        int instructorsVisibility = 0;
        int waitListVisibility = 0;
        java.lang.String memberFeeTitle = null;
        int locationNameVisibility = 0;
        java.lang.String classInfoClassName = null;
        java.lang.String classInfoDate = null;
        java.lang.String classInfoResource = null;
        java.lang.String classInfoWaitlistSpots = null;
        java.lang.String classInfoDescription = null;
        java.lang.String classInfoDepartment = null;
        java.lang.String classInfoAvailableSpots = null;
        java.lang.String classInfoNonMemberFee = null;
        java.lang.String stringValueOfClassInfoAvailableSpots = null;
        java.lang.String stringValueOfClassInfoWaitlistSpots = null;
        int departmentVisibility = 0;
        int availableSpotsVisibility = 0;
        int resourceVisibility = 0;
        int descriptionVisibility = 0;
        int dateVisibility = 0;
        int timeVisibility = 0;
        int instructorArrowVisibility = 0;
        boolean classInfoNonMemberFeeIsEmpty = false;
        boolean hideNonMemberFee = false;
        int nonMemberFeeVisibility = 0;

        // Each input block sets one of a pair of higher bits in the local copy according to the
        // computed condition; of these, only 0x1000 is tested later, in the non-member fee step.
        if ((dirtyFlags & 0x202L) != 0) {
            boolean feeIsEmpty = com.selrovio.mobileapp.utils.TextUtil.isEmpty(fee);
            if((dirtyFlags & 0x202L) != 0) {
                if(feeIsEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            feeVisibility = ((feeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x204L) != 0) {
            boolean instructorsIsEmpty = com.selrovio.mobileapp.utils.TextUtil.isEmpty(instructors);
            if((dirtyFlags & 0x204L) != 0) {
                if(instructorsIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            instructorsVisibility = ((instructorsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The wait-list row is shown only when the flag is true; unlike the text inputs, it does
        // not depend on any emptiness check.
        if ((dirtyFlags & 0x208L) != 0) {
            if((dirtyFlags & 0x208L) != 0) {
                if(isWaitListEnabled) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            waitListVisibility = ((isWaitListEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when isAuthorized or classInfo changes, because the non-member fee row depends on
        // both. For example, with isAuthorized false and the flags at 0x40, bit 0x1000 is set, so
        // the fee is read again from the new classInfo.
        if ((dirtyFlags & 0x250L) != 0) {
            if((dirtyFlags & 0x210L) != 0) {
                if(isAuthorized) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x250L) != 0) {
                if(isAuthorized) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // The title is recomputed only when isAuthorized itself changes (0x210); a classInfo
            // change alone leaves the last title in place, and it is not rewritten at the end
            // either.
            if ((dirtyFlags & 0x210L) != 0) {
                // Resources come from the title view's own context: authorized users see the
                // fee_label string and others see the member_fee_label string.
                memberFeeTitle = ((isAuthorized) ? (textViewMemberFeeTitle.getResources().getString(R.string.fee_label)) : (textViewMemberFeeTitle.getResources().getString(R.string.member_fee_label)));
            }
        }
        if ((dirtyFlags & 0x220L) != 0) {
            boolean locationNameIsEmpty = com.selrovio.mobileapp.utils.TextUtil.isEmpty(locationName);
            if((dirtyFlags & 0x220L) != 0) {
                if(locationNameIsEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            locationNameVisibility = ((locationNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null classInfo leaves every derived string null; the texts below are then set to null,
        // and the rows' visibility depends on what TextUtil.isEmpty returns for null.
        if ((dirtyFlags & 0x240L) != 0) {
                if (classInfo != null) {
                    // read classInfo.className
                    classInfoClassName = classInfo.getClassName();
                    // read classInfo.date
                    classInfoDate = classInfo.getDate();
                    // read classInfo.resource
                    classInfoResource = classInfo.getResource();
                    // read classInfo.waitlistSpots
                    classInfoWaitlistSpots = classInfo.getWaitlistSpots();
                    // read classInfo.description
                    classInfoDescription = classInfo.getDescription();
                    // read classInfo.department
                    classInfoDepartment = classInfo.getDepartment();
                    // read classInfo.availableSpots
                    classInfoAvailableSpots = classInfo.getAvailableSpots();
                    // read classInfo.nonMemberFee
                    classInfoNonMemberFee = classInfo.getNonMemberFee();
                }

                boolean classInfoDateIsEmpty = com.selrovio.mobileapp.utils.TextUtil.isEmpty(classInfoDate);
                boolean classInfoResourceIsEmpty = com.selrovio.mobileapp.utils.TextUtil.isEmpty(classInfoResource);
                // String.valueOf on a String variable uses the Object overload, so it returns the
                // string itself or the text "null" when the value is null.
                stringValueOfClassInfoWaitlistSpots = java.lang.String.valueOf(classInfoWaitlistSpots);
                boolean classInfoDescriptionIsEmpty = com.selrovio.mobileapp.utils.TextUtil.isEmpty(classInfoDescription);
                boolean classInfoDepartmentIsEmpty = com.selrovio.mobileapp.utils.TextUtil.isEmpty(classInfoDepartment);
                stringValueOfClassInfoAvailableSpots = java.lang.String.valueOf(classInfoAvailableSpots);
                boolean classInfoAvailableSpotsIsEmpty = com.selrovio.mobileapp.utils.TextUtil.isEmpty(classInfoAvailableSpots);
                // All five checks repeat the outer 0x240 test, so inside this block each one
                // always passes.
                if((dirtyFlags & 0x240L) != 0) {
                    if(classInfoDateIsEmpty) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x240L) != 0) {
                    if(classInfoResourceIsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x240L) != 0) {
                    if(classInfoDescriptionIsEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x240L) != 0) {
                    if(classInfoDepartmentIsEmpty) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0x240L) != 0) {
                    if(classInfoAvailableSpotsIsEmpty) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // Each of these rows is hidden when its source string is empty and shown
                // otherwise; the wait-list spot count has no visibility rule of its own here.
                departmentVisibility = ((classInfoDepartmentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                availableSpotsVisibility = ((classInfoAvailableSpotsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                resourceVisibility = ((classInfoResourceIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                descriptionVisibility = ((classInfoDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                dateVisibility = ((classInfoDateIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x280L) != 0) {
            boolean timeIsEmpty = com.selrovio.mobileapp.utils.TextUtil.isEmpty(time);
            if((dirtyFlags & 0x280L) != 0) {
                if(timeIsEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            timeVisibility = ((timeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The chevron is shown only when the flag is true; this is separate from the instructor
        // row, which depends on whether the instructors text is empty.
        if ((dirtyFlags & 0x300L) != 0) {
            if((dirtyFlags & 0x300L) != 0) {
                if(shouldShowInstructorArrow) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            instructorArrowVisibility = ((shouldShowInstructorArrow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the non-member fee is only looked at for users who are not authorized
        if ((dirtyFlags & 0x1000L) != 0) {
                // Reads the fee again because the 0x240 block above may not have run in this pass,
                // for example when only isAuthorized changed.
                if (classInfo != null) {
                    // read classInfo.nonMemberFee
                    classInfoNonMemberFee = classInfo.getNonMemberFee();
                }
                classInfoNonMemberFeeIsEmpty = com.selrovio.mobileapp.utils.TextUtil.isEmpty(classInfoNonMemberFee);
        }
        // The row is hidden for authorized users no matter what the fee is. For an unauthorized
        // user, it is hidden only when the non-member fee is empty. If bit 0x1000 was not set, the
        // default of false is used, but that only happens when isAuthorized is true, so the
        // default is never chosen.
        if ((dirtyFlags & 0x250L) != 0) {
            hideNonMemberFee = ((isAuthorized) ? (true) : (classInfoNonMemberFeeIsEmpty));
            if((dirtyFlags & 0x250L) != 0) {
                if(hideNonMemberFee) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            nonMemberFeeVisibility = ((hideNonMemberFee) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The divider and the instructor row share one visibility value, so both appear or
        // disappear together.
        if ((dirtyFlags & 0x204L) != 0) {
            this.dividerInstructor.setVisibility(instructorsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, instructors);
            this.relativeLayoutInstructor.setVisibility(instructorsVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.imageViewInstructorShevron.setVisibility(instructorArrowVisibility);
        }
        // Writes everything taken from classInfo; mboundView20 gets the non-member fee text here,
        // while the visibility of its row (mboundView19) is handled separately under 0x250.
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, classInfoClassName);
            this.mboundView10.setVisibility(departmentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, classInfoDepartment);
            this.mboundView14.setVisibility(resourceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, classInfoResource);
            this.mboundView2.setVisibility(availableSpotsVisibility);
            // This text uses the fee read in the 0x240 block, which always runs when this block
            // does.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, classInfoNonMemberFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfClassInfoAvailableSpots);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfClassInfoWaitlistSpots);
            this.mboundView6.setVisibility(dateVisibility);
            this.textViewAboutTitle.setVisibility(descriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, classInfoDescription);
            this.tvDescription.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.mboundView12.setVisibility(locationNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, locationName);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.mboundView16.setVisibility(feeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, fee);
        }
        // Uses nonMemberFeeVisibility, which stays at its default of 0 (VISIBLE) unless the 0x250
        // block above ran, and that block runs for the same flags as this one.
        if ((dirtyFlags & 0x250L) != 0) {
            this.mboundView19.setVisibility(nonMemberFeeVisibility);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.mboundView4.setVisibility(waitListVisibility);
        }
        // The date text is written whenever the date changes, but the visibility of the date row
        // (mboundView6) follows classInfo's date, not this value.
        if ((dirtyFlags & 0x201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, date);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.mboundView8.setVisibility(timeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, time);
        }
        // memberFeeTitle is non-null only when the 0x210 test above passed, and this block runs
        // for exactly the same flags.
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMemberFeeTitle, memberFeeTitle);
        }
    }
    // dirty flag: bits 0-8 mark the nine variables, bit 9 (0x200L) forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
