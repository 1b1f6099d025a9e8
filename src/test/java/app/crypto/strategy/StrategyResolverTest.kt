package app.crypto.strategy

import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test

/** Which encoding a host's requests take: the SPT strategy for the domains its policy group names, none for the rest. */
class StrategyResolverTest {
    @After
    fun noEntries() = SptStrategy.INSTANCE.setEntries(emptyList<String>())

    @Test
    fun theSptPolicyDomainsTakeTheSptStrategy() {
        assertSame(NoneStrategy.INSTANCE, StrategyResolver.resolve("api.node.example"))
        // as NetworkStrategy.applyPolicyGroups hands a policy group of type "SPT" on
        StrategyResolver.strategies.first { it.type() == "SPT" }.setEntries(listOf("api.node.example", "ws.node.example"))
        assertSame(SptStrategy.INSTANCE, StrategyResolver.resolve("api.node.example"))
        assertSame(NoneStrategy.INSTANCE, StrategyResolver.resolve("other.example"))
        assertSame(NoneStrategy.INSTANCE, StrategyResolver.resolve(null))
        // a later policy replaces the domains, it does not add to them
        SptStrategy.INSTANCE.setEntries(listOf("ws.node.example"))
        assertSame(NoneStrategy.INSTANCE, StrategyResolver.resolve("api.node.example"))
    }
}
