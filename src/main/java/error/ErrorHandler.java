/*
 * Lets ErrorDispatcher ask canHandle, then call handle on the first handler that accepts.
 */
package error;

import org.jetbrains.annotations.NotNull;

public interface ErrorHandler {
    boolean canHandle(@NotNull ErrorInfo errorInfo);

    void handle(@NotNull ErrorInfo errorInfo);
}
