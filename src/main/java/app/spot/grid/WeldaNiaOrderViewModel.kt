package app.spot.grid

import androidx.lifecycle.MutableLiveData
import app.services.ServiceRegistry
import app.lorvero.WeldaNiaPlaceOrderPo
import com.landaza.base.ext.RxExt as RxSchedulers
import com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaOrderRequest
import com.landaza.util.model.BaseViewModel
import tradechain.TradeChain
import tradechain.TradeInterceptor

class WeldaNiaOrderViewModel : BaseViewModel(), TradeInterceptor {

    override val tag: String
        get() = WeldaNiaOrderViewModel::class.java.simpleName

    @JvmField val resultLiveData = MutableLiveData<WeldaNiaPlaceOrderPo>()

    /**
     * Ends the chain: proceed is never called, results go to WeldaNiaRequestObserver, and non-grid
     * requests are ignored.
     */
    override fun intercept(chain: TradeChain) {
        super.intercept(chain)
        val request = chain.request
        when (request) {
            is WeldaNiaOrderRequest -> {
                // Loading shows only when createWeldaNia returns non-null. The subscription is then
                // kept in compositeDisposable.
                val observer = ServiceRegistry.getSecondary().createWeldaNia(request)
                    ?.let { RxSchedulers.applySchedulers(it) }
                    ?.subscribeWith(WeldaNiaRequestObserver(this@WeldaNiaOrderViewModel))
                    ?.also { showLoading() }
                if (observer != null) {
                    compositeDisposable.add(observer)
                }
            }
        }
    }

}
