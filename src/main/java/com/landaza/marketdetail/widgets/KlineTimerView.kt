/*
 * Shows a count-down timer with its own layout, three bound text fields and a background rounded
 * only at the top. The hour, minute and second properties it inherits read and write the binding's
 * timeText, priceText and changeText. The binding is set only by inflateLayout, so those
 * properties can be used only after inflation succeeds.
 */
package com.landaza.marketdetail.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.helper.widget.Flow
import app.binding.KlineTimerBinding
import com.landaza.finance.widgets.orderbook.CountDownTimerView
import com.landaza.marketdetail.R

class KlineTimerView(context: Context, attrs: AttributeSet?) : CountDownTimerView(context, attrs, 0) {
    override val resourceID: Int
        get() {
        // Layout id handed to the parent timer view in place of its default.
        return R.layout.layout_count_down_timer_detail
    }

    /**
     * lateinit, so reading or writing hour, minute or second before inflateLayout has assigned it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: KlineTimerBinding


    override fun updateBackgroundColor() {
        val background = GradientDrawable()
        background.setColor(ColorStateList.valueOf(backgroundColor))

        val cornerRadius = 16f
        // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the two top corners are rounded; at density 2.0 the 16dp radius becomes 32px.
        val cornerList = floatArrayOf(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  cornerRadius, context.resources.displayMetrics),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  cornerRadius, context.resources.displayMetrics),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  cornerRadius, context.resources.displayMetrics),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  cornerRadius, context.resources.displayMetrics),
            0f,
            0f,
            0f,
            0f
        )

        background.cornerRadii = cornerList

        // A new drawable is built on every call and replaces the current background, so the latest
        // backgroundColor always shows.
        this.background = background
    }

    override var hour: String?
        get() {
        return binding.timeText?.text?.toString()
    }
        set(hour) {
        binding.timeText?.text = hour

    }

    override var minute: String?
        get() {
        return binding.priceText?.text?.toString()
    }
        set(minute) {
        binding.priceText?.text = minute
    }

    override var second: String?
        get() {
        return binding.changeText?.text?.toString()
    }
        set(second) {
        binding.changeText?.text = second
    }

    override fun inflateLayout() {
        super.inflateLayout()
        var viewId = R.id.flow2
        // Views are checked in a fixed order, with viewId set before each lookup so that the
        // thrown message names the first missing one; only the hour, minute and second texts are
        // kept, and the other five are checked only for presence.
        if ((t1_2.u(viewId, this) as Flow?) != null) {
            viewId = R.id.imageViewIcon
            if ((t1_2.u(viewId, this) as ImageView?) != null) {
                viewId = R.id.textViewCommon1
                if ((t1_2.u(viewId, this) as AppCompatImageView?) != null) {
                    viewId = R.id.textViewCommon2
                    if ((t1_2.u(viewId, this) as AppCompatImageView?) != null) {
                        viewId = R.id.textViewContent
                        if ((t1_2.u(viewId, this) as AppCompatTextView?) != null) {
                            viewId = R.id.textViewHour
                            val hourText = t1_2.u(viewId, this) as AppCompatTextView?
                            if (hourText != null) {
                                viewId = R.id.textViewMinute
                                val minuteText = t1_2.u(viewId, this) as AppCompatTextView?
                                if (minuteText != null) {
                                    viewId = R.id.textViewSecond
                                    val secondText = t1_2.u(viewId, this) as AppCompatTextView?
                                    if (secondText != null) {
                                        binding = KlineTimerBinding(this, hourText, minuteText, secondText)
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null, which leaves binding unassigned.
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(viewId))
    }


}
