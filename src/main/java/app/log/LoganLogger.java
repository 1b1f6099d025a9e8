/*
 * Routes log messages and throwables to as many as three sinks: logcat when AppConfig.debugEnabled
 * is set, AsterLogger for every call that is not dropped early, and Firebase Crashlytics for
 * non-fatal throwables. Each method builds a tag-prefixed line for logcat and then forwards to
 * AsterLogger. logNonFatal also records the exception with Crashlytics before forwarding it.
 */
package app.log;

import android.util.Log;

import androidx.appcompat.widget.a_2;

import crashreport.CrashlyticsComponent;
import app.version2.CryptoSerializer;

import com.google.firebase.crashlytics.internal.common.b0_2;
import com.google.firebase.crashlytics.internal.common.l_2;
import com.google.firebase.crashlytics.internal.common.o_2;
import com.google.firebase.crashlytics.internal.common.y_2;
import com.landaza.util.AppConfig;
import com.landaza.util.log.LogLevel;

import io.sentry.android.core.b1_2;

import java.util.concurrent.CancellationException;

public final class LoganLogger {
    /**
     * Always forwarded to AsterLogger.logError; the logcat line appears only in debug builds.
     */
    public static final void logCrash(String tag, Throwable th) {
        String line = "tag: " + tag + ", throwable: " + th;
        if (AppConfig.debugEnabled) {
            Log.d("LoganEx.loganCrash", line);
        }
        AsterLogger.logError(tag + ": Crash " + th.getMessage(), th);
    }

    public static final void logDebug(String tag, String message) {
        String concat = a_2.q("tag: ", tag, ",", message);
        if (AppConfig.debugEnabled) {
            Log.d("LoganEx.loganCode", concat);
        }
        AsterLogger.dispatch(LogLevel.DEBUG, message, tag);
    }

    public static final void logNetwork(String tag, String message) {
        String concat = a_2.q("tag: ", tag, ",", message);
        if (AppConfig.debugEnabled) {
            Log.d("LoganEx.loganNetWork", concat);
        }
        // Network messages also go out at DEBUG level. They differ from logDebug only in the
        // logcat tag and in the AsterLogger tag, which CryptoSerializer.concat builds from tag and
        // "-Network".
        AsterLogger.dispatch(LogLevel.DEBUG, message, CryptoSerializer.concat(tag, "-Network"));
    }

    public static final void logNonFatal(String tag, Throwable th) {
        // Cancellations are dropped before any logging, so they never reach logcat, Crashlytics or
        // AsterLogger.
        if (th instanceof CancellationException) {
            return;
        }
        String line = "tag: " + tag + ", throwable: " + th;
        if (AppConfig.debugEnabled) {
            Log.d("LoganEx.loganNonFatal", line);
        }
        CrashlyticsComponent crashlyticsComponent = CrashlyticsComponent.getInstance();
        // A null throwable passes the ignore message to b1_2.f and returns, so AsterLogger is
        // skipped as well.
        if (th == null) {
            b1_2.f("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null);
            return;
        } else {
            // The current thread and time are captured here on the calling thread. A y_2 event
            // built from them is wrapped in l_2 and handed to the report controller's o_2
            // executor.
            b0_2 reportManager = crashlyticsComponent.controller.reportController;
            Thread currentThread = Thread.currentThread();
            long currentTimeMillis = System.currentTimeMillis();
            o_2 taskExecutor = reportManager.e;
            y_2 exceptionEvent = new y_2(reportManager, currentTimeMillis, th, currentThread);
            taskExecutor.a(new l_2(exceptionEvent));
        }
        AsterLogger.logError(tag + ": NonFatal " + th.getMessage(), th);
    }
}
