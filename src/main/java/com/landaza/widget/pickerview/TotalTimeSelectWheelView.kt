/*
 * Shows three wheels that pick a day, hour and minute part of a duration given in seconds. Setting
 * duration first builds the wheel adapters from the total. Setting currentDuration after that
 * selects the matching item on each wheel, so setting it in the opposite order looks up indices in
 * old or missing adapters. Whenever any wheel changes, the listener gets all three current values,
 * with the changed wheel read at its reported index.
 */
package com.landaza.widget.pickerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.velnenor.android.uikit.R as UikitR
import com.velnenor.android.uikit.datepicker.wheelview.view.KitWheelView
import com.landaza.widget.R
import functions.TriFunction
import timeadapter.NumericWheelAdapter

class TotalTimeSelectWheelView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet, 0) {
    /**
     * Receives the day, hour and minute values, in that order, as read by itemValueAt.
     */
    var onSelectChangListener: TriFunction<in Int, in Int, in Int, Unit>? = null

    /**
     * Value is in seconds. For 93600 the days are 1 and the hours 2, so the hour adapter gets 24;
     * for 7200 the days are 0 and the hour adapter gets 2. The minute adapter always gets 60.
     */
    var duration: Long = 0
        set(value) {
            val secondsPerDay = 86400L
            val days = (value / secondsPerDay).toInt()
            dayWheel.setAdapter(NumericWheelAdapter(days))
            val hours = (value % secondsPerDay / 3600).toInt()
            hourWheel.setAdapter(NumericWheelAdapter(if (days > 0) 24 else hours))
            minuteWheel.setAdapter(NumericWheelAdapter(60))
            field = value
        }

    /**
     * Splits seconds into parts and selects each by its index in the current adapter; leftover
     * seconds are dropped. For 90061 the parts are 1 day, 1 hour and 1 minute. A wheel with no
     * adapter goes to index 0.
     */
    var currentDuration: Long = 0
        set(value) {
            val secondsPerDay = 86400L
            val days = (value / secondsPerDay).toInt()
            val secondsPerHour = 3600L
            val hours = (value % secondsPerDay / secondsPerHour).toInt()
            val minutes = (value % secondsPerHour / 60).toInt()
            val adapter = dayWheel.getAdapter()
            dayWheel.setCurrentItem(adapter?.indexOf(days) ?: 0)
            val adapter2 = hourWheel.getAdapter()
            hourWheel.setCurrentItem(adapter2?.indexOf(hours) ?: 0)
            val adapter3 = minuteWheel.getAdapter()
            minuteWheel.setCurrentItem(adapter3?.indexOf(minutes) ?: 0)
            field = value
        }

    val dayWheel: KitWheelView
    val hourWheel: KitWheelView
    val minuteWheel: KitWheelView

    /**
     * The layout must be inflated before the three wheels can be found by id.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.simple_pickerview, this)
        dayWheel = findViewById(R.id.one)
        hourWheel = findViewById(R.id.two)
        minuteWheel = findViewById(R.id.three)
        // Each wheel reports its own new index; the other two are read at their current items.
        dayWheel.setOnItemSelectedListener { onSelectChangListener?.invoke(itemValueAt(dayWheel, it), itemValueAt(hourWheel, null), itemValueAt(minuteWheel, null)) }
        hourWheel.setOnItemSelectedListener { onSelectChangListener?.invoke(itemValueAt(dayWheel, null), itemValueAt(hourWheel, it), itemValueAt(minuteWheel, null)) }
        minuteWheel.setOnItemSelectedListener { onSelectChangListener?.invoke(itemValueAt(dayWheel, null), itemValueAt(hourWheel, null), itemValueAt(minuteWheel, it)) }
        setStyle(minuteWheel)
        setStyle(dayWheel)
        setStyle(hourWheel)
    }

    /**
     * Styles a wheel as non-cyclic, with centre and outer text colours, no divider, an alpha
     * gradient and double line spacing.
     */
    private fun setStyle(kitWheelView: KitWheelView) {
        kitWheelView.setCyclic(false)
        kitWheelView.setTextSize(18.0f)
        kitWheelView.setTypeface(kitWheelView.context.resources.getFont(UikitR.font.uikit_plex_medium))
        kitWheelView.setTextColorCenter(kitWheelView.context.resources.getColor(UikitR.color.color_t_primary))
        kitWheelView.setTextColorOut(kitWheelView.context.resources.getColor(UikitR.color.color_t_secondary))
        kitWheelView.setDividerType(KitWheelView.DividerType.NONE)
        kitWheelView.setAlphaGradient(true)
        kitWheelView.setLineSpacingMultiplier(2.0f)
    }

    companion object {
        /** Value at [num], or at the current item when [num] is null; 0 when there is no integer item. */
        @JvmStatic
        fun itemValueAt(kitWheelView: KitWheelView, num: Int?): Int {
            val index = num ?: kitWheelView.getCurrentItem()
            val adapter = kitWheelView.getAdapter()
            // A missing adapter or an item that is not an Int both give 0.
            return adapter?.getItem(index) as? Int ?: 0
        }
    }
}
