/*
 * Checks how WalletFactorySelector chooses between two lazily supplied WalletCreator instances
 * from the embedded-wallet mode of an AppConfig decoded from JSON.
 */
package io.lanvira.wallet.creation

import io.lanvira.appconfig.AppConfig
import java.lang.reflect.Proxy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class WalletFactorySelectorTest {
    /**
     * Answers null to every call; the creators are compared only by identity, so they never need
     * to work.
     */
    private fun creator(): WalletCreator = Proxy.newProxyInstance(
        WalletCreator::class.java.classLoader, arrayOf(WalletCreator::class.java),
    ) { _, _, _ -> null } as WalletCreator

    private fun config(json: String) = Json.decodeFromString(AppConfig.serializer(), json)

    // Wallet creation uses the creator that the app's server config names.
    @Test
    fun theServerConfigsWalletModePicksTheWalletCreator() {
        val legacy = creator()
        val userControlled = creator()
        val legacyLazy = lazy { legacy }
        val selector = WalletFactorySelector(legacyLazy, lazy { userControlled })
        assertSame(userControlled,
            selector.selectFactory(config("""{"embedded_wallet_config":{"mode":"user-controlled-server-wallets-only"}}""").embeddedWalletConfig))
        // Picking the user-controlled creator must not initialize the legacy lazy, so a creator
        // that is not chosen is never built.
        assertFalse(legacyLazy.isInitialized())
        assertSame(legacy,
            selector.selectFactory(config("""{"embedded_wallet_config":{"mode":"legacy-embedded-wallets-only"}}""").embeddedWalletConfig))
        // a config without a mode is no config: loading it fails instead of guessing a creator
        assertThrows(SerializationException::class.java) { config("""{"embedded_wallet_config":{}}""") }
    }
}
