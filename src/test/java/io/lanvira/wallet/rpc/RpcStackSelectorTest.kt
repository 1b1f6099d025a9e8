/*
 * Checks which signing API RpcStackSelector hands back for an embedded wallet and that it forces
 * only the lazy it picks. The two APIs are proxies of the same interface, so only their identity
 * matters, and assertSame tells them apart. In the cases shown, a wallet goes to the second stack
 * only when it has an id and the recovery method "lanvira-v2".
 */
package io.lanvira.wallet.rpc

import io.lanvira.wallet.EmbeddedWalletDetails
import java.lang.reflect.Proxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test

class RpcStackSelectorTest {
    /**
     * Every method of the proxy returns null, and each call builds a new instance, so onDevice and
     * tee are distinct objects.
     */
    private fun api(): WalletSigningApi = Proxy.newProxyInstance(
        WalletSigningApi::class.java.classLoader, arrayOf(WalletSigningApi::class.java),
    ) { _, _, _ -> null } as WalletSigningApi

    /**
     * Only the wallet id and the recovery method vary; every other field is fixed.
     */
    private fun wallet(id: String?, recovery: String?) = EmbeddedWalletDetails(
        id, "0xabc", "eip155:1", recovery, 0, "ethereum", false,
        EmbeddedWalletDetails.EntropyWalletDetails("0xabc", "0xabc", "ethereum-address-verifier"),
    )

    // Each signing call of the embedded wallet goes to the stack that holds the wallet's keys.
    @Test
    fun onlyAnIdentifiedV2WalletSignsInTheEnclave() {
        val onDevice = api()
        val tee = api()
        // Held in a variable so isInitialized can be checked after the three on-device picks.
        val teeLazy = lazy { tee }
        val onDeviceOnly = RpcStackSelector(lazy { onDevice }, teeLazy)
        assertSame(onDevice, onDeviceOnly.selectRpcInfo(wallet("w1", "lanvira")))
        // A "lanvira-v2" wallet without an id still goes to the on-device stack.
        assertSame(onDevice, onDeviceOnly.selectRpcInfo(wallet(null, "lanvira-v2")))
        assertSame(onDevice, onDeviceOnly.selectRpcInfo(wallet("w1", null)))
        // the stack that is not picked is never built
        assertFalse(teeLazy.isInitialized())

        // Kept so the opposite case can check that the on-device stack is never forced.
        val onDeviceLazy = lazy { onDevice }
        val teeOnly = RpcStackSelector(onDeviceLazy, lazy { tee })
        assertSame(tee, teeOnly.selectRpcInfo(wallet("w1", "lanvira-v2")))
        assertFalse(onDeviceLazy.isInitialized())
    }
}
