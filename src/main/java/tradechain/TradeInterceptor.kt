package tradechain

import com.landaza.util.AppConfig
import android.util.Log

/**
 * One step of a [TradeChain]: it checks the order and either calls [TradeChain.proceed] to hand
 * it on, or stops the chain (showing why). Steps write their check in [intercept] or in [handle]:
 * the chain calls [handle], which by default hands on to [intercept].
 */
interface TradeInterceptor {

    val tag: String

    fun handle(chain: TradeChain) {
        intercept(chain)
    }

    fun intercept(chain: TradeChain) {
        attach()
    }

    /** Notes in the debug log that this step runs. */
    fun attach() {
        if (AppConfig.debugEnabled) {
            Log.d(tag, "intercept")
        }
    }

    fun beforeIntercept() = attach()

    object ViewModelObserverDefaults {
        @JvmStatic
        fun register(interceptor: TradeInterceptor) = interceptor.attach()

        @JvmStatic
        fun onHandle(interceptor: TradeInterceptor) = interceptor.attach()

        @JvmStatic
        fun beforeIntercept(interceptor: TradeInterceptor) = interceptor.attach()
    }
}
