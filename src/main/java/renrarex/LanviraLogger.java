/*
 * Logging contract with separate debug, error and internal-error entry points, each taking a
 * non-null message.
 */
package renrarex;

import org.jetbrains.annotations.NotNull;

public interface LanviraLogger {
    void debug(@NotNull String message);

    void error(@NotNull String message);

    void internalError(@NotNull String message);
}
