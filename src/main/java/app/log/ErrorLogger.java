/*
 * Reports a throwable: debug builds print its stack trace locally, and other builds send it
 * through LoganLogger.logNonFatal instead.
 */
package app.log;

import com.landaza.util.AppConfig;

import org.jetbrains.annotations.NotNull;

public final class ErrorLogger {
    public static final void logError(@NotNull Throwable th) {
        if (AppConfig.debugEnabled) {
            th.printStackTrace();
        } else {
            LoganLogger.logNonFatal("BLog.PrintStackTrance", th);
        }
    }
}
