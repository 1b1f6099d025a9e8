package com.landaza.finance.widgets.dialogs

import android.os.Bundle
import android.view.View
import app.ui.binding2.TimeSelectBinding
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.common.R as CommonR
import jx.CallbackAdapter

/**
 * Each wheel change goes straight to listener, while the buttons only dismiss.
 */
class SelectTotalTimeDialog : BaseBottomDialogFragment() {

    val binding: TimeSelectBinding by lazy {
        TimeSelectBinding.inflate(layoutInflater)
    }

    var listener: CallbackAdapter? = null
    var currentDuration: Long = 0

    override fun getLayoutId(): Int = 0

    override fun createContentView(): View {
        return binding.rootLayout
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val duration = arguments?.getLong("totalDuration") ?: 0L
        // A missing argument counts as 0, shown as 0 days, hours and minutes.
        val currentDuration = arguments?.getLong("currentDuration") ?: 0L
        binding.timeWheel.duration = duration
        binding.timeWheel.setOnSelectChangListener { selectValue, day, hour, minute ->
            listener?.callback(selectValue)
        }

        binding.actionButton.setOnClickListener { dismiss() }
        binding.iconView.setOnClickListener { dismiss() }

        // The duration is in seconds, e.g. 93784 gives 1 day, 2 hours, 3 minutes.
        val day = currentDuration / (60 * 60 * 24)
        val hour = currentDuration % (60 * 60 * 24) / (60 * 60)
        val minute = currentDuration % 3600 / 60
        binding.startText.text = resources.getQuantityString(CommonR.plurals.placeholder_day, day.toInt(), day.toInt())
        binding.endText.text = resources.getQuantityString(CommonR.plurals.placeholder_hour, hour.toInt(), hour.toInt())
        binding.unitText.text = resources.getQuantityString(CommonR.plurals.placeholder_minute, minute.toInt(), minute.toInt())

        binding.timeWheel.currentDuration = currentDuration
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

}
