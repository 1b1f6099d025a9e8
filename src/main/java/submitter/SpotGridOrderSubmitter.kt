package submitter

import com.landaza.util.model.MvpView
import tradechain.OrderRequestSpec
import tradechain.TradeChain
import tradechain.TradeInterceptor

/** Runs an order through its checks, in list order, before it is placed. */
class SpotGridOrderSubmitter {

    @JvmField
    var interceptors: List<TradeInterceptor> = emptyList()

    /** Starts the chain at its first step; with no steps nothing happens. */
    fun submit(request: OrderRequestSpec, view: MvpView?, host: Any?) {
        TradeChain(interceptors, 0, request, view, host).proceed(request)
    }
}
