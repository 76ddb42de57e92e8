/*
 * Binds a profile-editing form to one ProfileInfo and six separately supplied strings through the
 * androidx data binding base class. Setters record their values and mark bits in mDirtyFlags, then
 * request a rebind. executeBindings consumes those bits under the object lock and updates only the
 * CaTextField views whose inputs changed. A change of user refreshes thirteen fields together,
 * including a gender field whose text is worked out from the raw string. The profile image, photo,
 * initials and edit-picture views are mapped and handed to the base class, but no value is written
 * to them here.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;

public class FragmentEditContactinfoProfileBindingImpl extends FragmentEditContactinfoProfileBinding  {

    /**
     * Null include table for mapBindings, so no included-layout bindings are set up for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 20–31 to views found by resource id, among them the profile image
        // container, photo, initials text and edit-picture text. Slots 0–19 hold the root
        // container and the 19 text fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 20);
        sViewsWithIds.put(R.id.linearLayoutContainer, 21);
        sViewsWithIds.put(R.id.image_profile, 22);
        sViewsWithIds.put(R.id.user_profile_photo, 23);
        sViewsWithIds.put(R.id.name_initials, 24);
        sViewsWithIds.put(R.id.textFieldEditProfilePic, 25);
        sViewsWithIds.put(R.id.viewClickFirstName, 26);
        sViewsWithIds.put(R.id.viewClickMiddleName, 27);
        sViewsWithIds.put(R.id.viewClickLastName, 28);
        sViewsWithIds.put(R.id.viewClickDateOfBirth, 29);
        sViewsWithIds.put(R.id.viewClickGender, 30);
        sViewsWithIds.put(R.id.viewClickState, 31);
    }

    /**
     * The array built by mapBindings has 32 entries, enough for the highest slot, 31. A larger
     * slot would not fit in the array.
     */
    public FragmentEditContactinfoProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Positional arguments: each slot and cast must match the base constructor's parameter order.
     * The 0 says no observable local fields are tracked, which leaves onFieldChange with nothing
     * to do.
     */
    private FragmentEditContactinfoProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[7]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[8]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[12]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[9]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[6]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[16]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[17]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[18]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[1]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[5]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[13]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[3]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[2]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[15]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[19]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[10]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[14]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            );
        // Only the slot 0–19 views, the root container and the text fields, have their tags
        // cleared. The id-mapped views in slots 20–31 are left as they are.
        this.relativeLayoutContainer.setTag(null);
        this.textFieldAddress1.setTag(null);
        this.textFieldAddress2.setTag(null);
        this.textFieldCellPhone.setTag(null);
        this.textFieldCity.setTag(null);
        this.textFieldDateOfBirth.setTag(null);
        this.textFieldEmail.setTag(null);
        this.textFieldEmergencyContact.setTag(null);
        this.textFieldEmergencyPhone.setTag(null);
        this.textFieldEmergencyRelation.setTag(null);
        this.textFieldFirstName.setTag(null);
        this.textFieldGender.setTag(null);
        this.textFieldHomePhone.setTag(null);
        this.textFieldLastName.setTag(null);
        this.textFieldMiddleName.setTag(null);
        this.textFieldOtherPhone.setTag(null);
        this.textFieldSpecialNeeds.setTag(null);
        this.textFieldState.setTag(null);
        this.textFieldWorkPhone.setTag(null);
        this.textFieldZip.setTag(null);
        // Links this binding to its root view so the library can find the binding from the view.
        setRootTag(root);
        // Called after every view reference is set, so the first bind may write to all of them.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x80. Because each mask in executeBindings contains 0x80, this
     * single bit runs every update block and makes any cleared per-variable bits redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any bit remains. It becomes false after executeBindings clears the
     * flags and stays false until something marks a bit again.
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
     * Dispatches on variable id. An unmatched id yields false with no state change. A value of the
     * wrong type throws ClassCastException at the cast before anything is stored, while null is
     * accepted and clears the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setOtherPhone((String) variable);
        }
        else if (109 == variableId) {
            setEmergencyPhone((String) variable);
        }
        else if (180 == variableId) {
            setCellPhone((String) variable);
        }
        else if (72 == variableId) {
            setHomePhone((String) variable);
        }
        else if (233 == variableId) {
            setUser((ProfileInfo) variable);
        }
        else if (106 == variableId) {
            setWorkPhone((String) variable);
        }
        else if (174 == variableId) {
            setDateOfBirth((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, then sets bit 0x1 under the lock. Because executeBindings reads fields
     * only after taking the bits, a pass that sees the bit also sees the value.
     * notifyPropertyChanged reports the same id that setVariable dispatches on.
     */
    @Override
    public void setOtherPhone(@Nullable String OtherPhone) {
        this.mOtherPhone = OtherPhone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setEmergencyPhone(@Nullable String EmergencyPhone) {
        this.mEmergencyPhone = EmergencyPhone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setCellPhone(@Nullable String CellPhone) {
        this.mCellPhone = CellPhone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setHomePhone(@Nullable String HomePhone) {
        this.mHomePhone = HomePhone;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in the shared mask 0x90, so replacing the user, including with null, rewrites
     * every profile-backed field on the next pass.
     */
    @Override
    public void setUser(@Nullable ProfileInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    @Override
    public void setWorkPhone(@Nullable String WorkPhone) {
        this.mWorkPhone = WorkPhone;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setDateOfBirth(@Nullable String DateOfBirth) {
        this.mDateOfBirth = DateOfBirth;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    /**
     * Returns false in every case, since no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero in one locked step keeps a concurrent setter's bit for the
        // following pass rather than losing it here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass works from one consistent set of
        // values.
        java.lang.String otherPhone = mOtherPhone;
        java.lang.String emergencyPhone = mEmergencyPhone;
        java.lang.String cellPhone = mCellPhone;
        java.lang.String homePhone = mHomePhone;
        com.selrovio.mobileapp.data.profile.ProfileInfo user = mUser;
        java.lang.String workPhone = mWorkPhone;
        java.lang.String dateOfBirth = mDateOfBirth;

        java.lang.String userAddress2 = null;
        java.lang.String userGender = null;
        java.lang.String userCity = null;
        java.lang.String userZip = null;
        java.lang.String userMiddleName = null;
        java.lang.String userAddress1 = null;
        java.lang.String userEmail = null;
        java.lang.String userState = null;
        java.lang.String userSpecialNeeds = null;
        java.lang.String userFirstName = null;
        java.lang.String userEmergencyContact = null;
        java.lang.String userLastName = null;
        java.lang.String userEmergencyRelation = null;
        boolean userGenderNull = false;
        java.lang.String userGenderSubstring1UserGender0SubstringUserGenderSubstring10 = null;
        java.lang.String userGenderSubstringUserGenderSubstring1 = null;
        java.lang.String userGenderSubstring10 = null;
        java.lang.String userGenderSubstring1 = null;
        java.lang.String userGenderSubstring0 = null;

        // Entered on a new user or on invalidate-all. If user is null, none of the getters run and
        // every profile local stays null.
        if ((dirtyFlags & 0x90L) != 0) {



                if (user != null) {
                    // read user.address2
                    userAddress2 = user.getAddress2();
                    // read user.gender
                    userGender = user.getGender();
                    // read user.city
                    userCity = user.getCity();
                    // read user.zip
                    userZip = user.getZip();
                    // read user.middleName
                    userMiddleName = user.getMiddleName();
                    // read user.address1
                    userAddress1 = user.getAddress1();
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.state
                    userState = user.getState();
                    // read user.specialNeeds
                    userSpecialNeeds = user.getSpecialNeeds();
                    // read user.firstName
                    userFirstName = user.getFirstName();
                    // read user.emergencyContact
                    userEmergencyContact = user.getEmergencyContact();
                    // read user.lastName
                    userLastName = user.getLastName();
                    // read user.emergencyRelation
                    userEmergencyRelation = user.getEmergencyRelation();
                }


                // read user.gender == null
                userGenderNull = (userGender) == (null);
            // The 0x100 and 0x200 bits live only in this local copy of the flags. They choose
            // which gender steps run later in this call and never reach mDirtyFlags.
            if((dirtyFlags & 0x90L) != 0) {
                if(userGenderNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // read user.gender.equals("0")
        boolean userGenderEqualsZero1 = false;
        // Compares the gender to "0" only when it is non-null; otherwise the result stays false
        // and is ignored.
        if ((dirtyFlags & 0x100L) != 0) {

                if (userGender != null) {
                    // read user.gender.equals("0")
                    userGenderEqualsZero1 = userGender.equals("0");
                }
        }
        // read user.gender != null ? user.gender.equals("0") : true
        boolean userGenderNotNullUserGenderEqualsZero0 = false;
        // Null gender counts the same as "0", both meaning blank. Bit 0x800 marks blank and 0x400
        // marks text that needs capitalizing.
        if ((dirtyFlags & 0x90L) != 0) {



                // read user.gender != null ? user.gender.equals("0") : true
                userGenderNotNullUserGenderEqualsZero0 = ((userGenderNull) ? (true) : (userGenderEqualsZero1));
            if((dirtyFlags & 0x90L) != 0) {
                if(userGenderNotNullUserGenderEqualsZero0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Builds the capitalized form: "female" splits into "f" and "emale", the first part
        // becomes "F", and the result is "Female". A single letter such as "x" gives "X" + "" =
        // "X".
        if ((dirtyFlags & 0x400L) != 0) {

                if (userGender != null) {
                    // read user.gender.substring(1)
                    userGenderSubstring1 = userGender.substring(1);
                }
                if (userGender != null) {
                    // read user.gender.substring(0,1)
                    userGenderSubstring0 = userGender.substring(0, 1);
                }


                // read user.gender.substring(0,1).toUpperCase()
                userGenderSubstring10 = (userGenderSubstring0 != null) ? userGenderSubstring0.toUpperCase() : null;


                // read (user.gender.substring(0,1).toUpperCase()) + (user.gender.substring(1))
                userGenderSubstringUserGenderSubstring1 = (userGenderSubstring10) + (userGenderSubstring1);
        }

        // Chooses "" when the gender is null or "0", otherwise the capitalized text.
        if ((dirtyFlags & 0x90L) != 0) {



                // read user.gender != null ? user.gender.equals("0") : true ? "" : (user.gender.substring(0,1).toUpperCase()) + (user.gender.substring(1))
                userGenderSubstring1UserGender0SubstringUserGenderSubstring10 = ((userGenderNotNullUserGenderEqualsZero0) ? ("") : (userGenderSubstringUserGenderSubstring1));
        }
        // Applies the null rule again and stores the final gender text in the reused variable.
        // Traced: a null user gives "", "0" gives "", and "male" gives "Male".
        if ((dirtyFlags & 0x90L) != 0) {



                // read user.gender != null ? (user.gender.equals("0") ? "" : (user.gender.substring(0,1).toUpperCase()) + (user.gender.substring(1))) : ""
                userGenderSubstringUserGenderSubstring1 = ((userGenderNull) ? ("") : (userGenderSubstring1UserGender0SubstringUserGenderSubstring10));
        }

        // All thirteen profile-backed fields share mask 0x90, so they are written together
        // whenever the user or invalidate-all bit is set.
        if ((dirtyFlags & 0x90L) != 0) {

            this.textFieldAddress1.setText(userAddress1);
            this.textFieldAddress2.setText(userAddress2);
            this.textFieldCity.setText(userCity);
            this.textFieldEmail.setText(userEmail);
            this.textFieldEmergencyContact.setText(userEmergencyContact);
            this.textFieldEmergencyRelation.setText(userEmergencyRelation);
            this.textFieldFirstName.setText(userFirstName);
            this.textFieldGender.setText(userGenderSubstringUserGenderSubstring1);
            this.textFieldLastName.setText(userLastName);
            this.textFieldMiddleName.setText(userMiddleName);
            this.textFieldSpecialNeeds.setText(userSpecialNeeds);
            this.textFieldState.setText(userState);
            this.textFieldZip.setText(userZip);
        }
        // Each phone field and the date field checks its own bit plus 0x80. After setHomePhone
        // only 0x8 is present, so only the 0x88 block runs and every other field keeps its text.
        if ((dirtyFlags & 0x84L) != 0) {

            this.textFieldCellPhone.setText(cellPhone);
        }
        // The date of birth comes from bit 0x40 or invalidate-all and is shown unchanged, with no
        // parsing or formatting in this method.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.textFieldDateOfBirth.setText(dateOfBirth);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.textFieldEmergencyPhone.setText(emergencyPhone);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.textFieldHomePhone.setText(homePhone);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.textFieldOtherPhone.setText(otherPhone);
        }
        // Mask 0xa0 is bit 0x20 from setWorkPhone plus invalidate-all. It is the last block, and
        // with all blocks done the pass is complete until new bits are set.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.textFieldWorkPhone.setText(workPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otherPhone
        flag 1 (0x2L): emergencyPhone
        flag 2 (0x4L): cellPhone
        flag 3 (0x8L): homePhone
        flag 4 (0x10L): user
        flag 5 (0x20L): workPhone
        flag 6 (0x40L): dateOfBirth
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): user.gender != null
        flag 9 (0x200L): user.gender == null
        flag 10 (0x400L): user.gender is shown capitalized
        flag 11 (0x800L): user.gender is shown empty
    flag mapping end*/
}
