package navigation

import androidx.fragment.app.FragmentActivity

/** Opens a trade screen's market information; the futures session (futures.bridge.FutureApiImpl) implements it. */
interface TradeNavigator {
    /** Opens the market detail of the pair [baseAsset]/[quoteAsset]. */
    fun openMarketInfo(activity: FragmentActivity, baseAsset: String, quoteAsset: String)
}
