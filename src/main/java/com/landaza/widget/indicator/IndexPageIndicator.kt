/*
 * Draws a row or column of page dots in which the current page's dot has its own size and color.
 * transfer() records the page and launches updateIndicators on a main-thread coroutine scope. That
 * pass writes one Rect and one color per dot into two sparse arrays, which onDraw replays through
 * DrawIndicatorListener into a Picture per dot. onMeasure has to run before the pass because it
 * fills offsetRect, the layoutGravity placement of the whole strip that every dot rect is shifted
 * by. In right-to-left layouts the page index is mirrored.
 */
package com.landaza.widget.indicator

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Picture
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import androidx.core.graphics.alpha
import androidx.core.graphics.blue
import androidx.core.graphics.green
import androidx.core.graphics.red
import androidx.core.util.set
import androidx.recyclerview.widget.RecyclerView
import com.cloud.hydrogen.widgets.R
import kotlin.LazyThreadSafetyMode
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import logging.AppLogger.logNonFatal

/**
 * Sizes come from activeRect and inactiveRect, colors from activeColor and inactiveColor, and
 * spacing from margin; from XML only gravity (index 0 of ATTRS) and the styleable attributes are
 * read, so orientation and layoutGravity keep their defaults unless set in code.
 */
class IndexPageIndicator(context: Context?, attrs: AttributeSet?) :
    View(context, attrs) {
    /**
     * Compared with RecyclerView.HORIZONTAL (0, the default) and RecyclerView.VERTICAL; in
     * updateIndicators any value other than VERTICAL lays the dots out horizontally.
     */
    var orientation: Int = 0
    /**
     * A new count re-measures the view because the strip length depends on it, but the dot rects
     * are only rebuilt by transfer().
     */
    var indicatorCount = 0
        set(value) {
            field = value
            requestLayout()
        }
    /**
     * Logical page index as passed to transfer(); position maps it to a drawing slot.
     */
    var current: Int = 0

    /**
     * Shared by every dot: onDraw sets FILL and the dot's color before each listener call, so the
     * blue set in init is overwritten.
     */
    val paint: Paint = Paint()
    var gravity: Int = Gravity.CENTER
    var layoutGravity: Int = Gravity.START or Gravity.CENTER_VERTICAL
    var activeColor = Color.BLACK
    var inactiveColor = Color.GRAY
    /**
     * Only right and bottom are ever set, leaving left and top at 0, so width() and height() of
     * these rects are the selected and unselected dot sizes.
     */
    val activeRect: Rect = Rect()
    val inactiveRect: Rect = Rect()
    /**
     * Filled by onMeasure with the layoutGravity placement of the strip inside the padded area,
     * relative to the padding; updateIndicators adds its left or top to every dot.
     */
    val offsetRect: Rect = Rect()
    /**
     * One Picture is reused for every dot: recorded, drawn, then recorded again for the next.
     */
    val picture = Picture()
    /**
     * Size change of the selected dot during a transfer, set by transfer() and subtracted from
     * that dot's size in updateIndicators.
     */
    val transferRect = Rect()

    var margin = 0f

    /**
     * Evaluates to 0 in both directions (0 times -1 is -0, which equals 0), so the positionOffset
     * > 0 and < 0 branches in updateIndicators are not taken and the selected dot gets activeColor
     * exactly.
     */
    private val innerProgress: Float
        get() = if (isRtl) 0f.times(-1) else 0f

    /**
     * Slot before position, wrapping: with 5 dots and position 0 this is (0 + 5 - 1) % 5 = 4.
     * Needs indicatorCount > 0, or the modulo divides by zero; updateIndicators reads it only
     * inside its per-dot loop.
     */
    private val prev: Int
        get() = (position + indicatorCount - 1) % indicatorCount

    /**
     * Slot after position, wrapping: with 5 dots and position 4 this is 0.
     */
    private val next: Int
        get() = (position + 1) % indicatorCount

    /**
     * With 5 dots in a right-to-left layout, current 1 is drawn in slot 3.
     */
    private val position: Int
        get() = if (isRtl) indicatorCount - current - 1 else current

    /**
     * Read once on first use and cached, so a later change of layoutDirection is not picked up.
     */
    private val isRtl: Boolean by lazy { layoutDirection == LAYOUT_DIRECTION_RTL }

    /**
     * Draws one dot; assigned only when the view is built with attributes, otherwise null and the
     * recorded pictures stay empty.
     */
    var drawIndicatorLister: DrawIndicatorListener? = null

    init {
        paint.color = Color.BLUE
        if (attrs != null) {
            val ta: TypedArray = this.context.obtainStyledAttributes(attrs, ATTRS)
            // Index 0 is android.R.attr.gravity, the first entry of ATTRS; each TypedArray is
            // recycled once its values are read.
            gravity = ta.getInt(0, Gravity.CENTER)
            ta.recycle()
            val arcIndicatorTypedArray =
                this.context.obtainStyledAttributes(attrs, R.styleable.ArcIndicator)
            activeColor =
                arcIndicatorTypedArray.getColor(R.styleable.ArcIndicator_arc_indicator_active_color,
                    Color.BLACK)
            inactiveColor =
                arcIndicatorTypedArray.getColor(R.styleable.ArcIndicator_arc_indicator_inactive_color,
                    Color.GRAY)
            arcIndicatorTypedArray.recycle()
            val pageIndicatorTypedArray =
                this.context.obtainStyledAttributes(attrs, R.styleable.PageIndicator)
            margin = pageIndicatorTypedArray.getDimension(
                R.styleable.PageIndicator_arc_indicator_margin, 0f
            )
            // Sizes default to 0; a 0 cross size makes onMeasure fall back to the measured height
            // or width for every dot.
            activeRect.right =
                pageIndicatorTypedArray.getDimensionPixelSize(
                    R.styleable.PageIndicator_arc_indicator_active_width,
                    0
                )
            activeRect.bottom =
                pageIndicatorTypedArray.getDimensionPixelSize(
                    R.styleable.PageIndicator_arc_indicator_active_height,
                    0
                )
            inactiveRect.right =
                pageIndicatorTypedArray.getDimensionPixelSize(
                    R.styleable.PageIndicator_arc_indicator_inactive_width,
                    0
                )
            inactiveRect.bottom =
                pageIndicatorTypedArray.getDimensionPixelSize(
                    R.styleable.PageIndicator_arc_indicator_inactive_height,
                    0
                )

            drawIndicatorLister = AccountState()
            pageIndicatorTypedArray.recycle()
        }
    }

    /**
     * Slot index to dot bounds in view coordinates, written by updateIndicators and read by onDraw
     * through valueAt; keys run from 0, so valueAt(i) is slot i.
     */
    private val mRects = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        return@lazy SparseArray<Rect>(16)
    }

    /**
     * Slot index to ARGB color, filled in the same pass as mRects.
     */
    private val mColors = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        return@lazy SparseIntArray(16)
    }

    /**
     * Created on first use; MainScope runs launched blocks on the main thread, where
     * updateIndicators reads the view's fields.
     */
    private val mScope: Lazy<CoroutineScope> = lazy(LazyThreadSafetyMode.NONE) {
        MainScope()
    }
    private val scope: CoroutineScope
        get() = mScope.value

    /**
     * Sets the current page and schedules a new pass over every dot. The size delta is 0 times the
     * active-minus-inactive difference, so transferRect becomes (0, 0, 0, 0) and the selected dot
     * keeps the full activeRect size.
     */
    fun transfer(position: Int) {
        this.current = position

        val inactiveWidth = inactiveRect.width()
        val widthDiff = activeRect.width() - inactiveWidth
        val offsetWidth = (0f.times(widthDiff).absoluteValue).toInt()

        val inactiveHeight = inactiveRect.height()
        val heightDiff = activeRect.height() - inactiveHeight
        val offsetHeight = (0f.times(heightDiff).absoluteValue).toInt()

        transferRect.set(0, 0, offsetWidth, offsetHeight)


        // Each pass reads current when it runs, so it uses the latest value; an exception is
        // logged as non-fatal, and postInvalidate is then skipped.
        scope.launch {
            try {
                updateIndicators(this@IndexPageIndicator)
                postInvalidate()
            } catch (e: Exception) {
                logNonFatal(TAG, e)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // cancelChildren stops pending passes but keeps the scope's job active, so transfer()
        // still launches after the view is attached again.
        scope.coroutineContext.cancelChildren()
    }

    /**
     * Each dot is recorded into the shared Picture at its own size from 0,0, and drawPicture fits
     * that picture into the dot's rect, which here only moves it into place.
     */
    override fun onDraw(canvas: Canvas) {
        val p = paint
        val picture = picture
        super.onDraw(canvas)

        try {
            val count = indicatorCount

            // Slot i of both arrays is read; if updateIndicators has not filled that many slots
            // the lookup throws and the catch below ends the frame's dots.
            for (i in 0 until count) {
                p.style = Paint.Style.FILL
                val rect = mRects.value.valueAt(i)
                val pictureCanvas = picture.beginRecording(rect.width(), rect.height())
                p.color = mColors.value.valueAt(i)
                drawIndicatorLister?.drawIndicator(pictureCanvas, p)
                picture.endRecording()
                canvas.drawPicture(picture, rect)
            }
        } catch (e: Exception) {
            logNonFatal(TAG, e)
            // Closes a recording left open when an exception hits between beginRecording and
            // endRecording.
            picture.endRecording()
        }
    }

    /**
     * Along the orientation axis the strip is one active dot plus (count - 1) inactive dots each
     * followed by margin; across it, the larger dot size. Each gets padding added, is raised to
     * the suggested minimum, and the strip is then placed with layoutGravity into offsetRect.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val needWidth: Int
        val needHeight: Int
        val indicatorWidth: Int
        val indicatorHeight: Int
        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                indicatorHeight = max(activeRect.height(), inactiveRect.height())
                needHeight = max(
                    suggestedMinimumHeight, indicatorHeight + paddingTop + paddingBottom
                )

                // With inactive width 10, margin 4, active width 20 and 5 dots: (10 + 4) * 4 = 56,
                // plus 20 gives 76.
                indicatorWidth =
                    (inactiveRect.width()
                        .plus(margin) * (indicatorCount - 1)).toInt() + activeRect.width()

                needWidth = max(
                    suggestedMinimumWidth, indicatorWidth + paddingStart + paddingEnd
                )
                Log.i(
                    TAG,
                    "measureHorizontal\tindicatorHeight = $indicatorHeight\tneedHeight = $needHeight\tindicatorWidth = $indicatorWidth\tneedWidth = $needWidth"
                )
                setMeasuredDimension(
                    resolveMeasureSpec(widthMeasureSpec, needWidth),
                    resolveMeasureSpec(heightMeasureSpec, needHeight)
                )
                /**
                 * If no indicator height was set, the measured height is used as the size of
                 * every indicator.
                 */
                if (indicatorHeight == 0 && measuredHeight != 0) {
                    // Since left and top stay 0, setting right and bottom makes every dot a square
                    // of the measured height.
                    activeRect.right = measuredHeight
                    activeRect.bottom = measuredHeight
                    inactiveRect.right = measuredHeight
                    inactiveRect.bottom = measuredHeight
                }
            }

            RecyclerView.VERTICAL -> {
                indicatorWidth = max(activeRect.width(), inactiveRect.width())
                needWidth = max(
                    suggestedMinimumWidth, indicatorWidth + paddingStart + paddingEnd
                )
                indicatorHeight =
                    (inactiveRect.height()
                        .plus(margin) * (indicatorCount - 1)).toInt() + activeRect.height()

                needHeight = max(
                    suggestedMinimumHeight, indicatorHeight + paddingTop + paddingBottom
                )

                setMeasuredDimension(
                    resolveMeasureSpec(widthMeasureSpec, needWidth),
                    resolveMeasureSpec(heightMeasureSpec, needHeight)
                )
                /**
                 * If no indicator width was set, the measured width is used as the size of
                 * every indicator.
                 */
                if (indicatorWidth == 0 && measuredWidth != 0) {
                    activeRect.right = measuredWidth
                    activeRect.bottom = measuredWidth
                    inactiveRect.right = measuredWidth
                    inactiveRect.bottom = measuredWidth
                }
            }
        }

        // The extent is recomputed because the fallback above may have resized the rects;
        // orientations other than the two listed are laid out horizontally here.
        val minX: Int
        val minY: Int
        val maxX: Int
        val maxY: Int

        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                minX = 0
                minY = 0

                maxX = activeRect.width() + (inactiveRect.width()
                    .plus(margin) * (indicatorCount - 1)).toInt()
                maxY = max(activeRect.height(), inactiveRect.height())
            }

            RecyclerView.VERTICAL -> {
                minX = 0
                minY = 0

                maxX = max(activeRect.width(), inactiveRect.width())
                maxY = activeRect.height() + (inactiveRect.height()
                    .plus(margin) * (indicatorCount - 1)).toInt()
            }

            else -> {
                minX = 0
                minY = 0

                maxX = activeRect.width() + (inactiveRect.width()
                    .plus(margin) * (indicatorCount - 1)).toInt()
                maxY = max(activeRect.height(), inactiveRect.height())
            }
        }
        // The six-argument Gravity.apply resolves START and END against layoutDirection. The
        // container starts at 0,0, so offsetRect is relative to the padding. Example: a 76 by 20
        // strip in a 100 by 40 area with START or CENTER_VERTICAL gets left 0 and top 10.
        Gravity.apply(
            layoutGravity,
            maxX - minX,
            maxY - minY,
            Rect(
                0,
                0,
                measuredWidth - paddingStart - paddingEnd,
                measuredHeight - paddingTop - paddingBottom
            ),
            offsetRect,
            layoutDirection
        )
    }

    /**
     * Called once per dot per frame with a recording canvas the size of that dot and the paint
     * already set to its color and FILL.
     */
    public fun interface DrawIndicatorListener {
        fun drawIndicator(canvas: Canvas?, paint: Paint)
    }

    companion object {
        private const val TAG = "IndexPageIndicator"

        /**
         * Only index 0, gravity, is read in init.
         */
        val ATTRS: IntArray =
            intArrayOf(android.R.attr.gravity, android.R.attr.layout_gravity, android.R.attr.orientation)

        /**
         * Linear per-channel blend from color1 at ratio 0 to color2 at ratio 1, truncating
         * fractions: ratio 0.5 from red 255 to red 0 gives 127.5, stored as 127.
         */
        private fun blendColor(ratio: Float, color1: Int, color2: Int): Int {
            val a: Float = (color2.alpha - color1.alpha) * ratio + color1.alpha
            val r: Float = (color2.red - color1.red) * ratio + color1.red
            val g: Float = (color2.green - color1.green) * ratio + color1.green
            val b: Float = (color2.blue - color1.blue) * ratio + color1.blue

            return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
        }

        /**
         * 重设尺寸，
         * 为什么要重设尺寸？因为如果 size 大小限制（例如：ListView中），那么宽高不应该超过限制值，如果超过就会被截取。
         */
        private fun resolveMeasureSpec(measureSpec: Int, need: Int): Int {
            var result: Int
            val size = MeasureSpec.getSize(measureSpec)
            // EXACTLY takes the parent's size, AT_MOST the smaller of need and size (need 150
            // under AT_MOST 120 gives 120), and UNSPECIFIED or any other mode the need.
            when (val specMode = MeasureSpec.getMode(measureSpec)) {
                MeasureSpec.EXACTLY -> {
                    result = size
                    Log.d(TAG, "EXACTLY\t result = $result\tsize = $size\tneed = $need")
                }

                MeasureSpec.AT_MOST -> {
                    result = min(need, size)
                    Log.d(TAG, "AT_MOST\t result = $result\tsize = $size\tneed = $need")
                }

                MeasureSpec.UNSPECIFIED -> {
                    result = need
                    Log.d(TAG, "UNSPECIFIED\t result = $result\tsize = $size\tneed = $need")
                }

                else -> result = need
            }
            // The chosen size goes back wrapped as an EXACTLY spec and is passed to
            // setMeasuredDimension as is.
            result = MeasureSpec.makeMeasureSpec(result, MeasureSpec.EXACTLY)
            return result
        }

        /**
         * For each slot, the rect comes from its place along the strip, its dot size, transferRect
         * and offsetRect, and the color comes from innerProgress. It reads only fields, so
         * onMeasure must have filled offsetRect and the rect sizes first.
         */
        private fun updateIndicators(indicator: IndexPageIndicator) {
            val count = indicator.indicatorCount

            for (i in 0 until count) {
                val drawRect: Rect
                val mRects = indicator.mRects.value
                val positionOffset: Float = indicator.innerProgress
                val shouldMoveX: Rect = indicator.transferRect
                val centerX: Rect = indicator.inactiveRect
                val maxHeight: Rect = indicator.activeRect

                val offset: Rect = indicator.offsetRect

                val selectedPosition: Int = indicator.position

                if (indicator.orientation == RecyclerView.VERTICAL) {

                    // The selected slot shrinks by transferRect and the neighbour it moves toward
                    // grows by the same amount, since a Rect with negative right and bottom has
                    // negative width and height; other slots keep the inactive size.
                    val shouldMoveY =
                        when {
                            i == selectedPosition -> shouldMoveX
                            i == indicator.next % indicator.indicatorCount && positionOffset > 0
                                    || i == indicator.prev % indicator.indicatorCount && positionOffset < 0 ->
                                Rect(
                                    0,
                                    0,
                                    -shouldMoveX.height(),
                                    -shouldMoveX.height()
                                )

                            else -> Rect()
                        }

                    val width =
                        (if (i == selectedPosition) maxHeight.width() else centerX.width()) - shouldMoveY.width()
                    val height =
                        (if (i == selectedPosition) maxHeight.height() else centerX.height()) - shouldMoveY.height()

                    // Slots up to the selected one start at i * (inactive height + margin), later
                    // ones one size difference further: with inactive 10, margin 4, active 20 and
                    // slot 2 selected, slots 1, 2 and 3 start at 14, 28 and 52.
                    val diffHeight: Float = when {
                        /**
                         * 选中位置之后的项，需要再加上选中项与未选中项的高度差
                         */
                        i <= selectedPosition -> i.times((centerX.height().plus(indicator.margin)))
                        else -> {
                            i.times((centerX.height().plus(indicator.margin))).plus(
                                maxHeight.height().minus(centerX.height())
                            )
                        }
                    }

                    // Adding the top padding and the strip's layoutGravity offset turns the strip
                    // position into view coordinates.
                    val drawY: Int =
                        (diffHeight.toInt()).plus(indicator.paddingTop).plus(offset.top)

                    // Extra shift during a transfer. Slot 0 never moves. On a forward move where
                    // next wraps to 0, every other slot moves by the transfer height. Otherwise
                    // the second branch gives 0 unless one of four cases holds, and the nested
                    // whens test those cases in order.
                    val offsetY = when {
                        i != 0 -> {
                            when {
                                positionOffset > 0 && indicator.next == 0 -> {
                                    shouldMoveX.height()
                                }

                                !(selectedPosition < i && indicator.next < i && positionOffset > 0)
                                        && !(selectedPosition < i && indicator.next == i && positionOffset > 0)
                                        && !(positionOffset < 0 && selectedPosition == i)
                                        && !(positionOffset < 0 && selectedPosition == 0)
                                -> {
                                    0
                                }

                                else -> {
                                    when {
                                        selectedPosition < i && indicator.next < i && positionOffset > 0 -> {
                                            0
                                        }

                                        selectedPosition < i && indicator.next == i && positionOffset > 0 -> {
                                            -shouldMoveX.height()
                                        }

                                        else -> {
                                            when {
                                                positionOffset < 0 && selectedPosition == i -> {
                                                    shouldMoveX.height()
                                                }

                                                positionOffset < 0 && selectedPosition == 0 -> {
                                                    -shouldMoveX.height()
                                                }

                                                else -> 0
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        else -> 0
                    }
                    val drawTop: Int = drawY.plus(offsetY)

                    val outRect = Rect()
                    // Across the axis the dot is placed with gravity inside offsetRect, so dots of
                    // different widths line up by that gravity; padding is added after because
                    // offsetRect is relative to it.
                    Gravity.apply(
                        indicator.gravity, width, height, offset, outRect
                    )
                    val drawX: Int =
                        (outRect.left).plus(indicator.paddingLeft)

                    drawRect = Rect(drawX, drawTop, drawX + width, drawTop + height)

                } else {
                    // As in the vertical branch, but the neighbour grows by the transfer width and
                    // height instead of the height twice.
                    val shouldMoveY = when {
                        i == selectedPosition -> shouldMoveX
                        i == indicator.next % indicator.indicatorCount && positionOffset > 0
                                || i == indicator.prev % indicator.indicatorCount && positionOffset < 0 -> {
                            Rect(0, 0, -shouldMoveX.width(), -shouldMoveX.height())
                        }

                        else -> Rect()
                    }

                    val width =
                        (if (i == selectedPosition) maxHeight.width() else centerX.width()) - shouldMoveY.width()
                    val height =
                        (if (i == selectedPosition) maxHeight.height() else centerX.height()) - shouldMoveY.height()

                    val diffWidth: Float = when {
                        /**
                         * 选中位置之后的项，需要再加上选中项与未选中项的宽度差
                         */
                        i <= selectedPosition -> i.times((centerX.width().plus(indicator.margin)))
                        else -> {
                            i.times((centerX.width().plus(indicator.margin))).plus(
                                maxHeight.width().minus(centerX.width())
                            )
                        }
                    }

                    // The same main-axis layout on x: with inactive 10, margin 4, active 20 and
                    // slot 2 selected, slot 3 starts at 52 plus paddingLeft and offset.left.
                    val drawX: Int =
                        (diffWidth.toInt()).plus(indicator.paddingLeft).plus(offset.left)

                    // Mirrors offsetY with the transfer width in place of its height.
                    val offsetX = when {
                        i != 0 -> {
                            when {
                                positionOffset > 0 && indicator.next == 0 -> {
                                    shouldMoveX.width()
                                }

                                !(selectedPosition < i && indicator.next < i && positionOffset > 0)
                                        && !(selectedPosition < i && indicator.next == i && positionOffset > 0)
                                        && !(positionOffset < 0 && selectedPosition == i)
                                        && !(positionOffset < 0 && selectedPosition == 0) -> {
                                    0
                                }

                                else -> {
                                    when {
                                        selectedPosition < i && indicator.next < i && positionOffset > 0 -> {
                                            0
                                        }

                                        selectedPosition < i && indicator.next == i && positionOffset > 0 -> {
                                            -shouldMoveX.width()
                                        }

                                        else -> {
                                            when {
                                                positionOffset < 0 && selectedPosition == i -> {
                                                    shouldMoveX.width()
                                                }

                                                positionOffset < 0 && selectedPosition == 0 -> {
                                                    -shouldMoveX.width()
                                                }

                                                else -> 0
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        else -> 0
                    }

                    val drawLeft: Int = drawX.plus(offsetX)

                    val outRect = Rect()

                    Gravity.apply(
                        indicator.gravity, width, height, offset, outRect
                    )

                    // Placed across the axis with gravity inside offsetRect, then moved by the top
                    // padding.
                    val drawTop: Int =
                        (outRect.top).plus(indicator.paddingTop)

                    drawRect = Rect(drawLeft, drawTop, drawLeft + width, drawTop + height)
                }

                // Overwrites slot i; slots at or beyond a smaller count are kept, but onDraw reads
                // only the first indicatorCount.
                mRects[i] = drawRect

                val mColors = indicator.mColors.value

                // The selected slot fades from activeColor toward inactiveColor and the neighbour
                // in the move direction fades the other way, both by |innerProgress|; at
                // innerProgress 0 the selected slot is activeColor and every other slot is
                // inactiveColor.
                mColors[i] = when {
                    i == selectedPosition -> {
                        blendColor(
                            indicator.innerProgress.absoluteValue,
                            indicator.activeColor,
                            indicator.inactiveColor
                        )
                    }

                    i == indicator.prev % count && indicator.innerProgress < 0
                            || i == indicator.next % count && indicator.innerProgress > 0 -> {
                        blendColor(
                            indicator.innerProgress.absoluteValue,
                            indicator.inactiveColor,
                            indicator.activeColor
                        )
                    }

                    else -> indicator.inactiveColor
                }
            }
        }

    }
}
