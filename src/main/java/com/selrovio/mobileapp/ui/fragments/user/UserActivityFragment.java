/*
 * Shows the selected profile's scheduled activities for one day, with a week timeline strip and an
 * optional month calendar bottom sheet that marks the days that have events. Data comes from
 * activity-scoped view models observed through LiveData. Date changes from the timeline set the
 * view model's date, and the next successful activities result then refetches upcoming events for
 * the visible window; the counter and flag fields record why the date changed. Tapping an activity
 * chains requests (class info, participants and checkout fee; program info, checkout and
 * participants; or reservation info) before a details fragment is pushed. Cancelling a booking
 * fetches the cancellation terms, asks for confirmation, posts the cancellation and reloads the
 * activities; most one-shot observers remove themselves and reset their LiveData to null so a
 * stale result is not replayed.
 */
package com.selrovio.mobileapp.ui.fragments.user;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.user.UserActivityAdapter;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.UserActivity;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.reservation.CancelReservationInfo;
import com.selrovio.mobileapp.data.response.CancelChildCareReservationInfo;
import com.selrovio.mobileapp.data.response.ReservationData;
import com.selrovio.mobileapp.data.response.UserUpcomingEvent;
import com.selrovio.mobileapp.databinding.FragmentActivityAccountBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.LockableBottomSheetBehavior;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.decorator.EventDecorator;
import com.selrovio.mobileapp.ui.fragments.user.decorator.MySelectorDecorator;
import com.selrovio.mobileapp.ui.fragments.user.decorator.OneDayDecorator;
import com.selrovio.mobileapp.ui.fragments.user.decorator.PrimeDayDisableDecorator;
import com.selrovio.mobileapp.ui.fragments.user.decorator.currentDateDeco;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.EventCalendarViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.viewmodel.ReservationsViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
import com.selrovio.mobileapp.viewmodel.UserActivityViewModel;
import com.selrovio.mobileapp.viewmodel.UserViewModel;
import com.selrovio.mobileapp.views.timeline.OnDateSelectedListener;
import com.selrovio.mobileapp.views.timeline.WeekTimelineView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

/**
 * A view to display user activity.
 */
public class UserActivityFragment extends BaseToolbarFragment<FragmentActivityAccountBinding>
        implements OnDateSelectedListener, WeekTimelineView.onDateClickedListener {
    /**
     * Month calendar inside the bottom sheet, replaced each time initBottomSheet runs. It stays
     * null until the toolbar calendar icon is first tapped, and ApiSimulator adds its decorators
     * to whichever instance is current.
     */
    MaterialCalendarView widget;
    /**
     * Bottom sheet view
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Event date passed in the arguments when the screen is opened from the dashboard. It stays
     * null when there are no arguments or the string does not parse.
     */
    private Date myUpcomingEventDate;
    /**
     * Interface for handling the click events on view.
     */
    public interface OnActivityViewClickListener {
        void onViewClick(UserActivity activity);
    }

    /**
     * For handling single day selection
     */
    private CalendarDay dateSelected = null;
    /**
     * Single decorator instance reused across every bottom sheet build. Its day is set to the
     * highlighted date when the sheet opens and again on each pick, then invalidateDecorators
     * redraws it.
     */
    private final OneDayDecorator oneDayDecorator = new OneDayDecorator();
    /**
     * Parses the plain year-month-day strings carried by group activities in getClassInfo. A
     * string in any other layout throws ParseException there.
     */
    private final SimpleDateFormat GROUP_EX_DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    /**
     * User activity view model class reference for data handling
     */
    private UserActivityViewModel mUserActivityViewModel;

    private ReservationsViewModel mReservationsViewModel;
    /**
     * The adapter for user activity to display on screen
     */
    private UserActivityAdapter mAdapter;


    /**
     * CheckoutViewModel
     */
    private CheckoutViewModel mCheckoutViewModel;

    /**
     * True until the first successful activities result, which triggers the landing-window fetch
     * of upcoming events once and then clears this flag.
     */
    private boolean isLanding = true;
    /**
     * Holds "KEY_IS_FROM_DASHBOAD" when opened from the dashboard. onDateSelected clears it to ""
     * after its first use, so later selections use the tapped date instead of myUpcomingEventDate.
     */
    private String isFrom;
    /**
     * Set by onDateSelected and read, then reset to 0, by the activities observer. 1 means the
     * date changed without a tap and shifts the week window; 2 means a tapped date and refetches
     * around the timeline's first position; 0 means no refetch from this field.
     */
    private int counter = 0;


    /**
     * Set by onDateClicked and consumed by the next onDateSelected, which turns it into counter
     * value 2 and clears it.
     */
    private boolean isClicked = false;

    /**
     * ProgramsViewModel
     */
    private ProgramsViewModel mProgramsViewModel;

    /**
     * Blocks a second tap on a class while the info, participants and checkout chain is running.
     * It is cleared on errors, on missing data and in onResume, but a successful checkout leaves
     * it set until the next resume.
     */
    private boolean isRequestProcessing;
    private ScheduleClassesViewModel mClassesViewModel;
    private EventCalendarViewModel mEventCalendarViewModel;
    /**
     * Class id of the last class details screen opened, set in goToClassDetails.
     */
    public int selectedClassId;
    /**
     * Static, so it is shared by every instance of this fragment. It holds the last date received
     * by onDateSelected. initBottomSheet calls getTime on it, so a date must have been selected
     * before the calendar sheet is opened.
     */
    private static Date weekDateSelected = null;

    /**
     * Date used to load the month markers when the calendar icon is tapped. It is set from the
     * start date in initViews and from each selection.
     */
    private Date clickedDate;
    /**
     * Latest date reported by onDateSelected, compared with lastDate to choose the direction of
     * the week shift.
     */
    private Date currentDate;
    /**
     * Date of the previous week fetch. getUpcomingEventsForWeekCalender moves it to currentDate
     * after computing the shift.
     */
    private Date lastDate;
    private int currentWeekPos = 0;
    private int lastWeekPos = 0;
    /**
     * Requests one extra landing-window refetch of upcoming events on the next successful
     * activities result. It is set on resume, after a confirmed cancellation and when the calendar
     * sheet is cancelled.
     */
    private boolean isUpdateUpcomingEventData = false;
    /**
     * When true, the next week fetch keeps the timeline's first position without the seven-day
     * shift. It is set when a day is picked in the month calendar or the sheet is cancelled, and
     * cleared by that fetch.
     */
    private boolean isClickedFromMonthCal = false;
    /**
     * {@inheritDoc}
     */
    @Override
    protected void initData(Bundle intentData) {
        // Runs before initViews, so isFrom and myUpcomingEventDate are ready when the timeline
        // gets its first date. It also registers the activities and payment observers and starts
        // the payment options request.
        super.initData(intentData);
        // Without arguments isFrom becomes "" and the timeline starts on today's date in
        // initViews.
        if (getArguments() != null) {
            isFrom = getArguments().getString("IS_FROM", "");
            String myUpcomingDate = getArguments().getString("KEY_SELECTED_UPCOMING_EVENT_DATE", "");
            // Expects the day-name, month-name, time, zone and year layout. A missing key gives
            // "", which fails to parse and leaves myUpcomingEventDate null.
            SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH);
            try {
                myUpcomingEventDate = sdf.parse(myUpcomingDate);
            } catch (ParseException e) {
                // A parse failure is only printed; the dashboard path later selects a null date.
                e.printStackTrace();
            }
        } else {
            isFrom = "";
        }

        // All view models are scoped to the host activity, so their LiveData values outlive this
        // fragment and are shared with the detail fragments it pushes.
        mReservationsViewModel = ViewModelProviders.of(getBaseActivity()).get(ReservationsViewModel.class);
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        mUserActivityViewModel = ViewModelProviders.of(getActivity()).get(UserActivityViewModel.class);
        mProgramsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
        mClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ScheduleClassesViewModel.class);
        // Each emitted non-null profile sets the activities user id, converted to a string by
        // concatenation.
        ViewModelProviders.of(getActivity()).get(UserViewModel.class)
                .getSelectedUser().observe(this, profileInfo -> {
            if (profileInfo != null) {
                mUserActivityViewModel.setUserId("" + profileInfo.getUserId());
            }
        });
        getUserActivities();
        getPaymentMethods();
    }

    /**
     * Layout inflated into mBinding by the base fragment.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_account;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getTitle() {
        return getResources().getString(R.string.text_my_schedule);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initViews() {
        // Wires the week timeline to this fragment for both selection and tap events, then creates
        // the adapter only on the first view creation.
        super.initViews();
        //set Listener for Calendar
        mBinding.datePickerTimeLine.setListener(this, "UserActivityFragment");
        mBinding.datePickerTimeLine.setClickedListener(this);

        Calendar calendar = Calendar.getInstance();

        // mAdapter survives view recreation, for example after returning from a details screen, so
        // the start date is chosen only once. The existing adapter and its list are reattached
        // instead.
        if (mAdapter == null) {
            // A non-empty isFrom other than the dashboard key selects no date and leaves
            // currentDate, clickedDate and lastDate null.
            if (!isFrom.equals("")) {
                if (isFrom.equals("KEY_IS_FROM_DASHBOAD")) {
                    // Starts on the dashboard event's date, and all three date fields begin equal
                    // so the first week fetch has no earlier date to compare.
                    mBinding.datePickerTimeLine.selectDate(myUpcomingEventDate);
                    currentDate = myUpcomingEventDate;
                    clickedDate = myUpcomingEventDate;
                    lastDate = myUpcomingEventDate;
                }
            } else {
                mBinding.datePickerTimeLine.selectDate((calendar.getTime()));
                currentDate = calendar.getTime();
                clickedDate = calendar.getTime();
                lastDate = calendar.getTime();
            }
            // Starts with an empty list; the activities observer fills it. Cancel taps go to
            // getCancelClickListener and row taps to onViewClick.
            mAdapter = new UserActivityAdapter(new ArrayList<>(), getActivity(), getCancelClickListener(),
                    this::onViewClick);

        }

        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Sets the expired-card flag in the layout: true as soon as any stored card reports
        // expired, false when no options have been loaded.
        mCheckoutViewModel.getPaymentOptions().observe(this, option -> {
            if (option != null) {
                boolean hasExpiredCard = false;
                for (CreditCard card : option.getCreditCards()) {
                    if (card.isExpired()) {
                        hasExpiredCard = true;
                        break;
                    }
                }
                mBinding.setHasExpiredCard(hasExpiredCard);
            } else {
                mBinding.setHasExpiredCard(false);
            }
        });

    }

    /**
     * Maps a cancel tap to the matching flow by event type. Reservations cancel by event id, and
     * childcare cancels by schedule id together with the attendee's first name for the dialog
     * text. Any other type is ignored.
     */
    private UserActivityAdapter.OnCancelClickListener getCancelClickListener() {
        return userActivity -> {
            if (userActivity.getEventType().equals("reservation")) {
                getCancelReservationDetails(userActivity.getEventId());
            } else if (userActivity.getEventType().equals("childcare")) {
                getCancelChildcareReservationDetails(userActivity.getScheduleId(), getFirstName(userActivity.getAttendee()));
            }
        };
    }

    /**
     * Returns the text before the first space. For example "Ann Lee" gives "Ann", "Ann" gives
     * "Ann", and null or "" gives "". A leading space makes the first split element empty, so "
     * Ann" gives "".
     */
    private String getFirstName(String attendeeName) {
        String firstName = "";
        if (attendeeName != null && !attendeeName.isEmpty()) {
            if (attendeeName.contains(" ")) {
                String[] nameArray = attendeeName.split(" ");
                firstName = nameArray[0];
            } else {
                firstName = attendeeName;
            }
        }

        return firstName;
    }

    /**
     * Method for observing activities data
     */
    private void getUserActivities() {

        // On SUCCESS the observer first decides whether the upcoming-events window must be
        // refetched, then updates the list. A selection that set counter 1 shifts the window by a
        // week, counter 2 or a pending update flag reloads it from the timeline's first position,
        // and counter is always reset to 0.
        mUserActivityViewModel.getUserActivities().observe(this, userActivitiesResource -> {
            if (userActivitiesResource != null) {
                switch (userActivitiesResource.status) {
                    case SUCCESS:
                        // The first successful load after creation always loads the landing
                        // window, whatever counter holds.
                        if (isLanding) {

                            getUpcomingEventsForWeekCalenderLanding();
                            isLanding = false;
                            counter = 0;
                        } else {
                            if (counter == 1) {
                                getUpcomingEventsForWeekCalender();
                            }
                            if (counter == 2) {
                                getUpcomingEventsForWeekCalenderLanding();
                            }
                            // Runs in addition to the counter checks, so counter 2 together with a
                            // pending update issues the landing fetch twice.
                            if (isUpdateUpcomingEventData) {
                                getUpcomingEventsForWeekCalenderLanding();
                                isUpdateUpcomingEventData = false;
                            }
                            counter = 0;
                        }
                        mBinding.setIsProgressVisible(false);
                        // When the body or its list is missing, the adapter keeps its previous
                        // items and the empty state is not changed.
                        if (userActivitiesResource.data != null && userActivitiesResource.data.getData() != null) {
                            List<UserActivity> activities = userActivitiesResource.data.getData();
                            boolean isDataEmpty = activities.isEmpty();
                            if (mAdapter != null) {
                                mAdapter.setActivities(activities);
                                // Redraws the timeline so its day markers reflect the current
                                // upcoming-events data.
                                mBinding.datePickerTimeLine.notifyAdapter();
                                mBinding.setIsDataEmpty(isDataEmpty);
                            }
                        }
                        hideProgressDialog();
                        break;

                    case LOADING:
                        mBinding.setIsProgressVisible(true);
                        break;

                    case ERROR:
                        mBinding.setIsProgressVisible(false);
                        // A failed load clears the list and shows the empty state rather than
                        // leaving the previous day's activities visible.
                        mAdapter.setActivities(new ArrayList<>());
                        mBinding.setIsDataEmpty(true);
                        hideProgressDialog();
                        break;
                }
            } else {
                // A null resource only hides the toolbar progress.
                hideParentToolBarProgress();
            }
        });
    }

    /**
     * Loads upcoming events for a 16-day window starting at the timeline's first visible date, or
     * eight days before today when the timeline has none. The timeline is then redrawn on success.
     */
    private void getUpcomingEventsForWeekCalenderLanding() {
        // Removes any earlier observer, including the month-calendar one, so repeated calls do not
        // stack observers on the shared LiveData.
        mUserActivityViewModel.getUserUpcomingEvents().removeObservers(this);
        mUserActivityViewModel.getUserUpcomingEvents().observe(this, upcomingEventResource -> {
            if (upcomingEventResource != null) {
                switch (upcomingEventResource.status) {
                    case SUCCESS:

                        mBinding.datePickerTimeLine.notifyAdapter();
                        hideProgressDialog();
                        break;

                    case LOADING:
                        break;

                    case ERROR:
                        hideProgressDialog();
                        break;
                }
            } else {
                hideParentToolBarProgress();
            }
        });

        if (mUserActivityViewModel != null) {
            mUserActivityViewModel.setUserId("" + AppAdapter.prefs().getSelectedProfileId());
            if (mBinding.datePickerTimeLine.getFirstPosDate() != null) {
                // (5 * 3) + 1 is 16 days. With the fallback start of today minus 8, the window
                // covers eight days before today through seven days after.
                mUserActivityViewModel.setUpcomingEventsInterval((5 * 3) + 1);
                mUserActivityViewModel.setUpcomingEventsStartDate(mBinding.datePickerTimeLine.getFirstPosDate());
            } else {
                mUserActivityViewModel.setUpcomingEventsInterval((5 * 3) + 1);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime((Calendar.getInstance().getTime()));
                calendar.add(Calendar.DATE, -8);
                mUserActivityViewModel.setUpcomingEventsStartDate(calendar.getTime());
            }
            // The observer is registered before this request, so the result reaches it even when
            // the view model answers at once.
            mUserActivityViewModel.requestUpcomingEvent();
        }
    }

    /**
     * Refetches the 16-day window after a date change without a tap. The start is the timeline's
     * first visible date moved by a week depending on direction, unless the change came from the
     * month calendar. The timeline must already have a first date, and currentDate and lastDate
     * must be non-null for the comparison.
     */
    private void getUpcomingEventsForWeekCalender() {
        mUserActivityViewModel.getUserUpcomingEvents().removeObservers(this);
        mUserActivityViewModel.getUserUpcomingEvents().observe(this, upcomingEventResource -> {
            if (upcomingEventResource != null) {
                switch (upcomingEventResource.status) {
                    case SUCCESS:
                        mBinding.datePickerTimeLine.notifyAdapter();
                        hideProgressDialog();
                        break;

                    case LOADING:
                        break;

                    case ERROR:
                        hideProgressDialog();
                        break;
                }
            } else {
                hideParentToolBarProgress();
            }
        });

        if (mUserActivityViewModel != null) {
            mUserActivityViewModel.setUserId("" + AppAdapter.prefs().getSelectedProfileId());
            mUserActivityViewModel.setUpcomingEventsInterval((5 * 3) + 1);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mBinding.datePickerTimeLine.getFirstPosDate());
            // Example: moving to a later day (currentDate after lastDate) starts the window seven
            // days before the first visible date. An earlier or equal day starts it seven days
            // after.
            if (!isClickedFromMonthCal) {
                if (currentDate.compareTo(lastDate) > 0)
                    calendar.add(Calendar.DATE, -7);
                else
                    calendar.add(Calendar.DATE, 7);
            }
            // The month-calendar flag applies to one fetch only, and lastDate becomes the
            // reference for the next comparison.
            isClickedFromMonthCal = false;
            lastDate = currentDate;
            mUserActivityViewModel.setUpcomingEventsStartDate(calendar.getTime());

            mUserActivityViewModel.requestUpcomingEvent();

        }
    }

    /**
     * Loads the user's payment options once and republishes them through getPaymentOptions, which
     * the observer in initViews turns into the expired-card flag.
     */
    private void getPaymentMethods() {
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
        mCheckoutViewModel.getPaymentOptionsData().observe(this, (resource) -> {
            if (resource != null) switch (resource.status) {
                case SUCCESS:
                    if (resource.data != null) {
                        if (resource.data.getData() != null) {
                            PaymentOptions paymentOptions = resource.data.getData();

                            mCheckoutViewModel.getPaymentOptions().setValue(paymentOptions);
                        }
                    }
                    // After a final result the observer is removed and the LiveData reset to null,
                    // so a later observe does not replay this result.
                    mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
                    mCheckoutViewModel.getPaymentOptionsData().setValue(null);
                    break;
                case LOADING:
                    // do nothing
                    break;
                case ERROR:
                    mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
                    mCheckoutViewModel.getPaymentOptionsData().setValue(null);
                    break;
            }
        });
        mCheckoutViewModel.getPaymentOptions(AppAdapter.prefs().getToken());
    }

    /**
     * Fetches the cancellation terms for reservation id, then shows the confirmation dialog with
     * them. The id is passed through so a confirmed cancel targets the same reservation.
     */
    private void getCancelReservationDetails(int id) {
        mReservationsViewModel.getCancelReservationReservationDetails().observe(this, eventInfoResource -> {
            if (eventInfoResource != null) {
                switch (eventInfoResource.status) {
                    case SUCCESS:
                        // The progress dialog opened in LOADING is closed before the observer is
                        // removed and the value reset, and this happens before the dialog is
                        // shown.
                        hideProgressDialog();
                        mReservationsViewModel.getCancelReservationReservationDetails().removeObservers(this);
                        mReservationsViewModel.getCancelReservationReservationDetails().setValue(null);

                        if (eventInfoResource.data != null && eventInfoResource.data.getData() != null) {
                            showCancelReservationDialog(eventInfoResource.data.getData(), id);
                        }
                        break;
                    case LOADING:
                        showProgressDialog(AppAdapter.resources().getString(R.string.please_wait));
                        break;
                    case ERROR:
                        hideProgressDialog();
                        mReservationsViewModel.getCancelReservationReservationDetails().removeObservers(this);
                        mReservationsViewModel.getCancelReservationReservationDetails().setValue(null);
                        Toast.makeText(getContext(), eventInfoResource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        mReservationsViewModel.getCancelReservationDetails(AppAdapter.prefs().getToken(), id);
    }

    /**
     * Fetches the childcare cancellation terms for the schedule. A response marked unsuccessful is
     * turned into terms with canCancel false, so the user sees the cannot-cancel message instead
     * of nothing. A null body shows no dialog.
     */
    private void getCancelChildcareReservationDetails(int scheduleId, String firstName) {
        mReservationsViewModel.getCancelChildcareReservationReservationDetails().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        hideProgressDialog();
                        mReservationsViewModel.getCancelChildcareReservationReservationDetails().removeObservers(this);
                        mReservationsViewModel.getCancelChildcareReservationReservationDetails().setValue(null);

                        if (resource.data != null) {
                            if (resource.data.isSuccessFull()) {
                                if (resource.data.getData() != null) {
                                    showCancelChildcareReservationDialog(resource.data.getData(), scheduleId, firstName);
                                }
                            } else {
                                CancelChildCareReservationInfo cancelChildCareReservationInfo = new CancelChildCareReservationInfo();
                                cancelChildCareReservationInfo.setCanCancel(false);
                                showCancelChildcareReservationDialog(cancelChildCareReservationInfo, scheduleId, firstName);
                            }
                        }
                        break;
                    case LOADING:
                        showProgressDialog(AppAdapter.resources().getString(R.string.please_wait));
                        break;
                    case ERROR:
                        hideProgressDialog();
                        mReservationsViewModel.getCancelChildcareReservationReservationDetails().removeObservers(this);
                        mReservationsViewModel.getCancelChildcareReservationReservationDetails().setValue(null);
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        mReservationsViewModel.getCancelChildcareReservationDetails(scheduleId);
    }

    /**
     * Chooses the dialog text from the terms: outside the cancellation period gives the plain
     * body, a no-changes fee type gives the no-changes body, and a fee type gives the late body
     * formatted with the fee value. If none match, the text stays "". Only "yes" starts the
     * cancellation.
     */
    private void showCancelReservationDialog(CancelReservationInfo info, int id) {
        KeyboardUtil.hideKeyboard(getActivity());

        String content = "";
        if (!info.isCancellationPeriod()) {
            content = getString(R.string.cancel_reservation_body);
        } else if (info.isNoChangesFeeType()) {
            content = getString(R.string.cancel_reservation_body_no_changes);
        } else if (info.isFeeCancelationFeeType()) {
            content = getString(R.string.cancel_reservation_body_late_cancellation, info.getFeeValue());
        }

        // Semibold font for the title and regular font for the content, passed together to the
        // dialog's typeface call.
        Typeface rubikSemiboldTypeface = ResourcesCompat.getFont(getBaseActivity(), R.font.semibold);
        Typeface rubikRegularTypeface = ResourcesCompat.getFont(getBaseActivity(), R.font.sfpro);
        try {
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.cancel_reservation_title)
                    .titleGravity(GravityEnum.CENTER)
                    .content(content)
                    .positiveText(R.string.yes)
                    .positiveColor(ResourceUtil.getColor(R.color.colorPrimary))
                    .negativeText(R.string.no)
                    .negativeColor(ResourceUtil.getColor(R.color.colorPrimary))
                    .onPositive((dialog, which) -> {
                        processReservationCancelling(id);
                    })
                    .typeface(rubikSemiboldTypeface, rubikRegularTypeface)
                    .show();
        } catch (Exception err) {
            Log.i("Robin", Objects.requireNonNull(err.getLocalizedMessage()));
        }


    }

    /**
     * A booking that cannot be cancelled gets an OK-only dialog naming the childcare display name.
     * Otherwise a fee string equal to exactly "$0.00" gives the no-fee text with the child's first
     * name, and any other fee string gives the late-cancellation text with that fee.
     */
    private void showCancelChildcareReservationDialog(CancelChildCareReservationInfo info, int scheduleId, String firstName) {
        KeyboardUtil.hideKeyboard(getActivity());

        String content = "";
        if (!info.isCanCancel()) {
            content = getString(R.string.disable_to_cancel_childcare_reservation_body, AppAdapter.prefs().getChildcareDisplayName());
        } else {
            if (info.isCanCancel()) {
                if (info.getCancellationFee().equals("$0.00")) {
                    content = getString(R.string.cancel_childcare_reservation_body, firstName);
                } else {
                    content = getString(R.string.cancel_childcare_reservation_body_late_cancellation, info.getCancellationFee());
                }
            }
        }


        Typeface rubikSemiboldTypeface = ResourcesCompat.getFont(getBaseActivity(), R.font.semibold);
        Typeface rubikRegularTypeface = ResourcesCompat.getFont(getBaseActivity(), R.font.sfpro);
        // The OK-only variant has no positive callback, so nothing is posted. Only the yes/no
        // variant can start the cancellation.
        try {
            if (!info.isCanCancel()) {
                new MaterialDialog.Builder(getActivity())
                        .title(R.string.cancel_reservation_title)
                        .titleGravity(GravityEnum.CENTER)
                        .content(content)
                        .positiveText(R.string.ok)
                        .positiveColor(ResourceUtil.getColor(R.color.colorPrimary))
                        .typeface(rubikSemiboldTypeface, rubikRegularTypeface)
                        .show();
            } else {
                new MaterialDialog.Builder(getActivity())
                        .title(R.string.cancel_reservation_title)
                        .titleGravity(GravityEnum.CENTER)
                        .content(content)
                        .positiveText(R.string.yes)
                        .positiveColor(ResourceUtil.getColor(R.color.colorPrimary))
                        .negativeText(R.string.no)
                        .negativeColor(ResourceUtil.getColor(R.color.colorPrimary))
                        .onPositive((dialog, which) -> {
                            processChildcareReservationCancelling(scheduleId);
                        })
                        .typeface(rubikSemiboldTypeface, rubikRegularTypeface)
                        .show();
            }
        } catch (Exception err) {
            Log.i("Casey", Objects.requireNonNull(err.getLocalizedMessage()));
        }


    }

    /**
     * Posts the reservation cancellation and reloads the activities whether it succeeds or fails.
     * On success the update flag is set first, so the reload's SUCCESS result also refreshes the
     * timeline markers.
     */
    private void processReservationCancelling(int id) {
        mReservationsViewModel.getCancelReservation().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        mBinding.setIsProgressVisible(false);

                        // Removing the observer and resetting the value before the reload keeps a
                        // later cancellation from seeing this result.
                        mReservationsViewModel.getCancelReservation().removeObservers(this);
                        mReservationsViewModel.getCancelReservation().setValue(null);
                        isUpdateUpcomingEventData = true;
                        mUserActivityViewModel.requestActivities();
                        break;
                    case LOADING:
                        mBinding.setIsProgressVisible(true);
                        break;
                    case ERROR:
                        mBinding.setIsProgressVisible(false);

                        mReservationsViewModel.getCancelReservation().removeObservers(this);
                        mReservationsViewModel.getCancelReservation().setValue(null);
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        mUserActivityViewModel.requestActivities();
                        break;
                }
            }
        });
        mReservationsViewModel.cancelReservation(AppAdapter.prefs().getToken(), id);
    }

    /**
     * Posts the childcare cancellation and always reloads the activities afterwards. The update
     * flag is set only when the body is successful and reports cancelled; every other
     * successful-status outcome shows the cannot-cancel dialog. A null body reloads silently.
     */
    private void processChildcareReservationCancelling(int scheduleId) {
        mReservationsViewModel.getCancelChildcareReservation().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        mBinding.setIsProgressVisible(false);

                        mReservationsViewModel.getCancelChildcareReservation().removeObservers(this);
                        mReservationsViewModel.getCancelChildcareReservation().setValue(null);

                        if (resource.data != null) {
                            if (resource.data.isSuccessFull()) {
                                if (resource.data.getData() != null) {
                                    if (resource.data.getData().getCancelled()) {
                                        isUpdateUpcomingEventData = true;
                                    } else {
                                        showErrorForChildcareReservationPostApiDialog();
                                    }
                                } else {
                                    showErrorForChildcareReservationPostApiDialog();
                                }
                            } else {
                                showErrorForChildcareReservationPostApiDialog();
                            }
                        }

                        mUserActivityViewModel.requestActivities();
                        break;

                    case LOADING:
                        mBinding.setIsProgressVisible(true);
                        break;

                    case ERROR:
                        mBinding.setIsProgressVisible(false);

                        mReservationsViewModel.getCancelChildcareReservation().removeObservers(this);
                        mReservationsViewModel.getCancelChildcareReservation().setValue(null);
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        mUserActivityViewModel.requestActivities();
                        break;
                }
            }
        });
        mReservationsViewModel.cancelChildcareReservation(scheduleId);
    }

    /**
     * OK-only dialog shown when the server did not confirm a childcare cancellation.
     */
    private void showErrorForChildcareReservationPostApiDialog() {
        KeyboardUtil.hideKeyboard(getActivity());
        String content = getString(R.string.disable_to_cancel_childcare_reservation_body);

        Typeface rubikSemiboldTypeface = ResourcesCompat.getFont(getBaseActivity(), R.font.semibold);
        Typeface rubikRegularTypeface = ResourcesCompat.getFont(getBaseActivity(), R.font.sfpro);
        try {
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.cancel_reservation_title)
                    .titleGravity(GravityEnum.CENTER)
                    .content(content)
                    .positiveText(R.string.ok)
                    .positiveColor(ResourceUtil.getColor(R.color.colorPrimary))
                    .typeface(rubikSemiboldTypeface, rubikRegularTypeface)
                    .show();
        } catch (Exception err) {
            Log.i("Casey", Objects.requireNonNull(err.getLocalizedMessage()));
        }

    }

    /**
     * Retrieves list of IDs of user's favorite classes.
     * In case the List is changed in data source this list will be re-populated,
     * adapter will get an update.
     */
    private void getFavoriteClasses() {
        // Favourite class ids come from the local database for the selected profile. The observer
        // removes itself after its first emission, so each call applies one snapshot; onResume
        // calls this on every resume to refresh the adapter.
        LiveData<List<Integer>> liveData = AppAdapter.database().favoriteClassDao().getFavoriteClassesIds(AppAdapter.prefs().getSelectedProfileId());
        liveData.removeObservers(this);
        liveData.observe(this, (list) ->  {
            if (list != null && mAdapter != null) {
                mAdapter.setFavoriteClassesIds(list);
            }

            liveData.removeObservers(this);
        });
    }

    /**
     * Called by the timeline for each date selection. On the first call after a dashboard launch
     * the dashboard event date replaces the reported date for the month view, the view model and
     * clickedDate; currentDate and weekDateSelected still take the reported date.
     */
    @Override
    public void onDateSelected(Date date) {
        if (isFrom.equals("KEY_IS_FROM_DASHBOAD")) {


            Timber.d("myUpcomingDate" + myUpcomingEventDate);

            mBinding.datePickerTimeLine.setMonthView(myUpcomingEventDate);
            mUserActivityViewModel.setDate(myUpcomingEventDate);
            clickedDate = myUpcomingEventDate;
            isFrom = "";
        } else {
            Timber.d("onDateSelected" + date);
            mBinding.datePickerTimeLine.setMonthView((date));
            mUserActivityViewModel.setDate(date);
            clickedDate = date;
        }

        // The counter chosen here is read by the activities observer on its next SUCCESS: 2 when
        // onDateClicked ran just before (a tap), 1 otherwise.
        weekDateSelected = date;
        if (isClicked) {
            counter = 2;
            isClicked = false;
        } else {
            counter = 1;
        }
        currentDate = date;
    }

    @Override
    public void onViewScrolledByUser() {
        AnalyticsUtil.logSimpleEvent(requireActivity(), R.string.analytics_event_user_change_activity_date);
    }

    /**
     * Method to hanlde view click
     * @param userActivity param
     */
    private void onViewClick(UserActivity userActivity) {
        switch (userActivity.getEventType()) {
            case "group":
                getClassInfo(userActivity.getEventId(), userActivity.getDate());
                break;
            case "program":
                Timber.d("Program Event Clicked");
                getProgramInfo(userActivity);
                break;
            case "reservation":
                try {
                    Timber.d("Reservation Event Clicked");
                    getReservationInfo(userActivity.getLine1(), userActivity.getEventId(), userActivity.getDate());
                } catch (Exception e) {
                    Timber.e(String.format("onViewClick() : Reservation - %s", e.getLocalizedMessage()));
                }
                break;
            case "childcare":
                Timber.d("Childcare Reservation Event Clicked");
                break;
            default:
                Toast.makeText(getActivity(), "Event Type is unknown.", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onDateClicked() {
        isClicked = true;
    }

    /**
     * fetch program detail data and display program detail screen.
     */
    private void getProgramInfo(UserActivity userActivity) {
        // Requests the program, then observes the result with the activity as lifecycle owner, so
        // the observer lives beyond this fragment's view until SUCCESS or ERROR removes it. A
        // program with an item id continues to the checkout fee step; otherwise a toast is shown.
        try {
            String mAuthToken = AppAdapter.prefs().getToken();
            mProgramsViewModel.getProgramInfo(mAuthToken, userActivity.getEventId());
            // The try block covers only the request and the registration; exceptions thrown later
            // inside the callback are not caught here.
            mProgramsViewModel.getChosenSearchedProgram().observe(getBaseActivity(), result -> {
                if (result != null) {
                    switch (result.status) {
                        case SUCCESS:
                            if (result.data == null) {
                                hideProgressDialog();
                                Toast.makeText(getActivity(), "No programs info found", Toast.LENGTH_SHORT).show();
                            } else {
                                if (result.data.getItemId() != null) {
                                    getProgramCheckoutFee(mAuthToken, result.data, userActivity.getUserId());
                                } else {
                                    hideProgressDialog();
                                    Toast.makeText(getActivity(), "This program has not item id or " +
                                            "this may be removed from the system.", Toast.LENGTH_SHORT).show();
                                }
                            }
                            mProgramsViewModel.getChosenSearchedProgram().removeObservers(getBaseActivity());
                            break;

                        case LOADING:
                            showProgressDialog(getResources().getString(R.string.progress_loading_text));
                            Timber.e("LOADING");
                            break;

                        case ERROR:
                            hideProgressDialog();
                            Utils.showAlertMessage(getActivity(), result.errorMessage);
                            mProgramsViewModel.getChosenSearchedProgram().removeObservers(getBaseActivity());
                            break;
                    }
                }
            });
        } catch (Exception e) {
            Timber.e(String.format("onViewClick() : Program - %s", e.getLocalizedMessage()));
        }
    }

    /**
     * Requests the checkout for the activity's user alone; the id string is parsed with
     * Integer.valueOf, so a non-numeric id throws NumberFormatException. On success the subtotal
     * becomes the program's member fee, and the program is republished as a SUCCESS resource
     * before navigating. On error it navigates without a fee.
     */
    void getProgramCheckoutFee(String mAuthToken, @NonNull ProgramInfo selectedProgram, String userId) {

        List<Integer> userIds = new ArrayList<>();
            userIds.add(Integer.valueOf(userId));
        mProgramsViewModel.getProgramCheckout(mAuthToken, userIds, selectedProgram.getItemId());
        mProgramsViewModel.getCheckoutData().removeObservers(this);
        mProgramsViewModel.getCheckoutData().observe(this, result -> {
            if (result != null) {
                switch (result.status) {
                    case SUCCESS:
                        if (result.data != null) {
                            if (result.data.getData() != null) {
                                Checkout checkout = result.data.getData();

                                if (checkout != null) {
                                    selectedProgram.setMemberFee(checkout.getSubTotal());
                                    mProgramsViewModel.setChosenSearchedProgram(new Resource<>(
                                            com.selrovio.mobileapp.data.Status.SUCCESS,
                                            selectedProgram,
                                            "", null));
                                }
                                // The item id is passed as the program id for the participants
                                // request.
                                navigateOnProgramDetails(mAuthToken, selectedProgram.getItemId());

                            }
                        }
                        // Cleared after any SUCCESS, including one without a body, in which case
                        // no navigation happens.
                        mProgramsViewModel.getCheckoutData().removeObservers(this);
                        mProgramsViewModel.getCheckoutData().setValue(null);

                        break;
                    case LOADING:
                        // do nothing
                        break;
                    case ERROR:
                        hideProgressDialog();
                        mProgramsViewModel.getCheckoutData().removeObservers(this);
                        mProgramsViewModel.getCheckoutData().setValue(null);
                        navigateOnProgramDetails(mAuthToken, selectedProgram.getItemId());
                        break;
                }
            }
        });
    }

    /**
     * Fetches program participants data.
     */
    void navigateOnProgramDetails(String mAuthToken, Integer programId) {
        // Loads the participants, stores them in the shared eventParticipants LiveData, then
        // pushes the program details screen on the current tab. An error only shows an alert and
        // leaves the observer registered.
        mProgramsViewModel.getProgramParticipants(mAuthToken, programId);
        mProgramsViewModel.getProgramParticipantsData().removeObservers(this);
        mProgramsViewModel.getProgramParticipantsData().observe(this, participantsResource -> {
            if (participantsResource != null) {
                switch (participantsResource.status) {

                    case SUCCESS:
                        hideProgressDialog();
                        Timber.d("SUCCESS");
                        if (participantsResource.data != null) {
                            if (participantsResource.data.getData() != null) {
                                mProgramsViewModel.getEventParticipants().setValue(participantsResource.data.getData());
                            }
                        }
                        mProgramsViewModel.getProgramParticipantsData().removeObservers(this);
                        mActivity.pushFragments(mActivity.mCurrentTab, new ProgramDetailsFragment(),
                                true, true, ProgramDetailsFragment.class.getName());
                        break;

                    case LOADING:
                        Timber.d("LOADING");
                        break;

                    case ERROR:
                        Timber.d("ERROR");
                        hideProgressDialog();

                        Utils.showAlertMessage(getActivity(), participantsResource.errorMessage);
                        break;
                }
            }
        });
    }

    /**
     * Loads the specified class.
     *
     * @param classId classId
     * @param date date
     */
    private void getClassInfo(int classId, String date) {

        // Ignores taps while an earlier class chain is running. If the date does not parse, no
        // load is started but the observer is still attached and the guard stays set until
        // onResume clears it.
        if (isRequestProcessing) {
            return;
        }
        isRequestProcessing = true;
        try {
            mClassesViewModel.loadClassInfo(classId, GROUP_EX_DATE.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mClassesViewModel.getClassInfoData().observe(this, resource -> {

            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        if (resource.data != null) {
                            // The class info is copied into getClassInfo before the participants
                            // step, which later writes the member fee into this same object.
                            mClassesViewModel.getClassInfoData().removeObservers(this);
                            mClassesViewModel.getClassInfo().setValue(resource.data);
                            // show class details
                            getClassParticipants(classId, date);

                        } else {
                            // A SUCCESS without data ends the chain: the guard is cleared and the
                            // class info LiveData reset.
                            hideParentToolBarProgress();
                            Toast.makeText(getActivity(), "Unknown error", Toast.LENGTH_SHORT).show();
                            mClassesViewModel.setClassInfoData(null);
                            isRequestProcessing = false;
                            hideProgressDialog();
                        }
                        mClassesViewModel.getClassInfoData().removeObservers(this);
                        break;

                    // Both the dialog and the toolbar progress are shown; the dialog is closed in
                    // goToClassDetails or in the error paths.
                    case LOADING:
                        showProgressDialog(getString(R.string.progress_loading_text));
                        showParentToolBarProgress();
                        break;

                    case ERROR:
                        hideProgressDialog();
                        isRequestProcessing = false;
                        mClassesViewModel.setClassInfoData(null);
                        Toast.makeText(getActivity(), TextUtil.isEmpty(resource.errorMessage) ?
                                "Unknown error" : resource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    /**
     * Fetches class participants data.
     *
     */
    private void getClassParticipants(int classId, String date) {

        mClassesViewModel.getClassParticipants(AppAdapter.prefs().getToken(), classId, date);
        mClassesViewModel.getClassParticipantsData().removeObservers(this);
        mClassesViewModel.getClassParticipantsData().observe(this, resource -> {
            if (resource != null) {
                if (resource.status != com.selrovio.mobileapp.data.Status.LOADING) {
                    if (resource.data != null && resource.data.getData() != null) {
                        mClassesViewModel.getEventParticipants().setValue(resource.data.getData());
                    }
                    mClassesViewModel.getClassParticipantsData().removeObservers(this);
                    if (AppAdapter.prefs().getAuthData() != null) {
                       getCheckoutFee(classId, date);
                    } else { hideParentToolBarProgress();
                        goToClassDetails(classId, date);
                    }
                }
            }
        });
    }


    /**
     * Retrieves the objects required to add an item to the cart.
     */
    private void getCheckoutFee(int classId, String date) {

        // reset error flag of previous call
        mClassesViewModel.getmCheckoutValueError().setValue(false);

        // Drops an observer left by an earlier class so only this class's result triggers
        // navigation.
        mClassesViewModel.getCheckoutData().removeObservers(this);

        // observe the result of the async call
        mClassesViewModel.getCheckoutData().observe(this, result -> {
            if (result != null) {
                switch (result.status) {

                    case SUCCESS:
                        hideParentToolBarProgress();
                        // async call finished, reset error flag
                        mClassesViewModel.getmCheckoutValueError().setValue(false);
                        // A SUCCESS without a checkout clears the guard and closes the progress
                        // but does not open the details screen.
                        if (result.data == null || result.data.getData() == null) {
                            // data not found
                            isRequestProcessing = false;
                            hideProgressDialog();
                        } else {
                            // After a successful checkout the guard stays set until the next
                            // onResume, blocking further class taps until the user comes back.
                            isRequestProcessing = true;
                            Checkout value = result.data.getData();

                            mClassesViewModel.getCheckoutValue().setValue(value);

                            // need to set the member price
                            ClassInfo classData = mClassesViewModel.getClassInfo().getValue();

                            // The member fee is written into the ClassInfo stored by getClassInfo
                            // and republished so observers of the class info see it.
                            if (value != null && classData != null) {
                                classData.setMemberFee(value.getSubTotal());

                                mClassesViewModel.getClassInfo().setValue(classData);
                            }
                            goToClassDetails(classId, date);
                            mClassesViewModel.getCheckoutData().removeObservers(this);
                        }
                        // Reset after both SUCCESS branches so a later observe does not replay
                        // this checkout.
                        mClassesViewModel.getCheckoutData().setValue(null);
                        break;

                    case LOADING:
                        showParentToolBarProgress();
                        break;

                    case ERROR:
                        hideProgressDialog();
                        mClassesViewModel.getCheckoutData().setValue(null);
                        // The error flag is set and the details screen still opens, now without a
                        // checkout value.
                        mClassesViewModel.getmCheckoutValueError().setValue(true);
                        goToClassDetails(classId, date);
                        mClassesViewModel.getCheckoutData().removeObservers(this);
                        break;
                }
            }
        });

        // Builds the id list from the participants, parsing each id as an integer; a non-numeric
        // id throws NumberFormatException. The profile id is appended at the end on each match,
        // and other ids are inserted at the front once each. Example with ids 7, 3, 7, 9 and
        // profile 3: 7 gives [7], 3 gives [7, 3], the second 7 is skipped, and 9 gives [9, 7, 3].
        List<Integer> listOfUserId = new ArrayList<>();
        if(mClassesViewModel.getEventParticipants().getValue() != null){
            if (mClassesViewModel.getEventParticipants().getValue().getParticipants() != null){
                for(int i = 0; i < mClassesViewModel.getEventParticipants().getValue().getParticipants().size(); i++){
                    if(Integer.parseInt(mClassesViewModel.getEventParticipants().getValue().getParticipants().get(i).getUserId()) == AppAdapter.prefs().getProfileId()){
                        listOfUserId.add(AppAdapter.prefs().getProfileId());
                    } else {
                        if(!listOfUserId.contains(Integer.parseInt(mClassesViewModel.getEventParticipants().getValue().getParticipants().get(i).getUserId()))){
                            listOfUserId.add(0, Integer.parseInt(mClassesViewModel.getEventParticipants().getValue().getParticipants().get(i).getUserId()));
                        }
                    }
                }
            }
        }

        mClassesViewModel.getClassCheckout(AppAdapter.prefs().getToken(), listOfUserId, classId, date);
    }

    /**
     * Opens the class details screen for classId on the current tab with the CTA flag false. The
     * bottom navigation is hidden first when the host is StartActivity.
     */
    private void goToClassDetails(int classId, String date) {

        selectedClassId = classId;
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_CLASS_ID", classId);
        bundle.putString("KEY_CLASS_DATE", date);
        bundle.putBoolean("KEY_IS_CTA_BTN_CLICKED", false);
        hideProgressDialog();
        ScheduleClassDetailsScreenFragment scheduleClassDetailFragment =
                new ScheduleClassDetailsScreenFragment();
        scheduleClassDetailFragment.setArguments(bundle);

        if(getActivity() != null){
            if(getActivity() instanceof StartActivity){
                ((StartActivity)getActivity()).changeBottomNavigationVisibility(false);
            }
        }
        mActivity.pushFragments(mActivity.mCurrentTab, scheduleClassDetailFragment, true, true, ScheduleClassDetailsScreenFragment.class.getName());

    }

    /**
     * On Resume
     */
    @Override
    public void onResume() {
        super.onResume();
        setToolbar();

        isRequestProcessing = false;
        isUpdateUpcomingEventData = true;
        if (mUserActivityViewModel != null) {
            getUserActivities();
            mUserActivityViewModel.fetchUsersActivityData();
            getFavoriteClasses();
        }
    }

    /**
     * Looks up a reservation for the given date and id as the selected profile, then opens its
     * details. On success the resource is republished, the id is written into its data, and after
     * navigating the value is reset to null.
     */
    private void getReservationInfo(String title, int id, String date) {
        mReservationsViewModel.getReservationInfoOnHome().observe(this, reservationInfoResource -> {
            if (reservationInfoResource != null) {
                switch (reservationInfoResource.status) {
                    case SUCCESS:
                        hideProgressDialog();
                        mReservationsViewModel.getReservationInfoOnHome().removeObservers(this);
                        if (reservationInfoResource.data != null) {
                            mReservationsViewModel.getReservationInfoOnHome().setValue(reservationInfoResource);
                            reservationInfoResource.data.setId(id);
                            goToReservationDetails(title, reservationInfoResource.data);
                        }
                        mReservationsViewModel.getReservationInfoOnHome().setValue(null);
                        break;
                    case LOADING:
                        showProgressDialog(getResources().getString(R.string.progress_loading_text));
                        break;
                    case ERROR:
                        hideProgressDialog();
                        Utils.showAlertMessage(getBaseActivity(), reservationInfoResource.errorMessage);
                        mReservationsViewModel.getReservationInfoOnHome().removeObservers(this);
                        mReservationsViewModel.getReservationInfoOnHome().setValue(null);
                        break;
                }
            }
        });
        mReservationsViewModel.getReservationInfoOnHomeScreen(date, id, AppAdapter.prefs().getToken(), AppAdapter.prefs().getSelectedProfileId());

    }

    /**
     * Builds the reservation details arguments. The two labels are formatted with the resource
     * title in upper case, and both stay "" when the title is null. isFromHomeScreen is always
     * true from here.
     */
    public void goToReservationDetails(String title, ReservationData reservationData) {

        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_RESERVATION_LOCATION_VALUE", reservationData.getLocation());


        String firstLabel = "";
        String secondLabel = "";
        if(reservationData.getResourceTitle() != null){
            firstLabel = AppAdapter.resources().getString(R.string.reservations_court_type_label,
                    reservationData.getResourceTitle().toUpperCase());
            secondLabel = AppAdapter.resources().getString(R.string.reservations_specific_room_label,
                    reservationData.getResourceTitle().toUpperCase());
        }
        bundle.putString("EXTRA_RESERVATION_ROOM_TYPE_LABEL", firstLabel);
        bundle.putString("EXTRA_RESERVATION_SEPCIFIC_TYPE_LABEL", secondLabel);

        bundle.putString("EXTRA_RESERVATION_ROOM_TYPE_VALUE", reservationData.getCourtType());
        bundle.putString("EXTRA_RESERVATION_TITLE", title);
        bundle.putInt("RESERVATION_ID", reservationData.getId());
        bundle.putBoolean("isFromHomeScreen", true);
        ReservationDetailsFragment reservationDetailsFragment = new ReservationDetailsFragment();
        reservationDetailsFragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, reservationDetailsFragment, true, true, ReservationDetailsFragment.class.getName());

    }

    /**
     * Builds the month calendar bottom sheet.
     */
    private void initBottomSheet() {
        View bottomSheetLayout =
                View.inflate(getContext(), R.layout.calenderview, null);
        mBinding.executePendingBindings();
        mBottomSheetDialog = new BottomSheetDialog(getBaseActivity(), R.style.AppBottomSheetDialogTheme);
        mBottomSheetDialog.setContentView(bottomSheetLayout);
        mBottomSheetDialog.setCancelable(true);
        // The behaviour belongs to the dialog's container, which is the parent of the inflated
        // layout once setContentView has run, so this must come after it.
        final BottomSheetBehavior<?> bottomSheetBehavior = BottomSheetBehavior.from((View) bottomSheetLayout.getParent());

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            // Locks the sheet once fully expanded, but only when the behaviour is the lockable
            // subclass.
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // if view is fully expanded then lock the expended state
                if (i == BottomSheetBehavior.STATE_EXPANDED &&
                        bottomSheetBehavior instanceof LockableBottomSheetBehavior) {
                    ((LockableBottomSheetBehavior<?>)bottomSheetBehavior)
                            .setLocked(true);
                }
            }

            // Any slide cancels the dialog, which runs the cancel listener and then the dismiss
            // listener.
            @Override
            public void onSlide(@NonNull View view, float v) {
                mBottomSheetDialog.cancel();
            }
        });

        widget = (MaterialCalendarView) bottomSheetLayout.findViewById(R.id.calendarView);
        widget.setShowOtherDates(MaterialCalendarView.SHOW_NONE);
        Date date = weekDateSelected;
        Instant inst = Instant.ofEpochMilli(date.getTime());
        LocalDate localDate = LocalDate.from(inst.atZone(ZoneId.systemDefault()));
        widget.setSelectedDate(localDate);
        widget.setSelectionColor(R.color.mcv_text_date_dark);

        oneDayDecorator.setDate(localDate);

        int maxFutureYears = 3;
        // Minimum date: day 1 of the same month one year earlier.
        LocalDate minDate = LocalDate.of(localDate.getYear() - 1, localDate.getMonth(), 1);

        int lastDay = localDate.lengthOfMonth();
        // For February the last day depends on the target year three years ahead. Example: a
        // February date gives 29 if that later year is a leap year, otherwise 28. Other months use
        // the current month's length, which is the same in any year.
        if (localDate.getMonthValue() == 2) {
            lastDay = 28;
            if (isLeapYear(localDate.getYear() + maxFutureYears)) {
                lastDay = 29;
            }
        }

        LocalDate maxDate = LocalDate.of(localDate.getYear() + maxFutureYears, localDate.getMonth(), lastDay);
        widget.state()
                .edit()
                .setMinimumDate(minDate)
                .setMaximumDate(maxDate)
                .commit();
        widget.addDecorators(
                new MySelectorDecorator(getActivity()),
                new  currentDateDeco(getActivity()),
                new PrimeDayDisableDecorator(),
                oneDayDecorator
        );
        // A picked day moves the timeline and the view model to that date and highlights it. It
        // also marks the change as coming from the month calendar, so the next week fetch is not
        // shifted. The LocalDate's yyyy-MM-dd text is what java.sql.Date.valueOf parses.
        widget.setOnDateChangedListener((widget, date1, selected) -> {
            final String text = String.valueOf(date1.getDate());
            java.sql.Date sqlData = java.sql.Date.valueOf(text);
            dateSelected = date1;
            oneDayDecorator.setDate(date1.getDate());
            mBinding.datePickerTimeLine.selectDate(sqlData);
            isClickedFromMonthCal = true;
            mUserActivityViewModel.setDate(sqlData);
            mBottomSheetDialog.dismiss();
            widget.invalidateDecorators();
        });

        // Each month shown in the calendar loads that month's event days. The year, month and day
        // are joined without zero padding, which SimpleDateFormat's default lenient parsing still
        // accepts.
        widget.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                int year = date.getYear();
                int month = date.getMonth();
                int day = date.getDay();
                String finalmArrListsdkfdskjf = year + "-" + month + "-" + day;
                SimpleDateFormat sdfinalm = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                try {
                    getUpcomingEventsForMonthCalender(sdfinalm.parse(finalmArrListsdkfdskjf));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        // Runs only when the sheet is closed without picking a day. It requests a landing refresh
        // and sets the month flag so the week fetch below keeps the current window unshifted, and
        // that fetch clears the flag again.
        mBottomSheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (!isClickedFromMonthCal) {
                    isUpdateUpcomingEventData = true;
                    isClickedFromMonthCal = true;
                    getUpcomingEventsForWeekCalender();
                }
            }
        });

        // If no day has ever been picked, dismissal immediately rebuilds the sheet, replacing
        // mBottomSheetDialog and widget for the next opening.
        mBottomSheetDialog.setOnDismissListener(dialog -> {
            if (dateSelected == null) {
                initBottomSheet();
            }
        });

        // Evaluated in order and the first matching state wins: checked and pressed days use the
        // primary colour, other enabled days black, and disabled days the inactive colour.
        int[][] states = new int[][] {

                new int[] { android.R.attr.state_checked }, // checked
                new int[] { android.R.attr.state_pressed }, // pressed
                new int[] { android.R.attr.state_enabled }, // enabled
                new int[] {-android.R.attr.state_enabled}, //disabled
        };

        int[] colors = new int[] {
                ResourceUtil.getColor(R.color.colorPrimary),
                ResourceUtil.getColor(R.color.colorPrimary),
                ResourceUtil.getColor(R.color.black),
                ResourceUtil.getColor(R.color.inactive),
        };

        widget.setDateTextAppearance(0, new ColorStateList( states, colors));

    }

    /**
     * Loads upcoming events for the whole month containing selectedDate and marks those days in
     * the month calendar through ApiSimulator. It replaces any week observer on the shared
     * LiveData, so the week observer is registered again only by the next week or landing fetch.
     */
    private void getUpcomingEventsForMonthCalender(Date selectedDate){

        mUserActivityViewModel.getUserUpcomingEvents().removeObservers(this);
        mUserActivityViewModel.getUserUpcomingEvents().observe(this, upcomingEventResource -> {
            if (upcomingEventResource != null) {
                switch (upcomingEventResource.status) {
                    case SUCCESS:
                        if (upcomingEventResource.data != null) {
                            if (upcomingEventResource.data.getData() != null) {
                                List<UserUpcomingEvent> data = upcomingEventResource.data.getData();
                                List<CalendarDay> dates = new ArrayList<>();

                                // Each event's yyyy-MM-dd date is parsed into a CalendarDay; a
                                // differently formatted date throws DateTimeParseException.
                                for (int i = 0; i < data.size(); i++) {
                                    if (!dates.contains(data.get(i).getDate())) {

                                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                                        dates.add(CalendarDay.from(LocalDate.parse(data.get(i).getDate(), formatter)));
                                    }
                                }
                                new ApiSimulator(dates).execute();
                            }
                        }
                        hideProgressDialog();
                        break;

                    case LOADING:
                        break;

                    case ERROR:
                        hideProgressDialog();
                        break;
                }
            } else {
                hideParentToolBarProgress();
            }
        });


        if (mUserActivityViewModel != null) {
            mUserActivityViewModel.setUserId("" + AppAdapter.prefs().getSelectedProfileId());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(selectedDate);
            // Calendar.MONTH is zero-based, hence the +1. Example: a date on the 17th of a 30-day
            // month gives an interval of 30 and a start moved by -17 + 1 = -16 days, which is the
            // 1st.
            int month = calendar.get(Calendar.MONTH);
            YearMonth yearMonthObject = YearMonth.of(calendar.get(Calendar.YEAR), month+1);
            int daysInMonth = yearMonthObject.lengthOfMonth();
            mUserActivityViewModel.setUpcomingEventsInterval(daysInMonth);
            calendar.add(Calendar.DATE, -calendar.get(Calendar.DAY_OF_MONTH)+1);
            mUserActivityViewModel.setUpcomingEventsStartDate(calendar.getTime());
            mUserActivityViewModel.requestUpcomingEvent();
        }

    }

    /**
     * Gregorian rule: divisible by 4 but not by 100, or divisible by 400. For example 2024 and
     * 2000 are leap years, 1900 is not.
     */
    public static boolean isLeapYear(int year) {
        return (((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0));
    }

    /**
     * Hands the collected event days to the main thread and adds one EventDecorator with them to
     * the current calendar. doInBackground does no work and returns the list it was given.
     */
    private class ApiSimulator extends AsyncTask<Void, Void, List<CalendarDay>> {

        List<CalendarDay> dates;
        public ApiSimulator(List<CalendarDay> dates){
            this.dates = dates;
        }
        @Override
        protected List<CalendarDay> doInBackground(@NonNull Void... voids) {

            return dates;
        }

        @Override
        protected void onPostExecute(@NonNull List<CalendarDay> calendarDays) {
            super.onPostExecute(calendarDays);

            // Skips decorating when the host activity is finishing. Decorators accumulate on the
            // widget across month changes until the sheet is rebuilt.
            if (getActivity() != null && getActivity().isFinishing()) {
                return;
            }

            widget.addDecorator(new EventDecorator(ResourceUtil.getColor(R.color.colorPrimary), calendarDays));
        }
    }

    /**
     * Shows the toolbar with the calendar icon. A tap builds a fresh sheet, starts the month fetch
     * for clickedDate and shows the dialog; initBottomSheet must run first so widget exists when
     * the markers arrive.
     */
    private void setToolbar(){
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        getToolbarBinding().setIsShowToolbarIcon3(true);
        getToolbarBinding().ivRightmost1.setImageResource(R.drawable.ic_calendar_new);
        getToolbarBinding().ivRightmost1.setImageTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
        getToolbarBinding().ivRightmost1.setOnClickListener(view -> {
            initBottomSheet();
            getUpcomingEventsForMonthCalender(clickedDate);
            mBottomSheetDialog.show();
        });

        getToolbarBinding().textViewTitle.setText(getResources().getString(R.string.text_my_schedule));

    }

    @Override
    public void onDestroyView() {
        // Hides the calendar icon that setToolbar turned on, since the toolbar binding comes from
        // the base fragment.
        super.onDestroyView();
        getToolbarBinding().setIsShowToolbarIcon3(false);
    }

    private void goToChildcareListDetails(int userId, String firstName) {
    }
}
