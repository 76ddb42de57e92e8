/*
 * Keeps five billing address text fields in step with the LiveData strings of a
 * PaymentMethodsViewModel. Each LiveData has its own observer slot, 0 to 4, and its own dirty bit,
 * 0x1 to 0x10. A new view model sets 0x20 and invalidateAll sets 0x40. When a registered LiveData
 * changes, onFieldChange sets only that field's bit, and executeBindings re-reads, re-registers
 * and rewrites just the fields whose mask matches; a new model or a full invalidation refreshes
 * all five. Data flows only from model to view, and typed text is never written back into the
 * LiveData.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentEditBillingAddressBindingImpl extends FragmentEditBillingAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so these eight ids take slots 1 through 8 and mapBindings needs
        // an array of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textFieldAddress1, 1);
        sViewsWithIds.put(R.id.textFieldAddress2, 2);
        sViewsWithIds.put(R.id.textFieldCity, 3);
        sViewsWithIds.put(R.id.textFieldState, 4);
        sViewsWithIds.put(R.id.viewClickState, 5);
        sViewsWithIds.put(R.id.textFieldZip, 6);
        sViewsWithIds.put(R.id.saveButton, 7);
        sViewsWithIds.put(R.id.keyBoardPadding, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x40, which still
     * matches every field mask.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditBillingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEditBillingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, one per address LiveData, matching the indexes used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Space) bindings[8]
            , (android.widget.Button) bindings[7]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[1]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[2]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[3]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[4]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every field mask (0x61, 0x62, 0x64, 0x68, 0x70), so one
                // invalidation re-reads all five values.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id sets the view model. Any other id returns false without touching any state.
        if (79 == variableId) {
            setViewModel((com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel ViewModel) {
        // Bit 0x20 is also in every field mask. Swapping the model therefore re-fetches all five
        // LiveData objects and moves the observers onto them in the next executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressLine1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddressLine2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelZipCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressLine1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressLine1, int fieldId) {
        // Only the catch-all field id marks the value dirty, and returning true tells the base
        // class a rebind is needed. The other four handlers repeat this with bits 0x2, 0x4, 0x8
        // and 0x10.
        if (fieldId == com.selrovio.mobileapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressLine2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressLine2, int fieldId) {
        if (fieldId == com.selrovio.mobileapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == com.selrovio.mobileapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelState, int fieldId) {
        if (fieldId == com.selrovio.mobileapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZipCode, int fieldId) {
        if (fieldId == com.selrovio.mobileapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a LiveData change arriving
        // during this pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressLine1 = null;
        java.lang.String viewModelAddressLine1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressLine2 = null;
        java.lang.String viewModelAddressLine2GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
        java.lang.String viewModelCityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelState = null;
        java.lang.String viewModelStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCode = null;
        java.lang.String viewModelZipCodeGetValue = null;

        if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addressLine1
                    viewModelAddressLine1 = viewModel.getAddressLine1();
                }
                // Runs even when the model or its LiveData is null. In that case slot 0's observer
                // is dropped instead of left on an old object.
                updateLiveDataRegistration(0, viewModelAddressLine1);
                // A missing LiveData and a LiveData with no value both leave the text null.
                if (viewModelAddressLine1 != null) {
                    // read viewModel.addressLine1.getValue()
                    viewModelAddressLine1GetValue = viewModelAddressLine1.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addressLine2
                    viewModelAddressLine2 = viewModel.getAddressLine2();
                }
                updateLiveDataRegistration(1, viewModelAddressLine2);
                if (viewModelAddressLine2 != null) {
                    // read viewModel.addressLine2.getValue()
                    viewModelAddressLine2GetValue = viewModelAddressLine2.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
                }
                updateLiveDataRegistration(2, viewModelCity);
                if (viewModelCity != null) {
                    // read viewModel.city.getValue()
                    viewModelCityGetValue = viewModelCity.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                updateLiveDataRegistration(3, viewModelState);
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }
        }
        // 0x70 is 0x40 | 0x20 | 0x10, the zip bit plus the invalidate and model bits.
        if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.zipCode
                    viewModelZipCode = viewModel.getZipCode();
                }
                updateLiveDataRegistration(4, viewModelZipCode);
                if (viewModelZipCode != null) {
                    // read viewModel.zipCode.getValue()
                    viewModelZipCodeGetValue = viewModelZipCode.getValue();
                }
        }
        // Uses the same masks as the reads above, so fields that were not re-read keep their
        // current text, including anything the user has typed.
        if ((dirtyFlags & 0x61L) != 0) {
            this.textFieldAddress1.setText(viewModelAddressLine1GetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.textFieldAddress2.setText(viewModelAddressLine2GetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.textFieldCity.setText(viewModelCityGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.textFieldState.setText(viewModelStateGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.textFieldZip.setText(viewModelZipCodeGetValue);
        }
    }
}
