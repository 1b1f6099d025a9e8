/*
 * Trade-analysis period picker that holds a start and an end date, which default to seven days ago
 * and now. Setting either date writes its yyyy-MM-dd form to the matching label and reports the
 * current pair to dateRangeChangeListener. Taps on the period are handled by a
 * TradePeriodPickerCallbacks that receives this view and its context.
 */
package com.landaza.futures.common.widget

import android.content.Context
import android.util.AttributeSet
import com.velnenor.android.uikit.R as KitR
import com.velnenor.android.uikit.datepicker.KitPeriodView
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.futures.common.R
import app.futures.helpers.TradePeriodPickerCallbacks
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FuturesTradeAnalysisDatePickerPeriodView(context: Context, attrs: AttributeSet?) :
    KitPeriodView(context, attrs, 0) {

    /**
     * Starts as a no-op, so the date assignments made during init reach no one; a listener set
     * later only hears later changes.
     */
    var dateRangeChangeListener: ((datePair: Pair<Date, Date>) -> Unit) = {}

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Fixed at construction to one calendar month before the view was created, and it does not
     * move with the clock afterwards.
     */
    @JvmField val oneMonthAgo: Calendar = Calendar.getInstance().apply {
        add(Calendar.MONTH, -1)
    }

    /**
     * Both setters report the pair as read after the assignment, so changing one date sends the
     * new value together with the other date's current value.
     */
    var startDate: Date = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -7)
    }.time
        set(value) {
            field = value
            tvStartText = dateFormat.format(value)
            dateRangeChangeListener.invoke(startDate to endDate)
        }
    var endDate: Date = Calendar.getInstance().time
        set(value) {
            field = value
            tvEndText = dateFormat.format(value)
            dateRangeChangeListener.invoke(startDate to endDate)
        }

    init {
        val startCalendar = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, -7)
        }
        startDate = startCalendar.time
        endDate = Calendar.getInstance().time
        tvToText = getStringOrEmpty(R.string.future_trade_analysis_period_to)
        // The layout's styled attributes are read after the dates are set, and the array is
        // recycled once both strings are taken.
        val typedArray = context.obtainStyledAttributes(attrs, KitR.styleable.KitDatePickerPeriodView)
        val startText = typedArray.getString(KitR.styleable.KitDatePickerPeriodView_pv_startText)
        tvStartText = startText ?: ""
        val endText = typedArray.getString(KitR.styleable.KitDatePickerPeriodView_pv_endText)
        tvEndText = endText ?: ""
        typedArray.recycle()
        setOnPeriodClickListener(TradePeriodPickerCallbacks(this, context))
    }
}
