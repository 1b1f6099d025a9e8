// Stand-in for SmartRefreshLayout's OnRefreshListener under its R8 name `a40.f_2`, with onRefresh under the short name b
// that the app's callbacks implement; the served listener hands on to it, so the served SmartRefreshLayout drives them.
package a40

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

interface f_2 : OnRefreshListener {
    /** onRefresh: the user pulled to refresh. */
    fun b(refreshLayout: RefreshLayout)

    override fun onRefresh(refreshLayout: RefreshLayout) = b(refreshLayout)
}
