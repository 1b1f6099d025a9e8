/*
 * Pairs an Aead primitive with its integer key id; both fields are final.
 */
package app.crypto.keyset;

import com.google.crypto.tink.Aead;

public final class PrimitiveEntry {
    public final Aead primitive;
    public final int keyId;

    public PrimitiveEntry(Aead primitive, int keyId) {
        this.primitive = primitive;
        this.keyId = keyId;
    }
}
