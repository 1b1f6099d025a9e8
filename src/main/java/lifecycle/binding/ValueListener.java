/*
 * Callback contract that receives a non-null changed value together with the Kotlin property it
 * belongs to.
 */
package lifecycle.binding;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public interface ValueListener {
    void onChanged(@NotNull Object value, @NotNull KProperty<?> property);
}
