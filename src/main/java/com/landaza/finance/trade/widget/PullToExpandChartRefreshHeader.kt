/*
 * A refresh header that wraps a KitRefreshHeader, forwards each overridden callback to it, and
 * adds a tip above it that offers to expand the chart. During a drag, i() records the offset and
 * shows the tip only when chartCollapsedProvider returns true and the offset reaches the pixel
 * threshold derived from expandThresholdDp. State changes hide the tip, and reset the offset when
 * the layout returns to idle or a new pull starts. After release, shouldExpandOnRelease reads the
 * last recorded offset, so callers must query it before the state returns to None. HeaderAttacher
 * builds, configures and installs one instance.
 */
package com.landaza.finance.trade.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.smartrefresh.refreshheader.KitRefreshHeader
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import androidx.core.content.res.ResourcesCompat
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import y30.c

/**
 * 下拉刷新头：
 * - 当图表收起且下拉超过阈值时显示展开图表的提示
 * - 通过 shouldExpandOnRelease 判断松手时是否应展开图表
 */
class PullToExpandChartRefreshHeader(context: Context) : LinearLayout(context, null), c {
    private companion object {
        private const val INITIAL_VALUE = 0
    }

    /**
     * Wrapped header that draws the real refresh indicator; it is added below tipView and receives
     * every forwarded callback.
     */
    private val refreshHeader: KitRefreshHeader = KitRefreshHeader(context)

    /**
     * 判断图表是否处于收起状态的回调
     */
    var chartCollapsedProvider: () -> Boolean = { true }

    /**
     * 触发展开的下拉距离阈值（dp），默认无穷大表示禁用
     */
    var expandThresholdDp: Float = Float.MAX_VALUE
        set(value) {
            field = value
            // The default, Float.MAX_VALUE, maps to Int.MAX_VALUE, so no real offset reaches it
            // and both the tip and expansion stay off. Other values are scaled by density and
            // truncated: 130dp at density 2.75 gives 357.5, stored as 357px.
            expandThresholdPx = if (value >= Float.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                (value * resources.displayMetrics.density).toInt()
            }
        }

    /**
     * 触发展开的下拉距离阈值（px），由dp转换而来
     */
    private var expandThresholdPx: Int = Int.MAX_VALUE

    /**
     * 当前下拉的偏移距离（px）
     */
    private var pullOffset = INITIAL_VALUE

    /**
     * Expand-chart hint that starts GONE; only i() makes it visible.
     */
    private val tipView: TextView

    init {
        // 容器方向为垂直，内容居中
        orientation = VERTICAL
        gravity = Gravity.CENTER


        // 展开图表提示文案
        tipView = TextView(context, null, 0, R.style.Text_Caption1).apply {
            gravity = Gravity.CENTER
            includeFontPadding = false
            typeface = ResourcesCompat.getFont(context, R.font.plex_regular)
            setTextColor(context.getColor(R.color.color_t_third))
            setText(com.landaza.finance.R.string.finance_trade_pull_expand_chart_tip)
            visibility = GONE
        }

        // 添加提示文案
        addView(tipView, LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            val margin = resources.getDimensionPixelSize(com.landaza.common.R.dimen.dp_16)
            leftMargin = margin
            rightMargin = margin
            bottomMargin = resources.getDimensionPixelSize(com.landaza.common.R.dimen.dp_4)
        })

        // 将refreshHeader的视图添加到当前容器中，宽度填充父容器
        addView(refreshHeader.view, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ))

        // 设置下拉刷新文案
        refreshHeader.setFreshTip("Aster")
    }

    /**
     * Returns the container rather than refreshHeader.view, so the layout places the tip together
     * with the wrapped header.
     */
    override fun getView(): PullToExpandChartRefreshHeader = this

    override fun a(refreshLayout: SmartRefreshLayout, headerHeight: Int, maxDragHeight: Int) {
        refreshHeader.a(refreshLayout, headerHeight, maxDragHeight)
    }

    override fun c(kernel: RefreshLayout, headerHeight: Int, extendHeight: Int) {
        refreshHeader.c(kernel, headerHeight, extendHeight)
    }

    override fun d(layout: RefreshLayout, success: Boolean): Int {
        return refreshHeader.d(layout, success)
    }

    override fun e(kernel: RefreshKernel, headerHeight: Int, extendHeight: Int) {
        refreshHeader.e(kernel, headerHeight, extendHeight)
    }

    override fun f(
        refreshLayout: SmartRefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // The wrapped header handles the state change first; the tip and offset handling below
        // only adds to it.
        refreshHeader.f(refreshLayout, oldState, newState)

        // 重置下拉偏移并隐藏提示文案
        when(newState) {
            // Idle or a fresh pull clears the stored offset, so a previous drag cannot make
            // shouldExpandOnRelease true.
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                pullOffset = 0
                tipView.visibility = GONE
            }

            // On release only the tip is hidden; pullOffset keeps the last dragged value so
            // shouldExpandOnRelease can still be read.
            RefreshState.RefreshReleased -> {
                tipView.visibility = GONE
            }
            else -> {}
        }
    }

    override fun g(
        maxDragHeight: Float,
        headerHeight: Int,
        extendHeight: Int
    ) {
        refreshHeader.g(maxDragHeight, headerHeight, extendHeight)
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return refreshHeader.spinnerStyle
    }

    override fun h(): Boolean {
        return refreshHeader.h()
    }

    override fun i(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        extendHeight: Int
    ) {
        refreshHeader.i(isDragging, percent, offset, headerHeight, extendHeight)
        // 仅在拖动过程中记录偏移
        if (isDragging) {
            // Offsets reported while not dragging are ignored, so pullOffset holds the last
            // dragged offset.
            pullOffset = offset

            // 只有在图表折叠状态、且下拉距离超过阈值时才显示提示文案
            if (chartCollapsedProvider.invoke() && offset >= expandThresholdPx) {
                tipView.visibility = VISIBLE
            } else {
                tipView.visibility = GONE
            }
        }
    }

    /**
     * Uses the same test as the tip, but on the stored offset. With a 357px threshold, a release
     * at 360 while collapsed gives true, and a chart that is not collapsed gives false.
     */
    val shouldExpandOnRelease: Boolean
        get() = chartCollapsedProvider.invoke()
                && pullOffset >= expandThresholdPx

    override fun setPrimaryColors(vararg colors: Int) {
        refreshHeader.setPrimaryColors(*colors)
    }

    /**
     * Builds the header, installs it in the layout, sets the header height to 80dp and the
     * maximum drag to 3 header heights.
     */
    object HeaderAttacher {
        /**
         * 创建刷新头并设置到 refreshLayout：展开阈值为130dp，刷新头高度为80dp，最大下拉高度为刷新头高度的3倍
         * @param refreshLayout 下拉刷新控件
         * @param isOnExpanded 判断图表是否处于收起状态的回调
         * @return 新创建的刷新头 View
         */
        fun attach(refreshLayout: BNCRefreshLayout, isOnExpanded: () -> Boolean): PullToExpandChartRefreshHeader {
            // isOnExpanded becomes chartCollapsedProvider as it is, so it must return true while
            // the chart is collapsed.
            val context = refreshLayout.context
            val pullToExpandChartRefreshHeader = PullToExpandChartRefreshHeader(context).apply {
                chartCollapsedProvider = isOnExpanded
                expandThresholdDp = 130f
            }
            // 添加下拉头
            refreshLayout.setRefreshHeader(pullToExpandChartRefreshHeader)
            // 设置刷新头高度为80dp: the layout re-measures the header and initialises it again
            // with the new height.
            refreshLayout.setHeaderHeight(80f)
            // 设置最大下拉高度为刷新头高度的三倍
            refreshLayout.setHeaderMaxDragRate(3f)
            // Returned so the caller can read shouldExpandOnRelease after the user lets go.
            return pullToExpandChartRefreshHeader
        }
    }
}
