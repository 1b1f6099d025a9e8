package com.landaza.futures.common.coolingperiod

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.StatsTextBinding
import app.ui.window.EdgeToEdge
import com.landaza.base.fragment.BaseDialogFragment
import com.landaza.futures.common.R
import java.util.Calendar

/**
 * Dialog fragment for selecting a cooling period duration.
 * Calculates end-of-day timestamps for "today", "one week", and "one month" options.
 */
class ChooseCoolingPeriodDialogFragment : BaseDialogFragment() {

    private var binding: StatsTextBinding? = null

    // Callback invoked with period type (1001/1002/1003) when user selects a period
    var onPeriodSelected: (Int) -> Unit = {}

    override fun getLogTag(): String = "ChooseCoolingPeriodDialogFragment"

    override fun showError(error: Throwable) {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.let { window ->
            val params = WindowManager.LayoutParams().apply {
                // A fresh LayoutParams replaces every earlier window attribute. FLAG_DIM_BEHIND is
                // what lets the 0.5 dim apply.
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
            window.attributes = params
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setDimAmount(0.5f)
            EdgeToEdge.applyEdgeToEdge(window)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NO_FRAME, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.futures_dialog_choose_cooling_period, container, false)

        // Every listed view of the layout is required; a missing one fails with its resource name
        fun <T : View> requiredChild(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val cancel = requiredChild<AppCompatTextView>(R.id.tv_cancel_choose_cooling_period)
        val oneMonth = requiredChild<AppCompatTextView>(R.id.tv_choose_cooling_period_one_month)
        val oneWeek = requiredChild<AppCompatTextView>(R.id.tv_choose_cooling_period_one_week)
        requiredChild<AppCompatTextView>(R.id.tv_choose_cooling_period_title)
        val today = requiredChild<AppCompatTextView>(R.id.tv_choose_cooling_period_today)
        requiredChild<View>(R.id.view_choose_cooling_period_one_month_separator)
        requiredChild<View>(R.id.view_choose_cooling_period_one_week_separator)
        requiredChild<View>(R.id.view_choose_cooling_period_title_separator)
        requiredChild<View>(R.id.view_choose_cooling_period_today_separator)
        // The layout root must be a ConstraintLayout, or this cast throws.
        binding = StatsTextBinding(view as ConstraintLayout, cancel, oneMonth, oneWeek, today)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EdgeToEdge.applyBottomInsetPadding(view)

        binding?.apply {
            // The binding's fields follow its constructor: cancel, one month, one week, today.
            textViewFour.setOnClickListener { dismiss() }

            // Map each period option to its type and attach click listeners
            mapOf(
                1001 to textViewTwo,   // today
                1002 to textViewThree, // one week
                1003 to textViewOne    // one month
            ).forEach { (periodType, view) ->
                view.setOnClickListener {
                    // The callback runs before dismissal. It is a plain property, so a fragment
                    // the system recreates gets the no-op default.
                    onPeriodSelected.invoke(periodType)
                    dismiss()
                }
            }
        }
    }

    /**
     * Computes the end-of-day timestamp for the given period type.
     * All end times are set to 23:59:59.999 of the last day.
     */
    companion object PeriodEndCalculator {
        /**
         * @param periodType 1001 (today), 1002 (one week) or 1003 (one month)
         * @return millisecond timestamp of the period end time
         */
        fun computeEndTime(periodType: Int): Long {
            // Fields are shifted on this local-time calendar. Each get after a set recomputes the
            // date, so the next shift starts from the day already moved.
            val calendar = Calendar.getInstance()
            // An unlisted type shifts nothing, so the result is the end of yesterday.
            when (periodType) {
                1003 -> {
                    calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1)
                    // Example: on 10 March this gives 11 April 00:00 after the time reset, so the
                    // result is 10 April 23:59:59.999. A day beyond the target month's length
                    // rolls into the following month.
                    calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1)
                }
                1002 -> {
                    // Moves seven days ahead. With the extra day, 10 March ends at 17 March
                    // 23:59:59.999.
                    calendar.set(Calendar.WEEK_OF_MONTH, calendar.get(Calendar.WEEK_OF_MONTH) + 1)
                    calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1)
                }
                1001 -> {
                    calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1)
                }
            }
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            // Midnight after the last day minus one millisecond is 23:59:59.999 of that day. A
            // DAY_OF_YEAR past the year's end rolls into January.
            return calendar.timeInMillis - 1L
        }
    }
}
