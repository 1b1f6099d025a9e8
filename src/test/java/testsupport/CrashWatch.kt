package testsupport

import org.junit.Assert.assertEquals
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Runs [block] with the process's uncaught-exception handler watched (the app's crash handler sits there, and the app's
 * coroutines and RxJava hand it what nothing else takes): whatever reaches it fails the test.
 */
fun <T> withoutCrashes(block: () -> T): T {
    val crashes = CopyOnWriteArrayList<Throwable>()
    val appHandler = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { t, e -> crashes.add(e); System.err.println("crash on ${t.name}:"); e.printStackTrace() }
    try {
        return block().also { assertEquals(emptyList<Throwable>(), crashes.toList()) }
    } finally {
        Thread.setDefaultUncaughtExceptionHandler(appHandler)
    }
}
