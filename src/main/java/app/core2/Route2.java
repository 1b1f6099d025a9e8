/*
 * Immutable value holding one flag, withDefaultScene; equality, hash code and string form depend
 * only on that flag.
 */
package app.core2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Route2 {
    public final boolean withDefaultScene;

    public Route2(boolean withDefaultScene) {
        this.withDefaultScene = withDefaultScene;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof Route2)) {
            return false;
        }
        return withDefaultScene == ((Route2) obj).withDefaultScene;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(withDefaultScene);
    }

    @Override
    @NotNull
    public final String toString() {
        // The text reads "Route(...)", not the class name.
        return "Route(withDefaultScene=" + withDefaultScene + ")";
    }
}
