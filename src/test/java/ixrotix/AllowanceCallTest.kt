package ixrotix

import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.web3j.protocol.Service
import org.web3j.protocol.Web3j

/**
 * The DEX deposit's approve step (TransactionDataSourceImpl.getAllowance) asks the token contract
 * for allowance(owner, spender) and reads the uint256 answer; a node error, an empty answer or a
 * failed call all count as no allowance.
 */
class AllowanceCallTest {
    private val owner = "0x1111111111111111111111111111111111111111"
    private val spender = "0x2222222222222222222222222222222222222222"
    private val token = "0x3333333333333333333333333333333333333333"

    private class Node(private val reply: String?) : Service(false) {
        var sent = ""
        override fun performIO(payload: String): InputStream {
            sent = payload
            return reply?.byteInputStream() ?: throw IOException("node down")
        }
        override fun close() {}
    }

    private fun allowance(node: Node) = AllowanceCall(owner, spender, token, Web3j.build(node)).call()

    @Test
    fun readsTheAllowanceAndCountsFailuresAsZero() {
        val oneToken = "0x" + "de0b6b3a7640000".padStart(64, '0')
        val node = Node("""{"jsonrpc":"2.0","id":1,"result":"$oneToken"}""")
        assertEquals(BigInteger.TEN.pow(18), allowance(node))
        assertTrue(node.sent.contains("\"eth_call\""))
        assertTrue(node.sent.contains("\"latest\""))
        assertTrue(node.sent.contains("\"to\":\"$token\""))
        assertTrue(node.sent.contains("\"from\":\"$owner\""))
        // allowance(address,address) selector, then owner and spender as words
        assertTrue(node.sent.contains("0xdd62ed3e" + owner.drop(2).padStart(64, '0') + spender.drop(2).padStart(64, '0')))

        assertEquals(BigInteger.ZERO, allowance(Node("""{"jsonrpc":"2.0","id":1,"error":{"code":3,"message":"execution reverted"}}""")))
        assertEquals(BigInteger.ZERO, allowance(Node("""{"jsonrpc":"2.0","id":1,"result":"0x"}""")))
        assertEquals(BigInteger.ZERO, allowance(Node(null)))
    }
}
