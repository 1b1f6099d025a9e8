package app.network3

import com.landaza.futures.trade.viewmodels.FutureTradeViewModel
import io.reactivex.functions.Action

/**
 * The doFinally step of a request, picked by kind. Kind 0 (ActionThunk kind 0's paired request)
 * tells its host the pair finished. Kind 2 (the trade-info request of
 * FutureTradeViewModel) clears the in-flight flag its subscribe step set, so the next fetch runs.
 */
class FinallyAction(val target: Any, val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> (target as app.actions.PairedRequestHost).onRequestFinished()
            2 -> (target as FutureTradeViewModel).fetchingTradeInfo = false
        }
    }
}
