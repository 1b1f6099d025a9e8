/*
 * Resolves a ConfigProvider implementation through ServiceLoader and returns the StartupRegistry
 * it provides, or null when the lookup throws. Both catch branches act the same apart from their
 * message prefix. When AppConfig.deviceId equals "dev", they show a notice and, if
 * AppConfig.debugEnabled is set, write the stack trace under the "AsterLog" tag.
 */
package app.base

import android.app.Application
import android.os.Looper
import androidx.appcompat.widget.w_2
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import loader.ServiceLoader

object ConfigLoader {

    /**
     * Looks up the [ConfigProvider] implementation and returns its config.
     * When no implementation is found, dev builds show a toast and log the failure.
     */
    @JvmStatic
    @Suppress("TooGenericExceptionCaught")
    fun loadConfig(application: Application): StartupRegistry? {
        // IllegalStateException must be caught before Throwable, since a Throwable clause placed
        // first would absorb it and make the narrower branch unreachable.
        val provider = try {
            ServiceLoader.load(application, ConfigProvider::class.java)
        } catch (exception: IllegalStateException) {
            if (AppConfig.deviceId == "dev") {
                val message = "IllegalStateException:The implementation of ${ConfigProvider::class.simpleName} cannot be found"
                // KitToast is used only when the calling thread has a Looper; threads without one
                // take the w_2.x path instead.
                if (Looper.myLooper() != null) {
                    KitToast.show(application, message, null, 0, 1, null, null, 948)
                } else {
                    w_2.x(application, message)
                }
                // Stack frames are joined one per line after the message.
                val log = "IllegalStateException:The implementation of ${ConfigProvider::class.simpleName} cannot be found \n ${exception.stackTrace.joinToString("\n")}"
                if (AppConfig.debugEnabled) {
                    b1_2.c("AsterLog", log)
                }
            }
            null
        } catch (exception: Throwable) {
            if (AppConfig.deviceId == "dev") {
                val message = "Throwable:The implementation of ${ConfigProvider::class.simpleName} cannot be found"
                if (Looper.myLooper() != null) {
                    KitToast.show(application, message, null, 0, 1, null, null, 948)
                } else {
                    w_2.x(application, message)
                }
                val log = "Throwable:The implementation of ${ConfigProvider::class.simpleName} cannot be found \n ${exception.stackTrace.joinToString("\n")}"
                if (AppConfig.debugEnabled) {
                    b1_2.c("AsterLog", log)
                }
            }
            null
        }
        // A null from either catch skips provideConfig and returns null, and a found provider can
        // still return null itself.
        return provider?.provideConfig()
    }
}
