package app.util;

/** Logs misuse that the code lets pass, under the name these callers import; see {@link checks.Logger2}. */
public final class Logger2 {
    private Logger2() {
    }

    public static void error(String message) {
        checks.Logger2.error(message);
    }
}
