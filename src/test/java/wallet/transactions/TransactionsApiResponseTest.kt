package wallet.transactions

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class TransactionsApiResponseTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun walletHistoryPageDecodesWithItsCursorAndTransferDetails() {
        val page = json.decodeFromString(TransactionsApiResponse.serializer(), """{"next_cursor":"c2","transactions":[
            {"caip2":"eip155:42161","transaction_hash":"0xabc","status":"confirmed","created_at":1700000000,"wallet_id":"w1",
             "details":{"type":"transfer_sent","sender":"0xA","recipient":"0xB","chain":"arbitrum","asset":"usdc",
                        "raw_value":"1500000","raw_value_decimals":6,"display_values":{"usdc":"1.5"},"extra":1}},
            {"caip2":"solana:5eykt","status":"pending","created_at":1700000100,"wallet_id":"w1"}]}""")
        assertEquals("c2", page.nextCursor)
        val sent = page.transactions[0]
        assertEquals(listOf("0xabc", "confirmed", "w1"), listOf(sent.transactionHash, sent.status, sent.walletId))
        assertFalse(sent.sponsored)
        assertEquals(6, sent.details!!.rawValueDecimals)
        assertEquals("1.5", sent.details!!.displayValues["usdc"])
        assertEquals(listOf("0xA", "0xB"), listOf(sent.details!!.sender, sent.details!!.recipient))
        assertNull(page.transactions[1].details)
    }
}
