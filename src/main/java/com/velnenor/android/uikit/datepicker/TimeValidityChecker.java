/*
 * Checks the picker's currently selected time against the config's optional start and end dates,
 * and stores the result in the view's isTimeValid flag.
 */
package com.velnenor.android.uikit.datepicker;

import listener.WheelChangeListener;
import picker.PickerListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public final class TimeValidityChecker implements WheelChangeListener {
    public final TimePickerView pickerView;

    // Marks the picker valid only when the selected time lies within the configured range
    @Override
    public final void onChanged() {
        TimePickerView pickerView = this.pickerView;
        try {
            DateFormat dateFormat = PickerListener.DATE_FORMAT;
            PickerListener pickerListener;
            String format;
            Date time;
            // With no PickerListener the method returns and isTimeValid keeps its old value.
            if ((pickerListener = pickerView.pickerListener) != null) {
                format = pickerListener.getSelectedDateString();
            } else {
                return;
            }
            // The selected wheel values come back as a string and are parsed with the shared
            // PickerListener.DATE_FORMAT; a ParseException is caught below and leaves the flag
            // unchanged.
            time = dateFormat.parse(format);
            Calendar gregorianCalendar = Calendar.getInstance();
            gregorianCalendar.setTime(time);
            Calendar calendar3 = pickerView.config.startDate;
            if (calendar3 != null) {
                // Calendar.compareTo compares instants and both bounds are inclusive, so a
                // selection equal to startDate gives 0 and stays valid.
                int i = gregorianCalendar.compareTo(calendar3);
                if (!(i >= 0)) {
                    pickerView.isTimeValid = false;
                    return;
                }
            }
            Calendar calendar4 = pickerView.config.endDate;
            if (calendar4 != null) {
                int i = gregorianCalendar.compareTo(calendar4);
                if (!(i <= 0)) {
                    pickerView.isTimeValid = false;
                    return;
                }
            }
            pickerView.isTimeValid = true;
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public TimeValidityChecker(TimePickerView timePickerView) {
        this.pickerView = timePickerView;
    }
}
