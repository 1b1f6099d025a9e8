package com.landaza.base.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import click.ActionClickListener
import click.DateItemClickListener
import click.EndSegmentClickListener
import click.StartSegmentClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A bottom sheet for picking a date range: a start and an end segment (a tap on one puts its date
 * on the wheel), optional preset ranges, and a confirm button. Confirming hands the range to
 * [onRangeSelected] (an end before the start is refused) and closes the sheet when [enabled].
 * [onDateSelected] and [autoDismiss] are those two under the names the order lists' picker sets
 * (app.fragment.actions.ActionClickListener, whose callback closes the sheet itself).
 */
open class AsterDatePicker : BottomSheetDialogFragment() {

    /** A ready-made range offered above the wheel. */
    class Preset(@JvmField val label: String, @JvmField val startMs: Long, @JvmField val endMs: Long)

    enum class Segment { START, END }

    @JvmField var startTitle: String = ""
    @JvmField var endTitle: String = ""
    @JvmField var rangeTitle: String? = null
    @JvmField val startCalendar: Calendar = Calendar.getInstance()
    @JvmField val endCalendar: Calendar = Calendar.getInstance()
    @JvmField var presets: List<Preset> = emptyList()
    /** The preset in use, or null once a date is picked on the wheel. */
    @JvmField var selectedPreset: Int? = null
    @JvmField var segment: Segment = Segment.START
    @JvmField val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /** Close the sheet after a confirmed range. */
    @JvmField var enabled: Boolean = true
    /** [enabled] under the order lists' name. */
    @JvmField var autoDismiss: Boolean = true
    /** A view shown at the top of the sheet. */
    @JvmField var headerView: View? = null
    @JvmField var presetRow: ViewGroup? = null
    @JvmField var onRangeSelected: ((Date, Date) -> Unit)? = null
    /** [onRangeSelected] under the order lists' name. */
    @JvmField var onDateSelected: ((Date, Date) -> Unit)? = null

    private var wheel: DatePicker? = null
    private var startText: TextView? = null
    private var endText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        onDateSelected?.let { onRangeSelected = it }
        if (!autoDismiss) enabled = false
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        headerView?.let { root.addView(it) }
        rangeTitle?.let { title -> root.addView(TextView(context).apply { text = title }) }

        val label = TextView(context).apply { text = startTitle }
        root.addView(label)
        val start = TextView(context).apply { text = dateFormat.format(startCalendar.time) }
        val end = TextView(context).apply { text = dateFormat.format(endCalendar.time) }
        startText = start
        endText = end
        val segments = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        segments.addView(start)
        segments.addView(end)
        root.addView(segments)
        start.setOnClickListener(StartSegmentClickListener(this, start, end, label))
        end.setOnClickListener(EndSegmentClickListener(this, start, end, label))

        if (presets.isNotEmpty()) {
            val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            presets.forEachIndexed { index, preset ->
                row.addView(TextView(context).apply {
                    text = preset.label
                    isSelected = index == selectedPreset
                    setOnClickListener(DateItemClickListener(this@AsterDatePicker, index, start, end))
                })
            }
            presetRow = row
            root.addView(row)
        }

        val picker = DatePicker(context)
        picker.init(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH),
            startCalendar.get(Calendar.DAY_OF_MONTH)) { _, year, month, day -> onWheelChanged(year, month, day) }
        wheel = picker
        root.addView(picker)

        root.addView(TextView(context).apply {
            text = "Confirm"
            gravity = Gravity.CENTER
            setOnClickListener(ActionClickListener(this@AsterDatePicker, 0))
        })
        selectSegment(Segment.START, start, end, label)
        return root
    }

    /** Makes [segment] the one the wheel edits and marks its view. */
    fun selectSegment(segment: Segment, startView: View, endView: View, label: TextView) {
        this.segment = segment
        startView.isSelected = segment == Segment.START
        endView.isSelected = segment == Segment.END
        label.text = if (segment == Segment.START) startTitle else endTitle
        applyCalendarToWheel(if (segment == Segment.START) startCalendar else endCalendar)
    }

    /** Puts [calendar]'s date on the wheel. */
    fun applyCalendarToWheel(calendar: Calendar) {
        wheel?.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }

    private fun onWheelChanged(year: Int, month: Int, day: Int) {
        val calendar = if (segment == Segment.START) startCalendar else endCalendar
        if (calendar.get(Calendar.YEAR) == year && calendar.get(Calendar.MONTH) == month &&
            calendar.get(Calendar.DAY_OF_MONTH) == day) {
            return
        }
        calendar.set(year, month, day)
        selectedPreset = null
        presetRow?.let { row -> for (i in 0 until row.childCount) row.getChildAt(i).isSelected = false }
        (if (segment == Segment.START) startText else endText)?.text = dateFormat.format(calendar.time)
    }

    /** Shows the sheet unless it is already added. */
    fun showDialog(manager: FragmentManager, tag: String) {
        if (!isAdded) show(manager, tag)
    }

    companion object {
        /** A picker titled for its two segments, starting on [startMs] to [endMs]. */
        fun newInstance(startTitle: String, endTitle: String, startMs: Long, endMs: Long): AsterDatePicker =
            Factory.create(startMs, endMs, startTitle, endTitle)
    }

    object Factory {
        /** A picker with no presets, starting on [minDate] to [maxDate]. */
        @JvmStatic
        fun createDefault(title: String, title2: String, minDate: Long, maxDate: Long): AsterDatePicker =
            create(minDate, maxDate, title, title2)

        @JvmStatic
        @JvmOverloads
        fun create(
            initialStartMs: Long,
            initialEndMs: Long,
            startTitle: String,
            endTitle: String,
            rangeTitle: String? = null,
            presets: List<Preset> = emptyList(),
            initialPresetIndex: Int? = null,
        ): AsterDatePicker = AsterDatePicker().apply {
            this.startTitle = startTitle
            this.endTitle = endTitle
            this.rangeTitle = rangeTitle
            this.presets = presets
            this.selectedPreset = initialPresetIndex
            startCalendar.timeInMillis = initialStartMs
            endCalendar.timeInMillis = initialEndMs
        }
    }
}
