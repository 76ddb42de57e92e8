/*
 * Base binding for fragment_package_history. It exposes twenty views of that layout: three
 * RelativeLayouts, one Button and sixteen TextViews. Nothing is bound to them here, so callers
 * fill in the texts and wire the clickable parts. The constructor takes the views in ASCII order
 * of their field names, from aboutPackge to usageHistory. Static factories inflate the layout or
 * bind an existing view of it, falling back to DataBindingUtil's default component.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentPackageHistoryBinding extends ViewDataBinding {
  /**
   * Section container; listeners and content are set by the caller.
   */
  @NonNull
  public final RelativeLayout aboutPackge;

  /**
   * The only Button in the layout; its click handling is attached by the caller.
   */
  @NonNull
  public final Button buyAgainButton;

  @NonNull
  public final TextView canBeUsedAt;

  @NonNull
  public final TextView lessionType;

  @NonNull
  public final TextView memberPrice;

  @NonNull
  public final TextView packageEntities;

  @NonNull
  public final TextView packageName;

  /**
   * Section container, like aboutPackge and usageHistory.
   */
  @NonNull
  public final RelativeLayout paymentInfo;

  @NonNull
  public final TextView paymentStatus;

  @NonNull
  public final TextView purchasedAtDateTime;

  @NonNull
  public final TextView sessionCount;

  @NonNull
  public final TextView sessionType;

  /**
   * Sorted after sessionType because uppercase T comes before lowercase s in ASCII; keep that in
   * mind when matching constructor arguments.
   */
  @NonNull
  public final TextView sessions;

  @NonNull
  public final TextView sessionsRemaining;

  @NonNull
  public final TextView tvPackageLabel;

  @NonNull
  public final TextView tvViewAboutPackage;

  @NonNull
  public final TextView tvViewInfo;

  @NonNull
  public final TextView tvViewUsageHistory;

  @NonNull
  public final TextView type;

  /**
   * Third section container, last in the constructor's order.
   */
  @NonNull
  public final RelativeLayout usageHistory;

  /**
   * Many parameters share the type TextView, so a wrong order still compiles and shows text in the
   * wrong view. The implementation follows this exact order.
   */
  protected FragmentPackageHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout aboutPackge, Button buyAgainButton, TextView canBeUsedAt,
      TextView lessionType, TextView memberPrice, TextView packageEntities, TextView packageName,
      RelativeLayout paymentInfo, TextView paymentStatus, TextView purchasedAtDateTime,
      TextView sessionCount, TextView sessionType, TextView sessions, TextView sessionsRemaining,
      TextView tvPackageLabel, TextView tvViewAboutPackage, TextView tvViewInfo,
      TextView tvViewUsageHistory, TextView type, RelativeLayout usageHistory) {
    // _localFieldCount is 0 from the implementation, since no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutPackge = aboutPackge;
    this.buyAgainButton = buyAgainButton;
    this.canBeUsedAt = canBeUsedAt;
    this.lessionType = lessionType;
    this.memberPrice = memberPrice;
    this.packageEntities = packageEntities;
    this.packageName = packageName;
    this.paymentInfo = paymentInfo;
    this.paymentStatus = paymentStatus;
    this.purchasedAtDateTime = purchasedAtDateTime;
    this.sessionCount = sessionCount;
    this.sessionType = sessionType;
    this.sessions = sessions;
    this.sessionsRemaining = sessionsRemaining;
    this.tvPackageLabel = tvPackageLabel;
    this.tvViewAboutPackage = tvViewAboutPackage;
    this.tvViewInfo = tvViewInfo;
    this.tvViewUsageHistory = tvViewUsageHistory;
    this.type = type;
    this.usageHistory = usageHistory;
  }

  @NonNull
  public static FragmentPackageHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When root is given it supplies layout params even if attachToRoot is false.
    return (FragmentPackageHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_package_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach; the caller adds the returned root to its container.
    return (FragmentPackageHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_package_history, null, false, component);
  }

  public static FragmentPackageHistoryBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPackageHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from fragment_package_history.
    return (FragmentPackageHistoryBinding)bind(component, view, R.layout.fragment_package_history);
  }
}
