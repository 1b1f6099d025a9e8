/*
 * Shows the open spot orders in a pull-to-refresh RecyclerView backed by the activity-scoped
 * OpenOrderViewModel and MarketViewModel. initViews collects the required views into a
 * RefreshListBinding. onViewCreated uses that binding to attach the adapter, the click handlers
 * and the observers of merged orders, loading, events and order state. While the fragment is
 * resumed, it listens for a local broadcast carrying an OrderCategory and writes that category
 * into the view model's categoryData. A resume with pendingRefresh false posts one refresh to the
 * refresh layout.
 */
package com.landaza.spot.classic.orders.openorder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.Observer
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ObserverDispatcher
import app.click.ObserverDispatcher2
import click.ClickBinder
import com.google.android.material.datepicker.u_2
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.common.R as CommonR
import com.landaza.dexasset.deposit.ScreenObserver
import com.landaza.finance.widgets.dialogs.TradeSearchBottomListDialog
import com.landaza.launcher.activities.share.SharePageActionRouter
import com.landaza.market.net.viewmodel.MarketViewModel
import com.landaza.marketdetail.kline.dialog.viewmodel.UiActionHandler
import com.landaza.portfolio.elmerio.SwitchLambda
import com.landaza.shield.history.ShieldHistoryLambda
import com.landaza.spot.R
import com.landaza.spot.classic.base.BaseOrderFragment
import spot.binding.RefreshListBinding
import broadcast.LocalBroadcastRegistry as LocalBroadcaster

class OpenOrderFragment : BaseOrderFragment() {

    override fun getScreenName(): String {
        return "spot_open_order_screen"
    }

    /**
     * Null until initViews finds every required view; every later use goes through a safe call, so
     * nothing happens while it is null.
     */
    var binding: RefreshListBinding? = null
    override fun getLayoutId() = R.layout.spot_fragment_order_open_order
    /**
     * Both view models are scoped to the host activity, so their state, such as pendingRefresh and
     * categoryData, outlives this fragment and is shared by any fragment of that activity asking
     * for the same type.
     */
    val openOrderViewModel: OpenOrderViewModel by activityViewModels()
    val tradeViewModel: MarketViewModel by activityViewModels()
    var bottomListDialog: TradeSearchBottomListDialog? = null

    override fun onInitData() {
        observeLiveData(tradeViewModel.marketData(), OpenOrderDataConsumer(this, 0)::invoke)
        // Observed with the fragment itself as lifecycle owner, not its view, so this observer
        // follows the fragment's lifecycle.
        getOrderViewModel().allLabel.observe(this, ObserverDispatcher2(SwitchLambda(this, 6), 14))
    }

    // Binds the layout's views; a missing required view ends in an exception naming its id.
    override fun initViews(view: View, arguments: Bundle?) {
        // viewId is reassigned before each t1_2.u call, so when a result is null it still holds
        // the id that failed and the exception below names it.
        var viewId = R.id.llFilterSymbol
        val llFilterSymbol = t1_2.u(viewId, view) as LinearLayout?
        if (llFilterSymbol != null) {
            viewId = R.id.pullToRefreshLayout
            val pullToRefreshLayout = t1_2.u(viewId, view) as BNCRefreshLayout?
            if (pullToRefreshLayout != null) {
                viewId = R.id.recyclerView
                val recyclerView = t1_2.u(viewId, view) as RecyclerView?
                if (recyclerView != null) {
                    viewId = R.id.textViewCancelAll
                    val textViewCancelAll = t1_2.u(viewId, view) as AppCompatTextView?
                    if (textViewCancelAll != null) {
                        viewId = R.id.textViewEmpty
                        val textViewEmpty = t1_2.u(viewId, view) as AppCompatTextView?
                        if (textViewEmpty != null) {
                            viewId = R.id.tvFilterSymbol
                            val tvFilterSymbol = t1_2.u(viewId, view) as AppCompatTextView?
                            if (tvFilterSymbol != null) {
                                viewId = R.id.vFilterBottomDivider
                                // This view must be present even though it is not passed into the
                                // binding.
                                if (t1_2.u<View>(viewId, view) != null) {
                                    binding = RefreshListBinding(
                                        view as ConstraintLayout,
                                        llFilterSymbol,
                                        pullToRefreshLayout,
                                        recyclerView,
                                        textViewCancelAll,
                                        textViewEmpty,
                                        tvFilterSymbol
                                    )
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun getOrderViewModel(): OpenOrderViewModel {
        return openOrderViewModel
    }

    /**
     * Unregisters the same lazy receiver instance that onResume registered, so category choices
     * are applied only while the fragment is resumed.
     */
    override fun onPause() {
        context?.let {
            LocalBroadcaster.getInstance(it).unregisterReceiver(categoryReceiver)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setRootViewsVisible(false)
        // The flag lives in the activity-scoped view model, so the refresh is posted only while
        // the flag is false. post queues the runnable on the refresh layout instead of running it
        // inside onResume, and nothing is posted if binding is null.
        if (!getOrderViewModel().pendingRefresh) {
            binding?.refreshLayout?.post(OpenOrderRefreshRunnable(this, 1))
            getOrderViewModel().pendingRefresh = true
        }
        this.context?.let {
            LocalBroadcaster.getInstance(it).registerReceiver(categoryReceiver, intentFilter)
        }
    }

    /**
     * Its single action matches the one CategoryReceiver checks, so other broadcasts never reach
     * the category update.
     */
    val intentFilter: IntentFilter by lazy {
        IntentFilter().apply {
            addAction("com.landaza.spot.classic.orders.openorder.OrderCategorySelectDialog.ACTION_ITEM_CLICK")
        }
    }

    /**
     * Lazy so that onResume and onPause hand the same instance to register and unregister.
     */
    val categoryReceiver: CategoryReceiver by lazy {
        CategoryReceiver(this)
    }

    // Applies the order category picked in OrderCategorySelectDialog.
    class CategoryReceiver(private val fragment: OpenOrderFragment) : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent?) {
            when (intent?.action) {
                "com.landaza.spot.classic.orders.openorder.OrderCategorySelectDialog.ACTION_ITEM_CLICK" -> {
                    // A broadcast without the extra resets the category to All instead of leaving
                    // the previous choice.
                    val category = intent.getParcelableExtra<OrderCategory>("com.landaza.spot.classic.orders.openorder.OrderCategorySelectDialog.EXTRA_ORDER_CATEGORY")
                        ?: OrderCategory.All
                    fragment.getOrderViewModel().categoryData.value = category
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.textFirst?.setOnClickListener(u_2(this, 14))

        binding?.recyclerView?.apply {
            // A new adapter is built for each created view, and its listener is an
            // OpenOrderActionHandler bound to this fragment.
            adapter = OpenOrderAdapter().apply {
                listener = OpenOrderActionHandler(this@OpenOrderFragment, 1)
            }
            layoutManager = LinearLayoutManager(this@OpenOrderFragment.context)
        }

        // These observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and do not pile up when onViewCreated runs again.
        getOrderViewModel().mergedOrders.observe(viewLifecycleOwner, ScreenObserver(this, 14))

        getOrderViewModel().loading.observe(viewLifecycleOwner, ObserverDispatcher(this, 15))

        getOrderViewModel().events.observe(viewLifecycleOwner, ObserverDispatcher2(this, 12))

        getOrderViewModel().orderState.observe(viewLifecycleOwner, Observer<Throwable>(ShieldHistoryLambda(this, 2)::invoke))

        binding?.refreshLayout?.apply {
            setOnRefreshAction(SharePageActionRouter(this@OpenOrderFragment, 15)::invoke)
            // Only pull-down refresh is enabled; the list has no load-more paging.
            setEnableLoadMore(false)
        }

        binding?.headerLayout?.let {
            ClickBinder.bind(it, UiActionHandler(this, 9))
        }
        // textThird starts with the all-symbols string.
        binding?.textThird?.text = getString(CommonR.string._all_symbol)
    }
}
