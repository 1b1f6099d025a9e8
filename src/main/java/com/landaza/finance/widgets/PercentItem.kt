/*
 * A row item that carries a percent value and shows text in its tv_item_percent child. A click
 * passes the percent to onClick, and the selected state is mirrored onto that child.
 */
package com.landaza.finance.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.landaza.finance.R

class PercentItem @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    var percent: Double? = null

    var onClick: ((Double) -> Unit)? = null

    var text: String? = null
        set(value) {
            field = value
            val tv = findViewById<TextView>(R.id.tv_item_percent)
            tv.text = value
        }

    /**
     * Always reports the click as handled; onClick only fires when percent is non-null.
     */
    override fun performClick(): Boolean {
        super.performClick()
        percent?.let {
            onClick?.invoke(it)
        }
        return true
    }

    fun setSelectedState(isSelect: Boolean) {
        this.isSelected = isSelect
        val tv = findViewById<TextView>(R.id.tv_item_percent)
        tv.isSelected = isSelect
    }
}
