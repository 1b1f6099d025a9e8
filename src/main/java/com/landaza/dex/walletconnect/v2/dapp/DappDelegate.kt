/*
 * Receives session, connection and error callbacks from the modal and core clients, forwards most
 * of them onto shared flows, and keeps the current session's topic plus a key-to-chain map used to
 * build signing and transaction requests. Each callback records its state at once and emits on a
 * background IO scope, so the callback thread is not blocked. Request helpers resolve a chain
 * through [getAccount], which refreshes the map from the connected session first, and then go
 * through [request]. A session delete clears the topic, map and account before its event is
 * emitted.
 */
package com.landaza.dex.walletconnect.v2.dapp

import android.os.Parcel
import android.os.Parcelable
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.common.R
import com.landaza.dex.walletconnect.WalletConnectV2
import com.landaza.util.ActivityStackManager
import com.landaza.util.JsonUtils
import com.valtatix.android.Core
import com.valtatix.android.CoreClient
import com.valtatix.appkit.client.AppKit
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.engine.AppKitEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import wallet.request.Request2
import session.WalletSession
import java.util.Objects

object DappDelegate : AppKit.ModalDelegate, CoreClient.CoreDelegate {

    /**
     * SupervisorJob keeps one failed emit coroutine from cancelling the other launched emits; each
     * callback launches separately, so the order in which collectors receive events is not
     * guaranteed.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * No replay and no buffer: an emit with no collector is dropped, and with collectors it
     * suspends only the launched coroutine until each collector has taken the event.
     */
    private val _modalEvents = MutableSharedFlow<Modal.Model>()
    val modalEventFlow = _modalEvents.asSharedFlow()

    private val _coreEvents = MutableSharedFlow<Core.Model>()
    val coreEventFlow = _coreEvents.asSharedFlow()

    /**
     * Replay of one lets a collector that subscribes late still receive the most recent connection
     * state.
     */
    val _connectionStateEvents = MutableSharedFlow<Modal.Model.e_2>(replay = 1)

    val connectionStateFlow = _connectionStateEvents.asSharedFlow()

    /** Whether the relay socket is available: set from each connection state, cleared on disconnect. */
    val connectedSocketState = MutableStateFlow(false)

    /**
     * Written from session callbacks and read from caller threads, hence volatile.
     */
    @Volatile
    var sessionTopic: String? = null

    /**
     * Maps each account key from the session to a chain id such as "eip155:1"; it is replaced with
     * a new map on every change rather than edited in place.
     */
    @Volatile
    var sessionMap: Map<String, String> = emptyMap()

    /** The session's connected account; cleared together with [sessionMap]. */
    @Volatile
    var connectedAccount: Account? = null

    /**
     * Returns the chain id stored for [chain], not an address. The map is first merged with the
     * accounts of the current connected session, so entries from an earlier approval remain unless
     * a later entry overwrites the same key.
     */
    @JvmStatic
    fun getAccount(chain: String): String? {
        putAccounts((WalletConnectV2.getAppKitModel() as? WalletSession.Connected)?.accounts)
        return sessionMap[chain]
    }

    override fun onSessionEvent(sessionEvent: Modal.Model.r_2) {
        Objects.toString(sessionEvent)
        scope.launch {
            _modalEvents.emit(sessionEvent)
        }
    }

    override fun onSessionEvent(sessionEvent: Modal.Model.h_2) {
        Objects.toString(sessionEvent)
        scope.launch {
            _modalEvents.emit(sessionEvent)
        }
    }

    /**
     * Null or empty input leaves the map untouched. Example: with no first value from b(), a first
     * element "eip155:1:0xab" from a() splits into three parts, and the first two give "eip155:1".
     */
    fun putAccounts(accounts: Map<String, Modal.Model.l_2.b_2>?) {
        if (accounts.isNullOrEmpty()) return
        // Without a listed chain, the chain is taken from the first account ("namespace:reference:address").
        val accountsMap = accounts.entries.mapNotNull {
            val chainId = it.value.b()?.firstOrNull() ?: it.value.a()?.firstOrNull()
                ?.split(":")?.take(2)?.joinToString(":")
            chainId?.let { value -> it.key to value }
        }.toMap()

        // An all-unresolvable input leaves the existing entries in place instead of adding
        // nothing.
        if (accountsMap.isNotEmpty()) {
            sessionMap += accountsMap
        }
    }

    /**
     * Errors reach [onError] by two routes: through the engine's error callback, and through
     * runCatching, which catches anything thrown here, such as an uninitialized engine.
     */
    @JvmStatic
    fun request(
        request: Request2,
        onSuccess: (Any?) -> Unit,
        onError: (Any?) -> Unit,
    ) {
        val errorCallback = RedirectMissingHandler(onError)
        kotlin.runCatching {
            val callback = CallbackDispatcher(onSuccess, 0)
            val engine: AppKitEngine = AppKit.d
                ?: throw IllegalStateException("AppKit needs to be initialized first using the initialize function")
            engine.g(request, callback, errorCallback)
        }.exceptionOrNull()?.let(errorCallback::invoke)
    }

    @JvmStatic
    fun sendTransaction(
        chain: String?,
        transaction: String,
        onSuccess: (Any?) -> Unit,
        onError: (Any?) -> Unit,
    ) {
        // Example: "1" gives "eip155:1"; null refreshes the map through [getAccount]; a blank
        // string reads the stored "eip155" entry without refreshing.
        val chainId = when {
            !chain.isNullOrBlank() -> "eip155:$chain"
            chain == null -> getAccount("eip155")
            else -> sessionMap["eip155"]
        }
        request(
            Request2("eth_sendTransaction", transaction, chainId),
            onSuccess,
            onError,
        )
    }

    fun solanaSignMessage(
        pubkey: String,
        message: String,
        account: String?,
        onSuccess: (Any?) -> Unit,
        onError: (Any?) -> Unit,
    ) {
        // The message and pubkey are inserted into the JSON text exactly as given.
        val args = """{"message": "$message", "pubkey": "$pubkey" }"""
        request(
            Request2("solana_signMessage", args, account ?: getAccount("solana")),
            onSuccess,
            onError,
        )
    }

    fun ethSignTypedData(
        address: String?,
        message: Any?,
        domain: EIP712Domain,
        types: List<Any?>,
        primaryType: String,
        onSuccess: (Any?) -> Unit,
        onError: (Any?) -> Unit,
        account: String?,
    ) {
        // The types map always holds the stored EIP712Domain entries plus the caller's types under
        // [primaryType].
        val typeData =
            SignTypeData(
                @Suppress("UNCHECKED_CAST")
                mapOf(
                    "EIP712Domain" to SignTypeData.TYPE_DATAS["EIP712Domain"].orEmpty(),
                    primaryType to types as List<TypeEntry>,
                ),
                domain,
                primaryType,
                message,
            )

        // Escaping the quotes lets the whole typed-data JSON sit as one string element inside the
        // args array, next to the lowercased address.
        val json = JsonUtils.toJson(typeData).replace("\"", "\\\"")
        val args =
            """["${address?.lowercase()}","$json"]"""
        // The v4 method is used only when some account entry of the connected session has c()
        // containing "eth_signTypedData_v4"; with no connected session the older method is chosen.
        val method = if (supportsSignTypedDataV4()) "eth_signTypedData_v4" else "eth_signTypedData"
        request(
            Request2(method, args, account ?: getAccount("eip155")),
            onSuccess,
            onError,
        )
    }

    fun solanaSignTransaction(
        delegate: DappDelegate,
        it: String,
        onSuccess: (Any?) -> Unit,
        onError: (Any?) -> Unit,
    ) {
        // The chain comes from the refreshed "solana" entry.
        val args = """{"transaction": "$it"}"""
        DappDelegate.request(
            Request2("solana_signTransaction", args, DappDelegate.getAccount("solana")),
            onSuccess,
            onError,
        )
    }

    fun supportsSignTypedDataV4(): Boolean {
        val sessionModel = WalletConnectV2.getAppKitModel() as? WalletSession.Connected
        return sessionModel?.accounts?.values?.any {
            it.c().contains("eth_signTypedData_v4")
        } == true
    }

    /** Ends the WalletConnect session that can no longer be used; a failed disconnect leaves nothing more to do. */
    suspend fun clearSession() = kotlin.coroutines.suspendCoroutine<Unit> { cont ->
        AppKit.disconnect({ cont.resumeWith(Result.success(Unit)) }, { cont.resumeWith(Result.success(Unit)) })
    }

    /**
     * Shows nothing if there is no top activity. The toast runs on that activity's UI thread and
     * names the wallet only when the connected session has a non-blank app name.
     */
    fun skipWalletRedirectMissing() {
        val sessionModel = WalletConnectV2.getAppKitModel() as? WalletSession.Connected
        val walletName = sessionModel?.appMetadata?.name
        ActivityStackManager.INSTANCE.getTopActivity()?.let { activity ->
            activity.runOnUiThread {
                KitToast.a_2.b(
                    activity,
                    if (walletName.isNullOrBlank()) {
                        activity.getString(R.string.wallet_connect_request_sent_open_wallet)
                    } else {
                        activity.getString(
                            R.string.wallet_connect_request_sent_open_wallet_with_name,
                            walletName,
                        )
                    },
                    null,
                    0,
                    1,
                    null,
                    null,
                    948,
                )
            }
        }
    }

    override fun onConnectionStateChange(state: Modal.Model.e_2) {
        Objects.toString(state)
        // Set before the emit is launched, so readers of [connectedSocketState] see the new value
        // at once.
        connectedSocketState.value = state.a
        scope.launch {
            // Emitted in one coroutine, so for each state the general flow receives it before
            // [connectionStateFlow] does.
            _modalEvents.emit(state)
            _connectionStateEvents.emit(state)
        }
    }

    override fun onError(error: Modal.Model.g_2) {
        error.a().stackTraceToString()
        scope.launch {
            _modalEvents.emit(error)
        }
    }

    /**
     * Pairing callbacks do not reach either flow.
     */
    override fun onPairingDelete(pairing: Core.Model.DeletedPairing) {
    }

    override fun onPairingExpired(pairing: Core.Model.ExpiredPairing) {
    }

    override fun onPairingState(state: Core.Model.PairingState) {
        state.isPairingState()
    }

    override fun onProposalExpired(proposal: Modal.Model.i_2) {
        Objects.toString(proposal)
        scope.launch {
            _modalEvents.emit(proposal)
        }
    }

    override fun onRequestExpired(request: Modal.Model.j_2) {
        Objects.toString(request)
        scope.launch {
            _modalEvents.emit(request)
        }
    }

    override fun onSessionApproved(approvedSession: Modal.Model.a_2) {
        Objects.toString(approvedSession)
        // Only the b_2 case updates the topic and accounts; every approval, whichever case, is
        // still forwarded.
        when (approvedSession) {
            is Modal.Model.a_2.b_2 -> {
                sessionTopic = approvedSession.b()
                putAccounts(approvedSession.a())
            }

            else -> {
            }
        }
        scope.launch { _modalEvents.emit(approvedSession) }
    }

    override fun onSessionAuthenticateResponse(response: Modal.Model.q_2) {
        // Only the b_2 case sets the topic; the response is forwarded in every case.
        when (response) {
            is Modal.Model.q_2.b_2 -> {
                sessionTopic = response.a()?.a()
            }

            else -> {
            }
        }
        scope.launch { _modalEvents.emit(response) }
    }

    override fun onSessionDelete(deletedSession: Modal.Model.f_2) {
        Objects.toString(deletedSession)
        // Cleared before the emit is launched, so collectors handling the delete event already see
        // empty session state.
        sessionTopic = null
        sessionMap = emptyMap()
        connectedAccount = null
        scope.launch {
            _modalEvents.emit(deletedSession)
        }
    }

    override fun onSessionExtend(session: Modal.Model.p_2) {
        Objects.toString(session)
        scope.launch {
            _modalEvents.emit(session)
        }
    }

    override fun onSessionRejected(rejectedSession: Modal.Model.n_2) {
        Objects.toString(rejectedSession)
        scope.launch {
            _modalEvents.emit(rejectedSession)
        }
    }

    override fun onSessionRequestResponse(response: Modal.Model.s_2) {
        Objects.toString(response)
        scope.launch {
            _modalEvents.emit(response)
        }
    }

    override fun onSessionUpdate(updatedSession: Modal.Model.u_2) {
        Objects.toString(updatedSession)
        scope.launch {
            _modalEvents.emit(updatedSession)
        }
    }

    /**
     * The default namespace applies only when built in Kotlin without the third argument; a parcel
     * always supplies it.
     */
    data class Account(
        val chainId: String?,
        val address: String?,
        val chainNamespace: String = "eip155",
    ) : Parcelable {
        class AccountCreator : Parcelable.Creator<Account> {
            /**
             * Reads the three strings in the order [writeToParcel] writes them. The namespace must
             * be non-null, which holds for parcels written by this class because the field is
             * non-nullable.
             */
            override fun createFromParcel(parcel: Parcel) = Account(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<Account?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(chainId)
                writeString(address)
                writeString(chainNamespace)
            }
        }

        companion object {
            /**
             * Android looks up this static CREATOR field when unparcelling, so it must stay a
             * JvmField.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Account> = AccountCreator()
        }
    }

}
