/*
 * Lets the user pick a duration capped by maxDuration, either from the embedded TimeSelectView's
 * hour buttons or from a max button, and shows it as a days : hours : minutes readout. Setting
 * maxDuration writes the total-time label, passes the limit on to the hour buttons and drops a
 * selection that no longer fits. A selection is stored in currentSelectDuration and triggers
 * animateHintState, which moves the hint between a centred placeholder and a small caption above
 * the readout. Tapping the container clears the selection and collapses the hint.
 */
package com.landaza.finance.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.a_2
import androidx.fragment.app.FragmentManager
import com.velnenor.android.uikit.R as UiR
import com.landaza.finance.R
import databinding.TwapSelectTimeBinding
import app.selector.TextColorAnimatorListener
import android.transition.TransitionManager

class TwapSelectTimeView(
        context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, DEFAULT_STYLE) {

    val binding: TwapSelectTimeBinding
    var maxDuration: Long = -1
        set(value) {
            field = value

            with(binding) {
                if (value <= 0) {
                    totalValue.text = SpannableStringBuilder()
                            .append("0d 0h 0m", ForegroundColorSpan(resources.getColor(UiR.color.color_t_placeholder)), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                } else {
                    // Example: 90061 seconds gives 1d 1h 1m, and days wrap at 365, so longer spans
                    // lose whole years from this label.
                    totalValue.text = "${(value.coerceAtLeast(0) / (60 * 60 * 24) % 365)}d ${(value.coerceAtLeast(0) / (60 * 60) % 24)}h ${(value.coerceAtLeast(0) / 60 % 60)}m"
                }
                timeSelect.maxTime = value

                // A limit at or below the current pick clears it; with no pick the null counts as
                // 0, so only a non-positive limit clears.
                if (value <= (currentSelectDuration ?: 0L)) {
                    currentSelectDuration = null
                    duration.text = ""
                    animateHintState(false)
                }
            }
        }
    var fragmentManagerProvider: (() -> FragmentManager)? = null
    var currentSelectDuration: Long? = null

    fun animateHintState(expanded: Boolean) {
        val constraintSet = a_2()
        val container = binding.container
        val duration = binding.duration
        constraintSet.d(binding.container)
        // Sides: 3 is top, 4 is bottom; id 0 is the parent.
        if (expanded) {
            binding.duration.visibility = View.VISIBLE
            constraintSet.e(R.id.tv_hint, 3, 0, 3)
            constraintSet.e(R.id.tv_hint, 4, R.id.tv_duration_content, 3)
            constraintSet.e(R.id.tv_duration_content, 3, R.id.tv_hint, 4)
            constraintSet.e(R.id.tv_duration_content, 4, 0, 4)
            constraintSet.i(R.id.tv_hint).d.V = 2
        } else {
            duration.visibility = View.GONE
            constraintSet.c(R.id.tv_hint, 4)
            constraintSet.c(R.id.tv_hint, 3)
            constraintSet.e(R.id.tv_hint, 3, 0, 3)
            constraintSet.e(R.id.tv_hint, 4, 0, 4)
            constraintSet.i(R.id.tv_hint).d.w = 0.5f
        }

        // Started before the new constraints are applied so the framework animates the hint moving
        // instead of jumping.
        TransitionManager.beginDelayedTransition(container, null)
        constraintSet.a(container)
        binding.run {
            // Expanding shrinks the hint from 14 to 12 over 200 ms while its colour moves to the
            // caption colour, and collapsing runs the reverse.
            val (startSize, endSize) = if (expanded) 14f to 12f else 12f to 14f
            val targetColor = if (expanded) {
                resources.getColor(UiR.color.color_t_third)
            } else {
                resources.getColor(UiR.color.color_t_placeholder)
            }
            // This return leaves animateHintState itself, since run is inline; the constraints
            // above are already applied, and only the size and colour animation is skipped.
            if (hint.currentTextColor == targetColor) {
                return
            }
            val valueAnimator = ValueAnimator.ofFloat(startSize, endSize)
            valueAnimator.duration = 200
            valueAnimator.addUpdateListener { hint.textSize = it.animatedValue as Float }
            valueAnimator.addListener(TextColorAnimatorListener(hint, targetColor))
            valueAnimator.start()
        }

    }

    init {
        LayoutInflater.from(context).inflate(R.layout.twap_layout_select_time, this)

        // Each required child is looked up by id, and a missing one fails construction with its
        // resource name in the message.
        fun missingView(id: Int) =
                NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

        val maxButton = findViewById<TextView>(R.id.btn_max_time)
                ?: throw missingView(R.id.btn_max_time)

        val container = findViewById<ConstraintLayout>(R.id.cl_time_select_container)
                ?: throw missingView(R.id.cl_time_select_container)
        val duration = findViewById<TextView>(R.id.tv_duration_content)
                ?: throw missingView(R.id.tv_duration_content)
        val hint = findViewById<TextView>(R.id.tv_hint)
                ?: throw missingView(R.id.tv_hint)
        val totalValue = findViewById<TextView>(R.id.tv_total_time_value)
                ?: throw missingView(R.id.tv_total_time_value)
        // The title is only checked to exist and is not kept in the binding.
        findViewById<TextView>(R.id.tv_total_title)
                ?: throw missingView(R.id.tv_total_title)
        val timeSelect = findViewById<TimeSelectView>(R.id.view_time_select)
                ?: throw missingView(R.id.view_time_select)
        binding = TwapSelectTimeBinding(
                this,
                maxButton,
                container,
                duration,
                hint,
                totalValue,
                timeSelect
        )

        // Hour buttons report seconds, which go straight to updateSelectedTime.
        binding.timeSelect.onTimeSelected = { updateSelectedTime(it, TimeSelectSource.BOTTOM_SELECT) }

        // The max button selects the whole current limit.
        maxButton.setOnClickListener { updateSelectedTime(maxDuration, TimeSelectSource.MAX_BUTTON) }

        container.setOnClickListener {
            currentSelectDuration = null
            binding.duration.text = ""
            animateHintState(false)
        }
    }

    enum class TimeSelectSource {
        WHEEL, BOTTOM_SELECT, MAX_BUTTON
    }

    fun updateSelectedTime(duration: Long, source: TimeSelectSource) {
        val target = duration.coerceAtMost(maxDuration)
        currentSelectDuration = target

        if (source != TimeSelectSource.BOTTOM_SELECT) {
            binding.timeSelect.javaClass
        }
        // A zero request stores 0 and collapses an expanded readout without clearing its text.
        if (duration == 0L) {
            if (binding.duration.visibility == View.VISIBLE) {
                animateHintState(false)
            }
            return
        }
        binding.duration.visibility = View.VISIBLE
        // Example: a target of 90061 gives days 1, hours 1 and minutes 1, shown as "01  : 01 :
        // 01"; days are not wrapped here, unlike in the total label.
        val days = target / (24 * 60 * 60)
        val hours = target % (24 * 60 * 60) / (60 * 60)
        val minutes = target % (60 * 60) / 60
        val durationStr = "${String.format("%02d", days)}  : " +
                "${String.format("%02d", hours)} : " +
                String.format("%02d", minutes)
        binding.duration.text = durationStr
        animateHintState(true)
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }

}
