/*
 * Routes grid order operations (create, cancel, update, fetch, stop) according to the connection
 * type held by the ConnectionService registered in ServiceLocator. WalletConnect sessions go
 * through wcRequest, which suspends until the request action reports an id, then hands that id to
 * awaitWcResponse, which waits on DappDelegate.modalEventFlow for the matching event. Lanvira
 * wallet sessions support only cancelGrid and stopGrid, through LanviraWalletManager signing
 * calls; the other three operations return error 4200. With no known connection type, every
 * operation returns error 4900 with a localized message.
 */
package com.landaza.dex.walletconnect.di

import android.util.Log
import app.dapp.DappJsonParser
import app.grid.api.GridApi
import wallet.WalletResult
import com.landaza.common.R
import com.landaza.compose.components.market.SignMessageLambda
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dex.walletconnect.lanvira.LanviraWalletManager
import com.landaza.dex.walletconnect.v2.dapp.DappDelegate
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import com.valtatix.appkit.client.Modal
import dispatch.ConnectionService
import io.sentry.android.core.b1_2
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import locator.ServiceLocator

class DexWalletSignServiceImpl : GridApi {
    /**
     * Returns null when no ConnectionService is registered or its value is null, so each operation
     * then falls into its else branch and returns 4900.
     */
    fun getConnectType(): DexConnectType? {
        val cp = ServiceLocator.get(ConnectionService::class.java)?.value ?: return null
        return cp.dexConnectType
    }

    override suspend fun createGrid(
        publicUid: String,
        timestamp: String,
        method: String,
        path: String,
        mappingId: String?,
        ordersJson: String?,
        funds: String?
    ): WalletResult {
        return when (getConnectType()) {
            // The null mappingId, ordersJson and funds are replaced by empty strings; note that
            // path is passed after ordersJson in DappRequestAction's argument order.
            DexConnectType.WALLETCONNECT -> wcRequest(
                DappRequestAction(publicUid, timestamp, method, mappingId ?: "", ordersJson ?: "", path, funds ?: "")
            )
            DexConnectType.LANVIRA_WALLET -> WalletResult.Error(4200, ApplicationHolder.getContext().getString(R.string.dex_bridge_error_method_not_supported))
            else -> WalletResult.Error(4900, ApplicationHolder.getContext().getString(R.string.dex_bridge_error_not_connected))
        }
    }

    override suspend fun cancelGrid(mappingId: String, gridsJson: String): WalletResult {
        return when (getConnectType()) {
            DexConnectType.WALLETCONNECT -> wcRequest(
                SignMessageLambda(mappingId, gridsJson)
            )
            // Lanvira personal-signs gridsJson alone; mappingId is used only on the WalletConnect
            // path.
            DexConnectType.LANVIRA_WALLET -> lanviraPersonalSign(gridsJson)
            else -> WalletResult.Error(4900, ApplicationHolder.getContext().getString(R.string.dex_bridge_error_not_connected))
        }
    }

    override suspend fun updateGrid(mappingId: String, gridsJson: String): WalletResult {
        return when (getConnectType()) {
            DexConnectType.WALLETCONNECT -> wcRequest(DappSendAction(mappingId, gridsJson))
            DexConnectType.LANVIRA_WALLET -> WalletResult.Error(4200, ApplicationHolder.getContext().getString(R.string.dex_bridge_error_method_not_supported))
            else -> WalletResult.Error(4900, ApplicationHolder.getContext().getString(R.string.dex_bridge_error_not_connected))
        }
    }

    override suspend fun fetchGrid(gridsJson: String): WalletResult {
        return when (getConnectType()) {
            DexConnectType.WALLETCONNECT -> wcRequest(WalletActionHandler(gridsJson, 0))
            DexConnectType.LANVIRA_WALLET -> WalletResult.Error(4200, ApplicationHolder.getContext().getString(R.string.dex_bridge_error_method_not_supported))
            else -> WalletResult.Error(4900, ApplicationHolder.getContext().getString(R.string.dex_bridge_error_not_connected))
        }
    }

    override suspend fun stopGrid(publicUid: String, typedDataJson: String): WalletResult {
        return when (getConnectType()) {
            DexConnectType.WALLETCONNECT -> wcRequest(
                DappSignTypedDataAction(publicUid, typedDataJson)
            )
            // Lanvira signs with publicUid used as the signing address.
            DexConnectType.LANVIRA_WALLET -> lanviraSignTypedDataV4(publicUid, typedDataJson)
            else -> WalletResult.Error(4900, ApplicationHolder.getContext().getString(R.string.dex_bridge_error_not_connected))
        }
    }

    /**
     * A null signature becomes -32603 (internal error), and a thrown exception becomes 4001
     * carrying the exception's message, or the sign-failed string if that message is null; a
     * signature is returned via toString().
     */
    suspend fun lanviraPersonalSign(messageOrHex: String): WalletResult {
        return try {
            val sig = LanviraWalletManager.personalSignRaw(messageOrHex)
            if (sig != null) WalletResult.Success(sig.toString()) else WalletResult.Error(-32603, ApplicationHolder.getContext().getString(R.string.dex_bridge_error_internal_error))
        } catch (e: Exception) {
            if (AppConfig.debugEnabled) b1_2.c("DexWalletSignService", "Lanvira personalSign error: ${e.message}")
            WalletResult.Error(4001, e.message ?: ApplicationHolder.getContext().getString(R.string.dex_bridge_error_sign_failed))
        }
    }

    /**
     * Follows the same result mapping as lanviraPersonalSign: null signature gives -32603, an
     * exception gives 4001.
     */
    suspend fun lanviraSignTypedDataV4(address: String, typedDataJson: String): WalletResult {
        return try {
            val sig = LanviraWalletManager.signTypedDataRaw(address, typedDataJson)
            if (sig != null) WalletResult.Success(sig.toString()) else WalletResult.Error(-32603, ApplicationHolder.getContext().getString(R.string.dex_bridge_error_internal_error))
        } catch (e: Exception) {
            if (AppConfig.debugEnabled) b1_2.c("DexWalletSignService", "Lanvira signTypedDataV4 error: ${e.message}")
            WalletResult.Error(4001, e.message ?: ApplicationHolder.getContext().getString(R.string.dex_bridge_error_sign_failed))
        }
    }

    /**
     * Sends a WalletConnect request through [requestAction] and waits for the wallet's response.
     * A request id of -1 marks a rejected or failed request.
     */
    suspend fun wcRequest(
        requestAction: ((Long) -> Unit, (Throwable) -> Unit) -> Any?
    ): WalletResult = withContext(Dispatchers.IO) {
        // requestAction gets two callbacks: the first resumes with the request id, the second
        // resumes with -1 and discards the Throwable. The isActive checks let only the first
        // callback to fire resume the continuation, since resuming twice would throw;
        // requestAction's own return value is ignored.
        val requestId = try {
            suspendCancellableCoroutine<Long> { cont ->
                requestAction(
                    { id -> if (cont.isActive) cont.resume(id) },
                    { if (cont.isActive) cont.resume(-1L) },
                )
            }
        } catch (e: Exception) {
            // Reached when requestAction throws rather than calling a callback; the exception's
            // message is used, falling back to the user-rejected string.
            return@withContext WalletResult.Error(
                4001,
                e.message ?: ApplicationHolder.getContext().getString(R.string.dex_bridge_error_user_rejected)
            )
        }
        // Because -1 is the failure sentinel, a wallet that reported an id of -1 would also be
        // treated as a rejection.
        if (requestId == -1L) {
            return@withContext WalletResult.Error(4001, ApplicationHolder.getContext().getString(R.string.dex_bridge_error_user_rejected))
        }
        if (AppConfig.debugEnabled) Log.d("DexWalletSignService", "WC request sent, waiting for response. requestId=$requestId")
        awaitWcResponse(requestId)
    }

    /**
     * Waits up to 120 seconds on [DappDelegate.modalEventFlow] for the response
     * whose id matches [requestId].
     */
    suspend fun awaitWcResponse(requestId: Long): WalletResult {
        // Waits at most 120,000 ms (two minutes); null emissions are skipped, and events whose id
        // does not equal requestId are ignored, so concurrent requests do not pick up each other's
        // responses. On timeout the result is -32603 with the timeout message.
        val event = withTimeoutOrNull(120_000) {
            DappDelegate.modalEventFlow
                .filterNotNull()
                .first { ev ->
                    ev is Modal.Model.s_2 && ev.d.a() == requestId
                }
        } ?: return WalletResult.Error(
            -32603,
            ApplicationHolder.getContext().getString(R.string.dex_bridge_error_request_timeout)
        )

        // The cast cannot fail because the first predicate only accepted Modal.Model.s_2. A
        // k_2.b_2 outcome becomes Success with the signature that DappJsonParser extracts from
        // outcome.b's string form, while a k_2.a_2 outcome passes outcome.b and outcome.c straight
        // through as the error's code and message.
        return when (val outcome = (event as Modal.Model.s_2).d) {
            is Modal.Model.k_2.b_2 ->
                WalletResult.Success(DappJsonParser.extractSignature(outcome.b.toString()))
            is Modal.Model.k_2.a_2 ->
                WalletResult.Error(outcome.b, outcome.c)
        }
    }
}
