package app.wallet.types;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * A CAIP-2 chain id: a namespace and a reference joined by a colon, e.g. eip155:1.
 */
@Serializable(with = Caip2ChainIdSerializer.class)
public final class Caip2ChainId {
    /** Namespace of 3 to 8 of [-a-z0-9], a colon, then a reference of 1 to 32 of [-_a-zA-Z0-9]. */
    @NotNull
    public static final Regex PATTERN = new Regex("[-a-z0-9]{3,8}:[-_a-zA-Z0-9]{1,32}");

    /** The text as given; Caip2ChainIdSerializer checks it against PATTERN when decoding. */
    @NotNull
    public final String value;

    public Caip2ChainId(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public static final Caip2ChainIdCompanion Companion = new Caip2ChainIdCompanion();

    /** Gives generated serialization code access to the one shared Caip2ChainIdSerializer. */
    public static final class Caip2ChainIdCompanion {
        @NotNull
        public final KSerializer<Caip2ChainId> serializer() {
            return Caip2ChainIdSerializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Caip2ChainId && value.equals(((Caip2ChainId) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
