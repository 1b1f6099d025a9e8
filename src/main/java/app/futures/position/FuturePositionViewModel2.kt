package app.futures.position

import androidx.lifecycle.MutableLiveData
import app.futures.api3.FuturesApiHolder
import com.landaza.base.ext.ContextUtils
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.common.bean.FutureAdjustmentPositionResp
import com.landaza.futures.common.bean.FutureMultiAssetResp
import com.landaza.util.model.BaseViewModel

class FuturePositionViewModel2 : BaseViewModel() {
    val multiAsset = MutableLiveData<FutureMultiAssetResp>()
    val positions = MutableLiveData<List<FuturePosition>>()
    val positionsError = MutableLiveData<Throwable>()
    val adjustmentResult = MutableLiveData<FutureAdjustmentPositionResp>()
    val adjustmentError = MutableLiveData<Throwable>()
    var pendingPositions: List<FuturePosition> = emptyList()
    /**
     * Sends the multi-asset (join margin) choice; if the request is null, nothing is subscribed. Results go to
     * MultiAssetCallback, which holds this view model; the subscription is handed to
     * compositeDisposable.
     */
    fun loadPositions(refresh: Boolean) {
        FuturesApiHolder.getApi().getMultiAssetMode(refresh)
            ?.let { ContextUtils.applyIoToMain(it) }?.subscribeWith(MultiAssetCallback(this))?.let { compositeDisposable.b(it as io.reactivex.disposables.Disposable) }
    }
}
