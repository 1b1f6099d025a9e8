/*
 * Calls CrashHandler.uncaughtException directly, with a lambda as previousHandler that counts
 * crash-tag log lines at the moment it runs.
 */
package app.startup2;

import static org.junit.Assert.assertEquals;

import com.landaza.util.AppConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** A fatal crash is logged before the handler it chains to, which on a device ends the process and never returns. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
    @Test
    public void aFatalCrashIsLoggedBeforeThePreviousHandlerRuns() {
        // The debug flag and the default uncaught-exception handler are process-wide, so both are
        // saved here and restored in finally for other tests.
        boolean debug = AppConfig.debugEnabled;
        Thread.UncaughtExceptionHandler appHandler = Thread.getDefaultUncaughtExceptionHandler();
        AppConfig.debugEnabled = true;
        try {
            CrashHandler handler = new CrashHandler();
            List<Integer> crashLinesSeen = new ArrayList<>();
            // A result of [1] shows that exactly one crash line was already logged when the
            // chained handler was called.
            handler.previousHandler = (t, e) -> crashLinesSeen.add(ShadowLog.getLogsForTag("LoganEx.loganCrash").size());
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
            assertEquals(Collections.singletonList(1), crashLinesSeen);
        } finally {
            AppConfig.debugEnabled = debug;
            Thread.setDefaultUncaughtExceptionHandler(appHandler);
        }
    }
}
