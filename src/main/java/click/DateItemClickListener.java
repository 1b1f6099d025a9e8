/*
 * Handles a tap on a preset date range of an AsterDatePicker. It looks up the preset at index and
 * copies its start and end millis into the picker's two calendars. It then writes both dates to
 * the two labels in the picker's format, applies the calendar of the active segment to the wheel,
 * and marks the matching child of the preset row as selected.
 */
package click;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landaza.base.widget.AsterDatePicker;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;

import kotlin.collections.d0_2;
import kotlin.collections.CollectionsKt;

public final class DateItemClickListener implements View.OnClickListener {
    public final AsterDatePicker picker;
    public final int index;
    public final TextView startText, endText;

    public DateItemClickListener(AsterDatePicker picker, int index, TextView startText, TextView endText) {
        this.picker = picker;
        this.index = index;
        this.startText = startText;
        this.endText = endText;
    }

    @Override public void onClick(View view) {
        DateFormat format = picker.dateFormat;
        Calendar endCalendar = picker.endCalendar;
        Calendar startCalendar = picker.startCalendar;
        // d0_2.L gets the index and the preset list. A null result skips the whole update,
        // including selectedPreset.
        AsterDatePicker.Preset preset = (AsterDatePicker.Preset) d0_2.L(index, (List) picker.presets);
        if (preset != null) {
            picker.selectedPreset = index;
            startCalendar.setTimeInMillis(preset.startMs);
            endCalendar.setTimeInMillis(preset.endMs);
            startText.setText(format.format(startCalendar.getTime()));
            endText.setText(format.format(endCalendar.getTime()));
            // Only the active segment's calendar goes to the wheel. The other calendar is still
            // updated and shown in its label.
            Calendar calendar = picker.segment == AsterDatePicker.Segment.START ? startCalendar : endCalendar;
            picker.applyCalendarToWheel(calendar);
            ViewGroup row = picker.presetRow;
            if (row != null) {
                // 更新快捷时间段的选中状态
                int position = 0;
                // childIndex and position both start at 0 and step together, so the child at the
                // preset's own index is selected. With index 1 and three children, only the second
                // child ends up selected and the other two are cleared.
                int childIndex = 0;
                while (childIndex < row.getChildCount()) {
                    int nextChildIndex = childIndex + 1;
                    View child = row.getChildAt(childIndex);
                    if (child == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    int nextPosition = position + 1;
                    // position only goes negative after int overflow. This guard turns that case
                    // into an error.
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    child.setSelected(position == index);
                    childIndex = nextChildIndex;
                    position = nextPosition;
                }
            }

        }
    }
}
