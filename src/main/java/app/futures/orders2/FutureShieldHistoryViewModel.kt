package app.futures.orders2

import androidx.lifecycle.MutableLiveData
import com.landaza.futures.common.bean.FutureShieldTransactionHistoryItem
import com.landaza.util.model.BaseViewModel

/**
 * loading is a plain field, so changing it never notifies LiveData observers.
 */
class FutureShieldHistoryViewModel : BaseViewModel() {
    val transactions = MutableLiveData<List<FutureShieldTransactionHistoryItem>>()
    var loading = false
}
