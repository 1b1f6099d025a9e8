/*
 * Converts trading data (open orders, positions, trade history and grid ladders) into lists of
 * JSONObject and pushes each list over the plugin's channel under its own method name. Each send
 * method reads the channel once into a local and does nothing when it is null, so calls made
 * before a channel exists are dropped without error. Fields that are nullable on the source items
 * are put only when present, so the receiving side must treat those keys as optional.
 */
package com.finance.skylinef.plugin.plugins

import flutterplugin.BasePlugin
import kline.OpenOrderEntry
import kline.PositionItem
import kline.TradeHistoryItem
import klinemodel.GridLadder
import org.json.JSONArray
import org.json.JSONObject

class FlavorPlugin : BasePlugin() {

    /**
     * Each constant carries a raw string equal to its own name; the companion object is declared
     * empty.
     */
    enum class HeightMode(val raw: String) {
        Weight("Weight"),
        Absolute("Absolute");

        companion object
    }

    fun sendOpenOrders(orders: List<OpenOrderEntry>) {
        val channel = this.channel
        // Each order becomes one JSONObject, and the same seven keys are put for every order.
        channel?.invokeMethod("setOpenOrders", orders.map { order ->
            JSONObject().apply {
                put("orderId", order.orderId)
                put("orderType", order.orderType)
                put("entryPrice", order.entryPrice)
                put("amount", order.amount)
                put("amountUnit", order.amountUnit)
                put("side", order.side)
                put("canEdit", order.canEdit)
            }
        })
    }

    fun sendPositions(positions: List<PositionItem>) {
        val channel = this.channel
        channel?.invokeMethod("setPositions", positions.map { position ->
            JSONObject().apply {
                put("id", position.id)
                put("pnl", position.pnl)
                // pnlType is sent as its name string rather than as the object itself.
                put("pnlType", position.pnlType.name)
                put("entryPrice", position.entryPrice)
                put("amount", position.amount)
                put("amountUnit", position.amountUnit)
                put("side", position.side)
                put("pnlLabel", position.pnlLabel)
                put("directionLabel", position.directionLabel)
                // Liquidation price and label are added only when non-null, so positions without
                // them carry no such keys.
                position.liqPrice?.let { put("liqPrice", it) }
                position.liqLabel?.let { put("liqLabel", it) }
            }
        })
    }

    fun sendTradeHistory(trades: List<TradeHistoryItem>) {
        val channel = this.channel
        channel?.invokeMethod("setTradeHistory", trades.map { trade ->
            JSONObject().apply {
                // Only timeStamp is put for every trade; price, amount and side appear just when
                // set.
                trade.price?.let { put("price", it) }
                trade.amount?.let { put("amount", it) }
                put("timeStamp", trade.timeStamp)
                trade.tradeSide?.let { put("tradeSide", it) }
            }
        })
    }

    /**
     * The grid bots' ladders to draw; null bounds and level fields are left out.
     */
    fun sendGridLadders(ladders: List<GridLadder>) {
        val channel = this.channel
        channel?.invokeMethod("setGridLadders", ladders.map { ladder ->
            JSONObject().apply {
                ladder.symbol?.let { put("symbol", it) }
                ladder.lower?.let { put("lower", it) }
                ladder.upper?.let { put("upper", it) }
                // Levels are always sent as an array, empty when the ladder has none, and each
                // entry holds only the price and side that are set.
                put("levels", JSONArray().apply {
                    for (level in ladder.levels) {
                        put(JSONObject().apply {
                            level.price?.let { put("price", it) }
                            level.side?.let { put("side", it) }
                        })
                    }
                })
            }
        })
    }
}
