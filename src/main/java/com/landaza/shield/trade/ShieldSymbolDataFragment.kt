/*
 * Fragment that shows one symbol's market data panel and keeps two websocket streams for it: the
 * daily kline stream of the current symbol and the shared funding-rate array. View-model values
 * are bound once in onInitData through handler objects. Some of these are throttled with sample,
 * and the next funding time also drives a local countdown. Both streams are opened in onResume and
 * when the fragment is shown. They are closed in onPause and when it is hidden, and the funding
 * request is sent with the same topic string used to subscribe.
 */
package com.landaza.shield.trade

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import binding.ShieldSymbolDataBinding
import callback.CallbackAdapter
import com.finance.happywss.exception.RequestIdNullException
import com.velnenor.android.uikit.R
import com.landaza.base.ext.applySchedulers
import com.landaza.base.ext.applySpan
import com.landaza.base.ext.observeFlowResumed
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.common.R as CommonR
import com.landaza.data.beans.ShieldFundingRateWsBean
import com.landaza.grid.perp.account.PerpGridAccountCallback2
import com.landaza.marketdetail.kline.dialog.KlineDialogActionHandler
import com.landaza.marketdetail.kline.skyline.SkylineDispatchFunction0
import com.landaza.shield.R as ShieldR
import com.landaza.util.AppConfig
import app.kline4.KlineWsHandler
import kotlinx.coroutines.flow.sample
import requests.RequestIdGenerator
import app.futures.api5.ShieldRepositoryHolder
import com.landaza.base.ext.applyIoToMain
import app.websocket.EventOptions
import app.websocket.Subscriber
import app.websocket.SubscriptionKey
import app.telemetry.TelemetryUtils
import telemetry.WsSettings
import transform.DataTransformer
import com.google.gson.reflect.TypeToken
import unnamed.CountdownFormatter
import observers.FragmentLifecycleObserver
import wslog.WsLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ShieldSymbolDataFragment : BaseAppFragment() {
    
    private val layoutId: Int = ShieldR.layout.shield_fragment_symbol_data
    
    /**
     * All three view models are scoped to the host activity, so this fragment sees the same
     * instances as other fragments of that activity.
     */
    val marketViewModelHolder: ShieldTradeViewModel by activityViewModels()
    val fundingViewModelHolder: ShieldMarketInfoViewModel by activityViewModels()
    val orderViewModelHolder: ShieldPlaceOrderViewModel by activityViewModels()
    
    /**
     * Made on first use; onDestroy reads value, so it creates a formatter there if none existed
     * yet.
     */
    val fundingTimerHolder: Lazy<CountdownFormatter> = lazy { CountdownFormatter() }
    
    /**
     * The binding is built once on first access and cached; createContentView is where it is first
     * needed.
     */
    val getBindingHolder: Lazy<ShieldSymbolDataBinding> = lazy { SkylineDispatchFunction0(this, 8).invoke() as ShieldSymbolDataBinding }
    
    /**
     * Holds the symbol last used by subscribeKline, so unsubscribeKline can rebuild the same
     * stream name after the market pair changes.
     */
    var currentSymbol: String? = null

    override fun createContentView(): View? = binding.root

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // The interval text is placed inside the countdown title and then coloured with the
        // primary text colour, so only that part stands out.
        val f = getString(CommonR.string.shield_funding_interval)
        val txt = getString(CommonR.string.shield_funding_period_countdown, f)
        binding.fundingPeriodTitle.text = SpannableString(txt).apply { applySpan(this, f, ForegroundColorSpan(requireContext().getColor(com.velnenor.android.uikit.R.color.color_t_primary))) }
    }
    
    override fun onInitData() {
        fundingViewModel.let { vm ->
            vm.markPrice.observe(this, SymbolTextSetter(this, 1)::invoke)
            vm.highPrice.observe(this, SymbolPriceUpdater(this, 1)::invoke)
            vm.lowPrice.observe(this, SymbolQuoteUpdater(this, 1)::invoke)
            vm.fundingRate.observe(this, ShieldSymbolDataHandler(this, 0))
            // sample(1000L) passes on at most the latest funding time per second, so the countdown
            // is not restarted on every emission.
            vm.nextFundingTime.sample(1000L).observeFlowResumed(this, SymbolDataAction(this, 0)::invoke)
            vm.volume.observe(this, SymbolTextSetter(this, 0)::invoke)
        }
        
        orderViewModelHolder.let { vm ->
            vm.minRiskRate.observeFlowResumed(this, SymbolPriceUpdater(this, 0)::invoke)
            vm.maxRiskRate.observeFlowResumed(this, SymbolQuoteUpdater(this, 0)::invoke)
        }

        // Update times are throttled the same way, to one value per 500 ms.
        marketViewModel.updateTime.sample(500L).observeFlowResumed(this, SymbolDataAction(this, 1)::invoke)
    }
    
    override fun initData(savedInstanceState: Bundle?) {
        marketViewModel.fetchTime.observeFlowResumed(this, ShieldActionHandler(this, 0)::invoke)
        // With no market pair yet, the funding view model is left unchanged.
        marketViewModel.getMarketPair()?.let { fundingViewModel.updateMarketInfo(it) }

    }

    
    override fun getLayoutId(): Int = layoutId

    val binding: ShieldSymbolDataBinding
        get() = getBindingHolder.value

    val marketViewModel: ShieldTradeViewModel
        get() = marketViewModelHolder

    val fundingViewModel: ShieldMarketInfoViewModel
        get() = fundingViewModelHolder

    /** Restarts the funding countdown from the known funding time (nothing while none is known). */
    fun refreshDataViews() {
        // Zero or negative funding times count as unknown and leave the countdown as it is.
        if (fundingViewModel.nextFundingTime.value > 0) {
            updateNextFundingTime(fundingViewModel.nextFundingTime.value)
        }
    }

    fun updateNextFundingTime(nextFundingTime: Long) {
        if (nextFundingTime <= 0L) {
            // A non-positive time shows the placeholder and returns before any countdown is
            // started.
            binding.countdownText.text = "--"
            return
        }
        // The formatted date is only used by the debug log on the next line.
        val s = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(nextFundingTime))
        if (AppConfig.debugEnabled) android.util.Log.d("ShieldSymbolDataFragment", "nextFundingTime: $s")
        // Clearing first keeps a single countdown running when the funding time changes.
        fundingTimerHolder.value.clear()
        fundingTimerHolder.value.startCountdown(nextFundingTime, System.currentTimeMillis(), ShieldSymbolDataHandler(this, 1))
    }

    // Subscribes to the daily kline stream of the current symbol, bound to this fragment's lifecycle.
    fun subscribeKline() {
        // Without a market pair or symbol nothing is subscribed and currentSymbol keeps its old
        // value.
        val marketPair = marketViewModel.getMarketPair() ?: return
        val sym = marketPair.symbol ?: return
        // The previous symbol's stream is released before currentSymbol is replaced.
        unsubscribeKline()
        currentSymbol = sym
        val cb = PerpGridAccountCallback2(this, 16)
        // currentSymbol is already set here, so an empty symbol is still remembered but never
        // subscribed.
        if (sym.isEmpty()) return
        // Lowercasing with Locale.US gives stable ASCII casing; symbol "BTCUSDT" yields
        // "!sfbtcusdt@kline_1d".
        val stream = "!sf" + sym.lowercase(Locale.US) + "@kline_1d"
        val client = TelemetryUtils.getOrCreateObserver()
        val transformer = DataTransformer(2)
        val callback = CallbackAdapter(cb, 16)
        val typeToken: TypeToken<*> = KlineWsHandler()
        val requestTopic = stream.takeIf { it.isNotEmpty() } ?: throw RequestIdNullException()
        // Adding this fragment's toString() makes the key distinct per fragment instance. A repeat
        // subscription from the same instance is therefore detected by hasSubscriber, but only
        // logged when the websocket debug config is on.
        val key = requestTopic + "_" + toString()
        val subscriber = Subscriber(key, "scheduler_main", callback, null, null, transformer)
        subscriber.owner = this
        if (client.hasSubscriber(key) && WsSettings.getInstance().getConfig().debug) {
            WsLogger.log(key, " subscriber same event in same lifecycleOwner")
        }
        val options = EventOptions()
        // Pre-increment of the shared counter gives each request a new id.
        options.id = ++RequestIdGenerator.counter
        options.dataType = typeToken.type
        options.topic = requestTopic
        // The topic becomes the channel only when none was set.
        if (options.channel.isNullOrEmpty()) {
            options.channel = requestTopic
        }
        val subscriptionKey = SubscriptionKey(requestTopic, options)
        subscriber.active = true
        // The subscriber and the observer point at each other, and the observer is added to this
        // fragment's lifecycle on the main thread, where Lifecycle.addObserver must be called.
        val observer = FragmentLifecycleObserver(client, subscriptionKey, subscriber, null, null)
        subscriber.lifecycleObserver = observer
        TelemetryUtils.runOnMain { lifecycle.addObserver(observer) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer calls back into a destroyed fragment.
        fundingTimerHolder.value.clear()
    }

    fun unsubscribeKline() {
        val sym = currentSymbol ?: return
        // false is sent with the same stream name subscribeKline built. With no remembered symbol
        // nothing is sent.
        TelemetryUtils.getOrCreateObserver().sendRequest(this, "!sf" + sym.lowercase(Locale.US) + "@kline_1d", false)
    }

    override fun onResume() {
        super.onResume()
        // These two calls are mirrored in onPause, which unsubscribes both streams.
        subscribeKline()
        subscribeFundingRate()
    }

    // Refreshes the funding rate and subscribes to the funding rate stream, bound to this fragment's lifecycle.
    fun subscribeFundingRate() {
        val marketPair = marketViewModel.getMarketPair() ?: return
        val sym = marketPair.symbol ?: return

        // The rate is refreshed before the stream opens, so a value is requested even before the
        // first push arrives.
        fundingViewModel.refreshFundingRate(sym)

        val client = TelemetryUtils.getOrCreateObserver()
        val handler = KlineDialogActionHandler(this, 17)
        val typeToken: TypeToken<*> = FundingRateTypeToken()
        // The funding topic is the same for every symbol, so only the fragment's toString() varies
        // the key.
        val key = "!sfFundingRate@arr_" + toString()
        val subscriber = Subscriber(key, "scheduler_main", handler, null, null, null)
        subscriber.owner = this
        if (client.hasSubscriber(key) && WsSettings.getInstance().getConfig().debug) {
            WsLogger.log(key, " subscriber same event in same lifecycleOwner")
        }
        val options = EventOptions()
        options.id = ++RequestIdGenerator.counter
        options.dataType = typeToken.type
        options.topic = "!sfFundingRate@arr"
        if (options.channel.isNullOrEmpty()) {
            options.channel = "!sfFundingRate@arr"
        }
        val subscriptionKey = SubscriptionKey("!sfFundingRate@arr", options)
        subscriber.active = true
        val observer = FragmentLifecycleObserver(client, subscriptionKey, subscriber, null, null)
        subscriber.lifecycleObserver = observer
        TelemetryUtils.runOnMain { lifecycle.addObserver(observer) }
    }

    /**
     * The Gson subclass keeps ShieldFundingRateWsBean as the runtime type handed to
     * options.dataType.
     */
    class FundingRateTypeToken : TypeToken<ShieldFundingRateWsBean>()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        /**
         * Visibility changes before the fragment is attached are ignored.
         */
        if (!isAdded) return
        
        if (!hidden) {
            // Re-subscribe when shown
            val orderViewModel = orderViewModelHolder
            // The open-interest request uses the order view model's pair, not the trade view
            // model's.
            val pair = orderViewModel.marketPair
            if (pair != null) {
                var disposable: io.reactivex.disposables.Disposable? = null
                // The open-interest request: d_2 kind 10 reads its Response2<ShieldOpenInterest>.
                val source = ShieldRepositoryHolder.getRepository().fetchOpenInterest(pair.symbol)
                // Each null along the chain skips the request without error.
                if (source != null) {
                    val scheduled = source.applyIoToMain()
                    if (scheduled != null) {
                        // Errors leave the risk rates unchanged: the error handler is empty.
                        val subscribed = scheduled.subscribe(
                            { androidx.compose.foundation.lazy.layout.d_2(10, orderViewModel, null).invoke(it) },
                            { }
                        )
                        if (subscribed != null) {
                            orderViewModel.addDisposable(subscribed)
                            disposable = subscribed
                        }
                    }
                }
                if (disposable != null) {
                    orderViewModel.compositeDisposable.add(disposable)
                }
            }
            
            // When shown, a known funding time restarts the countdown, as in refreshDataViews.
            if (fundingViewModel.nextFundingTime.value > 0) {
                updateNextFundingTime(fundingViewModel.nextFundingTime.value)
            }
            subscribeKline()
            subscribeFundingRate()
        } else {
            // Unsubscribe when hidden
            fundingTimerHolder.value.clear()
            unsubscribeKline()
            TelemetryUtils.getOrCreateObserver().sendRequest(this, "!sfFundingRate@arr", false)
        }
    }

    override fun onPause() {
        super.onPause()
        // The unsubscribe requests here match the streams opened in onResume, so a paused fragment
        // holds no subscriptions.
        unsubscribeKline()
        TelemetryUtils.getOrCreateObserver().sendRequest(this, "!sfFundingRate@arr", false)
    }
}
