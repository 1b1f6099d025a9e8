/*
 * Strategy labelled SPT whose encode and decode also return their input unchanged. Its only state
 * is a static entries list that setEntries replaces and StrategyResolver reads to decide whether
 * SPT applies.
 */
package app.crypto.strategy;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SptStrategy implements EncodingStrategy {

    @NotNull
    public static final SptStrategy INSTANCE = new SptStrategy();

    /**
     * Static, so every instance shares it and the resolver can check membership without an
     * instance.
     */
    @NotNull
    public static final ArrayList entries = new ArrayList<>();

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

    @Override // app.crypto.strategy.EncodingStrategy
    public void setEntries(@NotNull List values) {
        // Clearing first makes each call replace the list rather than append to it.
        entries.clear();
        entries.addAll(values);
    }

    @Override // app.crypto.strategy.EncodingStrategy
    @NotNull
    public String type() {
        return "SPT";
    }
}
