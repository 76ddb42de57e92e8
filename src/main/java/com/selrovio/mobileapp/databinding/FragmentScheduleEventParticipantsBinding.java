/*
 * Gives typed access to the views of the layout fragment_schedule_event_participants and carries
 * ten bindable values for it, such as the date, time, location name, total, instructors, a
 * ClassInfo and several boolean flags. Each value's setter is abstract, so a concrete subclass
 * must store it in the matching protected field and schedule the view update. The getters only
 * read those fields. Before any setter runs, the strings and the ClassInfo read as null and the
 * booleans read as false. Instances come from the inflate overloads or from bind. The overloads
 * without a DataBindingComponent pass the default component through.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;

public abstract class FragmentScheduleEventParticipantsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final RelativeLayout classImage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHeadingParticipants;

  @NonNull
  public final TextView tvParticipantsListType;

  @NonNull
  public final TextView tvSpotsRemaining;

  @NonNull
  public final View viewInstructor;

  @Bindable
  protected String mDate;

  /**
   * Primitive boolean, so it has no unset state: it reads false until a setter writes it.
   */
  @Bindable
  protected boolean mIsLocationDivider;

  @Bindable
  protected String mInstructors;

  @Bindable
  protected String mTotal;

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
   * Receives the nine views, already looked up in the layout. The superclass keeps the component,
   * the root and the count of observed local fields, and the bindable fields are left at their
   * defaults.
   */
  protected FragmentScheduleEventParticipantsBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, Button buttonDone, RelativeLayout classImage,
      ConstraintLayout constraintLayout, ImageView ivBack, RecyclerView recyclerView,
      TextView tvHeadingParticipants, TextView tvParticipantsListType, TextView tvSpotsRemaining,
      View viewInstructor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.classImage = classImage;
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvHeadingParticipants = tvHeadingParticipants;
    this.tvParticipantsListType = tvParticipantsListType;
    this.tvSpotsRemaining = tvSpotsRemaining;
    this.viewInstructor = viewInstructor;
  }

  /**
   * Abstract, so the subclass decides how storing the date triggers a rebind. A caller that
   * bypasses this setter and writes mDate directly gets no view update.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setIsLocationDivider(boolean isLocationDivider);

  /**
   * Only reads the field, so it reflects whatever a subclass setter last stored there.
   */
  public boolean getIsLocationDivider() {
    return mIsLocationDivider;
  }

  public abstract void setInstructors(@Nullable String instructors);

  @Nullable
  public String getInstructors() {
    return mInstructors;
  }

  public abstract void setTotal(@Nullable String total);

  @Nullable
  public String getTotal() {
    return mTotal;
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
   * The layout receives the ClassInfo reference as given. A change inside that object reaches the
   * views only if the object itself reports changes or this setter is called again.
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

  /**
   * Returns false until setShouldShowInstructorArrow has stored a value.
   */
  public boolean getShouldShowInstructorArrow() {
    return mShouldShowInstructorArrow;
  }

  @NonNull
  public static FragmentScheduleEventParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleEventParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters. The cast holds because DataBindingUtil builds the binding for this layout id.
    return (FragmentScheduleEventParticipantsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_event_participants, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleEventParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleEventParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with null as the parent, so the caller must add the root view to a
    // container.
    return (FragmentScheduleEventParticipantsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_event_participants, null, false, component);
  }

  public static FragmentScheduleEventParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScheduleEventParticipantsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view of this layout; the bindable fields start at their defaults until
    // set.
    return (FragmentScheduleEventParticipantsBinding)bind(component, view, R.layout.fragment_schedule_event_participants);
  }
}
