package renrarex;

import org.jetbrains.annotations.NotNull;

/**
 * Debug-level sink. Implementations decide whether a message is printed.
 */
public interface LanviraLogger {
    void debug(@NotNull String message);
}
