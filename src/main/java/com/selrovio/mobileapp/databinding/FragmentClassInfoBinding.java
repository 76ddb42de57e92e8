/*
 * Holds typed references to the views of the fragment_class_info layout: a CoordinatorLayout root,
 * rounded image views and several title TextViews. It also holds nine bindable values: five
 * Strings, three booleans and a ClassInfo. The static inflate overloads create that tree and its
 * binding, while bind wraps one already inflated; any overload without a component uses
 * DataBindingUtil.getDefaultComponent(). Values reach the views through abstract setters that a
 * concrete subclass implements, and each getter returns its protected field as stored.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;

/**
 * Its bindable names overlap FragmentClassDetailsScreenBinding's, yet the two are unrelated types,
 * and this one lacks mIsLocationDivider, mIsCommunityRoasterEnabled and mInstructorsList.
 */
public abstract class FragmentClassInfoBinding extends ViewDataBinding {
  /**
   * A TextView here but a Button in FragmentClassDetailsScreenBinding, so shared code that touches
   * this field must not assume a button.
   */
  @NonNull
  public final TextView bottomLayoutText;

  /**
   * The root container is a CoordinatorLayout, where FragmentClassDetailsScreenBinding's field of
   * the same name is a RelativeLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutRootContainer;

  @NonNull
  public final View dividerInstructor;

  /**
   * RoundedImageView comes from the com.makeramen.roundedimageview library; three fields here use
   * it.
   */
  @NonNull
  public final RoundedImageView imageViewCalendar;

  @NonNull
  public final RoundedImageView imageViewFavorite;

  @NonNull
  public final ImageView imageViewInstructorShevron;

  @NonNull
  public final RoundedImageView imageViewShare;

  @NonNull
  public final LinearLayout linearLayoutFavoriteButtonContainer;

  @NonNull
  public final RelativeLayout relativeLayoutBottom;

  @NonNull
  public final RelativeLayout relativeLayoutInstructor;

  @NonNull
  public final TextView textViewAboutTitle;

  @NonNull
  public final TextView textViewClubTitle;

  @NonNull
  public final TextView textViewDateTitle;

  @NonNull
  public final TextView textViewDepartmentTitle;

  @NonNull
  public final TextView textViewInstructorTitle;

  @NonNull
  public final TextView textViewLocationTitle;

  @NonNull
  public final TextView textViewMemberFeeTitle;

  @NonNull
  public final TextView textViewNonMemberFeeTitle;

  @NonNull
  public final TextView textViewSpotsTitle;

  @NonNull
  public final TextView textViewTimeTitle;

  @NonNull
  public final TextView textViewWaitListSpotsTitle;

  @NonNull
  public final TextView tvClassLable;

  @NonNull
  public final TextView tvDescription;

  /**
   * Bindable state starts at Java defaults until a setter runs: the five Strings and mClassInfo
   * are null and the three booleans false.
   */
  @Bindable
  protected String mDate;

  @Bindable
  protected String mFee;

  @Bindable
  protected String mInstructors;

  @Bindable
  protected boolean mIsWaitListEnabled;

  @Bindable
  protected boolean mIsAuthorized;

  @Bindable
  protected String mLocationName;

  @Bindable
  protected ClassInfo mClassInfo;

  @Bindable
  protected String mTime;

  @Bindable
  protected boolean mShouldShowInstructorArrow;

  /**
   * Views are assigned positionally; with many TextView parameters in a row, a swapped argument
   * compiles silently, so argument order must match this parameter list.
   */
  protected FragmentClassInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView bottomLayoutText,
      CoordinatorLayout coordinatorLayoutRootContainer, View dividerInstructor,
      RoundedImageView imageViewCalendar, RoundedImageView imageViewFavorite,
      ImageView imageViewInstructorShevron, RoundedImageView imageViewShare,
      LinearLayout linearLayoutFavoriteButtonContainer, RelativeLayout relativeLayoutBottom,
      RelativeLayout relativeLayoutInstructor, TextView textViewAboutTitle,
      TextView textViewClubTitle, TextView textViewDateTitle, TextView textViewDepartmentTitle,
      TextView textViewInstructorTitle, TextView textViewLocationTitle,
      TextView textViewMemberFeeTitle, TextView textViewNonMemberFeeTitle,
      TextView textViewSpotsTitle, TextView textViewTimeTitle, TextView textViewWaitListSpotsTitle,
      TextView tvClassLable, TextView tvDescription) {
    // Comes first, as Java requires; the local field count sizes the base class's tracking of
    // observed variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayoutText = bottomLayoutText;
    this.coordinatorLayoutRootContainer = coordinatorLayoutRootContainer;
    this.dividerInstructor = dividerInstructor;
    this.imageViewCalendar = imageViewCalendar;
    this.imageViewFavorite = imageViewFavorite;
    this.imageViewInstructorShevron = imageViewInstructorShevron;
    this.imageViewShare = imageViewShare;
    this.linearLayoutFavoriteButtonContainer = linearLayoutFavoriteButtonContainer;
    this.relativeLayoutBottom = relativeLayoutBottom;
    this.relativeLayoutInstructor = relativeLayoutInstructor;
    this.textViewAboutTitle = textViewAboutTitle;
    this.textViewClubTitle = textViewClubTitle;
    this.textViewDateTitle = textViewDateTitle;
    this.textViewDepartmentTitle = textViewDepartmentTitle;
    this.textViewInstructorTitle = textViewInstructorTitle;
    this.textViewLocationTitle = textViewLocationTitle;
    this.textViewMemberFeeTitle = textViewMemberFeeTitle;
    this.textViewNonMemberFeeTitle = textViewNonMemberFeeTitle;
    this.textViewSpotsTitle = textViewSpotsTitle;
    this.textViewTimeTitle = textViewTimeTitle;
    this.textViewWaitListSpotsTitle = textViewWaitListSpotsTitle;
    this.tvClassLable = tvClassLable;
    this.tvDescription = tvDescription;
  }

  /**
   * Abstract like every setter here, while getDate() returns mDate directly, so the getter shows
   * only what the concrete setter stored.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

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

  public abstract void setLocationName(@Nullable String locationName);

  @Nullable
  public String getLocationName() {
    return mLocationName;
  }

  /**
   * Accepts null, matching what getClassInfo() returns on a fresh binding.
   */
  public abstract void setClassInfo(@Nullable ClassInfo classInfo);

  @Nullable
  public ClassInfo getClassInfo() {
    return mClassInfo;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setShouldShowInstructorArrow(boolean shouldShowInstructorArrow);

  public boolean getShouldShowInstructorArrow() {
    return mShouldShowInstructorArrow;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies the top
   * view's layout parameters.
   */
  @NonNull
  public static FragmentClassInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Every inflate path ends here or in the parentless variant, and both are fixed to
    // R.layout.fragment_class_info.
    return (FragmentClassInfoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_class_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and a false attach flag mean the top view gets no parent layout parameters and
    // stays detached.
    return (FragmentClassInfoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_class_info, null, false, component);
  }

  public static FragmentClassInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentClassInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentClassInfoBinding)bind(component, view, R.layout.fragment_class_info);
  }
}
