/*
 * Draws a text view as a three-state sort toggle: none, ascending or descending, each with a
 * matching arrow drawable at the end side. The init block draws the default arrow, centres the
 * text and sets a click listener. updateCheckStatus stores the new status and swaps the drawable,
 * and skips the work when the status is unchanged unless forced.
 */
package com.landaza.market.activities.zone.tab.cap

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.datepicker.t_2
import com.landaza.common.R

class SoftRadioButton(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    companion object {
        @JvmStatic
        val STATUS_NONE = 0
        @JvmStatic
        val STATUS_UP = 1
        @JvmStatic
        val STATUS_DOWN = -1
    }

    var checkStatusCurrent = STATUS_NONE
    var onCheckedChangeListener: ((button: SoftRadioButton, status: Int) -> Unit)? = null

    init {
        // Force is needed because checkStatusCurrent already starts as STATUS_NONE, so without it
        // the early return would leave the view with no arrow.
        updateCheckStatus(STATUS_NONE, true)
        setCompoundDrawablePadding(resources.getDimensionPixelSize(R.dimen.dp_2))
        setGravity(Gravity.CENTER)
        setOnClickListener(t_2(this, 28))
    }

    fun updateCheckStatus(status: Int, force: Boolean) {
        if (checkStatusCurrent == status && !force) {
            return
        }
        checkStatusCurrent = status
        // Any status other than 1 or -1 falls through to the default arrow, so an out-of-range
        // value still renders as unsorted.
        if (status == STATUS_DOWN) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.market_sort_arrows_desc, 0)
        } else if (status == STATUS_UP) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.market_sort_arrows_asc, 0)
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.market_sort_arrows_default, 0)
        }
    }
}
