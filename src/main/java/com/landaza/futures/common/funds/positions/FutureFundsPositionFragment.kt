/*
 * Shows the account's open futures positions as a list under an unrealized PnL header and keeps
 * the list current. Activity-scoped view models, a trade data provider, a color style source and a
 * mark-price websocket stream each update fragment state or view-model settings. Most of them then
 * call refreshPositions, which gives a copy of positions and the current market data to
 * FutureFundsPositionViewModel for conversion into rows. The converted rows return through
 * positionsLiveData, and GenericAdapter draws them with setUpListItemV2. All observers are
 * registered in onLazyInit; chamberingTrigger is added to the lifecycle in onCreateLater and
 * unbound in onDestroy.
 */
package com.landaza.futures.common.funds.positions

import orderdetail.pager.GenericAdapter
import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.foundation.text.selection.x_2
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import lifecycle.binding.BoundPropertyRef
import lifecycle.binding.CallbackBindingObserver
import lifecycle.binding.ObserverRegistry
import lifecycle.binding.ValueBox
import kotlin.jvm.internal.MutablePropertyReference0Impl
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.data.beans.DerivativesConfig
import com.landaza.data.beans.FutureMarketData
import com.landaza.finance.bean.FuturePosition
import com.landaza.finance.bean.FutureWsMarkPriceResponse
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.R
import com.landaza.futures.common.bean.FutureUserLeverage
import app.ui.binding.PositionDetailBinding
import app.ui.binding.UnrealizedPnlBinding
import com.landaza.futures.common.position.PositionItemViewBinder
import futures.position.FuturePositionItemVO
import com.landaza.futures.common.utils.FutureTextUtils
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import com.landaza.util.multidata.chambering.TriggerType
import app.recycler.DividerDecoration
import app.events.UmTotalBalanceEventBus
import app.events.UmUpdateTotalBalanceEvent
import app.promo.FuturesApiLocator
import logging.SocketLog
import requests.RequestIdGenerator
import app.telemetry.TelemetryUtils as WebSocketHub
import telemetry.WsSettings as WebSocketSettings
import observers.FragmentLifecycleObserver as LifecycleSubscription
import app.websocket.EventOptions as WsRequestParams
import app.websocket.Subscriber as WsSubscriber
import app.websocket.SubscriptionKey as WsSubscription
import app.core2.ColorStyleViewModel
import com.google.gson.reflect.TypeToken
import ui.edgetoedge.DialogUtils
import app.futures.trade.FutureAccountViewModel
import app.futures.trade.PositionShareViewModel

class FutureFundsPositionFragment : BaseAppFragment() {

    /**
     * The delegate binds the root view with id fragment_future_funds_position, so the binding can
     * only be read while the fragment's view exists.
     */
    val fragmentFutureFundsPositionBinding by viewBinding(
        UnrealizedPnlBinding::bind,
        R.id.fragment_future_funds_position
    )

    override fun getLayoutId() = R.layout.um_fragment_future_funds_position
    var lastRefreshTime: Long = 0
    @JvmField
    val tag = "FutureFundsPositionFragment"
    private var layoutManager: LinearLayoutManager? = null

    override fun getLogName(): String = tag

    private val activityViewModel: FutureAccountViewModel by activityViewModels()
    val positionViewModel: FutureFundsPositionViewModel by viewModels()
    val tradeViewModel: PositionShareViewModel by activityViewModels()
    /**
     * activityViewModels keys the instance by class, so this resolves to the same activity-scoped
     * FutureAccountViewModel as activityViewModel.
     */
    private val activityFundsViewModel: FutureAccountViewModel by activityViewModels()
    @JvmField var userLeverages: List<FutureUserLeverage>? = null
    @JvmField
    var positionAdapter: GenericAdapter<FuturePositionItemVO>? = null
    /**
     * refreshPositions copies this list and updateEmptyState reads it.
     */
    @JvmField val positions: ArrayList<FuturePosition> = ArrayList()
    /**
     * One binder instance is shared by every row bound in setUpListItemV2.
     */
    private val positionListHelper = PositionItemViewBinder(2)
    /**
     * These ValueBox-backed properties can be observed by property reference. unitType,
     * isMultiAssetMode and marketData are registered with chamberingTrigger below, but priceBasis
     * is not, so assigning it alone never releases the trigger.
     */
    var unitType: FutureContractUnitType by ValueBox(FutureContractUnitType.COIN).toHolder()
    var priceBasis: String by ValueBox("lastPrice").toHolder()
    var isMultiAssetMode: Boolean by ValueBox(false).toHolder()
    var marketData: FutureMarketData? by ValueBox<FutureMarketData?>(null).toHolder()
    @JvmField var derivativesConfig: DerivativesConfig? = null

    // Refreshes the position views once any of the bound properties has been loaded
    private val chamberingTrigger: CallbackBindingObserver? = CallbackBindingObserver().apply {
        // Each watched property follows the same three steps: its reference is cast to
        // MutablePropertyReference0Impl, registered with ObserverRegistry against this trigger,
        // and added to observers, which is the list unbindAll later clears.
        val multiAssetModeItem = BoundPropertyRef()
        multiAssetModeItem.propertyRef = this@FutureFundsPositionFragment::isMultiAssetMode as MutablePropertyReference0Impl
        ObserverRegistry.register(multiAssetModeItem.propertyRef!!, this)
        observers.add(multiAssetModeItem)
        val unitTypeItem = BoundPropertyRef()
        unitTypeItem.propertyRef = this@FutureFundsPositionFragment::unitType as MutablePropertyReference0Impl
        ObserverRegistry.register(unitTypeItem.propertyRef!!, this)
        observers.add(unitTypeItem)
        val marketDataItem = BoundPropertyRef()
        marketDataItem.propertyRef = this@FutureFundsPositionFragment::marketData as MutablePropertyReference0Impl
        ObserverRegistry.register(marketDataItem.propertyRef!!, this)
        observers.add(marketDataItem)
        triggerType = TriggerType.ANY_LOADED
        // Like initData, this copies isMultiAssetMode into the view model's isLoading flag before
        // rebuilding, so the conversion sees the current margin mode.
        onReleased = {
            if (AppConfig.isDebug) {
                Log.d("FutureFundsPositionFragment", "trigger updating position views in static chambering")
            }
            positionViewModel.isLoading = isMultiAssetMode
            refreshPositions()
        }
    }

    override fun onLazyInit() {
        runWhenVisible {
            updateEmptyState()
        }
        // The latest leverages are stored, and then the rows are rebuilt.
        activityFundsViewModel.leverages.observe(this, Observer {
            userLeverages = it
            refreshPositions()
        })
        activityViewModel.gridTradeOpenData.observe(this, Observer {
            positionViewModel.updateGridTradeOpenSize(it)
        })
        activityViewModel.gridUpdate.observe(this, Observer {
            // The PnL is read from gridUpdate.value, which holds the value just delivered, and the
            // rows are then rebuilt so they show it.
            positionViewModel.updateGridTradePnL(activityViewModel.gridUpdate.value)
            refreshPositions()
        })
        activityViewModel.accountData.observe(this, Observer {
            // Account changes only switch between the empty text and the PnL layout.
            updateEmptyState()
        })
        // The account's positions (PositionSymbolHandler kind 1) and the rows made of them (PositionFundsConfigHandler
        // kind 2), as the TWAP details' positions page takes them.
        activityViewModel.positions.observe(this, Observer {
            PositionSymbolHandler(this, 1).invoke(it)
            updateEmptyState()
        })
        positionViewModel.positionsLiveData.observe(this, Observer { PositionFundsConfigHandler(this, 2).invoke(it) })
        // The host's market data, PnL price basis, margin mode and contract unit (PositionFundsSetupHandler kind 1)
        obtainViewModelIfAttached(PositionFundsSetupHandler(this, 1))
        // A funding-fee or order balance update stamps this time; kind 16 resubscribes the held symbols.
        activityViewModel.lastBalanceUpdateTime.observe(this, Observer { androidx.compose.foundation.text.t1_2(this, 16).invoke(it) })

        // Mark price stream, bound to this fragment's lifecycle
        val socketManager = WebSocketHub.getClient()
        // The subclass keeps the generic type through erasure, so params.type below carries
        // FutureWsMarkPriceResponse for parsing the stream's messages.
        val typeToken: TypeToken<FutureWsMarkPriceResponse> = MarkPriceSubscriber()
        // Adding toString() gives each fragment instance its own key. Two fragments on the same
        // stream then register separate subscribers.
        val subscriberKey = "!markPrice@arr_" + toString()
        val subscriber = WsSubscriber<FutureWsMarkPriceResponse>(
            subscriberKey,
            "scheduler_io",
            PositionMarkPriceHandler(this, 1),
            null,
            null,
            null
        )
        subscriber.lifecycleOwner = this
        // A duplicate key only produces a warning when duplicate checking is enabled; the
        // subscription is still set up below.
        if (socketManager.hasSubscriber(subscriberKey) && WebSocketSettings.getInstance().getOptions().duplicateCheckEnabled) {
            SocketLog.warn(subscriberKey, " subscriber same event in same lifecycleOwner")
        }
        val params = WsRequestParams()
        // The pre-increment gives each request a new id. If the counter is 41, this request gets
        // 42 and the counter stays at 42.
        params.id = ++RequestIdGenerator.counter
        params.type = typeToken.type
        params.stream = "!markPrice@arr"
        // When no name has been set, the stream name is used.
        if (params.name.isNullOrEmpty()) {
            params.name = "!markPrice@arr"
        }
        val request = WsSubscription("!markPrice@arr", params)
        subscriber.bound = true
        val lifecycleSubscription = LifecycleSubscription(socketManager, request, subscriber, null, null)
        subscriber.subscription = lifecycleSubscription
        // Lifecycle.addObserver must run on the main thread, so the subscription is registered
        // there. From that point it follows this fragment's lifecycle.
        WebSocketHub.runOnMainThread {
            lifecycle.addObserver(lifecycleSubscription)
        }

        positionViewModel.loading.observe(this@FutureFundsPositionFragment) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        val application: Application = ApplicationHolder.getApplication()
        // The color style instance is created once, on first use, and then shared by later
        // fragments.
        if (ColorStyleViewModel.instance == null) {
            ColorStyleViewModel.instance = x_2.b(application)
        }
        observeLiveData(ColorStyleViewModel.instance) {
            // The increasing and decreasing colors go into itemCount and pageSize. The rows are
            // rebuilt so they pick up the new colors.
            positionViewModel.itemCount = it.increasingColor
            positionViewModel.pageSize = it.decreasingColor
            refreshPositions()
        }

        // If the API or its data provider is null, marketData keeps its initial null, and
        // refreshPositions has nothing to convert.
        FuturesApiLocator.resolveFuturesApi(ApplicationHolder.getAppContext())?.let {
            it.getTradeDataProvider()?.let { tradeDataProvider ->
                observeDataBlock(tradeDataProvider) {
                    // priceBasis and derivativesConfig are only stored here, while assigning
                    // marketData also involves chamberingTrigger.
                    priceBasis = it.marketData.priceForPositionValuation
                    marketData = it.marketData
                    derivativesConfig = it.marketData.derivativesConfig
                    refreshPositions()
                }
            }
        }
    }

    override fun onCreateLater() {
        // The trigger is nullable, so it is attached only when it exists.
        chamberingTrigger?.let {
            lifecycle.addObserver(it)
        }
    }

    fun refreshPositions() {
        // Nothing happens until market data has arrived. The view model gets a new ArrayList, so
        // later changes to positions do not alter a conversion already in progress; with three
        // positions it receives its own three-element list.
        marketData?.let { marketData ->
            positionViewModel.convertFuturePositionsForShowing(
                marketData,
                unitType,
                ArrayList(positions),
                activityViewModel
            )
        }
    }

    override fun initViews(view: View, bundle: Bundle?) {
        val ctx = requireContext()
        positionAdapter = GenericAdapter(
            ctx,
            R.layout.futures_position_item_v2,
            listOf(),
            ::setUpListItemV2
        )
        layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        fragmentFutureFundsPositionBinding.positionList.run {
            layoutManager = this@FutureFundsPositionFragment.layoutManager
            // With no item animator, rows are redrawn in place without change animations when
            // refreshes replace them.
            itemAnimator = null
        }
        // Rows are divided by a 1dp line in the line color, with a 15dp margin.
        val color = view.context.getColor(com.velnenor.android.uikit.R.color.color_line)
        val drawable = ColorDrawable(color)
        val width = resources.getDimensionPixelSize(com.landaza.common.R.dimen.dp_1)
        val margin = DialogUtils.dpToPx(15)
        fragmentFutureFundsPositionBinding.positionList.addItemDecoration(
            DividerDecoration(
                drawable,
                width,
                margin
            )
        )
        // The list's own size does not depend on the adapter contents, so content changes do not
        // trigger a relayout of the whole RecyclerView.
        fragmentFutureFundsPositionBinding.positionList.setHasFixedSize(true)
        fragmentFutureFundsPositionBinding.positionList.adapter = positionAdapter

        fragmentFutureFundsPositionBinding.tipsText.text = context?.getString(R.string.delivery_total_unrealized_pnl) + " (USD)"
    }

    override fun initData(bundle: Bundle?) {
        // The refresh request goes out before the context check, so it is made even when the
        // fragment has no context.
        activityViewModel.refreshPositions(false)
        val context = context ?: return
        val colors = FutureTextUtils.getPriceColors(context)
        // When getPriceColors returns null for either color, the view model keeps the value it
        // already has.
        positionViewModel.itemCount = colors.first ?: positionViewModel.itemCount
        positionViewModel.pageSize = colors.second ?: positionViewModel.pageSize
        // Three more theme colors are stored in the view model under sortOrderIndex, sortTypeIndex
        // and pageNumber.
        positionViewModel.sortOrderIndex =
            context.getColor(com.landaza.common.R.color.color_dsb_yellow)
        positionViewModel.sortTypeIndex =
            context.getColor(com.landaza.common.R.color.bnc_title3)
        positionViewModel.pageNumber =
            context.getColor(com.landaza.common.R.color.maker_taker_color)
        positionViewModel.isLoading = isMultiAssetMode
    }

    override fun onDestroy() {
        super.onDestroy()
        // This clears the property registrations made when chamberingTrigger was built.
        chamberingTrigger?.unbindAll()
    }

    override fun onResume() {
        super.onResume()
        // On resume, the visibility is brought in line with positions in case it changed while the
        // fragment was in the background.
        updateEmptyState()
    }

    private fun updateEmptyState() {
        // An empty list shows emptyText and hides pnlLayout, and a non-empty list does the
        // reverse, so exactly one of the two is visible.
        val isEmpty = positions.none()
        fragmentFutureFundsPositionBinding.emptyText.visibility = if (isEmpty) View.VISIBLE else View.GONE
        fragmentFutureFundsPositionBinding.pnlLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    private fun setUpListItemV2(item: FuturePositionItemVO, view: View) {
        // Without an attached context, the recycled view is left as it was.
        val context = attachedContext ?: return
        // The row is bound with the fragment's coroutine scope, so work started by the binder
        // follows this fragment's lifecycle.
        val positionBinding = PositionDetailBinding.bind(view)
        positionListHelper.bindV2(
            context,
            lifecycle.coroutineScope,
            positionBinding,
            item,
            { item },
            fragmentManager = parentFragmentManager,
            // The row's share: the position's share card (PositionActionHandler kind 0)
            onFutureAction = PositionActionHandler(0, this, item) as (View, FuturePosition) -> Unit
        )
        view.setOnClickListener {
            // Tapping a row hands its item to the activity view model as the selected position.
            activityViewModel.selectPosition(item)
        }
    }

    class MarkPriceSubscriber : TypeToken<FutureWsMarkPriceResponse>()

    companion object {
        /**
         * Because the function is static, callers without this fragment can still publish; tryEmit
         * does not suspend.
         */
        @JvmStatic
        fun publishPositions(data: ArrayList<FuturePosition>) {
            // An empty list goes out too: the positions just closed leave no PnL in the balances.
            UmTotalBalanceEventBus._balanceEvents.tryEmit(UmUpdateTotalBalanceEvent(data))
        }
    }
}
