package io.lanvira.wallet.nativesigner

import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64

/**
 * Base64-encoded signer private key with its expiry time in milliseconds.
 */
data class UserSignerKey(
    val privateKeyBase64: String,
    val expiresAtMs: Long,
) {
    /**
     * Signs [bytes] with this P-256 key (a Base64 PKCS#8 key) using ECDSA over SHA-256 and returns
     * the Base64 DER signature. A malformed key throws.
     */
    fun sign(bytes: ByteArray): String {
        val key = KeyFactory.getInstance("EC")
            .generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKeyBase64)))
        val signer = Signature.getInstance("SHA256withECDSA")
        signer.initSign(key)
        signer.update(bytes)
        return Base64.getEncoder().encodeToString(signer.sign())
    }
}
