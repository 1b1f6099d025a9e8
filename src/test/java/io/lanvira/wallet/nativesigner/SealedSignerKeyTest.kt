package io.lanvira.wallet.nativesigner

import java.util.Base64
import org.bouncycastle.crypto.InvalidCipherTextException
import org.bouncycastle.crypto.hpke.HPKE
import org.bouncycastle.crypto.util.PublicKeyFactory
import org.junit.Assert.assertEquals
import org.junit.Test

class SealedSignerKeyTest {
    // The wallet server seals the user's signer key to the public key the app sent with
    // /wallets/authenticate (base64 DER SubjectPublicKeyInfo): HPKE base mode, DHKEM(P-256),
    // HKDF-SHA256, ChaCha20-Poly1305, no info or AAD.
    private fun seal(recipientKey: String, plain: String): Pair<String, String> {
        val hpke = HPKE(HPKE.mode_base, HPKE.kem_P256_SHA256, HPKE.kdf_HKDF_SHA256, HPKE.aead_CHACHA20_POLY1305)
        val context = hpke.setupBaseS(PublicKeyFactory.createKey(Base64.getDecoder().decode(recipientKey)), ByteArray(0))
        val sealed = context.seal(ByteArray(0), plain.toByteArray())
        return Base64.getEncoder().encodeToString(sealed) to Base64.getEncoder().encodeToString(context.encapsulation)
    }

    // The key sealed to this request's decryptor opens to the signer's private key; a key
    // sealed to another request's decryptor, or altered on the way, does not.
    @Test
    fun onlyTheRequestingDecryptorOpensTheSealedKey() {
        val decryptor = HpkeDecryptor()
        val (ciphertext, encapsulated) = seal(decryptor.encodedPublicKey, "MIGHAgEAMBMGByqGSM49AgEG")
        assertEquals("MIGHAgEAMBMGByqGSM49AgEG", decryptor.decrypt(ciphertext, encapsulated))

        val (otherCiphertext, otherEncapsulated) = seal(HpkeDecryptor().encodedPublicKey, "MIGHAgEAMBMGByqGSM49AgEG")
        assertThrows { decryptor.decrypt(otherCiphertext, otherEncapsulated) }
        val altered = Base64.getDecoder().decode(ciphertext).also { it[0] = (it[0].toInt() xor 1).toByte() }
        assertThrows { decryptor.decrypt(Base64.getEncoder().encodeToString(altered), encapsulated) }
    }

    private fun assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (expected: InvalidCipherTextException) {
            return
        }
        throw AssertionError("opened")
    }
}
