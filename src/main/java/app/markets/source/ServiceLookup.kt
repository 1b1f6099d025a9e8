/*
 * Resolves a MarketListSource by loading a ServiceProvider implementation through ServiceLoader2
 * with the application, then calling provide on it. Any exception from loading is caught and
 * turned into a null result, so callers get null instead of an exception. When AppConfig.deviceId
 * equals "dev", the failure message goes to KitToast.show if the current thread has a looper, or
 * to w_2.x otherwise. If AppConfig.debugEnabled is also set, the message plus the stack trace is
 * passed to b1_2.c under the "AsterLog" tag.
 */
package app.markets.source

import android.os.Looper
import androidx.appcompat.widget.w_2
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import io.sentry.android.core.b1_2
import serviceloader.ServiceLoader2

object ServiceLookup {
    @JvmStatic
    fun getService(): MarketListSource? {
        val application = ApplicationHolder.getApplication()
        // IllegalStateException is caught before Throwable only so that its message carries its
        // own prefix; both branches otherwise take the same steps and give null.
        val service = try {
            ServiceLoader2.load(
                application, ServiceProvider::class.java
            )
        } catch (e: IllegalStateException) {
            if ("dev" == AppConfig.deviceId) {
                val message = "IllegalStateException:The implementation of ${
                    ServiceProvider::class.simpleName
                } cannot be found"
                // Without a looper on this thread the toast cannot be shown through KitToast
                if (Looper.myLooper() == null) {
                    w_2.x(application, message)
                } else {
                    KitToast.show(application, message)
                }
                val errorMessage = StringBuilder().append(
                    "IllegalStateException:The implementation of ${
                        ServiceProvider::class.simpleName
                    } cannot be found"
                ).append(" \n ").append(e.stackTraceToString()).toString()
                if (AppConfig.debugEnabled) {
                    b1_2.c("AsterLog", errorMessage)
                }
            }
            null
        } catch (e: Throwable) {
            if ("dev" == AppConfig.deviceId) {
                val message = "Throwable:The implementation of ${
                    ServiceProvider::class.simpleName
                } cannot be found"
                if (Looper.myLooper() == null) {
                    w_2.x(application, message)
                } else {
                    KitToast.show(application, message)
                }
                val errorMessage = StringBuilder().append(
                    "Throwable:The implementation of ${
                        ServiceProvider::class.simpleName
                    } cannot be found"
                ).append(" \n ").append(e.stackTraceToString()).toString()
                if (AppConfig.debugEnabled) {
                    b1_2.c("AsterLog", errorMessage)
                }
            }
            null
        }
        // The nullable cast lets a null from either catch branch through, and provide is called
        // only when a provider was loaded.
        val serviceProvider = service as ServiceProvider?
        return serviceProvider?.provide()
    }
}
