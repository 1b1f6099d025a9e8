package app.futures.orders2

import androidx.lifecycle.MutableLiveData
import com.landaza.futures.common.bean.FutureShieldTransactionHistoryItem
import com.landaza.util.model.BaseViewModel

/**
 * isRequesting is a plain field, so changing it never notifies LiveData observers.
 */
class FutureShieldHistoryViewModel : BaseViewModel() {
    @JvmField val transactions = MutableLiveData<List<FutureShieldTransactionHistoryItem>>()
    /** Whether a page request is running (BaseViewModel.loading is the screen's loading indicator). */
    @JvmField
    var isRequesting = false
}
