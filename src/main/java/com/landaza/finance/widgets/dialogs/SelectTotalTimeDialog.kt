/*
 * A bottom dialog around a day/hour/minute time wheel. The arguments give the wheel's total range
 * and its starting value, both in seconds. Each wheel change is converted back to seconds and
 * passed to listener. Three labels show the starting value split into days, hours and minutes.
 * Both controls only dismiss.
 */
package com.landaza.finance.widgets.dialogs

import android.os.Bundle
import android.view.View
import app.ui.binding2.TimeSelectBinding
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.common.R as CommonR
import functions.TriFunction

class SelectTotalTimeDialog : BaseBottomDialogFragment() {

    // Built by e_2's kind 11, which inflates dialog_select_total_time.
    val binding: TimeSelectBinding by lazy {
        io.ktor.http.content.e_2(this, 11).invoke() as TimeSelectBinding
    }

    /** Receives the chosen total in seconds on each wheel change. */
    var listener: ((Long) -> Unit)? = null
    var currentDuration: Long = 0

    override fun getLayoutId(): Int = 0

    override fun createContentView(): View {
        return binding.rootLayout
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Missing arguments or keys give 0.
        val duration = arguments?.getLong("totalDuration") ?: 0L
        // This local value, not the class property, sets the labels and the wheel below.
        val currentDuration = arguments?.getLong("currentDuration") ?: 0L
        binding.timeWheel.duration = duration
        binding.timeWheel.onSelectChangListener = object : TriFunction<Int, Int, Int, Unit> {
            override fun invoke(day: Int, hour: Int, minute: Int) {
                // For example, 1 day, 2 hours and 3 minutes gives 86400 + 7200 + 180 = 93780.
                listener?.invoke(day * 86400L + hour * 3600L + minute * 60L)
            }
        }

        binding.actionButton.setOnClickListener { dismiss() }
        binding.iconView.setOnClickListener { dismiss() }

        // For example, 93784 s gives day 1, hour 7384 / 3600 = 2 and minute 184 / 60 = 3. The last
        // 4 seconds are dropped.
        val day = currentDuration / (60 * 60 * 24)
        val hour = currentDuration % (60 * 60 * 24) / (60 * 60)
        val minute = currentDuration % 3600 / 60
        // The count chooses the plural form and is also the format argument.
        binding.startText.text = resources.getQuantityString(CommonR.plurals.placeholder_day, day.toInt(), day.toInt())
        binding.endText.text = resources.getQuantityString(CommonR.plurals.placeholder_hour, hour.toInt(), hour.toInt())
        binding.unitText.text = resources.getQuantityString(CommonR.plurals.placeholder_minute, minute.toInt(), minute.toInt())

        // The wheel receives its total range before this starting value.
        binding.timeWheel.currentDuration = currentDuration
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

}
