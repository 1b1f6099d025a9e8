/*
 * Finds the DexService at runtime: each read of dexService asks ServiceLoader2 for a
 * DexServiceProvider and returns its service2. Nothing is cached, so every access repeats the
 * lookup.
 */
package dex.service

import android.app.Application
import android.os.Looper
import androidx.appcompat.widget.w_2
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import io.sentry.android.core.b1_2
import serviceloader.ServiceLoader2

object DexServiceLocator {
    @JvmStatic
    val dexService: DexService?
        get() {
            val application: Application = ApplicationHolder.getApplication()
            var provider: DexServiceProvider? = null
            try {
                provider = ServiceLoader2.load<DexServiceProvider>(application, DexServiceProvider::class.java)
            } catch (e: IllegalStateException) {
                // Only when deviceId equals "dev" is the missing implementation reported;
                // otherwise the failure passes silently and the getter returns null.
                if ("dev" == AppConfig.deviceId) {
                    val message = "IllegalStateException:The implementation of ${DexServiceProvider::class.simpleName} cannot be found"
                    // without a looper on this thread the toast cannot be shown directly
                    if (Looper.myLooper() == null) {
                        w_2.x(application, message)
                    } else {
                        KitToast.show(application, message, null, 0, 1, null, null, 948)
                    }
                    // The full stack trace is added only when debugEnabled is also set.
                    if (AppConfig.debugEnabled) {
                        b1_2.c("AsterLog", "IllegalStateException:The implementation of ${DexServiceProvider::class.simpleName} cannot be found" + " \n " + e.stackTraceToString())
                    }
                }
            } catch (e: Throwable) {
                // Any other failure takes the same reporting path with a Throwable prefix.
                // IllegalStateException is caught first because this broader catch would otherwise
                // take it.
                if ("dev" == AppConfig.deviceId) {
                    val message = "Throwable:The implementation of ${DexServiceProvider::class.simpleName} cannot be found"
                    if (Looper.myLooper() == null) {
                        w_2.x(application, message)
                    } else {
                        KitToast.show(application, message, null, 0, 1, null, null, 948)
                    }
                    if (AppConfig.debugEnabled) {
                        b1_2.c("AsterLog", "Throwable:The implementation of ${DexServiceProvider::class.simpleName} cannot be found" + " \n " + e.stackTraceToString())
                    }
                }
            }
            // Null whenever the provider could not be loaded.
            return provider?.service2
        }
}
