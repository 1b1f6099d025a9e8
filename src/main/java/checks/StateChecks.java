/*
 * Throws IllegalStateException for broken state: checkState does so only when its expression is
 * false, by way of Preconditions; illegalState always does.
 */
package checks;

/** State checks that throw {@link IllegalStateException}. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
