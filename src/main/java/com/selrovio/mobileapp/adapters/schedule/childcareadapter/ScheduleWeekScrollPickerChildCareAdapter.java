/*
 * Splits a flat list of dates into weeks of seven, one RecyclerView item per week, and builds each
 * week's row of weekday labels and row of day-of-month cells by adding views in code to two
 * containers of the inflated item layout. The adapter keeps one selected column index that every
 * week shares. Binding paints that column as selected and today's date with a ring. A click on a
 * day cell repaints the old and new cells in that holder, stores the new index and passes it to
 * the OnDateClickedListener. setSelectedDatePosition rebinds all weeks so the highlight moves in
 * each of them.
 */
package com.selrovio.mobileapp.adapters.schedule.childcareadapter;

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

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.UserActivity;
import com.selrovio.mobileapp.databinding.ViewChildcareWeekTimeLineItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.views.timeline.OnDateClickedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ScheduleWeekScrollPickerChildCareAdapter extends RecyclerView.Adapter<ScheduleWeekScrollPickerChildCareAdapter.WeekHolder> {

    /**
     * Dates per item. The slicing in getDateForWeek and the ceiling division in getItemCount both
     * depend on it, and updateSelectedDate uses it as the upper bound of a valid column.
     */
    public static final int NUMBER_OF_SHOWN_DATES = 7;

    /**
     * "d" gives the day without a leading zero, "EEE" the short weekday and "MMM yyyy" the month
     * name with year, all in English whatever the device locale is.
     */
    private static final SimpleDateFormat DAY_OF_MONTH = new SimpleDateFormat("d", Locale.ENGLISH);
    private static final SimpleDateFormat DAY_OF_WEEK_FORMAT = new SimpleDateFormat("EEE", Locale.ENGLISH);
    private static final SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);

    private final Context mContext;
    private final OnDateClickedListener mOnClickListener;
    /**
     * Builds the yyyy-MM-dd key used to look up user activities for a date.
     */
    private final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private List<Date> mDatesList;
    /**
     * Overwritten on every bind, so it holds the week bound most recently, which need not be the
     * week on screen.
     */
    private List<Date> mCurrentList;
    /**
     * Column index 0 to 6 inside a week, not an index into mDatesList. It starts at 0, so the
     * first column of every week is highlighted until it is changed, and every holder reads and
     * writes this single field.
     */
    private int mSelectedDatePosition;
    private int mWidthCell;
    private int mDaysTextColor;
    private int mDateTextColor;
    private int mBackgroundColor;
    private TextView mTextViewMonth;

    public ScheduleWeekScrollPickerChildCareAdapter(Context context, List<Date> datesList, int daysTextColor,
                                                    int dateTextColor, int backgroundColor, OnDateClickedListener listener, TextView textViewMonth) {
        mDatesList = datesList;
        mContext = context;
        mDaysTextColor = daysTextColor;
        mDateTextColor = dateTextColor;
        mBackgroundColor = backgroundColor;
        mOnClickListener = listener;
        mTextViewMonth = textViewMonth;
    }

    /**
     * Rebinding all items is the only path that moves the highlight in weeks other than the one
     * clicked.
     */
    public void setSelectedDatePosition(int selectedDatePosition) {
        mSelectedDatePosition = selectedDatePosition;
        notifyDataSetChanged();
    }

    public int getSelectedDatePosition() {
        return mSelectedDatePosition;
    }

    @Override
    public WeekHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewChildcareWeekTimeLineItemBinding viewWeekTimeLineItemChildBinding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_childcare_week_time_line_item, parent, false);
        return new WeekHolder(viewWeekTimeLineItemChildBinding);
    }

    @Override
    public void onBindViewHolder(WeekHolder holder, int position) {
        mCurrentList = getDateForWeek(position);
        // bind only appends child views and never clears the containers, so the holder is kept out
        // of the recycled pool instead of being filled with a second week on top of the first.
        holder.setIsRecyclable(false);
        holder.bind(mCurrentList);
    }

    /**
     * Method to return list with 7 items for particular week.
     *
     * @param position Starting week.
     * @return List with dates for a week.
     */
    private List<Date> getDateForWeek(int position) {
        List<Date> list = new ArrayList<>();
        // Takes the slice [7*position, 7*(position+1)) clipped to the list end; with 30 dates,
        // position 4 covers indices 28 to 29, so the last week has only two dates.
        for (int i = position * NUMBER_OF_SHOWN_DATES; i < Math.min(NUMBER_OF_SHOWN_DATES * (position + 1), mDatesList.size()); i++) {
            list.add(mDatesList.get(i));
        }
        return list;
    }

    @Override
    public int getItemCount() {
        // Ceiling of size / 7: 28 dates give 4 items, 30 dates give 4 + 1 = 5, and an empty list
        // gives 0.
        return (mDatesList.size() % NUMBER_OF_SHOWN_DATES == 0) ? mDatesList.size() / NUMBER_OF_SHOWN_DATES : (mDatesList.size() / NUMBER_OF_SHOWN_DATES) + 1;
    }

    /**
     * Set the month name that occurs more than three times among the passed dates.
     */
    private void bindMonth(List<Date> dates, TextView dateMonth) {
        ArrayList<String> monthNames = new ArrayList<>();
        for (Date d : dates) {
            monthNames.add(MONTH_FORMAT.format(d));
        }

        // A full week can have at most one month with four or more of its days, so the first match
        // is the majority month: Jan 29 to Feb 4 has three January days and four February days and
        // shows February. A week with three dates or fewer matches nothing and leaves the text
        // unchanged.
        for (String monthName : monthNames) {
            if (Collections.frequency(monthNames, monthName) > 3) {
                dateMonth.setTextColor(mDateTextColor);
                dateMonth.setText(monthName);
                break;
            }
        }
    }

    /**
     * Writes straight to the month TextView given to the constructor, which lives outside the
     * RecyclerView items.
     */
    public void setMonthView(Date date) {
        mTextViewMonth.setText(MONTH_FORMAT.format(date));
    }

    public class WeekHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ViewChildcareWeekTimeLineItemBinding viewWeekTimeLineItemChildBinding;

        WeekHolder(ViewChildcareWeekTimeLineItemBinding viewWeekTimeLineItemChildBinding) {
            super(viewWeekTimeLineItemChildBinding.getRoot());
            this.viewWeekTimeLineItemChildBinding = viewWeekTimeLineItemChildBinding;
        }

        /**
         * Weekday labels go in first, then day cells; both rows get one child per date in the same
         * order, so column i of each row is date i.
         */
        public void bind(List<Date> dateDataList) {
            bindDaysOfWeek(dateDataList);
            bindDaysOfMonth(dateDataList);
        }

        /**
         * It adds days of week to the UI, not date.
         */
        private void bindDaysOfWeek(List<Date> dateDataList) {
            Typeface typeface = ResourcesCompat.getFont(mContext, R.font.sfpro);
            for (int i = 0; i < dateDataList.size(); i++) {
                TextView textView = new TextView(mContext);
                boolean selected = DateUtils.isToday(dateDataList.get(i).getTime());
                // Weight 1 makes the labels share the row width equally, matching the day cells
                // below.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AppAdapter.resources().getDimensionPixelSize(R.dimen.time_line_day_of_week_size), AppAdapter.resources().getDimensionPixelSize(R.dimen.time_line_day_of_week_size), 1);
                textView.setLayoutParams(layoutParams);
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                // "Today" replaces the weekday name only when today falls in the first column;
                // today in any other column keeps its short weekday name.
                if (i == 0 && selected)
                    textView.setText(mContext.getString(R.string.today));
                else textView.setText(DAY_OF_WEEK_FORMAT.format(dateDataList.get(i)));
                textView.setTextColor(mDaysTextColor);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                textView.setTypeface(typeface, Typeface.NORMAL);
                //Add days of week to the container.
                viewWeekTimeLineItemChildBinding.timeLineDayOfWeekChildContainer.addView(textView);
            }
        }

        /**
         * It adds days of month to the view.
         */
        private void bindDaysOfMonth(List<Date> dateDataList) {
            ArrayList<String> dayList = new ArrayList<>();
            Typeface typeface = ResourcesCompat.getFont(mContext, R.font.sfpro);
            for (int i = 0; i < dateDataList.size(); i++) {
                String onlyDate = mSimpleDateFormat.format(dateDataList.get(i));
                boolean today = DateUtils.isToday(dateDataList.get(i).getTime());
                if (today) {
                    AppAdapter.database().userActivityDao().getUserActivities(onlyDate, String.valueOf(AppAdapter.prefs().getSelectedProfileId()));
                }
                LinearLayout parentView = new LinearLayout(mContext);
                // Width 0 with weight 1 splits the row equally, so each day cell sits under its
                // weekday label.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                parentView.setLayoutParams(layoutParams);
                parentView.setGravity(Gravity.CENTER_HORIZONTAL);
                parentView.setOrientation(LinearLayout.VERTICAL);
                TextView textView = new TextView(mContext);
                LinearLayout.LayoutParams layoutParamsTextView = new LinearLayout.LayoutParams(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_36), AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_36));
                textView.setLayoutParams(layoutParamsTextView);
                textView.setGravity(Gravity.CENTER);
                textView.setText(DAY_OF_MONTH.format(dateDataList.get(i)));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                textView.setTypeface(typeface, Typeface.NORMAL);
                int colorText;
                GradientDrawable background = null;
                // The selected column wins over today: if today is selected it gets the filled
                // selected background, not the ring.
                if (i == mSelectedDatePosition) {
                    colorText = mBackgroundColor;

                    background = createSelectedDateBackground();
                } else {
                    if (today) {
                        background = createTodayDateBackground();
                    }
                    colorText = today ? mBackgroundColor : mDateTextColor;
                }

                textView.setBackground(background);
                textView.setTextColor(colorText);

                // The listener is set on the wrapper, not the TextView, because onClick finds the
                // column with indexOfChild on the container, whose direct children are these
                // wrappers.
                parentView.setOnClickListener(this);
                // Add textview to parent container.
                parentView.addView(textView);
                //Add splitted view for each dates.
                viewWeekTimeLineItemChildBinding.timeLineDayOfMonthChildContainer.addView(parentView);
            }
        }

        /**
         * Appends a small dot tinted with the primary color under the day number, only when the
         * query returns at least one activity for that date and memberHaveActivities is false.
         */
        public void addDotSpan(LinearLayout parentView, String onlyDate, boolean memberHaveActivities) {
            List<UserActivity> userActivities = AppAdapter.database().userActivityDao().getUserActivities(onlyDate, String.valueOf(AppAdapter.prefs().getProfileId()));
            if (userActivities != null && !userActivities.isEmpty() && !memberHaveActivities) {
                TextView textView = new TextView(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_5), AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_5));
                textView.setLayoutParams(layoutParams);
                textView.setGravity(Gravity.CENTER);
                textView.setBackground(ResourceUtil.getDrawable(R.drawable.bg_red_circle));
                textView.setBackgroundTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
                // Add textview to parent container.
                parentView.addView(textView);
            }
        }

        private void updateSelectedDate(int newSelectedDatePosition) {
            // The old cell must be repainted before mSelectedDatePosition is overwritten at the
            // end, because getSelectedDate reads the old index to decide whether the old cell was
            // today and needs its ring back.
            if (mSelectedDatePosition > -1 && mSelectedDatePosition < NUMBER_OF_SHOWN_DATES) {
                //Get child at container and getting the child at index to access the current item.
                LinearLayout linearLayout = (LinearLayout) viewWeekTimeLineItemChildBinding.timeLineDayOfMonthChildContainer.getChildAt(mSelectedDatePosition);
                TextView dateText = (TextView) linearLayout.getChildAt(0);
                if (dateText != null) {
                    Date selectedDate = getSelectedDate();
                    dateText.setBackground(selectedDate != null && DateUtils.isToday(selectedDate.getTime()) ? createTodayDateBackground() : null);
                    dateText.setTextColor(selectedDate != null && DateUtils.isToday(selectedDate.getTime()) ? mBackgroundColor : mDateTextColor);
                }
            }

            // indexOfChild gives -1 for a view outside the container; then no cell is highlighted,
            // yet -1 is still stored as the selection.
            if (newSelectedDatePosition > -1 && newSelectedDatePosition < NUMBER_OF_SHOWN_DATES) {
                LinearLayout parentView = (LinearLayout) viewWeekTimeLineItemChildBinding.timeLineDayOfMonthChildContainer.getChildAt(newSelectedDatePosition);
                TextView dateText = (TextView) parentView.getChildAt(0);
                if (dateText != null) {
                    dateText.setBackground(createSelectedDateBackground());
                    dateText.setTextColor(mBackgroundColor);
                }
            }
            // Only this holder's views were repainted; other weeks show the previous column until
            // they are rebound.
            mSelectedDatePosition = newSelectedDatePosition;
        }

        private GradientDrawable createSelectedDateBackground() {
            GradientDrawable selectedDateBackground = new GradientDrawable();
            selectedDateBackground.setShape(GradientDrawable.OVAL);
            int size = AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_36);
            selectedDateBackground.setSize(size, size);
            selectedDateBackground.setColor(mBackgroundColor);
            // Alpha 25 out of 255, about 10 percent opacity, gives a faint disc in the accent
            // color behind the accent-colored text.
            selectedDateBackground.setAlpha(25);
            return selectedDateBackground;
        }

        private GradientDrawable createTodayDateBackground() {
            GradientDrawable todayDateBackground = new GradientDrawable();
            todayDateBackground.setShape(GradientDrawable.OVAL);
            int size = AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_34);
            todayDateBackground.setSize(size, size);
            // GradientDrawable stroke widths are in pixels, so the ring is 2 px wide on any screen
            // density; the 34 dp oval sits inside the 36 dp cell.
            int strokeWidth = 2;
            todayDateBackground.setStroke(strokeWidth, mBackgroundColor);
            return todayDateBackground;
        }

        private Date getSelectedDate() {
            // Maps the week and column back to the flat list: the holder at position 2 with column
            // 3 reads index 2 * 7 + 3 = 17.
            return mDatesList.get(getAdapterPosition() * NUMBER_OF_SHOWN_DATES + mSelectedDatePosition);
        }


        @Override
        public void onClick(View view) {
            int index = viewWeekTimeLineItemChildBinding.timeLineDayOfMonthChildContainer.indexOfChild(view);
            updateSelectedDate(index);
            // The listener gets the column inside the week, not an index into the full date list,
            // and it is called even when the index is -1.
            mOnClickListener.onDateClicked(mSelectedDatePosition);
        }
    }
}
