/*
 * Writes to standard output with a fixed prefix. Each call decides whether to print by matching
 * the configured level exactly or accepting VERBOSE, and internal errors also need the logger id
 * to be in a fixed list.
 */
package renrarex;

import io.lanvira.logging.LanviraLogLevel;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class LanviraLoggerImpl implements LanviraLogger {
    public final @NotNull LanviraLogLevel level;
    public final @NotNull List<String> ids;
    public final boolean enabled;
    public final boolean internal;

    public LanviraLoggerImpl(@NotNull LanviraLogLevel level, @NotNull String id) {
        this.level = level;
        this.ids = Arrays.asList("YOUR_LANVIRA_APP_ID_1", "YOUR_LANVIRA_APP_ID_2");
        this.enabled = level != LanviraLogLevel.NONE;
        // Fixed at construction by looking the given id up in ids; an id not in the list silences
        // internalError.
        this.internal = ids.contains(id);
    }

    @Override
    public void debug(@NotNull String message) {
        // Levels are not thresholds: a logger at ERROR prints nothing from debug, info or warn,
        // and only VERBOSE opens every method.
        if (level == LanviraLogLevel.DEBUG || level == LanviraLogLevel.VERBOSE) print(message);
    }

    public void info(@NotNull String message) {
        if (level == LanviraLogLevel.INFO || level == LanviraLogLevel.VERBOSE) print(message);
    }

    public void warn(@NotNull String message) {
        if (level == LanviraLogLevel.WARNING || level == LanviraLogLevel.VERBOSE) print(message);
    }

    public void error(@NotNull String message) {
        if (level == LanviraLogLevel.ERROR || level == LanviraLogLevel.VERBOSE) print(message);
    }

    public void internalError(@NotNull String message) {
        if (internal && (level == LanviraLogLevel.ERROR || level == LanviraLogLevel.VERBOSE)) {
            print("(Internal) " + message);
        }
    }

    /**
     * Every method goes through here, so level NONE prints nothing even on a direct call;
     * internalError("x") at VERBOSE with a listed id prints "Lanvira: (Internal) x".
     */
    public void print(String message) {
        if (enabled) {
            final String message2 = "Lanvira: " + message;
            System.out.println(message2);
        }
    }
}
