/*
 * Installs a process-wide uncaught-exception handler that sorts exceptions into swallowed and real
 * crashes. Loading CrashHandler reads Installer.initFlag, whose static block creates one handler,
 * keeps the previous default handler in it and installs it. WebView and package-lookup failures on
 * any thread are logged as non-fatal and swallowed. Off the main thread, GMS "Results have already
 * been set" failures and relay-client failures are treated the same way. Every other exception
 * triggers AgentStore's crash hook, a crash log and then the previous handler.
 */
package app.startup2;

import android.util.Log;

import app.log.LoganLogger;

import kotlin.text.StringsKt;

/**
 * 捕获未处理异常
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final int defaultFlag;
    /**
     * Installer sets this once before installing the handler; when it is null, the chain ends
     * after logging.
     */
    public Thread.UncaughtExceptionHandler previousHandler;

    static {
        defaultFlag = 0;
        // 读取该字段会触发 Installer 的静态初始化，从而安装处理器
        int initFlag = Installer.initFlag;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {

        String message = Log.getStackTraceString(throwable);

        // Matches against the full stack trace text, so a matching cause anywhere in the chain
        // counts, on any thread.
        if (StringsKt.contains(message, "android.content.pm.PackageManager$NameNotFoundException", false)
                || StringsKt.contains(message, "java.lang.RuntimeException: Cannot load WebView", false)
                || StringsKt.contains(message, "android.webkit.WebViewFactory$MissingWebViewPackageException: Failed to load WebView provider: No WebView installed", false)) {
            if (throwable == null) {
                throwable = new Throwable("WebViewException");
            }
            LoganLogger.logNonFatal("AppCrashHandler", throwable);
            return;
        }
        // 线程 id 为 1 的是主线程
        boolean isFatal;
        // A null thread is treated as off the main thread here, and only frame 1 of the trace is
        // checked for the GMS package.
        if (throwable != null && (thread == null || thread.getId() != 1L)) {
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            if (stackTrace != null && stackTrace.length != 0 && stackTrace.length > 1 && StringsKt.contains(throwable.getStackTrace()[1].toString(), "com.google.android.gms", false)) {
                String exceptionMessage = throwable.getMessage();
                isFatal = exceptionMessage != null ? StringsKt.contains(exceptionMessage, "Results have already been set", false) : false;
            } else {
                isFatal = false;
            }
        } else {
            isFatal = false;
        }

        // True here sends the exception to the non-fatal log and skips delegation to the previous
        // handler.
        if (isFatal) {
            if (throwable == null) {
                throwable = new Throwable("GMSException");
            }
            LoganLogger.logNonFatal("AppCrashHandler", throwable);
            return;
        }

        boolean isValtatixException;
        if (throwable == null || (thread != null && thread.getId() == 1L)) {
            isValtatixException = false;
        } else {
            String stackTrace = Log.getStackTraceString(throwable);
            if (StringsKt.contains(stackTrace, "com.valtatix.foundation.network.BaseRelayClient", false)
                    || StringsKt.contains(stackTrace, "com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor", false)) {
                isValtatixException = true;
            } else {
                isValtatixException = false;
            }
        }

        if (isValtatixException) {
            if (throwable == null) {
                throwable = new Throwable("ValtatixException");
            }
            LoganLogger.logNonFatal("AppCrashHandler", throwable);
            return;
        }
        // These run before delegation because the default Android handler usually ends the
        // process.
        AgentStore.Companion.onCrash();
        // A null throwable is replaced here so that the crash log always receives a Throwable.
        LoganLogger.logCrash("AppCrashHandler", throwable == null ? new Throwable("uncaughtException") : throwable);
        Thread.UncaughtExceptionHandler previous = this.previousHandler;
        if (previous != null) {
            // The original throwable, which may be null, is forwarded rather than the placeholder.
            previous.uncaughtException(thread, throwable);
        }
    }

    public static final class Installer {
        public static final int initFlag;

        static {
            initFlag = 0;
            CrashHandler handler = new CrashHandler();
            handler.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }
}
