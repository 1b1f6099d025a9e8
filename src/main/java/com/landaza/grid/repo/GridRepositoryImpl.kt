package com.landaza.grid.repo

import android.util.Log
import futures.FuturesTradeApi
import app.grid.data.GridLeverageContext
import com.landaza.futures.api.po.LeverageOiRemainingData
import com.landaza.grid.repo.net.GridBotAssetPo
import com.landaza.network.awaitSingle
import com.landaza.util.AppConfig
import futures.navigation.SessionProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Wires grid endpoints to the grid bot API and builds the futures leverage/OI context.
 */
class GridRepositoryImpl : GridRepository {

    override suspend fun loadWallets(): List<GridBotAssetPo> = api.getAssetList()
    /**
     * Fan out the two per-symbol leverage reads (max brackets + OI-remaining) in
     * parallel via `async` — each is independently optional, so a failure in one
     * degrades only that field of [GridLeverageContext].
     */
    private suspend fun leverageContext(symbol: String): GridLeverageContext = coroutineScope {
        // With no current session both reads short-circuit to null, and the context carries only
        // the symbol.
        val futures: FuturesTradeApi? = SessionProvider.current()?.getBalanceProvider()
        val maxLeverageDef = async {
            // Max leverage for the symbol from the bracket order, or null if unavailable.
            runCatchingNet {
                val resp = futures?.getBracketOrder(symbol)?.let { awaitSingle(it) } ?: return@runCatchingNet null
                // The response may list several symbols, so the first case-insensitive match is
                // used.
                val bracket = resp.brackets?.firstOrNull {
                    it.symbol.equals(symbol, ignoreCase = true)
                } ?: return@runCatchingNet null
                // This takes the highest leverage across all risk tiers, and an empty tier list
                // gives null.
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
                if (AppConfig.DEBUG) Log.d("GridRepositoryImpl", "oi remaining for $symbol: ${rawMap.size} buckets")
                // Entries with a non-integer key or a non-decimal value are dropped one by one, so
                // {"20":"1500.5","x":"3"} becomes {20=1500.5}.
                rawMap.mapNotNull { (k, v) ->
                    val lev = k.toIntOrNull() ?: return@mapNotNull null
                    val rem = v.toBigDecimalOrNull() ?: return@mapNotNull null
                    lev to rem
                }.toMap().takeIf { it.isNotEmpty() }
            }.getOrNull()
        }
        // A maximum leverage of zero or below is treated as unavailable, so the context gets null
        // rather than an unusable cap.
        val maxLeverage = maxLeverageDef.await()?.takeIf { it > 0 }
        val oiMap = oiDef.await()
        GridLeverageContext(symbol = symbol, leverageOiRemainingMap = oiMap, maxLeverage = maxLeverage)
    }
}
