package com.landaza.dexaccount.devrive

import com.landaza.dexaccount.devrive.model.AgentPo

/**
 * Result of comparing the local derived key against the server's agent list
 * for a wallet, used to update [AgentApproveManager]'s state.
 */
sealed class AgentBindResult {
    /**
     * The server list contains the local derived agent, which becomes the current agent.
     */
    data class Bound(val agent: AgentPo) : AgentBindResult()

    /** The server reports the local agent as invalid; the bind is cleared. */
    object Invalid : AgentBindResult()

    /** The agent list is stale: the local agent is not in it. The current bind state is kept. */
    object Stale : AgentBindResult()
}
