/*
 * Wraps an embedded-wallet SDK as a process-wide singleton. It lazily builds the SDK client, logs
 * in with a one-time e-mail code, finds or creates the user's Ethereum wallet, and signs plain
 * messages and EIP-712 typed data through that wallet's RPC provider. The client, wallet, creation
 * flag, e-mail flow and last-login time are shared by every caller. Each entry point calls
 * initLanvira itself. Signing only works after setupWalletAccount has stored a wallet; otherwise
 * it reports "No wallet". The signing calls first check that the session is authenticated, and
 * they either report errors through onError or throw them.
 */
package com.landaza.dex.walletconnect.lanvira

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.landaza.base.track.AppEventTracker
import com.landaza.dex.walletconnect.v2.dapp.ApproveAgentTypeData
import com.landaza.dex.walletconnect.v2.dapp.EIP712Domain
import com.landaza.dex.walletconnect.v2.dapp.SignTypeData
import com.landaza.dex.walletconnect.v2.dapp.TypeEntry
import com.landaza.dexaccount.emaillogin.NonceErrorHandler
import com.landaza.dexaccount.emaillogin.NonceResultHandler
import com.landaza.dexaccount.emaillogin.VerifyCodeCallback
import com.landaza.dexasset.withdraw.viewmodel.SignTypeDataErrorLambda
import com.landaza.dexasset.withdraw.viewmodel.SignTypeDataSuccessLambda
import com.landaza.util.ApplicationHolder
import com.landaza.util.DebugConfig.debugEnabled
import com.landaza.util.JsonUtils
import config.AppConfig
import io.lanvira.auth.LinkedAccount
import io.lanvira.auth.User
import io.lanvira.logging.LanviraLogLevel
import io.lanvira.sdk.LanviraConfig
import io.lanvira.sdk.LanviraImpl
import io.lanvira.sdk.LanviraSdkFactory
import io.lanvira.wallet.ethereum.EthereumRpcRequest
import io.lanvira.wallet.ethereum.EthereumWallet
import io.sentry.android.core.b1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger

/**
 * Every member is static state shared across the app, so a logout from one screen clears the
 * wallet for all others.
 */
object LanviraWalletManager {

    /**
     * Stays null until initLanvira succeeds; every `lanvira?.` call below then yields null, which
     * callers turn into a failure or false.
     */
    private var lanvira: LanviraImpl? = null
    /**
     * Only setupWalletAccount sets this and only logout clears it; all five signing methods read
     * it and stop with "No wallet" while it is null.
     */
    var wallet: EthereumWallet? = null // 登陆成功后的客户端钱包对象

    // 标记是否正在创建钱包
    public var creatingWallet = false

    /**
     * 0L means no wallet is loaded; it becomes System.currentTimeMillis() when a wallet is stored.
     * LiveData.setValue must run on the main thread, so setupWalletAccount and logout need a
     * main-thread caller.
     */
    val lastLoginTime = MutableLiveData<Long>(0L)


    /**
     * Holds the first linked e-mail address found by setupWalletAccount; it is null before that
     * and after logout.
     */
    private val mutableEmail = MutableStateFlow<String?>(null)
    val email = mutableEmail.asStateFlow()

    fun initLanvira() {
        // The null check makes repeat calls cheap, which is why every public method can call this
        // freely.
        if (lanvira == null){
            // 要求 Firebase 已初始化，否则抛出 NullPointerException
            val firebaseApp = AppConfig.firebaseApp!!
            try {
                // If this throws, lanvira stays null and the next call tries again. Once set, later
                // calls do nothing.
                lanvira = LanviraSdkFactory.create(
                    ApplicationHolder.application,
                    LanviraConfig(
                        "YOUR_LANVIRA_APP_ID",
                        "YOUR_LANVIRA_CLIENT_ID",
                        LanviraLogLevel.VERBOSE
                    )
                )
                lanvira?.authState?.onEach {}?.launchIn(CoroutineScope(Dispatchers.Main))
            } catch (e: Exception) {
                // Without debug mode a failed init is silent; callers only see the null client
                // afterwards.
                if (debugEnabled){
                    b1_2.c("LanviraWalletManager", "lanvira init: ${e.stackTraceToString()}")
                }
            }

        }
    }

    /**
     * 校验当前 Lanvira 会话是否已认证；获取认证状态失败时视为未认证
     */
    suspend fun isSessionAuthenticated(): Boolean {
        // Any exception, or a null lanvira, ends up as a null state, and a null state counts as
        // unauthenticated.
        val authState = try {
            // A null client gives null here without reaching the catch, so both paths land in the
            // same unauthenticated branch.
            lanvira?.getAuthState()
        } catch (e: Exception) {
            Logger.logErrorTagged("LanviraWalletManager", "lanvira getAuthState failed", e)
            null
        }
        val isAuthenticated = authState?.isAuthenticated() ?: false
        if (!isAuthenticated) {
            // Logs the state's class name, or "null" when no state was obtained, to tell a missing
            // client apart from a signed-out state.
            val stateName = authState?.let { it::class.simpleName } ?: "null"
            Logger.logErrorTagged(
                "LanviraWalletManager",
                "lanvira session not authenticated: state=$stateName",
                null
            )
        }
        return isAuthenticated
    }

    suspend fun logout() {
        if (debugEnabled){
            Log.d("LanviraWalletManager", "logout")
        }
        // Local state is cleared before lanvira?.logout(), so it is already reset even if that call
        // throws.
        mutableEmail.value = null
        wallet = null
        creatingWallet = false
        lastLoginTime.value = 0L

        // With a null client this does nothing, so only local state is reset.
        lanvira?.logout()
    }

    /**
     * Sends a one-time login code to [email] through the SDK's e-mail login. Fails when the SDK
     * could not be set up.
     */
    suspend fun sendEmailCode(email: String): Result<Unit> {
        initLanvira()
        // The SDK's own Result is returned unchanged; the fallback failure applies only when the
        // client or its e-mail module is null.
        return lanvira?.email?.sendCode(email)
            ?: Result.failure(IllegalStateException("lanvira is not initialized"))
    }

    /** Logs in with the one-time [code] sent to [email]. Fails when the SDK could not be set up. */
    suspend fun loginWithEmailCode(code: String, email: String): Result<User> {
        initLanvira()
        // Same pattern as sendEmailCode: the SDK's own Result is returned as is, with a fallback
        // failure only for a null client or e-mail module.
        return lanvira?.email?.loginWithCode(code, email)
            ?: Result.failure(IllegalStateException("lanvira is not initialized"))
    }

    // 获取以太坊钱包对象
    suspend fun setupWalletAccount(callback: VerifyCodeCallback?) {
        // lanvira is null if init failed. The user is then null and the callback gets false.
        initLanvira()

        // Null both when nobody is logged in and when the client could not be built; the callback
        // cannot tell these apart.
        val user = lanvira?.getUser()
        if (user == null) {
            callback?.invoke(false)
            if (debugEnabled){
                b1_2.c("LanviraWalletManager", "lanvira user is null")
            }
            return
        }

        // Only the first e-mail account is used. If there is none, mutableEmail keeps whatever
        // value it had before.
        user.linkedAccounts.filterIsInstance<LinkedAccount.EmailAccount>().firstOrNull()?.let {
            mutableEmail.value = it.emailAddress
            if (debugEnabled){
                Log.d("LanviraWalletManager", "email: ${mutableEmail.value}")
            }
        }

        val currentWallets = user.wallets
        // If the user has several wallets, the first is always picked and no new one is created.
        if (currentWallets.isNotEmpty()) {
            if (debugEnabled){
                Log.d("LanviraWalletManager", "Lanvira exits wallet: ${currentWallets.first().address}")
            }

            wallet = user.wallets.first()
            lastLoginTime.value = System.currentTimeMillis()
            callback?.invoke(true)
        } else {
            // Nothing in this method resets the flag; it stays true after success or failure until
            // logout sets it back to false.
            creatingWallet = true

            AppEventTracker.logEvent("DexEmailLogin", "lanvira_create_wallet_start", null)
            // A suspending SDK call; its Result is folded so each outcome is tracked and then
            // reported to the callback.
            val result = user.createEthereumWallet()
            result.fold(
                onSuccess = {
                    AppEventTracker.logEvent("DexEmailLogin", "lanvira_create_wallet_success", null)
                    if (debugEnabled){
                        Log.d("LanviraWalletManager", "Lanvira create wallet: ${it.address}")
                    }

                    wallet = it
                    lastLoginTime.value = System.currentTimeMillis()
                    callback?.invoke(true)
                },
                onFailure = { error ->
                    AppEventTracker.logEvent("DexEmailLogin", "lanvira_create_wallet_error") {
                        // Builds the tracking payload from the error; the 0 is passed as given.
                        LanviraCreateWalletErrorTracker(0, error).invoke(this)
                    }

                    if (debugEnabled){
                        b1_2.c("LanviraWalletManager", "Lanvira create wallet: ${error.message}")
                    }

                    callback?.invoke(false)
                }
            )

        }
    }

    /**
     * Reports through callbacks instead of throwing. With a null onError, failures are dropped
     * silently.
     */
    suspend fun signMessage(message: String, onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)?) {
        if (debugEnabled){
            Log.d("LanviraWalletManager", "signMessage wallet: ${wallet?.address}")
        }
        initLanvira()
        // Authentication is checked before the wallet, so a signed-out user gets "Not
        // authenticated" even when a stale wallet is still stored.
        if (!isSessionAuthenticated()) {
            onError?.invoke(Exception("Not authenticated"))
            return
        }
        val currentWallet = wallet ?: run {
            onError?.invoke(Exception("No wallet"))
            return
        }

        val provider = currentWallet.provider
        // personal_sign takes [message, address], the reverse of the order eth_signTypedData_v4
        // uses below.
        val request = EthereumRpcRequest(
            "personal_sign",
            listOf(message, currentWallet.address)
        )

        val result = provider.request(request)
        result.fold(
            onSuccess = {
                if (debugEnabled){
                    Log.d("LanviraWalletManager", "Lanvira sign message: ${JsonUtils.toJson(it)}")
                }
                onSuccess(it.data)
            },
            onFailure = { error ->
                AppEventTracker.logEvent("tech", "lanvira_sign_error") {
                    LanviraSignErrorTracker(0, error).invoke(this)
                }


                if (debugEnabled){
                    b1_2.c("LanviraWalletManager", "Lanvira sign message: ${error}")
                }
                onError?.invoke(error)
            }
        )
    }

    /**
     * Throwing variant for approve-agent data: failures surface as exceptions to the caller.
     */
    suspend fun signTypedData(data: ApproveAgentTypeData, domain: EIP712Domain, primaryFields: List<*>, primaryType: String): Any? {
        initLanvira()
        if (!isSessionAuthenticated()) {
            throw Exception("Not authenticated")
        }
        val currentWallet = wallet ?: throw Exception("No wallet")

        // The map holds the domain type first, then primaryType mapped to primaryFields. If
        // primaryType is "EIP712Domain", the second entry replaces the first. The cast is
        // unchecked because of erasure, so wrong element types fail only later, during JSON
        // serialisation or signing.
        @Suppress("UNCHECKED_CAST")
        val types = linkedMapOf<String, List<TypeEntry>>(
            "EIP712Domain" to SignTypeData.TYPE_DATAS["EIP712Domain"].orEmpty(),
            primaryType to primaryFields as List<TypeEntry>
        )
        // The SDK receives the whole typed-data object as one JSON string, not as a nested object.
        val typedData = JsonUtils.toJson(SignTypeData(types, domain, primaryType, data))

        if (debugEnabled){
            Log.d("LanviraWalletManager", "signTypedData: $typedData")
        }

        val provider = currentWallet.provider
        // eth_signTypedData_v4 expects [address, typedData]; here the signer is always the stored
        // wallet's address.
        val request = EthereumRpcRequest(
            "eth_signTypedData_v4",
            listOf(currentWallet.address, typedData)
        )

        val result = provider.request(request)
        // A failed request is rethrown, so callers see the SDK's own error.
        return result.fold(
            onSuccess = { it.data },
            onFailure = { throw it }
        )
    }

    /**
     * Callback twin of the method above; it accepts any payload for data and builds the same
     * two-entry types map.
     */
    suspend fun signTypedData(
        data: Any?,
        domain: EIP712Domain,
        primaryFields: List<*>,
        primaryType: String,
        onSuccess: SignTypeDataSuccessLambda,
        onError: SignTypeDataErrorLambda?
    ) {
        initLanvira()
        if (!isSessionAuthenticated()) {
            onError?.invoke(Exception("Not authenticated"))
            return
        }
        val currentWallet = wallet ?: run {
            onError?.invoke(Exception("No wallet"))
            return
        }

        @Suppress("UNCHECKED_CAST")
        val types = linkedMapOf<String, List<TypeEntry>>(
            "EIP712Domain" to SignTypeData.TYPE_DATAS["EIP712Domain"].orEmpty(),
            primaryType to primaryFields as List<TypeEntry>
        )
        val typedData = JsonUtils.toJson(SignTypeData(types, domain, primaryType, data))

        if (debugEnabled){
            Log.d("LanviraWalletManager", "signTypedData: $typedData")
        }

        val provider = currentWallet.provider
        val request = EthereumRpcRequest(
            "eth_signTypedData_v4",
            listOf(currentWallet.address, typedData)
        )

        val result = provider.request(request)
        result.fold(
            onSuccess = {
                if (debugEnabled){
                    Log.d("LanviraWalletManager", "Lanvira sign typed data: ${JsonUtils.toJson(it)}")
                }
                onSuccess(it.data)
            },
            onFailure = { error ->
                onError?.invoke(error)
                if (debugEnabled){
                    b1_2.c("LanviraWalletManager", "Lanvira sign typed data error: ${error.stackTraceToString()}")
                }
            }
        )
    }

    /**
     * Signs a caller-built JSON string as is. The signer parameter is the passed address, not the
     * stored wallet's, although the stored wallet's provider sends the request.
     */
    suspend fun signTypedDataRaw(address: String, typedData: String): Any? {
        initLanvira()
        if (!isSessionAuthenticated()) {
            throw Exception("Not authenticated")
        }
        val currentWallet = wallet ?: throw Exception("No wallet")

        if (debugEnabled){
            Log.d("LanviraWalletManager", "signTypedDataRaw: $typedData")
        }

        val provider = currentWallet.provider
        val request = EthereumRpcRequest(
            "eth_signTypedData_v4",
            listOf(address, typedData)
        )

        val result = provider.request(request)
        return result.fold(
            onSuccess = { it.data },
            onFailure = { throw it }
        )
    }

    /**
     * params is passed as the data element of personal_sign unchanged; the stored wallet's address
     * is always the second element.
     */
    suspend fun personalSignRaw(params: String): Any? {
        initLanvira()
        if (!isSessionAuthenticated()) {
            throw Exception("Not authenticated")
        }
        val currentWallet = wallet ?: throw Exception("No wallet")

        if (debugEnabled){
            Log.d("LanviraWalletManager", "personalSignRaw wallet: ${currentWallet.address}")
        }

        val provider = currentWallet.provider
        val request = EthereumRpcRequest(
            "personal_sign",
            listOf(params, currentWallet.address)
            // 参数顺序：[data, address]
        )

        val result = provider.request(request)
        // As with the other throwing variants, only the response data is returned and a failure is
        // rethrown to the caller.
        return result.fold(
            onSuccess = { it.data },
            onFailure = { throw it }
        )
    }
}
