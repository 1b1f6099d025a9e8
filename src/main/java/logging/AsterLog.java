package logging;

/**
 * The weight check of the chart rows under the name these callers use: a weight that is not
 * greater than zero is refused with the message given, as {@link checks.Preconditions} does.
 */
public final class AsterLog {
    private AsterLog() {
    }

    public static void makeLogTag(String message) {
        checks.Preconditions.throwIllegalArgumentException(message);
    }
}
