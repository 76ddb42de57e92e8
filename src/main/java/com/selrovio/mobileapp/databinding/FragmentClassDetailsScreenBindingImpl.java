/*
 * Pushes class-detail values held in this binding onto the views of a class-details screen. Each
 * setter stores its value, sets its own bit in a shared dirty mask under the instance lock, raises
 * a property-change notice and requests a rebind. executeBindings later takes and clears that mask
 * and updates only the views whose masks intersect it. Bit 0x1000 stands for a full refresh and is
 * part of every mask tested, so invalidateAll, which the constructor calls, repaints every bound
 * view. Rows are hidden either when their text is empty per TextUtil.isEmpty or according to a
 * boolean flag.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.utils.TextUtil;

/**
 * Concrete binding: the superclass constructor receives the typed view references, and this class
 * adds four containers it alone updates plus all of the update logic.
 */
public class FragmentClassDetailsScreenBindingImpl extends FragmentClassDetailsScreenBinding  {

    /**
     * The layout has no included sub-layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to fixed slots 22 to 44 of the bindings array so mapBindings can
     * place those views by id; slots 0 to 21 hold the views this class updates or clears tags on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay below the 45 passed to mapBindings, or the array lookup fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayoutRootContainer, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.rl_back, 24);
        sViewsWithIds.put(R.id.iv_home_button, 25);
        sViewsWithIds.put(R.id.rl_class_heading, 26);
        sViewsWithIds.put(R.id.fav_ctn, 27);
        sViewsWithIds.put(R.id.iv_rightmost1, 28);
        sViewsWithIds.put(R.id.rl_share, 29);
        sViewsWithIds.put(R.id.iv_rightmost2, 30);
        sViewsWithIds.put(R.id.view_below_toolbar, 31);
        sViewsWithIds.put(R.id.sv, 32);
        sViewsWithIds.put(R.id.class_image, 33);
        sViewsWithIds.put(R.id.schedule_classes_image, 34);
        sViewsWithIds.put(R.id.rl_class_name, 35);
        sViewsWithIds.put(R.id.rlAddToCal, 36);
        sViewsWithIds.put(R.id.imageViewCalendar, 37);
        sViewsWithIds.put(R.id.ivAttendeesIcon, 38);
        sViewsWithIds.put(R.id.tv_attendes, 39);
        sViewsWithIds.put(R.id.viewAttendees, 40);
        sViewsWithIds.put(R.id.recyclerViewClassesInstructorsList, 41);
        sViewsWithIds.put(R.id.relativeLayoutBottom, 42);
        sViewsWithIds.put(R.id.view_instructor, 43);
        sViewsWithIds.put(R.id.bottomLayoutText, 44);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Containers kept only here, at slots 13, 15 and 4, because executeBindings changes their
     * visibility; slot 0 is the root.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resolves all 45 views under root into one array and hands it to the private constructor; the
     * count must exceed the highest slot used, 44.
     */
    public FragmentClassDetailsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the superclass expects, in the order of its constructor
     * parameters, so a layout change that alters a view's type or position makes this cast throw
     * ClassCastException.
     */
    private FragmentClassDetailsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[44]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ScrollView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[19]
            );
        // The views are already held in fields, so their tags are cleared and left free for other
        // uses.
        this.dividerInstructor.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.relativeLayoutInstructor.setTag(null);
        this.rlAttendees.setTag(null);
        this.rlClassTime.setTag(null);
        this.textViewAboutTitle.setTag(null);
        this.tvClassAvailableSpot.setTag(null);
        this.tvClassDate.setTag(null);
        this.tvClassHeading.setTag(null);
        this.tvClassInstName.setTag(null);
        this.tvClassInstructorName.setTag(null);
        this.tvClassName.setTag(null);
        this.tvClassResource.setTag(null);
        this.tvClassWaitlistSpot.setTag(null);
        this.tvDescription.setTag(null);
        this.tvHeading.setTag(null);
        this.tvLocationDivider.setTag(null);
        this.tvPrice.setTag(null);
        this.viewInstructorBio.setTag(null);
        // Links the root view back to this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // Marks everything dirty so the first update pass fills all views even if no setter has
        // run yet.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the mask: any single-field bits still pending are covered anyway,
     * because 0x1000 appears in every mask executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero mask means a rebind is still owed; reading under the same lock the setters use
     * keeps the long from being seen half-written.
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
     * Routes a variable id to its typed setter and returns false for any id not listed here.
     * Boolean variables are unboxed on entry, so passing null for one of them throws
     * NullPointerException, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (188 == variableId) {
            setFee((String) variable);
        }
        else if (62 == variableId) {
            setInstructors((String) variable);
        }
        else if (65 == variableId) {
            setIsWaitListEnabled((Boolean) variable);
        }
        else if (193 == variableId) {
            setIsAuthorized((Boolean) variable);
        }
        else if (138 == variableId) {
            setClassInfo((com.selrovio.mobileapp.data.ClassInfo) variable);
        }
        else if (123 == variableId) {
            setShouldShowInstructorArrow((Boolean) variable);
        }
        else if (182 == variableId) {
            setDate((String) variable);
        }
        else if (202 == variableId) {
            setIsLocationDivider((Boolean) variable);
        }
        else if (168 == variableId) {
            setLocationName((String) variable);
        }
        else if (107 == variableId) {
            setTime((String) variable);
        }
        else if (155 == variableId) {
            setIsCommunityRoasterEnabled((Boolean) variable);
        }
        else if (160 == variableId) {
            setInstructorsList((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters follow one pattern: store the field, OR in the field's own bit under the lock,
     * notify listeners using the same id setVariable matches, then request a rebind. Bit 0x1 is
     * read only by the price text block.
     */
    public void setFee(@Nullable String Fee) {
        this.mFee = Fee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives the instructor line, both its empty fallback and its "w/ " text.
     */
    public void setInstructors(@Nullable String Instructors) {
        this.mInstructors = Instructors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the visibility of the container at slot 15.
     */
    public void setIsWaitListEnabled(boolean IsWaitListEnabled) {
        this.mIsWaitListEnabled = IsWaitListEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setIsAuthorized(boolean IsAuthorized) {
        this.mIsAuthorized = IsAuthorized;
    }
    /**
     * Bit 0x10 covers every value read from ClassInfo, so replacing the object refreshes the
     * heading, department, resource, spots, description and date rows together. onFieldChange
     * observes nothing, so changes made inside the same object show only on a later pass that
     * includes this bit.
     */
    public void setClassInfo(@Nullable com.selrovio.mobileapp.data.ClassInfo ClassInfo) {
        this.mClassInfo = ClassInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    public void setShouldShowInstructorArrow(boolean ShouldShowInstructorArrow) {
        this.mShouldShowInstructorArrow = ShouldShowInstructorArrow;
    }
    /**
     * Bit 0x40 shares the combined date-and-time text with setTime's bit 0x200, so either setter
     * rebuilds that string from both current fields.
     */
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    /**
     * Bit 0x80; true hides the location divider, the opposite sense to the other boolean flags.
     */
    public void setIsLocationDivider(boolean IsLocationDivider) {
        this.mIsLocationDivider = IsLocationDivider;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    /**
     * Bit 0x100 controls both the text and the visibility of the location row.
     */
    public void setLocationName(@Nullable String LocationName) {
        this.mLocationName = LocationName;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    /**
     * Bit 0x200 rebuilds the date-and-time text together with the current date.
     */
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    /**
     * Bit 0x400 shows or hides the attendees row.
     */
    public void setIsCommunityRoasterEnabled(boolean IsCommunityRoasterEnabled) {
        this.mIsCommunityRoasterEnabled = IsCommunityRoasterEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    /**
     * Bit 0x800 toggles the instructor divider, the instructor layout and the bio view as one
     * group.
     */
    public void setInstructorsList(boolean InstructorsList) {
        this.mInstructorsList = InstructorsList;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Runs on the binding's update pass. Everything after the lock uses locals, so setters may run
     * meanwhile and only mark bits for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one lock means a set that arrives after this point is
        // kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so every view in this pass sees one consistent set of values.
        java.lang.String fee = mFee;
        java.lang.String instructors = mInstructors;
        boolean isWaitListEnabled = mIsWaitListEnabled;
        ClassInfo classInfo = mClassInfo;
        java.lang.String date = mDate;
        boolean isLocationDivider = mIsLocationDivider;
        java.lang.String locationName = mLocationName;
        java.lang.String time = mTime;
        boolean isCommunityRoasterEnabled = mIsCommunityRoasterEnabled;
        boolean instructorsList = mInstructorsList;
        boolean isInstructorsEmpty = false;
        int isWaitListEnabledViewVISIBLEViewGONE = 0;
        java.lang.String classInfoClassName = null;
        java.lang.String classInfoDescription = null;
        java.lang.String classInfoDepartment = null;
        java.lang.String classInfoResourceSpaceClassInfoResource = null;
        java.lang.String stringWaitlistSpots = null;
        java.lang.String classInfoAvailableSpotsAvailableSpots = null;
        int isClassInfoResourceIsEmptyClassInfoResourceViewGONEViewVISIBLE = 0;
        int isClassInfoDescriptionIsEmptyClassInfoDescriptionViewGONEViewVISIBLE = 0;
        int isClassInfoDepartmentIsEmptyClassInfoDepartmentViewGONEViewVISIBLE = 0;
        int isClassInfoAvailableSpotsIsEmptyClassInfoAvailableSpotsViewGONEViewVISIBLE = 0;
        int isClassInfoDateIsEmptyClassInfoDateViewGONEViewVISIBLE = 0;
        java.lang.String dateTime = null;
        int isLocationDividerViewGONEViewVISIBLE = 0;
        int isLocationNameIsEmptyViewGONEViewVISIBLE = 0;
        int isCommunityRoasterEnabledViewVISIBLEViewGONE = 0;
        int instructorsListViewVISIBLEViewGONE = 0;
        java.lang.String instructorStringWInstructors = null;
        java.lang.String instructorText = null;

        // Mask 0x1002 is the instructors bit plus the full-refresh bit. The branch taken is
        // written into the local mask; 0x8000000, for a non-empty value, is the bit that later
        // gates building the "w/ " string.
        if ((dirtyFlags & 0x1002L) != 0) {
            // read BindingAdapters.StringIsEmpty(Instructors)
            isInstructorsEmpty = TextUtil.isEmpty(instructors);
            if((dirtyFlags & 0x1002L) != 0) {
                if(isInstructorsEmpty) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        // Like the other blocks below, this records which arm of its conditional applies as a bit
        // in the local mask; the visibility value itself comes from the plain conditional that
        // follows.
        if ((dirtyFlags & 0x1004L) != 0) {
            if((dirtyFlags & 0x1004L) != 0) {
                if(isWaitListEnabled) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read isWaitListEnabled ? View.VISIBLE : View.GONE
                isWaitListEnabledViewVISIBLEViewGONE = ((isWaitListEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        // With classInfo null all getters are skipped and the locals stay null. String.valueOf
        // then yields "null", so the spot texts read "null waitlist spots" and "null available
        // spots" and the resource text becomes " / null". Which rows are hidden then depends on
        // how TextUtil.isEmpty treats null.
        if ((dirtyFlags & 0x1010L) != 0) {
            java.lang.String classInfoWaitlistSpots = null;
            java.lang.String classInfoResource = null;
            java.lang.String classInfoAvailableSpots = null;
            java.lang.String classInfoDate = null;
            // All seven getters are read together because one bit covers them, even if only one
            // value changed.
            if (classInfo != null) {
                classInfoClassName = classInfo.getClassName();
                classInfoWaitlistSpots = classInfo.getWaitlistSpots();
                classInfoResource = classInfo.getResource();
                classInfoDescription = classInfo.getDescription();
                classInfoDepartment = classInfo.getDepartment();
                classInfoAvailableSpots = classInfo.getAvailableSpots();
                classInfoDate = classInfo.getDate();
            }
            // read String.valueOf(classInfo.waitlistSpots)
            java.lang.String javaLangStringValueOfClassInfoWaitlistSpots = String.valueOf(classInfoWaitlistSpots);
            // read BindingAdapters.StringIsEmpty(classInfo.resource)
            boolean isClassInfoResourceIsEmptyClassInfoResource = TextUtil.isEmpty(classInfoResource);
            // read " / " + classInfo.resource
            classInfoResourceSpaceClassInfoResource = " / " + classInfoResource;
            // read BindingAdapters.StringIsEmpty(classInfo.description)
            boolean isClassInfoDescriptionIsEmptyClassInfoDescription = TextUtil.isEmpty(classInfoDescription);
            // read BindingAdapters.StringIsEmpty(classInfo.department)
            boolean isClassInfoDepartmentIsEmptyClassInfoDepartment = TextUtil.isEmpty(classInfoDepartment);
            // read BindingAdapters.StringIsEmpty(classInfo.availableSpots)
            boolean isClassInfoAvailableSpotsIsEmptyClassInfoAvailableSpots = TextUtil.isEmpty(classInfoAvailableSpots);
            // read String.valueOf(classInfo.availableSpots)
            java.lang.String javaLangStringValueOfClassInfoAvailableSpots = String.valueOf(classInfoAvailableSpots);
            // read BindingAdapters.StringIsEmpty(classInfo.date)
            boolean isClassInfoDateIsEmptyClassInfoDate = TextUtil.isEmpty(classInfoDate);
            if((dirtyFlags & 0x1010L) != 0) {
                if(isClassInfoResourceIsEmptyClassInfoResource) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x1010L) != 0) {
                if(isClassInfoDescriptionIsEmptyClassInfoDescription) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x1010L) != 0) {
                if(isClassInfoDepartmentIsEmptyClassInfoDepartment) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x1010L) != 0) {
                if(isClassInfoAvailableSpotsIsEmptyClassInfoAvailableSpots) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x1010L) != 0) {
                if(isClassInfoDateIsEmptyClassInfoDate) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // read String.valueOf(classInfo.waitlistSpots) + " waitlist spots"
                stringWaitlistSpots = javaLangStringValueOfClassInfoWaitlistSpots + " waitlist spots";

                // read BindingAdapters.StringIsEmpty(classInfo.resource) ? View.GONE : View.VISIBLE
                isClassInfoResourceIsEmptyClassInfoResourceViewGONEViewVISIBLE = ((isClassInfoResourceIsEmptyClassInfoResource) ? (View.GONE) : (View.VISIBLE));

                // read BindingAdapters.StringIsEmpty(classInfo.description) ? View.GONE : View.VISIBLE
                isClassInfoDescriptionIsEmptyClassInfoDescriptionViewGONEViewVISIBLE = ((isClassInfoDescriptionIsEmptyClassInfoDescription) ? (View.GONE) : (View.VISIBLE));

                // read BindingAdapters.StringIsEmpty(classInfo.department) ? View.GONE : View.VISIBLE
                isClassInfoDepartmentIsEmptyClassInfoDepartmentViewGONEViewVISIBLE = ((isClassInfoDepartmentIsEmptyClassInfoDepartment) ? (View.GONE) : (View.VISIBLE));

                // read BindingAdapters.StringIsEmpty(classInfo.availableSpots) ? View.GONE : View.VISIBLE
                isClassInfoAvailableSpotsIsEmptyClassInfoAvailableSpotsViewGONEViewVISIBLE = ((isClassInfoAvailableSpotsIsEmptyClassInfoAvailableSpots) ? (View.GONE) : (View.VISIBLE));

                // read String.valueOf(classInfo.availableSpots) + " available spots"
                classInfoAvailableSpotsAvailableSpots = javaLangStringValueOfClassInfoAvailableSpots + " available spots";

                // read BindingAdapters.StringIsEmpty(classInfo.date) ? View.GONE : View.VISIBLE
                isClassInfoDateIsEmptyClassInfoDateViewGONEViewVISIBLE = ((isClassInfoDateIsEmptyClassInfoDate) ? (View.GONE) : (View.VISIBLE));
        }
        // Either the date bit or the time bit rebuilds the text. Concatenation turns a null part
        // into "null", so date "D" with time null gives "D null".
        if ((dirtyFlags & 0x1240L) != 0) {
            // read date + " " + time
            dateTime = date + " " + time;
        }
        // Inverted flag: true yields GONE and false yields VISIBLE.
        if ((dirtyFlags & 0x1080L) != 0) {
            if((dirtyFlags & 0x1080L) != 0) {
                if(isLocationDivider) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read isLocationDivider ? View.GONE : View.VISIBLE
                isLocationDividerViewGONEViewVISIBLE = ((isLocationDivider) ? (View.GONE) : (View.VISIBLE));
        }
        // An empty location name hides the row; a value "L" shows it with the text "L".
        if ((dirtyFlags & 0x1100L) != 0) {
                // read BindingAdapters.StringIsEmpty(locationName)
                boolean isLocationNameIsEmpty = TextUtil.isEmpty(locationName);
            if((dirtyFlags & 0x1100L) != 0) {
                if(isLocationNameIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read BindingAdapters.StringIsEmpty(locationName) ? View.GONE : View.VISIBLE
                isLocationNameIsEmptyViewGONEViewVISIBLE = ((isLocationNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // True shows the attendees row, false removes it from the layout with GONE.
        if ((dirtyFlags & 0x1400L) != 0) {
            if((dirtyFlags & 0x1400L) != 0) {
                if(isCommunityRoasterEnabled) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }

                // read isCommunityRoasterEnabled ? View.VISIBLE : View.GONE
                isCommunityRoasterEnabledViewVISIBLEViewGONE = ((isCommunityRoasterEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        // One flag drives all three instructor views, so they always share a visibility.
        if ((dirtyFlags & 0x1800L) != 0) {
            if((dirtyFlags & 0x1800L) != 0) {
                if(instructorsList) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read instructorsList ? View.VISIBLE : View.GONE
                instructorsListViewVISIBLEViewGONE = ((instructorsList) ? (View.VISIBLE) : (View.GONE));
        }
        // Built only when the instructors check earlier in this pass found a non-empty value; "A"
        // becomes "w/ A". Otherwise the local stays null and the fallback arm below is used
        // instead.
        if ((dirtyFlags & 0x8000000L) != 0) {
            // read "w/ " + Instructors
            instructorStringWInstructors = "w/ " + instructors;
        }
        // Empty instructors fall back to the empty_instructor string, looked up through the view's
        // resources so it follows the current configuration.
        if ((dirtyFlags & 0x1002L) != 0) {
            // read BindingAdapters.StringIsEmpty(Instructors) ? tvClassInstName.getResources().getString(R.string.empty_instructor) : instructorString
            instructorText = ((isInstructorsEmpty) ? (tvClassInstName.getResources().getString(R.string.empty_instructor)) : (instructorStringWInstructors));
        }
        // View updates follow. Each is guarded by the same mask as the value it uses, so a pass
        // caused by one setter leaves unrelated views untouched.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.dividerInstructor.setVisibility(instructorsListViewVISIBLEViewGONE);
            this.relativeLayoutInstructor.setVisibility(instructorsListViewVISIBLEViewGONE);
            this.viewInstructorBio.setVisibility(instructorsListViewVISIBLEViewGONE);
        }
        // Both tvClassHeading and tvHeading show the class name, while tvClassName shows the
        // department. An empty description hides both its title and its body.
        if ((dirtyFlags & 0x1010L) != 0) {
            this.mboundView13.setVisibility(isClassInfoAvailableSpotsIsEmptyClassInfoAvailableSpotsViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(isClassInfoDepartmentIsEmptyClassInfoDepartmentViewGONEViewVISIBLE);
            this.rlClassTime.setVisibility(isClassInfoDateIsEmptyClassInfoDateViewGONEViewVISIBLE);
            this.textViewAboutTitle.setVisibility(isClassInfoDescriptionIsEmptyClassInfoDescriptionViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText compares with the current text and skips unchanged
            // values.
            TextViewBindingAdapter.setText(this.tvClassAvailableSpot, classInfoAvailableSpotsAvailableSpots);
            TextViewBindingAdapter.setText(this.tvClassHeading, classInfoClassName);
            TextViewBindingAdapter.setText(this.tvClassName, classInfoDepartment);
            TextViewBindingAdapter.setText(this.tvClassResource, classInfoResourceSpaceClassInfoResource);
            // The resource text is always assigned, even when the empty check hides its view.
            this.tvClassResource.setVisibility(isClassInfoResourceIsEmptyClassInfoResourceViewGONEViewVISIBLE);
            // Waitlist text is set without any visibility rule here; its container's visibility
            // comes from setIsWaitListEnabled.
            TextViewBindingAdapter.setText(this.tvClassWaitlistSpot, stringWaitlistSpots);
            TextViewBindingAdapter.setText(this.tvDescription, classInfoDescription);
            this.tvDescription.setVisibility(isClassInfoDescriptionIsEmptyClassInfoDescriptionViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvHeading, classInfoClassName);
        }
        // Only the waitlist flag decides whether the container at slot 15 shows.
        if ((dirtyFlags & 0x1004L) != 0) {
            this.mboundView15.setVisibility(isWaitListEnabledViewVISIBLEViewGONE);
        }
        // Only the community flag decides whether the attendees row shows.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.rlAttendees.setVisibility(isCommunityRoasterEnabledViewVISIBLEViewGONE);
        }
        // Shows the combined string built earlier in this pass from the current date and time.
        if ((dirtyFlags & 0x1240L) != 0) {
            TextViewBindingAdapter.setText(this.tvClassDate, dateTime);
        }
        // Shows the fallback resource string or the "w/ " text chosen above.
        if ((dirtyFlags & 0x1002L) != 0) {
            TextViewBindingAdapter.setText(this.tvClassInstName, instructorText);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // Despite its name, tvClassInstructorName displays the location name; its visibility
            // follows the empty check on that same value.
            TextViewBindingAdapter.setText(this.tvClassInstructorName, locationName);
            this.tvClassInstructorName.setVisibility(isLocationNameIsEmptyViewGONEViewVISIBLE);
        }
        // Only the divider's visibility changes; it shows no text.
        if ((dirtyFlags & 0x1080L) != 0) {
            this.tvLocationDivider.setVisibility(isLocationDividerViewGONEViewVISIBLE);
        }
        // The fee is shown exactly as passed in, without a prefix or formatting.
        if ((dirtyFlags & 0x1001L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, fee);
        }
    }
}
