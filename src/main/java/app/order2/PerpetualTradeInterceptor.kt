/*
 * Gates perpetuals requests in a TradeChain: when WalletLookup finds a wallet whose isSupported()
 * is not true, it emits an enable-trading signal for "perpetuals" and stops. Otherwise, including
 * when no wallet is found, the request proceeds.
 */
package app.order2

import app.trading.TradingSignalBus
import app.grid.api.WalletLookup
import tradechain.TradeChain
import tradechain.TradeInterceptor

class PerpetualTradeInterceptor : TradeInterceptor {
    override val tag: String = PerpetualTradeInterceptor::class.java.simpleName

    override fun intercept(chain: TradeChain) {
        attach()
        val currentRequest = chain.request
        val isMateMaskConnected = WalletLookup.find() != null

        // Only a connected wallet that lacks support blocks the request
        if (isMateMaskConnected) {
            // The wallet is looked up again here, and a null result at this point counts as
            // unsupported and blocks the request.
            val isTradingSupported = WalletLookup.find()?.isSupported() == true
            if (!isTradingSupported) {
                TradingSignalBus.emitEnableTrading("perpetuals")
                return
            }
        }
        chain.proceed(currentRequest)
    }
}
