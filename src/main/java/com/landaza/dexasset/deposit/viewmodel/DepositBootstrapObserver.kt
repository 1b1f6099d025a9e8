/*
 * Takes the zipped deposit-asset and logo result, gives each asset a logo URL and posts the list
 * to the view model's assets LiveData. The view model's tab value, read when the result arrives,
 * decides the list: on "dex_future" only depositable assets are kept and a native BNB or ETH entry
 * is appended for known chains, while any other tab posts every asset. Loading is hidden on
 * success and on failure; a failure also sets the error and finishes the tracker.
 */
package com.landaza.dexasset.deposit.viewmodel

import app.dex.FuturesDexAssetData
import app.format.NumberParser
import observer.ResultObserver
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.dexcore.track.MeasurementHandle
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2

/**
 * 充值资产请求结果：关联 Logo，合约 Tab 下只保留可充值资产并补齐原生币
 */
class DepositBootstrapObserver : ResultObserver {

    /**
     * Typed as the shared base view model, though the constructor only accepts a
     * DexDepositViewModel.
     */
    val viewModel: DepositWithdrawViewmodel
    val chainId: String
    val tracker: MeasurementHandle?

    constructor(
        viewModel: DexDepositViewModel,
        chainId: String,
        tracker: MeasurementHandle?
    ) {
        this.viewModel = viewModel
        this.chainId = chainId
        this.tracker = tracker
    }

    override fun beforeEmit() {}

    override fun emitValue(data: Any?) {
        val futuresDexAssetData = data as FuturesDexAssetData?
        viewModel.hideLoading()

        // A null result or an empty asset list posts nothing, so assets keeps its previous value.
        if (futuresDexAssetData != null) {
            val assets = futuresDexAssetData.assetList
            if (assets.isNullOrEmpty()) {
            } else {
                // Logo 关联：构建 coin -> coinLogo 的映射
                val logoList = futuresDexAssetData.logoList
                // Keys are lowercased here and names are lowercased at lookup, so a logo for
                // "usdt" matches an asset named "USDT"; with duplicate codes associate keeps the
                // last URL.
                val coinLogoMap = if (!logoList.isNullOrEmpty()) {
                    logoList.associate { it.assetCode.lowercase() to it.logoUrl }
                } else {
                    emptyMap()
                }


                val currentTab = viewModel.tab.value
                val assetsData = viewModel.assets
                if (currentTab.equals("dex_future")) {
                    // 合约：只保留可充值资产，缺少原生币时按链补上
                    val filterAsset = assets.filter { (it.depositState ?: false) }.toMutableList()
                    if (chainId == 56L.toString() || chainId == 97L.toString()) {
                        // The name check is exact and case-sensitive. For example, on chain "56"
                        // with USDT (depositable) and BNB (depositState false), the filter drops
                        // BNB and a fresh BNB with decimals 18 and the parsed chain id is
                        // appended.
                        if (filterAsset.firstOrNull { it.name == "BNB" } == null) {
                            filterAsset.add(
                                DexDepositAsset(
                                    chainId = parseChainId(),
                                    name = "BNB",
                                    decimals = 18
                                )
                            )
                        }
                    } else if (chainId == 1L.toString() || chainId == 42161L.toString() || chainId == 421613L.toString() ||
                        chainId == 324L.toString() ||
                        chainId == 280L.toString()
                    ) {
                        if (filterAsset.firstOrNull { it.name == "ETH" } == null) {
                            filterAsset.add(
                                DexDepositAsset(
                                    chainId = parseChainId(),
                                    name = "ETH",
                                    decimals = 18
                                )
                            )
                        }
                    }
                    // Appended native entries get their logo here too, because this loop runs
                    // after the additions.
                    filterAsset.forEach { asset ->
                        asset.coinLogo = coinLogoMap[(asset.name ?: "").lowercase()]

                    }

                    assetsData.value = ArrayList(filterAsset)
                } else {
                    // Outside the futures tab depositState is ignored and every asset is posted.
                    assets.forEach { asset ->
                        asset.coinLogo = coinLogoMap[(asset.name ?: "").lowercase()]
                    }
                    assetsData.value = ArrayList(assets)
                }
            }
        }
    }

    // 解析 chainId，失败时为 0
    private fun parseChainId(): Int {
        var result = 0
        if (chainId.isNotEmpty()) {
            try {
                // Non-numeric text or a value beyond Int range, such as "99999999999", throws here
                // and leaves 0; the error is logged only in debug builds.
                result = chainId.toInt()
            } catch (e: Exception) {
                val tag = NumberParser::class.java.simpleName
                val message = e.toString()
                if (AppConfig.isDebug) {
                    b1_2.c(tag, message)
                }
            }
        }
        return result
    }

    override fun onFailure(throwable: Throwable?) {
        viewModel.hideLoading()
        throwable?.let {
            viewModel.setError(it)
        }
        // In this observer the tracker is finished only on this path; a successful emit leaves it
        // running.
        tracker?.finish("deposit_bootstrap", "backend", throwable, null)
    }
}
