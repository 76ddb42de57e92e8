/*
 * Exposes the reservations list layout: a RecyclerView, a WeekTimelineView, a waitlist Button, two
 * RelativeLayouts and five TextViews, plus two bindable booleans, one for the resource waitlist
 * message and one for past dates. The flags are written through abstract setters that a concrete
 * subclass implements, and the getters return the protected fields. Instances come from the static
 * inflate and bind overloads, which resolve R.layout.fragment_reservations_list through
 * DataBindingUtil and cast to this type. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.timeline.WeekTimelineView;

public abstract class FragmentReservationsListBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonJoinReservationWaitList;

  @NonNull
  public final WeekTimelineView datePickerTimeLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout reservationListHeader;

  @NonNull
  public final TextView resourceWaitlistText;

  /**
   * Holds the RelativeLayout whose id field is rootRelative; the binding's own root view is the
   * _root passed to the constructor, kept by ViewDataBinding.
   */
  @NonNull
  public final RelativeLayout rootRelative;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewSearchResults;

  @NonNull
  public final TextView textViewService;

  /**
   * Both bindable booleans stay false until their setters run, so getShowResourceWaitlistMessage
   * and getIsPastDate return false right after inflation.
   */
  @Bindable
  protected boolean mShowResourceWaitlistMessage;

  @Bindable
  protected boolean mIsPastDate;

  /**
   * Order is alphabetical by field name; the five TextView arguments and the two RelativeLayout
   * arguments can each be swapped among themselves without a compile error, which would misroute
   * the views.
   */
  protected FragmentReservationsListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonJoinReservationWaitList,
      WeekTimelineView datePickerTimeLine, RecyclerView recyclerView,
      RelativeLayout reservationListHeader, TextView resourceWaitlistText,
      RelativeLayout rootRelative, TextView textView, TextView textViewLocation,
      TextView textViewSearchResults, TextView textViewService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonJoinReservationWaitList = buttonJoinReservationWaitList;
    this.datePickerTimeLine = datePickerTimeLine;
    this.recyclerView = recyclerView;
    this.reservationListHeader = reservationListHeader;
    this.resourceWaitlistText = resourceWaitlistText;
    this.rootRelative = rootRelative;
    this.textView = textView;
    this.textViewLocation = textViewLocation;
    this.textViewSearchResults = textViewSearchResults;
    this.textViewService = textViewService;
  }

  /**
   * Abstract, so how the flag is stored and whether the layout is rebound is decided by the
   * subclass.
   */
  public abstract void setShowResourceWaitlistMessage(boolean showResourceWaitlistMessage);

  public boolean getShowResourceWaitlistMessage() {
    // Returns only the stored field, so its value depends on setShowResourceWaitlistMessage having
    // written it.
    return mShowResourceWaitlistMessage;
  }

  /**
   * Same contract as the waitlist flag: the subclass stores it in mIsPastDate.
   */
  public abstract void setIsPastDate(boolean isPastDate);

  public boolean getIsPastDate() {
    return mIsPastDate;
  }

  @NonNull
  public static FragmentReservationsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast needs the binding for fragment_reservations_list to extend this class; attachToRoot
    // true also adds the root to root.
    return (FragmentReservationsListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_reservations_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and attachToRoot false, so the returned root is not attached anywhere.
    return (FragmentReservationsListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_reservations_list, null, false, component);
  }

  public static FragmentReservationsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentReservationsListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view already inflated from fragment_reservations_list; any other layout breaks the
    // cast.
    return (FragmentReservationsListBinding)bind(component, view, R.layout.fragment_reservations_list);
  }
}
