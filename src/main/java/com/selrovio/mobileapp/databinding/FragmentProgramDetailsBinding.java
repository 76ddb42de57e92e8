/*
 * Exposes the program details layout as seven typed views: the name, schedule and fee TextViews,
 * tvDescription, tvAttendes, a ParticipantsPicker and the register Button. Instances come from the
 * static inflate and bind overloads, which resolve R.layout.fragment_program_details through
 * DataBindingUtil and cast the returned binding to this type. The constructor is protected, so a
 * concrete subclass finds the views and hands them in, after which the final fields never change.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.ParticipantsPicker;

public abstract class FragmentProgramDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final ParticipantsPicker participantsPicker;

  @NonNull
  public final TextView textViewProgramFee;

  @NonNull
  public final TextView textViewProgramName;

  @NonNull
  public final TextView textViewProgramSchedule;

  @NonNull
  public final TextView tvAttendes;

  @NonNull
  public final TextView tvDescription;

  /**
   * Parameters come in alphabetical order of field name, not layout order; five of them are plain
   * TextViews, so a subclass that passes two of those in swapped positions still compiles and
   * wires the wrong view to the wrong field.
   */
  protected FragmentProgramDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonRegister, ParticipantsPicker participantsPicker,
      TextView textViewProgramFee, TextView textViewProgramName, TextView textViewProgramSchedule,
      TextView tvAttendes, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRegister = buttonRegister;
    this.participantsPicker = participantsPicker;
    this.textViewProgramFee = textViewProgramFee;
    this.textViewProgramName = textViewProgramName;
    this.textViewProgramSchedule = textViewProgramSchedule;
    this.tvAttendes = tvAttendes;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast succeeds only when the binding that DataBindingUtil returns for
    // fragment_program_details extends this class; attachToRoot true also adds the new root to
    // root.
    return (FragmentProgramDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_program_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and attachToRoot false leave the returned root detached, so the caller must add
    // it to a container.
    return (FragmentProgramDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_program_details, null, false, component);
  }

  public static FragmentProgramDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProgramDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing hierarchy rather than inflating a new one; the view must have been
    // inflated from fragment_program_details for the cast to hold.
    return (FragmentProgramDetailsBinding)bind(component, view, R.layout.fragment_program_details);
  }
}
