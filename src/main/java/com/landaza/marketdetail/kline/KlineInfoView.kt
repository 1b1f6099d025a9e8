/*
 * Base card for kline detail displays: it styles itself as a clickable, translucent card and
 * declares the text properties that subclasses back with views. It routes changeType updates into
 * the abstract setupChangeTypeColor hook. setTitleLabels fills the two title properties, so
 * subclasses must have them working before calling it.
 */
package com.landaza.marketdetail.kline

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import com.velnenor.android.uikit.R.color
import com.landaza.common.R.string

abstract class KlineInfoView : CardView {
    enum class ChangeType {
        Rise,
        Normal,
        Down,
    }

    var changeType = ChangeType.Normal
        set(value) {
            // The hook runs before field is assigned and only on a real change, so it must color
            // from its parameter; setting the same type again does nothing.
            if (field != value) setupChangeTypeColor(value)
            field = value

        }

    abstract fun setupChangeTypeColor(type: ChangeType)


    abstract var amplTitleValue: CharSequence?

    abstract var amplValue: CharSequence?

    abstract var dateTitleValue: CharSequence?

    abstract var dateValue: CharSequence?

    abstract var openValue: CharSequence?

    abstract var highValue: CharSequence?

    abstract var chgValue: CharSequence?

    abstract var closeValue: CharSequence?

    abstract var lowValue: CharSequence?

    abstract var volValue: CharSequence?

    abstract var txnValue: CharSequence?



    // Wraps the text view that backs one of the value properties
    class ValueHolder(val view: AppCompatTextView) {

        fun setText(text: CharSequence?) {
            view.text = text
        }

    }

    @SuppressLint("SetTextI18n")
    fun setTitleLabels() {
        amplTitleValue = context?.getString(string.kline_range) + ":"
        dateTitleValue = context?.getString(string.time) + ":"
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, 0) {
        isClickable = true

        val cardBackgroundColor = getContext().getColor(color.color_interactive01)

        // Alpha applies to the whole card and its children, so the text is slightly see-through
        // too.
        setAlpha(0.86F)
        setCardBackgroundColor(cardBackgroundColor)
    }


}
