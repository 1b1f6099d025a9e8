package app.futures.asset

import androidx.lifecycle.MutableLiveData
import api.request.LazyHolder
import app.futures.api5.GenericResultType
import app.domain.UrlBuilder
import app.wallet.UserAssetV3Response
import app.response.AssetInfo
import com.google.gson.reflect.TypeToken
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.dexasset.transfer.bean.CoinDecimalPrecisionBean
import com.landaza.network.NetworkClient
import com.landaza.util.model.BaseViewModel
import response.ApiResponse
import response.ResponseWrapper
import java.util.Locale
import schedulers.IoScheduler
import mainthread.MainScheduler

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
        LazyHolder.lazyInstance.value
        // The reply is not read (only loading10 changes), so its payload stays untyped.
        NetworkClient.instance.getRequest<Any>(
            UrlBuilder.build("/bapi/futures/v1/public/future/asset/p-m-asset"),
            emptyMap<String, Any>(),
            emptyMap<String, Any>(),
            GenericResultType().type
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

    /**
     * The futures wallet's transferable maximum, which the transfer screen reads from assetName as
     * the FUTURE_MAIN balance; it ends the request's loading.
     */
    fun onMaxWithdrawAmountLoaded(response: ResponseWrapper<String>) {
        loading10.value = false
        assetName.value = response.result
    }

    /**
     * The spot account's entries for [asset] (the request names it), whose first entry the transfer
     * screen reads as the spot balance; it ends the request's loading.
     */
    fun onUserAssetLoaded(asset: String, response: ResponseWrapper<out List<UserAssetV3Response>>) {
        loading10.value = false
        assetItems.value = response.result
    }

    /**
     * The spot assets that can be transferred ([Pair.first]) joined with the futures asset logos
     * ([Pair.second], matched by name, case ignored); publishes them as the screen's token list and
     * ends the request's loading.
     */
    fun onTransferableAssetsLoaded(result: Pair<ResponseWrapper<List<String>>, ResponseWrapper<List<AssetInfo>>>) {
        loading10.value = false
        val logos = result.second.result?.associate { it.assetCode.lowercase(Locale.ROOT) to it.logoUrl }
        val assets = ArrayList<DexDepositAsset>()
        result.first.result?.forEach { name ->
            assets.add(DexDepositAsset(name = name, coinLogo = logos?.get(name.lowercase(Locale.ROOT))))
        }
        StateUpdateLambda(this, 1).invoke(assets)
    }

    /**
     * Loads the assets' decimal precisions (the view model's one asset request, read this time):
     * a failure records the error and leaves an empty list, so the screens fall back to their
     * default digits.
     */
    fun loadCoinPrecisions() {
        NetworkClient.instance.getRequest<ResponseWrapper<List<CoinDecimalPrecisionBean>>>(
            UrlBuilder.build("/bapi/futures/v1/public/future/asset/p-m-asset"),
            emptyMap<String, Any>(),
            emptyMap<String, Any>(),
            object : TypeToken<ApiResponse<List<CoinDecimalPrecisionBean>>>() {}.type
        )
            .subscribeOn(IoScheduler.get())
            ?.observeOn(MainScheduler.get())
            ?.subscribe({ coinPrecisions.value = it.result }, { StateUpdateLambda(this, 2).invoke(it) })
            ?.let { addDisposable(it) }
    }

    /**
     * The wallet transfer's answer (a failed one ends in the screen's own error branch); it ends
     * the request's loading, which re-evaluates the screen's confirm button.
     */
    fun onTransferResult(response: ResponseWrapper<Any>) {
        loading10.value = false
    }
}
