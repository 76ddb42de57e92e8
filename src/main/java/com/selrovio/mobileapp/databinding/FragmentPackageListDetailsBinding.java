/*
 * Gives typed access to the package detail layout: its buy button, text views, divider and detail
 * container. It also carries two bindable inputs, a DataBean in mUser and the mShouldShowbuybtn
 * flag. Callers get an instance from inflate or bind and push values through setUser and
 * setShouldShowbuybtn. Both setters are abstract, so a concrete subclass stores each value and
 * decides how the views react. The getters here just read the stored fields back. Until set, mUser
 * is null and mShouldShowbuybtn is false.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.PackageListDetailResponse.DataBean;

public abstract class FragmentPackageListDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final View detailLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView lessionType;

  @NonNull
  public final TextView memberPrice;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView sessions;

  @NonNull
  public final TextView txtAboutPackage;

  @Bindable
  protected boolean mShouldShowbuybtn;

  /**
   * Null until setUser is called. setUser also accepts null, so getUser can return null even after
   * a set.
   */
  @Bindable
  protected DataBean mUser;

  protected FragmentPackageListDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnBuy, View detailLayout, View divider, TextView lessionType,
      TextView memberPrice, TextView packageName, TextView sessions, TextView txtAboutPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.detailLayout = detailLayout;
    this.divider = divider;
    this.lessionType = lessionType;
    this.memberPrice = memberPrice;
    this.packageName = packageName;
    this.sessions = sessions;
    this.txtAboutPackage = txtAboutPackage;
  }

  /**
   * Abstract. The subclass both stores the flag and applies it to the views, so reading
   * mShouldShowbuybtn directly shows only the last stored value.
   */
  public abstract void setShouldShowbuybtn(boolean shouldShowbuybtn);

  public boolean getShouldShowbuybtn() {
    return mShouldShowbuybtn;
  }

  public abstract void setUser(@Nullable DataBean user);

  /**
   * Returns whatever reference setUser last stored; nothing here copies or checks it.
   */
  @Nullable
  public DataBean getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentPackageListDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageListDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on DataBindingUtil returning the binding registered for
    // fragment_package_list_details. Passing attachToRoot true adds the root to root immediately.
    return (FragmentPackageListDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_package_list_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent layout parameters. The caller attaches the root and then
    // calls the setters.
    return (FragmentPackageListDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_package_list_details, null, false, component);
  }

  public static FragmentPackageListDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPackageListDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from this layout for the cast to succeed. The bindable values start at
    // their defaults after binding.
    return (FragmentPackageListDetailsBinding)bind(component, view, R.layout.fragment_package_list_details);
  }
}
