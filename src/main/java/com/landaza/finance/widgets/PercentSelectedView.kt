/*
 * Offers four percent choices (25, 50, 75 and 100), each built from a background view and a label
 * that init inflates and exposes through a tappable constraint Group. Selection lives only in the
 * isSelected flags of the label TextViews. The companion helpers take a four-bit mask in which a
 * set bit means unselected: updateSelectedStates writes the labels, and updateBackgrounds repaints
 * the backgrounds through updatePercentView. getTrackPercentString reads the flags back as a
 * string, and getPercentageInDouble turns that string into a fraction.
 */
package com.landaza.finance.widgets

import analytics.TrackingProvider
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.ViewExt
import com.landaza.base.ext.setReferencedViewsClickListener
import com.landaza.finance.R
import com.landaza.spot.grid.trade.WeldaNiaTradeAction
import app.callbacks2.DispatchFunction
import jx.CallbackAdapter

class PercentSelectedView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    interface OnPercentSelectedListener
    val bg25View: View?
    val bg50View: View?
    val bg75View: View?
    val bg100View: View?

    val percent25Text: TextView?
    val percent50Text: TextView?
    val percent75Text: TextView?
    val percent100Text: TextView?
    private var sliderSelectedColor: Int? = null
    /**
     * Only gates applySelectionIfEnabled; when false, that call keeps the current selection.
     */
    var enableUserCancel: Boolean = true
    var screenUrlProvider: () -> String = { "" }

    init {
        LayoutInflater.from(context).inflate(R.layout.finance_view_percent_selected, this, true)
        bg25View = findViewById(R.id.v_bg_25)
        bg50View = findViewById(R.id.v_bg_50)
        bg75View = findViewById(R.id.v_bg_75)
        bg100View = findViewById(R.id.v_bg_100)
        percent25Text = findViewById(R.id.tv_percent_25)
        percent50Text = findViewById(R.id.tv_percent_50)
        percent75Text = findViewById(R.id.tv_percent_75)
        percent100Text = findViewById(R.id.tv_percent_100)

        findViewById<Group>(R.id.group_percent_25)?.apply {
            setReferencedViewsClickListener {
                // The masks follow the rule in the companion: a set bit means unselected. 14
                // (1110) selects only 25%, 13 (1101) only 50%. The 25/75/100% taps toggle and are
                // tracked by their own handlers.
                WeldaNiaTradeAction(this@PercentSelectedView, 25).invoke(it)
            }
        }
        findViewById<Group>(R.id.group_percent_50)?.apply {
            setReferencedViewsClickListener {
                // The mask is fixed, so repeated taps keep 50% selected rather than toggling it;
                // labels and backgrounds get the same mask.
                updateSelectedStates(this@PercentSelectedView, 13)
                updateBackgrounds(this@PercentSelectedView, 13)
            }
        }
        findViewById<Group>(R.id.group_percent_75)?.apply {
            setReferencedViewsClickListener {
                CallbackAdapter(this@PercentSelectedView, 10).invoke(it)
            }
        }
        findViewById<Group>(R.id.group_percent_100)?.apply {
            setReferencedViewsClickListener {
                DispatchFunction(this@PercentSelectedView, 16).invoke(it)
            }
        }
    }


    fun applySelectionIfEnabled() {
        if (enableUserCancel) {
            // 清除所有选中状态
            updateBackgrounds(this@PercentSelectedView, 15)
            updateSelectedStates(this@PercentSelectedView, 15)
        }
    }


    /**
     * A selected background needs sliderSelectedColor. With it, the normal drawable is tinted
     * SRC_IN so the colour fills its shape; without it, the background is cleared to null.
     * Unselected views get the untinted drawable, and the view's own isSelected follows in both
     * cases.
     */
    fun updatePercentView(bgView: View?, selected: Boolean) {
        val drawable = if (selected) {
            val color = sliderSelectedColor
            if (color != null) {
                val colorDrawable = context.resources.getDrawable(R.drawable.finance_bg_trade_percent_new_normal)
                colorDrawable.clearColorFilter();
                colorDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                colorDrawable.invalidateSelf()
                colorDrawable
            } else {
                null
            }
        } else {
            context.resources.getDrawable(R.drawable.finance_bg_trade_percent_new_normal)
        }
        bgView?.background = drawable
        bgView?.isSelected = selected
    }

    /**
     * The colour is only stored; it shows on the next updatePercentView call, not on views already
     * painted.
     */
    fun setSliderSelectedColor(color: Int) {
        sliderSelectedColor = color
    }

    /**
     * Maps the label string back to its fraction: with 50% selected, "50%" matches Percent50 and
     * yields 0.5. If nothing matches, it falls back to Percent0, giving 0.0.
     */
    fun getPercentageInDouble(): Double = getTrackPercentString().let { str ->
        (Percent.entries.find { it.percentValue1 == str }?.percentValue2
                ?: Percent.Percent0.percentValue2).toDouble()
    }

    /**
     * Checks 25 before 50, 75 and 100, so if a mask leaves several selected (12, binary 1100,
     * selects 25% and 50%), the smallest wins. With none selected it returns "none".
     */
    fun getTrackPercentString(): String = when {
        percent25Text?.isSelected == true -> Percent.Percent25
        percent50Text?.isSelected == true -> Percent.Percent50
        percent75Text?.isSelected == true -> Percent.Percent75
        percent100Text?.isSelected == true -> Percent.Percent100
        else -> Percent.Percent0
    }.percentValue1

    /**
     * percentValue1 is the string that getTrackPercentString returns; percentValue2 is the
     * fraction as text, which getPercentageInDouble parses.
     */
    enum class Percent(val percentValue1: String, val percentValue2: String) {
        Percent0("none", "0"), Percent25("25%", "0.25"), Percent50("50%", "0.5"), Percent75(
                "75%", "0.75"
        ),
        Percent100("100%", "1.0");

        companion object {}
    }

    companion object {
        // 位掩码中置位的项为未选中；100% 的背景始终为未选中
        @JvmStatic
        fun updateBackgrounds(view: PercentSelectedView, mask: Int) {
            // Bit 1 is 25%, 2 is 50% and 4 is 75%. Mask 13 (1101) clears only bit 2, so only the
            // 50% background is selected. Bit 8 is never read here.
            val s25 = (mask and 1) == 0
            val s50 = (mask and 2) == 0
            val s75 = (mask and 4) == 0
            val s100 = false
            view.updatePercentView(view.bg25View, s25)
            view.updatePercentView(view.bg50View, s50)
            view.updatePercentView(view.bg75View, s75)
            view.updatePercentView(view.bg100View, s100)
        }

        @JvmStatic
        fun trackOrderForm(v:View,pageType:String,screenUrl:String)
        {
            // Builds an event from the tracking provider's cache, tags it with the view, adds the
            // order_form and screen URL properties and sends it at once.
            val builder = TrackingProvider.create(AppContextHolder.getAppContext()).cache
            builder.setViewId(v)
            builder.addProperty("order_form", "module")
            builder.addProperty("${screenUrl}", "\$url")
            builder.send()
        }

        // 位掩码中置位的项为未选中
        @JvmStatic
        fun updateSelectedStates(view: PercentSelectedView, mask: Int) {
            // Same bit layout as updateBackgrounds, plus bit 8 for 100%. Mask 0 selects all four
            // labels; 15 selects none.
            val s25 = (mask and 1) == 0
            val s50 = (mask and 2) == 0
            val s75 = (mask and 4) == 0
            val s100 = (mask and 8) == 0
            view.percent25Text?.isSelected = s25
            view.percent50Text?.isSelected = s50
            view.percent75Text?.isSelected = s75
            view.percent100Text?.isSelected = s100
        }
    }

    fun setOnPercentSelectedListener(listener: OnPercentSelectedListener) {}
}
