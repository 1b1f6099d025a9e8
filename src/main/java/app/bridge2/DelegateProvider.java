/*
 * Supplies an ActivityDelegates holder, or null when none is available.
 */
package app.bridge2;

import org.jetbrains.annotations.Nullable;

public interface DelegateProvider {
    @Nullable
    ActivityDelegates getDelegate();
}
