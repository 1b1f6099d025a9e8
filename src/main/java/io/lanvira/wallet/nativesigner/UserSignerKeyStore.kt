/*
 * Keeps one signer key as JSON in a single DataStore string preference, encrypted when the
 * encryptor reports it is available. load reads a snapshot, decrypts it and rebuilds a
 * UserSignerKey; save runs the same path in reverse; clear deletes the entry. A stored value that
 * cannot be parsed is cleared, so the caller sees null and can fetch a new key.
 */
package io.lanvira.wallet.nativesigner

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import encryption.DefaultStringEncryptor
import encryption.StringEncryptor
import kotlinx.coroutines.flow.first
import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import renrarex.LanviraLoggerImpl

internal class UserSignerKeyStore(
    holder: UserSignerKeyDataStoreHolder,
    stringEncryptor: DefaultStringEncryptor,
    private val logger: LanviraLoggerImpl
) {

    private val encryptor: StringEncryptor = stringEncryptor
    private val dataStore = holder.dataStore
    private val signerKeyPreference = stringPreferencesKey("user_signer_key_v1")
    /**
     * ignoreUnknownKeys lets stored JSON that carries extra fields still decode into
     * PersistedUserSignerKey.
     */
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun load(): UserSignerKey? {
        // first() reads one snapshot instead of collecting the flow, and a missing entry returns
        // null before the encryptor is used.
        val prefs = dataStore.data.first()
        val raw = prefs[signerKeyPreference] ?: return null

        val decrypted = if (encryptor.isAvailable()) {
            try {
                encryptor.decrypt(raw)
            } catch (e: Exception) {
                logger.internalError("UserSignerKeyStore: Decrypt failed, trying as plaintext - ${e.message}")
                raw
            }
        } else {
            raw
        }

        return try {
            val persisted = json.decodeFromString<PersistedUserSignerKey>(decrypted)
            UserSignerKey(
                privateKeyBase64 = persisted.privateKeyBase64,
                expiresAtMs = persisted.expiresAtMs
            )
        } catch (e: Exception) {
            logger.internalError("UserSignerKeyStore: Failed to deserialize - ${e.message}")
            // Removing the unreadable entry makes the next load return null at once instead of
            // failing the same way again.
            clear()
            null
        }
    }

    suspend fun save(key: UserSignerKey) {
        val payload = PersistedUserSignerKey(
            privateKeyBase64 = key.privateKeyBase64,
            expiresAtMs = key.expiresAtMs
        )
        val serialized = json.encodeToString(payload)

        val toStore = if (encryptor.isAvailable()) {
            try {
                encryptor.encrypt(serialized)
            } catch (e: Exception) {
                logger.internalError("UserSignerKeyStore: Encryption failed, storing plaintext - ${e.message}")
                serialized
            }
        } else {
            logger.internalError("UserSignerKeyStore: Encryption unavailable, storing plaintext")
            serialized
        }

        // The write replaces any earlier value under the same preference key, so at most one
        // signer key is kept.
        dataStore.edit { it[signerKeyPreference] = toStore }
        logger.internalError("UserSignerKeyStore: Saved signer key to disk")
    }

    suspend fun clear() {
        dataStore.edit { prefs -> prefs.remove(signerKeyPreference) }
    }
}
