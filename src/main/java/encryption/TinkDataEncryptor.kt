package encryption

import android.content.Context
import android.util.Base64
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.RegistryConfiguration
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import renrarex.LanviraLoggerImpl

/**
 * Encrypts strings with a Tink AES-256-GCM keyset kept in the app's shared preferences, the keyset itself sealed
 * by an Android keystore master key. The text is the Tink cipher text in Base64. Unavailable when the keyset
 * can't be loaded or made; the failure is logged once.
 */
class TinkDataEncryptor(
    private val context: Context,
    private val logger: LanviraLoggerImpl
) : DefaultStringEncryptor() {

    private val aead: Aead? by lazy {
        try {
            AeadConfig.register()
            AndroidKeysetManager.Builder()
                .withSharedPref(context, KEYSET_NAME, PREF_FILE)
                .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
                .withMasterKeyUri(MASTER_KEY_URI)
                .build()
                .keysetHandle
                .getPrimitive(RegistryConfiguration.get(), Aead::class.java)
        } catch (e: Exception) {
            logger.error("Tink keyset unavailable: ${e.message}")
            null
        }
    }

    override fun isAvailable(): Boolean = aead != null

    override fun encrypt(plain: String): String {
        val aead = aead ?: throw IllegalStateException("Encryption unavailable")
        return Base64.encodeToString(aead.encrypt(plain.toByteArray(Charsets.UTF_8), null), Base64.NO_WRAP)
    }

    override fun decrypt(encoded: String): String {
        val aead = aead ?: throw IllegalStateException("Encryption unavailable")
        return String(aead.decrypt(Base64.decode(encoded, Base64.NO_WRAP), null), Charsets.UTF_8)
    }

    private companion object {
        const val KEYSET_NAME = "lanvira_data_keyset"
        const val PREF_FILE = "lanvira_data_keyset_prefs"
        const val MASTER_KEY_URI = "android-keystore://lanvira_data_master_key"
    }
}
