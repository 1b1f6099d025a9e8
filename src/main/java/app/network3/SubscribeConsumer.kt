package app.network3

import com.landaza.futures.features.twap.TwapCallbackHandler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * The doOnSubscribe step of a request, picked by kind. Kind 15 (the trade-info request of
 * FutureTradeViewModel) hands the subscription to its TwapCallbackHandler, which sets the
 * in-flight flag that FinallyAction kind 2 clears.
 */
class SubscribeConsumer(val target: Any, val kind: Int) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        when (kind) {
            15 -> (target as TwapCallbackHandler).invoke(disposable)
        }
    }
}
