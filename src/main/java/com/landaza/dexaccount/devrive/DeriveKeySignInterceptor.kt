/*
 * Signs selected trading requests as they pass through OkHttp. A POST whose encoded path is a key
 * of replacementPaths and whose body is JSON gets its path swapped for the mapped one and its JSON
 * body extended with signer, signature, nonce and user fields; every other request passes through
 * untouched. Signing needs a non-null AgentApproveManager.agent, a connected address from
 * ConnectionService and a stored derived key in DerivedKeyManager, and throws otherwise. Nonces
 * come from AgentApproveManager.lastNonce, shared by all calls, so they keep rising across
 * threads.
 */
package com.landaza.dexaccount.devrive

import com.teltevo.exception.NetworkException
import com.landaza.base.ext.JsonUtils
import com.landaza.base.track.AppEventTracker
import dispatch.ConnectionService
import locator.ServiceLocator
import logging.AppLogger
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import app.signing.SignedResultData
import app.trading.TradingSignalBus

class DeriveKeySignInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val requestBody = request.body
        val method = request.method
        val requestPath = url.encodedPath
        // Unlisted paths leave before any body, agent or address check, so they need no agent at
        // all.
        if (!replacementPaths.containsKey(requestPath)) {
            return chain.proceed(request)
        }
        // MediaType equality compares the whole type string, so only a bare application/json
        // content type is signed; one carrying a charset parameter goes out as is.
        if (method != "POST" || requestBody?.contentType() != "application/json".toMediaType()) {
            return chain.proceed(request)
        }
        // A missing agent stops the call before the network: it is logged, a trading-enable signal
        // tagged api_check is emitted, and a NetworkException reaches the caller of the chain.
        val agent = AgentApproveManager.agent
        if (agent == null) {
            AppLogger.w("DeriveKeySignInterceptor", "sign request rejected: agent not available, path=${url.encodedPath}")
            TradingSignalBus.emitEnableTrading("api_check")
            throw NetworkException("Agent not available, please check if agent is initialized.")
        }
        // On a miss, a tech tracking event carrying the path is logged before the throw.
        val replacementPath = replacementPaths[url.encodedPath]
            ?: run {
                AppEventTracker.logEvent(
                    "tech",
                    "t_agent_api_replace_not_found",
                    TrackingOrModuleCallback(url.encodedPath, 0)
                )
                throw NetworkException("API not found in mapping: ${url.encodedPath}")
            }
        // Copies the body into an okio Buffer to read it as UTF-8; it must parse as a JSON object,
        // or JSONObject throws and nothing is sent.
        val requestBodyStr = requestBody?.let {
            val buffer = okio.Buffer()
            it.writeTo(buffer)
            buffer.readUtf8()
        }.orEmpty()
        val modifiedBody = JSONObject(requestBodyStr)
        val user = ServiceLocator.get(ConnectionService::class.java)?.value?.address
            ?: throw NetworkException("Current address is null, please check connection status.")
        // Loads or reuses the derived key for this user; with no stored key this throws
        // NoSuchElementException rather than NetworkException.
        val agentAddress = DerivedKeyManager.addressFor(user)
        // 生成严格递增的微秒级 nonce
        var previousNonce: Long
        var nonce: Long
        // Compare-and-set loop: take the time in microseconds, raise it to one above the last
        // nonce if the clock has not moved past it, and retry if another thread changed lastNonce
        // meanwhile. With lastNonce 5_000_000 and the clock still at 5000 ms, the nonce becomes
        // 5_000_001.
        do {
            previousNonce = AgentApproveManager.lastNonce.get()
            nonce = System.currentTimeMillis() * 1000L
            if (nonce <= previousNonce) {
                nonce = previousNonce + 1L
            }
        } while (!AgentApproveManager.lastNonce.compareAndSet(previousNonce, nonce))
        // The signed payload is the ABI encoding of the body as compact JSON text, the user as a
        // string, the agent address and the nonce as uint256, made 0x hex and handed to signHash
        // to hash and sign. The JSON text comes from the body before the new fields are added;
        // every space is removed, including those inside string values, and single quotes become
        // double quotes.
        val signedData = SignedResultData(
            signature = DerivedKeyManager.signHash(
                user,
                "0x" + org.web3j.abi.DefaultFunctionEncoder().encodeParameters(
                    listOf(
                        org.web3j.abi.datatypes.Utf8String(
                            JsonUtils.toJsonString(JSONObject(requestBodyStr)).replace("'", "\"").replace(" ", "")
                        ),
                        org.web3j.abi.datatypes.Utf8String(user),
                        org.web3j.abi.datatypes.Address(agentAddress),
                        org.web3j.abi.datatypes.generated.Uint256(nonce)
                    )
                )
            ),
            nonce = nonce,
            userAddress = user,
            signerAddress = agentAddress,
        )
        // The four fields are added after signing, so they are not in the signed text, and put
        // replaces any same-named fields already in the body.
        modifiedBody.put("signer", signedData.signerAddress)
        modifiedBody.put("signature", signedData.signature)
        modifiedBody.put("nonce", signedData.nonce.toString())
        modifiedBody.put("user", signedData.userAddress)
        // The rebuilt request keeps the original headers, host and query; only the encoded path
        // and the body change, the body being re-serialised from modifiedBody.
        val newRequest = request.newBuilder()
            .url(url.newBuilder().encodedPath(replacementPath).build())
            .method(method, modifiedBody.toString().toRequestBody("application/json".toMediaTypeOrNull()))
            .build()
        return chain.proceed(newRequest)
    }

    companion object {
        /**
         * Keys must equal the encoded path exactly, with no prefix matching. Most entries move an
         * older API version to v3; entries whose key equals the value keep the path and only gain
         * the signed fields.
         */
        val replacementPaths = mapOf(
            "/bapi/futures/v1/private/future/order/place-order" to "/bapi/futures/v3/private/future/order/place-order",
            "/bapi/futures/v1/private/future/strategy/place-order" to "/bapi/futures/v3/private/future/strategy/place-order",
            "/bapi/futures/v1/private/future/strategy/update-sub-order" to "/bapi/futures/v3/private/future/strategy/update-sub-order",
            "/bapi/futures/v1/private/future/order/cancel-order" to "/bapi/futures/v3/private/future/order/cancel-order",
            "/bapi/futures/v1/private/future/order/cancel-orders" to "/bapi/futures/v3/private/future/order/cancel-orders",
            "/bapi/futures/v2/private/future/order/clear-position" to "/bapi/futures/v3/private/future/order/clear-position",
            "/bapi/futures/v1/private/future/user-data/adjust-position-margin" to "/bapi/futures/v3/private/future/user-data/adjust-position-margin",
            "/bapi/futures/v1/private/future/user-data/adjustLeverage" to "/bapi/futures/v3/private/future/user-data/adjustLeverage",
            "/bapi/futures/v1/private/future/user-data/change-join-margin" to "/bapi/futures/v3/private/future/user-data/change-join-margin",
            "/bapi/futures/v1/private/future/user-data/change-position-side" to "/bapi/futures/v3/private/future/user-data/change-position-side",
            "/bapi/futures/v1/private/future/user-data/asset-exchange" to "/bapi/futures/v3/private/future/user-data/asset-exchange",
            "/bapi/spot/v2/private/spot/mbxgateway/order/delall" to "/bapi/spot/v3/private/spot/mbxgateway/order/delall",
            "/bapi/spot/v1/private/spot/mbxgateway/order/del" to "/bapi/spot/v3/private/spot/mbxgateway/order/del",
            "/bapi/spot/v1/private/spot/mbxgateway/order/place" to "/bapi/spot/v3/private/spot/mbxgateway/order/place",

            "/bapi/futures/v1/private/future/simple/place-order" to "/bapi/futures/v3/private/future/simple/place-order",
            "/bapi/futures/v1/private/future/simple/set-tp-sl" to "/bapi/futures/v3/private/future/simple/set-tp-sl",
            "/bapi/futures/v1/private/future/simple/close-order" to "/bapi/futures/v3/private/future/simple/close-order",
            "/bapi/futures/v1/private/future/twap/place-twap" to "/bapi/futures/v3/private/future/twap/place-twap",
            "/bapi/futures/v1/private/future/twap/close-twap" to "/bapi/futures/v3/private/future/twap/close-twap",
            "/bapi/futures/v3/private/future/order/place-order-scaled" to "/bapi/futures/v3/private/future/order/place-order-scaled",
            "/bapi/futures/v3/private/future/order/modify-order" to "/bapi/futures/v3/private/future/order/modify-order",

            "/bapi/futures/v1/private/future/user-fee-burn/update-feeburn-switch" to "/bapi/futures/v3/private/future/user-fee-burn/update-feeburn-switch",
            "/bapi/asset/v1/private/asset-service/wallet/transfer" to "/bapi/asset/v3/private/asset-service/wallet/transfer",
            "/bapi/futures/v1/private/future/user-data/adjust-margin-type" to "/bapi/futures/v3/private/future/user-data/adjust-margin-type",
            "/bapi/spot/v1/private/spot/feeBurn/updateFeeBurnStatus" to "/bapi/spot/v3/private/spot/feeBurn/updateFeeBurnStatus",
            "/bapi/futures/v1/private/future/chase/place-chase" to "/bapi/futures/v3/private/future/chase/place-chase",
            "/bapi/futures/v3/private/future/account-info/update-account-info" to "/bapi/futures/v3/private/future/account-info/update-account-info",

            "/bapi/futures/v3/private/future/grid-bot/place-grid" to "/bapi/futures/v3/private/future/grid-bot/place-grid",
            "/bapi/futures/v3/private/future/grid-bot/close-grid" to "/bapi/futures/v3/private/future/grid-bot/close-grid",
            "/bapi/futures/v3/private/future/grid-bot/close-position" to "/bapi/futures/v3/private/future/grid-bot/close-position",
            "/bapi/futures/v3/private/future/grid-bot/update-grid" to "/bapi/futures/v3/private/future/grid-bot/update-grid",
            "/bapi/futures/v3/private/future/grid-bot/cancel-order" to "/bapi/futures/v3/private/future/grid-bot/cancel-order",
            "/bapi/futures/v3/private/future/grid-bot/adjust-position-margin" to "/bapi/futures/v3/private/future/grid-bot/adjust-position-margin",
            "/bapi/futures/v3/private/future/grid-bot/symbol-setting/save-leverage" to "/bapi/futures/v3/private/future/grid-bot/symbol-setting/save-leverage",
            "/bapi/futures/v3/private/future/grid-bot/symbol-setting/save-margin-mode" to "/bapi/futures/v3/private/future/grid-bot/symbol-setting/save-margin-mode",
        )
    }
}
