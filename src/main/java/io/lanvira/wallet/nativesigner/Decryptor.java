/*
 * Contract for turning an encoded ciphertext and its encapsulated key into plaintext, throwing
 * InvalidCipherTextException when decryption fails.
 */
package io.lanvira.wallet.nativesigner;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.jetbrains.annotations.NotNull;

public interface Decryptor {
    @NotNull
    String decrypt(@NotNull String ciphertext, @NotNull String encapsulatedKey) throws InvalidCipherTextException;
}
