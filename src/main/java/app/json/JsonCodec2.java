/*
 * Exposes a JsonCodec through getConfiguration and accepts an AuthComponent through configure.
 */
package app.json;

import org.jetbrains.annotations.NotNull;

public interface JsonCodec2 extends ya0.e_2, ya0.c {
    @NotNull
    JsonCodec getConfiguration();

    void configure(@NotNull AuthComponent authComponent);
}
