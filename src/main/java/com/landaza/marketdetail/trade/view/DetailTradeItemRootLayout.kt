/*
 * Places three children side by side in one row: child 0 as content, child 1 as a sidebar and
 * child 2 as a fixed-width column, mirrored for right-to-left locales. onMeasure sets the widths
 * and the shared height. onLayout then moves each child to its measured size, replacing where the
 * FrameLayout put it. The direction flag comes from the default locale and is read again on each
 * configuration change.
 */
package com.landaza.marketdetail.trade.view

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import java.util.Locale

internal class DetailTradeItemRootLayout(
    context: Context,
    attributeSet: AttributeSet?,
) : FrameLayout(context, attributeSet, 0) {

    /**
     * Read from the default locale rather than from the view's own layout direction.
     */
    private var isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ==
        View.LAYOUT_DIRECTION_RTL

    /**
     * 150dp in pixels, fixed at construction; at density 3 this is 450px.
     */
    private val sidebarWidth =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150f, resources.displayMetrics)
            .toInt()

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ==
            View.LAYOUT_DIRECTION_RTL
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The FrameLayout pass runs first, and the positions it gives children 0 to 2 are then
        // replaced below.
        super.onLayout(changed, left, top, right, bottom)
        val content = getChildAt(0)
        val sidebar = getChildAt(1)
        val charHost = getChildAt(2)
        val width = right - left

        // Example: width 1080 with sidebarWidth 450 gives 630, so the sidebar ends where the last
        // column begins.
        val sidebarLeft = width - sidebarWidth
        // Right-to-left locales mirror the three columns.
        if (isRtl) {
            content.layout(width - content.measuredWidth, 0, width, content.measuredHeight)
            sidebar.layout(
                sidebarWidth,
                0,
                sidebarWidth + sidebar.measuredWidth,
                sidebar.measuredHeight,
            )
            charHost.layout(0, 0, charHost.measuredWidth, charHost.measuredHeight)
        } else {
            content.layout(0, 0, content.measuredWidth, content.measuredHeight)
            sidebar.layout(
                sidebarLeft - sidebar.measuredWidth,
                0,
                sidebarLeft,
                sidebar.measuredHeight,
            )
            charHost.layout(width - charHost.measuredWidth, 0, width, charHost.measuredHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val content = getChildAt(0)
        val sidebar = getChildAt(1)
        val charHost = getChildAt(2)
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        // The last column gets sidebarWidth but never more than the given width; a width of 300
        // with 450 reserved gives 300 and leaves 0 for the other two.
        val charHostWidth = sidebarWidth.coerceAtMost(measuredWidth)
        val availableWidth = (measuredWidth - charHostWidth).coerceAtLeast(0)

        charHost.measure(
            MeasureSpec.makeMeasureSpec(charHostWidth, MeasureSpec.AT_MOST),
            heightMeasureSpec,
        )
        // Sidebar and content are each offered the whole remaining width, not a share of it.
        sidebar.measure(
            MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST),
            heightMeasureSpec,
        )
        content.measure(
            MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST),
            heightMeasureSpec,
        )

        // The height is the tallest of the three children, while the width is taken from the spec
        // whatever its mode.
        val contentHeight = content.measuredHeight.coerceAtLeast(sidebar.measuredHeight)
        val finalHeight = contentHeight.coerceAtLeast(charHost.measuredHeight)
        setMeasuredDimension(measuredWidth, finalHeight)
    }
}
