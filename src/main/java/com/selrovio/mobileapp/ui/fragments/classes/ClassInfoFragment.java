/*
 * Shows one class on a date with its time, fee and location, and reloads it from the server on
 * every resume. Tapping register fetches a checkout for the chosen participants and opens
 * CheckoutFragment. The class comes from the arguments or, failing that, from the activity-scoped
 * ClassesViewModel. A refreshed class replaces the shown one only when its class id and date
 * match. A flag in preferences makes a registration snackbar appear once after returning from a
 * paid checkout.
 */
package com.selrovio.mobileapp.ui.fragments.classes;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentClassInfoBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.CheckoutFragment;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.views.ParticipantsPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import timber.log.Timber;

/**
 * One class on a date; the member picks who to register and goes to the checkout, and comes back to the
 * confirmation and the class as it is then
 */
public class ClassInfoFragment extends BaseToolbarFragment<FragmentClassInfoBinding> {

    private ClassesViewModel mClassesViewModel;
    /**
     * Must be non-null after initData, since bind, onResume and register use it without checks.
     */
    private ClassInfo mClassInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_info;
    }

    @Override
    protected String getTitle() {
        // Null-safe because the title may be asked for before the class is known; a null title
        // leaves the toolbar text as it was.
        return mClassInfo == null ? null : mClassInfo.getClassName();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class);
        // Arguments win and are copied into the view model, so other screens using it see this
        // class. Without arguments, the view model's current class is used.
        if (getArguments() != null && getArguments().containsKey("EXTRA_CLASS_INFO")) {
            mClassInfo = getArguments().getParcelable("EXTRA_CLASS_INFO");
            mClassesViewModel.getClassInfo().setValue(mClassInfo);
        } else {
            mClassInfo = mClassesViewModel.getClassInfo().getValue();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        bind();
        mBinding.bottomLayoutText.setText(R.string.register_button);
        mBinding.bottomLayoutText.setOnClickListener(v -> register());
        // Observed with the fragment, not the view lifecycle, as owner. A success for another
        // class, or for the same class on another date, is ignored.
        mClassesViewModel.getClassInfoData().observe(this, resource -> {
            if (resource != null && resource.status == Status.SUCCESS && resource.data != null
                    && resource.data.getClassId().equals(mClassInfo.getClassId()) && resource.data.getDate().equals(mClassInfo.getDate())) {
                mClassInfo = resource.data;
                mClassesViewModel.getClassInfo().setValue(mClassInfo);
                bind();
            }
        });
    }

    /** Confirms a registration paid on the screens above once, and shows the class as it is now (spots left). */
    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the snackbar is shown, so the confirmation appears only once.
        if (AppAdapter.prefs().getNeedToShowClassRegistrationSnackbar()) {
            AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(false);
            Snackbar.make(mBinding.getRoot(), R.string.class_registered_title, Snackbar.LENGTH_LONG).show();
        }
        try {
            // The date must be yyyy-MM-dd text. If parsing fails, the error is logged and no
            // reload happens.
            mClassesViewModel.loadClassInfo(mClassInfo.getClassId(),
                    new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(mClassInfo.getDate()));
        } catch (ParseException e) {
            Timber.e(e);
        }
    }

    private void bind() {
        // The location is looked up synchronously; an unknown id gives a null location and a null
        // location name.
        Location location = AppAdapter.database().locationDao().findLocationByIdSync(mClassInfo.getLocationId());
        mBinding.setClassInfo(mClassInfo);
        mBinding.setIsAuthorized(true);
        mBinding.setDate(mClassInfo.getDate());
        mBinding.setTime(timeRange(mClassInfo.getTimeBegin(), mClassInfo.getTimeUntil()));
        mBinding.setFee(mClassInfo.getMemberFee());
        mBinding.setLocationName(location == null ? null : location.getTitle());
    }

    /**
     * A begin of 16 or more characters is read as date and time, taking HH:mm from indices 11 to
     * 15. So "…T09:30:00" and "…T10:15:00" give "09:30 - 10:15". A null or shorter begin is
     * returned as is; otherwise until must also be at least 16 characters.
     */
    public static String timeRange(String begin, String until) {
        return begin == null || begin.length() < 16 ? begin : begin.substring(11, 16) + " - " + until.substring(11, 16);
    }

    private void register() {
        ParticipantsPicker picker = mBinding.getRoot().findViewById(R.id.participantsPicker);
        // Old observers are removed and the value cleared first, so an earlier checkout result
        // cannot push CheckoutFragment again.
        mClassesViewModel.getCheckoutData().removeObservers(this);
        mClassesViewModel.getCheckoutData().setValue(null);
        mClassesViewModel.getCheckoutData().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    showToolbarProgress();
                    break;
                case SUCCESS:
                    hideToolbarProgress();
                    // One-shot: the observer is removed before navigating, so later emissions do
                    // not reopen the checkout.
                    mClassesViewModel.getCheckoutData().removeObservers(this);
                    // The checkout is stored before the push, so CheckoutFragment finds it already
                    // in the shared view model.
                    mClassesViewModel.getCheckoutValue().setValue(resource.data.getData());
                    mActivity.pushFragments(mActivity.mCurrentTab, new CheckoutFragment(), true, true,
                            CheckoutFragment.class.getName());
                    break;
                case ERROR:
                    hideToolbarProgress();
                    mClassesViewModel.getCheckoutData().removeObservers(this);
                    Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    break;
            }
        });
        // The request goes out after the observer is attached, with the raw token and the user ids
        // currently selected in the picker.
        mClassesViewModel.getClassCheckout(AppAdapter.prefs().getToken(), picker.getSelectedUserIds(),
                mClassInfo.getClassId(), mClassInfo.getDate());
    }
}
