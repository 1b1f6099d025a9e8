/*
 * Wraps a final value and assigns it to a new PropertyDelegateListener on each toHolder call.
 */
package lifecycle.binding;

import org.jetbrains.annotations.NotNull;

public final class ValueBox<T> {
    public final T value;

    public ValueBox(T initialValue) {
        this.value = initialValue;
    }

    @NotNull
    public final PropertyDelegateListener toHolder() {
        // Each call returns a fresh holder, so reassigning one holder's value affects neither the
        // box nor other holders.
        PropertyDelegateListener holder = new PropertyDelegateListener();
        holder.value = this.value;
        return holder;
    }
}
