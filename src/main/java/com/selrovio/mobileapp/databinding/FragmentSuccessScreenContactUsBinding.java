/*
 * Wraps the views of the fragment_success_screen_contact_us layout and three nullable string
 * properties: subtitle, location name and location address. The static inflate and bind methods
 * get an instance through DataBindingUtil, which hands back the concrete subclass that fills the
 * view fields. The setters are abstract, so the subclass decides how a new value reaches the
 * screen. The getters only read the protected backing fields that those setters write. A caller
 * inflates or binds first, then sets the strings.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentSuccessScreenContactUsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBackToSetting;

  @NonNull
  public final ConstraintLayout constLocation;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final AppCompatImageView scrSuccessLogo;

  @NonNull
  public final TextView scrSuccessSubTitle;

  @NonNull
  public final TextView scrSuccessTitle;

  @NonNull
  public final ConstraintLayout scrSuccessTopView;

  @NonNull
  public final ScrollView svContactUs;

  @NonNull
  public final TextView tvLocationAdd;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final View view;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mLocationName;

  @Bindable
  protected String mLocationAdd;

  /**
   * _localFieldCount is the number of observable fields the base class must track; the subclass
   * passes 0, because every property here is a plain string.
   */
  protected FragmentSuccessScreenContactUsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonBackToSetting, ConstraintLayout constLocation,
      ImageView ivPhone, AppCompatImageView scrSuccessLogo, TextView scrSuccessSubTitle,
      TextView scrSuccessTitle, ConstraintLayout scrSuccessTopView, ScrollView svContactUs,
      TextView tvLocationAdd, TextView tvLocationName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBackToSetting = buttonBackToSetting;
    this.constLocation = constLocation;
    this.ivPhone = ivPhone;
    this.scrSuccessLogo = scrSuccessLogo;
    this.scrSuccessSubTitle = scrSuccessSubTitle;
    this.scrSuccessTitle = scrSuccessTitle;
    this.scrSuccessTopView = scrSuccessTopView;
    this.svContactUs = svContactUs;
    this.tvLocationAdd = tvLocationAdd;
    this.tvLocationName = tvLocationName;
    this.view = view;
  }

  /**
   * No observable fields are registered, so a field-change callback never triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setLocationName(@Nullable String locationName);

  @Nullable
  public String getLocationName() {
    return mLocationName;
  }

  public abstract void setLocationAdd(@Nullable String locationAdd);

  @Nullable
  public String getLocationAdd() {
    return mLocationAdd;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * root or only takes its layout params.
   */
  @NonNull
  public static FragmentSuccessScreenContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSuccessScreenContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentSuccessScreenContactUsBinding>inflate(inflater, R.layout.fragment_success_screen_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessScreenContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentSuccessScreenContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentSuccessScreenContactUsBinding>inflate(inflater, R.layout.fragment_success_screen_contact_us, null, false, component);
  }

  public static FragmentSuccessScreenContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSuccessScreenContactUsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentSuccessScreenContactUsBinding)bind(component, view, R.layout.fragment_success_screen_contact_us);
  }
}
