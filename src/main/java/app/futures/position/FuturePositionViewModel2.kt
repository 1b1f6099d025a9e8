package app.futures.position

import androidx.lifecycle.MutableLiveData
import app.futures.api3.FuturesApiHolder
import app.depth.DepthProvider
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.ContextUtils
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.common.bean.FutureAdjustmentPositionResp
import com.landaza.futures.common.bean.FutureMultiAssetResp
import com.landaza.util.model.BaseViewModel
import serviceloader.ServiceLoader2

class FuturePositionViewModel2 : BaseViewModel() {
    @JvmField val multiAsset = MutableLiveData<FutureMultiAssetResp>()
    @JvmField val positions = MutableLiveData<List<FuturePosition>>()
    @JvmField val positionsError = MutableLiveData<Throwable>()
    @JvmField val adjustmentResult = MutableLiveData<FutureAdjustmentPositionResp>()
    @JvmField val adjustmentError = MutableLiveData<Throwable>()
    @JvmField var pendingPositions: List<FuturePosition> = emptyList()
    /** Whether the last positions answer (PositionsCallback's pendingPositions) held isolated positions. */
    val hasPositionLiveData = MutableLiveData<Boolean>()

    /**
     * Asks for the account's current join-margin (multi-asset) mode, as MultiAssetMarginDataBlock does; the answer goes to
     * multiAsset through MultiAssetCallback, read with hasPositionLiveData taken from the positions fetched before.
     */
    fun fetchMultiAssetMargin() {
        hasPositionLiveData.value = pendingPositions.isNotEmpty()
        ServiceLoader2.create(AppContextHolder.get(), DepthProvider::class.java).getDepth().fetchMultiAssetMode()
            ?.let { ContextUtils.applyIoToMain(it) }?.subscribeWith(MultiAssetCallback(this))?.let { compositeDisposable.add(it as io.reactivex.disposables.Disposable) }
    }
    /**
     * Sends the multi-asset (join margin) choice; if the request is null, nothing is subscribed. Results go to
     * MultiAssetCallback, which holds this view model; the subscription is handed to
     * compositeDisposable.
     */
    fun loadPositions(refresh: Boolean) {
        FuturesApiHolder.getApi().getMultiAssetMode(refresh)
            ?.let { ContextUtils.applyIoToMain(it) }?.subscribeWith(MultiAssetCallback(this))?.let { compositeDisposable.add(it as io.reactivex.disposables.Disposable) }
    }
}
