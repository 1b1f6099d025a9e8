/*
 * Loads the user's price alerts and turns them, together with live futures and spot market data
 * and the screen's control flags, into one AlertsUiState for the screen. A list request started by
 * loadAlerts ends in AlertListObserver, which replaces `alerts`. uiState then recombines that list
 * with the market maps and `controls`, grouping alerts by symbol and market kind. Deleting goes
 * through onDialogConfirmed: it snapshots and clears the selection, logs tracking events, and
 * posts a delete request. ReloadObserver then calls loadAlerts again, whether the delete succeeded
 * or failed.
 */
package com.landaza.marketdetail.pricealert

import pricealert.PriceAlertRulePageResponse
import app.pricealert.AlertKeysStore
import app.pricealert.AlertValueLookup
import app.pricealert.PriceAlertMapper
import pricealert2.PriceAlert
import alert.AlertSummary
import app.domain.UrlBuilder
import app.pricealert.AlertSummaryLoader
import com.landaza.base.ext.ContextUtils
import com.landaza.launcher.dex.feature.featurehub.FeatureHubActionInvoker
import com.landaza.network.NetworkClient
import io.reactivex.disposables.Disposable
import pricealert.PriceAlertRuleIdsRequest
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.data.datacentral.DataCentral
import com.landaza.base.track.AppEventTracker
import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.MarketPair
import com.landaza.marketdetail.pricealert.model.AlertMarketKind
import com.landaza.util.model.BaseViewModel
import app.currency.FutureMarketDataBlock
import app.observer2.ResultObserver
import app.currency4.MarketDataLiveData
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class PriceAlertsViewModel : BaseViewModel() {

    /**
     * Per-group market data for the header. When no matching pair is known, it holds the bare
     * symbol, null price and change, and precision 2.
     */
    data class MarketInfo(
        val displaySymbol: String,
        val baseAsset: String,
        val iconUrl: String?,
        val lastPrice: Double?,
        val changePercent: Double?,
        val precision: Int,
    )

    /** UI controls that are not part of the alert data itself. */
    data class Controls(
        val editMode: Boolean,
        val selectedIds: Set<String>,
        val collapsedKeys: Set<String>,
        val notificationsEnabled: Boolean,
        val loading: Boolean,
    )

    /**
     * Replaced as a whole on each successful load. uiState reads it, and so does deleteAlerts when
     * it looks up alerts to log.
     */
    val alerts = MutableStateFlow<List<PriceAlert>>(emptyList())
    val editMode = MutableStateFlow(false)
    /**
     * Holds alert ids as strings. removeAlerts and deleteAlerts convert them to Long and silently
     * drop any that are not numeric.
     */
    val selectedIds = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Holds group keys of the form "symbol|KIND", as built in uiState; a group is expanded unless
     * its key is here.
     */
    val collapsedKeys = MutableStateFlow<Set<String>>(emptySet())
    val notificationsEnabled = MutableStateFlow(true)
    /** The alert list's own loading flag (BaseViewModel's `loading` is the LiveData of requests). */
    val alertsLoading = MutableStateFlow(true)

    /**
     * Keeps the list-viewed event to one per ViewModel instance, even though every delete triggers
     * a reload.
     */
    var listViewTracked = false

    /** Bundles all non-alert control flows into one emission. */
    val controls: Flow<Controls> = combine(
        editMode, selectedIds, collapsedKeys, notificationsEnabled, alertsLoading,
    ) { e, s, c, n, l -> Controls(e, s, c, n, l) }

    /**
     * combine emits nothing until every source has emitted, so onStart pushes an empty map first
     * and the list can render before market data arrives. With no block, the flow is a single
     * empty map.
     */
    val futuresPairs: Flow<Map<String, FutureMarketPair>> = run {
        val block = DataCentral.getBlock(FutureMarketDataBlock::class.java, true)
        val source = if (block == null) flowOf(emptyMap()) else {
            // Starts loading only when the block has no data yet, so a populated block is reused
            // as is.
            if (block.isEmpty()) block.load()
            block.map { data -> data?.pairs.orEmpty().associateBy { it.symbol } }.asFlow()
        }
        source.onStart { emit(emptyMap()) }
    }

    val spotPairs: Flow<Map<String, MarketPair>> = run {
        // Creates the shared instance when none exists, so the `!!` below has a value to read.
        if (MarketDataLiveData.instance == null) {
            MarketDataLiveData.instance = MarketDataLiveData()
        }
        MarketDataLiveData.instance!!.map { data -> data?.pairs.orEmpty().associateBy { it.symbol } }.asFlow()
            .onStart { emit(emptyMap()) }
    }

    /**
     * Recomputed whenever alerts, market data or controls change. WhileSubscribed(5000) keeps the
     * upstream running for 5 s after the last collector leaves, so a short gap such as a
     * configuration change does not restart it.
     */
    internal val uiState: StateFlow<AlertsUiState> = combine(
        alerts,
        futuresPairs,
        spotPairs,
        controls,
    ) { alertList, futures, spot, ctl ->
        val grouped = alertList.groupBy { "${it.symbol}|${it.marketKind.name}" }
        AlertsUiState(
            groups = grouped.map { (groupKey, groupAlerts) ->
                val symbol = groupAlerts.first().symbol
                val kind = groupAlerts.first().marketKind
                val info = when (kind) {
                    AlertMarketKind.PERP -> {
                        val pair = futures[symbol]
                        if (pair != null) {
                            // An empty baseAsset from the pair falls back to stripping the quote
                            // suffix from the symbol.
                            val base = pair.baseAsset.ifEmpty { stripQuoteAsset(symbol) }
                            MarketInfo(
                                pair.symbol.ifEmpty { symbol },
                                base,
                                AlertValueLookup.findAlertValue(base),
                                pair.latestPrice.toDoubleOrNull(),
                                pair.priceChangePercent?.toDoubleOrNull(),
                                pair.exchangeInfo?.pricePrecision ?: 2,
                            )
                        } else {
                            // Without a futures pair, the price and change stay null, so both
                            // texts below become "--".
                            val fallback = stripQuoteAsset(symbol)
                            MarketInfo(
                                symbol,
                                fallback,
                                AlertValueLookup.findAlertValue(fallback),
                                null, null, 2
                            )
                        }
                    }

                    AlertMarketKind.SPOT -> {
                        val pair = spot[symbol]
                        if (pair != null) {
                            val base = pair.baseAsset.ifEmpty { stripQuoteAsset(symbol) }
                            MarketInfo(
                                pair.baseAsset + "/" + pair.quoteAsset,
                                base,
                                AlertValueLookup.findAlertValue(base),
                                pair.close?.toDoubleOrNull(),
                                pair.changePercent?.toDoubleOrNull(),
                                /* precision = */
                                pair.tickSize?.let { ts ->
                                    val stripped = ts.trimEnd('0').trimEnd('.')
                                    // Decimal places are counted from tickSize after trailing
                                    // zeros and the dot are trimmed. "0.0100" becomes "0.01", the
                                    // dot sits at index 1, and 4 - 1 - 1 = 2; "1.000" becomes "1",
                                    // which has no dot and gives 0.
                                    val dot = stripped.indexOf('.')
                                    if (dot < 0) 0 else stripped.length - dot - 1
                                } ?: 2,
                            )
                        } else {
                            val fallback = stripQuoteAsset(symbol)
                            MarketInfo(
                                symbol,
                                fallback,
                                AlertValueLookup.findAlertValue(fallback),
                                null, null, 2
                            )
                        }
                    }
                }

                // A change of 1.234 gives "+1.23%" and -0.5 gives "-0.50%". A missing change shows
                // "--" but counts as 0.0, so changeUp is true. Items keep the order the alerts had
                // in the loaded list.
                AlertGroupUi(
                    key = groupKey,
                    symbol = symbol,
                    displaySymbol = info.displaySymbol,
                    marketKind = kind,
                    iconUrl = info.iconUrl,
                    baseAsset = info.baseAsset,
                    lastPriceText = info.lastPrice?.let {
                        // Fixed-precision US formatting with grouping: 43210.5 at precision 2
                        // gives "43,210.50".
                        NumberFormat.getNumberInstance(Locale.US).apply {
                            minimumFractionDigits = info.precision; maximumFractionDigits = info.precision
                        }.format(it)
                    } ?: "--",
                    changeText = info.changePercent?.let { pct ->
                        "${if (pct >= 0) "+" else ""}${String.format(Locale.US, "%.2f", pct)}%"
                    } ?: "--",
                    changeUp = (info.changePercent ?: 0.0) >= 0.0,
                    expanded = groupKey !in ctl.collapsedKeys,
                    items = groupAlerts.mapTo(ArrayList()) { alert ->
                        AlertItemUi(
                            id = alert.id.toString(),
                            alert = alert,
                            conditionLabelRes = alert.type.labelRes,
                            valueText = if (alert.type.isPercent) {
                                val text = alert.percent?.let {
                                    // Whole percentages drop the decimals, so 5.0 shows as "5%"
                                    // and 2.5 as "2.5%".
                                    if (it % 1.0 == 0.0) it.toInt().toString() else it.toString()
                                } ?: "--"
                                "$text%"
                            } else {
                                // An unparseable or missing target price shows "--"; otherwise it
                                // uses the group's precision, like the last price.
                                val price = alert.targetPrice?.toDoubleOrNull()
                                price?.let {
                                    NumberFormat.getNumberInstance(Locale.US).apply {
                                        minimumFractionDigits = info.precision; maximumFractionDigits =
                                        info.precision
                                    }.format(it)
                                } ?: "--"
                            },
                            windowRes = alert.period?.labelRes?.takeIf { alert.type.isPercent },
                            recurrenceRes = alert.frequency.labelRes,
                            direction = when {
                                // isReach is checked before isRise, and every other type maps to
                                // DROP.
                                alert.type.isReach -> AlertDirection.REACH
                                alert.type.isRise -> AlertDirection.RISE
                                else -> AlertDirection.DROP
                            },
                            enabled = alert.enabled,
                            triggered = alert.triggered,
                        )
                    },
                )
            },
            editMode = ctl.editMode,
            selectedIds = ctl.selectedIds,
            notificationsEnabled = ctl.notificationsEnabled,
            loading = ctl.loading,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), AlertsUiState())

    init {
        // Loading starts as soon as the ViewModel is built, which matches alertsLoading starting
        // out true.
        loadAlerts()
    }

    fun loadAlerts() {
        // Set before the request goes out, so a reload triggered after a delete shows loading
        // again.
        alertsLoading.value = true
        // FeatureHubActionInvoker kind 19 posts the list request and subscribes AlertListObserver.
        addLazyDisposable { FeatureHubActionInvoker(this, 19).invoke() as Disposable? }
    }

    inner class AlertListObserver : ResultObserver<PriceAlertRulePageResponse>() {
        override fun onFailure(e: Throwable) {
            // The previous alert list stays in place; only the loading flag is cleared.
            alertsLoading.value = false
        }

        override fun onSuccess(data: PriceAlertRulePageResponse?) {
            // A null response or null items list yields an empty list, and items the mapper cannot
            // convert are dropped.
            val items = data?.items ?: emptyList()
            val mapped = items.mapNotNull { PriceAlertMapper.toAlertModel(it) }
            alerts.value = mapped
            // Published as a new ArrayList holding the mapped alerts.
            AlertKeysStore.publishAlertKeys(ArrayList(mapped))
            alertsLoading.value = false
            if (!listViewTracked) {
                listViewTracked = true
                // Logs the number of enabled alerts and the total number of alerts.
                AppEventTracker.logEvent(
                    "price_alert", "price_alert_list_viewed",
                    AlertCountTrackingEvent(
                        mapped.count { it.enabled },
                        mapped.size,
                    ),
                )
            }
        }
    }

    fun removeAlerts(ids: Set<String>) {
        // If no numeric id is left, no request is sent and no reload follows.
        val rawIds = ids.mapNotNull { it.toLongOrNull() }
        if (rawIds.isEmpty()) return
        addLazyDisposable {
            // If the client instance is null, it is read a second time while holding
            // NetworkClient.lock.
            val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
            val call = NetworkClient.postObjectLoggedIn(
                client,
                UrlBuilder.build("/bapi/futures/v1/private/composite/pricealert/delete"),
                PriceAlertRuleIdsRequest(rawIds),
                null,
                AlertSummaryLoader().type,
                20,
            )
            // When no call is built, nothing is subscribed, so no reload happens either.
            call?.let { ContextUtils.applyIoToMain(it) }?.subscribeWith(ReloadObserver()) as Disposable?
        }
    }

    /**
     * The "delete selected" confirmation was accepted: edit mode ends and the selected alerts are
     * deleted, as the screen's delete action does (AllPriceAlertsActivity).
     */
    fun onDialogConfirmed() {
        // The selection is captured before it is cleared; reading it afterwards would give an
        // empty set.
        val idsToDelete = selectedIds.value
        editMode.value = false
        selectedIds.value = emptySet()
        if (idsToDelete.isNotEmpty()) {
            // Logging runs first, while the alerts are still in `alerts`; the reload after the
            // delete replaces that list.
            deleteAlerts("edit_page", idsToDelete)
            removeAlerts(idsToDelete)
        }
    }

    /**
     * Reloads on both outcomes, so the list shows the server's state whether or not the delete
     * succeeded.
     */
    inner class ReloadObserver : ResultObserver<AlertSummary>() {
        override fun onFailure(e: Throwable) {
            loadAlerts()
        }

        override fun onSuccess(data: AlertSummary?) {
            loadAlerts()
        }
    }

    /** Logs a deleted event for each alert whose id is in [selectedIds]. */
    fun deleteAlerts(trigger: String, selectedIds: Set<String>) {
        // The parameter shadows the selectedIds property. Ids with no matching alert in the
        // current list are skipped without logging.
        val ids = selectedIds.mapNotNull { it.toLongOrNull() }.toSet()
        alerts.value.filter { it.id in ids }.forEach { alert ->
            AppEventTracker.logEvent(
                "price_alert", "price_alert_deleted",
                AlertTrackingEvent(
                    alert.id,
                    trigger,
                    alert.type,
                    alert.symbol,
                    alert.marketKind,
                ),
            )
        }
    }

    /** Strip common quote-asset suffixes to derive the base asset name.
     *  e.g. "BTCUSDT" → "BTC", "ETHUSD" → "ETH" */
    private fun stripQuoteAsset(symbol: String): String {
        // Order matters: "BTCFDUSD" matches "FDUSD" and becomes "BTC", but if "USD" were tried
        // first it would become "BTCFD".
        val suffixes = listOf("USDT", "USDC", "USD1", "FDUSD", "BUSD", "USD")
        for (suffix in suffixes) {
            // The length check keeps a symbol that equals a suffix, such as "USDC", from being
            // stripped to an empty string.
            if (symbol.endsWith(suffix) && symbol.length > suffix.length) {
                return symbol.removeSuffix(suffix)
            }
        }
        // A symbol with no known suffix is returned unchanged.
        return symbol
    }
}
