package com.landaza.dexaccount.devrive

import com.landaza.dexaccount.devrive.model.AgentPo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class AgentLookupTest {
    // AgentApproveManager.updateAgentBind: the server's agent list against the wallet's derived
    // agent address; an empty list clears the bind, a list without it keeps the state.
    @Test
    fun derivedAgentIsBoundOnlyWhenTheServerListsIt() {
        val derived = "0xAbCdEf0123"
        assertSame(AgentBindResult.Invalid, AgentLookupKt.findAgentByAddress(derived, emptyList()))

        val other = AgentPo(agentAddress = "0x9999", agentName = "other")
        val unnamed = AgentPo(agentAddress = null, agentName = "no address")
        assertSame(AgentBindResult.Stale, AgentLookupKt.findAgentByAddress(derived, listOf(other, unnamed)))

        // the address compares without case; the first listed match is taken
        val match = AgentPo(agentAddress = "0xabcdef0123", agentName = "mine", expired = 5L)
        val later = AgentPo(agentAddress = "0XABCDEF0123", agentName = "again")
        assertEquals(
            AgentBindResult.Bound(match),
            AgentLookupKt.findAgentByAddress(derived, listOf(unnamed, other, match, later)),
        )
    }
}
