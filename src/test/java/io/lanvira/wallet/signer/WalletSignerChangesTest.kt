/*
 * Tests how RealWalletSignerService adds and removes additional signers against a fake
 * WalletApiService that holds one wallet in memory. The service reads the wallet with getWallet
 * and sends the whole new signer list with updateWallet. The fake records every access token and
 * update request, and it replaces its wallet's signers with the list it was sent, so the returned
 * wallet shows the change. JUnit 4 builds a new instance for each test method, so the recorded
 * lists start empty in each test.
 */
package io.lanvira.wallet.signer

import app.wallet.crud.AdditionalSignerParam
import app.wallet.crud.AdditionalSignerResponse
import app.wallet.crud.WalletApiResponse
import app.wallet.crud.WalletApiUpdateWalletRequest
import io.lanvira.auth.internal.InternalAuthSession
import io.lanvira.auth.internal.InternalLanviraUser
import io.lanvira.auth.internal.LoginMethod
import io.lanvira.logging.LanviraLogLevel
import io.lanvira.wallet.WalletSigner
import io.lanvira.wallet.walletApi.WalletApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import renrarex.LanviraLoggerImpl
import wallet.transactions.TransactionsApiResponse

class WalletSignerChangesTest {
    // The wallet API holding one wallet; an update replaces its signer list, as the server does.
    private class WalletApi(var wallet: WalletApiResponse) : WalletApiService {
        /**
         * Tokens are kept in call order; one add is expected to log two, one from getWallet and
         * one from updateWallet.
         */
        val tokens = mutableListOf<String>()
        val updates = mutableListOf<WalletApiUpdateWalletRequest>()

        override suspend fun getWallet(walletId: String, accessToken: String): Result<WalletApiResponse> {
            tokens += accessToken
            // Only the id the fake was built with resolves; any other id, such as "w-2", is a
            // failure.
            return if (walletId == wallet.id) Result.success(wallet) else Result.failure(IllegalStateException("no wallet $walletId"))
        }

        override suspend fun updateWallet(walletId: String, request: WalletApiUpdateWalletRequest, accessToken: String): Result<WalletApiResponse> {
            tokens += accessToken
            updates += request
            // Each sent AdditionalSignerParam maps back to a response with the same id and policy
            // ids; a null list leaves the wallet with null signers.
            wallet = wallet.copy(additionalSigners = request.additionalSigners?.map { AdditionalSignerResponse(it.signerId, it.overridePolicyIds) })
            return Result.success(wallet)
        }

        /**
         * Not reached by these tests; it throws if called.
         */
        override suspend fun getTransactions(walletId: String, accessToken: String): Result<TransactionsApiResponse> =
            throw UnsupportedOperationException()
    }

    private val session = InternalAuthSession(InternalLanviraUser("u1", emptyList(), emptyList()), "at-1", "rt-1", null, LoginMethod.Email)
    /**
     * q-1 carries a policy and q-2 has none, so the test can check that policies pass through
     * unchanged.
     */
    private val existing = listOf(AdditionalSignerResponse("q-1", listOf("p-1")), AdditionalSignerResponse("q-2"))
    private val api = WalletApi(WalletApiResponse("w-1", "0xabc", "ethereum", existing))
    private val signers = RealWalletSignerService(lazyOf(api), LanviraLoggerImpl(LanviraLogLevel.NONE, "app"))

    // Adding a signer keeps the wallet's signers (and their policies): the full list goes up,
    // the new one first, under the session's token.
    @Test
    fun addingASignerKeepsTheExistingOnes() = runBlocking {
        val result = signers.addSignersWithSession(session, "w-1", listOf(WalletSigner("q-3", listOf("p-9"))))
        // Expected order: new signer q-3 first, then q-1 and q-2 as the wallet held them, so 1 new
        // plus 2 existing gives 3 entries.
        assertEquals(
            listOf(AdditionalSignerParam("q-3", listOf("p-9")), AdditionalSignerParam("q-1", listOf("p-1")), AdditionalSignerParam("q-2")),
            api.updates.single().additionalSigners,
        )
        // The result is the wallet that the fake's updateWallet returns, so its size follows the
        // replaced list.
        assertEquals(3, result.getOrThrow().additionalSigners!!.size)
        // Both calls use the session's access token "at-1", not the refresh token "rt-1".
        assertEquals(listOf("at-1", "at-1"), api.tokens)
    }

    // Removing takes out only the named signer; a signer the wallet doesn't have is a failure and
    // nothing is sent; a wallet that can't be read is never updated.
    @Test
    fun removingASignerDropsOnlyThatOne() = runBlocking {
        // The failure message is matched word for word.
        assertEquals("Signer q-9 not found on wallet.", signers.removeSignerWithSession(session, "w-1", "q-9").exceptionOrNull()!!.message)
        assertTrue(api.updates.isEmpty())
        // "w-2" fails at getWallet, so no update may follow.
        assertTrue(signers.addSignersWithSession(session, "w-2", listOf(WalletSigner("q-3"))).isFailure)
        assertTrue(api.updates.isEmpty())

        signers.removeSignerWithSession(session, "w-1", "q-1")
        // Removing q-1 from [q-1, q-2] leaves only q-2; single() also checks that only this one
        // update was sent in the whole test.
        assertEquals(listOf(AdditionalSignerParam("q-2")), api.updates.single().additionalSigners)
    }
}
