/*
 * Holds the formatted market figures for the selected pair as LiveData and a StateFlow. Each call
 * to updateMarketInfo refreshes the mark price and volume. High, low, funding rate and the funding
 * countdown are rewritten only when they are still empty or the symbol has changed.
 */
package com.landaza.shield.trade

import androidx.lifecycle.MutableLiveData
import com.landaza.base.ext.parseBigDecimal
import com.landaza.data.beans.ShieldMarketPair
import com.landaza.util.model.BaseViewModel
import app.format.FormatUtils
import app.format.TimeUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import app.core2.TranslationUtil
import java.math.BigDecimal

class ShieldMarketInfoViewModel : BaseViewModel() {
    val markPrice = MutableLiveData<String>()
    val highPrice = MutableLiveData<String>()
    val lowPrice = MutableLiveData<String>()
    val fundingRate = MutableLiveData<String>()
    val nextFundingTime = MutableStateFlow(0L)
    val volume = MutableLiveData<String>("--")

    var marketPair: ShieldMarketPair? = null
    var refreshJob: Job? = null

    fun getPricePrecision(): Int {
        // Falls back to 2 when there is no pair or symbol, or when the decimal places text is not
        // an integer.
        return marketPair?.shieldSymbol?.priceDecimalPlaces?.toIntOrNull() ?: 2
    }

    /** Fetches the symbol's latest funding rate and next funding time; a newer call replaces a running one. */
    fun refreshFundingRate(symbol: String) {
        // Cancelling first leaves at most one refresh running.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { refreshFundingRateFor(symbol) }
    }

    fun updateMarketInfo(pair: ShieldMarketPair) {
        // This must be computed before marketPair is replaced; placed after the assignment, every
        // call would look like the same symbol.
        val sameSymbol = marketPair?.symbol == pair.symbol
        marketPair = pair
        // Without symbol data the pair is still stored, but no displayed field changes.
        val symbol = pair.shieldSymbol ?: return

        markPrice.value = FormatUtils.formatGroupedDigits(
            pair.markPrice ?: "", getPricePrecision(), false)

        if (highPrice.value.isNullOrBlank() || !sameSymbol) {
            highPrice.value = FormatUtils.formatGroupedDigits(
                symbol.highPrice ?: "", getPricePrecision(), false
            )
        }
        if (lowPrice.value.isNullOrBlank() || !sameSymbol) {
            lowPrice.value = FormatUtils.formatGroupedDigits(
                symbol.lowPrice ?: "", getPricePrecision(), false
            )
        }

        // Rate and countdown are set on the first call and again whenever the symbol changes.
        if (!fundingRate.isInitialized || !sameSymbol) {
            // Converts the rate to a percentage while keeping its scale, so "0.0001" × 100 gives
            // "0.0100".
            fundingRate.value = symbol.fundingRate.parseBigDecimal()
                .multiply(BigDecimal.valueOf(100)).toPlainString()

            // The emitted countdown target is the parsed funding time plus 3,600,000 ms.
            val countDownTime = TimeUtils.toEpochMillis(symbol.fundingTime) + 3600000
            // tryEmit on a MutableStateFlow always succeeds, and a value equal to the current one
            // is not emitted again.
            nextFundingTime.tryEmit(countDownTime)
        }

        // This replaces the initial "--" on every call, whether or not the symbol changed.
        volume.value = TranslationUtil.translate(
            3,
            28,
            pair.volumeUsdt.toString()
        )
    }
}
