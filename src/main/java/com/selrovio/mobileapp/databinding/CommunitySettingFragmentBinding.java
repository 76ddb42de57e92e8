/*
 * Holds typed references to five views of the community_setting_fragment layout, including the
 * RecyclerView, and provides static inflate and bind methods that produce them. The inflate
 * overloads narrow down to two calls of DataBindingUtil.inflate with that layout id, and the bind
 * overloads to ViewDataBinding.bind. Any overload without a DataBindingComponent substitutes
 * DataBindingUtil's default.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommunitySettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView belowIsWh;

  @NonNull
  public final TextView communityP;

  @NonNull
  public final LinearLayout llCroster;

  @NonNull
  public final RelativeLayout rlCommunityRoster;

  @NonNull
  public final RecyclerView rvUsers;

  /**
   * Receives the views the subclass has located and keeps them in final fields; the local field
   * count goes to ViewDataBinding unchanged.
   */
  protected CommunitySettingFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView belowIsWh, TextView communityP, LinearLayout llCroster,
      RelativeLayout rlCommunityRoster, RecyclerView rvUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.belowIsWh = belowIsWh;
    this.communityP = communityP;
    this.llCroster = llCroster;
    this.rlCommunityRoster = rlCommunityRoster;
    this.rvUsers = rvUsers;
  }

  @NonNull
  public static CommunitySettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no component given: inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunitySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false return the layout's root unattached.
    return DataBindingUtil.<CommunitySettingFragmentBinding>inflate(inflater, com.selrovio.mobileapp.R.layout.community_setting_fragment, null, false, component);
  }

  @NonNull
  public static CommunitySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunitySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<CommunitySettingFragmentBinding>inflate(inflater, com.selrovio.mobileapp.R.layout.community_setting_fragment, root, attachToRoot, component);
  }

  public static CommunitySettingFragmentBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommunitySettingFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells ViewDataBinding.bind which binding to create for the view, and the cast
    // narrows the result to this type.
    return (CommunitySettingFragmentBinding)bind(component, view, com.selrovio.mobileapp.R.layout.community_setting_fragment);
  }
}
