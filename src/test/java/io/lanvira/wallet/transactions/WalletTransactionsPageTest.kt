/*
 * Decodes a fixed JSON history page and checks how RealWalletTransactionService maps it to public
 * types. The fake auth passes a session to the given block, or returns a failure without running
 * it. The fake API records each wallet id and token pair and returns the same decoded page on
 * every call. The page holds three records: a confirmed transfer with details, a record with an
 * unlisted status and no details or hash, and a reverted swap.
 */
package io.lanvira.wallet.transactions

import app.wallet.crud.WalletApiResponse
import app.wallet.crud.WalletApiUpdateWalletRequest
import io.lanvira.auth.LanviraAuth
import io.lanvira.auth.internal.InternalAuthSession
import io.lanvira.auth.internal.InternalLanviraUser
import io.lanvira.auth.internal.LoginMethod
import io.lanvira.logging.LanviraLogLevel
import io.lanvira.wallet.walletApi.WalletApiService
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import renrarex.LanviraLoggerImpl
import wallet.transactions.TransactionsApiResponse

class WalletTransactionsPageTest {
    // One page of the wallet API's history, as the server sends it.
    private val page = """{"transactions":[
        {"caip2":"eip155:8453","transaction_hash":"0xaa","status":"confirmed","created_at":1700000000000,"sponsored":true,
         "wallet_id":"w-1","details":{"type":"transfer_received","sender":"0x01","recipient":"0x02","chain":"base",
         "asset":"usdc","raw_value":"1500000","raw_value_decimals":6,"display_values":{"usdc":"1.5"}}},
        {"caip2":"eip155:1","status":"dropped","created_at":1700000001000,"wallet_id":"w-1"},
        {"caip2":"eip155:1","status":"execution_reverted","created_at":1700000002000,"wallet_id":"w-1",
         "details":{"type":"swap","sender":"0x02","recipient":"0x03","chain":"ethereum","asset":"eth",
         "raw_value":"1","raw_value_decimals":18,"display_values":{}}}
        ],"next_cursor":"c-2","total":3}"""

    /**
     * Its access token "at-1" is what the API must receive.
     */
    private val session = InternalAuthSession(InternalLanviraUser("u1", emptyList(), emptyList()), "at-1", "rt-1", null, LoginMethod.Email)

    /**
     * A null session means no one is signed in.
     */
    private class Auth(val session: InternalAuthSession?) : LanviraAuth {
        override fun getCurrentUser() = session?.let { Result.success(it) } ?: Result.failure(IllegalStateException("not signed in"))
        // The block runs only when getCurrentUser succeeds; otherwise that failure is returned
        // unchanged.
        override suspend fun <T> ensureAuthenticated(block: suspend (InternalAuthSession) -> Result<T>): Result<T> =
            getCurrentUser().fold({ block(it) }, { Result.failure(it) })
        // Never refreshes; it gives back the same result as getCurrentUser.
        override suspend fun refreshSessionIfNeeded() = getCurrentUser()
    }

    /**
     * An inner class so it can read the outer page string.
     */
    private inner class WalletApi : WalletApiService {
        val asked = mutableListOf<Pair<String, String>>()
        override suspend fun getTransactions(walletId: String, accessToken: String): Result<TransactionsApiResponse> {
            asked += walletId to accessToken
            // ignoreUnknownKeys skips JSON fields that TransactionsApiResponse does not declare,
            // so decoding does not fail on them.
            return Result.success(Json { ignoreUnknownKeys = true }.decodeFromString(TransactionsApiResponse.serializer(), page))
        }
        override suspend fun updateWallet(walletId: String, request: WalletApiUpdateWalletRequest, accessToken: String): Result<WalletApiResponse> =
            throw UnsupportedOperationException()
        override suspend fun getWallet(walletId: String, accessToken: String): Result<WalletApiResponse> =
            throw UnsupportedOperationException()
    }

    private val logger = LanviraLoggerImpl(LanviraLogLevel.NONE, "app")

    // The wallet's history page: each record's status and transfer direction become the public
    // types (unknown values kept as they came), the cursor goes on to the next page.
    @Test
    fun aHistoryPageMapsStatusesAndTransfers() = runBlocking {
        val api = WalletApi()
        val result = RealWalletTransactionService(lazyOf(api), lazyOf(Auth(session)), logger).getTransactions("w-1").getOrThrow()
        // Exactly one request was sent, with the wallet id and the session's access token.
        assertEquals(listOf("w-1" to "at-1"), api.asked)
        assertEquals("c-2", result.nextCursor)
        // The order of the destructured records follows the order of the page.
        val (received, dropped, reverted) = result.transactions
        assertEquals(TransactionStatus.Confirmed, received.status)
        assertEquals(TransferType.TransferReceived, received.details!!.type)
        // The raw amount stays a string with its decimals beside it: "1500000" with 6 decimals is
        // 1.5, which the page also gives in display_values.
        assertEquals("1500000", received.details!!.rawValue)
        assertEquals(6, received.details!!.rawValueDecimals)
        assertEquals("0xaa", received.transactionHash)
        assertTrue(received.sponsored)
        // "dropped" is not a known status, so the raw text is kept inside Unknown.
        assertEquals(TransactionStatus.Unknown("dropped"), dropped.status)
        // That record has no details key, so details is null.
        assertNull(dropped.details)
        assertEquals(TransactionStatus.ExecutionReverted, reverted.status)
        // "swap" is not a known transfer type and is kept as Unknown("swap").
        assertEquals(TransferType.Unknown("swap"), reverted.details!!.type)
    }
}
