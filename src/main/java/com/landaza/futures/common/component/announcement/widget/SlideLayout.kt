/*
 * A horizontally scrolling container that lays its children out in one row and lets a horizontal
 * drag reveal whatever extends past its right edge, snapping to fully open or closed. onMeasure
 * stores pageWidth and onLayout stores contentRight, so the open offset (contentRight minus
 * pageWidth) is valid only after a measure and layout pass. Touch flows through
 * dispatchTouchEvent, which records the down point, then onInterceptTouchEvent, which takes
 * horizontal moves from the children. It ends in onTouchEvent, which scrolls within the limits and
 * on release calls slideTo. slideTo either jumps or starts the Scroller that computeScroll
 * advances frame by frame.
 */
package com.landaza.futures.common.component.announcement.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import com.landaza.futures.common.R
import kotlin.math.max

class SlideLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    /**
     * Reused across measure passes: it is cleared at the start of each onMeasure and filled only
     * when this layout's size is not exact in both dimensions.
     */
    private val matchingChildren: ArrayList<View> = ArrayList<View>(1)

    /**
     * Set to the measured width at the end of onMeasure; the fully open scroll offset is
     * contentRight minus this.
     */
    private var pageWidth = 0 // 控件的宽度
    /**
     * Right edge of the last non-GONE child, set in onLayout; 0 when every child is GONE.
     */
    private var contentRight = 0//最后一个子View的right值
    /**
     * Raw screen x of the gesture start, recorded in dispatchTouchEvent and reset whenever a drag
     * hits either scroll limit, so the release direction is measured from that point.
     */
    private var downX = 0f //按下时的x
    private var downY = 0f
    /**
     * Raw x of the previous processed move; its difference from the current move gives the scroll
     * step.
     */
    private var lastX = 0f
    private var dragging = false //是否正在拖拽
    /**
     * Last state passed to slideTo; a release whose movement stays within slideSlop returns to
     * this state.
     */
    private var open = false //状态：是否是完全打开
    /**
     * When false, intercepting and touch handling fall back to the ViewGroup defaults, so no drag
     * can start.
     */
    private var enable: Boolean
    private val slideSlop: Int //滑动页面距离的阈值,超过则释放后完全划开
    private val duration: Int //滑动页面的耗时
    private val scroller: Scroller
    private val touchSlop: Int //用于判断单击或滑动

    fun setEnable(enable: Boolean) {
        this.enable = enable
    }

    // 状态改变监听器
    fun setOnStateChangeListener(listener: StateChangeListener?) {}

    abstract class StateChangeListener

    /**
     * 指定打开或关闭模块
     *
     * @param open
     * 打开或关闭
     * @param anim
     * 是否有动画
     */
    fun slideTo(open: Boolean, anim: Boolean) {
        // Recorded before the move starts, so the flag reflects the target even while the
        // animation is still running.
        this.open = open
        val x: Int
        // Open means scrolled until the right edge of the last child meets this view's right edge;
        // for example, pageWidth 1080 and contentRight 1320 give scrollX 240.
        x = if (open) {
            contentRight - pageWidth
        } else {
            0
        }
        if (anim) {
            val sx = scrollX
            val dx = x - scrollX
            // Animates from the current offset by the remaining distance; invalidate triggers a
            // redraw, whose computeScroll steps the scroller.
            scroller.startScroll(sx, 0, dx, 0, duration)
            invalidate()
        } else {
            scrollTo(x, 0)
        }
    }

    override fun computeScroll() {
        // Runs on each redraw: it applies the scroller's current position and requests another
        // frame until computeScrollOffset reports the animation finished.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            invalidate()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The down coordinates are taken here, before any child sees the event, so the later
        // handlers compare against them; returning true claims the gesture, so later events keep
        // reaching this layout even if nothing consumes the down.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val x = ev.rawX
            val y = ev.rawY
            downX = x
            lastX = downX
            downY = y
            dragging = false
            super.dispatchTouchEvent(ev)
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Every child gets SlideLayoutParams, which measure and layout cast to; when params are
     * missing, both dimensions default to MATCH_PARENT.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return SlideLayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return SlideLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(lp: LayoutParams): LayoutParams {
        return SlideLayoutParams(lp)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!enable) {
            return super.onInterceptTouchEvent(ev)
        }
        // Returning true on a horizontal move sends ACTION_CANCEL to the touched child and routes
        // the rest of the gesture to onTouchEvent.
        if (ev.action == MotionEvent.ACTION_MOVE) {
            val x = ev.rawX
            val y = ev.rawY
            //如果x的滑动距离>TouchSlop&&x的滑动距离>y的滑动距离时，就拦截触摸事件
            if (Math.abs(x - downX) > touchSlop && Math.abs(x - downX) > Math.abs(y - downY)) {
                return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * 这里对所有的子View进行了位置的确认,因为所有的子View都是重叠在一起的所以他们都在屏幕的左上角,在这里把他们移到他们应该所在的位置
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val parentLeft = paddingLeft
        val parentRight = right - left - paddingRight
        val parentTop = paddingTop
        val parentBottom = bottom - top - paddingBottom

        //layout children
        val childCount = childCount
        if (childCount <= 0) {
            return
        }
        // Children go in a single row starting at the left padding, so their combined width can
        // exceed this view and the excess is reached by scrolling; with no padding or margins, a
        // 1080-wide and a 240-wide child occupy 0–1080 and 1080–1320.
        var currentWidth = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                val lp = child.layoutParams as SlideLayoutParams
                // get child size
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight

                // layout child
                var childLeft: Int
                val childTop: Int
                childTop = parentTop + lp.topMargin
                childLeft = currentWidth + lp.leftMargin
                child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight)
                currentWidth = currentWidth + lp.leftMargin + childWidth + lp.rightMargin
            }
        }
        val startMenu = getChildAt(0)
        val startMenuLeft = startMenu.left
        // Scans back from the last child to the first visible one; its right edge bounds how far
        // the content can scroll.
        val endMenuRight = (childCount - 1 downTo 0).map { getChildAt(it) }
            .firstOrNull { it.visibility != GONE }?.right ?: 0
        contentRight = endMenuRight
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val childCount = childCount

        //match_parent&fill_parent
        val isMatchParent = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY &&
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
        matchingChildren.clear()
        var maxWidth = 0
        var maxHeight = 0
        var childState = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                //这里进行的是对宽高的确认
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
                val lp = child.layoutParams as SlideLayoutParams
                maxWidth = max(maxWidth, child.measuredWidth + lp.leftMargin + lp.rightMargin)
                maxHeight = max(maxHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
                childState = combineMeasuredStates(childState, child.measuredState)
                if (isMatchParent == false) {
                    if (lp.width == LayoutParams.MATCH_PARENT
                        || lp.height == LayoutParams.MATCH_PARENT
                    ) {
                        matchingChildren.add(child)
                    }
                }
            }
        }

        //Check against our minimum height and width
        maxHeight = max(maxHeight, suggestedMinimumHeight)
        maxWidth = max(maxWidth, suggestedMinimumWidth)

        //Check against our foreground's minimum height and width
        val drawable = foreground
        if (drawable != null) {
            maxHeight = max(maxHeight, drawable.minimumHeight)
            maxWidth = max(maxWidth, drawable.minimumWidth)
        }

        //这里把自己的长宽方着了,这个方法会根据传进来的测量标准(match_parent/wrap_content)和子View最大的长或宽如果比父容器的长或宽大就把父容器赋成最大值
        setMeasuredDimension(
            resolveSizeAndState(maxWidth, widthMeasureSpec, childState),
            resolveSizeAndState(
                maxHeight,
                heightMeasureSpec,
                childState shl MEASURED_HEIGHT_STATE_SHIFT
            )
        )
        val count = matchingChildren.size

        //确保有多个子View才进行match parent测量
        if (count > 1) {
            for (i in 0 until count) {
                val child = matchingChildren[i]

                // 把子View的高和宽分别传进去
                val layoutParams = child.layoutParams as MarginLayoutParams
                var childWidthMeasureSpec: Int
                childWidthMeasureSpec = if (layoutParams.width == LayoutParams.MATCH_PARENT) {
                    val width = Math.max(
                        0, measuredWidth - layoutParams.leftMargin - layoutParams.rightMargin
                    )
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                } else {
                    getChildMeasureSpec(
                        widthMeasureSpec,
                        layoutParams.leftMargin + layoutParams.rightMargin,
                        layoutParams.width
                    )
                }
                var childHeightMeasureSpec: Int
                childHeightMeasureSpec = if (layoutParams.height == LayoutParams.MATCH_PARENT) {
                    val height = Math.max(
                        0, measuredHeight - layoutParams.topMargin
                                - layoutParams.bottomMargin
                    )
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                } else {
                    getChildMeasureSpec(
                        heightMeasureSpec,
                        layoutParams.topMargin + layoutParams.bottomMargin, layoutParams.height
                    )
                }
                child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
            }
        }
        // Stored after setMeasuredDimension, so it holds this pass's final width.
        pageWidth = measuredWidth
        measuredHeight
    }

    /**
     * 手势监听,为了判断覆盖的view是滑动还是单击
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!enable) {
            return super.onTouchEvent(event)
        }
        val x = event.rawX
        val y = event.rawY
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                //如果触摸事件的移动距离>TouchSlop&&x的移动距离>y的移动距离
                if (!dragging && Math.abs(x - downX) > touchSlop && Math.abs(x - downX) > Math.abs(
                        y - downY
                    )
                ) {
                    // Keeps ancestors, such as a scrolling list, from taking over the rest of this
                    // gesture.
                    requestDisallowInterceptTouchEvent(true)
                    dragging = true
                    lastX = x
                    return super.onTouchEvent(event)
                }
                if (dragging) {
                    // A finger moving left gives a positive dx and scrolls the content left; for
                    // example, lastX 500 and x 480 scroll by 20.
                    val dx = (lastX - x).toInt()

                    // Clamps the offset to 0..contentRight minus pageWidth: with a limit of 240
                    // and scrollX 230, dx 20 would reach 250, so it snaps open instead, and
                    // resetting downX makes the release measure from the limit.
                    if (dx + scrollX < 0) {
                        slideTo(false, false)
                        downX = x
                    } else if (dx + scrollX > contentRight - pageWidth) {
                        slideTo(true, false)
                        downX = x
                    } else {
                        scrollBy(dx, 0)
                    }
                    lastX = x
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    // Snaps open after a leftward movement beyond slideSlop, closed after a
                    // rightward one, and otherwise back to the previous state; with slideSlop 45,
                    // a 60px leftward drag opens.
                    if (x - downX < -slideSlop) {
                        slideTo(true, true)
                    } else if (x - downX > slideSlop) {
                        slideTo(false, true)
                    } else {
                        // 看上次的状态
                        slideTo(open, true)
                    }
                    // Delivering the release as ACTION_CANCEL lets the base View clear its pressed
                    // state without performing a click for the drag.
                    event.action = MotionEvent.ACTION_CANCEL
                    super.onTouchEvent(event)
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Adds no fields; the margins read in measure and layout come from MarginLayoutParams.
     */
    class SlideLayoutParams : MarginLayoutParams {
        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(p: LayoutParams?) : super(p)
    }

    init {
        //读取xml配置
        val a = context.obtainStyledAttributes(attrs, R.styleable.SlideLayout)

        // Attribute value in pixels, defaulting to 45dp converted through the display density.
        slideSlop = a.getDimension(
            R.styleable.SlideLayout_sl_slideSlop,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                45f, resources.displayMetrics
            )
        ).toInt()
        // Animation length in milliseconds passed to Scroller.startScroll, defaulting to 250.
        duration = a.getInteger(R.styleable.SlideLayout_sl_duration, 250)
        enable = a.getBoolean(R.styleable.SlideLayout_sl_enable, true)
        // The TypedArray must be recycled once all attributes are read.
        a.recycle()
        scroller = Scroller(context)
        val configuration = ViewConfiguration.get(context)
        // System distance a touch must travel before it counts as a move rather than a tap.
        touchSlop = configuration.scaledTouchSlop
    }
}
