/*
 * Drives a contact form that lets the user pick a location, member and subject, enter email, phone
 * and message, and send them as a ContactUsRequestBody. initData stores the logged-in profile id
 * and starts three one-shot LiveData reads of locations, users and subjects from the local
 * database, filling the lists and default selections that the pickers and the request use later.
 * initViews prefills the member name, email and phone from that profile, then wires click handlers
 * and text watchers. Watchers and focus changes re-check the fields and recompute whether the
 * submit button is enabled. Submit validates email and phone, sends the request through
 * ContactUsViewModel, and on success opens the success screen with the selected location
 * serialized to JSON.
 */
package com.selrovio.mobileapp.ui.fragments.user.contactus;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.SubjectContactUs;
import com.selrovio.mobileapp.data.contactus.ContactUsRequestBody;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentContactUsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.ContactUsViewModel;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the focus listener for the email, phone and message fields, so moving focus
 * re-validates the other contact field.
 */
public class ContactUsFragment extends BaseToolbarFragment<FragmentContactUsBinding> implements View.OnFocusChangeListener {
    private ContactUsViewModel mContactUsViewModel;
    private MaterialDialog mMaterialLocationDialog;

    private List<Location> mLocations;
    private List<ProfileInfo> mMemberList;
    private List<SubjectContactUs> mSubjects;
    /**
     * Kept in step with the selected state of the "send me a copy" image toggle by setCheckBox,
     * and sent as memberCopy in the request.
     */
    private boolean isMessageCopy = false;
    /**
     * Set only by the message watcher: true once the trimmed message has at least 5 characters. It
     * is one of the conditions for enabling submit.
     */
    private boolean isMessageFieldFilled = false;
    /**
     * Stays 0 until a default or picked location sets it. It can also hold an id parsed from the
     * profile that matches no loaded location.
     */
    private int selectedLocationId;
    /**
     * Starts as the logged-in profile id from prefs. It is later replaced by the picked member's
     * user id.
     */
    private int selectedMemberId;
    private int selectedSubjectId;
    private ProfileInfo loginProfile;
    /**
     * The location shown in tvLocation. It is serialized into the success screen's arguments after
     * a successful send.
     */
    private Location mSelectedLocation;

    public ContactUsFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_us;
    }


    @Override
    protected String getTitle() {
        return getResources().getString(R.string.contact_us);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Must be set before getAllLocations, because that observer looks up the member profile by
        // this id to choose a default location.
        selectedMemberId = AppAdapter.prefs().getProfileId();
        getAllLocations();
        getAllMembers();
        getSubjects();
        // Scoped to the hosting activity, so the same ContactUsViewModel instance is shared with
        // anything else using that activity.
        mContactUsViewModel = ViewModelProviders.of(getBaseActivity()).get(ContactUsViewModel.class);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.Q)
    protected void initViews() {
        super.initViews();
        // Runs before any watcher exists and before the profile data is filled in, so the button
        // starts disabled. The subject and message are empty at this point.
        setEnableDisableSubmitButton();
        ResourceUtil.applyPrimaryColorTintToImage(mBinding.ivMsgQue);
        mBinding.tvTitle.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.ivCheckSendMeEmailCopy.setSelected(false);
        mBinding.ivCheckSendMeEmailCopy.setImageTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.white)));
        mBinding.ivCheckSendMeEmailCopy.setBackground(ResourceUtil.getDrawable(R.drawable.location_square));
        ResourceUtil.applyPrimaryColorToCheckBoxes(mBinding.ivCheckSendMeEmailCopy, ViewsUtil.convertDpToPx(getBaseActivity(), 2));
        // Synchronous lookup of the logged-in profile by the id stored in initData; a null result
        // skips all prefilling.
        loginProfile = AppAdapter.database().userDao().findUserByIdSync(selectedMemberId);
        if (loginProfile != null) {
            // If both first and last name are empty, the login is shown instead, and only when it
            // is non-empty. Otherwise tvMember keeps its layout text. This displayed text is what
            // sendContactUs sends as the name.
            if (loginProfile.getFirstName().isEmpty() && loginProfile.getLastName().isEmpty()) {
                if (loginProfile.getLogin() != null && !loginProfile.getLogin().isEmpty()) {
                    mBinding.tvMember.setText(loginProfile.getLogin());
                }
            } else {
                mBinding.tvMember.setText(loginProfile.getFirstName() + " " + loginProfile.getLastName());
            }
            // Prefilled before watchEditText attaches the watchers, so setting the stored phone
            // here does not trigger the "(XXX) XXX-XXXX" formatting or a button re-check.
            setLoginUserEmailPhoneData();
        }
        activeClicks();
        watchEditText();
    }

    private void setLoginUserEmailPhoneData() {
        if (loginProfile.getEmail() != null) {
            mBinding.etEmail.setText(loginProfile.getEmail());
        }
        if (loginProfile.getCellPhone() != null) {
            mBinding.etPhone.setText(loginProfile.getCellPhone());
        }
    }

    private void getAllLocations() {
        // Each of the three loaders removes its observer on the first emission, so the list is
        // read once. Later database changes are not reflected in the pickers.
        final LiveData<List<Location>> all = AppAdapter.database().locationDao().getAll();
        all.observe(this, mLocations -> {
            all.removeObservers(this);
            if (mLocations != null) {
                all.removeObservers(this);
                this.mLocations = mLocations;
                // The default location comes from the profile's entityId, parsed as an integer id,
                // so it must be numeric text or parseInt throws. For example, entityId "12"
                // selects location 12 if it exists; otherwise, with locations [A(id 3), B(id 7)],
                // A with id 3 is selected.
                ProfileInfo memberProfile = AppAdapter.database().userDao().findUserByIdSync(selectedMemberId);
                if (memberProfile != null && !TextUtil.isEmpty(memberProfile.getEntityId())) {
                    selectedLocationId = Integer.parseInt(memberProfile.getEntityId());
                    Location location = AppAdapter.database().locationDao().findLocationByIdSync(selectedLocationId);
                    if (location != null) {
                        mBinding.tvLocation.setText(location.getTitle());
                        mSelectedLocation = location;
                    } else if (!mLocations.isEmpty()) {
                        selectedLocationId = mLocations.get(0).getId();
                        mBinding.tvLocation.setText(mLocations.get(0).getTitle());
                        mSelectedLocation = mLocations.get(0);
                    }
                } else if (!mLocations.isEmpty()) {
                    selectedLocationId = mLocations.get(0).getId();
                    mBinding.tvLocation.setText(mLocations.get(0).getTitle());
                    mSelectedLocation = mLocations.get(0);
                }
                // Also runs for an empty list. Size 0 takes the else branch, leaving the field
                // tappable, but the picker shows no items.
                setSingleOrMulLocationFieldView();
            }
        });
    }

    /**
     * With exactly one location, there is nothing to choose, so the field is greyed, disabled and
     * its chevron hidden. Any other count, including zero, makes it a tappable picker.
     */
    private void setSingleOrMulLocationFieldView() {
        if (mLocations.size() == 1) {
            mBinding.tvLocation.setBackground(ResourceUtil.getDrawable(R.drawable.text_field_contact_us_disable));
            mBinding.tvLocation.setEnabled(false);
            mBinding.tvLocation.setFocusable(false);
            mBinding.tvLocation.setClickable(false);
            mBinding.tvLocation.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
            mBinding.ivLocationRightChevron.setVisibility(View.GONE);
        } else {
            mBinding.tvLocation.setBackground(ResourceUtil.getDrawable(R.drawable.text_field_contact_us_transparent));
            mBinding.tvLocation.setEnabled(true);
            mBinding.tvLocation.setFocusable(true);
            mBinding.tvLocation.setClickable(true);
            mBinding.tvLocation.setTextColor(ResourceUtil.getColor(R.color.black));
            mBinding.ivLocationRightChevron.setVisibility(View.VISIBLE);
        }
    }

    private void getAllMembers() {
        final LiveData<List<ProfileInfo>> allUsers = AppAdapter.database().userDao().getAllUsers();
        // When the emitted list is null, this.mMemberList keeps its previous value, which is null
        // on the first load.
        allUsers.observe(this, mMemberList -> {
            allUsers.removeObservers(this);
            if (mMemberList != null) {
                allUsers.removeObservers(this);
                this.mMemberList = mMemberList;
            }
            // Two stable sorts give primary profiles first, then secondary, then the rest. For
            // example, [C(neither), B(secondary), A(primary)] becomes [B, C, A] after the first
            // sort and [A, B, C] after the second. The second sort preserves the order produced by
            // the first among equal keys.
            if (this.mMemberList != null&&!this.mMemberList.isEmpty()) {
                this.mMemberList.sort((profileInfo, profileInfo2) -> Boolean.compare(profileInfo2.isSecondary(),profileInfo.isSecondary()));
                this.mMemberList.sort((profileInfo, profileInfo2) -> Boolean.compare(profileInfo2.isPrimary(),profileInfo.isPrimary()));
            }
            setSingleOrMulMemberFieldView();
        });
    }

    /**
     * Same single-versus-many rule as the location field, applied to the member field.
     */
    private void setSingleOrMulMemberFieldView() {
        if (mMemberList.size() == 1) {
            mBinding.tvMember.setBackground(ResourceUtil.getDrawable(R.drawable.text_field_contact_us_disable));
            mBinding.tvMember.setEnabled(false);
            mBinding.tvMember.setFocusable(false);
            mBinding.tvMember.setClickable(false);
            mBinding.tvMember.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
            mBinding.ivMemberRightChevron.setVisibility(View.GONE);
        } else {
            mBinding.tvMember.setBackground(ResourceUtil.getDrawable(R.drawable.text_field_contact_us_transparent));
            mBinding.tvMember.setEnabled(true);
            mBinding.tvMember.setFocusable(true);
            mBinding.tvMember.setClickable(true);
            mBinding.tvMember.setTextColor(ResourceUtil.getColor(R.color.black));
            mBinding.ivMemberRightChevron.setVisibility(View.VISIBLE);
        }
    }

    private void getSubjects() {
        final LiveData<List<SubjectContactUs>> all = AppAdapter.database().subjectContactUsDao().getAll();
        // No default subject is chosen, so etSubject stays empty and submit stays disabled until
        // the user picks one.
        all.observe(this, mSubjects -> {
            all.removeObservers(this);
            if (mSubjects != null) {
                all.removeObservers(this);
                this.mSubjects = mSubjects;
            }
        });
    }

    private void activeClicks() {
        mBinding.tvLocation.setOnClickListener(v -> {
            initLocationListData();
        });
        mBinding.tvMember.setOnClickListener(v -> {
            initMemberListData();
        });
        mBinding.viewSubjectSelectArea.setOnClickListener(v -> {
            initSubjectListData();
        });
        mBinding.ivCheckSendMeEmailCopy.setOnClickListener(v -> {
            setCheckBox();
        });
        mBinding.buttonSubmit.setOnClickListener(v -> {
            // Clearing focus first keeps a focused field from reacting while validation runs. The
            // request is sent only when both email and phone pass isEmailPhoneValid, which also
            // paints any failing field red.
            mBinding.svContactUs.clearFocus();
            if (isEmailPhoneValid()) {
                sendContactUs();
            }
        });
    }

    /**
     * Toggles the image's selected state and isMessageCopy together. It then recomputes the button
     * state and re-runs validation only for its visual feedback, ignoring the result.
     */
    private void setCheckBox() {
        if (mBinding.ivCheckSendMeEmailCopy.isSelected()) {
            isMessageCopy = false;
            mBinding.ivCheckSendMeEmailCopy.setSelected(false);
        } else {
            isMessageCopy = true;
            mBinding.ivCheckSendMeEmailCopy.setSelected(true);
        }
        setEnableDisableSubmitButton();
        mBinding.svContactUs.clearFocus();
        isEmailPhoneValid();
    }

    private void initLocationListData() {
        mBinding.svContactUs.clearFocus();
        isEmailPhoneValid();


        // Null until the database observer fires, so a tap before loading opens no dialog.
        if (mLocations != null) {
            ArrayList<String> list = new ArrayList<>();
            for (Location location : mLocations) {
                // The dialog shows titles only; findSelectedLocationId later maps the chosen title
                // back to an id.
                list.add(location.getTitle());
            }
            String title = getString(R.string.choose_a_location);
            initListDialog(title, list, mBinding.tvLocation);
        }
    }

    private void initMemberListData() {
        mBinding.svContactUs.clearFocus();
        isEmailPhoneValid();

        if (mMemberList != null) {
            ArrayList<String> list = new ArrayList<>();
            for (ProfileInfo member : mMemberList) {
                // Must build names exactly as findSelectedMemberId does ("first last"), because
                // the picked text is matched back to a member by this string.
                list.add(member.getFirstName() + " " + member.getLastName());
            }
            String title = getString(R.string.choose_a_name);
            initListDialog(title, list, mBinding.tvMember);
        }
    }

    private void initSubjectListData() {
        mBinding.svContactUs.clearFocus();
        isEmailPhoneValid();

        if (mSubjects != null) {
            ArrayList<String> list = new ArrayList<>();
            for (SubjectContactUs subject : mSubjects) {
                list.add(subject.getSubject());
            }
            String title = getString(R.string.choose_a_subject);
            initListDialog(title, list, mBinding.etSubject);
        }
    }

    /**
     * One dialog field serves all three pickers; any dialog still showing is cancelled before a
     * new one is built. The callback switches on the target view's id, writes the picked text into
     * that field, resolves its id from the text (the index "which" is not used), and refreshes the
     * button.
     */
    private void initListDialog(String title, List<String> list, View view) {
        if (mMaterialLocationDialog != null && mMaterialLocationDialog.isShowing()) {
            mMaterialLocationDialog.cancel();
        }
        mMaterialLocationDialog = new MaterialDialog.Builder(requireActivity()).title(title).items(list).itemsColor(ResourceUtil.getColor(R.color.inactive))
                .itemsCallback((dialog, v, which, text) -> {
                    switch (view.getId()) {
                        case R.id.tvLocation:
                            mBinding.tvLocation.setText((CharSequence) text);
                            findSelectedLocationId(text.toString());
                            setEnableDisableSubmitButton();
                            break;
                        case R.id.etSubject:
                            mBinding.etSubject.setText((CharSequence) text);
                            findSelectedSubjectId(text.toString());
                            setEnableDisableSubmitButton();
                            break;
                        case R.id.tvMember:
                            mBinding.tvMember.setText((CharSequence) text);
                            findSelectedMemberId(text.toString());
                            setEnableDisableSubmitButton();
                            break;
                    }
                }).show();
    }

    /**
     * Matches by title without breaking out of the loop, so with duplicate titles the last match
     * wins. For example, [Main(1), Main(4)] picking "Main" gives id 4. The location object is then
     * re-read from the database by that id.
     */
    private void findSelectedLocationId(String text) {
        if (mLocations != null && !mLocations.isEmpty()) {
            for (Location location : mLocations) {
                if (location.getTitle().equals(text)) {
                    selectedLocationId = location.getId();
                    mSelectedLocation= AppAdapter.database().locationDao().findLocationByIdSync(selectedLocationId);
                }
            }
        }
    }

    /**
     * Same last-match rule as locations. It stores the member's user id, not the profile id read
     * from prefs.
     */
    private void findSelectedMemberId(String text) {
        if (mMemberList != null && !mMemberList.isEmpty()) {
            for (ProfileInfo member : mMemberList) {
                if ((member.getFirstName() + " " + member.getLastName()).equals(text)) {
                    selectedMemberId = member.getUserId();
                }
            }
        }
    }

    /**
     * Same last-match title lookup, storing the subject id sent in the request.
     */
    private void findSelectedSubjectId(String text) {
        if (mSubjects != null && !mSubjects.isEmpty()) {
            for (SubjectContactUs subject : mSubjects) {
                if (subject.getSubject().equals(text)) {
                    selectedSubjectId = subject.getId();
                }
            }
        }
    }

    /**
     * True only when email, phone and subject are non-blank and the message has at least 5 trimmed
     * characters. Format checks are left to isEmailPhoneValid on submit, and location and member
     * are not required.
     */
    private boolean checkEnableDisableSubmitButton() {

        return !(mBinding.etEmail.getText().toString().trim().length() == 0 || mBinding.etPhone.getText().toString().trim().length() == 0 || mBinding.etSubject.getText().toString().trim().length() == 0 || !isMessageFieldFilled);

    }

    /**
     * Drives both look and behaviour: primary tint and white text when enabled, grey tint and
     * faded text when disabled.
     */
    private void setEnableDisableSubmitButton() {
        if (checkEnableDisableSubmitButton()) {
            mBinding.buttonSubmit.setTextColor(ResourceUtil.getColor(R.color.white));
            ViewCompat.setBackgroundTintList(mBinding.buttonSubmit, ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
            mBinding.buttonSubmit.setEnabled(true);
        } else {
            mBinding.buttonSubmit.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
            ViewCompat.setBackgroundTintList(mBinding.buttonSubmit, ColorStateList.valueOf(ResourceUtil.getColor(R.color.hint_text_line_color)));
            mBinding.buttonSubmit.setEnabled(false);
        }
    }

    /**
     * Paints each field and returns true only if both pass. A non-blank email must match
     * Patterns.EMAIL_ADDRESS. Phone text of 1 to 13 trimmed characters is marked red; 14 is the
     * length of a full "(555) 123-4567". A blank field is never marked red but still makes the
     * result false.
     */
    private boolean isEmailPhoneValid() {
        boolean isEmailValidationSuccess;
        boolean isPhoneValidationSuccess;
        if (!mBinding.etEmail.getText().toString().trim().isEmpty() && !mBinding.etEmail.getText().toString().trim().equals("")) {
            if (!Patterns.EMAIL_ADDRESS.matcher(mBinding.etEmail.getText().toString().trim()).matches()) {
                ViewCompat.setBackgroundTintList(mBinding.etEmail, ColorStateList.valueOf(ResourceUtil.getColor(R.color.field_validation_red)));
                mBinding.tvEmailValidationMessage.setVisibility(View.VISIBLE);
                isEmailValidationSuccess = false;

            } else {
                ViewCompat.setBackgroundTintList(mBinding.etEmail, ColorStateList.valueOf(ResourceUtil.getColor(R.color.reorder_home_screen)));
                mBinding.tvEmailValidationMessage.setVisibility(View.GONE);
                isEmailValidationSuccess = true;

            }

        } else {
            ViewCompat.setBackgroundTintList(mBinding.etEmail, ColorStateList.valueOf(ResourceUtil.getColor(R.color.reorder_home_screen)));
            mBinding.tvEmailValidationMessage.setVisibility(View.GONE);
            isEmailValidationSuccess = false;

        }
        // For example, "(555) 123" has length 9 and is marked invalid, while "(555) 123-4567" has
        // length 14 and passes.
        if (mBinding.etPhone.getText().toString().trim().length() < 14 && mBinding.etPhone.getText().toString().trim().length() > 0) {
            ViewCompat.setBackgroundTintList(mBinding.etPhone, ColorStateList.valueOf(ResourceUtil.getColor(R.color.field_validation_red)));

            mBinding.tvPhoneValidationMessage.setVisibility(View.VISIBLE);
            isPhoneValidationSuccess = false;
        } else {
            if (mBinding.etPhone.getText().toString().trim().length() == 0) {
                ViewCompat.setBackgroundTintList(mBinding.etPhone, ColorStateList.valueOf(ResourceUtil.getColor(R.color.reorder_home_screen)));
                mBinding.tvPhoneValidationMessage.setVisibility(View.GONE);
                isPhoneValidationSuccess = false;
            } else {
                ViewCompat.setBackgroundTintList(mBinding.etPhone, ColorStateList.valueOf(ResourceUtil.getColor(R.color.reorder_home_screen)));
                mBinding.tvPhoneValidationMessage.setVisibility(View.GONE);
                isPhoneValidationSuccess = true;
            }

        }


        return isEmailValidationSuccess && isPhoneValidationSuccess;

    }

    /**
     * Undoes onResume, which hides the bottom navigation while this screen is visible.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(true);
        }

    }

    /**
     * Focus listeners are set on every resume. setOnFocusChangeListener replaces the previous
     * listener, so they do not pile up.
     */
    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(false);
        }
        mBinding.etEmail.setOnFocusChangeListener(this);
        mBinding.etPhone.setOnFocusChangeListener(this);
        mBinding.etMessage.setOnFocusChangeListener(this);
    }


    private void watchEditText() {
        mBinding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input is cleared so a blank email never remains. Clearing
                // re-enters this watcher with empty text, which only refreshes the button again.
                if (s.toString().length() == 0 || s.toString().trim().isEmpty()) {
                    mBinding.etEmail.setSelection(0);
                    s.clear();
                }
                setEnableDisableSubmitButton();
            }
        });
        // Formats the phone number as "(XXX) XXX-XXXX" while typing and deleting
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Backspace over index 5, the space after ")", resets the field to its first three
                // characters. For example, "(555) " becomes "(55" with the cursor at 3.
                if (start == 5 && count == 1 && after == 0) {
                    mBinding.etPhone.setText(s.subSequence(0, 3).toString());
                    mBinding.etPhone.setSelection(3);
                }

                // Backspace over index 9, the "-", keeps the first eight characters. For example,
                // "(555) 123-" becomes "(555) 12" with the cursor at 8.
                if (start == 9 && count == 1 && after == 0) {
                    mBinding.etPhone.setText(s.subSequence(0, 8).toString());
                    mBinding.etPhone.setSelection(8);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only single-character insertions with nothing replaced are reformatted. The
                // first digit gets "(" prepended: "5" becomes "(5", with the cursor after the
                // digit.
                if (start == 0 && count == 1 && before == 0) {
                    mBinding.etPhone.setText("(" + s);
                    mBinding.etPhone.setSelection(2);
                }
                // The third digit typed at index 3 closes the area code: "(555" becomes "(555) "
                // with the cursor at 6.
                if (start == 3 && count == 1 && before == 0) {
                    mBinding.etPhone.setText(s + ") ");
                    mBinding.etPhone.setSelection(6);
                }
                // The sixth digit typed at index 8 adds the dash: "(555) 123" becomes "(555) 123-"
                // with the cursor at 10, ready for the last four digits.
                if (start == 8 && count == 1 && before == 0) {
                    mBinding.etPhone.setText(s + "-");
                    mBinding.etPhone.setSelection(10);
                }
                // Caps input at 14 characters, the full "(XXX) XXX-XXXX" length that
                // isEmailPhoneValid treats as complete. It is reapplied on every change.
                InputFilter[] FilterArray = new InputFilter[1];
                FilterArray[0] = new InputFilter.LengthFilter(14);
                mBinding.etPhone.setFilters(FilterArray);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 0 || s.toString().trim().isEmpty()) {
                    mBinding.etPhone.setSelection(0);
                    s.clear();
                }
                setEnableDisableSubmitButton();
            }
        });
        mBinding.etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A blank or whitespace-only message is cleared, marked unfilled and given the
                // default counter text.
                if (s.toString().length() == 0 || s.toString().trim().isEmpty()) {
                    isMessageFieldFilled = false;
                    mBinding.tvMessageCharCounter.setText(getResources().getString(R.string.contact_us_message_char_count));
                    mBinding.etMessage.setSelection(0);
                    s.clear();
                } else {
                    // The fill check uses the trimmed length, but the counter shows the raw
                    // length. For example, "  hi  " counts as 6 but is not filled, because the
                    // trimmed "hi" has only 2 characters.
                    isMessageFieldFilled = s.toString().trim().length() >= 5;
                    mBinding.tvMessageCharCounter.setText(getResources().getString(R.string.contact_us_message_char_count_with_value, String.valueOf(s.toString().length())));
                }
                setEnableDisableSubmitButton();
            }
        });
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Reads the view's current focus instead of the hasFocus argument and acts only when focus
        // is gained. Entering email re-checks phone, entering phone re-checks email, and entering
        // the message runs the full validation. Each check paints a field but never blocks input.
        if (v.hasFocus()) {
            if (v.equals(mBinding.etEmail)) {
                if (mBinding.etPhone.getText().toString().trim().length() < 14 && mBinding.etPhone.getText().toString().trim().length() > 0) {
                    ViewCompat.setBackgroundTintList(mBinding.etPhone, ColorStateList.valueOf(ResourceUtil.getColor(R.color.field_validation_red)));
                    mBinding.tvPhoneValidationMessage.setVisibility(View.VISIBLE);
                } else {
                    if (mBinding.etPhone.getText().toString().trim().length() == 0) {
                        ViewCompat.setBackgroundTintList(mBinding.etPhone, ColorStateList.valueOf(ResourceUtil.getColor(R.color.reorder_home_screen)));
                        mBinding.tvPhoneValidationMessage.setVisibility(View.GONE);

                    } else {
                        ViewCompat.setBackgroundTintList(mBinding.etPhone, ColorStateList.valueOf(ResourceUtil.getColor(R.color.reorder_home_screen)));
                        mBinding.tvPhoneValidationMessage.setVisibility(View.GONE);

                    }
                }
            } else if (v.equals(mBinding.etPhone)) {
                if (!mBinding.etEmail.getText().toString().trim().isEmpty() && !mBinding.etEmail.getText().toString().trim().equals("")) {
                    if (!Patterns.EMAIL_ADDRESS.matcher(mBinding.etEmail.getText().toString().trim()).matches()) {
                        ViewCompat.setBackgroundTintList(mBinding.etEmail, ColorStateList.valueOf(ResourceUtil.getColor(R.color.field_validation_red)));
                        mBinding.tvEmailValidationMessage.setVisibility(View.VISIBLE);


                    } else {
                        ViewCompat.setBackgroundTintList(mBinding.etEmail, ColorStateList.valueOf(ResourceUtil.getColor(R.color.reorder_home_screen)));
                        mBinding.tvEmailValidationMessage.setVisibility(View.GONE);

                    }

                } else {
                    ViewCompat.setBackgroundTintList(mBinding.etEmail, ColorStateList.valueOf(ResourceUtil.getColor(R.color.reorder_home_screen)));
                    mBinding.tvEmailValidationMessage.setVisibility(View.GONE);


                }
            } else {
                isEmailPhoneValid();
            }
            setEnableDisableSubmitButton();
        }
    }

    /**
     * The name sent is the displayed member text, not selectedMemberId. The phone is passed
     * through TextUtil.removeNonDigits before sending.
     */
    private void sendContactUs() {
        ContactUsRequestBody contactUs = new ContactUsRequestBody();
        contactUs.setLocationId(selectedLocationId);
        contactUs.setName(mBinding.tvMember.getText().toString().trim());
        contactUs.setEmail(mBinding.etEmail.getText().toString().trim());
        contactUs.setPhone(TextUtil.removeNonDigits(mBinding.etPhone.getText().toString().trim()));
        contactUs.setSubjectId(selectedSubjectId);
        contactUs.setMessage(mBinding.etMessage.getText().toString().trim());
        contactUs.setMemberCopy(isMessageCopy);
        // Each submit creates a new request LiveData and observer, tied to this fragment's
        // lifecycle. The access token comes from the stored bearer data.
        LiveData<Resource<BaseResponse>> sendContactUsRequest = mContactUsViewModel.sendContactUs(AppAdapter.prefs().getBearerData().getAccess_token(), contactUs);
        sendContactUsRequest.observe(this, objectResource -> {
            if (objectResource != null) {
                // LOADING shows the "sending" progress dialog, ERROR hides it and toasts the
                // server message, and SUCCESS hides it and moves to the success screen.
                switch (objectResource.status) {
                    case LOADING:
                        showProgressDialog(getString(R.string.sending));
                        break;
                    case ERROR:
                        hideProgressDialog();
                        Toast.makeText(getActivity(), objectResource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case SUCCESS:
                        hideProgressDialog();
                        if (mActivity != null) {
                            mActivity.changeBottomNavigationVisibility(false);
                        }
                        // Serializes the selected location with Jackson. If that fails, the trace
                        // is printed and json stays null, so the bundle value is null.
                        ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
                        String json = null;
                        try {
                            json = ow.writeValueAsString(mSelectedLocation);
                        } catch (JsonProcessingException e) {
                            e.printStackTrace();
                        }
                        SuccessScreenContactUsFragment contactUsFragment = new SuccessScreenContactUsFragment();
                        Bundle bundle =new Bundle();
                        // The success screen receives the location JSON under
                        // "KEY_CLASS_LOCATION".
                        bundle.putString("KEY_CLASS_LOCATION",json);
                        contactUsFragment.setArguments(bundle);
                        // Pushed onto the activity's current tab, so the success screen replaces
                        // this form within the same tab.
                        mActivity.pushFragments(mActivity.mCurrentTab, contactUsFragment, true, true, contactUsFragment.getClass().getName());

                        break;
                }
            }
        });
    }
}
