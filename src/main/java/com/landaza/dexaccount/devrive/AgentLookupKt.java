/*
 * Searches a list of agent records for the one whose agent address matches a wallet address,
 * ignoring case, and reports the outcome as an AgentBindResult.
 */
package com.landaza.dexaccount.devrive;

import com.landaza.dexaccount.devrive.model.AgentPo;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AgentLookupKt {
    @NotNull
    public static final AgentBindResult findAgentByAddress(@NotNull String walletAddress, @NotNull List<AgentPo> agents) {
        AgentPo next;
        // An empty list returns Invalid before any search. A non-empty list with no match returns
        // Stale, so callers can tell the two cases apart.
        if (agents.isEmpty()) {
            return AgentBindResult.Invalid.INSTANCE;
        }
        Iterator<AgentPo> it = agents.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            String agentAddress = next.getAgentAddress();
            // Entries with a null address are skipped. The loop stops at the first match, so with
            // duplicate addresses the earliest entry is the one bound.
            if (agentAddress != null && agentAddress.equalsIgnoreCase(walletAddress)) {
                break;
            }
        }
        AgentPo agentPo = next;
        if (agentPo == null) {
            return AgentBindResult.Stale.INSTANCE;
        }
        return new AgentBindResult.Bound(agentPo);
    }
}
