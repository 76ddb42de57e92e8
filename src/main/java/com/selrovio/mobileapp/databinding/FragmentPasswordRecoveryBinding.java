/*
 * Gives typed access to the password recovery layout: the email text field, the submit button, and
 * one bindable flag, mIsProgressVisible. A caller inflates or binds the layout, then changes the
 * flag through setIsProgressVisible, whose body comes from a concrete subclass.
 * getIsProgressVisible only returns the stored value, which is false until first set.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.textinput.CaTextField;

public abstract class FragmentPasswordRecoveryBinding extends ViewDataBinding {
  /**
   * CaTextField is the app's own input view type, so reading the entered email goes through that
   * class's API rather than EditText's.
   */
  @NonNull
  public final CaTextField scrPasswordRecoveryEmail;

  @NonNull
  public final Button scrPasswordRecoverySubmit;

  /**
   * Java default false. It changes only through the abstract setter, so assigning it directly
   * would skip whatever refresh the subclass performs.
   */
  @Bindable
  protected boolean mIsProgressVisible;

  protected FragmentPasswordRecoveryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CaTextField scrPasswordRecoveryEmail,
      Button scrPasswordRecoverySubmit) {
    // Both view fields are final and assigned once here, so they stay tied to the views found when
    // the binding was built.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrPasswordRecoveryEmail = scrPasswordRecoveryEmail;
    this.scrPasswordRecoverySubmit = scrPasswordRecoverySubmit;
  }

  /**
   * Abstract. The subclass stores the flag and reflects it in the layout.
   */
  public abstract void setIsProgressVisible(boolean isProgressVisible);

  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on DataBindingUtil returning the binding registered for
    // fragment_password_recovery. With attachToRoot false, root supplies only layout parameters.
    return (FragmentPasswordRecoveryBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_password_recovery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent layout parameters. The caller attaches the root.
    return (FragmentPasswordRecoveryBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_password_recovery, null, false, component);
  }

  public static FragmentPasswordRecoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPasswordRecoveryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from this layout for the cast to succeed. mIsProgressVisible starts false
    // after binding.
    return (FragmentPasswordRecoveryBinding)bind(component, view, R.layout.fragment_password_recovery);
  }
}
