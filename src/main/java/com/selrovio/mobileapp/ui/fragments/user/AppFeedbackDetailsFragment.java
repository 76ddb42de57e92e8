/*
 * Collects a free-text app feedback message of one of two kinds, "reportAProblem" or
 * "suggestAFeature", chosen by the argument the caller passes, and submits it with reporter,
 * location and device details. initViews sets the hint, description and title for the kind, and
 * gathers the reporter's name, email and club address from the selected profile. The text watcher
 * added in onResume gates the submit button. sendFeedBack posts through the shared feedback view
 * model and reacts to its status stream, moving to a success screen on success. A keyboard height
 * provider is started in initData, observed between onResume and onPause, and closed in onDestroy.
 */
package com.selrovio.mobileapp.ui.fragments.user;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentAppFeedbackDetailsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightObserver;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightProvider;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.UserFeedbackViewModel;
import com.selrovio.mobileapp.viewmodel.UserViewModel;

public class AppFeedbackDetailsFragment extends BaseToolbarFragment<FragmentAppFeedbackDetailsBinding> implements KeyboardHeightObserver {

    /**
     * Obtained from the activity scope, so it is shared with other fragments of the same activity.
     */
    private UserFeedbackViewModel feedbackViewModel;
    /**
     * Only "reportAProblem" or "suggestAFeature" get tailored texts; any other value, including
     * the empty default, leaves the layout's defaults and sets no title.
     */
    private String feedbackType;
    /**
     * True only while the trimmed message has at least five characters; it drives the submit
     * button state.
     */
    private boolean isMessageFieldFilled = false;
    /**
     * Filled in initViews; clubLocation is set later, when the location query's observer delivers.
     */
    private String reporterName, clubLocation, userEmail;
    private KeyboardHeightProvider keyboardHeightProvider;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_feedback_details;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            // The default "" is returned when the key is absent, so the field stays null only when
            // there is no arguments bundle at all.
            feedbackType = getArguments().getString("KEY_FEEDBACK_TYPE", "");
        }

        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // Starting is deferred with post so it runs on the UI thread once the root container is
        // attached to the window.
        getActivity().findViewById(R.id.relativeLayoutRootContainer).post(() -> {
            keyboardHeightProvider.start();
        });

        feedbackViewModel = ViewModelProviders.of(getBaseActivity()).get(UserFeedbackViewModel.class);
    }

    @Override
    protected void initViews() {
        super.initViews();

        ((StartActivity) getBaseActivity()).enableViews(true);

        if (getArguments() != null) {
            feedbackType = getArguments().getString("KEY_FEEDBACK_TYPE", "");
        }

        if (feedbackType != null && feedbackType.equals("reportAProblem")) {
            mBinding.etMessage.setHint(getResources().getString(R.string.hint_report_a_problem));
            mBinding.tvTitleDesc.setText(getResources().getString(R.string.report_a_problem_general_text));
        } else if (feedbackType != null && feedbackType.equals("suggestAFeature")) {
            mBinding.etMessage.setHint(getResources().getString(R.string.hint_suggest_a_feature));
            mBinding.tvTitleDesc.setText(getResources().getString(R.string.suggest_a_feature_general_text));
        }

        setToolbarTitle(feedbackType);
        // Submit starts disabled and greyed; setEnableDisableSubmitButton reapplies the same
        // colours whenever the message is too short.
        mBinding.buttonSubmit.setEnabled(false);
        mBinding.buttonSubmit.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
        ViewCompat.setBackgroundTintList(mBinding.buttonSubmit,
                ColorStateList.valueOf(ResourceUtil.getColor(R.color.hint_text_line_color)));
        mBinding.buttonSubmit.setOnClickListener(v -> {
            sendFeedBack();
        });

        UserViewModel userViewModel = ViewModelProviders.of(getBaseActivity()).get(UserViewModel.class);
        // Reads the current value once; later changes to the selected user are not picked up by
        // this screen.
        ProfileInfo profileInfo = userViewModel.getSelectedUser().getValue();
        if (profileInfo != null) {
            // A null email is replaced by the literal "Not Available" so the request always
            // carries a value.
            if (profileInfo.getEmail() != null) {
                userEmail = profileInfo.getEmail();
            } else {
                userEmail = "Not Available";
            }

            // Falls back to the login only when both names are empty. Otherwise both parts are
            // joined with a space, so first "Ana" and an empty last name gives "Ana " with a
            // trailing space.
            if (profileInfo.getFirstName().isEmpty() && profileInfo.getLastName().isEmpty()) {
                if (profileInfo.getLogin() != null && !profileInfo.getLogin().isEmpty()) {
                    reporterName = profileInfo.getLogin();
                } else {
                    reporterName = "Not Available";
                }
            } else {
                reporterName = profileInfo.getFirstName() + " " + profileInfo.getLastName();
            }

            AppAdapter.database().locationDao().findLocationById(Integer.parseInt(profileInfo.getEntityId()))
                    .observe(this, location -> {
                        if (location != null) {
                            clubLocation = location.getAddress1() + " " + location.getAddress2();
                        } else {
                            clubLocation = "Not Available";
                        }
                    });
        }
    }

    private void sendFeedBack() {
        // Hides the soft keyboard, then sends the message with the token from preferences, the app
        // name, the reporter details and the device details. The argument order must match the
        // view model's sendFeedback parameters.
        KeyboardUtil.hideKeyboard(getActivity());
        feedbackViewModel.sendFeedback(
                AppAdapter.prefs().getToken(),
                feedbackType,
                mBinding.etMessage.getText().toString(),
                getResources().getString(R.string.app_name),
                clubLocation,
                reporterName,
                userEmail,
                "11.2.1",
                "Android",
                Utils.getOSVersion(),
                Utils.getDeviceManufacturer(),
                Utils.getDeviceModel())
                .observe(this, result -> {
                    // A null emission carries no status and is ignored.
                    if (result == null) {
                        return;
                    }
                    // LOADING shows toolbar progress. SUCCESS and ERROR both hide it, then either
                    // open the success screen or show the result's error message as a short toast.
                    switch (result.status) {
                        case SUCCESS:
                            hideToolbarProgress();
                            openSuccessScreen();
                            break;

                        case LOADING:
                            showToolbarProgress(getString(R.string.sending));
                            break;

                        case ERROR:
                            hideToolbarProgress();
                            Toast.makeText(getActivity(), result.errorMessage, Toast.LENGTH_SHORT).show();
                            break;
                    }
                });
    }

    private void openSuccessScreen() {
        Bundle args = new Bundle();
        args.putString("IS_FROM", "KEY_IS_FROM_APP_FEEDBACK");
        args.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.thank_you_camel_text));

        // Toolbar title and subtitle are added only for the two known feedback types; for any
        // other type those keys are absent from the bundle.
        if (feedbackType != null && feedbackType.equals("reportAProblem")) {
            args.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", getString(R.string.report_a_problem));
            args.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.thanku_msg_report_a_problem));
        } else if (feedbackType != null && feedbackType.equals("suggestAFeature")) {
            args.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", getString(R.string.suggest_a_feature));
            args.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.thanku_msg_suggest_a_feature));
        }

        args.putString("KEY_SUCCESS_SCREEN_SECOND_BUTTON_TEXT", getString(R.string.return_to_setting));
        SuccessScreenFragment fragment = new SuccessScreenFragment();
        fragment.setArguments(args);
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, SuccessScreenFragment.class.getName());
    }

    /**
     * Sets the activity title, not the toolbar text view; it is called from initViews and again
     * from every onResume.
     */
    private void setToolbarTitle(String feedbackType) {
        if (feedbackType != null && feedbackType.equals("reportAProblem")) {
            getActivity().setTitle(getResources().getString(R.string.report_a_problem));
        } else if (feedbackType != null && feedbackType.equals("suggestAFeature")) {
            getActivity().setTitle(getResources().getString(R.string.suggest_a_feature));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mActivity != null) {
            // Bottom navigation is hidden while this screen is resumed and shown again only in
            // onDestroy.
            mActivity.changeBottomNavigationVisibility(false);
        }
        // The observer is attached here and detached in onPause, so keyboard callbacks reach this
        // fragment only while it is resumed.
        keyboardHeightProvider.setKeyboardHeightObserver(this);

        mBinding.etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A blank or whitespace-only message resets the counter text, moves the cursor to
                // 0 and clears the buffer, so leading spaces cannot build up.
                if (editable.toString().length() == 0 || editable.toString().trim().isEmpty()) {
                    isMessageFieldFilled = false;
                    mBinding.tvMessageCharCounter.setText(getResources().getString(R.string.app_feedback_char_count));
                    mBinding.etMessage.setSelection(0);
                    editable.clear();
                } else {
                    // Enabling uses the trimmed length, but the counter shows the raw length: "
                    // hi " gives 5/2000 with the button disabled, while "hello" enables it.
                    isMessageFieldFilled = editable.toString().trim().length() >= 5;
                    mBinding.tvMessageCharCounter.setText(editable.toString().length() + "/2000");
                }

                setEnableDisableSubmitButton();
            }
        });
        setToolbarTitle(feedbackType);
    }

    private void setEnableDisableSubmitButton() {
        if (isMessageFieldFilled) {
            mBinding.buttonSubmit.setEnabled(true);
            mBinding.buttonSubmit.setTextColor(ResourceUtil.getColor(R.color.white));
            ViewCompat.setBackgroundTintList(mBinding.buttonSubmit,
                    ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
        } else {
            mBinding.buttonSubmit.setEnabled(false);
            mBinding.buttonSubmit.setTextColor(ResourceUtil.getColor(R.color.empty_Text));
            ViewCompat.setBackgroundTintList(mBinding.buttonSubmit,
                    ColorStateList.valueOf(ResourceUtil.getColor(R.color.hint_text_line_color)));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the keyboard height provider created in initData.
        keyboardHeightProvider.close();

        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(true);
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {

    }
}
