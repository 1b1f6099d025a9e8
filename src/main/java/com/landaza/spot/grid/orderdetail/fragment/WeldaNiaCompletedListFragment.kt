/*
 * Provides the shared base for a paged list of completed grid orders. It builds its view binding
 * by hand from a fixed layout and reads the page type, source page and scales from its arguments.
 * It then connects a RefreshState2 loader to the refresh layout's pull-to-refresh and load-more
 * listeners. Subclasses implement loadPage(page) and pass each result to onDataLoaded, which
 * merges pages into the adapter, settles the refresh layout and switches between the list and the
 * empty state. Only createContentView sets binding, and onCreateView dereferences it right after
 * super.onCreateView, so binding must already be set by then.
 */
package com.landaza.spot.grid.orderdetail.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.animation.core.u0_2
import androidx.compose.ui.layout.t1_2
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.cloudmessaging.l_2
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.spot.R
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid
import com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaCompletedModel
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import weldania.adapter.WeldaNiaRunningDetailAdapter
import app.grid.callbacks.CompletedGridViewModel
import app.refresh.RefreshState2
import spot.binding.FrameRefreshBinding
import app.weldania.WeldaNiaResult
import stateview.StateViewBinding

/**
 * 已完成网格子Fragment基类
 *
 * 使用传统 SmartRefreshLayout + RefreshState2
 */
abstract class WeldaNiaCompletedListFragment : BaseAppFragment() {

    var minTrade: Int = 0
    var tickSize: Int = 0
    var openGrid: OpenGrid? = null
    var pageType: Int = 1

    var fromPage: String = ""

    /**
     * Copied into the adapter only when onCreateView builds it, so it must be assigned before then
     * to take effect.
     */
    var clickListener: CompletedPageSyncer? = null
    /**
     * The adapter's header uses this same object as headerModels.completedGrid, so filter values
     * stored here before the adapter exists still reach the header.
     */
    protected val filterState = WeldaNiaResult.CompletedGridDetail()
    protected val viewModel by viewModels<CompletedGridViewModel>()
    /**
     * Stays null until createContentView finds every required view; later code dereferences it
     * with !!.
     */
    @JvmField var binding: FrameRefreshBinding? = null
    var adapter: WeldaNiaRunningDetailAdapter? = null
    override val logTag: String = this::class.java.simpleName

    final override fun getLogName() = logTag

    @Suppress("LiftReturnOrAssignment")
    final override fun getScreenName(): String {
        // Only the exact value "running" selects the running screen name; any other value,
        // including the default empty string, selects history.
        if (fromPage == "running") {
            return "spot_grid_running"
        } else {
            return "spot_grid_history"
        }
    }

    @Suppress("LiftReturnOrAssignment")
    final override val displayTitle: String get() {
        // fromPage "running" versus anything else chooses the running_detail or history_detail
        // argument, and pageType 1 versus any other value chooses grid orders or reserved fee
        // orders; for example fromPage "" with pageType 2 passes history_detail with
        // completed_reserved_fee_orders to u0_2.m.
        if (fromPage == "running") {
            if (pageType == 1) {
                return u0_2.m("/orders/orders?at=spot_grid&type=running_detail&subtype=", "completed_grid_orders")
            } else {
                return u0_2.m("/orders/orders?at=spot_grid&type=running_detail&subtype=", "completed_reserved_fee_orders")
            }
        } else {
            if (pageType == 1) {
                return u0_2.m("/orders/orders?at=spot_grid&type=history_detail&subtype=", "completed_grid_orders")
            } else {
                return u0_2.m("/orders/orders?at=spot_grid&type=history_detail&subtype=", "completed_reserved_fee_orders")
            }
        }

    }

    // 使用传统 SmartRefreshLayout + RefreshState2
    var pageLoader: RefreshState2<WeldaNiaCompletedModel>? = null

    // ---- 布局 ----

    final override fun createContentView(): View? {
        val view = layoutInflater.inflate(
            R.layout.spot_fragment_grid_running_detail_completed_list, null, false
        )
        // missingId always holds the id of the lookup in progress, so the exception at the end
        // names the view that came back null.
        var missingId = R.id.bnc_refresh_layout
        val refreshLayout = t1_2.u(missingId, view) as BNCRefreshLayout?
        if (refreshLayout != null) {
            missingId = R.id.layout_empty
            val emptyView = t1_2.u<View>(missingId, view)
            if (emptyView != null) {
                val ivEmpty = com.landaza.widget.R.id.ivEmpty
                // The empty layout must contain ivEmpty as a TextView; it is only checked here and
                // is not kept.
                if (t1_2.u(ivEmpty, emptyView) as TextView? == null) {
                    val resourceName = emptyView.resources.getResourceName(ivEmpty)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
                val stateView = StateViewBinding(emptyView as RelativeLayout)
                missingId = R.id.recyclerView
                val recyclerView = t1_2.u(missingId, view) as RecyclerView?
                if (recyclerView != null) {
                    // The root is cast to FrameLayout and passed twice to FrameRefreshBinding; a
                    // layout with any other root type throws ClassCastException here.
                    val root = view as FrameLayout
                    binding = FrameRefreshBinding(root, refreshLayout, stateView, recyclerView, root)
                    return root
                }
            }
        }
        // Reached when any lookup returned null, with missingId still set to that view's id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    final override fun getLayoutId(): Int {
        return R.layout.spot_fragment_grid_running_detail_completed_list
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These fallbacks apply only when arguments is null: pageType 1, empty fromPage, minTrade
        // 4 and tickSize 8.
        pageType = arguments?.getInt("ARG_TYPE_PAGE") ?: 1
        openGrid = arguments?.getParcelable<OpenGrid>("bundle_data")
        fromPage = arguments?.getString("bundle_from_page", "") ?: ""
        minTrade = arguments?.getInt("bundle_min_trade") ?: 4
        tickSize = arguments?.getInt("bundle_tick_size") ?: 8
    }

    // ---- 初始化 ----

    /**
     * 初始化列表与分页加载
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val activityContent = requireActivity()

        // 创建 Adapter
        adapter = WeldaNiaRunningDetailAdapter(activityContent, pageType).apply {
            // The adapter receives pageType at construction and takes minTrade and tickSize as its
            // base and quote scales, so onCreate must have read them first.
            headerModels.completedGrid = filterState
            clickListener?.let { completedPageSyncer = it }
            baseScale = minTrade
            quoteScale = tickSize
            setItems(ArrayList())
        }

        // 设置 RecyclerView
        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(activityContent)
            itemAnimator = null
            adapter = this@WeldaNiaCompletedListFragment.adapter
        }

        // 设置 SmartRefreshLayout + RefreshState2
        val refreshLayout = binding!!.refreshLayout
        // The loader shares the adapter and refresh layout; dataList accumulates the rows of every
        // page loaded so far.
        val loader = RefreshState2<WeldaNiaCompletedModel>().apply {
            pageIndex = 1
            dataList = ArrayList<WeldaNiaCompletedModel>()
            this.refreshLayout = refreshLayout
            adapter = this@WeldaNiaCompletedListFragment.adapter!!
        }
        // 下拉刷新从第一页重新加载
        refreshLayout.setOnRefreshListener {
            // Resetting to 1 makes onDataLoaded replace the list instead of appending to it.
            loader.pageIndex = 1
            loadPage(1)
        }
        // 上拉加载下一页
        refreshLayout.setOnLoadMoreListener {
            // The index is advanced before the request; on failure onDataLoaded steps it back, so
            // the next load-more asks for the same page again.
            loader.pageIndex++
            loadPage(loader.pageIndex)
        }
        // 加载结果回调持有当前 Fragment
        loader.pendingRequest = l_2(this, 5)
        pageLoader = loader

        return view
    }

    override fun initViews(view: View, savedState: Bundle?) {}

    final override fun initData(savedInstanceState: Bundle?) {}

    // ---- 数据加载 ----

    /**
     * 重置状态并加载第一页
     */
    fun resetAndLoad() {
        // Hides the empty state and disables both gestures until the first result arrives; loading
        // only starts once onCreateView has created pageLoader.
        binding!!.stateView.root.visibility = View.GONE
        binding!!.refreshLayout.visibility = View.VISIBLE
        binding!!.refreshLayout.setEnableRefresh(false)
        binding!!.refreshLayout.setEnableLoadMore(false)
        pageLoader?.let {
            it.pageIndex = 1
            loadPage(1)
        }
    }

    /**
     * 处理加载结果
     */
    fun onDataLoaded(data: List<WeldaNiaCompletedModel>?) {
        // A null list means the request failed and is handled in the else branch.
        if (data != null) {
            pageLoader?.let { loader ->
                val adapter = loader.adapter
                val refreshLayout = loader.refreshLayout
                val list = loader.dataList
                val size = data.size
                // Page 1 replaces the list; later pages rebuild it from the adapter's current
                // items and then append. For example, with 20 rows shown and page 2 returning 7,
                // the list grows to 27 and load-more ends because 7 < 20.
                if (loader.pageIndex == 1) {
                    list.clear()
                } else {
                    val originData = adapter.getItems()
                    if (originData != null) {
                        list.clear()
                        @Suppress("UNCHECKED_CAST")
                        list.addAll(originData as MutableList<WeldaNiaCompletedModel>)
                    }
                }

                list.addAll(data)
                adapter.setItems(list)
                adapter.notifyDataSetChanged()

                if (loader.pageIndex == 1) {
                    refreshLayout.finishRefresh(true)
                    // A page with fewer than 20 rows is treated as the last one.
                    if (size < 20) {
                        refreshLayout.setNoMoreData(true)
                    }
                } else {
                    if (size < 20) {
                        refreshLayout.setNoMoreData(true)
                    } else {
                        refreshLayout.finishLoadMore(true)
                    }

                }

                // 数据加载完成后显示内容
                (loader.pendingRequest?.b as WeldaNiaCompletedListFragment?)?.apply {
                    binding!!.refreshLayout.setEnableRefresh(true)
                    // The empty state appears only when the first page comes back with zero rows;
                    // load-more stays disabled in that case.
                    if (loader.pageIndex == 1 && size <= 0) {
                        // 首页无数据时显示空状态
                        binding!!.stateView.root.visibility = View.VISIBLE
                        binding!!.refreshLayout.visibility = View.VISIBLE
                    } else {
                        binding!!.stateView.root.visibility = View.GONE
                        binding!!.refreshLayout.visibility = View.VISIBLE
                        binding!!.refreshLayout.setEnableLoadMore(true)
                    }
                }


            }
        } else {
            pageLoader?.let { loader ->
                val refreshLayout = loader.refreshLayout
                // After a failure, page 1 ends the refresh as unsuccessful, while later pages undo
                // the index increment before ending the load-more.
                if (loader.pageIndex == 1) {
                    refreshLayout.finishRefresh(false)
                } else {
                    loader.pageIndex--
                    refreshLayout.finishLoadMore(false)

                }
                // 请求失败，有数据显示列表，无数据不改变当前状态
                val pendingRequest = loader.pendingRequest
                // If rows are already loaded, the list stays in view; with no rows, the current
                // visibility is left unchanged.
                if (pendingRequest != null && loader.dataList.isNotEmpty()) {
                    (pendingRequest.b as WeldaNiaCompletedListFragment).binding!!.stateView.root.visibility = View.GONE
                }

            }

        }
    }

    /**
     * 子类实现具体的数据加载逻辑
     */
    abstract fun loadPage(page: Int)

    /** 应用过滤 */
    @SuppressLint("NotifyDataSetChanged")
    fun applyFilter(completedGrid: WeldaNiaResult.CompletedGridDetail) {
        val adapter = this.adapter
        // Before onCreateView has built the adapter, only non-null fields are copied into
        // filterState, which the adapter picks up when created; null fields keep their old values.
        if (adapter == null) {
            completedGrid.openGrid?.let { filterState.openGrid = it }
            completedGrid.details?.let { filterState.details = it }

            return
        }
        // Once the adapter exists, the same non-null fields go into its header model, and the
        // whole list is redrawn.
        val headerModels = adapter.headerModels
        completedGrid.openGrid?.let { grid -> headerModels.completedGrid.openGrid = grid }
        completedGrid.details?.let { grids -> headerModels.completedGrid.details = grids }

        adapter.notifyDataSetChanged()
    }
}
