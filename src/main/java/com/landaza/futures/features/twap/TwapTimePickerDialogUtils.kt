package com.landaza.futures.features.twap

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.landaza.base.widget.AsterDatePicker
import com.landaza.common.R
import java.util.Calendar

/**
 * The TWAP history's time-range pick: the app's date-range sheet, opened on the last seven days as the
 * Shield history's pick opens, handing the chosen bounds on as epoch milliseconds.
 */
class TwapTimePickerDialogUtils {

    fun showSelectTimeRangeDialog(context: Context, fragmentManager: FragmentManager, onRangeSelected: (Long, Long) -> Unit) {
        val defaultStart = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -7) }
        val datePicker = AsterDatePicker.Factory.createDefault(
            context.getString(R.string.select_start_date),
            context.getString(R.string.select_end_date),
            defaultStart.timeInMillis,
            Calendar.getInstance().timeInMillis,
        )
        datePicker.onRangeSelected = { start, end -> onRangeSelected(start.time, end.time) }
        datePicker.show(fragmentManager, "AsterDatePicker")
    }
}
