/*
 * Shows four hour-span buttons that each report their span in seconds through onTimeSelected, and
 * setting maxTime disables every button whose span is longer than that limit.
 */
package com.landaza.finance.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.landaza.finance.R
import app.ui.binding2.TimeSelectBinding2

class TimeSelectView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, DEFAULT_STYLE) {
    var maxTime: Long = 0
        set(max) {
            field = max

            // Thresholds are in seconds: a maxTime of 7200 enables only the 1h button, and 86400
            // or more enables all four.
            binding.tv24h.isEnabled = max >= 86400
            binding.tv12h.isEnabled = max >= 12 * 3600
            binding.tv6h.isEnabled = max >= 6 * 3600
            binding.tv1h.isEnabled = max >= 1 * 3600
        }

    var onTimeSelected: ((Long) -> Unit)? = null

    /**
     * Built lazily on first access, which is the listener setup in init.
     */
    private val binding by lazy { TimeSelectBinding2(context, this) }
    private val hoursByButtonId = mapOf(
            R.id.tv_1h to 1,
            R.id.tv_6h to 6,
            R.id.tv_12h to 12,
            R.id.tv_24h to 24,
    )

    init {
        orientation = HORIZONTAL

        binding.tv1h.setOnClickListener { selectHours(1) }

        binding.tv12h.setOnClickListener { selectHours(12) }

        binding.tv6h.setOnClickListener { selectHours(6) }

        binding.tv24h.setOnClickListener { selectHours(24) }
    }

    // Reports the chosen span in seconds; -1 is passed on unchanged.
    private fun selectHours(hours: Int) {
        // For example, 6 hours becomes 6 * 3600 = 21600 seconds, and the Long literal keeps the
        // product in Long arithmetic.
        val seconds = if (hours == -1) -1L else hours * 60 * 60L
        onTimeSelected?.invoke(seconds)
    }

    companion object {
        const val DEFAULT_STYLE = 0

        /** Reports [hours] as the view's own hour buttons do (the click dispatchers call it). */
        @JvmStatic
        fun dispatchSelectedHours(view: TimeSelectView, hours: Int) = view.selectHours(hours)
    }

}
