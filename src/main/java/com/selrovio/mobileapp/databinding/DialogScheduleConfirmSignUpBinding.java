/*
 * Gives typed access to the views of the dialog_schedule_confirm_sign_up layout and to the ten
 * values the dialog can be given. Callers get an instance from inflate or bind, which both go
 * through DataBindingUtil with this layout resource, and then pass values in through the set
 * methods. DialogScheduleConfirmSignUpBindingImpl implements those setters: every setter stores
 * its field, and the ones whose values the layout shows also schedule a view refresh. Each getter
 * returns the last value a setter stored, so it returns null or false until that setter has been
 * called. Every view field is assigned once, in the constructor.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;

/**
 * Declares what the binding exposes. The setters and the code that copies values into views are in
 * DialogScheduleConfirmSignUpBindingImpl, which is the type the inflate and bind methods actually
 * produce.
 */
public abstract class DialogScheduleConfirmSignUpBinding extends ViewDataBinding {
  /**
   * Each view field comes in through the constructor and is final, so it refers to the same view
   * for the life of the binding. The non-null annotation lets callers use it without a check.
   */
  @NonNull
  public final Button buttonDoneConfirm;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final RelativeLayout classImage;

  @NonNull
  public final TextView classTvParticipantsName;

  @NonNull
  public final TextView classTvPaymentInfo;

  @NonNull
  public final TextView classTvTotal;

  @NonNull
  public final View dividerInstructor;

  @NonNull
  public final ImageView ivSelectParticipantsChevron;

  @NonNull
  public final ImageView ivSelectPaymentChevron;

  @NonNull
  public final ImageView ivTotalAmount;

  @NonNull
  public final RelativeLayout relativeLayoutInstructor;

  @NonNull
  public final RelativeLayout relativeLayoutPaymentInfo;

  @NonNull
  public final RelativeLayout relativeLayoutTotal;

  @NonNull
  public final RelativeLayout rlPaymentInfo;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final ImageView scheduleClassesImage;

  @NonNull
  public final ScrollView svConfirm;

  @NonNull
  public final TextView tvClassInstName;

  @NonNull
  public final TextView tvClassInstructorName;

  @NonNull
  public final TextView tvClassResource;

  @NonNull
  public final RelativeLayout tvConfirmClass;

  @NonNull
  public final TextView tvConfirmDate;

  @NonNull
  public final TextView tvConfirmHeading;

  @NonNull
  public final RelativeLayout tvConfirmInstructor;

  @NonNull
  public final RelativeLayout tvConfirmLocationResource;

  @NonNull
  public final TextView tvCreditCardTitle;

  @NonNull
  public final RelativeLayout tvDateTime;

  @NonNull
  public final TextView tvHeadingConfirmation;

  @NonNull
  public final TextView tvInfraFeeTitle;

  @NonNull
  public final TextView tvLocationDivider;

  @NonNull
  public final TextView tvMsgForWaitlistsParticipants;

  @NonNull
  public final TextView tvParticipants;

  @NonNull
  public final TextView tvTermsCondition;

  @NonNull
  public final TextView tvTotal;

  /**
   * The root view of the layout. The Impl passes bindings[0] here, and setRootTag stores the
   * binding on this same view.
   */
  @NonNull
  public final RelativeLayout usersBottomSheet;

  @NonNull
  public final View viewInstructor;

  @NonNull
  public final View viewInstructorBio;

  @NonNull
  public final View viewPaymentDivider;

  @NonNull
  public final View viewTotalDivider;

  /**
   * The bindable fields are written only by the subclass setters and returned unchanged by the
   * getters below.
   */
  @Bindable
  protected ClassInfo mClassInfo;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mTime;

  @Bindable
  protected String mInstructors;

  @Bindable
  protected boolean mShouldShowInstructorArrow;

  @Bindable
  protected boolean mIsWaitListEnabled;

  @Bindable
  protected String mLocationName;

  @Bindable
  protected boolean mIsAuthorized;

  @Bindable
  protected boolean mIsLocationDivider;

  /**
   * The Impl writes this string into tvTotal as given, with no formatting.
   */
  @Bindable
  protected String mTotal;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and the Impl passes
   * 0. The views arrive already located and cast, in the same order as the field declarations
   * above.
   */
  protected DialogScheduleConfirmSignUpBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonDoneConfirm, ImageView cardIcon,
      RelativeLayout classImage, TextView classTvParticipantsName, TextView classTvPaymentInfo,
      TextView classTvTotal, View dividerInstructor, ImageView ivSelectParticipantsChevron,
      ImageView ivSelectPaymentChevron, ImageView ivTotalAmount,
      RelativeLayout relativeLayoutInstructor, RelativeLayout relativeLayoutPaymentInfo,
      RelativeLayout relativeLayoutTotal, RelativeLayout rlPaymentInfo, RelativeLayout rlTotal,
      ImageView scheduleClassesImage, ScrollView svConfirm, TextView tvClassInstName,
      TextView tvClassInstructorName, TextView tvClassResource, RelativeLayout tvConfirmClass,
      TextView tvConfirmDate, TextView tvConfirmHeading, RelativeLayout tvConfirmInstructor,
      RelativeLayout tvConfirmLocationResource, TextView tvCreditCardTitle,
      RelativeLayout tvDateTime, TextView tvHeadingConfirmation, TextView tvInfraFeeTitle,
      TextView tvLocationDivider, TextView tvMsgForWaitlistsParticipants,
      TextView tvParticipants, TextView tvTermsCondition, TextView tvTotal,
      RelativeLayout usersBottomSheet, View viewInstructor, View viewInstructorBio,
      View viewPaymentDivider, View viewTotalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDoneConfirm = buttonDoneConfirm;
    this.cardIcon = cardIcon;
    this.classImage = classImage;
    this.classTvParticipantsName = classTvParticipantsName;
    this.classTvPaymentInfo = classTvPaymentInfo;
    this.classTvTotal = classTvTotal;
    this.dividerInstructor = dividerInstructor;
    this.ivSelectParticipantsChevron = ivSelectParticipantsChevron;
    this.ivSelectPaymentChevron = ivSelectPaymentChevron;
    this.ivTotalAmount = ivTotalAmount;
    this.relativeLayoutInstructor = relativeLayoutInstructor;
    this.relativeLayoutPaymentInfo = relativeLayoutPaymentInfo;
    this.relativeLayoutTotal = relativeLayoutTotal;
    this.rlPaymentInfo = rlPaymentInfo;
    this.rlTotal = rlTotal;
    this.scheduleClassesImage = scheduleClassesImage;
    this.svConfirm = svConfirm;
    this.tvClassInstName = tvClassInstName;
    this.tvClassInstructorName = tvClassInstructorName;
    this.tvClassResource = tvClassResource;
    this.tvConfirmClass = tvConfirmClass;
    this.tvConfirmDate = tvConfirmDate;
    this.tvConfirmHeading = tvConfirmHeading;
    this.tvConfirmInstructor = tvConfirmInstructor;
    this.tvConfirmLocationResource = tvConfirmLocationResource;
    this.tvCreditCardTitle = tvCreditCardTitle;
    this.tvDateTime = tvDateTime;
    this.tvHeadingConfirmation = tvHeadingConfirmation;
    this.tvInfraFeeTitle = tvInfraFeeTitle;
    this.tvLocationDivider = tvLocationDivider;
    this.tvMsgForWaitlistsParticipants = tvMsgForWaitlistsParticipants;
    this.tvParticipants = tvParticipants;
    this.tvTermsCondition = tvTermsCondition;
    this.tvTotal = tvTotal;
    this.usersBottomSheet = usersBottomSheet;
    this.viewInstructor = viewInstructor;
    this.viewInstructorBio = viewInstructorBio;
    this.viewPaymentDivider = viewPaymentDivider;
    this.viewTotalDivider = viewTotalDivider;
  }

  /**
   * Abstract, like every setter here. In the Impl, only some setters mark a view for refresh.
   */
  public abstract void setClassInfo(@Nullable ClassInfo classInfo);

  @Nullable
  public ClassInfo getClassInfo() {
    return mClassInfo;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setInstructors(@Nullable String instructors);

  @Nullable
  public String getInstructors() {
    return mInstructors;
  }

  public abstract void setShouldShowInstructorArrow(boolean shouldShowInstructorArrow);

  public boolean getShouldShowInstructorArrow() {
    return mShouldShowInstructorArrow;
  }

  public abstract void setIsWaitListEnabled(boolean isWaitListEnabled);

  public boolean getIsWaitListEnabled() {
    return mIsWaitListEnabled;
  }

  public abstract void setLocationName(@Nullable String locationName);

  @Nullable
  public String getLocationName() {
    return mLocationName;
  }

  public abstract void setIsAuthorized(boolean isAuthorized);

  public boolean getIsAuthorized() {
    return mIsAuthorized;
  }

  public abstract void setIsLocationDivider(boolean isLocationDivider);

  public boolean getIsLocationDivider() {
    return mIsLocationDivider;
  }

  public abstract void setTotal(@Nullable String total);

  @Nullable
  public String getTotal() {
    return mTotal;
  }

  /**
   * Uses the component registered with DataBindingUtil.setDefaultComponent, which may be null.
   */
  @NonNull
  public static DialogScheduleConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogScheduleConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates the layout and returns the binding object for it. When attachToRoot
    // is true, the inflated view is also added to root.
    return DataBindingUtil.<DialogScheduleConfirmSignUpBinding>inflate(inflater, R.layout.dialog_schedule_confirm_sign_up, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result. The caller must add getRoot() to a
   * dialog or window itself.
   */
  @NonNull
  public static DialogScheduleConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogScheduleConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, LayoutInflater does not build layout params for the layout's root.
    return DataBindingUtil.<DialogScheduleConfirmSignUpBinding>inflate(inflater, R.layout.dialog_schedule_confirm_sign_up, null, false, component);
  }

  /**
   * The view must already have been inflated from dialog_schedule_confirm_sign_up. Uses the
   * default component, as the inflate overloads do.
   */
  public static DialogScheduleConfirmSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogScheduleConfirmSignUpBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast depends on DataBindingUtil mapping this layout id to this binding type.
    return (DialogScheduleConfirmSignUpBinding)bind(component, view, R.layout.dialog_schedule_confirm_sign_up);
  }
}
