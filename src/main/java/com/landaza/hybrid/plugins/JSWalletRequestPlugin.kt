/*
 * Bridges EIP-1193 style wallet requests from web content to a native signing API. jsCallNative
 * first checks the callback id and request text and looks up the API through PairLookup. It then
 * parses the method and params in a main-thread coroutine, sends the request to the matching API
 * call and replies through callback or callbackError. Replies built here, success or error, come
 * from buildSuccessResponse or buildErrorResponse, so the page sees an object with both "result"
 * and "error" keys. The error codes follow JSON-RPC and EIP-1193 numbering: -32600, -32602, -32700
 * and -32603 for request problems, 4900 when no API is available and 4200 for unknown methods.
 */
package com.landaza.hybrid.plugins

import android.util.Log
import com.landaza.common.R
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import io.sentry.android.core.b1_2
import jsbridge.JsPlugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import app.grid.api.PairLookup
import app.grid.api.WalletLookup
import wallet.WalletResult

/**
 * JS ↔ Native EIP-1193 bridge (jsCallNative).
 *
 * Supported methods:
 *   eth_sendTransaction, personal_sign, eth_signTypedData_v4,
 *   solana_signTransaction, solana_signMessage
 */
class JSWalletRequestPlugin : JsPlugin() {
    /**
     * Work launched here starts on the main thread. SupervisorJob keeps one request's failure from
     * cancelling other requests in flight.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun jsCallNative(callbackId: String?, requestParams: String?) {
        if (AppConfig.debugEnabled) Log.d(TAG, "jsCallNative callbackId=$callbackId requestParams=$requestParams")
        // These checks run before any coroutine starts, so a missing id or body is answered
        // synchronously with -32600.
        if (callbackId == null || requestParams == null) {
            callbackError(
                callbackId,
                buildErrorResponse(
                    -32600,
                    R.string.dex_bridge_error_bad_request
                        .let {
                            ApplicationHolder.application.getString(it)
                        },
                ),
            )
            return
        }

        // The API is looked up on every request rather than cached, so a wallet that connects
        // later is used from the next call on.
        val walletApi = PairLookup.find()
        if (walletApi == null) {
            callbackError(
                callbackId,
                buildErrorResponse(
                    4900,
                    R.string.dex_bridge_error_not_connected
                        .let {
                            ApplicationHolder.application.getString(it)
                        },
                ),
            )
            return
        }

        // The request is parsed inside the coroutine, so malformed requestParams throw a
        // JSONException that is caught below and reported as -32700.
        scope.launch {
            try {
                val json = JSONObject(requestParams)
                // An absent "method" defaults to "" and gets -32600. An absent or non-object
                // "params" gives null and gets -32602.
                val method = json.optString("method", "")
                val params = json.optJSONObject("params")

                if (method.isEmpty()) {
                    callbackError(
                        callbackId,
                        buildErrorResponse(
                            -32600,
                            R.string.dex_bridge_error_missing_method
                                .let {
                                    ApplicationHolder.application.getString(it)
                                },
                        ),
                    )
                    return@launch
                }
                if (params == null) {
                    callbackError(
                        callbackId,
                        buildErrorResponse(
                            -32602,
                            R.string.dex_bridge_error_missing_params
                                .let {
                                    ApplicationHolder.application.getString(it)
                                },
                        ),
                    )
                    return@launch
                }

                // This is empty when no wallet is found, and the signing branches pass it on
                // unchanged. eth_sendTransaction and solana_signTransaction do not use it.
                val address = WalletLookup.find()?.address.orEmpty()
                if (AppConfig.debugEnabled) Log.d(TAG, "walletRequest method=$method params=$params")

                // Each branch yields a WalletResult. Validation failures are built locally as
                // WalletResult.Error, so they take the same reply path as results from the
                // service.
                val result =
                    when (method) {
                        "eth_sendTransaction" -> {
                            // Missing gas, gasPrice and nonce arrive as null rather than empty, so
                            // the callee can tell them apart from empty values. Missing value
                            // becomes "0x0". The from, to and data fields default to empty and are
                            // not checked here.
                            // from, to, data, value, gas, gasPrice, nonce (GridApi is a Java
                            // interface: positional arguments).
                            walletApi.createGrid(
                                params.optString("from", ""),
                                params.optString("to", ""),
                                params.optString("data", ""),
                                params.optString("value", "0x0"),
                                params.optString("gas", null),
                                params.optString("gasPrice", null),
                                params.optString("nonce", null),
                            )
                        }

                        "personal_sign" -> {
                            // For example, {"message":""} or a params object without "message"
                            // gives -32602, and the service is never called.
                            val messageStr = params.optString("message", "")
                            if (messageStr.isEmpty()) {
                                WalletResult.Error(
                                    -32602,
                                    R.string.dex_bridge_error_invalid_params
                                        .let {
                                            ApplicationHolder.application.getString(it)
                                        },
                                )
                            } else {
                                // Sign with the current wallet's address (the signing service's
                                // personal_sign is cancelGrid; stopGrid is its typed-data sign).
                                walletApi.cancelGrid(address, messageStr)
                            }
                        }

                        "eth_signTypedData_v4" -> {
                            val typedDataStr = params.optString("typedData", "")
                            if (typedDataStr.isEmpty()) {
                                WalletResult.Error(
                                    -32602,
                                    R.string.dex_bridge_error_invalid_params
                                        .let {
                                            ApplicationHolder.application.getString(it)
                                        },
                                )
                            } else {
                                walletApi.stopGrid(address, typedDataStr)
                            }
                        }

                        "solana_signTransaction" -> {
                            // The transaction text is passed to fetchGrid as is, with no address.
                            val txBase64 = params.optString("transaction", "")
                            if (txBase64.isEmpty()) {
                                WalletResult.Error(
                                    -32602,
                                    R.string.dex_bridge_error_invalid_params
                                        .let {
                                            ApplicationHolder.application.getString(it)
                                        },
                                )
                            } else {
                                walletApi.fetchGrid(txBase64)
                            }
                        }

                        "solana_signMessage" -> {
                            val messageBase64 = params.optString("message", "")
                            if (messageBase64.isEmpty()) {
                                WalletResult.Error(-32602, "Invalid params for solana_signMessage")
                            } else {
                                walletApi.updateGrid(address, messageBase64)
                            }
                        }

                        else -> {
                            // Any other method name, such as "eth_accounts", is answered with
                            // 4200.
                            WalletResult.Error(
                                4200,
                                R.string.dex_bridge_error_method_not_supported
                                    .let { ApplicationHolder.application.getString(it) },
                            )
                        }
                    }

                if (AppConfig.debugEnabled) Log.d(TAG, "walletRequest result=$result")
                // GridApi is a Java interface whose results Kotlin reads as nullable; the signing
                // service always answers with a WalletResult.
                checkNotNull(result)
                // A Success becomes the top-level "result" string. An Error's code and message
                // become the nested "error" object.
                when (result) {
                    is WalletResult.Success -> callback(callbackId, buildSuccessResponse(result.data))
                    is WalletResult.Error -> callbackError(callbackId, buildErrorResponse(result.code, result.message))
                }
            } catch (e: JSONException) {
                // JSONException is caught before the general Exception handler, which keeps parse
                // failures on -32700 instead of -32603.
                if (AppConfig.debugEnabled) b1_2.c(TAG, "JSON parse error: ${e.message}")
                callbackError(
                    callbackId,
                    buildErrorResponse(
                        -32700,
                        R.string.dex_bridge_error_bad_request
                            .let {
                                ApplicationHolder.application.getString(it)
                            },
                    ),
                )
            } catch (e: Exception) {
                // Any other exception, including one thrown by a wallet API call, is reported as
                // -32603 with a generic message.
                if (AppConfig.debugEnabled) b1_2.c(TAG, "Internal error: ${e.message}")
                callbackError(
                    callbackId,
                    buildErrorResponse(
                        -32603,
                        R.string.dex_bridge_error_internal_error
                            .let {
                                ApplicationHolder.application.getString(it)
                            },
                    ),
                )
            }
        }
    }

    /**
     * Build EIP-1193 success response.
     * Format: {"result": "0x...", "error": null}
     */
    private fun buildSuccessResponse(result: String): String {
        // JSONObject.NULL keeps the "error" key present, because putting a plain null would remove
        // the key. For example, buildSuccessResponse("0xab") gives {"result":"0xab","error":null}.
        val json = JSONObject()
        json.put("result", result)
        json.put("error", JSONObject.NULL)
        return json.toString()
    }

    /**
     * Build EIP-1193 error response.
     * Format: {"result": null, "error": {"code": 4001, "message": "..."}}
     */
    private fun buildErrorResponse(
        code: Int,
        message: String,
    ): String {
        // "result" is set to JSONObject.NULL for the same reason, so the page can test "error"
        // without checking whether keys exist. For example, buildErrorResponse(4200, "m") gives
        // {"result":null,"error":{"code":4200,"message":"m"}}.
        val json = JSONObject()
        json.put("result", JSONObject.NULL)
        val error = JSONObject()
        error.put("code", code)
        error.put("message", message)
        json.put("error", error)
        return json.toString()
    }

    companion object {
        private const val TAG = "JSWalletRequestPlugin"
    }
}
