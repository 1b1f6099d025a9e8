/*
 * Shows a paged list of futures shield transaction history, fetched from the futures API for the
 * time window and page held in appliedFilter. Pull-to-refresh and initData restart at page 1, and
 * reaching the list end requests the next page. Results pass through ShieldHistoryObserver into
 * viewModel.transactions, whose observer hands them to the adapter together with the isLoading
 * flag that loadHistory set. New date ranges arrive through ServiceLocator into setRange, which
 * checks them in pendingFilter and, only when they differ from appliedFilter, copies them over and
 * refreshes. viewModel.isRequesting keeps requests from overlapping.
 */
package com.landaza.futures.history.shield

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ShieldOrderHistoryBinding
import app.block.zipWithSymbols
import app.settings2.StorageManager
import com.landaza.util.ScreenUtils.dpToPx
import app.futures.api3.FuturesApiHolder
import app.futures.orders2.FutureShieldHistoryViewModel
import app.futures.orders2.ShieldHistoryObserver
import schedulers.IoScheduler
import locator.ServiceLocator
import mainthread.MainScheduler
import app.prefs.types.LoginState
import app.recycler.DividerInsetDecoration
import app.recycler.TopSpacingDecoration
import app.ui.loadmore.LoadMoreAdapter
import futures.history.adapter.HistoryListAdapter
import com.velnenor.android.uikit.R.color
import com.landaza.base.ext.FragmentUtils
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.common.R.dimen
import com.landaza.common.R.string
import com.landaza.data.beans.FutureHistoryDataBean
import com.landaza.finance.R as FinanceR
import com.landaza.futures.R.layout
import com.landaza.futures.common.bean.FinanceOrderHistoryFilterModel
import com.landaza.futures.common.exts.addLoadMoreListener
import com.landaza.futures.common.history.RangeCursor

class FutureShieldTransactionHistoryFragment : BaseAppFragment(), RangeCursor {

    lateinit var binding: ShieldOrderHistoryBinding

    private val layoutResId: Int = layout.fragment_future_shield_order_history

    /**
     * 起始时间
     * endTime
     * 页数   Start with 1
     * rows
     *
     * 时间范围不得超过3个月
     */

    /**
     * appliedFilter: always means the filter params hs been applied to the list, it is editable
     * pendingFilter: only uses for displaying, and can passing to appliedFilter after determined
     */
    val appliedFilter = FinanceOrderHistoryFilterModel.getDefault()
    /**
     * Each candidate range is written here first, so a rejected range can be rolled back without
     * touching the filter that drives the list.
     */
    private val pendingFilter = FinanceOrderHistoryFilterModel.getDefault()

    private val viewModel by viewModels<FutureShieldHistoryViewModel>()
    /**
     * Set by loadHistory to its isLoadMore argument and passed to addAll when the next result
     * arrives.
     */
    var isLoading = false

    private val historyAdapter by lazy {
        // HistoryListAdapter binds shield transaction rows under this type (CoinViewHolder).
        HistoryListAdapter<FutureHistoryDataBean>("TRANSACTION_SHIELD")
    }

    override fun createContentView(): View {
        binding = ShieldOrderHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun subscribeLiveData() {
        // Every range delivered by this registration goes through setRange's checks rather than
        // straight into appliedFilter.
        ServiceLocator.register(this) {
            setRange(it.startTime, it.endTime)
        }
        // Filled by ShieldHistoryObserver, and set directly to an empty list when the user is
        // logged out or no request could be built.
        viewModel.transactions.observe(this) {
            getAdapter().apply {
                addAll(isLoading, it)
            }
        }
        viewModel.error.observe(this){
            return@observe
        }
    }

    override fun initViews(root: View, savedState: Bundle?) {
        binding.filterArea.visibility = View.GONE
        // A refresh always restarts at page 1 and loads with isLoadMore false.
        binding.refreshLayout.setOnRefreshListener {
            appliedFilter.page = 1
            loadHistory(false)
        }
        binding.recyclerView.run {
            val divider = ColorDrawable(getContext().getColor(color.color_lineSubtle))
            addItemDecoration(DividerInsetDecoration(divider, resources.getDimensionPixelSize(dimen.dp_1), dpToPx(15)))
            addItemDecoration(TopSpacingDecoration(dpToPx(12)))
            layoutManager = LinearLayoutManager(context)
            adapter = this@FutureShieldTransactionHistoryFragment.getAdapter()
            // The page is raised before the request. If loadHistory drops the call because a
            // request is in flight, it lowers the page again, so a skipped load-more does not skip
            // a page: for example 3 becomes 4, then goes back to 3.
            addLoadMoreListener {
                appliedFilter.page = appliedFilter.page + 1
                loadHistory(true)
            }
        }
    }

    override fun initData(savedState: Bundle?) {
        appliedFilter.page = 1
        loadHistory(false)
    }

    fun getAdapter(): LoadMoreAdapter<FutureHistoryDataBean> {
        return historyAdapter
    }

    /**
     * The RangeCursor getters report the applied window's start and end values.
     */
    override fun getSize(): Long {
        return appliedFilter.start
    }

    override fun getCursor(): Long {
        return appliedFilter.end
    }

    override fun getLayoutId(): Int {
        return layoutResId
    }

    /**
     * isLoadMore is stored after the in-flight check, so it is the flag handed to addAll when the
     * next result arrives; a dropped call leaves the running request's flag in place.
     */
    fun loadHistory(isLoadMore: Boolean) {
        val page = appliedFilter.page
        val startTime = appliedFilter.start
        val endTime = appliedFilter.end
        val rows = appliedFilter.rows
        // Only one request runs at a time. A refresh that arrives during a request is dropped
        // without retry.
        if (viewModel.isRequesting) {
            if (isLoadMore) {
                appliedFilter.page = appliedFilter.page - 1
            }
            return
        }
        isLoading = isLoadMore

        // Logged-out users get an empty list without a network call. isRequesting is cleared so
        // later calls are not blocked.
        if (!LoginState.isLoggedIn(StorageManager.getInstance())) {
            viewModel.isRequesting = false
            viewModel.transactions.value = emptyList()
            return
        }

        // This is set before subscribing so that a second call arriving before completion is
        // dropped. doFinally clears it again once the stream ends or is disposed.
        viewModel.isRequesting = true
        val loadHistory = FuturesApiHolder.getApi().getShieldHistory(startTime, endTime, page, rows)
            ?.zipWithSymbols { o, data -> data.replaceSymbol(o) }
            ?.subscribeOn(IoScheduler.io())
            ?.observeOn(MainScheduler.main())
            ?.doFinally {
                viewModel.isRequesting = false
            }
            ?.subscribeWith(ShieldHistoryObserver(viewModel))

        // A null here means getShieldHistory or one of the safe calls produced nothing, so no
        // request started and the flag must be released here.
        if (loadHistory == null) {
            viewModel.isRequesting = false
            viewModel.transactions.value = emptyList()
        }
    }

    override fun setRange(startTime: Long, endTime: Long) {
        if (!FragmentUtils.isFragmentActive(this)) {
            return
        }

        // The previous values are kept so that either failed check below can restore them.
        val lastStartTime = pendingFilter.start
        val lastEndTime = pendingFilter.end
        pendingFilter.setStartTime(startTime)
        pendingFilter.setEndTime(endTime)

        // For example, a start time later than the end time shows a toast and restores the last
        // accepted window.
        if (!pendingFilter.isStartEarlierThanEnd) {
            showToast(getString(string.start_time_should_be_earlier_than_end_time))
            // reset the params
            pendingFilter.setStartTime(lastStartTime)
            pendingFilter.setEndTime(lastEndTime)
            return
        }

        if (!pendingFilter.isTimeRangeLessThan3Month) {
            showToast(getString(FinanceR.string.please_select_start_and_end_time_period_with_3_months))
            // reset the params
            pendingFilter.setStartTime(lastStartTime)
            pendingFilter.setEndTime(lastEndTime)
            return
        }

        // Only a changed range reloads. The list scrolls to the top, the page resets to 1, and
        // setNoMoreData(false) re-enables load-more before autoRefresh starts a new load.
        if (appliedFilter != pendingFilter) {
            appliedFilter.copyProperties(pendingFilter)
            binding.recyclerView.scrollToPosition(0)
            appliedFilter.page = 1
            binding.refreshLayout.setNoMoreData(false)
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume starts a fresh refresh, so returning to the screen reloads page 1 of the
        // applied range.
        binding.refreshLayout.autoRefresh()
    }

}
