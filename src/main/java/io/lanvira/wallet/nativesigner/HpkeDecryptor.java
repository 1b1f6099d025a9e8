/*
 * Implements Decryptor with HPKE in base mode over P-256, HKDF-SHA256 and ChaCha20-Poly1305. Each
 * instance creates its own key pair on construction and publishes the public half as Base64 of its
 * SubjectPublicKeyInfo encoding, for a sender to encrypt to. decrypt Base64-decodes both inputs,
 * builds a receiver context from the encapsulated key, opens the ciphertext and returns the
 * plaintext as UTF-8 text.
 */
package io.lanvira.wallet.nativesigner;

import kotlin.io.encoding.Base64;
import kotlin.text.StringsKt;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.hpke.HPKE;
import org.bouncycastle.crypto.util.SubjectPublicKeyInfoFactory;
import org.jetbrains.annotations.NotNull;

public final class HpkeDecryptor implements Decryptor {
    @NotNull
    public static final byte[] EMPTY_INFO = new byte[0];
    @NotNull
    public static final byte[] EMPTY_AAD = new byte[0];
    @NotNull
    public final HPKE hpke = new HPKE(
            HPKE.mode_base,
            HPKE.kem_P256_SHA256,
            HPKE.kdf_HKDF_SHA256,
            HPKE.aead_CHACHA20_POLY1305);
    /**
     * Runs during field initialization, before the constructor body reads keyPair to encode the
     * public key.
     */
    @NotNull
    public final AsymmetricCipherKeyPair keyPair = hpke.generatePrivateKey();
    @NotNull
    public final String encodedPublicKey;

    public HpkeDecryptor() {
        try {
            byte[] publicKeyForPkcs8 = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(keyPair.getPublic())
                    .getEncoded();
            encodedPublicKey = Base64.Default.encode(publicKeyForPkcs8, 0, publicKeyForPkcs8.length);
        } catch (Throwable thrown) {
            // Rethrows any encoding failure unchanged, even a checked one, so construction fails
            // with the original exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @NotNull
    public final String decrypt(@NotNull String ciphertext, @NotNull String encapsulatedKey)
            throws InvalidCipherTextException {
        byte[] ciphertextData = Base64.Default.decode(ciphertext, 0, ciphertext.length());
        byte[] encapsulatedKeyData = Base64.Default.decode(encapsulatedKey, 0, encapsulatedKey.length());
        // The sender must also use an empty info and an empty AAD, otherwise open fails with
        // InvalidCipherTextException.
        return StringsKt.decodeToString(
                hpke.setupBaseR(encapsulatedKeyData, keyPair, EMPTY_INFO).open(EMPTY_AAD, ciphertextData));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
