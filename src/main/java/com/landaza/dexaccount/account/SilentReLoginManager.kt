/*
 * Handles an expired token by trying a background re-login signed with a locally derived key
 * instead of logging the user out at once. onTokenExpired runs cheap synchronous guards
 * (connection state, address, wallet type, derived key, throttle window, single-flight flag) and
 * returns false to decline, or true once a re-login coroutine owns the expiry. That coroutine runs
 * doSilentLogin (agent check, nonce, signature, login, secure writes) and maps its exceptions to a
 * SilentLoginResult. It then updates the shared timestamp and flag before acting on the result.
 * Those two fields are process-wide state shared by every caller.
 */
package com.landaza.dexaccount.account

import dispatch.ConnectionService
import dispatch.CurrentConnectBlock
import android.util.Log
import app.prefs.types.SecureStore
import app.prefs.types.UserPrefs
import com.teltevo.exception.NetworkException
import com.teltevo.exception.RequestFailedException
import com.landaza.base.manager.LoginManager
import com.landaza.dexaccount.devrive.AgentValidator
import com.landaza.dexaccount.devrive.DerivedKeyManager
import com.landaza.dexcore.datablock.CurrentConnectPo
import com.landaza.network.awaitSingle
import com.landaza.network.awaitThrows
import com.landaza.util.AppConfig
import dz.ServiceLocator
import app.state.LoginState
import app.account.provider.AccountHolder
import io.sentry.android.core.b1_2
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.AppLogger
import app.auth2.TokenRefreshBlock
import app.settings2.StorageManager
import app.domain.TokenExpiryHandler

/**
 * Token 过期后的静默重登录管理器。
 *
 * 当接口返回 token 过期（401）时，本类尝试用本地派生 key 完成一次 wallet-less 的 nonce→sign→login 流程，
 * 静默刷新 token 并写回存储，使 App 无需用户感知继续运行。
 * 只有在派生 key 不可用或重登录被拒绝时才回退到原登出流程；网络这类暂时性失败不立即登出。
 */
object SilentReLoginManager : TokenExpiryHandler {

    private const val TAG = "SilentReLoginManager"

    /** 两次重登录尝试之间的最小间隔，窗口内的 401 直接回退登出。 */
    private const val THROTTLE_WINDOW_MS = 30_000L

    /** 最近一次实际发起重登录的时间戳（毫秒）。 */
    @Volatile
    private var lastAttemptTime: Long = 0L

    /** SupervisorJob：单次重登录的异常不影响作用域内后续协程。 */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** 单飞保护：并发的 401 只触发一次重登录。 */
    private val inFlight = AtomicBoolean(false)

    /**
     * 静默重登录的终态。[updatesThrottle] 决定结束后是否刷新节流窗口。
     *  - SUCCESS：登录成功。
     *  - REJECTED：重登录被拒绝（登录接口业务错误、agent 校验未通过、nonce 为空、登录返回为空或其它异常），
     *    存储中的 token 未变时回退到原登出流程。
     *  - TRANSIENT：网络异常（NetworkException），不刷新节流窗口，下次 401 仍可重试。
     *  - TRANSIENT_THROTTLED：agent 校验或获取 nonce 时的业务错误，不回退登出，但刷新节流窗口。
     */
    enum class SilentLoginResult(val updatesThrottle: Boolean) {
        // The throttle flag matters after success too. If a re-login succeeds at t=100_000 and
        // another 401 arrives at t=120_000, the new token is treated as invalid and onTokenExpired
        // returns false.
        SUCCESS(true),
        REJECTED(true),
        TRANSIENT(false),
        TRANSIENT_THROTTLED(true);
    }

    /**
     * Returns false without calling fallback when any guard declines. Returns true when a re-login
     * is launched or already running. In the launched case, fallback is called later only for
     * REJECTED with an unchanged stored token.
     */
    override fun onTokenExpired(expiredToken: String, fallback: () -> Unit): Boolean {
        // 内存中没有连接状态时，从持久化数据兜底。
        val connectPo = ServiceLocator.since(ConnectionService::class.java)?.value
            ?: CurrentConnectBlock().load("CurrentConnectDataBlock")
        // With no in-memory value and nothing persisted, the caller keeps control of the expiry.
        if (connectPo == null) {
            AppLogger.logWarn(TAG, "token expired, silent relogin skipped: connect state missing (no memory, no persisted)")
            return false
        }

        val address = connectPo.address
        if (address.isBlank()) {
            AppLogger.logWarn(TAG, "token expired, silent relogin skipped: connect address is blank")
            return false
        }

        // Because of the == true comparison, a null connect type passes this check and continues.
        if (connectPo.dexConnectType?.isLanviraWallet() == true) {
            AppLogger.logWarn(TAG, "token expired, silent relogin skipped: lanvira wallet, fall back to logout, address=$address")
            return false
        }

        // Every later step signs with the derived key, so without it there is nothing to attempt.
        if (!DerivedKeyManager.hasDerivedKey(address)) {
            AppLogger.logWarn(TAG, "token expired, silent relogin skipped: derived key unavailable, fall back to logout, address=$address")
            return false
        }

        val now = System.currentTimeMillis()
        // lastAttemptTime starts at 0, so the first expiry always passes. With a last attempt at
        // 100_000 and a 401 at 120_000, the gap of 20_000 is below 30_000 and the call returns
        // false.
        if (now - lastAttemptTime < THROTTLE_WINDOW_MS) {
            AppLogger.logWarn(TAG, "token expired, silent relogin skipped: within ${THROTTLE_WINDOW_MS}ms throttle window after last attempt, treat new token as invalid, address=$address")
            return false
        }

        // Only the caller that flips false to true launches work. Concurrent callers return true,
        // and their own fallback lambdas are never invoked.
        if (!inFlight.compareAndSet(false, true)) {
            AppLogger.logWarn(TAG, "token expired, concurrent 401 swallowed by in-flight relogin, address=$address")
            return true
        }

        // The coroutine runs on the IO dispatcher. The true returned below does not wait for it.
        scope.launch {
            val result = try {
                doSilentLogin(connectPo)
            } catch (e: RequestFailedException) {
                AppLogger.logWarn(TAG, "silent relogin rejected by server: errorCode=${e.errorCode} tip=${e.tip} msg=${e.message}")
                if (AppConfig.debugEnabled) b1_2.c(TAG, "silent relogin rejected by server: ${e.message}")
                SilentLoginResult.REJECTED
            } catch (e: NetworkException) {
                AppLogger.logWarn(TAG, "silent relogin transient network error: ${e.message}")
                if (AppConfig.debugEnabled) b1_2.c(TAG, "silent relogin transient network error: ${e.message}")
                SilentLoginResult.TRANSIENT
            } catch (e: Exception) {
                AppLogger.logWarn(TAG, "silent relogin failed (local/unknown), fall back to logout: ${e.message}")
                if (AppConfig.debugEnabled) b1_2.c(TAG, "silent relogin failed: ${e.message}")
                SilentLoginResult.REJECTED
            }

            // The timestamp is written before the flag is released, so a 401 that wins the flag
            // next already sees the updated window. TRANSIENT leaves the window untouched,
            // allowing an immediate retry.
            if (result.updatesThrottle) lastAttemptTime = System.currentTimeMillis()
            inFlight.set(false)

            when (result) {
                SilentLoginResult.SUCCESS -> {
                    AppLogger.logWarn(TAG, "silent relogin success, token refreshed for ${connectPo.address}")
                    if (AppConfig.debugEnabled) Log.d(TAG, "silent relogin success for ${connectPo.address}")
                    // On success, the subscription refresh, the republished LoginState and the
                    // removal of the TokenRefreshBlock registration happen only after the new
                    // token is stored.
                    AccountStateStore.refreshSubscription()

                    // 重新发布登录态。
                    LoginManager.setUserState(LoginState(connectPo.address, true, true))

                    // 移除 token 刷新阻塞器。
                    ServiceLocator.remove(TokenRefreshBlock::class.java)
                }

                SilentLoginResult.REJECTED -> {
                    // 仅当存储中的 token 仍是过期的那个时才回退登出，避免覆盖期间已完成的其它登录。
                    if (UserPrefs.getToken(StorageManager.getInstance()) == expiredToken) {
                        AppLogger.logWarn(TAG, "silent relogin rejected, executing logout fallback, address=${connectPo.address}")
                        fallback()
                    } else {
                        AppLogger.logWarn(TAG, "silent relogin rejected but token changed, skip fallback")
                        if (AppConfig.debugEnabled) Log.d(TAG, "silent relogin rejected but token changed, skip fallback")
                    }
                }

                else -> {
                    AppLogger.logWarn(TAG, "silent relogin transient failure($result), keep login state for next 401")
                    if (AppConfig.debugEnabled) Log.d(TAG, "silent relogin transient failure($result), keep login state for next 401")
                }
            }
        }

        return true
    }

    /**
     * 执行一次 nonce→sign→login 重登录。
     *
     * agent 校验与获取 nonce 时的业务错误在本方法内映射为 [SilentLoginResult.TRANSIENT_THROTTLED]；
     * 其它异常原样上抛，由 [onTokenExpired] 的 catch 链映射为对应的 [SilentLoginResult]：
     *  - [RequestFailedException] → REJECTED。
     *  - [NetworkException] → TRANSIENT。
     *  - 其它 Exception → REJECTED。
     * agent 校验未通过、nonce 为空或登录返回为空时返回 REJECTED。
     */
    private suspend fun doSilentLogin(connectPo: CurrentConnectPo): SilentLoginResult {
        val address = connectPo.address
        // The namespace check is computed once and passed to both the nonce request and the login
        // call.
        val isSolana = connectPo.chainNamespace == "solana"
        // The same agent address is validated here and then sent with the login request.
        val agentAddress = DerivedKeyManager.addressFor(address)

        // 校验接口的业务错误按 TRANSIENT_THROTTLED 处理（不登出，只刷新节流窗口）；网络错误（NetworkException）继续上抛。
        val isAgentValid = try {
            // Only RequestFailedException is caught here. A NetworkException escapes to the caller
            // and becomes TRANSIENT.
            AgentValidator.checkAgentValid(agentAddress, address).awaitThrows()
        } catch (e: RequestFailedException) {
            AppLogger.logWarn(TAG, "silent relogin validation business error: address=$address errorCode=${e.errorCode} tip=${e.tip} msg=${e.message}")
            if (AppConfig.debugEnabled) Log.d(TAG, "silent relogin validation business error: ${e.message}")
            return SilentLoginResult.TRANSIENT_THROTTLED
        }
        // Comparing with != true treats both false and null as a failed validation.
        if (isAgentValid != true) {
            AppLogger.logWarn(TAG, "silent relogin skip, agent validation failed, fall back to logout: address=$address agent=$agentAddress")
            if (AppConfig.debugEnabled) Log.d(TAG, "silent relogin skip, agent validation failed for $address")
            return SilentLoginResult.REJECTED
        }

        val nonceResp = try {
            AccountApi.getNonce(address, NonceType.LOGIN, isSolana).awaitThrows()
        } catch (e: RequestFailedException) {
            AppLogger.logWarn(TAG, "silent relogin nonce business error: address=$address errorCode=${e.errorCode} msg=${e.message}")
            if (AppConfig.debugEnabled) Log.d(TAG, "silent relogin nonce business error: ${e.message}")
            return SilentLoginResult.TRANSIENT_THROTTLED
        }
        // A missing or empty nonce would leave nothing to sign, so the attempt is rejected rather
        // than retried.
        if (nonceResp == null || nonceResp.nonce.isEmpty()) {
            AppLogger.logWarn(TAG, "silent relogin skip, nonce is empty, fall back to logout: address=$address")
            if (AppConfig.debugEnabled) Log.d(TAG, "silent relogin skip, nonce is empty for $address")
            return SilentLoginResult.REJECTED
        }

        // The signed text embeds the account address and the freshly fetched nonce, so the
        // signature is tied to this one nonce.
        val signature = DerivedKeyManager.signMessage(
            address,
            "${address}_You are signing into Example Exchange ${nonceResp.nonce}"
        )

        // A missing chainId is replaced with an empty string. Errors from awaitThrows propagate to
        // the catch chain in onTokenExpired.
        val loginResp = AccountHolder.getAccount()
            .login(
                address,
                signature,
                agentAddress,
                "",
                connectPo.chainId ?: "",
                null,
                isSolana
            )
            .awaitThrows()

        // A null response is rejected without touching stored credentials.
        if (loginResp == null) return SilentLoginResult.REJECTED

        val storageManager = StorageManager.getInstance()
        // Credentials are written only after a non-null login response, so any earlier failure
        // leaves the stored expired token in place for the comparison in onTokenExpired.
        SecureStore.writeSecure("userId", loginResp.userId, storageManager)
        SecureStore.writeSecure("half_token", "", storageManager)
        SecureStore.writeSecure("token", loginResp.token, storageManager)

        return SilentLoginResult.SUCCESS
    }
}
