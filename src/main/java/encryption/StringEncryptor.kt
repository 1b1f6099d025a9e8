package encryption

/** Encrypts strings for storage; [isAvailable] tells whether it can on this device, or values are stored plain. */
interface StringEncryptor {
    fun isAvailable(): Boolean

    fun encrypt(plain: String): String

    fun decrypt(encoded: String): String
}
