package logging;

/**
 * Discards every message, for callers that need a Logger or Logger2 but want no output.
 */
public final class NoOpLogger implements Logger2, Logger {
    @Override // logging.Logger2
    public final void log(String message) {
    }
}
