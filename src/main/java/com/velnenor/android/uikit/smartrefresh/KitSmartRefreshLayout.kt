/*
 * Wraps the SmartRefreshLayout library view so every instance starts with the animated
 * KitRefreshHeader, a ClassicsFooter and a rebound duration of 200, all set once during
 * construction. Callers attach plain lambdas for refresh and load-more instead of listener
 * objects, and reach the header's tip text through this layout. Touch dispatch and measuring run
 * the library code inside try blocks, so an exception there is logged rather than thrown to the
 * view system.
 */
package com.velnenor.android.uikit.smartrefresh

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.TextView
import com.velnenor.android.uikit.smartrefresh.refreshheader.KitRefreshHeader
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * App's RefreshLayout
 * 为了进行全局配置：
 * 1. 自定义 Header  #kitRefreshHeader
 * 2. 设置 Footer
 */

open class KitSmartRefreshLayout(context: Context, attributeSet: AttributeSet?) :
    SmartRefreshLayout(context, attributeSet) {

    /**
     * 为了提供动画性效果, 当下拉刷新的时候显示一个动画
     */
    var kitRefreshHeader: KitRefreshHeader = KitRefreshHeader(context)

    init {
        // Any throwable from this setup is ignored, so construction does not fail here. Assigning
        // a new kitRefreshHeader later does not register it with the layout; only the first one is
        // installed.
        try {
            setRefreshHeader(kitRefreshHeader)
            setReboundDuration(200)
            setRefreshFooter(ClassicsFooter(context))
        } catch (throwable: Throwable) {
        }
    }

    fun setOnRefreshAction(action: () -> Unit) {
        // Replaces any earlier refresh listener, and the layout argument the library passes is
        // dropped.
        setOnRefreshListener {
            action()
        }
    }

    /** Starts a refresh now; with [animationOnly] the header only plays, without calling the refresh listener. */
    fun autoRefresh(animationOnly: Boolean): Boolean = if (animationOnly) autoRefreshAnimationOnly() else autoRefresh()

    /** The load-more counterpart of [setOnRefreshAction]. */
    fun setOnLoadMoreAction(action: () -> Unit) {
        setOnLoadMoreListener {
            action()
        }
    }

    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.dispatchTouchEvent(ev)
        } catch (throwable: Throwable) {
            Log.i("kitSmartRefreshLayout", "dispatchTouchEvent error")
            // When the library threw, the event is reported as consumed.
            true
        }
    }

    fun getRefreshHeaderTipView(): TextView {
        return kitRefreshHeader.tipTextView
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } catch (throwable: Throwable) {
            Log.i("kitSmartRefreshLayout", "onMeasure error")
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
