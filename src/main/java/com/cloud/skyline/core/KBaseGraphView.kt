/*
 * Base chart view that turns the candle list into a visible window and lays it out.
 * calculateCandles resets extremes and offset, calls initData, picks start and end indices, copies
 * that range into the will-be-drawn list and ends with onDataUpdated; drawCandles walks that list
 * left to right and passes each candle's geometry to drawXAxisTick. kLineContentViewPort is
 * derived from kLineViewport on measure and on each viewport change.
 */
package com.cloud.skyline.core

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.cloud.skyline.module.CandleRect
import com.cloud.skyline.module.Viewport
import android.graphics.PointF as Point2
import kline.Candle
import kotlin.math.max

abstract class KBaseGraphView : KBaseView {

    /**
     * Positions within the visible list, not within the full candle list.
     */
    var mHighestCandleIndex: Int = 0
    var mLowestCandleIndex: Int = 0
    val kLineViewport = Viewport()
    val kLineContentViewPort = Viewport()
    /**
     * Indexed by getMinPrice (0) and getMaxPrice (1); drawCandles divides by their difference.
     */
    var currentPriceRange: Array<Double> = arrayOf(0.0, 0.0)
    val getMaxPrice = 1
    val getMinPrice = 0
    var mHighestCandleTopPoint: Point2 = Point2()
    var mLowestCandleIndexBottomPoint: Point2 = Point2()
    var mHighestPrice = 0.0
    var mLowestPrice = 0.0

    /**
     * Reused for every candle and reset at the start of each loop pass, so receivers of
     * drawXAxisTick must copy any value they keep.
     */
    private val candleRect: CandleRect = CandleRect()
    private val upperShadowRect: CandleRect = CandleRect()
    private val lowerShadowRect: CandleRect = CandleRect()

    open fun onDataUpdated() {

    }

    /**
     * Runs after the reset and before the window is chosen, so the window reflects the candles and
     * counts present once it returns.
     */
    abstract fun initData()

    final override fun calculateCandles() {
        mHighestCandleTopPoint = Point2()
        mLowestCandleIndexBottomPoint = Point2()

        mHighestPrice = 0.0
        mLowestPrice = 0.0
        mHighestCandleIndex = 0
        mLowestCandleIndex = 0
        setCandlesOffset(0.0f)

        initData()

        // 自动计算
        if (getCandlesCountPerScreen() == getCandlesMaxCountPerScreen() && getCandles().size > getCandlesMaxCountPerScreen()) {
            // Only when the screen is at full capacity with more candles than fit: the leftover
            // width becomes a left offset, e.g. width 1080, pitch 12 and 80 candles leave 120; an
            // overflow clamps to 0.
            val itemWidth = getCandleWidth() + getCandleGap()
            val diffWidth = itemWidth * getCandlesCountPerScreen()
            val restWidth = getMeasuredWidth() - diffWidth
            setCandlesOffset(max(restWidth, 0.0f))
        }

        if (getCandles().isNotEmpty()) {
            // An end index of 0 counts as unset and jumps to the last candle; a negative one is
            // clamped to 0 afterwards and stays there.
            if (getCandlesWillBeDrawnEndIndex() == 0) {
                setCandlesWillBeDrawnEndIndex(getLastCandleIndex())
            }
            if (getCandlesWillBeDrawnEndIndex() < 0) {
                setCandlesWillBeDrawnEndIndex(0)
            }
            // The window ends at the end index, e.g. end 99 with 40 per screen starts at 60 and
            // holds candles 60 to 99, while end 10 starts at 0.
            setCandlesWillBeDrawnStartIndex(max(0, getCandlesWillBeDrawnEndIndex() - getCandlesCountPerScreen() + 1))
            // Only reached when fewer than one candle per screen is set, which would put start
            // past end; this keeps one candle.
            if (getCandlesWillBeDrawnStartIndex() > getCandlesWillBeDrawnEndIndex()) {
                setCandlesWillBeDrawnStartIndex(getCandlesWillBeDrawnEndIndex())
            }
        }

        getCandlesWillBeDrawn().clear()
        if (getCandles().isNotEmpty()) {
            // subList excludes its upper bound, hence the +1; the end index must not exceed the
            // last candle index or subList throws.
            val candlesReserveSubList = getCandles().subList(getCandlesWillBeDrawnStartIndex(), getCandlesWillBeDrawnEndIndex() + 1)
            candlesReserveSubList.forEach {
                getCandlesWillBeDrawn().add(it as Candle)
            }
        }

        if (getCandlesWillBeDrawn().isNotEmpty()) {
            currentPriceRange[0] = 0.0
            currentPriceRange[getMaxPrice] = 0.0
        }

        onDataUpdated()
    }

    final override fun drawCandles(canvas: Canvas?) {
        val perPriceValueHeight = currentPriceRange[getMaxPrice] - currentPriceRange[0]
        val contentViewportHeight = kLineContentViewPort.bottom - kLineContentViewPort.top

        var lastCenterX = 0.0f
        getCandlesWillBeDrawn().forEachIndexed { index, candle ->
            candleRect.reset()
            upperShadowRect.reset()
            lowerShadowRect.reset()

            // Items are laid out from the offset at a fixed pitch of width plus gap, e.g. offset
            // 120, width 10, gap 2 and index 3 start at 156.
            val startX = getCandlesOffset() + index * (getCandleWidth() + getCandleGap())
            candleRect.left = startX
            candleRect.right = startX + getCandleWidth()
            // Edges use y = content bottom − (value − range minimum) / range span × content
            // height, so larger values sit higher, e.g. range 100 to 200, height 400, bottom 500
            // and value 150 give 300.
            candleRect.top = (kLineContentViewPort.bottom - (0.0 - currentPriceRange[0])  / perPriceValueHeight * contentViewportHeight).toFloat()
            candleRect.bottom = (kLineContentViewPort.bottom - (0.0 - currentPriceRange[0])  / perPriceValueHeight * contentViewportHeight).toFloat()
            // A body thinner than 1 px is grown upward to 1 px so it stays visible.
            if (candleRect.bottom - candleRect.top < 1.0f) {
                candleRect.top = candleRect.bottom - 1.0f
            }

            candleRect.setClose(candleRect.top)
            candleRect.setOpen(candleRect.bottom)

            val upperShadowRectTop = (kLineContentViewPort.bottom - (0.0 - currentPriceRange[0])  / perPriceValueHeight * contentViewportHeight).toFloat()
            val upperShadowRectBottom = (kLineContentViewPort.bottom - (0.0 - currentPriceRange[0])  / perPriceValueHeight * contentViewportHeight).toFloat()

            upperShadowRect.top = upperShadowRectTop
            upperShadowRect.bottom = upperShadowRectBottom
            val lowerShadowRectTop = (kLineContentViewPort.bottom - (0.0 - currentPriceRange[0])  / perPriceValueHeight * contentViewportHeight).toFloat()
            val lowerShadowRectBottom = (kLineContentViewPort.bottom - (0.0 - currentPriceRange[0])  / perPriceValueHeight * contentViewportHeight).toFloat()
            lowerShadowRect.top = lowerShadowRectTop
            lowerShadowRect.bottom = lowerShadowRectBottom

            val color = getMFlavor().candleColor
            val centerX = startX + getCandleWidth() / 2.0f

            upperShadowRect.left = centerX - getShadowLineWidth() / 2.0f
            upperShadowRect.right = centerX + getShadowLineWidth() / 2.0f

            lowerShadowRect.left = centerX - getShadowLineWidth() / 2.0f
            lowerShadowRect.right = centerX + getShadowLineWidth() / 2.0f

            if (mHighestPrice <= 0.0) {
                mHighestPrice = 0.0
                mHighestCandleTopPoint.x = centerX
                mHighestCandleTopPoint.y = upperShadowRect.top
                mHighestCandleIndex = index
            }

            if (mLowestPrice <= 0.0) {
                mLowestPrice = 0.0
                mLowestCandleIndexBottomPoint.x = centerX
                mLowestCandleIndexBottomPoint.y = lowerShadowRect.bottom
                mLowestCandleIndex = index
            }

            if (mHighestPrice < 0.0) {
                mHighestPrice = 0.0
                mHighestCandleTopPoint.x = centerX
                mHighestCandleTopPoint.y = upperShadowRect.top
                mHighestCandleIndex = index
            }

            if (mLowestPrice > 0.0) {
                mLowestPrice = 0.0
                mLowestCandleIndexBottomPoint.x = centerX
                mLowestCandleIndexBottomPoint.y = lowerShadowRect.bottom
                mLowestCandleIndex = index
            }

            // Converts the visible position to an index in the full candle list, e.g. start 60 and
            // index 5 give 65.
            val absoluteIndex = getCandlesWillBeDrawnStartIndex() + index

            drawXAxisTick(
                candle,
                absoluteIndex,
                index,
                candleRect,
                upperShadowRect,
                lowerShadowRect,
                centerX,
                lastCenterX,
                color,
                canvas
            )

            lastCenterX = centerX
        }
    }

    abstract fun drawXAxisTick(
        candle: Candle,
        candleIndex: Int,
        relativeIndex: Int,
        candleRect: CandleRect,
        upperShadowRect: CandleRect,
        lowerShadowRect: CandleRect,
        currentItemCenterX: Float,
        previousItemCenterX: Float,
        color: Int,
        canvas: Canvas?
    )

    /**
     * Builds a new strip on each call: the full main graph width, one Y-axis line height tall at
     * its top.
     */
    fun getterKLineTitleArea(): Viewport {
        val kLineTitleArea = Viewport()
        kLineTitleArea.top = getMainGraphViewport().top
        kLineTitleArea.bottom = getMainGraphViewport().top + getYAxisLineHeight()
        kLineTitleArea.left = getMainGraphViewport().left
        kLineTitleArea.right = getMainGraphViewport().right
        return kLineTitleArea
    }

    final override fun onViewportChanged() {
        updateContentViewport()
    }

    // Shrinks the content area vertically by the Y zoom scale, half on each side
    fun updateContentViewport() {
        kLineContentViewPort.left = kLineViewport.left
        kLineContentViewPort.right = kLineViewport.right
        // Example: height 400 and scale 0.1 move the top down and the bottom up by 20 each,
        // leaving 360.
        val th = kLineViewport.height() / 2.0f
        kLineContentViewPort.top = kLineViewport.top + getZoomYScale() * th
        kLineContentViewPort.bottom = kLineViewport.bottom - getZoomYScale() * th
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Inset by two Y-axis line heights at top and bottom inside the main graph viewport read
        // after super.onMeasure, then the content area is recomputed from it.
        kLineViewport.left = getMainGraphViewport().left
        kLineViewport.right = getMainGraphViewport().right
        kLineViewport.top = getMainGraphViewport().top + getYAxisLineHeight() * 2
        kLineViewport.bottom = getMainGraphViewport().bottom - getYAxisLineHeight() * 2
        updateContentViewport()
    }


    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        0
    )
}
