/*
 * Compound view that inflates a layout with start, separator and end text views, fills their text
 * from styled attributes, and lets the user pick the start or end side. Tapping start or end
 * highlights that side, resets the other to its custom or default color, then notifies the
 * registered listener. The text properties write straight into their views, which only works once
 * inflation has run.
 */
package com.velnenor.android.uikit.datepicker

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.velnenor.android.uikit.R

open class KitPeriodView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var periodListener: OnPeriodClickListener? = null

    /**
     * Lazy lookups resolve on first access, which comes after the inflation below.
     */
    internal val rootLayout by lazy { findViewById<LinearLayout>(R.id.rootLayout) }

    val rootPeriodView: LinearLayout
        get() = rootLayout

    /**
     * Attaching to this view makes the layout's children findable by the lazy lookups.
     */
    val periodView: View = LayoutInflater.from(context).inflate(R.layout.uikit_period_view, this, true)

    internal val tvStart by lazy { findViewById<TextView>(R.id.tvStart) }

    val startTextView: TextView
        get() = tvStart

    internal val tvTo by lazy { findViewById<TextView>(R.id.tvTo) }

    val toTextView: TextView
        get() = tvTo

    internal val tvEnd by lazy { findViewById<TextView>(R.id.tvEnd) }

    val endTextView: TextView
        get() = tvEnd

    /**
     * Read only when start is unselected; null falls back to color_t_third, and setting it does
     * not recolor at once.
     */
    var startTextColor: ColorStateList? = null

    var endTextColor: ColorStateList? = null

    /**
     * The initial empty value skips the setter, so no view is touched before inflation.
     */
    var tvStartText: String = ""
        set(value) {
            field = value;
            startTextView.text = tvStartText
        }


    var tvToText: String = ""
        set(value) {
            field = value;
            toTextView.text = tvToText
        }


    var tvEndText: String = ""
        set(value) {
            field = value;
            endTextView.text = tvEndText
        }

    interface OnPeriodClickListener {
        fun onStartClicked()
        fun onEndClicked()
    }

    fun setOnPeriodClickListener(listener: OnPeriodClickListener) {
        periodListener = listener
    }

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.KitPeriodView, defStyleAttr, 0)
        // A missing attribute yields null, which becomes an empty string.
        tvStartText = typedArray.getString(R.styleable.KitPeriodView_startText).orEmpty()
        tvToText = typedArray.getString(R.styleable.KitPeriodView_toText).orEmpty()
        tvEndText = typedArray.getString(R.styleable.KitPeriodView_endText).orEmpty()

        typedArray.recycle()

        // Colors change before the listener runs, so the listener sees the new selection.
        startTextView.setOnClickListener {
            selectStart(true)
            periodListener?.onStartClicked()
        }
        endTextView.setOnClickListener {
            selectEnd(true)
            periodListener?.onEndClicked()
        }
        // Empty listeners make these views clickable, so they consume taps.
        rootPeriodView.setOnClickListener {
            //nothing
        }
        toTextView.setOnClickListener {
            // nothing
        }
    }

    /**
     * true highlights start and dims end; false only dims start and leaves end as it was.
     */
    fun selectStart(selectStart: Boolean) {
        applyTextColor(startTextView, selectStart)
        if (selectStart) {
            applyTextColor(endTextView, !selectStart)
        }
    }

    fun selectEnd(selectEnd: Boolean) {
        applyTextColor(endTextView, selectEnd)
        if (selectEnd) {
            applyTextColor(startTextView, !selectEnd)
        }
    }

    /**
     * Selected gets color_primary; otherwise start and end use their custom color if set, and any
     * other view gets color_t_third.
     */
    fun applyTextColor(textView: TextView, isSelected: Boolean) {
        if (isSelected) {
            textView.setTextColor(context.getColor(R.color.color_primary))
        } else {
            if (textView == startTextView) {
                startTextColor?.let {
                    textView.setTextColor(it)
                } ?: textView.setTextColor(context.getColor(R.color.color_t_third))
            } else if (textView == endTextView) {
                endTextColor?.let {
                    textView.setTextColor(it)
                } ?: textView.setTextColor(context.getColor(R.color.color_t_third))
            } else {
                textView.setTextColor(context.getColor(R.color.color_t_third))
            }
        }
    }
}
