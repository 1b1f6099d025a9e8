/*
 * Abstract interceptor view model whose tag is the runtime subclass's simple name and whose
 * intercept just runs TradeInterceptor's default.
 */
package app.trade.intercept

import com.landaza.util.model.BaseViewModel
import tradechain.TradeChain
import tradechain.TradeInterceptor

/**
 * 交易流程拦截器 ViewModel 基类
 *
 * <p>以类名作为 tag。
 */
abstract class TaggedViewModel : BaseViewModel(), TradeInterceptor {
    final override val tag: String = this.javaClass.simpleName

    override fun intercept(chain: TradeChain) {
        super<TradeInterceptor>.intercept(chain)
    }

}
