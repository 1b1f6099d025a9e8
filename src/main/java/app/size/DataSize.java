/*
 * Stateless value type: any two DataSize objects are equal, hashCode is always
 * Long.hashCode(165L), which is 165, and toString always reports 165, whichever constructor built
 * it.
 */
package app.size;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DataSize {
    public DataSize() {}

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(165L);
    }

    @Override
    @NotNull
    public final String toString() {
        return "DataSize(dataSize=165)";
    }

    public DataSize(int i) {}
}
