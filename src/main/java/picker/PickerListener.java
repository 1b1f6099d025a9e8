/*
 * Drives up to six wheels of a date-time picker from one layout: the constructor finds them by id,
 * setDateTime gives each one a Range adapter and a selection, and every later settle runs
 * onWheelChanged. A year change rebuilds the month wheel and then the day wheel, while a month
 * change rebuilds only the day wheel, because the months and days allowed depend on the wheels
 * above them. Values are read back through value(), which falls back when a wheel is missing, and
 * getSelectedDateString formats them.
 */
package picker;

import android.graphics.Typeface;
import android.view.View;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit.datepicker.wheelview.adapter.WheelAdapter;
import com.velnenor.android.uikit.datepicker.wheelview.view.KitWheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import listener.WheelChangeListener;

/**
 * The wheels of a date-time picker (year, month, day, hour, minute, second; {@link #type} says which show).
 * Years, months and days are kept within {@link #startDate} and {@link #endDate}; the day wheel follows the
 * length of the chosen month. Every settled wheel tells {@link #changeListener}.
 */
public class PickerListener {
    /** The form of {@link #getSelectedDateString()}. */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /**
     * When startDate or endDate is null these bound the year wheel, which then holds 1900..2100,
     * or 201 items.
     */
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    public final View view;
    /**
     * The flags follow wheel order year, month, day, hour, minute, second; null shows every wheel,
     * and an array shorter than six hides the wheels past its end.
     */
    public final boolean[] type;
    /**
     * This size is applied only when it is above zero; zero or less leaves each wheel's own size.
     */
    public final int textSize;

    public KitWheelView yearWheel;
    public KitWheelView monthWheel;
    public KitWheelView dayWheel;
    public KitWheelView hourWheel;
    public KitWheelView minuteWheel;
    public KitWheelView secondWheel;

    public Calendar startDate;
    public Calendar endDate;
    public WheelChangeListener changeListener;
    public Typeface typeface;

    public PickerListener(View view, boolean[] type, int textSize) {
        this.view = view;
        this.type = type;
        this.textSize = textSize;
        // Any of these is null when the layout lacks that id, and every method below skips a null
        // wheel or falls back for it.
        yearWheel = view.findViewById(R.id.year);
        monthWheel = view.findViewById(R.id.month);
        dayWheel = view.findViewById(R.id.day);
        hourWheel = view.findViewById(R.id.hour);
        minuteWheel = view.findViewById(R.id.min);
        secondWheel = view.findViewById(R.id.second);
    }

    private KitWheelView[] wheels() {
        return new KitWheelView[]{yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel, secondWheel};
    }

    private int startYear() {
        return startDate != null ? startDate.get(Calendar.YEAR) : DEFAULT_START_YEAR;
    }

    private int endYear() {
        return endDate != null ? endDate.get(Calendar.YEAR) : DEFAULT_END_YEAR;
    }

    /** Shows the given moment (month from 0), each part moved into the allowed range. */
    public void setDateTime(int year, int month, int day, int hour, int minute, int second) {
        KitWheelView[] wheels = wheels();
        for (int i = 0; i < wheels.length; i++) {
            KitWheelView wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            wheel.setVisibility(type == null || (i < type.length && type[i]) ? View.VISIBLE : View.GONE);
            if (textSize > 0) {
                wheel.setTextSize(textSize);
            }
            if (typeface != null) {
                wheel.setTypeface(typeface);
            }
        }
        // The order matters: the year must be set before updateMonths reads it, and the months
        // before updateDays does. The month is passed as month + 1 because the wheel holds 1..12
        // while Calendar counts from 0.
        select(yearWheel, new Range(startYear(), endYear()), year);
        updateMonths(month + 1);
        updateDays(day);
        select(hourWheel, new Range(0, 23), hour);
        select(minuteWheel, new Range(0, 59), minute);
        select(secondWheel, new Range(0, 59), second);
        // Listeners are attached only after all wheels hold their values, and each call to
        // setDateTime sets them again.
        for (KitWheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setOnItemSelectedListener(index -> onWheelChanged(wheel));
            }
        }
    }

    private void onWheelChanged(KitWheelView wheel) {
        if (wheel == yearWheel) {
            // Rebuilding the months can clamp the month, so the days are rebuilt afterwards
            // against that month; the current values are passed in so that a selection still
            // allowed is kept.
            updateMonths(value(monthWheel, 1));
            updateDays(value(dayWheel, 1));
        } else if (wheel == monthWheel) {
            updateDays(value(dayWheel, 1));
        }
        if (changeListener != null) {
            changeListener.onChanged();
        }
    }

    /** The months allowed in the selected year; keeps [month] (1 to 12) when it is allowed. */
    private void updateMonths(int month) {
        int year = value(yearWheel, startYear());
        // In the start year the first month is the start month, and in the end year the last month
        // is the end month; for example, a start in March 2020 with year 2020 selected gives
        // 3..12.
        int first = startDate != null && year == startDate.get(Calendar.YEAR) ? startDate.get(Calendar.MONTH) + 1 : 1;
        int last = endDate != null && year == endDate.get(Calendar.YEAR) ? endDate.get(Calendar.MONTH) + 1 : 12;
        // Math.max keeps the range non-empty if the start lies after the end, so getItemsCount is
        // never below 1.
        select(monthWheel, new Range(first, Math.max(first, last)), month);
    }

    /** The days allowed in the selected month; keeps [day] when it is allowed. */
    private void updateDays(int day) {
        int year = value(yearWheel, startYear());
        int month = value(monthWheel, 1);
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields so that only year, month and day 1 decide
        // getActualMaximum: February 2024 gives 29 and February 2023 gives 28.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int first = 1;
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (startDate != null && year == startDate.get(Calendar.YEAR) && month == startDate.get(Calendar.MONTH) + 1) {
            first = startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (endDate != null && year == endDate.get(Calendar.YEAR) && month == endDate.get(Calendar.MONTH) + 1) {
            last = endDate.get(Calendar.DAY_OF_MONTH);
        }
        select(dayWheel, new Range(first, Math.max(first, last)), day);
    }

    private static void select(KitWheelView wheel, Range range, int value) {
        if (wheel == null) {
            return;
        }
        wheel.setAdapter(range);
        // The value is clamped into first..last before indexOf, so a request out of range lands on
        // the nearer end; asking for day 31 in a 1..30 range selects index 29.
        wheel.setCurrentItem(range.indexOf(Math.max(range.first, Math.min(value, range.last))));
    }

    /** The wheel's number, or [fallback] when the wheel is missing. */
    private static int value(KitWheelView wheel, int fallback) {
        if (wheel == null || !(wheel.getAdapter() instanceof Range)) {
            return fallback;
        }
        Range range = (Range) wheel.getAdapter();
        // Clamping the index to 0..count-1 keeps getItem inside the range whatever index the wheel
        // reports.
        return range.getItem(Math.max(0, Math.min(wheel.getCurrentItem(), range.getItemsCount() - 1)));
    }

    /** The selected moment as "yyyy-MM-dd HH:mm:ss"; parts without a wheel are 0 (day and month 1). */
    public String getSelectedDateString() {
        // The year falls back to the start year, which is 1900 when there is no startDate; %04d
        // and %02d pad each part, giving for example 2024-03-05 09:07:00.
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d",
                value(yearWheel, startYear()), value(monthWheel, 1), value(dayWheel, 1),
                value(hourWheel, 0), value(minuteWheel, 0), value(secondWheel, 0));
    }

    /**
     * Each of these setters applies one style to every wheel that is present.
     */
    public void setDividerColor(int color) {
        for (KitWheelView wheel : wheels()) {
            if (wheel != null) {
                wheel.setDividerColor(color);
            }
        }
    }

    public void setItemTextColor(int color) {
        for (KitWheelView wheel : wheels()) {
            if (wheel != null) {
                wheel.setTextColorOut(color);
            }
        }
    }

    public void setSelectedTextColor(int color) {
        for (KitWheelView wheel : wheels()) {
            if (wheel != null) {
                wheel.setTextColorCenter(color);
            }
        }
    }

    public void setLineSpacing(float multiplier) {
        for (KitWheelView wheel : wheels()) {
            if (wheel != null) {
                wheel.setLineSpacingMultiplier(multiplier);
            }
        }
    }

    /** The whole numbers first..last as wheel items. */
    static final class Range implements WheelAdapter<Integer> {
        /**
         * Both ends are inclusive, and callers must keep first <= last (select's callers use
         * Math.max) so that the count is at least 1.
         */
        final int first;
        final int last;

        Range(int first, int last) {
            this.first = first;
            this.last = last;
        }

        @Override
        public int getItemsCount() {
            return last - first + 1;
        }

        @Override
        public Integer getItem(int index) {
            return first + index;
        }

        @Override
        public int indexOf(Integer item) {
            // This is the inverse of getItem, so indexOf(getItem(i)) == i; an item outside the
            // range gives an index outside 0..count-1, which is why select clamps the value first.
            return item - first;
        }
    }
}
