/*
 * Decodes a signed-in user reply with a lenient Json and maps it through
 * AuthSessionMapper.toAuthSession. Checks that linked accounts become typed AuthAccount subclasses
 * in input order, and that findWallet and toStack pick the signing wallet and its key stack.
 */
package auth.session2

import auth.session.LanviraUserResponse
import io.lanvira.auth.internal.AuthAccount
import io.lanvira.auth.internal.findWallet
import io.lanvira.auth.internal.toStack
import io.lanvira.wallet.LanviraStack
import io.lanvira.wallet.ChainType
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class AuthSessionMapperTest {
    /**
     * ignoreUnknownKeys skips JSON fields the response classes don't declare; explicitNulls =
     * false lets absent nullable fields decode as null.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    @Test
    fun signedInUserKeepsEmbeddedAndExternalWalletsApart() {
        val response = json.decodeFromString(LanviraUserResponse.serializer(), """
            {"id":"u1","mfa_methods":[{"type":"totp","verified_at":1700000000}],"linked_accounts":[
              {"type":"email","address":"a@b.c"},
              {"type":"wallet","id":"w1","address":"0xE1","chain_type":"ethereum","wallet_client_type":"lanvira",
               "connector_type":"embedded","wallet_index":0,"recovery_method":"lanvira-v2"},
              {"type":"wallet","address":"So1","chain_type":"solana","wallet_client_type":"lanvira",
               "connector_type":"embedded","wallet_index":1,"imported":true},
              {"type":"wallet","address":"0xX","chain_type":"SOLANA","wallet_client_type":"metamask"},
              {"type":"wallet","address":"0xNoIndex","wallet_client_type":"lanvira","connector_type":"embedded"}]}""".trimIndent())
        val user = AuthSessionMapper.toAuthSession(response)

        val accounts = user.linkedAccounts
        assertEquals(4, accounts.size)                  // an embedded wallet without an HD index is dropped
        assertEquals("a@b.c", (accounts[0] as AuthAccount.EmailAccount).emailAddress)
        // The Ethereum embedded wallet has no imported field and reads as not imported.
        assertEquals(false, (accounts[1] as AuthAccount.EmbeddedEthereumWalletAccount).imported)
        assertEquals(1, (accounts[2] as AuthAccount.EmbeddedSolanaWalletAccount).hdWalletIndex)
        // The external wallet's upper-case "SOLANA" still maps to ChainType.Solana.
        assertEquals(ChainType.Solana, (accounts[3] as AuthAccount.ExternalWalletAccount).chainType)
        assertEquals(1, user.mfaMethods.size)

        // the embedded wallet the app signs with: Ethereum at HD index 0, kept in the TEE
        val wallet = accounts.findWallet()!!
        // findWallet returns the Ethereum embedded wallet at index 0, not the Solana one.
        assertEquals("0xE1", wallet.address)
        assertEquals(LanviraStack.TEE, wallet.toStack())
        // The embedded Solana wallet, at HD index 1 and imported, maps to OnDevice instead.
        assertEquals(LanviraStack.OnDevice, (accounts[2] as AuthAccount.WalletAccount).toStack())
    }
}
