/*
 * Both encrypt and decrypt fetch the key through key(), which creates it under the alias on first
 * use. Encrypt puts the IV chosen by the cipher in front of the sealed bytes, and decrypt reads
 * those first bytes back as the IV. The alias and the key parameters must stay the same across
 * runs, or earlier values can no longer be decrypted.
 */
package encryption

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts with an AES-GCM key that the Android keystore keeps under [alias] (created on first use). The text is
 * the 12-byte IV followed by the cipher text, in Base64. Unavailable where there is no Android keystore.
 */
open class DefaultStringEncryptor(private val alias: String = "lanvira_string_encryptor") : StringEncryptor {

    /**
     * This only checks that the keystore loads; it neither creates nor looks up the key, so key
     * generation happens on the first encrypt or decrypt.
     */
    override fun isAvailable(): Boolean = try {
        KeyStore.getInstance(KEYSTORE).load(null)
        true
    } catch (e: Exception) {
        false
    }

    override fun encrypt(plain: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key())
        // The IV is read after init, which fills it in, and must be kept, because decrypt cannot
        // rebuild it.
        val iv = cipher.iv
        val sealed = cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(iv + sealed, Base64.NO_WRAP)
    }

    override fun decrypt(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.NO_WRAP)
        // A real value has the 12 IV bytes plus a 16-byte tag, so a 12-byte value cannot hold one;
        // a 40-byte value leaves 28 bytes for doFinal.
        require(bytes.size > IV_SIZE) { "Encrypted value is too short" }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The 128-bit tag length must match the default used by encrypt; doFinal checks the tag
        // over the remaining bytes and throws on a mismatch.
        cipher.init(Cipher.DECRYPT_MODE, key(), GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE))
        return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
    }

    private fun key(): SecretKey {
        val keyStore = KeyStore.getInstance(KEYSTORE).apply { load(null) }
        (keyStore.getKey(alias, null) as? SecretKey)?.let { return it }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE)
        generator.init(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build()
        )
        return generator.generateKey()
    }

    private companion object {
        const val KEYSTORE = "AndroidKeyStore"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_SIZE = 12
        const val TAG_BITS = 128
    }
}
