/*
 * Each test builds a CrashHunterConfig, loads its interceptors into the shared
 * RealHunterInterceptor list and initialises the CrashHunterHandler singleton. It then throws from
 * fresh threads and compares the listener's event strings. Setup saves the process-wide default
 * uncaught handler, and teardown restores it and empties the interceptor list, because both
 * outlive a single test.
 */
package com.misanor.crashhunter

import android.os.DeadObjectException
import com.misanor.crashhunter.hunter.RealHunterInterceptor
import com.misanor.crashhunter.hunter.impl.DeadObjectExceptionIntercept
import com.misanor.crashhunter.hunter.impl.DeadSystemExceptionIntercept
import com.misanor.crashhunter.hunter.impl.EditorInXiaomiCrashIntercept
import com.misanor.crashhunter.hunter.impl.InteractAcrossUsersFullExcetionIntercept
import com.misanor.crashhunter.hunter.impl.NoChoreographerIntercept
import com.misanor.crashhunter.hunter.impl.ToastTNCrashIntercept
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A crash on a worker thread reaches CrashHunterHandler (the default uncaught handler CrashHunter.init installs) and
 * goes through the interceptor chain the start-up task registers: a known system crash is claimed and the app keeps
 * running, anything else is told to the listener as uncaught; with catching off the crash goes on to the old handler.
 */
@RunWith(RobolectricTestRunner::class)
class CrashHunterHandlerTest {
    /**
     * Each callback appends its kind and the exception message. The assertions compare the whole
     * list, so the order in which crashes are raised is part of the expectation.
     */
    private val events = mutableListOf<String>()
    private val listener = object : CrashHunterListener {
        override fun recordException(throwable: Throwable?, thread: Thread?) { events += "record ${throwable?.message}" }
        override fun caughtException(throwable: Throwable?, thread: Thread) { events += "caught ${throwable?.message}" }
        override fun unCaughtException(throwable: Throwable?, thread: Thread, config: CrashHunterConfig) {
            events += "uncaught ${throwable?.message}"
        }
    }
    /**
     * Holds the default handler found before the test, so restore can put it back even when a test
     * replaced it.
     */
    private var previous: Thread.UncaughtExceptionHandler? = null

    @Before
    fun keepHandler() {
        previous = Thread.getDefaultUncaughtExceptionHandler()
    }

    @After
    fun restore() {
        Thread.setDefaultUncaughtExceptionHandler(previous)
        // The interceptor list is reached through the class, not an instance, so leaving it filled
        // would carry one test's rules into the next.
        RealHunterInterceptor.interceptors.clear()
    }

    private fun install(strategy: CrashHunterStrategy) {
        val config = CrashHunterConfig.Builder()
            .application(RuntimeEnvironment.getApplication())
            .writeToFile(false)
            .openCatchStrategy(strategy)
            .addInterceptor(DeadObjectExceptionIntercept())
            .addInterceptor(NoChoreographerIntercept())
            .addInterceptor(EditorInXiaomiCrashIntercept())
            .addInterceptor(DeadSystemExceptionIntercept())
            .addInterceptor(InteractAcrossUsersFullExcetionIntercept())
            .addInterceptor(ToastTNCrashIntercept())
            .listener(listener)
            .build()
        // what CrashHunter.init does for threads other than main
        RealHunterInterceptor.interceptors.clear()
        // The clear just before means a second install in the same process replaces the rules
        // instead of doubling them.
        RealHunterInterceptor.interceptors.addAll(config.interceptors)
        CrashHunterHandler.INSTANCE.init(config)
    }

    private fun crashOnWorker(e: Throwable) {
        // The thread has no handler of its own, so its uncaught throw goes to the process default
        // handler installed above.
        val t = Thread { throw e }
        t.start()
        // The join makes the handler finish recording before the next crash or assertion. The 5 s
        // limit keeps a hung handler from blocking the test forever.
        t.join(5_000)
    }

    private fun frames(vararg classAndMethod: Pair<String, String>) = classAndMethod.map { (c, m) ->
        StackTraceElement(c, m, c.substringAfterLast('.').substringBefore('$') + ".java", 10)
    }.toTypedArray()

    @Test
    fun knownSystemCrashesAreClaimedOthersReportedUncaught() {
        install(CrashHunterStrategy.CATCH)
        crashOnWorker(DeadObjectException("binder died"))
        // A plain RuntimeException, so only its clipboard frames can get it claimed.
        crashOnWorker(RuntimeException("clipboard").apply {
            stackTrace = frames(
                "android.os.Parcel" to "readException",
                "com.samsung.android.content.clipboard.SemClipboardManager" to "getLatestClip",
                "java.lang.Thread" to "run")
        })
        crashOnWorker(IllegalStateException("app bug").apply {
            stackTrace = frames("com.landaza.Foo" to "bar", "java.lang.Thread" to "run")
        })
        // raised under Choreographer.doFrame off the main thread: the chain stops with "not claimed",
        // even for an exception a later rule would claim
        crashOnWorker(RuntimeException("frame").apply {
            stackTrace = frames(
                "android.widget.Toast\$TN" to "handleShow",
                "android.view.Choreographer" to "doFrame",
                "java.lang.Thread" to "run")
        })
        // Only the exceptions that match no rule, or are stopped by the Choreographer rule, come
        // out as uncaught.
        assertEquals(listOf("caught binder died", "caught clipboard", "uncaught app bug", "uncaught frame"), events)
    }

    @Test
    fun withCatchingOffTheCrashIsRecordedAndHandedToTheOldHandler() {
        val old = mutableListOf<String>()
        // Set before install, so this is the handler a crash is expected to reach when catching is
        // off.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> old += e.message!! }
        install(CrashHunterStrategy.NOT_CATCH)
        crashOnWorker(DeadObjectException("binder died"))
        // With NOT_CATCH the listener gets only the record callback, neither caught nor uncaught.
        assertEquals(listOf("record binder died"), events)
        assertEquals(listOf("binder died"), old)
    }
}
