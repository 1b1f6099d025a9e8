/*
 * Lets a spot order through unless a wallet is found that does not support trading; then it clears
 * the stored toast, emits the spot enable-trading signal and stops the chain without proceeding.
 * With no wallet found, the request always proceeds.
 */
package app.spot.intercept

import app.grid.api.WalletLookup
import app.trading.TradingSignalBus
import com.velnenor.android.uikit.toast.KitToast
import tradechain.TradeChain
import tradechain.TradeInterceptor

class SpotAccessInterceptor : TradeInterceptor {

    override val tag: String = this::class.java.simpleName

    override fun intercept(chain: TradeChain) {
        super.intercept(chain)
        val request = chain.request

        val hasWalletConnection = WalletLookup.find()?.run { true }
        if (hasWalletConnection == true) {
            //钱包已链接 要求当前钱包支持交易
            val currentWallet = WalletLookup.find()
            if (currentWallet?.isSupported() != true) {
                KitToast.toastRef?.get()?.cancel()
                KitToast.toastRef = null
                TradingSignalBus.emitEnableTrading("spot")
                return
            }
        }
        chain.proceed(request)
    }

}
