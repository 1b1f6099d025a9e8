package lifecycle.binding;

import kotlin.reflect.m_2;

import org.jetbrains.annotations.NotNull;

public interface ValueObserver {
    /**
     * Called with the value and the property it belongs to. Both are non-null.
     */
    void onChanged(@NotNull Object value, @NotNull m_2<?> property);
}
