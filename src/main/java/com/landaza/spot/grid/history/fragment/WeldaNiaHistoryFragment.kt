/*
 * Shows a paged list of grid order history in a pull-to-refresh list, with a date-range picker and
 * a filter dialog opened through the GridViewCallback hooks. initViews binds the views, wires
 * refresh and load-more, and calls autoRefresh to start the first load. initData subscribes to the
 * history view model, whose LiveData feed the adapter's list and loading flag and end the refresh
 * and load-more spinners. A symbol filter, a picked date range, a title change and the retry
 * button all reload through autoRefresh. Row colours come from the shared ColorStyleViewModel, and
 * market data updates re-bind the rows.
 */
package com.landaza.spot.grid.history.fragment

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.text.selection.x_2
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.StateActionAdapter
import app.click.ObserverDispatcher
import app.block.CallbackAdapter
import app.core2.AppStyle
import app.core2.ColorStyleViewModel
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.widget.AsterDatePicker
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.marketdetail.kline.skyline.SkylineDispatchFunction0
import com.landaza.spot.R
import com.landaza.spot.grid.GridViewCallback
import com.landaza.spot.grid.WeldaNiaViewModel as WeldaNiaSharedViewModel
import com.landaza.util.ApplicationHolder
import app.recycler.DividerDecoration
import errorview.ErrorLayoutBinding
import java.util.Calendar
import java.util.Date
import livedata.observeOnce
import app.trade.ui.OrderHistoryAdapter
import spot.binding.RefreshListBinding2
import weldania.WeldaNiaViewModel
import jx.ViewModelBinder

class WeldaNiaHistoryFragment : BaseAppFragment(), GridViewCallback {

    override fun getLogName(): String = "WeldaNiaHistoryFragment"

    override fun getScreenName(): String = "spot_grid_history"

    override val displayTitle: String get() = "/orders/orders?at=spot_grid&type=main_tab"

    override fun getLayoutId(): Int = R.layout.spot_grid_fragment_history

    /**
     * Scoped to this fragment, so the paging and filter state (symbolFilter, startTime, endTime)
     * lasts as long as the fragment does.
     */
    val historyViewModel by viewModels<WeldaNiaViewModel>()
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance.
     */
    val gridViewModel by activityViewModels<WeldaNiaSharedViewModel>()
    private val marketViewModel by viewModels<MarketViewModel2>()

    /**
     * Null until initViews runs; every use goes through safe calls, so an observer that fires
     * without a bound view does nothing.
     */
    var binding: RefreshListBinding2? = null
    /**
     * Created once per fragment instance; submitList in initData uses the DiffCallback to compare
     * old and new rows.
     */
    val adapter = OrderHistoryAdapter(OrderHistoryAdapter.DiffCallback())
    /**
     * The share launcher (GridHistoryResultHandler) reads the fragment's context through
     * SkylineDispatchFunction0 kind 14.
     */
    @JvmField val weldaNiaLoader = ViewModelBinder { SkylineDispatchFunction0(this, 14).invoke() as Context }

    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        // Bind the layout's child views, failing on the first one that is missing
        val refreshLayout = t1_2.u(R.id.bnc_refresh_layout, rootView) as BNCRefreshLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.bnc_refresh_layout))
            )
        val errorView = t1_2.u(R.id.layoutError, rootView) as View?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.layoutError))
            )
        val errorBinding = ErrorLayoutBinding.bind(errorView)
        val recyclerView = t1_2.u(R.id.recyclerView, rootView) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.recyclerView))
            )
        val emptyView = t1_2.u(R.id.tvEmpty, rootView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.tvEmpty))
            )
        // Casts the root to ConstraintLayout, so a layout with any other root type throws
        // ClassCastException here.
        binding = RefreshListBinding2(rootView as ConstraintLayout, refreshLayout, errorBinding, recyclerView, emptyView)

        // With no item animator, changes from submitList and notifyDataSetChanged show without
        // animation.
        recyclerView.itemAnimator = null
        // Falls back to a default AppStyle when detached; the ColorStyleViewModel observer in initData
        // replaces it later.
        adapter.style = AppStyle().apply {
            // When the fragment is detached, context is null and the style keeps its default
            // values.
            context?.let { loadFrom(it) }
        }
        binding?.list?.adapter = adapter
        binding?.list?.layoutManager = LinearLayoutManager(context)
        // The divider is added only when a context is available; both dimens are passed as pixel
        // values.
        context?.let {
            binding?.list?.addItemDecoration(
                DividerDecoration(
                    ColorDrawable(it.getColor(com.landaza.base.R.color.Color_Line)),
                    resources.getDimensionPixelOffset(com.landaza.common.R.dimen.dp_1),
                    resources.getDimensionPixelOffset(com.landaza.common.R.dimen.dp_15)
                )
            )
        }
        // A pull reloads from the first page (the list emptied in place, paging reset); load-more
        // asks for the next page. Both run the page load of e_2 kind 8.
        binding?.refreshLayout?.setOnRefreshListener(StateActionAdapter(this, 20))
        binding?.refreshLayout?.setOnLoadMoreListener {
            CallbackAdapter(this, 2).onAction()
        }
        // Starts the first page load as soon as the views are wired, through the same listener a
        // pull uses.
        binding?.refreshLayout?.autoRefresh()
        weldaNiaLoader.bindViewModel(this, this, this)

        // The rows' two actions: the share step (result handler) and the grid copied into the order
        // form (request handler).
        adapter.resultHandler = GridHistoryResultHandler(this, 0)
        adapter.requestHandler = GridHistoryRequestHandler(this, 0)

        // The error layout gets the API-failed message, and its retry button reloads through
        // autoRefresh, the same path as a pull.
        binding?.adapter?.errorText?.text = getString(R.string.spot_grid_terminal_api_failed)
        binding?.adapter?.retryButton?.setOnClickListener {
            binding?.refreshLayout?.autoRefresh()
        }
        // A one-shot observer: the first market data to arrive re-binds every row, so rows drawn
        // before it came are refreshed.
        observeOnce(marketViewModel.getMarketData()!!, this) {
            adapter.notifyDataSetChanged()
        }
        // The page load reads each grid's pair (size and price precision) from the market data kept here.
        marketViewModel.getMarketData()!!.observe(this, ObserverDispatcher(this, 19))
    }

    override fun initData(savedInstanceState: Bundle?) {
        val application = ApplicationHolder.getApplication()
        // The shared style LiveData (ColorStyleViewModel.instance) is created on first use
        if (ColorStyleViewModel.instance == null) {
            // Created only on the first call; later calls reuse the stored instance, so the
            // non-null assertion below holds.
            ColorStyleViewModel.instance = x_2.b(application)
        }
        ColorStyleViewModel.instance!!.observe(this) {
            // Each style emission replaces the default style set in initViews with the increasing
            // and decreasing colours.
            adapter.style = AppStyle(it.increasingColor, it.decreasingColor)
        }

        getHistoryViewModel().title.observe(this) {
            binding?.refreshLayout?.autoRefresh()
        }
        getHistoryViewModel().gridList.observe(this) {
            adapter.submitList(it)
        }
        // setLoadStart gets the inverse of loadFinished, so a true value ends the loading state;
        // with any other adapter type the cast gives null and nothing happens.
        getHistoryViewModel().loadFinished.observe(this) {
            (binding?.list?.adapter as? OrderHistoryAdapter)?.setLoadStart(!it)
        }
        getHistoryViewModel().resultData.observe(this) {
            adapter.notifyDataSetChanged()
        }
        getHistoryViewModel().firstPageDone.observe(this) {
            binding?.refreshLayout?.finishRefresh()
        }
        getHistoryViewModel().nextPageDone.observe(this) {
            binding?.refreshLayout?.finishLoadMore()
        }
        // Only an explicit false ends the refresh; a null value is ignored. Both this and
        // firstPageDone can end the spinner.
        getHistoryViewModel().refreshing.observe(this) {
            if (it == false) {
                binding?.refreshLayout?.finishRefresh()
            }
        }
    }

    /**
     * Returns the same lazily created instance as the historyViewModel property.
     */
    @JvmName("historyViewModel") private fun getHistoryViewModel(): WeldaNiaViewModel {
        return historyViewModel
    }

    /**
     * Despite its name, this opens a date-range picker, and it returns early when the fragment is
     * detached.
     */
    override fun onGridCleared() {
        val ctx = context ?: return

        val startTime = getHistoryViewModel().startTime
        val endTime = getHistoryViewModel().endTime
        // The calendars hand the same millis back, so the picker's bounds equal the current range:
        // startTime 1000 and endTime 5000 give minDate 1000 and maxDate 5000.
        val startCalendar = Calendar.getInstance().apply { timeInMillis = startTime }
        val endCalendar = Calendar.getInstance().apply { timeInMillis = endTime }

        AsterDatePicker.Factory
            .createDefault(
                title = ctx.getString(com.landaza.common.R.string.select_start_date),
                title2 = ctx.getString(com.landaza.common.R.string.select_end_date),
                minDate = startCalendar.timeInMillis,
                maxDate = endCalendar.timeInMillis
            )
            .apply {
                enabled = false
                // Saves both ends of the picked range, closes the picker and reloads from the
                // first page with the new range.
                onRangeSelected = { minDate: Date, maxDate: Date ->
                    getHistoryViewModel().startTime = minDate.time
                    getHistoryViewModel().endTime = maxDate.time
                    dismiss()
                    binding?.refreshLayout?.autoRefresh()
                }
            }
            .show(childFragmentManager, "AsterDatePicker")
    }

    /** Filters the history by the picked contract (all when null) and reloads it from the first page. */
    fun onSymbolSelected(symbol: String?) {
        // A null symbol is stored as an empty string.
        historyViewModel.symbolFilter = symbol ?: ""
        binding?.refreshLayout?.autoRefresh()
    }

    override fun onGridUpdated() {
        // The dialog is shown with the fragment's log name as its tag.
        WeldaNiaFilterDialogFragment().show(childFragmentManager, getLogName())
    }
}
