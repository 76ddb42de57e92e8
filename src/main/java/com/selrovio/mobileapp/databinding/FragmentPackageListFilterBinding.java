/*
 * Gives typed access to the package filter layout: the results button, the location and category
 * rows, text labels, and many toggle views arranged under single-select and multi-select toggle
 * groups. Filter code can read or change each option directly through these fields. The binding
 * also holds two bindable inputs, a LocationsList and a PackageLocationListViewModel. Callers
 * supply them through the abstract setters after getting an instance from inflate or bind. The
 * getters only return the stored references, which are null until set. Each view field is final
 * and filled once by the constructor.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.LocationsList;
import com.selrovio.mobileapp.viewmodel.PackageLocationListViewModel;
import com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle;
import com.selrovio.mobileapp.views.toggleButtons.MultiSelectToggleGroup;
import com.selrovio.mobileapp.views.toggleButtons.RoundedToggle;
import com.selrovio.mobileapp.views.toggleButtons.SingleSelectToggleGroup;

public abstract class FragmentPackageListFilterBinding extends ViewDataBinding {
  /**
   * anyType, groupClass and privateLession share the LessRoundedToggle type with choiceA to
   * choiceD and durationA to durationD. Which group each toggle sits in is decided by the layout,
   * not by this class.
   */
  @NonNull
  public final LessRoundedToggle anyType;

  @NonNull
  public final Button btnResults;

  /**
   * choice2, choice3, choice4 and choiceAny are the only RoundedToggle fields. Code that handles
   * them by type must treat them apart from the LessRoundedToggle options.
   */
  @NonNull
  public final RoundedToggle choice2;

  @NonNull
  public final RoundedToggle choice3;

  @NonNull
  public final RoundedToggle choice4;

  @NonNull
  public final LessRoundedToggle choiceA;

  @NonNull
  public final RoundedToggle choiceAny;

  @NonNull
  public final LessRoundedToggle choiceB;

  @NonNull
  public final LessRoundedToggle choiceC;

  @NonNull
  public final LessRoundedToggle choiceD;

  @NonNull
  public final LessRoundedToggle durationA;

  @NonNull
  public final LessRoundedToggle durationB;

  @NonNull
  public final LessRoundedToggle durationC;

  @NonNull
  public final LessRoundedToggle durationD;

  @NonNull
  public final LinearLayout filterCategory;

  @NonNull
  public final LinearLayout filterLocation;

  /**
   * groupChoices, groupSession and singleChoices are SingleSelectToggleGroup. groupMultiChoices is
   * the only MultiSelectToggleGroup, so selection-reading code must use the matching group type.
   */
  @NonNull
  public final SingleSelectToggleGroup groupChoices;

  @NonNull
  public final LessRoundedToggle groupClass;

  @NonNull
  public final MultiSelectToggleGroup groupMultiChoices;

  @NonNull
  public final SingleSelectToggleGroup groupSession;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final LessRoundedToggle privateLession;

  @NonNull
  public final TextView sessionDurationTxt;

  @NonNull
  public final TextView sessionParticipantTxt;

  @NonNull
  public final SingleSelectToggleGroup singleChoices;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLocation;

  @Bindable
  protected LocationsList mPackageLocationList;

  /**
   * Holds the view model reference passed to setPackageLocationListVM. This class keeps the
   * reference but never creates or clears it.
   */
  @Bindable
  protected PackageLocationListViewModel mPackageLocationListVM;

  protected FragmentPackageListFilterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LessRoundedToggle anyType, Button btnResults, RoundedToggle choice2,
      RoundedToggle choice3, RoundedToggle choice4, LessRoundedToggle choiceA,
      RoundedToggle choiceAny, LessRoundedToggle choiceB, LessRoundedToggle choiceC,
      LessRoundedToggle choiceD, LessRoundedToggle durationA, LessRoundedToggle durationB,
      LessRoundedToggle durationC, LessRoundedToggle durationD, LinearLayout filterCategory,
      LinearLayout filterLocation, SingleSelectToggleGroup groupChoices,
      LessRoundedToggle groupClass, MultiSelectToggleGroup groupMultiChoices,
      SingleSelectToggleGroup groupSession, LinearLayout linearLayoutContainer,
      LessRoundedToggle privateLession, TextView sessionDurationTxt, TextView sessionParticipantTxt,
      SingleSelectToggleGroup singleChoices, TextView tvCategory, TextView tvLocation) {
    // Every parameter is stored into its same-named field. Adding a view means extending the
    // parameter list and the assignments in matching order.
    super(_bindingComponent, _root, _localFieldCount);
    this.anyType = anyType;
    this.btnResults = btnResults;
    this.choice2 = choice2;
    this.choice3 = choice3;
    this.choice4 = choice4;
    this.choiceA = choiceA;
    this.choiceAny = choiceAny;
    this.choiceB = choiceB;
    this.choiceC = choiceC;
    this.choiceD = choiceD;
    this.durationA = durationA;
    this.durationB = durationB;
    this.durationC = durationC;
    this.durationD = durationD;
    this.filterCategory = filterCategory;
    this.filterLocation = filterLocation;
    this.groupChoices = groupChoices;
    this.groupClass = groupClass;
    this.groupMultiChoices = groupMultiChoices;
    this.groupSession = groupSession;
    this.linearLayoutContainer = linearLayoutContainer;
    this.privateLession = privateLession;
    this.sessionDurationTxt = sessionDurationTxt;
    this.sessionParticipantTxt = sessionParticipantTxt;
    this.singleChoices = singleChoices;
    this.tvCategory = tvCategory;
    this.tvLocation = tvLocation;
  }

  /**
   * Abstract. The concrete subclass stores the list and decides which views it drives; null is
   * accepted.
   */
  public abstract void setPackageLocationList(@Nullable LocationsList packageLocationList);

  @Nullable
  public LocationsList getPackageLocationList() {
    return mPackageLocationList;
  }

  /**
   * Abstract like the list setter. Setting one of the two inputs does not set the other.
   */
  public abstract void setPackageLocationListVM(@Nullable PackageLocationListViewModel packageLocationListVM);

  @Nullable
  public PackageLocationListViewModel getPackageLocationListVM() {
    return mPackageLocationListVM;
  }

  @NonNull
  public static FragmentPackageListFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageListFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on DataBindingUtil returning the binding registered for
    // fragment_package_list_filter. With attachToRoot false, root only supplies layout parameters.
    return (FragmentPackageListFilterBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_package_list_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root is detached and carries no container layout
    // parameters.
    return (FragmentPackageListFilterBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_package_list_filter, null, false, component);
  }

  public static FragmentPackageListFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPackageListFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing tree from this layout. Both bindable inputs start as null until their
    // setters run.
    return (FragmentPackageListFilterBinding)bind(component, view, R.layout.fragment_package_list_filter);
  }
}
