/*
 * Rebuilds the spot funds display whenever any observed source changes. It reads the latest user
 * assets, fiat and display currency rates, market pairs, selected pair and ETF wallet setting, and
 * stops without posting if a required one is missing. The rest runs on a single-thread worker in
 * the fragment's lifecycle scope: it derives a BTC rate from the USDT pairs, converts and sorts
 * the assets, and pulls out the pair's base and quote assets. It then filters the other assets,
 * fills each chosen asset's equity value through SpotFundsViewModel.updateEquityValue, and posts
 * one SpotFundsAdapterData. The two shared refs carry the BTC rate and the USDT free amount into
 * that data.
 */
package com.landaza.spot.classic.trade.funds

import datablock.DexAccountBlock
import android.app.Application
import android.content.Context
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.landaza.data.beans.Asset
import com.landaza.data.beans.CurrencyRate
import com.landaza.data.beans.MarketPair
import com.landaza.data.beans.UserAssets
import com.landaza.data.beans.hideEtfSpotWallet
import com.landaza.spot.classic.trade.funds.SpotFundsViewModel.Companion.updateEquityValue
import app.currency.FiatCurrencyRateViewModel
import app.callbacks5.DerivativesConfigDataBlock
import app.core2.PriceFormatter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.currency4.CurrencyRateHolder
import app.currency4.MarketDataLiveData
import app.provider4.AssetsRepository
import app.provider4.AssetConverter
import app.provider4.ProviderResolver

/**
 * One observer instance serves several sources and ignores the value it is handed, so a change
 * from any source triggers a full rebuild from current values.
 */
internal class FundsObserver(
    private val viewModel: SpotFundsViewModel,
    private val userAssetsLiveData: DexAccountBlock,
    private val currencyRateBlock: FiatCurrencyRateViewModel?,
    private val marketDataLiveData: MarketDataLiveData,
    private val marketPairLiveData: MutableLiveData<*>,
    private val derivativesConfigLiveData: DerivativesConfigDataBlock,
    private val currencyRateLiveData: CurrencyRateHolder,
    private val fragment: SpotFundsFragment,
    private val btc2UsdRef: Ref.ObjectRef<String>,
    private val displayLiveData: MediatorLiveData<SpotFundsAdapterData>,
    private val usdtFreeRef: Ref.ObjectRef<String>,
    private val context: Context
) : Observer<Any?> {
    /** One run at a time, in the order of the changes: a run over older sources never posts after a newer one. */
    private val worker = Dispatchers.Default.limitedParallelism(1)

    override fun onChanged(any: Any?) {
        // Without a funds repository for this application nothing is computed, and displayLiveData
        // keeps its last value.
        val resolveImplementation: AssetsRepository? =
            ProviderResolver.resolveImplementation(viewModel.getApplication<Application>())
        if (resolveImplementation != null) {
            val assetConverter: AssetConverter = resolveImplementation.getFundsApi()
            val userAssets: UserAssets? = userAssetsLiveData.getValue()
            if (userAssets != null) {
                // The block and its value are both optional; either being null passes null on as
                // the fiat rate rather than stopping the rebuild.
                val fiatCurrencyData: CurrencyRate? = currencyRateBlock?.getValue() as CurrencyRate?
                val marketData = marketDataLiveData.value
                if (marketData != null) {
                    val usdtPairs = marketData.usdtPairs
                    // The USDT pairs are needed to derive the BTC rate below, so a null list stops
                    // the rebuild.
                    if (usdtPairs != null) {
                        val marketPair = marketPairLiveData.value as MarketPair?
                        if (marketPair != null) {
                            val baseAsset = marketPair.baseAsset
                            val quoteAsset = marketPair.quoteAsset
                            // A null config counts as true, so ETF assets stay out of the
                            // other-assets list until the config says otherwise.
                            val hideSpotAsset = derivativesConfigLiveData.value?.let {
                                it.hideEtfSpotWallet()
                            } ?: true
                            val getCurrencyRate = currencyRateLiveData.value
                            // The display rate is required, and its currency code is the one every
                            // equity value is formatted in.
                            if (getCurrencyRate != null) {
                                val displayCurrency = getCurrencyRate.currency
                                val coroutineScope: CoroutineScope =
                                    fragment.lifecycle.coroutineScope
                                // Work runs off the main thread in the fragment's lifecycle scope,
                                // so it stops with the fragment, and results must go out via
                                // postValue; the runs follow one another in the order of the changes.
                                coroutineScope.launch(worker) {
                                    // Computed from the pairs captured when the change arrived,
                                    // not from whatever market data holds when the run starts.
                                    val convertToUsdViaPairs =
                                        PriceFormatter.convertToUsdViaPairs(usdtPairs, "btc")
                                    // Stored before convertUserAssets and every updateEquityValue call,
                                    // which read the BTC-to-USD rate from this ref.
                                    btc2UsdRef.element = convertToUsdViaPairs
                                    // Its result is not kept, so only its effect on userAssets
                                    // matters; it runs before transformAssets so that call reads
                                    // the converted assets.
                                    assetConverter.convertUserAssets(
                                        getCurrencyRate,
                                        userAssets,
                                        convertToUsdViaPairs
                                    )
                                    // The loop keeps this returned order, so other assets are
                                    // listed in the order transformAssets gives.
                                    val sortedAssets =
                                        assetConverter.transformAssets(userAssets.assets)
                                    // These refs stay null when the pair's asset is not among the
                                    // user's assets, and the adapter data then carries null for
                                    // it.
                                    val baseAssetData: Ref.ObjectRef<Asset?> =
                                        Ref.ObjectRef()
                                    val quoteAssetData: Ref.ObjectRef<Asset?> =
                                        Ref.ObjectRef()
                                    val arrayList: ArrayList<Asset> =
                                        ArrayList()
                                    for (asset in sortedAssets) {
                                        // Only assets that are neither the base nor the quote asset go into the list
                                        var isOtherAsset = true
                                        // Matching ignores case, so a pair asset "btc" matches an
                                        // asset "BTC". If base and quote are the same symbol, both
                                        // refs get the same asset and it is valued twice.
                                        if (asset.asset.equals(baseAsset, true)) {
                                            baseAssetData.element = asset
                                            updateEquityValue(
                                                fiatCurrencyData,
                                                getCurrencyRate,
                                                btc2UsdRef,
                                                "USDT",
                                                usdtFreeRef,
                                                context,
                                                viewModel,
                                                displayCurrency,
                                                asset,
                                                assetConverter
                                            )
                                            isOtherAsset = false
                                        }
                                        if (asset.asset.equals(quoteAsset, true)) {
                                            quoteAssetData.element = asset
                                            updateEquityValue(
                                                fiatCurrencyData,
                                                getCurrencyRate,
                                                btc2UsdRef,
                                                "USDT",
                                                usdtFreeRef,
                                                context,
                                                viewModel,
                                                displayCurrency,
                                                asset,
                                                assetConverter
                                            )
                                            isOtherAsset = false
                                        }
                                        // With hiding on, an asset is listed only if it is neither
                                        // base nor quote, has a non-zero total and is not an ETF;
                                        // with hiding off the ETF check is dropped. For example,
                                        // an ETF holding of 5 is listed only when hiding is off,
                                        // and a total of "0.00" is never listed.
                                        if (if (hideSpotAsset) isOtherAsset && (!viewModel.isZeroAmount(
                                                asset.totalAmount
                                            ) && !asset.etf) else isOtherAsset && !viewModel.isZeroAmount(
                                                asset.totalAmount
                                            )
                                        ) {
                                            arrayList.add(asset)
                                        }
                                    }
                                    // Each call may overwrite usdtFreeRef when the asset is USDT.
                                    // A USDT asset that is neither base, quote nor listed leaves
                                    // the previous run's free amount in place.
                                    val it = arrayList.iterator()
                                    while (it.hasNext()) {
                                        updateEquityValue(
                                            fiatCurrencyData,
                                            getCurrencyRate,
                                            btc2UsdRef,
                                            "USDT",
                                            usdtFreeRef,
                                            context,
                                            viewModel,
                                            displayCurrency,
                                            it.next(),
                                            assetConverter
                                        )
                                    }
                                    // Both refs are read here, after all valuation, so the
                                    // snapshot holds this run's BTC rate and the latest USDT free
                                    // amount. The asset objects are the same references that were
                                    // just changed, not copies.
                                    displayLiveData.postValue(
                                        SpotFundsAdapterData(
                                            baseAssetData.element,
                                            quoteAssetData.element,
                                            arrayList,
                                            "USDT",
                                            usdtFreeRef.element,
                                            assetConverter,
                                            fiatCurrencyData,
                                            getCurrencyRate,
                                            btc2UsdRef.element
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
