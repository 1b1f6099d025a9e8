/*
 * Records analytics events for the wallet-connect, deposit and withdraw flows, pairing each start
 * report with its success or failure. Start calls mark a flow as pending, log a start event and
 * post a delayed timeout task on the main-thread handler, keyed by flow name. Success and fail
 * calls consume that pending mark, cancel the task, ask pendingCache to settle a timing value and
 * log the outcome with it. A connect attempt keeps its phase in connectGuard, so a success can
 * still be reported after a failure while the guard's timeout window is open. buildFailInfo sorts
 * failures into reason, source and code, and the fill helpers copy shared wallet and failure
 * properties into EventParams.
 */
package com.landaza.dexcore.track

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.compose.foundation.text.selection.r0_2
import androidx.navigation.compose.v_2
import com.teltevo.exception.AquariusNetworkException
import com.landaza.base.track.AppEventTracker
import com.landaza.base.track.EventParams
import com.landaza.dex.datablock.DexConnectType
import service.ServiceLocator
import connect.CurrentConnectLiveData
import java.util.Locale
import kotlin.random.Random

internal object FundTracker {

    /**
     * Volatile and read or written without a lock; reportDepositApproveFail logs only while it is
     * true and then clears it, and a deposit start clears it too.
     */
    @Volatile
    var approvePending: Boolean = false
    /**
     * Guarded by synchronized(this): reportSubmitStart sets it and consumePending clears it, so
     * only the first success or fail after a start gets logged.
     */
    private var depositPending: Boolean = false
    private var withdrawPending: Boolean = false
    /**
     * Called each time a "status" property is filled, so the value reflects the moment of filling.
     */
    internal var walletConnectedCheck: () -> Boolean = r0_2(5)
    /**
     * Timeout tasks run on the main thread whatever thread scheduled them.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    val pendingCache = DurationThrottle(0)
    /**
     * Holds the exact runnable posted for each key, so cancelPending can remove it from the
     * handler.
     */
    private val pendingTasks = HashMap<String, Runnable>()
    private val rejectCodes = setOf("4001", "5001")
    /**
     * Captures a leading bracketed, optionally negative integer followed by a colon: "[4001]:
     * denied" yields "4001", while a message without that prefix yields no code.
     */
    private val errorCodePattern = Regex("^\\[(-?\\d+)]:")
    /**
     * Appended under synchronized(this) by reportSubmitSuccess and capped at the 20 latest
     * entries, oldest dropped first.
     */
    val recentFunds = ArrayDeque<PendingFund>()
    /**
     * Its own monitor guards phase, startedAt and lastSettled for the current connect attempt.
     */
    private val connectGuard = ConnectAttemptGuard(0)

    /**
     * Null inputs are stored as empty strings; successTs comes from elapsedRealtime, so it
     * compares only with other readings taken since boot, not with wall-clock time.
     */
    data class PendingFund(
        val isDeposit: Boolean,
        val asset: String,
        val amount: String,
        val account: String,
        val chainId: String,
        val ecosystem: String,
        val txHash: String?,
        val successTs: Long,
    )

    /**
     * reason is the coarse category ("client", "network" or "server"), source the specific cause,
     * code an HTTP, server or exception code or empty, and message is at most 100 characters.
     */
    data class FailInfo(
        val reason: String,
        val source: String,
        val code: String,
        val message: String
    ) {
        companion object {
            fun withExpiredReason(reason: FailInfo): FailInfo {
                // Only the message survives; reason, source and code are replaced whatever they
                // were.
                return FailInfo("network", "request_expired", "", reason.message)
            }
        }
    }

    // ==================== Pending tasks ====================

    private fun cancelPending(key: String) {
        // Removal happens under the lock, so when two cancels race for one key only one gets the
        // runnable; a missing key returns quietly.
        val task = synchronized(this) { pendingTasks.remove(key) } ?: return
        mainHandler.removeCallbacks(task)
    }

    private fun schedulePending(key: String, delayMs: Long, action: () -> Unit) {
        // Cancelling first keeps a repeated start for the same key from leaving an earlier timeout
        // armed.
        cancelPending(key)
        val task = com.google.android.material.datepicker.c(3, action, key)
        // Registered before posting so a cancel arriving right after the post can find and remove
        // it.
        synchronized(this) { pendingTasks[key] = task }
        mainHandler.postDelayed(task, delayMs)
    }

    // ==================== Connect ====================

    internal fun reportConnectStart(walletName: String? = null, chainId: String? = null, chainNamespace: String? = null, connectType: String? = null) {
        // A throttled start changes nothing: the guard is not reset, no event is logged and no
        // timeout is scheduled.
        if (pendingCache.shouldThrottle("connect")) return
        // Resetting to ACTIVE and clearing lastSettled opens a new attempt, so a late success
        // cannot reuse the failure timing of an earlier attempt.
        synchronized(connectGuard) {
            connectGuard.phase = ConnectAttemptGuard.Phase.ACTIVE
            connectGuard.lastSettled = null
        }
        AppEventTracker.logEvent("connect_wallet", "core_wallet_connect_start", ModeSwitchTrack(
            walletName, 1, chainId, chainNamespace, connectType
        ))
        // If neither a success nor a failure cancels it within 30 s, ConnectTimeoutTask runs on
        // the main thread.
        schedulePending("connect", 30_000L, ConnectTimeoutTask(walletName, chainId, chainNamespace, connectType, 0))
    }

    /** A connected session's report (animation/core/a1_2 kind 8): the connect success; the address has no field in it. */
    internal fun trackConnect(walletName: String?, chainId: String?, address: String?, connectType: String?) =
        reportConnectSuccess(walletName, chainId, null, connectType)

    internal fun reportConnectSuccess(walletName: String?, chainId: String?, chainNamespace: String?, connectType: String?) {
        // ACTIVE becomes SUCCEEDED with a fresh settle; FAILED within timeoutMs of the failure
        // becomes SUCCEEDED with the late flag true; any other phase yields null and nothing is
        // logged.
        val terminal = synchronized(connectGuard) {
            val current = connectGuard.phase
            when {
                current == ConnectAttemptGuard.Phase.ACTIVE -> {
                    connectGuard.phase = ConnectAttemptGuard.Phase.SUCCEEDED
                    ConnectAttemptGuard.Terminal(false, pendingCache.settle("connect"))
                }
                current == ConnectAttemptGuard.Phase.FAILED &&
                    connectGuard.clock() - connectGuard.startedAt < connectGuard.timeoutMs -> {
                    connectGuard.phase = ConnectAttemptGuard.Phase.SUCCEEDED
                    // Late success after a failure: extend the recorded duration by the time since the failure
                    val failedTiming = connectGuard.lastSettled
                    ConnectAttemptGuard.Terminal(true, failedTiming?.let {
                        // Example: a failure settled at 4000 ms and a success 1500 ms later give a
                        // recorded duration of 5500 ms.
                        DurationThrottle.Settled.copy(it, connectGuard.clock() - connectGuard.startedAt + it.durationMs)
                    })
                }
                else -> null
            }
        } ?: return
        // After a late success the failure already cancelled the task, so this removal finds
        // nothing.
        cancelPending("connect")
        AppEventTracker.logEvent("connect_wallet", "core_wallet_connect_success", ConnectTrackAction(
            walletName, chainId, chainNamespace, connectType, terminal, 1
        ))
    }

    fun reportConnectFail(walletName: String? = null, chainId: String? = null, chainNamespace: String? = null, connectType: String? = null, reason: Throwable? = null, errorCode: String? = null, isUserCanceled: Boolean = false, isTimeout: Boolean = false) {
        val terminal = synchronized(connectGuard) {
            // Only an ACTIVE attempt can fail; a second failure, or one after success, is dropped.
            if (connectGuard.phase != ConnectAttemptGuard.Phase.ACTIVE) return@synchronized null
            connectGuard.phase = ConnectAttemptGuard.Phase.FAILED
            // Reused as the failure time so reportConnectSuccess can check the late-success
            // window.
            connectGuard.startedAt = connectGuard.clock()
            val timing = pendingCache.settle("connect")
            // Kept so a late success can extend this timing.
            connectGuard.lastSettled = timing
            ConnectAttemptGuard.Terminal(false, timing)
        } ?: return
        cancelPending("connect")
        // A timeout replaces whatever classification buildFailInfo produced with the expired
        // reason.
        val failInfo = applyExpiry(buildFailInfo(errorCode, reason, isUserCanceled), isTimeout)
        AppEventTracker.logEvent("connect_wallet", "core_wallet_connect_fail", ConnectAttemptTrack(
            walletName, chainId, chainNamespace, connectType, failInfo, terminal
        ))
    }

    // ==================== Pending state (shared) ====================

    private fun consumePending(isDeposit: Boolean): Boolean = synchronized(this) {
        // Test-and-clear under one lock, so it returns true at most once per start even when
        // success and fail race.
        val wasPending = if (isDeposit) depositPending else withdrawPending
        if (wasPending) { if (isDeposit) depositPending = false else withdrawPending = false }
        wasPending
    }

    // ==================== Deposit ====================

    internal fun reportDepositApproveFail(symbol: String?, amount: String?, chainId: String?, protocol: String?, account: String?, reason: Throwable? = null, errorMessage: String? = null, isTimeout: Boolean = false) {
        // The approve failure never passes a user-canceled flag, but its message text can still
        // classify it as user_canceled.
        if (!approvePending) return
        approvePending = false
        val durationMs = pendingCache.settle("deposit_approve")
        val failInfo = applyExpiry(buildFailInfo(errorMessage, reason, false), isTimeout)
        AppEventTracker.logEvent("deposit", "core_deposit_approve_fail", OrderSettledTrack(
            symbol, amount, chainId, protocol, account, failInfo, durationMs
        ))
    }

    internal fun reportSubmitStart(
        symbol: String?,
        size: String?,
        chainId: String?,
        ecosystem: String?,
        account: String?,
        amount: String?,
        txHash: String?,
        isDeposit: Boolean
    ) {
        val flowName = flowName(isDeposit)
        // When throttled, the pending flag is not set, so a later outcome for this flow logs only
        // if an earlier start left it pending.
        if (pendingCache.shouldThrottle(flowName)) return
        // Numeric strings are rewritten in plain notation, e.g. "1e3" becomes "1000"; non-numeric
        // text is kept as given and null stays null.
        val formattedAmount = amount?.toBigDecimalOrNull()?.toPlainString() ?: amount
        // 新一轮提交开始时丢弃残留的 approve 状态
        if (isDeposit) {
            approvePending = false
            synchronized(pendingCache) {
                pendingCache.lastSeen.remove("deposit_approve")
                pendingCache.retryCounts.remove("deposit_approve")
            }
        }
        // Set before the start event and the timeout are posted, so an outcome reported from
        // another thread right after finds the flow pending.
        synchronized(this) { if (isDeposit) depositPending = true else withdrawPending = true }
        AppEventTracker.logEvent(flowName(isDeposit), if (isDeposit) "core_deposit_submit_start" else "core_withdraw_submit_start", SubmitStartEvent(
            symbol, size, chainId, ecosystem, account, formattedAmount, txHash
        ))
        // The timeout uses the flow name as its key, the same key success and fail cancel.
        schedulePending(flowName, 10_000L, SubmitTimeoutTask(symbol, size, chainId, ecosystem, account, formattedAmount, txHash, isDeposit))
    }

    /**
     * Java callers see this as trackDeposit even when isDeposit is false.
     */
    @JvmName("trackDeposit")
    internal fun reportSubmitSuccess(symbol: String?, size: String?, chainId: String?, ecosystem: String, account: String?, txHash: String?, accountType: String?, isDeposit: Boolean) {
        // Without a pending start, nothing is logged and recentFunds is left unchanged.
        if (!consumePending(isDeposit)) return
        val flowName = flowName(isDeposit)
        cancelPending(flowName)
        val durationMs = pendingCache.settle(flowName)
        AppEventTracker.logEvent(flowName, if (isDeposit) "core_deposit_submit_success" else "core_withdraw_submit_success", TxHashTrack(
            symbol, size, chainId, ecosystem, account, accountType, txHash, durationMs
        ))
        synchronized(this) {
            recentFunds.addLast(PendingFund(isDeposit, symbol ?: "", size ?: "", account ?: "", chainId ?: "", ecosystem, txHash, SystemClock.elapsedRealtime()))
            while (recentFunds.size > 20) recentFunds.removeFirst()
        }
    }

    internal fun reportSubmitFail(
        isDeposit: Boolean,
        symbol: String?,
        amount: String?,
        accountId: String?,
        chainId: String?,
        account: String?,
        reason: Throwable? = null,
        errorMessage: String? = null,
        isUserCanceled: Boolean = false,
        isTimeout: Boolean = false,
        accountType: String? = null
    ) {
        // Same once-per-start rule as the success path; a fail after a success is dropped.
        if (!consumePending(isDeposit)) return
        val flowName = flowName(isDeposit)
        cancelPending(flowName)
        val computedDuration = pendingCache.settle(flowName)
        val failInfo = applyExpiry(buildFailInfo(errorMessage, reason, isUserCanceled), isTimeout)
        AppEventTracker.logEvent(flowName, if (isDeposit) "core_deposit_submit_fail" else "core_withdraw_submit_fail", SettledContextTrack(
            symbol,
            amount,
            accountId,
            chainId,
            account,
            accountType,
            failInfo,
            computedDuration
        ))
    }

    // ==================== Helpers ====================

    @JvmStatic
    fun walletConnectionState(): String = if (walletConnectedCheck()) "wc_connected" else "wc_disconnected"

    // ==================== Failure analysis ====================

    @JvmStatic
    fun buildFailInfo(
        errorMessage: String?,
        reason: Throwable?,
        isUserCanceled: Boolean
    ): FailInfo {
        // errorMessage wins over the throwable's message; truncating to 100 characters happens
        // before matching, so keywords beyond that point are never seen.
        val message = (errorMessage
            ?: reason?.message
            ?: "").take(100)
        // Order matters: the cancellation checks run first, so a network exception whose message
        // says "rejected" is reported as user_canceled, not as an HTTP error.
        if (isUserCanceled) {
            return FailInfo("client", "user_canceled", "", message)
        }
        val codeMatch = errorCodePattern.find(message)
        val extractedCode = codeMatch?.groupValues?.getOrNull(1) ?: ""
        val lowerMessage = message.lowercase(Locale.ROOT)
        // "[4001]: x" counts as a cancellation; "[-32000]: x" has a code outside the set and
        // continues to the text checks.
        if (extractedCode in rejectCodes) {
            return FailInfo("client", "user_canceled", "", message)
        }
        if (lowerMessage.contains("cancel")) {
            return FailInfo("client", "user_canceled", "", message)
        }
        if (lowerMessage.contains("abort")) {
            return FailInfo("client", "user_canceled", "", message)
        }
        if (lowerMessage.contains("disapprov") || lowerMessage.contains("reject") || lowerMessage.contains("denied") || lowerMessage.contains("user rejected")) {
            return FailInfo("client", "user_canceled", "", message)
        }
        // 401 maps to auth_expired, other codes of 400 or more to http with the code, otherwise a
        // non-empty errorCode to a server reject; anything else falls through to the text checks.
        if (reason is AquariusNetworkException) {
            val httpCode = reason.httpCode
            when {
                httpCode == 401 -> return FailInfo("client", "auth_expired", "", message)
                httpCode != null && httpCode >= 400 ->
                    return FailInfo("network", "http", httpCode.toString(), message)
                !reason.errorCode.isNullOrEmpty() ->
                    return FailInfo("server", "reject", reason.errorCode.orEmpty(), message)
            }
        }
        // Plain substring tests, so any message merely mentioning "network" lands here.
        if (lowerMessage.contains("timeout") || lowerMessage.contains("timed out") || lowerMessage.contains("network") || lowerMessage.contains("offline") || lowerMessage.contains("unreachable") || lowerMessage.contains("failed to connect")) {
            return FailInfo("network", "no_response", "", message)
        }
        // Fallback: the code is the exception's simple class name, e.g. "IllegalStateException",
        // or "Error" when there is no throwable.
        val exceptionName = reason?.javaClass?.simpleName ?: "Error"
        return FailInfo("client", "exception", exceptionName, message)
    }

    /**
     * Serves both as the event category and as the key for pendingTasks and pendingCache.
     */
    fun flowName(isDeposit: Boolean) = if (isDeposit) "deposit" else "withdraw"

    private fun applyExpiry(
        failInfo: FailInfo,
        isTimeout: Boolean
    ): FailInfo {
        if (isTimeout) return FailInfo.withExpiredReason(failInfo)
        return failInfo
    }

    fun normalizeEcosystem(ecosystem: String?): String {
        // Matching is exact, so null, unknown values and differently cased names such as "Solana"
        // all map to "evm".
        return when (ecosystem) {
            "solana" -> "solana"
            "sui" -> "sui"
            else -> "evm"
        }
    }

    fun fillTxProps(c: EventParams, symbol: String?, size: String?, chainId: String?, ecosystem: String?, accountType: String?, balance: String? = null, withdrawType: String? = null) {
        c.putString("symbol", symbol.orEmpty())
        c.putString("size", size.orEmpty())
        c.putString("chain_id", chainId.orEmpty())
        c.putString("ecosystem", ecosystem.orEmpty())
        c.putString("account_type", accountType.orEmpty())
        c.putString("status", walletConnectionState())
        // When the lookup yields null, wallet_name and wallet_type are written as empty strings.
        val info = ServiceLocator.getService(CurrentConnectLiveData::class.java)?.value
        c.putString("wallet_name", info?.walletName.orEmpty())
        c.putString("wallet_type", when (info?.dexConnectType) {
            DexConnectType.WALLETCONNECT -> "wc"
            DexConnectType.LANVIRA_WALLET -> "lanvira"
            DexConnectType.DEXWALLET -> "dexwallet"
            null -> ""
        })
        // Optional properties are omitted when null or empty rather than written empty.
        withdrawType?.takeIf { it.isNotEmpty() }?.let { c.putString("withdraw_type", it) }
        balance?.takeIf { it.isNotEmpty() }?.let { c.putString("balance", it) }
    }

    internal fun reportPrecheckBlock(symbol: String?, size: String?, chainId: String?, ecosystem: String?, accountType: String?, walletName: String?, errorCode: String?, isDeposit: Boolean) {
        AppEventTracker.logEvent(flowName(isDeposit), if (isDeposit) "core_deposit_precheck_block" else "core_withdraw_precheck_block", v_2(
            size, chainId, ecosystem, accountType, walletName, errorCode, symbol, 1
        ))
    }

    @JvmStatic
    fun fillWalletProps(c: EventParams, walletName: String?, chainId: String?, ecosystem: String?, walletId: String?) {
        c.putString("wallet_name", walletName.orEmpty())
        c.putString("wallet_id", walletId.orEmpty())
        c.putString("chain_id", chainId.orEmpty())
        c.putString("ecosystem", ecosystem.orEmpty())
        c.putString("status", walletConnectionState())
    }

    @JvmStatic
    fun fillFailProps(c: EventParams, failInfo: FailInfo) {
        c.putString("reason", failInfo.reason)
        c.putString("source", failInfo.source)
        c.putString("code", failInfo.code)
        c.putString("error_message", failInfo.message)
        // Matches server rejections and HTTP errors of 400 or more other than 401 from
        // buildFailInfo; the id is random on every call, so two fills of the same FailInfo give
        // different ids.
        if (failInfo.reason == "server" || (failInfo.reason == "network" && failInfo.source == "http")) {
            val chars = "0123456789abcdef"
            c.putString("error_id", (1..12).map { chars[Random.nextInt(chars.length)] }.joinToString(""))
        }
    }
}
