package logging;

/**
 * A single-method sink for plain text messages.
 */
public interface Logger2 {
    void log(String message);

    /** Throws IllegalStateException with the message, as Kotlin's error() does. */
    static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
