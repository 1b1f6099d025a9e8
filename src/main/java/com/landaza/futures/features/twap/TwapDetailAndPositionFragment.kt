/*
 * Shows a vertical list in a RecyclerView and keeps a list of displayed positions up to date for
 * it. Activity-scoped view models feed the list through LiveData observers, and a mark-price
 * WebSocket subscription is tied to the fragment's lifecycle. Three delegated properties,
 * isMultiAssetMode, unitType and marketData, are registered with one binding observer. When that
 * observer releases, it recomputes positions through the fragment-scoped funds-position view
 * model. The observer joins the lifecycle in subscribeLiveData and is unbound in onDestroy, after
 * initData has wired the view models and the socket.
 */
package com.landaza.futures.features.twap

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.text.contextmenu.internal.a_2
import androidx.compose.foundation.text.d_2
import androidx.compose.foundation.y_2
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lifecycle.binding.BoundPropertyRef
import lifecycle.binding.CallbackBindingObserver
import lifecycle.binding.ObserverRegistry
import lifecycle.binding.ValueBox
import kotlin.jvm.internal.MutablePropertyReference0Impl
import checks.Preconditions
import com.velnenor.android.uikit.R as UikitR
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.common.R as CommonR
import com.landaza.data.beans.FutureMarketData
import com.landaza.finance.bean.FuturePosition
import com.landaza.finance.bean.FutureWsMarkPriceResponse
import com.landaza.futures.R
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.bean.FutureUserLeverage
import com.landaza.futures.common.funds.positions.FutureFundsPositionViewModel
import com.landaza.futures.common.position.PositionItemViewBinder
import com.landaza.futures.common.utils.FutureTextUtils
import com.landaza.util.multidata.chambering.TriggerType
import observers.FragmentLifecycleObserver as LifecycleSubscription
import app.recycler.DividerInsetDecoration
import requests.RequestIdGenerator
import telemetry.WsSettings as WsEnvironment
import app.telemetry.TelemetryUtils as WsRuntime
import app.websocket.EventOptions
import app.websocket.Subscriber
import app.websocket.SubscriptionKey
import app.futures.trade.FutureAccountViewModel
import app.futures.trade.PositionShareViewModel
import com.google.gson.reflect.TypeToken

class TwapDetailAndPositionFragment : BaseAppFragment() {
    override fun getLayoutId(): Int = R.layout.layout_recycler_view
    /**
     * Held in a ValueBox so the binding observer tracks it; its value is also copied into the
     * positions view model's isLoading, both on each release and in initData.
     */
    var isMultiAssetMode: Boolean by ValueBox(false).toHolder()
    var unitType: FutureContractUnitType by ValueBox(FutureContractUnitType.COIN).toHolder()
    @JvmField
    var lastRefreshTime: Long = 0
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity; initData points
     * its positionState at the account view model.
     */
    val sharedViewModelHolder by activityViewModels<TwapViewModel>()
    val twapViewModel by activityViewModels<FutureAccountViewModel>()
    val positionViewModelHolder by activityViewModels<PositionShareViewModel>()
    /**
     * Fragment-scoped, unlike the three above, and reached through getPositionsViewModel.
     */
    private val fundsPositionsViewModelHolder by viewModels<FutureFundsPositionViewModel>()
    /**
     * Stays null until it is set, and refreshPositions does nothing while it is null.
     */
    var marketData: FutureMarketData? by ValueBox<FutureMarketData?>(null).toHolder()
    @JvmField
    var leverages: List<FutureUserLeverage>? = null
    val positionSettings = PositionItemViewBinder(2)
    /**
     * refreshPositions passes a new ArrayList built from this list, so the view model receives a
     * snapshot rather than this instance.
     */
    val positions = ArrayList<FuturePosition>()
    var priceBasis: String by ValueBox("lastPrice").toHolder()
    /**
     * A lazy value caches its first result, so the first read must come after the view exists;
     * otherwise null is kept for the fragment's lifetime.
     */
    val recyclerView: RecyclerView? by lazy {
        view?.findViewById(R.id.recycler)
    }

    // Refreshes the positions once any of the bound properties has been loaded
    private val bindingObserver: CallbackBindingObserver? = CallbackBindingObserver().also { observer ->
        val multiAssetModeBinding = BoundPropertyRef()
        // The same three steps repeat for unitType and marketData: take the property reference,
        // register it with ObserverRegistry, and add the binding to the observer's list.
        multiAssetModeBinding.propertyRef = this::isMultiAssetMode as MutablePropertyReference0Impl
        ObserverRegistry.register(multiAssetModeBinding.propertyRef!!, observer)
        observer.observers.add(multiAssetModeBinding)
        val unitTypeBinding = BoundPropertyRef()
        unitTypeBinding.propertyRef = this::unitType as MutablePropertyReference0Impl
        ObserverRegistry.register(unitTypeBinding.propertyRef!!, observer)
        observer.observers.add(unitTypeBinding)
        val marketDataBinding = BoundPropertyRef()
        marketDataBinding.propertyRef = this::marketData as MutablePropertyReference0Impl
        ObserverRegistry.register(marketDataBinding.propertyRef!!, observer)
        observer.observers.add(marketDataBinding)
        observer.triggerType = TriggerType.ANY_LOADED
        // isLoading is set before refreshing so the conversion sees the current mode; the refresh
        // itself returns early until marketData is present.
        observer.onReleased = {
            getPositionsViewModel().isLoading = isMultiAssetMode
            refreshPositions()
        }
    }

    /**
     * Attaching here lets the observer follow the fragment's lifecycle; onDestroy later unbinds
     * all its properties.
     */
    override fun subscribeLiveData() {
        bindingObserver?.let { lifecycle.addObserver(it) }
    }

    override fun initViews(
        rootView: View,
        savedInstanceState: Bundle?,
    ) {
        // Skipped entirely when recyclerView resolved to null.
        recyclerView?.apply {
            addItemDecoration(
                DividerInsetDecoration(
                    ColorDrawable(requireContext().getColor(UikitR.color.color_line)),
                    resources.getDimensionPixelSize(CommonR.dimen.dp_1),
                    resources.getDimensionPixelSize(CommonR.dimen.dp_16),
                )
            )
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            requireContext()
            // The adapter receives a dispatch function built from this fragment with kind 0.
            adapter = TwapDetailAdapter(TwapDispatchFunction2(this@TwapDetailAndPositionFragment, 0))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Assigned before any observer below is registered.
        sharedViewModelHolder.positionState = twapViewModel
        sharedViewModelHolder.orderDetail.observe(
            this,
            androidx.lifecycle.Observer { TwapDetailCallback(this, 1).invoke(it) }
        )
        // The account view model's positions, balance-update time and leverages, each taken by the
        // kind-1 branch of the fragment's callback that casts that value.
        twapViewModel.positions.observe(
            this,
            androidx.lifecycle.Observer { TwapDetailCallback2(this, 1).invoke(it) }
        )
        twapViewModel.lastBalanceUpdateTime.observe(this) { TwapPositionCallback(this, 1).invoke(it) }
        twapViewModel.leverages.observe(this) { TwapContractCallback(this, 1).invoke(it) }
        getPositionsViewModel().positionsLiveData.observe(this) { y_2(this, 25).invoke(it) }
        obtainViewModelIfAttached(TwapCallbackHandler(this, 0))
        twapViewModel.leverages.observe(this) { d_2(this, 22).invoke(it) }

        // Mark price updates of all symbols, bound to this fragment's lifecycle
        val client = WsRuntime.getClient()
        val typeToken = object : TypeToken<FutureWsMarkPriceResponse>() {}
        // Appending toString() makes the key differ per fragment instance, so two fragments can
        // subscribe to the same channel.
        val subscriberKey = "!markPrice@arr_" + toString()
        val subscriber = Subscriber<FutureWsMarkPriceResponse>(
            subscriberKey,
            "scheduler_io",
            a_2(this, 21),
            null,
            null,
            null
        )
        subscriber.lifecycleOwner = this
        // A duplicate key is only reported, and only when the socket options are in debug mode;
        // subscribing continues either way.
        if (client.hasSubscriber(subscriberKey) && WsEnvironment.getInstance().options.debug) {
            Preconditions.report(subscriberKey, " subscriber same event in same lifecycleOwner")
        }
        val options = EventOptions()
        // Pre-increment gives each request a fresh id, e.g. a counter at 4 yields id 5 and leaves
        // the counter at 5.
        options.id = ++RequestIdGenerator.counter
        // The anonymous TypeToken subclass keeps the generic response type available at runtime
        // for Gson parsing.
        options.type = typeToken.type
        options.channel = "!markPrice@arr"
        // The name falls back to the channel name only when the options do not already carry one.
        if (options.name.isNullOrEmpty()) {
            options.name = "!markPrice@arr"
        }
        val subscriptionKey = SubscriptionKey("!markPrice@arr", options)
        subscriber.autoBound = true
        val subscription = LifecycleSubscription(client, subscriptionKey, subscriber, null, null)
        subscriber.subscription = subscription
        // AndroidX lifecycle observers must be added on the main thread, so the registration is
        // posted there.
        WsRuntime.runOnMainThread {
            lifecycle.addObserver(subscription)
        }

        // With no context, for example after detaching, the colour and mode setup is skipped.
        context?.let { thisContext ->
            val (itemCount, pageSize) = FutureTextUtils.getPriceColors(
                thisContext
            )
            // A missing colour keeps the one set before.
            getPositionsViewModel().itemCount = itemCount ?: getPositionsViewModel().itemCount
            getPositionsViewModel().pageSize = pageSize ?: getPositionsViewModel().pageSize
            getPositionsViewModel().apply {
                // These three fields take fixed resource colours on every call, unlike itemCount
                // and pageSize.
                sortOrderIndex = thisContext.getColor(CommonR.color.color_dsb_yellow)
                sortTypeIndex = thisContext.getColor(CommonR.color.bnc_title3)
                pageNumber = thisContext.getColor(CommonR.color.maker_taker_color)
                isLoading = isMultiAssetMode
            }
        }
        twapViewModel.setCollapsed(false)
        twapViewModel.observeLifecycle(this)
    }

    fun getPositionsViewModel(): FutureFundsPositionViewModel = fundsPositionsViewModelHolder

    override fun onDestroy() {
        super.onDestroy()
        // Releases the bindings registered in the bindingObserver initializer.
        bindingObserver?.unbindAll()
    }

    fun refreshPositions() {
        // While marketData is null nothing is converted, e.g. a release that fires before market
        // data arrives only updates isLoading.
        val data = marketData ?: return
        getPositionsViewModel().convertFuturePositionsForShowing(data, unitType, ArrayList(positions), twapViewModel)
    }
}
