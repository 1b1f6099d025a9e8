package logging;

/**
 * A single-method sink for plain text messages.
 */
public interface Logger2 {
    void log(String message);
}
