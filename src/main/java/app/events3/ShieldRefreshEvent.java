/*
 * Immutable event holding the wall-clock time in milliseconds at which it was created. Equality,
 * hashing and the text form all depend only on that timestamp.
 */
package app.events3;

import androidx.appcompat.widget.x_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShieldRefreshEvent {
    public final long timestamp;

    public ShieldRefreshEvent() {
        this(0);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShieldRefreshEvent)) {
            return false;
        }
        return this.timestamp == ((ShieldRefreshEvent) obj).timestamp;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestamp);
    }

    @Override
    @NotNull
    public final String toString() {
        return x_2.m(this.timestamp, "OnShieldRefreshEvent(time=", ")");
    }

    /**
     * The int argument is never read, so both constructors stamp System.currentTimeMillis(). Two
     * events are equal only when they were built in the same millisecond.
     */
    public ShieldRefreshEvent(int i) {
        this.timestamp = System.currentTimeMillis();
    }
}
