/*
 * Lets the user edit or delete a bank account that another screen chose and stored in a
 * PaymentMethodsViewModel shared with the activity. initData reads the arguments and the chosen
 * account, and initViews binds that account and then, after a short delay, either locks the form
 * or wires its listeners, depending on whether the account is EFT and whether the user may edit
 * it. Save and delete each observe their own LiveData in the view model, show toolbar progress
 * while it is loading, and then either pop back to the payment methods list or toast the error. A
 * keyboard height provider resizes a padding view while the fragment is resumed, so the form stays
 * above the soft keyboard.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.BankAccountType;
import com.selrovio.mobileapp.databinding.FragmentEditBankAccountBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.EmptyFieldTextWatcher;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightObserver;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightProvider;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;

public class EditBankAccountFragment
        extends BaseToolbarFragment<FragmentEditBankAccountBinding>
        implements KeyboardHeightObserver {

    /**
     * The account being edited, taken from the view model's chosen value. initData dereferences it
     * at once, so a chosen account must be set before this fragment opens.
     */
    private BankAccount mBankAccount;
    private PaymentMethodsViewModel mPaymentMethodsViewModel;
    private MaterialDialog mMaterialDialog;
    private KeyboardHeightProvider keyboardHeightProvider;
    /**
     * Cached from the account. Together with isCanEditOwnEftPaymentMethod it decides in initViews
     * whether the form becomes read-only.
     */
    private boolean isEFT;
    /**
     * Read from the arguments with an empty default. initClickListeners compares it to decide
     * whether the routing and checking fields are locked.
     */
    private String mActiveBankPaymentGatewayType;
    private boolean isCanEditOwnEftPaymentMethod;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            Bundle args = getArguments();
            mActiveBankPaymentGatewayType = getArguments().getString("KEY_ACTIVE_BANK_GATEWAY_TYPE", "");
            isCanEditOwnEftPaymentMethod = args.getBoolean("KEY_CAN_EDIT_OWN_EFT_PAYMENT_METHOD", false);
        }
        // Scoping the view model to the activity gives this screen the same instance as the list
        // screen, so both share the chosen account and the result LiveData.
        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);
        mBankAccount = mPaymentMethodsViewModel.getChosenBankAccount().getValue();
        isEFT = mBankAccount.isEFT();

        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // Starting the provider is deferred by posting to the root container's message queue, so
        // it runs after the current setup pass instead of inside initData.
        getActivity().findViewById(R.id.relativeLayoutRootContainer).post(() -> keyboardHeightProvider.start());
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.setBankAccount(mBankAccount);
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.bankAccountSaveButton);

        // The block runs on the main thread 50 ms later. The text watchers it attaches react only
        // to changes made after that point.
        new Handler().postDelayed(() -> {
            if (isEFT) {
                // An EFT account the user may not edit becomes read-only: all six fields are
                // disabled, the buttons are hidden and the card view is shown. No listeners are
                // attached, so save and delete cannot be reached.
                if (!isCanEditOwnEftPaymentMethod) {
                    mBinding.editTextAccountNickName.setEnabled(false);
                    mBinding.editTextAccountType.setEnabled(false);
                    mBinding.editTextRoutingNumber.setEnabled(false);
                    mBinding.editTextCheckingNumber.setEnabled(false);
                    mBinding.editTextBankName.setEnabled(false);
                    mBinding.editTextBankState.setEnabled(false);
                    mBinding.buttonsContainer.setVisibility(View.GONE);
                    mBinding.cardview.setVisibility(View.VISIBLE);
                } else {
                    initClickListeners();
                    initDropDownIcons();
                    initTextChangedListeners();
                    // these fields are filled from a dialog, not by typing
                    mBinding.editTextAccountType.getEditText().setFocusable(false);
                    mBinding.editTextBankState.getEditText().setFocusable(false);
                }
            } else {
                // A non-EFT account is always editable and gets the same setup as an editable EFT
                // account.
                initClickListeners();
                initDropDownIcons();
                initTextChangedListeners();
                // these fields are filled from a dialog, not by typing
                mBinding.editTextAccountType.getEditText().setFocusable(false);
                mBinding.editTextBankState.getEditText().setFocusable(false);
            }
        }, 50);
    }

    private void initClickListeners() {
        // When the active gateway type matches this name (case-insensitive), the routing and
        // checking numbers are locked. Each field is disabled, made non-clickable, tinted
        // translucent black in both text and underline, and marked with a lock icon.
        if (mActiveBankPaymentGatewayType.equalsIgnoreCase("CashFlowACH")) {
            mBinding.editTextRoutingNumber.setEnabled(false);
            mBinding.editTextRoutingNumber.setClickable(false);
            mBinding.editTextCheckingNumber.setEnabled(false);
            mBinding.editTextCheckingNumber.setClickable(false);
            mBinding.editTextRoutingNumber.getEditText().setTextColor(AppAdapter.resources().getColor(R.color.black_alpha20));
            mBinding.editTextRoutingNumber.getEditText().setBackgroundTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.black_alpha20)));
            mBinding.editTextCheckingNumber.getEditText().setTextColor(AppAdapter.resources().getColor(R.color.black_alpha20));
            mBinding.editTextCheckingNumber.getEditText().setBackgroundTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.black_alpha20)));
            // scaleLockIcon is called once per field, so each field gets its own drawable
            // instance.
            mBinding.editTextRoutingNumber.getEditText().setCompoundDrawablesWithIntrinsicBounds(null, null, scaleLockIcon(), null);
            mBinding.editTextRoutingNumber.getEditText().setCompoundDrawablePadding(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_12));
            mBinding.editTextCheckingNumber.getEditText().setCompoundDrawablesWithIntrinsicBounds(null, null, scaleLockIcon(), null);
            mBinding.editTextCheckingNumber.getEditText().setCompoundDrawablePadding(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_12));
        }
        mBinding.accountTypeClickContainer.setOnClickListener(v -> {
        });
        mBinding.bankStateClickContainer.setOnClickListener(v -> onBankStateClicked());
        mBinding.bankAccountSaveButton.setOnClickListener(v -> saveBankAccount());
        mBinding.bankAccountDeleteButton.setOnClickListener(v -> deleteBankAccount());
    }

    /**
     * Only the bank state field gets the drop-down arrow here, padded by the dp_13 dimension.
     */
    private void initDropDownIcons() {
        mBinding.editTextBankState.getEditText().setCompoundDrawablesWithIntrinsicBounds(null, null,
                scaleDownArrowIcon(), null);
        mBinding.editTextBankState.getEditText().setCompoundDrawablePadding(
                AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_13));
    }

    /**
     * The resource is cast to BitmapDrawable, so it must be a bitmap; any other drawable type
     * would throw ClassCastException. The bitmap is then resized with filtering to the shared
     * width and height dimensions.
     */
    private Drawable scaleDownArrowIcon() {
        Drawable iconDrawable = ResourceUtil.getDrawable(R.drawable.ic_down_arrow);
        Bitmap editedBitmap = ((BitmapDrawable) iconDrawable).getBitmap();
        int scaledWidth = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_width);
        int scaledHeight = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_height);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(editedBitmap, scaledWidth, scaledHeight, true);
        return new BitmapDrawable(getResources(), scaledBitmap);
    }

    private void initTextChangedListeners() {
        // One watcher instance is shared by all six fields. Whichever field changes, the full
        // check runs again.
        EmptyFieldTextWatcher emptyFieldTextWatcher = new EmptyFieldTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkFieldsForEmptyValues();
            }
        };
        mBinding.editTextAccountNickName.getEditText().addTextChangedListener(emptyFieldTextWatcher);
        mBinding.editTextAccountType.getEditText().addTextChangedListener(emptyFieldTextWatcher);
        mBinding.editTextRoutingNumber.getEditText().addTextChangedListener(emptyFieldTextWatcher);
        mBinding.editTextCheckingNumber.getEditText().addTextChangedListener(emptyFieldTextWatcher);
        mBinding.editTextBankName.getEditText().addTextChangedListener(emptyFieldTextWatcher);
        mBinding.editTextBankState.getEditText().addTextChangedListener(emptyFieldTextWatcher);
    }

    /**
     * Save is enabled only while every field is non-empty. For example, clearing the bank name
     * disables it, and typing a name again re-enables it.
     */
    private void checkFieldsForEmptyValues() {
        if (fieldsNotFilled())
            mBinding.bankAccountSaveButton.setEnabled(false);
        else
            mBinding.bankAccountSaveButton.setEnabled(true);
    }

    /**
     * Reads each CaTextField through getValue and returns true as soon as TextUtil.isEmpty reports
     * any one of the six as empty.
     */
    private boolean fieldsNotFilled() {
        return (TextUtil.isEmpty(mBinding.editTextAccountNickName.getValue()) ||
                TextUtil.isEmpty(mBinding.editTextAccountType.getValue()) ||
                TextUtil.isEmpty(mBinding.editTextRoutingNumber.getValue()) ||
                TextUtil.isEmpty(mBinding.editTextCheckingNumber.getValue()) ||
                TextUtil.isEmpty(mBinding.editTextBankName.getValue()) ||
                TextUtil.isEmpty(mBinding.editTextBankState.getValue()));
    }

    /**
     * The picked text is written into the field after its error is cleared. Because setText fires
     * the shared watcher, picking a value also rechecks whether Save is enabled.
     */
    private void initSpinnableDialog(String title, String[] items,
                                     final CaTextField caTextField) {
        initSpinnableDialog(title, items, (dialog, itemView, which, text) -> {
            caTextField.clearError();
            caTextField.getEditText().setText(text.toString());
        });
    }

    private void initSpinnableDialog(String title, String[] items, MaterialDialog.ListCallback itemsCallback) {

        // Only one picker dialog exists at a time: a visible one is cancelled before the new one
        // replaces the reference.
        if (mMaterialDialog != null && mMaterialDialog.isShowing()) {
            mMaterialDialog.cancel();
        }

        mMaterialDialog = new MaterialDialog.Builder(getContext())
                .title(title)
                .items(items)
                .itemsColor(ResourceUtil.getColor(R.color.inactive))
                .itemsCallback(itemsCallback)
                .show();
    }

    private void onBankStateClicked() {
        // Shows the state names from Utils.getSateListArray and writes the chosen one into the
        // bank state field.
        initSpinnableDialog(getString(R.string.dialog_choose_bank_state_title),
                Utils.getSateListArray(),
                mBinding.editTextBankState);
    }

    private void saveBankAccount() {
        // Removing earlier observers first keeps repeated Save taps from stacking several
        // observers on the same LiveData.
        mPaymentMethodsViewModel.getUpdateBankAccountData().removeObservers(this);
        mPaymentMethodsViewModel.getUpdateBankAccountData().observe(this, resourceUpdateBankAccount -> {
            // Null is the reset value this class sets after a success or error, so a null emission
            // is ignored.
            if (resourceUpdateBankAccount == null) return;
            switch (resourceUpdateBankAccount.status) {
                case LOADING:
                    showToolbarProgress();
                    break;
                case SUCCESS:
                    hideToolbarProgress();
                    mPaymentMethodsViewModel.getUpdateBankAccountData().removeObservers(this);
                    // After success the observer is removed and the value reset to null, so a
                    // later observer does not replay the finished result.
                    mPaymentMethodsViewModel.getUpdateBankAccountData().setValue(null);
                    // Returns to PaymentMethodsFragment within the current tab.
                    mActivity.popFrag(mActivity.mCurrentTab, PaymentMethodsFragment.class.getName());
                    break;
                case ERROR:
                    hideToolbarProgress();
                    mPaymentMethodsViewModel.getUpdateBankAccountData().removeObservers(this);
                    mPaymentMethodsViewModel.getUpdateBankAccountData().setValue(null);
                    Toast.makeText(getContext(), resourceUpdateBankAccount.errorMessage,
                            Toast.LENGTH_SHORT).show();
                    break;
            }
        });
        // masked values are unchanged and are sent as null
        String checkingNumber = !mBinding.editTextCheckingNumber.getValue().contains("*") ? mBinding.editTextCheckingNumber.getValue() : null;
        // For example, a routing value of "*****6789" contains '*' and is sent as null, while a
        // fully typed "123456789" is sent as entered.
        String routingNumber = !mBinding.editTextRoutingNumber.getValue().contains("*") ? mBinding.editTextRoutingNumber.getValue() : null;
        // The primary flag comes from the stored account, not the form. The account type is
        // converted from its displayed label by BankAccountType.getServerValue, and the country is
        // read from prefs with surrounding whitespace trimmed.
        mPaymentMethodsViewModel.updateBankAccount(AppAdapter.prefs().getToken(),
                mBankAccount.getId(),
                mBinding.editTextAccountNickName.getValue(),
                mBankAccount.isPrimary(),
                checkingNumber,
                BankAccountType.getServerValue(mBinding.editTextAccountType.getValue()),
                routingNumber,
                mBinding.editTextBankName.getValue(),
                mBinding.editTextBankState.getValue(),
                AppAdapter.prefs().getClubsCountry().trim());
    }

    private void deleteBankAccount() {
        // Follows the same observe, progress, reset and pop pattern as saveBankAccount, so a
        // repeated Delete tap also keeps a single observer.
        mPaymentMethodsViewModel.getDeleteBankAccountData().removeObservers(this);
        mPaymentMethodsViewModel.getDeleteBankAccountData().observe(this, resourceDeleteBankAccount -> {
            if (resourceDeleteBankAccount == null) return;
            switch (resourceDeleteBankAccount.status) {
                case LOADING:
                    showToolbarProgress();
                    break;
                case SUCCESS:
                    hideToolbarProgress();
                    mPaymentMethodsViewModel.getDeleteBankAccountData().removeObservers(this);
                    mPaymentMethodsViewModel.getDeleteBankAccountData().setValue(null);
                    mActivity.popFrag(mActivity.mCurrentTab, PaymentMethodsFragment.class.getName());
                    break;
                case ERROR:
                    hideToolbarProgress();
                    mPaymentMethodsViewModel.getDeleteBankAccountData().removeObservers(this);
                    mPaymentMethodsViewModel.getDeleteBankAccountData().setValue(null);
                    Toast.makeText(getContext(), resourceDeleteBankAccount.errorMessage,
                            Toast.LENGTH_SHORT).show();
                    break;
            }
        });
        // Deletion needs only the auth token and the account id; no form values are sent.
        mPaymentMethodsViewModel.deleteBankAccount(AppAdapter.prefs().getToken(),
                mBankAccount.getId());

    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());
        // The observer is attached only between onResume and onPause, so height callbacks never
        // reach a paused fragment.
        keyboardHeightProvider.setKeyboardHeightObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the provider that initData started; the observer was already detached in
        // onPause.
        keyboardHeightProvider.close();
    }

    @Override
    protected String getTitle() {
        return getString(R.string.edit_payment_method_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_bank_account;
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // The keyboard height becomes the padding view's height, e.g. 0 when the keyboard hides
        // collapses it. setLayoutParams is called after the change so the new height is applied.
        ViewGroup.LayoutParams params = mBinding.keyBoardPadding.getLayoutParams();
        params.height = height;
        mBinding.keyBoardPadding.setLayoutParams(params);
    }

    /**
     * Builds the lock icon with the same scaling as scaleDownArrowIcon and the same dimensions, so
     * the lock and arrow icons are the same size.
     */
    private Drawable scaleLockIcon() {
        Drawable iconDrawable = ResourceUtil.getDrawable(R.drawable.ic_lock_filled);
        Bitmap editedBitmap = ((BitmapDrawable) iconDrawable).getBitmap();
        int scaledWidth = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_width);
        int scaledHeight = AppAdapter.resources().getDimensionPixelSize(R.dimen.payment_methods_edit_icons_height);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(editedBitmap, scaledWidth, scaledHeight, true);
        return new BitmapDrawable(getResources(), scaledBitmap);
    }
}
