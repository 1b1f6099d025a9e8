package log;

/** Reports caught, non-fatal errors under a tag: hands on to {@link logging.AppLogger#logNonFatal}. */
public final class Logger {
    private Logger() {
    }

    public static void logException(String tag, Throwable throwable) {
        logging.AppLogger.logNonFatal(tag, throwable);
    }

    public static void logError(String tag, Throwable throwable) {
        logging.AppLogger.logNonFatal(tag, throwable);
    }
}
