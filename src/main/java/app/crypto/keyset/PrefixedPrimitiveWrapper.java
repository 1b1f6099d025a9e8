/*
 * Builds an Aead from the key data in keysetHandle.b and frames its output with an output prefix
 * chosen by that key's OutputPrefixType. create resolves the primitive and the prefix bytes once.
 * After that, encrypt prepends the prefix, and decrypt checks and strips it before delegating. For
 * RAW keys the prefix is empty and both methods pass data straight to the inner primitive.
 */
package app.crypto.keyset;

import com.google.crypto.tink.internal.e_2;
import com.google.crypto.tink.internal.h0_2;
import com.google.crypto.tink.internal.k_2;
import com.google.crypto.tink.internal.OutputPrefixUtil;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.proto.OutputPrefixType;

import com.google.crypto.tink.subtle.Bytes;

import com.google.crypto.tink.Aead;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class PrefixedPrimitiveWrapper implements Aead {

    public final Aead primitive;
    public final OutputPrefixType prefixType;
    public final byte[] prefix;

    public PrefixedPrimitiveWrapper(Aead primitive, OutputPrefixType prefixType, byte[] prefix) {
        this.primitive = primitive;
        this.prefixType = prefixType;
        this.prefix = prefix;
    }

    public static PrefixedPrimitiveWrapper create(k_2 keysetHandle) throws GeneralSecurityException {
        h0_2 primaryKeyData = keysetHandle.b;
        k_2.f(primaryKeyData);
        Aead primitive =
                (Aead) e_2.d.a(Aead.class, primaryKeyData.a)
                        .d(primaryKeyData.c);

        OutputPrefixType prefixType = primaryKeyData.e;

        final byte[] prefix;
        // CRUNCHY and LEGACY share the legacy prefix form and TINK uses the Tink form, both built
        // from primaryKeyData.f. Any other type, such as UNKNOWN_PREFIX, is rejected.
        switch (prefixType) {
            case RAW -> {
                prefix = OutputPrefixUtil.EMPTY_PREFIX.toByteArray();
            }
            case CRUNCHY, LEGACY -> {
                prefix = OutputPrefixUtil.getLegacyOutputPrefix(primaryKeyData.f).toByteArray();
            }
            case TINK -> {
                prefix = OutputPrefixUtil.getTinkOutputPrefix(primaryKeyData.f).toByteArray();
            }
            default -> {
                throw new GeneralSecurityException("unknown output prefix type " + prefixType.getNumber());
            }
        }

        return new PrefixedPrimitiveWrapper(primitive, prefixType, prefix);
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        if (prefixType == OutputPrefixType.RAW) {
            return primitive.encrypt(plaintext, associatedData);
        } else {
            return Bytes.concat(prefix, primitive.encrypt(plaintext, associatedData));
        }
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (prefixType == OutputPrefixType.RAW) {
            return primitive.decrypt(ciphertext, associatedData);
        } else {
            // A ciphertext that is shorter than the prefix, or starts differently, fails here
            // before any bytes are copied.
            if (!Util.isPrefix(prefix, ciphertext)) {
                throw new GeneralSecurityException("wrong prefix");
            }
            // Offset 5 is the length of both non-empty prefix forms, one marker byte plus a 4-byte
            // id. For example, a 37-byte ciphertext passes its last 32 bytes to the inner
            // primitive.
            byte[] ciphertextNoPrefix = Arrays.copyOfRange(
                    ciphertext,
                    /* from= */ 5,
                    ciphertext.length);
            return primitive.decrypt(
                    ciphertextNoPrefix,
                    associatedData);
        }
    }
}
