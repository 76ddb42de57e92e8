/*
 * Holds typed references to the views of the fragment_class_details_screen layout, among them a
 * Toolbar, a ScrollView, a RecyclerView and several rounded and plain image views. It also holds
 * twelve bindable values: five Strings, six booleans and a ClassInfo. Callers get an instance from
 * the static inflate overloads, which create the tree, or from bind, which wraps a tree inflated
 * earlier; overloads lacking a component use DataBindingUtil.getDefaultComponent(). Values then go
 * in through abstract setters implemented by a concrete subclass, and the getters return the
 * stored protected fields without touching any view.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;

/**
 * Shares several bindable names with FragmentClassInfoBinding but neither extends the other, so
 * code written against one binding cannot be handed the other.
 */
public abstract class FragmentClassDetailsScreenBinding extends ViewDataBinding {
  /**
   * A Button here, whereas the same-named field in FragmentClassInfoBinding is a TextView; code
   * moving between the two screens must not assume one widget type.
   */
  @NonNull
  public final Button bottomLayoutText;

  @NonNull
  public final LinearLayout classImage;

  @NonNull
  public final RelativeLayout coordinatorLayoutRootContainer;

  @NonNull
  public final View dividerInstructor;

  @NonNull
  public final RelativeLayout favCtn;

  /**
   * RoundedImageView comes from the com.makeramen.roundedimageview library, so that dependency
   * must be on the classpath for this class to compile.
   */
  @NonNull
  public final RoundedImageView imageViewCalendar;

  @NonNull
  public final ImageView ivAttendeesIcon;

  @NonNull
  public final ImageView ivHomeButton;

  @NonNull
  public final ImageView ivRightmost1;

  @NonNull
  public final ImageView ivRightmost2;

  @NonNull
  public final RecyclerView recyclerViewClassesInstructorsList;

  @NonNull
  public final RelativeLayout relativeLayoutBottom;

  @NonNull
  public final RelativeLayout relativeLayoutInstructor;

  @NonNull
  public final RelativeLayout rlAddToCal;

  @NonNull
  public final RelativeLayout rlAttendees;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlClassHeading;

  @NonNull
  public final RelativeLayout rlClassName;

  @NonNull
  public final RelativeLayout rlClassTime;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final ImageView scheduleClassesImage;

  /**
   * Holding the ScrollView reference lets callers scroll or read its position without looking the
   * view up by id.
   */
  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView textViewAboutTitle;

  /**
   * Typed as the androidx.appcompat Toolbar rather than the platform android.widget.Toolbar, so
   * calls on it use the AppCompat API.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAttendes;

  @NonNull
  public final TextView tvClassAvailableSpot;

  @NonNull
  public final TextView tvClassDate;

  @NonNull
  public final TextView tvClassHeading;

  @NonNull
  public final TextView tvClassInstName;

  @NonNull
  public final TextView tvClassInstructorName;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassResource;

  @NonNull
  public final TextView tvClassWaitlistSpot;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLocationDivider;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewAttendees;

  @NonNull
  public final View viewBelowToolbar;

  @NonNull
  public final View viewInstructor;

  @NonNull
  public final View viewInstructorBio;

  /**
   * Bindable state starts at Java defaults: the five Strings and mClassInfo are null and the six
   * booleans false, so getFee() on a fresh binding returns null.
   */
  @Bindable
  protected String mFee;

  @Bindable
  protected String mInstructors;

  @Bindable
  protected boolean mIsWaitListEnabled;

  @Bindable
  protected boolean mIsAuthorized;

  @Bindable
  protected ClassInfo mClassInfo;

  @Bindable
  protected boolean mShouldShowInstructorArrow;

  @Bindable
  protected String mDate;

  @Bindable
  protected boolean mIsLocationDivider;

  @Bindable
  protected String mLocationName;

  @Bindable
  protected String mTime;

  @Bindable
  protected boolean mIsCommunityRoasterEnabled;

  /**
   * A boolean, separate from the String mInstructors and from recyclerViewClassesInstructorsList;
   * getInstructorsList() returns this flag, not any list.
   */
  @Bindable
  protected boolean mInstructorsList;

  /**
   * Views arrive positionally in the same order as the fields; two parameters of one type, such as
   * the many TextViews, can be swapped without a compile error, so the caller's argument order
   * must match exactly.
   */
  protected FragmentClassDetailsScreenBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button bottomLayoutText, LinearLayout classImage,
      RelativeLayout coordinatorLayoutRootContainer, View dividerInstructor, RelativeLayout favCtn,
      RoundedImageView imageViewCalendar, ImageView ivAttendeesIcon, ImageView ivHomeButton,
      ImageView ivRightmost1, ImageView ivRightmost2,
      RecyclerView recyclerViewClassesInstructorsList, RelativeLayout relativeLayoutBottom,
      RelativeLayout relativeLayoutInstructor, RelativeLayout rlAddToCal, RelativeLayout rlAttendees,
      RelativeLayout rlBack, RelativeLayout rlClassHeading, RelativeLayout rlClassName,
      RelativeLayout rlClassTime, RelativeLayout rlShare, ImageView scheduleClassesImage,
      ScrollView sv, TextView textViewAboutTitle, Toolbar toolbar, TextView tvAttendes,
      TextView tvClassAvailableSpot, TextView tvClassDate, TextView tvClassHeading,
      TextView tvClassInstName, TextView tvClassInstructorName, TextView tvClassName,
      TextView tvClassResource, TextView tvClassWaitlistSpot, TextView tvDescription,
      TextView tvHeading, TextView tvLocationDivider, TextView tvPrice, View viewAttendees,
      View viewBelowToolbar, View viewInstructor, View viewInstructorBio) {
    // Runs before any field is stored; the local field count sizes the base class's tracking of
    // observed variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayoutText = bottomLayoutText;
    this.classImage = classImage;
    this.coordinatorLayoutRootContainer = coordinatorLayoutRootContainer;
    this.dividerInstructor = dividerInstructor;
    this.favCtn = favCtn;
    this.imageViewCalendar = imageViewCalendar;
    this.ivAttendeesIcon = ivAttendeesIcon;
    this.ivHomeButton = ivHomeButton;
    this.ivRightmost1 = ivRightmost1;
    this.ivRightmost2 = ivRightmost2;
    this.recyclerViewClassesInstructorsList = recyclerViewClassesInstructorsList;
    this.relativeLayoutBottom = relativeLayoutBottom;
    this.relativeLayoutInstructor = relativeLayoutInstructor;
    this.rlAddToCal = rlAddToCal;
    this.rlAttendees = rlAttendees;
    this.rlBack = rlBack;
    this.rlClassHeading = rlClassHeading;
    this.rlClassName = rlClassName;
    this.rlClassTime = rlClassTime;
    this.rlShare = rlShare;
    this.scheduleClassesImage = scheduleClassesImage;
    this.sv = sv;
    this.textViewAboutTitle = textViewAboutTitle;
    this.toolbar = toolbar;
    this.tvAttendes = tvAttendes;
    this.tvClassAvailableSpot = tvClassAvailableSpot;
    this.tvClassDate = tvClassDate;
    this.tvClassHeading = tvClassHeading;
    this.tvClassInstName = tvClassInstName;
    this.tvClassInstructorName = tvClassInstructorName;
    this.tvClassName = tvClassName;
    this.tvClassResource = tvClassResource;
    this.tvClassWaitlistSpot = tvClassWaitlistSpot;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
    this.tvLocationDivider = tvLocationDivider;
    this.tvPrice = tvPrice;
    this.viewAttendees = viewAttendees;
    this.viewBelowToolbar = viewBelowToolbar;
    this.viewInstructor = viewInstructor;
    this.viewInstructorBio = viewInstructorBio;
  }

  /**
   * Each setter below is abstract and each getter returns its field unchanged, so getters report
   * only what the concrete setter stored.
   */
  public abstract void setFee(@Nullable String fee);

  @Nullable
  public String getFee() {
    return mFee;
  }

  public abstract void setInstructors(@Nullable String instructors);

  @Nullable
  public String getInstructors() {
    return mInstructors;
  }

  public abstract void setIsWaitListEnabled(boolean isWaitListEnabled);

  public boolean getIsWaitListEnabled() {
    return mIsWaitListEnabled;
  }

  public abstract void setIsAuthorized(boolean isAuthorized);

  public boolean getIsAuthorized() {
    return mIsAuthorized;
  }

  /**
   * Accepts null, the same value getClassInfo() returns before any set, so callers of the getter
   * must handle a missing ClassInfo.
   */
  public abstract void setClassInfo(@Nullable ClassInfo classInfo);

  @Nullable
  public ClassInfo getClassInfo() {
    return mClassInfo;
  }

  public abstract void setShouldShowInstructorArrow(boolean shouldShowInstructorArrow);

  public boolean getShouldShowInstructorArrow() {
    return mShouldShowInstructorArrow;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setIsLocationDivider(boolean isLocationDivider);

  public boolean getIsLocationDivider() {
    return mIsLocationDivider;
  }

  public abstract void setLocationName(@Nullable String locationName);

  @Nullable
  public String getLocationName() {
    return mLocationName;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setIsCommunityRoasterEnabled(boolean isCommunityRoasterEnabled);

  public boolean getIsCommunityRoasterEnabled() {
    return mIsCommunityRoasterEnabled;
  }

  public abstract void setInstructorsList(boolean instructorsList);

  public boolean getInstructorsList() {
    return mInstructorsList;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters for the top view.
   */
  @NonNull
  public static FragmentClassDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // All inflate paths end here or in the parentless variant, and both hard-code
    // R.layout.fragment_class_details_screen.
    return (FragmentClassDetailsScreenBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_class_details_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and a false attach flag leave the top view detached and without parent layout
    // parameters.
    return (FragmentClassDetailsScreenBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_class_details_screen, null, false, component);
  }

  public static FragmentClassDetailsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentClassDetailsScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentClassDetailsScreenBinding)bind(component, view, R.layout.fragment_class_details_screen);
  }
}
