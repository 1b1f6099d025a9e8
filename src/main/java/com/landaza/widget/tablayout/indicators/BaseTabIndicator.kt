package com.landaza.widget.tablayout.indicators

import android.content.Context
import android.graphics.RectF
import android.view.View
import app.tabs.TabBounds
import callback2.ListCallback
import tabindicator.TabIndicator
import kotlin.math.max
import kotlin.math.min

/**
 * What the XTabLayout indicators share: the tabs' bounds from the last layout, the pager's position
 * and offset, and the rectangle under the selected tab that follows the pager's scroll. The layout
 * hosts the indicator as a full-size view over or under its tabs. A KitTabLayout drives the same
 * indicator as its ListCallback: the offset comes first there, and the tabs' bounds as onResult.
 */
abstract class BaseTabIndicator(context: Context) : View(context), TabIndicator, ListCallback {

    /** MODE_EXACTLY: [exactWidth] centred on the tab; MODE_MATCH_EDGE: the tab's content edges. */
    protected var measureMode: IndicatorMeasureMode = IndicatorMeasureMode.MODE_MATCH_EDGE
        private set

    fun setMeasureMode(mode: IndicatorMeasureMode) {
        measureMode = mode
        invalidate()
    }

    /** Horizontal inset of the rectangle from the tab's edges, in pixels (negative reaches past them). */
    private var insetX: Float = 0f

    /** Vertical inset of the rectangle from the tab's content top and bottom, in pixels. */
    private var insetY: Float = 0f

    protected val positions = ArrayList<TabBounds>()
    protected var position = 0
    protected var positionOffset = 0f
    private var scrollState = 0

    fun setXOffset(offset: Float) {
        insetX = offset
        invalidate()
    }

    fun setXOffset(offset: Int) = setXOffset(offset.toFloat())

    fun setYOffset(offset: Float) {
        insetY = offset
        invalidate()
    }

    fun setYOffset(offset: Int) = setYOffset(offset.toFloat())

    /** The width in MODE_EXACTLY. */
    protected abstract fun exactWidth(index: Int): Float

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        this.positionOffset = positionOffset
        invalidate()
    }

    override fun onPageScrolled(positionOffset: Float, position: Int, positionOffsetPixels: Int) =
        onPageScrolled(position, positionOffset, positionOffsetPixels)

    override fun onPageScrollStateChanged(state: Int) {
        scrollState = state
    }

    override fun onPageSelected(position: Int) {
        // While the pager scrolls, onPageScrolled moves the indicator; a selection at rest jumps.
        if (scrollState == 0) {
            this.position = position
            positionOffset = 0f
            invalidate()
        }
    }

    override fun onLayout(positions: List<TabBounds>) {
        this.positions.clear()
        this.positions.addAll(positions)
        invalidate()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResult(list: java.util.ArrayList<*>?) {
        onLayout((list ?: emptyList<TabBounds>()) as List<TabBounds>)
    }

    private fun left(index: Int): Float {
        val tab = positions[index]
        return if (measureMode == IndicatorMeasureMode.MODE_EXACTLY) tab.center() - exactWidth(index) / 2f
        else tab.contentLeft + insetX
    }

    private fun right(index: Int): Float {
        val tab = positions[index]
        return if (measureMode == IndicatorMeasureMode.MODE_EXACTLY) tab.center() + exactWidth(index) / 2f
        else tab.contentRight - insetX
    }

    /**
     * The rectangle under the current tab, moved toward the next one by the pager's offset, or null
     * while no tab has been laid out. Its top and bottom are the current tab's content top and bottom.
     */
    protected fun indicatorRect(): RectF? {
        if (positions.isEmpty()) return null
        val current = min(max(position, 0), positions.size - 1)
        val next = min(current + 1, positions.size - 1)
        val offset = if (next == current) 0f else positionOffset
        val tab = positions[current]
        return RectF(
            left(current) + (left(next) - left(current)) * offset,
            tab.contentTop + insetY,
            right(current) + (right(next) - right(current)) * offset,
            tab.contentBottom - insetY
        )
    }

    /** The tab the indicator stands mostly under (the next one past half-way). */
    protected fun nearestIndex(): Int =
        if (positionOffset > 0.5f) min(position + 1, positions.size - 1) else max(position, 0)
}
