/*
 * Declares typed handles to the views of the edit contact information layout. These are a scroll
 * view and two containers, nineteen CaTextField fields, six clickable views and a padding space,
 * all final and non-null. Seven bindable values feed them: a ProfileInfo plus six separately held
 * strings for the phone numbers and the date of birth. Each value has an abstract setter that the
 * subclass implements and a getter that returns the stored value. The inflate overloads create the
 * layout attached or detached, bind wraps an existing view, and the overloads without a component
 * use the default DataBindingComponent.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.views.textinput.CaTextField;

public abstract class FragmentEditContactInformationBinding extends ViewDataBinding {
  @NonNull
  public final Space keyBoardPadding;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Each CaTextField is fixed at construction. Swapping a field for another view needs the layout,
   * the constructor parameter and this field to change together.
   */
  @NonNull
  public final CaTextField textFieldAddress1;

  @NonNull
  public final CaTextField textFieldAddress2;

  @NonNull
  public final CaTextField textFieldCellPhone;

  @NonNull
  public final CaTextField textFieldCity;

  @NonNull
  public final CaTextField textFieldDateOfBirth;

  @NonNull
  public final CaTextField textFieldEmail;

  @NonNull
  public final CaTextField textFieldEmergencyContact;

  @NonNull
  public final CaTextField textFieldEmergencyPhone;

  @NonNull
  public final CaTextField textFieldEmergencyRelation;

  @NonNull
  public final CaTextField textFieldFirstName;

  @NonNull
  public final CaTextField textFieldGender;

  @NonNull
  public final CaTextField textFieldHomePhone;

  @NonNull
  public final CaTextField textFieldLastName;

  @NonNull
  public final CaTextField textFieldMiddleName;

  @NonNull
  public final CaTextField textFieldOtherPhone;

  @NonNull
  public final CaTextField textFieldSpecialNeeds;

  @NonNull
  public final CaTextField textFieldState;

  @NonNull
  public final CaTextField textFieldWorkPhone;

  @NonNull
  public final CaTextField textFieldZip;

  /**
   * Plain View fields rather than inputs. Whatever happens on a click is attached from outside
   * this class.
   */
  @NonNull
  public final View viewClickDateOfBirth;

  @NonNull
  public final View viewClickFirstName;

  @NonNull
  public final View viewClickGender;

  @NonNull
  public final View viewClickLastName;

  @NonNull
  public final View viewClickMiddleName;

  @NonNull
  public final View viewClickState;

  /**
   * This and the five other String values are kept as separate bindable fields beside mUser. Each
   * stays null until its own setter is called with a value.
   */
  @Bindable
  protected String mOtherPhone;

  @Bindable
  protected String mEmergencyPhone;

  @Bindable
  protected String mCellPhone;

  @Bindable
  protected String mHomePhone;

  /**
   * The profile bound alongside the strings. It is null until setUser is called.
   */
  @Bindable
  protected ProfileInfo mUser;

  @Bindable
  protected String mWorkPhone;

  @Bindable
  protected String mDateOfBirth;

  /**
   * Parameters follow the field names in alphabetical order, not their order in the layout.
   * Passing two CaTextField arguments in each other's slots would compile but bind the wrong
   * views.
   */
  protected FragmentEditContactInformationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Space keyBoardPadding, LinearLayout linearLayoutContainer,
      RelativeLayout relativeLayoutContainer, NestedScrollView scrollView,
      CaTextField textFieldAddress1, CaTextField textFieldAddress2, CaTextField textFieldCellPhone,
      CaTextField textFieldCity, CaTextField textFieldDateOfBirth, CaTextField textFieldEmail,
      CaTextField textFieldEmergencyContact, CaTextField textFieldEmergencyPhone,
      CaTextField textFieldEmergencyRelation, CaTextField textFieldFirstName,
      CaTextField textFieldGender, CaTextField textFieldHomePhone, CaTextField textFieldLastName,
      CaTextField textFieldMiddleName, CaTextField textFieldOtherPhone,
      CaTextField textFieldSpecialNeeds, CaTextField textFieldState, CaTextField textFieldWorkPhone,
      CaTextField textFieldZip, View viewClickDateOfBirth, View viewClickFirstName,
      View viewClickGender, View viewClickLastName, View viewClickMiddleName, View viewClickState) {
    // _localFieldCount passes through to ViewDataBinding, which sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.keyBoardPadding = keyBoardPadding;
    this.linearLayoutContainer = linearLayoutContainer;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.scrollView = scrollView;
    this.textFieldAddress1 = textFieldAddress1;
    this.textFieldAddress2 = textFieldAddress2;
    this.textFieldCellPhone = textFieldCellPhone;
    this.textFieldCity = textFieldCity;
    this.textFieldDateOfBirth = textFieldDateOfBirth;
    this.textFieldEmail = textFieldEmail;
    this.textFieldEmergencyContact = textFieldEmergencyContact;
    this.textFieldEmergencyPhone = textFieldEmergencyPhone;
    this.textFieldEmergencyRelation = textFieldEmergencyRelation;
    this.textFieldFirstName = textFieldFirstName;
    this.textFieldGender = textFieldGender;
    this.textFieldHomePhone = textFieldHomePhone;
    this.textFieldLastName = textFieldLastName;
    this.textFieldMiddleName = textFieldMiddleName;
    this.textFieldOtherPhone = textFieldOtherPhone;
    this.textFieldSpecialNeeds = textFieldSpecialNeeds;
    this.textFieldState = textFieldState;
    this.textFieldWorkPhone = textFieldWorkPhone;
    this.textFieldZip = textFieldZip;
    this.viewClickDateOfBirth = viewClickDateOfBirth;
    this.viewClickFirstName = viewClickFirstName;
    this.viewClickGender = viewClickGender;
    this.viewClickLastName = viewClickLastName;
    this.viewClickMiddleName = viewClickMiddleName;
    this.viewClickState = viewClickState;
  }

  /**
   * The setters are abstract, so the concrete subclass decides how a new value reaches the views.
   * The getters return only what was last stored.
   */
  public abstract void setOtherPhone(@Nullable String otherPhone);

  @Nullable
  public String getOtherPhone() {
    return mOtherPhone;
  }

  public abstract void setEmergencyPhone(@Nullable String emergencyPhone);

  @Nullable
  public String getEmergencyPhone() {
    return mEmergencyPhone;
  }

  public abstract void setCellPhone(@Nullable String cellPhone);

  @Nullable
  public String getCellPhone() {
    return mCellPhone;
  }

  public abstract void setHomePhone(@Nullable String homePhone);

  @Nullable
  public String getHomePhone() {
    return mHomePhone;
  }

  public abstract void setUser(@Nullable ProfileInfo user);

  /**
   * Returns the same ProfileInfo reference that was set, or null if none was.
   */
  @Nullable
  public ProfileInfo getUser() {
    return mUser;
  }

  public abstract void setWorkPhone(@Nullable String workPhone);

  @Nullable
  public String getWorkPhone() {
    return mWorkPhone;
  }

  public abstract void setDateOfBirth(@Nullable String dateOfBirth);

  @Nullable
  public String getDateOfBirth() {
    return mDateOfBirth;
  }

  @NonNull
  public static FragmentEditContactInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditContactInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Used when a custom DataBindingComponent is needed. The parent may be null unless the caller
    // also asks to attach.
    return (FragmentEditContactInformationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_edit_contact_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and attachToRoot false, so the root comes back detached and without parent
    // layout params.
    return (FragmentEditContactInformationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_edit_contact_information, null, false, component);
  }

  public static FragmentEditContactInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEditContactInformationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from fragment_edit_contact_information, since the layout id selects which
    // binding class is produced.
    return (FragmentEditContactInformationBinding)bind(component, view, R.layout.fragment_edit_contact_information);
  }
}
