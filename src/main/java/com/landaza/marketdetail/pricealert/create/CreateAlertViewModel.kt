/*
 * Keeps one alert form in a state flow that the setters rewrite by copy, clearing any error.
 * Picking a market fills the market fields and arms a one-shot fill of the price input with the
 * last price. A collector started at construction then keeps the price, change and precision
 * current from the live futures and spot maps, and retries that fill on every tick. Submitting
 * posts a create or update request built from a snapshot of the form, and the callback writes the
 * outcome back and reports it.
 */
package com.landaza.marketdetail.pricealert.create

import androidx.lifecycle.viewModelScope

import com.teltevo.exception.AquariusNetworkException

import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.ContextUtils
import com.landaza.base.track.AppEventTracker
import com.landaza.data.beans.BaseMarketPair
import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.MarketPair
import com.landaza.marketdetail.pricealert.AlertResultTracker
import com.landaza.marketdetail.pricealert.AlertResultTrackingEvent
import com.landaza.marketdetail.pricealert.model.AlertFrequency
import com.landaza.marketdetail.pricealert.model.AlertMarketKind
import com.landaza.marketdetail.pricealert.model.AlertPeriod
import com.landaza.marketdetail.pricealert.model.AlertType
import com.landaza.network.NetworkClient
import com.landaza.util.model.BaseViewModel

import app.domain.UrlBuilder
import app.market.data.MarketFlows
import app.garmeto.Releasable
import app.observer2.ResultObserver
import app.pricealert.AlertDetailLoader
import app.pricealert.AlertUpdateLoader
import app.pricealert.AlertValueLookup
import app.pricealert.PriceAlertMapper
import serviceloader.ServiceLoader2
import pricealert.CreatePriceAlertRequest
import pricealert.PriceAlertRuleResponse
import pricealert.UpdatePriceAlertRequest

import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 创建预警表单状态机。
 *
 * ## 主要流程
 * 1. 用户选择市场 → [selectMarket]
 * 2. 用户填写价格/百分比 → [CreateAlertUiState]
 * 3. 点击设置预警 → [submitAlert] 发送请求
 * 4. 成功/失败 → 写回状态并上报埋点，成功时回调 onSuccess
 *
 * ## 两种市场类型处理
 * - [AlertMarketKind.PERP] ：合约价格，精度取交易所配置的 pricePrecision
 * - [AlertMarketKind.SPOT]：现货价格，精度由 tickSize 决定
 *
 * ## 实时价格同步
 * [observeLiveMarket] 监听行情流，将最新价格同步到表单；价格输入只预填一次（编辑模式下不预填）。
 */
class CreateAlertViewModel : BaseViewModel() {

    /**
     * A one-shot fill flag, set by selectMarket and applyLiveMarket and cleared by reset,
     * setPriceInput or a completed fill; it stays set while no positive last price is known or the
     * type is not a price type, so a later tick or setType can still fill.
     */
    @JvmField
    var needsPriceFill = false

    /**
     * This is the mutable state that all writers update, the result callback among them; outside
     * readers take it through state.
     */
    @JvmField
    val formState = MutableStateFlow(CreateAlertUiState())
    val state: StateFlow<CreateAlertUiState> = formState.asStateFlow()

    /**
     * Only read when a created alert is reported, as the origin of that event.
     */
    var source: String = "market_page"

    /**
     * Collection begins at construction and runs in viewModelScope for the whole life of the view
     * model.
     */
    init {
        observeLiveMarket()
    }

    /**
     * 订阅合约/现货行情并筛选出与当前表单匹配的市场数据，同步最新价格。
     */
    private fun observeLiveMarket() {
        viewModelScope.launch {
            // The key flow drops repeats, so edits to inputs such as priceInput do not re-emit,
            // and the price write below leaves the key unchanged and cannot loop; a tick in either
            // market map still re-emits.
            combine(
                formState.map { s -> SymbolKey(s.symbol, s.marketKind) }.distinctUntilChanged(),
                MarketFlows.futurePairMap,
                MarketFlows.spotPairMap,
            ) { key, futures, spots ->
                val symbol = key.symbol ?: return@combine null
                // A missing symbol or kind yields null, and null is skipped below.
                when (key.kind) {
                    AlertMarketKind.PERP -> futures[symbol]
                    AlertMarketKind.SPOT -> spots[symbol]
                    null -> null
                }
            }.collect { pair ->
                val live = (pair as? BaseMarketPair)?.toLivePrice() ?: return@collect
                formState.update {
                    it.copy(
                        lastPrice = live.lastPrice,
                        changePercent = live.changePercent ?: 0.0,
                        pricePrecision = live.precision,
                    )
                }
                // Example: a market picked before any tick leaves the flag set, and the first tick
                // with lastPrice 0.5 at precision 2 then fills "0.50".
                applyPendingPercent()
            }
        }
    }

    data class SymbolKey(
        val symbol: String?,
        val kind: AlertMarketKind?,
    )

    companion object {
        /**
         * Futures take the exchange price precision, or 2. For spot the decimals of tickSize are
         * counted after trailing zeros and a trailing dot are trimmed, so "0.0100" gives "0.01"
         * and 2, "1.000" gives "1" and 0, and a null tickSize gives 2. Text that does not parse as
         * a number becomes a null price.
         */
        fun BaseMarketPair.toLivePrice(): LivePrice? = when (this) {
            is FutureMarketPair -> LivePrice(
                lastPrice = latestPrice?.toDoubleOrNull(),
                changePercent = priceChangePercent?.toDoubleOrNull(),
                precision = exchangeInfo?.pricePrecision ?: 2,
            )

            is MarketPair -> LivePrice(
                lastPrice = lastPrice?.toDoubleOrNull(),
                changePercent = changePercent?.toDoubleOrNull(),
                precision = tickSize?.trimEnd('0')?.trimEnd('.')?.let { it.indexOf('.').let { idx -> if (idx < 0) 0 else it.length - idx - 1 } } ?: 2,
            )

            else -> null
        }

        @JvmStatic
        fun formatPrice(precision: Int, value: Double): String =
            String.format(Locale.US, "%.${precision}f", value)

        /**
         * Any other receiver, null included, gives null. A futures pair shows its raw symbol,
         * while a spot pair shows "base/quote".
         */
        private fun Any?.toMarketInfo(): MarketInfo? {
            if (this is FutureMarketPair) {
                return MarketInfo(
                    symbol = this.symbol,
                    displaySymbol = this.symbol,
                    baseAsset = this.baseAsset,
                    quoteAsset = this.quoteAsset,
                    iconUrl = AlertValueLookup.findAlertValue(this.baseAsset),
                    marketKind = AlertMarketKind.PERP,
                    lastPrice = this.latestPrice?.toDoubleOrNull(),
                    changePercent = this.priceChangePercent?.toDoubleOrNull(),
                    precision = this.exchangeInfo?.pricePrecision ?: 2,
                )
            }
            if (this is MarketPair) {
                return MarketInfo(
                    symbol = this.symbol,
                    displaySymbol = "${baseAsset}/${quoteAsset}",
                    baseAsset = this.baseAsset,
                    quoteAsset = this.quoteAsset,
                    iconUrl = AlertValueLookup.findAlertValue(baseAsset),
                    marketKind = AlertMarketKind.SPOT,
                    lastPrice = this.lastPrice?.toDoubleOrNull(),
                    changePercent = this.changePercent?.toDoubleOrNull(),
                    precision = this.tickSize?.trimEnd('0')?.trimEnd('.')?.let { it.indexOf('.').let { idx -> if (idx < 0) 0 else it.length - idx - 1 } } ?: 2,
                )
            }
            return null
        }

        /**
         * This reads the maps' current values once instead of subscribing, so a pair that has not
         * arrived yet falls through to the fallback.
         */
        fun marketInfoFor(symbol: String, kind: AlertMarketKind): MarketInfo {
            // 先在合约/现货行情 Map 中查找
            val pair = when (kind) {
                AlertMarketKind.PERP -> {
                    ServiceLoader2.load(AppContextHolder.appContext(), Releasable::class.java).release()
                    MarketFlows.futurePairMap.value[symbol]
                }
                AlertMarketKind.SPOT -> {
                    ServiceLoader2.load(AppContextHolder.appContext(), Releasable::class.java).release()
                    MarketFlows.spotPairMap.value[symbol]
                }
            }
            // When the pair is absent, the fallback shows the symbol as both display name and base
            // asset, with an empty quote, no prices and precision 2.
            val info = pair.toMarketInfo()
            if (info != null) return info
            // 降级：使用 symbol 作为 displaySymbol
            return MarketInfo(
                symbol = symbol,
                displaySymbol = symbol,
                baseAsset = symbol,
                quoteAsset = "",
                iconUrl = AlertValueLookup.findAlertValue(symbol),
                marketKind = kind,
                lastPrice = null,
                changePercent = null,
                precision = 2,
            )
        }
    }

    data class LivePrice(
        val lastPrice: Double?,
        val changePercent: Double?,
        val precision: Int,
    )

    data class MarketInfo(
        val symbol: String,
        val displaySymbol: String,
        val baseAsset: String,
        val quoteAsset: String,
        val iconUrl: String?,
        val marketKind: AlertMarketKind,
        val lastPrice: Double?,
        val changePercent: Double?,
        val precision: Int,
    )

    /** 用最新价预填价格输入（只填一次，编辑模式下不填）。 */
    fun applyPendingPercent() {
        /**
         * The fill is skipped in edit mode, for non-price types and for a missing or non-positive
         * last price; the flag is cleared only once a price is written.
         */
        if (!needsPriceFill) return
        val current = formState.value
        if (current.editingId != null) return
        val lastPrice = current.lastPrice
        if (current.type.isPrice && lastPrice != null && !(lastPrice <= 0.0)) {
            needsPriceFill = false
            formState.update {
                // The precision comes from the state at write time, while the price comes from the
                // snapshot read above.
                it.copy(priceInput = formatPrice(it.pricePrecision, lastPrice), errorMessage = null)
            }
        }
    }

    /**
     * This copies onto the current form, so type, inputs and editingId survive. An unrecognised
     * object returns without arming the fill.
     */
    fun applyLiveMarket(details: Any) {
        val info = details.toMarketInfo() ?: return
        formState.update {
            it.copy(
                symbol = info.symbol,
                displaySymbol = info.displaySymbol,
                baseAsset = info.baseAsset,
                quoteAsset = info.quoteAsset,
                iconUrl = info.iconUrl,
                marketKind = info.marketKind,
                lastPrice = info.lastPrice,
                changePercent = info.changePercent ?: 0.0,
                pricePrecision = info.precision,
                errorMessage = null,
            )
        }
        needsPriceFill = true
        applyPendingPercent()
    }

    /**
     * The flag is cleared together with the form, so a later tick cannot fill the blank form.
     */
    fun reset() {
        needsPriceFill = false
        formState.value = CreateAlertUiState()
    }

    /** The form's choices and typed values; each write clears the last error. */
    fun setType(type: AlertType) {
        formState.update { it.copy(type = type, errorMessage = null) }
        // A switch to a price type takes the pending last-price fill, if one is still due.
        applyPendingPercent()
    }

    fun setPeriod(period: AlertPeriod) {
        formState.update { it.copy(period = period, errorMessage = null) }
    }

    fun setFrequency(frequency: AlertFrequency) {
        formState.update { it.copy(frequency = frequency, errorMessage = null) }
    }

    fun setPercentInput(value: String) {
        formState.update { it.copy(percentInput = value, errorMessage = null) }
    }

    fun setPriceInput(value: String) {
        // A price the user typed is never overwritten by the last-price fill.
        needsPriceFill = false
        formState.update { it.copy(priceInput = value, errorMessage = null) }
    }

    /** 选择市场。 */
    fun selectMarket(symbol: String, marketKind: AlertMarketKind) {
        // The whole form is replaced with defaults plus market data, dropping the type, inputs,
        // editingId and error; symbol and kind come from the arguments, and the new key makes the
        // collector pick the matching live pair.
        val info = marketInfoFor(symbol, marketKind)
        formState.value = CreateAlertUiState(
            symbol = symbol,
            displaySymbol = info.displaySymbol,
            baseAsset = info.baseAsset,
            quoteAsset = info.quoteAsset,
            iconUrl = info.iconUrl,
            marketKind = marketKind,
            lastPrice = info.lastPrice,
            changePercent = info.changePercent ?: 0.0,
            pricePrecision = info.precision,
        )
        needsPriceFill = true
        applyPendingPercent()
    }

    /**
     * 提交预警。
     *
     * 标记为提交中并发起请求，结果由 [AlertCreateCallback] 写回。
     */
    fun submitAlert(onSuccess: () -> Unit) {
        val current = formState.value
        // A form that fails canSubmit or lacks a symbol or kind returns with no state change and
        // no error shown.
        if (!current.canSubmit() || current.symbol == null || current.marketKind == null) return
        // submitting is set before the request starts and is cleared in both callback paths.
        formState.update { it.copy(submitting = true, errorMessage = null) }
        launchRequest {
            // The request is built from the snapshot: an edit updates its alert, otherwise one is created.
            val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
            // The type is mapped to an API alert type and direction; the update request uses only
            // the direction.
            val (alertType, direction) = PriceAlertMapper.toApiPair(current.type)
            // Only the field matching the type is sent, and text that does not parse becomes null,
            // as does the period's minutes for non-percent types.
            val price = if (current.type.isPrice) current.priceInput.toDoubleOrNull() else null
            val percent = if (current.type.isPercent) current.percentInput.toDoubleOrNull() else null
            val window = if (current.type.isPercent) current.period.minutes else null
            val recurrence = if (current.frequency == AlertFrequency.ONLY_ONCE) "ONCE" else "REPEAT"
            // With an editingId the update endpoint is posted with that id; a create request also
            // carries the alert type, market kind name and symbol.
            val call = current.editingId?.let { id ->
                NetworkClient.postObjectLoggedIn(client, UrlBuilder.build("/bapi/futures/v1/private/composite/pricealert/update"),
                    UpdatePriceAlertRequest(id, direction, recurrence, price, percent, window), null, AlertUpdateLoader().type, 20)
            } ?: NetworkClient.postObjectLoggedIn(client, UrlBuilder.build("/bapi/futures/v1/private/composite/pricealert/create"),
                CreatePriceAlertRequest(alertType, direction, current.marketKind.name, recurrence, current.symbol, price, percent, window),
                null, AlertDetailLoader().type, 20)
            // When no call is produced, submitting is reset so the form is not left busy; no error
            // is shown and nothing is reported.
            if (call == null) this@CreateAlertViewModel.formState.update { it.copy(submitting = false) }
            // The callback gets the submitted snapshot, so the report reflects what was sent even
            // if the form changes meanwhile.
            call?.let { ContextUtils.applyIoToMain(it) }?.subscribeWith(AlertCreateCallback(this@CreateAlertViewModel, current, onSuccess))
        }
    }

    /**
     * 预警创建回调。
     *
     * 成功/失败均写回 ViewModel 状态并上报埋点。
     */
    private class AlertCreateCallback(
        private val vm: CreateAlertViewModel,
        private val state: CreateAlertUiState,
        private val onSuccess: () -> Unit,
    ) : ResultObserver<PriceAlertRuleResponse>() {
        /**
         * Submitting is cleared and the result is reported before onSuccess runs.
         */
        override fun onResult(result: PriceAlertRuleResponse) {
            vm.formState.update { it.copy(submitting = false) }
            trackAlertSaved(vm, state, success = true, errorCode = null)
            onSuccess()
        }

        /**
         * The exception message becomes the form error and may be null; an error code is reported
         * only for AquariusNetworkException.
         */
        override fun onFailure(error: Throwable) {
            vm.formState.update { it.copy(submitting = false, errorMessage = error.message) }
            val errorCode = (error as? AquariusNetworkException)?.errorCode
            trackAlertSaved(vm, state, success = false, errorCode = errorCode)
        }
    }
}

/** 预警创建/编辑结果上报：编辑时附预警 id 与变更字段，创建时附预警类型、表单状态与来源；失败时附 errorCode。 */
private fun trackAlertSaved(
    vm: CreateAlertViewModel,
    state: CreateAlertUiState,
    success: Boolean,
    errorCode: String?,
) {
    val existingId = state.editingId
    if (existingId != null) {
        val baseline = state.baseline
        // Fields are compared as stored, inputs as strings, so "100" against "100.0" counts as
        // changed. Example: a price moved from "100" to "105" plus a new frequency gives
        // target_price and recurrence. A null baseline gives an empty list.
        val changedFields = baseline?.run {
            buildList {
                if (state.type != type) add("alert_type")
                if (state.priceInput != priceInput) add("target_price")
                if (state.percentInput != percentInput) add("threshold_pct")
                if (state.period != period) add("window")
                if (state.frequency != frequency) add("recurrence")
            }
        }.orEmpty()
        AppEventTracker.logEvent(
            "price_alert",
            "price_alert_edited",
            AlertResultTrackingEvent(success, existingId, changedFields, errorCode),
        )
    } else {
        // A new alert reports its type, the whole submitted form and the view model's source.
        AppEventTracker.logEvent(
            "price_alert",
            "price_alert_created",
            AlertResultTracker(success, state.type, state, vm.source, errorCode),
        )
    }
}
