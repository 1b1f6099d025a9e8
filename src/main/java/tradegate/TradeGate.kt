package tradegate

import app.grid.api.DexWallet

/**
 * Whether an account may trade: a connected wallet that supports trading, as
 * app.order2.PerpetualTradeInterceptor checks before it lets an order through.
 */
object TradeGate {
    @JvmStatic
    fun isEnabled(account: DexWallet?): Boolean = account?.isSupported() == true
}
