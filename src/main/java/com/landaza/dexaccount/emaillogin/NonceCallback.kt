/*
 * Type 0 reacts to a nonce for the verify-code screen, with target as the fragment and value as
 * the nonce. Any other type fills tracking parameters for a failed nonce request, with target as
 * the Throwable and value as the EventParams.
 */
package com.landaza.dexaccount.emaillogin

import android.util.Log
import com.landaza.dexaccount.account.beans.Web3NoncePo
import com.landaza.base.track.EventParams
import com.landaza.util.AppConfig
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch
import app.telemetry.TelemetryUtils

class NonceCallback(private val target: Any, private val type: Int) : (Any?) -> Any
{
    override fun invoke(value: Any?): Any {
        when (type) {
            0 -> {
                @Suppress("USELESS_CAST")
                val fragment = target as DexEmailVerifyCodeInputFragment
                val nonceLiveData = value as Web3NoncePo?
                if (AppConfig.debugEnabled) Log.d("DexEmailVerifyCodeInputFragmentTAG","nonceLiveData: ${TelemetryUtils.toJson(nonceLiveData)}")
                // Null and EMPTY nonces are ignored, so only a real nonce starts the next step.
                if (nonceLiveData == null || nonceLiveData == Web3NoncePo.EMPTY) return Unit
                // Runs on the fragment lifecycle's coroutine scope, so it is cancelled when that
                // lifecycle is destroyed.
                fragment.lifecycle.coroutineScope.launch() { fragment.subscribeLiveData7(nonceLiveData) }
                return Unit
            }
            else -> {
                @Suppress("USELESS_CAST")
                val it = target as Throwable?
                @Suppress("USELESS_CAST")
                val params = value as EventParams
                // These three keys make up the get_nonce failure event.
                params.putString("error_stage", "get_nonce")
                params.putString("wallet_name", "lanvira")
                // A null throwable or a null message gives an empty data field.
                params.putString("data", it?.message ?: "")
                return Unit
            }
        }
    }
}
