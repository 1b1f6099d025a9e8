/*
 * Moves the account websocket subscription from the old listen key to a new one. A change of key
 * first sends the old key to tradingRepository.sendRequest. A non-empty new key that
 * timedDataBlock reports as valid is then subscribed for the lifecycle owner, with the account
 * push type and dialog callbacks for data and errors. Only after that subscription is set up is
 * the key stored in viewModel.symbol, so the next call compares against the key last subscribed. A
 * null, empty or invalid key leaves the stored key unchanged.
 */
package app.futures.trade

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.bridge.BuilderUtils
import app.chart.data.TimedDataBlock
import app.preconditions.Preconditions
import app.telemetry.LifecycleHelper
import app.telemetry.TelemetryUtils
import app.websocket.EventOptions
import app.websocket.Subscriber
import app.websocket.SubscriptionKey
import observers.ActivityLifecycleObserver
import observers.FragmentLifecycleObserver
import com.finance.happywss.exception.RequestIdNullException
import com.landaza.shield.dialog.DialogCallbackDispatcher
import com.landaza.spot.grid.trade.dialog.TradeDialogCallback
import kotlin.jvm.functions.Function1

internal class SubscribeOnRequest(
    private val viewModel: FuturesPositionViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val timedDataBlock: TimedDataBlock

) : Function1<String?, kotlin.Unit?> {
    override fun invoke(listenKey: String?): kotlin.Unit {
        // listenKey 变化时先处理旧的 listenKey
        if (!viewModel.symbol.isNullOrEmpty() && viewModel.symbol != listenKey) {
            // Passes the old key to sendRequest with true before any new subscription; this runs
            // even when the new key turns out invalid.
            viewModel.tradingRepository?.sendRequest(lifecycleOwner, viewModel.symbol, true)
        }

        // 订阅新的 listenKey
        if(!listenKey.isNullOrEmpty() && timedDataBlock.checkListenKeyValid(true)){
            viewModel.tradingRepository?.let { event ->
                val options = EventOptions()
                options.errorCallback = TradeDialogCallback(timedDataBlock, 7)
                val callback = DialogCallbackDispatcher(viewModel, 21)
                // The push as DialogCallbackDispatcher 21 reads it: WebSocketPushBean<WsFutureAccountBean>.
                val messageType = FuturesPositionViewModel.WsAccountTypeToken()
                val owner = lifecycleOwner.toString()
                val requestId = if (listenKey.isEmpty()) options.requestId else listenKey
                if (requestId == null) {
                    throw RequestIdNullException()
                }
                // Keys combine the request id and the owner's toString, so one owner never holds
                // two subscribers for the same key.
                val key = "${requestId}_$owner"
                val subscriber = Subscriber(key, "scheduler_io", callback, null, null, null)
                subscriber.owner = lifecycleOwner
                // A repeat key is only noted, and only in debug builds; the subscription
                // continues.
                if (event.hasSubscriber(key) && TelemetryUtils.getInstance().getConfig().debug) {
                    BuilderUtils.concat(key, " subscriber same event in same lifecycleOwner")
                }
                // Each subscription takes the next value of the shared counter as its id.
                options.id = ++Preconditions.counter
                options.type = messageType.type
                options.requestId = requestId
                if (options.eventName.isNullOrEmpty()) {
                    options.eventName = requestId
                }
                val subscriptionKey = SubscriptionKey(requestId, options)
                // For an activity or fragment, the lifecycle observer also gets the error and
                // close callbacks from options.
                if (lifecycleOwner is FragmentActivity) {
                    subscriber.autoBind = true
                    val observer = ActivityLifecycleObserver(event, subscriptionKey, subscriber, options.errorCallback, options.closeCallback)
                    subscriber.lifecycleObserver = observer
                    LifecycleHelper.runOnMain { lifecycleOwner.lifecycle.addObserver(observer) }
                } else if (lifecycleOwner is Fragment) {
                    subscriber.autoBind = true
                    val observer = FragmentLifecycleObserver(event, subscriptionKey, subscriber, options.errorCallback, options.closeCallback)
                    subscriber.lifecycleObserver = observer
                    LifecycleHelper.runOnMain { lifecycleOwner.lifecycle.addObserver(observer) }
                } else {
                    val message = "requestId = $listenKey Although it is a Lifecycle Owner\uff0cif lifecycleOwner is not a fragment or activity, subscribe/unsubscribe will not be automatically bind to lifecycle"
                    if (TelemetryUtils.getInstance().getConfig().debug) {
                        // In debug builds an owner that is neither activity nor fragment throws
                        // here, and nothing is subscribed.
                        throw IllegalArgumentException(message)
                    }
                    subscriber.autoBind = false
                }
                LifecycleHelper.subscribe(event, subscriptionKey, subscriber)
            }
            // Stored even when tradingRepository is null and no subscription was made.
            viewModel.symbol = listenKey
        }
        return kotlin.Unit
    }
}
