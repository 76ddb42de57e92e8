/*
 * Shows a horizontally paged strip of weeks built from a flat list of dates, one adapter item per
 * seven days, and reports the chosen day to an OnDateSelectedListener. init fills mListDays once,
 * from a Sunday about four years back to a Saturday about four years ahead, and hands it to
 * WeekScrollPickerAdapter. A flat index is always the week position times seven plus the day slot.
 * Taps arrive through onDateClicked and settled swipes through the scroll listener, and both go
 * through updateData. selectDate works the other way, mapping a Date to a week and a slot.
 * setListener must be called before the first tap, since onDateClicked reads the tag it stores.
 */
package com.selrovio.mobileapp.views.timeline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.WeekScrollPickerAdapter;
import com.selrovio.mobileapp.databinding.ViewWeekTimeLineBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class WeekTimelineView extends RelativeLayout
		implements OnDateClickedListener {

	/**
	 * Extra callback, set through setClickedListener, fired on a tap only when the tag given to
	 * setListener equals "UserActivityFragment".
	 */
	private onDateClickedListener mClickedListner;

	public interface onDateClickedListener {
		void onDateClicked();
	}

	private ViewWeekTimeLineBinding mBinding;

	private static final String BASE_STATE = "BASE_STATE";
	private static final String LAST_POSITION = "LAST_POSITION";

	@Nullable
	private OnDateSelectedListener mListener;

	/**
	 * Every day from the first Sunday to the last Saturday built in init, so its size is a
	 * multiple of seven: index / 7 is the adapter position of the week and index % 7 the day slot.
	 */
	private final ArrayList<Date> mListDays = new ArrayList<>();

	/**
	 * Dates are compared as formatted text, so two dates match whenever day, month and year agree,
	 * whatever their time of day.
	 */
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd MM yyyy", Locale.ENGLISH);
	private static final SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);

	private WeekScrollPickerAdapter mAdapter;

	/**
	 * Holds either a flat index into mListDays (set by updateData) or a day slot 0 to 6 (set by
	 * selectDate), with -1 meaning nothing is chosen. Restoring takes it modulo 7, which fits
	 * both.
	 */
	private int mSelectedPosition = -1;

	/**
	 * These hold resource ids until init replaces them with resolved colors from XML attributes.
	 * Without attributes, the ids themselves reach the adapter.
	 */
	private int mDaysTextColor = R.color.sub_title;
	private int mDateTextColor = R.color.textColor;
	private int mBackgroundColor = R.color.colorPrimary;

	private String isFrom;

	public WeekTimelineView(Context context) {
		super(context);
		init(context, null);
	}

	public WeekTimelineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public WeekTimelineView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	@SuppressLint("ResourceAsColor")
	private void init(Context context, AttributeSet attributeSet) {
		mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_week_time_line, this, true);

		if (attributeSet != null) {
			TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.WeekTimelineView);
			// Style index 1 feeds both the day-name and date colors, and index 0 the background.
			mDaysTextColor = typedArray.getColor(1, ResourceUtil.getColor(R.color.sub_title));
			mDateTextColor = typedArray.getColor(1, ResourceUtil.getColor(R.color.textColor));
			mBackgroundColor = typedArray.getColor(0, ResourceUtil.getColor(R.color.colorPrimary));

			typedArray.recycle();
		}

		Calendar current = Calendar.getInstance();

		// Steps back four years, then forward to the next Sunday so the list starts on a week
		// boundary. For example, a Wednesday moves ahead four days.
		current.roll(Calendar.YEAR, -4);
		while (current.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
			current.add(Calendar.DATE, 1);
		}

		Date firstDate = current.getTime();

		// Goes eight years on from that Sunday, then forward to a Saturday, so the last week is
		// complete.
		current.roll(Calendar.YEAR, 8);
		while (current.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
			current.add(Calendar.DATE, 1);
		}

		Date lastDate = current.getTime();


		// Each pass stores a new Date one calendar day later, keeping the time of day at which
		// init ran.
		while (!firstDate.after(lastDate)) {
			mListDays.add(firstDate);
			current.setTime(firstDate);
			current.add(Calendar.DATE, 1);
			firstDate = current.getTime();
		}

		mAdapter = new WeekScrollPickerAdapter(getContext(), mListDays, mDaysTextColor, mDateTextColor, mBackgroundColor, this, mBinding.tvMonth);
		mBinding.datePickerScrollDayRecyclerView.setAdapter(mAdapter);
		// Span count 1 with horizontal orientation makes each adapter item one whole week, and the
		// PagerSnapHelper below stops scrolling on a single week.
		mBinding.datePickerScrollDayRecyclerView.setLayoutManager(new TimelineGridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
		mBinding.datePickerScrollDayRecyclerView.setVisibility(View.VISIBLE);

		final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
		pagerSnapHelper.attachToRecyclerView(mBinding.datePickerScrollDayRecyclerView);

		mBinding.datePickerScrollDayRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				// When a swipe settles, the adapter's current day slot is applied to the newly
				// visible week, so the same weekday stays chosen and the listener hears the new
				// date.
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					updateData(mAdapter.getSelectedDatePosition());
				}
			}
		});
	}

	public void notifyAdapter(){
		mAdapter.notifyDataSetChanged();
	}

	private void updateData(int day) {
		GridLayoutManager gridLayoutManager = (GridLayoutManager) mBinding.datePickerScrollDayRecyclerView.getLayoutManager();
		if (gridLayoutManager != null) {
			// The flat index is the first fully visible week times 7 plus the slot; for example,
			// week 10 with slot 3 gives 73. With no fully visible week the position is -1, giving
			// a negative index that the next check skips.
			mSelectedPosition = gridLayoutManager.findFirstCompletelyVisibleItemPosition() * 7 + day;
			if (mListener != null && mSelectedPosition > -1) {
				// onViewScrolledByUser is always sent before onDateSelected.
				mListener.onViewScrolledByUser();
				Date date = mListDays.get(mSelectedPosition);

				mListener.onDateSelected(date);
			}
		}
	}

	/**
	 * Select some date. This scrolls view to its position, draw well on the view and
	 * call a Listener.
	 *
	 * @param date to set.
	 */
	public void selectDate(Date date) {
		// A date outside mListDays searches to -1, which gives week 0 and day slot -1.
		int selectedWeek = getPositionOfWeek(date);
		// Scrolling is deferred through post to the RecyclerView's message queue, while the slot
		// and the listener are updated at once.
		mBinding.datePickerScrollDayRecyclerView.post(() -> WeekTimelineView.this.scrollToPosition(selectedWeek));
		mSelectedPosition = getDayPositionInWeek(date);
		mAdapter.setSelectedDatePosition(mSelectedPosition);
		if (mListener != null) {
			mListener.onDateSelected(date);
		}
	}

	private void scrollToPosition(int selectedWeek) {
		if (selectedWeek != -1) {
			mBinding.datePickerScrollDayRecyclerView.scrollToPosition(selectedWeek);
			// A second post runs updateChilds after the scroll request has been handled.
			mBinding.datePickerScrollDayRecyclerView.post(() -> {
				TimelineGridLayoutManager timelineGridLayoutManager = (TimelineGridLayoutManager) mBinding.datePickerScrollDayRecyclerView.getLayoutManager();
				if (timelineGridLayoutManager != null) {
					timelineGridLayoutManager.updateChilds();
				}
			});
		}
	}

	private int getDatePosition(Date date) {
		// Linear search where the first match wins; it returns -1 when no entry has the same day,
		// month and year.
		int numbersOfPosition = -1;
		for (int i = 0; i < mListDays.size(); i++) {
			if (isDatesDaysEquals(date, mListDays.get(i))) {
				numbersOfPosition = i;
				break;
			}
		}
		return numbersOfPosition;
	}

	private int getPositionOfWeek(Date date) {
		return getDatePosition(date) / 7;
	}

	private int getDayPositionInWeek(Date date) {
		return getDatePosition(date) % 7;
	}

	private boolean isDatesDaysEquals(Date u1, Date u2) {
		String s1 = DATE_FORMAT.format(u1);
		String s2 = DATE_FORMAT.format(u2);

		return s1.equals(s2);
	}

	/**
	 * onDateClicked compares isFrom on every tap, so this must be set before the first one.
	 */
	public void setListener(@NonNull OnDateSelectedListener listener, @NonNull String isFrom) {
		this.isFrom = isFrom;
		mListener = listener;
	}

	@Override
	public Parcelable onSaveInstanceState() {
		Bundle bundle = new Bundle();
		bundle.putParcelable(BASE_STATE, super.onSaveInstanceState());
		// Sets the preference flag that onRestoreInstanceState checks before using LAST_POSITION.
		AppAdapter.prefs().setNeedToUploadLastPositionInCalendar(true);
		bundle.putInt(LAST_POSITION, mSelectedPosition);

		return bundle;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		if (state instanceof Bundle) {
			Bundle bundle = (Bundle) state;
			// Without the flag, the saved position is ignored and mSelectedPosition keeps its
			// current value.
			if (AppAdapter.prefs().getNeedToUploadLastPositionInCalendar()) {
				mSelectedPosition = bundle.getInt(LAST_POSITION, -1);
			}
			Timber.e("onRestoreInstanceState: %s", mSelectedPosition);
			// The parent class receives only its own saved state, unwrapped from the bundle.
			state = bundle.getParcelable(BASE_STATE);
			if (mAdapter != null && mSelectedPosition != -1) {
				// Modulo 7 reduces a flat index to a day slot; for example, 73 becomes 3.
				mAdapter.setSelectedDatePosition(mSelectedPosition % 7);
			}
		}
		super.onRestoreInstanceState(state);
	}

	@Override
	public void onDateClicked(int day) {
		// This runs before updateData, so the clicked listener hears the tap before the date
		// listener.
		if (isFrom.equals("UserActivityFragment")) {
			mClickedListner.onDateClicked();
		}
		updateData(day);
	}

	public void setMonthView(Date date) {
		mAdapter.setMonthView(date);
	}

	/**
	 * Returns the first entry of the adapter's current week list, or null when the adapter holds
	 * none.
	 */
	public Date getFirstPosDate() {
		if (mAdapter.getCurrentWeekDateData() != null) {
			return mAdapter.getCurrentWeekDateData().get(0);
		}
		return null;
	}

	public void setClickedListener(@NonNull onDateClickedListener listener) {
		this.mClickedListner = listener;
	}

	public int getCurrentWeekPos(){
		return mAdapter.currPos;
	}
}
