/*
 * Pins how StackTraceTrimmer.trimStackTrace marks a throwable's trace against the static prefix
 * list filterFrames. The frame count and order are kept, and the first frame whose class matches
 * no prefix is replaced by a copy whose method name gains "(CustomException)". When every frame
 * matches, the top frame is marked instead, and a null list leaves the trace as it was. Because
 * filterFrames is a shared static, each test sets it and the @After hook puts the earlier list
 * back.
 */
package crashlytics.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/** Crash reports (CrashlyticsHelper.recordException) mark the first frame outside the ignored prefixes. */
public class StackTraceTrimmerTest {
    /**
     * Read when the test instance is built, before the test body changes the static, so restore
     * returns exactly that earlier value.
     */
    private final List<String> before = StackTraceTrimmer.filterFrames;

    @After
    public void restore() {
        StackTraceTrimmer.filterFrames = before;
    }

    /**
     * Gives the throwable exactly these frames, so trimming sees a known trace rather than this
     * test's own call stack.
     */
    private static Throwable thrownAt(StackTraceElement... frames) {
        Throwable t = new IllegalStateException("boom");
        t.setStackTrace(frames);
        return t;
    }

    private static final StackTraceElement HANDLER = new StackTraceElement("android.os.Handler", "dispatchMessage", "Handler.java", 99);
    private static final StackTraceElement APP = new StackTraceElement("app.orders.OrderPanel", "submit", "OrderPanel.kt", 42);
    private static final StackTraceElement THREAD = new StackTraceElement("java.lang.Thread", "run", "Thread.java", 1012);

    @Test
    public void theFirstFrameOfTheAppsOwnCodeIsMarked() {
        // the built-in list CrashHunterInitializer sets when the config has none
        StackTraceTrimmer.filterFrames = Arrays.asList("android.", "java.", "androidx.", "javax", "com.android.", "com.google.", "libcore.");
        // HANDLER matches "android." and stays; APP matches no prefix, so it is the one marked;
        // THREAD after it is left alone.
        List<?> frames = StackTraceTrimmer.trimStackTrace(thrownAt(HANDLER, APP, THREAD));
        assertEquals(3, frames.size());
        assertEquals(HANDLER, frames.get(0));
        StackTraceElement marked = (StackTraceElement) frames.get(1);
        assertEquals("app.orders.OrderPanel", marked.getClassName());
        assertEquals("submit(CustomException)", marked.getMethodName());
        assertEquals("OrderPanel.kt", marked.getFileName());
        assertEquals(42, marked.getLineNumber());
        assertEquals(THREAD, frames.get(2));

        // every frame ignored: the top frame carries the mark
        List<?> allIgnored = StackTraceTrimmer.trimStackTrace(thrownAt(HANDLER, THREAD));
        assertEquals("dispatchMessage(CustomException)", ((StackTraceElement) allIgnored.get(0)).getMethodName());
        assertEquals(THREAD, allIgnored.get(1));
    }

    @Test
    public void withoutFiltersTheTraceIsKeptAsItIs() {
        StackTraceTrimmer.filterFrames = null;
        // With no prefixes the same three frames come back in order, none renamed.
        assertArrayEquals(new Object[]{HANDLER, APP, THREAD}, StackTraceTrimmer.trimStackTrace(thrownAt(HANDLER, APP, THREAD)).toArray());
    }
}
