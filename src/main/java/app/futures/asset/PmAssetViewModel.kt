package app.futures.asset

import androidx.lifecycle.MutableLiveData
import api.request.AssetApi
import api.request.LazyHolder
import api.request.PmAssetResponseType
import app.domain.UrlBuilder
import app.wallet.UserAssetV3Response
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.dexasset.transfer.bean.CoinDecimalPrecisionBean
import com.landaza.network.NetworkClient
import com.landaza.util.model.BaseViewModel
import ioscheduler.IoScheduler
import mainscheduler.MainScheduler

/**
 * Exposes state as LiveData; every write below happens on the main thread.
 */
class PmAssetViewModel : BaseViewModel() {
    val depositAssets = MutableLiveData<ArrayList<DexDepositAsset>>()
    val assetItems = MutableLiveData<List<UserAssetV3Response>>()
    val assetName = MutableLiveData<String>()
    val loading10 = MutableLiveData<Boolean>()
    val coinPrecisions = MutableLiveData<List<CoinDecimalPrecisionBean>>()
    /**
     * Must be called on the main thread, because doOnSubscribe runs on the subscribing thread and
     * sets loading10.value.
     */
    fun loadPmAssets() {
        LazyHolder.api.value as AssetApi
        NetworkClient.instance.getJson(
            UrlBuilder.build("/bapi/futures/v1/public/future/asset/p-m-asset"),
            emptyMap(),
            clazz = PmAssetResponseType().type
        )
            .subscribeOn(IoScheduler.get())
            ?.observeOn(MainScheduler.get())
            ?.doOnSubscribe { loading10.value = true }
            ?.subscribe({
                            // Reset on both success and error so loading10 never stays true after
                            // the request ends.
                            loading10.value = false
            }, {
                            loading10.value = false
            })
            ?.let { addDisposable(it) }
    }
}
