/*
 * Checks how the crash interceptor chain answers the crashes it is built to swallow. Each test
 * installs a counter and four rules, in a fixed order, into RealHunterInterceptor's shared
 * interceptor list. crash then gives a throwable a made-up stack trace and runs the chain over it.
 * A toast window-token crash, the WebView sandbox bind refusal and the WebView data-dir lock crash
 * must come back YES. The same lock class in another method, and an app crash, must come back NO.
 * The list is snapshotted when the test object is built and put back after each test.
 */
package com.landaza.launcher.startup.init

import com.misanor.crashhunter.hunter.CrashResponse
import com.misanor.crashhunter.hunter.HunterData
import com.misanor.crashhunter.hunter.RealHunterInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KnownSystemCrashesTest {
    /**
     * The counting interceptor goes first in the chain, ahead of the four rules.
     */
    private val counter = CrashTimesCountInterceptor_skeleton()
    /**
     * A copy of the shared list as it was before install clears it, so uninstall can restore it.
     */
    private val before = RealHunterInterceptor.interceptors.toList()

    // The launcher's own rules, in CrashHunterInitializer's order, as CrashHunter.init installs them.
    @Before
    fun install() {
        // Cleared first so only the five interceptors below take part in the answer.
        RealHunterInterceptor.interceptors.clear()
        RealHunterInterceptor.interceptors.addAll(listOf(
            counter, ToastCrashInterceptor(), WebViewSandboxBindInterceptor(), WebViewDataDirLockInterceptor(), ToastTnCrashInterceptor(),
        ))
    }

    @After
    fun uninstall() {
        RealHunterInterceptor.interceptors.clear()
        RealHunterInterceptor.interceptors.addAll(before)
    }

    private fun crash(e: Throwable, vararg frames: Pair<String, String>): CrashResponse {
        e.stackTrace = frames.map { (cls, method) -> StackTraceElement(cls, method, null, 1) }.toTypedArray()
        return RealHunterInterceptor(HunterData(e, Thread.currentThread())).process()
    }

    /**
     * The main-thread looper frames are appended under the crash's own frames so the trace reads
     * as a crash during main-loop dispatch.
     */
    private val mainLoop = arrayOf(
        "android.os.Handler" to "dispatchMessage", "android.os.Looper" to "loop", "android.app.ActivityThread" to "main",
    )

    // Crashes the system throws inside a toast or the WebView are swallowed; the app's own are not.
    @Test
    fun systemToastAndWebViewCrashesAreCaughtOthersAreNot() {
        // The toast's TN.handleShow calling ViewRootImpl.setView is the frame pair this message is
        // matched with.
        assertEquals(CrashResponse.YES, crash(RuntimeException("Unable to add window -- token null is not valid"),
            "android.view.ViewRootImpl" to "setView", "android.widget.Toast\$TN" to "handleShow", *mainLoop))
        // No frames are passed, so the stack trace is empty and only the exception type and
        // message can match.
        assertEquals(CrashResponse.YES, crash(SecurityException(
            "java.lang.SecurityException: Not allowed to bind to service Intent { cmp=com.google.android.webview/org.chromium.content.app.SandboxedProcessService0 (has extras) }")))
        assertEquals(CrashResponse.YES, crash(RuntimeException("Using WebView from more than one process"),
            "org.chromium.android_webview.AwDataDirLock" to "b", *mainLoop))
        // The same lock class in another method is not this crash.
        assertEquals(CrashResponse.NO, crash(RuntimeException("lock"),
            "org.chromium.android_webview.AwDataDirLock" to "a", *mainLoop))
        // A frame of the app's own code with a similar message is not swallowed.
        assertEquals(CrashResponse.NO, crash(IllegalStateException("Not allowed"),
            "com.landaza.trade.OrderForm" to "submit", *mainLoop))
    }
}
