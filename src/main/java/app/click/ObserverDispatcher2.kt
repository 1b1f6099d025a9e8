/*
 * Routes one LiveData stream to one of several screen updates, picking the branch by the index
 * fixed at construction and reading the emitted value as whatever type that branch expects. Data
 * goes one way only: onChanged casts value, reads or formats it, and writes the result into
 * fields, views or methods of target. Index and target never change after construction, so each
 * instance serves one screen and one branch. A target or value of the wrong type for the chosen
 * index fails with a cast exception the first time the observed data changes.
 */
package app.click

import android.util.Log
import androidx.appcompat.widget.x_2
import androidx.lifecycle.Observer
import app.core3.AppConfig
import app.format.FormatUtils
import app.format.NumberFormatter
import app.format.NumberParser
import app.format.TimeUtil
import wrappers.ImageLoaderConfigHolder
import app.precision.PrecisionHelper
import app.prefs.types.getAppLanguage
import app.response.SymbolInfo
import app.settings2.StorageManager
import com.bumptech.glide.Glide
import com.data.datacentral.DataCentral
import com.landaza.data.beans.CurrencyRate
import com.landaza.data.beans.FutureMarketData
import com.landaza.data.beans.FutureTradeInfo
import com.landaza.data.beans.MarketData
import com.landaza.dexasset.deposit.DexDepositActivity
import com.landaza.futures.common.funds.dialog.FuturePositionItemUnitDialog
import com.landaza.futures.features.hotfeatures.TradeHotFeaturesController
import com.landaza.futures.openorder.UmBaseOpenOrderFragment
import com.landaza.futures.position.dialog.AdjustUmPositionMarginDialog
import com.landaza.launcher.activities.language.ClickActionListener
import com.landaza.launcher.activities.main.trade.TradeParentFragment
import com.landaza.marketdetail.info.InfoFragment
import com.landaza.marketdetail.info.SpotDorraNixInfoFragment
import com.landaza.marketdetail.kline.setting.IntervalsSettingFragment
import com.landaza.portfolio.elmerio.SwitchLambda
import com.landaza.spot.classic.funds.balance.SpotTokenBalanceActivity
import com.landaza.spot.classic.orders.openorder.OpenOrderFragment
import com.landaza.spot.classic.orders.openorder.OpenOrderRefreshRunnable
import com.landaza.util.DebugConfig
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * LiveData observer shared by several screens; [index] selects which update runs on [target].
 */
class ObserverDispatcher2(target: Any?, index: Int) : Observer<Any?> {

    /**
     * Values 0 to 13 pick a branch in onChanged; any other value, negative ones included, sends
     * the change to target as a SwitchLambda.
     */
    @JvmField
    val index: Int = index

    /**
     * The expected type depends on index, and onChanged casts it without checking, so a mismatched
     * pairing only fails when a value arrives.
     */
    @JvmField
    val target: Any? = target

    /**
     * Branches that cast value to a non-null type (2, 4, 5, 7, 8, 10) throw on a null emission,
     * while the others check for null themselves.
     */
    override fun onChanged(value: Any?) {
        when (index) {
            0 -> {
                val activity = target as SpotTokenBalanceActivity
                val rate = value as CurrencyRate?
                if (rate != null && !rate.isEmpty()) {
                    // Currency and rate are stored before updateEquityValue is called; a null or
                    // empty rate skips all three, leaving the previous currency shown.
                    activity.currency = rate.currency
                    activity.currencyRate = rate
                    activity.updateEquityValue()
                }
            }
            1 -> {
                val activity = target as DexDepositActivity
                // The account type is set first, because the asset reload reads its type; the
                // activity's own account pick sets it, selects the tab and reloads the assets.
                activity.onDepositAccountSelected(DexDepositActivity.parseAccountType(value as String?))
            }
            2 -> {
                val dialog = target as FuturePositionItemUnitDialog
                val pairs = (value as FutureMarketData).pairs
                if (pairs != null) {
                    // The symbol match ignores case, so "btcusdt" finds "BTCUSDT"; when no pair in
                    // the update matches, the dialog keeps its old pair and its texts stay as they
                    // were.
                    val pair = pairs.firstOrNull { it.symbol.equals(dialog.marketPair?.symbol, ignoreCase = true) }
                    if (pair == null) {
                        return
                    }
                    dialog.marketPair = pair
                    dialog.updateValueTexts()
                }
            }
            3 -> {
                val controller = target as TradeHotFeaturesController
                // The gifs live under the observed base URL; without one nothing is preloaded.
                val userLevel = value as String? ?: return
                val context = controller.fragment.context
                if (context != null) {
                    // Each key is resolved against the observed user level, and keys that resolve
                    // to null are dropped, so at most three gifs are preloaded per change.
                    val featureKeys = listOf("multi_asset_mode", "position_limit_adjustment", "cooling_off_period")
                    val gifUrls = ArrayList<String>()
                    for (featureKey in featureKeys) {
                        val gifUrl = TradeHotFeaturesController.GifUrlResolver.resolveGifUrl(context, userLevel, featureKey)
                        if (gifUrl != null) {
                            gifUrls.add(gifUrl)
                        }
                    }
                    // Each submit only starts a download; the returned target is not kept, so
                    // nothing here waits for or cancels the preload.
                    for (gifUrl in gifUrls) {
                        // Fails fast when the image loader has not been configured
                        ImageLoaderConfigHolder.config.glideLoader
                        // Preloads the gif into the disk cache
                        Glide.with(context).downloadOnly().load(gifUrl).submit()
                    }
                }
            }
            4 -> {
                val fragment = target as UmBaseOpenOrderFragment
                @Suppress("UNCHECKED_CAST")
                val tradeInfos = value as Map<String?, FutureTradeInfo?>
                val dialog = fragment.modifyPriceDialog
                // Nothing happens unless the modify-price dialog is open and the fragment has a
                // last symbol whose trade info carries a non-blank mark price.
                if (dialog != null) {
                    val lastSymbol = fragment.lastSymbol
                    if (lastSymbol != null) {
                        val tradeInfo = tradeInfos[lastSymbol]
                        if (tradeInfo != null) {
                            val markPrice = tradeInfo.markPrice
                            if (markPrice != null && !markPrice.isBlank()) {
                                // The mark price is formatted to the fragment's last tick size; a
                                // blank result leaves both the dialog field and its view
                                // untouched.
                                val formattedPrice = FormatUtils.formatFixedDigits(markPrice, fragment.lastTickSize, false)
                                if (!formattedPrice.isBlank()) {
                                    // The dialog field is set even when the binding is gone, so a
                                    // later view can still read the latest price.
                                    dialog.markPrice = formattedPrice
                                    val binding = dialog.binding
                                    if (binding != null) {
                                        // The dialog shows the mark price in its info row.
                                        binding.includedBinding.markPriceValue.text = formattedPrice
                                    }
                                }
                            }
                        }
                    }
                }
            }
            5 -> {
                val dialog = target as AdjustUmPositionMarginDialog
                @Suppress("UNCHECKED_CAST")
                val tradeInfos = value as Map<String?, FutureTradeInfo?>
                val symbol = dialog.symbol
                val positions = dialog.positions
                // The map's keys are nullable, so a dialog without a symbol still looks up the
                // entry under the null key.
                val tradeInfo = tradeInfos[symbol]
                if (tradeInfo != null) {
                    // The dialog's own position gets its mark price even when no related position
                    // changes.
                    dialog.position?.markPrice = tradeInfo.markPrice
                }
                // updateMaxTransfer runs only when at least one related position got a new mark
                // price; an update with none of their symbols skips the recomputation.
                var updated = false
                for (position in positions) {
                    val positionTradeInfo = tradeInfos[position.symbol]
                    if (positionTradeInfo != null) {
                        position.markPrice = positionTradeInfo.markPrice
                        updated = true
                    }
                }
                if (updated) {
                    dialog.updateMaxTransfer(positions)
                }
            }
            6 -> {
                val fragment = target as TradeParentFragment
                val tabIndex = value as String?
                if (tabIndex != null) {
                    val message = x_2.p(fragment.getLogName(), " index:", tabIndex)
                    // The message is logged only when debug output is enabled.
                    if (DebugConfig.isDebugEnabled) {
                        Log.d("AppLog", message)
                    }
                    // The tab is selected first, and the shared trade data block is cleared
                    // afterwards, only when DataCentral returns one.
                    fragment.selectTabByKey(tabIndex)
                    val block = DataCentral.getBlock(TradeParentFragment.TradeDataBlock::class.java, true)
                    if (block != null) {
                        (block as TradeParentFragment.TradeDataBlock).clear()
                    }
                }
            }
            // These indices never read target, and a null value throws at the cast.
            7, 8 -> {
                val rate = value as CurrencyRate
                if (!rate.isEmpty()) {
                    // Only the currency is read; the market list is left unchanged
                    rate.currency
                }
            }
            9 -> {
                val fragment = target as InfoFragment
                val symbolInfo = value as SymbolInfo?
                try {
                    // Each group of views sits in its own try, so a null symbolInfo (through !!)
                    // or an unparsable number stops only that group and not the ones after it.
                    val info = symbolInfo!!
                    // A rank value of 5 shows as "NO.5".
                    fragment.rankValue?.text = "NO." + info.rankValue
                    fragment.circulationSupplyValue?.text =
                        NumberFormatter.formatWhole(NumberParser.parseDouble(info.circulatingSupplyValue))
                    fragment.marketCapValue?.text =
                        "$" + NumberFormatter.formatWhole(NumberParser.parseDouble(info.marketCapValue))
                    fragment.maxSupplyValue?.text =
                        NumberFormatter.formatWhole(NumberParser.parseDouble(info.maxSupplyValue))
                    fragment.totalSupplyValue?.text =
                        NumberFormatter.formatWhole(NumberParser.parseDouble(info.totalSupplyValue))
                } catch (e: Exception) {
                    // Missing or malformed values leave the remaining views unchanged
                }
                try {
                    val info = symbolInfo!!
                    // The issue date is read as a Long, so a non-numeric string throws and the
                    // issue price below is then left unset as well.
                    if (!info.issueDateValue.isBlank()) {
                        fragment.issueDateValue?.text =
                            TimeUtil.formatWithPattern(info.issueDateValue.toLong(), "yyyy-MM-dd")
                    } else {
                        fragment.issueDateValue?.text = ""
                    }
                    // A blank issue price shows "--"; otherwise the price gets a "$" prefix, and
                    // "0" is passed as the default to formatWithScaleOrDefault.
                    fragment.issuePriceValue?.text = if (info.issuePriceUsdValue.isBlank()) {
                        "--"
                    } else {
                        "$" + FormatUtils.formatWithScaleOrDefault(info.issuePriceUsdValue, "0")
                    }
                } catch (e: Exception) {
                    // Missing or malformed values leave the remaining views unchanged
                }
                // The reference holds the URL chosen in the try below so the click listener
                // created afterwards can read it.
                val explorerUrl = Ref.ObjectRef<String>()
                try {
                    val info = symbolInfo!!
                    // Only the first comma-separated entry is shown and used, e.g. "a.io,b.io"
                    // gives "a.io".
                    val urls = info.explorerUrlsValue.split(",")
                    if (urls.isNotEmpty()) {
                        fragment.explorerValue?.text = urls.first()
                        explorerUrl.element = urls.first()
                    } else {
                        fragment.explorerValue?.text = info.explorerUrlsValue
                        explorerUrl.element = info.explorerUrlsValue
                    }
                } catch (e: Exception) {
                    // On any failure the row shows "--" and the listener gets an empty URL.
                    fragment.explorerValue?.text = "--"
                    explorerUrl.element = ""
                }
                // The listener is attached in every case, after the try above has set the
                // reference.
                fragment.explorerValue?.setOnClickListener(ClickActionListener(1, fragment, explorerUrl))
                try {
                    val info = symbolInfo!!
                    // Lookup order is an exact match on AppConfig.languageCode, then "cn" when the app
                    // language is simplified Chinese, then "en", then the first detail. An empty
                    // details list leaves the intro unchanged.
                    val localDetail = info.detailsValue?.firstOrNull { it.language.equals(AppConfig.languageCode, ignoreCase = true) }
                    if (localDetail != null) {
                        fragment.introValue?.text = localDetail.description
                    } else {
                        val details = info.detailsValue
                        if (details != null && !details.isEmpty()) {
                            StorageManager.Initializer.getInstance()
                            // The "cn" lookup is tried only when the app language equals the
                            // simplified Chinese language code.
                            if (getAppLanguage() == Locale.SIMPLIFIED_CHINESE.language) {
                                val chineseDetail = info.detailsValue?.firstOrNull {
                                    val language = it.language
                                    language != null && !language.isBlank() && language.equals("cn", ignoreCase = true)
                                }
                                if (chineseDetail != null) {
                                    val detail = info.detailsValue?.firstOrNull {
                                        val language = it.language
                                        language != null && !language.isBlank() && language.equals("cn", ignoreCase = true)
                                    }
                                    fragment.introValue?.text = detail?.description
                                    // Returning here ends onChanged once the Chinese description
                                    // is set, so the English fallback below is skipped.
                                    return
                                }
                            }
                            val englishDetail = info.detailsValue?.firstOrNull { "en".equals(it.language, ignoreCase = true) }
                            // Without an English detail, the description of the first detail in
                            // the list is shown instead.
                            fragment.introValue?.text = englishDetail?.description
                                ?: info.detailsValue?.firstOrNull()?.description.toString()
                        }
                    }
                } catch (e: Exception) {
                    // Missing or malformed details leave the intro unchanged
                }
            }
            10 -> {
                val fragment = target as SpotDorraNixInfoFragment
                val pairs = (value as MarketData).pairs
                if (pairs != null) {
                    // Precisions are cached only when the market data carries pairs; a null list
                    // leaves the cache as it was.
                    PrecisionHelper.cachePrecisions(fragment, pairs)
                }
            }
            11 -> {
                val fragment = target as IntervalsSettingFragment
                val enabled = value as Boolean?
                val binding = fragment.binding
                if (binding != null) {
                    // The save button is enabled only when the value is true; false or null
                    // disables it, and a missing binding skips the update.
                    binding.textViewSave?.isEnabled = enabled == true
                }
            }
            12 -> {
                val fragment = target as OpenOrderFragment
                val binding = fragment.binding
                if (binding != null) {
                    // The refresh runs later on the refresh layout's message queue, and the
                    // emitted value is not used.
                    binding.refreshLayout.post(OpenOrderRefreshRunnable(fragment, 0))
                }
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?) -> Any?
                callback.invoke(value)
            }
            else -> (target as SwitchLambda).invoke(value)
        }
    }
}
