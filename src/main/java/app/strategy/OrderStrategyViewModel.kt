/*
 * A base view model for order strategy screens, with LiveData fields that publish a strategy's
 * detail and a sub-order update result. Its abstract load and update calls return Rx streams that
 * subclasses implement.
 */
package app.strategy

import androidx.lifecycle.MutableLiveData
import com.landaza.futures.common.bean.OrderStrategyDetailBean
import com.landaza.futures.common.bean.OrderStrategyUpdateRespBean
import com.landaza.util.model.BaseViewModel
import io.reactivex.Observable
import response.ResponseWrapper

abstract class OrderStrategyViewModel : BaseViewModel() {
    @JvmField
    val strategyDetail = MutableLiveData<OrderStrategyDetailBean>()
    @JvmField
    val strategyUpdateResult = MutableLiveData<OrderStrategyUpdateRespBean>()
    /**
     * Either call may return null instead of an observable, so callers must check before
     * subscribing.
     */
    abstract fun loadStrategyDetail(strategyId: String?, strategyType: String?, orderId: String): Observable<ResponseWrapper<OrderStrategyDetailBean>>?
    abstract fun updateSubOrder(
        detail: OrderStrategyDetailBean,
        subOrder: OrderStrategyDetailBean.SubOrder
    ): Observable<ResponseWrapper<OrderStrategyUpdateRespBean>>?
}
