/*
 * Keeps the agent bound to a wallet's locally derived key, together with a shared nonce counter.
 * updateAgentBind resolves the derived address for a main address and looks it up in the server's
 * agent list. It then sets, clears or keeps agent according to the AgentBindResult, and returns
 * whether an agent is bound afterwards.
 */
package com.landaza.dexaccount.devrive

import android.util.Log
import com.landaza.dexaccount.devrive.model.AgentPo
import com.landaza.util.AppConfig
import logging.AppLogger
import java.util.NoSuchElementException
import java.util.concurrent.atomic.AtomicLong

object AgentApproveManager {

    /** The last nonce signed into an agent request; nonces only grow (see DeriveKeySignInterceptor). */
    val lastNonce = AtomicLong(0)
    /**
     * Null means no agent is currently bound to the derived key.
     */
    var agent: AgentPo? = null

    fun updateAgentBind(mainAddress: String, agentBits: List<AgentPo>?): Boolean {
        // A missing derived key ends the update before any lookup: the bind is cleared and the
        // result is false.
        val derivedAddress = try {
            DerivedKeyManager.addressFor(mainAddress)
        } catch (e: NoSuchElementException) {
            AppLogger.w(
                "AgentApproveManger",
                "updateAgentBind: derived key missing, agent unavailable, " +
                    "address=$mainAddress msg=${e.message}"
            )
            if (AppConfig.DEBUG) {
                Log.d(
                    "AgentApproveManger",
                    "Derived key not available for address: $mainAddress message: ${e.message}"
                )
            }
            agent = null
            return false
        }

        // A null server list is looked up as an empty list.
        when (val result = AgentLookupKt.findAgentByAddress(derivedAddress, agentBits.orEmpty())) {
            is AgentBindResult.Bound -> agent = result.agent
            AgentBindResult.Invalid -> {
                AppLogger.w(
                    "AgentApproveManger",
                    "updateAgentBind: agent unbound, server reported invalid, " +
                        "address=$mainAddress agent=$derivedAddress"
                )
                agent = null
            }
            // Stale leaves agent untouched, so the return value reflects the earlier bind. For
            // example, if an agent was already bound, this call still returns true.
            AgentBindResult.Stale -> {
                AppLogger.w(
                    "AgentApproveManger",
                    "updateAgentBind: stale agent list, local agent not in it, keep state, " +
                        "address=$mainAddress localAgent=$derivedAddress"
                )
                if (AppConfig.DEBUG) {
                    Log.d(
                        "AgentApproveManger",
                        "stale agent list for $mainAddress, local agent $derivedAddress not in it; " +
                            "keep state"
                    )
                }
            }
        }
        return agent != null
    }

}
