/*
 * Declares the typed view holder for the reservation search layout: final references to its
 * inputs, buttons and clickable overlay views, plus six bindable booleans that a concrete subclass
 * applies. Instances come only from the static inflate and bind factories, which hand the layout
 * resource to DataBindingUtil and cast the result to this type. Callers change state through the
 * abstract setters and read it back through the matching getters.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.BubbleButtonsView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Subclasses must supply the six setters, each of which stores its value and updates the dependent
 * views.
 */
public abstract class FragmentReservationsSearchBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final BubbleButtonsView durationButtonsContainer;

  @NonNull
  public final TextInputEditText editTextDate;

  @NonNull
  public final TextInputEditText editTextHost;

  @NonNull
  public final TextInputEditText editTextLocation;

  @NonNull
  public final TextInputEditText editTextParticipant;

  @NonNull
  public final TextInputEditText editTextService;

  @NonNull
  public final FrameLayout frameReservationLocation;

  @NonNull
  public final ImageView imageViewCheckIcon;

  @NonNull
  public final LinearLayout linearLayoutSaveFiltersContainer;

  @NonNull
  public final TextInputLayout textInputDate;

  @NonNull
  public final TextInputLayout textInputHost;

  @NonNull
  public final TextInputLayout textInputLocation;

  @NonNull
  public final TextInputLayout textInputParticipant;

  @NonNull
  public final TextInputLayout textInputService;

  @NonNull
  public final TextView textSaveFilter;

  @NonNull
  public final TextView textViewReservationLocationHint;

  @NonNull
  public final TextView tvDurationError;

  /**
   * These plain View references are the click targets placed over the matching input fields.
   */
  @NonNull
  public final View viewClickAdvancedOptions;

  @NonNull
  public final View viewClickCategory;

  @NonNull
  public final View viewClickDate;

  @NonNull
  public final View viewClickHost;

  @NonNull
  public final View viewClickLocation;

  @NonNull
  public final View viewClickParticipant;

  /**
   * Bindable state read by the getters below; only subclass setters write it.
   */
  @Bindable
  protected boolean mIsCategoryChosen;

  @Bindable
  protected boolean mIsCategoryChosenForLocation;

  @Bindable
  protected boolean mIsLocationChosen;

  @Bindable
  protected boolean mIsParticipantsVisible;

  @Bindable
  protected boolean mHasAdvancedOptions;

  @Bindable
  protected boolean mShowDurationError;

  /**
   * Receives views already resolved from the inflated tree and stores them in declaration order; a
   * swapped argument would bind a field to the wrong view, and the compiler would only catch it
   * when the two types differ.
   */
  protected FragmentReservationsSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonSearch, BubbleButtonsView durationButtonsContainer,
      TextInputEditText editTextDate, TextInputEditText editTextHost,
      TextInputEditText editTextLocation, TextInputEditText editTextParticipant,
      TextInputEditText editTextService, FrameLayout frameReservationLocation,
      ImageView imageViewCheckIcon, LinearLayout linearLayoutSaveFiltersContainer,
      TextInputLayout textInputDate, TextInputLayout textInputHost, TextInputLayout textInputLocation,
      TextInputLayout textInputParticipant, TextInputLayout textInputService, TextView textSaveFilter,
      TextView textViewReservationLocationHint, TextView tvDurationError,
      View viewClickAdvancedOptions, View viewClickCategory, View viewClickDate, View viewClickHost,
      View viewClickLocation, View viewClickParticipant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSearch = buttonSearch;
    this.durationButtonsContainer = durationButtonsContainer;
    this.editTextDate = editTextDate;
    this.editTextHost = editTextHost;
    this.editTextLocation = editTextLocation;
    this.editTextParticipant = editTextParticipant;
    this.editTextService = editTextService;
    this.frameReservationLocation = frameReservationLocation;
    this.imageViewCheckIcon = imageViewCheckIcon;
    this.linearLayoutSaveFiltersContainer = linearLayoutSaveFiltersContainer;
    this.textInputDate = textInputDate;
    this.textInputHost = textInputHost;
    this.textInputLocation = textInputLocation;
    this.textInputParticipant = textInputParticipant;
    this.textInputService = textInputService;
    this.textSaveFilter = textSaveFilter;
    this.textViewReservationLocationHint = textViewReservationLocationHint;
    this.tvDurationError = tvDurationError;
    this.viewClickAdvancedOptions = viewClickAdvancedOptions;
    this.viewClickCategory = viewClickCategory;
    this.viewClickDate = viewClickDate;
    this.viewClickHost = viewClickHost;
    this.viewClickLocation = viewClickLocation;
    this.viewClickParticipant = viewClickParticipant;
  }

  /**
   * Each abstract setter is paired with a getter that returns the last stored value; the value is
   * false until a setter runs.
   */
  public abstract void setIsCategoryChosen(boolean IsCategoryChosen);

  public boolean getIsCategoryChosen() {
    return mIsCategoryChosen;
  }

  public abstract void setIsCategoryChosenForLocation(boolean IsCategoryChosenForLocation);

  public boolean getIsCategoryChosenForLocation() {
    return mIsCategoryChosenForLocation;
  }

  public abstract void setIsLocationChosen(boolean IsLocationChosen);

  public boolean getIsLocationChosen() {
    return mIsLocationChosen;
  }

  public abstract void setIsParticipantsVisible(boolean IsParticipantsVisible);

  public boolean getIsParticipantsVisible() {
    return mIsParticipantsVisible;
  }

  public abstract void setHasAdvancedOptions(boolean HasAdvancedOptions);

  public boolean getHasAdvancedOptions() {
    return mHasAdvancedOptions;
  }

  public abstract void setShowDurationError(boolean ShowDurationError);

  public boolean getShowDurationError() {
    return mShowDurationError;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in a normal layout
   * inflation.
   */
  @NonNull
  public static FragmentReservationsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * DataBindingUtil inflates the search layout and builds the matching binding, which is cast to
   * this type.
   */
  @NonNull
  public static FragmentReservationsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentReservationsSearchBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_reservations_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentReservationsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same detached inflation as above, with an explicit binding component.
   */
  @NonNull
  public static FragmentReservationsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentReservationsSearchBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_reservations_search, null, false, component);
  }

  /**
   * Binds an already inflated view from the search layout using the default component.
   */
  public static FragmentReservationsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from the search layout, because the layout id passed here decides
   * which binding is built.
   */
  public static FragmentReservationsSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentReservationsSearchBinding)bind(component, view, R.layout.fragment_reservations_search);
  }
}
