/*
 * Implements the grid repository over the grid-bot network API, mapping raw PO objects into domain
 * models and returning most results as Result values through runCatchingNet. Open strategies come
 * from one shared flow that restarts on every login change and fetches again whenever clearCache
 * or refreshState puts a signal into refreshRequests. runningStrategies, openStrategiesFlow and
 * fetchStrategyById all read that shared result. Successful placeGrid, terminate and adjustMargin
 * calls emit on changeEvents, which feeds both strategyChanges and observeEvents. toStrategy
 * records each strategy's type flag in typeFlags, and detail requests read it through
 * isStrategyEnabled, so a strategy not yet mapped from a list gets the default flag true.
 */
package com.landaza.grid.repo

import android.util.Log
import androidx.compose.material.s1_2
import grid.calc.GridMath
import com.teltevo.exception.NetworkException
import com.landaza.grid.model.GridAssetGroup
import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.GridStatus
import com.landaza.grid.model.GridTradeSide
import com.landaza.grid.model.MarginMode
import com.landaza.grid.model.MarketplaceSort
import com.landaza.grid.model.StepType
import com.landaza.grid.repo.net.GridBotApi
import com.landaza.grid.repo.net.GridBotMatchedInfoPo
import com.landaza.grid.repo.net.GridBotMatchedItemPo
import com.landaza.grid.repo.net.GridBotStrategyPo
import com.landaza.grid.repo.net.GridBotUpdateRet
import com.landaza.grid.repo.net.GridPerpOpenOrdersReader
import com.landaza.grid.repo.net.GridSubAccountValueReader
import com.landaza.util.AppConfig
import app.grid.data.AccountOverview
import app.grid.data.GridAssetHolding as AssetHolding
import app.grid.data.GridHistoryFilter
import app.grid.data.MarketplacePage
import app.grid.data.GridAdjustMarginContext
import app.grid.data.GridLeverageContext
import app.grid.data.GridOrderDetail
import app.grid.data.GridRunningFilter
import app.grid.data.GridStrategy
import app.grid.data.GridShareParams
import app.grid.data.GridUpdateParams
import app.grid.data.GridRecommendation
import app.grid.data.GridSymbolSetting
import com.landaza.grid.repo.fetchAdjustCoef as requestAdjustCoef
import app.grid.data.GridMatchedTrade
import app.grid.data.GridOrderHistory
import app.grid.data.GridTradeOrder
import app.grid.data.PlaceGridParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import session.LoginState
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import app.futures.api3.FuturesTradeApi
import com.landaza.futures.api.po.LeverageOiRemainingData
import com.landaza.grid.repo.net.GridBotAssetPo
import com.landaza.network.awaitSingle
import futures.navigation.SessionProvider

/**
 * Wires grid endpoints to the grid bot API and builds the futures leverage/OI context.
 */
class GridRepositoryImpl(
    internal val api: GridBotApi = GridBotApi(),
    internal val symbolApi: GridPerpOpenOrdersReader = GridPerpOpenOrdersReader(),
    private val localStore: s1_2 = s1_2(),
    private val reader: GridSubAccountValueReader = GridSubAccountValueReader(),
) : GridRepository {

    /** Per strategy id: whether its type flag was 1 when the list was last mapped (default true). */
    internal val typeFlags = ConcurrentHashMap<String, Boolean>()

    /**
     * Both shared flows run in this scope. SupervisorJob stops one failing child from cancelling
     * the other, and the IO dispatcher keeps the network work off the caller's thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Conflated, so a burst of clearCache() calls before the next fetch collapses into one request.
     */
    internal val refreshRequests = Channel<Unit>(Channel.CONFLATED)

    /**
     * Senders use tryEmit, which never suspends. With four extra slots and DROP_OLDEST, a slow
     * collector loses the oldest pending signals first, and every signal is the same Unit. With no
     * collector and no replay, an emission is simply lost.
     */
    private val changeEvents = MutableSharedFlow<Unit>(
        extraBufferCapacity = 4,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Read-only view, so callers can collect change signals but cannot emit them.
     */
    override val strategyChanges: SharedFlow<Unit> = changeEvents.asSharedFlow()

    // Restarted for every login change; shared while collected and kept 5 s after the last collector.
    @OptIn(ExperimentalCoroutinesApi::class)
    private val openStrategies: SharedFlow<Result<List<GridBotStrategyPo>>> = LoginState.userFlow
        .distinctUntilChanged { old, new -> old == new }
        .flatMapLatest {
            // Every new login value starts a fresh loop that fetches once at once, then again for
            // each clearCache() signal. A signal sent while nothing collects stays in the channel, so
            // the next start may fetch twice. Failures are wrapped as Result values, so they never
            // end the shared flow.
            refreshRequests.receiveAsFlow()
                .onStart { emit(Unit) }
                .map { runCatchingNet { api.queryOpenGrids().orEmpty() } }
        }
        .shareIn(scope, SharingStarted.WhileSubscribed(5000L), 1)

    /**
     * Like runCatchingNet, but returns null instead of a failure, for calls whose result is
     * optional.
     */
    internal suspend fun <T> runOrNull(block: suspend () -> T): T? =
        try {
            block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled caller stops instead of receiving null
            // and carrying on.
            throw e
        } catch (e: Throwable) {
            val message = "optional grid-bot request failed: ${e.message}"
            // The failure is logged only when AppConfig.debugEnabled is set; otherwise it is
            // swallowed silently.
            if (AppConfig.debugEnabled) {
                Log.d("GridRepositoryImpl", message)
            }
            null
        }

    /**
     * Throws NetworkException unless the status is present and equals SUCCESS in any letter case.
     * Inside runCatchingNet that exception becomes a failure. For example, "success" passes,
     * "FAILED" throws "<action> rejected: FAILED", and a null update or null status throws the
     * missing-updateStatus message.
     */
    internal fun requireUpdateSuccess(update: GridBotUpdateRet?, action: String) {
        val status = update?.updateStatus ?: throw NetworkException("$action: missing updateStatus")
        if (!status.equals("SUCCESS", ignoreCase = true)) {
            throw NetworkException("$action rejected: $status")
        }
    }

    /**
     * Returns null only when there are no items and no info. The total matched count prefers the
     * strategy PO's value over the info's, while the latest count comes from info alone.
     */
    internal fun toMatchedSummary(
        items: List<GridBotMatchedItemPo>,
        strategy: GridStrategy,
        po: GridBotStrategyPo?,
        info: GridBotMatchedInfoPo?,
    ): GridOrderHistory? {
        if (items.isEmpty() && info == null) {
            return null
        }
        return GridOrderHistory(
            strategy.matchedProfit,
            info?.latestMatchedCount,
            po?.matchedCount ?: info?.matchedCount,
            items.map { toMatchedTrade(it) },
        )
    }

    internal fun putIfNotBlank(builder: MutableMap<String, in String>, key: String, value: String?) {
        // Stores the value only when it has a non-whitespace character. Null, "" or "  " leave any
        // existing entry under the key as it is.
        value?.takeIf { !it.isBlank() }?.let { builder[key] = it }
    }

    /**
     * Four decimal places, rounded half up; for example, 5 over 200 gives 0.0250. The result is
     * null when either side is null or the denominator is zero, so the division never throws on
     * zero.
     */
    private fun ratio(numerator: BigDecimal?, denominator: BigDecimal?): BigDecimal? =
        if (numerator != null && denominator != null && denominator.signum() != 0) {
            numerator.divide(denominator, 4, RoundingMode.HALF_UP)
        } else {
            null
        }

    /**
     * Converts one matched round. The sequence becomes a string, and numeric strings that fail to
     * parse become null rather than errors. Only "SELL" in any case maps to SELL; any other side
     * value becomes BUY, and a missing order type becomes an empty string.
     */
    internal fun toMatchedTrade(item: GridBotMatchedItemPo): GridMatchedTrade =
        GridMatchedTrade(
            item.matchedSeq.toString(),
            item.completionTime,
            item.profit?.toBigDecimalOrNull(),
            item.details.mapTo(ArrayList<Any>()) { fill ->
                GridTradeOrder(
                    fill.dealTime,
                    fill.orderType ?: "",
                    if (fill.side.equals("SELL", ignoreCase = true)) GridTradeSide.SELL else GridTradeSide.BUY,
                    fill.avgPrice?.toBigDecimalOrNull(),
                    fill.executedQty?.toBigDecimalOrNull(),
                    fill.totalAmount?.toBigDecimalOrNull(),
                    fill.feeAmount?.toBigDecimalOrNull(),
                )
            },
        )

    /**
     * A strategy never passed through toStrategy counts as enabled.
     */
    internal fun isStrategyEnabled(strategyId: String): Boolean = typeFlags[strategyId] ?: true

    /**
     * The public request methods run their work through here. The block's value becomes
     * Result.success, and any other Throwable becomes Result.failure after an optional debug log.
     * Cancellation is rethrown so structured concurrency still cancels callers and parallel
     * children.
     */
    private suspend fun <T> runCatchingNet(block: suspend () -> T): Result<T> =
        try {
            Result.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val message = "grid-bot request failed: ${e.message}"
            if (AppConfig.debugEnabled) {
                Log.d("GridRepositoryImpl", message)
            }
            Result.failure(e)
        }

    /**
     * Returns null, so the strategy is skipped, when the id is missing or the direction matches no
     * GridDirection name. A missing or unparsable profit or grid profit counts as zero, not as an
     * error.
     */
    internal fun toStrategy(po: GridBotStrategyPo, markPrice: BigDecimal?): GridStrategy? {
        // A strategy without an id is dropped before anything else is recorded for it.
        val id = po.strategyId ?: return null
        // Compares the direction string case-insensitively against every constant name; a null
        // direction matches none.
        val direction = GridDirection::class.java.enumConstants
            ?.firstOrNull { it.name.equals(po.direction, ignoreCase = true) }
        if (direction == null) {
            val message = "skip strategy $id: unknown direction ${po.direction}"
            if (AppConfig.debugEnabled) {
                Log.d("GridRepositoryImpl", message)
            }
            return null
        }
        val profit = po.gridProfit?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val gridProfit = po.matchedPnl?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        // The margin put in; without it, the notional value over the leverage.
        val total = po.investedMargin?.toBigDecimalOrNull() ?: gridMarginRate(po.initialLeverage, po.gridInitialValue)
        // A blank or missing settle asset falls back to USDT, and that quote coin is stripped from
        // the end of the symbol to get the base. For example, "BTCUSDT" gives base "BTC", while a
        // symbol not ending in the quote coin is kept whole as the base.
        val quoteCoin = po.settleAsset?.takeIf { !it.isBlank() } ?: "USDT"
        // Mapping has this side effect: every list refresh overwrites the flag that
        // isStrategyEnabled later reads for detail requests.
        typeFlags[id.toString()] = po.accountModelVersion == 1
        // An explicit margin mode wins. Otherwise only isolated == false gives CROSS, so a null
        // isolated flag counts as ISOLATED.
        val marginMode = parseMarginMode(po.marginMode)
            ?: if (po.isolated == false) MarginMode.CROSS else MarginMode.ISOLATED
        // Unlike an unknown direction, an unknown status keeps the strategy and shows it as
        // WORKING.
        val status = GridStatus.fromValue(po.strategyStatus) ?: run {
            val message = "strategy $id: unknown status ${po.strategyStatus}, fallback WORKING"
            if (AppConfig.debugEnabled) {
                Log.d("GridRepositoryImpl", message)
            }
            GridStatus.WORKING
        }
        // Positional constructor. End time, trigger time and adl at zero or below become null. The
        // profit ratio is profit over total through ratio, so a zero total gives a null ratio.
        // Entry price, unrealized PnL and liquidation price prefer the strategy-level field over
        // the fallback or the nested position.
        return GridStrategy(
            id.toString(),
            po.symbol,
            po.symbol.removeSuffix(quoteCoin),
            quoteCoin,
            direction,
            marginMode,
            po.accountModelVersion == 1,
            po.initialLeverage,
            status,
            po.bookTime,
            po.endTime?.takeIf { it > 0L },
            po.updateTime,
            po.opCode,
            po.adl?.takeIf { it > 0 },
            po.triggerTime?.takeIf { it > 0L },
            total,
            profit,
            ratio(profit, total),
            gridProfit,
            profit,
            // The unmatched quantity valued at the mark price, less its fee.
            GridMath.computeProfit(
                markPrice,
                po.unmatchedAvgPrice?.toBigDecimalOrNull(),
                po.unmatchedQty?.toBigDecimalOrNull(),
                po.unmatchedFee?.toBigDecimalOrNull()?.negate(),
            ),
            markPrice,
            po.positionSize?.toBigDecimalOrNull(),
            (po.entryPrice ?: po.gridEntryPrice)?.toBigDecimalOrNull(),
            null,
            po.walletBalance?.toBigDecimalOrNull(),
            po.unmatchedQty?.toBigDecimalOrNull(),
            po.unmatchedAvgPrice?.toBigDecimalOrNull(),
            po.unmatchedFee?.toBigDecimalOrNull(),
            (po.unrealizedPnl ?: po.position?.unrealizedProfit)?.toBigDecimalOrNull(),
            po.fundingFee?.toBigDecimalOrNull(),
            (po.liquidationPrice ?: po.position?.liquidationPrice)?.toBigDecimalOrNull(),
            po.cps,
            po.subAccountId?.toString(),
            po.hash,
        )
    }

    /**
     * The request uses the parsed id and the flag recorded when the list was last mapped. GEO in
     * any case selects geometric steps, and anything else arithmetic. Missing or unparsable limits
     * become zero. A null detail makes requireNotNull throw, which surfaces as a failure.
     */
    override suspend fun fetchStrategyDetail(strategyId: String): Result<GridShareParams> = runCatchingNet {
        val detail = api.queryGridDetail(parseStrategyId(strategyId), isStrategyEnabled(strategyId))
        requireNotNull(detail) { "grid detail is null for $strategyId" }
        GridShareParams(
            if (detail.gridType.equals("GEO", ignoreCase = true)) StepType.GEOMETRIC else StepType.ARITHMETIC,
            detail.gridLowerLimit?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            detail.gridUpperLimit?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            detail.gridCount,
        )
    }

    /** The open-strategies result is fetched again; collectors keep the old list until it comes. */
    override fun clearCache() {
        // On a conflated channel, trySend never suspends. Calls made before the loop reads the
        // channel merge into a single refetch.
        refreshRequests.trySend(Unit)
    }

    override suspend fun fetchAccountSummary(): Result<AccountOverview> = runCatchingNet {
        // The reader's overview is preferred. When it is null, localAccountOverview runs in a
        // child scope, so any work it launches finishes or fails with this call.
        reader.overview() ?: coroutineScope { localAccountOverview(this) }
    }

    /** The recommending-params endpoint takes the symbol alone; the direction only keys the caller's cache. */
    override suspend fun fetchRecommendation(symbol: String, direction: GridDirection): Result<GridRecommendation> =
        runCatchingNet { recommendedParams(symbol) }

    override suspend fun fetchUserData(strategyId: String): Result<GridRecommendation> =
        runCatchingNet { recommendedParams(strategyId) }

    override suspend fun fetchMarketplace(sort: MarketplaceSort, query: String?, page: Int, size: Int): Result<MarketplacePage> =
        runCatchingNet { marketplaceGrids(page, size, sort, query) }

    override suspend fun loadAdjustMarginContext(
        strategyId: String,
        symbol: String,
        marginMode: MarginMode,
        settleAsset: String,
    ): Result<GridAdjustMarginContext> =
        runCatchingNet { fetchAdjustMarginContext(strategyId, symbol, marginMode, settleAsset) }

    /**
     * The repository itself is handed to orderDetailLoader, which builds the result.
     */
    override suspend fun stopStrategy(strategyId: String): Result<GridOrderDetail> =
        runCatchingNet { orderDetailLoader(this, strategyId) }

    /** Ends the strategy; a non-null [closePosition] also sets whether its positions are closed. */
    private suspend fun terminateStrategy(strategyId: String, closePosition: Boolean?): Result<Unit> =
        runCatchingNet { TerminateStrategyLambda(strategyId, this, closePosition)() }
            .onSuccess { changeEvents.tryEmit(Unit) }

    /**
     * The paused value is passed on unchanged as terminateStrategy's closePosition argument, so a
     * success also emits a change signal.
     */
    override suspend fun setStrategyPaused(strategyId: String, paused: Boolean?): Result<Unit> =
        terminateStrategy(strategyId, paused)

    override suspend fun fetchSymbolSetting(symbol: String): Result<GridSymbolSetting> =
        runCatchingNet { fetchEffectiveSymbolSetting(symbol) }

    override suspend fun updateMarginMode(strategyId: String, mode: MarginMode): Result<Unit> =
        runCatchingNet { saveSymbolMarginModeRequest(strategyId, mode) }

    override suspend fun fetchOrders(filter: GridHistoryFilter, page: Int, size: Int): Result<GridHistoryPage> =
        runCatchingNet { historyStrategies(filter, page, size) }

    /** [page] is the number of trades already shown, the offset of the next ones. */
    override suspend fun fetchTrades(strategyId: String, page: Int, size: Int): Result<List<GridMatchedTrade>> =
        runCatchingNet { matchedTrades(strategyId, size, page) }

    /**
     * Flattens the grid-bot sub-accounts into holdings sorted by asset. Ids join the list index,
     * the account type and the asset, plus the symbol for isolated positions, so two accounts with
     * the same asset still get distinct ids.
     */
    override suspend fun fetchPositions(): Result<List<AssetHolding>> = runCatchingNet {
        // A null account list is treated as empty, giving an empty success rather than a failure.
        val accounts = api.getAssetList() ?: emptyList()
        accounts.flatMapIndexed { index, account ->
            val group = when (account.subAccountType) {
                "CROSS_GRID_BOT" -> GridAssetGroup.CROSS
                "ISOLATED_GRID_BOT" -> GridAssetGroup.ISOLATED
                else -> null
            }
            when {
                // Account types other than the two grid-bot ones contribute nothing.
                group == null -> emptyList()
                // A cross account becomes one holding built from account-level figures, with no
                // symbol.
                group == GridAssetGroup.CROSS -> listOf(
                    AssetHolding(
                        "$index-${account.subAccountType}-${account.asset}",
                        account.asset,
                        group,
                        null,
                        account.walletBalance?.toBigDecimalOrNull(),
                        account.unrealizedProfit?.toBigDecimalOrNull(),
                        account.marginBalance?.toBigDecimalOrNull(),
                        account.availableBalance?.toBigDecimalOrNull(),
                    ),
                )
                // An isolated account without symbol positions is shown the same way as a cross
                // account: one account-level holding.
                account.symbolAssets.isEmpty() -> listOf(
                    AssetHolding(
                        "$index-${account.subAccountType}-${account.asset}",
                        account.asset,
                        group,
                        null,
                        account.walletBalance?.toBigDecimalOrNull(),
                        account.unrealizedProfit?.toBigDecimalOrNull(),
                        account.marginBalance?.toBigDecimalOrNull(),
                        account.availableBalance?.toBigDecimalOrNull(),
                    ),
                )
                else -> {
                    // A single isolated position takes the account-level figures.
                    val single = account.symbolAssets.size == 1
                    // One holding per position, with the settle currency falling back to the
                    // account asset. The available balance is filled only when the account has a
                    // single position; with several positions it is null.
                    account.symbolAssets.map { position ->
                        AssetHolding(
                            "$index-${account.subAccountType}-${position.symbol}-${position.settleCurrency ?: account.asset}",
                            position.settleCurrency ?: account.asset,
                            group,
                            position.symbol,
                            if (single) {
                                account.walletBalance?.toBigDecimalOrNull()
                            } else {
                                // With several positions, each holding shows its own isolated
                                // wallet rather than the account wallet.
                                position.isolatedWallet?.toBigDecimalOrNull()
                            },
                            if (single) {
                                account.unrealizedProfit?.toBigDecimalOrNull()
                            } else {
                                position.unrealizedProfit?.toBigDecimalOrNull()
                            },
                            if (single) {
                                account.marginBalance?.toBigDecimalOrNull()
                            } else {
                                // For several positions, the margin balance is the isolated wallet
                                // plus unrealized profit, with a missing profit counting as zero.
                                // For example, wallet 100 and profit -3.5 give 96.5. A missing
                                // wallet gives null.
                                position.isolatedWallet?.toBigDecimalOrNull()?.add(
                                    position.unrealizedProfit?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                                )
                            },
                            account.availableBalance?.toBigDecimalOrNull()?.takeIf { single },
                        )
                    }
                }
            }
        }.sortedBy { it.asset }
    }

    override suspend fun setLeverage(symbol: String, leverage: Int): Result<Unit> =
        runCatchingNet { saveSymbolLeverageRequest(symbol, leverage) }

    /**
     * Only a successful placement emits a change signal; a failure leaves listeners untouched.
     */
    override suspend fun placeGrid(params: PlaceGridParams): Result<String> =
        runCatchingNet { createStrategyRequest(params) }
            .onSuccess { changeEvents.tryEmit(Unit) }

    /**
     * An update does not emit a change signal, unlike placeGrid and adjustMargin.
     */
    override suspend fun placeOrder(params: GridUpdateParams): Result<Unit> =
        runCatchingNet { UpdateStrategyLambda(this, params)() }

    override suspend fun historyFilterOptions(): Result<List<String>> =
        runCatchingNet { fetchHistoryFilterOptions(this) }

    /**
     * Cancelling an order emits no change signal either.
     */
    override suspend fun cancelOrder(strategyId: String, orderId: String): Result<Unit> =
        runCatchingNet { cancelOpenOrder(strategyId, orderId) }

    override suspend fun adjustMargin(
        strategyId: String,
        symbol: String,
        add: Boolean,
        amount: BigDecimal,
    ): Result<Unit> = runCatchingNet {
        // A successful margin change emits a change signal so listeners reload the strategies.
        adjustPositionMargin(strategyId, symbol, add, amount)
    }.onSuccess { changeEvents.tryEmit(Unit) }

    /**
     * Failed results are dropped, so collectors keep the last successful list through an error.
     * getOrThrow cannot throw after the isSuccess filter.
     */
    override fun openStrategiesFlow(filter: GridRunningFilter): Flow<List<GridStrategy>> =
        runningStrategies(filter)
            .filter { it.isSuccess }
            .map { it.getOrThrow() }

    /**
     * Each PO list is mapped with a null mark price, so the unmatched-profit value is computed
     * without one, and unmappable POs are skipped. A null filter field matches everything, and the
     * symbol comparison ignores case. Mapping also refreshes typeFlags.
     */
    override fun runningStrategies(filter: GridRunningFilter): Flow<Result<List<GridStrategy>>> =
        openStrategies.map { result ->
            result.map { list ->
                list.mapNotNull { toStrategy(it, null) }
                    .filter { strategy ->
                        (filter.direction == null || strategy.direction == filter.direction) &&
                            (filter.symbol == null || strategy.symbol.equals(filter.symbol, ignoreCase = true)) &&
                            (filter.marginMode == null || strategy.marginMode == filter.marginMode)
                    }
            }
        }

    /**
     * Not wrapped in runCatchingNet: a null list becomes empty, but exceptions reach the caller.
     */
    suspend fun loadWallets(): List<GridBotAssetPo> = api.getAssetList().orEmpty()
    /**
     * Fan out the two per-symbol leverage reads (max brackets + OI-remaining) in
     * parallel via `async` — each is independently optional, so a failure in one
     * degrades only that field of [GridLeverageContext].
     */
    private suspend fun leverageContext(symbol: String): GridLeverageContext = coroutineScope {
        // Without a current session this is null, and both reads below then yield null.
        val futures: FuturesTradeApi? = SessionProvider.current()?.getBalanceProvider()
        // Both reads run concurrently as children of coroutineScope. Each catches its own failure,
        // so one read going wrong does not cancel the other.
        val maxLeverageDef = async {
            // Max leverage for the symbol from the bracket order, or null if unavailable.
            runCatchingNet {
                // A missing API, a null response or no matching bracket all give null instead of a
                // failure.
                val resp = futures?.getBrackets(symbol)?.let { awaitSingle(it) } ?: return@runCatchingNet null
                // Takes the first bracket entry whose symbol matches, ignoring case.
                val bracket = resp.brackets?.firstOrNull {
                    it.symbol.equals(symbol, ignoreCase = true)
                } ?: return@runCatchingNet null
                // Takes the highest maxOpenPosLeverage across the symbol's risk brackets,
                // converted to Int. A missing or empty list gives null.
                bracket.riskBrackets?.maxOfOrNull { it.maxOpenPosLeverage }?.toInt()
            }.getOrNull()
        }
        val oiDef = async {
            // Leverage→remaining-OI map for the symbol, or null if unavailable/empty.
            runCatchingNet {
                val data = futures?.getLeverageOiRemaining(symbol)?.let<_, LeverageOiRemainingData> {
                    awaitSingle(it)
                } ?: return@runCatchingNet null
                val rawMap = data.leverageOiRemainingMap ?: return@runCatchingNet null
                // This log checks AppConfig.DEBUG, not the debugEnabled flag used elsewhere in the
                // class.
                if (AppConfig.DEBUG) Log.d("GridRepositoryImpl", "oi remaining for $symbol: ${rawMap.size} buckets")
                // Entries whose key is not an integer or whose value is not a decimal are dropped;
                // for example, {"20":"5000","x":"1"} gives {20=5000}. An empty result becomes
                // null.
                rawMap.mapNotNull { (k, v) ->
                    val lev = k.toIntOrNull() ?: return@mapNotNull null
                    val rem = v.toBigDecimalOrNull() ?: return@mapNotNull null
                    lev to rem
                }.toMap().takeIf { it.isNotEmpty() }
            }.getOrNull()
        }
        // A leverage of zero or below is treated as unknown.
        val maxLeverage = maxLeverageDef.await()?.takeIf { it > 0 }
        // Both awaits return values because failures were already caught inside, so neither throws
        // for a network error.
        val oiMap = oiDef.await()
        GridLeverageContext(symbol = symbol, maxLeverage = maxLeverage, oiRemainingByLeverage = oiMap)
    }

    /**
     * leverageContext always builds a context; only its fields go null when reads fail.
     */
    override suspend fun fetchLeverageContext(symbol: String): GridLeverageContext? = leverageContext(symbol)

    /**
     * requestAdjustCoef is the package-level fetchAdjustCoef imported under an alias, which avoids
     * a clash with this member of the same name.
     */
    override suspend fun fetchAdjustCoef(): Result<BigDecimal> = runCatchingNet { requestAdjustCoef() }

    /**
     * Not wrapped by runCatchingNet; the Result comes directly from GridMakerFeeRate.load.
     */
    override suspend fun fetchMakerFee(symbol: String): Result<BigDecimal?> = GridMakerFeeRate.load(symbol)

    /**
     * Returns the same value as fetchAdjustCoef.
     */
    override suspend fun loadProfile(): Result<BigDecimal> = fetchAdjustCoef()

    override suspend fun fetchAccountInfo(): Result<List<String>> = runCatchingNet { marketplaceSymbols() }

    /** Each change signal of [strategyChanges] as an event; kept while collected. */
    private val events: SharedFlow<GridEvent> = changeEvents
        .map { GridEvent() }
        .shareIn(scope, SharingStarted.WhileSubscribed(), 0)

    /**
     * The shared flow has no replay and is shared only while subscribed. A change emitted while
     * nobody collects is lost, and a new collector sees only later changes.
     */
    override fun observeEvents(): SharedFlow<GridEvent> = events

    /** The open-strategies result is fetched again, as [clearCache], waiting for room in the channel. */
    override suspend fun refreshState() = refreshRequests.send(Unit)

    /** Ends the strategy without choosing whether its positions are closed. */
    override suspend fun deleteStrategy(strategyId: String): Result<Unit> = terminateStrategy(strategyId, null)

    /** The leverage context of the open strategy [strategyId]'s symbol; null when it is not open. */
    override suspend fun fetchStrategyById(strategyId: String): GridLeverageContext? {
        // Waits for the first value of the shared open-strategies flow. That is the replayed list
        // if sharing is active; otherwise the subscription starts a fetch. A failed fetch or an id
        // not in the list gives null.
        val strategy = openStrategies.first().getOrNull()
            ?.firstOrNull { it.strategyId?.toString() == strategyId } ?: return null
        // The context is looked up by the strategy's symbol, so strategies on the same symbol
        // share the same figures.
        return leverageContext(strategy.symbol)
    }

    // The grid-bot API has no endpoint for the calls below: each fails with the reason.
    override suspend fun submitOrder(params: PlaceGridParams): Result<List<GridOrderNodeData>> =
        Result.failure(UnsupportedOperationException("grid-bot API has no order-node placement"))

    override suspend fun updateFeeRate(symbol: String, marginMode: String, isIsolated: Boolean, feeRate: BigDecimal): Result<Unit> =
        Result.failure(UnsupportedOperationException("grid-bot API has no fee-rate update"))

    override suspend fun fetchStrategyLogs(strategyId: String, page: Int): Result<StrategyLogPage> =
        Result.failure(UnsupportedOperationException("grid-bot API has no strategy log"))

    override suspend fun createStrategy(strategyType: String, symbolCode: String, marginMode: MarginMode, amount: String): Result<Unit> =
        Result.failure(UnsupportedOperationException("grid-bot API places grids only with their full parameters (placeGrid)"))
}
