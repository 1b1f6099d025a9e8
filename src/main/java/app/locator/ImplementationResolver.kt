/*
 * Obtains a WebViewNavigator by loading an ImplementationProvider through ServiceLoader2 and
 * calling its getImplementation2. Any failure during the lookup yields null instead of
 * propagating. Only in the "dev" environment does it also show a toast naming the missing
 * provider. When debugEnabled is also set, it logs the stack trace under the "AsterLog" tag.
 */
package app.locator

import android.content.Context
import android.os.Looper
import serviceloader.ServiceLoader2
import app.webview2.WebViewNavigator
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.util.AppConfig
import com.landaza.util.MainThreadHandler
import io.sentry.android.core.b1_2

object ImplementationResolver {

    @JvmStatic
    fun resolve(context: Context): WebViewNavigator? {
        // Stays null when the lookup throws, so the final call then yields null.
        var provider: ImplementationProvider? = null
        try {
            provider = ServiceLoader2.getImplementation(context, ImplementationProvider::class.java)
        } catch (e: IllegalStateException) {
            if ("dev" == AppConfig.environment) {
                val content = "IllegalStateException:The implementation of ${ImplementationProvider::class.simpleName} cannot be found"
                if (Looper.myLooper() == null) {
                    // No looper on this thread, so the toast is shown from the main thread
                    MainThreadHandler.post { KitToast.show(context, content, null, 0, 1, null, null, 948) }
                } else {
                    KitToast.show(context, content, null, 0, 1, null, null, 948)
                }
                if (AppConfig.debugEnabled) {
                    b1_2.c(
                        "AsterLog",
                        "IllegalStateException:The implementation of ${ImplementationProvider::class.simpleName} cannot be found \n ${e.stackTrace.contentToString()}"
                    )
                }
            }
        } catch (t: Throwable) {
            if ("dev" == AppConfig.environment) {
                val content = "Throwable:The implementation of ${ImplementationProvider::class.simpleName} cannot be found"
                // Same main-thread posting as above when the current thread has no Looper.
                if (Looper.myLooper() == null) {
                    MainThreadHandler.post { KitToast.show(context, content, null, 0, 1, null, null, 948) }
                } else {
                    KitToast.show(context, content, null, 0, 1, null, null, 948)
                }
                if (AppConfig.debugEnabled) {
                    b1_2.c(
                        "AsterLog",
                        "Throwable:The implementation of ${ImplementationProvider::class.simpleName} cannot be found \n ${t.stackTrace.contentToString()}"
                    )
                }
            }
        }
        // Null when the lookup failed or returned no provider.
        return provider?.getImplementation2()
    }
}
