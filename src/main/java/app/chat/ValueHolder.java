/*
 * Holds one nullable value, fixed at construction, plus a mutable loaded flag that starts out
 * false.
 */
package app.chat;

import org.jetbrains.annotations.Nullable;

public final class ValueHolder<T> {
    @Nullable
    public final T value;
    public boolean loaded = false;

    public ValueHolder(@Nullable String value) {
        this.value = (T) value;
    }
}
