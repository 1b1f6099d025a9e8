/*
 * Shows one tab whose title color, font and indicator follow its selected state. The binding is
 * supplied by the code that inflates the tab, and while it is null, setSelected and setWidgetTitle
 * change nothing visible.
 */
package com.landaza.marketdetail.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.DividerTextBinding
import com.velnenor.android.uikit.R
import fonts.FontLoader

class FinanceMarketDetailTabWidget(
    context: Context,
    attrSet: AttributeSet?,
    defStyle: Int
) : ConstraintLayout(context, attrSet, defStyle) {

    var binding: DividerTextBinding? = null

    override fun setSelected(selected: Boolean) {
        // The view's own selected state is recorded first, even when there is no binding to
        // restyle.
        super.setSelected(selected)
        val vb = binding ?: return
        vb.label.setTextColor(context.getColor(if (selected) R.color.color_t_primary else R.color.color_t_third))
        vb.label.typeface = FontLoader.loadFont(
            context,
            if (selected) R.font.plex_medium else R.font.plex_regular
        )
        // Unselected tabs use GONE, so their indicator takes no space; selected tabs show it with
        // the primary color and medium font.
        vb.divider.visibility = if (selected) View.VISIBLE else View.GONE
    }

    fun setWidgetTitle(title: String) {
        binding?.label?.text = title
    }
}
