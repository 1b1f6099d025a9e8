/*
 * Contract for adding and removing Consumer callbacks that take an Integer.
 */
package app.config4;

import androidx.core.util.Consumer;

public interface TrimMemoryListener {
    void addOnTrimMemoryListener(Consumer<Integer> listener);
    void removeOnTrimMemoryListener(Consumer<Integer> listener);
}
