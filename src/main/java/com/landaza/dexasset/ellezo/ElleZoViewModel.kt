/*
 * Holds the state of a swap form between two currencies: the loaded currency pairs, the chosen
 * from/to symbols, the entered amount, per-symbol balances, the user limit and asset logos. Each
 * input that changes (logos, a balance result, or a call from outside with new amount text) ends
 * in updateUiState, which rebuilds one ElleZoUiState from these fields and posts it to uiState.
 * Validation is derived from the same fields, so the error text and the submit flag always come
 * from one pass. The fields tokenList, fromSymbol, toSymbol, amount, userLimit and the message
 * lambdas are set from outside before updateUiState reads them.
 */
package com.landaza.dexasset.ellezo

import androidx.lifecycle.MutableLiveData
import com.landaza.base.ext.parseBigDecimal
import com.landaza.util.model.BaseViewModel
import com.landaza.util.model.SingleLiveEvent
import app.format.FormatUtils
import futures.FuturesAssetApi
import logging.AppLogger
import app.observer2.ResultObserver
import swap.currency.SwapCurrencyPairBean
import swap.currency.SwapUserLimitBean
import swap.currency.SwapUserLimitRequest
import app.ellezo.ElleZoTokenItem
import app.ellezo.ElleZoUiState
import app.response.AssetInfo
import mainthread.MainScheduler
import schedulers.WorkerSchedulers
import java.math.BigDecimal

internal class ElleZoViewModel : BaseViewModel() {

    val userLimitRequest = SwapUserLimitRequest()
    private val swapApi = FuturesAssetApi()

    /**
     * Turns a symbol into the name shown to the user; it is the identity until replaced, and is
     * applied to the from/to symbols and to every token list item.
     */
    var displayNameFormatter: (String) -> String = { it }

    val uiState = MutableLiveData(ElleZoUiState())
    val liveUiState: MutableLiveData<ElleZoUiState> = uiState
    val successEvent = SingleLiveEvent<Unit>()
    val messageEvent = SingleLiveEvent<String>()
    val clearEvent = SingleLiveEvent<Unit>()

    var tokenList: List<SwapCurrencyPairBean> = emptyList()

    var fromSymbol: String = ""
    var toSymbol: String = ""
    var amount: BigDecimal = BigDecimal.ZERO

    /**
     * Text builders for the three validation errors; the cap and minimum builders receive an
     * already formatted amount with the normalized from symbol appended.
     */
    var insufficientMessage: () -> String = { "Insufficient available balance" }
    var exceedCapMessage: (String) -> String = { it }
    var belowMinMessage: (String) -> String = { it }
    var isEnabled: Boolean = true
    var isSwapping: Boolean = false

    var userLimit: SwapUserLimitBean? = null
    /**
     * Balance per currency symbol, filled one entry per response in fetchMaxWithdrawAmounts; a
     * symbol with no entry counts as zero everywhere it is read.
     */
    val maxWithdrawMap = mutableMapOf<String, BigDecimal>()

    /** The asset logos by asset code (upper case), from the shared asset logo block. */
    var logoMap: Map<String, String> = emptyMap()

    /** The shared asset logos arrived or changed: the tokens show them from now on. */
    fun onDataBlockUpdated(logos: List<AssetInfo>?) {
        // Keys are upper-cased here and lookups upper-case the symbol, so the case of the symbol
        // does not matter; if two entries share a code, the last one wins.
        logoMap = logos.orEmpty().associate { it.assetCode.uppercase() to it.logoUrl }
        updateUiState(null)
    }

    /**
     * The amount that may be swapped is the smaller of the platform limit and the from-symbol
     * balance; for example, a limit of 500 and a balance of 300 give 300. Until userLimit is
     * loaded the limit counts as zero, so the result is zero.
     */
    fun maxAmount(): BigDecimal {
        val platformMax = userLimit?.limitAmount ?: BigDecimal.ZERO
        return platformMax.min(maxWithdrawMap[fromSymbol] ?: BigDecimal.ZERO)
    }

    private fun maxText(): String =
        "${FormatUtils.formatRounded(maxAmount().toPlainString(), 2, true, true)} ${TokenSymbolMapper.normalizeSymbol(fromSymbol)}"

    private fun formatAmount(value: BigDecimal?): String =
        "${FormatUtils.formatRounded((value ?: BigDecimal.ZERO).toPlainString(), 2, true, true)} ${TokenSymbolMapper.normalizeSymbol(fromSymbol)}"

    fun findSelectedPair(): SwapCurrencyPairBean? = tokenList.find {
        it.fromCurrency == fromSymbol && it.toCurrency == toSymbol
    }

    fun allSymbols(): List<String> = tokenList.mapNotNull { it.fromCurrency }.distinct()

    fun counterSymbols(from: String): List<String> = tokenList
        .filter { it.fromCurrency == from }
        .mapNotNull { it.toCurrency }

    fun isPairAvailable(from: String?, to: String?): Boolean {
        // An empty pair list gives false before any search.
        if (tokenList.isNullOrEmpty()) return false
        return tokenList.any { it.fromCurrency == from && it.toCurrency == to }
    }

    private fun toTokenItem(symbol: String): ElleZoTokenItem {
        // A token whose balance is exactly zero shows "0" and "$0"; otherwise the fiat text is the
        // same formatted balance with a dollar sign in front.
        val balance = maxWithdrawMap[symbol] ?: BigDecimal.ZERO
        val isZeroBalance = balance.signum() == 0
        val formatted = FormatUtils.formatRounded(balance.toPlainString(), 2, true, false)
        return ElleZoTokenItem(
            symbol = symbol,
            displayName = displayNameFormatter(symbol),
            logoUrl = logoMap[symbol.uppercase()].orEmpty(),
            balanceText = if (isZeroBalance) "0" else formatted,
            fiatText = if (isZeroBalance) "$0" else "$$formatted",
        )
    }

    fun fetchMaxWithdrawAmounts() {
        // Starts one request per distinct from currency; each result is stored and triggers a full
        // UI rebuild, and a failure is only logged, so that symbol's balance stays at zero.
        allSymbols().forEach { token ->
            swapApi.getMaxWithdrawAmount(token)
                ?.subscribeOn(WorkerSchedulers.io())
                ?.observeOn(MainScheduler.main())
                ?.subscribeWith(object : ResultObserver<String>() {
                    override fun onResult(res: String) {
                        maxWithdrawMap[token] = res.parseBigDecimal()
                        updateUiState(null)
                    }

                    override fun onFailure(e: Throwable) {
                        AppLogger.logErrorTagged("ElleZoViewModel", "getFutureWithdrawMax($token) error", e)
                    }
                })?.let { addDisposable(it) }
        }
    }

    fun updateUiState(amountInput: String?) {
        // A null text keeps the amount text already in the state.
        val inputText = amountInput ?: uiState.value?.amountText ?: ""
        val pair = findSelectedPair()
        // The received amount is the amount minus the net fee, then converted at the exchange
        // rate: 100 with netFeeRate 0.001 and rate 0.9998 gives 100 × 0.999 × 0.9998 = 99.88002
        // before formatting. A missing pair or a zero amount gives "0".
        val received = if (pair != null && amount.signum() > 0) {
            FormatUtils.formatRounded(
                amount.multiply(BigDecimal.ONE.subtract(pair.netFeeRate))
                    .multiply(pair.exchangeRate ?: BigDecimal.ZERO).toPlainString(),
                2,
                true,
                false,
            )
        } else {
            "0"
        }
        // With no selected pair, or a net fee rate of zero or below, the fee counts as free and
        // the fee text is empty.
        val isFeeFree = (pair?.netFeeRate ?: BigDecimal.ZERO) <= BigDecimal.ZERO
        val feeCostDisplay =
            if (isFeeFree) {
                ""
            } else {
                val fee = amount.multiply(pair?.netFeeRate ?: BigDecimal.ZERO)
                "${FormatUtils.formatRounded(fee.toPlainString(), 4, false, true)} ${TokenSymbolMapper.normalizeSymbol(fromSymbol)}"
            }
        val v = validate()
        val errorMessage = when (v) {
            ElleZoCalculator.Validation.INSUFFICIENT_BALANCE -> insufficientMessage()
            // The cap message shows maxAmount, so it reflects both the platform limit and the
            // balance.
            ElleZoCalculator.Validation.EXCEED_CAP -> exceedCapMessage(maxText())
            ElleZoCalculator.Validation.BELOW_MIN -> {
                val min = findSelectedPair()?.minAmount ?: BigDecimal.ZERO
                // Uses the same minimum fallback as validate, so the shown minimum matches the
                // check that failed.
                belowMinMessage("${FormatUtils.formatRounded((min.takeIf { it > BigDecimal.ZERO } ?: TokenSymbolMapper.DECIMAL_TEN).toPlainString(), 2, false, true)} ${TokenSymbolMapper.normalizeSymbol(fromSymbol)}")
            }
            ElleZoCalculator.Validation.NONE -> ""
        }
        // Submitting needs the form enabled, no swap running, a positive amount and no validation
        // error.
        val canSubmit = isEnabled && !isSwapping && amount > BigDecimal.ZERO && v == ElleZoCalculator.Validation.NONE
        // A missing pair or a rate of zero or below shows a dash in place of the rate.
        val exchangeRateDisplay = pair?.exchangeRate
            ?.takeIf { it > BigDecimal.ZERO }
            ?.let { "1 ${TokenSymbolMapper.normalizeSymbol(fromSymbol)} ≈ ${FormatUtils.formatRounded(it.toPlainString(), 6, false, true)} ${TokenSymbolMapper.normalizeSymbol(toSymbol)}" }
            ?: "1 ${TokenSymbolMapper.normalizeSymbol(fromSymbol)} ≈ - ${TokenSymbolMapper.normalizeSymbol(toSymbol)}"
        // The fee title comes from feeRate, not netFeeRate, shown as a percentage: 0.0005 becomes
        // 0.05 before formatting.
        val feeRateDisplay = "${FormatUtils.formatRounded((pair?.feeRate ?: BigDecimal.ZERO).multiply(BigDecimal(100)).toPlainString(), 2, false, true)}%"
        val needSwitchFrom = allSymbols().size > 1
        val needSwitchTo = counterSymbols(fromSymbol).size > 1
        val reverseAvailable = isPairAvailable(toSymbol, fromSymbol)
        // Both lists sort by balance, largest first, with missing balances as zero.
        val fromTokens = allSymbols().sortedByDescending { maxWithdrawMap[it] ?: BigDecimal.ZERO }.map { toTokenItem(it) }
        val toTokens = counterSymbols(fromSymbol).sortedByDescending { maxWithdrawMap[it] ?: BigDecimal.ZERO }.map { toTokenItem(it) }
        uiState.value = ElleZoUiState(
            fromSymbol = fromSymbol,
            toSymbol = toSymbol,
            fromDisplayName = displayNameFormatter(fromSymbol),
            toDisplayName = displayNameFormatter(toSymbol),
            fromLogoUrl = logoMap[fromSymbol.uppercase()].orEmpty(),
            toLogoUrl = logoMap[toSymbol.uppercase()].orEmpty(),
            amountText = inputText,
            fromFiat = if (amount.signum() > 0) "$" + FormatUtils.formatRounded(amount.toPlainString(), 2, true, false) else "$0",
            toAmount = received,
            estPriceText = exchangeRateDisplay,
            feeTitle = feeRateDisplay,
            feeValue = feeCostDisplay,
            availableText = maxText(),
            feeIsFree = isFeeFree,
            errorMessage = errorMessage,
            canSwapEnabled = canSubmit,
            isFromSelectable = needSwitchFrom,
            isToSelectable = needSwitchTo,
            isSwitchEnabled = reverseAvailable,
            tooltipPlatformCap = formatAmount(userLimit?.platformLimit),
            tooltipPersonalCap = formatAmount(userLimit?.minUserLimit),
            fromTokenItems = fromTokens,
            toTokenItems = toTokens,
        )
    }

    /**
     * Checks run in a fixed order, and the first failure wins: balance, then cap, then minimum.
     * With a balance of 50 and a cap of 40, an amount of 60 gives INSUFFICIENT_BALANCE and 45
     * gives EXCEED_CAP. A zero amount, or a disabled form, always passes.
     */
    fun validate(): ElleZoCalculator.Validation {
        val balance = maxWithdrawMap[fromSymbol] ?: BigDecimal.ZERO
        val availableMax = maxAmount()
        // A missing pair, or a minimum of zero or below, falls back to
        // TokenSymbolMapper.DECIMAL_TEN.
        val minAmount = findSelectedPair()?.minAmount?.takeIf { it > BigDecimal.ZERO } ?: TokenSymbolMapper.DECIMAL_TEN
        if (isEnabled && amount > BigDecimal.ZERO) {
            if (amount > balance) {
                return ElleZoCalculator.Validation.INSUFFICIENT_BALANCE
            }
            if (amount > availableMax) {
                return ElleZoCalculator.Validation.EXCEED_CAP
            }
            if (amount < minAmount) {
                return ElleZoCalculator.Validation.BELOW_MIN
            }
            return ElleZoCalculator.Validation.NONE
        }
        return ElleZoCalculator.Validation.NONE
    }
}
