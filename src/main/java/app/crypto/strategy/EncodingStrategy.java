/*
 * Contract for a string transform with decode, encode, a settable entries list and a type label.
 */
package app.crypto.strategy;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface EncodingStrategy {
    @NotNull
    String decode(@NotNull String encoded);

    void setEntries(@NotNull List entries);

    @NotNull
    String encode(@NotNull String value);

    @NotNull
    String type();
}
