/*
 * Shows the logged-in user's open spot orders as a list inside the parent SpotTradeFragment, with
 * a cancel-all control and a stored toggle that hides orders whose symbol does not match keyword.
 * Data flows one way: refreshOrders asks SpotOpenOrderViewModel to load, its openOrders LiveData
 * feeds showOpenOrders, and showOpenOrders filters the list, updates the parent's openOrderCount
 * and switches between the list and the empty view. Many sources start a reload: resume, parent
 * refresh events, colour style changes, order events, login changes and delayed account-bus
 * events. Views come only from binding, which initViews fills; until then each view access is
 * skipped through safe calls.
 */
package com.landaza.spot.classic.trade.openorder

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.foundation.text.selection.x_2
import app.core2.ColorStyleViewModel
import spot.binding.MixedListBinding
import com.velnenor.android.uikit.selection.AsterCheckbox
import app.click.OnClickDispatcher
import com.landaza.base.fragment.BaseMvvmFragment
import com.landaza.dexaccount.conncet.ConnectResultObserver
import com.landaza.finance.bean.OpenOrder
import com.landaza.futures.trade.component.TradeComponentCallback
import com.landaza.market.net.viewmodel.withFragmentViewModel
import com.landaza.marketdetail.kline.dialog.viewmodel.UiActionHandler
import com.landaza.portfolio.elmerio.SwitchLambda
import com.landaza.spot.R
import com.landaza.spot.classic.trade.AccountEventBus
import com.landaza.spot.classic.trade.SpotTradeFragment
import com.landaza.spot.classic.trade.TradeViewModel
import com.landaza.trade.sdk.viewmodels.SpotOpenOrderViewModel
import com.landaza.util.ApplicationHolder
import com.landaza.util.flow.collectIn
import app.trade.kline.TradeKlineViewModel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import locator.ServiceLocator
import app.log.LoganLogger
import login.isLoggedIn
import app.blocks.OpenOrderListBlock
import app.state.SessionStateHolder
import app.settings2.StorageManager

class SpotOpenOrderFragment : BaseMvvmFragment() {

    companion object {
        private const val TAG = "SpotOpenOrderFragment"
        /**
         * Key in StorageManager's kvStore under which the hide-other-pairs choice is kept;
         * initData reads it and hidePairs writes it.
         */
        private const val KEY_HIDE_OTHER_PAIR = "hideOtherPairInSpotOpenOrder"
    }

    override val logTag: String = TAG
    override fun isTrackingEnabled(): Boolean = true
    override fun getProductType(): String? = "trade"
    override fun getLayoutId(): Int = R.layout.spot_fragment_open_order

    private var binding: MixedListBinding? = null
    val viewModel by lazy { SpotOpenOrderViewModel() }
    var openOrderAdapter: OpenOrderAdapter? = null
    private var hidePairsCheckbox: AsterCheckbox? = null
    private var hideOtherPairView: AppCompatTextView? = null
    private var cancelAllView: AppCompatTextView? = null
    /**
     * showOpenOrders reads this to decide whether to filter; only hidePairs flips it after
     * initData has restored it.
     */
    var hideOtherPair = false
    /**
     * Compared case-insensitively with each order's symbol while hideOtherPair is on; assigned
     * once in initData.
     */
    var keyword: String = ""
    /**
     * Set in initData only when the parent is a SpotTradeFragment; refreshOrders calls it on the
     * logged-out path to zero the parent's order count.
     */
    private var onOrderChanged: (() -> Unit)? = null

    /** The host notified after an order error is reported (app.dispatch.ActionConsumer kind 9): the parent fragment, as SpotTradeFragment takes its own. */
    val parentCallback: app.sync.Refreshable?
        get() = parentFragment as? app.sync.Refreshable
    /**
     * Resolved on first access and then cached, so it stays null if the parent is not a
     * SpotTradeFragment or has no spotState at that moment.
     */
    private val tradeViewModel: TradeKlineViewModel? by lazy {
        (parentFragment as? SpotTradeFragment)?.spotState
    }

    /**
     * Each refreshEvent from the parent's state reloads the orders; nothing is observed when
     * tradeViewModel is null.
     */
    override fun subscribeLiveData() {
        observeViewModel(viewModel)
        tradeViewModel?.refreshEvent?.observe(this) {
            refreshOrders()
        }
    }

    /**
     * Looks up the six child views one by one and builds binding only when every one is found; the
     * first missing one stops the chain and leads to the throw below.
     */
    override fun initViews(root: View, savedInstanceState: Bundle?) {
        // Remembers the id of the view that could not be found
        var id = R.id.cancelAll
        val cancelAll: AppCompatTextView? = root.findViewById(id)
        if (cancelAll != null) {
            id = R.id.clTitle
            val clTitle: ConstraintLayout? = root.findViewById(id)
            if (clTitle != null) {
                id = R.id.rv_open_order_list
                val rvOpenOrderList: RecyclerView? = root.findViewById(id)
                if (rvOpenOrderList != null) {
                    // Throws ClassCastException if the layout's root is not a ConstraintLayout,
                    // before the remaining lookups run.
                    val rootLayout = root as ConstraintLayout
                    id = R.id.switchHidePairs
                    val switchHidePairs: AsterCheckbox? = root.findViewById(id)
                    if (switchHidePairs != null) {
                        id = R.id.tv_empty
                        val tvEmpty: TextView? = root.findViewById(id)
                        if (tvEmpty != null) {
                            id = R.id.tvHideOtherPair
                            val tvHideOtherPair: AppCompatTextView? = root.findViewById(id)
                            if (tvHideOtherPair != null) {
                                binding = MixedListBinding(rootLayout, cancelAll, clTitle, rvOpenOrderList, switchHidePairs, tvEmpty, tvHideOtherPair)
                                return
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the failed lookup for the
        // message.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (context == null && !isAdded) {
            return
        }

        (parentFragment as SpotTradeFragment).spotState!!
        keyword = TradeKlineViewModel.getAccountId()

        // Init adapter
        val ctx = requireContext()
        // The adapter's hook: a tapped symbol goes to TradeComponentCallback kind 27, which switches
        // the parent trade screen to it (a row's button opens the order's explorer page).
        openOrderAdapter = OpenOrderAdapter(ctx).apply {
            tradeComponent = TradeComponentCallback(this@SpotOpenOrderFragment, 27)
            // The row is not removed here; the list changes only when openOrders is next
            // published.
            onCancel = {
                viewModel.cancelSingleOrder(it)
            }
        }
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = openOrderAdapter
        }

        viewModel.toastEventsView.observe(this, ToastInfoObserver(this))
        hidePairsCheckbox = binding?.checkBox
        hideOtherPairView = binding?.footerView
        cancelAllView = binding?.titleView

        // Set up listeners
        hidePairsCheckbox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != hideOtherPair) hidePairs()
        }

        // The text label and the checkbox both go through hidePairs. The checkbox listener skips
        // the call when isChecked already equals hideOtherPair, because hidePairs sets isChecked
        // itself and the listener would otherwise toggle the value straight back.
        hideOtherPairView?.setOnClickListener { hidePairs() }
        // Cancel all asks for confirmation, then cancels the listed pairs' orders and reloads them.
        cancelAllView?.setOnClickListener(OnClickDispatcher(this, 18))

        // Restore the stored "hide other pairs" choice
        val kv = StorageManager.Initializer.getInstance()
        // Restoring this before setting the checkbox makes the listener see equal values and do
        // nothing; for example, a stored true sets both to true with no write back.
        hideOtherPair = kv.kvStore.getBoolean(KEY_HIDE_OTHER_PAIR, false)
        hidePairsCheckbox?.isChecked = hideOtherPair

        val application = ApplicationHolder.getApplication()
        // Created once and kept in a static field, so later fragments reuse the same instance.
        if (ColorStyleViewModel.instance == null) {
            ColorStyleViewModel.instance = x_2.b(application)
        }
        ColorStyleViewModel.instance?.observe(this) {
            refreshOrders()
        }
        // The rows' fill bars take the style's rise and fall colours.
        ColorStyleViewModel.instance?.observe(this, ConnectResultObserver(this, 18))

        // Refreshes only once the adapter exists, since showOpenOrders returns early without it.
        withFragmentViewModel {
            if (openOrderAdapter != null) {
                refreshOrders()
            }
        }
        // Market data gives the orders' pairs (tick sizes, pushed new orders) while the page is shown.
        withFragmentViewModel(UiActionHandler(this, 14)::invoke)

        viewModel.openOrders.observe(this) {
            showOpenOrders(it)
        }

        viewModel.loading.observe(this) {
            if (it) showLoading() else dismissLoading()
        }

        // Each order event triggers a full reload rather than a local change to the list.
        viewModel.orderEventsView.observe(this) {
            refreshOrders()
        }
        // A filled buy order counts as a completed trade for the in-app review prompt.
        observeLiveData(viewModel.orderEventsView, SwitchLambda(this, 13)::invoke)

        // Runs in the lifecycle's scope, so collection ends when that scope is cancelled.
        lifecycle.coroutineScope.launch {
            try {
                // Observe login state changes
                SessionStateHolder.state
                    .drop(1) // Skip initial emission
                    .collect { state ->
                        if (state.loggedIn) {
                            refreshOrders()
                        } else {
                            // Clearing the cached value makes a later hidePairs call show nothing
                            // rather than stale orders; the explicit empty list then resets the
                            // count and shows the empty view.
                            viewModel.openOrders.value = null
                            showOpenOrders(mutableListOf())
                        }
                    }
            } catch (e: Throwable) {
                // Any error from the login flow ends this collection and is only logged, not
                // rethrown.
                LoganLogger.logNonFatal(TAG, e)
            }
        }

        // Observe refresh events
        AccountEventBus.events.collectIn(lifecycle.coroutineScope, TAG) { event ->
            if (event.active) {
                // event.timestamp is used as the postDelayed delay in milliseconds; if binding is
                // null, nothing is posted.
                binding?.recyclerView?.postDelayed({ refreshOrders() }, event.timestamp)
                // Registered here and unregistered in onResume, so the block stays registered only
                // until the next resume.
                ServiceLocator.register(OpenOrderListBlock::class.java)
            }
        }

        val parentFrag2 = parentFragment
        val spotTradeFragment2 = parentFrag2 as? SpotTradeFragment
        if (spotTradeFragment2 != null) {
            onOrderChanged = {
                spotTradeFragment2.spotState?.openOrderCount?.value = 0
            }
        }
    }

    /**
     * When logged in, the load is asynchronous and its result arrives through openOrders;
     * otherwise the list, the count and the views are cleared at once.
     */
    fun refreshOrders() {
        if (isLoggedIn(StorageManager.Initializer.getInstance())) {
            viewModel.loadOrders()
        } else {
            showOpenOrders(mutableListOf())
            binding?.infoView?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE
            onOrderChanged?.invoke()
        }
    }

    private fun showOpenOrders(it: List<OpenOrder>?) {
        // The list is null after a logout clears the cached value, or when hidePairs runs before
        // any load; the adapter is null before initData.
        if (it == null || openOrderAdapter == null) return

        //设置 标题栏 的显示隐藏
        binding?.contentLayout?.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        (parentFragment as? SpotTradeFragment)?.spotState?.openOrderCount?.value = it.size

        // Filter orders if needed
        val filteredOrders = if (hideOtherPair) {
            // Orders with an empty symbol are always dropped while filtering, even if keyword is
            // empty.
            it.filter { order -> order.symbol.isNotEmpty() && order.symbol.equals(keyword, true) }.toMutableList()
        } else {
            it
        }

        openOrderAdapter?.orders = filteredOrders

        // True when orders is null (the safe call yields null) or empty; false only for a
        // non-empty list.
        if (openOrderAdapter?.orders?.isNullOrEmpty() != false) {
            binding?.infoView?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE
            // Leaves the adapter holding a fresh empty list, so it is not null after this branch.
            openOrderAdapter?.orders = ArrayList()
        } else {
            binding?.infoView?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE
        }
        // Rebinds every row because the whole list may have been replaced.
        openOrderAdapter?.notifyDataSetChanged()
    }

    /**
     * Flips, stores and re-filters the cached list without a network call; setting isChecked
     * re-enters the checkbox listener, which then finds the values equal and stops.
     */
    fun hidePairs() {
        hideOtherPair = !hideOtherPair
        val kv = StorageManager.Initializer.getInstance()
        kv.kvStore.putBoolean(KEY_HIDE_OTHER_PAIR, hideOtherPair)
        hidePairsCheckbox?.isChecked = hideOtherPair
        showOpenOrders(viewModel.openOrders.value)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, separately from the observers set up in initData.
        refreshOrders()
        ServiceLocator.unregister(OpenOrderListBlock::class.java)
    }
}
