package io.lanvira.auth.internal

import io.lanvira.auth.internal.AuthAccount.EmbeddedEthereumWalletAccount
import io.lanvira.auth.internal.AuthAccount.EmbeddedSolanaWalletAccount
import io.lanvira.wallet.EmbeddedWalletDetails
import io.lanvira.wallet.LanviraStack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class WalletMapperTest {
    private fun eth(address: String, index: Int, recovery: String? = "lanvira-v2", id: String? = "id-$address") =
        EmbeddedEthereumWalletAccount(id, address, "eip155:1", recovery, index, false, null, null)

    private fun sol(address: String, index: Int) =
        EmbeddedSolanaWalletAccount("id-$address", address, null, "lanvira", index, false)

    // RealLanviraUser / RealEmbeddedWalletManager: the user's root wallet among the linked
    // accounts is the HD index 0 wallet, Ethereum before Solana; other accounts are skipped.
    @Test
    fun rootWalletIsTheFirstIndexZeroWalletEthereumFirst() {
        val email = AuthAccount.EmailAccount("a@b.c")
        val eth1 = eth("0xe1", 1)
        val eth0 = eth("0xe0", 0)
        val sol0 = sol("So0", 0)
        assertSame(eth0, listOf(email, sol0, eth1, eth0).findWallet())
        assertSame(sol0, listOf(email, eth1, sol0).findWallet())
        assertNull(listOf(email, eth1, sol("So1", 1)).findWallet())
        assertNull(emptyList<AuthAccount>().findWallet())
    }

    // The wallet list shown to the user: each wallet's details name its chain and carry the
    // root wallet as the address verifier; only an identified lanvira-v2 wallet is on the TEE stack.
    @Test
    fun walletDetailsNameTheChainAndTheRootVerifier() {
        val root = eth("0xroot", 0)
        val solana = sol("SoX", 0)
        val details = solana.toWalletDetails(root)
        assertEquals("solana", details.chainType)
        assertEquals("SoX", details.address)
        assertEquals(
            EmbeddedWalletDetails.EntropyWalletDetails("0xroot", "0xroot", "ethereum-address-verifier"),
            details.entropyWalletDetails,
        )
        assertEquals("ethereum", root.toWalletDetails(solana).chainType)
        assertEquals("solana-address-verifier", root.toWalletDetails(solana).entropyWalletDetails.entropyIdVerifier)

        assertEquals(LanviraStack.TEE, root.toStack())
        assertEquals(LanviraStack.OnDevice, eth("0xa", 0, recovery = "lanvira").toStack())
        assertEquals(LanviraStack.OnDevice, eth("0xb", 0, id = null).toStack())
    }
}
