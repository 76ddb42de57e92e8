/*
 * Declares typed references to eight views of the community_profile_setting_view_item layout, plus
 * the static methods that create a binding for it. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id, and both bind overloads end in ViewDataBinding.bind
 * with it. Overloads that take no DataBindingComponent substitute DataBindingUtil's default
 * component. A subclass supplies the located views through the protected constructor, and because
 * the fields are final they stay fixed for the life of the binding.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CommunityProfileSettingViewItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivUserCommunityImage;

  @NonNull
  public final RelativeLayout rlCommunityRoster;

  @NonNull
  public final ToggleButton tbRoasterToggle;

  @NonNull
  public final TextView tvCommunityDefaultUser;

  @NonNull
  public final TextView tvCommunityHeader;

  @NonNull
  public final TextView tvCommunityUserName;

  @NonNull
  public final AppCompatTextView tvInitialsAttendee;

  /**
   * Stores the views already found in the inflated tree; the local field count is passed straight
   * to ViewDataBinding.
   */
  protected CommunityProfileSettingViewItemBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, View divider, ImageView ivUserCommunityImage,
      RelativeLayout rlCommunityRoster, ToggleButton tbRoasterToggle,
      TextView tvCommunityDefaultUser, TextView tvCommunityHeader, TextView tvCommunityUserName,
      AppCompatTextView tvInitialsAttendee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivUserCommunityImage = ivUserCommunityImage;
    this.rlCommunityRoster = rlCommunityRoster;
    this.tbRoasterToggle = tbRoasterToggle;
    this.tvCommunityDefaultUser = tvCommunityDefaultUser;
    this.tvCommunityHeader = tvCommunityHeader;
    this.tvCommunityUserName = tvCommunityUserName;
    this.tvInitialsAttendee = tvInitialsAttendee;
  }

  @NonNull
  public static CommunityProfileSettingViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityProfileSettingViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the layout's root view comes back detached, and
    // there is no parent to supply its layout parameters.
    return DataBindingUtil.<CommunityProfileSettingViewItemBinding>inflate(inflater, com.selrovio.mobileapp.R.layout.community_profile_setting_view_item, null, false, component);
  }

  @NonNull
  public static CommunityProfileSettingViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when a parent exists; root supplies layout parameters, and attachToRoot
    // decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityProfileSettingViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<CommunityProfileSettingViewItemBinding>inflate(inflater, com.selrovio.mobileapp.R.layout.community_profile_setting_view_item, root, attachToRoot, component);
  }

  public static CommunityProfileSettingViewItemBinding bind(@NonNull View view) {
    // For a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommunityProfileSettingViewItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Passes this layout's id so that ViewDataBinding.bind returns the binding for it, which the
    // cast then narrows to this type.
    return (CommunityProfileSettingViewItemBinding)bind(component, view, com.selrovio.mobileapp.R.layout.community_profile_setting_view_item);
  }
}
