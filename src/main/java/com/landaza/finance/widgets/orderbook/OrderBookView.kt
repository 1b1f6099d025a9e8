/*
 * A custom view that draws a stack of order book rows from DepthItem data. Each row has a depth
 * bar, a price, an amount or total, and an optional triangular marker. onDraw places rows at a
 * fixed pitch from paddingTop and writes each row's vertical bounds back into its DepthItem.
 * onTouchEvent uses those bounds to find the pressed row and reports it on release. setData swaps
 * the list on the UI thread, and onMeasure derives a wrap_content height from the row count. XML
 * attributes and the locale's layout direction fix the sides for price, bar and marker at
 * construction.
 */
package com.landaza.finance.widgets.orderbook

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.velnenor.android.uikit.R as UiKitR
import com.landaza.base.ext.ViewExt
import com.landaza.common.R as CommonR
import com.landaza.finance.R
import com.landaza.finance.widgets.orderbook.bean.DepthItem
import com.landaza.util.AppConfig
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil

class OrderBookView(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs, 0) {

    companion object {

        private const val TAG = "OrderBookView"

        /**
         * Converts sp to pixels using the system resources' display metrics rather than this
         * view's context.
         */
        @JvmStatic
        val Int.spToPx: Float
            get() = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                this.toFloat(),
                Resources.getSystem().displayMetrics
            )

        /**
         * Sets both colors and then redraws once, instead of once per color.
         */
        @JvmStatic
        fun OrderBookView.setColors(progressColor: Int, priceTextColor: Int) {
            this.progressColor = progressColor
            this.priceTextColor = priceTextColor
            invalidate()
        }
    }

    /**
     * Colors for the two text columns. setColors changes the price color together with
     * progressColor.
     */
    var amountTextColor: Int = Color.BLACK
    var priceTextColor: Int = Color.BLACK

    /**
     * Selected item background color.
     */
    var selectItemBgColor: Int = context.getColor(UiKitR.color.color_interactive01Hover)

    /**
     * Redraws only when the mode actually changes. The next onDraw then switches the second column
     * between amount and total.
     */
    var displayMode: OrderBookDisplayMode = OrderBookDisplayMode.AMOUNT
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    /**
     * The full row pitch, including itemGap. Rows are stacked at this spacing, and the gap is
     * removed only from the painted bar or highlight.
     */
    @JvmField var itemHeight: Float = 21.spToPx
    var itemGap: Float = 0f

    /**
     * Progress color.
     */
    var progressColor: Int = 0
    /**
     * Bounds and step, in pixels, for shrinking text in drawAlignedText. Text starts at the
     * maximum size and drops by the step until it fits or reaches the minimum.
     */
    private var autoSizeMinTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8f, Resources.getSystem().displayMetrics)
    private var autoSizeMaxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, Resources.getSystem().displayMetrics)
    private var autoSizeStep = 0.5f
    private val textMargin = 1.spToPx
    /**
     * The edge the depth bar grows from. It is flipped for right-to-left locales in init.
     */
    private var isProgressAlignLeft: Boolean = false

    /**
     * whether the price is on the left.
     */
    private var isPriceLeft: Boolean = true

    private val barPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Whether the bar width uses the amount progress while [displayMode] is [OrderBookDisplayMode.AMOUNT].
     */
    var barFollowsDisplayMode: Boolean = false
    /**
     * Rows in draw order. They are replaced only inside setData's posted block, so all reads and
     * writes happen on the UI thread.
     */
    private val items = ArrayList<DepthItem>()

    /** Height of the indicator triangle. */
    private val indicatorHeight = 6.spToPx

    private val indicatorWidth = 6.spToPx

    var indicatorColor: Int = context.getColor(UiKitR.color.color_primary)
    private val indicatorPath = Path()

    /**
     * When true, markers get their own strip beside the rows, and bars and highlights are narrowed
     * by indicatorWidth + textGap. When false, bars span the full width and the marker is painted
     * over them.
     */
    private var isIndicatorOutsideProgressRect: Boolean = true
    private var isIndicatorAlignLeft: Boolean = true
    private val textGap = 1.spToPx

    private var showIndicator = true
    /**
     * When false, onTouchEvent passes every event to View, so no row is ever highlighted or
     * reported.
     */
    private var enableSelect = true
    private val textPaint: TextPaint = TextPaint().apply {
        isAntiAlias = true
        // Tabular digits give every numeral the same width, so numbers line up from row to row.
        fontFeatureSettings = "tnum"
    }

    /**
     * Index of the pressed row, or -1 for none. It drives the highlight in onDraw and the click on
     * ACTION_UP.
     */
    private var selectedIndex = -1
    private val touchSlop: Int
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * Invoked on ACTION_UP with the pressed row, provided the finger stayed within touchSlop on
     * both axes.
     */
    var onItemClickListener: ((item: DepthItem) -> Unit)? = null

    init {
        // Any attribute missing from XML falls back to the field's current default.
        if (attrs != null) {
            val arr = context.obtainStyledAttributes(attrs, R.styleable.OrderBookView)
            itemHeight = arr.getDimension(R.styleable.OrderBookView_orderBookItemHeight, itemHeight)
            itemGap = arr.getDimension(R.styleable.OrderBookView_orderBookItemGap, itemGap)
            progressColor = arr.getColor(R.styleable.OrderBookView_progressColor, progressColor)
            isProgressAlignLeft = arr.getBoolean(R.styleable.OrderBookView_isProgressAlignLeft, false)
            priceTextColor = arr.getColor(R.styleable.OrderBookView_priceTextColor, priceTextColor)
            amountTextColor = arr.getColor(R.styleable.OrderBookView_amountTextColor, amountTextColor)
            autoSizeMaxTextSize = arr.getDimension(R.styleable.OrderBookView_autoSizeMaxTextSize, autoSizeMaxTextSize)
            autoSizeMinTextSize = arr.getDimension(R.styleable.OrderBookView_autoSizeMinTextSize, autoSizeMinTextSize)
            autoSizeStep = arr.getDimension(R.styleable.OrderBookView_autoSizeStep, autoSizeStep)
            isPriceLeft = arr.getBoolean(R.styleable.OrderBookView_isPriceLeft, isPriceLeft)
            showIndicator = arr.getBoolean(R.styleable.OrderBookView_showIndicator, showIndicator)
            indicatorColor = arr.getColor(R.styleable.OrderBookView_indicatorColor, indicatorColor)
            isIndicatorAlignLeft = arr.getBoolean(R.styleable.OrderBookView_isIndicatorAlignLeft, true)
            isIndicatorOutsideProgressRect =
                arr.getBoolean(R.styleable.OrderBookView_isIndicatorOutsideProgressRect, isIndicatorOutsideProgressRect)
            enableSelect = arr.getBoolean(R.styleable.OrderBookView_enableSelect, true)
            arr.recycle()
        }

        // The flip happens after the XML values are read, so XML describes a left-to-right layout
        // and right-to-left locales mirror it.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            isPriceLeft = !isPriceLeft
            isProgressAlignLeft = !isProgressAlignLeft
            isIndicatorAlignLeft = !isIndicatorAlignLeft
        }

        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Reused by every drawAlignedText call so that drawing does not allocate.
     */
    private val fontMetrics = Paint.FontMetrics()

    /**
     * Draws one string at the left or right content edge, centred vertically on cy. The string is
     * shrunk to fit half of the width that remains after padding and the marker strip.
     */
    fun drawAlignedText(
        canvas: Canvas,
        align: Paint.Align,
        text: String,
        color: Int,
        cy: Float,
        isBold: Boolean,
    ) {
        textPaint.textAlign = align
        textPaint.color = color

        val measuredWidth = measuredWidth
        val textGap = textGap
        val indicatorWidth = indicatorWidth
        // Unlike onDraw, this reserves the marker strip whenever markers are shown, whatever
        // isIndicatorOutsideProgressRect says.
        val indicatorOffset = if (showIndicator) indicatorWidth + textGap else 0f

        // Before the first measure the width is 0, so sizing is skipped and the paint keeps its
        // last text size.
        if (measuredWidth > 0) {
            // For example, width 400, padding 20 on each side and a 14 px marker strip give (400 -
            // 40 - 14) / 2 = 173 px per string.
            val maxWidth =
                (this.measuredWidth - this.paddingStart - this.paddingEnd - indicatorOffset) / 2
            textPaint.textSize = autoSizeMaxTextSize
            // The size steps down until measureText fits maxWidth or the size is clamped to the
            // minimum. A string that is still too wide is drawn at the minimum size anyway.
            while (textPaint.textSize > autoSizeMinTextSize && textPaint.measureText(text) > maxWidth) {
                textPaint.textSize -= autoSizeStep
                if (textPaint.textSize <= autoSizeMinTextSize) {
                    textPaint.textSize = autoSizeMinTextSize
                    break
                }
            }
        }

        textPaint.isFakeBoldText = isBold

        // Left-aligned text starts after the marker strip only when the marker is on the left.
        // Right-aligned text ends before the strip only when the marker is on the right.
        val x = if (align == Paint.Align.LEFT) {
            val left = if (isIndicatorAlignLeft) {
                indicatorOffset + paddingStart
            } else {
                paddingStart.toFloat()
            }

            left + textMargin
        } else {
            val right = if (isIndicatorAlignLeft) {
                this.measuredWidth - paddingEnd.toFloat()
            } else {
                this.measuredWidth - paddingEnd.toFloat() - indicatorOffset
            }
            right - textMargin
        }

        textPaint.getFontMetrics(fontMetrics)
        // Moves the baseline so that the midpoint of the font's top and bottom sits on cy. With
        // top -14 and bottom 4, the baseline is cy + 5.
        val y = cy - (fontMetrics.bottom + fontMetrics.top) / 2
        canvas.drawText(text, x, y, textPaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var index = 0
        items.forEach { item ->
            var top: Float
            // height of the whole bar, not the content.
            var bottom: Float

            // The row centre is paddingTop + itemHeight * (index + 0.5). With itemHeight 21 and
            // paddingTop 4, row 2 is centred at 56.5 and spans 46 to 67.
            val centerY = itemHeight / 2f * (index.times(2).plus(1)) + paddingTop
            top = centerY - itemHeight / 2f
            bottom = centerY + itemHeight / 2f
            // These bounds are stored before the gap is removed, so the hit test in onTouchEvent
            // counts the gap as part of the row.
            item.top = top
            item.bottom = bottom

            val isSelected = selectedIndex == index

            // subtract the gap.
            top += itemGap / 2f
            bottom -= itemGap / 2f
            val indicatorWidth = indicatorWidth
            // Bars and highlight leave room for the marker only when the marker is drawn outside
            // the bar area.
            val indicatorOffset =
                if (showIndicator && isIndicatorOutsideProgressRect) indicatorWidth + textGap else 0f
            barPaint.apply {
                // A selected row paints a highlight across the full content width in place of its
                // depth bar.
                if (isSelected) {
                    color = selectItemBgColor
                    val left: Float
                    var right: Float

                    if (isIndicatorAlignLeft) {
                        left = paddingStart + indicatorOffset
                        right = measuredWidth - paddingEnd.toFloat()
                    } else {
                        left = paddingStart.toFloat()
                        right = measuredWidth - paddingEnd - indicatorOffset
                    }

                    canvas.drawRect(left, top, right, bottom, this)
                } else {
                    val value = if (barFollowsDisplayMode && displayMode == OrderBookDisplayMode.AMOUNT) {
                        item.amountProgress
                    } else {
                        item.progress
                    }

                    // if the value is 0, no progress bar should be drawn.
                    if (value <= 0) return@apply

                    // The value is treated as a percentage of the bar area. For example, a 300 px
                    // area and a value of 40 give a 120 px bar, truncated to whole pixels when it
                    // is placed.
                    val width =
                        (measuredWidth - paddingStart - paddingEnd - indicatorOffset) * (value / 100f)

                    val left: Float
                    val right: Float
                    // Left-aligned bars start at the content's left edge, after the marker strip
                    // if the marker is on the left. Otherwise bars are anchored at the right edge
                    // and grow leftwards.
                    if (isProgressAlignLeft) {
                        left = if (isIndicatorAlignLeft) {
                            paddingStart + indicatorOffset
                        } else {
                            paddingStart.toFloat()
                        }
                        right = left + width.toInt()
                    } else {
                        right =
                            if (isIndicatorAlignLeft) measuredWidth.toFloat() - paddingEnd
                            else measuredWidth - paddingEnd - indicatorOffset
                        left = right - width.toInt()
                    }

                    color = progressColor
                    canvas.drawRect(left, top, right, bottom, this)
                }
            }

            val price = item.price
            // In TOTAL mode an empty total shows the placeholder string. In AMOUNT mode the amount
            // is drawn as given.
            val amountCol = if (displayMode == OrderBookDisplayMode.TOTAL) {
                item.total.ifEmpty { ViewExt.getStringOrEmpty(CommonR.string.placeholder) }
            } else {
                item.amount
            }

            // Price and amount take opposite edges, and a selected row draws both in fake bold.
            if (isPriceLeft) {
                drawAlignedText(canvas, Paint.Align.LEFT, price, priceTextColor, centerY, isSelected)
                drawAlignedText(
                    canvas,
                    Paint.Align.RIGHT,
                    amountCol,
                    amountTextColor,
                    centerY,
                    isSelected
                )
            } else {
                drawAlignedText(
                    canvas,
                    Paint.Align.RIGHT,
                    price,
                    priceTextColor,
                    centerY,
                    isSelected
                )
                drawAlignedText(
                    canvas,
                    Paint.Align.LEFT,
                    amountCol,
                    amountTextColor,
                    centerY,
                    isSelected
                )
            }

            // This is incremented before the marker check, because return@forEach below would
            // otherwise skip it and stack later rows on the same position.
            ++index

            // A marker needs both the view-wide switch and the row's own flag.
            if (!showIndicator || !item.showIndicator) {
                return@forEach
            }

            // A triangle whose base lies on the content edge and is indicatorHeight tall. It
            // points inward to a tip indicatorWidth from the edge, at the row centre.
            with(indicatorPath) {
                reset()
                val triangleHeight = indicatorHeight
                if (isIndicatorAlignLeft) {
                    moveTo(paddingStart.toFloat(), centerY - triangleHeight / 2f)
                    lineTo(paddingStart + indicatorWidth, centerY)
                    lineTo(paddingStart.toFloat(), centerY + triangleHeight / 2f)
                } else {
                    moveTo(measuredWidth - paddingEnd.toFloat(), centerY - triangleHeight / 2f)
                    lineTo(measuredWidth - paddingEnd - indicatorWidth, centerY)
                    lineTo(measuredWidth - paddingEnd.toFloat(), centerY + triangleHeight / 2f)
                }
                close()
            }

            // The marker shares barPaint, which is why every bar sets its color before drawing.
            barPaint.color = indicatorColor
            canvas.drawPath(indicatorPath, barPaint)
        }
    }

    /**
     * With wrap_content the height is capped at items.size * itemHeight, rounded up, plus vertical
     * padding; 10 rows of 21.6 px give 216.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // with wrap_content, the height is limited to the items' total height plus vertical padding.
        val height = if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            val wrapHeight = ceil(items.size * itemHeight).toInt() + paddingTop
            // so the actual height of this View is the sum of items' height and paddingTop/paddingBottom.
            val heightSpecFinal = wrapHeight + paddingBottom
            val heightSpecFinalInt = heightSpecFinal
            // The parent's height constraint is replaced here. View's default measuring treats
            // AT_MOST like EXACTLY, so the measured height ends up exactly this value.
            val newSpec = MeasureSpec.makeMeasureSpec(heightSpecFinalInt, MeasureSpec.AT_MOST)

            newSpec
        } else {
            heightMeasureSpec
        }

        super.onMeasure(widthMeasureSpec, height)
        if (AppConfig.debugEnabled) Log.d(TAG, "onMeasure height=${this.measuredHeight}")
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With selection disabled, every event goes to View's default handling.
        if (enableSelect) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (AppConfig.debugEnabled) Log.d(TAG, "onTouchEvent down")
                    selectedIndex = -1
                    touchDownX = event.x
                    touchDownY = event.y
                    if (items.isNotEmpty()) {
                        // Hit-tests against the row bounds recorded by the last onDraw.
                        items.forEachIndexed { index, item ->
                            if (event.y >= item.top && event.y <= item.bottom) {
                                selectedIndex = index
                                // or just invalidate specific item.
                                invalidate()
                                // Returning true claims the gesture, so the later MOVE, UP and
                                // CANCEL events arrive here. A press outside every row returns
                                // false, and the rest of that gesture is not delivered to this
                                // view.
                                return true
                            }
                        }
                    }
                    return false
                }

                MotionEvent.ACTION_MOVE -> {
                    val offsetY = abs(event.y - touchDownY)
                    val offsetX = abs(event.x - touchDownX)
                    // Dragging past the slop on either axis clears the highlight, so a scroll
                    // never ends as a click. The event still goes on to View.
                    if (offsetY > touchSlop || offsetX > touchSlop) {
                        selectedIndex = -1
                        invalidate()
                    }
                    return super.onTouchEvent(event)
                }

                // A cancelled gesture clears the highlight and never reports a click.
                MotionEvent.ACTION_CANCEL -> {
                    if (AppConfig.debugEnabled) Log.d(TAG, "onTouchEvent cancel")
                    selectedIndex = -1
                    // or just invalidate specific item.
                    invalidate()
                    return true
                }

                MotionEvent.ACTION_UP -> {
                    if (AppConfig.debugEnabled) Log.d(TAG, "onTouchEvent up")
                    // The range check also covers setData shrinking the list between press and
                    // release.
                    if (items.isNotEmpty() && selectedIndex < items.size && selectedIndex > -1) {
                        onItemClickListener?.invoke(items[selectedIndex])
                    }
                    // The selection is cleared after every release, so the highlight lasts only
                    // while the finger is down.
                    selectedIndex = -1
                    invalidate()
                    return true
                }
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * The list is copied, but the DepthItem objects are shared and get top and bottom written
     * during drawing. Relayout happens only when the count changes, since the wrap_content height
     * depends only on items.size; the update is posted, as the lists are set off the main thread.
     */
    fun setData(data: List<DepthItem>) {
        // The copy is taken on the calling thread before posting, so the caller may change its own
        // list afterwards.
        val itemsX = ArrayList(data)
        post {
            val oldSize = items.size
            items.clear()
            items.addAll(itemsX)
            if (items.size != oldSize) {
                requestLayout()
            }

            invalidate()
        }
    }

    /**
     * Redraws only when the typeface differs. One typeface is used for every row's price and
     * amount.
     */
    fun setTypeface(tf: Typeface?) {
        if (textPaint.typeface != tf) {
            textPaint.typeface = tf
            invalidate()
        }
    }
}
