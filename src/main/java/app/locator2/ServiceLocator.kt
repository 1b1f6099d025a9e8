/*
 * Looks up a ServiceFactory through ServiceLoader2 and asks it for a ReferralApi host, turning any
 * load failure into null. Every call repeats both the lookup and the createHost call, since
 * nothing here is cached.
 */
package app.locator2

import android.os.Looper

import androidx.appcompat.widget.w_2

import com.velnenor.android.uikit.toast.KitToast
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder

import io.sentry.android.core.b1_2

import serviceloader.ServiceLoader2

object ServiceLocator {
    /**
     * Loads the registered [ServiceFactory] and returns its host, or null when no implementation is found.
     * In dev builds a missing implementation is also shown as a toast and logged.
     */
    fun resolveHost(): ReferralApi? {
        val application = ApplicationHolder.getApplication()
        // The try is an expression: the loaded factory, or the null from either catch branch,
        // becomes factory.
        val factory = try {
            ServiceLoader2.load(application, ServiceFactory::class.java)
        } catch (e: IllegalStateException) {
            if (AppConfig.deviceId == "dev") {
                val message = "IllegalStateException:The implementation of ${ServiceFactory::class.simpleName} cannot be found"
                // The KitToast path is taken only when the current thread has a Looper; otherwise
                // the message is handed to w_2.x.
                if (Looper.myLooper() == null) {
                    w_2.x(application, message)
                } else {
                    KitToast.show(application, message)
                }
                val errorMsg = "IllegalStateException:The implementation of ${ServiceFactory::class.simpleName} cannot be found \n ${e.stackTraceToString()}"
                // The stack-trace log under the AsterLog tag needs both the dev deviceId and
                // debugEnabled.
                if (AppConfig.debugEnabled) {
                    b1_2.c("AsterLog", errorMsg)
                }
            }
            null
        } catch (e: Throwable) {
            if (AppConfig.deviceId == "dev") {
                val message = "Throwable:The implementation of ${ServiceFactory::class.simpleName} cannot be found"
                if (Looper.myLooper() == null) {
                    w_2.x(application, message)
                } else {
                    KitToast.show(application, message)
                }
                val errorMsg = "Throwable:The implementation of ${ServiceFactory::class.simpleName} cannot be found \n ${e.stackTraceToString()}"
                if (AppConfig.debugEnabled) {
                    b1_2.c("AsterLog", errorMsg)
                }
            }
            null
        }
        // A null factory skips createHost entirely, so callers must handle a null host.
        return factory?.createHost()
    }
}
