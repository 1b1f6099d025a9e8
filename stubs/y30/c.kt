// Stand-in for SmartRefreshLayout's RefreshHeader under its R8 name `y30.c`, with the short-named callbacks the
// decompiled headers implement; each served callback hands on to its short name, so the served
// SmartRefreshLayout drives these headers.
package y30

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

interface c : RefreshHeader {
    /** onReleased: the finger left after a pull past the header. */
    fun a(refreshLayout: SmartRefreshLayout, headerHeight: Int, maxDragHeight: Int)

    /** onStartAnimator: the refresh animation starts. */
    fun c(refreshLayout: RefreshLayout, headerHeight: Int, maxDragHeight: Int)

    /** onFinish: the refresh ended; the delay in ms before the header closes. */
    fun d(layout: RefreshLayout, success: Boolean): Int

    /** onInitialized: the header joined the layout. */
    fun e(kernel: RefreshKernel, headerHeight: Int, maxDragHeight: Int)

    /** onStateChanged. */
    fun f(refreshLayout: SmartRefreshLayout, oldState: RefreshState, newState: RefreshState)

    /** onHorizontalDrag. */
    fun g(percentX: Float, offsetX: Int, offsetMax: Int)

    /** isSupportHorizontalDrag. */
    fun h(): Boolean

    /** onMoving: the header moved, while dragged or while springing back. */
    fun i(isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int)

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) =
        a(refreshLayout as SmartRefreshLayout, height, maxDragHeight)

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) =
        c(refreshLayout, height, maxDragHeight)

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int = d(refreshLayout, success)

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) = e(kernel, height, maxDragHeight)

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) =
        f(refreshLayout as SmartRefreshLayout, oldState, newState)

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) = g(percentX, offsetX, offsetMax)

    override fun isSupportHorizontalDrag(): Boolean = h()

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) =
        i(isDragging, percent, offset, height, maxDragHeight)

    /** These headers never open by themselves. */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false
}
