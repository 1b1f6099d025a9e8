/*
 * Provides the base tab view: inflates a layout with the text, a tips badge and a top view, styles
 * the text from the KitTab2 config, and switches between normal and selected looks in g and h. The
 * getContent methods report where the drawn text sits in this view's parent coordinates. They use
 * the text layout's widest line and the paint's font metrics, so they only give real values after
 * layout.
 */
package com.velnenor.android.uikit.tabs

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.tabs.ContentTab
import app.tabs.KitTab2
import tabs.KitTab
import com.velnenor.android.uikit.R

/**
 * 一个简单普适的基类视图
 */

abstract class SimpleTab(
    context: Context,
    private val tabConfig: KitTab2,
    private val textStyled: Boolean
) : ConstraintLayout(context), ContentTab, KitTab {

    val contentView : TextView
    private val tipsView : TextView
    private val tabTopView : View

    init {
        LayoutInflater.from(context).inflate(R.layout.uikit_tablayout_item, this, true)
        contentView = findViewById(R.id.tab)
        tipsView = findViewById(R.id.tips)
        tabTopView = findViewById(R.id.tabTop)
        // With CENTER gravity, getContentLeft and getContentTop take their centering branches
        // unless a caller changes it.
        contentView.gravity = Gravity.CENTER
        setPadding(tabConfig.paddingLeft, 0, tabConfig.paddingRight, 0)
        contentView.setSingleLine()
        tabConfig.textEllipsize?.also {
            contentView.ellipsize = it
        }
        setText(tabConfig.text)
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabConfig.textSize)
        setTextColor(tabConfig.normalColor)
        // Starts with no background; h applies the selected one.
        setBackgroundResource(0)
    }

    override fun g(position: Int, count: Int) {
        // Unselected look: with textStyled, the default appearance, the normal color and no
        // background. The top view is shown either way.
        if (textStyled) try {
            contentView.setTextAppearance(R.style.Text_Tab_Default)
            setTextColor(tabConfig.normalColor)
            setBackgroundResource(0)
        } catch (e: Exception) {
        }
        tabTopView.setVisibility(View.VISIBLE)
    }

    override fun h(position: Int, count: Int) {
        // Unless tipsShowAways is set, a visible tip is hidden here.
        if (!tabConfig.tipsShowAways && tipsView.visibility == View.VISIBLE) tipsView.setVisibility(View.GONE)
        if (textStyled) try {
            contentView.setTextAppearance(R.style.Text_Tab_Selected)
            setTextColor(tabConfig.selectedColor)
            setBackgroundResource(tabConfig.selectedBackground)
        } catch (e: Exception) {
        }
        // On selection, the top view stays visible only when textGravityCenterAways is set.
        tabTopView.setVisibility(if (tabConfig.textGravityCenterAways) View.VISIBLE else View.GONE)
    }

    // The tab layout's calls: the tab going out (d) and coming in (f) with their progress, every
    // other tab left unselected, and the selected one.
    override fun onPageScrollPreview(enable: Boolean, position: Int, tabCount: Int, positionOffset: Float) =
        d(enable, position, tabCount, positionOffset)

    override fun onPageScrollSettled(enable: Boolean, position: Int, tabCount: Int, positionOffset: Float) =
        f(enable, position, tabCount, positionOffset)

    override fun onPageSelectedPreview(position: Int, tabCount: Int) = onUnselected(position, tabCount)

    override fun onPageScrollOffset(position: Int, tabCount: Int) = onSelected(position, tabCount)

    fun setText(text: String) {
        contentView.setText(text)
    }

    fun setTextColor(color: Int) {
        contentView.setTextColor(color)
    }

    fun setTipsText(text: String) {
        // Blank text, including whitespace only, hides the badge instead of showing an empty one.
        if (text.isNullOrBlank()) tipsView.setVisibility(View.GONE) else {
            tipsView.setVisibility(View.VISIBLE)
            tipsView.text = text
        }
    }

    override fun getContentLeft(): Int {
        val gravity = contentView.gravity
        // START or LEFT aligns to the left padding, and END or RIGHT to the right padding minus
        // the widest line. Otherwise the text is centered: width 200, paddings 10 and a line width
        // of 80 give left + 10 + (180 - 80) / 2 = left + 60.
        if (gravity and Gravity.START == Gravity.START || gravity and Gravity.LEFT == Gravity.LEFT) return left + paddingLeft
        if (gravity and Gravity.END == Gravity.END || gravity and Gravity.RIGHT == Gravity.RIGHT) return right - paddingRight - getMaxLineWidth()
        val visibleWidth = width - paddingLeft - paddingRight
        val contentWidth = getMaxLineWidth()
        return left + paddingLeft + (visibleWidth - contentWidth) / 2
    }

    override fun getContentTop(): Int {
        val gravity = contentView.gravity
        val metrics = contentView.getPaint().getFontMetrics()
        // The height is the font metrics' full top-to-bottom span, so it is the same for any text
        // drawn in this paint.
        val contentHeight = (metrics.bottom - metrics.top).toInt()
        // For centered text, height 100, no padding and a contentHeight of 40 give top + 30.
        return if (gravity and Gravity.TOP == Gravity.TOP) top + paddingTop else if (gravity and Gravity.BOTTOM == Gravity.BOTTOM) {
            val bottom = bottom
            bottom - paddingBottom - contentHeight
        } else top + paddingTop + ((height - paddingTop - paddingBottom - contentHeight) / 2)
    }

    override fun getContentRight(): Int {
        // The right edge is left plus the widest line, so it equals left while the text has no
        // layout yet.
        return getContentLeft() + getMaxLineWidth()
    }

    override fun getContentBottom(): Int {
        val metrics = contentView.getPaint().getFontMetrics()
        val contentHeight = (metrics.bottom - metrics.top).toInt()
        return getContentTop() + contentHeight
    }

    private fun getMaxLineWidth(): Int {
        var maxWidth = 0
        // The layout is null until the TextView has been measured, and then the width stays 0.
        val layout = contentView.getLayout()
        if (null != layout) {
            val lineCount = layout.getLineCount()
            for (i in 0 until lineCount) {
                val width = layout.getLineWidth(i)
                maxWidth = Math.max(maxWidth, width.toInt())
            }
        }
        return maxWidth
    }
}
