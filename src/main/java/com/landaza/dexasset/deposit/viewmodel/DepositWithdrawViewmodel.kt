/*
 * Loads deposit and withdraw asset lists, each zipped with a logo list, and queries a wallet
 * balance for a chosen asset, publishing through LiveData and the base view model's loading and
 * error calls. Each asset fetch builds a request and pairs it with a logo stream that cannot fail.
 * It then hands the zipped value to a result observer that posts into assets. The deposit path
 * needs the instance to be a DexDepositViewModel and the withdraw path a DexWithdrawViewModel,
 * since both cast this. Deposit results that arrive before selectTab has set a tab take the
 * unfiltered path. EVM balance requests are held in balanceRequest, so a new pick cancels the
 * previous one.
 */
package com.landaza.dexasset.deposit.viewmodel

import android.annotation.SuppressLint
import android.util.Log
import androidx.compose.animation.core.z1_2
import androidx.compose.foundation.n0_2
import androidx.compose.foundation.text.b4_2
import androidx.compose.ui.text.d0_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landaza.base.ext.ContextUtils
import com.landaza.dex.common.AccountType
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.dexasset.withdraw.viewmodel.DexWithdrawViewModel
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import com.landaza.util.model.BaseViewModel
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.callbacks5.DexSpotDelistDataBlock
import app.domain.UrlBuilder
import app.promo.FuturesApiLocator
import app.settings2.StorageManager
import observer.ResultObserver
import io.reactivex.disposables.Disposable
import blockchain.query.BalanceApi
import blockchain.query.ResolverHolder
import vallenor.AsterDepositEndpoints
import vallenor.DepositAssetListResultTypeToken
import app.actions.ForwardingHandler
import app.adapters.CallbackHandler
import app.dex.FuturesDexAssetData
import app.adapters.StateActionAdapter
import dispatch.LambdaDispatcher
import com.landaza.network.NetworkClient
import com.landaza.dexcore.track.MeasurementHandle
import locator.ServiceLocator
import schedulers.IoScheduler
import mainthread.MainScheduler
import app.response.AssetInfo
import response.ResponseWrapper
import futures.FuturesAssetApi

open class DepositWithdrawViewmodel : BaseViewModel() {
    // 共享的 Repository 实例
    val repository = AsterDepositEndpoints()

    /** The asset requests on [repository]'s paths (deposit assets, fee estimate, max withdraw, withdrawals). */
    val assetApi = FuturesAssetApi()

    // 充值资产列表
    val assets = MutableLiveData<ArrayList<DexDepositAsset>>()


    /**
     * Holds "dex_spot", "dex_future" or whatever string the stored switch returns; null or any
     * other value makes the deposit observer post the unfiltered list.
     */
    val tab = MutableLiveData<String?>()
    val tabSource = MutableLiveData<String>()

    /** The EVM balance request of the token last picked: an earlier one's late answer would show under the new token. */
    private var balanceRequest: Disposable? = null
    /**
     * 获取充值资产信息
     */
    @SuppressLint("AvoidUsageApiCheck")
    fun fetchDepositAssets(chainId: String, accountType: String, tracker: MeasurementHandle?) {
        // A null request makes the whole call a no-op: no loading is shown and assets is not
        // touched.
        val depositApi = this.assetApi.getDepositAssets(chainId, accountType)
        if (depositApi != null) {
          val api =  FuturesApiLocator.resolveFuturesApi(ApplicationHolder.getAppContext())

            // If the futures API, its price provider or the logo call is missing, or the call
            // fails, this stream yields a wrapper with a null result and code -1, so assets still
            // arrive, only without logos.
            @Suppress("UNCHECKED_CAST")
            val logoObservable = (api?.priceProvider?.fetchAssetLogos() as Observable<ResponseWrapper<List<AssetInfo>?>>?)
                ?.onErrorReturnItem(ResponseWrapper<List<AssetInfo>?>(null, -1))
                ?: Observable.just(
                    ResponseWrapper<List<AssetInfo>?>(
                        null,
                        -1
                    )
                )

            // zip emits only after both sources have emitted, which is why the logo stream is kept
            // from failing.
            // The merged combiner (d0_2 kind 1) builds the FuturesDexAssetData the observer reads.
            @Suppress("UNCHECKED_CAST")
            val zipObservable = Observable.zip<ResponseWrapper<ArrayList<DexDepositAsset>?>, ResponseWrapper<List<AssetInfo>?>, Any>(
                depositApi as Observable<ResponseWrapper<ArrayList<DexDepositAsset>?>>,
                logoObservable,
                CallbackHandler(d0_2(1, 0.toByte()), 5)
            )
            val mainThreadObservable = zipObservable?.let { ContextUtils.applyIoToMain(it) }
            val disposable = mainThreadObservable?.subscribeWith(
                DepositBootstrapObserver(
                    this as DexDepositViewModel,
                    chainId,
                    tracker
                )
            )
            // Loading is shown only once a subscription exists; the observer hides it in both
            // emitValue and onFailure.
            if (disposable != null) {
                this.showLoading()
                // The raw Observable hands the observer back as a plain Observer.
                this.addDisposable(disposable as Disposable)
            }
        }
    }

    /**
     * 查询余额：分离 Solana 和 EVM 逻辑
     * - Solana 原生代币 (SOL)
     * - Solana 代币 (SPL Token)
     * - EVM 原生代币
     * - EVM 代币
     */
    fun fetchBalance(
        asset: DexDepositAsset,
        walletAddress: String,
        isSolanaNetwork: Boolean,
        tracker: MeasurementHandle?
    ) {
        // Solana assets go through coroutines on Dispatchers.IO, while EVM assets use the
        // BalanceApi Rx calls, subscribed on the IO scheduler and observed on the main thread.
        when {
            // Solana 原生代币 (SOL)
            isSolanaNetwork && asset.isNative -> {
                this.showLoading()
                // This coroutine is not held in balanceRequest, so a later pick does not cancel
                // it.
                viewModelScope.launch(Dispatchers.IO) {
                    fetchSolanaBalance(walletAddress, asset, this@DepositWithdrawViewmodel, tracker)
                }
                return
            }

            // Solana 代币 (SPL Token)
            isSolanaNetwork && !asset.isNative -> {
                this.showLoading()
                viewModelScope.launch(Dispatchers.IO) {
                    fetchSolanaTokenBalance(walletAddress, asset, this@DepositWithdrawViewmodel, tracker)
                }
                return
            }

            // EVM 原生代币
            !isSolanaNetwork && asset.isNative -> {
                // Without decimals the asset is treated as an 18-decimal token.
                val decimals = asset.decimals ?: 18

                val model = this as DexDepositViewModel
                val balanceDisposable = (ResolverHolder.lazyResolver.value as BalanceApi).getNativeBalance(
                    walletAddress,
                    decimals,
                    asset.chainId.toLong()
                )
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(app.block.CallbackAdapter(z1_2(model, 16), 3), app.block.CallbackAdapter(b4_2(2, model, tracker), 5))
                // The earlier request is disposed only after the new one is built, then replaced;
                // disposing one that already finished does nothing.
                balanceRequest?.dispose()
                balanceRequest = balanceDisposable
                this.showLoading()
                this.addDisposable(balanceDisposable)
                return
            }

            // EVM 代币
            else -> {
                // Reached for every non-Solana asset that is not native; a missing contract
                // address is sent as an empty string rather than skipping the request.
                val contractAddress = asset.contractAddress ?: ""

                val decimals = asset.decimals ?: 18

                val model = this as DexDepositViewModel
                val balanceDisposable = (ResolverHolder.lazyResolver.value as BalanceApi).getTokenBalance(
                    contractAddress,
                    walletAddress,
                    decimals,
                    asset.chainId.toLong()
                )
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(StateActionAdapter(LambdaDispatcher(model, 15), 2), ForwardingHandler(n0_2(10, model, tracker), 4))
                balanceRequest?.dispose()
                balanceRequest = balanceDisposable
                this.showLoading()
                this.addDisposable(balanceDisposable)
                return
            }
        }
    }

    /**
     * 获取提现资产信息
     */
    fun fetchWithdrawAssets(chainId: String, accountType: AccountType, tracker: MeasurementHandle?) {
        val type = accountType.type
        val chainId2 = chainId.toLongOrNull()
        // Chains 131 and 133 set type2 to 1; every other id, including a non-numeric one, gives 0.
        var type2 = if (chainId2 != null && chainId2 == 131L) {
            1
        } else {
            if (chainId2 != null && chainId2 == 133L) 1 else 0
        }
        // Reads the shared client, and if it is null, reads it again while holding
        // NetworkClient.lock.
        val host = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) {
                NetworkClient.instance
            }
        } else {
            NetworkClient.instance
        }
        val url = UrlBuilder.build("/bapi/futures/v1/public/future/aster/withdraw/assets")

        val m2 = mutableMapOf<String?, String?>().apply {
            put("chainId", chainId)
            // The network is derived from the id: "101" gives SOL, "131" or "133" give SUI, and
            // any other id such as "56" gives EVM.
            put(
                "network",
                (if ("101" != chainId) (if (type2 != 0) "SUI" else "EVM") else "SOL")
            )
            put("accountType", type)
        }
        // The type from DepositAssetListResultTypeToken tells the client how to parse the response
        // body.
        @Suppress("UNCHECKED_CAST")
        val postJsonRequest = host.postJsonRequest(
            url,
            m2,
            null,
            DepositAssetListResultTypeToken().type
        ) as Observable<ResponseWrapper<ArrayList<DexDepositAsset>?>>?
        if (postJsonRequest != null) {
            val api = FuturesApiLocator.resolveFuturesApi(ApplicationHolder.getAppContext())
            @Suppress("UNCHECKED_CAST")
            val logoObservable = (api?.priceProvider?.fetchAssetLogos() as Observable<ResponseWrapper<List<AssetInfo>?>>?)
                ?.onErrorReturnItem(ResponseWrapper<List<AssetInfo>?>(null, -1))
                ?: Observable.just(
                    ResponseWrapper<List<AssetInfo>?>(
                        null,
                        -1
                    )
                )
            // DepositContentLambda drops assets whose chainId differs from the requested one
            // before the observer sees them.
            val zipObservable = Observable.zip<ResponseWrapper<ArrayList<DexDepositAsset>?>, ResponseWrapper<List<AssetInfo>?>, FuturesDexAssetData>(
                postJsonRequest,
                logoObservable,
                DepositContentLambda(chainId)
            )
            val mainThreadObservable = zipObservable?.let { ContextUtils.applyIoToMain(it) }
            // Calling this on an instance that is not a DexWithdrawViewModel throws
            // ClassCastException here.
            val disposable = mainThreadObservable?.subscribeWith(WithdrawBootstrapObserver(this as DexWithdrawViewModel, tracker))
            if (disposable != null) {
                this.showLoading()
                // The raw Observable hands the observer back as a plain Observer.
                this.addDisposable(disposable as Disposable)
            }
        }
    }

    /**
     * 选择Tab (dex_spot 或 dex_future)
     */
    open fun selectTab(tabId: String?) {
        // The two known ids are set as given; anything else, null included, falls through to the
        // forced or stored choice.
        if (tabId == "dex_spot") {
            this.tab.value = "dex_spot"
            return
        }
        if (tabId == "dex_future") {
            this.tab.value = "dex_future"
            return
        }

        val storageManager = StorageManager.getInstance()
        val asterDelistDataBlock = ServiceLocator.get<DexSpotDelistDataBlock>(DexSpotDelistDataBlock::class.java)
        val asterDelistPo = asterDelistDataBlock?.value
        val aBoolean = asterDelistPo?.stopSpotWithdrawAndAssetSwitch()

        // When the delist data says spot withdrawal and switching are stopped, futures is forced.
        // Otherwise the stored switch is used with "dex_future" as its default, so selectTab(null)
        // with nothing stored gives "dex_future".
        this.tab.value = if (aBoolean == true) {
            "dex_future"
        } else {

            storageManager
                .kvStore
                .getString("dex_asset_spot_and_future_switch", "dex_future")
        }
    }

    // 提现资产请求结果：关联 Logo 后更新资产列表
    private class WithdrawBootstrapObserver : ResultObserver {

        private val viewModel: DexWithdrawViewModel
        private val tracker: MeasurementHandle?

        constructor(viewModel: DexWithdrawViewModel, tracker: MeasurementHandle?) {
            this.viewModel = viewModel
            this.tracker = tracker
        }

        override fun beforeEmit() {}

        /**
         * Unlike the deposit observer, this applies no tab filter, ignores depositState and
         * appends no native entry.
         */
        override fun emitValue(data: Any?) {
            val futuresDexAssetData = data as FuturesDexAssetData?
            this.viewModel.hideLoading()

            // A null result or an empty list leaves assets unchanged.
            if (futuresDexAssetData != null) {
                val assets = futuresDexAssetData.assetList
                if (assets.isNullOrEmpty()) {
                } else {
                    // Logo 关联：构建 coin -> coinLogo 的映射
                    val logoList = futuresDexAssetData.logoList
                    val coinLogoMap = if (!logoList.isNullOrEmpty()) {
                        logoList.associate { it.assetCode.lowercase() to it.logoUrl }
                    } else {
                        emptyMap()
                    }


                    assets.forEach { asset ->
                        asset.coinLogo = coinLogoMap[(asset.name ?: "").lowercase()]
                    }
                    viewModel.assets.value = ArrayList(assets)
                    val size = assets.size
                    if (AppConfig.isDebug) {
                        Log.d("DepositWithdrawViewmodel", "filterAsset: $size")
                    }
                }

            }
        }

        override fun onFailure(throwable: Throwable?) {
            this.viewModel.hideLoading()
            throwable?.let {
                this.viewModel.setError(it)
            }
            // Only the failure path finishes the tracker, under the "withdraw_bootstrap" stage.
            this.tracker?.finish("withdraw_bootstrap", "backend", throwable, null)
        }
    }
}
