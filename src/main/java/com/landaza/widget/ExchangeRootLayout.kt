/*
 * Two-pane layout that splits its width 60/40 between its first and second child with a gap
 * between them. The first child goes on the left or right according to placeOrderLeft, mirrored
 * for right-to-left locales. onMeasure lets the first child size its height, forces the second to
 * exactly that height, and reports changes in the second child's height to a listener. onLayout
 * positions children only when exactly two are present.
 */
package com.landaza.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import java.util.Locale

class ExchangeRootLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    private val centerGap: Float =
        context.resources.getDimension(R.dimen.trade_line_half_padding)
    /**
     * Share of the usable width (after padding and the center gap) given to the first child.
     */
    private val ratio = 0.6

    /**
     * requestLayout reruns measure and layout so the panes swap sides.
     */
    var placeOrderLeft = true
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Called with the second child's measured height whenever it changes to a nonzero value.
     */
    private var orderBookHeightListener: ((rightHeight: Int) -> Unit)? = null
    /**
     * Last nonzero height reported; 0 means none has been measured yet.
     */
    private var lastRightHeight: Int = 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (childCount == 2) {
            val leftChild = getChildAt(0)
            val rightChild = getChildAt(1)
            var placeOrderLeft = placeOrderLeft
            // Direction comes from the default locale, not from this view's resolved layout
            // direction.
            val isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
            if (isRtl) {
                placeOrderLeft = !placeOrderLeft
            }
            val parentStart = paddingStart
            // Bounds are in this view's own coordinates, so the end is the width minus end
            // padding.
            val parentEnd = right - left - paddingEnd
            val parentTop = paddingTop
            val parentBottom = bottom - top - paddingBottom

            layoutChild(parentStart, parentEnd, parentTop, leftChild, placeOrderLeft)
            layoutChild(parentStart, parentEnd, parentTop, rightChild, !placeOrderLeft)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val leftChild = getChildAt(0)
        val rightChild = getChildAt(1)
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Example: width 1000, no padding, gap 20 gives (980 × 0.6) = 588 for the first child and
        // 1000 − 20 − 588 = 392 for the second, each minus its margins.
        val leftWidth = ((parentWidth - paddingStart - paddingEnd - centerGap.toInt()) * ratio).toInt()
        var lp = leftChild.layoutParams as LayoutParams
        val leftChildWidthSpec = MeasureSpec.makeMeasureSpec(
            leftWidth - lp.marginStart - lp.marginEnd,
            MeasureSpec.EXACTLY
        )
        leftChild.measure(
            leftChildWidthSpec,
            getChildMeasureSpec(
                heightMeasureSpec,
                paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin,
                lp.height
            )
        )
        val leftMeasuredHeight = leftChild.measuredHeight
        // The second child takes the first child's height exactly, so both panes match.
        val rightMeasureHeight =
            leftChild.measuredHeight
        lp = rightChild.layoutParams as LayoutParams
        val rightChildWidthSpec = MeasureSpec.makeMeasureSpec(
            parentWidth - paddingStart - paddingEnd - centerGap.toInt() - leftWidth - lp.marginStart - lp.marginEnd,
            MeasureSpec.EXACTLY
        )
        rightChild.measure(
            rightChildWidthSpec,
            MeasureSpec.makeMeasureSpec(rightMeasureHeight, MeasureSpec.EXACTLY)
        )
        val rightMeasuredHeight = rightChild.measuredHeight
        // Zero is skipped so an unmeasured or empty second child is not reported, and repeats are
        // suppressed.
        if (rightMeasuredHeight != 0 && rightMeasuredHeight != lastRightHeight) {
            lastRightHeight = rightMeasuredHeight
            orderBookHeightListener?.invoke(rightMeasuredHeight)
        }
        // Height is the first child's height plus vertical padding.
        setMeasuredDimension(
            parentWidth,
            leftMeasuredHeight + paddingTop + paddingBottom
        )
    }

    fun setOrderBookHeightChangedListener(rightHeightChangedListener: (rightHeight: Int) -> Unit) {
        this.orderBookHeightListener = rightHeightChangedListener
        // Replays an already known height to a newly set listener at once, then requests a layout.
        if (lastRightHeight != 0) {
            rightHeightChangedListener.invoke(lastRightHeight)
            requestLayout()
        }
    }

    companion object {
        @SuppressLint("RtlHardcoded")
        private fun layoutChild(
            parentStart: Int,
            parentEnd: Int,
            parentTop: Int,
            child: View,
            alignLeft: Boolean
        ) {
            // A gone child is not repositioned.
            if (child.visibility == View.GONE) return
            val lp = child.layoutParams as FrameLayout.LayoutParams
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            val l: Int = if (alignLeft) {
                parentStart + lp.leftMargin
            } else {
                // Right-aligned children end at parentEnd minus their right margin; the top is
                // parentTop plus the top margin for both sides.
                parentEnd - childWidth - lp.rightMargin
            }
            child.layout(l, parentTop + lp.topMargin, l + childWidth, parentTop + lp.topMargin + childHeight)
        }
    }
}
