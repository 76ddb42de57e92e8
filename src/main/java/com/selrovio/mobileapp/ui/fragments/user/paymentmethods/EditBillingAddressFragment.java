package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentEditBillingAddressBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.EmptyFieldTextWatcher;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightObserver;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightProvider;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;

public class EditBillingAddressFragment extends BaseToolbarFragment<FragmentEditBillingAddressBinding>
        implements KeyboardHeightObserver {

    /**
     * Obtained from the base activity, so the same instance is shared with other fragments of that
     * activity and receives the values written in saveBillingAddress.
     */
    private PaymentMethodsViewModel mPaymentMethodsViewModel;
    /**
     * Created in initData, given this fragment as observer in onResume, detached in onPause and
     * closed in onDestroy.
     */
    private KeyboardHeightProvider keyboardHeightProvider;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getToolbarBinding().textViewTitle.setText(getString(R.string.edit_billing_address_title));
        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);

        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // start is deferred with post so it runs on a later pass of the main thread, once the root
        // container is attached.
        getActivity().findViewById(R.id.relativeLayoutRootContainer).post(() -> keyboardHeightProvider.start());
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Registered before the view model is bound, so any values the binding writes into the
        // fields also run the empty-field check.
        initTextChangedListeners();

        mBinding.setViewModel(mPaymentMethodsViewModel);

        // The state field itself is not focusable, so a tap on this overlay view is how the user
        // opens the state picker.
        mBinding.viewClickState.setOnClickListener(v -> showStateDialog());

        ResourceUtil.applyViewEnabledPrimaryState(mBinding.saveButton);
        mBinding.saveButton.setOnClickListener(v -> saveBillingAddress());

        // Shows the scaled down-arrow at the end of the state field to mark it as a picker.
        mBinding.textFieldState.getEditText().setCompoundDrawablesWithIntrinsicBounds(null, null, scaleDownArrowIcon(), null);

        // Keeps the keyboard from opening on the state field; its text is only set by the dialog
        // callback.
        mBinding.textFieldState.getEditText().setFocusable(false);

        mBinding.textFieldAddress1.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        mBinding.textFieldAddress2.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        mBinding.textFieldCity.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        mBinding.textFieldZip.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);

        // Chooses the zip keyboard from the stored country: digits only for US, and free text for
        // CA because Canadian postal codes mix letters and digits. Any other country keeps the
        // layout's input type.
        if(AppAdapter.prefs().getClubsCountry().trim().equals("US")){
            mBinding.textFieldZip.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        }else if(AppAdapter.prefs().getClubsCountry().trim().equals("CA")){
            mBinding.textFieldZip.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        }

        // Toggles the soft keyboard when "done" is pressed on the last field
        mBinding.textFieldZip.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for the done action, so other editor actions keep their
                // default handling.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    handled = true;
                }
                return handled;
            }
        });
    }

    private void initTextChangedListeners() {
        TextWatcher buttonListener = new EmptyFieldTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkFieldsForEmptyValues();
            }
        };
        mBinding.textFieldAddress1.getEditText().addTextChangedListener(buttonListener);
        mBinding.textFieldCity.getEditText().addTextChangedListener(buttonListener);
        mBinding.textFieldState.getEditText().addTextChangedListener(buttonListener);
        mBinding.textFieldZip.getEditText().addTextChangedListener(buttonListener);
    }

    /**
     * Runs after every text change in a required field and after a state is picked, keeping the
     * button in step with the fields.
     */
    private void checkFieldsForEmptyValues() {
        if (fieldsNotFilled()) {
            mBinding.saveButton.setEnabled(false);
        } else {
            mBinding.saveButton.setEnabled(true);
        }
    }

    /**
     * True if any required field is empty according to TextUtil.isEmpty. For example, with
     * address, city and state filled but zip blank, this returns true and the save button is
     * disabled.
     */
    private boolean fieldsNotFilled() {
        return TextUtil.isEmpty(mBinding.textFieldAddress1.getValue()) ||
                TextUtil.isEmpty(mBinding.textFieldCity.getValue()) ||
                TextUtil.isEmpty(mBinding.textFieldState.getValue()) ||
                TextUtil.isEmpty(mBinding.textFieldZip.getValue());
    }

    /**
     * Setting the chosen text on the state field fires the shared text watcher, so picking a state
     * can enable the save button.
     */
    private void showStateDialog() {
        new MaterialDialog.Builder(getContext())
                .title(getString(R.string.choose_state_title))
                .items(Utils.getSateListArray())
                .itemsColor(ResourceUtil.getColor(R.color.inactive))
                .itemsCallback((dialog, view, which, text) -> {
                    mBinding.textFieldState.clearError();
                    mBinding.textFieldState.getEditText().setText(text.toString());
                })
                .show();
    }

    /**
     * All five values, including the optional second line, are written before
     * updateFormattedBillingAddress runs, so the formatted address is built from the new values.
     * Only then is the fragment popped.
     */
    private void saveBillingAddress() {
        mPaymentMethodsViewModel.getAddressLine1().setValue(mBinding.textFieldAddress1.getValue());
        mPaymentMethodsViewModel.getAddressLine2().setValue(mBinding.textFieldAddress2.getValue());
        mPaymentMethodsViewModel.getCity().setValue(mBinding.textFieldCity.getValue());
        mPaymentMethodsViewModel.getState().setValue(mBinding.textFieldState.getValue());
        mPaymentMethodsViewModel.getZipCode().setValue(mBinding.textFieldZip.getValue());
        mPaymentMethodsViewModel.updateFormattedBillingAddress();

        mActivity.popFragment(mActivity.mCurrentTab);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_billing_address;
    }

    @Override
    protected String getTitle() {
        // No title comes from here; the toolbar title is set directly in initData and onResume.
        return null;
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // The padding view takes exactly the reported keyboard height.
        ViewGroup.LayoutParams params = mBinding.keyBoardPadding.getLayoutParams();
        params.height = height;
        mBinding.keyBoardPadding.setLayoutParams(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The observer is attached only while resumed, so height callbacks never reach a paused
        // fragment.
        keyboardHeightProvider.setKeyboardHeightObserver(this);

        getToolbarBinding().textViewTitle.setText(getString(R.string.edit_billing_address_title));
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the provider created in initData.
        keyboardHeightProvider.close();
    }

    private Drawable scaleDownArrowIcon() {
        // Scales the arrow bitmap with filtering to the payment-methods icon dimensions and wraps
        // the result in a new drawable.
        final Bitmap bitmap = ((BitmapDrawable) ResourceUtil.getDrawable(R.drawable.ic_down_arrow)).getBitmap();
        int width = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_width);
        int height = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_height);
        return new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(
                bitmap, width, height, true));
    }
}
