/*
 * Reports handled exceptions to Crashlytics, switches report collection on or off, and stores
 * custom keys, each through the CrashlyticsComponent singleton. recordException first rewrites the
 * stack traces of the throwable, its cause and that cause's cause with StackTraceTrimmer. It then
 * hands a report task carrying the current thread and time to the report controller's worker.
 * setCollectionEnabled keeps the flag in memory and in SharedPreferences and updates a pending
 * task under two nested locks. setCustomKey turns supported boxed values into strings before
 * storing them.
 */
package crashlytics.support;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.b0_2;
import com.google.firebase.crashlytics.internal.common.h0_2;
import com.google.firebase.crashlytics.internal.common.l0_2;
import com.google.firebase.crashlytics.internal.common.l_2;
import com.google.firebase.crashlytics.internal.common.o_2;
import com.google.firebase.crashlytics.internal.common.y_2;

import crashreport.CrashlyticsComponent;

import io.sentry.android.core.b1_2;

import java.util.Collection;

import kotlin.collections.ArraysKt;

public final class CrashlyticsHelper {
    public static final CrashlyticsHelper INSTANCE = new CrashlyticsHelper();
    public static final AutoCloseController exceptionLogger = new AutoCloseController();

    /**
     * Each of the three levels is trimmed only when its trace has at least one frame. With filters
     * set, the trimmer reads the frame it tags, so an empty trace would index past the end.
     */
    public final void recordException(Throwable throwable) {
        if (!ArraysKt.toMutableList(throwable.getStackTrace()).isEmpty()) {
            throwable.setStackTrace((StackTraceElement[]) StackTraceTrimmer.trimStackTrace(throwable).toArray(new StackTraceElement[0]));
        }
        if (throwable.getCause() != null) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
                StackTraceElement[] stackTrace = cause.getStackTrace();
                if (stackTrace != null) {
                    Collection causeFrames = ArraysKt.toMutableList(stackTrace);
                    if (causeFrames != null && !causeFrames.isEmpty()) {
                        Throwable causeToTrim = throwable.getCause();
                        if (causeToTrim != null) {
                            causeToTrim.setStackTrace((StackTraceElement[]) StackTraceTrimmer.trimStackTrace(throwable.getCause()).toArray(new StackTraceElement[0]));
                        }
                        Throwable checkedCause = throwable.getCause();
                        // Goes one level deeper, to the cause's own cause; frames below that level
                        // are left as they are.
                        if ((checkedCause != null ? checkedCause.getCause() : null) != null) {
                            Throwable parentCause = throwable.getCause();
                            if (parentCause != null) {
                                Throwable nestedCause = parentCause.getCause();
                                if (nestedCause != null) {
                                    StackTraceElement[] nestedStackTrace = nestedCause.getStackTrace();
                                    if (nestedStackTrace != null) {
                                        Collection nestedFrames = ArraysKt.toMutableList(nestedStackTrace);
                                        if (nestedFrames != null && !nestedFrames.isEmpty()) {
                                            Throwable ownerCause = throwable.getCause();
                                            Throwable nestedCauseToTrim;
                                            if (ownerCause != null) {
                                                nestedCauseToTrim = ownerCause.getCause();
                                            } else {
                                                nestedCauseToTrim = null;
                                            }
                                            if (nestedCauseToTrim != null) {
                                                Throwable sourceCause = throwable.getCause();
                                                // Example: for an exception wrapping an IOException
                                                // that wraps a SocketException, all three traces get
                                                // a tagged frame, but a fourth nested cause would
                                                // keep its trace unchanged.
                                                nestedCauseToTrim.setStackTrace((StackTraceElement[]) StackTraceTrimmer.trimStackTrace(sourceCause != null
                                                        ? sourceCause.getCause() : null).toArray(new StackTraceElement[0]));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        CrashlyticsComponent crashlytics = CrashlyticsComponent.getInstance();
        if (throwable == null) {
            b1_2.f("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null);
        } else {
            // The task captures the calling thread and the wall-clock time of this call, and is
            // wrapped and passed to the worker held by the report controller.
            b0_2 reportController = crashlytics.controller.reportController;
            Thread thread = Thread.currentThread();
            long currentTimeMillis = System.currentTimeMillis();
            o_2 worker = reportController.e;
            y_2 task = new y_2(reportController, currentTimeMillis, throwable, thread);
            worker.a(new l_2(task));
        }
    }

    /**
     * Clears one arbiter flag, keeps the new value in memory, and persists it under
     * firebase_crashlytics_collection_enabled. SharedPreferences apply writes to disk
     * asynchronously.
     */
    public final void setCollectionEnabled(boolean enabled) {
        h0_2 controller = CrashlyticsComponent.getInstance().controller;
        Boolean enabledValue = enabled;
        l0_2 arbiter = controller.b;
        synchronized (arbiter) {
            arbiter.f = false;
            arbiter.g = enabledValue;
            SharedPreferences.Editor editor = arbiter.a.edit();
            editor.putBoolean("firebase_crashlytics_collection_enabled", enabled);
            editor.apply();
            // Under the inner lock the arbiter's check decides the task state. If the check passes
            // and the task is not yet completed, the task is completed once and marked. If it
            // fails after completion, a new uncompleted TaskCompletionSource replaces the old one.
            synchronized (arbiter.c) {
                if (arbiter.a()) {
                    if (!arbiter.e) {
                        arbiter.d.trySetResult(null);
                        arbiter.e = true;
                    }
                } else if (arbiter.e) {
                    arbiter.d = new TaskCompletionSource<>();
                    arbiter.e = false;
                }
            }
        }
    }

    /**
     * Dispatches on the runtime type of the value. Integer, Float, Long, Double and Boolean are
     * converted with their own toString, and a String is stored as it is. Any other type, and
     * null, stores nothing. Example: 3.5f is stored as "3.5" and true as "true".
     */
    public final void setCustomKey(Object value, String key) {
        if (value instanceof Integer) {
            CrashlyticsComponent crashlytics = CrashlyticsComponent.getInstance();
            int intValue = ((Number) value).intValue();
            crashlytics.controller.d(key, Integer.toString(intValue));
            return;
        }
        if (value instanceof Float) {
            CrashlyticsComponent crashlytics = CrashlyticsComponent.getInstance();
            float floatValue = ((Number) value).floatValue();
            crashlytics.controller.d(key, Float.toString(floatValue));
            return;
        }
        if (value instanceof Long) {
            CrashlyticsComponent crashlytics = CrashlyticsComponent.getInstance();
            long longValue = ((Number) value).longValue();
            crashlytics.controller.d(key, Long.toString(longValue));
            return;
        }
        if (value instanceof Double) {
            CrashlyticsComponent crashlytics = CrashlyticsComponent.getInstance();
            double doubleValue = ((Number) value).doubleValue();
            crashlytics.controller.d(key, Double.toString(doubleValue));
            return;
        }
        if (value instanceof Boolean) {
            CrashlyticsComponent crashlytics = CrashlyticsComponent.getInstance();
            boolean booleanValue = (Boolean) value;
            crashlytics.controller.d(key, Boolean.toString(booleanValue));
            return;
        }
        if (value instanceof String) {
            CrashlyticsComponent crashlytics = CrashlyticsComponent.getInstance();
            String stringValue = (String) value;
            crashlytics.controller.d(key, stringValue);
        }
    }
}
