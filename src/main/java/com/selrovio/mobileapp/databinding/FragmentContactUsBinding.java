/*
 * Declares typed handles to the views of the contact-us fragment layout, plus the static entry
 * points that create a binding for that layout. A caller gets an instance in one of two ways: by
 * inflating R.layout.fragment_contact_us through DataBindingUtil, or by binding an already
 * inflated root view. A subclass such as FragmentContactUsBindingImpl finds the views and passes
 * them to the protected constructor, which stores each one in a final field. The overloads without
 * a component fall through to the default DataBindingComponent.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Every field is final and set once in the constructor, so a binding's view references never
 * change during its life.
 */
public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final ImageView ivCheckSendMeEmailCopy;

  @NonNull
  public final ImageView ivLocationRightChevron;

  @NonNull
  public final ImageView ivMemberRightChevron;

  @NonNull
  public final ImageView ivMsgQue;

  @NonNull
  public final ImageView ivSubjectRightChevron;

  @NonNull
  public final Guideline masterGuideline;

  @NonNull
  public final Guideline masterGuideline1;

  @NonNull
  public final ScrollView svContactUs;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvEmailValidationMessage;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvMessageCharCounter;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPhoneValidationMessage;

  @NonNull
  public final TextView tvSendMeEmailCopy;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final View viewBottomMargin;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineBG;

  @NonNull
  public final View viewSubjectSelectArea;

  /**
   * Each parameter is stored unchanged in the field of the same name. A subclass must pass the
   * views in exactly this order, because many share a type, so a swap would still compile and
   * silently point a field at the wrong view.
   */
  protected FragmentContactUsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonSubmit, EditText etEmail, EditText etMessage,
      EditText etPhone, EditText etSubject, ImageView ivCheckSendMeEmailCopy,
      ImageView ivLocationRightChevron, ImageView ivMemberRightChevron, ImageView ivMsgQue,
      ImageView ivSubjectRightChevron, Guideline masterGuideline, Guideline masterGuideline1,
      ScrollView svContactUs, TextView tvEmailTitle, TextView tvEmailValidationMessage,
      TextView tvLocation, TextView tvLocationTitle, TextView tvMember, TextView tvMemberTitle,
      TextView tvMessageCharCounter, TextView tvMessageTitle, TextView tvPhoneTitle,
      TextView tvPhoneValidationMessage, TextView tvSendMeEmailCopy, TextView tvSubjectTitle,
      TextView tvTitle, TextView tvTitleDesc, View viewBottomMargin, View viewLine, View viewLineBG,
      View viewSubjectSelectArea) {
    // _localFieldCount sizes the base class's table of observed local fields; the shown subclass
    // passes 0, so nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etPhone = etPhone;
    this.etSubject = etSubject;
    this.ivCheckSendMeEmailCopy = ivCheckSendMeEmailCopy;
    this.ivLocationRightChevron = ivLocationRightChevron;
    this.ivMemberRightChevron = ivMemberRightChevron;
    this.ivMsgQue = ivMsgQue;
    this.ivSubjectRightChevron = ivSubjectRightChevron;
    this.masterGuideline = masterGuideline;
    this.masterGuideline1 = masterGuideline1;
    this.svContactUs = svContactUs;
    this.tvEmailTitle = tvEmailTitle;
    this.tvEmailValidationMessage = tvEmailValidationMessage;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvMember = tvMember;
    this.tvMemberTitle = tvMemberTitle;
    this.tvMessageCharCounter = tvMessageCharCounter;
    this.tvMessageTitle = tvMessageTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPhoneValidationMessage = tvPhoneValidationMessage;
    this.tvSendMeEmailCopy = tvSendMeEmailCopy;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
    this.viewBottomMargin = viewBottomMargin;
    this.viewLine = viewLine;
    this.viewLineBG = viewLineBG;
    this.viewSubjectSelectArea = viewSubjectSelectArea;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was last set through
    // DataBindingUtil.setDefaultComponent, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is needed because DataBindingUtil.inflate is generic in its return type. With
    // attachToRoot true the inflated layout is added to root, yet the binding still refers to the
    // layout's own root view.
    return (FragmentContactUsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false inflates the layout detached, so the layout_ attributes on its root
    // are not turned into LayoutParams until some parent adds the view.
    return (FragmentContactUsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  public static FragmentContactUsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentContactUsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Delegates to the base class's lookup for the fragment_contact_us layout, so the view passed
    // in must be the root of that layout.
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
