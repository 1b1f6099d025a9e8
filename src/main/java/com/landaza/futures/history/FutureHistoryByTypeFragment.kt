/*
 * Shows one kind of futures history (orders, transactions, repayments, trades, interest or
 * borrowing), picked by a fragment argument, in a pull-to-refresh list that loads page by page. A
 * time range comes in through setRange, is checked in pendingFilterModel and is copied into
 * filterModel by applyFilter, which resets paging and starts a refresh. loadHistoryPage reads
 * filterModel and either hands the request to the presenter or starts it directly, recording the
 * running request in the presenter's pending and loading. Results return through onLoaded or
 * onError, which fill the adapter, advance the page and settle the refresh layout. coinList,
 * filled by CoinListCallback, supplies logo URLs for loan rows.
 */
package com.landaza.futures.history

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.compose.animation.core.a1_2
import androidx.compose.foundation.text.selection.x_2
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import futures.history.adapter.HistoryListAdapter
import com.landaza.futures.common.history.HistoryItemFormatter
import analytics.TrackingProvider
import app.futures.api3.FuturesApiHolder
import app.ui.binding.RefreshListBinding
import app.ui.binding.SymbolFilterBinding
import com.teltevo.exception.AquariusNetworkException
import com.data.datacentral.DataCallback
import com.velnenor.android.uikit.R.color
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.FragmentUtils
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.common.R.dimen
import com.landaza.common.R.string
import com.landaza.data.beans.Coin
import com.landaza.data.beans.FutureHistoryDataBean
import com.landaza.dexasset.deposit.viewmodel.CallbackAdapter
import com.landaza.finance.R.string as financeString
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.R
import com.landaza.futures.common.bean.FinanceOrderHistoryFilterModel
import com.landaza.futures.common.bean.FutureLoanBorrowData
import com.landaza.futures.common.bean.FutureLoanInterestHistoryData
import com.landaza.futures.common.bean.FutureLoanReapyRespModel
import com.landaza.futures.common.exts.addLoadMoreListener
import com.landaza.futures.common.history.HistoryListView
import com.landaza.futures.common.history.QuoteAssetProvider
import com.landaza.futures.common.history.RangeCursor
import com.landaza.futures.features.tpsl.advance.LambdaDispatcher
import com.landaza.util.ApplicationHolder
import com.landaza.util.model.RequestLauncher
import app.recycler.DividerInsetDecoration
import app.recycler.TopSpacingDecoration
import ui.edgetoedge.DialogUtils
import app.errors.ErrorReporter
import schedulers.IoScheduler
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import mainthread.MainScheduler
import app.click.SwitchObserver
import app.core2.ColorStyleViewModel

/**
 * Acts as the range source and the list view that HistoryPresenter reports into, so the
 * presenter's callbacks land in onLoaded and onError.
 */
open class FutureHistoryByTypeFragment : BaseAppFragment(),
    RangeCursor,
    HistoryListView {

    /**
     * Reads the applied filterModel, not pendingFilterModel, so only a range that passed
     * setRange's checks is reported.
     */
    final override fun getCursor(): Long {
        return filterModel.end
    }

    final override fun getSize(): Long {
        return filterModel.start
    }

    /**
     * The new range is written into pendingFilterModel first so the model's own checks can judge
     * it; on failure the old start and end are put back, so a rejected range leaves both models as
     * they were. Calls made while the fragment is inactive are dropped.
     */
    final override fun setRange(startTimeMillis: Long, endTimeMillis: Long) {
        if (FragmentUtils.isFragmentActive(this@FutureHistoryByTypeFragment)) {
            val oldStart = pendingFilterModel.start
            val oldEnd = pendingFilterModel.end
            pendingFilterModel.setStartTime(startTimeMillis)
            pendingFilterModel.setEndTime(endTimeMillis)
            // The order check runs first, so a start after the end gets this message even when the
            // span is also longer than three months.
            if (!pendingFilterModel.isStartEarlierThanEnd) {
                showToast(getString(string.start_time_should_be_earlier_than_end_time))
                pendingFilterModel.setStartTime(oldStart)
                pendingFilterModel.setEndTime(oldEnd)
                return
            }
            if (!pendingFilterModel.isTimeRangeLessThan3Month) {
                showToast(getString(financeString.please_select_start_and_end_time_period_with_3_months))
                pendingFilterModel.setStartTime(oldStart)
                pendingFilterModel.setEndTime(oldEnd)
                return
            }
            // Without forcing, applyFilter reloads only when the pending range differs from the
            // applied one, so setting the same range twice causes no request.
            applyFilter(false)
        }
    }

    /**
     * INTEREST and any unknown or empty type get an empty screen name.
     */
    final override fun getScreenName(): String {
        return when (historyType) {
            "ORDER_HISTORY" -> "future_history_order_history"
            "TRANSACTION" -> "future_history_transaction_history"
            "REPAY" -> "future_history_repay_history"
            "TRADE" -> "future_history_trade_history"
            "BORROW" -> "future_history_borrow_history"
            else -> ""
        }
    }

    /**
     * Null until initViews finds every required view; each later use goes through a null check.
     */
    var viewBinding: RefreshListBinding? = null
    var loadingBinding: SymbolFilterBinding? = null
    /**
     * Created in initData; before that the presenter-based branches of loadHistoryPage do nothing
     * or return.
     */
    var presenter: HistoryPresenter? = null

    /**
     * 币种列表
     */
    val coinList = ArrayList<Coin>()

    /**
     * 当前的过滤对象
     */
    val filterModel = FinanceOrderHistoryFilterModel.getDefault()

    /**
     * 用于记录尚未应用的过滤条件，只有调用applyFilter时才将此对象应用给filterModel
     */
    val pendingFilterModel = FinanceOrderHistoryFilterModel.getDefault()

    /**
     * 币种单位是张还是币
     */
    var contractUnitType: FutureContractUnitType = FutureContractUnitType.COIN

    val historyRepository = QuoteAssetProvider(QuoteAssetSource(0))

    final override fun isTrackingEnabled(): Boolean {
        return true
    }

    /**
     * Fixed to "future" whatever the history type.
     */
    val bizType: String
        get() {
            return "future"
        }

    final override fun getLayoutId(): Int = R.layout.futures_fragment_order_history_by_type

    var historyType: String? = null
    var adapter: HistoryListAdapter<FutureHistoryDataBean>? = null

    final override fun getLogName(): String {
        return TAG
    }

    /**
     * Each required view is looked up in turn, and missingId is set before each lookup, so when
     * one is absent the exception below names the first missing view. The Space found under
     * tv_cancel_all is only checked for presence and is not kept.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        var missingId = R.id.ptr_refresh_layout
        val refreshLayout = t1_2.u(missingId, view) as BNCRefreshLayout?
        if (refreshLayout != null) {
            missingId = R.id.rv_history_list
            val recyclerView = t1_2.u(missingId, view) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.tv_cancel_all
                if ((t1_2.u(missingId, view) as Space?) != null) {
                    missingId = R.id.tv_empty
                    val emptyText = t1_2.u(missingId, view) as TextView?
                    if (emptyText != null) {
                        this@FutureHistoryByTypeFragment.viewBinding =
                            RefreshListBinding(view as ConstraintLayout, refreshLayout, recyclerView, emptyText)
                        // A missing argument becomes an empty string, which matches no branch in
                        // loadHistoryPage and yields an empty screen name.
                        this@FutureHistoryByTypeFragment.historyType =
                            arguments?.getString("KEY_EXTRA_HISTORY_TYPE") ?: ""

                        //隐藏筛选栏中的控件
                        this@FutureHistoryByTypeFragment.loadingBinding = SymbolFilterBinding.bind(view)
                        // The symbol and type filters, separator and bottom divider are hidden,
                        // leaving the time range from setRange as the only filter here.
                        loadingBinding!!.symbolFilter.visibility = View.GONE
                        loadingBinding!!.typeFilter.visibility = View.GONE
                        loadingBinding!!.separator.visibility = View.GONE
                        loadingBinding!!.bottomDivider.visibility = View.GONE

                        // Runs last because the adapter and decorations depend on both viewBinding
                        // and historyType set above.
                        setupRecyclerView()
                        return
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId still holds that view's ID.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    final override fun initData(savedInstanceState: Bundle?) {
        this@FutureHistoryByTypeFragment.presenter = HistoryPresenter(this, this.TAG)
        // Paging starts at 1; onLoaded advances the page after each successful load.
        filterModel.page = 1
    }

    final override fun onLazyInit() {
        obtainViewModelIfAttached(LambdaDispatcher(this, 4))
    }

    final override fun onInitData() {
        val application = ApplicationHolder.getApplication()
        // The shared instance is created once and reused; the observer below is tied to this
        // fragment's lifecycle.
        if (ColorStyleViewModel.instance == null) {
            ColorStyleViewModel.instance = x_2.b(application)
        }
        ColorStyleViewModel.instance!!.observe(this, SwitchObserver(this, 7))
    }


    /**
     * 应用新的过滤条件，并重新查询
     */
    fun applyFilter(forcePost: Boolean) {
        // forcePost skips the equality check so a caller can reload with an unchanged filter.
        // After copying, the list scrolls to the top, the page goes back to 1 and no-more-data is
        // cleared so loading more works again before the refresh starts.
        if (forcePost || (filterModel != pendingFilterModel)) {
            filterModel.copyProperties(pendingFilterModel)
            viewBinding?.recyclerView?.scrollToPosition(0)
            filterModel.page = 1
            viewBinding?.refreshLayout?.setNoMoreData(false)
            viewBinding?.refreshLayout?.autoRefresh()
        }
    }

    fun setupRecyclerView() {
        if (viewBinding != null) {
            // The refresh listener is registered here, before the autoRefresh calls in applyFilter
            // and onResume can happen.
            viewBinding!!.refreshLayout.setOnRefreshListener(CallbackAdapter(6, this))
        }
        if (viewBinding != null) {
            val recyclerView = viewBinding!!.recyclerView
            // The divider uses the subtle line colour, 1dp thick, inset 15dp; attachedContext must
            // be non-null here or this throws.
            val divider = DividerInsetDecoration(ColorDrawable(attachedContext!!.getColor(color.color_lineSubtle)), recyclerView.resources.getDimensionPixelSize(dimen.dp_1), DialogUtils.dpToPx(15))
            recyclerView.addItemDecoration(divider)
            // Every type except TRADE also gets 12dp of top spacing.
            if (this@FutureHistoryByTypeFragment.historyType != "TRADE") {
                recyclerView.addItemDecoration(TopSpacingDecoration(DialogUtils.dpToPx(12)))
            }
            recyclerView.setLayoutManager(LinearLayoutManager(activity))
            val type = historyType
            // Order history and trades format through the contract unit's formatter (a1_2 kind 22).
            adapter = HistoryListAdapter(
                type.orEmpty(),
                if ((type == "ORDER_HISTORY") || (type == "TRADE")) a1_2(this, 22) as () -> HistoryItemFormatter else null
            )
            recyclerView.setAdapter(adapter)
            // Passes true so the next page is appended rather than replacing the list.
            recyclerView.addLoadMoreListener { this@FutureHistoryByTypeFragment.loadHistoryPage(true) }
        }
    }

    /**
     * 加载数据
     */
    fun loadHistoryPage(loadMore: Boolean) {
        // A null type stops here; a type matching no branch below starts no request.
        val type = historyType ?: return

        // All request values are sent as strings taken from the applied filterModel, not the
        // pending one.
        val page = filterModel.page.toString()
        val start = filterModel.start.toString()
        val end = filterModel.end.toString()
        val size = filterModel.rows.toString()
        // ORDER_HISTORY and TRANSACTION are handed to the presenter; the other four branches start
        // their request here and update the presenter's pending and loading themselves.
        when (type) {
            "ORDER_HISTORY" -> presenter?.onOrderSubmitted(page, start, end, size, null, null, null, loadMore)
            "TRANSACTION" -> presenter?.onOrderUpdated(
                page,
                start,
                end,
                size,
                null,
                null,
                loadMore
            )
            "REPAY" -> {
                val historyPresenter = presenter ?: return
                // A first-page load (loadMore false) ends the request still running, whose rows are of the old page or
                // range; a load-more waits for it (all history types share the presenter's loading and pending)
                if (!loadMore) historyPresenter.pending?.dispose()
                if (historyPresenter.loading && loadMore) return
                val fragment = historyPresenter.view
                // The request runs on the IO scheduler and its result is delivered on the main
                // thread to LoanRepayListCallback. The disposable is kept in pending so the next
                // first-page load can end it, and added to the view's compositeDisposable when
                // that is present.
                val disposable = FuturesApiHolder.getApi().getLoanRepayList(page, size, start, end)
                    ?.subscribeOn(IoScheduler.get())
                    ?.observeOn(MainScheduler.get())
                    ?.subscribeWith(LoanRepayListCallback(historyPresenter, loadMore)) as LoanRepayListCallback?
                historyPresenter.pending = disposable
                if (disposable != null) {
                    fragment.compositeDisposable?.add(disposable)
                }
                // Set after the request starts; while it stays true, later load-more calls return
                // early.
                historyPresenter.loading = true
            }
            "TRADE" -> {
                val historyPresenter = presenter ?: return
                if (!loadMore) historyPresenter.pending?.dispose()
                if (historyPresenter.loading && loadMore) return
                // pending takes the result only when it is a Disposable; any other result leaves
                // pending null.
                RequestLauncher.launch(historyPresenter.view) {
                    // The trade-history request (its slots go to getTradeHistory as page, start, end, rows).
                    BorrowHistoryRequest(historyPresenter, page, start, end, size, loadMore).invoke()
                        .also { historyPresenter.pending = it as? Disposable }
                }
                historyPresenter.loading = true
            }
            "INTEREST" -> {
                val historyPresenter = presenter ?: return
                if (!loadMore) historyPresenter.pending?.dispose()
                if (historyPresenter.loading && loadMore) return
                RequestLauncher.launch(historyPresenter.view) {
                    // Argument order here is page, size, start, end, unlike the trade request's
                    // page, start, end, size.
                    LoanInterestRequest(historyPresenter, page, size, start, end, loadMore).invoke()
                        .also { historyPresenter.pending = it as? Disposable }
                }
                historyPresenter.loading = true
            }
            "BORROW" -> {
                val historyPresenter = presenter ?: return
                if (!loadMore) historyPresenter.pending?.dispose()
                if (historyPresenter.loading && loadMore) return
                val fragment = historyPresenter.view
                // Same flow as REPAY, using the borrow list request and its callback.
                val disposable = FuturesApiHolder.getApi().getLoanBorrowList(page, size, start, end)
                    ?.subscribeOn(IoScheduler.get())
                    ?.observeOn(MainScheduler.get())
                    ?.subscribeWith(LoanBorrowListCallback(historyPresenter, loadMore)) as LoanBorrowListCallback?
                historyPresenter.pending = disposable
                if (disposable != null) {
                    fragment.compositeDisposable?.add(disposable)
                }
                historyPresenter.loading = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume starts an automatic refresh on top of any refresh started by applyFilter.
        this@FutureHistoryByTypeFragment.viewBinding?.refreshLayout?.autoRefresh()
        if (isTrackingEnabled()) {
            val tracker = TrackingProvider.create(AppContextHolder.get())!!.getCache()
            WeakReference(this)
            tracker.send()
        }
    }

    /**
     * A page shorter than filterModel.rows is taken as the last one: with rows 20, a page of 20
     * items allows more loading, while a page of 7 ends it. The page number advances on every
     * call, including an empty page.
     */
    final override fun onLoaded(items: List<*>, loadMore: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val data = items as List<FutureHistoryDataBean>
        val pageSize = data.size
        val lastPage = pageSize < filterModel.rows //加载的数据条目小于页面设置的条目数,即为最后一页
        this@FutureHistoryByTypeFragment.adapter?.noMoreData = lastPage
        filterModel.page = filterModel.page + 1


        // Logos are filled by matching coin codes against coinList, ignoring case; with no match,
        // or while coinList is empty, the logo fields stay as they were. Borrow rows get coin and
        // collateral logos, interest rows get collateral and interest logos.
        for (item in data) {
            // 如果是借币数据
            if (item is FutureLoanBorrowData) {
                this@FutureHistoryByTypeFragment.coinList.find { it.getAssetCode().equals(item.coin, true) }
                    ?.let { item.coinLogo = it.fullLogoUrl }
                this@FutureHistoryByTypeFragment.coinList.find { it.getAssetCode().equals(item.collateralCoin, true) }
                    ?.let { item.collateralCoinLogo = it.fullLogoUrl }
            } else if (item is FutureLoanInterestHistoryData) {
                this@FutureHistoryByTypeFragment.coinList.find { it.getAssetCode().equals(item.collateralCoin, true) }
                    ?.let { item.collateralCoinLogo = it.fullLogoUrl }
                this@FutureHistoryByTypeFragment.coinList.find { it.getAssetCode().equals(item.interestCoin, true) }
                    ?.let { item.interestCoinLogo = it.fullLogoUrl }
            }
            // Repay rows get coin and collateral logos.
            if (item is FutureLoanReapyRespModel) {
                this@FutureHistoryByTypeFragment.coinList.find { it.getAssetCode().equals(item.coin, true) }
                    ?.let { item.coinLogo = it.fullLogoUrl }
                this@FutureHistoryByTypeFragment.coinList.find { it.getAssetCode().equals(item.collateralCoin, true) }
                    ?.let { item.collateralCoinLogo = it.fullLogoUrl }
            }
        }
        // First-page path: the empty text shows only when the page has no rows, and the adapter's
        // list is replaced.
        if (!loadMore) {
            //刷新加载
            val size = data.size
            if (size == 0) {
                this@FutureHistoryByTypeFragment.viewBinding?.tvEmpty?.visibility = View.VISIBLE
            } else {
                this@FutureHistoryByTypeFragment.viewBinding?.tvEmpty?.visibility = View.GONE
            }
            // Handed a new list, so the adapter's items do not share the incoming list.
            adapter?.replaceItemsAndNotify(ArrayList(data))
            if (this@FutureHistoryByTypeFragment.viewBinding != null) {
                this@FutureHistoryByTypeFragment.viewBinding!!.refreshLayout.refreshWithThrottle(true)
            }
        } else {
            //加载更多
            if (this@FutureHistoryByTypeFragment.adapter != null) {
                // Starts at the previous last row: with 20 shown and 10 arriving, rows 19 to 29
                // (11 rows) are redrawn, the old last row included.
                val insertPositionStart =
                    this@FutureHistoryByTypeFragment.adapter!!.getItemCount() - 1

                this@FutureHistoryByTypeFragment.adapter!!.items.addAll(data)
                this@FutureHistoryByTypeFragment.adapter!!.notifyItemRangeChanged(insertPositionStart, data.size + 1)
            }
            if (this@FutureHistoryByTypeFragment.viewBinding != null) {
                // The refresh layout's no-more-data flag is set only on this path; the first-page
                // path sets only the adapter's flag.
                this@FutureHistoryByTypeFragment.viewBinding!!.refreshLayout.setNoMoreData(lastPage)
            }
            if (this@FutureHistoryByTypeFragment.viewBinding != null) {
                this@FutureHistoryByTypeFragment.viewBinding!!.refreshLayout.finishLoadMore(true)
            }
        }
    }

    /**
     * true ends a load-more as failed, false ends a refresh as failed. Only
     * AquariusNetworkException is passed to the reporter; any other throwable is reported as null.
     */
    final override fun onError(throwable: Throwable, isRefreshError: Boolean) {
        if (isRefreshError) {
            viewBinding?.refreshLayout?.finishLoadMore(false)
        } else {
            viewBinding?.refreshLayout?.refreshWithThrottle(false)

        }
        ErrorReporter.reportError(
            this, if (throwable is AquariusNetworkException) throwable else null
        )
    }

    /**
     * Taken from the runtime class, so a subclass reports its own name through getLogName and to
     * the presenter.
     */
    private val TAG: String = javaClass.simpleName //取Fragment name

    /**
     * Delivers the coin list used for logo lookup in onLoaded; it holds the fragment directly.
     */
    class CoinListCallback(fragment: FutureHistoryByTypeFragment) :
        DataCallback {

        private val fragment: FutureHistoryByTypeFragment

        init {
            this.fragment = fragment
        }

        override fun onData(coinList: Any?) {
            // A non-list value throws ClassCastException here; null leaves coinList cleared and
            // empty, and any list replaces the old contents entirely.
            coinList as List<Coin>?
            this.fragment.coinList.clear()
            coinList?.let {
                this.fragment.coinList.addAll(it)
            }
        }
    }
}
