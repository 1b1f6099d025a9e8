/*
 * Keeps the Shield symbol header as a StateFlow of ShieldHeaderData, which starts out with
 * placeholder values. A coroutine started in init patches only showRestrictedRegion when the
 * read-only flag changes. updateMarketPair rebuilds the whole value from a ShieldMarketPair, the
 * asset logos, the current color style and wallet lookups. Each writer therefore overwrites
 * whatever showRestrictedRegion the other wrote last.
 */
package com.landaza.shield.trade

import android.content.Context
import android.util.Log
import androidx.compose.foundation.text.selection.x_2
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import app.callbacks5.AssetLogoDataBlock
import com.velnenor.android.uikit.R as UiKitR
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.parseBigDecimal
import com.landaza.base.manager.LoginManager
import com.landaza.common.R
import com.landaza.data.beans.ShieldMarketPair
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import com.landaza.util.ext.formatDecimal
import com.landaza.util.model.BaseViewModel
import flag.ReadOnlyFlagHolder
import format.NumberFormatter
import app.model.shield.ShieldHeaderData
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import locator.ServiceLocator
import app.log.LoganLogger
import app.prefs.types.KlineFillConfig
import app.settings2.StorageManager
import style.ColorStyle
import style.ColorStyleHolder
import app.grid.api.WalletLookup

/**
 * Holds the header state of the Shield symbol screen.
 */
class ShieldSymbolViewModel : BaseViewModel() {

    /**
     * Placeholder header shown until the first market pair arrives. Writes go through this flow,
     * and readers use state.
     */
    val mutableState = MutableStateFlow(
        ShieldHeaderData(
            symbolName = "--",
            iconUrl = "",
            price = "--",
            priceChangePercent = "--",
            priceChangePercentColor = Color.Green,
            offHoursText = "Off Hours",
            maxLeverage = null,
            showOffHours = false,
            showEnableTrading = false,
            showRestrictedRegion = false
        )
    )
    val state: StateFlow<ShieldHeaderData> = mutableState.asStateFlow()

    // Localized off-hours text, loaded on the first update
    var offHoursText: String = ""

    /**
     * The collection keeps running until viewModelScope is cancelled when the view model is
     * cleared.
     */
    init {
        viewModelScope.launch {
            runCatching {
                // The first value the flag emits is skipped, so only later changes override
                // showRestrictedRegion. Any failure while collecting is logged as non-fatal
                // instead of crashing.
                ReadOnlyFlagHolder.flag
                    .drop(1)
                    .collect { readOnly ->
                        mutableState.value = mutableState.value.copy(showRestrictedRegion = readOnly)
                    }
            }.onFailure { e ->
                LoganLogger.logNonFatal("ShieldSymbolViewModel", e)
            }
        }
    }

    /**
     * Each call launches its own coroutine and ends by replacing the entire header state.
     */
    fun updateMarketPair(context: Context, shieldMarketPair: ShieldMarketPair) {
        viewModelScope.launch {
            // Maps asset code to logo URL, or gives an empty map when the block or its value is
            // null. If asset codes repeat, associate keeps the last entry.
            val assetLogoMap = ServiceLocator.get(AssetLogoDataBlock::class.java)
                ?.value
                ?.associate { it.assetCode to it.logoUrl }
                ?: emptyMap()

            // 24h change text, colored by its sign
            var changeColor = AppContextHolder.appContext().getColor(UiKitR.color.color_t_primary)
            val application = ApplicationHolder.getApplication()
            if (ColorStyleHolder.styleLiveData == null) {
                ColorStyleHolder.styleLiveData = x_2.b(application)
            }
            // Uses ColorStyle(0, 0, 63) when the shared style LiveData holds no value yet.
            val colorStyle = ColorStyleHolder.styleLiveData!!.value ?: ColorStyle(0, 0, 63)
            // quoteChange is multiplied by 100, passed through formatDecimal with 2, and parsed
            // back. The sign test below therefore uses the formatted number; for example, 0.0123
            // becomes about 1.23.
            val changePercent = formatDecimal(
                2,
                shieldMarketPair.quoteChange.parseBigDecimal().multiply(BigDecimal.valueOf(100L)),
                false
            ).parseBigDecimal()
            // compareTo is used for zero so that 0, 0.0 and 0.00 all count as zero. BigDecimal
            // equals would also compare scale.
            val sign = when {
                changePercent.compareTo(BigDecimal.ZERO) == 0 -> 0
                changePercent > BigDecimal.ZERO -> 1
                else -> -1
            }
            // Zero keeps the primary text color, while negative and positive changes take the
            // style's decreasing and increasing colors.
            if (sign == -1) {
                changeColor = colorStyle.decreasingColor
            } else if (sign == 1) {
                changeColor = colorStyle.increasingColor
            }
            val priceChangePercent = shieldMarketPair.shieldSymbol?.priceChangePercent
            // The number shown comes from quoteChange, but it appears only when shieldSymbol's
            // priceChangePercent is non-blank. Positive values get a "+" prefix, as in "+1.23%",
            // and negative values already carry "-".
            val changedText = if (!priceChangePercent.isNullOrBlank()) {
                if (sign == 1) "+$changePercent%" else "$changePercent%"
            } else {
                "--"
            }

            val markPriceColor = AppContextHolder.appContext().getColor(UiKitR.color.color_t_primary)
            // A null markPrice is passed to formatNum as an empty string.
            val markPriceText = NumberFormatter.formatNum(
                shieldMarketPair.markPrice ?: "",
                shieldMarketPair.pricePrecision,
                false
            )
            val styleApplication = ApplicationHolder.getApplication()
            if (ColorStyleHolder.styleLiveData == null) {
                ColorStyleHolder.styleLiveData = x_2.b(styleApplication)
            }
            // Fallback style lookups; their results are not used
            if (ColorStyleHolder.styleLiveData!!.value == null) {
                AppContextHolder.getCurrentContext().getColor(UiKitR.color.color_buy)
                AppContextHolder.getCurrentContext().getColor(UiKitR.color.color_sell)
                StorageManager.getInstance()
                KlineFillConfig.isIncreaseCandleFilled()
                StorageManager.getInstance()
                KlineFillConfig.isDecreaseCandleFilled()
            }

            // Used only for the debug log below; the new state looks the URL up again.
            val iconUrl = assetLogoMap[shieldMarketPair.baseAsset]
            if (AppConfig.debugEnabled) {
                Log.d(
                    "ShieldSymbolViewModel",
                    "updateMarketPair: baseAsset: ${shieldMarketPair.baseAsset}, iconUrl: $iconUrl"
                )
            }

            // Cached after the first call, so later updates reuse the string loaded through the
            // first context.
            if (offHoursText.isEmpty()) {
                offHoursText = context.getString(R.string.shield_off_hours)
            }

            // Calculate state
            val isWalletNotSupported = LoginManager.isLoggedIn() &&
                WalletLookup.find() != null &&
                WalletLookup.find()?.isSupported() != true
            // isWalletNotSupported is true only when the user is logged in, a wallet is found and
            // that wallet is not reported as supported. isWalletInstalled is true only when a
            // found wallet reports that it is installed. With no wallet, both are false.
            val isWalletInstalled = WalletLookup.find()?.isInstalled() == true

            // A new value is built rather than copied, so showRestrictedRegion takes
            // isWalletInstalled and replaces whatever the flag collector last set.
            mutableState.value = ShieldHeaderData(
                symbolName = shieldMarketPair.symbolString,
                iconUrl = assetLogoMap[shieldMarketPair.baseAsset].orEmpty(),
                price = markPriceText,
                priceChangePercent = changedText,
                priceChangePercentColor = Color(changeColor),
                offHoursText = offHoursText,
                maxLeverage = shieldMarketPair.shieldSymbol?.maxLeverage?.toInt(),
                showOffHours = shieldMarketPair.isOffHours,
                showEnableTrading = isWalletNotSupported,
                showRestrictedRegion = isWalletInstalled
            )
        }
    }
}
