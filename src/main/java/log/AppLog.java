package log;

/** The app's error log under the name these callers use: hands on to {@link logging.AppLogger}. */
public final class AppLog {
    private AppLog() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        logging.AppLogger.error(tag, message, throwable);
    }
}
