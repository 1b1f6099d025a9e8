package app.webbridge;

import org.jetbrains.annotations.Nullable;

/** Holds an optional Long value. */
public final class NullableLong {
    /**
     * May be null, so a present wrapper can still hold no value.
     */
    @Nullable
    public final Long value;

    public NullableLong(@Nullable Long value) {
        this.value = value;
    }
}
