package app.wallet.types;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * A quantity value, represented as a hex-encoded, 0x-prefixed string,
 * e.g. 0x10 (for 16), or 0x400 (for 1024).
 */
@Serializable(with = QuantitySerializer.class)
public final class Quantity {
    @NotNull
    public final String value;

    /**
     * The string is stored exactly as given. Nothing here checks for the 0x prefix or hex digits;
     * only the JSON path of QuantitySerializer enforces them.
     */
    public Quantity(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public static final QuantityCompanion Companion = new QuantityCompanion();

    /**
     * Gives generated serialization code access to the one shared QuantitySerializer.
     */
    public static final class QuantityCompanion {
        @NotNull
        public final KSerializer<Quantity> serializer() {
            return QuantitySerializer.INSTANCE;
        }
    }
}
