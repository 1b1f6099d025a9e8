/*
 * Serves two roles, chosen by kind. The setup kind runs when a ComponentHost is delivered. It
 * feeds the futures market data block to an observer and subscribes to the "!contractInfo"
 * websocket event, with a new kind-0 instance as the handler. Kind 0 then receives each
 * PerpetualContractResponse. If the contract of the symbol on screen reports CLOSE, it moves the
 * activity to another listed pair and refreshes the market data block. Updates for other symbols
 * only refresh the block. Kind 0 is only wired up by the setup branch, so setup has to run first.
 */
package com.landaza.marketdetail.activity

import androidx.compose.animation.core.u0_2
import androidx.core.view.a0_2
import com.data.datacentral.SimpleDataBlock
import com.misanor.thread.elasticexecutor.runOnWorkThread
import com.landaza.data.beans.FutureMarketData
import com.landaza.data.beans.FutureMarketPair
import com.landaza.finance.bean.PerpetualContractBean
import com.landaza.finance.bean.PerpetualContractResponse
import component.ComponentHost
import locator.ServiceLocator
import app.currency.FutureMarketDataBlock
import futures.navigation.SessionProvider
import observers.ActivityLifecycleObserver
import sequence.SubscriptionIds
import websocket.WebSocketClient
import telemetry.StreamSettings
import app.telemetry.TelemetryUtils
import com.google.gson.reflect.TypeToken
import util.DebugLog
import app.websocket.EventOptions
import app.websocket.Subscriber
import app.websocket.SubscriptionKey

class UMMarketDetailCallback(
    @JvmField val activity: UMMarketDetailActivity,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                var response: PerpetualContractResponse = it as PerpetualContractResponse
                var data: PerpetualContractBean? = response.data
                if (data != null) {
                    var symbol: String? = data.s
                    var current: FutureMarketPair? = activity.currentPair.value
                    // A null current pair makes current?.symbol null, so it matches an update
                    // whose symbol is also null. Any mismatch goes to the else branch.
                    if (symbol == current?.symbol) {
                        // The shown contract was closed: switch to another listed pair
                        if (data.cs == "CLOSE") {
                            var marketData: FutureMarketData? = activity.detailViewModel.marketData
                            if (marketData != null) {
                                var pairs = marketData.pairs
                                if (pairs != null) {
                                    var next: FutureMarketPair? = null
                                    // The scan keeps list order, skips pairs with a null or empty
                                    // symbol, and takes the first whose symbol differs from the
                                    // current one ignoring case. For example, with pairs [BTCUSDT,
                                    // "", ETHUSDT] and BTCUSDT shown, it picks ETHUSDT.
                                    for (pair in pairs) {
                                        var pairSymbol: String? = pair.symbol
                                        if (pairSymbol == null || pairSymbol.length == 0) {
                                            continue
                                        }
                                        var currentPair: FutureMarketPair? = activity.currentPair.value
                                        if (!pair.symbol.equals(currentPair?.symbol, ignoreCase = true)) {
                                            next = pair
                                            break
                                        }
                                    }
                                    // If every listed symbol equals the current one, no switch
                                    // happens, but the block is still refreshed below.
                                    if (next != null) {
                                        activity.onSymbolChanged(next)
                                    }
                                }
                            }
                            ServiceLocator.refresh(FutureMarketDataBlock::class.java)
                        }
                    } else {
                        // An update for a symbol that is not on screen still triggers a refresh of
                        // the futures market data.
                        ServiceLocator.refresh(FutureMarketDataBlock::class.java)
                    }
                }
                return Unit
            }

            else -> {
                var componentHost: ComponentHost = it as ComponentHost
                var block = componentHost.find(FutureMarketDataBlock::class.java)
                if (block != null) {
                    // Each value the block emits goes to a kind-0 market data observer, bound to
                    // the activity as lifecycle owner.
                    var observer = UMMarketDataObserver(activity, 0)
                    block.observe(activity, LiveDataObserverAdapter { value -> observer.invoke(value) })
                }
                var channel: WebSocketClient = TelemetryUtils.future()
                var eventOptions: EventOptions = EventOptions(125, 0)
                var callback: UMMarketDetailCallback = UMMarketDetailCallback(activity, 0)
                var typeToken: TypeToken<*> = PerpetualContractCallback()
                var subscriberKey: String = u0_2.m("!contractInfo_", activity.toString())
                // The subscriber pairs the key with a kind-0 callback, so decoded contract updates
                // arrive in the first branch of this class.
                var subscriber = Subscriber(subscriberKey, "scheduler_main", callback, null, null, null)
                subscriber.lifecycleOwner = activity
                // Reports a second subscription to the same event from this lifecycle owner
                if (channel.hasSubscriber(subscriberKey) && StreamSettings.getInstance().getConfig().debug) {
                    DebugLog.warn(subscriberKey, " subscriber same event in same lifecycleOwner")
                }
                // Each subscription takes the next id from a shared counter, so the id is one
                // above the counter's previous value.
                eventOptions.id = ++SubscriptionIds.lastId
                // The message type comes from the type token, so the client knows what to parse
                // each message into.
                eventOptions.type = typeToken.type
                eventOptions.event = "!contractInfo"
                var topic: String? = eventOptions.topic
                // The topic falls back to the event name only when it is unset or empty.
                if (topic == null || topic.length == 0) {
                    eventOptions.topic = "!contractInfo"
                }
                var subscriptionKey: SubscriptionKey = SubscriptionKey("!contractInfo", eventOptions)
                subscriber.active = true
                var lifecycleObserver = ActivityLifecycleObserver(
                    channel,
                    subscriptionKey,
                    subscriber,
                    eventOptions.errorCallback,
                    eventOptions.closeCallback
                )
                subscriber.lifecycleObserver = lifecycleObserver
                TelemetryUtils.post(LifecycleObserverRegistrar(activity, lifecycleObserver))
                // The work-thread task runs only when a navigator is present.
                if (SessionProvider.getNavigator() != null) {
                    runOnWorkThread(a0_2(activity, 8))
                }
                return Unit
            }
        }
    }
}
