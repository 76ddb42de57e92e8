// Stands in for Material CalendarView 2.x's MaterialCalendarView (only 1.4.3 is served, which does not fit).
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** A month grid with arrows to the other months, one selected day, day decorators and listeners. */
public class MaterialCalendarView extends LinearLayout {
    public static final int SHOW_NONE = 0;

    private final TextView mTitle;
    private final GridLayout mDays;
    private final List<DayViewDecorator> mDecorators = new ArrayList<>();
    private LocalDate mMonth = LocalDate.now().withDayOfMonth(1);
    private LocalDate mMinimum;
    private LocalDate mMaximum;
    private CalendarDay mSelected;
    private boolean mShowOtherDates = true;
    private int mSelectionColor = Color.LTGRAY;
    private int mTextAppearance;
    private ColorStateList mTextColors;
    private OnDateSelectedListener mDateListener;
    private OnMonthChangedListener mMonthListener;

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        // This stub reads none of the library's mcv_ XML attributes, unlike the real view, which
        // applies them from the layout.
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        header.addView(arrow("\u2039", -1));
        header.addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(arrow("\u203a", 1));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mDays = new GridLayout(context);
        mDays.setColumnCount(7);
        addView(mDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        render();
    }

    private TextView arrow(String text, int months) {
        TextView arrow = cell(text);
        arrow.setOnClickListener(v -> showMonth(mMonth.plusMonths(months)));
        return arrow;
    }

    private TextView cell(CharSequence text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setMinHeight((int) (40 * getResources().getDisplayMetrics().density));
        return cell;
    }

    public void setShowOtherDates(int showOtherDates) {
        mShowOtherDates = showOtherDates != SHOW_NONE;
        render();
    }

    public void setSelectedDate(LocalDate date) {
        mSelected = date == null ? null : CalendarDay.from(date);
        if (date != null) mMonth = date.withDayOfMonth(1);
        render();
    }

    public void setSelectionColor(int color) {
        mSelectionColor = color;
        render();
    }

    public void setDateTextAppearance(int resourceId, ColorStateList colors) {
        mTextAppearance = resourceId;
        mTextColors = colors;
        render();
    }

    public State state() {
        return new State();
    }

    public void addDecorator(DayViewDecorator decorator) {
        mDecorators.add(decorator);
        render();
    }

    public void addDecorators(DayViewDecorator... decorators) {
        mDecorators.addAll(Arrays.asList(decorators));
        render();
    }

    public void invalidateDecorators() {
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        mDateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        mMonthListener = listener;
    }

    private void showMonth(LocalDate month) {
        if ((mMinimum != null && month.isBefore(mMinimum.withDayOfMonth(1))) || (mMaximum != null && month.isAfter(mMaximum))) return;
        mMonth = month;
        render();
        if (mMonthListener != null) mMonthListener.onMonthChanged(this, CalendarDay.from(month));
    }

    private boolean inRange(LocalDate day) {
        return (mMinimum == null || !day.isBefore(mMinimum)) && (mMaximum == null || !day.isAfter(mMaximum));
    }

    private void render() {
        mTitle.setText(mMonth.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + mMonth.getYear());
        mDays.removeAllViews();
        // This stub always starts weeks on Sunday (Monday value 1 steps back one day, Sunday 7 % 7
        // steps back none); the real 2.x view defaults to the locale's first day of week.
        LocalDate start = mMonth.minusDays(mMonth.getDayOfWeek().getValue() % 7);
        for (int i = 0; i < 7; i++) {
            add(cell(start.plusDays(i).getDayOfWeek().getDisplayName(TextStyle.NARROW, Locale.getDefault())), i);
        }
        for (int i = 0; i < 42; i++) {
            LocalDate day = start.plusDays(i);
            boolean inMonth = day.getMonth() == mMonth.getMonth();
            if (!inMonth && !mShowOtherDates) {
                add(cell(""), i);
                continue;
            }
            CalendarDay calendarDay = CalendarDay.from(day);
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : mDecorators) {
                if (decorator.shouldDecorate(calendarDay)) decorator.decorate(facade);
            }
            SpannableString text = new SpannableString(String.valueOf(day.getDayOfMonth()));
            for (Object span : facade.mSpans) text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView cell = cell(text);
            if (mTextAppearance != 0) cell.setTextAppearance(mTextAppearance);
            if (mTextColors != null) cell.setTextColor(mTextColors);
            boolean selected = calendarDay.equals(mSelected);
            cell.setSelected(selected);
            cell.setEnabled(inMonth && inRange(day) && !facade.mDisabled);
            cell.setBackground(!selected ? facade.mBackground
                    : facade.mSelection != null ? facade.mSelection : new ColorDrawable(mSelectionColor));
            if (cell.isEnabled()) {
                cell.setOnClickListener(v -> {
                    mSelected = calendarDay;
                    render();
                    if (mDateListener != null) mDateListener.onDateSelected(this, calendarDay, true);
                });
            }
            add(cell, i);
        }
    }

    private void add(TextView cell, int column) {
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(column % 7, 1f));
        params.width = 0;
        mDays.addView(cell, params);
    }

    /** The calendar's settings: minimum and maximum date. */
    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    /** Changes the calendar's settings when committed. */
    public class StateBuilder {
        private LocalDate mMin;
        private LocalDate mMax;

        public StateBuilder setMinimumDate(LocalDate date) {
            mMin = date;
            return this;
        }

        public StateBuilder setMaximumDate(LocalDate date) {
            mMax = date;
            return this;
        }

        public void commit() {
            mMinimum = mMin;
            mMaximum = mMax;
            render();
        }
    }
}
