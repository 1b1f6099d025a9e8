/*
 * Drags the layout's scroll offset along one axis, vertical when reversed is true and horizontal
 * otherwise, between 0 (open) and the measured height or width (closed), then animates it to one
 * end on release. dispatchTouchEvent records the down point for each new gesture.
 * onInterceptTouchEvent takes the gesture from children once isScrollGesture accepts it, and
 * onTouchEvent then moves the scroll with the finger. animateSettle drives the final position
 * through SlideAnimator, and ShowLayoutRunnable can be posted to make the layout visible and slide
 * it open from the closed end.
 */
package com.landaza.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * Description: 支持纵向（默认）或横向滑动打开/关闭的布局
 */
class SlideVerticalLayout(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private companion object {
        private const val DEFAULT_INDEX = 0
    }

    abstract class AbsStateChangeListener

    var reversed = true // true 为纵向滑动，false 为横向滑动
    @JvmField
    var isOpen = false // 是否打开布局
    @JvmField
    var onNestedAnimListener: SlideAnimator.SlideCallback? = null // 滑动过程中状态更新监听

    /**
     * There is one instance per layout, and it holds the layout only weakly, so posting it does
     * not keep the layout itself reachable.
     */
    val showRunnable = ShowLayoutRunnable(this)

    /**
     * Release threshold of 10dp converted to pixels; at density 3 it is 30px.
     */
    private val edgeThreshold = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics
    ).toInt()
    private val enabled = true
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var downX = 0f // 按下的X坐标
    private var downY = 0f // 按下的Y坐标
    private var lastX = DEFAULT_INDEX.toFloat() // 最后的X坐标
    private var lastY = DEFAULT_INDEX.toFloat() // 最后的Y坐标

    /**
     * Cached in onMeasure; these values bound the scroll range and give the closed position.
     */
    private var measuredWidth = 0 // 控件宽度
    private var measuredHeight = 0 // 控件高度

    /**
     * Set once a MOVE passes isScrollGesture in onTouchEvent, and cleared on every ACTION_DOWN.
     */
    private var dragging = false // 开启拖动操作


    private val animHelper: SlideAnimator? = SlideAnimator(this).apply {
        listener = ForwardingSlideCallback(this@SlideVerticalLayout)
    }

    fun setOnStateChangeListener(listener: AbsStateChangeListener?) {
    }

    fun setOnNestedAnimListener(listener: SlideAnimator.SlideCallback) {
        onNestedAnimListener = listener
    }

    /**
     * Compares movement since the down point along the primary axis with movement on the cross
     * axis; the primary movement must exceed touch slop and also be larger. For example, with
     * reversed set, slop 24, dy 30 and dx 10 give true, while dy 30 and dx 40 give false.
     */
    private fun isScrollGesture(eventX: Float, eventY: Float): Boolean {
        val currentPrimary = if (reversed) eventY else eventX
        val currentSecondary = if (reversed) eventX else eventY
        val downPrimary = if (reversed) downY else downX
        val downSecondary = if (reversed) downX else downY
        val primaryDelta = currentPrimary - downPrimary
        val secondaryDelta = currentSecondary - downSecondary
        return abs(primaryDelta) > touchSlop && abs(primaryDelta) > abs(secondaryDelta)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On a new gesture any settle animation is stopped so the finger takes over from the
        // current offset, and drag state restarts at the down point.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            animHelper?.cancelAnimation()
            lastX = ev.x
            downX = lastX
            lastY = ev.y
            downY = lastY
            dragging = false
            super.dispatchTouchEvent(ev)
            // Returning true even when no child handles the down keeps the rest of the gesture
            // routed to this layout.
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    // 控件的测量过程回调view布局参数在这里更新
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measuredWidth = getMeasuredWidth()
        measuredHeight = getMeasuredHeight()
    }

    // 拦截滑屏手势发生
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!enabled) {
            return super.onInterceptTouchEvent(ev)
        }

        return when {
            // Intercepting a qualifying MOVE sends children a cancel and routes later events to
            // onTouchEvent.
            ev.action == MotionEvent.ACTION_MOVE && isScrollGesture(ev.x, ev.y) -> true

            else -> super.onInterceptTouchEvent(ev)
        }
    }

    // 响应滑屏手势发生
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!enabled) {
            return super.onTouchEvent(ev)
        }

        val eventX = ev.x
        val eventY = ev.y
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                // The first qualifying move only starts the drag. It stops ancestors from
                // intercepting and resets the last point, so scrolling begins from here without a
                // jump.
                if (dragging.not() && isScrollGesture(eventX, eventY)) {
                    requestDisallowInterceptTouchEvent(true)
                    dragging = true
                    lastX = eventX
                    lastY = eventY
                    return super.onTouchEvent(ev)
                }

                if (dragging.not()) {
                    return super.onTouchEvent(ev)
                }

                val eventPrimary = if (reversed) eventY else eventX
                val lastPrimary = if (reversed) lastY else lastX
                // A finger moving toward larger coordinates gives a negative delta, which lowers
                // the scroll offset. For example, lastY 100 and eventY 115 give -15, so scrollY
                // 200 becomes 185.
                val deltaPrimary = (lastPrimary - eventPrimary).toInt()
                val currentPrimary = if (reversed) scrollY else scrollX
                val nextPrimary = currentPrimary + deltaPrimary

                when {
                    // 超出起点时停在起点
                    nextPrimary < 0 -> {
                        if (reversed) scrollTo(scrollX, 0)
                        else scrollTo(DEFAULT_INDEX, scrollY)
                        downX = eventX
                        downY = eventY
                    }

                    // 超出终点时停在终点
                    nextPrimary > if (reversed) measuredHeight else measuredWidth -> {
                        if (reversed) scrollTo(scrollX, measuredHeight)
                        else scrollTo(measuredWidth, scrollY)
                        downX = eventX
                        downY = eventY
                    }

                    else -> {
                        if (reversed) scrollBy(scrollX, deltaPrimary)
                        else scrollBy(deltaPrimary, scrollY)
                    }
                }

                lastX = eventX
                lastY = eventY
                return true
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // 结束布局滚动
                if (dragging || scrollX != DEFAULT_INDEX || scrollY != DEFAULT_INDEX) {
                    // On release, the end is chosen by distance from the open position. With a
                    // 30px threshold, a scroll of 20 settles back to 0 and a scroll of 100
                    // animates to the closed end.
                    val scrolledPrimary = if (reversed) scrollY else scrollX
                    val shouldOpen = scrolledPrimary < edgeThreshold
                    animateSettle(shouldOpen)
                    ev.action = MotionEvent.ACTION_CANCEL

                    // 以取消事件交给父类处理
                    super.onTouchEvent(ev)
                    return true
                }

            }

        }

        return super.onTouchEvent(ev)
    }

    // 以动画滚动到打开位置（起点）或关闭位置
    fun animateSettle(open: Boolean) {
        // isOpen is updated before the animation starts, so it reflects the target rather than the
        // current position.
        isOpen = open
        // Only the primary axis moves: opening targets 0, closing targets the measured size, and
        // the other axis keeps its current scroll.
        val targetX = if (reversed) scrollX else if (isOpen) 0 else measuredWidth
        val targetY = if (reversed) (if (isOpen) 0 else measuredHeight) else scrollY
        animHelper?.let { helper ->
            val startX = scrollX
            val startY = scrollY
            // Stopping any running animation first makes the captured start point the current
            // offset.
            helper.cancelAnimation()
            val updateListener = helper.updateListener
            updateListener.startX = startX
            updateListener.startY = startY
            updateListener.endX = targetX
            updateListener.endY = targetY
            val animator = helper.animator
            animator.addUpdateListener(updateListener)
            animator.addListener(helper.endListener)
            animator.start()
        }
    }

    /**
     * 显示布局并以动画滑动到打开位置
     *
     * 1）使用弱引用持有当前SlideVerticalLayout，防止内存泄漏
     * 2）如果当前SlideVerticalLayout或其上下文为空，或所在Activity正在结束，不执行任何操作
     */
    class ShowLayoutRunnable(view: SlideVerticalLayout?) : Runnable {

        private val viewRef = WeakReference(view)

        override fun run() {
            // 弱引用获取控件以及其上下文，如果为空则不需要做任何操作
            viewRef.get()?.let {
                it.context ?: return@let
                if (it.context is Activity) {
                    // 如果所在活动正在销毁也不做任何操作
                    if ((it.context as Activity).isFinishing) {
                        return@let
                    }
                }

                // The layout is first placed at the closed end so that animateSettle(true) slides
                // it from there to 0. Because this uses measured sizes, the layout needs to have
                // been measured already.
                viewRef.get()?.let { layout ->
                    layout.visibility = View.VISIBLE
                    // 先将布局置于关闭位置
                    if (layout.reversed) layout.scrollTo(layout.scrollX, layout.getMeasuredHeight())
                    else layout.scrollTo(layout.getMeasuredWidth(), layout.scrollY)

                    layout.animateSettle(true)
                }
            }
        }

    }

}
