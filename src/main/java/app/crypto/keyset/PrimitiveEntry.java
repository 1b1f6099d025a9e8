package app.crypto.keyset;

import app.primitive.Primitive;

/**
 * Pairs a primitive with its key id; both are fixed at construction.
 */
public final class PrimitiveEntry {
    public final Primitive primitive;
    public final int keyId;

    public PrimitiveEntry(Primitive primitive, int keyId) {
        this.primitive = primitive;
        this.keyId = keyId;
    }
}
