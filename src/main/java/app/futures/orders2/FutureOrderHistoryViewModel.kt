package app.futures.orders2

import androidx.lifecycle.MutableLiveData
import com.landaza.futures.common.bean.SimpleFutureHistoryOrder
import com.landaza.util.model.BaseViewModel

/**
 * isRequesting is a plain field, so changing it never notifies LiveData observers.
 */
class FutureOrderHistoryViewModel : BaseViewModel() {
    @JvmField val orders = MutableLiveData<List<SimpleFutureHistoryOrder>>()
    /** Whether a page request is running (BaseViewModel.loading is the screen's loading indicator). */
    @JvmField
    var isRequesting = false
}
