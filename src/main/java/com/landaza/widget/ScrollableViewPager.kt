/*
 * Wraps RtlViewPager so that paging can be switched off through scrollable, and so that touch
 * exceptions from the pager are swallowed.
 */
package com.landaza.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.landaza.widget.viewpager.RtlViewPager
import app.log.LoganLogger

/**
 * 可关闭滑动翻页的 ViewPager
 */
class ScrollableViewPager(
    context: Context, attrs: AttributeSet?
) : RtlViewPager(context, attrs) {
    private val TAG = ScrollableViewPager::class.java.simpleName

    var scrollable = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // When disabled, touches are never intercepted, so children still receive them; an
        // IllegalArgumentException is logged and treated as no interception.
        return if (scrollable) {
            try {
                super.onInterceptTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                LoganLogger.logNonFatal(TAG, e)
                false
            }
        } else false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // When disabled, this returns true, which consumes touches that reach the pager without
        // paging.
        return if (scrollable) {
            try {
                super.onTouchEvent(ev)
            } catch (e: Exception) {
                false
            }
        } else true
    }
}
