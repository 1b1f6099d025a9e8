/*
 * Pass-through strategy: decode and encode return their input unchanged, setEntries ignores its
 * list, and type reports NONE. StrategyResolver falls back to the shared INSTANCE when nothing
 * else matches.
 */
package app.crypto.strategy;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class NoneStrategy implements EncodingStrategy {

    @NotNull
    public static final NoneStrategy INSTANCE = new NoneStrategy();

    @Override // app.crypto.strategy.EncodingStrategy
    @NotNull
    public String decode(@NotNull String encoded) {
        return encoded;
    }

    @Override // app.crypto.strategy.EncodingStrategy
    @NotNull
    public String encode(@NotNull String value) {
        return value;
    }

    /**
     * Holds no state, so the given list is simply dropped.
     */
    @Override // app.crypto.strategy.EncodingStrategy
    public void setEntries(@NotNull List entries) {
    }

    @Override // app.crypto.strategy.EncodingStrategy
    @NotNull
    public String type() {
        return "NONE";
    }
}
