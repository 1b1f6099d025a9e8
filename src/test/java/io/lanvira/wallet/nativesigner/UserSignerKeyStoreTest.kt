package io.lanvira.wallet.nativesigner

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import encryption.DefaultStringEncryptor
import io.lanvira.logging.LanviraLogLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import renrarex.LanviraLoggerImpl

class UserSignerKeyStoreTest {
    private val entry = stringPreferencesKey("user_signer_key_v1")

    private class MemoryStore : DataStore<Preferences> {
        val state = MutableStateFlow(emptyPreferences())
        override val data: Flow<Preferences> get() = state
        override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
            transform(state.value).also { state.value = it }
    }

    // An encryptor whose keystore is there: a reversible stand-in for the device's AES key.
    private class Reversing : DefaultStringEncryptor() {
        override fun isAvailable() = true
        override fun encrypt(plain: String) = "enc:" + plain.reversed()
        override fun decrypt(encoded: String): String {
            require(encoded.startsWith("enc:"))
            return encoded.removePrefix("enc:").reversed()
        }
    }

    private val logger = LanviraLoggerImpl(LanviraLogLevel.NONE, "app")
    private val key = UserSignerKey("MIGHAgEAMBMG", 1_700_000_000_000L)

    // The signer key of the native wallet survives an app restart, sealed when a keystore is there.
    @Test
    fun aSavedSignerKeyIsLoadedBackSealed() = runBlocking {
        val disk = MemoryStore()
        UserSignerKeyStore(UserSignerKeyDataStoreHolder(disk), Reversing(), logger).save(key)
        val raw = disk.state.value[entry]!!
        assertFalse(raw.contains("privateKeyBase64"))
        assertEquals(key, UserSignerKeyStore(UserSignerKeyDataStoreHolder(disk), Reversing(), logger).load())
    }

    // A key stored in plain text (no keystore at the time) still loads once a keystore is there.
    @Test
    fun aPlainTextEntryIsReadWhenDecryptionFails() = runBlocking {
        val disk = MemoryStore()
        val plain = object : DefaultStringEncryptor() {
            override fun isAvailable() = false
        }
        UserSignerKeyStore(UserSignerKeyDataStoreHolder(disk), plain, logger).save(key)
        assertEquals(key, UserSignerKeyStore(UserSignerKeyDataStoreHolder(disk), Reversing(), logger).load())
    }

    // An entry that can't be read is dropped, so the wallet asks for a new key.
    @Test
    fun anUnreadableEntryIsRemoved() = runBlocking {
        val disk = MemoryStore()
        val store = UserSignerKeyStore(UserSignerKeyDataStoreHolder(disk), Reversing(), logger)
        disk.updateData { p -> p.toMutablePreferences().apply { this[entry] = "enc:}{" } }
        assertNull(store.load())
        assertNull(disk.state.value[entry])
    }
}
