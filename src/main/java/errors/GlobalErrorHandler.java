package errors;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The app's handler of errors that no RxJava subscriber can take. Start-up installs {@link #handler}
 * once; RxJava hands every such error to it from then on.
 */
public final class GlobalErrorHandler {
    /** Installed once at start-up; while null, errors go to the thread's uncaught-exception handler. */
    public static volatile Consumer<? super Throwable> handler;

    static {
        // Set when this class is first used, that is before any handler is stored.
        RxJavaPlugins.setErrorHandler(GlobalErrorHandler::dispatch);
    }

    private GlobalErrorHandler() {
    }

    private static void dispatch(Throwable error) throws Exception {
        Consumer<? super Throwable> current = handler;
        if (current != null) {
            current.accept(error);
        } else {
            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
        }
    }
}
