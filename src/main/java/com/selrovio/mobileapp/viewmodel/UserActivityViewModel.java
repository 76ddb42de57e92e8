/*
 * Exposes a user's activity for a selected day, and their upcoming events over a date window, as
 * LiveData of Resource for a UI to observe. The activity output refetches when the date or the
 * user id changes. The upcoming-events output refetches when the user id changes. Each request
 * attaches the repository's LiveData as a temporary source, forwards every emission, and detaches
 * it once a final (non-LOADING) result arrives. Meanwhile a per-stream boolean blocks a second
 * request.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.response.UserActivityResponse;
import com.selrovio.mobileapp.data.response.UserUpcomingEventsResponse;
import com.selrovio.mobileapp.repository.UserActivityRepository;
import com.selrovio.mobileapp.utils.TextUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class UserActivityViewModel extends ViewModel {
    /**
     * Set on entering the matching request method and cleared on a missing input or a final
     * result; while true, the matching fetch method does nothing.
     */
    private boolean isFetchingUserActivity;
    private boolean isFetchingUpcomingActivity;
    private final UserActivityRepository mUserActivityRepository;
    private final MutableLiveData<Date> mDateMutableLiveData;
    private final MutableLiveData<String> mUserId;
    private final MediatorLiveData<Resource<UserActivityResponse>> mUserActivities;
    private final MutableLiveData<Date> mUpcomingEventsStartDate;
    private final MediatorLiveData<Resource<UserUpcomingEventsResponse>> mUserUpcomingEvents;
    private final MutableLiveData<Integer> mUpcomingEventInterval;

    /**
     * Repository LiveData attached to either mediator and not yet finished, kept so they can be
     * detached before a new request.
     */
    private final Set<LiveData> mSources;

    public UserActivityViewModel() {
        mUserActivityRepository = new UserActivityRepository();
        mDateMutableLiveData = new MutableLiveData<>();
        mUserId = new MutableLiveData<>();
        mUserActivities = new MediatorLiveData<>();
        mUpcomingEventsStartDate = new MutableLiveData<>();
        mUserUpcomingEvents = new MediatorLiveData<>();
        mUpcomingEventInterval =  new MutableLiveData<>();
        mSources = new HashSet<>();

        // Mediator sources only dispatch while the mediator has an active observer, so these
        // triggers fire once the UI observes the outputs. Start date and interval are not sources,
        // so changing them alone starts no fetch.
        mUserActivities.addSource(mDateMutableLiveData, date -> fetchUsersActivityData());
        mUserActivities.addSource(mUserId, id -> fetchUsersActivityData());
        mUserUpcomingEvents.addSource(mUserId, userId -> fetchUpcomingUsersActivity());
    }

    /**
     * Entry point for the mediator triggers; while a request is in flight, an input change here
     * does not start a second one.
     */
    public void fetchUsersActivityData() {
        if (!isFetchingUserActivity) {
            requestActivities();
        }
    }

    public void fetchUpcomingUsersActivity() {
        if (!isFetchingUpcomingActivity) {
            requestUpcomingEvent();
        }
    }

    /**
     * Public, so callers can also start a request directly without the in-flight check.
     */
    public void requestActivities() {
        isFetchingUserActivity = true;
        Date date = mDateMutableLiveData.getValue();
        String id = mUserId.getValue();

        // Both inputs are required: a date set before the user id returns here, and the fetch
        // happens once setUserId fires the mediator.
        if (TextUtil.isEmpty(id) || date == null) {
            isFetchingUserActivity = false;
            return;
        }

        // Detaches earlier sources so a late response from a previous request cannot overwrite
        // this one.
        removeAllSources();

        LiveData<Resource<UserActivityResponse>> source = mUserActivityRepository.getUserActivities(date, id);
        mSources.add(source);
        mUserActivities.addSource(source, res -> {
            // LOADING emissions are forwarded but keep the source attached; the first non-null,
            // non-LOADING result detaches it and releases the guard, and is still forwarded below.
            if (res != null && res.status != Status.LOADING) {
                mUserActivities.removeSource(source);
                mSources.remove(source);
                isFetchingUserActivity = false;
            }
            mUserActivities.setValue(res);
        });
    }

    public void requestUpcomingEvent() {
        isFetchingUpcomingActivity = true;
        Date startDate = mUpcomingEventsStartDate.getValue();
        Integer day = mUpcomingEventInterval.getValue();
        String id = mUserId.getValue();

        if (TextUtil.isEmpty(id) || startDate == null) {
            isFetchingUpcomingActivity = false;
            return;
        }

        // Detaches every tracked source from the upcoming-events mediator before attaching the new
        // one.
        for (LiveData upcomingSource : mSources) {
            mUserUpcomingEvents.removeSource(upcomingSource);
        }

        // A null interval means six days after the start.
        Date endDate = afterIntervalDate(startDate, day);

        LiveData<Resource<UserUpcomingEventsResponse>> source = mUserActivityRepository.getUserUpcomingEvents(startDate, endDate, id);
        mSources.add(source);
        mUserUpcomingEvents.addSource(source, res -> {
            if (res != null && res.status != Status.LOADING) {
                mUserUpcomingEvents.removeSource(source);
                mSources.remove(source);
                isFetchingUpcomingActivity = false;
            }
            mUserUpcomingEvents.setValue(res);
        });
    }

    /**
     * Adds the interval in calendar days in the default time zone, then formats and reparses as
     * yyyy-MM-dd to drop the time of day. For example, a start at 15:30 with a null interval
     * yields midnight six days later. If parsing fails, the start date itself is returned.
     */
    private Date afterIntervalDate(Date startDate, Integer day) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        if (day != null) {
            calendar.add(Calendar.DATE, day);
        } else {
            calendar.add(Calendar.DATE, 6);
        }
        Date endDate = calendar.getTime();
        try {
            return formatter.parse(formatter.format(endDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return startDate;
    }

    private void removeAllSources() {
        Iterator<LiveData> iterator = mSources.iterator();
        while(iterator.hasNext()) {
            LiveData source = iterator.next();
            mUserActivities.removeSource(source);
            iterator.remove();
        }
        Iterator<LiveData> upcomingIterator = mSources.iterator();
        while(upcomingIterator.hasNext()) {
            LiveData source = upcomingIterator.next();
            mUserUpcomingEvents.removeSource(source);
            upcomingIterator.remove();
        }
    }

    /**
     * Equal values are ignored so a repeated selection does not re-trigger the activity mediator.
     */
    public void setDate(Date date) {
        if (date.equals(mDateMutableLiveData.getValue())) {
            return;
        }

        mDateMutableLiveData.setValue(date);
    }

    public void setUpcomingEventsStartDate(Date date) {
        if (date.equals(mUpcomingEventsStartDate.getValue())) {
            return;
        }

        mUpcomingEventsStartDate.setValue(date);
    }

    /**
     * Stored only; it is read at the next upcoming-events request.
     */
    public void setUpcomingEventsInterval(Integer day) {
        if (day.equals(mUpcomingEventInterval.getValue())) {
            return;
        }

        mUpcomingEventInterval.setValue(day);
    }

    /**
     * A new id triggers both mediators, so both fetches start when their outputs are observed.
     */
    public void setUserId(@NonNull String id) {
        if (id.equals(mUserId.getValue())) {
            return;
        }

        mUserId.setValue(id);
    }

    public LiveData<Date> getSelectedDate() {
        return mDateMutableLiveData;
    }

    public LiveData<Resource<UserActivityResponse>> getUserActivities() {
        return mUserActivities;
    }

    public LiveData<Resource<UserUpcomingEventsResponse>> getUserUpcomingEvents() {
        return mUserUpcomingEvents;
    }

}
