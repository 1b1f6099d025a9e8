/*
 * Holds one derived key pair in memory, for the most recently loaded address, and signs with it.
 * The key is read from SecureStore as hex under derivedKey_ plus the address, deserialised with
 * web3j and cached; addressFor, signMessage and signHash each run loadDerivedKey then read
 * cachedKey under the object's lock, so a load for another address cannot slip in between.
 * Signatures use Ethereum prefixed-message signing and come back as hex.
 */
package com.landaza.dexaccount.devrive

import android.util.Log
import com.landaza.util.AppConfig
import encoding.decodeHex
import logging.AppLogger
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Hash
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import app.prefs.types.SecureStore
import app.settings2.StorageManager

object DerivedKeyManager {
    @Volatile
    var cachedKey: DerivedKey? = null

    fun storageKey(address: String) = "derivedKey_$address"

    @Synchronized
    fun loadDerivedKey(address: String) {
        // Only 0x-prefixed addresses are lowercased, so 0xAbC and 0xabc share one cache entry and
        // storage key.
        val normalizedAddress = if (address.startsWith("0x", ignoreCase = true)) address.lowercase() else address
        if (cachedKey?.address == normalizedAddress) {
            return
        }
        val appContext = StorageManager.instance
        val storedKey = SecureStore.readSecure(appContext, storageKey(normalizedAddress), null, false)?.takeIf { it.isNotEmpty() }
            ?: if (address != normalizedAddress) {
                SecureStore.readSecure(appContext, storageKey(address), null, false)
                    ?.takeIf { it.isNotEmpty() }
                    ?.also { legacyKey ->
                        SecureStore.writeSecure(storageKey(normalizedAddress), legacyKey, appContext)
                        SecureStore.writeSecure(storageKey(address), "", appContext)
                    }
            } else {
                null
            }
        val keyBytes = storedKey
            ?.takeIf { it.isNotEmpty() }
            ?: throw NoSuchElementException("Derived key not found in storage")
        val derivedKeyPair = Keys.deserialize(keyBytes.decodeHex())
        cachedKey = DerivedKey(normalizedAddress, derivedKeyPair)
    }

    @Synchronized
    fun addressFor(address: String): String {
        loadDerivedKey(address)
        return "0x${Keys.getAddress(cachedKey!!.keyPair)}"
    }

    /**
     * Only a missing key maps to false; other failures, such as a bad hex string, propagate.
     */
    fun hasDerivedKey(address: String): Boolean = try {
        loadDerivedKey(address)
        true
    } catch (e: NoSuchElementException) {
        val errorMessage = "Derived key not available for address: $address message: ${e.message}"
        AppLogger.w("DerivedKeyManager", "derived key not available for address: $address msg=${e.message}")
        if (AppConfig.isDebug) {
            Log.d("DerivedKeyManager", errorMessage)
        }
        false
    }

    @Synchronized
    fun signMessage(address: String, message: String): String {
        loadDerivedKey(address)
        val derivedKeyPair = cachedKey!!.keyPair
        return signBytes(message.toByteArray(Charsets.UTF_8), derivedKeyPair)
    }

    @Synchronized
    fun signHash(address: String, hash: String): String {
        loadDerivedKey(address)
        val derivedKeyPair = cachedKey!!.keyPair
        // Hash.sha3 on a String reads it as hex, so hash must be hex; the 32-byte digest is what
        // gets signed.
        return signBytes(Numeric.hexStringToByteArray(hash.let(Hash::sha3)), derivedKeyPair)
    }

    fun signBytes(bytes: ByteArray, keyPair: ECKeyPair): String {
        val signature = Sign.signPrefixedMessage(bytes, keyPair)
        // Joins r, s and v into one string with a single leading 0x.
        return Numeric.toHexString(signature.r) +
            Numeric.cleanHexPrefix(Numeric.toHexString(signature.s)) +
            Numeric.cleanHexPrefix(Numeric.toHexString(signature.v))
    }

    class DerivedKey(val address: String, val keyPair: ECKeyPair)
}
