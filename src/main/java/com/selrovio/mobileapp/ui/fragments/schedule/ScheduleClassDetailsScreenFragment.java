/*
 * Shows a class picked from the schedule and runs its sign-up: checkout, then an add-card screen,
 * then a roster success screen. initData takes the class from ScheduleClassesViewModel, looks up
 * its location in the local database, and registers this fragment as the toolbar-progress and
 * payment-finish listener. initViews binds the details and starts loading the payment options.
 * signUp waits until both the checkout and the payment options are in before pushing
 * ScheduleAddCreditCardFragment. The roster opens from goBackFromPagerScreen, or on the next
 * onResume after isNewCardAdded is set.
 */
package com.selrovio.mobileapp.ui.fragments.schedule;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Attendee;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.EventRegistrant;
import com.selrovio.mobileapp.data.Instructor;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentClassDetailsScreenBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassInfoFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.ScheduleAddCreditCardFragment;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
import com.selrovio.mobileapp.views.ParticipantsPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A class opened from the schedule: the member signs up paying with a new card, then sees the class roster
 */
public class ScheduleClassDetailsScreenFragment extends BaseToolbarFragment<FragmentClassDetailsScreenBinding>
        implements ToolbarProgressListener, ViewPagerGoBackListener {

    /**
     * Read and cleared in onResume; when true, the roster opens once.
     */
    public boolean isNewCardAdded;
    private ScheduleClassesViewModel mClassesViewModel;
    private CheckoutViewModel mCheckoutViewModel;
    private ClassInfo mClassInfo;
    private Location mLocation;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_details_screen;
    }

    @Override
    protected String getTitle() {
        return mClassInfo == null ? null : mClassInfo.getClassName();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // All three view models come from the activity, so their state is the same across the
        // screens pushed from here.
        ViewModelProvider provider = ViewModelProviders.of(getBaseActivity());
        mClassesViewModel = provider.get(ScheduleClassesViewModel.class);
        mCheckoutViewModel = provider.get(CheckoutViewModel.class);
        // Registers this fragment in the payment view models, as the ToolbarProgressListener and
        // as the payment-finish listener that gets goBackFromPagerScreen.
        provider.get(PaymentMethodsViewModel.class).getToolbarProgressListener().setValue(this);
        mCheckoutViewModel.getPaymentFinishListener().setValue(this);
        mClassInfo = mClassesViewModel.getClassInfo().getValue();
        // A synchronous lookup on the calling thread; a location not stored locally gives null,
        // which initViews and openRoster both handle.
        mLocation = AppAdapter.database().locationDao().findLocationByIdSync(mClassInfo.getLocationId());
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.setClassInfo(mClassInfo);
        mBinding.setIsAuthorized(true);
        mBinding.setDate(mClassInfo.getDate());
        mBinding.setTime(ClassInfoFragment.timeRange(mClassInfo.getTimeBegin(), mClassInfo.getTimeUntil()));
        List<String> instructors = new ArrayList<>();
        // A null instructor list counts as empty, giving an empty instructors string.
        for (Instructor instructor : mClassInfo.getInstructors() != null ? mClassInfo.getInstructors() : new ArrayList<Instructor>()) {
            instructors.add(instructor.getName());
        }
        mBinding.setInstructors(TextUtils.join(", ", instructors));
        mBinding.setFee(mClassInfo.getMemberFee());
        mBinding.setLocationName(mLocation == null ? null : mLocation.getTitle());
        String attendees = attendees(mClassesViewModel.getEventParticipants().getValue());
        // The roster section is enabled only when attendees returns text.
        mBinding.setIsCommunityRoasterEnabled(attendees != null);
        mBinding.tvAttendes.setText(attendees);
        mBinding.bottomLayoutText.setText(R.string.register_button);
        mBinding.bottomLayoutText.setOnClickListener(v -> signUp());
        // Successful payment options are copied into getPaymentOptions, which signUp needs before
        // it can navigate.
        mCheckoutViewModel.getPaymentOptionsData().observe(this, resource -> {
            if (resource != null && resource.status == Status.SUCCESS) {
                mCheckoutViewModel.getPaymentOptions().setValue(resource.data.getData());
            }
        });
        mCheckoutViewModel.getPaymentOptions(AppAdapter.prefs().getToken());
    }

    /** Who is registered, as an event's attendees row shows it; null when the club's community roster is off or none is. */
    public static String attendees(EventParticipants participants) {
        List<String> names = new ArrayList<>();
        if (participants != null && participants.getParticipants() != null && AppAdapter.prefs().getMenuItems().isCommunityRoster()) {
            for (EventParticipant participant : participants.getParticipants()) {
                names.add(participant.getFullName());
            }
        }
        return names.isEmpty() ? null : AppAdapter.resources().getString(R.string.class_attendees, TextUtils.join(", ", names));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared first, so returning here again does not push the roster a second time.
        if (isNewCardAdded) {
            isNewCardAdded = false;
            openRoster();
        }
    }

    private void signUp() {
        ParticipantsPicker picker = mBinding.getRoot().findViewById(R.id.participantsPicker);
        // Clearing the observers and the stale value keeps an earlier checkout result from being
        // replayed to the new observer.
        mClassesViewModel.getCheckoutData().removeObservers(this);
        mClassesViewModel.getCheckoutData().setValue(null);
        mClassesViewModel.getCheckoutData().observe(this, resource -> {
            // LOADING is ignored; only the final result matters.
            if (resource == null || resource.status == Status.LOADING) {
                return;
            }
            // If the checkout arrives before the payment options, a one-shot observer waits for
            // non-null options and then posts the same resource again. That re-enters this
            // observer, which now finds options present and navigates.
            if (resource.status != Status.ERROR && mCheckoutViewModel.getPaymentOptions().getValue() == null) {
                mCheckoutViewModel.getPaymentOptions().observe(this, new Observer<PaymentOptions>() {
                    @Override
                    public void onChanged(PaymentOptions value) {
                        if (value != null) {
                            // An anonymous class rather than a lambda, so removeObserver(this)
                            // refers to this observer.
                            mCheckoutViewModel.getPaymentOptions().removeObserver(this);
                            mClassesViewModel.getCheckoutData().setValue(resource);
                        }
                    }
                });
                return;
            }
            // The observer is detached and the value cleared, so coming back to this screen does
            // not deliver the result again.
            mClassesViewModel.getCheckoutData().removeObservers(this);
            mClassesViewModel.getCheckoutData().setValue(null);
            if (resource.status == Status.ERROR) {
                Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                return;
            }
            // Stored for openRoster, which builds the attendee list from its registrants.
            mClassesViewModel.getCheckoutValue().setValue(resource.data.getData());
            PaymentOptions options = mCheckoutViewModel.getPaymentOptions().getValue();
            Bundle args = new Bundle();
            args.putBoolean("KEY_IS_FROM_CHECKOUT", true);
            args.putBoolean("KEY_IS_FROM_SCHEDULE", true);
            args.putString("IS_FROM", "scheduleFragmentTag");
            args.putInt("KEY_EVENT_ID", mClassInfo.getClassId());
            args.putIntegerArrayList("KEY_USER_ID", picker.getSelectedUserIds());
            args.putString("KEY_CLASS_DATE", mClassInfo.getDate());
            // The options are non-null here because of the wait above; the card types are copied
            // into an ArrayList because the Bundle needs one.
            args.putString("KEY_ACTIVE_GATEWAY_TYPE", options.getActivePaymentGateway());
            args.putStringArrayList("KEY_AVILABLE_CARD_TYPE", new ArrayList<>(options.getAvailableCardsType()));
            ScheduleAddCreditCardFragment addCard = new ScheduleAddCreditCardFragment();
            addCard.setArguments(args);
            mActivity.pushFragments(mActivity.mCurrentTab, addCard, true, true, ScheduleAddCreditCardFragment.class.getName());
        });
        // Requests the checkout for the selected user ids, this class's id and its date; the
        // observer above handles the result.
        mClassesViewModel.getClassCheckout(AppAdapter.prefs().getToken(), picker.getSelectedUserIds(),
                mClassInfo.getClassId(), mClassInfo.getDate());
    }

    @Override
    public void goBackFromPagerScreen() {
        // Calls popFrag with this class's name, then pushes the roster.
        mActivity.popFrag(mActivity.mCurrentTab, ScheduleClassDetailsScreenFragment.class.getName());
        openRoster();
    }

    /** Brings back the bottom tabs that My schedule hid when it opened this screen. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mActivity is checked because the view can be torn down after the fragment leaves its
        // activity.
        if (mActivity != null) {
            mActivity.changeBottomNavigationVisibility(true);
        }
    }

    /** The roster is the confirmation of the sign-up: no other screen shows one for it. */
    private void openRoster() {
        // Needs the checkout value stored in signUp, so this must run only after a successful
        // checkout.
        AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(false);
        ArrayList<Attendee> registered = new ArrayList<>();
        // Each registrant becomes an Attendee carrying only the user name.
        for (EventRegistrant registrant : mClassesViewModel.getCheckoutValue().getValue().getRegistrants()) {
            Attendee attendee = new Attendee();
            attendee.setName(registrant.getUserName());
            registered.add(attendee);
        }
        Bundle args = new Bundle();
        args.putString("KEY_CLASS_INFO", new Gson().toJson(mClassInfo));
        // A missing location is sent as an empty Location, so the JSON is an object and not null.
        args.putString("KEY_CLASS_LOCATION", new Gson().toJson(mLocation == null ? new Location() : mLocation));
        args.putParcelableArrayList("KEY_REGISTER_ATTENDEE", registered);
        args.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", getString(R.string.class_registered_title));
        ScheduleRosterSuccessScreenFragment success = new ScheduleRosterSuccessScreenFragment();
        success.setArguments(args);
        mActivity.pushFragments(mActivity.mCurrentTab, success, true, true, ScheduleRosterSuccessScreenFragment.class.getName());
    }
}
