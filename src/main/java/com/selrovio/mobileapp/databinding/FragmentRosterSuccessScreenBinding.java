/*
 * Exposes the roster success layout as six typed views: an AppCompatImageView, a Button, the
 * RecyclerView rvAttendees and three TextViews. The static inflate and bind overloads resolve
 * R.layout.fragment_roster_success_screen through DataBindingUtil or ViewDataBinding.bind and cast
 * the result to this abstract type. That cast throws unless the binding registered for the layout
 * extends this class. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentRosterSuccessScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ACIVScrSuccessLogo;

  @NonNull
  public final Button buttonBackToHome;

  @NonNull
  public final RecyclerView rvAttendees;

  @NonNull
  public final TextView tvAddToCalendar;

  @NonNull
  public final TextView tvEditCommunityRoster;

  @NonNull
  public final TextView tvViewMySchedule;

  /**
   * Parameters follow alphabetical field order; tvAddToCalendar, tvEditCommunityRoster and
   * tvViewMySchedule are all TextView, so a subclass that swaps any two of them still compiles but
   * links the wrong views.
   */
  protected FragmentRosterSuccessScreenBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ACIVScrSuccessLogo, Button buttonBackToHome,
      RecyclerView rvAttendees, TextView tvAddToCalendar, TextView tvEditCommunityRoster,
      TextView tvViewMySchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ACIVScrSuccessLogo = ACIVScrSuccessLogo;
    this.buttonBackToHome = buttonBackToHome;
    this.rvAttendees = rvAttendees;
    this.tvAddToCalendar = tvAddToCalendar;
    this.tvEditCommunityRoster = tvEditCommunityRoster;
    this.tvViewMySchedule = tvViewMySchedule;
  }

  @NonNull
  public static FragmentRosterSuccessScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRosterSuccessScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return (FragmentRosterSuccessScreenBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_roster_success_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRosterSuccessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRosterSuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root.
    return (FragmentRosterSuccessScreenBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_roster_success_screen, null, false, component);
  }

  public static FragmentRosterSuccessScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRosterSuccessScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing hierarchy, which must come from fragment_roster_success_screen for the
    // cast to hold.
    return (FragmentRosterSuccessScreenBinding)bind(component, view, R.layout.fragment_roster_success_screen);
  }
}
