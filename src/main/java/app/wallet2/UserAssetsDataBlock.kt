/*
 * A load runs on a work thread and builds three streams: the coin list, the deposit list and the
 * asset logos. A missing or failed source is replaced by an empty or null result. The three are
 * zipped into an asset list in buildAssetList. If that step set needsRefresh, maybeRefreshPrices
 * adds extra assets from a rates request, and buildUserAssets then computes totals before the
 * result is posted. The stages share cached fields: logos, exchange rates, the spot balance map
 * and the refresh flag. When market pairs arrive later, onMarketPairsUpdated recomputes the BTC
 * and USD totals of the posted value in place and posts it again.
 */
package app.wallet2

import android.util.Log
import app.format.NumberParser
import app.log.LoganLogger
import app.promo.FuturesApiLocator
import app.provider4.ProviderResolver
import app.response.AssetInfo
import app.wallet.SpotAssetModel
import app.wallet.UserAssetV3Response
import com.cloud.ws.messages.protobuf.com.market.ExchangeRateMsg
import com.cloud.ws.messages.protobuf.com.market.ExchangeRateMsg.ExchangeRateMessage
import com.data.datacentral.DataCentral
import com.misanor.thread.elasticexecutor.runOnWorkThreadImmediately
import com.landaza.base.ext.parseBigDecimal
import com.landaza.data.beans.Asset
import com.landaza.data.beans.Coin
import com.landaza.data.beans.MarketPairList
import com.landaza.data.beans.UserAssets
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import com.landaza.util.ext.isValidString
import datablock.DexAccountBlock
import decimal.DecimalMath2
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.sentry.android.core.b1_2
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.pow
import response.ResponseWrapper
import schedulers.IoScheduler

/**
 * User assets data block.
 *
 * Merges the coin list, spot balances, asset logos and exchange rates
 * into a UserAssets object with BTC and USD totals.
 */
class UserAssetsDataBlock : DexAccountBlock() {

    /**
     * Divisor used by convertToBtc when a rate has no V2 rate or no positive scale; e.g. amount 2
     * with exchangeRate 5_000_000_000 gives 2 * 5e9 / 1e10 = 1.0.
     */
    private val defaultDivisor: Long = 10_000_000_000L

    /**
     * Replaced with the coins response each time buildAssetList runs.
     */
    private var coins: List<Coin>? = null
    /**
     * Acts as a cache: when it is non-empty, the next load reuses it instead of fetching logos. A
     * failed logo fetch stores null, so the load after that fetches again.
     */
    private var coinLogos: List<AssetInfo>? = null
    /**
     * Snapshot taken from ExchangeRateDataBlock during a fetch. While it is null, buildUserAssets
     * falls back to summing each asset's own BTC and USD values.
     */
    private var exchangeRates: List<ExchangeRateMessage>? = null
    /**
     * Set only through the setter or onMarketPairsUpdated; sumBtcValues reads it to value assets
     * that have no BTC value.
     */
    private var marketPairs: MarketPairList? = null
    private var coinMap: Map<String, Coin> = mutableMapOf()
    /**
     * Spot balances keyed by asset code. Each build adds or overwrites entries, and
     * mergeWithDeposits looks them up by coin.
     */
    private var spotAssetMap: MutableMap<String, UserAssetV3Response> = mutableMapOf()

    /**
     * Volatile so that the check in load, made without the lock, sees resets written by observer
     * callbacks on other threads.
     */
    @Volatile
    private var loading = false

    /**
     * Set in buildAssetList and read and cleared in maybeRefreshPrices, so each setting triggers
     * one extra rates request.
     */
    private var needsRefresh = false

    init {
        // Same tag that ClearOnLogoutDataBlock adds.
        addTag("needClearWhenLogout")
    }

    companion object {
        /** Hands [value] on to [callback]: the deposit CallbackAdapter's kind 28 consumer. */
        @JvmStatic
        fun dispatch(callback: Function1<Any?, Any?>, value: Any?) {
            // The callback's return value is discarded.
            callback.invoke(value)
        }
    }

    override fun load() {
        // Fast exit without taking the lock; the check is repeated inside the lock below.
        if (loading) {
            return
        }
        runOnWorkThreadImmediately({
            // The lock is the class object, so every instance of this block shares it.
            synchronized(UserAssetsDataBlock::class.java) {
                if (!loading) {
                    // Set before the chain starts so that concurrent calls return early. Only the
                    // observer callbacks in fetchAssetsAndRates clear it.
                    loading = true
                    startLoading()
                }
            }
        })
    }

    /**
     * An existing value whose asset list is empty still counts as empty.
     */
    override fun isEmpty(): Boolean = value == null || value!!.assets.isEmpty()

    private fun startLoading() {
        fetchAssetsAndRates()
    }

    private fun fetchAssetsAndRates() {
        // When no implementation resolves, coinsSingle is null and is replaced by an empty list
        // further down.
        val impl = ProviderResolver.resolveImplementation(ApplicationHolder.getAppContext())
        val coinsSingle: Observable<ResponseWrapper<List<Coin>>>? = impl?.getCoins()
        val exchangeRateBlock = DataCentral.getDataBlock(ExchangeRateDataBlock::class.java, true)

        var depositListSingle: Observable<ResponseWrapper<List<UserAssetV3Response>>>? = null
        // The deposit list is requested only when the rate block exists. Both branches request it;
        // they differ only in whether rates are captured and in the error log text.
        if (exchangeRateBlock != null) {
            val block = exchangeRateBlock as ExchangeRateDataBlock
            if (block.value != null) {
                val impl2 = ProviderResolver.resolveImplementation(ApplicationHolder.getAppContext())
                if (impl2 != null) {
                    depositListSingle = impl2.getDepositList()
                        ?.doOnError { LoganLogger.logDebug("spot_wallet_list", "market ws error for user asset") }
                }
                if (AppConfig.debugEnabled) {
                    b1_2.c("DebugLog", "ExchangeRateMsgDatablockImpl request")
                }
                // Rates are copied now but read later, when the zipped result reaches
                // buildUserAssets.
                exchangeRates = (block.value as ExchangeRateMsg).exchangeRateList
            } else {
                // No rate value yet, so exchangeRates keeps whatever an earlier load or the setter
                // stored.
                val impl3 = ProviderResolver.resolveImplementation(ApplicationHolder.getAppContext())
                if (impl3 != null) {
                    depositListSingle = impl3.getDepositList()
                        ?.doOnError { LoganLogger.logDebug("spot_wallet_list", "https request error") }
                }
            }
        }

        val cachedLogos = coinLogos
        var coinLogosSingle: Observable<ResponseWrapper<List<AssetInfo>?>>?
        if (cachedLogos != null && cachedLogos.isNotEmpty()) {
            // Cached logos are wrapped so the zip below sees the same shape as a fetched response.
            coinLogosSingle = Observable.just(ResponseWrapper(coinLogos, -1))
        } else {
            val futuresApi = FuturesApiLocator.resolveFuturesApi(ApplicationHolder.getAppContext())
            // Null when the locator or its price provider is missing; the null case is handled
            // further down.
            coinLogosSingle = futuresApi
                ?.getPriceProvider()
                ?.fetchAssetLogos()
                ?.observeOn(IoScheduler.io()) as Observable<ResponseWrapper<List<AssetInfo>?>>?
        }

        // With no coins source, an empty list lets the zip still emit. Coins and deposits have no
        // error fallback, so an error from either reaches onError.
        val actualCoinsSingle = (coinsSingle
            ?.observeOn(IoScheduler.io())
            ?: Observable.just(ResponseWrapper(emptyList<Coin>(), -1)))

        val actualDepositSingle = (depositListSingle
            ?.observeOn(IoScheduler.io())
            ?: Observable.just(ResponseWrapper(emptyList<UserAssetV3Response>(), -1)))

        // Logo failures are turned into a null result, so a missing logo source never fails the
        // load.
        val actualLogosSingle = (coinLogosSingle
            ?.onErrorReturnItem(ResponseWrapper<List<AssetInfo>?>(null, -1))
            ?: Observable.just(ResponseWrapper<List<AssetInfo>?>(null, -1)))

        // Emits once, after each of the three sources has produced an item.
        val zipped = Observable.zip(
            actualCoinsSingle,
            actualDepositSingle,
            actualLogosSingle,
            Function3<ResponseWrapper<List<Coin>>, ResponseWrapper<List<UserAssetV3Response>>,
                ResponseWrapper<List<AssetInfo>?>, MutableList<Asset>> { coinsWrapper, depositWrapper, logoWrapper ->
                buildAssetList(coinsWrapper, depositWrapper, logoWrapper)
            }
        )

        // Extra assets may be added before totals are computed, so buildUserAssets sees the final
        // list.
        zipped.flatMap { assets -> maybeRefreshPrices(assets) }
            .map { assets -> buildUserAssets(assets) }
            .subscribe(object : io.reactivex.observers.DisposableObserver<UserAssets>() {
                override fun onNext(t: UserAssets) {
                    val assets = t
                    // Cleared before posting, so a load triggered by observers of the new value is
                    // not dropped.
                    loading = false
                    if (AppConfig.debugEnabled) {
                        b1_2.c("DebugLog", " spotAsset.postValue---->$assets")
                    }
                    this@UserAssetsDataBlock.postValue(assets)
                }

                override fun onError(e: Throwable) {
                    loading = false
                }

                override fun onComplete() {
                    loading = false
                }
            })
    }

    /**
     * Besides returning the list, this method updates coins, coinLogos, spotAssetMap and possibly
     * needsRefresh, which the later stages read.
     */
    fun buildAssetList(
        coinsWrapper: ResponseWrapper<List<Coin>>,
        depositWrapper: ResponseWrapper<List<UserAssetV3Response>>,
        logoWrapper: ResponseWrapper<List<AssetInfo>?>
    ): MutableList<Asset> {
        coins = coinsWrapper.result
        coinLogos = logoWrapper.result

        var logoMap: Map<String, String>? = null
        val logos = coinLogos
        if (logos != null) {
            logoMap = mutableMapOf<String, String>().apply {
                for (info in logos) {
                    // Keys are lowercased so logo lookups ignore case; for duplicate codes the
                    // last entry wins.
                    put(info.assetCode.lowercase(), info.logoUrl)
                }
            }
        }

        val assets = mutableListOf<Asset>()

        val rawCoins = coinsWrapper.result
        if (rawCoins != null) {
            for (coin in rawCoins) {
                val asset = coin.toAsset()
                // An asset without a logo gets an empty string, not null.
                val logoUrl = logoMap?.get(asset.asset.lowercase()) ?: ""
                asset.logoUrl = logoUrl
                asset.isLegalMoney = false
                asset.ledgerOnly = false
                assets.add(asset)
            }
        }

        val depositList = depositWrapper.result
        if (depositList != null) {
            val map = spotAssetMap
            for (item in depositList) {
                map[item.asset] = item
            }
        }

        val depositForMerge = depositWrapper.result
        if (depositForMerge != null) {
            for (spotAsset in depositForMerge) {
                // Linear search for the first asset with the same code. Deposit entries without a
                // matching coin add nothing to the list here; mergeWithDeposits is the only place
                // they can be added.
                val iterator = assets.iterator()
                var existing: Asset? = null
                while (iterator.hasNext()) {
                    val a = iterator.next()
                    if (a.asset == spotAsset.asset) {
                        existing = a
                        break
                    }
                }
                if (existing != null) {
                    copySpotBalances(existing, spotAsset)
                }

                // A non-empty DEX balance requires the extra asset list to be loaded
                val valueStr = computeTotalAmount(spotAssetToAsset(spotAsset))
                if (valueStr.parseBigDecimal().compareTo(BigDecimal.ZERO) > 0) {
                    if (spotAsset.test != 0 && spotAsset.plateType == "DEX") {
                        needsRefresh = true
                    }
                }
            }
        }

        return assets
    }

    private fun maybeRefreshPrices(assets: MutableList<Asset>): ObservableSource<MutableList<Asset>> {
        // Consumes the flag so that only this build issues the extra request.
        if (needsRefresh) {
            needsRefresh = false
            val assetsSingle = Observable.just(assets)
            val impl = ProviderResolver.resolveImplementation(ApplicationHolder.getAppContext())
            @Suppress("UNCHECKED_CAST")
            val ratesSingle = impl?.getAssetRates() as Observable<ResponseWrapper<List<SpotAssetModel>>>?
            val zip = Observable.zip(
                assetsSingle,
                ratesSingle,
                BiFunction<MutableList<Asset>, ResponseWrapper<List<SpotAssetModel>>, MutableList<Asset>> { list, spotAssetsWrapper ->
                    mergeWithDeposits(list, spotAssetsWrapper)
                }
            )
            return zip
        }
        // Without the flag, the list passes through unchanged.
        return Observable.just(assets)
    }

    /**
     * Keeps the rate models whose coin has a positive total in spotAssetMap. For each one it
     * appends a new Asset carrying that coin's balances.
     */
    private fun mergeWithDeposits(
        assets: MutableList<Asset>,
        spotAssetsWrapper: ResponseWrapper<List<SpotAssetModel>>
    ): MutableList<Asset> {
        var filteredSpot: MutableList<SpotAssetModel>? = null
        val spotList = spotAssetsWrapper.result

        if (spotList != null) {
            filteredSpot = mutableListOf<SpotAssetModel>().apply {
                for (model in spotList) {
                    val matching = spotAssetMap[model.coin]
                    val asset = if (matching != null) spotAssetToAsset(matching) else null
                    // A model with no map entry is totalled from an empty Asset; that gives 0, so
                    // the model is dropped.
                    val amountStr = computeTotalAmount(asset ?: Asset())
                    if (amountStr.parseBigDecimal().compareTo(BigDecimal.ZERO) > 0) {
                        add(model)
                    }
                }
            }
        }

        if (filteredSpot != null) {
            for (model in filteredSpot) {
                val spotAsset = spotAssetMap[model.coin]
                // New entries are appended without being compared to assets already in the list.
                val asset = model.balanceToAsset()
                if (spotAsset != null) {
                    copySpotBalances(asset, spotAsset)
                }
                assets.add(asset)
            }
        }

        return assets
    }

    /**
     * With rates, BTC values come from the matching rate and the USD total stays "0". Without
     * rates, both totals are sums of per-asset values.
     */
    fun buildUserAssets(assets: MutableList<Asset>): UserAssets {
        val userAssets = UserAssets()
        val rates = exchangeRates
        var totalBtcStr = "0"
        var totalUsdtStr = "0"

        if (rates != null) {
            for (asset in assets) {
                val assetCode = asset.asset
                // Takes the first rate whose baseAsset equals the code. Assets without a rate keep
                // their earlier btcValue, and it is left out of the total.
                val matchingRate = rates.firstOrNull { it.baseAsset == assetCode }
                if (matchingRate != null) {
                    val totalAmountStr = computeTotalAmount(asset)
                    val btc = convertToBtc(totalAmountStr, matchingRate)
                    asset.btcValue = btc.toString()
                    totalBtcStr = DecimalMath2.add(totalBtcStr, asset.btcValue)
                } else {
                    if (AppConfig.debugEnabled) {
                        Log.d("UserAssetsDataBlock", "No matched asset")
                    }
                }
                // Runs for every asset, so totalAmount is set whether or not a rate matched.
                val totalStr = computeTotalAmount(asset)
                asset.totalAmount = totalStr
            }
        } else {
            totalBtcStr = sumBtcValues(assets)
            totalUsdtStr = sumUsdtValues(assets)
        }

        userAssets.totalToBtcValue = totalBtcStr
        userAssets.totalUSDValue = totalUsdtStr
        // The list is copied, so later appends to assets do not reach the posted object.
        userAssets.assets = ArrayList(assets)
        return userAssets
    }

    private fun Coin.toAsset(): Asset {
        return Asset(assetCode, assetName)
    }

    private fun SpotAssetModel.balanceToAsset(): Asset {
        return Asset(
            coin, name,
            etf = etf,
            depositEnabled = depositEnabled,
            withdrawEnabled = withdrawEnabled,
            depositHide = depositHide,
            withdrawHide = withdrawHide
        )
    }

    /**
     * Builds a standalone Asset from a deposit entry; used to compute totals without changing list
     * entries.
     */
    private fun spotAssetToAsset(spot: UserAssetV3Response): Asset {
        return Asset(
            spot.asset,
            free = spot.free,
            freeze = spot.freeze,
            locked = spot.locked,
            withdrawing = spot.withdrawing,
            btcValue = spot.btcValuation,
            usdtValue = spot.usdValuation
        )
    }

    /**
     * Overwrites the valuations too, so the deposit's BTC and USD figures replace any earlier
     * ones.
     */
    private fun copySpotBalances(asset: Asset, spot: UserAssetV3Response) {
        asset.free = spot.free
        asset.freeze = spot.freeze
        asset.locked = spot.locked
        asset.withdrawing = spot.withdrawing
        asset.btcValue = spot.btcValuation
        asset.usdtValue = spot.usdValuation
    }

    /**
     * Invalid parts are written back to the asset as "0" and the four parts are summed as
     * BigDecimal. For example, 1.5 + 0 + 0.5 + 0 gives 2.0. Any exception yields zero instead.
     */
    private fun computeTotalAmount(asset: Asset): String {
        asset.free = nonNullOrZero(asset.free)
        asset.freeze = nonNullOrZero(asset.freeze)
        asset.locked = nonNullOrZero(asset.locked)
        asset.withdrawing = nonNullOrZero(asset.withdrawing)

        val free = asset.free
        val freeze = asset.freeze
        val locked = asset.locked
        val withdrawing = asset.withdrawing

        return try {
            val freeNorm = DecimalMath2.normalize(free)
            val freezeNorm = DecimalMath2.normalize(freeze)
            val lockedNorm = DecimalMath2.normalize(locked)
            val withdrawingNorm = DecimalMath2.normalize(withdrawing)

            val result = BigDecimal(freeNorm)
                .add(BigDecimal(freezeNorm))
                .add(BigDecimal(lockedNorm))
                .add(BigDecimal(withdrawingNorm))

            result.toString()
        } catch (e: Exception) {
            DecimalMath2.zero.toString()
        }
    }

    private fun convertToBtc(
        totalAmount: String,
        rate: ExchangeRateMessage
    ): Double {
        // The V2 path is used only when both optional fields are present and the scale is
        // positive; otherwise the default divisor applies.
        val hasV2 = rate.hasExchangeRateV2()
        val hasScale = rate.hasRateScale()
        val scale = rate.rateScale

        return if (hasV2 && hasScale && scale > 0) {
            // Example: amount 3 with exchangeRateV2 25 and scale 2 gives 3 * 25 / 10^2 = 0.75.
            NumberParser.parseDouble(totalAmount) *
                rate.exchangeRateV2 / 10.0.pow(scale.toDouble())
        } else {
            NumberParser.parseDouble(totalAmount) *
                rate.exchangeRate / defaultDivisor
        }
    }

    private fun nonNullOrZero(value: String?): String {
        // Returns the value as is when it passes isValidString; otherwise "0".
        return if (value.isValidString()) {
            value ?: "0"
        } else {
            "0"
        }
    }

    /**
     * Recomputes each asset's totalAmount and adds up the btcValue of every asset. Only assets
     * with a non-zero amount and a zero or unparsable btcValue are priced, and only when market
     * pairs are available.
     */
    private fun sumBtcValues(assets: List<Asset>?): String {
        var total = "0"
        if (assets != null) {
            for (asset in assets) {
                asset.totalAmount = computeTotalAmount(asset)
                val amount = asset.totalAmount

                // An unparsable amount counts as zero and is not valued
                val amountIsZero = try {
                    amount.parseBigDecimal().compareTo(BigDecimal.ZERO) == 0
                } catch (_: Exception) {
                    true
                }

                if (!amountIsZero) {
                    // Only assets without a BTC value are valued from the market pairs
                    val existingBtc = asset.btcValue
                    val btcIsZero = try {
                        existingBtc.parseBigDecimal().compareTo(BigDecimal.ZERO) == 0
                    } catch (_: Exception) {
                        true
                    }

                    val marketPairs2 = marketPairs
                    if (btcIsZero && marketPairs2 != null) {
                        val assetName = asset.asset
                        val amountStr = asset.totalAmount!!
                        var btcValue = "0"

                        try {
                            // Try direct BTC pair
                            var btcPriceStr: String? = null
                            // BTC is worth 1 per unit; other assets use the last price of the pair
                            // named asset plus BTC when that price is valid.
                            if (assetName == "BTC") {
                                btcPriceStr = "1"
                            } else {
                                val btcPair = marketPairs2.findMarketPair("${assetName}BTC")
                                if (btcPair != null && btcPair.lastPrice != null && btcPair.lastPrice.isValidString()) {
                                    btcPriceStr = btcPair.lastPrice
                                }
                            }

                            if (btcPriceStr != null) {
                                btcValue = BigDecimal(btcPriceStr)
                                    .multiply(BigDecimal(amountStr))
                                    .toPlainString()
                            } else {
                                // Via USDT
                                val usdtBtcPair = marketPairs2.findMarketPair("BTCUSDT")
                                val btcUsdtPrice = usdtBtcPair?.lastPrice
                                if (btcUsdtPrice != null) {
                                    val amountDec = BigDecimal(amountStr)
                                    var assetUsdtStr = "1"
                                    // USDT itself counts as 1. Any other asset without a valid
                                    // USDT price counts as 0, which gives a zero BTC value.
                                    if (assetName != "USDT") {
                                        val assetUsdtPair = marketPairs2.findMarketPair("${assetName}USDT")
                                        if (assetUsdtPair != null && assetUsdtPair.lastPrice != null && assetUsdtPair.lastPrice.isValidString()) {
                                            assetUsdtStr = assetUsdtPair.lastPrice
                                        } else {
                                            assetUsdtStr = "0"
                                        }
                                    }

                                    // Example: amount 10, asset price 2 USDT, BTCUSDT 40000 gives
                                    // 20 / 40000 = 0.00050000 at scale 8 with HALF_UP rounding.
                                    btcValue = amountDec
                                        .multiply(BigDecimal(assetUsdtStr))
                                        .divide(BigDecimal(btcUsdtPrice), 8, RoundingMode.HALF_UP)
                                        .toPlainString()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Any exception, including division by a zero BTCUSDT price, leaves
                            // the asset valued at zero.
                            btcValue = "0"
                            if (AppConfig.debugEnabled) {
                                b1_2.c("AppLog", e.message ?: "")
                            }
                        }

                        asset.btcValue = btcValue
                    }
                }

                // Every asset is added, including unpriced ones, so existing deposit valuations
                // count toward the total.
                total = DecimalMath2.add(total, asset.btcValue)
            }
        }
        return total
    }

    private fun sumUsdtValues(assets: List<Asset>?): String {
        var total = "0"
        if (assets != null) {
            for (asset in assets) {
                var usdt = asset.usdtValue
                // An empty USD value is counted as "0".
                if (usdt.length == 0) usdt = "0"
                total = DecimalMath2.add(total, usdt)
            }
        }
        return total
    }

    // ---- Accessor / Mutator methods ----

    fun getCoins(): List<Coin>? = coins
    fun setCoins(list: List<Coin>?) {
        coins = list
    }

    fun getCoinLogos(): List<AssetInfo>? = coinLogos
    fun setCoinLogos(list: List<AssetInfo>?) {
        coinLogos = list
    }

    fun getDefaultDivisor(): Long = defaultDivisor

    fun getExchangeRates(): List<ExchangeRateMessage>? = exchangeRates
    fun setExchangeRates(rates: List<ExchangeRateMessage>?) {
        exchangeRates = rates
    }

    fun getMarketPairs(): MarketPairList? = marketPairs
    fun setMarketPairs(pairs: MarketPairList?) {
        marketPairs = pairs
    }

    /**
     * Returns the live map, not a copy, so changes made by callers affect later merges.
     */
    fun getSpotAssetMap(): MutableMap<String, UserAssetV3Response> = spotAssetMap
    fun setSpotAssetMap(map: MutableMap<String, UserAssetV3Response>) {
        spotAssetMap = map
    }

    fun getNeedsRefresh(): Boolean = needsRefresh
    /**
     * Setting it to true makes the next build's maybeRefreshPrices issue the extra rates request.
     */
    fun setNeedsRefresh(refresh: Boolean) {
        needsRefresh = refresh
    }

    override fun getCoinMap(): Map<String, Coin> {
        return coinMap
    }

    override fun setCoinMap(map: Map<String, Coin>) {
        coinMap = map
    }

    /**
     * Changes the current value in place and posts the same object again; a null value is posted
     * as well.
     */
    override fun onMarketPairsUpdated(pairs: MarketPairList?) {
        marketPairs = pairs
        val assets = value
        if (assets != null) {
            // This also rewrites each asset's totalAmount and may fill in btcValue from the new
            // pairs.
            assets.totalToBtcValue = sumBtcValues(value?.assets)
        }
        // The USD total sums the stored usdtValue fields and uses no market pairs.
        value?.totalUSDValue = sumUsdtValues(value?.assets)
        postValue(value)
    }
}
