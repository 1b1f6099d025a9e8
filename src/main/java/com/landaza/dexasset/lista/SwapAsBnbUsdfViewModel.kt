/*
 * Loads APR figures, mint limits, USDF info and two token rates, and publishes each into its own
 * MutableLiveData. Each loader subscribes on the io scheduler, delivers on the main thread,
 * registers its subscription through addDisposable and sends errors to setError. The two rate
 * loaders share fetchExchangeRate, which picks a token address by chain and scales the returned
 * integer by 18 decimals. APR and mint limits come from the AsBNBApyApi service and USDF info from
 * UsdfServiceLocator, and the loaders do not depend on each other's results.
 */
package com.landaza.dexasset.lista

import androidx.compose.animation.core.u1_2
import androidx.lifecycle.MutableLiveData

import com.landaza.dexasset.swap.repo.SwapAssetData
import com.landaza.dexasset.swap.repo.UsdfData
import com.landaza.util.model.BaseViewModel

import blockchain.query.ResolverProvider

import io.reactivex.Single

import java.math.BigDecimal
import java.math.BigInteger

import mainthread.MainScheduler as MainSchedulers

import schedulers.AppSchedulers

import app.assets2.UsdfServiceLocator

class SwapAsBnbUsdfViewModel : BaseViewModel() {

    @JvmField
    val apyData = MutableLiveData<AsBNBApyData>()
    @JvmField
    val usdfData = MutableLiveData<UsdfData>()

    val repository = ResolverProvider.getInstance()
    val bnbToSnBnbRate = MutableLiveData<BigDecimal>()
    val snBnbToBnbRate = MutableLiveData<BigDecimal>()
    @JvmField
    val swapAsset: MutableLiveData<SwapAssetData> = MutableLiveData<SwapAssetData>()
    @JvmField
    val mintLimits = MutableLiveData<MintLimits>()

    // 通用方法来获取代币汇率
    fun fetchExchangeRate(
        chainId: Long?,
        prodTokenAddress: String,
        testnetTokenAddress: String,
        fetchMethod: (String, Long) -> Single<BigInteger>,
        mutableLiveData: MutableLiveData<BigDecimal>
    ) {
        // Chain 56 selects the prod address and 97 the testnet address; any other chain passes an
        // empty address.
        val tokenAddress = when (chainId) {
            56L -> prodTokenAddress
            97L -> testnetTokenAddress
            else -> ""
        }

        // chainId must be non-null, because the !! throws before any request is built.
        // toBigDecimal(18) moves the decimal point 18 places, e.g. 1050000000000000000 becomes
        // 1.05.
        fetchMethod(tokenAddress, chainId!!).subscribeOn(AppSchedulers.io())
            .observeOn(MainSchedulers.mainThread()).subscribe(
                // the contract's answer for one whole token (1e18 wei), in wei: the rate is that over 1e18
                { bigInt -> mutableLiveData.value = bigInt?.toBigDecimal(18) },
                { e -> setError(e) }
            ).let(::addDisposable)
    }

    // 加载并设置转换比率
    fun loadBnbToSnBnbRate(chainId: Long?) {
        // This rate comes from getTokenSupply for the chosen address and is written into
        // bnbToSnBnbRate.
        fetchExchangeRate(
            chainId,
            "0x1adB950d8bB3dA4bE104211D5AB038628e477fE6",
            "0xc695F964011a5a1024931E2AF0116afBaC41B31B",
            { token, chain -> repository.getTokenSupply(token, chain) as Single<BigInteger> },
            bnbToSnBnbRate
        )
    }

    fun loadSnBnbToBnbRate(chainId: Long?) {
        // The reverse rate uses getTokenBalanceAt instead and is written into snBnbToBnbRate.
        fetchExchangeRate(
            chainId,
            "0x2f31ab8950c50080e77999fa456372f276952fd8",
            "0xb42096BCfdb216C89A314A011e3AFbb7Bab03d35",
            { token, chain -> repository.getTokenBalanceAt(token, chain) as Single<BigInteger> },
            snBnbToBnbRate
        )
    }

    /** Loads the asBNB mint limits of [chainId] into mintLimits; request errors go to setError. */
    fun loadMintLimits(chainId: Long?) {
        (SwapLazyHolder.lazySecond.value as AsBNBApyApi).getMintLimits(chainId ?: 0L).subscribeOn(AppSchedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe({ mintLimits.value = it.data }, { setError(it) }).let(::addDisposable)
    }

    fun fetchAsBnbApr() {
        // SwapLazyHolder.lazySecond is cast to AsBNBApyApi, so it must hold that service.
        val observed = (SwapLazyHolder.lazySecond.value as AsBNBApyApi).getAsBnbLatestApr().subscribeOn(AppSchedulers.io())
            .observeOn(MainSchedulers.mainThread())
        // SingleDoOnSubscribe runs SwapDisposableHandler with this view model and the new
        // Disposable when the request is subscribed, before any response arrives.
        io.reactivex.internal.operators.single.SingleDoOnSubscribe(observed) { SwapDisposableHandler(this, 0).invoke(it) }
            .subscribe(
                { aprResponse: AprResponse ->
                    apyData.value = aprResponse.data
                },
                { throwable: Throwable ->
                    setError(throwable)
                }).let(::addDisposable)
    }

    fun loadUsdfData() {
        // The safe calls end the chain silently if any step yields null; on success, only the
        // response's result field is stored.
        UsdfServiceLocator.service
            .fetchUsdfInfo()
            .subscribeOn(AppSchedulers.io())
            ?.observeOn(MainSchedulers.mainThread())
            ?.doOnSubscribe { u1_2(this, 16).invoke(it) }
            ?.subscribe(
                { usdfData.value = it.result },
                { setError(it) }
            )?.let(::addDisposable)
    }

}
