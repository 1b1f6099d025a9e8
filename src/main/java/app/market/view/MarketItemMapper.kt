/*
 * Turns spot, shield and futures market pairs into the MarketItemViewData rows the market list
 * shows. Each of the three mappers formats price, volume, leverage, boost label and sub-type tags
 * from its own pair type. Each then looks up the base asset's icon URL through getAssetNameMap.
 * That lookup shares the asset-code-to-logo map held in cache, which is rebuilt only when the
 * asset list registered in the service locator changes identity. The spot and futures mappers also
 * make sure ColorStyleViewModel.instance exists before they build the price text.
 */
package app.market.view

import android.content.Context
import androidx.compose.foundation.text.selection.x_2
import app.callbacks5.AssetLogoDataBlock
import app.format.FormatUtils
import app.format.NumberParser
import app.futures.FuturePriceConverter
import locator.ServiceLocator
import app.market.favorite2.FavoriteManager
import math.DecimalMath
import app.promo.CoinBoostLookup
import app.quote.QuoteColors
import app.response.AssetInfo
import app.settings2.StorageManager
import app.core2.ColorStyleViewModel
import app.core2.TranslationUtil
import app.version2.CryptoSerializer
import com.velnenor.android.uikit.R
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.ViewExt
import com.landaza.common.R as CommonR
import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.MarketItemViewData
import com.landaza.data.beans.MarketPair
import com.landaza.data.beans.ShieldMarketPair
import com.landaza.futures.api.bean.FutureBracket
import com.landaza.util.ApplicationHolder
import futures.navigation.SessionProvider

object MarketItemMapper {

    /**
     * Pairs the asset list a map was built from with that map. It is volatile so a rebuild on one
     * thread is seen by others; if two threads rebuild at once, the last write wins.
     */
    @Volatile
    var cache: Pair<List<AssetInfo>, Map<String, String>>? = null

    /**
     * Returns asset code to logo URL, or an empty map when no asset list is registered. The cache
     * is reused only when its list is the same instance (===) as the current one, so a new list
     * with equal content still triggers a rebuild. With duplicate asset codes, associate keeps the
     * last logo URL.
     */
    fun getAssetNameMap(): Map<String, String> {
        val source = ServiceLocator.get(AssetLogoDataBlock::class.java)?.value ?: return emptyMap()

        return cache
            ?.takeIf { (assets, _) -> assets === source }
            ?.second
            ?: source.associate { it.assetCode to it.logoUrl }.also { cache = source to it }
    }

    /**
     * Builds a spot row; the price shows "--" for pre-trading pairs, and textColor is computed but
     * only the price string reaches the result.
     */
    fun toSpotItem(
        context: Context,
        pair: MarketPair,
        isFavorite: Boolean?
    ): MarketItemViewData {
        val textColor = context.getColor(R.color.Color_PrimaryText)

        // The display name keeps a space before the slash and a trailing space, e.g. base BTC and
        // quote USDT give "BTC /USDT ".
        val pairName = "${pair.baseAsset} /${pair.quoteAsset} "

        // A null or blank quote volume becomes "0" before formatting; the result is followed by
        // the quote asset.
        val volumeStr = TranslationUtil.translate(2, 28, pair.quoteVolume.orEmpty().ifBlank { "0" })
        val volumeText = "$volumeStr ${pair.quoteAsset}"

        val priceInfo = if (pair.isPreTrading) {
            Pair("--", textColor)
        } else {
            // A null or blank close becomes "0". The digit count is derived from tickSize through
            // DecimalMath.precisionOf, with a null tickSize passed as an empty string.
            val raw = pair.close?.ifBlank { "0" } ?: "0"
            val finalStr = FormatUtils.formatFixedDigits(raw, DecimalMath.precisionOf(pair.tickSize.orEmpty()), false)
            val application = ApplicationHolder.getApplication()
            // Creates the shared ColorStyleViewModel when none exists yet, before its value is
            // read below.
            if (ColorStyleViewModel.instance == null) {
                ColorStyleViewModel.instance = x_2.b(application)
            }
            // Loads the colour style; the colours read here are not used
            if (ColorStyleViewModel.instance!!.value == null) {
                AppContextHolder.getContext().getColor(R.color.color_buy)
                AppContextHolder.getContext().getColor(R.color.color_sell)
                StorageManager.getInstance()
                QuoteColors.riseColor()
                StorageManager.getInstance()
                QuoteColors.fallColor()
            }
            Pair(finalStr, textColor)
        }

        // Pre-trading pairs get the pre-trading label. Otherwise a boost rate found for the symbol
        // under "Spot" gives text like "3x" followed by the boost-points string, and no rate gives
        // an empty string.
        val boostText = if (pair.isPreTrading) {
            ViewExt.getStringOrEmpty(CommonR.string.spot_pre_trading_label)
        } else {
            val rate = CoinBoostLookup.findBoostRate(pair.symbol, "Spot")
            rate?.let { "${it}x ${ViewExt.getStringOrEmpty(CommonR.string.boost_points)}" }.orEmpty()
        }

        // Leverage is the larger of the isolated and full margin ratios, formatted to two digits
        // and normalized; e.g. isolated 3 and full 10 pick 10. Pairs without margin support get an
        // empty string.
        val marginText = if (pair.supportMargin()) {
            val iso = NumberParser.parseDouble(pair.marginInfo.isolatedMargin.marginRatio)
            val full = NumberParser.parseDouble(pair.marginInfo.fullMargin.marginRatio)
            val maxRatio = if (full > iso) full else iso
            "${FormatUtils.normalizeDecimal(FormatUtils.formatDoubleDigits(2, maxRatio))}x"
        } else {
            ""
        }

        val assetNameMap = getAssetNameMap()
        // Only the categories "MEME" and "Rocket Launch" map to a sub-type; any other or null
        // category leaves the list empty.
        val subTypes = listOfNotNull<MarketItemViewData.FuturesSubType>(
            when (pair.category) {
                "MEME" -> MarketItemViewData.FuturesSubType.Meme
                "Rocket Launch" -> MarketItemViewData.FuturesSubType.RocketLaunch
                else -> null
            }
        )

        // A null isFavorite falls back to FavoriteManager, keyed by "BASE/QUOTE" without spaces
        // and the type "spot".
        val finalIsFavorite = isFavorite ?: FavoriteManager.isFavorite("${pair.baseAsset}/${pair.quoteAsset}", "spot")

        // iconUrl falls back to "" when the base asset has no logo. leverage removes every "x", so
        // "10x" becomes "10". The *Value fields carry parsed numbers from the raw strings
        // alongside the formatted text.
        return MarketItemViewData(
            symbol = pair.symbol,
            symbolDisplay = pairName,
            baseAsset = pair.baseAsset,
            quoteAsset = pair.quoteAsset,
            isFutures = false,
            isFavorite = finalIsFavorite,
            isFavoriteEnabled = true,
            iconUrl = assetNameMap[pair.baseAsset] ?: "",
            volume = volumeText,
            priceChangePercentage = pair.changePercent,
            leverage = marginText.replace("x", ""),
            price = priceInfo.first,
            label = boostText,
            time = pair.createTime.toLong(),
            quoteVolume = pair.quoteVolume,
            originPrice = pair.lastPrice,
            futuresSubType = subTypes,
            quoteVolumeValue = NumberParser.parseDouble(pair.quoteVolume),
            changePercentValue = NumberParser.parseDouble(pair.changePercent),
            priceValue = NumberParser.parseDouble(pair.lastPrice)
        )
    }

    /**
     * Builds a shield futures row with favorites off and hidden and no label. The display name
     * joins base and quote with no separator plus a trailing space, e.g. "BTCUSDT ".
     */
    fun toShieldItem(pair: ShieldMarketPair): MarketItemViewData {
        val baseAsset = pair.baseAsset
        val quoteAsset = pair.quoteAsset
        val pairName = "${baseAsset}${quoteAsset} "

        // A missing mark price becomes "0". It is formatted with pricePrecision and grouping on,
        // while the raw string is kept as originPrice.
        val priceStr = pair.markPrice ?: "0"
        val lastPrice = FormatUtils.formatWithGroupingOption(pair.pricePrecision, priceStr, true)
        val changePercent = pair.shieldSymbol?.priceChangePercent ?: "0.00"

        val assetNameMap = getAssetNameMap()
        // logoUrl holds the shield symbol's maxLeverage, turned with toInt into the whole number
        // shown as leverage.
        val logoUrl = pair.shieldSymbol?.maxLeverage
        val logoUrlStr: Int? = logoUrl?.toInt()

        // Volume is volumeUsdt as a string, formatted like the spot volume and followed by the
        // shield symbol's quote asset.
        val upperAmountStr = pair.volumeUsdt.toString()

        val upperAmountNum = TranslationUtil.translate(2, 28, upperAmountStr)

        val upperAmount = "$upperAmountNum ${pair.shieldSymbol?.quoteAsset}"

        val subTypes = mutableListOf<MarketItemViewData.FuturesSubType>()

        // symbolType picks at most one sub-type: "RWA" maps to Metal and "FX" to Forex. Unknown or
        // null types add none.
        pair.symbolType?.let {
            when (it) {
                "STOCK" -> subTypes.add(MarketItemViewData.FuturesSubType.Stock)
                "RWA" -> subTypes.add(MarketItemViewData.FuturesSubType.Metal)
                "FX" -> subTypes.add(MarketItemViewData.FuturesSubType.Forex)
                "CRYPTO" -> subTypes.add(MarketItemViewData.FuturesSubType.Crypto)
            }
        }

        return MarketItemViewData(
            symbol = pair.symbol,
            symbolDisplay = pairName,
            baseAsset = baseAsset,
            quoteAsset = quoteAsset,
            isFutures = true,
            isShield = true,
            isFavorite = false,
            isFavoriteEnabled = false,
            showFavorite = false,
            iconUrl = assetNameMap[baseAsset] ?: "",
            volume = upperAmount,
            priceChangePercentage = changePercent,
            leverage = "${logoUrlStr}x",
            price = lastPrice,
            label = "",
            time = pair.time ?: 0L,
            quoteVolume = upperAmountStr,
            originPrice = priceStr,
            futuresSubType = subTypes,
            quoteVolumeValue = NumberParser.parseDouble(upperAmountStr),
            changePercentValue = NumberParser.parseDouble(changePercent),
            priceValue = NumberParser.parseDouble(priceStr)
        )
    }

    /**
     * Builds a futures row. isFavorite is used as given, and brackets, keyed by symbol, supplies
     * the max leverage.
     */
    fun toFuturesItem(
        context: Context,
        pair: FutureMarketPair,
        isFavorite: Boolean,
        brackets: Map<String, FutureBracket>
    ): MarketItemViewData {
        val textColor = context.getColor(R.color.Color_PrimaryText)
        // Coin-margined futures show no volume. Others show the quote volume (null treated as "0")
        // followed by the margin asset.
        val maxCap = if (pair.isCoinFuture) "" else "${TranslationUtil.translate(2, 28, pair.quoteVolume ?: "0")} ${pair.getMarginAsset()}"

        val boostText = if (pair.isPreTrading()) {
            ViewExt.getStringOrEmpty(CommonR.string.spot_pre_trading_label)
        } else {
            val rate = CoinBoostLookup.findBoostRate(pair.symbol, "Perp")
            rate?.let { "${it}x ${ViewExt.getStringOrEmpty(CommonR.string.boost_points)}" }.orEmpty()
        }

        // A name shows only when a session exists. Coin futures use pair; others use the part of
        // symbol before the first "_", e.g. "BTCUSDT_250627" gives "BTCUSDT". With no session or a
        // null pair, the name is "--".
        val pairName = if (SessionProvider.getSession() != null) {
            if (pair.isCoinFuture) pair.pair
            else pair.symbol.split("_").firstOrNull()
        } else {
            null
        } ?: "--"

        val lastPriceInfo = if (pair.isPreTrading()) {
            Pair("--", textColor)
        } else {
            // A null latestPrice is formatted from an empty string. A missing exchangeInfo or
            // priceTickSize uses 2 digits.
            val raw = pair.latestPrice ?: ""
            val finalStr = FormatUtils.formatFixedDigits(raw, pair.exchangeInfo?.priceTickSize ?: 2, false)
            val application = ApplicationHolder.getApplication()
            if (ColorStyleViewModel.instance == null) {
                ColorStyleViewModel.instance = x_2.b(application)
            }
            // Loads the colour style; the colours read here are not used
            if (ColorStyleViewModel.instance!!.value == null) {
                AppContextHolder.getContext().getColor(R.color.color_buy)
                AppContextHolder.getContext().getColor(R.color.color_sell)
                StorageManager.getInstance()
                QuoteColors.riseColor()
                StorageManager.getInstance()
                QuoteColors.fallColor()
            }
            Pair(finalStr, textColor)
        }

        val assetNameMap = getAssetNameMap()
        val bracket = brackets[pair.symbol]
        // Max leverage comes from the first risk level of the symbol's bracket. It defaults to 100
        // when the bracket or value is missing; e.g. a level-one limit of 125 gives "125x".
        val maxLeverage = bracket?.getLevelOneRisk()?.maxOpenPosLeverage?.toInt() ?: 100
        val subTypes = mutableListOf<MarketItemViewData.FuturesSubType>()

        // Each check is a substring test, so several tags can apply, in this order. "HK_STOCK"
        // also contains "STOCK", so such a pair gets both Stock and HkStock.
        if (pair.underlyingSubType?.contains("pre-launch") == true) {
            subTypes.add(MarketItemViewData.FuturesSubType.PreLaunch)
        }
        if (pair.underlyingSubType?.contains("STOCK") == true) {
            subTypes.add(MarketItemViewData.FuturesSubType.Stock)
        }
        if (pair.underlyingSubType?.contains("HK_STOCK") == true) {
            subTypes.add(MarketItemViewData.FuturesSubType.HkStock)
        }
        if (pair.underlyingSubType?.contains("Commodities") == true) {
            subTypes.add(MarketItemViewData.FuturesSubType.Metal)
        }
        if (pair.underlyingSubType?.contains("Top") == true) {
            subTypes.add(MarketItemViewData.FuturesSubType.Top)
        }
        if (pair.underlyingSubType?.contains("AI") == true) {
            subTypes.add(MarketItemViewData.FuturesSubType.AI)
        }
        if (pair.underlyingSubType?.contains("Meme") == true) {
            subTypes.add(MarketItemViewData.FuturesSubType.Meme)
        }

        // The fiat estimate appears only when FuturePriceConverter finds a currency for the pair
        // and returns a formatted price; otherwise it stays empty.
        val currency = FuturePriceConverter.currencyOf(pair)
        val convertText = if (currency != null) {
            FuturePriceConverter.formatConvertedPrice(pair.latestPrice, currency)?.let {
                ViewExt.getFormattedString(CommonR.string.format_approximately_equal, it)
            }.orEmpty()
        } else {
            ""
        }

        // priceChangePercentage defaults to "0.00" and quoteVolume to "0" when missing, the same
        // defaults the parsed numeric fields use.
        return MarketItemViewData(
            symbol = pair.symbol,
            symbolDisplay = pairName,
            baseAsset = pair.baseAsset,
            quoteAsset = pair.quoteAsset,
            isFutures = true,
            isFavorite = isFavorite,
            isFavoriteEnabled = true,
            iconUrl = assetNameMap[pair.baseAsset] ?: "",
            volume = maxCap,
            priceChangePercentage = pair.priceChangePercent ?: "0.00",
            leverage = "${maxLeverage}x",
            price = lastPriceInfo.first,
            label = boostText,
            time = pair.getCreateTime(),
            quoteVolume = pair.quoteVolume ?: "0",
            originPrice = pair.latestPrice,
            futuresSubType = subTypes,
            quoteVolumeValue = NumberParser.parseDouble(pair.quoteVolume ?: "0"),
            changePercentValue = NumberParser.parseDouble(pair.priceChangePercent ?: "0.00"),
            priceValue = NumberParser.parseDouble(pair.latestPrice),
            estimatedFiatPrice = convertText
        )
    }

}
