/*
 * Exposes a MutableLiveData of OrderDetailModel as a plain JVM field, with no getter.
 */
package app.orderbook3

import androidx.lifecycle.MutableLiveData
import app.resp.model.OrderDetailModel
import com.landaza.util.model.BaseViewModel

class FundsListViewModel : BaseViewModel() {
    @JvmField val itemsLiveData = MutableLiveData<OrderDetailModel>()
}
