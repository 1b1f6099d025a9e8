package app.trade.intercept

import com.landaza.futures.common.bean.FuturePlaceOrderRequestBean
import com.landaza.util.model.BaseViewModel
import tradechain.TradeChain
import tradechain.TradeInterceptor

/**
 * 下单拦截器 ViewModel
 * <p>作为 ViewModel 实现 TradeInterceptor，通过 intercept 方法处理订单请求，
 * 最终委托给订单请求中的 IPlaceOrderStrategy 执行实际下单逻辑。
 */
open class PlaceOrderViewModel : BaseViewModel(), TradeInterceptor {
    final override val tag: String = javaClass.simpleName

    /**
     * Final, so the default interceptor step always runs before the order is placed.
     */
    final override fun intercept(chain: TradeChain) {
        // Delegate to interface default implementation
        super<TradeInterceptor>.intercept(chain)

        // Throws ClassCastException if the chain carries any other request type.
        val orderRequest = chain.request as FuturePlaceOrderRequestBean
        val context = chain.context()

        // With no strategy set, nothing is placed and no error is raised.
        orderRequest.placeOrderStrategy?.placeOrder(context, orderRequest)
    }
}
