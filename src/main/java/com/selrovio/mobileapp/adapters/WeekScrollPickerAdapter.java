/*
 * Pages a flat list of dates into rows of at most seven, one RecyclerView item per row, and builds
 * each row's weekday labels and day-of-month cells as views created in code. A single selected
 * index, counted within a row from 0 to 6, is shared by all rows. The holder's click handler moves
 * the highlight between cells directly, while setSelectedDatePosition rebinds every row. Each day
 * cell is styled as selected, today or plain, and gets a small dot when the database returns
 * upcoming events for that date and the selected profile. Clicks are reported to the supplied
 * listener with the in-row index.
 */
package com.selrovio.mobileapp.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.UserUpcomingEvent;
import com.selrovio.mobileapp.databinding.ViewWeekTimeLineItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.views.timeline.OnDateClickedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WeekScrollPickerAdapter extends RecyclerView.Adapter<WeekScrollPickerAdapter.WeekHolder> {

    /**
     * Page size: each adapter item holds this many consecutive dates, and updateSelectedDate
     * checks indexes against it.
     */
    public static final int NUMBER_OF_SHOWN_DATES = 7;

    private static final SimpleDateFormat DAY_OF_MONTH = new SimpleDateFormat("d", Locale.ENGLISH);
    private static final SimpleDateFormat DAY_OF_WEEK_FORMAT = new SimpleDateFormat("EEEEE", Locale.ENGLISH);
    private static final SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
    /**
     * Produces the yyyy-MM-dd strings passed to the activity and upcoming-event queries as the
     * date key.
     */
    private final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    @ColorInt
    private int mDateTextColor;

    @ColorInt
    private int mDaysTextColor;

    private int mWidthCell;

    @ColorInt
    private int mBackgroundColor;

    @NonNull
    private final OnDateClickedListener mOnClickListener;

    @NonNull
    private final Context mContext;

    /**
     * Full date list that pages slice by index; the constructor keeps the caller's list reference
     * rather than a copy.
     */
    private List<Date> mDatesList;
    /**
     * Page produced by the most recent onBindViewHolder call, returned by getCurrentWeekDateData.
     */
    private List<Date> mCurrentList;
    private TextView mTextViewMonth;

    /**
     * Index of the selected cell within a page (0 to 6), not within mDatesList; it starts at 0,
     * and every page highlights the cell at this index when bound.
     */
    private int mSelectedDatePosition;
    /**
     * Adapter position of the holder bound most recently.
     */
    public int currPos = 0;

    /**
     * backgroundColor doubles as the text color of selected and today cells and as the color of
     * their circles; textViewMonth is the external month label written by setMonthView.
     */
    public WeekScrollPickerAdapter(@NonNull final Context context,
                                   @NonNull final List<Date> weekDates,
                                   @ColorInt final int daysOfWeekTextColor,
                                   @ColorInt final int dateTextColor,
                                   @ColorInt final int backgroundColor,
                                   @NonNull final OnDateClickedListener onClickListener, TextView textViewMonth) {
        mDatesList = weekDates;
        mContext = context;
        mDaysTextColor = daysOfWeekTextColor;
        mDateTextColor = dateTextColor;
        mBackgroundColor = backgroundColor;
        mOnClickListener = onClickListener;
        mTextViewMonth = textViewMonth;
    }

    /**
     * Sets the current position of selected date
     *
     * @param datePosition an integer, which indicates the current position of list
     */
    public void setSelectedDatePosition(int datePosition) {
        mSelectedDatePosition = datePosition;
        // Rebinding every item is needed because each page compares its cells against this index
        // only while binding.
        notifyDataSetChanged();
    }

    /**
     * Returns the current selected date position in list
     *
     * @return an integer, which indicates the current selected date's position in list
     */
    public int getSelectedDatePosition() {
        return mSelectedDatePosition;
    }

    @NonNull
    @Override
    public WeekHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final ViewWeekTimeLineItemBinding viewWeekTimeLineItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.view_week_time_line_item, parent, false);
        return new WeekHolder(viewWeekTimeLineItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final WeekHolder holder, final int position) {
        currPos = holder.getAdapterPosition();
        mCurrentList = getDateForWeek(position);
        // bind appends new child views to the item's containers and never removes old ones, so the
        // holder is kept out of reuse to avoid stacking a second set of cells onto a recycled
        // item.
        holder.setIsRecyclable(false);
        holder.bind(mCurrentList);
    }

    /**
     * Slices the dates for one page, clamped at the list end; with 10 dates, position 1 yields
     * indexes 7 to 9, a three-date page.
     */
    private List<Date> getDateForWeek(int position) {
        List<Date> list = new ArrayList<>();
        for (int i = position * NUMBER_OF_SHOWN_DATES; i < Math.min((position + 1) * NUMBER_OF_SHOWN_DATES, mDatesList.size()); i++) {
            list.add(mDatesList.get(i));
        }
        return list;
    }


    public List<Date> getCurrentWeekDateData() {
        return mCurrentList;
    }

    @Override
    public int getItemCount() {
        // Ceiling division of the date count by seven: 14 dates give 2 pages, 15 give 3, and an
        // empty list gives 0.
        return mDatesList.size() % NUMBER_OF_SHOWN_DATES == 0 ? mDatesList.size() / NUMBER_OF_SHOWN_DATES : (mDatesList.size() / NUMBER_OF_SHOWN_DATES) + 1;
    }

    /**
     * Holds one page and is the click listener for every day cell it creates, so a click is
     * resolved to a cell index by the cell's place in its container.
     */
    public class WeekHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ViewWeekTimeLineItemBinding viewWeekTimeLineItemBinding;

        WeekHolder(ViewWeekTimeLineItemBinding bind) {
            super(bind.getRoot());
            this.viewWeekTimeLineItemBinding = bind;
        }

        /**
         * Binds all views in a layout
         */
        public void bind(List<Date> mCurrentList) {
            bindDaysOfWeek(mCurrentList);
            bindDaysOfMonth(mCurrentList);
        }

        /**
         * Binds the days of week
         */
        private void bindDaysOfWeek(List<Date> mCurrentList) {
            final Typeface typeface = ResourcesCompat.getFont(mContext, R.font.semibold);
            for (final Date date : mCurrentList) {
                final TextView dayOfWeek = new TextView(mContext);
                // Weight 1 shares the row's spare width evenly among the labels on top of their
                // fixed size.
                dayOfWeek.setLayoutParams(new LinearLayout.LayoutParams(AppAdapter.resources().getDimensionPixelSize(R.dimen.time_line_day_of_week_size), AppAdapter.resources().getDimensionPixelSize(R.dimen.time_line_day_of_week_size), 1f));
                dayOfWeek.setGravity(Gravity.CENTER_HORIZONTAL);
                dayOfWeek.setText(DAY_OF_WEEK_FORMAT.format(date));
                dayOfWeek.setTextColor(mDaysTextColor);
                dayOfWeek.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                dayOfWeek.setTypeface(typeface, Typeface.NORMAL);
                viewWeekTimeLineItemBinding.timeLineDayOfWeekContainer.addView(dayOfWeek);
            }
        }

        /**
         * Binds the days of month
         */
        private void bindDaysOfMonth(List<Date> mCurrentList) {
            List<UserUpcomingEvent> upcomingActivities = new ArrayList<>();
            final Typeface typeface = ResourcesCompat.getFont(mContext, R.font.semibold);
            for (int i = 0; i < mCurrentList.size(); i++) {
                String date = mSimpleDateFormat.format(mCurrentList.get(i));
                // Checked by the platform against the device clock; it decides whether a cell gets
                // the today outline below.
                final boolean isToday = DateUtils.isToday(mCurrentList.get(i).getTime());
                if (isToday) {
                    AppAdapter
                            .database()
                            .userActivityDao()
                            .getUserActivities(date, String.valueOf(AppAdapter.prefs().getSelectedProfileId()));
                }

                final LinearLayout linearLayout = new LinearLayout(mContext);
                // Zero width with weight 1 gives each day column an equal share of the row's
                // width.
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                linearLayout.setOrientation(LinearLayout.VERTICAL);

                final TextView dayOfMonth = new TextView(mContext);
                dayOfMonth.setLayoutParams(new LinearLayout.LayoutParams(AppAdapter.resources().getDimensionPixelSize(R.dimen.time_line_day_of_month_size), AppAdapter.resources().getDimensionPixelSize(R.dimen.time_line_day_of_month_size)));
                dayOfMonth.setGravity(Gravity.CENTER);
                dayOfMonth.setText(DAY_OF_MONTH.format(mCurrentList.get(i)));
                dayOfMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                dayOfMonth.setTypeface(typeface, Typeface.NORMAL);
                int textColor;
                GradientDrawable background = null;
                // Selection wins over today: a selected today cell gets the filled circle, not the
                // outline. Both styles use backgroundColor for text; plain cells use
                // dateTextColor.
                if (i == mSelectedDatePosition) {
                    textColor = mBackgroundColor;
                    background = createSelectedDateBackground();
                } else if (isToday) {
                    background = createTodayDateBackground();
                    textColor = mBackgroundColor;
                } else {
                    textColor = mDateTextColor;
                }
                dayOfMonth.setBackground(background);
                dayOfMonth.setTextColor(textColor);
                // The column, not the number, receives clicks, since onClick looks it up among the
                // container's direct children.
                linearLayout.setOnClickListener(this);
                linearLayout.addView(dayOfMonth);
                addDotSpan(linearLayout, date);

                viewWeekTimeLineItemBinding.timeLineDayOfMonthContainer.addView(linearLayout);
            }
        }

        /**
         * Looks up upcoming events for the yyyy-MM-dd date and the selected profile id, and
         * appends a small tinted circle under the day number only when the result is non-null and
         * non-empty.
         */
        public void addDotSpan(LinearLayout dayOfMonthLinearLayout, String date) {
            List<UserUpcomingEvent> upcomingActivities;
            upcomingActivities = AppAdapter
                    .database()
                    .userUpcomingEventsDao()
                    .getUpcomingEvents(date, String.valueOf(AppAdapter.prefs().getSelectedProfileId()));
            if (upcomingActivities != null && !upcomingActivities.isEmpty()) {
                final TextView dotSpan = new TextView(mContext);
                dotSpan.setLayoutParams(new LinearLayout.LayoutParams(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_5), AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_5)));
                dotSpan.setGravity(Gravity.CENTER);
                dotSpan.setBackground(ResourceUtil.getDrawable(R.drawable.bg_red_circle));
                dotSpan.setBackgroundTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
                dayOfMonthLinearLayout.addView(dotSpan);
            }
        }

        @Override
        public void onClick(View v) {
            // Columns are added in date order, so the child index equals the in-page date index
            // used by mSelectedDatePosition.
            final int position = viewWeekTimeLineItemBinding.timeLineDayOfMonthContainer.indexOfChild(v);
            updateSelectedDate(position);
            // The listener gets the in-page index, not an index into the full date list.
            mOnClickListener.onDateClicked(mSelectedDatePosition);
        }

        /**
         * Updates the current selected date
         *
         * @param position an integer, which indicates the selected date's position in adapter
         */
        private void updateSelectedDate(int position) {
            // Restores the previous cell first; getSelectedDate still reads the old index because
            // mSelectedDatePosition is overwritten only at the end, so the cell returns to the
            // today outline if its date is today, otherwise to plain.
            if (mSelectedDatePosition > -1 && mSelectedDatePosition < NUMBER_OF_SHOWN_DATES) {
                final LinearLayout mSelectedLinearLayout = (LinearLayout) viewWeekTimeLineItemBinding.timeLineDayOfMonthContainer.getChildAt(mSelectedDatePosition);
                final TextView dayOfMonth = (TextView) mSelectedLinearLayout.getChildAt(0);
                if (dayOfMonth != null) {
                    Date currentDate = getSelectedDate();
                    dayOfMonth.setBackground(currentDate != null && DateUtils.isToday(currentDate.getTime()) ? createTodayDateBackground() : null);
                    dayOfMonth.setTextColor(currentDate != null && DateUtils.isToday(currentDate.getTime()) ? mBackgroundColor : mDateTextColor);
                }
            }
            // Then fills the clicked cell with the selected circle and text color.
            if (position > -1 && position < NUMBER_OF_SHOWN_DATES) {
                final LinearLayout mLastVisitedLinearLayout = (LinearLayout) viewWeekTimeLineItemBinding.timeLineDayOfMonthContainer.getChildAt(position);
                final TextView dayOfMonth = (TextView) mLastVisitedLinearLayout.getChildAt(0);
                if (dayOfMonth != null) {
                    dayOfMonth.setBackground(createSelectedDateBackground());
                    dayOfMonth.setTextColor(mBackgroundColor);
                }
            }
            // Only this page's views are restyled here; other pages pick up the new index when
            // they are next bound.
            mSelectedDatePosition = position;
        }

        /**
         * Creates a GradientDrawable object with a round shape
         *
         * @return a GradientDrawable object
         */
        private GradientDrawable createSelectedDateBackground() {
            final GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            final int backgroundSize = AppAdapter.resources().getDimensionPixelSize(R.dimen.time_line_day_of_month_size);
            background.setSize(backgroundSize, backgroundSize);
            background.setColor(mBackgroundColor);
            // Alpha 25 out of 255 makes the fill about 10% opaque, a faint tint behind text drawn
            // in the full color.
            background.setAlpha(25);
            return background;
        }

        private GradientDrawable createTodayDateBackground() {
            final GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            final int backgroundSize = AppAdapter.resources().getDimensionPixelSize(R.dimen.time_line_day_of_month_size);
            background.setSize(backgroundSize, backgroundSize);
            // Outline only: a 2-pixel ring in backgroundColor with no fill.
            background.setStroke(2, mBackgroundColor);
            return background;
        }

        private Date getSelectedDate() {
            // Maps the in-page index back into mDatesList: on page 2 with index 3 this reads
            // element 2 * 7 + 3 = 17.
            return mDatesList.get((getAdapterPosition() * NUMBER_OF_SHOWN_DATES) + mSelectedDatePosition);
        }
    }

    /**
     * Labels the month that covers more than three of the page's dates. In a full seven-date page
     * at most one month can, so four days of one month and three of the next pick the first; a
     * page where no month reaches four dates leaves the label unchanged.
     */
    private void bindMonth(List<Date> mCurrentList, TextView mTextViewMonth) {
        ArrayList<String> monthsPresentInCurrentWeek = new ArrayList<>();
        for (Date date : mCurrentList) {
            monthsPresentInCurrentWeek.add(MONTH_FORMAT.format(date));
        }
        for (String month : monthsPresentInCurrentWeek) {
            if (Collections.frequency(monthsPresentInCurrentWeek, month) > 3) {
                mTextViewMonth.setTextColor(mDateTextColor);
                mTextViewMonth.setText(month);
                break;
            }
        }
    }

    public void setMonthView(Date date) {
        // Sets the label straight from one date, with no majority check.
        mTextViewMonth.setText(MONTH_FORMAT.format(date));
    }
}
