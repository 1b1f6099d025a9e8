/*
 * Finds a FuturesApiProvider through ServiceLoader2 and returns its futures API, or null when
 * loading fails or the provider returns none. Only in the "dev" environment does a failure also
 * produce a message naming the missing implementation, which goes to KitToast.a_2.b; in debug
 * builds, that message with the stack trace also goes to b1_2.c.
 */
package app.promo

import android.content.Context
import android.os.Looper
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.util.AppConfig
import com.landaza.util.MainThreadHandler
import io.sentry.android.core.b1_2
import serviceloader.ServiceLoader2

object FuturesApiLocator {

    @JvmStatic
    fun resolveFuturesApi(context: Context?): UpgradeDependencies? {
        // runCatching catches any Throwable from loading; the message text only differs by whether
        // the failure was an IllegalStateException.
        val provider = runCatching { ServiceLoader2.load(context, FuturesApiProvider::class.java) }.onFailure {
            if ("dev" == AppConfig.environment) {
                val message = if (it is IllegalStateException) {
                    "IllegalStateException:The implementation of " + FuturesApiProvider::class.simpleName + " cannot be found"
                } else {
                    "Throwable:The implementation of " + FuturesApiProvider::class.simpleName + " cannot be found"
                }
                // A thread without a Looper cannot show the toast directly, so the call is posted
                // through MainThreadHandler instead.
                if (Looper.myLooper() == null) {
                    MainThreadHandler.post(Runnable { KitToast.a_2.b(context, message, null, 0, 1, null, null, 948) })
                } else {
                    KitToast.a_2.b(context, message, null, 0, 1, null, null, 948)
                }
                val errorMessage =
                    if (it is IllegalStateException) "IllegalStateException:The implementation of " + FuturesApiProvider::class.simpleName + " cannot be found" + " \n " + it.stackTrace.contentToString() else "Throwable:The implementation of " + FuturesApiProvider::class.simpleName + " cannot be found" + " \n " + it.stackTrace.contentToString()
                // The longer text adds the stack trace and is handed to b1_2.c under the "AppLog"
                // tag only when AppConfig.isDebug is set.
                if (AppConfig.isDebug) {
                    b1_2.c("AppLog", errorMessage)
                }
            }
        }.getOrNull()
        return provider?.getFuturesApi()
    }
}
