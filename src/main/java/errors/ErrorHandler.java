package errors;

import android.util.Log;

import kotlin.Unit;

/**
 * Handles errors of callbacks: shown on the screen that asked (see {@link ErrorReporter}) when
 * there is one, else logged.
 */
public class ErrorHandler {
    private static final String TAG = "ErrorHandler";

    /** An error no screen waits for: logged. */
    public static Unit handle(Throwable e) {
        Log.e(TAG, "unhandled callback error", e);
        return Unit.INSTANCE;
    }

    /** An error of a request a screen made: shown on that screen. */
    public static void handle(Object screen, Throwable e) {
        if (ErrorReporter.viewOf(screen) == null) {
            handle(e);
        } else {
            ErrorReporter.reportError(screen, e);
        }
    }

    /** The error callback of a screen's request: a null error is ignored, else shown on that screen. */
    public static Unit handleError(Object screen, Throwable e) {
        if (e != null) {
            handle(screen, e);
        }
        return Unit.INSTANCE;
    }

    /** The error callback of a handler: a null error is ignored. */
    public static Unit handleError(ErrorHandler handler, Throwable e) {
        if (e != null) {
            handle(e);
        }
        return Unit.INSTANCE;
    }
}
