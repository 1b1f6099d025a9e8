/*
 * Lays children out in wrapping rows. onMeasure walks the children in order and starts a new row
 * when the next child's margin box would pass the width minus one side padding. It mirrors
 * positions when the default locale is right-to-left. Each child's final bounds are stored as a
 * Rect in its tag, which onLayout then applies, so a child's tag is overwritten on every measure.
 * With centerInHorizontal, each finished row is shifted by half of its leftover width.
 */
package com.landaza.finance.widgets

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.landaza.finance.R
import java.util.Locale

/**
 * 支持水平居中的FlowLayout（即自动换行布局）
 */
open class CentralableFlowLayout : ViewGroup {

    /**
     * Setting this does not request a layout; it takes effect at the next measure.
     */
    var centerInHorizontal: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, 0) {
        context.obtainStyledAttributes(attrs, R.styleable.FinanceFlowLayout).run {
            centerInHorizontal = getBoolean(R.styleable.FinanceFlowLayout_centerInHorizontal, false)
            recycle()
        }
    }

    // Children get MarginLayoutParams, from XML or without params of their own, as onMeasure reads their margins.
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    /**
     * Shifts the stored Rects of children startIndex through endIndex, inclusive: right in
     * left-to-right locales, left in right-to-left ones. An empty range such as (0, -1) changes
     * nothing.
     */
    fun centerRow(startIndex: Int, endIndex: Int, offset: Int) {
        for (m in startIndex..endIndex) {
            val rect = getChildAt(m).tag as Rect
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                rect.left -= offset
                rect.right -= offset
            } else {
                rect.left += offset
                rect.right += offset
            }
        }

    }

    /**
     * The l, t, r, b arguments are ignored, because the Rects from onMeasure are already relative
     * to this view.
     */
    final override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            val rect = view.tag as Rect
            view.layout(rect.left, rect.top, rect.right, rect.bottom)
        }
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        var selfWidth = 0
        var selfHeight = 0
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // rowViewWidth starts at paddingLeft, so only the other side's padding is subtracted to
        // form the row limit.
        val realWidthSize = widthSize - if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            this.paddingLeft
        } else {
            this.paddingRight
        }

        var rowViewWidth = this.paddingLeft
        var rowViewHeight = this.paddingTop

        var maxCurrentRowHeight = 0
        var isSingleRow = true
        var currentRowStartChildIndex = 0
        var lastChildIndex = 0
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            val childViewWidth = childView.measuredWidth
            val childViewHeight = childView.measuredHeight
            // Child layout params are MarginLayoutParams (see generateLayoutParams and checkLayoutParams).
            val lp = childView.layoutParams as MarginLayoutParams
            val childWTemp = childViewWidth + lp.leftMargin + lp.rightMargin
            val childHTemp = childViewHeight + lp.topMargin + lp.bottomMargin
            // Example: a limit of 300, paddingLeft of 10 and children 100 wide without margins.
            // After two children rowViewWidth is 210, and the third gives 310 > 300, so it wraps.
            // A first child wider than the limit also takes this branch: its range is empty and
            // zero height is added, but isSingleRow still becomes false.
            if (rowViewWidth + childWTemp > realWidthSize) {
                if (centerInHorizontal) {
                    // The offset uses the finished row's width before the reset. In the example,
                    // (300 - 210) / 2 = 45.
                    centerRow(currentRowStartChildIndex, i - 1, (realWidthSize - (rowViewWidth)) / 2)
                    currentRowStartChildIndex = i
                }
                rowViewWidth = this.paddingLeft
                rowViewHeight += maxCurrentRowHeight
                // Seeds the new row's height with the child that caused the wrap.
                maxCurrentRowHeight = childHTemp
                isSingleRow = false
            }
            maxCurrentRowHeight = Math.max(maxCurrentRowHeight, childHTemp)
            rowViewWidth += childWTemp
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                // Mirrors the left-to-right position. With a limit of 300 and one 100-wide child
                // (rowViewWidth 110), the child spans 190 to 290.
                val leftTemp = realWidthSize - (rowViewWidth - lp.leftMargin)
                val topTemp = rowViewHeight + lp.topMargin
                val rightTemp = realWidthSize - (rowViewWidth - childWTemp + lp.rightMargin)
                val bottomTemp = rowViewHeight + childHTemp - lp.bottomMargin
                childView.tag = Rect(leftTemp, topTemp, rightTemp, bottomTemp)
            } else {
                val leftTemp = rowViewWidth - childWTemp + lp.leftMargin
                val topTemp = rowViewHeight + lp.topMargin
                val rightTemp = rowViewWidth - lp.rightMargin
                val bottomTemp = rowViewHeight + childHTemp - lp.bottomMargin
                childView.tag = Rect(leftTemp, topTemp, rightTemp, bottomTemp)
            }
            lastChildIndex = i
        }
        // The last row never triggers a wrap, so it is centered here.
        if (centerInHorizontal && childCount > 0) {
            centerRow(currentRowStartChildIndex, lastChildIndex, (realWidthSize - (rowViewWidth)) / 2)
        }

        val map = hashMapOf<String, Int?>()

        // A single row reports the width it actually used, including paddingLeft. Several rows
        // report the full row limit.
        if (isSingleRow) {
            map["allChildWidth"] = rowViewWidth
        } else {
            map["allChildWidth"] = realWidthSize
        }

        map["allChildHeight"] = rowViewHeight + maxCurrentRowHeight + this.paddingBottom

        // Only AT_MOST uses the content size; UNSPECIFIED measures as 0.
        when (widthMode) {
            MeasureSpec.AT_MOST -> selfWidth = map["allChildWidth"]!!
            MeasureSpec.EXACTLY -> selfWidth = widthSize
            else -> selfWidth = 0
        }
        when (heightMode) {
            MeasureSpec.AT_MOST -> selfHeight = map["allChildHeight"]!!
            MeasureSpec.EXACTLY -> selfHeight = heightSize
            else -> selfHeight = 0
        }
        setMeasuredDimension(selfWidth, selfHeight)
    }
}
