package app.wallet.balance

import app.blockchain.network.Web3Provider
import blockchain.query.BalanceService
import java.io.InputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.web3j.protocol.Service
import org.web3j.protocol.Web3j

@RunWith(RobolectricTestRunner::class)
class DepositBalanceTest {
    private val wallet = "0x1111111111111111111111111111111111111111"
    private val usdc = "0x3333333333333333333333333333333333333333"
    private val chainId = 56L
    private val before = Web3Provider.web3Cache[chainId]

    // The chain's node: answers every call with one JSON-RPC reply, keeping what was sent.
    private class Node(private val reply: String) : Service(false) {
        var sent = ""
        override fun performIO(payload: String): InputStream {
            sent = payload
            return reply.byteInputStream()
        }
        override fun close() {}
    }

    private fun onChain(node: Node) {
        Web3Provider.web3Cache[chainId] = Web3j.build(node)
    }

    @After
    fun forgetNode() {
        if (before == null) Web3Provider.web3Cache.remove(chainId) else Web3Provider.web3Cache[chainId] = before
    }

    private fun service() = BalanceService(BalanceService.Builder().apply { source = Web3BalanceFetcher() })

    // The deposit page's token balance: balanceOf(wallet) on the token contract of the asset's
    // chain, shown scaled by the token's decimals.
    @Test
    fun aTokenBalanceIsReadWithBalanceOfAndScaled() {
        val node = Node("""{"jsonrpc":"2.0","id":1,"result":"0x${"16e360".padStart(64, '0')}"}""")
        onChain(node)
        assertEquals("1.5", service().getTokenBalance(usdc, wallet, 6, chainId).blockingGet())
        assertTrue(node.sent, node.sent.contains("\"to\":\"$usdc\""))
        assertTrue(node.sent, node.sent.contains("0x70a08231" + wallet.drop(2).padStart(64, '0')))

        // A contract that answers nothing reads as a zero balance.
        onChain(Node("""{"jsonrpc":"2.0","id":1,"result":"0x"}"""))
        assertEquals("0", service().getTokenBalance(usdc, wallet, 6, chainId).blockingGet())

        // A node answering an error fails the read instead of reading as a zero balance.
        onChain(Node("""{"jsonrpc":"2.0","id":1,"error":{"code":-32000,"message":"header not found"}}"""))
        assertThrows(RuntimeException::class.java) { service().getTokenBalance(usdc, wallet, 6, chainId).blockingGet() }
    }

    // The native coin's balance comes from eth_getBalance at the latest block, scaled by 18.
    @Test
    fun aNativeBalanceIsScaledByItsDecimals() {
        val node = Node("""{"jsonrpc":"2.0","id":1,"result":"0x1bc16d674ec80000"}""")
        onChain(node)
        assertEquals("2", service().getNativeBalance(wallet, 18, chainId).blockingGet())
        assertTrue(node.sent, node.sent.contains("\"eth_getBalance\"") && node.sent.contains("\"latest\""))
    }
}
