/*
 * Shows one program's name, schedule, member fee, description and attendees row, and starts a
 * checkout for the members picked in the participants picker. The program comes either from the
 * EXTRA_PROGRAM_INFO argument, which is also written back to the view model, or from what an
 * earlier screen left in the view model, together with preloaded participants. register() asks
 * ProgramsViewModel for a checkout and, on success, puts the result in the view model and pushes
 * CheckoutFragment. On return, onResume shows a one-time snackbar driven by a preference flag and
 * can reload the attendees.
 */
package com.selrovio.mobileapp.ui.fragments.programs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.databinding.FragmentProgramDetailsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.CheckoutFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;

/**
 * One program; the member picks who to register and goes to the checkout, and comes back to the confirmation
 */
public class ProgramDetailsFragment extends BaseToolbarFragment<FragmentProgramDetailsBinding> {

    /**
     * Scoped to the activity, so the chosen program, checkout data and participants are shared
     * with other fragments of that activity.
     */
    private ProgramsViewModel mProgramsViewModel;
    /**
     * Set in initData before initViews reads it; getTitle copes with it still being null.
     */
    private ProgramInfo mProgramInfo;
    /** The participants My schedule loaded before opening this screen; null when opened otherwise. */
    private EventParticipants mParticipants;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_program_details;
    }

    @Override
    protected String getTitle() {
        return mProgramInfo == null ? null : mProgramInfo.getProgramName();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Arguments take precedence; a parcel under EXTRA_PROGRAM_INFO is also stored as a
        // successful resource, so the view model's chosen program matches what this screen shows.
        mProgramsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
        if (getArguments() != null && getArguments().containsKey("EXTRA_PROGRAM_INFO")) {
            mProgramInfo = getArguments().getParcelable("EXTRA_PROGRAM_INFO");
            mProgramsViewModel.setChosenSearchedProgram(Resource.success(mProgramInfo));
        } else {
            // On this path the program and participants are whatever an earlier screen put in the
            // view model; on the argument path mParticipants stays null.
            mProgramInfo = mProgramsViewModel.getChosenSearchedProgram().getValue().data;
            mParticipants = mProgramsViewModel.getEventParticipants().getValue();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.textViewProgramName.setText(mProgramInfo.getProgramName());
        // Example: days Mon and Wed with times 9:00 and 10:00 give "Mon, Wed 9:00 - 10:00".
        mBinding.textViewProgramSchedule.setText(TextUtils.join(", ", mProgramInfo.getDayOfWeek()) + " "
                + mProgramInfo.getStartTime() + " - " + mProgramInfo.getEndTime());
        mBinding.textViewProgramFee.setText(mProgramInfo.getMemberFee());
        mBinding.tvDescription.setText(mProgramInfo.getDescription());
        mBinding.buttonRegister.setOnClickListener(v -> register());
        // Null participants hide the row, because the shared helper returns null for them.
        showAttendees(mParticipants);
    }

    private void showAttendees(EventParticipants participants) {
        String attendees = ScheduleClassDetailsScreenFragment.attendees(participants);
        mBinding.tvAttendes.setText(attendees);
        // GONE when the helper returns null, that is when the roster is off or there are no names.
        mBinding.tvAttendes.setVisibility(attendees == null ? View.GONE : View.VISIBLE);
    }

    /** Confirms, once, a registration paid on the screens above. */
    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the snackbar is shown, so later onResume calls do not show it
        // again.
        if (AppAdapter.prefs().getNeedToShowProgramRegistrationSnackbar()) {
            AppAdapter.prefs().setNeedToShowProgramRegistrationSnackbar(false);
            Snackbar.make(mBinding.getRoot(), R.string.class_registered_title, Snackbar.LENGTH_LONG).show();
            // The refetch runs only when participants were preloaded, so the row then includes the
            // members just registered; LOADING and ERROR results leave the row as it is.
            if (mParticipants != null) {
                mProgramsViewModel.getProgramParticipantsData().observe(this, resource -> {
                    if (resource != null && resource.status == Status.SUCCESS) {
                        showAttendees(resource.data.getData());
                    }
                });
                mProgramsViewModel.getProgramParticipants(AppAdapter.prefs().getToken(), mProgramInfo.getItemId());
            }
        }
    }

    private void register() {
        // Dropping old observers and clearing the value keeps a checkout result left from an
        // earlier tap from reaching the new observer and pushing the checkout a second time.
        mProgramsViewModel.getCheckoutData().removeObservers(this);
        mProgramsViewModel.getCheckoutData().setValue(null);
        mProgramsViewModel.getCheckoutData().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            // LOADING shows the toolbar spinner; SUCCESS and ERROR hide it and detach the
            // observer, so each request leads to at most one navigation or toast.
            switch (resource.status) {
                case LOADING:
                    showToolbarProgress();
                    break;
                case SUCCESS:
                    hideToolbarProgress();
                    mProgramsViewModel.getCheckoutData().removeObservers(this);
                    // The checkout payload reaches the next screen through the shared view model,
                    // not through the arguments.
                    mProgramsViewModel.getCheckoutValue().setValue(resource.data.getData());
                    Bundle args = new Bundle();
                    args.putBoolean("KEY_IS_FROM_PROGRAM_CONFRIM_SCREEN", true);
                    CheckoutFragment checkout = new CheckoutFragment();
                    checkout.setArguments(args);
                    mActivity.pushFragments(mActivity.mCurrentTab, checkout, true, true, CheckoutFragment.class.getName());
                    break;
                case ERROR:
                    hideToolbarProgress();
                    mProgramsViewModel.getCheckoutData().removeObservers(this);
                    Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    break;
            }
        });
        // Sends the token, the ids selected in the picker and the program's item id; the outcome
        // arrives through the observer attached above.
        mProgramsViewModel.getProgramCheckout(AppAdapter.prefs().getToken(),
                mBinding.participantsPicker.getSelectedUserIds(), mProgramInfo.getItemId());
    }
}
