/*
 * A prefetch entry whose equality, hash and text form are all constant. Every instance therefore
 * equals every other and shares one hash.
 */
package prefetch;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Every property has a fixed default value, so all instances are equal.
public final class PrefetchItemData {
    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails the instanceof test, so equals(null) is false.
        if (!(other instanceof PrefetchItemData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is always -1, the same figure shown as status in toString.
        return Integer.hashCode(-1);
    }

    @Override
    @NotNull
    public final String toString() {
        return "PrefetchItemData(url=, path=null, status=-1)";
    }
}
