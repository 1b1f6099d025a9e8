/*
 * Shows a paged list of futures position history under a time-range filter, with pull-to-refresh
 * for the first page and load-more for the next ones. Two filter models are kept: setRange tries a
 * new range on pendingFilter and copies it into filter only when it is valid and changed, and
 * loadPage reads page, rows, range and symbol from filter. Requests go through
 * PositionHistoryListener, and results come in through onLoaded or onError. In both of these,
 * refresh true means a load-more and false means a first-page load.
 */
package com.landaza.futures.history

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.compose.foundation.h0_2
import androidx.compose.foundation.text.selection.x_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.RefreshListBinding
import com.teltevo.exception.AquariusNetworkException
import com.landaza.base.ext.isFragmentActive
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.track.AppEventTracker
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.common.R
import com.landaza.futures.common.bean.FinanceOrderHistoryFilterModel
import com.landaza.futures.common.bean.PositionHistoryItemBean
import com.landaza.futures.common.exts.addLoadMoreListener
import com.landaza.futures.common.history.HistoryListView
import com.landaza.futures.common.history.RangeCursor
import com.landaza.util.ApplicationHolder
import com.landaza.util.model.RequestLauncher
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.reactivex.disposables.Disposable
import app.adapters.ReactiveAdapter
import app.recycler.DividerInsetDecoration
import app.recycler.TopSpacingDecoration
import app.errors.ErrorReporter
import app.futures.positionhistory.PositionHistoryAdapter
import com.landaza.futures.features.tpsl.advance.LambdaDispatcher
import com.landaza.futures.features.twap.TwapCallbackDispatcher
import app.futures.trade.PositionShareViewModel
import app.core2.AppStyle
import app.core2.ColorStyleViewModel
import app.assets2.ViewAdjuster
import ui.edgetoedge.DialogUtils
import com.landaza.futures.R as FuturesR
import com.landaza.finance.R as FinanceR
import com.velnenor.android.uikit.R as UikitR
import java.util.ArrayList

/**
 * As RangeCursor, it hands out the applied filter's time range through its two getters.
 */
class PositionHistoryFragment : BaseAppFragment(),
    HistoryListView,
    RangeCursor {
    /**
     * Created in initData, and loadPage does nothing while it is null. Its loading flag holds back
     * load-more requests.
     */
    var historyLoader: PositionHistoryListener? = null

    private var binding: RefreshListBinding? = null

    private var adapter: PositionHistoryAdapter? = null
    /**
     * The applied filter that every request reads. setRange replaces its range, and onLoaded
     * advances its page.
     */
    val filter: FinanceOrderHistoryFilterModel = FinanceOrderHistoryFilterModel.getDefault()
    /**
     * Working copy where setRange tries a new range. It keeps the last accepted range, so a
     * rejected choice rolls back to that range.
     */
    private val pendingFilter: FinanceOrderHistoryFilterModel =
        FinanceOrderHistoryFilterModel.getDefault()
    val viewModel by activityViewModels<PositionShareViewModel>()
    /**
     * Always true; isTrackingEnabled returns it.
     */
    val loadMoreEnabled: Boolean = true
    /** The page request last launched (loadPage); a first-page load disposes it if it still runs. */
    private var pendingLoad: Disposable? = null
    /**
     * The RangeCursor values: the applied end time serves as the cursor and the applied start time
     * as the size.
     */
    override fun getCursor(): Long = filter.end
    override fun getSize(): Long = filter.start
    override fun getLayoutId(): Int = FuturesR.layout.futures_fragment_position_history
    override fun getScreenName(): String = PAGE_NAME
    override fun getLogName(): String = "PositionHistoryFragment"

    /**
     * Creates the shared colour style if it does not exist yet, then redraws every row whenever
     * its value changes.
     */
    override fun onInitData() {
        val application: Application = ApplicationHolder.getApplication()
        // The style LiveData is created lazily and shared
        if (ColorStyleViewModel.instance == null) {
            ColorStyleViewModel.instance = x_2.b(application)
        }
        ColorStyleViewModel.instance!!.observe(this) {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Looks up each view the layout must contain and throws NullPointerException naming the
     * missing resource. layout_filter and tv_cancel_all are only checked for presence, not kept.
     */
    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<ConstraintLayout?>(FuturesR.id.layout_filter) ?: throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(FuturesR.id.layout_filter)}"
        )
        val refreshLayout = rootView.findViewById<BNCRefreshLayout>(FuturesR.id.ptr_refresh_layout)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(FuturesR.id.ptr_refresh_layout)}"
            )
        val recyclerView = rootView.findViewById<RecyclerView?>(FuturesR.id.rv_history_list)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(FuturesR.id.rv_history_list)}"
            )
        rootView.findViewById<Space?>(FuturesR.id.tv_cancel_all) ?: throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(FuturesR.id.tv_cancel_all)}"
        )
        val emptyText = rootView.findViewById<TextView>(FuturesR.id.tv_empty) ?: throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(FuturesR.id.tv_empty)}"
        )
        // The root must be a ConstraintLayout, or the cast throws.
        binding = RefreshListBinding(
            rootView as ConstraintLayout,
            refreshLayout,
            recyclerView,
            emptyText,
        )

        ViewAdjuster.adjust(rootView)
        // An empty symbol means no symbol filter: once setRange copies it into filter, loadPage
        // sends null for it.
        pendingFilter.symbol = ""
        // Pull-to-refresh loads the first page again with refresh = false (ReactiveAdapter kind 4).
        refreshLayout.also { binding ->
            binding.setOnRefreshListener(ReactiveAdapter(this@PositionHistoryFragment, 4))
        }
        binding?.also { binding ->
            with(binding.recyclerView) {
                recyclerView.addItemDecoration(
                    DividerInsetDecoration(
                        ColorDrawable(
                            hostContext.getColor(UikitR.color.color_lineSubtle)
                        ), resources.getDimensionPixelSize(R.dimen.dp_1), DialogUtils.dpToPx(15)
                    )
                )
                recyclerView.addItemDecoration(
                    TopSpacingDecoration(
                        DialogUtils.dpToPx(
                            12
                        )
                    )
                )
                layoutManager = LinearLayoutManager(activity)
                // Tapping a row opens the detail screen (TwapCallbackDispatcher kind 3: the
                // position-history detail route with this fragment's range).
                // The rows' colours: the shared style (onInitData creates it), or the fixed style the
                // position detail screen falls back to.
                val historyAdapter = PositionHistoryAdapter(ColorStyleViewModel.instance?.value ?: AppStyle(0, 0, 63)).also { an ->
                    an.adapterListener = TwapCallbackDispatcher(this@PositionHistoryFragment, 3)
                    // The row's share icon: h0_2 kind 25 tracks the click, hands the row to the
                    // share view model and opens PositionShareFragment.
                    an.menuHandler = h0_2(this@PositionHistoryFragment, 25)
                    // A tap on the row's realized PnL opens PositionPnlDialog for the item.
                    an.tpslHandler = LambdaDispatcher(this@PositionHistoryFragment, 6)
                }
                // Kept in the field so that onLoaded and the style observer reach the same adapter
                // the list shows.
                this@PositionHistoryFragment.adapter = historyAdapter
                setAdapter(historyAdapter)
                // Reaching the end of the list asks for the next page, and refresh true marks the
                // request as a load-more.
                addLoadMoreListener {
                    loadPage(true)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        historyLoader = PositionHistoryListener(this, getLogName())
        // Pages count from 1. onLoaded moves on after each answer, and setRange resets the count.
        filter.page = 1
    }

    override fun isTrackingEnabled(): Boolean {
        return loadMoreEnabled
    }

    /**
     * refresh true appends the next page, and false replaces the list. Example: while a load is
     * running, loadPage(true) is skipped, but loadPage(false) disposes the old request and starts
     * a new one.
     */
    fun loadPage(refresh: Boolean) {
        val loader = historyLoader
        if (loader != null) {
            // The values are read now, so a later setRange does not change this request.
            val page = filter.page
            val rows = filter.rows
            val start = filter.start
            val end = filter.end
            // An empty symbol is sent as null, so the request carries no symbol filter.
            val symbol = filter.symbol.takeIf { it.isNotEmpty() }
            // Only one request at a time: a first-page load (refresh false) ends the one still
            // running, whose rows are of the old page or range; a load-more waits for it.
            if (!refresh) pendingLoad?.dispose()
            if (!loader.loading || !refresh) {
                RequestLauncher.launch(loader.fragment) {
                    PositionHistoryRequest(loader, page, rows, start, end, symbol, refresh).invoke()
                        .also { pendingLoad = it as? Disposable }
                }
                // Blocks further load-more calls until loading is set back to false.
                loader.loading = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen starts the layout's auto refresh, which runs the refresh
        // listener and so reloads the first page.
        binding?.refreshLayout?.let { refreshLayout -> refreshLayout.autoRefresh() }
    }

    override fun onStart() {
        super.onStart()
        AppEventTracker.logEvent(screenName, "perpetual_position_history_clicked", null)
    }


    /**
     * With refresh true the failed call was a load-more, so only the load-more indicator is ended;
     * otherwise the pull-to-refresh is ended. The reporter gets the throwable only if it is an
     * AquariusNetworkException; any other error reaches it as null.
     */
    override fun onError(throwable: Throwable, refresh: Boolean) {
        if (refresh) {
            binding?.refreshLayout?.finishLoadMore(false)
        } else {
            binding?.refreshLayout?.finishRefresh(false)
        }
        ErrorReporter.reportError(
            this, if (throwable is AquariusNetworkException)
                throwable else null
        )
    }

    /**
     * Ignored unless the fragment is active. Example: a start after the end, or a span over three
     * months, shows a toast and restores pendingFilter's previous range. A valid range equal to
     * filter does nothing.
     */
    override fun setRange(startTime: Long, endTime: Long) {
        if (!isFragmentActive(this)) {
            return
        }
        val oldStartTime: Long = pendingFilter.start
        val oldEndTime: Long = pendingFilter.end
        pendingFilter.start = startTime
        pendingFilter.end = endTime
        if (!pendingFilter.isStartEarlierThanEnd) {
            showToast(getString(R.string.start_time_should_be_earlier_than_end_time))
            pendingFilter.start = oldStartTime
            pendingFilter.end = oldEndTime
        } else if (!pendingFilter.isTimeRangeLessThan3Month) {
            showToast(getString(FinanceR.string.please_select_start_and_end_time_period_with_3_months))
            pendingFilter.start = oldStartTime
            pendingFilter.end = oldEndTime
        } else if (filter != pendingFilter) {
            // A changed range restarts paging: the list scrolls to the top, page goes back to 1,
            // no-more-data is cleared, and auto refresh loads the new first page.
            filter.copyProperties(pendingFilter)
            binding?.recyclerView?.scrollToPosition(0)
            filter.page = 1
            binding?.refreshLayout?.setNoMoreData(false)
            binding?.refreshLayout?.autoRefresh()
        }
    }

    override fun onLoaded(list: List<*>, refresh: Boolean) {

        // A short page ends the list. With rows at 20, a 7-item answer sets no-more-data and a
        // 20-item answer does not.
        val isNoMoreData: Boolean = list.size < filter.rows
        adapter?.noMoreData = isNoMoreData
        // Advanced on every answer, even an empty one, so the next loadPage asks for the following
        // page.
        filter.page = filter.page + 1
        if (!refresh) {
            // A first page replaces all items and shows the empty text only when it has no rows.
            // In this branch only the adapter's no-more flag is set, not the refresh layout's.
            val emptyText = binding?.emptyText
            if (list.isEmpty()) {
                emptyText?.visibility = View.VISIBLE
            } else {
                emptyText?.visibility = View.GONE
            }
            adapter?.replaceItemsAndNotify(ArrayList(list as List<PositionHistoryItemBean>))
            binding?.refreshLayout?.finishRefresh(true)
        } else {
            adapter?.let { historyAdapter ->
                val positionStart: Int = historyAdapter.itemCount - 1
                historyAdapter.items.addAll(list as List<PositionHistoryItemBean>)
                historyAdapter.notifyItemRangeChanged(positionStart, list.size + 1)
            }
            binding?.refreshLayout?.setNoMoreData(isNoMoreData)
            binding?.refreshLayout?.finishLoadMore(true)
        }
    }

    override fun getProductType(): String = "future"

    companion object {
        /**
         * Returned by getScreenName and used as the event screen in onStart.
         */
        private const val PAGE_NAME: String = "perpetual_position_history"
    }
}
