package app.futures.orders2

import androidx.lifecycle.MutableLiveData
import com.landaza.futures.common.bean.SimpleFutureHistoryOrder
import com.landaza.util.model.BaseViewModel

/**
 * loading is a plain field, so changing it never notifies LiveData observers.
 */
class FutureOrderHistoryViewModel : BaseViewModel() {
    val orders = MutableLiveData<List<SimpleFutureHistoryOrder>>()
    var loading = false
}
