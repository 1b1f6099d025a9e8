/*
 * Turns perpetual-futures trading outcomes into analytics events, sent through
 * AppEventTracker.logEvent under the "perp" category. Every failure report goes through
 * classifyFailure, and addFailInfo and addDurationMs write the shared
 * reason/source/code/error_message and duration_ms fields. Start timestamps come from
 * SystemClock.elapsedRealtime and are handed back by callers as startMs; a value of 0 means no
 * duration is logged. Two pieces of state are guarded by synchronized(this): a bounded set of
 * already-reported order IDs for push confirmations, and a map of in-flight take-profit/stop-loss
 * groups. registerTpsl must fill that map before onTpslResult can close a group.
 */
package app.analytics3

import android.os.SystemClock
import com.teltevo.exception.AquariusNetworkException
import com.landaza.base.track.AppEventTracker
import com.landaza.base.track.TrackParams
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean

/**
 * 合约交易埋点工具。
 *
 * 失败事件统一输出 reason/source/code/error_message 字段，带起始时间时附加 duration_ms。
 */
object PerpTracker {

    // ---------- 失败原因标准化 ----------

    data class FailInfo(
        val reason: String,     // client/network/server
        val source: String,     // user_canceled/auth_expired/http/reject/exception/no_response
        val code: String,       // httpCode、errorCode 或异常类名
        val message: String,    // 前 100 字符
    )

    /**
     * 对一次失败归一化为标准字段。
     * @param message 已构造的失败文本，为 null 时取 error 的 message
     * @param error 失败对应的异常
     * @param userCanceled true 表示用户主动取消
     */
    @JvmStatic
    fun classifyFailure(message: String?, error: Throwable?, userCanceled: Boolean): FailInfo {
        /**
         * An explicit message wins over the exception's own message, and only the first 100
         * characters are kept; the keyword check below also runs on this truncated text.
         */
        val msg = (message ?: error?.message ?: "").take(100)
        if (userCanceled) {
            return FailInfo("client", "user_canceled", "", msg)
        }
        /**
         * Checks run in a fixed priority: user cancel, then HTTP 401, then any other HTTP status
         * of 400 or more, then a server error code, then message keywords. A null status or one
         * below 400 falls through to the error code check.
         */
        if (error is AquariusNetworkException) {
            val http = error.httpCode
            if (http != null && http == 401) {
                return FailInfo("client", "auth_expired", "", msg)
            }
            if (http != null && http >= 400) {
                return FailInfo("network", "http", http.toString(), msg)
            }
            // Example: an AquariusNetworkException with no httpCode and errorCode "-2019" yields
            // server/reject with code "-2019".
            val errorCode = error.errorCode
            if (!errorCode.isNullOrEmpty()) {
                return FailInfo("server", "reject", errorCode, msg)
            }
        }
        /**
         * Matching ignores case, so a message "Read Timed Out" becomes network/no_response with an
         * empty code even when no exception type is recognised.
         */
        val lower = msg.lowercase()
        if ("timeout" in lower || "timed out" in lower ||
            "network" in lower || "offline" in lower || "unreachable" in lower || "failed to connect" in lower
        ) {
            return FailInfo("network", "no_response", "", msg)
        }
        /**
         * With no error the code is "Error". The fixed interception texts used in this object
         * contain none of the keywords above, so they end here as client/exception.
         */
        return FailInfo("client", "exception", error?.javaClass?.simpleName ?: "Error", msg)
    }

    // ---------- 开仓类订单识别（忽略平仓/减仓） ----------

    fun isOpeningOrder(side: String, positionSide: String, reduceOnly: Boolean, closePosition: Boolean): Boolean {
        // Reduce-only and close-position orders are never counted as opening.
        if (reduceOnly || closePosition) return false
        // A sell on the LONG side or a buy on the SHORT side closes an existing position; any
        // other positionSide, such as BOTH, counts as opening. Comparisons ignore case.
        if (positionSide.equals("LONG", true) && side.equals("SELL", true)) return false
        if (positionSide.equals("SHORT", true) && side.equals("BUY", true)) return false
        return true
    }

    // ---------- place_order_confirm（订单推送的终局确认） ----------

    // 最近已上报的订单标识（去重，超过 2000 条时移除最早的一条）
    private val recentOrderIds = LinkedHashSet<String>()

    /**
     * 订单终局确认判定：
     * - NEW / FILLED / PARTIALLY_FILLED → confirmed
     * - REJECTED / EXPIRED → confirm_fail
     * - CANCELED → 忽略（不上报）
     * - TWAP 策略订单 → 忽略
     * - 只统计开仓订单
     * 判定成功后登记 clientOrderId（为空时取 orderId）到去重集，重复推送不再上报。
     */
    fun onOrderUpdate(bean: FutureHistoryOpenOrderItemBean) {
        val status = bean.status
        // These filters run before deduplication, so ignored orders never take up a slot in
        // recentOrderIds.
        if (status == "CANCELED") return                                // 忽略用户撤单
        if (bean.strategyType.equals("TWAP", true)) return
        if (!isOpeningOrder(bean.side, bean.positionSide, bean.reduceOnly, bean.closePosition)) return

        // Any status outside these five, for example PENDING, is dropped without an event.
        val isConfirmed = status == "NEW" || status == "FILLED" || status == "PARTIALLY_FILLED"
        val isConfirmFail = status == "REJECTED" || status == "EXPIRED"
        if (!isConfirmed && !isConfirmFail) return

        // Example: clientOrderId "" and orderId "123" give oid "123". When both are empty the set
        // is skipped, so every such push is reported.
        val oid = bean.clientOrderId.ifEmpty { bean.orderId }
        // The set is shared across threads. add returns false for a known ID, so only the first
        // qualifying push per order is logged, and a later FILLED after NEW is not reported.
        synchronized(this) {
            if (oid.isNotEmpty()) {
                if (!recentOrderIds.add(oid)) return
                // LinkedHashSet iterates in insertion order, so this drops the oldest ID and keeps
                // the size at 2000.
                if (recentOrderIds.size > 2000) {
                    val it = recentOrderIds.iterator(); it.next(); it.remove()
                }
            }
        }

        // The original order type is preferred; type is used only when origType is empty.
        val orderType = bean.origType.ifEmpty { bean.type }
        val strategyType = bean.strategyType
        if (isConfirmed) {
            AppEventTracker.logEvent("perp", "core_perp_place_order_confirmed") {
                putString("symbol", bean.symbol)
                putString("order_type", orderType)
                putString("strategy_type", strategyType)
                putString("ws_status", status)
                putString("order_id", bean.orderId)
                putString("ws_client_order_id", oid)
                putString("executed_qty", bean.executedQty)
                putString("avg_price", bean.avgPrice)
            }
        } else {
            AppEventTracker.logEvent("perp", "core_perp_place_order_confirm_fail") {
                putString("symbol", bean.symbol)
                putString("order_type", orderType)
                putString("strategy_type", strategyType)
                putString("ws_status", status) // REJECTED / EXPIRED
                putString("order_id", bean.orderId)
                putString("ws_client_order_id", oid)
            }
        }
    }

    // ---------- 多单据埋点（SCALED_ORDER） ----------

    /**
     * 多单据交易的下单结果埋点。
     * - successTotal > 0 → core_perp_place_order_confirmed（至少一笔成功）
     * - 否则 failedTotal > 0 → core_perp_place_order_confirm_fail（全部下单失败）
     */
    fun reportScaledOrderResult(
        successTotal: Int,
        failedTotal: Int,
        failedReasons: String,
    ) {
        // Example: 3 successes and 2 failures log confirmed with order_count 5; 0 and 4 log
        // confirm_fail with order_count 4.
        val total = successTotal + failedTotal
        // Success takes precedence; when both totals are 0 no event is logged.
        when {
            successTotal > 0 -> AppEventTracker.logEvent("perp", "core_perp_place_order_confirmed") {
                putString("order_type", "SCALED_ORDER") // 多单据下单标识
                putInt(successTotal, "success_total")
                putInt(failedTotal, "failed_total")
                putInt(total, "order_count")
                putString("failed_reasons", failedReasons)
            }
            failedTotal > 0 -> AppEventTracker.logEvent("perp", "core_perp_place_order_confirm_fail") {
                putString("order_type", "SCALED_ORDER") // 多单据下单标识
                putInt(failedTotal, "failed_total")
                putInt(total, "order_count")
                putString("failed_reasons", failedReasons)
            }
        }
    }

    // ---------- 关闭仓位 ----------

    @JvmStatic
    fun reportClosePositionFail(
        symbol: String,
        closeType: String,
        startMs: Long,
        error: Throwable? = null,
        userCanceled: Boolean = false,
        intercepted: Boolean = false,
    ) {
        // An intercepted close is reported with a fixed message, which classifyFailure turns into
        // client/exception.
        val f = classifyFailure(if (intercepted) "order in flight, intercepted" else null, error, userCanceled)
        AppEventTracker.logEvent("perp", "core_perp_close_position_fail") {
            putString("symbol", symbol)
            putString("close_type", closeType)
            addFailInfo(this, f)
            addDurationMs(this, startMs)
        }
    }

    // ---------- 全部撤单 ----------

    @JvmStatic
    fun reportCancelAllOrdersFail(
        startMs: Long = 0L,
        error: Throwable? = null,
        userCanceled: Boolean = false,
    ) {
        val f = classifyFailure(null, error, userCanceled)
        AppEventTracker.logEvent("perp", "core_perp_cancel_all_orders_fail") {
            addFailInfo(this, f)
            addDurationMs(this, startMs)
        }
    }

    // ---------- 全部平仓 ----------

    fun reportCloseAllStart(positionCount: Int): Long {
        AppEventTracker.logEvent("perp", "core_perp_close_all_positions_start") {
            putInt(positionCount, "position_count")
        }
        // This timestamp is taken after the start event; passed back as startMs to
        // reportCloseAllFail, it makes that event carry duration_ms.
        return SystemClock.elapsedRealtime()
    }

    fun reportCloseAllFail(
        startMs: Long = 0L,
        error: Throwable? = null,
        userCanceled: Boolean = false,
    ) {
        val f = classifyFailure(null, error, userCanceled)
        AppEventTracker.logEvent("perp", "core_perp_close_all_positions_fail") {
            addFailInfo(this, f)
            addDurationMs(this, startMs)
        }
    }

    // ---------- 下单 ----------

    /**
     * 下单成功埋点。
     */
    @JvmStatic
    fun reportPlaceOrderSuccess(
        symbol: String, orderType: String, orderKind: String,
        startMs: Long, orderId: String, clientOrderId: String,
    ) {
        AppEventTracker.logEvent("perp", "core_perp_place_order_success") {
            putString("symbol", symbol)
            putString("order_type", orderType)
            putString("order_kind", orderKind)
            putString("order_id", orderId)
            putString("client_order_id", clientOrderId)
            addDurationMs(this, startMs)
        }
    }

    @JvmStatic
    fun reportPlaceOrderFail(
        symbol: String, orderType: String, orderKind: String,
        orderCount: Int? = null, startMs: Long,
        error: Throwable? = null, userCanceled: Boolean = false,
        intercepted: Boolean = false,
    ) {
        val f = classifyFailure(if (intercepted) "order in flight, intercepted" else null, error, userCanceled)
        AppEventTracker.logEvent("perp", "core_perp_place_order_fail") {
            putString("symbol", symbol)
            putString("order_type", orderType)
            putString("order_kind", orderKind)
            // order_count is written only when the caller supplies it.
            orderCount?.let { c -> putInt(c, "order_count") }
            addFailInfo(this, f)
            addDurationMs(this, startMs)
        }
    }

    // ---------- reversePosition 反向持仓 ----------

    // 上报 start 后立即以用户取消结束本次反向持仓
    fun reportReversePositionStart(symbol: String, positionSide: String) {
        AppEventTracker.logEvent("perp", "core_perp_reverse_position_start") {
            putString("symbol", symbol)
            putString("position_side", positionSide)
        }
        SystemClock.elapsedRealtime()
        // startMs keeps its default of 0 here, so the fail event carries source user_canceled and
        // no duration_ms.
        reportReversePositionFail(symbol, userCanceled = true)
    }

    fun reportReversePositionFail(
        symbol: String, startMs: Long = 0L,
        error: Throwable? = null, userCanceled: Boolean = false,
        closeLegNotStarted: Boolean = false,
    ) {
        // closeLegNotStarted supplies its own message in place of the error's.
        val f = classifyFailure(if (closeLegNotStarted) "reverse close leg not started" else null, error, userCanceled)
        AppEventTracker.logEvent("perp", "core_perp_reverse_position_fail") {
            putString("symbol", symbol)
            addFailInfo(this, f)
            addDurationMs(this, startMs)
        }
    }

    // ---------- 修改订单 ----------

    @JvmStatic
    fun reportModifyOrderFail(
        symbol: String, startMs: Long = 0L,
        error: Throwable? = null, userCanceled: Boolean = false,
        interceptedMsg: String? = null,
    ) {
        // A caller-supplied interception text replaces the error's message, as in the other fail
        // reports.
        val f = classifyFailure(interceptedMsg, error, userCanceled)
        AppEventTracker.logEvent("perp", "core_perp_modify_order_fail") {
            putString("symbol", symbol)
            addFailInfo(this, f)
            addDurationMs(this, startMs)
        }
    }

    // ---------- 止盈/止损设置（start/success/fail） ----------

    class PendingTpsl(val symbol: String, var count: Int, val tpOrderType: String?) {
        /**
         * Holds the first error seen among the group's requests; later errors do not overwrite it.
         */
        var error: Throwable? = null
    }

    // 以 startMs 为键的未完成止盈止损请求组
    @JvmField
    val pendingTpsl = HashMap<Long, PendingTpsl>()

    // 上报 start 并登记 count 个并发请求；全部回调后按第一个错误上报 success 或 fail。
    // 登记超过 2000 组时清空。
    fun registerTpsl(symbol: String, count: Int, tpOrderType: String?, hasTp: Boolean, hasSl: Boolean): Long {
        AppEventTracker.logEvent("perp", "core_perp_set_position_tpsl_start") {
            putString("symbol", symbol)
            putBoolean("has_tp", hasTp)
            putBoolean("has_sl", hasSl)
            if (tpOrderType != null) putString("tp_order_type", tpOrderType)
        }
        // startMs is both the map key and the origin for duration_ms of the eventual success or
        // fail event.
        val startMs = SystemClock.elapsedRealtime()
        // With a count of 0 or less nothing is registered, so later onTpslResult calls for this
        // key return without logging.
        if (count > 0) {
            synchronized(this) {
                // Clearing drops every pending group, so their remaining callbacks find no entry
                // and log nothing.
                if (pendingTpsl.size > 2000) pendingTpsl.clear()
                pendingTpsl[startMs] = PendingTpsl(symbol, count, tpOrderType)
            }
        }
        return startMs
    }

    fun onTpslResult(startMs: Long, throwable: Throwable?) {
        // The return inside synchronized leaves onTpslResult entirely when the key is unknown.
        // Otherwise the block yields the removed group only when its last callback arrives, and
        // null triggers the elvis return.
        val done = synchronized(this) {
            val p = pendingTpsl[startMs] ?: return
            // Example: with a count of 2, the first callback fails with e1 and count drops to 1.
            // The second succeeds, count reaches 0, the group is removed and fail is reported with
            // e1.
            if (throwable != null && p.error == null) p.error = throwable
            p.count--
            if (p.count <= 0) pendingTpsl.remove(startMs) else null
        } ?: return
        // Logging happens outside the lock, using the group already removed from the map.
        val e = done.error
        if (e == null) {
            AppEventTracker.logEvent("perp", "core_perp_set_position_tpsl_success") {
                putString("symbol", done.symbol)
                // 与 start 保持同一 tp_order_type（或无类型时均不带）
                if (done.tpOrderType != null) putString("tp_order_type", done.tpOrderType)
                addDurationMs(this, startMs)
            }
        } else {
            reportSetTpslFail(done.symbol, startMs, done.tpOrderType, e)
        }
    }

    fun reportSetTpslFail(
        symbol: String, startMs: Long = 0L, tpOrderType: String? = null,
        error: Throwable? = null, userCanceled: Boolean = false,
    ) {
        val f = classifyFailure(null, error, userCanceled)
        AppEventTracker.logEvent("perp", "core_perp_set_position_tpsl_fail") {
            putString("symbol", symbol)
            if (tpOrderType != null) putString("tp_order_type", tpOrderType)
            addFailInfo(this, f)
            addDurationMs(this, startMs)
        }
    }

    // ---------- 公共 ----------

    @JvmStatic
    fun addFailInfo(p: TrackParams, f: FailInfo) {
        // code can be an empty string, as for user_canceled, auth_expired and no_response.
        p.putString("reason", f.reason)
        p.putString("source", f.source)
        p.putString("code", f.code)
        p.putString("error_message", f.message)
    }

    @JvmStatic
    fun addDurationMs(p: TrackParams, startMs: Long) {
        // elapsedRealtime counts from boot, so 0 or a negative start means no timing. Example:
        // startMs 1000 and a current time of 1350 give duration_ms 350.
        if (startMs > 0) p.putLong(SystemClock.elapsedRealtime() - startMs, "duration_ms")
    }
}
